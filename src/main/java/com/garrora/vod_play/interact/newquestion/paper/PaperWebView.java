/*
 * A BridgeWebView set up for the paper page. Each constructor runs init, which turns off the HTTP
 * cache, enables DOM storage, creates the proxy and registers the two page callbacks. The
 * registered handlers are kept in a list so that setListener can hand one listener to all of them.
 * Until setListener is called, page events reach no listener.
 */
package com.garrora.vod_play.interact.newquestion.paper;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebSettings;

import com.garrora.vod_play.interact.base.bridgewebview.BridgeWebView;

import java.util.ArrayList;

public class PaperWebView extends BridgeWebView {

    private IProxy mProxy;
    /**
     * Holds every registered PaperHandler so that a later setListener reaches each of them.
     */
    private ArrayList<PaperHandler> mHandlerHolder = new ArrayList<>();
    private IPaperRequestListener mListener;

    public PaperWebView(Context context) {
        super(context);
        init();
    }

    public PaperWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PaperWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }


    private void init() {
        getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        getSettings().setDomStorageEnabled(true);
        mHandlerHolder.clear();
        // Each PaperWebView uses the pad proxy, and getProxy always returns this one instance.
        mProxy = new PadPaperProxy(this);
        //注册回调函数
        registerPaperHandler(Constant.RECEIVE_LOAD_FINISH);
        registerPaperHandler(Constant.RECEIVE_FINISH_CALL);
    }

    @Override
    public void release() {
        clearHistory();
        // Passing true also deletes the cached files on disk, not just the in-memory cache.
        clearCache(true);
    }

    /**
     * 注册相关回调
     */
    private void registerPaperHandler(String name) {
        PaperHandler handler1 = PaperHandler.getInstance(name);
        mHandlerHolder.add(handler1);
        // The same handler object is kept locally and registered with the bridge under its name.
        registerHandler(name, handler1);
    }

    public IProxy getProxy() {
        return mProxy;
    }

    public IPaperRequestListener getListener() {
        return mListener;
    }

    public void setListener(IPaperRequestListener listener) {
        this.mListener = listener;
        for (PaperHandler handler : mHandlerHolder) {
            handler.setCallBack(listener);
        }
    }
}
