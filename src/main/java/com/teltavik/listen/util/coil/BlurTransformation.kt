package com.teltavik.listen.util.coil

import android.graphics.Bitmap
import coil.size.Size
import coil.transform.Transformation
import kotlin.math.max
import kotlin.math.min

/**
 * Blurs the cover behind the player: the image is scaled down by sampling, then each row and each
 * column is averaged over radius pixels on both sides.
 */
class BlurTransformation(
    private val radius: Int = 10,
    private val sampling: Int = 4,
) : Transformation {

    override val cacheKey: String = "${BlurTransformation::class.java.name}-$radius-$sampling"

    override suspend fun transform(input: Bitmap, size: Size): Bitmap {
        val width = max(1, input.width / sampling)
        val height = max(1, input.height / sampling)
        val output = Bitmap.createScaledBitmap(input, width, height, true)
            .copy(Bitmap.Config.ARGB_8888, true)
        val pixels = IntArray(width * height)
        output.getPixels(pixels, 0, width, 0, 0, width, height)
        val buffer = IntArray(pixels.size)
        // Rows into the buffer, then columns back.
        blur(pixels, buffer, width, height, 1, width)
        blur(buffer, pixels, height, width, width, 1)
        output.setPixels(pixels, 0, width, 0, 0, width, height)
        return output
    }

    /**
     * Averages lines lines of count pixels each: a pixel's neighbours lie step apart, and each
     * line starts lineStep after the last.
     */
    private fun blur(src: IntArray, dst: IntArray, count: Int, lines: Int, step: Int, lineStep: Int) {
        for (line in 0 until lines) {
            val start = line * lineStep
            for (i in 0 until count) {
                val from = max(0, i - radius)
                val to = min(count - 1, i + radius)
                var a = 0
                var r = 0
                var g = 0
                var b = 0
                for (j in from..to) {
                    val color = src[start + j * step]
                    a += color ushr 24
                    r += (color shr 16) and 0xff
                    g += (color shr 8) and 0xff
                    b += color and 0xff
                }
                val n = to - from + 1
                dst[start + i * step] = (a / n shl 24) or (r / n shl 16) or (g / n shl 8) or (b / n)
            }
        }
    }
}
