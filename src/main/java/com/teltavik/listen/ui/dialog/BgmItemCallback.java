/*
 * Handles download results for one background-music item shown in ListenBgmDialog. Matching is by
 * id against the adapter's list, compared with KotlinIntrinsics.areEqual. On success it copies the
 * downloaded schedule into the matching entry, sets its download state to 1 and passes that
 * entry's position to launchBgm. On cancel it passes only the position. On failure, when the
 * reported state is 3 and this item is still the dialog's selection, it saves the id to AppConfig,
 * plays the item through BgmPlayer and may resume auto-play; launchBgm is then called with null in
 * every failure case.
 */
package com.teltavik.listen.ui.dialog;

import android.content.Context;

import com.teltavik.listen.data.AppConfig;
import com.teltavik.listen.network.bean.Bgm;
import com.teltavik.listen.service.BookAudioService;
import com.teltavik.listen.util.BgmCallback;
import com.teltavik.listen.util.BgmPlayer;
import com.teltavik.listen.util.bookaudio.TtsPlaybackManager;
import com.teltavik.listen.view.reader.KotlinIntrinsics;

import java.util.Iterator;
import java.util.List;


public final class BgmItemCallback implements BgmCallback {
    /**
     * Owning dialog; its adapter list and selectedBgmId are read on every callback.
     */
    public final ListenBgmDialog dialog;
    /**
     * Item this callback was created for; only the failure path reads it, while success and cancel
     * work from the data argument.
     */
    public final Bgm bgm;

    public BgmItemCallback(ListenBgmDialog dialog, Bgm bgm) {
        this.dialog = dialog;
        this.bgm = bgm;
    }

    /**
     * Makes two passes over the adapter list: the first updates the first entry whose id equals
     * data's id, and the second finds that entry's index. Position stays null when the adapter or
     * its list is null, and becomes -1 when no id matches. For example, ids [a, b, c] with data id
     * b update entry b and pass 1 to launchBgm.
     */
    @Override
    public final void onDownloaded(Bgm data) {
        KotlinIntrinsics.checkNotNullParameter(data, "data");
        ListenBgmDialog dialog = this.dialog;
        BgmListAdapter adapter = dialog.adapter;
        Integer position = null;
        if (adapter != null) {
            List bgmList = adapter.getBgmList();
            if (bgmList != null) {
                // The do-while leaves o as null when the iterator runs out, so an unknown id
                // updates nothing instead of touching the last entry.
                Iterator iterator = ((Iterable) bgmList).iterator();
                Object o;
                do {
                    if (!iterator.hasNext()) {
                        o = null;
                        break;
                    }
                    o = iterator.next();
                } while (!KotlinIntrinsics.areEqual(((Bgm) o).getId(), data.getId()));
                Bgm match = (Bgm) o;
                if (match != null) {
                    match.setSchedule(data.getSchedule());
                    match.setDownload_state(1);
                }
            }
        }
        BgmListAdapter adapter2 = dialog.adapter;
        if (adapter2 != null) {
            List bgmList = adapter2.getBgmList();
            if (bgmList != null) {
                // Position of the item with the same id, or -1 when it is not in the list
                Iterator iterator = bgmList.iterator();
                int index = 0;
                while (true) {
                    if (iterator.hasNext()) {
                        if (!KotlinIntrinsics.areEqual(((Bgm) iterator.next()).getId(), data.getId())) {
                            index++;
                            continue;
                        }
                    } else {
                        index = -1;
                    }
                    // Reached both on a match, with the counted index, and at the end of the list,
                    // with -1, so position is never left null once the list exists.
                    position = index;
                    break;
                }
            }
        }
        dialog.launchBgm(position);
    }

    /**
     * The state and the selection check must both pass before anything plays. Whatever the
     * outcome, the dialog is refreshed with launchBgm(null), which carries no position.
     */
    @Override
    public final void onDownloadFailed(Bgm data) {
        KotlinIntrinsics.checkNotNullParameter(data, "data");
        int downloadState = data.getDownload_state();
        ListenBgmDialog dialog = this.dialog;
        if (downloadState == 3) {
            String selectedBgmName = dialog.selectedBgmId;
            Bgm bgm = this.bgm;
            // Compares the selection with this.bgm rather than data, so playback starts only if
            // the item this callback belongs to is still the one selected in the dialog.
            if (KotlinIntrinsics.areEqual(selectedBgmName, bgm.getId())) {
                AppConfig.INSTANCE.setCurrentBgmId(bgm.getId());
                BgmPlayer.playBgm(bgm, "ListenBgmDialog");
                // Auto-play is resumed only when autoPlay is on and no switch is in progress.
                if (TtsPlaybackManager.autoPlay && !TtsPlaybackManager.switching) {
                    BookAudioService.Companion companion = BookAudioService.Companion;
                    Context context = dialog.getContext();
                    KotlinIntrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                    companion.resumeAutoPlay(context, false);
                }
            }
        }
        int stableMarker = ListenBgmDialog.$stable;
        dialog.launchBgm(null);
    }

    /**
     * Uses the same id search as the second pass of onDownloaded but changes no entry. It passes
     * null when there is no adapter or list, and -1 when the id is absent.
     */
    @Override
    public final void onDownloadCanceled(Bgm data) {
        KotlinIntrinsics.checkNotNullParameter(data, "data");
        ListenBgmDialog dialog = this.dialog;
        BgmListAdapter adapter = dialog.adapter;
        List bgmList;
        Integer position;
        if (adapter != null && (bgmList = adapter.getBgmList()) != null) {
            Iterator iterator = bgmList.iterator();
            int index = 0;
            while (true) {
                if (!iterator.hasNext()) {
                    index = -1;
                    break;
                }
                if (KotlinIntrinsics.areEqual(((Bgm) iterator.next()).getId(), data.getId())) {
                    break;
                }
                index++;
            }
            position = index;
        } else {
            position = null;
        }
        dialog.launchBgm(position);
    }
}
