package com.garrora.xes.app.hotfix.reporter;

/**
 * Hot-fix events as numbered keys, handed to the one reporter the app sets (TinkerManager). Key
 * KEY_LOADED (6) means a patch was loaded.
 */
public class SampleTinkerReport {

    public static final int KEY_RECEIVED = 1;
    public static final int KEY_APPLIED = 2;
    public static final int KEY_APPLIED_FAIL = 3;
    public static final int KEY_LOAD_EXCEPTION = 4;
    public static final int KEY_LOAD_FAIL = 5;
    public static final int KEY_LOADED = 6;
    public static final int KEY_CRASH_FAST_PROTECT = 7;

    private static Reporter reporter;

    public interface Reporter {
        void onReport(int key);

        void onReport(String message);
    }

    public void setReporter(Reporter reporter) {
        SampleTinkerReport.reporter = reporter;
    }

    public static void onReport(int key) {
        if (reporter != null) {
            reporter.onReport(key);
        }
    }

    public static void onReport(String message) {
        if (reporter != null) {
            reporter.onReport(message);
        }
    }
}
