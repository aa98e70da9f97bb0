/*
 * Lists timing options as single text rows, marking the selected one with a check icon. A selected
 * row past the first also shows the current countText in an accent color between full-width
 * brackets. The owner sets items and countText directly. A full bind rebuilds the text, the icon
 * and the click handler, while a bind with payloads rewrites only the text, so countText can be
 * refreshed without redoing the rest. Clicks go through ListenBookTimingClickAction, built from
 * this adapter, the row position and its item.
 */
package com.teltavik.listen.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.SpannedString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.bumptech.glide.c_2;
import com.teltavik.listen.R;
import com.teltavik.listen.databinding.ItemListenBookTimingBinding;
import com.teltavik.listen.network.bean.ListenBooksItemBean;
import com.teltavik.listen.ui.dialog.ListenBooksTimingHolder;

import java.util.List;

import kotlin.collections.EmptyList;

public final class ListenBookTimingAdapter extends RecyclerView.Adapter<ListenBookTimingAdapter.CustomViewHolder> {

    public final Context context;
    public final ListenBooksTimingHolder listener;
    /**
     * Starts empty, and while it is empty no row shows a count suffix.
     */
    public String countText;
    public List<ListenBooksItemBean> items;

    public ListenBookTimingAdapter(Context context, ListenBooksTimingHolder listener) {
        this.context = context;
        this.listener = listener;
        countText = "";
        // The empty starting list keeps the row count at zero until items is assigned.
        items = EmptyList.INSTANCE;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(CustomViewHolder holder, int position) {
        final ListenBooksItemBean item = items.get(position);
        final ItemListenBookTimingBinding binding = holder.binding;
        // The position is captured at bind time, so the click action depends on rows being rebound
        // after any insert or removal.
        c_2.F(binding.root, new ListenBookTimingClickAction(this, position, item));
        SpannableStringBuilder builder;
        if (item.isSelect()) {
            SpannedString result;

            // Row 0 never shows the count, even when selected, and an empty countText drops the
            // suffix on every row.
            if (position == 0 || countText.length() <= 0) {
                builder = new SpannableStringBuilder();
                int color = Color.parseColor("#333333");
                ForegroundColorSpan colorSpan = new ForegroundColorSpan(color);
                int start = builder.length();
                String text = item.getTitle();
                builder.append(String.valueOf(text));
                // Each span covers only the text appended just before it, so the colored ranges
                // sit end to end without overlapping.
                builder.setSpan(colorSpan, start, builder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                result = new SpannedString(builder);
            } else {
                builder = new SpannableStringBuilder();
                int color = Color.parseColor("#333333");
                ForegroundColorSpan colorSpan = new ForegroundColorSpan(color);
                int start = builder.length();
                // For a title T and a countText of 05:00 the result reads T（05:00）, with only
                // 05:00 colored #FF7A45 and the brackets back in #333333.
                String text = item.getTitle() + "（";
                builder.append(text);
                builder.setSpan(colorSpan, start, builder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                color = Color.parseColor("#FF7A45");
                colorSpan = new ForegroundColorSpan(color);
                start = builder.length();
                builder.append(countText);
                builder.setSpan(colorSpan, start, builder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                color = Color.parseColor("#333333");
                colorSpan = new ForegroundColorSpan(color);
                start = builder.length();
                builder.append("）");
                builder.setSpan(colorSpan, start, builder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                result = new SpannedString(builder);
            }
            binding.text.setText(result);
            // The icon goes to the right of the text. The unselected branch sets the other icon,
            // so every full bind replaces whatever a recycled row showed.
            binding.text.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_select, 0);
        } else {
            builder = new SpannableStringBuilder();
            // Unselected rows use a lighter grey and never show the count, whatever countText
            // holds.
            int color = Color.parseColor("#666666");
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(color);
            int start = builder.length();
            String text = item.getTitle();
            builder.append(text);
            builder.setSpan(colorSpan, start, builder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            binding.text.setText(new SpannedString(builder));
            binding.text.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_unselect, 0);
        }
    }

    @Override
    public void onBindViewHolder(CustomViewHolder holder, int position, List<Object> payloads) {
        CharSequence message;
        // With no payloads, the super call runs the full two-argument bind above.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads);
            return;
        }
        // Partial update: only the title text is refreshed
        final ListenBooksItemBean item = items.get(position);
        SpannableStringBuilder builder;
        TextView text = holder.binding.text;
        // This path does not read isSelect, so it always applies the selected-row colors and count
        // rules; the icon and click handler stay as last bound.
        if (position == 0 || countText.length() <= 0) {
            builder = new SpannableStringBuilder();
            int color = Color.parseColor("#333333");
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(color);
            int start = builder.length();
            String string = item.getTitle();
            builder.append(String.valueOf(string));
            builder.setSpan(colorSpan, start, builder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            message = new SpannedString(builder);
        } else {
            builder = new SpannableStringBuilder();
            int color = Color.parseColor("#333333");
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(color);
            int start = builder.length();
            String string = item.getTitle() + "（";
            builder.append(string);
            builder.setSpan(colorSpan, start, builder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            color = Color.parseColor("#FF7A45");
            colorSpan = new ForegroundColorSpan(color);
            start = builder.length();
            String text2 = countText;
            builder.append(text2);
            builder.setSpan(colorSpan, start, builder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            color = Color.parseColor("#333333");
            colorSpan = new ForegroundColorSpan(color);
            start = builder.length();
            String text3 = "）";
            builder.append(text3);
            builder.setSpan(colorSpan, start, builder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            message = new SpannedString(builder);
        }
        text.setText(message);
    }

    @Override
    public CustomViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_listen_book_timing, parent, false);
        // Only one view is required here, and a missing itemTv fails with its resource name in the
        // message.
        final int itemTvViewId = R.id.itemTv;
        TextView textView = ViewBindings.findChildViewById(view, itemTvViewId);
        if (textView == null) {
            String resourceName = view.getResources().getResourceName(itemTvViewId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // The root must be a LinearLayout for this cast to succeed.
        ItemListenBookTimingBinding binding = new ItemListenBookTimingBinding((LinearLayout) view, textView);
        return new CustomViewHolder(binding);
    }

    public static final class CustomViewHolder extends RecyclerView.ViewHolder {

        public final ItemListenBookTimingBinding binding;

        public CustomViewHolder(ItemListenBookTimingBinding binding) {
            super(binding.root);
            this.binding = binding;
        }
    }
}
