/*
 * A bridge web view for paper pages. On construction it sets its web settings, then picks a proxy
 * and a set of bridge handler names by the global device type. Each named handler is a
 * PaperHandler kept in mHandlerHolder, so that setListener can later give one listener to all of
 * them.
 */
package com.garrora.xol.newclass.online.ui.paperkit.x5;

import android.content.Context;
import android.util.AttributeSet;

import com.garrora.xol.base.business.bridgewebview.x5.X5BridgeWebView;
import com.garrora.xol.base.business.global.AppGlobal;
import com.garrora.xol.base.business.utility.OnlineSettingUtil;
import com.garrora.xol.newclass.online.ui.paperkit.IPaperRequestListener;
import com.garrora.xol.newclass.online.ui.paperkit.IProxy;
import com.garrora.xol.newclass.online.ui.paperkit.PaperHandler;
import com.garrora.xol.newclass.online.ui.paperkit.PaperProxy;
import com.garrora.xol.newclass.online.ui.paperkit.PhonePaperProxy;

import java.util.ArrayList;

public class X5PaperWebView extends X5BridgeWebView {

    private IProxy mProxy;

    private ArrayList<PaperHandler> mHandlerHolder = new ArrayList<PaperHandler>();

    public X5PaperWebView(Context context) {
        this(context, null);
    }

    public X5PaperWebView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Both shorter constructors chain here, so init() runs once for every instance.
     */
    public X5PaperWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        // 2 = LOAD_NO_CACHE
        getSettings().setCacheMode(2);
        // The two OnlineSettingUtil calls run after the explicit setters, so any setting they
        // change replaces the value set just before.
        getSettings().setAllowFileAccessFromFileURLs(false);
        OnlineSettingUtil.setAUAFU(getSettings());
        getSettings().setDomStorageEnabled(true);
        getSettings().setJavaScriptEnabled(false);
        OnlineSettingUtil.setJE(getSettings());
        mHandlerHolder.clear();

        // A pad gets PaperProxy with six handlers and a phone gets PhonePaperProxy with three. For
        // any other device type neither branch runs, so mProxy stays null and no handlers are
        // registered. AppGlobal.getInstance() must be non-null at this point.
        switch (AppGlobal.getInstance().getmDeviceType()) {
            case PAD:
                mProxy = new PaperProxy(X5PaperWebView.this);
                registerPaperHandler("bridgeConnect");
                registerPaperHandler("keyboardHide");
                registerPaperHandler("keyboardShow");
                registerPaperHandler("userDataOnChange");
                registerPaperHandler("triggerSubmit");
                registerPaperHandler("paperOnload");
                break;
            case PHONE:
                mProxy = new PhonePaperProxy(X5PaperWebView.this);
                registerPaperHandler("userOperationCallback");
                registerPaperHandler("handleClickCallback");
                registerPaperHandler("loadFinshed");
                break;
        }
    }

    /**
     * Clears the navigation history and the cache, including files on disk.
     */
    @Override
    public void release() {
        clearHistory();
        clearCache(true);
    }

    /**
     * Each id's handler is registered with the bridge and also kept locally so that setListener
     * can reach it.
     */
    private void registerPaperHandler(String id) {
        PaperHandler handler = PaperHandler.getInstance(id);
        mHandlerHolder.add(handler);
        registerHandler(id, handler);
    }

    public IProxy getProxy() {
        return mProxy;
    }

    private IPaperRequestListener mListener;

    public IPaperRequestListener getListener() {
        return mListener;
    }

    /**
     * Gives the listener to every handler registered in init(). All registration happens in the
     * constructor, so one call covers them all, and a later call replaces the listener on each.
     */
    public void setListener(IPaperRequestListener mListener) {
        this.mListener = mListener;
        for (PaperHandler handler : mHandlerHolder) {
            handler.setCallBack(mListener);
        }
    }
}
