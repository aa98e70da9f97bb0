package extensions

import dimension.DimensionUtils

/** dp to pixels with the screen's density (DimensionUtils does the work). */
val Int.dp: Float
    get() = DimensionUtils.dp(this)
