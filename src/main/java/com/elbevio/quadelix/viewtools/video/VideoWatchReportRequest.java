/*
 * Static helpers for two requests to ViewToolsAPI at ClConfig.NEW_BASE_URL: fetching whether watch
 * reporting is enabled for a class and chapter, and sending one progress report. The config lookup
 * reports enabled when the ids are empty or the request fails, and reports disabled only after a
 * success whose data is missing or has reportEnabled false. Progress reports return nothing to the
 * caller; their outcome is only logged.
 */
package com.elbevio.quadelix.viewtools.video;

import android.util.Log;

import com.garrora.xes.app.net.NetHelper;
import com.elbevio.quadelix.bcmpt.constant.ClConfig;
import com.elbevio.quadelix.bcmpt.net.APIObj;
import com.elbevio.quadelix.bcmpt.net.BaseResponse;
import com.elbevio.quadelix.bcmpt.net.ClHttpException;
import com.elbevio.quadelix.bcmpt.net.NetSubscriber;
import com.elbevio.quadelix.viewtools.request.ViewToolsAPI;

public final class VideoWatchReportRequest {

    private static final String TAG = "VideoWatchReport";

    /**
     * Prefixed to every log message this class writes.
     */
    private static final String LOG_KEY = "better-me";

    /**
     * In fetchReportConfig it is called once from whichever branch completes, and a null callback
     * is ignored.
     */
    public interface ReportConfigCallback {
        void onResult(boolean reportEnabled);
    }

    /**
     * Private, so the class is used only through its static methods.
     */
    private VideoWatchReportRequest() {
    }

    public static void fetchReportConfig(String classId, String cucNo, ReportConfigCallback callback) {
        // Empty or null ids skip the network and answer true straight away.
        if (classId == null || classId.isEmpty() || cucNo == null || cucNo.isEmpty()) {
            Log.w(TAG, LOG_KEY + " skip report-config: classId/cucNo empty");
            if (callback != null) {
                callback.onResult(true);
            }
            return;
        }
        Log.i(TAG, LOG_KEY + " report-config request classId=" + classId + ", cucNo=" + cucNo);
        NetHelper.getInstance().request(
                APIObj.getInstance(ViewToolsAPI.class, ClConfig.NEW_BASE_URL).reportConfig(classId, cucNo),
                new NetSubscriber<BaseResponse<VideoWatchReportConfigBean>>() {
                    @Override
                    public void onSuccess(BaseResponse<VideoWatchReportConfigBean> t) {
                        // A null response or null data counts as disabled, unlike a failed
                        // request, which counts as enabled.
                        boolean enabled = t != null && t.data != null && t.data.reportEnabled;
                        Log.i(TAG, LOG_KEY + " report-config success reportEnabled=" + enabled);
                        if (callback != null) {
                            callback.onResult(enabled);
                        }
                    }

                    @Override
                    public void onFailed(ClHttpException e, String errorInfo) {
                        Log.e(TAG, LOG_KEY + " report-config failed: " + errorInfo + ", keep default enabled");
                        if (callback != null) {
                            callback.onResult(true);
                        }
                    }
                });
    }

    /**
     * cucNo arrives as an int and is sent as its decimal text, for example 12 becomes "12".
     */
    public static void report(String classId, int cucNo, long stuId, int offset, String speed) {
        if (classId == null || classId.isEmpty()) {
            Log.w(TAG, LOG_KEY + " skip watch-report: classId empty");
            return;
        }
        String cucNoStr = String.valueOf(cucNo);
        // Negative offsets are sent as 0, for example -3 becomes 0; speed is passed unchanged.
        VideoWatchReportBody body = new VideoWatchReportBody(classId, cucNoStr, stuId, Math.max(offset, 0), speed);
        Log.i(TAG, LOG_KEY + " watch-report request classId=" + classId + ", cucNo=" + cucNoStr
                + ", stuId=" + stuId + ", offset=" + body.offset + ", speed=" + speed);
        NetHelper.getInstance().request(
                APIObj.getInstance(ViewToolsAPI.class, ClConfig.NEW_BASE_URL).watchReport(body),
                new NetSubscriber<BaseResponse<Object>>() {
                    @Override
                    public void onSuccess(BaseResponse<Object> t) {
                        Log.i(TAG, LOG_KEY + " watch-report success");
                    }

                    @Override
                    public void onFailed(ClHttpException e, String errorInfo) {
                        Log.e(TAG, LOG_KEY + " watch-report failed: " + errorInfo);
                    }
                });
    }
}
