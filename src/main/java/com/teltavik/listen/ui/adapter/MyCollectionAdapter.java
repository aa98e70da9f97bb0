/*
 * Binds a list of Book entities to collection rows and supports an edit mode in which each book's
 * deleteStatus (1 means selected) works as the selection flag. onCreateViewHolder inflates
 * item_my_collection and builds its binding by looking up each child view. onBindViewHolder loads
 * the cover with Coil, works out the reading progress, shows the edit-mode icon and overlay, and
 * attaches per-row click and long-click listeners. Selection changes from selectAll or from a row
 * tap in MyCollectionClickListener both invoke onSelectionChanged and then redraw, so a caller can
 * read getSelectedBooks and isAllSelected inside that callback. books is a plain public field, and
 * assigning it does not notify the RecyclerView.
 */
package com.teltavik.listen.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;


import coil.ImageLoader;
import coil.request.ImageRequest;

import android.widget.ProgressBar;
import com.noober.background.view.BLView;
import com.teltavik.listen.R;
import com.teltavik.listen.data.entities.Book;
import com.teltavik.listen.databinding.ItemMyCollectionBinding;
import com.teltavik.listen.util.MiscUtilsKt;
import com.teltavik.listen.view.SquareShapeableImageView;

import coil.Coil;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.EmptyList;

import popup.PopupBuilder;
import popupconfig.PopupOptions;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class MyCollectionAdapter extends RecyclerView.Adapter {

    /**
     * Starts as Kotlin's shared empty list, so getItemCount returns 0 and the selection loops do
     * nothing until a real list is assigned.
     */
    public List<Book> books = EmptyList.INSTANCE;
    /**
     * When true, a row tap toggles selection instead of opening the book dialog, and each bound
     * row shows its icon and, if selected, its overlay.
     */
    public boolean editMode = false;
    public final Context context;
    /**
     * May be null, in which case it is skipped. It is called after selection flags change and
     * before the redraw.
     */
    public Function0<Unit> onSelectionChanged;
    public Function1<Book, Unit> actionListener;

    public MyCollectionAdapter(Context context) {
        this.context = context;
    }

    public static final class VH extends RecyclerView.ViewHolder {
        public final ItemMyCollectionBinding binding;

        public VH(ItemMyCollectionBinding binding) {
            super(binding.rootView);
            this.binding = binding;
        }
    }

    /**
     * Copies books whose deleteStatus is 1 into a new ArrayList, in list order. When nothing is
     * selected, the result is an empty list.
     */
    public final ArrayList getSelectedBooks() {
        Iterable<Book> source = this.books;
        Collection selected = new ArrayList();
        for (Object element : source) {
            Book book = (Book) element;
            if (book.getDeleteStatus() == 1) selected.add(element);
        }
        return (ArrayList) selected;
    }

    /**
     * Returns true only if every book has deleteStatus 1. An empty list also returns true, because
     * the scan never runs.
     */
    public final boolean isAllSelected() {
        List data = this.books;
        boolean empty = (data instanceof Collection) && data.isEmpty();
        boolean allSelected = true;
        if (!empty) {
            Iterator it = data.iterator();
            while (true) {
                if (it.hasNext()) {
                    // The first unselected book ends the scan with false, so the rest are not
                    // checked.
                    if (((Book) it.next()).getDeleteStatus() != 1) {
                        allSelected = false;
                        break;
                    }
                } else {
                    break;
                }
            }
        }
        return allSelected;
    }

    /**
     * Sets every book's deleteStatus to 1 or 0, notifies the listener and then redraws, in that
     * order.
     */
    public final void selectAll(boolean selected) {
        List source = this.books;
        for (Object element : source) {
            Book book = (Book) element;
            book.setDeleteStatus(selected ? 1 : 0);
        }
        Function0<Unit> onSelectionChanged = this.onSelectionChanged;
        if (onSelectionChanged != null) {
            onSelectionChanged.invoke();
        }
        // Redraws every row, because any row's icon and overlay may have changed.
        notifyDataSetChanged();
    }

    @Override
    public final int getItemCount() {
        return this.books.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Holders here only come from onCreateViewHolder, which always returns VH, so the cast
        // holds.
        VH viewHolder = (VH) holder;
        Book book = (Book) books.get(position);
        ItemMyCollectionBinding binding = viewHolder.binding;
        SquareShapeableImageView cover = binding.cover;
        String book_cover = book.getBook_cover();
        // The cover loads asynchronously. For a locked book a second request for the default cover
        // is enqueued on the same view further down, and Coil lets the later request on a view
        // replace the earlier one.
        ImageLoader imageLoader = Coil.imageLoader(cover.getContext());
        ImageRequest.Builder request = new ImageRequest.Builder(cover.getContext());
        request.data(book_cover);
        request.target(cover);
        imageLoader.enqueue(request.build());

        View updateTag = binding.updateTag;
        // The update badge is shown only when new_update is 1. It can still be hidden below for a
        // fully read book or a locked one.
        updateTag.setVisibility(book.getNew_update() == 1 ? View.VISIBLE : View.GONE);

        String localizedChinese = MiscUtilsKt.toLocalizedChinese(book.getBook_name());
        TextView nameView = binding.name;
        nameView.setText(localizedChinese);

        // The cast applies to the numerator first, so the division is done in float. For example,
        // last_read_chapter 4 and chapter_num 10 give 5 / 10 * 100 = 50. A chapter_num of 0 with a
        // non-negative last_read_chapter gives Infinity, which the next line clamps to 100.
        float percent = (float) (book.getLast_read_chapter() + 1) / book.getChapter_num() * 100;
        // The value is capped at 100 and then truncated. For example, 9 of 8 chapters gives 112.5,
        // which becomes 100, and 1 of 3 gives 33.33, which becomes 33.
        int progress = (int) (percent > 100.0f ? 100.0f : percent);
        ProgressBar progressView = binding.progress;
        progressView.setProgress(progress);
        // Reads the value back from the ProgressBar, which keeps it within its range, so a fully
        // read book loses the update badge.
        if (progressView.getProgress() == 100) {
            updateTag.setVisibility(View.GONE);
        }

        View icon = binding.icon;
        icon.setVisibility(editMode ? View.VISIBLE : View.GONE);
        // The selected state mirrors deleteStatus even outside edit mode, where the icon is hidden
        // anyway.
        icon.setSelected(book.getDeleteStatus() == 1);
        View overlay = binding.overlay;
        // The overlay marks a selected book only while edit mode is on.
        overlay.setVisibility(editMode && book.getDeleteStatus() == 1 ? View.VISIBLE : View.GONE);

        // A locked book overrides the cover, badge, title and progress set above, so this block
        // must stay after those steps.
        if (book.getLocked() == 1) {
            SquareShapeableImageView cover2 = binding.cover;
            Integer defaultCover = R.drawable.ic_default_cover;
            ImageLoader defaultLoader = Coil.imageLoader(cover2.getContext());
            ImageRequest.Builder defaultRequest = new ImageRequest.Builder(cover2.getContext());
            defaultRequest.data(defaultCover);
            defaultRequest.target(cover2);
            defaultLoader.enqueue(defaultRequest.build());
            updateTag.setVisibility(View.GONE);
            nameView.setText(this.context.getString(R.string.locked_book));
            progressView.setProgress(0);
        }

        // A new PopupBuilder is made on every bind, and both listeners share it.
        // MyCollectionClickListener hands its options to the dialog it opens.
        PopupBuilder builder = new PopupBuilder(this.context);
        PopupOptions options = builder.options;
        options.offsetX = -1;
        options.offsetY = 1;
        options.q = Boolean.FALSE;
        View root = binding.rootView;
        builder.attachTo(root);
        // The listeners capture this book and this position at bind time. The click listener
        // redraws that captured position, so the row must be rebound whenever items shift.
        root.setOnClickListener(new MyCollectionClickListener(this, book, position, builder));
        root.setOnLongClickListener(new BookshelfLongClickListener(this, builder, book));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the item view to the parent itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_collection, parent, false);
        // missingId always holds the ID being looked up, so the exception below names the first
        // child view that was not found.
        int missingId = R.id.cover;
        SquareShapeableImageView cover = (SquareShapeableImageView) ViewBindings.findChildViewById(view, missingId);
        if (cover != null) {
            missingId = R.id.icon;
            BLView icon = (BLView) ViewBindings.findChildViewById(view, missingId);
            if (icon != null) {
                missingId = R.id.name;
                TextView name = (TextView) ViewBindings.findChildViewById(view, missingId);
                if (name != null) {
                    missingId = R.id.overlay;
                    BLView overlay = (BLView) ViewBindings.findChildViewById(view, missingId);
                    if (overlay != null) {
                        missingId = R.id.progress;
                        ProgressBar progress = (ProgressBar) ViewBindings.findChildViewById(view,
                                missingId);
                        if (progress != null) {
                            missingId = R.id.update_tag;
                            TextView updateTag = (TextView) ViewBindings.findChildViewById(view, missingId);
                            if (updateTag != null) {
                                // The layout's root must be a ConstraintLayout for this cast to
                                // succeed.
                                ItemMyCollectionBinding binding = new ItemMyCollectionBinding((ConstraintLayout) view,
                                        cover, icon, name, overlay, progress, updateTag);
                                return new VH(binding);
                            }
                        }
                    }
                }
            }
        }
        // This is reached only when a lookup returned null. It fails at once with that view's
        // resource name.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
