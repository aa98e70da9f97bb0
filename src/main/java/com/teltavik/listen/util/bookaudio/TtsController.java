/*
 * Reads book text aloud through a speech synthesizer. applyConfig and applySpeed copy the engine
 * type, offline resource path, voice and speed from AppConfig into the synthesizer. speak checks
 * its input, may convert the text to simplified Chinese, checks that offline voice files exist,
 * and keeps the text from the offset onward in pendingText. It then launches a TtsChunkSpeaker
 * coroutine with that text's length. Errors and pause changes go to the listener, and every
 * synthesizer call is skipped while synthesizer is null, so it and context must be set from
 * outside first.
 */
package com.teltavik.listen.util.bookaudio;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.iflytek.cloud.SpeechSynthesizer;
import com.iflytek.cloud.util.ResourceUtil;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.teltavik.listen.R;
import com.teltavik.listen.data.AppConfig;
import com.teltavik.listen.service.BookAudioCallback;
import com.teltavik.listen.util.ClassNameParts;
import com.teltavik.listen.util.ScopeLauncher;
import com.teltavik.listen.view.reader.KotlinIntrinsics;


import converter.ChineseConverter;
import event.CallStatusEvent;
import storage.CacheDirs;

import java.io.File;
import java.util.List;

public final class TtsController {
    public SpeakCallback listener;
    public SpeechSynthesizer synthesizer;
    public String voiceName;
    public Context context;
    public boolean paused;
    /**
     * Text from the requested offset to the end, written by speak and measured before the chunk
     * speaker starts.
     */
    public String pendingText;
    public List pendingSegments;
    public int offset;
    /** The engine's init result: any code but 0 goes to the callback as "xf_code:" and the code. */
    public final com.iflytek.cloud.InitListener updateRunnable = code -> {
        if (code != 0 && listener != null) {
            ((BookAudioCallback) listener).onSpeakError("xf_code:" + code);
        }
    };
    /** Set once the synthesizer has been created and given its fixed parameters. */
    public boolean isInitialized;
    public String lastText = "";
    public int errorCount;
    
    public final StringBuilder textBuffer = new StringBuilder();
    
    public final SpeechEventHandler speakTask = new SpeechEventHandler(this);

    public TtsController() {
        Looper mainLooper = Looper.getMainLooper();
        new Handler(mainLooper);
    }

    /**
     * The voice comes from the offline setting when the engine is offline, else from the online
     * setting. engine_type is "cloud" online and "purextts" offline, and the method ends with
     * applySpeed, so speed is refreshed on every config change.
     */
    public final void applyConfig() {
        String voice;
        if (!AppConfig.INSTANCE.getTtsIsOnLine()) {
            voice = AppConfig.INSTANCE.getTtsOffLineVoiceName();
        } else {
            voice = AppConfig.INSTANCE.getTtsVoiceName();
        }
        AppConfig.INSTANCE.getTtsIsOnLine();
        List parts = ClassNameParts.parts;
        if (synthesizer != null) {
            synthesizer.setParameter("engine_type", AppConfig.INSTANCE.getTtsIsOnLine() ? "cloud" : "purextts");
        }
        
        // The offline engine loads the shared resource and the selected voice, separated by ';'
        if (!AppConfig.INSTANCE.getTtsIsOnLine()) {
            if (synthesizer != null) {
                StringBuffer buffer = new StringBuffer();
                Context resourceContext = context;
                ResourceUtil.RESOURCE_TYPE resourceType = ResourceUtil.RESOURCE_TYPE.path;
                // For a voice named v this becomes the resource path of voiceDir plus
                // "common.jet", then ";", then the resource path of voiceDir plus v plus ".jet".
                String resourcePath = buffer.append(ResourceUtil.generateResourcePath(
                        resourceContext, 
                        resourceType, 
                        CacheDirs.voiceDir() + "common.jet"
                )).append(";")
                  .append(ResourceUtil.generateResourcePath(
                           context, 
                           resourceType, 
                           CacheDirs.voiceDir() + voice + ".jet"
                   ))
                  .toString();
                KotlinIntrinsics.checkNotNullExpressionValue(resourcePath, "toString(...)");
                synthesizer.setParameter("tts_res_path", resourcePath);
            }
        }
        
        if (synthesizer != null) {
            synthesizer.setParameter("voice_name", voice);
        }
        applySpeed();
    }

    public final void applySpeed() {
        String speed = AppConfig.INSTANCE.getTtsSyntheticSpeechSpeed();
        List parts = ClassNameParts.parts;
        if (synthesizer != null) {
            // The speed string from AppConfig is passed to the engine unchanged.
            synthesizer.setParameter("speed", speed);
        }
    }

    public final void resume() {
        List parts = ClassNameParts.parts;
        // With no synthesizer the method returns before anything else, so the listener gets no
        // onPauseChanged call.
        if (synthesizer == null) {
            return;
        }
        applySpeed();
        // applyConfig calls applySpeed again, so voice, engine and speed are all re-read from
        // AppConfig before speech resumes.
        applyConfig();
        if (synthesizer != null) {
            synthesizer.resumeSpeaking();
        }
        if (listener != null) {
            SpeakCallback callback = listener;
            ((BookAudioCallback) callback).onPauseChanged(false);
        }
    }

    public final com.iflytek.cloud.InitListener getInitListener() {
        return updateRunnable;
    }

    /**
     * The listener must be a BookAudioCallback, because the error and pause paths cast it to that
     * type.
     */
    public final void setOnLinProgressListener(SpeakCallback voiceListener) {
        listener = voiceListener;
    }

    public final void speak(int offset, String text) {
        KotlinIntrinsics.checkNotNullParameter(text, "text");
        
        // Empty text or a negative offset returns without stopping or starting anything.
        if (text.length() == 0) {
            List parts = ClassNameParts.parts;
            return;
        }
        if (offset < 0) {
            List parts = ClassNameParts.parts;
            return;
        }

        if (!AppConfig.INSTANCE.isCN()) {
            try {
                // Outside CN mode the text goes through the zh2CN converter, then zh2Hans. If
                // either step throws, the stack trace is printed and the original text is kept.
                String converted = ChineseConverter.getInstance()
                                       .getConverter("zh2Hans")
                                       .convert(ChineseConverter.getInstance().getConverter("zh2CN").convert(text));
                KotlinIntrinsics.checkNotNull(converted);
                text = converted;
            } catch (Exception e) {
                e.printStackTrace();
                List parts = ClassNameParts.parts;
            }
        }

        // The offline checks run in order. A missing common.jet posts LOCAL_JET_NO. A missing
        // "qianxue" voice file posts the same event and also passes the
        // resource_preparation_in_progress string to n_2.h. Any other missing voice file posts a
        // CallStatusEvent "error_tts". Each of these stops speaking and returns.
        if (!AppConfig.INSTANCE.getTtsIsOnLine() 
            && !(new File(CacheDirs.voiceDir() + "common.jet")).exists()) {
            LiveEventBus.get("LOCAL_JET_NO").post("");
            if (synthesizer != null) {
                synthesizer.stopSpeaking();
            }
            return;
        }
        
        if (!AppConfig.INSTANCE.getTtsIsOnLine() 
            && KotlinIntrinsics.areEqual(AppConfig.INSTANCE.getTtsOffLineVoiceName(), "qianxue") 
            && !(new File(CacheDirs.voiceDir() + AppConfig.INSTANCE.getTtsOffLineVoiceName() + ".jet")).exists()) {
            LiveEventBus.get("LOCAL_JET_NO").post("");
            if (synthesizer != null) {
                synthesizer.stopSpeaking();
            }
            com.facebook.appevents.n_2.h(context != null ? context.getString(R.string.resource_preparation_in_progress) : null);
            return;
        }
        
        if (!AppConfig.INSTANCE.getTtsIsOnLine() 
            && !(new File(CacheDirs.voiceDir() + AppConfig.INSTANCE.getTtsOffLineVoiceName() + ".jet")).exists()) {
            org.greenrobot.eventbus.EventBus.getDefault().post(new CallStatusEvent("error_tts", null, 0, 0));
            if (synthesizer != null) {
                synthesizer.stopSpeaking();
            }
            return;
        }
        
        if (!AppConfig.INSTANCE.getTtsIsOnLine()) {
            AppConfig.INSTANCE.getTtsOffLineVoiceName();
        }
        
        if (pendingSegments != null) {
            // Segments queued by earlier speech are cleared before new text is measured.
            pendingSegments.clear();
        }

        // Text "abcdef" with offset 2 gives pendingText "cdef", and length 4 is then passed on. An
        // offset at or past the end leaves pendingText as it was, which is still null if it was
        // never set.
        if (offset < text.length()) {
            String remaining = text.substring(offset);
            KotlinIntrinsics.checkNotNullExpressionValue(remaining, "substring(...)");
            pendingText = remaining;
        }

        KotlinIntrinsics.checkNotNull(pendingText);
        int length = pendingText.length();
        List parts = ClassNameParts.parts;
        kotlinx.coroutines.CoroutineScope dispatcher = ScopeLauncher.dispatcher;
        // Start synthesis of the remaining text
        kotlinx.coroutines.d0_2.t(
                dispatcher,
                null,
                null,
                new TtsChunkSpeaker(length, this, null),
                3
        );
    }
}
