/*
 * Builds the full-size web view that hosts the evaluation page and wires the native side of its JS
 * bridge. On construction it picks one of two bridge view types from server config, configures it,
 * creates the proxy that drives the page, and registers one ClassEvaluationHandler per incoming
 * bridge name. A listener set later is copied into every registered handler, so callbacks reach it
 * whichever name the page calls.
 */
package com.garrora.xol.newclass.newclassroom.classevaluation.view;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.garrora.xol.base.business.bridgewebview.BridgeWebView;
import com.garrora.vod_play.interact.base.bridgewebview.IBridgeWebView;
import com.garrora.xol.base.business.bridgewebview.x5.X5BridgeWebView;
import com.garrora.xol.base.business.global.AppGlobal;
import com.tencent.smtt.sdk.WebSettings;

import java.util.ArrayList;

public class ClassEvaluationViewWrapper extends FrameLayout {
    private IBridgeWebView bridgeWebView;
    private IClassEvaluationListener mListener;
    /**
     * Kept so setListener can reach the handlers after registration.
     */
    private ArrayList<ClassEvaluationHandler> mHandlerHolder;//持有客户端交互的handler
    private boolean is_x5 = false;
    private IProxy mProxy;

    public ClassEvaluationViewWrapper(Context context) {
        this(context, null);
    }

    public ClassEvaluationViewWrapper(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ClassEvaluationViewWrapper(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Must exist before init runs, because init registers handlers into it.
        mHandlerHolder = new ArrayList<>();
        init(context);
    }

    /**
     * 初始化
     */
    private void init(Context context) {


        try {
            // Any exception while walking this config chain, such as a missing part, falls to the
            // catch, and the regular BridgeWebView is used.
            String x5 = AppGlobal.getInstance().getServerConfig().mClassConfig.x5WebView.content;
            // Only the exact text 0 selects X5BridgeWebView; any other value, or null, keeps the
            // regular view.
            if (TextUtils.equals(x5, "0")) {
                is_x5 = true;
            }
        } catch (Exception e) {
            is_x5 = false;
            e.printStackTrace();
        }

        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        // Both branches turn off the page cache and turn on DOM storage; only the regular view
        // also gets a transparent background.
        if (is_x5) {
            bridgeWebView = new X5BridgeWebView(context);
            addView((X5BridgeWebView) bridgeWebView, params);
            //设置Web视图
            WebSettings webSetting = ((X5BridgeWebView) bridgeWebView).getSettings();
            webSetting.setCacheMode(WebSettings.LOAD_NO_CACHE);
            webSetting.setDomStorageEnabled(true);
        } else {
            bridgeWebView = new BridgeWebView(context);
            ((BridgeWebView) bridgeWebView).setBackgroundColor(Color.TRANSPARENT);
            addView((BridgeWebView) bridgeWebView, params);
            //设置Web视图
            WebSettings webSetting = ((BridgeWebView) bridgeWebView).getSettings();
            webSetting.setCacheMode(WebSettings.LOAD_NO_CACHE);
            webSetting.setDomStorageEnabled(true);
        }
        mHandlerHolder.clear();
        // The proxy and the handlers both need bridgeWebView, so they are set up only after it is
        // created above.
        mProxy = new ClassEvaluationProxy(bridgeWebView);
        registerHandler(Constant.RECEIVE_BRIDGE_LOAD_SUCCESS);
        registerHandler(Constant.RECEIVE_BRIDGE_CLOSE);
        registerHandler(Constant.RECEIVE_BRIDGE_ESTIMATE_TYPE_CLICK);
        registerHandler(Constant.RECEIVE_BRIDGE_EVALUATE_SUBMIT_SUCCESS);
        registerHandler(Constant.RECEIVE_BRIDGE_EVALUATE_SUBMIT_FAIL);
        registerHandler(Constant.RECEIVE_BRIDGE_ESTIMATE_PAGE_LAUNCH_FAIL);

    }

    public void destroy() {
        if (bridgeWebView == null) {
            return;
        }
        bridgeWebView.destroy();
    }

    /**
     * 注册提供给js调用的本地bridge
     */
    private void registerHandler(String name) {
        ClassEvaluationHandler classEvaluationHandler = ClassEvaluationHandler.getInstance(name);
        mHandlerHolder.add(classEvaluationHandler);
        bridgeWebView.registerHandler(name, classEvaluationHandler);
    }


    public IProxy getProxy() {
        return mProxy;
    }

    public IClassEvaluationListener getListener() {
        return mListener;
    }

    /**
     * Handlers registered in init start with no callback; until this runs, bridge events are
     * logged but not delivered.
     */
    public void setListener(IClassEvaluationListener listener) {
        this.mListener = listener;
        for (ClassEvaluationHandler h : mHandlerHolder) {
            h.setCallBack(listener);
        }
    }
}
