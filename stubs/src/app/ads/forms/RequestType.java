// Plain stand-in for the Facebook SDK (its packed names), which no registry serves: events are accepted and dropped.
package app.ads.forms;

/**
 * Stand-in for the action type of the SDK's codeless event binding.
 */
public enum RequestType {
}
