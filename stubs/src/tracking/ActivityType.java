// Plain stand-in for the Facebook SDK (its packed names), which no registry serves: events are accepted and dropped.
package tracking;

/**
 * Stand-in for the SDK's kinds of stored app activity.
 */
public enum ActivityType {
    CUSTOM_APP_EVENTS
}
