/*
 * Lists recently played books in a RecyclerView, one Book per element. onCreateViewHolder inflates
 * item_recent_play and gathers its cover, name, time and update-tag views into a binding, throwing
 * when one is absent. onBindViewHolder loads the cover through Coil and shows the name, a relative
 * last-read time and the update tag, then overrides the cover, name and time for locked books.
 * Each bind creates a popup builder attached to the row and gives it, with the book and this
 * adapter, to both the click action and the long-click listener.
 */
package com.teltavik.listen.ui.shelf;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import coil.ImageLoader;
import coil.request.ImageRequest;
import com.teltavik.listen.R;
import com.teltavik.listen.data.entities.Book;
import com.teltavik.listen.databinding.ItemRecentPlayBinding;
import com.teltavik.listen.ui.adapter.BookshelfLongClickListener;
import com.teltavik.listen.util.MiscUtilsKt;
import com.teltavik.listen.util.RelativeTimeUtil;
import com.teltavik.listen.view.SquareShapeableImageView;
import com.teltavik.listen.view.reader.KotlinIntrinsics;
import coil.Coil;
import popup.PopupBuilder;
import popupconfig.PopupOptions;

import java.util.Date;
import java.util.List;
import java.util.Locale;

public final class RecentBooksAdapter extends RecyclerView.Adapter {
    public final Context context;
    public List books;
    /**
     * Not set by the constructor, so it stays null until a caller assigns it.
     */
    public Function1<Book, Unit> listener;

    /**
     * The adapter starts with the given list, empty when the page is built.
     */
    public RecentBooksAdapter(Context context, List data) {
        KotlinIntrinsics.checkNotNullParameter(data, "data");
        this.context = context;
        // The list is kept as given, without copying.
        this.books = data;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        return books.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        RecentAdapter$VH recentAdapter$VH = (RecentAdapter$VH) viewHolder;
        KotlinIntrinsics.checkNotNullParameter(recentAdapter$VH, "holder");
        Book book = (Book) books.get(position);
        ItemRecentPlayBinding binding = recentAdapter$VH.binding;
        // cover
        SquareShapeableImageView cover = binding.cover;
        KotlinIntrinsics.checkNotNullExpressionValue(cover, "cover");
        String bookCover = book.getBook_cover();
        ImageLoader imageLoader = Coil.imageLoader(cover.getContext());
        ImageRequest.Builder request = new ImageRequest.Builder(cover.getContext());
        request.data(bookCover);
        request.target(cover);
        imageLoader.enqueue(request.build());
        // name
        TextView name = binding.name;
        name.setText(MiscUtilsKt.toLocalizedChinese(book.getBook_name()));
        // time
        RelativeTimeUtil timeUtil = RelativeTimeUtil.instance;
        Long lastReadTime = book.getLast_read_time();
        String timeText;
        // A missing or zero (never read) time sets empty text, so a reused row does not keep the
        // previous book's time.
        if (lastReadTime == null || lastReadTime.longValue() == 0) {
            timeText = "";
        } else {
            String language = Locale.getDefault().getLanguage();
            KotlinIntrinsics.checkNotNullExpressionValue(language, "getLanguage(...)");
            // The timestamp is first formatted with the minute format for the device language, and
            // that string is then passed to formatRelativeTime.
            timeText = timeUtil.formatRelativeTime(RelativeTimeUtil.createMinuteFormat(language).format(new Date(lastReadTime.longValue())), false);
        }
        TextView time = binding.time;
        time.setText(timeText);
        // update tag
        View updateTag = binding.updateTag;
        KotlinIntrinsics.checkNotNullExpressionValue(updateTag, "updateTag");
        // Both states are set on every bind so a recycled row does not keep a stale tag, and GONE
        // also removes the tag's space; new_update 1 shows it and any other value hides it.
        updateTag.setVisibility(book.getNew_update() == 1 ? View.VISIBLE : View.GONE);
        // locked: show the default cover and the locked text
        if (book.getLocked() == 1) {
            // Reached only when locked is 1, after the regular values were set, so locked rows
            // replace them while unlocked recycled rows already received fresh values above.
            SquareShapeableImageView cover2 = binding.cover;
            KotlinIntrinsics.checkNotNullExpressionValue(cover2, "cover");
            Integer defaultCover = R.drawable.ic_default_cover;
            ImageLoader imageLoader2 = Coil.imageLoader(cover2.getContext());
            ImageRequest.Builder request2 = new ImageRequest.Builder(cover2.getContext());
            request2.data(defaultCover);
            request2.target(cover2);
            imageLoader2.enqueue(request2.build());
            name.setText(context.getString(R.string.locked_book));
            // A dash replaces the relative time, even when last_read_time was empty.
            time.setText("-");
        }
        PopupBuilder builder = new PopupBuilder(context);
        PopupOptions options = builder.options;
        options.popupType = 1;
        options.maxWidth = -1;
        options.m = Boolean.FALSE;
        ConstraintLayout root = binding.rootView;
        builder.attachTo(root);
        com.bumptech.glide.c_2.F(root, new BookshelfItemClickAction(book, this, builder));
        // The long-click listener shares the same book and popup builder as the click action.
        root.setOnLongClickListener(new BookshelfLongClickListener(book, this, builder));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        KotlinIntrinsics.checkNotNullParameter(parent, "parent");
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recent_play, parent, false);
        // id tracks the lookup in progress so the thrown message names the view that failed; for
        // example, it reports R.id.time when the time view is absent.
        int id = R.id.cover;
        SquareShapeableImageView coverView = (SquareShapeableImageView) ViewBindings.findChildViewById(view, id);
        if (coverView != null) {
            id = R.id.name;
            TextView nameView = (TextView) ViewBindings.findChildViewById(view, id);
            if (nameView != null) {
                id = R.id.time;
                TextView timeView = (TextView) ViewBindings.findChildViewById(view, id);
                if (timeView != null) {
                    id = R.id.update_tag;
                    // The update tag is looked up as a TextView, while onBindViewHolder reads it
                    // through the binding as a plain View.
                    TextView updateTagView = (TextView) ViewBindings.findChildViewById(view, id);
                    if (updateTagView != null) {
                        return new RecentAdapter$VH(new ItemRecentPlayBinding((ConstraintLayout) view, coverView, nameView, timeView, updateTagView));
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
