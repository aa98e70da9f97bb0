/*
 * Lets the user pick one of three cache options and logs the choice. onViewCreated builds the
 * binding and attaches CacheBookClickListener instances to the three option rows and the two
 * buttons. updateSelection keeps selectedOption and the selected state of the three icons in step,
 * and onStart resets both to option 1. trackCacheClick reads selectedOption and fromPlayer to log
 * one event. A PermissionRequestDialog is created lazily and shares the dismiss listener given to
 * this dialog.
 */
package com.teltavik.listen.ui.read;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.teltavik.listen.R;
import com.teltavik.listen.base.BaseDialogFragment;
import com.teltavik.listen.databinding.DialogCacheBookBinding;
import com.teltavik.listen.ui.permission.PermissionRequestDialog;
import com.teltavik.listen.view.reader.KotlinIntrinsics;

import analytics.Analytics;
import callback.ItemClickListener;
import lazy.Lazies;
import kotlin.Pair;
import o7.m_2;

public final class CacheBookDialog extends BaseDialogFragment {
    public static final int DEFAULT_VALUE;
    /**
     * Set once by the constructor, and the no-argument constructor passes false. It chooses
     * player_cache_click over reader_cache_click in trackCacheClick.
     */
    public final boolean fromPlayer;
    public ItemClickListener clickListener;
    public DialogCacheBookBinding binding;
    /**
     * Option number 1, 2 or 3, matching rows l1 to l3. trackCacheClick maps any other value to an
     * empty options string.
     */
    public int selectedOption = 1;
    /**
     * Created on the first getValue(), from PermissionDialogFactory.INSTANCE. setOnDismissListener
     * forces its creation.
     */
    public final m_2<PermissionRequestDialog> permissionDialog = Lazies.lazy(PermissionDialogFactory.INSTANCE);

    static {
        DEFAULT_VALUE = 0;
    }

    public CacheBookDialog(boolean z) {
        super(R.layout.dialog_cache_book, 6);
        this.fromPlayer = z;
    }

    public CacheBookDialog() {
        this(false);
    }

    /**
     * Stores i and marks as selected only the icon whose number equals i, clearing the other two.
     * An i of 0 or 4 clears all three but is still stored. It needs the binding, so it must run
     * after onViewCreated and before onDestroyView.
     */
    public final void updateSelection(int i) {
        this.selectedOption = i;
        DialogCacheBookBinding dialogCacheBookBinding = this.binding;
        KotlinIntrinsics.checkNotNull(dialogCacheBookBinding);
        dialogCacheBookBinding.iv1.setSelected(i == 1);
        DialogCacheBookBinding dialogCacheBookBinding2 = this.binding;
        KotlinIntrinsics.checkNotNull(dialogCacheBookBinding2);
        dialogCacheBookBinding2.iv2.setSelected(i == 2);
        DialogCacheBookBinding dialogCacheBookBinding3 = this.binding;
        KotlinIntrinsics.checkNotNull(dialogCacheBookBinding3);
        dialogCacheBookBinding3.iv3.setSelected(i == 3);
    }

    /**
     * z true logs oper "cancel", and false logs "down". Example: fromPlayer false, selectedOption
     * 2 and z false give reader_cache_click with oper "down" and options "100".
     */
    public final void trackCacheClick(boolean z) {
        String str;
        int i = this.selectedOption;
        String str2 = "";
        if (i != 1) {
            if (i != 2) {
                if (i == 3) {
                    str2 = "all";
                }
            } else {
                str2 = "100";
            }
        } else {
            str2 = "30";
        }
        String str3 = z ? "cancel" : "down";
        if (this.fromPlayer) {
            str = "player_cache_click";
        } else {
            str = "reader_cache_click";
        }
        Analytics.logEvent(str, kotlin.collections.e0_2.G(new Pair("oper", str3), new Pair("options", str2)));
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Every start resets the choice to option 1, so a selection made before the dialog was
        // stopped is not kept.
        updateSelection(1);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        KotlinIntrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // i tracks the ID being looked up, so the exception names the first missing view, for
        // example iv3 when only that icon is absent.
        int i = R.id.cancel;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.cancel);
        if (textView != null) {
            i = R.id.confirm;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.confirm);
            if (textView2 != null) {
                i = R.id.iv1;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.iv1);
                if (imageView != null) {
                    i = R.id.iv2;
                    ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, R.id.iv2);
                    if (imageView2 != null) {
                        i = R.id.iv3;
                        ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(view, R.id.iv3);
                        if (imageView3 != null) {
                            i = R.id.l1;
                            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.l1);
                            if (linearLayout != null) {
                                i = R.id.l2;
                                LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.l2);
                                if (linearLayout2 != null) {
                                    i = R.id.l3;
                                    LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.l3);
                                    if (linearLayout3 != null) {
                                        this.binding = new DialogCacheBookBinding((LinearLayout) view, textView, textView2, imageView, imageView2, imageView3, linearLayout, linearLayout2, linearLayout3);
                                        // Listener indexes are 0 to 2 for rows l1 to l3, 3 for
                                        // cancel and 4 for confirm.
                                        linearLayout.setOnClickListener(new CacheBookClickListener(this, 0));
                                        DialogCacheBookBinding dialogCacheBookBinding = this.binding;
                                        KotlinIntrinsics.checkNotNull(dialogCacheBookBinding);
                                        dialogCacheBookBinding.l2.setOnClickListener(new CacheBookClickListener(this, 1));
                                        DialogCacheBookBinding dialogCacheBookBinding2 = this.binding;
                                        KotlinIntrinsics.checkNotNull(dialogCacheBookBinding2);
                                        dialogCacheBookBinding2.l3.setOnClickListener(new CacheBookClickListener(this, 2));
                                        DialogCacheBookBinding dialogCacheBookBinding3 = this.binding;
                                        KotlinIntrinsics.checkNotNull(dialogCacheBookBinding3);
                                        dialogCacheBookBinding3.cancel.setOnClickListener(new CacheBookClickListener(this, 3));
                                        DialogCacheBookBinding dialogCacheBookBinding4 = this.binding;
                                        KotlinIntrinsics.checkNotNull(dialogCacheBookBinding4);
                                        dialogCacheBookBinding4.confirm.setOnClickListener(new CacheBookClickListener(this, 4));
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

    @Override
    public void setOnDismissListener(DialogInterface.OnDismissListener onDismissListener) {
        // The listener is also handed to the permission dialog. Calling getValue() here creates
        // that dialog if it did not exist yet.
        super.setOnDismissListener(onDismissListener);
        ((PermissionRequestDialog) this.permissionDialog.getValue()).setOnDismissListener(onDismissListener);
    }
}
