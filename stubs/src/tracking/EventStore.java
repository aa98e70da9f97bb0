// Plain stand-in for the Facebook SDK (its packed names), which no registry serves: events are accepted and dropped.
package tracking;

import java.util.List;

/**
 * Stand-in for the SDK's event store: persisted events are accepted and dropped.
 */
public final class EventStore {
    public static final EventStore INSTANCE = new EventStore();

    private EventStore() {
    }

    public void persist(ActivityType type, String applicationId, List events) {
    }
}
