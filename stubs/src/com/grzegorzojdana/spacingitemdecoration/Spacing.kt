// Stand-in for SpacingItemDecoration (com.github.grzegorzojdana:SpacingItemDecoration), which no registry serves.
package com.grzegorzojdana.spacingitemdecoration

import android.graphics.Rect

/**
 * Stand-in for SpacingItemDecoration's Spacing: the gap between columns (horizontal) and rows
 * (vertical), the insets at the list's edges and around each item, in px.
 */
data class Spacing(
    var horizontal: Int = 0,
    var vertical: Int = 0,
    var edges: Rect = Rect(),
    var item: Rect = Rect(),
)
