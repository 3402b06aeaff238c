/*
 * Runs a question page for phones in an X5 bridge web view, working directly on the X5 type. The
 * setters only record data and flags, and load() reads them. load() fills the bundled template
 * with the question JSON and student id and loads it. It then sends either marking data, or the
 * cached answers and the submit-button state, through bridge handlers. Both showBtn overloads
 * share isShowKeyBoard: a hide from the boolean overload silences the text overload until load()
 * clears it.
 */
package com.garrora.xol.newclass.online.ui.paperkit.x5;

import android.text.TextUtils;
import android.util.Log;

import com.garrora.xol.base.business.aliyun.AliyunLogManager;
import com.garrora.vod_play.interact.base.bridgewebview.CallBackFunction;
import com.garrora.xol.base.business.bridgewebview.x5.X5BridgeWebView;
import com.garrora.xol.base.business.global.AppGlobal;
import com.garrora.xol.base.business.utility.AssetsUtils;
import com.garrora.xol.newclass.online.ui.paperkit.IProxy;
import com.garrora.xol.newclass.online.ui.paperkit.model.PaperInitParams;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class X5PhonePaperProxy implements IProxy {

    private String type;
    private boolean isSingle;
    private JSONObject questionData;
    private boolean isHideSubmit;
    private PaperInitParams mInitObj = new PaperInitParams();
    private boolean isShowResult;
    private X5BridgeWebView mWebView;
    private String userData = ""; //返回用户信息字符串
    private String submitBottonText = "";
    private String questionType = "";
    private boolean isDefualtSubmit = false;
    /**
     * True after showBtn(boolean, boolean) is called with true; load() clears it.
     */
    private boolean isShowKeyBoard= false;

    X5PhonePaperProxy(X5BridgeWebView bridgeWebView) {
        this.mWebView = bridgeWebView;
    }

    @Override
    public IProxy setAnalysis(boolean isAnayuse) {
        this.isShowResult = isAnayuse;
        return this;
    }

    @Override
    public IProxy setSingle(boolean isSingle) {
        this.isSingle = isSingle;
        return this;
    }

    @Override
    public IProxy setCacheData(String userData) {
        this.userData = userData;
        return this;
    }

    @Override
    public IProxy setQuestionData(JSONObject questionData) {
        this.questionData = questionData;
        return this;
    }

    /**
     * Stores the parsed object through the JSONObject overload. Unparseable text prints a stack
     * trace and keeps the earlier value.
     */
    @Override
    public IProxy setQuestionData(String questionData) {
        try {
            return setQuestionData(new JSONObject(questionData));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return this;
    }

    @Override
    public IProxy setSubmitBottonText(String submitBottonText) {
        this.submitBottonText = submitBottonText;
        return this;
    }

    @Override
    public IProxy setQuestionType(String questionType) {
        this.questionType = questionType;
        return this;
    }

    @Override
    public IProxy setHideSubmit(boolean hidden) {
        this.isHideSubmit = hidden;
        return this;
    }

    @Override
    public IProxy setIsDefaultSubmit(boolean isDefualtSubmit) {
        this.isDefualtSubmit = isDefualtSubmit;
        return this;
    }

    /**
     * Empty, because loading happens in load(); startSubmit and endSubmit likewise make no bridge
     * call.
     */
    @Override
    public void prepare() {
    }

    @Override
    public IProxy startSubmit() {
        return this;
    }

    @Override
    public IProxy endSubmit() {
        return this;
    }

    /**
     * Sends only the page's "dispose" handler; the HTML is loaded again only by load().
     */
    @Override
    public IProxy resetHtml() {
        dispose();
        return this;
    }

    @Override
    public void load() {
        String htmlString = AssetsUtils.getFileToString("paper_bridge/index.html");
        // -1 is used for STU_ID when there is no global instance or no user info.
        int uid = -1;
        if (AppGlobal.getInstance() != null && AppGlobal.getInstance().getUserInfo() != null) {
            uid = AppGlobal.getInstance().getUserInfo().stuId;
        }
        // The log value is 1 for an empty or null template and 2 otherwise.
        AliyunLogManager.logger().addMainModule("PhonePaperProxy").addSubModule("load")
                .addObjContent("str", TextUtils.isEmpty(htmlString) ? 1 : 2)
                .addObjContent("questionData", questionData == null?"":questionData.toString())
                .log();
        try {
            // Every "TAL" gets the question JSON and every "STU_ID" gets the uid, so uid 42 gives
            // "42". A null questionData or template throws here, the exception is caught, and
            // htmlString stays as read.
            htmlString = htmlString.replace("TAL", "" + questionData.toString()).replace("STU_ID", "" + uid);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The startup-message list is replaced with an empty one before loading. The asset base
        // URL lets the template's relative paths resolve inside paper_bridge.
        mWebView.setStartupMessage(new ArrayList<>());
        mWebView.loadDataWithBaseURL("file:////android_asset/paper_bridge/", htmlString, "text/html", "utf-8", "");
        // Cleared before the showBtn(String, boolean) call below, which would otherwise return
        // without sending.
        isShowKeyBoard = false;
        if (isShowResult) {
            //设置为阅卷模式
            String sendData = userData;
            // A cache of exactly "{}" becomes "[]"; any other cache, including an empty one, is
            // sent as a string field, so "[1]" gives {"data":"[1]"}.
            if (TextUtils.equals(userData, "{}")) {
                sendData = "[]";
            } else {
                try {
                    JSONObject object = new JSONObject();
                    object.put("data", userData);
                    sendData = object.toString();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // Writes the exact marking payload to the debug log before sending it.
            Log.d("flag", "userData:" + sendData);
            readerAnalyze(sendData);
        } else {
            // An empty or null cache sends no setUserData; any other cache is wrapped as {"data":
            // ...}, or sent raw if the wrapping throws.
            if (!TextUtils.isEmpty(userData)) {
                String sendData = userData;
                try {
                    JSONObject object = new JSONObject();
                    object.put("data", userData);
                    sendData = object.toString();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                setUserData(sendData);
            }
            // The button message goes out only when the submit button is not hidden. isSingle
            // becomes "isDisabled", and "hidden" is false because this branch needs isHideSubmit
            // to be false.
            if (!isHideSubmit) {
                if (isSingle) {
                    //显示提交按钮 灰色
                    showBtn(submitBottonText, true);
                } else {
                    showBtn(submitBottonText, false);
                }
            }
        }
    }

    /**
     * This helper and readerAnalyze send the payload as given, with no reply callback.
     */
    private void setUserData(String useData) {
        mWebView.callHandler("setUserData", useData, null);
    }

    private void readerAnalyze(String useData) {
        mWebView.callHandler("readerAnalyze", useData, null);
    }

    /**
     * Sends "clean" with an empty payload and no reply callback.
     */
    public void clear() {
        mWebView.callHandler("clean", "", null);
    }

    /**
     * isShow is stored in isShowKeyBoard and sent as "hidden", together with isDisable and the
     * stored submitBottonText.
     */
    @Override
    public void showBtn(boolean isShow, boolean isDisable) {
        try {
            isShowKeyBoard = isShow;
            JSONObject object = new JSONObject();
            // icon is true only for this exact text; any other value, including an empty one,
            // gives false.
            if (TextUtils.equals(submitBottonText, "完成")) {
                object.put("icon", true);
            } else {
                object.put("icon", false);
            }
            object.put("btnText", submitBottonText);
            object.put("isDisabled", isDisable);
            object.put("hidden", isShow);
            mWebView.callHandler("showBtn", object.toString(), null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns at once while isShowKeyBoard is true. The boolean argument is sent as "isDisabled",
     * and visibility comes from isHideSubmit.
     */
    public void showBtn(String btnTxt, boolean isShow) {
        try {
            if (isShowKeyBoard) {
                return;
            }
            JSONObject object = new JSONObject();
            if (TextUtils.equals(btnTxt, "完成")) {
                object.put("icon", true);
            } else {
                object.put("icon", false);
            }
            object.put("btnText", btnTxt);
            object.put("isDisabled", isShow);
            object.put("hidden", isHideSubmit);
            mWebView.callHandler("showBtn", object.toString(), null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends {"data": data} to getJudgeData and passes the reply to callBack if callBack is
     * non-null. If the JSON building fails, no bridge call is made.
     */
    public void getJudgeData(String data, final CallBack callBack) {
        try {
            JSONObject object = new JSONObject();
            object.put("data", data);
            mWebView.callHandler("getJudgeData", object.toString(), new CallBackFunction() {
                @Override
                public void onCallBack(String data) {
                    if (callBack != null) {
                        callBack.onJudgeData(data);
                    }
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void dispose() {
        mWebView.callHandler("dispose", "", null);
    }

    /**
     * Receives the reply of getJudgeData.
     */
    public interface CallBack {
        void onJudgeData(String judgeData);
    }

}
