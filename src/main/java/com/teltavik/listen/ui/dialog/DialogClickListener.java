/*
 * Click listener whose behaviour is picked by an integer type. Every branch, 0 through 5 and the
 * default, returns without touching the view or any state, so a click has no visible effect.
 */
package com.teltavik.listen.ui.dialog;

import android.view.View;

import com.teltavik.listen.ui.read.ChapterListDialog;
import com.teltavik.listen.ui.read.ReadSettingMenu;
import com.teltavik.listen.view.LoadStateView;

public final class DialogClickListener implements View.OnClickListener {
   public final int type;

   public DialogClickListener(int type) {
      this.type = type;
   }

   @Override
   public final void onClick(View view) {
      // Types 2 to 5 return at once. Types 0 and 1 and the default only read a static value before
      // returning.
      switch (this.type) {
         case 0: {
            int marker = ListenBooksDialog.INIT_MARKER;
            return;
         }
         case 1: {
            int marker = ChapterListDialog.DEFAULT_VALUE;
            return;
         }
         case 2: {
            return;
         }
         case 3: {
            return;
         }
         case 4: {
            return;
         }
         case 5: {
            return;
         }
         default: {
            int marker = LoadStateView.DEFAULT_VALUE;
            return;
         }
      }
   }
}
