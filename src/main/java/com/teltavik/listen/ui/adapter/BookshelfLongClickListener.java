/*
 * Shows a context menu when a book is long-pressed in either of two shelf lists. The constructor
 * used decides the kind, and onLongClick relies on that kind to cast the stored adapter back to
 * its concrete type. It then opens a BookshelfContextDialog labeled from a string resource and
 * wired to a click handler made for that list. The collection list refuses the menu while its
 * adapter is in edit mode.
 */
package com.teltavik.listen.ui.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.core.BasePopupView;
import com.teltavik.listen.R;
import com.teltavik.listen.data.entities.Book;
import com.teltavik.listen.ui.dialog.BookshelfContextDialog;
import com.teltavik.listen.ui.shelf.BookMoreMenuHandler;
import com.teltavik.listen.ui.shelf.RecentBooksAdapter;
import com.teltavik.listen.view.reader.KotlinIntrinsics;
import popup.PopupBuilder;

public final class BookshelfLongClickListener implements View.OnLongClickListener {
    public final Book book;
    public final RecyclerView.Adapter adapter;
    public final PopupBuilder popupInfo;
    // 0: collection list, otherwise: recent records list
    public final int kind;

    /**
     * Used for the recent-records list: kind 1 sends onLongClick to the default branch, which
     * casts the adapter to RecentBooksAdapter.
     */
    public BookshelfLongClickListener(Book book, RecentBooksAdapter adapter, PopupBuilder popupInfo) {
        this.kind = 1;
        this.popupInfo = popupInfo;
        this.adapter = adapter;
        this.book = book;
    }

    /**
     * Parameter order differs from the other constructor. Kind 0 pairs with a MyCollectionAdapter,
     * the only adapter type the case 0 cast accepts.
     */
    public BookshelfLongClickListener(MyCollectionAdapter adapter, PopupBuilder popupInfo, Book book) {
        this.kind = 0;
        this.adapter = adapter;
        this.popupInfo = popupInfo;
        this.book = book;
    }

    @Override
    public final boolean onLongClick(View view) {
        switch (kind) {
            case 0: {
                // This cast holds only because kind 0 is set by the constructor that takes a
                // MyCollectionAdapter; any other pairing would throw ClassCastException.
                MyCollectionAdapter collectionAdapter = (MyCollectionAdapter)adapter;
                KotlinIntrinsics.checkNotNullParameter(collectionAdapter, "this$0");
                KotlinIntrinsics.checkNotNullParameter(book, "$book");
                // no context menu while the list is being edited
                if (collectionAdapter.editMode) {
                    // Returning false leaves the long press unconsumed, so no menu appears and
                    // Android's default handling continues.
                    return false;
                }
                String string = collectionAdapter.context.getString(R.string.cancel_collect);
                KotlinIntrinsics.checkNotNullExpressionValue(string, "getString(...)");
                // The handler gets both the book and the adapter, so a menu choice can act on this
                // exact item in this list.
                BasePopupView dialog = new BookshelfContextDialog(collectionAdapter.context, string, new BookMenuClickHandler(book, collectionAdapter));
                // Both branches copy the options from the same PopupBuilder given at construction
                // before calling s().
                dialog.a = popupInfo.options;
                dialog.s();
                return true;
            }
            default: {
                RecentBooksAdapter recentAdapter = (RecentBooksAdapter)adapter;
                KotlinIntrinsics.checkNotNullParameter(recentAdapter, "this$0");
                KotlinIntrinsics.checkNotNullParameter(book, "$book");
                // Unlike the collection branch, this branch has no edit-mode check, so it always
                // shows the dialog and returns true.
                String string = recentAdapter.context.getString(R.string.delete_record);
                KotlinIntrinsics.checkNotNullExpressionValue(string, "getString(...)");
                BasePopupView dialog = new BookshelfContextDialog(recentAdapter.context, string, new BookMoreMenuHandler(book, recentAdapter));
                dialog.a = popupInfo.options;
                dialog.s();
                return true;
            }
        }
    }
}
