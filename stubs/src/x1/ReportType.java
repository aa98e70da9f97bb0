// Plain stand-in for the Facebook SDK (its packed names), which no registry serves: events are accepted and dropped.
package x1;

/**
 * Stand-in for the SDK's kinds of instrument report.
 */
public enum ReportType {
    CrashReport
}
