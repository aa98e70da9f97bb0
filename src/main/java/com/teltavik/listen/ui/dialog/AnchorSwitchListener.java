/*
 * Pairs a ListenBooksSwitchAnchorsDialog with an integer type as an AdapterCallback. It stores
 * both values and adds no behaviour of its own.
 */
package com.teltavik.listen.ui.dialog;

import com.teltavik.listen.ui.adapter.AdapterCallback;

public final class AnchorSwitchListener implements AdapterCallback {
   public final int type;
   public final ListenBooksSwitchAnchorsDialog dialog;

   public AnchorSwitchListener(ListenBooksSwitchAnchorsDialog dialog, int type) {
      this.type = type;
      this.dialog = dialog;
   }
}
