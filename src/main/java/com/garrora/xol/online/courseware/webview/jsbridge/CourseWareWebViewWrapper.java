/*
 * A FrameLayout that creates one bridge web view at construction. A server config flag chooses
 * between the X5 kernel and the system web view. The view is wrapped in a CourseWareProxy for
 * calls to the page, and one CourseWareHandler is registered for each JavaScript handler name for
 * calls from the page. Later setters find handlers by name in mHandlerHolder and push data or
 * listeners into them, so they only take effect on names that init registered. On the system web
 * view, touches can be held back from the page with setTouchView. While touches reach the page,
 * the latest event is copied so a cancel can be replayed later.
 */
package com.garrora.xol.online.courseware.webview.jsbridge;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.garrora.xol.base.business.bridgewebview.BridgeWebView;
import com.garrora.vod_play.interact.base.bridgewebview.IBridgeWebView;
import com.garrora.vod_play.interact.base.bridgewebview.IWebOnClickListener;
import com.garrora.xol.base.business.bridgewebview.x5.X5BridgeWebView;
import com.garrora.xol.base.business.global.AppGlobal;
import com.garrora.xol.base.business.utility.LogUtil;
import com.garrora.xol.newclass.online.mars.vm.ChannelViewModel;
import com.garrora.xol.online.courseware.viewmodel.SmallClassCourseWareViewModel;
import com.tencent.smtt.sdk.WebSettings;

import java.util.ArrayList;

/**
 * 用于初始化 WebView
 * 注册事件接收 message
 * 提供 JSAPI 调用接口
 */
public class CourseWareWebViewWrapper extends FrameLayout {
    //区分选中的webview 系统默认的还是X5 内核的
    private boolean is_x5 = false;
    /**
     * Holds either an X5BridgeWebView or a BridgeWebView. is_x5 records which one, and the casts
     * in this class depend on that choice.
     */
    private IBridgeWebView bridgeWebView;
    private IProxy mProxy;
    private ICourseWareListener mListener;
    /**
     * One handler per registered name, in registration order; the setters below pick handlers by
     * their name.
     */
    private ArrayList<CourseWareHandler> mHandlerHolder = new ArrayList<>();
    private String lastCourseInfo;
    private ChannelViewModel mChannelViewModel;
    private IWebOnClickListener clickListener;
    /**
     * True makes the touch listener consume events so the page does not get them; false lets them
     * pass through to the web view.
     */
    private boolean isTouchView = true;
    /**
     * Copy of the latest event that passed to the page. This class owns it and recycles it before
     * replacing it or after replaying a cancel.
     */
    private MotionEvent motionEvent;

    public void setLastCourseInfo(String lastCourseInfo) {
        this.lastCourseInfo = lastCourseInfo;
    }

    public CourseWareWebViewWrapper(Context context) {
        this(context, null);
    }

    public CourseWareWebViewWrapper(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CourseWareWebViewWrapper(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
       try {
           // X5 is chosen only when the config value equals "0". Any other value, or an exception
           // while reading the config, leaves the system web view.
           if(TextUtils.equals(AppGlobal.getInstance().getServerConfig().mClassConfig.x5WebView.content,"0")) {
               is_x5 = true;
           }
       } catch (Exception e) {
           is_x5 = false;
           e.printStackTrace();
       }
        // The web view fills this layout in both directions.
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        if (is_x5) {
            bridgeWebView = new X5BridgeWebView(context);
            addView((X5BridgeWebView) bridgeWebView, params);
            com.tencent.smtt.sdk.WebSettings webSettings1 = ((X5BridgeWebView) bridgeWebView).getSettings();
            // 缓存
            webSettings1.setCacheMode(WebSettings.LOAD_NO_CACHE);
            // 开启Dom Storage缓存
            webSettings1.setDomStorageEnabled(true);
        } else {
            bridgeWebView = new BridgeWebView(context);
            ((BridgeWebView) bridgeWebView).setBackgroundColor(Color.TRANSPARENT);
            ((BridgeWebView)bridgeWebView).setOnTouchListener(new OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // Fires on every ACTION_UP, whether or not touches are currently passed to the
                    // page.
                    if(clickListener != null && event.getAction() == MotionEvent.ACTION_UP) {
                        clickListener.onClick();
                    }
                    if(!isTouchView) {
                        // Recycles the previous copy first, so at most one copied event is held at
                        // a time.
                        if (motionEvent != null) {
                            motionEvent.recycle();
                        }
                        motionEvent = MotionEvent.obtain(event);
                    }
                    // Returning true consumes the event, so the web view's own touch handling does
                    // not run for it.
                    return isTouchView;
                }
            });
            addView((BridgeWebView) bridgeWebView, params);
            WebSettings webSettings1 = ((BridgeWebView) bridgeWebView).getSettings();
            // 缓存
            webSettings1.setCacheMode(WebSettings.LOAD_NO_CACHE);
            // Appends "; android" to the default user agent; only the system web view branch does
            // this.
            webSettings1.setUserAgentString(webSettings1.getUserAgentString() + "; android");
            // 开启Dom Storage缓存
            webSettings1.setDomStorageEnabled(true);
        }
        mHandlerHolder.clear();
        // The proxy shares this same web view, so outgoing calls and incoming handlers use one
        // bridge.
        mProxy = new CourseWareProxy(bridgeWebView);
        // Sixteen names are registered; each gets its handler from CourseWareHandler.getInstance.
        registerPaperHandler("getLatestItsMessage");
        registerPaperHandler("checkResource");
        registerPaperHandler("onCatalogueChange");
        registerPaperHandler("onCurrentPageChange");
        registerPaperHandler("reportItsMessage");
        registerPaperHandler("getInitParam");
        registerPaperHandler("onError");
        registerPaperHandler("onLoadingProgress");
        registerPaperHandler("onStatusChange");
        registerPaperHandler("writeLog");
        registerPaperHandler("getAllStoredData");
        registerPaperHandler("onCoursewareLoad");
        registerPaperHandler("onMediaPlay");
        registerPaperHandler("getStoredDataByKey");
        registerPaperHandler("sendRoomItsMessage");
        registerPaperHandler("heartBeat");
    }

    public void setTouchView(boolean isTouchView) {
        // Acts only when switching back to consuming touches and a copy exists. motionEvent is
        // only set by the system web view's listener, so the cast to BridgeWebView matches it. The
        // cancel ends the gesture the page last saw.
        if(isTouchView && motionEvent != null) {
            LogUtil.d("设置授权取消模拟时间");
            motionEvent.setAction(MotionEvent.ACTION_CANCEL);
            ((BridgeWebView)bridgeWebView).onTouchEvent(motionEvent);
            motionEvent.recycle();
            motionEvent = null;
        }
        LogUtil.d("setTouchView 是否取消touch " + isTouchView);
        this.isTouchView = isTouchView;
    }

    public void setOnClickListener(IWebOnClickListener clickListener) {
        // The listener is kept only if a web view exists. Only the system web view's touch
        // listener calls it.
        if(bridgeWebView != null) {
            this.clickListener = clickListener;
        }
    }

    public void release() {
        // Throws if destroy has already set the web view to null.
        bridgeWebView.release();
    }

    public void destroy() {
        // Only the system web view is destroyed and dropped; the X5 view is left as it is.
        if(!is_x5 && bridgeWebView != null) {
            ((BridgeWebView)bridgeWebView).destroy();
            bridgeWebView = null;
        }
    }

    /**
     * 注册 CourseWareHandler 用来监听 message 消息
     */
    private void registerPaperHandler(String type) {
        // The handler is stored first, then registered with the bridge under the same name, so
        // name lookups and bridge routing agree.
        CourseWareHandler m = CourseWareHandler.getInstance(type);
        mHandlerHolder.add(m);
        bridgeWebView.registerHandler(type, m);
    }
    public void setHandleInitParam(String param) {
        if (mHandlerHolder == null) {
            return;
        }
        // Updates only the handler named "getInitParam"; if no handler has that name, nothing
        // changes.
        for(CourseWareHandler m: mHandlerHolder) {
            if("getInitParam".equals(m.getHandlerName())){
                LogUtil.d("setHandleInitParam " + m.getHandlerName());
                m.setInitParam(param);
            }
        }
    }
    public void sendChannelViewModel(ChannelViewModel channelViewModel) {
        this.mChannelViewModel = channelViewModel;
        // Passes the view model only to the "sendRoomItsMessage" handler.
        for(CourseWareHandler m: mHandlerHolder) {
            if("sendRoomItsMessage".equals(m.getHandlerName())){
                LogUtil.d("sendChannelViewModel " + m.getHandlerName());
                m.sendChannelViewModel(mChannelViewModel);
            }
        }
    }
    public void setSmallClassCourseWareViewModel(SmallClassCourseWareViewModel mSmallClassCourseWareViewModel) {
        for(CourseWareHandler m: mHandlerHolder) {
            if("onStatusChange".equals(m.getHandlerName())){
                LogUtil.d("setSmallClassCourseWareViewModel " + m.getHandlerName());
                m.setSmallClassCourseWareViewModel(mSmallClassCourseWareViewModel);
            }
        }
    }
    public void setHandleStateParam(String state) {
        if (mHandlerHolder == null) {
            return;
        }
        for(CourseWareHandler m: mHandlerHolder) {
            // Stores the state on the "getAllStoredData" handler.
            if("getAllStoredData".equals(m.getHandlerName())){
                LogUtil.d("setHandleStateParam " + m.getHandlerName());
                m.setState(state);
            }
        }
    }
    public void setHandleLastInfo(String lastInfo) {
        if (mHandlerHolder == null) {
            return;
        }
        for(CourseWareHandler m: mHandlerHolder) {
            // Stores the last info on the "getLatestItsMessage" handler.
            if("getLatestItsMessage".equals(m.getHandlerName())){
                LogUtil.d("setHandleLastInfo " + m.getHandlerName());
                m.setLastInfo(lastInfo);
            }
        }
    }
    public void setCourseWareFileName(String name) {
        if (mHandlerHolder == null) {
            return;
        }
        // Unlike the setters above, this sets the name on every registered handler.
        for(CourseWareHandler m: mHandlerHolder) {
            LogUtil.d("setHandleInitParam " + m.getHandlerName());
            m.setCatalog(name);
        }
    }
    public IProxy getProxy() {
        return mProxy;
    }
    public ICourseWareListener getListener() {
        return mListener;
    }
    public void setListener(ICourseWareListener listener) {
        this.mListener = listener;
        // Sets the same listener as the callback on every registered handler, so messages from any
        // of them reach one place.
        for(CourseWareHandler m: mHandlerHolder) {
            m.setCallBack(listener);
        }
    }
}
