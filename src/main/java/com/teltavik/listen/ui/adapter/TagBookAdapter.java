/*
 * Shows the books for a tag as a ListAdapter, so when a new list is submitted, row changes are
 * worked out with the DIFF callback from RecPeople.Companion. Each bind loads the cover with Coil,
 * sets the name, rebuilds a row of tag chips in code, fills in the chapter and view line, sets the
 * score, and attaches a click listener built from this adapter and the item. The tags LinearLayout
 * is cleared on every bind, so a recycled row never keeps the previous book's chips.
 */
package com.teltavik.listen.ui.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;


import coil.ImageLoader;
import coil.request.ImageRequest;

import com.google.android.material.imageview.ShapeableImageView;
import com.teltavik.listen.R;
import com.teltavik.listen.databinding.ItemTagBookBinding;
import com.teltavik.listen.network.bean.RecPeople;
import com.teltavik.listen.ui.category.TagBookListActivity;

import dimension.DimensionUtils;

import coil.Coil;

import java.util.ArrayList;
import java.util.List;

import kotlin.text.StringsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TagBookAdapter extends ListAdapter {

    public final Context context;
    public final Function1<RecPeople, Unit> callback;

    /**
     * The caller must pass a TagBookListActivity. The DIFF callback decides which rows are rebound
     * after submitList.
     */
    public TagBookAdapter(TagBookListActivity context, Function1<RecPeople, Unit> callback) {
        super(RecPeople.Companion.getDIFF());
        this.context = context;
        this.callback = callback;
    }

    public static final class VH extends RecyclerView.ViewHolder {
        public final ItemTagBookBinding binding;

        public VH(ItemTagBookBinding binding) {
            super(binding.rootView);
            this.binding = binding;
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        VH viewHolder = (VH) holder;
        // getItem reads from the list most recently submitted to the ListAdapter.
        RecPeople item = (RecPeople) getItem(position);
        ItemTagBookBinding binding = viewHolder.binding;
        ShapeableImageView cover = binding.cover;
        String book_cover = item.getBookCover();
        ImageLoader imageLoader = Coil.imageLoader(cover.getContext());
        ImageRequest.Builder request = new ImageRequest.Builder(cover.getContext());
        request.data(book_cover);
        request.target(cover);
        imageLoader.enqueue(request.build());
        binding.name.setText(item.getBookName());

        ViewGroup tagsContainer = binding.tags;
        // A recycled holder still holds the previous book's chips, so they must be removed before
        // new ones are added.
        tagsContainer.removeAllViews();
        List<String> bookTag = item.getBookTag();
        // A null tag list leaves the container empty.
        if (bookTag != null) {
            // Only non-blank tags are shown
            ArrayList<String> visibleTags = new ArrayList<>();
            for (String tag : bookTag) {
                // Null, empty and whitespace-only tags are dropped. For example, ["a", " ", null]
                // gives a single chip, "a".
                if (tag != null && !StringsKt.isBlank(tag)) {
                    visibleTags.add(tag);
                }
            }
            for (String tag : visibleTags) {
                // A new TextView is created for each tag on every bind, and chips are never reused
                // between binds.
                TextView textView = new TextView(context);
                textView.setText(tag);
                // setTextSize(float) interprets the value as sp.
                textView.setTextSize(13.0f);
                textView.setTextColor(ContextCompat.getColor(textView.getContext(), R.color.textColor2));
                textView.setBackground(ContextCompat.getDrawable(textView.getContext(), R.drawable.shape_r3));
                textView.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#F3F3F3")));
                textView.setMaxLines(1);
                textView.setEllipsize(TextUtils.TruncateAt.END);
                // Adds 2dp of padding on every side, with the pixel value truncated to an int.
                textView.setPadding((int) DimensionUtils.dpToPx(2), (int) DimensionUtils.dpToPx(2),
                        (int) DimensionUtils.dpToPx(2), (int) DimensionUtils.dpToPx(2));
                // The 5dp right margin spaces out neighbouring tags.
                ViewGroup.MarginLayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                params.setMargins(0, 0, (int) DimensionUtils.dpToPx(5), 0);
                textView.setLayoutParams(params);
                tagsContainer.addView(textView);
                // Runs later on the main thread, after this bind returns, with the chip and the
                // row binding.
                textView.post(new androidx.browser.trusted.d(29, textView, binding));
            }
        }

        StringBuilder statBuilder = new StringBuilder();
        // The episode label follows the chapter count directly, with no space between them.
        statBuilder.append(item.getChapterNum() + context.getString(R.string.episode));
        // Views are added after " · " only when the count is positive.
        if (item.getBookViews() > 0) {
            statBuilder.append(" · " + com.facebook.appevents.l_2.b(Integer.valueOf(item.getBookViews())) + "人");
        }
        binding.info.setText(statBuilder.toString());

        // The score is stored in tenths, so 93 is shown as 9.3. A score of 0 is shown as 5.0. The
        // default locale sets the decimal separator.
        int score = item.getBookScore();
        String scoreStr = score == 0 ? "5.0"
                : String.format("%.1f", Float.valueOf(score / 10.0F));
        binding.score.setText(scoreStr);

        // A new listener is made on each bind, holding this adapter and the item now bound to the
        // row.
        com.lxj.easyadapter.c_2 clickListener = new com.lxj.easyadapter.c_2(10, this, item);
        binding.rootView.setOnClickListener(clickListener);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the item view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_tag_book, parent, false);
        // missingId follows each lookup, so the exception below names the first child view that is
        // missing.
        int missingId = R.id.cover;
        ShapeableImageView cover = (ShapeableImageView) ViewBindings.findChildViewById(view, missingId);
        if (cover != null) {
            missingId = R.id.info;
            TextView info = (TextView) ViewBindings.findChildViewById(view, missingId);
            if (info != null) {
                missingId = R.id.name;
                TextView name = (TextView) ViewBindings.findChildViewById(view, missingId);
                if (name != null) {
                    missingId = R.id.score;
                    TextView score = (TextView) ViewBindings.findChildViewById(view, missingId);
                    if (score != null) {
                        missingId = R.id.tags;
                        LinearLayout tags = (LinearLayout) ViewBindings.findChildViewById(view, missingId);
                        if (tags != null) {
                            // The layout's root must be a ConstraintLayout for this cast to
                            // succeed.
                            ItemTagBookBinding binding = new ItemTagBookBinding((ConstraintLayout) view, cover, info,
                                    name, score, tags);
                            return new VH(binding);
                        }
                    }
                }
            }
        }
        // This is reached only when a lookup returned null, and it fails at once with that view's
        // resource name.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
