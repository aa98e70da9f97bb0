package com.teltavik.listen.ui.dialog;

import android.view.View;

import callbacks.ItemClickListener;

/**
 * Type 0 reports TRUE and any other type reports FALSE. Both branches then call d().
 */
public final class CallPauseClickListener implements View.OnClickListener {
   public final int type;
   public final CallPausePermissionDialog dialog;

   public CallPauseClickListener(CallPausePermissionDialog dialog, int type) {
      this.type = type;
      this.dialog = dialog;
   }

   @Override
   public final void onClick(View view) {
      CallPausePermissionDialog dialog = this.dialog;
      switch (this.type) {
         case 0: {
            int marker = CallPausePermissionDialog.INIT_MARKER;
            // A null callback only skips the report; d() still runs.
            ItemClickListener callback = dialog.callback;
            if (callback != null) {
               callback.invoke(Boolean.TRUE);
            }

            dialog.d();
            return;
         }
         default: {
            int marker = CallPausePermissionDialog.INIT_MARKER;
            ItemClickListener callback = dialog.callback;
            if (callback != null) {
               callback.invoke(Boolean.FALSE);
            }

            dialog.d();
            return;
         }
      }
   }
}
