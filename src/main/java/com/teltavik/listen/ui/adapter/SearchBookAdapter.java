/*
 * Shows search results (RecPeople items) in rows of item_search_result, with the search keyword
 * coloured in each title. The keyword and the list are fixed at construction, so showing a
 * different search takes a new adapter. onCreateViewHolder builds the binding by looking up each
 * child view. onBindViewHolder loads the cover with Coil, fills in the title, author, chapter and
 * view line, and score, and sets a click listener built from this adapter and the row's item.
 */
package com.teltavik.listen.ui.adapter;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import coil.ImageLoader;
import coil.request.ImageRequest;

import com.facebook.appevents.l_2;
import com.google.android.material.imageview.ShapeableImageView;
import com.teltavik.listen.R;
import com.teltavik.listen.databinding.ItemSearchResultBinding;
import com.teltavik.listen.network.bean.RecPeople;
import com.teltavik.listen.ui.SearchActivity;

import coil.Coil;

import java.util.List;


public final class SearchBookAdapter extends RecyclerView.Adapter {

    /**
     * Matched literally and case-sensitively against each book name.
     */
    public final String keyword;
    /**
     * Held by reference rather than copied, so the adapter reads the caller's list directly.
     */
    public final List<RecPeople> books;
    public final Context context;

    /**
     * The caller must pass a SearchActivity, although it is stored as a plain Context.
     */
    public SearchBookAdapter(SearchActivity context, String keyword, List<RecPeople> data) {
        this.keyword = keyword;
        this.context = context;
        this.books = data;
    }

    public static final class VH extends RecyclerView.ViewHolder {
        public final ItemSearchResultBinding binding;

        public VH(ItemSearchResultBinding binding) {
            super(binding.rootView);
            this.binding = binding;
        }
    }

    @Override
    public final int getItemCount() {
        return this.books.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        VH viewHolder = (VH) holder;
        RecPeople item = this.books.get(position);
        ItemSearchResultBinding binding = viewHolder.binding;
        ShapeableImageView cover = binding.cover;
        String book_cover = item.getBookCover();
        ImageLoader imageLoader = Coil.imageLoader(cover.getContext());
        ImageRequest.Builder request = new ImageRequest.Builder(cover.getContext());
        request.data(book_cover);
        request.target(cover);
        imageLoader.enqueue(request.build());

        // Highlight the first occurrence of the keyword in the book name
        SpannableStringBuilder spannableBuilder = new SpannableStringBuilder(item.getBookName());
        int highlightColor = ContextCompat.getColor(context, R.color.colorPrimary);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(highlightColor);
        // indexOf finds only the first match. For example, keyword "ab" in "xabab" gives start 1
        // and end 3, so only characters 1 and 2 are coloured.
        int startIndex = item.getBookName().indexOf(keyword);
        if (startIndex != -1) {
            int endIndex = keyword.length() + startIndex;
            // The span covers the keyword's length starting at the match. A name without the
            // keyword is shown with no colour.
            spannableBuilder.setSpan(colorSpan, startIndex, endIndex, 33);
        }
        binding.name.setText(spannableBuilder);
        binding.author.setText(item.getBookAuthor());

        StringBuilder statBuilder = new StringBuilder();
        // The chapter count and the episode label are joined with no space between them.
        statBuilder.append(item.getChapterNum() + context.getString(R.string.episode));
        // The view count is added after a " · " separator only when it is positive, so a count of
        // 0 leaves just the chapter text.
        if (item.getBookViews() > 0) {
            statBuilder.append(" · " + l_2.b(Integer.valueOf(item.getBookViews())) + "人");
        }
        binding.info.setText(statBuilder.toString());

        // The score is stored in tenths, so 87 is shown as 8.7. A score of 0 is shown as 5.0
        // rather than 0.0. String.format uses the default locale, so the decimal separator follows
        // it.
        int score = item.getBookScore();
        String scoreStr = score == 0 ? "5.0"
                : String.format("%.1f", Float.valueOf(score / 10.0F));
        binding.score.setText(scoreStr);

        // A new listener is made on each bind from this adapter and the item now bound to the row.
        com.lxj.easyadapter.c_2 clickListener = new com.lxj.easyadapter.c_2(9, this, item);
        binding.rootView.setOnClickListener(clickListener);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the adapter's stored context rather than the parent's.
        View view = LayoutInflater.from(this.context).inflate(R.layout.item_search_result, parent, false);
        // missingId follows each lookup in turn, so the exception below names the first child view
        // that is absent.
        int missingId = R.id.author;
        TextView author = (TextView) ViewBindings.findChildViewById(view, missingId);
        if (author != null) {
            missingId = R.id.cover;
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
                            // The layout's root must be a ConstraintLayout for this cast to
                            // succeed.
                            ConstraintLayout root = (ConstraintLayout) view;
                            ItemSearchResultBinding binding = new ItemSearchResultBinding(author, info, name, score,
                                    root, cover);
                            return new VH(binding);
                        }
                    }
                }
            }
        }
        // This is reached only when a lookup returned null, and it stops at once with that view's
        // resource name.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }
}
