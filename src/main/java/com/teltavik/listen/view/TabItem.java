/*
 * Tab view that inflates a layout with a title and an indicator, and styles them from layout
 * attributes according to a checked flag. The constructor binds the two child views, reads the
 * title, colours and sizes, and then applies the checked state. setTitle and setChecked each store
 * their value and call updateView, which redraws from all stored fields.
 */
package com.teltavik.listen.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBindings;

import com.teltavik.listen.R;
import com.teltavik.listen.databinding.ViewTabItemBinding;
import com.teltavik.listen.view.reader.KotlinIntrinsics;

public final class TabItem extends FrameLayout {
	public final ViewTabItemBinding binding;
	public final float checkedTextSize;

	public boolean checked;
	public final int checkedTextColor;
	public final float textSize;
	public final int textColor;
	public String title = "";

	public TabItem(Context context, AttributeSet attrs) {
		super(context, attrs);
		KotlinIntrinsics.checkNotNullParameter(context, "context");
		// Inflated without attaching and then added by hand, so this frame becomes the parent of
		// the inflated root.
		View view = LayoutInflater.from(context).inflate(R.layout.view_tab_item, this, false);
		addView(view);
		// id follows the lookup in progress, so the exception below names whichever child is
		// missing: the indicator is checked first, then the title.
		int id = R.id.indicator;
		View findChildViewById = ViewBindings.findChildViewById(view, id);
		if (findChildViewById != null) {
			id = R.id.title;
			TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
			if (textView != null) {
				this.binding = new ViewTabItemBinding((FrameLayout) view, findChildViewById, textView);
				TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attrs, R.styleable.TabItem);
				KotlinIntrinsics.checkNotNullExpressionValue(obtainStyledAttributes, "obtainStyledAttributes(...)");
				String string = obtainStyledAttributes.getString(R.styleable.TabItem_tabTitle);
				// The binding is set before this call because setTitle runs updateView. At this
				// point the colours and sizes are still 0, so this first update is provisional.
				setTitle(string == null ? "" : string);
				this.textColor = obtainStyledAttributes.getColor(R.styleable.TabItem_tabTextColor, ContextCompat.getColor(context, R.color.textColor2));
				this.checkedTextColor = obtainStyledAttributes.getColor(R.styleable.TabItem_tabTextCheckedColor, ContextCompat.getColor(context, R.color.colorPrimary));
				// Sizes are held in pixels; the defaults are given in sp and converted to pixels.
				this.textSize = obtainStyledAttributes.getDimension(R.styleable.TabItem_tabTextSize, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16.0f, context.getResources().getDisplayMetrics()));
				this.checkedTextSize = obtainStyledAttributes.getDimension(R.styleable.TabItem_tabTextCheckedSize, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 20.0f, context.getResources().getDisplayMetrics()));
				// This must follow the colour and size reads, because this updateView is the one
				// that applies their final values. Defaults to unchecked.
				setChecked(obtainStyledAttributes.getBoolean(R.styleable.TabItem_tabChecked, false));
				obtainStyledAttributes.recycle();
				return;
			}
		}
		// Reached only when a required child view is absent from the inflated layout.
		throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
	}

	public TabItem(Context context) {
		this(context, null);
		KotlinIntrinsics.checkNotNullParameter(context, "context");
	}

	public final void updateView() {
		ViewTabItemBinding viewTabItemBinding = this.binding;
		viewTabItemBinding.title.setText(this.title);
		if (this.checked) {
			viewTabItemBinding.title.setTextColor(this.checkedTextColor);
			// The size is applied in pixels because the stored sizes are already converted from
			// sp.
			viewTabItemBinding.title.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.checkedTextSize);
			// In the unchecked branch the indicator is GONE, so it takes no space.
			viewTabItemBinding.indicator.setVisibility(View.VISIBLE);
			return;
		}
		viewTabItemBinding.title.setTextColor(this.textColor);
		viewTabItemBinding.title.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.textSize);
		viewTabItemBinding.indicator.setVisibility(View.GONE);
	}

	public final boolean getChecked() {
		return this.checked;
	}

	public final String getTitle() {
		return this.title;
	}

	public final void setChecked(boolean checked) {
		this.checked = checked;
		// Redraws even when the state is unchanged; the old and new values are not compared.
		updateView();
	}

	public final void setTitle(String value) {
		KotlinIntrinsics.checkNotNullParameter(value, "value");
		this.title = value;
		updateView();
	}
}
