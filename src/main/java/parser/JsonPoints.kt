/*
 * Reads one point from an animation JSON stream and multiplies both coordinates by the scale; an
 * array gives x and y by position, an object gives them by name, and an object's value may itself
 * be an array whose first number is taken.
 */
package parser

import android.graphics.PointF
import com.airbnb.lottie.parser.moshi.JsonReader

/**
 * Points of an animation file, which writes them as [x, y] or as {"x": .., "y": ..}.
 */
object JsonPoints {

    @JvmStatic
    fun toPoint(reader: JsonReader, scale: Float): PointF {
        if (reader.peek() == JsonReader.Token.BEGIN_ARRAY) {
            reader.beginArray()
            val x = reader.nextDouble().toFloat()
            val y = reader.nextDouble().toFloat()
            // Skips extra entries such as a z value, so the reader ends just past the array.
            while (reader.peek() != JsonReader.Token.END_ARRAY) {
                reader.skipValue()
            }
            reader.endArray()
            // For [2, 3] and scale 2 the point is (4, 6).
            return PointF(x * scale, y * scale)
        }
        // A key missing from the object leaves its coordinate at 0; unknown keys are skipped.
        var x = 0f
        var y = 0f
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.nextName()) {
                "x" -> x = valueOf(reader)
                "y" -> y = valueOf(reader)
                else -> reader.skipValue()
            }
        }
        reader.endObject()
        return PointF(x * scale, y * scale)
    }

    /** A number, or the first number of an array of them. */
    private fun valueOf(reader: JsonReader): Float {
        if (reader.peek() != JsonReader.Token.BEGIN_ARRAY) {
            return reader.nextDouble().toFloat()
        }
        reader.beginArray()
        val value = reader.nextDouble().toFloat()
        while (reader.hasNext()) {
            reader.skipValue()
        }
        reader.endArray()
        return value
    }
}
