/*
 * A side bar with a track, a draggable handle and a section bubble, driven by the RecyclerView in
 * recyclerView. As the list scrolls, scrollListener moves the handle to the matching height unless
 * a drag is in progress. Touching the bar maps the finger's height to an adapter position, scrolls
 * the list there and labels the bubble from sectionIndexer. The handle's selected state marks a
 * drag and is shared by both paths. scrollListener acts only once it is added to the list, which
 * this class does not do.
 */
package com.teltavik.listen.view.fast;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.SectionIndexer;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.teltavik.listen.R;

/**
 * Scroll bar beside a FastScrollRecyclerView: the handle follows the list, and dragging the bar
 * scrolls the list, showing the section of the position in the bubble.
 */
public class FastScroller extends LinearLayout {
	/**
	 * While this is null, updatePosition does nothing and touches fall back to the default
	 * handling.
	 */
	public RecyclerView recyclerView;
	public SectionIndexer sectionIndexer;
	public final TextView bubble;
	public final View handle;
	public final View track;
	public final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
		@Override
		public void onScrolled(RecyclerView rv, int dx, int dy) {
			// While the handle is dragged it is placed by the finger, not by the list.
			if (!handle.isSelected()) {
				updatePosition();
			}
		}
	};

	public FastScroller(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(HORIZONTAL);
		// Lets children such as the bubble draw outside this bar's bounds.
		setClipChildren(false);
		LayoutInflater.from(context).inflate(R.layout.view_scroller, this, true);
		bubble = findViewById(R.id.fastscroll_bubble);
		handle = findViewById(R.id.fastscroll_handle);
		track = findViewById(R.id.fastscroll_track);
	}

	public void setSectionIndexer(SectionIndexer sectionIndexer) {
		this.sectionIndexer = sectionIndexer;
	}

	/**
	 * Lays the bar over the right edge of the list inside the list's parent.
	 */
	public void setLayoutParams(ViewGroup parent) {
		int listId = recyclerView != null ? recyclerView.getId() : View.NO_ID;
		// Constraints are used only when the list has an id; a height of 0 with top, bottom and
		// end tied to the list makes the bar match the list's height along its end edge.
		if (parent instanceof ConstraintLayout && listId != View.NO_ID) {
			ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, 0);
			params.topToTop = listId;
			params.bottomToBottom = listId;
			params.endToEnd = listId;
			setLayoutParams(params);
		} else if (parent instanceof FrameLayout) {
			setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.END));
		} else {
			setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
		}
	}

	/**
	 * Moves the handle to the list's scroll position; the bar hides when the list fits the screen.
	 */
	public void updatePosition() {
		RecyclerView list = recyclerView;
		if (list == null) {
			return;
		}
		// Scrollable distance is the content height minus the visible height; 0 or less means
		// everything fits.
		int range = list.computeVerticalScrollRange() - list.computeVerticalScrollExtent();
		if (range <= 0) {
			setVisibility(View.GONE);
			return;
		}
		setVisibility(list.getVisibility());
		// Example: an offset of 500 in a range of 2000 gives 0.25, which places the handle a
		// quarter of the free height down, so it never passes the bottom of the bar.
		float proportion = list.computeVerticalScrollOffset() / (float) range;
		handle.setY(proportion * (getHeight() - handle.getHeight()));
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		RecyclerView list = recyclerView;
		if (list == null || list.getAdapter() == null) {
			return super.onTouchEvent(event);
		}
		switch (event.getAction()) {
			case MotionEvent.ACTION_DOWN:
			case MotionEvent.ACTION_MOVE:
				handle.setSelected(true);
				// The finger's height is clamped to 0..1 of the bar even when the finger moves
				// past the ends.
				float proportion = Math.max(0f, Math.min(1f, event.getY() / getHeight()));
				handle.setY(proportion * (getHeight() - handle.getHeight()));
				int count = list.getAdapter().getItemCount();
				// With 50 items, a proportion of 1 gives 50, which is capped to 49; an empty
				// adapter gives -1, and nothing scrolls.
				int position = Math.min(count - 1, (int) (proportion * count));
				if (position >= 0) {
					list.scrollToPosition(position);
					if (sectionIndexer != null) {
						Object[] sections = sectionIndexer.getSections();
						int section = sectionIndexer.getSectionForPosition(position);
						// The section index is checked against the array before the label is read.
						if (sections != null && section >= 0 && section < sections.length) {
							bubble.setText(String.valueOf(sections[section]));
							bubble.setVisibility(View.VISIBLE);
							bubble.setY(handle.getY());
						}
					}
				}
				// Returning true keeps the move and up events coming to this view.
				return true;
			case MotionEvent.ACTION_UP:
			case MotionEvent.ACTION_CANCEL:
				// Ending the drag lets scroll events move the handle again.
				handle.setSelected(false);
				bubble.setVisibility(View.GONE);
				return true;
			default:
				return super.onTouchEvent(event);
		}
	}
}
