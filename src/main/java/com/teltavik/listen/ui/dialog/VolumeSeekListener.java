/*
 * A seek-bar listener whose behaviour is set by mode. In mode 0 it acts only when tracking stops:
 * it stores progress/100 as the BGM volume in AppConfig, applies that volume to BgmPlayer's
 * MediaPlayer when one exists, and refreshes the ListenBgmDialog's volume icon. In any other mode
 * it treats its view as a NumberSeekBar and maps the 0..100 progress into that bar's
 * fromValue..toValue range, both on touch start and on user-driven changes.
 */
package com.teltavik.listen.ui.dialog;

import android.media.MediaPlayer;
import android.view.View;
import android.widget.SeekBar;

import com.teltavik.listen.data.AppConfig;
import com.teltavik.listen.util.BgmPlayer;
import com.teltavik.listen.util.ClassNameParts;
import com.teltavik.listen.view.NumberSeekBar;

import java.util.List;

public final class VolumeSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final int mode;
    /**
     * Held as a View and cast by mode, to ListenBgmDialog for mode 0 and to NumberSeekBar
     * otherwise; a pairing that does not match throws ClassCastException at the first cast.
     */
    public final View seekBar;

    public VolumeSeekListener(View seekBar, int mode) {
        this.mode = mode;
        this.seekBar = seekBar;
    }

    @Override
    public final void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
        switch (this.mode) {
            case 0:
                return;
            default:
                // Changes made in code rather than by the user are ignored, so setValue does not
                // re-enter this path.
                if (fromUser) {
                    NumberSeekBar slider = (NumberSeekBar) this.seekBar;
                    int toValue = slider.toValue;
                    int fromValue = slider.fromValue;
                    // Maps the 0..100 progress into the slider's value range
                    slider.setValue((toValue - fromValue) * progress / 100 + fromValue);
                    List classNames = ClassNameParts.classNames;
                    slider.getValue();
                }
                return;
        }
    }

    @Override
    public final void onStartTrackingTouch(SeekBar bar) {
        switch (this.mode) {
            case 0:
                return;
            default:
                {
                    NumberSeekBar slider = (NumberSeekBar) this.seekBar;
                    int toValue = slider.toValue;
                    int fromValue = slider.fromValue;
                    // Uses the same mapping as onProgressChanged but reads progress from the
                    // slider itself rather than from the bar argument.
                    slider.setValue(slider.getProgress() * (toValue - fromValue) / 100 + fromValue);
                    return;
                }
        }
    }

    @Override
    public final void onStopTrackingTouch(SeekBar bar) {
        switch (this.mode) {
            case 0:
                {
                    AppConfig config = AppConfig.INSTANCE;
                    // A null bar yields volume 0, and progress 75 yields 0.75F.
                    config.setBgmVolume((bar != null ? bar.getProgress() : 0) / 100.0F);
                    MediaPlayer bgmPlayer = BgmPlayer.bgmPlayer;
                    // The volume applied is the value read back from AppConfig, and it is used for
                    // both the left and right channels.
                    float bgmVolume = config.getBgmVolume();
                    List classNames = ClassNameParts.classNames;
                    MediaPlayer currentPlayer = BgmPlayer.bgmPlayer;
                    if (currentPlayer != null) {
                        currentPlayer.setVolume(bgmVolume, bgmVolume);
                    }
                    ListenBgmDialog dialog = (ListenBgmDialog) this.seekBar;
                    int stableMarker = ListenBgmDialog.$stable;
                    dialog.updateVolumeIcon();
                    return;
                }
            default:
                return;
        }
    }
}
