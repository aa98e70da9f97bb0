/*
 * Closes a CommonConfirmDialog on click. Type 0 and any other type both just dismiss it, so the
 * type does not change behaviour.
 */
package com.teltavik.listen.ui.dialog;

import android.view.View;

import androidx.fragment.app.DialogFragment;

public final class CommonConfirmClickListener implements View.OnClickListener {
   public final int type;
   public final CommonConfirmDialog dialog;

   public CommonConfirmClickListener(CommonConfirmDialog dialog, int type) {
      this.type = type;
      this.dialog = dialog;
   }

   @Override
   public final void onClick(View view) {
      // The dialog is held as a DialogFragment here because dismiss is the only call needed.
      DialogFragment dialog = this.dialog;
      switch (this.type) {
         case 0: {
            int marker = CommonConfirmDialog.$stable;
            dialog.dismiss();
            return;
         }
         default: {
            int marker = CommonConfirmDialog.$stable;
            dialog.dismiss();
            return;
         }
      }
   }
}
