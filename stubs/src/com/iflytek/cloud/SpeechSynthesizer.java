// Stand-in for the iFlytek speech engine (MSC), which no registry serves: no sound is made.
package com.iflytek.cloud;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the iFlytek speech synthesizer, without sound: it takes the text and the parameters and
 * reports to the listener, on the main looper and paced like speech at the "speed" parameter (0-100,
 * 50 normal), the begin, the progress phrase by phrase over the text's positions, and the completion.
 * Pause, resume and stop hold, go on from and end the current text.
 */
public class SpeechSynthesizer {
    private static final String PHRASE_ENDS = "，。！？；：、,.!?;:\n";
    private static SpeechSynthesizer synthesizer;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Map<String, String> params = new HashMap<>();
    private Session session;

    private SpeechSynthesizer() {
    }

    public static synchronized SpeechSynthesizer createSynthesizer(Context context, InitListener listener) {
        if (synthesizer == null) {
            synthesizer = new SpeechSynthesizer();
        }
        if (listener != null) {
            synthesizer.handler.post(() -> listener.onInit(0));
        }
        return synthesizer;
    }

    public static synchronized SpeechSynthesizer getSynthesizer() {
        return synthesizer;
    }

    /** Sets one parameter; "params" with null clears them all, with "k=v,k=v" sets several. */
    public boolean setParameter(String key, String value) {
        if ("params".equals(key)) {
            if (value == null) {
                params.clear();
            } else {
                for (String pair : value.split(",")) {
                    int eq = pair.indexOf('=');
                    if (eq > 0) {
                        params.put(pair.substring(0, eq).trim(), pair.substring(eq + 1).trim());
                    }
                }
            }
        } else if (value == null) {
            params.remove(key);
        } else {
            params.put(key, value);
        }
        return true;
    }

    public String getParameter(String key) {
        return params.get(key);
    }

    public int startSpeaking(String text, SynthesizerListener listener) {
        stopSpeaking();
        Session started = new Session(text == null ? "" : text, listener);
        session = started;
        handler.post(started::begin);
        return 0;
    }

    public void pauseSpeaking() {
        Session current = session;
        if (current != null && !current.paused) {
            current.paused = true;
            current.next = current.phraseStart;
            handler.removeCallbacks(current);
            current.listener.onSpeakPaused();
        }
    }

    public void resumeSpeaking() {
        Session current = session;
        if (current != null && current.paused) {
            current.paused = false;
            current.listener.onSpeakResumed();
            handler.post(current);
        }
    }

    public void stopSpeaking() {
        Session current = session;
        session = null;
        if (current != null) {
            handler.removeCallbacks(current);
        }
    }

    public boolean isSpeaking() {
        return session != null;
    }

    public boolean destroy() {
        stopSpeaking();
        synchronized (SpeechSynthesizer.class) {
            if (synthesizer == this) {
                synthesizer = null;
            }
        }
        return true;
    }

    private long millisPerChar() {
        int speed = 50;
        try {
            speed = Integer.parseInt(params.getOrDefault("speed", "50"));
        } catch (NumberFormatException ignored) {
        }
        return 220L * 50 / Math.max(10, Math.min(100, speed));
    }

    /** One text being spoken; each run reports the next phrase and waits as long as it takes to say. */
    private final class Session implements Runnable {
        final String text;
        final SynthesizerListener listener;
        int next;
        int phraseStart;
        boolean paused;

        Session(String text, SynthesizerListener listener) {
            this.text = text;
            this.listener = listener;
        }

        void begin() {
            if (session != this) {
                return;
            }
            if (text.isEmpty()) {
                session = null;
                listener.onCompleted(new SpeechError(1, "no text to speak"));
                return;
            }
            listener.onSpeakBegin();
            listener.onBufferProgress(100, 0, text.length(), null);
            run();
        }

        @Override
        public void run() {
            if (session != this || paused) {
                return;
            }
            if (next >= text.length()) {
                session = null;
                listener.onCompleted(null);
                return;
            }
            int end = next;
            while (end < text.length() - 1 && PHRASE_ENDS.indexOf(text.charAt(end)) < 0) {
                end++;
            }
            phraseStart = next;
            next = end + 1;
            listener.onSpeakProgress(next * 100 / text.length(), phraseStart, end);
            if (session == this && !paused) {
                handler.postDelayed(this, (end - phraseStart + 1) * millisPerChar());
            }
        }
    }
}
