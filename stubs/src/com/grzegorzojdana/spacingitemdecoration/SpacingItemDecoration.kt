// Stand-in for SpacingItemDecoration (com.github.grzegorzojdana:SpacingItemDecoration), which no registry serves.
package com.grzegorzojdana.spacingitemdecoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Stand-in for SpacingItemDecoration: spaces the items of a linear or grid list by the given Spacing,
 * sharing each gap evenly between the items on both sides of it.
 */
class SpacingItemDecoration(var spacing: Spacing) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val itemCount = state.itemCount
        var spans = 1
        var column = 0
        var line = position
        var lastLine = itemCount - 1
        var vertical = true
        when (val lm = parent.layoutManager) {
            is GridLayoutManager -> {
                spans = lm.spanCount
                column = lm.spanSizeLookup.getSpanIndex(position, spans)
                line = lm.spanSizeLookup.getSpanGroupIndex(position, spans)
                lastLine = lm.spanSizeLookup.getSpanGroupIndex(itemCount - 1, spans)
                vertical = lm.orientation == RecyclerView.VERTICAL
            }
            is LinearLayoutManager -> vertical = lm.orientation == RecyclerView.VERTICAL
        }
        val across = if (vertical) spacing.horizontal else spacing.vertical
        val along = if (vertical) spacing.vertical else spacing.horizontal
        val crossStart = column * across / spans
        val crossEnd = across - (column + 1) * across / spans
        val lineStart = if (line == 0) 0 else along / 2
        val lineEnd = if (line == lastLine) 0 else along - along / 2
        if (vertical) {
            outRect.set(crossStart, lineStart, crossEnd, lineEnd)
        } else {
            outRect.set(lineStart, crossStart, lineEnd, crossEnd)
        }
        val edges = spacing.edges
        val firstCross = column == 0
        val lastCross = column == spans - 1 || spans == 1
        if (vertical) {
            if (firstCross) outRect.left += edges.left
            if (lastCross) outRect.right += edges.right
            if (line == 0) outRect.top += edges.top
            if (line == lastLine) outRect.bottom += edges.bottom
        } else {
            if (firstCross) outRect.top += edges.top
            if (lastCross) outRect.bottom += edges.bottom
            if (line == 0) outRect.left += edges.left
            if (line == lastLine) outRect.right += edges.right
        }
        val item = spacing.item
        outRect.left += item.left
        outRect.top += item.top
        outRect.right += item.right
        outRect.bottom += item.bottom
    }
}
