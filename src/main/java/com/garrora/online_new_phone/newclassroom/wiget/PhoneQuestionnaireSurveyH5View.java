/*
 * Hosts a bridged WebView that shows a school-info questionnaire page and exchanges named JSON
 * messages with it over one channel. setCollectInfo builds and loads the page URL. When the page
 * sends ready, the view replies with init, carrying header params built from global app, course,
 * user and device data. A submitSuccess message runs the listener given to setOnCloseListener, and
 * closeH5 pushes a close message to the page.
 */
package com.garrora.online_new_phone.newclassroom.wiget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.garrora.xol.base.business.OnlineApplication;
import com.garrora.vod_play.interact.base.bridgewebview.BridgeHandler;
import com.garrora.xol.base.business.bridgewebview.BridgeWebView;
import com.garrora.vod_play.interact.base.bridgewebview.CallBackFunction;
import com.garrora.xol.base.business.global.AppGlobal;
import com.garrora.xol.base.business.global.UserInfo;
import com.garrora.xol.base.business.global.exam.CollectInfo;
import com.garrora.xol.base.business.http.Constant;
import com.garrora.xol.base.business.utility.DeviceInfoUtility;
import com.garrora.xol.base.business.utility.IDGeneratorUtil;
import com.garrora.xol.base.business.utility.LogUtil;

import org.json.JSONObject;

/**
 * 竖版（手机）学科信息 H5 问卷容器。
 * <p>
 * {@link #setCollectInfo(CollectInfo)} 拼接 H5 URL 并加载；H5 回传 {@code ready} 后调用 {@code init} 传入 headerParams。
 * H5 回传 {@code submitSuccess} 后通过 {@link #setOnCloseListener(Runnable)} 注册的回调通知容器。
 */
public class PhoneQuestionnaireSurveyH5View extends FrameLayout {

    private static final String TAG = "PhoneQuestionnaireSurveyH5View";

    /** H5 directive 通道名 */
    public static final String CHANNEL = "schoolInfoH5";

    private static final String NAME_INIT = "init";
    private static final String NAME_CLOSE = "close";
    private static final String NAME_READY = "ready";
    private static final String NAME_SUBMIT_SUCCESS = "submitSuccess";

    /**
     * Created in init during construction and never reassigned.
     */
    private BridgeWebView webView;
    private Runnable onCloseListener;

    /** H5 是否已回传 ready */
    private boolean h5Ready = false;

    public PhoneQuestionnaireSurveyH5View(Context context) {
        super(context);
        init();
    }

    public PhoneQuestionnaireSurveyH5View(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PhoneQuestionnaireSurveyH5View(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        webView = new BridgeWebView(getContext());
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        webView.getSettings().setBlockNetworkImage(false);
        addView(webView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        // Each inbound message on CHANNEL is parsed as JSON and dispatched on its name field; any
        // name other than ready or submitSuccess is only logged.
        webView.registerHandler(CHANNEL, new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction callBackFunction) {
                LogUtil.d(TAG, "handler data=" + data);
                try {
                    // Empty or null data becomes an empty object, so name is empty and no branch
                    // runs; malformed JSON throws and is only logged.
                    JSONObject jsonObject = new JSONObject(TextUtils.isEmpty(data) ? "{}" : data);
                    String name = jsonObject.optString("name");
                    if (NAME_READY.equals(name)) {
                        h5Ready = true;
                        // Init is sent in reply to ready, so headerParams go out only after the
                        // page has signalled it can receive them.
                        callInit();
                    } else if (NAME_SUBMIT_SUCCESS.equals(name)) {
                        JSONObject info = jsonObject.optJSONObject("data");
                        if (info != null) {
                            LogUtil.d(TAG, "submitSuccess collectId=" + info.optString("collectId")
                                    + " collectType=" + info.optInt("collectType")
                                    + " success=" + info.optBoolean("success"));
                        }
                        if (onCloseListener != null) {
                            onCloseListener.run();
                        }
                    }
                } catch (Exception e) {
                    LogUtil.d(TAG, "parse err " + e);
                }
                // The page's callback is answered with an empty string on every path, including
                // parse failures, so each request gets a reply.
                if (callBackFunction != null) {
                    callBackFunction.onCallBack("");
                }
            }
        });
    }

    /**
     * 注册收到 H5 submitSuccess 后的关闭回调。
     */
    public void setOnCloseListener(Runnable onCloseListener) {
        this.onCloseListener = onCloseListener;
    }

    /**
     * 按问卷参数拼接 URL 并加载 WebView。
     */
    public void setCollectInfo(CollectInfo collectInfo) {
        // A null collectInfo leaves whatever page is already loaded.
        if (webView == null || collectInfo == null) {
            return;
        }
        h5Ready = false;
        // With a configured web host the base is host plus /school-info-h5/, otherwise
        // Constant.QUESTIONNAIRE_H5; ?collectType= and the value follow. For host H and
        // collectType 3 the URL is H/school-info-h5/?collectType=3.
        String host = AppGlobal.getInstance().getInteractionWebHost();
        String url = (host != null ? (host + "/school-info-h5/") : Constant.QUESTIONNAIRE_H5) +
                "?collectType=" + collectInfo.collectType;
        LogUtil.d(TAG, "loadUrl " + url);
        webView.loadUrl(url);
    }

    private void callInit() {
        JSONObject initObj = new JSONObject();
        try {
            // buildHeaderParams catches its own errors and returns whatever fields it filled, so
            // init is sent even when some values were unavailable.
            initObj.put("headerParams", buildHeaderParams());
        } catch (Exception e) {
            LogUtil.d(TAG, "callInit err " + e);
        }
        send(NAME_INIT, initObj);
    }

    /**
     * 主动通知 H5 关闭。
     */
    public void closeH5() {
        send(NAME_CLOSE, new JSONObject());
    }

    private void send(String name, JSONObject data) {
        if (webView == null) {
            return;
        }
        // Each outgoing message uses the same envelope: init, for example, becomes type
        // schoolInfoH5, name init, data {headerParams: {...}}.
        JSONObject payload = new JSONObject();
        try {
            payload.put("type", CHANNEL);
            payload.put("name", name);
            payload.put("data", data);
        } catch (Exception e) {
            LogUtil.d(TAG, "send err " + e);
        }
        // The reply callback is empty, so any response from the page is discarded.
        webView.callHandler(CHANNEL, payload, new CallBackFunction() {
            @Override
            public void onCallBack(String s) {
            }
        });
    }

    /**
     * 拼装传给 H5 init 的 {@code headerParams}。
     */
    private JSONObject buildHeaderParams() {
        // Fields are put in order inside one try, so an exception skips the remaining puts and the
        // partial object is returned.
        JSONObject headerParams = new JSONObject();
        try {
            AppGlobal app = AppGlobal.getInstance();
            headerParams.put("terminal", OnlineApplication.TERMINAL);

            UserInfo userInfo = app != null ? app.getUserInfo() : null;
            // A missing app, user or token yields an empty string rather than dropping the key.
            headerParams.put("token", userInfo != null && userInfo.getToken() != null ? userInfo.getToken() : "");
            headerParams.put("expireTime", 0);
            headerParams.put("online_trace_id", IDGeneratorUtil.getUniqueId());
            headerParams.put("version", app != null ? app.getOnlineAppVersion() : "");

            // Course, class, live, teacher and student ids are added only for the global objects
            // that exist, so any of these keys may be absent.
            if (app != null) {
                if (app.getCourseInfo() != null) {
                    headerParams.put("branchId", app.getCourseInfo().branchId);
                    headerParams.put("stdCourseId", app.getCourseInfo().stdCourseId);
                    headerParams.put("stdGrade", app.getCourseInfo().stdGrade);
                    headerParams.put("stdSubject", app.getCourseInfo().stdSubject);
                }
                if (app.getmClassInfo() != null) {
                    headerParams.put("stdClassId", app.getmClassInfo().stdClassId);
                }
                if (app.getmLiveInfo() != null) {
                    headerParams.put("liveId", app.getmLiveInfo().liveId);
                    headerParams.put("liveType", app.getmLiveInfo().liveTypeString);
                }
                if (app.getmTeacherInfo() != null) {
                    headerParams.put("tutorId", app.getmTeacherInfo().tutorId);
                    headerParams.put("lecturerId", app.getmTeacherInfo().lecturerId);
                }
                if (userInfo != null) {
                    headerParams.put("stuId", userInfo.stuId);
                }
            }

            headerParams.put("systemDevice", DeviceInfoUtility.getPhoneModel(true));
            headerParams.put("systemVersion", DeviceInfoUtility.getSystemVersion(true));
            headerParams.put("systemName", OnlineApplication.TERMINAL);
            String cpuType = DeviceInfoUtility.getCpuName();
            // A null CPU name becomes an empty string, because JSONObject.put with a null value
            // would remove the key instead.
            headerParams.put("deviceCpuType", cpuType != null ? cpuType : "");
            headerParams.put("deviceMemory", DeviceInfoUtility.getTotalMemory(OnlineApplication.APPLICATION));
        } catch (Exception e) {
            LogUtil.d(TAG, "buildHeaderParams err " + e);
        }
        return headerParams;
    }
}
