/*
 * Handles the two buttons of CallPausePermissionDialog. Type 0 reports TRUE to the dialog's
 * clickListener and any other type reports FALSE. Both then call the dialog's d(), so the listener
 * hears the choice before that call.
 */
package com.teltavik.listen.ui.dialog;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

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
            int marker = CallPausePermissionDialog.$stable;
            Function1<Boolean, Unit> callback = dialog.clickListener;
            // clickListener may be null. In that case the choice is dropped, but d() still runs.
            if (callback != null) {
               callback.invoke(Boolean.TRUE);
            }

            dialog.d();
            return;
         }
         default: {
            int marker = CallPausePermissionDialog.$stable;
            Function1<Boolean, Unit> callback = dialog.clickListener;
            if (callback != null) {
               callback.invoke(Boolean.FALSE);
            }

            dialog.d();
            return;
         }
      }
   }
}
