/*
 * Handles a tap on one MyCollectionAdapter row. In edit mode it flips the book's deleteStatus,
 * invokes the adapter's onSelectionChanged and redraws only that row. Otherwise it logs an
 * analytics event, stops with a message for a locked book, or opens a BookshelfClickDialog with a
 * MyCollectionClickAction for the book, using the options from the row's PopupBuilder.
 */
package com.teltavik.listen.ui.adapter;

import android.content.Context;
import android.view.View;

import analytics.Analytics;

import kotlin.jvm.functions.Function0;

import com.facebook.appevents.n_2;
import com.lxj.xpopup.core.BasePopupView;
import com.teltavik.listen.R;
import com.teltavik.listen.data.entities.Book;
import com.teltavik.listen.ui.dialog.BookshelfClickDialog;

import kotlin.collections.e0_2;

import popup.PopupBuilder;

import kotlin.Pair;

public final class MyCollectionClickListener implements View.OnClickListener {

    public final MyCollectionAdapter adapter;
    public final Book book;
    public final int position;
    public final PopupBuilder popupView;

    public MyCollectionClickListener(MyCollectionAdapter adapter, Book book, int position, PopupBuilder popupView) {
        this.adapter = adapter;
        this.book = book;
        this.position = position;
        this.popupView = popupView;
    }

    @Override
    public final void onClick(View view) {
        MyCollectionAdapter owner = this.adapter;
        Book clickedBook = this.book;
        if (owner.editMode) {
            // Any value other than 1 becomes 1 and 1 becomes 0, so 0 turns into 1 and back again
            // on the next tap.
            clickedBook.setDeleteStatus(clickedBook.getDeleteStatus() != 1 ? 1 : 0);
            Function0 onSelectionChanged = owner.onSelectionChanged;
            if (onSelectionChanged != null) onSelectionChanged.invoke();
            // Redraws only the row at the position captured when the listener was created.
            owner.notifyItemChanged(position);
        } else {
            // The event carries page "favor" and the tapped book's id.
            Pair[] params = new Pair[]{new Pair("page", "favor"), new Pair("book_id", clickedBook.getId())};
            Analytics.logEvent("main_favor_click_book", e0_2.G(params));
            Context context = owner.context;
            // A locked book returns here after the event is logged, so the tap is counted but no
            // dialog opens.
            if (clickedBook.getLocked() == 1) {
                n_2.h(context.getString(R.string.locked_book));
                return;
            }
            BasePopupView popup = new BookshelfClickDialog(context, new MyCollectionClickAction(owner, clickedBook));
            popup.a = popupView.options;
            popup.s();
        }
    }
}
