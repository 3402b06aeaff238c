/*
 * WebView that hosts the paper page: on construction it disables caching, picks the proxy by
 * device type and registers the page-to-native handlers. Callers drive the page through getProxy()
 * and receive events by passing a listener to setListener, which forwards it to every registered
 * handler.
 */
package com.garrora.xol.newclass.interact.newquestion.paper;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebSettings;

import com.garrora.xol.base.business.bridgewebview.BridgeWebView;
import com.garrora.xol.base.business.global.AppGlobal;

import java.util.ArrayList;

public class PaperWebView extends BridgeWebView {

    private IProxy mProxy;
    private IPaperRequestListener mListener;
    private ArrayList<PaperHandler> mHandlerHolder = new ArrayList<>();

    public PaperWebView(Context context) {
        super(context);
        init();
    }

    public PaperWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PaperWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        getSettings().setDomStorageEnabled(true);
        mHandlerHolder.clear();

        // For any device type other than PAD or PHONE no proxy is created, and getProxy() returns
        // null.
        switch (AppGlobal.getInstance().getmDeviceType()) {
            case PAD:
                mProxy = new PadPaperProxy(this);
                break;
            case PHONE:
                mProxy=new PhonePaperProxy(this);
                break;

        }

        // Handlers start with no callback, so page events arriving before setListener are ignored.
        registerPaperHandler(Constant.RECEIVE_LOAD_FINISH);
        registerPaperHandler(Constant.RECEIVE_FINISH_CALL);
        registerPaperHandler(Constant.SWITCH_SUB_QUES);
    }


    @Override
    public void release() {
        clearHistory();
        clearCache(true);
    }

    private void registerPaperHandler(String name) {
        PaperHandler paperHandler = PaperHandler.getInstance(name);
        mHandlerHolder.add(paperHandler);
        registerHandler(name, paperHandler);
    }



    public IProxy getProxy() {
        return mProxy;
    }

    public IPaperRequestListener getListener() {
        return mListener;
    }

    /**
     * Also replaces the callback on each handler, so a later call moves every event to the new
     * listener, and passing null silences them.
     */
    public void setListener(IPaperRequestListener mListener) {
        this.mListener = mListener;
        for (PaperHandler handler : mHandlerHolder) {
            handler.setCallBack(mListener);
        }
    }


}
