/*
 * Builds a new solid-fill Paint on each call, coloured from the btn_bg_press_2 resource and
 * resolved against the held context, so each caller owns its own instance.
 */
package com.teltavik.listen.view.reader

import android.content.Context
import android.graphics.Paint
import androidx.core.content.ContextCompat
import com.teltavik.listen.R

class ButtonPaintFactory(private val context: Context) : () -> Paint {
    override fun invoke(): Paint = Paint().also {
        it.color = ContextCompat.getColor(context, R.color.btn_bg_press_2)
        it.style = Paint.Style.FILL
    }


}
