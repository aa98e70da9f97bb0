/*
 * Shows a bottom-sheet permission prompt that cannot be cancelled, with wording chosen by the page
 * it was opened from. Callers use showFor, which shows the fragment and records pageSource.
 * onViewCreated then builds the view binding by hand. onStart sizes the window, wires cancel and
 * confirm to PermissionClickListener with indexes 0 and 1, and fills the title and three text
 * lines from pageSource. onDestroyView drops the binding, so it is non-null only between
 * onViewCreated and onDestroyView.
 */
package com.teltavik.listen.ui.permission;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.media.a_2;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.viewbinding.ViewBindings;

import app.permission.PermissionClickListener;

import com.teltavik.listen.R;
import com.teltavik.listen.base.BaseDialogFragment;
import com.teltavik.listen.databinding.DialogRequestPermissionBinding;
import com.teltavik.listen.util.ClassNameParts;
import com.teltavik.listen.view.reader.KotlinIntrinsics;

import java.util.List;

public final class PermissionRequestDialog extends BaseDialogFragment {
    public static final int DEFAULT_VALUE;
    /**
     * Set in onViewCreated and cleared in onDestroyView. Each checkNotNull on it throws if it is
     * read outside that span.
     */
    public DialogRequestPermissionBinding binding;
    /**
     * The value 1 selects the home texts and the "home" argument in showFor, and every other value
     * selects the cache ones. It starts at 1, so a dialog shown with plain show() uses the home
     * texts.
     */
    public int pageSource = 1;

    static {
        DEFAULT_VALUE = 0;
    }

    public PermissionRequestDialog() {
        super(R.layout.dialog_request_permission, 4);
    }

    /**
     * Shows the dialog under the given tag, then stores i. Storing it after show() still reaches
     * onStart, because the transaction that show() commits runs later, not inside this call.
     * Example: showFor(fm, tag, 2) passes "cache" to a_2.A and later fills the cache_permission
     * strings.
     */
    public final void showFor(FragmentManager fragmentManager, String str, int i) {
        show(fragmentManager, str);
        this.pageSource = i;
        if (i == 1) {
            a_2.A("page", "home", "hint_notif_perm_show");
        } else {
            a_2.A("page", "cache", "hint_notif_perm_show");
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        this.binding = null;
    }

    @Override
    public final void onStart() {
        super.onStart();
        Window window;
        Dialog dialog = getDialog();
        // The window exists only once the dialog is shown. It is a full-width bottom sheet with a
        // half-dim backdrop.
        if (dialog != null && (window = dialog.getWindow()) != null) {
            WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.dimAmount = 0.5f;
            attributes.gravity = Gravity.BOTTOM;
            attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
            attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(attributes);
        }
        // Turning off both cancel paths keeps the dialog open on the back key and on taps outside
        // the sheet.
        Dialog dialog2 = getDialog();
        if (dialog2 != null) {
            dialog2.setCancelable(false);
            dialog2.setCanceledOnTouchOutside(false);
        }
        DialogRequestPermissionBinding dialogRequestPermissionBinding = this.binding;
        KotlinIntrinsics.checkNotNull(dialogRequestPermissionBinding);
        // The listeners are set again on every onStart, replacing the earlier ones: index 0 goes
        // to cancel and index 1 to confirm.
        dialogRequestPermissionBinding.cancel.setOnClickListener(new PermissionClickListener(this, 0));
        DialogRequestPermissionBinding dialogRequestPermissionBinding2 = this.binding;
        KotlinIntrinsics.checkNotNull(dialogRequestPermissionBinding2);
        dialogRequestPermissionBinding2.confirm.setOnClickListener(new PermissionClickListener(this, 1));
        DialogRequestPermissionBinding dialogRequestPermissionBinding3 = this.binding;
        KotlinIntrinsics.checkNotNull(dialogRequestPermissionBinding3);
        int i = this.pageSource;
        // The title and texts follow pageSource as it stands at onStart. The early return keeps
        // the cache strings below from overwriting the home ones.
        if (i == 1) {
            dialogRequestPermissionBinding3.title.setText(getString(R.string.listen_book_reminder));
            dialogRequestPermissionBinding3.text1.setText(getString(R.string.listen_permission_text_1));
            dialogRequestPermissionBinding3.text2.setText(getString(R.string.listen_permission_text2));
            dialogRequestPermissionBinding3.text3.setText(getString(R.string.listen_permission_text3));
            return;
        }
        dialogRequestPermissionBinding3.title.setText(getString(R.string.cache_permission_reminder));
        dialogRequestPermissionBinding3.text1.setText(getString(R.string.cache_permission_text1));
        dialogRequestPermissionBinding3.text2.setText(getString(R.string.cache_permission_text2));
        dialogRequestPermissionBinding3.text3.setText(getString(R.string.cache_permission_text3));
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        KotlinIntrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // i always holds the ID being looked up, so when a lookup returns null the exception below
        // names that view. For example, a layout without text2 fails with text2's resource name.
        int i = R.id.bottom_container;
        if (((LinearLayout) ViewBindings.findChildViewById(view, R.id.bottom_container)) != null) {
            i = R.id.cancel;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.cancel);
            if (textView != null) {
                i = R.id.confirm;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.confirm);
                if (textView2 != null) {
                    i = R.id.content;
                    if (((LinearLayout) ViewBindings.findChildViewById(view, R.id.content)) != null) {
                        i = R.id.text1;
                        TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.text1);
                        if (textView3 != null) {
                            i = R.id.text2;
                            TextView textView4 = (TextView) ViewBindings.findChildViewById(view, R.id.text2);
                            if (textView4 != null) {
                                i = R.id.text3;
                                TextView textView5 = (TextView) ViewBindings.findChildViewById(view, R.id.text3);
                                if (textView5 != null) {
                                    i = R.id.title;
                                    TextView textView6 = (TextView) ViewBindings.findChildViewById(view, R.id.title);
                                    if (textView6 != null) {
                                        // bottom_container and content are only checked for
                                        // presence. The binding keeps the root, cast to
                                        // FrameLayout, and the six TextViews.
                                        this.binding = new DialogRequestPermissionBinding((FrameLayout) view, textView, textView2, textView3, textView4, textView5, textView6);
                                        List list = ClassNameParts.classNames;
                                        Context context = getContext();
                                        if (context != null) {
                                            context.getResources().getDimensionPixelSize(context.getResources().getIdentifier("navigation_bar_height", "dimen", "android"));
                                            return;
                                        }
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
