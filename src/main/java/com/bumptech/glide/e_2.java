package com.bumptech.glide;

import com.drake.net.okhttp.OkHttpBuilderKt;

import java.util.ArrayList;

import kotlin.Pair;
import okhttp3.OkHttpClient;

/**
 * The app's client setup packed under this name: hands the client to Drake Net's toNetOkhttp;
 * and its sentence splitter for reading aloud.
 */
public final class e_2 {
    private e_2() {
    }

    public static OkHttpClient g(OkHttpClient client) {
        return OkHttpBuilderKt.toNetOkhttp(client);
    }

    /**
     * The sentences of a chapter, each with the offset in text where it starts. A sentence ends
     * after 。！？!?； or a line break, together with the closing quotes that follow; blank ones
     * are left out, and their offsets with them.
     */
    public static ArrayList<Pair<String, Integer>> f(String text) {
        ArrayList<Pair<String, Integer>> sentences = new ArrayList<>();
        int start = 0;
        int length = text.length();
        for (int i = 0; i < length; i++) {
            if (SENTENCE_ENDS.indexOf(text.charAt(i)) >= 0) {
                int end = i + 1;
                while (end < length && CLOSING_QUOTES.indexOf(text.charAt(end)) >= 0) {
                    end++;
                }
                addSentence(sentences, text, start, end);
                start = end;
                i = end - 1;
            }
        }
        addSentence(sentences, text, start, length);
        return sentences;
    }

    private static final String SENTENCE_ENDS = "。！？!?；\n";
    private static final String CLOSING_QUOTES = "”’」』\"'）)";

    private static void addSentence(ArrayList<Pair<String, Integer>> sentences, String text, int start, int end) {
        if (start < end && !text.substring(start, end).trim().isEmpty()) {
            sentences.add(new Pair<>(text.substring(start, end), start));
        }
    }
}
