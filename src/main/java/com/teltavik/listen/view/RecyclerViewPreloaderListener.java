/*
 * Scroll listener base class that calls the subclass's loadMore when a downward scroll brings the
 * last visible item within five positions of the end, unless isLoading reports true.
 */
package com.teltavik.listen.view;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.teltavik.listen.view.reader.KotlinIntrinsics;

public abstract class RecyclerViewPreloaderListener extends RecyclerView.OnScrollListener {
	public final boolean enabled;
	public final int threshold;
	/**
	 * Kept between callbacks; with a layout manager that is neither linear nor staggered it is not
	 * updated and keeps its previous value.
	 */
	public int lastVisiblePosition;

	public RecyclerViewPreloaderListener() {
		this(0);
	}

	public RecyclerViewPreloaderListener(int unused) {
		threshold = 5;
		enabled = true;
	}

	public abstract void loadMore();

	public abstract boolean isLoading();

	// Requests more items once the last visible position comes within the threshold of the end.
	@Override
	public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
		KotlinIntrinsics.checkNotNullParameter(recyclerView, "recyclerView");
		if (!enabled) {
			return;
		}
		RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
		if (layoutManager instanceof LinearLayoutManager) {
			this.lastVisiblePosition = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
		} else if (layoutManager instanceof StaggeredGridLayoutManager) {
			int[] positions = ((StaggeredGridLayoutManager) layoutManager).findLastVisibleItemPositions(null);
			// Takes the largest last-visible position across all spans; {17, 19, 18} gives 19.
			this.lastVisiblePosition = positions[0];
			for (int position : positions) {
				if (position > this.lastVisiblePosition) {
					this.lastVisiblePosition = position;
				}
			}
		}
		int itemCount = layoutManager != null ? layoutManager.getItemCount() : 0;
		// With 20 items, position 15 qualifies (15 >= 20 - 5). With no items the bound is -5, so
		// any position counts.
		boolean nearEnd = this.lastVisiblePosition >= itemCount - this.threshold;
		if (nearEnd && dy > 0 && !isLoading()) {
			loadMore();
		}
	}
}
