/*
 * Single shared instance that returns a new Paint with anti-aliasing off.
 */
package com.teltavik.listen.view.reader

import android.graphics.Paint

object PlainPaintFactory : () -> Paint {
    override fun invoke(): Paint = Paint().also {
        it.isAntiAlias = false
    }
}
