/*
 * Reacts to text-to-speech events and doubles as a Glide bitmap-to-byte transcoder, with `mode`
 * choosing the behaviour and `target` holding whatever that behaviour works on. In mode 0 the
 * target is a BookAudioService, and each event becomes side effects: saving the listening
 * position, posting CallStatusEvent messages on the default EventBus, pausing or resuming
 * background music, and sending service actions. In any other mode the target is a TextSpeaker
 * whose position fields are updated before the same event is passed to the speaker's own callback.
 * That relay casts the callback to BookAudioCallback, so a speaker's callback must be an instance
 * of this class, usually one in mode 0.
 */
package com.teltavik.listen.service;

import android.graphics.Bitmap;
import android.media.MediaPlayer;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.bytes.BytesResource;
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;

import com.teltavik.listen.R;
import com.teltavik.listen.data.AppConfig;
import com.teltavik.listen.data.bean.HearBean;
import com.teltavik.listen.data.entities.Book;
import com.teltavik.listen.util.BgmPlayer;
import com.teltavik.listen.util.ClassNameParts;
import com.teltavik.listen.util.MediaPreparedListener;
import com.teltavik.listen.util.PlaybackCompletionListener;
import com.teltavik.listen.util.bookaudio.SpeakCallback;
import com.teltavik.listen.util.bookaudio.TextSpeaker;
import com.teltavik.listen.util.bookaudio.TtsPlaybackManager;
import converter.ChineseConverter;
import event.CallStatusEvent;

import java.io.ByteArrayOutputStream;
import java.util.List;
import java.util.Objects;

/**
 * Shared implementation: mode 0 handles speech callbacks for a {@link BookAudioService},
 * other modes forward speech callbacks of a {@link TextSpeaker}; also acts as a bitmap-to-bytes transcoder
 * where {@code target} is the compress format and {@code mode} the quality.
 */
public final class BookAudioCallback implements SpeakCallback, ResourceTranscoder<Bitmap, byte[]> {
    /**
     * The runtime type depends on the constructor: a service or speaker for speech events, a
     * Bitmap.CompressFormat for transcoding, FlushResult.SUCCESS, a byte array, an Object[] of the
     * varargs, or null.
     */
    public Object target;
    /**
     * When transcoding, this is also the compression quality passed to Bitmap.compress, so the
     * format constructors set it to 100.
     */
    public int mode;

    public BookAudioCallback(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    /**
     * Mode 0 ignores the start of speech. Other modes only relay it, and they throw
     * ClassCastException if the target is not a TextSpeaker.
     */
    public void onSpeakStart() {
        switch (mode) {
            case 0:
                return;
            default:
                {
                    SpeakCallback callback = ((TextSpeaker) target).callback;
                    if (callback != null) {
                        ((BookAudioCallback) callback).onSpeakStart();
                    }
                    return;
                }
        }
    }

    /**
     * In mode 0 this plays an effect, pauses the music, posts "error_tts" with a last argument of
     * 0 and sets stopAfterCompletion on the service. onPlayerError does the same but posts 1 as
     * the last argument.
     */
    public void onSpeakError(String msg) {
        int currentMode = mode;
        Object target = this.target;
        switch (currentMode) {
            case 0:
                {
                    BookAudioService service = (BookAudioService) target;
                    BgmPlayer.playEffectFromService(service);
                    BgmPlayer.pauseBgm();
                    org.greenrobot.eventbus.EventBus.getDefault().post(new CallStatusEvent("error_tts", null, 0, 0));
                    service.stopAfterCompletion = true;
                    android.support.v4.media.a_2.A("err", msg, "player_fail_audio_show");
                    return;
                }
            default:
                {
                    SpeakCallback callback = ((TextSpeaker) target).callback;
                    if (callback != null) {
                        ((BookAudioCallback) callback).onSpeakError(msg);
                    }
                    return;
                }
        }
    }

    @Override
    public Resource<byte[]> transcode(Resource<Bitmap> resource, Options options) {
        // The target is used as the compress format and mode as the quality. For example, new
        // BookAudioCallback(Bitmap.CompressFormat.PNG) compresses at quality 100.
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        resource.get().compress((Bitmap.CompressFormat) target, mode, stream);
        // The bitmap is recycled once its bytes are in the stream, because the returned resource
        // holds only the byte copy.
        resource.recycle();
        return new BytesResource(stream.toByteArray());
    }

    /**
     * In mode 0, position is stored as the book's hear_pos only when a bean loads, but the
     * "captions" event with the text and progress is posted in either case.
     */
    public void onSubtitle(int position, int progress, String text) {
        int currentMode = mode;
        Object target = this.target;
        switch (currentMode) {
            case 0:
                {
                    List classNames = ClassNameParts.classNames;
                    String tag = ((BookAudioService) target).tag;
                    HearBean bean = TtsPlaybackManager.loadBean();
                    if (bean != null) {
                        Book book = bean.getBook();
                        book.setHear_pos(position);
                        // The changed bean is applied and its book saved right after hear_pos is
                        // set, so the stored position follows each subtitle.
                        TtsPlaybackManager.applyBean(bean);
                        TtsPlaybackManager.saveBook(book);
                    }
                    org.greenrobot.eventbus.EventBus.getDefault().post(new CallStatusEvent("captions", text, progress, 0));
                    return;
                }
            default:
                {
                    TextSpeaker speaker = (TextSpeaker) target;
                    // The incoming position is relative to the current chunk, and adding
                    // chunkOffset makes it absolute. For example, chunkOffset 1200 and position 35
                    // give progressPos 1235.
                    speaker.progressPos = position + speaker.chunkOffset;
                    // The length is taken from the text before any conversion.
                    speaker.currentLength = text.length();
                    SpeakCallback callback = speaker.callback;
                    if (callback != null) {
                        // The absolute start is read before conversion, so the forwarded start
                        // never depends on the converted text.
                        int start = speaker.progressPos;
                        if ("zh_tw".equals(AppConfig.INSTANCE.getLanguage())) {
                            // Convert to Traditional Chinese (Taiwan) for display
                            try {
                                // Both converters are applied in sequence: "CTOTW2" first, then
                                // "CTOTW" on its result.
                                String converted = ChineseConverter.getInstance().getConverter("CTOTW")
                                        .convert(ChineseConverter.getInstance().getConverter("CTOTW2").convert(text));
                                Objects.requireNonNull(converted);
                                text = converted;
                            } catch (Exception e) {
                                // If conversion fails, the original text is forwarded unchanged.
                                List classNames = ClassNameParts.classNames;
                            }
                        }
                        // progressAt turns the absolute position into the progress value forwarded
                        // with the subtitle.
                        int currentProgress = speaker.progressAt(speaker.progressPos);
                        ((BookAudioCallback) callback).onSubtitle(start, currentProgress, text);
                    }
                    return;
                }
        }
    }

    public void onPauseChanged(boolean paused) {
        int currentMode = mode;
        Object target = this.target;
        switch (currentMode) {
            case 0:
                {
                    List classNames = ClassNameParts.classNames;
                    BookAudioService service = (BookAudioService) target;
                    // autoPlay is the pause state as the player's button and the mini player read it.
                    TtsPlaybackManager.autoPlay = paused;
                    String tag = service.tag;
                    service.isPaused();
                    // With music switched on, a pause pauses it and a resume restarts it only if
                    // the player exists and is not already playing. With music switched off, it is
                    // paused either way.
                    if (AppConfig.INSTANCE.getBgmSwitch()) {
                        if (paused) {
                            BgmPlayer.pauseBgm();
                        } else {
                            MediaPlayer bgm = BgmPlayer.bgmPlayer;
                            if (bgm != null && !bgm.isPlaying()) {
                                MediaPlayer player = BgmPlayer.bgmPlayer;
                                if (player != null) {
                                    // The prepared listener is attached before start() on the same
                                    // player instance.
                                    player.setOnPreparedListener(new MediaPreparedListener());
                                }
                                MediaPlayer current = BgmPlayer.bgmPlayer;
                                if (current != null) {
                                    current.start();
                                }
                            }
                        }
                    } else {
                        BgmPlayer.pauseBgm();
                    }
                    // Nothing changes and no event is posted if the service already reports the
                    // requested state. After TtsPlaybackManager.paused is set, isPaused is read
                    // again, and scheduleIdleStop runs only when it then reports not paused.
                    if (service.isPaused() != paused) {
                        TtsPlaybackManager.paused = paused;
                        if (!service.isPaused()) {
                            service.scheduleIdleStop();
                        }
                        // The event's int argument is 1 for a resume and 0 for a pause.
                        org.greenrobot.eventbus.EventBus.getDefault().post(new CallStatusEvent("pause_0817", "pause-tts", !paused ? 1 : 0, 0));
                    }
                    // The notification is refreshed on every call, even when the pause state was
                    // already the same.
                    service.showNotification(paused);
                    return;
                }
            default:
                {
                    SpeakCallback callback = ((TextSpeaker) target).callback;
                    if (callback != null) {
                        ((BookAudioCallback) callback).onPauseChanged(paused);
                    }
                    return;
                }
        }
    }

    /**
     * In mode 0, playback is paused first. Then either a notice sound leads to the offline voice,
     * or the error is reported the same way as onSpeakError.
     */
    public void onPlayerError(int code, String msg) {
        int currentMode = mode;
        Object target = this.target;
        switch (currentMode) {
            case 0:
                {
                    BookAudioService service = (BookAudioService) target;
                    AutoPlayStartIntent pauseIntent = AutoPlayStartIntent.INSTANCE;
                    service.sendAction("pause", pauseIntent);
                    AppConfig config = AppConfig.INSTANCE;
                    boolean ttsOffLineZIPSuccess = config.getTtsOffLineZIPSuccess();
                    int ttsAutomaticSwitching = config.getTtsAutomaticSwitching();
                    List classNames = ClassNameParts.classNames;
                    // Both conditions are needed: automatic switching set to 0 and offline voice
                    // data reported as ready.
                    if (ttsAutomaticSwitching == 0 && ttsOffLineZIPSuccess) {
                        // Play a notice sound, then switch to the offline voice when it completes
                        MediaPlayer bgm = BgmPlayer.bgmPlayer;
                        OfflineVoiceSwitcher switcher = new OfflineVoiceSwitcher(ttsAutomaticSwitching, service);
                        try {
                            MediaPlayer effect = BgmPlayer.effectPlayer;
                            // If an effect is already playing, no notice sound is created, and the
                            // switcher is not attached to any completion listener.
                            if (effect == null || !effect.isPlaying()) {
                                if (effect != null) {
                                    // Any idle previous effect player is released before a new one
                                    // replaces it in the shared field.
                                    effect.release();
                                }
                                MediaPlayer player = MediaPlayer.create(service, R.raw.mp3_2);
                                BgmPlayer.effectPlayer = player;
                                // MediaPlayer.create returns null when it cannot create the
                                // player, and then no sound starts and no listener is set.
                                if (player != null) {
                                    player.start();
                                }
                                MediaPlayer current = BgmPlayer.effectPlayer;
                                if (current != null) {
                                    // The offline switch runs from the completion listener, so it
                                    // happens only after the notice sound finishes.
                                    current.setOnCompletionListener(new PlaybackCompletionListener(switcher));
                                }
                            }
                        } catch (Exception e) {
                            e.getMessage();
                            List errorClassNames = ClassNameParts.classNames;
                        }
                        android.support.v4.media.a_2.A("oper", "auto_offline", "player_fail_audio_click");
                    } else {
                        BgmPlayer.playEffectFromService(service);
                        BgmPlayer.pauseBgm();
                        org.greenrobot.eventbus.EventBus.getDefault().post(new CallStatusEvent("error_tts", null, 0, 1));
                        service.stopAfterCompletion = true;
                        // The logged detail names the voice mode and the error. For example, an
                        // online voice with code 3 and msg "x" gives "onLinecode:3 msg:x".
                        android.support.v4.media.a_2.A("err",
                                (config.getTtsIsOnLine() ? "onLine" : "offline") + "code:" + code + " msg:" + msg,
                                "player_fail_audio_show");
                    }
                    return;
                }
            default:
                {
                    SpeakCallback callback = ((TextSpeaker) target).callback;
                    if (callback != null) {
                        ((BookAudioCallback) callback).onPlayerError(code, msg);
                    }
                    return;
                }
        }
    }

    /**
     * The service is going away: playback counts as paused, and the player hears of it.
     */
    public void onStopped() {
        // Mode 0 marks playback paused and posts the one-argument "pause_0817" event. Other modes
        // relay the event.
        switch (mode) {
            case 0:
                TtsPlaybackManager.paused = true;
                org.greenrobot.eventbus.EventBus.getDefault().post(new CallStatusEvent("pause_0817"));
                return;
            default:
                {
                    SpeakCallback callback = ((TextSpeaker) target).callback;
                    if (callback != null) {
                        ((BookAudioCallback) callback).onStopped();
                    }
                    return;
                }
        }
    }

    public void onChapterFinished(boolean switched) {
        int currentMode = mode;
        Object target = this.target;
        switch (currentMode) {
            case 0:
                {
                    List classNames = ClassNameParts.classNames;
                    BookAudioService service = (BookAudioService) target;
                    String tag = service.tag;
                    int nextChapter = TtsPlaybackManager.getNextChapter();
                    // A non-negative result is a chapter to go to, so "chapter_go" carries it
                    // along with the switched flag. A negative result means there is no next
                    // chapter.
                    if (nextChapter >= 0) {
                        service.sendAction("chapter_go", new ChapterIntentExtras(nextChapter, switched));
                        TtsPlaybackManager.switching = false;
                    } else {
                        // No chapter left: the whole novel has been read
                        service.sendAction("pause", NextChapterStartIntent.INSTANCE);
                        // At the end of the book, switching is left true and paused true, and the
                        // sound effect and message follow the pause event.
                        TtsPlaybackManager.switching = true;
                        TtsPlaybackManager.paused = true;
                        org.greenrobot.eventbus.EventBus.getDefault().post(new CallStatusEvent("pause_0817", null, 0, 0));
                        BgmPlayer.playEffectFromContext(service);
                        com.facebook.appevents.n_2.e(R.string.the_novel_has_been_read, service);
                    }
                    return;
                }
            default:
                {
                    TextSpeaker speaker = (TextSpeaker) target;
                    // The chunk offset and index are reset before relaying, so positions in the
                    // next chapter start from 0 in onSubtitle.
                    speaker.chunkOffset = 0;
                    speaker.chunkIndex = 0;
                    SpeakCallback callback = speaker.callback;
                    if (callback != null) {
                        ((BookAudioCallback) callback).onChapterFinished(switched);
                    }
                    return;
                }
        }
    }

    /**
     * The second argument is ignored. Variant 1 stores FlushResult.SUCCESS with mode 0, variant 2
     * leaves target null and mode 0, and any other variant sets JPEG at quality 100.
     */
    public BookAudioCallback(int variant, int unused) {
        initVariant(variant, unused);
    }

    public BookAudioCallback(Bitmap.CompressFormat format) {
        initCompressFormat(format);
    }

    /**
     * The target is a zero-filled buffer of the given length, with mode 0.
     */
    public BookAudioCallback(int size) {
        target = new byte[size];
        mode = 0;
    }

    /**
     * The varargs are kept in target as an Object[], with mode unchanged.
     */
    public BookAudioCallback(int mode, Object... items) {
        this.mode = mode;
        this.target = items;
    }

    private void initVariant(int variant, int unused) {
        if (variant != 1) {
            if (variant != 2) {
                initCompressFormat(Bitmap.CompressFormat.JPEG);
                return;
            }
            return;
        }
        target = com.facebook.appevents.FlushResult.SUCCESS;
    }

    /**
     * The quality is set to 100, the top of Bitmap.compress's 0–100 range.
     */
    private void initCompressFormat(Bitmap.CompressFormat format) {
        this.target = format;
        mode = 100;
    }
}
