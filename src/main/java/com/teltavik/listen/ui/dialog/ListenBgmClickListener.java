/*
 * Handles clicks in ListenBgmDialog. Type 0 calls ListenBgmDialog.toggleBgm with the dialog, and
 * any other type calls the dialog's d().
 */
package com.teltavik.listen.ui.dialog;

import android.view.View;

public final class ListenBgmClickListener implements View.OnClickListener {
   public final int type;
   public final ListenBgmDialog dialog;

   public ListenBgmClickListener(ListenBgmDialog dialog, int type) {
      this.type = type;
      this.dialog = dialog;
   }

   @Override
   public final void onClick(View view) {
      ListenBgmDialog dialog = this.dialog;
      switch (this.type) {
         case 0:
            // Only an exact 0 toggles. Every other value falls through to the default branch.
            ListenBgmDialog.toggleBgm(dialog);
            return;
         default: {
            int marker = ListenBgmDialog.$stable;
            dialog.d();
            return;
         }
      }
   }
}
