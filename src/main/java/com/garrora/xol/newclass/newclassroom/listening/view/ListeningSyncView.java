/*
 * Hosts the shared-screen H5 page inside a frame layout and drives it from LiveDataBus events.
 * Opening data arrives through setSyncData, either called directly or through the
 * "listening_sync_open" channel. The first call with an interaction id loads the page URL built
 * from that id, and the stored fields reach the page through callInit. callInit runs when the
 * bridge reports ready, or right away on later calls if the page is already ready. Pomelo pushes
 * are forwarded only after ready, the end channel sends callEnd and hides the view, and a bridge
 * error with code 5002 is republished on "listening_sync_refetch". The view must be built with a
 * FragmentActivity context, because all three observers cast the context to one.
 */
package com.garrora.xol.newclass.newclassroom.listening.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import com.garrora.xol.base.business.OnlineApplication;
import com.garrora.xol.base.business.bridgewebview.BridgeWebViewClient;
import com.garrora.xol.base.business.databus.LiveDataBus;
import com.garrora.xol.base.business.global.AppGlobal;
import com.garrora.xol.base.business.global.UserInfo;
import com.garrora.xol.base.business.utility.DeviceInfoUtility;
import com.garrora.xol.base.business.utility.IDGeneratorUtil;
import com.garrora.xol.base.business.utility.LogUtil;
import com.garrora.xol.newclass.R;
import com.garrora.xol.newclass.newclassroom.listening.util.ListeningH5Url;
import com.garrora.xol.newclass.newclassroom.listening.widget.ListeningSyncWebView;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.sdk.WebView;

import org.json.JSONObject;

/**
 * 同屏页外壳 view（listening 模块私有），承载同屏 H5。
 */
public class ListeningSyncView extends FrameLayout {
    private static final String TAG = "ListeningSyncView";
    private ListeningSyncWebView webView;

    /**
     * Holds the latest opening data so onReady can send it after the page finishes loading;
     * callInit accepts a JSON string or a JSONObject here.
     */
    private Object mSyncScreenData;
    private boolean mRecover;
    private String mInteractionId;
    private String mSyncScreenId;
    private long mSequence;
    /** H5 bridge 是否已就绪（收到 ready） */
    private boolean isH5Ready = false;
    /** 本 view 会话内是否已 loadUrl */
    private boolean urlLoaded = false;

    public ListeningSyncView(Context context) {
        super(context);
        init();
    }

    public ListeningSyncView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ListeningSyncView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Inflates the layout into this view; the cast below requires that web_listening_sync in
        // that layout is a ListeningSyncWebView.
        inflate(getContext(), R.layout.online_xolsc_business_fragment_listening_sync_content, this);
        webView = (ListeningSyncWebView) findViewById(R.id.web_listening_sync);
        webView.getSettings().setMixedContentMode(2);
        webView.getSettings().setBlockNetworkImage(false);
        try {
            webView.setWebViewClient(new BridgeWebViewClient(webView) {
                @Override
                public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
                    // 证书校验失败时不继续加载
                    sslErrorHandler.cancel();
                }
            });
            // Besides setSyncData, this listener is the only route into callInit: ready sets
            // isH5Ready and sends whatever setSyncData has stored so far, so data set while the
            // page was still loading is not lost; if nothing is stored yet, callInit returns
            // without sending.
            webView.setListener(new ListeningSyncWebView.Listener() {
                @Override
                public void onReady() {
                    isH5Ready = true;
                    LogUtil.d(TAG, "【H5 ready】onH5Ready");
                    callInit();
                }

                @Override
                public void onError(String code, String message, String phase, String action, long sequence) {
                    LogUtil.d(TAG, "onError code=" + code + " phase=" + phase + " action=" + action + " seq=" + sequence);
                    // Only code 5002 publishes a refetch request, and every other code is only
                    // logged; the payload echoes the failing step, e.g. an error with sequence 12
                    // publishes sequence 12 together with its phase and action.
                    if ("5002".equals(code)) {
                        // 通知重新拉取同屏数据
                        JSONObject payload = new JSONObject();
                        try {
                            payload.put("phase", phase);
                            payload.put("action", action);
                            payload.put("sequence", sequence);
                        } catch (Exception e) {
                            LogUtil.d(TAG, "onError refetch payload err " + e);
                        }
                        LiveDataBus.get().with("listening_sync_refetch", JSONObject.class).setValue(payload);
                    }
                }
            });
        } catch (Exception e) {
            // A failure while wiring the client or listener is only logged, and the LiveDataBus
            // observers below are still registered.
            LogUtil.d(TAG, "init e " + e);
        }
        // —— 订阅 pomelo 推送 → 转发 H5 ———————
        LiveDataBus.get().with("listening_sync_pomelo", JSONObject.class)
                .observe(((FragmentActivity) getContext()), payload -> {
                    // Pomelo messages that arrive before the page reports ready are dropped, not
                    // queued.
                    if (webView != null && isH5Ready && payload != null) {
                        webView.callPomelo(payload);
                    }
                });
        // —— 结束 → callEnd 收尾 ——————
        LiveDataBus.get().with("listening_sync_end", Object.class)
                .observe(((FragmentActivity) getContext()), data -> {
                    LogUtil.d(TAG, "LISTENING_SYNC_END → callEnd + hide");
                    if (webView != null) {
                        webView.callEnd("close");
                    }
                    // Hiding does not reset urlLoaded or isH5Ready, so a later open reuses the
                    // loaded page and goes straight to callInit.
                    setVisibility(View.GONE);
                });
        // —— 打开同屏 → 复用本 view ——————
        LiveDataBus.get().with("listening_sync_open", JSONObject.class)
                .observe(((FragmentActivity) getContext()), payload -> {
                    if (payload == null) return;
                    // Missing fields fall back to recover false, empty ids and sequence 0; an
                    // empty interactionId means setSyncData will not load the page.
                    boolean recover = payload.optBoolean("recover", false);
                    String interactionId = payload.optString("interactionId", "");
                    String syncScreenId = payload.optString("syncScreenId", "");
                    long sequence = payload.optLong("sequence", 0);
                    setSyncData(payload.opt("syncScreenData"), recover, interactionId, syncScreenId, sequence);
                });
        // 不在 init 里 loadUrl——须等 setSyncData 带 interactionId。
    }

    /** 延迟 loadUrl，保证 url 上带 interactionId */
    private void loadUrl() {
        // With an empty interactionId nothing is loaded and urlLoaded stays false, so the next
        // setSyncData call tries to load again.
        if (webView != null && !TextUtils.isEmpty(mInteractionId)) {
            urlLoaded = true;
            LogUtil.d(TAG, "loadUrl " + ListeningH5Url.syncScreen(mInteractionId));
            webView.loadUrl(ListeningH5Url.syncScreen(mInteractionId));
        }
    }

    /**
     * 对外入口
     */
    public void setSyncData(Object syncScreenData, boolean recover, String interactionId, String syncScreenId, long sequence) {
        // Computed before the fields are overwritten, and only once a URL has been loaded, so the
        // first call never counts as a change; TextUtils.equals treats two nulls as equal.
        boolean interactionChanged = urlLoaded
                && !TextUtils.equals(interactionId, mInteractionId);
        mSyncScreenData = syncScreenData;
        mRecover = recover;
        mInteractionId = interactionId;
        mSyncScreenId = syncScreenId;
        mSequence = sequence;
        LogUtil.d(TAG, "setSyncData recover=" + recover + " interactionId=" + interactionId
                + " sequence=" + sequence + " urlLoaded=" + urlLoaded + " ready=" + isH5Ready
                + " interactionChanged=" + interactionChanged);
        // Every call shows the view and raises it above its siblings, even when nothing is sent to
        // the page yet.
        setVisibility(View.VISIBLE);
        bringToFront();
        // 只加载一次 H5；已加载且就绪时直接 callInit。
        if (!urlLoaded) {
            loadUrl();
        } else if (isH5Ready) {
            // When the page is loaded but not yet ready, nothing is sent here, and onReady later
            // sends the fields stored above, so only the latest call's data reaches the page.
            // Switching from interaction A to B on a ready page sends end with "close" and then
            // init for B.
            if (interactionChanged && webView != null) {
                LogUtil.d(TAG, "interactionId changed → callEnd(close) before callInit");
                webView.callEnd("close");
            }
            callInit();
        }
    }

    private void callInit() {
        // A ready event that comes before any setSyncData call sends nothing.
        if (webView == null || mSyncScreenData == null) return;
        JSONObject syncData = null;
        try {
            // A string is parsed as JSON; any other type, or a parse failure, leaves syncData
            // null, and init is still sent with the ids, recover flag and sequence.
            if (mSyncScreenData instanceof String) {
                syncData = new JSONObject((String) mSyncScreenData);
            } else if (mSyncScreenData instanceof JSONObject) {
                syncData = (JSONObject) mSyncScreenData;
            }
        } catch (Exception e) {
            LogUtil.d(TAG, "parse syncScreenData err " + e);
        }
        webView.callInit(buildHeaderParams(), mInteractionId, mSyncScreenId, syncData, mRecover, mSequence);
    }

    /** 构造下发给 H5 的 header 参数 */
    private JSONObject buildHeaderParams() {
        // Every field is put inside one try, so an exception stops at the failing field and the
        // partly filled object is still returned.
        JSONObject headerParams = new JSONObject();
        try {
            AppGlobal appGlobal = AppGlobal.getInstance();
            headerParams.put("terminal", OnlineApplication.TERMINAL);
            UserInfo userInfo = appGlobal != null ? appGlobal.getUserInfo() : null;
            // A missing user or token becomes an empty string rather than a missing key.
            headerParams.put("token", userInfo == null || userInfo.getToken() == null ? "" : userInfo.getToken());
            headerParams.put("expireTime", 0);
            headerParams.put("online_trace_id", IDGeneratorUtil.getUniqueId());
            headerParams.put("version", appGlobal != null ? appGlobal.getOnlineAppVersion() : "");
            headerParams.put("resVer", appGlobal != null ? appGlobal.getOnlineAarVersion() : "");
            // Course, class, live, teacher, student and guid fields are added only for the
            // sections that are non-null, so the page receives a header with those keys absent
            // when they are missing.
            if (appGlobal != null) {
                if (appGlobal.getCourseInfo() != null) {
                    headerParams.put("branchId", appGlobal.getCourseInfo().branchId);
                    headerParams.put("stdCourseId", appGlobal.getCourseInfo().stdCourseId);
                    headerParams.put("stdGrade", appGlobal.getCourseInfo().stdGrade);
                    headerParams.put("stdSubject", appGlobal.getCourseInfo().stdSubject);
                }
                if (appGlobal.getmClassInfo() != null) {
                    headerParams.put("stdClassId", appGlobal.getmClassInfo().stdClassId);
                }
                if (appGlobal.getmLiveInfo() != null) {
                    headerParams.put("liveId", appGlobal.getmLiveInfo().liveId);
                    headerParams.put("liveType", appGlobal.getmLiveInfo().liveTypeString);
                }
                if (appGlobal.getmTeacherInfo() != null) {
                    headerParams.put("tutorId", appGlobal.getmTeacherInfo().tutorId);
                    headerParams.put("lecturerId", appGlobal.getmTeacherInfo().lecturerId);
                }
                if (userInfo != null) {
                    headerParams.put("stuId", userInfo.stuId);
                }
                headerParams.put("guid", appGlobal.getUUID());
            }
            // Device fields are added whatever the AppGlobal state.
            headerParams.put("systemDevice", DeviceInfoUtility.getPhoneModel(true));
            headerParams.put("systemVersion", DeviceInfoUtility.getSystemVersion(true));
            headerParams.put("systemName", OnlineApplication.TERMINAL);
            String cpuName = DeviceInfoUtility.getCpuName();
            headerParams.put("deviceCpuType", cpuName != null ? cpuName : "");
            headerParams.put("deviceMemory", DeviceInfoUtility.getTotalMemory(OnlineApplication.APPLICATION));
            headerParams.put("appClientType", OnlineApplication.clientType);
            headerParams.put("isAppleSilicon", false);
        } catch (Exception e) {
            LogUtil.d(TAG, "buildHeaderParams err " + e);
        }
        return headerParams;
    }
}
