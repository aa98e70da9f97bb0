/*
 * RecyclerView that owns a FastScroller and ties it to the list's window lifecycle. On attach it
 * gives the scroller a reference back to the list, places the scroller in a parent view group,
 * registers the scroller's scroll listener and posts a task to it. On detach it removes the
 * listener and clears the reference, and adapter and visibility changes are passed on to the
 * scroller.
 */
package com.teltavik.listen.view.fast;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.teltavik.listen.R;

import tasks.FastScrollTask;

public class FastScrollRecyclerView extends RecyclerView {

	public FastScroller fastScroller;

	public FastScrollRecyclerView(@NonNull Context context) {
		super(context);

		// Built with no attributes, unlike the attribute constructor, and this list gets
		// MATCH_PARENT width and WRAP_CONTENT height params.
		fastScroller = new FastScroller(context, null);
		fastScroller.setId(R.id.scoller_right);
		RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		setLayoutParams(params);
	}

	public FastScrollRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public FastScrollRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);

		fastScroller = new FastScroller(context, attrs);
		fastScroller.setId(R.id.scoller_right);
	}

	@Override public final void onAttachedToWindow() {
		super.onAttachedToWindow();

		FastScroller scroller = this.fastScroller;
		scroller.recyclerView = this;
		// Attach the scroller to its existing parent, or add it next to this list.
		if (scroller.getParent() instanceof ViewGroup) {
			scroller.setLayoutParams((ViewGroup) scroller.getParent());
		} else if (getParent() instanceof ViewGroup) {
			ViewGroup parent = (ViewGroup) getParent();
			parent.addView(scroller);
			scroller.setLayoutParams(parent);
		}
		// Added on every attach; the removal in onDetachedFromWindow keeps repeated attach and
		// detach cycles from stacking listeners.
		addOnScrollListener(scroller.scrollListener);
		scroller.post(new FastScrollTask(scroller, 2));
	}

	@Override public final void onDetachedFromWindow() {
		FastScroller scroller = this.fastScroller;
		RecyclerView recyclerView = scroller.recyclerView;
		if (recyclerView != null) {
			recyclerView.removeOnScrollListener(scroller.scrollListener);
			scroller.recyclerView = null;
		}
		super.onDetachedFromWindow();
	}

	@Override public void setAdapter(@Nullable Adapter adapter) {
		super.setAdapter(adapter);

		// Only a null adapter clears the section indexer; a new adapter leaves the existing one in
		// place.
		if (adapter == null) {
			fastScroller.setSectionIndexer(null);
		}
	}

	@Override public void setVisibility(int visibility) {
		super.setVisibility(visibility);

		fastScroller.setVisibility(visibility);
	}
}
