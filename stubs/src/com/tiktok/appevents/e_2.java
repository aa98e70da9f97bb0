// Plain stand-in for the TikTok business SDK's event logger, which no registry serves: events are
// accepted and dropped.
package com.tiktok.appevents;

import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

import org.json.JSONObject;

/**
 * The SDK's event client and its single worker thread.
 */
public final class e_2 {
    /** The number of queued events that triggers a flush. */
    public static final int h = 100;
    public static final ScheduledExecutorService i = Executors.newSingleThreadScheduledExecutor();

    public final List<String> a;
    public final boolean b;
    public final Logger c = new Logger();
    public final int d;

    public e_2(List<String> eventList, boolean enableEvents, int flushInterval) {
        this.a = eventList;
        this.b = enableEvents;
        this.d = flushInterval;
    }

    /** Runs the task on the SDK's worker thread. */
    public static void c(Runnable task) {
        i.execute(task);
    }

    /** Tracks an event; the stand-in drops it. */
    public static void g(String event, JSONObject meta) {
    }

    /** Flushes the queued events; the stand-in has none. */
    public void f(d reason) {
        c.a(reason.name() + " flush", new Object[0]);
    }

    /** The SDK's debug log; the stand-in writes nothing. */
    public static final class Logger {
        public void a(String message, Object... args) {
        }
    }
}
