/*
 * Posted task for ListenBooksDialog. Type 0 runs ListenBooksDialog.runPostedTask and any other
 * type runs runPostedFollowUp, both with the held dialog.
 */
package com.teltavik.listen.ui.dialog;

public final class ListenBooksDialogRunnable implements Runnable {
   public final int type;
   public final ListenBooksDialog dialog;

   public ListenBooksDialogRunnable(ListenBooksDialog dialog, int type) {
      this.type = type;
      this.dialog = dialog;
   }

   @Override
   public final void run() {
      int type = this.type;
      ListenBooksDialog dialog = this.dialog;
      switch (type) {
         case 0:
            ListenBooksDialog.runPostedTask(dialog);
            return;
         default:
            ListenBooksDialog.runPostedFollowUp(dialog);
      }
   }
}
