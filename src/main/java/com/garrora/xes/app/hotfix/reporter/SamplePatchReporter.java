package com.garrora.xes.app.hotfix.reporter;

import android.content.Context;

import com.tencent.tinker.lib.reporter.DefaultPatchReporter;

import java.io.File;

/**
 * Reports the outcome of applying a downloaded patch.
 */
public class SamplePatchReporter extends DefaultPatchReporter {

    public SamplePatchReporter(Context context) {
        super(context);
    }

    @Override
    public void onPatchResult(File patchFile, boolean success, long cost) {
        super.onPatchResult(patchFile, success, cost);
        SampleTinkerReport.onReport(success ? SampleTinkerReport.KEY_APPLIED : SampleTinkerReport.KEY_APPLIED_FAIL);
    }
}
