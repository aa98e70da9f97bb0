/*
 * Turns notification bar presses into commands for the BookAudioService it is built with. Exit
 * sends exit to the service and logs the click. Pause sends start when the service's started flag
 * is set, calls BgmPlayer.playEffectFromService with the the_novel_has_been_read string while
 * TtsPlaybackManager is switching, and otherwise sends pause with a NegatedPlayingIntent and logs
 * the click. Other actions are ignored.
 */
package com.teltavik.listen.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;

import com.teltavik.listen.R;
import com.teltavik.listen.util.BgmPlayer;
import com.teltavik.listen.util.ClassNameParts;
import com.teltavik.listen.util.CoreUtils;
import com.teltavik.listen.util.bookaudio.TtsPlaybackManager;
import com.teltavik.listen.view.reader.KotlinIntrinsics;

import analytics.Analytics;

import java.util.List;

public final class BookAudioActionReceiver extends BroadcastReceiver {
    public final BookAudioService service;

    public BookAudioActionReceiver(@NonNull BookAudioService service) {

        this.service = service;
    }

    @Override
    public void onReceive(@NonNull Context context, @NonNull Intent intent) {
        String action = intent.getAction();
        List<String> classNames = ClassNameParts.classNames;
        String tag = this.service.tag;
        if (KotlinIntrinsics.areEqual(action, "nof_exit_book_audio")) {
            this.service.sendAction("exit", EmptyIntentConfigurer.INSTANCE);
            String value = "exit";
            Analytics.logEvent("notification_bar_player_click", CoreUtils.pairToMap(new kotlin.Pair("oper", value)));
        } else if (KotlinIntrinsics.areEqual(action, "nof_pause_book_audio")) {
            if (this.service.started) {
                // Clearing started before sending start sends the next press to the switching or
                // pause branches instead.
                this.service.started = false;
                this.service.sendAction("start", EmptyIntentConfigurer.INSTANCE);
            } else {
                if (TtsPlaybackManager.switching) {
                    BgmPlayer.playEffectFromService(this.service);
                    com.facebook.appevents.n_2.e(R.string.the_novel_has_been_read, this.service);
                } else {
                    String oper = "pause";
                    this.service.sendAction("pause", new NegatedPlayingIntent(this.service));
                    // The oper value is read from isPlaying after the pause action is sent, so it
                    // logs play when the service still reports playing at that point.
                    if (this.service.isPlaying()) {
                        oper = "play";
                    }
                    android.support.v4.media.a_2.A("oper", oper, "notification_bar_player_click");
                }
            }
        }
    }
}
