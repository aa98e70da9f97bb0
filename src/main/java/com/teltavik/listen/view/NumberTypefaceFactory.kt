/*
 * Supplies a Typeface read from the font/number.ttf asset, loading the asset again on every call.
 */
package com.teltavik.listen.view

import android.content.Context
import android.graphics.Typeface

class NumberTypefaceFactory(private val context: Context) : () -> Typeface {
    override fun invoke(): Typeface = Typeface.createFromAsset(context.assets, "font/number.ttf")
}
