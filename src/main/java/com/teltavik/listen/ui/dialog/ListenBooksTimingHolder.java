/*
 * Holds a final reference to a ListenBooksTimingDialog and nothing else.
 */
package com.teltavik.listen.ui.dialog;

public final class ListenBooksTimingHolder {
   public final ListenBooksTimingDialog dialog;

   public ListenBooksTimingHolder(ListenBooksTimingDialog dialog) {
      this.dialog = dialog;
   }
}
