package com.garrora.xes.app.hotfix.reporter;

import android.content.Context;

import com.tencent.tinker.lib.reporter.DefaultLoadReporter;

import java.io.File;

/**
 * Reports the outcome of loading a patch at start-up.
 */
public class SampleLoadReporter extends DefaultLoadReporter {

    public SampleLoadReporter(Context context) {
        super(context);
    }

    @Override
    public void onLoadResult(File patchDirectory, int loadCode, long cost) {
        super.onLoadResult(patchDirectory, loadCode, cost);
        // 0 is Tinker's "loaded" result code.
        SampleTinkerReport.onReport(loadCode == 0 ? SampleTinkerReport.KEY_LOADED : SampleTinkerReport.KEY_LOAD_FAIL);
    }

    @Override
    public void onLoadException(Throwable e, int errorCode) {
        super.onLoadException(e, errorCode);
        SampleTinkerReport.onReport(SampleTinkerReport.KEY_LOAD_EXCEPTION);
        SampleTinkerReport.onReport("load exception " + errorCode + ": " + e);
    }
}
