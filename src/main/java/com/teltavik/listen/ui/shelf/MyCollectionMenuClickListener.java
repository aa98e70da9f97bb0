/*
 * Serves the manage-mode buttons of MyCollectionFragment, with each instance bound to one action
 * code. Select-all and delete read and change the selection held by the fragment's adapter, while
 * exit posts to the shelf_manage LiveEventBus channel. The select-all, exit and confirmed-delete
 * paths report through trackEditClick.
 */
package com.teltavik.listen.ui.shelf;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.kongzue.dialogx.dialogs.BottomDialog;
import com.teltavik.listen.R;
import com.teltavik.listen.view.reader.KotlinIntrinsics;

public final class MyCollectionMenuClickListener implements View.OnClickListener {
    public final int action;
    public final MyCollectionFragment fragment;

    public MyCollectionMenuClickListener(MyCollectionFragment myCollectionFragment, int i) {
        this.action = i;
        this.fragment = myCollectionFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // 0 toggles check-all, 1 leaves manage mode, anything else deletes the checked books
        switch (this.action) {
            case 0:
                KotlinIntrinsics.checkNotNullParameter(this.fragment, "this$0");
                this.fragment.getAdapter().selectAll(!this.fragment.getAdapter().isAllSelected());
                // isAllSelected is read after the toggle, so the event names the new state:
                // selecting all sends check_all and clearing sends check_off.
                MyCollectionFragment.trackEditClick(this.fragment.getAdapter().isAllSelected() ? "check_all" : "check_off");
                return;
            case 1:
                KotlinIntrinsics.checkNotNullParameter(this.fragment, "this$0");
                // Exit is signalled by posting false on shelf_manage; this listener changes no
                // state itself.
                LiveEventBus.get("shelf_manage").post(Boolean.FALSE);
                MyCollectionFragment.trackEditClick("exit");
                return;
            default:
                KotlinIntrinsics.checkNotNullParameter(this.fragment, "this$0");
                // With nothing selected, no dialog opens; delete_book_tips is passed along with
                // the activity instead.
                if (this.fragment.getAdapter().getSelectedBooks().isEmpty()) {
                    int i4 = R.string.delete_book_tips;
                    FragmentActivity requireActivity = this.fragment.requireActivity();
                    KotlinIntrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
                    com.facebook.appevents.n_2.e(i4, requireActivity);
                } else {
                    MyCollectionFragment.trackEditClick("delete");
                    // The confirm dialog is built around this fragment using the
                    // dialog_common_confirm layout.
                    BottomDialog.build(new DeleteConfirmDialogBinder(this.fragment, null, R.layout.dialog_common_confirm, 1)).show();
                }
                return;
        }
    }
}
