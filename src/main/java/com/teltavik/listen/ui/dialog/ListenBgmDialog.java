/*
 * A bottom sheet for background music, with an on/off switch, a volume row holding a seek bar and
 * icon, and a list of tracks. Shared state lives in AppConfig.INSTANCE (switch, volume, track
 * list, current track id) and in BgmPlayer's static MediaPlayer, and the dialog mirrors that state
 * in its views. n wires the switch, seek bar, action button and list spacing. f builds a
 * BgmListAdapter from AppConfig's list and sets the seek bar from the stored volume. Track
 * launches run as coroutines in scope, which onDestroy hands to d0_2.g.
 */
package com.teltavik.listen.ui.dialog;

import android.content.Context;
import android.media.MediaPlayer;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.grzegorzojdana.spacingitemdecoration.Spacing;
import com.grzegorzojdana.spacingitemdecoration.SpacingItemDecoration;
import com.lxj.xpopup.core.BottomPopupView;
import com.noober.background.view.BLLinearLayout;
import com.teltavik.listen.R;
import com.teltavik.listen.data.AppConfig;
import com.teltavik.listen.databinding.DialogListenBgmBinding;
import com.teltavik.listen.network.bean.Bgm;
import com.teltavik.listen.service.BookAudioService;
import com.teltavik.listen.view.reader.KotlinIntrinsics;

import java.util.List;

public final class ListenBgmDialog extends BottomPopupView {
    public static final int $stable;
    /**
     * Created in f from AppConfig's list, so it is null before f has run.
     */
    public BgmListAdapter adapter;
    public final o7.m_2 binding$delegate;
    /**
     * One scope per dialog: launchBgm starts its jobs in it, and onDestroy passes it to d0_2.g.
     */
    public final kotlinx.coroutines.CoroutineScope scope = kotlinx.coroutines.d0_2.b();
    public String selectedBgmId;

    static {
        $stable = 0;
    }

    public ListenBgmDialog(Context context) {
        super(context);
        this.binding$delegate = c8.e_2.l(new DialogBgmBindingInflater(context, this));
    }

    private final DialogListenBgmBinding getBinding() {
        return (DialogListenBgmBinding) this.binding$delegate.getValue();
    }

    /**
     * Flips AppConfig's switch and brings the views in line with the new value. When turning on,
     * it plays the track whose id matches getCurrentBgmId, may start BookAudioService, and logs
     * events naming the current track. When turning off, it stops and releases the shared player
     * and logs "bgm" "off". It is static and takes the dialog as a parameter.
     */
    public static void toggleBgm(ListenBgmDialog listenBgmDialog) {
        KotlinIntrinsics.checkNotNullParameter(listenBgmDialog, "this$0");
        AppConfig appConfig = AppConfig.INSTANCE;
        appConfig.setBgmSwitch(!appConfig.getBgmSwitch());
        View view = listenBgmDialog.getBinding().bgmSwitch;
        // The switch value is read back after it is set, so the view always follows what AppConfig
        // stores.
        view.setSelected(appConfig.getBgmSwitch());
        View volumeLayout = listenBgmDialog.getBinding().volumeLayout;
        KotlinIntrinsics.checkNotNullExpressionValue(volumeLayout, "volumeLayout");
        // The volume row is shown only while background music is on.
        volumeLayout.setVisibility(appConfig.getBgmSwitch() ? View.VISIBLE : View.GONE);
        if (appConfig.getBgmSwitch()) {
            MediaPlayer player = com.teltavik.listen.util.BgmPlayer.bgmPlayer;
            com.teltavik.listen.network.bean.Bgm bgmById = com.teltavik.listen.util.BgmPlayer.findBgmById(appConfig.getCurrentBgmId());
            // If the stored id matches no track, playback is skipped but the service check and
            // logging below still run.
            if (bgmById != null) {
                com.teltavik.listen.util.BgmPlayer.playBgm(bgmById, "ListenBgmDialog");
            }
            // The service starts only when autoPlay is true and switching is false at this moment.
            if (com.teltavik.listen.util.bookaudio.TtsPlaybackManager.autoPlay && !com.teltavik.listen.util.bookaudio.TtsPlaybackManager.switching) {
                BookAudioService.Companion companion = BookAudioService.Companion;
                Context context = listenBgmDialog.getContext();
                KotlinIntrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                companion.startService(context, false);
            }
            com.facebook.appevents.n_2.h(listenBgmDialog.getContext().getString(R.string.bgm_open));
            Bgm currentBgm = appConfig.getCurrentBgm();
            // name stays null when there is no current track, and that null is still passed to
            // a_2.k together with "on_".
            String name = null;
            if (currentBgm != null) {
                name = currentBgm.getName();
            }
            android.support.v4.media.a_2.A("bgm", android.support.v4.media.a_2.k("on_", name), "player_switch");
        } else {
            MediaPlayer player = com.teltavik.listen.util.BgmPlayer.bgmPlayer;
            List list = com.teltavik.listen.util.SharedLists.items;
            // Stop and release the background music player
            MediaPlayer current = com.teltavik.listen.util.BgmPlayer.bgmPlayer;
            // With no player present, only the logging below runs. Setting bgmPlayer to null
            // afterwards means a later toggle finds no player to stop.
            if (current != null) {
                current.stop();
                MediaPlayer toRelease = com.teltavik.listen.util.BgmPlayer.bgmPlayer;
                if (toRelease != null) {
                    toRelease.release();
                }
                com.teltavik.listen.util.BgmPlayer.bgmPlayer = null;
            }
            com.facebook.appevents.n_2.h(listenBgmDialog.getContext().getString(R.string.bgm_close));
            analytics.Analytics.logEvent("player_switch", com.teltavik.listen.util.CoreUtils.pairToMap(new kotlin.Pair("bgm", "off")));
        }
    }

    public final void updateVolumeIcon() {
        // Any volume above 0 shows ic_volumn, and 0 or below shows ic_bgm_mute; the seek bar
        // listener can call this to refresh the icon.
        getBinding().volumeIcon.setImageResource(AppConfig.INSTANCE.getBgmVolume() > 0.0F ? R.drawable.ic_volumn : R.drawable.ic_bgm_mute);
    }

    @Override
    public final void f() {
        super.f();
        Context context = getContext();
        KotlinIntrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        AppConfig appConfig = AppConfig.INSTANCE;
        List<Bgm> bgm = appConfig.getBgm();
        // A new adapter is built each time f runs and replaces any earlier one on the list.
        this.adapter = new BgmListAdapter(this, context, bgm);
        getBinding().bgmList.setAdapter(this.adapter);
        RecyclerView.Adapter adapter = this.adapter;
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        // The stored float is multiplied by 100 and truncated, so 0.5 gives 50 and 0.999 gives 99.
        getBinding().volumeSeekBar.setProgress((int) (appConfig.getBgmVolume() * 100));
        updateVolumeIcon();
    }

    public final kotlinx.coroutines.CoroutineScope getScope() {
        return this.scope;
    }

    @Override
    public final void n() {
        View view = getBinding().bgmSwitch;
        // The switch and volume row are set from AppConfig before any listener is wired, so
        // reopening the sheet shows the stored state.
        view.setSelected(AppConfig.INSTANCE.getBgmSwitch());
        View volumeLayout = getBinding().volumeLayout;
        KotlinIntrinsics.checkNotNullExpressionValue(volumeLayout, "volumeLayout");
        volumeLayout.setVisibility(AppConfig.INSTANCE.getBgmSwitch() ? View.VISIBLE : View.GONE);
        // The two ListenBgmClickListener instances differ only by tag: 0 for bgmSwitch and 1 for
        // actionButton.
        getBinding().bgmSwitch.setOnClickListener(new ListenBgmClickListener(this, 0));
        getBinding().volumeSeekBar.setOnSeekBarChangeListener(new VolumeSeekListener(this, 0));
        getBinding().actionButton.setOnClickListener(new ListenBgmClickListener(this, 1));
        // Both spacing values are 16dp in pixels, cast to int, so fractional
        // results are cut off.
        getBinding().bgmList.addItemDecoration(new SpacingItemDecoration(new Spacing((int) dimension.DimensionUtils.dpToPx(16), (int) dimension.DimensionUtils.dpToPx(16), new android.graphics.Rect(), new android.graphics.Rect())));
        // With no item animator, adapter updates redraw rows without animation.
        getBinding().bgmList.setItemAnimator(null);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        kotlinx.coroutines.d0_2.g(this.scope);
    }

    @Override
    public final void u() {
        BLLinearLayout root = getBinding().rootView;
        r.addView(root);
    }

    /**
     * num may be null and is passed unchanged, with this dialog, into LaunchBgmBlock. The returned
     * Job lets the caller follow or cancel that one launch.
     */
    public final kotlinx.coroutines.Job launchBgm(Integer num) {
        kotlinx.coroutines.CoroutineDispatcher defaultDispatcher = kotlinx.coroutines.m0_2.a;
        kotlinx.coroutines.MainCoroutineDispatcher mainDispatcher = kotlinx.coroutines.internal.o_2.a;
        // Launched in the dialog scope on the main dispatcher
        return kotlinx.coroutines.d0_2.t(this.scope, mainDispatcher, null, new LaunchBgmBlock(num, this), 2);
    }

    /**
     * Turns music on only when it is off: it sets the switch, selects the view, shows the volume
     * row and logs bgm_open. Unlike toggleBgm, it starts no playback or service and sends no
     * player_switch event. If the switch is already on, it returns at once without touching the
     * views.
     */
    public static final void enableBgm(ListenBgmDialog listenBgmDialog) {
        AppConfig appConfig = AppConfig.INSTANCE;
        if (appConfig.getBgmSwitch()) {
            return;
        }
        appConfig.setBgmSwitch(true);
        View view = listenBgmDialog.getBinding().bgmSwitch;
        view.setSelected(true);
        View volumeLayout = listenBgmDialog.getBinding().volumeLayout;
        KotlinIntrinsics.checkNotNullExpressionValue(volumeLayout, "volumeLayout");
        volumeLayout.setVisibility(View.VISIBLE);
        com.facebook.appevents.n_2.h(listenBgmDialog.getContext().getString(R.string.bgm_open));
    }
}
