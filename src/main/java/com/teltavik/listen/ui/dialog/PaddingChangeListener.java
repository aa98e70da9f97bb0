/*
 * Subclass of Lazies whose constructor ignores its int argument and whose onStart and onEnd do
 * nothing.
 */
package com.teltavik.listen.ui.dialog;

import lazy.Lazies;

public final class PaddingChangeListener extends Lazies {
   public PaddingChangeListener(int i) {
   }

   @Override
   public final void onStart() {
   }

   @Override
   public final void onEnd() {
   }
}
