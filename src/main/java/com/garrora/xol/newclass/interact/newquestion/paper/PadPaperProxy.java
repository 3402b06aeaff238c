/*
 * Loads the paper page into a PaperWebView on pads and relays commands over the JavaScript bridge.
 * load() fills the page template with the question data and student id, then schedules either
 * analysis rendering or restoring saved answers on a timer, depending on setAnalysis. The other
 * methods each send one named command, and the two answer getters pass the page's reply to a
 * CallBack.
 */
package com.garrora.xol.newclass.interact.newquestion.paper;

import android.text.TextUtils;

import com.garrora.xol.base.business.aliyun.AliyunLogManager;
import com.garrora.vod_play.interact.base.bridgewebview.CallBackFunction;
import com.garrora.xol.base.business.global.AppGlobal;
import com.garrora.xol.base.business.utility.AssetsUtils;

import java.util.ArrayList;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONObject;

public class PadPaperProxy implements IProxy {
    private String questionData;
    /**
     * Defaults to empty, so load() skips restoring answers when setCacheData was never called.
     */
    private String userData = "";
    /**
     * When true, load() renders analysis instead of restoring answers.
     */
    private boolean isShowResult;
    private Random random=new Random();
    private final PaperWebView mWebView;

    public PadPaperProxy(PaperWebView paperWebView) {
        mWebView = paperWebView;
    }

    @Override
    public IProxy setAnalysis(boolean isShowResult) {
        this.isShowResult = isShowResult;
        return this;
    }

    @Override
    public IProxy setCacheData(String userData) {
        this.userData = userData;
        return this;
    }

    @Override
    public IProxy setQuestionData(String questionData) {
        this.questionData = questionData;
        return this;
    }

    @Override
    public void load() {
        // The template is read from assets once and kept in the static BASE_URL, so later loads
        // reuse it instead of reading the asset again.
        if (TextUtils.isEmpty(QuestionPaperRecycleManager.BASE_URL)) {
            QuestionPaperRecycleManager.BASE_URL = AssetsUtils.getFileToString("new_paper/index.html");
        }

        String tempBaseUrl = QuestionPaperRecycleManager.BASE_URL;

        // Stays -1 when no global user info is available, and -1 then replaces the STU_ID marker.
        int stuId = -1;


        if (AppGlobal.getInstance() != null
                && AppGlobal.getInstance().getUserInfo() != null) {
            stuId = AppGlobal.getInstance().getUserInfo().stuId;
        }

        // Logs 1 when the template is empty and 2 otherwise, together with the question data.
        AliyunLogManager.logger().addMainModule("PadPaperProxy").addSubModule("load")
                .addObjContent("str", TextUtils.isEmpty(tempBaseUrl) ? 1 : 2)
                .addObjContent("questionData", questionData == null ? "" : questionData)
                .log();

        // 替换失败时加载空页面
        String html = "";
        try {
            // A null questionData or a null template makes replace throw a NullPointerException,
            // which is caught, so an empty page loads instead.
            html = (tempBaseUrl.replace("TAL", questionData)).replace("STU_ID", "" + stuId);
        } catch (Exception e) {
            e.printStackTrace();
        }

        mWebView.setStartupMessage(new ArrayList());
        // Uses the bundled new_paper asset directory as the base URL so the page's relative
        // resources resolve.
        mWebView.loadDataWithBaseURL("file:////android_asset/new_paper/", html, "text/html", "utf-8", "");

        if (isShowResult) {
            // Wrapped now, so the timer sends the answer cached at load time even if setCacheData
            // runs before it fires; with nothing cached, "" wraps to {"data":""} and analysis is
            // still requested.
            final String analyzeData = wrapUserData();
            // Fires 800 ms after loading starts rather than on a load-finished event, so it relies
            // on the page being ready by then.
            mWebView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    //渲染解析
                    renderAnalyze(analyzeData);
                }
            }, 800);

        } else {

            // Answers are restored only when something was cached, with the same fixed-delay
            // timing, here 300 ms.
            if (!TextUtils.isEmpty(userData)) {
                final String answerData = wrapUserData();
                mWebView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        //渲染用户答案
                        setUserData(answerData);
                    }
                }, 300);

            }

        }
    }


    /** Wraps the saved answer as {"data": ...}, or returns it as it is when wrapping fails. */
    private String wrapUserData() {
        // Example: "[1,2]" parses as an array and becomes {"data":[1,2]}; "abc" fails array
        // parsing and becomes {"data":"abc"}.
        try {
            JSONObject json = new JSONObject();
            if (isJsonArray(userData)) {
                json.put("data", new JSONArray(userData));
            } else {
                json.put("data", userData);
            }
            return json.toString();
        } catch (Exception e) {
            e.printStackTrace();
            return userData;
        }
    }

    @Override
    public void setUserData(String data) {
        // No response callback is passed, so nothing reports whether the page applied the answer.
        mWebView.callHandler(Constant.SEND_SET_ANSWER, data, null);
    }





    @Override
    public void renderAnalyze(String data) {
        mWebView.callHandler(Constant.SEND_RENDER_ANALYSIS, data, null);
    }

    @Override
    public void clear() {
        mWebView.callHandler("clean", "", null);
    }

    @Override
    public void getUserData(boolean complexSwitching, final CallBack callBack) {
        // Both branches ask the page for answers and differ only in handler name; the reply
        // arrives asynchronously and is dropped when callBack is null.
        if(complexSwitching){
            getUserDataComplexSwitching(callBack);
        }else {

            mWebView.callHandler(Constant.SEND_GET_ANSWER, "", new CallBackFunction() {
                @Override
                public void onCallBack(String data) {
                    if (callBack != null) {
                        callBack.onJudgeData(data);
                    }
                }
            });
        }

    }

    @Override
    public void scrollToQuestion(final String queId) {
        // The scroll is sent 1000 ms after this call; the method itself returns at once.
        mWebView.postDelayed(new Runnable() {
            @Override
            public void run() {
                mWebView.callHandler(Constant.SCROLL_TO_QUESTION, queId, null);
            }
        },1000);

    }

    @Override
    public void getUserDataComplexSwitching(final CallBack callBack) {
        mWebView.callHandler(Constant.GET_USERDATA_COMPLEX_SWITCHING, "", new CallBackFunction() {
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



    /**
     * Any parse exception, including for an empty string, yields false.
     */
    public boolean isJsonArray(String str) {
        try {
            new JSONArray(str);
            return true;
        } catch (Exception e) {
            return false;
        }
    }
}
