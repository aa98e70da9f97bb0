// Plain stand-in for the Facebook SDK (its packed names), which no registry serves: events are accepted and dropped.
package tracking;

/**
 * Stand-in for the SDK's custom event persister; it holds nothing.
 */
public final class CustomEventPersister {
    public static final CustomEventPersister INSTANCE = new CustomEventPersister();

    private CustomEventPersister() {
    }
}
