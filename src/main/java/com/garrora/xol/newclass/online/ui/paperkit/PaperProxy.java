/*
 * Tablet proxy that stores answer-card settings from chained setters. When load() runs, it packs
 * them into a PaperInitParams and sends them to the page as renderQuestion. startSubmit, endSubmit
 * and resetHtml send single commands with an empty payload. getUserData asks the page for its
 * current answers and hands the reply to a CallBack. Setters only store values, so they affect the
 * page only through a later load().
 */
package com.garrora.xol.newclass.online.ui.paperkit;

import com.garrora.xol.base.business.aliyun.AliyunLogManager;
import com.garrora.xol.base.business.bridgewebview.BridgeWebView;
import com.garrora.vod_play.interact.base.bridgewebview.CallBackFunction;
import com.garrora.vod_play.interact.base.bridgewebview.IBridgeWebView;
import com.garrora.xol.base.business.bridgewebview.x5.X5BridgeWebView;
import com.garrora.xol.newclass.online.ui.paperkit.model.PaperInitParams;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * <pre>
 *  描述      : 题卡平板版代理<br/>
 *  设计思想 :<br/>
 *  1.管理题卡加载参数<br/>
 * </pre>
 */
public class PaperProxy implements IProxy {
  // 启动参数
  private PaperInitParams mInitObj = new PaperInitParams();
  /**
   * This stays null until setQuestionData receives a JSONObject or a string that parses as JSON.
   */
  private JSONObject questionData;
  private IBridgeWebView mWebView;

  // 获取题目数据
  private String userData = "";

  /**
   * getInitObj recomputes this from isShowData on every load, replacing any value set through
   * setType.
   */
  private String type; //渲染方式。 1为答题样式 2为批阅样式

  private boolean isSingle; //是否单题渲染

  private boolean isShowData; //是否需要显示网页解析

  private String submitBottonText = "";
  private boolean isHideSubmit;
  private String questionType = "";
  private boolean isDefualtSubmit = false;



  public PaperProxy(IBridgeWebView webView) {
    mWebView = webView;
  }

  /**
   * 获取加载参数对象
   */
  PaperInitParams getInitObj() {
    // If analysis is on, the type is "2" (review style); if it is off, the type is "1" (answer
    // style). For example, setAnalysis(true) followed by load() sends type "2".
    if (isShowData) {
      type = "2";
    } else {
      type = "1";
    }
    // Every field is copied into the single mInitObj on each call, so repeated loads overwrite the
    // same params object.
    mInitObj.setType(type);
    mInitObj.setSingle(isSingle);
    mInitObj.setUserData(userData);
    mInitObj.setQuestionData(questionData);
    mInitObj.setHideSubmit(isHideSubmit);
    mInitObj.setSubmitBottonText(submitBottonText);
    mInitObj.setQuestionType(questionType);
    mInitObj.setDefaultSubmit(isDefualtSubmit);
    return mInitObj;
  }

  private String getInitString() {
    // The call exists mainly to refresh mInitObj before getParams reads it, because getInitObj
    // always returns that field.
    if (getInitObj() == null) {
      return "";
    }
    return mInitObj.getParams();
  }

  /**
   * 时序加载
   */
  @Override
  public void load() {
    // getInitString reassigns type from isShowData right after this, so the type actually sent
    // depends on setAnalysis and not on this default.
    if (type == null) {
      type = "1";
    }
    mWebView.callHandler(Constant.SEND_RENDER_QUESTION, getInitString(), new CallBackFunction() {
      @Override
      public void onCallBack(String data) {
        // The page's reply is only logged under QuestionPaperView/render and changes no state
        // here.
        AliyunLogManager.logger().addMainModule("QuestionPaperView").addSubModule("render")
            .addObjContent(data).log();
      }
    });
  }

  /**
   * 加载底层网页
   */
  @Override
  public void prepare() {
    // Only BridgeWebView and X5BridgeWebView are handled, and any other IBridgeWebView is left
    // untouched. In both branches the startup message list is reset to empty before the bundled
    // bridge page loads.
    if (mWebView instanceof BridgeWebView) {
      ((BridgeWebView) mWebView).setStartupMessage(new ArrayList<>());   //重置
      ((BridgeWebView) mWebView).loadUrl("file:////android_asset/course-bridge/index.html");
    } else if (mWebView instanceof X5BridgeWebView) {
      ((X5BridgeWebView) mWebView).setStartupMessage(new ArrayList<>());   //重置
      ((X5BridgeWebView) mWebView).loadUrl("file:////android_asset/course-bridge/index.html");
    }
  }

  public String getType() {
    return type;
  }

  /**
   * A value set here is overwritten the next time load() builds the params.
   */
  public PaperProxy setType(String type) {
    this.type = type;
    return this;
  }

  public boolean isSingle() {
    return isSingle;
  }

  @Override
  public PaperProxy setSingle(boolean single) {
    isSingle = single;
    return this;
  }

  @Override
  public PaperProxy setAnalysis(boolean analysis) {
    // This flag decides the render type sent by load(): true gives "2" and false gives "1".
    isShowData = analysis;
    return this;
  }

  @Override
  public PaperProxy setCacheData(String userData) {
    this.userData = userData;
    return this;
  }

  @Override
  public PaperProxy setSubmitBottonText(String txt) {
    submitBottonText = txt;
    return this;
  }

  @Override
  public PaperProxy setHideSubmit(boolean b) {
    isHideSubmit = b;
    return this;
  }

  @Override
  public PaperProxy setQuestionType(String answerType) {
    questionType = answerType;
    return this;
  }

  @Override
  public PaperProxy setIsDefaultSubmit(boolean b) {
    isDefualtSubmit = b;
    return this;
  }

  @Override
  public PaperProxy setQuestionData(String data) {
    // On invalid JSON the stack trace is printed and the previous questionData is kept. The proxy
    // is still returned, so a chain of calls continues.
    try {
      return setQuestionData(new JSONObject(data));
    } catch (JSONException e) {
      e.printStackTrace();
    }
    return this;
  }

  @Override
  public void showBtn(boolean b,boolean b1) {

  }

  @Override
  public IProxy startSubmit() {
    // These commands carry an empty payload and pass no reply callback.
    mWebView.callHandler(Constant.SEND_START_SUBMIT, "", null);
    return this;
  }

  @Override
  public IProxy endSubmit() {
    mWebView.callHandler(Constant.SEND_END_SUBMIT, "", null);
    return this;
  }

  @Override
  public IProxy resetHtml() {
    mWebView.callHandler(Constant.SEND_RESET_HTML, "", null);
    return this;
  }

  @Override
  public PaperProxy setQuestionData(JSONObject data) {
    this.questionData = data;
    return this;
  }

  /**
   * Returns the stored JSONObject typed as Object, or null if none was set.
   */
  public Object getQuestionData() {
    return questionData;
  }

  public boolean isShowWebAnalysis() {
    return isShowData;
  }

  public void getUserData(CallBack callBack) {
    // The request is sent under the operationFeedback name. The page's reply goes to callBack, and
    // it is dropped if callBack is null.
    mWebView.callHandler(Constant.SEND_GET_USERDATA, "", new CallBackFunction() {
      @Override
      public void onCallBack(String data) {
        if (null != callBack) {
          callBack.onUserData(data);
        }
      }
    });
  }

  public interface CallBack {

    void onUserData(String data);
  }
}
