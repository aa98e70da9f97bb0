// Plain stand-in for the Facebook SDK (its packed names), which no registry serves: events are accepted and dropped.
package x1;

/**
 * Stand-in for the SDK's saved instrument report: save() accepts and drops it.
 */
public final class CrashReportData {
    public final Throwable throwable;
    public final ReportType type;

    public CrashReportData(Throwable throwable, ReportType type) {
        this.throwable = throwable;
        this.type = type;
    }

    public void save() {
    }
}
