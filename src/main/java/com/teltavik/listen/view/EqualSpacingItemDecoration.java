/*
 * Item offsets for a RecyclerView grid. For a GridLayoutManager it works out column, row and row
 * count from the adapter position, span count and item count, and each branch sets all four sides
 * of outRect to zero. Other layout managers return without touching outRect.
 */
package com.teltavik.listen.view;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.teltavik.listen.view.reader.KotlinIntrinsics;

public final class EqualSpacingItemDecoration extends RecyclerView.ItemDecoration {
    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        KotlinIntrinsics.checkNotNullParameter(outRect, "outRect");
        KotlinIntrinsics.checkNotNullParameter(view, "view");
        KotlinIntrinsics.checkNotNullParameter(parent, "parent");
        KotlinIntrinsics.checkNotNullParameter(state, "state");
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        GridLayoutManager gridLayoutManager;
        if (layoutManager instanceof GridLayoutManager) {
            gridLayoutManager = (GridLayoutManager)layoutManager;
        } else {
            gridLayoutManager = null;
        }

        if (gridLayoutManager == null) {
            return;
        }

        int spanCount = gridLayoutManager.getSpanCount();
        int position = parent.getChildAdapterPosition(view);
        // With span 3, position 7 gives column 1 and row 2.
        int column = position % spanCount;
        int row = position / spanCount;
        int itemCount;
        RecyclerView.Adapter adapter = parent.getAdapter();
        if (adapter != null) {
            itemCount = adapter.getItemCount();
        } else {
            itemCount = 0;
        }

        // Integer division drops a partial last row. With 10 items and 3 spans, rowCount is 3, so
        // position 9 (row 3) falls to the else branch, not the last-row branch.
        int rowCount = itemCount / spanCount;
        if (row == 0) {
            outRect.top = 0;
            outRect.bottom = 0;
        } else if (row == rowCount - 1) {
            outRect.top = 0;
            outRect.bottom = 0;
        } else {
            outRect.top = 0;
            outRect.bottom = 0;
        }

        outRect.left = 0;
        outRect.right = 0;
    }
}
