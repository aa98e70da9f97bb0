package com.bumptech.glide;

import com.drake.net.okhttp.OkHttpBuilderKt;

import okhttp3.OkHttpClient;

/**
 * The app's client setup packed under this name: hands the client to Drake Net's toNetOkhttp.
 */
public final class e_2 {
    private e_2() {
    }

    public static OkHttpClient g(OkHttpClient client) {
        return OkHttpBuilderKt.toNetOkhttp(client);
    }
}
