/*
 * Hosts a web page that shows a finished listening interaction for review, and sends the page its
 * init data once the page signals ready. setData stores the item, loads the result page for its
 * interactionId, and starts one template lookup that is reused until an item with another
 * actTempId arrives. The page's ready callback and the lookup callbacks both lead into
 * sendInitWithDetail. That method sends at most one init per page load and holds back while the
 * lookup is pending. A grade-refresh bus event reloads the same page, and the next init reuses the
 * cached template. The close button and the page's close message both end the page and remove the
 * fragment.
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
import com.garrora.xol.base.business.global.InteractionTemplateMapInfo;
import com.garrora.xol.base.business.global.UserInfo;
import com.garrora.xol.base.business.mvp.Presenter.IBasePresenter;
import com.garrora.xol.base.business.utility.DeviceInfoUtility;
import com.garrora.xol.base.business.utility.IDGeneratorUtil;
import com.garrora.xol.base.business.utility.LogUtil;
import com.garrora.xol.newclass.R;
import com.garrora.xol.newclass.business.base.view.TransactionFragment;
import com.garrora.xol.newclass.interact.base.model.InteractLogic;
import com.garrora.xol.newclass.newclassroom.listening.model.ListeningGradeRefresh;
import com.garrora.xol.newclass.newclassroom.listening.model.ListeningItem;
import com.garrora.xol.newclass.newclassroom.listening.util.ListeningH5Url;
import com.garrora.xol.newclass.newclassroom.listening.util.ListeningQuestionDataBuilder;
import com.garrora.xol.newclass.newclassroom.listening.widget.ListeningQuestionWebView;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.sdk.WebView;
import com.elbevio.basedatasupport.asm.MethodAgent;

import org.json.JSONObject;

/**
 * 听力互动（回看模式）页面承载 Fragment。
 * <p>
 * 流程：
 * <ol>
 *     <li>{@link #setData(ListeningItem)} 缓存数据并 loadUrl(result)</li>
 *     <li>H5 ready 回调 → {@link #sendInitWithDetail()} → callInit(header, questionData, null)
 *         （questionData 由 {@code ListeningQuestionDataBuilder.buildForResult(item, templateInfo)} 构造；
 *         templateInfo 由 {@link InteractLogic#getSingleTemplateInfo(String, InteractLogic.TemplateInfoCall)} 拉取，
 *         拿不到时 header-only fallback）</li>
 * </ol>
 * 关闭按钮 → callEnd("close") + 移除自己
 */
public class ListeningReviewFragment extends TransactionFragment {

    private static final String TAG = "ListeningReviewFragment";

    private View mRootView;
    private ListeningQuestionWebView webView;
    private ListeningItem item;

    /**
     * Set only by the page's ready callback. It is cleared whenever a new page load starts or the
     * view is destroyed, so an init or a refresh goes only to a page that has announced itself.
     */
    private boolean isH5Ready = false;
    /**
     * Lets each page load get only one init. Only loadUrl and refreshGrade clear it, and
     * sendInitWithDetail sets it before its async fallback lookup, so a later ready or lookup
     * callback cannot send a second init.
     */
    private boolean mInitSent = false;

    /**
     * Template state for the current actTempId. Fetched means a lookup has started, and pending
     * means its answer has not come back yet. The cache holds the answer and stays null after an
     * error or a null result.
     */
    private boolean templateFetched = false;
    private boolean templatePending = false;
    private InteractionTemplateMapInfo templateInfoCache;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mRootView = inflater.inflate(R.layout.online_xolsc_business_fragment_listening_review, container, false);
        initView();
        return mRootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // 监听"刷新成绩与解析" → H5 重新加载 result 回看页。
        // 仅响应与当前 item 匹配的 actId，避免误触其它听力题。
        LiveDataBus.get().with("listening_grade_refresh", ListeningGradeRefresh.class)
                .observe(getViewLifecycleOwner(), payload -> {
                    if (payload == null || item == null) return;
                    // Also drops events while a load is in progress, including the gap before the
                    // delayed reload of a refresh already under way, so repeated events do not
                    // stack reloads.
                    if (!isH5Ready) return;
                    if (!TextUtils.equals(payload.actId, item.interactionId)) return;
                    refreshGrade();
                });
    }

    private void initView() {
        webView = mRootView.findViewById(R.id.web_listening_review);
        // 混合内容模式 2（兼容模式）
        webView.getSettings().setMixedContentMode(2);
        webView.getSettings().setBlockNetworkImage(false);

        mRootView.findViewById(R.id.tv_close).setOnClickListener(v -> {
            MethodAgent.onViewClicked(v);
            closeListening();
        });

        try {
            // Every SSL error cancels the load, so a page with a certificate problem does not load
            // at all.
            webView.setWebViewClient(new BridgeWebViewClient(webView) {
                @Override
                public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                    handler.cancel();
                }
            });
            // In review mode only the ready and close callbacks act; the answer and recording
            // callbacks below only log.
            webView.setListeningActionListener(new ListeningQuestionWebView.ListeningQuestionActionListener() {
                @Override
                public void onH5Ready() {
                    ListeningReviewFragment.this.onH5Ready();
                }

                @Override
                public void onAnswerProgress(JSONObject data) {
                    LogUtil.d(TAG, "onAnswerProgress " + data);
                }

                @Override
                public void onAnswerSubmitted(JSONObject data) {
                    LogUtil.d(TAG, "onAnswerSubmitted " + data);
                }

                @Override
                public void onRecordCheck(String requestId, JSONObject body) {
                    LogUtil.d(TAG, "onRecordCheck " + requestId);
                }

                @Override
                public void onRecordStart(String requestId, JSONObject body) {
                    LogUtil.d(TAG, "onRecordStart " + requestId);
                }

                @Override
                public void onRecordStop(String requestId, JSONObject body) {
                    LogUtil.d(TAG, "onRecordStop " + requestId);
                }

                @Override
                public void onRecordCancel(String requestId, JSONObject body) {
                    LogUtil.d(TAG, "onRecordCancel " + requestId);
                }

                @Override
                public void onClose(JSONObject body) {
                    LogUtil.d(TAG, "onClose " + body);
                    // The page's own close message takes the same path as the close button, so the
                    // page also receives callEnd("close") here.
                    closeListening();
                }
            });
        } catch (Exception e) {
            LogUtil.d(TAG, "initView e " + e);
        }
    }

    private void loadUrl() {
        // Without a view or an item nothing loads and both flags keep their values. Otherwise both
        // flags are cleared, so the ready callback of the new page triggers a fresh init.
        if (webView == null || item == null) return;
        isH5Ready = false;
        mInitSent = false;
        webView.loadUrl(ListeningH5Url.result(item.interactionId));
    }

    private void closeListening() {
        if (webView != null) {
            // callEnd and onPause share one try, so a failure in either is logged and
            // removeFragment below still runs.
            try {
                webView.callEnd("close");
                webView.onPause();
            } catch (Exception e) {
                LogUtil.d(TAG, "closeListening err " + e);
            }
        }
        removeFragment();
    }

    @Override
    public void onDestroyView() {
        // Nulling the view makes the delayed reload in refreshGrade and any template callback stop
        // instead of touching a destroyed view.
        if (webView != null) {
            try {
                webView.destroy();
            } catch (Exception e) {
                LogUtil.d(TAG, "onDestroyView destroy err " + e);
            }
            webView = null;
        }
        isH5Ready = false;
        super.onDestroyView();
    }

    @Override
    protected IBasePresenter createPresenter() {
        return null;
    }

    private void onH5Ready() {
        // The flag is set before sending, so a template callback that arrives later sees the page
        // as ready. If the template is still pending, that callback sends the init instead.
        isH5Ready = true;
        sendInitWithDetail();
    }

    /** 外部拿到 ListeningItem 后通过此 API 让 Fragment 加载 result 页 */
    public void setData(ListeningItem item) {
        // Each call reloads the result page, and loadUrl clears both page flags so the new page
        // gets its own init on its ready callback.
        if (this.item != null && item != null && !TextUtils.equals(this.item.actTempId, item.actTempId)) {
            // The reset runs only when both the old and the new item exist and their actTempIds
            // differ. The first call, a call with null, and a call with the same actTempId all
            // keep the cached template. Example: going from actTempId "t1" to "t2" clears the
            // cache, so prefetchTemplate below starts a new lookup.
            templateFetched = false;
            templatePending = false;
            templateInfoCache = null;
        }
        this.item = item;
        LogUtil.d(TAG, "setData " + (item == null ? "null" : item.title));
        loadUrl();
        // 预拉取 interactionTemplate info
        prefetchTemplate();
        // 若 H5 早于 setData 就绪，此处补一次 init；模板 ready 时 prefetchTemplate 中也会触发一次
        if (isH5Ready) {
            // loadUrl has just cleared isH5Ready unless it returned early for a missing view or
            // item, so this runs only then; with a null item and a live view it sends the
            // header-only init.
            sendInitWithDetail();
        }
    }

    /** 预先拉取 interactionTemplate，只拉取一次 */
    private void prefetchTemplate() {
        // The flag is set before the async call and cleared only when setData brings an item with
        // another actTempId.
        if (templateFetched) return;
        // Items without an actTempId get no lookup, and sendInitWithDetail sends them the
        // header-only init.
        if (item == null || TextUtils.isEmpty(item.actTempId)) return;
        // Both flags are set before the request. A second setData with the same actTempId
        // therefore starts no new lookup, and sendInitWithDetail waits while pending is true.
        templateFetched = true;
        templatePending = true;
        // The requested id is captured so each callback can tell whether setData has since moved
        // to another actTempId. Such stale answers are dropped without touching the flags, which
        // now belong to the newer lookup.
        final String tempId = item.actTempId;
        InteractLogic.getSingleTemplateInfo(item.actTempId, new InteractLogic.TemplateInfoCall() {
            @Override
            public void onSuccess(InteractionTemplateMapInfo info) {
                if (item == null || !TextUtils.equals(tempId, item.actTempId)) return;
                templatePending = false;
                templateInfoCache = info;
                LogUtil.d(TAG, "prefetchTemplate onSuccess, H5 ready=" + isH5Ready);
                // The page may already have asked for init and been held back by the pending flag,
                // so the init is sent now. If the page is not ready yet, its own ready callback
                // sends the init using the cache.
                if (isH5Ready && !mInitSent) {
                    sendInitWithDetail();
                }
            }

            @Override
            public void onErr() {
                if (item == null || !TextUtils.equals(tempId, item.actTempId)) return;
                // An error leaves the cache null, so the init that follows is header-only.
                templatePending = false;
                LogUtil.d(TAG, "prefetchTemplate onErr, H5 ready=" + isH5Ready);
                if (isH5Ready && !mInitSent) {
                    sendInitWithDetail();
                }
            }
        });
    }

    private void sendInitWithDetail() {
        if (mInitSent) return;
        if (webView == null) return;
        // Without interactionId or actTempId no question data can be built, so the header-only
        // init is sent at once, even while a lookup is pending.
        if (item == null || TextUtils.isEmpty(item.interactionId) || TextUtils.isEmpty(item.actTempId)) {
            webView.callInit(buildHeaderParams());
            mInitSent = true;
            return;
        }
        // Returns without marking the init as sent, so the prefetch callback can send it when the
        // template arrives.
        if (templatePending) return;
        // Marked before the async fallback, so a repeated call during that lookup returns at the
        // first check.
        mInitSent = true;
        if (templateFetched) {
            // If the prefetch returned no template, the cache is still null and the
            // header-only init goes out.
            InteractionTemplateMapInfo cached = templateInfoCache;
            if (cached != null) {
                // Review question data is built from the item plus the template, and the third
                // callInit argument is left null.
                JSONObject questionData = ListeningQuestionDataBuilder.buildForResult(item, cached);
                LogUtil.d(TAG, "sendInitWithDetail callInit result with cached template questionData=" + questionData);
                webView.callInit(buildHeaderParams(), questionData, null);
            } else {
                LogUtil.d(TAG, "sendInitWithDetail cached template null, callInit headerOnly");
                webView.callInit(buildHeaderParams());
            }
            return;
        }

        // 兜底：模板未拉取时单独拉一次，再拼 questionData
        InteractLogic.getSingleTemplateInfo(item.actTempId, new InteractLogic.TemplateInfoCall() {
            @Override
            public void onSuccess(InteractionTemplateMapInfo info) {
                if (webView == null) return;
                // Storing the result and marking the template as fetched lets later inits, such as
                // the one after refreshGrade, take the cached branch without another lookup.
                templateInfoCache = info;
                templateFetched = true;
                if (info != null) {
                    JSONObject questionData = ListeningQuestionDataBuilder.buildForResult(item, info);
                    LogUtil.d(TAG, "sendInitWithDetail callInit result with template questionData=" + questionData);
                    webView.callInit(buildHeaderParams(), questionData, null);
                } else {
                    LogUtil.d(TAG, "sendInitWithDetail template null, callInit headerOnly");
                    webView.callInit(buildHeaderParams());
                }
            }

            @Override
            public void onErr() {
                LogUtil.d(TAG, "sendInitWithDetail template onErr, callInit headerOnly");
                if (webView == null) return;
                // Marking the template as fetched with no cache makes later inits go header-only
                // without another lookup.
                templateFetched = true;
                webView.callInit(buildHeaderParams());
            }
        });
    }

    /**
     * 用同一 actId 强刷 H5 回看页，让 H5 重新拉取 result 数据与解析。
     * <p>先 loadUrl("about:blank")，120ms 后再 loadUrl 真正的 result 页。
     */
    private void refreshGrade() {
        // The refresh also needs a non-empty interactionId, while loadUrl only checks that the
        // item exists.
        if (webView == null || item == null || TextUtils.isEmpty(item.interactionId)) return;
        // Template state is kept, so the init after the reload reuses the cached template without
        // a new lookup.
        mInitSent = false;
        isH5Ready = false;
        final String resultUrl = ListeningH5Url.result(item.interactionId);
        webView.loadUrl("about:blank");
        // The real page loads 120 ms after the blank page. The view may have been destroyed by
        // then, hence the null check.
        webView.postDelayed(() -> {
            if (webView == null) return;
            webView.loadUrl(resultUrl);
        }, 120L);
    }

    /**
     * The header is rebuilt for every init, so the token and trace id reflect the moment of
     * sending. All puts share one try. If any put throws, the remaining keys are skipped and the
     * partial object is still returned, never null.
     */
    private JSONObject buildHeaderParams() {
        JSONObject jsonObject = new JSONObject();
        try {
            AppGlobal appGlobal = AppGlobal.getInstance();
            jsonObject.put("terminal", OnlineApplication.TERMINAL);
            UserInfo userInfo = appGlobal != null ? appGlobal.getUserInfo() : null;
            // A missing user or token gives an empty string rather than leaving the key out.
            jsonObject.put("token", userInfo != null && userInfo.getToken() != null ? userInfo.getToken() : "");
            jsonObject.put("expireTime", 0);
            jsonObject.put("online_trace_id", IDGeneratorUtil.getUniqueId());
            jsonObject.put("version", appGlobal != null ? appGlobal.getOnlineAppVersion() : "");
            jsonObject.put("resVer", appGlobal != null ? appGlobal.getOnlineAarVersion() : "");

            // The course, class, live and teacher blocks each add their keys only when that info
            // object exists, so the page may receive a header without them.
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
}
