/*
 * Bottom popup asking the user to uninstall an old app version. Its binding is created lazily
 * through UninstallAppBindingFactory on first use. u() adds the binding's root view to r. b()
 * fills in the texts and button listeners only when hintText is not blank.
 */
package com.teltavik.listen.ui.dialog;

import android.content.Context;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lxj.xpopup.core.BottomPopupView;
import com.teltavik.listen.R;
import com.teltavik.listen.databinding.DialogCommonAppBinding;

import base.LazyRef;
import lazy.Lazies;
import kotlin.text.StringsKt;
import analytics.Analytics;

public final class UninstallAppDialog extends BottomPopupView {
   public static final int DEFAULT_VALUE = 0;
   /**
    * Starts empty, so b() calls d() unless non-blank text is set first. Only its blankness is
    * read, because the texts shown come from string resources.
    */
   public String hintText = "";
   public final LazyRef bindingLazy;

   public UninstallAppDialog(Context context) {
      super(context);
      // Kept lazy so the binding is built on the first getBinding call, not in the constructor.
      this.bindingLazy = Lazies.lazy(new UninstallAppBindingFactory(context, this));
   }

   private final DialogCommonAppBinding getBinding() {
      return (DialogCommonAppBinding)this.bindingLazy.getValue();
   }

   @Override
   public final void b() {
      CharSequence hintText = this.hintText;
      boolean isBlank;
      // Null or whitespace-only text counts as blank.
      if (hintText != null && !StringsKt.isBlank(hintText)) {
         isBlank = false;
      } else {
         isBlank = true;
      }

      if (isBlank) {
         this.d();
      } else {
         DialogCommonAppBinding binding = this.getBinding();
         binding.title.setText(this.getContext().getString(R.string.delete_app_title));
         TextView content = binding.content;
         content.setText(this.getContext().getString(R.string.delete_app_content));
         TextView button = binding.button;
         button.setText(this.getContext().getString(R.string.uninstall_old_version));
         // The close button gets type 0 of UninstallClickListener and the action button gets type
         // 1.
         binding.closeButton.setOnClickListener(new UninstallClickListener(this, 0));
         button.setOnClickListener(new UninstallClickListener(this, 1));
         // The show event is tracked only on the non-blank path.
         Analytics.track("hint_older_show", null);
      }
   }

   @Override
   public final void u() {
      // This getBinding call may be the first access, which then creates the binding.
      ConstraintLayout root = this.getBinding().root;
      r.addView(root);
   }
}
