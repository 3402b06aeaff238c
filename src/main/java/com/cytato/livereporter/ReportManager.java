/*
 * Holds one shared reporting state: init picks the test or online cloud-control and report base
 * URLs, and initReporter registers a listener. Unless reporting is already enabled or a lookup is
 * in flight, initReporter asks the cloud-control service for an override report URL. On success,
 * error or a synchronous exception, dispatchListener ends the lookup, enables reporting and
 * notifies every registered listener. getReportAPIService lazily builds and caches the report
 * client from the current URL, and setReportUrl and reset drop that cache. init must run before
 * getReportAPIService, because reportUrl is null until init sets it.
 */
package com.cytato.livereporter;

import android.content.Context;
import android.text.TextUtils;

import com.cytato.commonutils.network.ApiException;
import com.cytato.commonutils.network.BaseSubscriber;
import com.cytato.commonutils.network.HttpManager;
import com.cytato.commonutils.network.RxUtils;
import com.cytato.livereporter.listener.ReportListener;
import com.cytato.livereporter.utils.ReportApiService;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

import okhttp3.ResponseBody;

import org.json.JSONObject;

public class ReportManager {

    /**
     * Single shared instance, created on the first getsInstance call.
     */
    private static ReportManager sInstance;

    /**
     * Set once a lookup ends, whatever its outcome, or by startReport; nothing shown clears it, so
     * later initReporter calls report ready at once.
     */
    private boolean isCanReport;
    /**
     * True while a cloud-control lookup is in flight, so a second initReporter call does not start
     * another.
     */
    private boolean isRequestingReportUrl;
    public static final String TEST_API_CLOUD_CONTROL = "https://test-api-cloud-control.example";
    public static final String ONLINE_API_CLOUD_CONTROL = "https://api-cloud-control.example";

    public static final String REPORT_URL_TEST = "https://test-report.example/report";
    public static final String REPORT_URL_ONLINE = "https://report.example/report";

    private ReportApiService apiService;

    public String apiCloudControlUrl = TEST_API_CLOUD_CONTROL;
    private String reportUrl;
    private Context mContext;
    /**
     * Listeners added by initReporter; being a set, registering the same object twice keeps one
     * entry.
     */
    private HashSet<ReportListener> listeners = new HashSet<>();

    private ReportManager() {
    }

    public static ReportManager getsInstance() {
        if (sInstance == null) {
            synchronized (ReportManager.class) {
                if (sInstance == null) {
                    sInstance = new ReportManager();
                }
            }
        }
        return sInstance;
    }
    /**
     * Registers the listener first so it receives the lookup's later callbacks, then tells it the
     * current state. Example: two reporters calling this before the response arrives start one
     * request, and both get onReporterReady from dispatchListener.
     */
    public void initReporter(String userId, String institutionId, ReportListener reportListener){
        if (reportListener != null) {
            listeners.add(reportListener);
            reportListener.onReporterInit(isCanReport, isRequestingReportUrl);
        }
        if (isCanReport) {
            if (reportListener != null) {
                reportListener.onReporterReady();
            }
        } else {
            // 校验是否正在请求中
            if (!isRequestingReportUrl) {
                // Set before the request starts, so any call arriving before dispatchListener
                // skips the lookup.
                isRequestingReportUrl = true;
                requestReportUrl(userId, institutionId);
            }
        }
    }
    /**
     * Chooses both base URLs for the environment and keeps the context for BaseSubscriber; an
     * already cached report client is not dropped.
     */
    public void init(boolean isOnline, Context context) {
        this.mContext = context;
        if (isOnline) {
            apiCloudControlUrl = ONLINE_API_CLOUD_CONTROL;
            reportUrl = REPORT_URL_ONLINE;
        } else {
            apiCloudControlUrl = TEST_API_CLOUD_CONTROL;
            reportUrl = REPORT_URL_TEST;
        }

    }


    /**
     * Builds the client on first use and caches it, rebuilding after reset or setReportUrl.
     * Example: a URL ending in /report becomes /report/ before the client is made.
     */
    public ReportApiService getReportAPIService() {
        if (apiService == null) {

            //增加/
            this.reportUrl = reportUrl.endsWith("/") ? reportUrl : reportUrl + "/";
            apiService = HttpManager.getNetworkApi(reportUrl, ReportApiService.class);

        }
        return apiService;
    }

    /**
     * Builds a new cloud-control client on every call, with connect, read and write timeouts set
     * to 3; unlike the report client, it is not cached.
     */
    private ReportApiService getCloudControlApiService() {

        HttpManager.Config config = new HttpManager.Config();
        config.setConnectTimeout(3).setReadTimeout(3).setWriteTimeout(3);
        return HttpManager.getNetworkApi(apiCloudControlUrl, config,ReportApiService.class);
    }



    /**
     * Drops only the cached client; reportUrl is kept for the rebuild.
     */
    public void reset() {
        this.apiService = null;
    }


    public void requestReportUrl(String userId, String institutionId) {
        Map<String, String> map = new HashMap<>();
        map.put("userId", userId);
        map.put("institutionId", institutionId);
        try {
            getCloudControlApiService().getRoomConfigInfo(map)
                    .compose(RxUtils.io_main())
                    .subscribeWith(new BaseSubscriber<ResponseBody>(mContext) {

                        @Override
                        public void onSuccess(ResponseBody result) {
                            try {
                                // Listeners receive the raw body before it is parsed, so they see
                                // it even when it is not valid JSON.
                                String str = result.string();
                                for (ReportListener listener : listeners) {
                                    if (listener != null) {
                                        listener.onReporterRequestUrlSuccess(str);
                                    }
                                }
                                JSONObject jsonObject = new JSONObject(str);
                                if (jsonObject.has("actionUrl")) {
                                    String value = jsonObject.optString("actionUrl");
                                    // An empty or non-http(s) actionUrl is ignored and the
                                    // environment URL stays; e.g. an ftp value leaves reportUrl
                                    // unchanged.
                                    if (!TextUtils.isEmpty(value) && (value.startsWith("https://") || value.startsWith("http://"))) {
                                        // 有值
                                        setReportUrl(value);
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                for (ReportListener listener : listeners) {
                                    if (listener != null) {
                                        listener.onReporterParseResponseError(e);
                                    }
                                }
                            }
                            // Runs after both a parse success and a parse failure, so a bad body
                            // still enables reporting with the current URL.
                            dispatchListener();
                        }

                        @Override
                        public void onError(ApiException e) {
                            super.onError(e);
                            for (ReportListener listener : listeners) {
                                if (listener != null) {
                                    listener.onReporterRequestUrlFail(e);
                                }
                            }
                            // A failed lookup also enables reporting, falling back to the URL
                            // chosen by init.
                            dispatchListener();
                        }
                    });
        } catch (Exception e) {
            dispatchListener();
        }
    }

    /**
     * Marks the lookup finished and reporting allowed, then notifies every listener, which lets
     * reporters send their queued bodies.
     */
    private void dispatchListener() {
        isCanReport = true;
        isRequestingReportUrl = false;
        for (ReportListener listener : listeners) {
            if (listener != null) {
                listener.onReporterReady();
            }
        }
    }

    public void removeReportListener(ReportListener listener) {
        if (listeners != null && listener != null) {
            listeners.remove(listener);
        }
    }

    public boolean canReport() {
        return isCanReport;
    }

    /**
     * Enables reporting without a lookup; no listener is notified, so bodies that reporters have
     * already queued wait for a later onReporterReady.
     */
    public void startReport() {
        this.isCanReport = true;
    }


    /**
     * Accepts only http(s) values, adds a trailing slash and clears the cached client, so the next
     * getReportAPIService uses the new URL.
     */
    public void setReportUrl(String reportUrl) {
        if (!TextUtils.isEmpty(reportUrl) && (reportUrl.startsWith("https://") || reportUrl.startsWith("http://"))) {
            this.reportUrl = reportUrl.endsWith("/") ? reportUrl : reportUrl + "/";
            reset();
        }
    }
}
