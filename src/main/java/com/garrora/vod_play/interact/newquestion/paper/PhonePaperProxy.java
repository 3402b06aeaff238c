package com.garrora.vod_play.interact.newquestion.paper;

import android.text.TextUtils;

import com.google.gson.JsonObject;
import com.garrora.vod_play.base.util.ClassLogUtil;
import com.garrora.vod_play.interact.base.bridgewebview.CallBackFunction;
import com.garrora.xol.base.business.utility.AssetsUtils;

import java.util.ArrayList;

import org.json.JSONObject;

/**
 * Same bridge protocol as PadPaperProxy, but it reads the template from assets on every load
 * instead of caching it.
 */
public class PhonePaperProxy implements IProxy {

    private String questionData;
    private boolean isShowResult;
    private String userData = "";
    private PaperWebView mWebView;

    public PhonePaperProxy(PaperWebView mWebView) {
        this.mWebView = mWebView;
    }

    @Override
    public IProxy setAnalysis(boolean isAnalysis) {
        this.isShowResult = isAnalysis;
        return this;
    }

    @Override
    public IProxy setCacheData(String user) {
        this.userData = user;
        return this;
    }

    @Override
    public IProxy setQuestionData(String question) {
        this.questionData = question;
        return this;
    }

    @Override
    public void load() {
        String baseUrl = AssetsUtils.getFileToString("new_paper/index.html");

        JsonObject object = new JsonObject();
        object.addProperty("str", TextUtils.isEmpty(baseUrl) ? 1 : 2);
        object.addProperty("questionData", questionData == null ? "" : questionData);
        ClassLogUtil.log("PhonePaperProxy", "load", object.toString());

        String content = "";
        try {
            // TAL is replaced with the escaped question JSON and STU_ID with "-1". A null
            // questionData throws here, and the catch leaves an empty page.
            content = baseUrl.replace("TAL", escapeScriptJson(questionData))
                    .replace("STU_ID", "-1" + "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        mWebView.setStartupMessage(new ArrayList<>());
        mWebView.loadDataWithBaseURL("file:////android_asset/new_paper/", content, "text/html", "utf-8", "");
        //回显
        if (isShowResult) {
            renderAnalyze(wrapUserData());
        } else {
            // Outside analysis mode, nothing is sent when there is no saved answer.
            if (!TextUtils.isEmpty(userData)) {
                setUserData(wrapUserData());
            }
        }
    }

    /** Wraps the saved answer as {"data": ...}, or returns it as it is when wrapping fails. */
    private String wrapUserData() {
        try {
            JSONObject object2 = new JSONObject();
            object2.put("data", userData);
            return object2.toString();
        } catch (Exception e) {
            e.printStackTrace();
            return userData;
        }
    }

    @Override
    public void setUserData(String user) {
        mWebView.callHandler(Constant.SEND_SET_ANSWER, user, null);
    }

    @Override
    public void renderAnalyze(String judge) {
        mWebView.callHandler(Constant.SEND_RENDER_ANALYSIS, judge, null);
    }

    @Override
    public void clear() {
        mWebView.callHandler("clean", "", null);
    }

    @Override
    public void getUserData(CallBack callBack) {
        mWebView.callHandler(Constant.SEND_GET_ANSWER, "", new CallBackFunction() {
            @Override
            public void onCallBack(String data) {
                if (callBack != null) {
                    callBack.onJudgeData(data);
                }
            }
        });
    }

    @Override
    public void dispose() {
        mWebView.callHandler(Constant.SEND_DISPOSE, "", null);
    }

    private static String escapeScriptJson(String json) {
        if (json == null) {
            return null;
        }
        return json.replace("<", "\\u003c")
                .replace(">", "\\u003e")
                .replace("&", "\\u0026")
                .replace("\u2028", "\\u2028")
                .replace("\u2029", "\\u2029");
    }
}
