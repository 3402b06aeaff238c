/*
 * Hosts a courseware whiteboard page in a web view and relays messages both ways. Host code calls
 * the ICourseProxy methods, and most of them become named commands handed to a
 * CourseJsInteractionManager. That manager returns finished messages through an IJsCallBack, which
 * either evaluates jsHandler(...) in the page on the main thread or forwards them to a routed
 * channel service. The page calls back through a script object named aliyun, whose handlers move
 * to the main thread before touching the manager. Touch handling and a delayed
 * end-of-authorization check share the flags isTouchView and isTouchCan.
 */
package com.garrora.xol.online.courseware.webview.api;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.webkit.JavascriptInterface;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.garrora.online.channel.pomelo.middleware.EPomeloConnectError;
import com.garrora.online.channel.pomelo.protocol.PomeloMessage;
import com.garrora.xol.base.business.OnlineApplication;
import com.garrora.xol.base.business.SyncTimerManager;
import com.garrora.xol.base.business.aliyun.AliyunLogManager;
import com.garrora.xol.base.business.aliyun.model.AliyunLogModel;
import com.garrora.vod_play.interact.base.bridgewebview.IWebOnClickListener;
import com.garrora.xol.base.business.databus.LiveDataBus;
import com.garrora.xol.base.business.global.AppGlobal;
import com.garrora.xol.base.business.pomelo.LecturerPomeloManager;
import com.garrora.xol.base.business.pomelo.PomeloConnectManager;
import com.garrora.xol.base.business.utility.IDGeneratorUtil;
import com.garrora.xol.base.business.utility.LogUtil;
import com.garrora.xol.base.business.utility.Toasty;
import com.garrora.xol.base.business.webview.BaseWebView;
import com.garrora.xol.base.business.webview.SafeWebViewClient;
import com.garrora.xol.newclass.newclassroom.courseware.service.ICourseWareChannelService;
import com.garrora.xol.online.courseware.R;
import com.garrora.xol.online.courseware.viewmodel.SmallClassCourseWareViewModel;
import com.tencent.smtt.export.external.interfaces.ConsoleMessage;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 描述：课程webview
 */
public class CourseWareWebView extends BaseWebView implements ICourseProxy {

    private static final String TAG = "CourseWareWebView";
    private IWebOnClickListener clickListener;
    /**
     * Page calls, bridge callbacks and the delayed check all go through this main-looper handler,
     * so WebView and manager calls stay on the UI thread even when the bridge thread triggers
     * them.
     */
    private Handler mMainThreadHandler = new Handler(Looper.getMainLooper());
    /**
     * Each constructor builds this before init() runs, because init() attaches the callback to it;
     * nativeHandler recreates it if it is ever null.
     */
    private CourseJsInteractionManager courseJsInteractionManager;
    private IJsCallBack mIJsCallBack;
    /**
     * A private copy of the latest touch event, taken while touches pass to the page. This view
     * owns it: it recycles the old copy before replacing it and uses it once to cancel the gesture
     * when touches are blocked again.
     */
    private MotionEvent motionEvent;
    /**
     * Set true by an authorize command or by a cancel-success report from the page, and false by a
     * cancel command; the check in cancelCourse reads it three seconds later.
     */
    private boolean isTouchCan;
    /**
     * 控制老师授权后触发onTouch，就可以点击了
     */
    private boolean isTouchView = true;

    public CourseWareWebView(Context context) {
        super(context);
        // The manager must exist before init(), since initCourseCommunication() hands it the
        // callback; the other two constructors keep the same order.
        courseJsInteractionManager = new CourseJsInteractionManager();
        init();
    }

    public CourseWareWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        courseJsInteractionManager = new CourseJsInteractionManager();
        init();
    }

    public CourseWareWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        courseJsInteractionManager = new CourseJsInteractionManager();
        init();
    }

    private void init() {
        LogUtil.d(TAG, "init初始化");
        WebSettings settings = getSettings();
        settings.setDomStorageEnabled(true);
        settings.setAppCacheEnabled(true);
        setWebChromeClient(new WebChromeClient() {
            @Override
            public Bitmap getDefaultVideoPoster() {
                // Falls back to a bundled loading image when the engine offers no poster for video
                // elements.
                if (super.getDefaultVideoPoster() == null) {
                    return BitmapFactory.decodeResource(OnlineApplication.APPLICATION.getResources(), R.drawable.ic_loading_img);
                } else {
                    return super.getDefaultVideoPoster();
                }
            }

            @Override
            public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
                LogUtil.d(consoleMessage.message());
                // Returning true marks the console message as handled once it has been copied to
                // the app log.
                return true;
            }

            @Override
            public void onProgressChanged(WebView webView, int i) {
                super.onProgressChanged(webView, i);
            }
        });
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        // Appends "; android" to the engine's own agent string, so pages can detect the suffix
        // while the original tokens stay.
        settings.setUserAgentString(settings.getUserAgentString() + "; android");
        setWebViewClient(new SafeWebViewClient() {

            @Override
            public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
                super.onPageStarted(webView, s, bitmap);
                LogUtil.d(TAG, "onPageStarted " + s);
                aliyunLog("onPageStarted", "课件白板加载");
            }

            @Override
            public void onPageFinished(WebView webView, String s) {
                super.onPageFinished(webView, s);
                LogUtil.d(TAG, "onPageFinished " + s);
                // Posts "success" on the courseware_sdk_finish bus channel for code waiting on the
                // page load; this runs for every finished load, including reloads started by
                // reloadUrl().
                LiveDataBus.get().with("courseware_sdk_finish").setValue("success");
                aliyunLog("onPageFinished", "课件白板加载完成");
            }

            @Override
            public void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
                super.onReceivedError(webView, webResourceRequest, webResourceError);
                LogUtil.d(TAG, "onReceivedError " + webResourceError.getDescription());
                aliyunLog("onReceivedError", "error " + webResourceError.getDescription());
            }


            @Override
            public void onPageCommitVisible(WebView webView, String s) {
                super.onPageCommitVisible(webView, s);
                LogUtil.d(TAG, "onPageCommitVisible " + s);
            }


            @Override
            public void onReceivedHttpError(WebView webView, WebResourceRequest webResourceRequest, WebResourceResponse webResourceResponse) {
                super.onReceivedHttpError(webView, webResourceRequest, webResourceResponse);
                LogUtil.d(TAG, "onReceivedHttpError " + webResourceResponse);
            }


            @Override
            public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
                super.onReceivedSslError(webView, sslErrorHandler, sslError);
                LogUtil.d(TAG, "onReceivedSslError " + sslError);
            }


            @Override
            public void onReceivedLoginRequest(WebView webView, String s, String s1, String s2) {
                super.onReceivedLoginRequest(webView, s, s1, s2);
                LogUtil.d(TAG, "onReceivedLoginRequest " + s);
            }
        });
        // Exposes the two @JavascriptInterface methods of JSInterface1 to page script under the
        // object name aliyun, e.g. aliyun.nativeHandler(json).
        addJavascriptInterface(new JSInterface1(), "aliyun");
        initTouch();
        initCourseCommunication();

    }

    /**
     * 初始化课程之间的通信
     */
    private void initCourseCommunication() {

        // The callback is created once and reused. Both of its methods only forward, so the
        // manager decides for each message whether it goes to the page or to the server.
        if (mIJsCallBack == null) {
            mIJsCallBack = new IJsCallBack() {
                @Override
                public void sendMessageToJs(JSONObject msg) {
                    postToH5(msg);
                }

                @Override
                public void sendItsMessageToServer(JSONObject msg) {
                    sendMessageToServer(msg);
                }
            };
        }
        courseJsInteractionManager.setIJsCallBack(mIJsCallBack);
    }

    @Override
    public void setClickListener(IWebOnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void setSliceState() {
        // Like the commands below, this passes a command name, an empty second argument and a
        // payload. Casting null to String selects the String overload of the manager's
        // sendMessageToJs.
        courseJsInteractionManager.sendMessageToJs("enterRestState", "", (String) null);
    }

    @Override
    public void cancelRestState() {
        courseJsInteractionManager.sendMessageToJs("cancelRestState", "", (String) null);
    }

    @Override
    public void loadPage(String page) {
        courseJsInteractionManager.sendMessageToJs("loadAPage", "", page);
    }

    @Override
    public void preLoadPage(String page) {
        courseJsInteractionManager.sendMessageToJs("preloadAPage", "", page);
    }

    @Override
    public void pageToBlank() {
        courseJsInteractionManager.sendMessageToJs("pageToBlank", "", (String) null);
    }

    @Override
    public void setTouchView(boolean isCan) {
        // When touches are blocked again and a copied event exists, the copy becomes ACTION_CANCEL
        // and goes straight to onTouchEvent. The page then ends the gesture it was tracking
        // instead of seeing a press that never lifts, and the copy is recycled and cleared.
        if (isCan && motionEvent != null) {
            LogUtil.d("设置授权取消模拟时间");
            /*
              1.short DOWN = 0;  //按下
              2.short UP = 1;  //抬起
              3.short MOVE = 2;  //移动
              4.short CANCEL = 3;  //取消
              5.short OUTSIDE = 4; //移到边界外
             */
            motionEvent.setAction(MotionEvent.ACTION_CANCEL);
            // onTouchEvent reports clicks only for ACTION_UP, so this cancel does not fire the
            // click listener.
            onTouchEvent(motionEvent);
            motionEvent.recycle();
            motionEvent = null;
        }
        LogUtil.d("setTouchView 是否取消touch " + "" + isCan);
        isTouchView = isCan;
    }

    private void initTouch() {
        setOnTouchListener((v, event) -> {
            // This fires on ACTION_UP only when the event is then blocked. Events that pass
            // through reach onTouchEvent, which notifies the listener itself.
            if (clickListener != null && isTouchView && event.getAction() == MotionEvent.ACTION_UP) {
                clickListener.onClick();
            }
            //如果设置为true，则消化了事件
            if (!isTouchView) {
                // While touches pass through, this keeps its own copy of the newest event and
                // recycles the previous one first, because the framework reuses the listener's
                // event after dispatch.
                if (motionEvent != null) {
                    motionEvent.recycle();
                }
                motionEvent = MotionEvent.obtain(event);
            }
            // Returning true consumes the event so the web view never sees it; returning false
            // lets it reach onTouchEvent and the page.
            return isTouchView;
        });
    }

    /**
     * 抬起时通知点击监听，再交给webview处理
     */
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Reached only for events the touch listener did not consume, that is while isTouchView is
        // false, so each tap is reported once on either path.
        if (clickListener != null && ev.getAction() == MotionEvent.ACTION_UP) {
            clickListener.onClick();
        }

        return super.onTouchEvent(ev);
    }

    /**
     * 设置课件初始化参数
     */
    @Override
    public void setHandleInitParam(String jsonStr) {
        courseJsInteractionManager.setItsParam(jsonStr);
    }

    /**
     * 设置课件路径
     */
    @Override
    public void setCourseWareFileName(String namePath) {
        courseJsInteractionManager.setCoursePath(namePath);
    }

    @Override
    public void setHandleStateParam(String state) {
        courseJsInteractionManager.setState(state);
    }

    @Override
    public void setSmallClassCourseWareViewModel(SmallClassCourseWareViewModel vm) {
        courseJsInteractionManager.setSmallClassCourseWareViewModel(vm);
    }

    @Override
    public void loading(String url) {
        LogUtil.d(TAG, "loading加载本地白板 url " + "" + url);
        aliyunLog("loading", "loading加载本地白板 url" + url);
        // Loads the URL directly; the page-load callbacks in init() then log and signal its
        // progress.
        loadUrl(url);
    }

    @Override
    public void sendMsg(JSONObject obj) {
        courseJsInteractionManager.sendMessageToJs("handleRoomItsMessage", "", obj);
    }

    /**
     * 发送滚动给web
     */
    @Override
    public void sendPageScrollMsg(float offset) {
        // This scroll offset goes to the page, whereas sendTrcPageScrollMsg sends the offset to
        // the lecturer over the channel instead.
        courseJsInteractionManager.sendMessageToJs("handlePageScroll", "", offset);
    }

    /**
     * 发送给三分屏滚动消息
     *
     * @param offset
     */
    @Override
    public void sendTrcPageScrollMsg(float offset) {
        // trcLongPageScrollByStudent
        sendPageScrollMessageToPomelo(offset);
    }

    @Override
    public void getItsInfo() {
        courseJsInteractionManager.sendMessageToJs("getItsStatusInfo", "", "msg");
    }

    @Override
    public void getAuthorizePlay(String msg) {
        try {
            JSONObject jsObject = new JSONObject(msg);
            // Copies authorizeStatus into type before forwarding, e.g. {"authorizeStatus":"x"}
            // becomes {"authorizeStatus":"x","type":"x"}; a missing key gives type "".
            jsObject.put("type", jsObject.optString("authorizeStatus"));
            courseJsInteractionManager.sendMessageToJs("authorizePlay", "", jsObject);
            // Set after the command is queued, so a cancelCourse check still pending sees true and
            // stops.
            isTouchCan = true;
        } catch (JSONException e) {
            // Malformed input sends nothing and leaves isTouchCan as it was; the raw string also
            // goes to the remote log.
            LogUtil.d_class("授课端_ 交互游戏 JSONException" + e);
            e.printStackTrace();
            AliyunLogManager.logger().addMainModule("JSInterface1")
                    .addSubModule("callAndroidMethod")
                    .addObjContent("getAuthorizePlay-->" + msg).log();

        }
    }

    @Override
    public void getCancelAuthorize(String msg) {
        try {
            JSONObject jsObject = new JSONObject(msg);
            jsObject.put("type", jsObject.optString("authorizeStatus"));
            courseJsInteractionManager.sendMessageToJs("cancelAuthorize", "", jsObject);
            // Cleared before cancelCourse is scheduled; its check three seconds later proceeds
            // only if nothing has set the flag back to true.
            isTouchCan = false;
            cancelCourse(jsObject);
        } catch (JSONException e) {
            e.printStackTrace();
            LogUtil.d_class("授课端_ 交互游戏 JSONException" + e);
        }

    }

    @Override
    public void reloadUrl() {
        reload();
    }

    @Override
    public void reconnect() {
        courseJsInteractionManager.sendMessageToJs("handleReconnected", "", (String) null);
    }

    @Override
    public void reloadIts() {
        courseJsInteractionManager.sendMessageToJs("reloadIts", "", (String) null);
    }

    @Override
    public void resizeCW(JSONObject eventLocalMessage) {
        courseJsInteractionManager.sendMessageToJs("resizeCW", "", eventLocalMessage);
    }

    /**
     * 发送消息至H5
     *
     * @param json
     */
    private void postToH5(JSONObject json) {
        // JSONObject.toString() gives a JSON literal, which is also a valid script expression, so
        // {"a":1} becomes javascript:jsHandler({"a":1}). Posting keeps loadUrl on the main thread
        // whatever thread the manager called from.
        mMainThreadHandler.post(() -> loadUrl("javascript:" + "jsHandler" + "(" + json + ")"));
    }

    /**
     * 发送消息至服务器
     *
     * @param json
     */
    private void sendMessageToServer(JSONObject json) {
        // 中间通信
        ICourseWareChannelService courseWareCommunication = (ICourseWareChannelService)
                ARouter.getInstance()
                        .build("/online_new/courseware/coursewareinfo").navigation();
        // The channel service is looked up by route path on every send rather than kept in a
        // field, and the cast expects that route to give an ICourseWareChannelService.
        courseWareCommunication.sendItsMessageToServer(json);
    }

    @Override
    public void release() {
        // Clears navigation history and detaches the callback, so later manager output reaches
        // neither page nor server; the manager is kept and the view is not destroyed here.
        clearHistory();
        LogUtil.d(TAG, "release");
        if (courseJsInteractionManager != null) {
            courseJsInteractionManager.setIJsCallBack(null);
        }
    }

    @Override
    public void destroy() {
        super.destroy();
        LogUtil.d(TAG, "destroy");
    }

    public class JSInterface1 {
        @JavascriptInterface
        public void callAndroidMethod(String message) {
            // Only logs: the message and the page URL go to the app log and the remote log. The
            // URL is read inside the posted task because WebView getters belong on the main
            // thread.
            if (mMainThreadHandler != null) {
                mMainThreadHandler.post(() -> {
                    try {
                        String url = getOriginalUrl();
                        LogUtil.e(TAG, "JSInterface1--callAndroidMethod" + url + "--end--->" + message);
                        AliyunLogManager.logger().addMainModule("JSInterface1")
                                .addSubModule("callAndroidMethod")
                                .addObjContent(url + "-->" + message).log();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                });
            }
        }

        /**
         * 接收H5发来的消息，在主线程交给课件交互管理处理
         *
         * @param message H5发来的消息
         */
        @JavascriptInterface
        public void nativeHandler(String message) {
            // Bridge methods run off the main thread, so the message is posted to the main thread
            // before the manager sees it.
            mMainThreadHandler.post(() -> {
                //管理对象为空时重新创建
                if (courseJsInteractionManager == null) {
                    courseJsInteractionManager = new CourseJsInteractionManager();
                }
                courseJsInteractionManager.handleJsMessage(message);
            });
            // Runs at once on the bridge thread rather than in the posted task, so isTouchCan can
            // change before the manager handles the same message.
            hasOnEventCancel(message);

        }


    }

    /**
     * Writes one remote log record with this class as main module and the caller's label as
     * sub-module; used for page lifecycle and scroll errors.
     */
    private void aliyunLog(String method, String msg) {
        AliyunLogModel model = new AliyunLogModel();
        model.mainModule = TAG;
        model.subModule = method;
        model.content = msg;
        AliyunLogManager.log(model);
    }

    @Override
    public void onPause() {
        super.onPause();
        LogUtil.e(TAG, "onPause");
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtil.e(TAG, "onResume");
    }

    /**
     * 授课端-取消授权后延迟3秒结束游戏授权
     */
    public void cancelCourse(final JSONObject jsObject) {
        // Example: a cancel at t=0 clears isTouchCan. If a cancelAuthorizeSuccess report or a new
        // authorize arrives before t=3000 ms, the check returns early. Otherwise it publishes the
        // object on authorizePlay_Cancel, calls the manager's sendMessageToServer with null and
        // "3", and shows a toast.
        mMainThreadHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (courseJsInteractionManager == null || isTouchCan == true) {
                    return;
                }
                LiveDataBus.get().with("authorizePlay_Cancel").setValue(jsObject);
                courseJsInteractionManager.sendMessageToServer(null, "3");
                Toasty.showToast(getContext(), "老师结束游戏授权");
            }
        }, 3000l);
    }

    private void hasOnEventCancel(String message) {
        try {
            JSONObject jsObject = new JSONObject(message);
            // Expects a shape like {"param":{"code":"cancelAuthorizeSuccess"}}. Any other code
            // leaves isTouchCan untouched, and non-JSON text or missing keys throw and are
            // ignored.
            String type = jsObject.getJSONObject("param").getString("code");
            if ("cancelAuthorizeSuccess".equals(type)) {
                LogUtil.i_class(" 交互youxi  CourseJsConstant.COMMAND_TYPE_ON_EVENT_CANCEL ");
                isTouchCan = true;
            }
        } catch (Exception e) {
        }

    }

    /**
     * 发送滚动消息
     *
     * @param offset
     */
    private void sendPageScrollMessageToPomelo(float offset) {
        // Builds three nested layers, each inner one stored as a string. For offset 120.5 the body
        // is {"type":"trcLongPageScrollByStudent","data":{"offset":120.5}}; it becomes the string
        // field body of content, which in turn becomes the string field content of the outer
        // message.
        JsonObject body = new JsonObject();
        body.addProperty("type", "trcLongPageScrollByStudent");
        JsonObject data = new JsonObject();
        data.addProperty("offset", offset);
        body.add("data", data);

        JsonObject content = new JsonObject();
        content.addProperty("type", "fileMessage");
        content.addProperty("online_trace_id", IDGeneratorUtil.getUniqueId());
        content.addProperty("liveId", AppGlobal.getInstance().getmLiveInfo().liveId);
        // With no user record, student id 0 is sent, both here and in the from field below.
        content.addProperty("stuId", AppGlobal.getInstance().getUserInfo() == null ? 0 :
                AppGlobal.getInstance().getUserInfo().stuId);
        content.addProperty("lecturerId", AppGlobal.getInstance().getmTeacherInfo().lecturerId);
        content.addProperty("tutorId", AppGlobal.getInstance().getmTeacherInfo().tutorId);
        content.addProperty("sendTime", SyncTimerManager.getInstance().getCurrentMillSecondTimeStamp());
        content.addProperty("body", body.toString());

        JsonObject message = new JsonObject();
        message.addProperty("target", AppGlobal.getInstance().getmTeacherInfo().lecturerId);
        message.addProperty("route", "onServer");
        message.addProperty("content", content.toString());
        int stuId = AppGlobal.getInstance().getUserInfo() == null ? 0 :
                AppGlobal.getInstance().getUserInfo().stuId;
        message.addProperty("from", stuId);

        // The send is not retried: a reply is only logged, and a connection error is logged
        // locally and remotely.
        LecturerPomeloManager.getInstance().postMessage(message, new PomeloConnectManager.IPostMessageCallback() {
            @Override
            public void haveResponseMessage(PomeloMessage.Message response) {
                LogUtil.i_class(" 发送滚动课件消息：  success： ");
            }

            @Override
            public void connectError(EPomeloConnectError error) {
                LogUtil.i_class(" 发送滚动课件消息：  error： " + error);
                aliyunLog("postMessage", "上报file课件滚动操作数据error " + error);
            }
        });

    }

}
