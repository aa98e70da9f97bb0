/*
 * Binds the background music sheet from a view the caller has already inflated, since there is no
 * inflate method. bind finds six required children in nested order and wraps them with the root,
 * which must be a BLLinearLayout. Several constructor parameters are stored under other names, so
 * the layout ids and the field names differ.
 */
package com.teltavik.listen.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLLinearLayout;
import com.teltavik.listen.R;

/**
 * View references for the background music sheet: the on/off switch, the volume row with its icon
 * and seek bar, the track list and the close button.
 */
public final class DialogListenBgmBinding implements ViewBinding {
    public final BLLinearLayout rootView;
    public final View actionButton;
    public final RecyclerView bgmList;
    /**
     * bgmSwitch and volumeLayout are typed as plain View, so code needing a specific widget type
     * has to cast them.
     */
    public final View bgmSwitch;
    public final ImageView volumeIcon;
    public final View volumeLayout;
    public final SeekBar volumeSeekBar;

    /**
     * closeBtn becomes actionButton, recyclerView becomes bgmList, switchBtn becomes bgmSwitch,
     * volume becomes volumeIcon and seekbarVolume becomes volumeSeekBar. Only volumeLayout keeps
     * its id name.
     */
    public DialogListenBgmBinding(BLLinearLayout root, View closeBtn, RecyclerView recyclerView, View switchBtn, ImageView volume, View volumeLayout, SeekBar seekbarVolume) {
        this.rootView = root;
        this.actionButton = closeBtn;
        this.bgmList = recyclerView;
        this.bgmSwitch = switchBtn;
        this.volumeIcon = volume;
        this.volumeLayout = volumeLayout;
        this.volumeSeekBar = seekbarVolume;
    }

    /**
     * The lookup order is closeBtn, recycler_view, switchBtn, volume, volumeLayout,
     * seekbar_volume. If switchBtn and volume are both absent, the message names switchBtn, and
     * volume is never looked up.
     */
    public static DialogListenBgmBinding bind(View view) {
        // id holds the lookup in progress, so the exception names the first missing view.
        int id = R.id.closeBtn;
        View closeBtn = ViewBindings.findChildViewById(view, id);
        if (closeBtn != null) {
            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(view, id);
            if (recyclerView != null) {
                id = R.id.switchBtn;
                View switchBtn = ViewBindings.findChildViewById(view, id);
                if (switchBtn != null) {
                    id = R.id.volume;
                    ImageView volume = ViewBindings.findChildViewById(view, id);
                    if (volume != null) {
                        id = R.id.volumeLayout;
                        View volumeLayout = ViewBindings.findChildViewById(view, id);
                        if (volumeLayout != null) {
                            id = R.id.seekbar_volume;
                            SeekBar seekbarVolume = ViewBindings.findChildViewById(view, id);
                            if (seekbarVolume != null) {
                                return new DialogListenBgmBinding((BLLinearLayout) view, closeBtn, recyclerView, switchBtn, volume, volumeLayout, seekbarVolume);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final BLLinearLayout getRoot() {
        return this.rootView;
    }
}
