/*
 * Hosts the sync-screen page of a listening interaction and relays app data to it. setData stores
 * the screen data, the recover flag and the ids. It loads the page URL the first time both a view
 * and an interactionId exist. The page's ready callback, and any setData after ready, send an init
 * built from the stored values. While the page is ready, packets from one bus channel are
 * forwarded to it. An end event on another channel closes the page and removes the fragment, and
 * page error code 5002 is reported on a third channel.
 */
package com.garrora.xol.newclass.newclassroom.listening.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garrora.xol.base.business.OnlineApplication;
import com.garrora.xol.base.business.bridgewebview.BridgeWebViewClient;
import com.garrora.xol.base.business.databus.LiveDataBus;
import com.garrora.xol.base.business.global.AppGlobal;
import com.garrora.xol.base.business.global.UserInfo;
import com.garrora.xol.base.business.mvp.Presenter.IBasePresenter;
import com.garrora.xol.base.business.utility.DeviceInfoUtility;
import com.garrora.xol.base.business.utility.IDGeneratorUtil;
import com.garrora.xol.base.business.utility.LogUtil;
import com.garrora.xol.newclass.R;
import com.garrora.xol.newclass.business.base.view.TransactionFragment;
import com.garrora.xol.newclass.newclassroom.listening.util.ListeningH5Url;
import com.garrora.xol.newclass.newclassroom.listening.widget.ListeningSyncWebView;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.sdk.WebView;

import org.json.JSONObject;

/**
 * 听力互动（同屏演示，sync-screen）页面承载 Fragment。
 * <p>
 * 数据通过 {@link #setData(Object, boolean, String, String)} 注入。
 * <p>
 * 流程：
 * <ol>
 *     <li>{@link #setData} 拿到 syncScreenData / recover 后立即 loadUrl</li>
 *     <li>H5 ready 回调 → callInit(header, interactionId, syncScreenId, syncScreenData, recover)</li>
 *     <li>Pomelo 包通过 LiveDataBus 透传给 H5 {@code callPomelo}</li>
 *     <li>结束演示 → callEnd("close") → removeFragment()</li>
 * </ol>
 */
public class ListeningSyncFragment extends TransactionFragment {

    private static final String TAG = "ListeningSyncFragment";

    private View mRootView;
    private ListeningSyncWebView webView;

    /**
     * Latest values from setData. They are read only when an init is sent, so a setData that
     * arrives before ready replaces what the ready callback will send.
     */
    private Object mSyncScreenData;
    private boolean mRecover;
    private String mInteractionId;
    private String mSyncScreenId;

    /**
     * Neither flag is ever reset here. Once the page is ready, every later setData re-inits it,
     * and the URL is loaded at most once per instance.
     */
    private boolean isH5Ready = false;
    private boolean urlLoaded = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mRootView = inflater.inflate(R.layout.online_xolsc_business_fragment_listening_sync, container, false);
        initView();
        return mRootView;
    }

    private void initView() {
        webView = mRootView.findViewById(R.id.web_listening_sync);
        // 混合内容模式 2（兼容模式）
        webView.getSettings().setMixedContentMode(2);
        webView.getSettings().setBlockNetworkImage(false);
        try {
            webView.setWebViewClient(new BridgeWebViewClient(webView) {
                @Override
                public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                    // Every SSL error cancels the load.
                    handler.cancel();
                }
            });

            webView.setListener(new ListeningSyncWebView.Listener() {
                @Override
                public void onReady() {
                    ListeningSyncFragment.this.onH5Ready();
                }

                @Override
                public void onError(String code, String msg, String phase, String errAction, long errSequence) {
                    // Only code "5002" is forwarded to the app; other errors are only logged.
                    LogUtil.d(TAG, "onError code=" + code + " phase=" + phase + " action=" + errAction + " seq=" + errSequence);
                    // 错误码 5002 时通过 LISTENING_SYNC_REFETCH 通知 App 侧重新拉取
                    if ("5002".equals(code)) {
                        JSONObject payload = new JSONObject();
                        try {
                            payload.put("phase", phase);
                            payload.put("action", errAction);
                            payload.put("sequence", errSequence);
                        } catch (Exception e) {
                            LogUtil.d(TAG, "onError refetch payload err " + e);
                        }
                        // The payload is posted even if a put above failed, carrying the keys set
                        // so far.
                        LiveDataBus.get().with("listening_sync_refetch", JSONObject.class).setValue(payload);
                    }
                }
            });
        } catch (Exception e) {
            LogUtil.d(TAG, "initView e " + e);
        }

        // pomelo 数据总线（fragment → H5 透传）
        LiveDataBus.get().with("listening_sync_pomelo", JSONObject.class)
                .observe(getViewLifecycleOwner(), pomelo -> {
                    // Packets that arrive before ready or after the view is gone are dropped, not
                    // queued, and null packets are ignored.
                    if (webView == null || !isH5Ready) return;
                    if (pomelo != null) {
                        webView.callPomelo(pomelo);
                    }
                });

        // 结束演示：先通知 H5 callEnd('close')，再移除自身
        LiveDataBus.get().with("listening_sync_end", Object.class)
                .observe(getViewLifecycleOwner(), payload -> {
                    LogUtil.d(TAG, "LISTENING_SYNC_END → callEnd + removeFragment");
                    // This path does not wait for ready: callEnd goes to the view whenever it
                    // exists, then the fragment is removed.
                    if (webView != null) {
                        webView.callEnd("close");
                    }
                    removeFragment();
                });
    }

    private void loadUrl() {
        // If the view does not exist yet or the interactionId is empty, nothing loads and
        // urlLoaded stays false, so the next setData tries again.
        if (webView == null || TextUtils.isEmpty(mInteractionId)) return;
        // Set before loading, so later setData calls re-init the page instead of reloading it.
        urlLoaded = true;
        LogUtil.d(TAG, "loadUrl " + ListeningH5Url.syncScreen(mInteractionId));
        webView.loadUrl(ListeningH5Url.syncScreen(mInteractionId));
    }

    private void onH5Ready() {
        // Uses whatever setData stored last. Without screen data yet, callInit returns and the
        // init waits for the next setData.
        isH5Ready = true;
        LogUtil.d(TAG, "【H5 ready】onH5Ready");
        callInit();
    }

    /**
     * 注入同屏数据。
     * <p>关键：先 loadUrl 触发 WebView 加载。
     */
    public void setData(Object syncScreenData, boolean recover, String interactionId, String syncScreenId) {
        mSyncScreenData = syncScreenData;
        mRecover = recover;
        mInteractionId = interactionId;
        mSyncScreenId = syncScreenId;
        LogUtil.d(TAG, "setData recover=" + recover + " interactionId=" + interactionId + " urlLoaded=" + urlLoaded + " ready=" + isH5Ready);
        // 未加载过则立即 loadUrl，init 在 H5 ready 后发送
        if (!urlLoaded) {
            loadUrl();
        } else if (isH5Ready) {
            // 已 ready 时立即补一次 init
            callInit();
        }
    }

    private void callInit() {
        // Null screen data sends nothing. A String is parsed as JSON, and a JSONObject is passed
        // as it is.
        if (webView == null || mSyncScreenData == null) return;
        JSONObject syncScreenJson = null;
        try {
            if (mSyncScreenData instanceof String) {
                syncScreenJson = new JSONObject((String) mSyncScreenData);
            } else if (mSyncScreenData instanceof JSONObject) {
                syncScreenJson = (JSONObject) mSyncScreenData;
            }
        } catch (Exception e) {
            LogUtil.d(TAG, "parse syncScreenData err " + e);
        }
        // Any other type, or a String that fails to parse, leaves the JSON null, and the init is
        // still sent with it.
        webView.callInit(buildHeaderParams(), mInteractionId, mSyncScreenId, syncScreenJson, mRecover, 0L);
    }

    /**
     * Builds the same header as the review fragment, fresh for each init. If any put throws, the
     * partial object is returned.
     */
    private JSONObject buildHeaderParams() {
        JSONObject jsonObject = new JSONObject();
        try {
            AppGlobal appGlobal = AppGlobal.getInstance();

            jsonObject.put("terminal", OnlineApplication.TERMINAL);

            UserInfo userInfo = appGlobal != null ? appGlobal.getUserInfo() : null;
            jsonObject.put("token", userInfo != null && userInfo.getToken() != null ? userInfo.getToken() : "");
            jsonObject.put("expireTime", 0);
            jsonObject.put("online_trace_id", IDGeneratorUtil.getUniqueId());
            jsonObject.put("version", appGlobal != null ? appGlobal.getOnlineAppVersion() : "");
            jsonObject.put("resVer", appGlobal != null ? appGlobal.getOnlineAarVersion() : "");

            // Keys tied to missing course, class, live or teacher info are left out.
            if (appGlobal != null) {
                if (appGlobal.getCourseInfo() != null) {
                    jsonObject.put("branchId", appGlobal.getCourseInfo().branchId);
                    jsonObject.put("stdCourseId", appGlobal.getCourseInfo().stdCourseId);
                    jsonObject.put("stdGrade", appGlobal.getCourseInfo().stdGrade);
                    jsonObject.put("stdSubject", appGlobal.getCourseInfo().stdSubject);
                }
                if (appGlobal.getmClassInfo() != null) {
                    jsonObject.put("stdClassId", appGlobal.getmClassInfo().stdClassId);
                }
                if (appGlobal.getmLiveInfo() != null) {
                    jsonObject.put("liveId", appGlobal.getmLiveInfo().liveId);
                    jsonObject.put("liveType", appGlobal.getmLiveInfo().liveTypeString);
                }
                if (appGlobal.getmTeacherInfo() != null) {
                    jsonObject.put("tutorId", appGlobal.getmTeacherInfo().tutorId);
                    jsonObject.put("lecturerId", appGlobal.getmTeacherInfo().lecturerId);
                }
                if (userInfo != null) {
                    jsonObject.put("stuId", userInfo.stuId);
                }
                jsonObject.put("guid", appGlobal.getUUID());
            }
            jsonObject.put("systemDevice", DeviceInfoUtility.getPhoneModel(true));
            jsonObject.put("systemVersion", DeviceInfoUtility.getSystemVersion(true));
            jsonObject.put("systemName", OnlineApplication.TERMINAL);
            String cpuName = DeviceInfoUtility.getCpuName();
            jsonObject.put("deviceCpuType", cpuName != null ? cpuName : "");
            jsonObject.put("deviceMemory", DeviceInfoUtility.getTotalMemory(OnlineApplication.APPLICATION));
            jsonObject.put("appClientType", OnlineApplication.clientType);
            jsonObject.put("isAppleSilicon", false);
        } catch (Exception e) {
            LogUtil.d(TAG, "buildHeaderParams err " + e);
        }
        return jsonObject;
    }

    @Override
    protected IBasePresenter createPresenter() {
        return null;
    }
}
