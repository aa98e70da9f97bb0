/*
 * Shows the current text-to-speech speed in a bottom popup and lets the user change it with a
 * slider. The view binding is built lazily on first use. u() puts the binding's root into the
 * popup container r, and n() fills in the title, positions the slider, registers the slider
 * listeners and wires the close button. The stored speed string is mapped through two parallel
 * tables: one gives the displayed multiplier and one gives the slider step. Any value missing from
 * the tables shows as 1.0x at step 6.
 */
package com.teltavik.listen.ui.dialog;

import android.content.Context;

import com.litao.slider.NiftySlider;
import com.lxj.xpopup.core.BottomPopupView;
import com.noober.background.view.BLLinearLayout;
import com.teltavik.listen.R;
import com.teltavik.listen.data.AppConfig;
import com.teltavik.listen.databinding.DialogListenBooksPlaybackSpeedBinding;

import lazy.Lazies;
import lazy.Lazy;

public final class ListenBooksPlaybackSpeedDialog extends BottomPopupView {

    /**
     * Deferred until getValue() is first called, so the binding is only inflated when u() or n()
     * first asks for it.
     */
    public final Lazy bindingLazy = Lazies.lazy(new PlaybackSpeedBindingFactory(getContext(), this));

    private DialogListenBooksPlaybackSpeedBinding getBinding() {
        return (DialogListenBooksPlaybackSpeedBinding) bindingLazy.getValue();
    }

    public ListenBooksPlaybackSpeedDialog(Context context) {
        super(context);
    }

    /**
     * Maps the stored speed string to its label by exact match. For example, "49" gives "1.2x". A
     * null value or any unlisted value falls to "1.0x", which is the same row that n() uses as its
     * default slider step.
     */
    public final String getSpeechSpeed() {
        return switch (AppConfig.INSTANCE.getTtsSyntheticSpeechSpeed()) {
            case "15" -> "0.5x";
            case "20" -> "0.6x";
            case "25" -> "0.7x";
            case "30" -> "0.8x";
            case "35" -> "0.9x";
            case "40" -> "1.0x";
            case "45" -> "1.1x";
            case "49" -> "1.2x";
            case "53" -> "1.3x";
            case "57" -> "1.4x";
            case "60" -> "1.5x";
            case "63" -> "1.6x";
            case "66" -> "1.7x";
            case "69" -> "1.8x";
            case "72" -> "1.9x";
            case "75" -> "2.0x";
            case "77" -> "2.1x";
            case "79" -> "2.2x";
            case "81" -> "2.3x";
            case "83" -> "2.4x";
            case "85" -> "2.5x";
            case "87" -> "2.6x";
            case "89" -> "2.7x";
            case "91" -> "2.8x";
            case "93" -> "2.9x";
            case "95" -> "3.0x";
            default -> "1.0x";
        };
    }

    @Override
    public final void n() {
        final DialogListenBooksPlaybackSpeedBinding binding = getBinding();
        // The label is appended directly after the resource string, so the title reads as the
        // resource text followed by, say, "1.2x".
        binding.titleTv.setText(getContext().getString(R.string.playback_speed) + getSpeechSpeed());
        final NiftySlider slider = binding.slider;
        // The slider step runs from 1 to 26, one step per row, in the same order as
        // getSpeechSpeed. For example, "40" gives step 6.0 and the label "1.0x". Both switches
        // must list the same speeds in the same order, or the slider and the title will disagree.
        slider.t(switch (AppConfig.INSTANCE.getTtsSyntheticSpeechSpeed()) {
            case "15" -> 1.0F;
            case "20" -> 2.0F;
            case "25" -> 3.0F;
            case "30" -> 4.0F;
            case "35" -> 5.0F;
            case "40" -> 6.0F;
            case "45" -> 7.0F;
            case "49" -> 8.0F;
            case "53" -> 9.0F;
            case "57" -> 10.0F;
            case "60" -> 11.0F;
            case "63" -> 12.0F;
            case "66" -> 13.0F;
            case "69" -> 14.0F;
            case "72" -> 15.0F;
            case "75" -> 16.0F;
            case "77" -> 17.0F;
            case "79" -> 18.0F;
            case "81" -> 19.0F;
            case "83" -> 20.0F;
            case "85" -> 21.0F;
            case "87" -> 22.0F;
            case "89" -> 23.0F;
            case "91" -> 24.0F;
            case "93" -> 25.0F;
            case "95" -> 26.0F;
            default -> 6.0F;
        }, slider.S);
        // Both slider listeners get the binding and the dialog, so they can reach the title view
        // and the dialog itself.
        slider.C(new SpeedSliderListener(binding, this));
        slider.p0.add(new PlaybackSpeedSliderListener(binding, this));
        com.bumptech.glide.c_2.F(binding.btnClose, new PlaybackSpeedClickAction(this));
    }

    @Override
    public final void u() {
        // Calling getBinding() here inflates the layout if n() has not already done so.
        BLLinearLayout root = getBinding().getRoot();
        r.addView(root);
    }
}
