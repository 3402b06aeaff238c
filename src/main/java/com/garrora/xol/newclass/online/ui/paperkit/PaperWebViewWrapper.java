/*
 * Frame layout that creates its own bridge web view child to fill the frame. It wires that child
 * the way PaperWebView wires itself: a device-type switch picks PaperProxy or PhonePaperProxy and
 * registers the matching event handlers. isX5WebView starts as false and nothing changes it before
 * init reads it, so the plain BridgeWebView branch is taken. Release and handler registration go
 * through the IBridgeWebView interface.
 */
package com.garrora.xol.newclass.online.ui.paperkit;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.garrora.xol.base.business.bridgewebview.BridgeWebView;
import com.garrora.vod_play.interact.base.bridgewebview.IBridgeWebView;
import com.garrora.xol.base.business.bridgewebview.x5.X5BridgeWebView;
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
public class PaperWebViewWrapper extends FrameLayout {
  private IPaperRequestListener mListener;
  private IProxy mProxy;
  private ArrayList<PaperHandler> mHandlerHolder = new ArrayList<>();

  /**
   * Held as the interface so the proxy and handler registration work with either web view class.
   */
  private IBridgeWebView webView;

  private boolean isX5WebView = false;    //是否使用X5 WebView

  public PaperWebViewWrapper(Context context) {
    this(context, null);
  }

  public PaperWebViewWrapper(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public PaperWebViewWrapper(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init(context);
  }

  private void init(Context context) {

    // MATCH_PARENT in both directions makes the web view fill the frame.
    LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);

    if (isX5WebView) {
      webView = new X5BridgeWebView(context);
      addView((X5BridgeWebView) webView, layoutParams);

      ((X5BridgeWebView) webView).getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
      ((X5BridgeWebView) webView).getSettings().setDomStorageEnabled(true);

    } else {
      webView = new BridgeWebView(context);
      addView((BridgeWebView) webView, layoutParams);

      ((BridgeWebView) webView).getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
      ((BridgeWebView) webView).getSettings().setDomStorageEnabled(true);
    }

    mHandlerHolder.clear();
    // For a device type other than PAD or PHONE, mProxy stays null and getProxy returns null.
    switch (AppGlobal.getInstance().getmDeviceType()) {
      case PAD:
        mProxy = new PaperProxy(webView);
        registerPaperHandler(Constant.RECEIVE_BRIDGE_CONNECT);
        registerPaperHandler(Constant.RECEIVE_KEYBOARD_HIDE);
        registerPaperHandler(Constant.RECEIVE_KEYBOARD_SHOW);
        registerPaperHandler(Constant.RECEIVE_USERDATA_CHANGE);
        registerPaperHandler(Constant.RECEIVE_TRIGGER_SUBMIT);
        registerPaperHandler(Constant.RECEIVE_PAPER_ON_LOAD);
        break;
      case PHONE:
        mProxy = new PhonePaperProxy(webView);
        registerPaperHandler(Constant.PHONE_RECEIVE_OPERATION_CALL);
        registerPaperHandler(Constant.PHONE_RECEIVE_COMMIT_CALL);
        registerPaperHandler(Constant.PHONE_RECEIVE_LOAD_FINISH);
        break;
      default:
        break;
    }
  }

  public void release() {
    // Delegates to the child web view's release.
    webView.release();
  }

  private void registerPaperHandler(String name) {
    PaperHandler h = PaperHandler.getInstance(name);
    mHandlerHolder.add(h);
    webView.registerHandler(name, h);
  }

  public IProxy getProxy() {
    return mProxy;
  }

  public IPaperRequestListener getListener() {
    return mListener;
  }

  public void setListener(IPaperRequestListener listener) {
    // Handlers receive nothing until this runs. Passing null detaches them all.
    mListener = listener;
    //更新每一个handler的回调
    for (PaperHandler h : mHandlerHolder) {
      h.setCallBack(mListener);
    }
  }
}
