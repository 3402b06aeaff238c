/*
 * Sets up a paper page in an X5 bridge web view by loading a bundled course-bridge page and then
 * sending it one JSON start-up message. The setters store values and return this. prepare() loads
 * the page. load() copies the stored values into the shared PaperInitParams, serializes it, sends
 * it through the "renderQuestion" handler and logs the page's reply. The submit, reset and
 * user-data calls are single bridge messages with empty payloads.
 */
package com.garrora.xol.newclass.online.ui.paperkit.x5;

import com.garrora.xol.base.business.aliyun.AliyunLogManager;
import com.garrora.vod_play.interact.base.bridgewebview.CallBackFunction;
import com.garrora.xol.base.business.bridgewebview.x5.X5BridgeWebView;
import com.garrora.xol.newclass.online.ui.paperkit.IProxy;
import com.garrora.xol.newclass.online.ui.paperkit.model.PaperInitParams;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class X5PaperProxy implements IProxy {

    private String type;
    private boolean isSingle;
    private JSONObject questionData;
    private boolean isShowData;
    private boolean isHideSubmit;
    /**
     * Reused on every load(); getInitObj overwrites each of its fields from this proxy's fields.
     */
    private PaperInitParams mInitObj = new PaperInitParams();

    private X5BridgeWebView mWebView;
    private String userData = ""; //返回用户信息字符串
    private String submitBottonText = "";
    private String questionType = "";
    private boolean isDefualtSubmit = false;

    /**
     * Receives the page's reply to getUserData.
     */
    public interface CallBack {
        void onUserData(String userData);
    }

    /**
     * Derives type from isShowData on each call, "2" for analysis and "1" otherwise, so a value
     * given through setType is replaced whenever this runs.
     */
    PaperInitParams getInitObj() {
        if (isShowData) {
            type = "2";
        } else {
            type = "1";
        }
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

    X5PaperProxy(X5BridgeWebView bridgeWebView) {
        this.mWebView = bridgeWebView;
    }

    /**
     * getInitObj is called to refresh mInitObj, and the serialized text then comes from that same
     * object.
     */
    private String getInitString() {
        if (getInitObj() == null) {
            return "";
        }
        return mInitObj.getParams();
    }

    /**
     * After this default, getInitString recomputes type from isShowData. The page's reply string
     * goes to the log as the render result.
     */
    @Override
    public void load() {
        if (type == null) {
            type = PaperInitParams.USER_ANSWER;
        }
        mWebView.callHandler("renderQuestion",
                getInitString(),
                s -> AliyunLogManager.logger().addMainModule("QuestionPaperView").addSubModule("render")
                        .addObjContent(s)
                        .log());
    }

    /**
     * Gives the view a fresh empty startup-message list, then loads the bundled page that load()
     * later sends renderQuestion to.
     */
    @Override
    public void prepare() {
        mWebView.setStartupMessage(new ArrayList<>());
        mWebView.loadUrl("file:////android_asset/course-bridge/index.html");
    }

    public String getType() {
        return type;
    }

    public X5PaperProxy setType(String type) {
        this.type = type;
        return this;
    }

    public boolean isSingle() {
        return isSingle;
    }

    @Override
    public X5PaperProxy setSingle(boolean isSingle) {
        this.isSingle = isSingle;
        return this;
    }

    @Override
    public X5PaperProxy setAnalysis(boolean anaysis) {
        this.isShowData = anaysis;
        return this;
    }

    @Override
    public X5PaperProxy setCacheData(String userData) {
        this.userData = userData;
        return this;
    }

    @Override
    public X5PaperProxy setSubmitBottonText(String submitBottonText) {
        this.submitBottonText = submitBottonText;
        return this;
    }

    @Override
    public X5PaperProxy setHideSubmit(boolean isHideSubmit) {
        this.isHideSubmit = isHideSubmit;
        return this;
    }

    @Override
    public X5PaperProxy setQuestionType(String questionType) {
        this.questionType = questionType;
        return this;
    }

    @Override
    public X5PaperProxy setIsDefaultSubmit(boolean isDefualtSubmit) {
        this.isDefualtSubmit = isDefualtSubmit;
        return this;
    }

    /**
     * On a parse error the stack trace is printed and the earlier questionData stays in place.
     */
    @Override
    public X5PaperProxy setQuestionData(String questionData) {
        try {
            return setQuestionData(new JSONObject(questionData));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return this;
    }

    /**
     * This proxy makes no bridge call for the button state.
     */
    @Override
    public void showBtn(boolean isShow, boolean isShowShadow) {
    }

    /**
     * startSubmit, endSubmit and resetHtml each send the handler of the same name with an empty
     * payload and no reply handling.
     */
    @Override
    public IProxy startSubmit() {
        mWebView.callHandler("startSubmit", "", null);
        return this;
    }

    @Override
    public IProxy endSubmit() {
        mWebView.callHandler("endSubmit", "", null);
        return this;
    }

    @Override
    public IProxy resetHtml() {
        mWebView.callHandler("resetHtml", "", null);
        return this;
    }

    @Override
    public X5PaperProxy setQuestionData(JSONObject questionData) {
        this.questionData = questionData;
        return this;
    }

    public Object getQuestionData() {
        return questionData;
    }

    public boolean isShowWebAnalysis() {
        return isShowData;
    }

    /**
     * Calls the page's "operationFeedback" handler with an empty payload and passes its reply to
     * callBack when callBack is non-null.
     */
    public void getUserData(final CallBack callBack) {
        mWebView.callHandler("operationFeedback", "", new CallBackFunction() {
            @Override
            public void onCallBack(String data) {
                if (callBack != null) {
                    callBack.onUserData(data);
                }
            }
        });
    }

}
