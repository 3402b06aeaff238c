/*
 * Bridge web view for the answer card. At construction it picks its proxy and events by device
 * type: a tablet gets a PaperProxy and six RECEIVE_ events, and a phone gets a PhonePaperProxy and
 * three PHONE_RECEIVE_ events. Each event gets its own PaperHandler, kept in a list so setListener
 * can later point all of them at one listener. Any other device type leaves the proxy null and
 * registers no events.
 */
package com.garrora.xol.newclass.online.ui.paperkit;

import android.content.Context;
import android.util.AttributeSet;

import com.garrora.xol.base.business.bridgewebview.BridgeWebView;
import com.garrora.xol.base.business.global.AppGlobal;
import com.tencent.smtt.sdk.WebSettings;

import java.util.ArrayList;

/**
 * <pre>
 *  描述      : 题卡平板版-webview封装<br/>
 *  设计思想 :<br/>
 *  1.题卡供给初始webview的代理<br/>
 *  2.题卡webview屏幕事件封装跳转，状态回调<br/>
 *  3.题卡加载<br/>
 * </pre>
 */
public class PaperWebView extends BridgeWebView {

  private IPaperRequestListener mListener;

  private IProxy mProxy;

  private ArrayList<PaperHandler> mHandlerHolder = new ArrayList<>();

  public PaperWebView(Context context) {
    this(context, null);
  }

  public PaperWebView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public PaperWebView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init();
  }

  private void init() {
    // Caching is turned off and DOM storage on before any page is loaded into this view.
    getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
    getSettings().setDomStorageEnabled(true);
    mHandlerHolder.clear();
    switch (AppGlobal.getInstance().getmDeviceType()) {
      case PAD:
        mProxy = new PaperProxy(this);
        registerPaperHandler(Constant.RECEIVE_BRIDGE_CONNECT);
        registerPaperHandler(Constant.RECEIVE_KEYBOARD_HIDE);
        registerPaperHandler(Constant.RECEIVE_KEYBOARD_SHOW);
        registerPaperHandler(Constant.RECEIVE_USERDATA_CHANGE);
        registerPaperHandler(Constant.RECEIVE_TRIGGER_SUBMIT);
        registerPaperHandler(Constant.RECEIVE_PAPER_ON_LOAD);
        break;
      case PHONE:
        mProxy = new PhonePaperProxy(this);
        registerPaperHandler(Constant.PHONE_RECEIVE_OPERATION_CALL);
        registerPaperHandler(Constant.PHONE_RECEIVE_COMMIT_CALL);
        registerPaperHandler(Constant.PHONE_RECEIVE_LOAD_FINISH);
        break;
      default:
        break;
    }
  }

  @Override
  public void release() {
    clearHistory();
    clearCache(true);
  }

  private void registerPaperHandler(String name) {
    PaperHandler h = PaperHandler.getInstance(name);
    mHandlerHolder.add(h);
    registerHandler(name, h);
  }

  public IProxy getProxy() {
    return mProxy;
  }

  public IPaperRequestListener getListener() {
    return mListener;
  }

  public void setListener(IPaperRequestListener listener) {
    // Events that arrive before this call are dropped. Passing null detaches every handler again.
    mListener = listener;
    //更新每一个handler的回调
    for (PaperHandler h : mHandlerHolder) {
      h.setCallBack(mListener);
    }
  }
}
