// Plain stand-in for the Facebook SDK (its packed names), which no registry serves: events are accepted and dropped.
package app.event;

import com.facebook.appevents.j_2;

/**
 * Stand-in for the SDK's app event processor: events are accepted and dropped.
 */
public final class EventProcessor {
    public static final EventProcessor INSTANCE = new EventProcessor();

    private EventProcessor() {
    }

    public void process(String applicationId, j_2 event) {
    }
}
