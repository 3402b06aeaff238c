/*
 * Hosts a web drawing canvas inside a WebView and bridges it to native code. When the page
 * finishes loading, it sends an "init" configuration as JSON through nativeToJsCall, binds two
 * page callbacks, and reapplies draw permission and pen color. Native actions become javascript:
 * calls: page turns, pen, eraser and mouse tools, relayed touch points, and live and history
 * stroke messages. JsInterface receives outgoing strokes, which it forwards to graffitiNetService,
 * and history-loaded notices, which make the matching GraffitiDrawVm recover its strokes. The
 * loaded flag gates page turns, which are otherwise retried every 200 ms on the main handler.
 * Views tagged with the note frame-layout tag skip the LiveDataBus observers, always allow
 * drawing, and ignore mouse mode and drag forwarding.
 */
package com.garrora.online.webgraffiti;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.garrora.online.channel.IGraffitiNetService;
import com.garrora.online.channel.model.GraffitiChatBinaryEntity;
import com.garrora.online.graffiti.logic.GraffitiLogic;
import com.garrora.online.graffiti.vm.GraffitiDrawVm;
import com.garrora.online.py.WXWBAction;
import com.garrora.online.webgraffiti.bean.AccessControlInitParam;
import com.garrora.online.webgraffiti.bean.CanvasInitParam;
import com.garrora.online.webgraffiti.bean.CommonInitParam;
import com.garrora.online.webgraffiti.bean.HistoryGraffitiBean;
import com.garrora.online.webgraffiti.bean.InitParam;
import com.garrora.online.webgraffiti.bean.RealSendParam;
import com.garrora.xol.base.business.codec.binary.Base64;
import com.garrora.xol.base.business.databus.LiveDataBus;
import com.garrora.xol.base.business.global.AppGlobal;
import com.garrora.xol.base.business.global.ClassStatusAndConf;
import com.garrora.xol.base.business.utility.DensityUtil;
import com.garrora.xol.base.business.utility.split.LayerSizeAdapterUtil;
import com.garrora.xol.base.business.webview.BaseWebView;
import com.garrora.xol.base.business.webview.SafeWebViewClient;
import com.garrora.xol.newclass.online.model.TeachingType;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.elbevio.base_channel.model.RtmModel;
import com.elbevio.online.graffiti.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 作图的web
 */
public class WebGraffitiWebview extends BaseWebView {

    private String TAG = "WebGraffitiWebview";

    /** 作图id */
    private String graffitiId;

    /** 当前课件类型 */
    private String courseWareType;

    private IGraffitiNetService graffitiNetService;
    /**
     * Drawing view models keyed by id. turnPage looks them up by course id, while JsInterface and
     * setVisibility look them up by graffitiId, so both kinds of key are expected here.
     */
    private HashMap<String, GraffitiDrawVm> graffitiDrawVms = new HashMap<>();

    /**
     * Main-looper handler used for the page-turn retries and the delayed canvas calls. destroy
     * clears its queue and sets it to null, which onSizeChanged checks for.
     */
    private Handler mainHandler;
    /**
     * Palette read once from resources in initView. The note view's init callback indexes it with
     * noteColorPosition.
     */
    private int[] colorArray;
    /**
     * Last color passed to setPenColor. recoverGraffitiAuthorize reapplies it after each page
     * load, because a reload resets the canvas style.
     */
    private String lineColor;
    /**
     * False from onPageStarted, and again from each initWebGraffitiSDK call, until the init
     * script's callback returns. While false, turnPage queues its call instead of sending it.
     */
    private volatile boolean loaded = false;
    /**
     * Set by courseWareChangeObserver. onSizeChanged resizes the canvas only when this is set and
     * is not PPT.
     */
    private TeachingType.Type teachingType;
    /**
     * Pending retry for turnPage. It is null when no retry is queued and is reset to null once the
     * page call is sent.
     */
    private Runnable runnable;
    /**
     * Separate pending retry for turnPageWithDelay, kept apart from the one used by turnPage.
     */
    private Runnable runnable1;
    /**
     * Last requested page and course. The retry runnables read these when they run, so the most
     * recent request is the one sent; onSizeChanged also reapplies them.
     */
    private String curPageId = "";
    private String curCourseId = "";
    /**
     * Set after init has been sent, either from onPageFinished or from the delayed path in
     * courseWareChangeObserver. That path initializes only when this is still false.
     */
    private boolean isInit = false;
    /**
     * Pixel size captured in onPageFinished. Both stay 0 until then, and courseWareChangeObserver
     * reads a nonzero value as "page already finished".
     */
    private int webviewWidth;
    private int webViewHeight;
    /**
     * Vertical offset of the visible part of a long page, in canvas units. It is scrollRatio times
     * the container height from longitudinal scroll events, is added to relayed Y coordinates in
     * long-page mode, and is reset to 0 for whiteboard and H5.
     */
    private float longCanvasTopHeight = 0;

    /**
     * Y position of the last ACTION_DOWN. sendToDrag compares it with the Y position at ACTION_UP.
     */
    private float startY;

    public void setGraffitiId(String graffitiId) {
        this.graffitiId = graffitiId;
    }

    public void setCourseWareType(String courseWareType) {
        this.courseWareType = courseWareType;
    }

    public void setGraffitiNetService(IGraffitiNetService graffitiNetService) {
        this.graffitiNetService = graffitiNetService;
    }

    /**
     * Registers or replaces the view model for an id. A later call with the same id overwrites the
     * earlier entry.
     */
    public void setGraffitiDrawVm(String graffitiId, GraffitiDrawVm graffitiDrawVm) {
        graffitiDrawVms.put(graffitiId, graffitiDrawVm);
    }

    /**
     * Each constructor runs initView before initListeners, so the handler, client and bridge exist
     * before any observer can fire.
     */
    public WebGraffitiWebview(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
        initListeners();
    }

    public WebGraffitiWebview(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
        initListeners();
    }

    public WebGraffitiWebview(Context context, String tag) {
        super(context);
        // The tag is set before initListeners runs, so that method's note-view check sees it and
        // skips the bus observers.
        setTag(tag);
        initView();
        initListeners();
    }

    /**
     * Creates the main handler and turns off caching so each load fetches the page again. Appends
     * "; android" to the user agent and enables DOM storage for the page script. Then installs the
     * page client and registers the JS bridge.
     */
    private void initView() {
        mainHandler = new Handler(Looper.getMainLooper());
        WebSettings settings = this.getSettings();
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setUserAgentString(settings.getUserAgentString()+ "; android");
        settings.setDomStorageEnabled(true);
        this.setWebViewClient(new SafeWebViewClient() {

            @Override
            public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
                super.onPageStarted(webView, s, bitmap);
                // Marks the canvas as not ready while a new page loads, so page turns made during
                // the load are queued.
                loaded = false;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                //加载完毕
                webviewWidth = getWidth();
                webViewHeight = getHeight();
                initWebGraffitiSDK(getWidth()/ DensityUtil.getDeviceDensity(getContext()), getHeight()/DensityUtil.getDeviceDensity(getContext()));
                isInit = true;

                // Runs after init has been queued, so both callback bindings reach the page script
                // after initialization.
                bindNativeCallbacks();
                // A fresh page starts without permission or color state, so the global
                // authorization and the remembered lineColor are applied again.
                recoverGraffitiAuthorize();
            }

            /**
             * Tell the host application that the main frame or a subresource of the main frame has failed to load.
             *
             * @param webView the webView that hosts the resource
             * @param webResourceRequest the object containing the URL, method and headers for the failing resource
             * @param webResourceError the object containing the status code and description of the error
             */
            @Override
            public void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
                super.onReceivedError(webView, webResourceRequest, webResourceError);
            }

            @Override
            public void onPageCommitVisible(WebView webView, String s) {
                super.onPageCommitVisible(webView, s);
            }

            /**
             * Notify the host application of an HTTP error.
             *
             * @param webView the WebView that received the error status code.
             * @param webResourceRequest the object containing the URL, method and headers for the resource for which the response was received
             * @param webResourceResponse the resource response with a status code generated by the server that indicates an error.
             */
            @Override
            public void onReceivedHttpError(WebView webView, WebResourceRequest webResourceRequest, WebResourceResponse webResourceResponse) {
                super.onReceivedHttpError(webView, webResourceRequest, webResourceResponse);
            }

            /**
             *
             * Notify the host application that an SSL error occurred while loading a resource.
             * The host application must call either {@code handler.cancel()} or {@code handler.proceed()}.
             *
             * @param webView The WebView that is initiating the callback.
             * @param sslErrorHandler An SslErrorHandler object that will handle the user's response.
             * @param sslError The SSL error object.
             */
            @Override
            public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
                super.onReceivedSslError(webView, sslErrorHandler, sslError);
            }

            @Override
            public void onReceivedLoginRequest(WebView webView, String s, String s1, String s2) {
                super.onReceivedLoginRequest(webView, s, s1, s2);
            }

        });

        // Exposes JsInterface to page script under the name "android". The page calls
        // android.callAndroidMethod with a JSON string.
        this.addJavascriptInterface(new JsInterface(), "android");

        // The null check keeps the palette from being read again if initView runs a second time.
        if (colorArray == null) {
            colorArray = getContext().getResources().getIntArray(R.array.graffiti_color_id);
        }
    }

    /** 初始化mars */
    public void initWebGraffitiSDK(float width, float height) {
        // Clears readiness until this init call reports back through its callback.
        this.loaded = false;
        InitParam init = new InitParam();
        CanvasInitParam canvas = new CanvasInitParam();
        canvas.setPenType("Bspline"); // 写字风格（可选值：Bspline(软笔), none(硬笔)）
        canvas.setStrokeType("none");// 选中物体样式（可选值：none(无特效), shadow(阴影)）
        canvas.setScale(1); // 画面缩放比例
        canvas.setEnableDirtyAreaDraw(1); // 是否启用脏区域画图
        canvas.setWhetherTextEraser(false); // 是否使用文字橡皮
        CommonInitParam commonInitParam = new CommonInitParam();
        commonInitParam.setAppId(AppGlobal.getInstance().getClassStatus().getMarsConfig().appId);  // 客户端标识
        commonInitParam.setDataVersion("1"); // 配置项标识
        commonInitParam.setLiveId(AppGlobal.getInstance().getmLiveInfo().liveId); // 课id
        commonInitParam.setRole("student");    // 用户角色（可选值：teacher(老师), student(学生)）
        commonInitParam.setCourseId("");   // 课程id
        commonInitParam.setUserId(AppGlobal.getInstance().getClassStatus().getMarsConfig().nickName);    // 用户id
        commonInitParam.setUserName(AppGlobal.getInstance().getUserInfo() != null ? AppGlobal.getInstance().getUserInfo().userName : ""); // 用户名
        commonInitParam.setGuid(AppGlobal.getInstance().getUUID());
        commonInitParam.setScreenWidth(width);
        commonInitParam.setScreenHeight(height);
        // The member list holds only this user's own id.
        List<String> currLiveMembers = new ArrayList<>();
        currLiveMembers.add(AppGlobal.getInstance().getClassStatus().getMarsConfig().nickName);
        commonInitParam.setCurrLiveMembers(currLiveMembers);
        List<String> roomIds = new ArrayList<>();
        // Room ids are the regular rooms followed by the function rooms, in the order the
        // configuration lists them.
        for (ClassStatusAndConf.MarRoomInfo roomInfo : AppGlobal.getInstance().getClassStatus().getMarsConfig().roomIds) {
            roomIds.add(roomInfo.roomId);
        }
        for (ClassStatusAndConf.MarRoomInfo roomInfo : AppGlobal.getInstance().getClassStatus().getMarsConfig().funcRoomIds) {
            roomIds.add(roomInfo.roomId);
        }
        commonInitParam.setRoomIds(roomIds);
        AccessControlInitParam accessControl = new AccessControlInitParam();
        accessControl.setShowMenu(false); // 是否展示菜单栏
        accessControl.setMode("itsAndCanvas"); // 模式
        accessControl.setShowCursor(true); // 是否显示鼠标移动指针
        accessControl.setEnableHistoryMessage(true); // 是否需要加载历史消息
        accessControl.setHistoryPullDelay(1);//  拉取历史消息接口调用间隔（单位秒）
        accessControl.setEnableMsgQueue(1); // 是否开启消息序列号
        accessControl.setEnableLeakSkip(true); // 工具及组件隐藏之后block是否自动移除
        accessControl.setEnableRetrySend(false); // 是否开启重试发送机制
        accessControl.setEnableFittingShape(false); // 是否开启图形吸附功能

        init.setCanvas(canvas);
        init.setCommon(commonInitParam);
        init.setAccessControl(accessControl);

        String funcName = "init";
        // Gson turns the whole parameter tree into a JSON object literal, so the script reads
        // nativeToJsCall('init',{"canvas":…,"common":…,"accessControl":…}).
        String methodName = "javascript:nativeToJsCall('" + funcName + "'," + new Gson().toJson(init) + ")";
        evaluateJavascript(methodName, new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String result) {
                // Readiness is set when the callback arrives, whatever result value the page
                // returns.
                loaded = true;
                // Only the note view sets its pen from stored note settings. Other views get their
                // style from recoverGraffitiAuthorize and setAllowDraw.
                if (Objects.equals(getTag(), WebGraffitiUtil.getInstance().noteDraggableMsgFrameLayout)){
                    try {
                        // 设置默认画笔颜色
                        setPenColor(GraffitiLogic.colorToHex(colorArray[AppGlobal.getInstance().getGraffitiInfo().noteColorPosition]));

                        // 设置画笔笔迹
                        setPenLineWidth(AppGlobal.getInstance().getGraffitiInfo().notePenSize);
                    } catch (Exception e) {
                        // If the stored index is outside the palette, or the graffiti info is
                        // missing, the exception is caught and a fixed color and width 2 are used
                        // instead.
                        setPenColor("#2C2727");

                        setPenLineWidth(2);
                    }
                }
            }
        });
    }

    private void initListeners() {
        // Views with the note tag get no scroll, size or courseware events. For all other views,
        // the context must be a LifecycleOwner, because the cast here fails otherwise.
        if (!Objects.equals(getTag(), WebGraffitiUtil.getInstance().noteDraggableMsgFrameLayout)){

            // 长页课件高度变化
            LiveDataBus.get().with("scrollable_file_real_size", String.class).observe((LifecycleOwner) getContext(), realSizeObserver);
            // 长页课件滚动事件
            LiveDataBus.get().with("scrollable_file_scroll_event", String.class).observe((LifecycleOwner) getContext(), scrollObserver);
            // 课件切换监听
            LiveDataBus.get().with("ppt_graffiti_change_notify", TeachingType.class).observe((LifecycleOwner) getContext(), courseWareChangeObserver);
        }

    }

    private void bindNativeCallbacks() {
        // Maps the canvas events for sending a message and for loading history onto the two
        // funcName values that JsInterface.callAndroidMethod handles.
        this.evaluateJavascript("javascript:bindNativeToJSCallback('canvas.canvasData.sendRoomCanvasMessage','sendGraffitiDataWithParams')", null);
        this.evaluateJavascript("javascript:bindNativeToJSCallback('canvas.canvasData.getHistoryMessage','creatGraffitiDataWithParams')", null);
    }

    private void recoverGraffitiAuthorize() {
        // Puts the canvas in pen or mouse mode to match the global graffiti authorization.
        setAllowDraw(AppGlobal.getInstance().graffitiAuthorize);

        if (lineColor != null) {
            setPenColor(lineColor);
        }
    }

    /** The JS call that shows the given page of the given course. */
    private static String changePageCall(String pageId, String courseId) {
        // For example, ("p3","c1") becomes
        // javascript:nativeToJsCall('handleChangePageAndCourse','p3','c1'). The ids are placed
        // as-is inside single quotes.
        return "javascript:nativeToJsCall('handleChangePageAndCourse','" + pageId + "','" + courseId + "')";
    }

    /** 翻页 */
    public void turnPage(String pageId, String courseId) {
        // A course with no registered view model is ignored, and so is an empty course id. Nothing
        // is cached and nothing is sent.
        if (TextUtils.isEmpty(courseId) || graffitiDrawVms.get(courseId) == null) {
            return;
        }
        String methodName = changePageCall(pageId, courseId);
        // The page cache is updated right away, even when the script call itself has to wait for
        // loaded.
        graffitiDrawVms.get(courseId).pageCache.turnPage(pageId);
        // The ids are saved before the loaded check, so a retry already queued sends this newer
        // page rather than the one that started it.
        this.curPageId = pageId;
        this.curCourseId = courseId;
        if (loaded) {
            evaluateJavascript(methodName, null);
        } else {
            // One runnable is reused. It posts itself again every 200 ms until loaded becomes
            // true, then sends the current page and clears itself.
            if (runnable == null) {
                runnable = new Runnable() {
                    @Override
                    public void run() {
                        if (loaded) {
                            evaluateJavascript(changePageCall(curPageId, curCourseId), null);
                            mainHandler.removeCallbacks(runnable);
                            runnable = null;
                        } else {
                            mainHandler.postDelayed(runnable, 200);
                        }
                    }
                };
            }
            mainHandler.postDelayed(runnable, 200);
        }
    }

    /**
     * Follows the same path as turnPage but uses its own runnable1, so retries queued through the
     * two entry points are tracked separately.
     */
    public void turnPageWithDelay(String pageId, String courseId) {
        if (TextUtils.isEmpty(courseId) || graffitiDrawVms.get(courseId) == null) {
            return;
        }

        String methodName = changePageCall(pageId, courseId);
        graffitiDrawVms.get(courseId).pageCache.turnPage(pageId);
        this.curPageId = pageId;
        this.curCourseId = courseId;
        if (loaded) {
            evaluateJavascript(methodName, null);
        } else {
            if (runnable1 == null) {
                runnable1 = new Runnable() {
                    @Override
                    public void run() {
                        if (loaded) {
                            evaluateJavascript(changePageCall(curPageId, curCourseId), null);
                            mainHandler.removeCallbacks(runnable1);
                            runnable1 = null;
                        } else {
                            mainHandler.postDelayed(runnable1, 200);
                        }
                    }
                };
            }
            mainHandler.postDelayed(runnable1, 200);
        }
    }

    /** 将实时作图消息交给画布 */
    public void sendRealGraffitiData(GraffitiChatBinaryEntity graffitiChatBinaryEntity) {
        // Packs one live stroke message for the page. The binary content becomes a Base64 string
        // so it can travel inside the JSON argument.
        RealSendParam realSendParam = new RealSendParam();
        realSendParam.setKeyMsgId(graffitiChatBinaryEntity.keyMsgId);
        realSendParam.setDbKey(graffitiChatBinaryEntity.key);
        realSendParam.setContent(Base64.encodeBase64String(graffitiChatBinaryEntity.content));

        String methodName = "javascript:nativeToJsCall('handleRoomCanvasMessage'," + new Gson().toJson(realSendParam) + ")";
        // The script's return value is not used.
        evaluateJavascript(methodName, new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String value) {

            }
        });
    }

    /** 恢复历史消息 */
    public void drawHistoryGraffitiMessage(RtmModel.RoomHistoryBinaryMessages graffitiListBinaryMessage) {
        // Wraps one history batch in a one-element list, in the shape handleRecoverHistoryMessage
        // expects. Messages keep their order, and each binary content becomes Base64.
        ArrayList<HistoryGraffitiBean> beanArrayList = new ArrayList<>();
        HistoryGraffitiBean bean = new HistoryGraffitiBean();
        bean.code = graffitiListBinaryMessage.code;
        bean.info = graffitiListBinaryMessage.info;
        bean.dbkey = graffitiListBinaryMessage.key;
        bean.order = graffitiListBinaryMessage.order;
        bean.traceId = graffitiListBinaryMessage.traceId;
        ArrayList<HistoryGraffitiBean.RoomChatBinaryMessage> roomChatBinaryMessages = new ArrayList<>();
        for (RtmModel.RoomChatBinaryMessage message : graffitiListBinaryMessage.content) {
            HistoryGraffitiBean.RoomChatBinaryMessage roomChatBinaryMessage = new HistoryGraffitiBean.RoomChatBinaryMessage();
            roomChatBinaryMessage.timestamp = message.timestamp;
            roomChatBinaryMessage.msgId = message.msgId;
            roomChatBinaryMessage.keyMsgId = message.keyMsgId;
            roomChatBinaryMessage.dbKey = message.key;
            roomChatBinaryMessage.roomId = message.roomId;
            // The sender is copied into a new entity built from the nickname and the psid.
            roomChatBinaryMessage.from = new RtmModel.PsIdEntity(message.from.nickname, message.from.psid);
            roomChatBinaryMessage.content = Base64.encodeBase64String(message.content);
            roomChatBinaryMessages.add(roomChatBinaryMessage);
        }
        bean.content = roomChatBinaryMessages;
        beanArrayList.add(bean);
        String methodName = "javascript:nativeToJsCall('handleRecoverHistoryMessage'," + new Gson().toJson(beanArrayList) + ")";
        evaluateJavascript(methodName, null);
    }

    /**
     * The note view always gets pen mode. Otherwise, true selects pen mode with the width from
     * getPenSize, and false selects mouse mode.
     */
    public void setAllowDraw(Boolean allowDraw) {
        if (Objects.equals(getTag(), WebGraffitiUtil.getInstance().noteDraggableMsgFrameLayout)) {
            allowDraw = true;
        }
        if (allowDraw) {
            changeToPen();
            setPenLineWidth(getPenSize());
        } else {
            changeToMouse();
        }
    }

    /** 获取画笔尺寸 */
    private static float getPenSize() {
        // Maps the slider step to a pen thickness. Any value of 1 or less gives 1.5, 4 gives 3.4,
        // 8 gives 5.5, and 9 or more gives 6.
        int penProgress = AppGlobal.getInstance().getGraffitiInfo().penProgress;

       if (penProgress <= 1) {
            return 1.5f;
        } else if (penProgress == 2) {
            return 2f;
        } else if (penProgress == 3) {
            return 2.7f;
        } else if (penProgress == 4) {
            return 3.4f;
        } else if (penProgress == 5) {
            return 4f;
        } else if (penProgress == 6) {
            return 4.5f;
        } else if (penProgress == 7) {
            return 5f;
        } else if (penProgress == 8) {
            return 5.5f;
        } else {
            return 6f;
        }
    }

    /**
     * Switches the canvas to the drawing tool. Width and color are set by separate setPenStyle
     * calls.
     */
    public void changeToPen() {
        String methodName = "javascript:nativeToJsCall('handlePen')";
        evaluateJavascript(methodName, null);
    }

    public void setPenColor(String color) {
        // The color is saved before it is sent, so recoverGraffitiAuthorize can restore it after a
        // reload. The style object carries only the color, so the thickness stays as it was.
        this.lineColor = color;
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("color", color);
        String methodName = "javascript:nativeToJsCall('setPenStyle'," + new Gson().toJson(jsonObject) + ")";
        evaluateJavascript(methodName, null);
    }

    public void setPenLineWidth(float lineWidth) {
        JsonObject jsonObject = new JsonObject();
        // Sends only the thickness, for example {"thickness":2.7}, so the current color is kept.
        jsonObject.addProperty("thickness", lineWidth);
        String methodName = "javascript:nativeToJsCall('setPenStyle'," + new Gson().toJson(jsonObject) + ")";
        evaluateJavascript(methodName, null);
    }

    @Override
    public void goForward() {
        // Does not call super, so these calls move through the canvas's own history instead of the
        // WebView's navigation history.
        String methodName = "javascript:nativeToJsCall('goForward')";
        evaluateJavascript(methodName, null);
    }

    @Override
    public void goBack() {
        String methodName = "javascript:nativeToJsCall('goBack')";
        evaluateJavascript(methodName, null);
    }

    /**
     * Selection mode. The note view returns at once and so always stays in pen mode.
     */
    public void changeToMouse() {
        if (Objects.equals(getTag(), WebGraffitiUtil.getInstance().noteDraggableMsgFrameLayout)){
            return;
        }

        setEnabled(true);
        setClickable(true);
        setFocusable(true);
        setFocusableInTouchMode(true);

        // Sets the view as enabled and focusable again after 500 ms, in addition to the immediate
        // calls above. new Handler() binds to the calling thread's looper, so this method must run
        // on a thread that has one.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                setEnabled(true);
                setClickable(true);
                setFocusable(true);
                setFocusableInTouchMode(true);
            }
        }, 500);

        String methodName = "javascript:nativeToJsCall('handleMouse', 'default')";
        evaluateJavascript(methodName, null);
    }

    /**
     * Last eraser width sent. The value -1 means none has been set yet, so handleEraser applies
     * the default of 2 the first time.
     */
    private float earseSize = -1;

    public void handleEraser() {
        if (earseSize < 0) {
            // 设置默认橡皮擦尺寸
            setGraffitiEraserWidth(2);
        }
        String methodName = "javascript:nativeToJsCall('handleEraser')";
        evaluateJavascript(methodName, null);
    }

    public void setGraffitiEraserWidth(float width) {
        this.earseSize = width;
        // The page receives five times the given width; for example, 2 is sent as 10.
        String methodName = "javascript:nativeToJsCall('setEraserStyle'," + (5 * width) + ")";
        evaluateJavascript(methodName, null);
    }

    /**
     * Last canvas size in dp. realSizeObserver and onSizeChanged share these values, and delayed
     * resends read them when they run.
     */
    private float width;
    private float height;

    /** 繪畫圖區域 */
    public void setCanvasSize(float width, float height, boolean overList) {
        // For example, (360.0, 1200.0, true) becomes
        // nativeToJsCall('handleResizeCanvas',360.0,1200.0,true).
        String methodName = "javascript:nativeToJsCall('handleResizeCanvas'," + width + "," + height + "," + overList + ")";
        evaluateJavascript(methodName, null);
    }

    private Observer<String> realSizeObserver = new Observer<String>() {
        @Override
        public void onChanged(String s) {
            try {
                // Reads data.realSize.width and data.realSize.height as strings. The size is sent
                // at once and again 500 ms later, and the second send uses whatever size is stored
                // at that moment. Malformed input is only logged.
                JSONObject jsonObject = new JSONObject(s).getJSONObject("data").getJSONObject("realSize");
                width = Float.valueOf(jsonObject.getString("width"));
                height = Float.valueOf(jsonObject.getString("height"));
                setCanvasSize(width, height, true);
                mainHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        setCanvasSize(width, height, true);
                    }
                }, 500);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    private Observer<String> scrollObserver = new Observer<String>() {
        @Override
        public void onChanged(String s) {
            try {
                JSONObject object = new JSONObject(s);
                String dir = object.getJSONObject("data").getString("scrollDirection");
                int offset = object.getJSONObject("data").getInt("scrollOffset");
                // Both ratio fields default to 0 when absent, so a longitudinal event without them
                // resets the top offset to 0.
                double scrollRatio = object.getJSONObject("data").optDouble("scrollRatio", 0);
                double scrollContainerHeightRight = object.getJSONObject("data").optDouble("scrollContainerHeight_right", 0);
                if (dir.equals("longitudinal")) {
                    // For example, scrollRatio 0.25 with a container height of 2000 gives a top
                    // offset of 500. This update happens even when the following check returns
                    // early.
                    longCanvasTopHeight = (float) (scrollRatio * scrollContainerHeightRight);
                }
                // Only graffiti ids ending in "file" move the annotation layer with the document.
                // The parent must be a ViewGroup.
                if (TextUtils.isEmpty(graffitiId) || !graffitiId.endsWith("file")) {
                    return;
                }
                /**
                 * 长页文档滚动调整可批注区域的位置
                 */
                if (dir.equals("longitudinal")) { //上下滚动
                    ((ViewGroup)getParent()).scrollTo(0, DensityUtil.dip2px(getContext(), offset));
                } else { //左右滚动
                    ((ViewGroup)getParent()).scrollTo(DensityUtil.dip2px(getContext(), offset), 0);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    private Observer<TeachingType> courseWareChangeObserver = new Observer<TeachingType>() {
        @Override
        public void onChanged(TeachingType status) {
            // Locks on the view so that two courseware changes update teachingType and the layout
            // one at a time.
            synchronized (WebGraffitiWebview.this) {
                if (status == null) {
                    return;
                }
                teachingType = status.getType();
                courseWareType = status.getType().getName();

                // Whiteboard and H5 are single-screen content, so the long-page offset and the
                // parent scroll are reset.
                if (status.getType() == TeachingType.Type.WHITE_BOARD
                    || status.getType() == TeachingType.Type.H5) {

                    longCanvasTopHeight = 0f;

                    // 页面已加载过时铺满父布局，未初始化则延时初始化作图SDK
                    ViewGroup.LayoutParams params = getLayoutParams();
                    // A nonzero webviewWidth means onPageFinished has run. In that case the view
                    // fills its parent.
                    if (params != null && webviewWidth != 0 && webViewHeight != 0) {
                        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
                        setLayoutParams(params);

                        // If init has not run yet, it is sent after 300 ms, which gives the new
                        // layout parameters time to take effect.
                        if (!isInit) {
                            mainHandler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    initWebGraffitiSDK(getWidth()/ DensityUtil.getDeviceDensity(getContext()), getHeight()/DensityUtil.getDeviceDensity(getContext()));
                                    isInit = true;
                                }
                            }, 300);
                        }
                    }
                    // Undoes any long-page scroll left on the parent.
                    if (getParent() != null) {
                        ((ViewGroup) getParent()).scrollTo(0, 0);
                    }
                }
            }
        }
    };

    /**
     * Point action codes read from relayed points. A dot is sent to the page as a move.
     */
    public static final int MOVE_TYPE_DOWN = 0;
    public static final int MOVE_TYPE_MOVE = 1;
    public static final int MOVE_TYPE_UP = 2;
    public static final int MOVE_TYPE_DOT = -1;

    /**
     * Relays a remote touch to the canvas. Only the first point of a SendImpl action is used, and
     * its x and y are treated as fractions of the drawing area.
     */
    public void setTouchWithAction(WXWBAction wxwbAction, boolean maxHeightPpt) {
        if (wxwbAction instanceof WXWBAction.SendImpl) {
            WXWBAction.SendImpl sendImpl = (WXWBAction.SendImpl) wxwbAction;
            if ((sendImpl).pointList != null) {
                WXWBAction.PointData pointData = sendImpl.pointList.get(0);
                if (pointData != null) {
                    int pointAction = pointData.getPointAction();
                    String touchType;
                    switch (pointAction) {
                        case MOVE_TYPE_DOT:
                            touchType = "touchMove";
                            break;

                        case MOVE_TYPE_DOWN:
                            touchType = "touchBegin";
                            break;

                        case MOVE_TYPE_MOVE:
                            touchType = "touchMove";
                            break;

                        case MOVE_TYPE_UP:
                            touchType = "touchEnd";
                            break;

                        default:
                            // An unknown action code is sent with an empty touchType.
                            touchType = "";
                            break;
                    }
                    float x = pointData.getX();
                    float y = pointData.getY();

                    int webViewWidthDp = DensityUtil.px2dip(getContext(), getWidth());
                    int webViewHeightDp = DensityUtil.px2dip(getContext(), getHeight());
                    // Fixed scale factors are used only when the view has no size yet. For
                    // example, x 0.5 without maxHeightPpt gives 168.5.
                    float pointX = x * (maxHeightPpt ? 640 : 337);
                    float pointY = y * (maxHeightPpt ? (LayerSizeAdapterUtil.getInstance().isSixteenNineMode() ? 360 : 480) : 460);
                    // With a real size, x scales by the view width in dp; for example, 0.5 at 360
                    // dp gives 180. In long-page mode, y scales by the content area height in px,
                    // is converted to dp, and is shifted down by longCanvasTopHeight.
                    if (webViewWidthDp > 0 && webViewHeightDp > 0) {
                        pointX = x * webViewWidthDp;
                        if (maxHeightPpt) {
                            float px2dip = DensityUtil.px2dip(getContext(), y * LayerSizeAdapterUtil.getInstance().getContentAreaRectF().height());
                            pointY = longCanvasTopHeight + px2dip;

                        } else {
                            pointY = y * webViewHeightDp;
                        }
                    }

                    JsonObject jsonObject = new JsonObject();
                    jsonObject.addProperty("pointX", pointX);
                    jsonObject.addProperty("pointY", pointY);
                    // Force is always 1 for relayed points.
                    jsonObject.addProperty("force", 1);
                    jsonObject.addProperty("touchType", touchType);

                    String methodName = "javascript:nativeToJsCall('handleExecBoardEvent'," + new Gson().toJson(jsonObject) + ")";

                    evaluateJavascript(methodName, null);
                }
            }
        }
    }



    /**
     * Reloads the page, then after 500 ms either asks file content to refresh through the bus or
     * re-sends the current page and course.
     */
    private Observer<Boolean> attentionModeObserver = new Observer<Boolean>() {
        @Override
        public void onChanged(Boolean aBoolean) {
            reload();
            mainHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (graffitiId != null && graffitiId.contains("file")) {
                        LiveDataBus.get().with("navigation_refresh_void", Object.class).setValue(new Object());
                    } else {
                        turnPage(curPageId, curCourseId);
                    }
                }
            }, 500);
        }
    };

    /**
     * Bridge object reached by page script as "android". The funcName field in the JSON argument
     * selects the action.
     */
    public class JsInterface{
        /**
         * JS调用Android的方法
         */
        @JavascriptInterface
        public void callAndroidMethod(String param) {
            JSONObject jsonObject = null;
            try {
                // Text that cannot be parsed is logged, and jsonObject then stays null, so nothing
                // else happens.
                jsonObject = new JSONObject(param);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            if (jsonObject != null) {
                if (jsonObject.opt("funcName").equals("creatGraffitiDataWithParams")) {
                    try {
                        // Each info entry's dbKey is split on "$$" and its second part becomes
                        // graffitiId; for example, "a$$b$$c" gives "b". When there are several
                        // entries, the last one wins.
                        JSONObject graffitiIdJson = new JSONObject(param).getJSONObject("param").getJSONObject("0");
                        JSONArray jsonArray = graffitiIdJson.getJSONArray("info");
                        for (int i=0; i<jsonArray.length(); i++) {
                            JSONObject object = jsonArray.optJSONObject(i);
                            String dbKey = object.getString("dbKey");
                            String[] split = dbKey.split("\\$\\$");
                            graffitiId = split[1];
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Once history has loaded, the matching view model redraws its saved strokes.
                    if (!TextUtils.isEmpty(graffitiId) && graffitiDrawVms.get(graffitiId) != null) {
                        graffitiDrawVms.get(graffitiId).recoverGraffiti();
                    }
                }
                if (jsonObject.opt("funcName").equals("sendGraffitiDataWithParams")) {
                    List<String> pushdata = new ArrayList<>();
                    byte[] byteData = new byte[0];
                    String dbKey = "";
                    String keyMsgId = "";
                    try {
                        JSONObject paramJson = new JSONObject(param);
                        // Collects param "0" as a list of strings and takes dbKey, keyMsgId and
                        // the Base64 strContent from param "1". If parsing fails partway, the
                        // defaults stay in place.
                        JSONArray jsonArray = paramJson.getJSONObject("param").optJSONArray("0");
                        for (int i=0; i<jsonArray.length(); i++) {
                            pushdata.add(jsonArray.get(i).toString());
                        }
                        JSONObject graffitiIdJson = paramJson.getJSONObject("param").getJSONObject("1");

                        dbKey = graffitiIdJson.optString("dbKey");
                        keyMsgId = graffitiIdJson.optString("keyMsgId");
                        String strContent = graffitiIdJson.optString("strContent");
                        byteData = Base64.decodeBase64(strContent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (graffitiNetService != null) {
                        // keyMsgId is parsed with Long.valueOf, so it must hold a decimal number.
                        graffitiNetService.send(pushdata, dbKey, Long.valueOf(keyMsgId), byteData);
                    }
                }

            }
        }

        /**
         * H5调用Android的无参数的方法
         */
        @JavascriptInterface
        public void callAndroidMethod1() {

        }
    }

    @Override
    public void setVisibility(int visibility) {
        // When the view becomes visible with a known graffitiId, that view model's strokes are
        // recovered again.
        super.setVisibility(visibility);
        if (visibility == VISIBLE && !TextUtils.isEmpty(graffitiId) && graffitiDrawVms.get(graffitiId) != null) {
            graffitiDrawVms.get(graffitiId).recoverGraffiti();
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Without graffiti authorization, every touch is consumed and dropped, so the page never
        // sees it.
        if (!AppGlobal.getInstance().getGraffitiAuth()) {
            return true;
        }

        // Interaction flags are set again on every event, which undoes any disabling done
        // elsewhere.
        setEnabled(true);
        setClickable(true);
        setFocusable(true);
        setFocusableInTouchMode(true);
        // In drag mode, touches go to sendToDrag and are consumed instead of reaching the page.
        if (AppGlobal.getInstance().isDrag) {
            sendToDrag(event);
            return true;
        } else {
            return super.dispatchTouchEvent(event);
        }
    }

    /**
     * The note view does not forward drags. Other views post the vertical travel from down to up.
     */
    private void sendToDrag(MotionEvent event) {
        if (Objects.equals(getTag(), WebGraffitiUtil.getInstance().noteDraggableMsgFrameLayout)){
            return;
        }

        int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                startY = event.getY();
                break;

            case MotionEvent.ACTION_UP:
                float endY = event.getY();
                // A positive value means the finger moved up; for example, startY 300 and endY 100
                // give 200. A zero distance is not posted.
                float y1 = startY - endY;
                if (y1 != 0) {
                    LiveDataBus.get().with("courseware_page_scroll").setValue(y1);
                }
        }
    }

    @Override
    public void destroy() {
        try{
            // Any exception while switching to a software layer is ignored so that destroy always
            // continues.
            setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
        catch (Exception e)
        {
        }

        super.destroy();
        // Removes the observers from their bus channels and drops references to them.
        LiveDataBus.get().with("scrollable_file_real_size", String.class).removeObserver(realSizeObserver);
        LiveDataBus.get().with("scrollable_file_scroll_event", String.class).removeObserver(scrollObserver);
        LiveDataBus.get().with("ppt_graffiti_change_notify", TeachingType.class).removeObserver(courseWareChangeObserver);
        LiveDataBus.get().with("attention_mode_status_changed", boolean.class).removeObserver(attentionModeObserver);
        realSizeObserver = null;
        scrollObserver = null;
        courseWareChangeObserver = null;
        attentionModeObserver = null;
        if (mainHandler != null) {
            // Clears all queued runnables, including page-turn retries and delayed resizes, so
            // none of them runs against the destroyed page.
            mainHandler.removeCallbacksAndMessages(null);
            mainHandler = null;
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldW, int oldH) {
        // After 500 ms, the current page is sent again. For any type other than PPT, the canvas is
        // also resized to the new size in dp; for example, 1080×1920 px at density 3 becomes
        // 360×640.
        super.onSizeChanged(w, h, oldW, oldH);
        if(mainHandler != null){
            mainHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    turnPage(curPageId, curCourseId);
                    if (teachingType == null || teachingType == TeachingType.Type.PPT) {

                    }else{
                        width = DensityUtil.px2dip(getContext(), w);
                        height = DensityUtil.px2dip(getContext(), h);
                        setCanvasSize(width, height, true);
                    }
                }
            },500);
        }

    }
}
