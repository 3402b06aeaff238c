/*
 * Bridge handler bound to one event name fixed at creation. When the page fires that event,
 * handler() forwards it to the IPaperRequestListener set on it. Phone and tablet names for the
 * same event map to the same listener method, so one listener serves both devices. Until
 * setCallBack gives a listener, each branch's null check drops the event.
 */
package com.garrora.xol.newclass.online.ui.paperkit;

import com.garrora.vod_play.interact.base.bridgewebview.BridgeHandler;
import com.garrora.vod_play.interact.base.bridgewebview.CallBackFunction;

/**
 * <pre>
 *  描述      : 注册bridge时，的handler实例。<br/>
 * </pre>
 */
public class PaperHandler implements BridgeHandler {
  //保存回调父类的引用
  private IPaperRequestListener mCallBack;
  //事件名称
  private String handlerName = "";

  /**
   * The constructor is private; instances come only from getInstance.
   */
  private PaperHandler(String handlerName) {
    this.handlerName = handlerName;
  }

  @Override
  public void handler(String data, CallBackFunction function) {
    // Names without a case, such as RECEIVE_OPERATION_FEEDBACK, do nothing. The CallBackFunction
    // is never invoked, so the page gets no reply from any event.
    switch (handlerName) {
      case Constant.PHONE_RECEIVE_LOAD_FINISH:
      case Constant.RECEIVE_PAPER_ON_LOAD:
        if (mCallBack != null) {
          mCallBack.onPaperOnLoad();
        }
        break;
      case Constant.PHONE_RECEIVE_OPERATION_CALL:
      case Constant.RECEIVE_USERDATA_CHANGE:
        if (mCallBack != null) {
          // This is the only branch that passes the page's data on; for example, a
          // userDataOnChange payload reaches operationFeedback unchanged.
          mCallBack.operationFeedback(data);
        }
        break;
      case Constant.PHONE_RECEIVE_COMMIT_CALL:
      case Constant.RECEIVE_TRIGGER_SUBMIT:
        if (mCallBack != null) {
          mCallBack.onSubmit();
        }
        break;
      case Constant.RECEIVE_KEYBOARD_HIDE:
        if (mCallBack != null) {
          mCallBack.onKeyboardHide();
        }
        break;
      case Constant.RECEIVE_KEYBOARD_SHOW:
        if (mCallBack != null) {
          mCallBack.onKeyboardShow();
        }
        break;
      case Constant.RECEIVE_BRIDGE_CONNECT:
        if (mCallBack != null) {
          mCallBack.onBridgeConnect();
        }
        break;
    }
  }

  public IPaperRequestListener getCallBack() {
    return mCallBack;
  }

  public void setCallBack(IPaperRequestListener mCallBack) {
    this.mCallBack = mCallBack;
  }

  /**
   * Despite its name, this returns a new handler on every call, so each registered event has its
   * own instance.
   */
  public static PaperHandler getInstance(String funName) {
    return new PaperHandler(funName);
  }
}
