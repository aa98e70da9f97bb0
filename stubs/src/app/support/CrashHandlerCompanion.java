// Plain stand-in for the Facebook SDK (its packed names), which no registry serves: events are accepted and dropped.
package app.support;

/**
 * Stand-in for the companion of the SDK's crash handler; it holds nothing.
 */
public final class CrashHandlerCompanion {
}
