/*
 * Shows a book's chapter list as a bottom popup. The binding is built lazily by
 * ChapterListBindingFactory. u() adds its root view, and n() wires the click listeners, the total
 * count text and a ChapterListAdapter. f() starts ChapterListLoadBookCoroutine on the IO
 * dispatcher and logs reader_catalog_show. The optional listener gets onDismiss when the cache
 * button is clicked.
 */
package com.teltavik.listen.ui.read;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.lxj.xpopup.core.BottomPopupView;
import com.teltavik.listen.R;
import com.teltavik.listen.data.entities.Book;
import com.teltavik.listen.data.entities.Chapter2;
import com.teltavik.listen.databinding.DialogChapterListBinding;
import com.teltavik.listen.ui.dialog.DialogClickListener;
import com.teltavik.listen.util.ScopeLauncher;
import com.teltavik.listen.view.reader.KotlinIntrinsics;

import analytics.Analytics;
import com.teltavik.listen.util.Coroutine;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import lazy.Lazies;
import o7.m_2;

import java.util.List;

public final class ChapterListDialog extends BottomPopupView {
    public static final int DEFAULT_VALUE;
    /**
     * Null unless setListener was called. ChapterListClickListener checks for null before calling
     * it.
     */
    public ChapterSelectListener listener;
    /**
     * Assigned in n() and null before that.
     */
    public ChapterListAdapter adapter;
    public Book book;
    public final List<Chapter2> chapters;
    public final boolean showAll;
    /**
     * Holds a DialogChapterListBinding that is created on the first binding() call, so every later
     * access returns the same views.
     */
    public final m_2 bindingLazy;

    static {
        DEFAULT_VALUE = 0;
    }

    public ChapterListDialog(Context context, Book book, List<Chapter2> list, boolean z) {
        super(context);
        KotlinIntrinsics.checkNotNullParameter(context, "context");
        KotlinIntrinsics.checkNotNullParameter(book, "book");
        KotlinIntrinsics.checkNotNullParameter(list, "chapters");
        this.book = book;
        this.chapters = list;
        this.showAll = z;
        this.bindingLazy = Lazies.lazy(new ChapterListBindingFactory(context, this));
    }

    private final DialogChapterListBinding binding() {
        return (DialogChapterListBinding) this.bindingLazy.getValue();
    }

    /**
     * Static accessor that lets code outside the class reach the private binding().
     */
    public static final DialogChapterListBinding bindingOf(ChapterListDialog dialog) {
        return dialog.binding();
    }

    @Override
    public final void f() {
        super.f();
        kotlinx.coroutines.CoroutineScope scope = ScopeLauncher.dispatcher;
        // The coroutine gets this dialog and runs on Dispatchers.IO, in the scope held by
        // ScopeLauncher.dispatcher, with the default start mode.
        Coroutine.INSTANCE.async(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new ChapterListLoadBookCoroutine(this));
        Analytics.logEvent("reader_catalog_show", (java.util.Map<String, Object>) null);
    }

    public final Book getBook() {
        return this.book;
    }

    public final List<Chapter2> getChapters() {
        return this.chapters;
    }

    @Override
    public final void n() {
        // The root view and close button (indexes 0 and 1) call d(). The cache button (index 2)
        // also notifies the listener and logs a click.
        binding().rootView.setOnClickListener(new ChapterListClickListener(this, 0));
        binding().contentLayout.setOnClickListener(new DialogClickListener(1));
        binding().closeButton.setOnClickListener(new ChapterListClickListener(this, 1));
        binding().cacheButton.setOnClickListener(new ChapterListClickListener(this, 2));
        TextView textView = binding().totalCount;
        Context context = getContext();
        int i = R.string.total_episodes;
        Object[] objArr = {String.valueOf(chapters.size())};
        // Example: 25 chapters format total_episodes with "25", and the result is wrapped in
        // parentheses.
        textView.setText("(" + context.getString(i, objArr) + ")");
        this.adapter = new ChapterListAdapter(this, this.book, chapters);
        binding().recyclerView.setAdapter(this.adapter);
        // The last read chapter number is used directly as an adapter position.
        binding().recyclerView.scrollToPosition(book.getLast_read_chapter());
    }

    /**
     * Replaces the Book returned by getBook(). The adapter built in n() was given the earlier
     * reference directly.
     */
    public final void setBook(Book book) {
        KotlinIntrinsics.checkNotNullParameter(book, "<set-?>");
        this.book = book;
    }

    public final void setListener(ChapterSelectListener listener) {
        this.listener = listener;
    }

    @Override
    public final void u() {
        FrameLayout frameLayout = binding().rootView;
        r.addView(frameLayout);
    }

    /**
     * Dismisses the popup, as d() does.
     */
    public final void dismissDialog() {
        d();
    }
}
