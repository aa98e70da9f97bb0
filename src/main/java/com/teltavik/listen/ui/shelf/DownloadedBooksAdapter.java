/*
 * Shows downloaded books in a RecyclerView, where each list element is a Pair of a Book and its
 * cached chapter count. The list starts empty and is replaced through the public items field.
 * onCreateViewHolder inflates item_download_book and collects its cover, delete, count and name
 * views into a binding, and throws if any of them is absent. onBindViewHolder loads the cover with
 * Coil, fills in the name and count, swaps in a default cover and locked text for locked books,
 * and wires the delete button and the row to actions that carry the book and this adapter.
 */
package com.teltavik.listen.ui.shelf;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import coil.ImageLoader;
import coil.request.ImageRequest;
import com.google.android.material.imageview.ShapeableImageView;
import com.teltavik.listen.R;
import com.teltavik.listen.data.entities.Book;
import com.teltavik.listen.databinding.ItemDownloadBookBinding;
import com.teltavik.listen.util.MiscUtilsKt;
import com.teltavik.listen.view.reader.KotlinIntrinsics;
import coil.Coil;
import kotlin.collections.EmptyList;
import popup.PopupBuilder;
import popupconfig.PopupOptions;
import kotlin.Pair;

import java.util.List;

public final class DownloadedBooksAdapter extends RecyclerView.Adapter {
    public final Context context;
    /**
     * Each element must be a Pair whose first value is a Book and whose second is a Number;
     * onBindViewHolder casts both without checking.
     */
    public List items;
    public final Function1<Book, Unit> listener;

    public DownloadedBooksAdapter(Context context, Function1<Book, Unit> listener) {
        // An empty initial list makes getItemCount return 0 until data is assigned.
        EmptyList emptyList = EmptyList.INSTANCE;
        KotlinIntrinsics.checkNotNullParameter(emptyList, "data");
        this.context = context;
        this.items = emptyList;
        this.listener = listener;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        return items.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        DownloadedAdapter$VH downloadedAdapter$VH = (DownloadedAdapter$VH) viewHolder;
        KotlinIntrinsics.checkNotNullParameter(downloadedAdapter$VH, "holder");
        Book book = (Book) ((Pair) items.get(position)).getFirst();
        // The count is read as a Number and narrowed with intValue, so an Integer or a Long both
        // work; a count of 3 is shown through cached_num as the string "3".
        int intValue = ((Number) ((Pair) items.get(position)).getSecond()).intValue();
        ItemDownloadBookBinding binding = downloadedAdapter$VH.binding;
        // cover
        ShapeableImageView cover = binding.cover;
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
        // cached chapter count
        binding.downloadNum.setText(context.getString(R.string.cached_num, new Object[]{String.valueOf(intValue)}));
        // locked: show the default cover and the locked text
        if (book.getLocked() == 1) {
            // The normal cover and name were already set above for every row, so a recycled row
            // that last showed a locked book is reset; only locked books overwrite them here. This
            // default-cover request is enqueued after the book's own request for the same view.
            ShapeableImageView cover2 = binding.cover;
            KotlinIntrinsics.checkNotNullExpressionValue(cover2, "cover");
            Integer defaultCover = R.drawable.ic_default_cover;
            ImageLoader imageLoader2 = Coil.imageLoader(cover2.getContext());
            ImageRequest.Builder request2 = new ImageRequest.Builder(cover2.getContext());
            request2.data(defaultCover);
            request2.target(cover2);
            imageLoader2.enqueue(request2.build());
            name.setText(context.getString(R.string.locked_book));
        }
        // A new delete listener is built on each bind with this adapter and the current book, so a
        // recycled row never keeps the previous book.
        com.lxj.easyadapter.c_2 deleteClickListener = new com.lxj.easyadapter.c_2(14, this, book);
        binding.delete.setOnClickListener(deleteClickListener);
        // Each bind creates a fresh popup builder, attaches it to the row root and hands it to the
        // row's click action along with the book.
        PopupBuilder builder = new PopupBuilder(context);
        PopupOptions options = builder.options;
        options.popupType = 1;
        options.maxWidth = -1;
        options.m = Boolean.FALSE;
        ConstraintLayout root = binding.rootView;
        builder.attachTo(root);
        com.bumptech.glide.c_2.F(root, new DownloadedBookClickAction(book, this, builder));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        KotlinIntrinsics.checkNotNullParameter(parent, "parent");
        // Inflated with attachToRoot false because RecyclerView adds the row to the parent itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_download_book, parent, false);
        // id always holds the ID being looked up, so a failed lookup is named in the exception; if
        // the delete view is absent, the message reports R.id.delete's resource name.
        int id = R.id.cover;
        ShapeableImageView coverView = (ShapeableImageView) ViewBindings.findChildViewById(view, id);
        if (coverView != null) {
            id = R.id.delete;
            ImageView deleteView = (ImageView) ViewBindings.findChildViewById(view, id);
            if (deleteView != null) {
                id = R.id.download_num;
                TextView downloadNumView = (TextView) ViewBindings.findChildViewById(view, id);
                if (downloadNumView != null) {
                    id = R.id.name;
                    TextView nameView = (TextView) ViewBindings.findChildViewById(view, id);
                    if (nameView != null) {
                        return new DownloadedAdapter$VH(new ItemDownloadBookBinding((ConstraintLayout) view, coverView, deleteView, downloadNumView, nameView));
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
