// Plain stand-in for the Facebook SDK (its packed names), which no registry serves: events are accepted and dropped.
package x1;

/**
 * Stand-in for the SDK's crash analysis, which would switch off the features named in the trace: the
 * crash is accepted and dropped.
 */
public final class CrashAnalyzer {
    private CrashAnalyzer() {
    }

    public static void analyze(Throwable throwable) {
    }
}
