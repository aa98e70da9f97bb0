/*
 * Records crashes that pass through app code, then hands every crash on to the previous handler.
 * For each uncaught throwable it walks the cause chain looking for a stack frame that
 * StackTraceFilter accepts. Only when one is found does it run CrashAnalyzer and save a
 * CrashReportData of type CrashReport. Whatever the outcome, the throwable then goes to the
 * wrapped default handler, if one was given.
 */
package app.crash;

import app.support.CrashHandlerCompanion;

import x1.CrashAnalyzer;
import x1.CrashReportData;
import x1.ReportType;
import x1.StackTraceFilter;

public final class CrashHandler implements Thread.UncaughtExceptionHandler {
    public static final CrashHandlerCompanion Companion = new CrashHandlerCompanion();
    public static CrashHandler instance;
    /**
     * Handler that uncaughtException forwards to after any recording; when null, nothing is
     * forwarded.
     */
    public final Thread.UncaughtExceptionHandler defaultHandler;

    public CrashHandler(Thread.UncaughtExceptionHandler defaultHandler) {
        this.defaultHandler = defaultHandler;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        boolean tracked;
        Throwable previous = null;
        // Walk the cause chain until a tracked stack frame is found or the chain ends or repeats.
        for(Throwable current = throwable; true; current = current.getCause()) {
            tracked = false;
            // A null cause ends the chain, and comparing with previous stops a throwable that
            // names itself as its own cause from looping forever.
            if(current == null || current == previous) {
                break;
            }
            for(Object element: current.getStackTrace()) {
                if(StackTraceFilter.isTracked(((StackTraceElement)element))) {
                    tracked = true;
                    break;
                }
            }
            if(tracked) {
                break;
            }
            previous = current;
        }
        // Analysis and saving receive the outermost throwable, not the cause in which the tracked
        // frame was found.
        if(tracked) {
            CrashAnalyzer.analyze(throwable);
            new CrashReportData(throwable, ReportType.CrashReport).save();
        }
        // Forwarding comes last, so the report is written before control passes on.
        Thread.UncaughtExceptionHandler handler = this.defaultHandler;
        if(handler != null) {
            handler.uncaughtException(thread, throwable);
        }
    }
}
