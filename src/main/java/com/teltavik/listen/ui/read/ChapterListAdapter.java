/*
 * Feeds a RecyclerView with one row per Chapter2 in the given list, for the chapter list dialog.
 * onCreateViewHolder inflates item_chapter_list, looks up its icon and name views, and picks the
 * icon drawable from the dialog's showAll flag. onBindViewHolder then fills each row with the
 * chapter title, cached state, read marker and a click listener that passes the dialog, position
 * and chapter on. The book and the chapter list are read again on every bind, so the adapter must
 * be notified whenever the list changes size.
 */
package com.teltavik.listen.ui.read;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.teltavik.listen.R;
import com.teltavik.listen.data.AppConfig;
import com.teltavik.listen.data.entities.Book;
import com.teltavik.listen.data.entities.Chapter2;
import com.teltavik.listen.databinding.ItemChapterListBinding;
import com.teltavik.listen.ui.ActionClickListener;
import com.teltavik.listen.util.ClassNameParts;
import com.teltavik.listen.view.reader.KotlinIntrinsics;

import java.util.List;

import appcontext.AppContextHolder;
import converter.ChineseConverter;

public final class ChapterListAdapter extends RecyclerView.Adapter {

    /**
     * Dialog that owns this list. Its showAll flag picks the row icon when a holder is created,
     * and each row's click listener receives it.
     */
    public final ChapterListDialog dialog;
    /**
     * Not final, so it can be reassigned. Each bind reads its last_read_chapter to decide which
     * row is marked read.
     */
    public Book book;
    public final List<Chapter2> chapters;

    public ChapterListAdapter(ChapterListDialog dialog, Book book, List<Chapter2> chapters) {
        super();
        this.dialog = dialog;
        this.book = book;
        this.chapters = chapters;
    }

    @Override
    public int getItemCount() {
        // The row count comes straight from the list, so an empty list shows no rows.
        return chapters.size();
    }

    @Override
    public void onBindViewHolder(
            RecyclerView.ViewHolder holder,
            int position
    ) {
        // The cast holds because onCreateViewHolder returns nothing but this holder type.
        ChapterListDialog$Adapter$CustomViewHolder customHolder =
                (ChapterListDialog$Adapter$CustomViewHolder) holder;
        KotlinIntrinsics.checkNotNullParameter(customHolder, "holder");
        Chapter2 chapter = chapters.get(position);
        ItemChapterListBinding binding = customHolder.binding;

        TextView nameView = binding.name;
        String title = chapter.getTitle();
        KotlinIntrinsics.checkNotNullParameter(title, "word");
        // Traditional Chinese users get the title converted
        if (KotlinIntrinsics.areEqual(AppConfig.INSTANCE.getLanguage(), "zh_tw")) {
            try {
                // The title goes through the CTOTW2 converter first, and that output then goes
                // through CTOTW. An exception in either step keeps the unconverted title.
                String converted = ChineseConverter.getInstance().getConverter("CTOTW")
                        .convert(ChineseConverter.getInstance().getConverter("CTOTW2").convert(title));
                KotlinIntrinsics.checkNotNull(converted);
                title = converted;
            } catch (Exception e) {
                // The catch reads a static list and discards it, so on failure the row shows the
                // original title.
                List unused = ClassNameParts.classNames;
            }
        }
        nameView.setText(title);
        ImageView iconView = binding.icon;
        // The icon's selected state follows whether the chapter is cached.
        iconView.setSelected(chapter.isCached());
        // A negative last_read_chapter is clamped to 0. For example, -1 marks the row whose
        // book_index is 0 as read, while 5 marks only the row whose book_index is 5.
        int lastRead = book.getLast_read_chapter();
        boolean isRead =
                (lastRead < 0 ? 0 : lastRead) == chapter.getBook_index();
        binding.name.setSelected(isRead);
        // A new ActionClickListener is built on each bind with action code 4, so a recycled row
        // always carries its current position and chapter.
        binding.rootView.setOnClickListener(
                new ActionClickListener(
                        dialog,
                        position,
                        chapter,
                        4
                )
        );
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(
            ViewGroup parent,
            int viewType
    ) {
        KotlinIntrinsics.checkNotNullParameter(parent, "parent");
        View rootView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_chapter_list, parent, false);
        // A missing icon or name view fails at once, with the missing resource name in the
        // NullPointerException message.
        ImageView iconView = (ImageView) ViewBindings.findChildViewById(rootView, R.id.icon);
        if ((iconView == null)) {
            throw new NullPointerException(
                    "Missing required view with ID: ".concat(rootView.getResources()
                            .getResourceName(R.id.icon))
            );
        } else {
            TextView nameView = (TextView) ViewBindings.findChildViewById(rootView, R.id.name);
            if ((nameView == null)) {
                throw new NullPointerException(
                        "Missing required view with ID: ".concat(rootView.getResources()
                                .getResourceName(R.id.name))
                );
            } else {
                int listenImageId = R.drawable.ic_chapter_list_listen;
                // The cast assumes the layout root is a LinearLayout; any other root throws
                // ClassCastException here.
                ItemChapterListBinding binding = new ItemChapterListBinding(
                        (LinearLayout) rootView,
                        iconView,
                        nameView
                );
                ChapterListDialog$Adapter$CustomViewHolder
                        holder = new ChapterListDialog$Adapter$CustomViewHolder(binding);
                ImageView iv = holder.binding.icon;
                // The icon is chosen once per holder, not per bind, so a later change to
                // dialog.showAll affects only holders created after it.
                int drawableId = dialog.showAll ?
                        listenImageId :
                        R.drawable.ic_chapter_list;
                iv.setImageDrawable(ContextCompat.getDrawable(
                        AppContextHolder.getContext(),
                        drawableId
                ));
                return (RecyclerView.ViewHolder) holder;
            }
        }
    }
}
