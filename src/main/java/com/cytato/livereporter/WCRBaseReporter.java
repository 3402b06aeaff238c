/*
 * Base for reporters that turn a caller's map into a string body through genReportBody and post it
 * with ReportManager's shared report client. create must come first: it registers this reporter's
 * listener, which may start the URL lookup. doReport sends at once when reporting is enabled and
 * otherwise queues the body. The listener's onReporterReady then sends the queue and clears it.
 * destory drops the shared cached client and unregisters the listener.
 */
package com.cytato.livereporter;

import android.util.Log;

import com.cytato.commonutils.network.ApiException;
import com.cytato.livereporter.listener.ReportListener;
import com.cytato.logger.log.LogManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public abstract class WCRBaseReporter {

    protected abstract Map<String, String> genReportBody(Map<String, Object> map);

    /**
     * Filled by doReport while ReportManager cannot report, emptied by onReporterReady.
     */
    private List<Map<String,String>> reportCache = new ArrayList<>();

    private ReportListener mReportListener = new ReportListener() {
        @Override
        public void onReporterInit(boolean isSuccess, boolean isRequesting) {
            log("开始初始化report isCanReport 【%s】isRequestingReportUrl [ %s ]", isSuccess, isRequesting);
        }

        @Override
        public void onReporterReady() {
            log("可以开始上报啦 ，处理缓存消息 【 %s 】", reportCache.size());
            // Sends queued bodies in insertion order, then clears the list; dispatchListener sets
            // canReport true before calling this, so doReport stops adding here.
            for (int i = 0; i < reportCache.size(); i++) {
                Map<String, String> map = reportCache.get(i);
                request(map);
            }
            reportCache.clear();
        }

        @Override
        public void onReporterRequestUrlSuccess(String result) {
            log("获取云控上报地址成功 [ %s ]", result);
        }

        @Override
        public void onReporterRequestUrlFail(ApiException e) {
            log("获取云控上报地址失败 [ %s ]", e);
        }

        @Override
        public void onReporterParseResponseError(Exception e) {
            log("解析上报地址失败 [ %s ]", e);
        }

    };

    protected abstract String getLogTag();

    /**
     * Runs getLogTag while the base constructor runs, before subclass fields are set, so getLogTag
     * must not depend on subclass instance state.
     */
    private final LogManager logger = LogManager.getLogger(getLogTag());

    private ReportManager apiManager = ReportManager.getsInstance();


    /**
     * Must precede doReport; a repeat call re-registers the same listener (kept once) and starts a
     * lookup only if none is running and reporting is still off.
     */
    public void create(String userId, String institutionId) {

        isInit = true;
        this.apiManager.initReporter(userId, institutionId, mReportListener);
    }


    private boolean isInit;

    /**
     * Without create, logs an error and drops the map. Example: three calls before the lookup ends
     * queue three bodies, which are sent in order on onReporterReady.
     */
    public void doReport(Map<String, Object> map) {

        if (!isInit) {
            Log.e("WCRBaseReporter", new RuntimeException("Please call create first").toString());
            return;
        }
        Map<String, String> body = genReportBody(map);
        if (apiManager.canReport()) {
            request(body);
        } else {
            log("上报 加入缓存");
            reportCache.add(body);
        }

    }

    /**
     * Fire-and-forget: the response is only logged and a failed body is not queued again; an
     * exception while building the call is caught and logged.
     */
    private void request(Map<String, String> map) {
        try {
            apiManager.getReportAPIService()
                    .doreport(map)
                    .enqueue(new Callback<ResponseBody>() {
                        @Override
                        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                            log(" report request , %s", response == null ? "response is null" : response.toString());
                        }

                        @Override
                        public void onFailure(Call<ResponseBody> call, Throwable t) {
                            t.printStackTrace();
                            log("report request onFailure: %s ", t);
                        }
                    });
        } catch (Exception e) {
            logger.e("TalPublisherDataReporter request exception %s ", e);
        }
    }

    protected void log(String desc, Object... args) {
        logger.logTag("WCRBaseReporter", desc, args);
    }

    /**
     * Clears the client cache shared by all reporters, not just this one.
     */
    public void resetReporter() {
        this.apiManager.reset();
    }

    protected void removeListener() {
        this.apiManager.removeReportListener(mReportListener);
        // After this, a later create passes null, so initReporter registers nothing and this
        // reporter gets no ready callback.
        mReportListener = null;
    }

    public void destory() {
        resetReporter();
        removeListener();
    }

}
