// Plain stand-in for the TikTok business SDK's start task, which no registry serves.
package com.tiktok.appevents;

/**
 * The event client's start task; the stand-in client has nothing to start.
 */
public final class c_2 implements Runnable {
    public final e_2 a;
    public final int b;

    public c_2(e_2 client, int kind) {
        this.a = client;
        this.b = kind;
    }

    @Override
    public void run() {
    }
}
