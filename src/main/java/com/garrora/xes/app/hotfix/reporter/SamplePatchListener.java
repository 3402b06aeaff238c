package com.garrora.xes.app.hotfix.reporter;

import android.content.Context;

import com.tencent.tinker.lib.listener.DefaultPatchListener;

/**
 * Checks a received patch before it is applied and reports that it arrived.
 */
public class SamplePatchListener extends DefaultPatchListener {

    public SamplePatchListener(Context context) {
        super(context);
    }

    @Override
    public int onPatchReceived(String path) {
        SampleTinkerReport.onReport(SampleTinkerReport.KEY_RECEIVED);
        return super.onPatchReceived(path);
    }
}
