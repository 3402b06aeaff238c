/*
 * Shows one question inside a paper web view and turns what the page reports into answer and score
 * data on a PaperQuestionBundle. initPaperData serializes the bundle, maps its question type to a
 * device-specific label, configures the web proxy, loads it, and starts a loading timeline of
 * Init, then Load, then Fail, which onPaperOnLoad cancels. Page callbacks store the user's input
 * through processUserData. getUserData fetches judge results, which processJudgeData merges and
 * judgeAnswer turns into score and isRight. PAD and PHONE devices exchange differently shaped
 * JSON, so most parsing branches on device type.
 */
package com.garrora.xol.newclass.interact.ui.question.view;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;

import com.garrora.xol.base.business.aliyun.AliyunLogManager;
import com.garrora.xol.base.business.global.AppGlobal;
import com.garrora.xol.base.business.global.DeviceType;
import com.garrora.xol.base.business.utility.GsonUtils;
import com.garrora.xol.base.business.utility.LogUtil;
import com.garrora.xol.newclass.interact.R;
import com.garrora.xol.newclass.interact.ui.question.view.bundle.BaseQuestionBundle;
import com.garrora.xol.newclass.interact.ui.question.view.bundle.PaperQuestionBundle;
import com.garrora.xol.newclass.interact.ui.question.view.subview.QuestionPaperLoadingView;
import com.garrora.xol.newclass.online.ui.paperkit.IPaperRequestListener;
import com.garrora.xol.newclass.online.ui.paperkit.PaperProxy;
import com.garrora.xol.newclass.online.ui.paperkit.PaperWebViewWrapper;
import com.garrora.xol.newclass.online.ui.paperkit.PhonePaperProxy;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 试卷题, 处理答题和答案显示
 *
 * 1.初始化化类型，问题bundle，用户数据，是否单独显示，是否解析，是否显示提交按钮,提交按钮文本，
 *
 * 2.包含了web的初始化，web加载状态管理，题目回调，数据清理，数据答案获取，
 *
 */
public class QuestionPaperView extends BaseQuestionView {

    /**
     * Notified of data changes, submits and load completion; every use is null-checked, so it may
     * stay unset.
     */
    private PaperViewListener mPaperViewListener;
    private PaperWebViewWrapper mPaperWebView;
    /**
     * Bundle from the last accepted initPaperData call; answer, judge and score results are
     * written into it.
     */
    private PaperQuestionBundle mPaperQuestionBundle;
    /**
     * Kept so that setAnalysis and processBtnStatus reuse the single-question mode after
     * initPaperData.
     */
    private boolean mIsSingle;
    private QuestionPaperLoadingView mLoadingView;
    /**
     * Kept so the loading view's retry can rerun initPaperData with the same settings.
     */
    private PaperParam mPaperParam;
    /**
     * Runs the run1 and run2 loading timers; removeCallbacksAndMessages(null) cancels both
     * together.
     */
    private Handler mHandler = new Handler();
    //是否加载完成
    private boolean isLoadFinish = false;
    //是否点击重试
    private boolean isTry = false;

    public QuestionPaperView(Context context) {
        super(context);
    }

    public QuestionPaperView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public QuestionPaperView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setPaperViewListener(PaperViewListener paperViewListener) {
        mPaperViewListener = paperViewListener;
    }

    /**
     * Delegates to the proxy, so initView must already have assigned mPaperWebView.
     */
    public void prepare() {
        mPaperWebView.getProxy().prepare();
    }

    /**
     * A null param or bundle returns before any field, timer or page changes. A retry calls this
     * again, which replaces the page listener and restarts the timers.
     */
    public void initPaperData(PaperParam paperParam) {
        if (paperParam == null || paperParam.questionBundle == null) {
            return;
        }

        mPaperParam = paperParam;
        //是否只显示这道题
        mIsSingle = paperParam.isSingle;
        mPaperQuestionBundle = paperParam.questionBundle;
        // Keeps null fields in the JSON so the page receives every key of the paper.
        String content = GsonUtils.toJsonWithSerializeNulls(mPaperQuestionBundle.paper);
        String queTypeName = mPaperQuestionBundle.queType;

        // Device type picks the label table; for any other type the raw queType is passed through
        // unchanged.
        switch (AppGlobal.getInstance().getmDeviceType()) {
            case PAD:
                // PAD keeps one label per type, for example spellTheWord becomes "拼写题"; any
                // unlisted type, such as an empty one, becomes "".
                if (TextUtils.equals(queTypeName, "singleChoice")) {
                    queTypeName = "单选题";
                } else if (TextUtils.equals(queTypeName, "multipleChoice")) {
                    queTypeName = "多选题";
                } else if (TextUtils.equals(queTypeName, "blankFilling")) {
                    queTypeName = "填空题";
                } else if (TextUtils.equals(queTypeName, "spellTheWord")) {
                    queTypeName = "拼写题";
                } else if (TextUtils.equals(queTypeName, "sayItLoudly")) {
                    queTypeName = "语音题";
                } else {
                    queTypeName = "";
                }
                break;
            case PHONE:
                // PHONE merges single and multiple choice into one label and blank filling and
                // spelling into another, so sayItLoudly maps to "".
                if (TextUtils.equals(queTypeName, "singleChoice") ||
                        TextUtils.equals(queTypeName, "multipleChoice")) {
                    queTypeName = "选择题";
                } else if (TextUtils.equals(queTypeName, "blankFilling") ||
                        TextUtils.equals(queTypeName, "spellTheWord")) {
                    queTypeName = "填空题";
                } else {
                    queTypeName = "";
                }
                break;
        }
        AliyunLogManager.logger()
                .addMainModule("QuestionPaperView")
                .addSubModule("initPaperData")
                .addObjContent(mPaperQuestionBundle.queId)
                .log();
        // The page is told to hide the submit button when isShowSubmit is false; the flag is
        // inverted here.
        mPaperWebView.getProxy()
                .setQuestionData(content)
                .setAnalysis(paperParam.isAnalysis)//是否显示解析
                .setSingle(paperParam.isSingle)//是否只显示这道题
                .setHideSubmit(!paperParam.isShowSubmit)//是否显示提交
                .setSubmitBottonText(paperParam.submitText)//设置自定义的提交按钮文字
                .setCacheData(paperParam.userData)//设置默认缓存数据
                .setQuestionType(queTypeName)
                .setIsDefaultSubmit(paperParam.isDefaultSubmit)
                .load();



        // Resets to Init and drops pending timers, so a timer left from an earlier load cannot
        // mark this one as failed.
        initPaper();

        // The first load waits one second before showing Load; after a retry isTry stays true
        // until clearPaper, so Load shows at once.
        mHandler.postDelayed(run1, isTry ? 0 : 1000);

        mPaperWebView.setListener(new IPaperRequestListener() {
            @Override
            public void onBridgeConnect() {

            }

            @Override
            public void onKeyboardShow() {

            }

            @Override
            public void onKeyboardHide() {

            }

            @Override
            public void onSubmit() {
                // Passes the current bundle, so the listener sees whatever answer
                // operationFeedback last stored.
                if (mPaperViewListener != null) {
                    mPaperViewListener.onSubmit(mPaperQuestionBundle);
                }
            }

            @Override
            public void onPaperOnLoad() {
                if (mPaperViewListener != null) {
                    mPaperViewListener.onLoadFinish();
                }
                AliyunLogManager.logger()
                        .addMainModule("QuestionPaperView")
                        .addSubModule("onPaperOnLoad")
                        .addObjContent(mPaperQuestionBundle.queId)
                        .log();
                // Setting isLoadFinish makes any timer that still runs do nothing; the removal
                // then cancels the pending ones.
                isLoadFinish = true;
                mLoadingView.setStatus(QuestionPaperLoadingView.Status.Success);
                mHandler.removeCallbacksAndMessages(null);
            }

            @Override
            public void operationFeedback(String response) {
                try {
                    Log.d("flag", "回调:" + response);
                    // Stores the reported answer before listeners are told, so onDataChange can
                    // read the updated bundle.
                    processUserData(mPaperQuestionBundle, response);
                    if (mPaperViewListener != null) {
                        mPaperViewListener.onDataChange();
                    }
                    // Uses the param this call received, not mPaperParam, for the single flag and
                    // button text.
                    if (paperParam.isSingle) {
                        boolean show = true;
                        switch (AppGlobal.getInstance().getmDeviceType()) {
                            case PAD:
                                break;
                            case PHONE:
                                PhonePaperProxy phonePaperProxy = (PhonePaperProxy) mPaperWebView.getProxy();
                                // The submit button shows only while the bundle is still
                                // unanswered.
                                phonePaperProxy.showBtn(paperParam.submitText, mPaperQuestionBundle.isAnswer() ? false : show);
                                break;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    AliyunLogManager.logger()
                            .addMainModule("QuestionPaperView")
                            .addSubModule("operationFeedback")
                            .addObjContent(e.getMessage())
                            .log();
                }
            }
        });
    }

    private void initPaper() {
        isLoadFinish = false;
        mLoadingView.setStatus(QuestionPaperLoadingView.Status.Init);
        mHandler.removeCallbacksAndMessages(null);
    }

    /**
     * Fires one second after load, or at once on retry. If the page has not loaded, it shows Load
     * and arms run2 ten seconds later.
     */
    private Runnable run1 = new Runnable() {
        @Override
        public void run() {
            if (mLoadingView != null && !isLoadFinish) {
                mLoadingView.setStatus(QuestionPaperLoadingView.Status.Load);
                mHandler.postDelayed(run2, 10000);
            }
        }
    };

    /**
     * Shows Fail only if the page still has not loaded about eleven seconds after the first load,
     * or ten after a retry; the loading view's retry callback reruns initPaperData.
     */
    private Runnable run2 = new Runnable() {
        @Override
        public void run() {
            if (mLoadingView != null && !isLoadFinish) {
                mLoadingView.setStatus(QuestionPaperLoadingView.Status.Fail);
            }
        }
    };

    /**
     * PAD sends {state, data:{userData, isAnwserData}}, and only a success state merges the two
     * values into the existing answer, keeping keys such as judgeData. PHONE sends {data,
     * isAnwserData} and builds a new answer object, so earlier judgeData and extra are dropped. A
     * parse failure is only printed.
     */
    private void processUserData(PaperQuestionBundle bundle, String response) {
        switch (AppGlobal.getInstance().getmDeviceType()) {
            case PAD:
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    if (TextUtils.equals("success", jsonObject.getString("state"))) {
                        JSONObject answer = bundle.getPaperAnswer();
                        if (answer == null) {
                            answer = new JSONObject();
                        }
                        JSONObject dataObj = jsonObject.getJSONObject("data");
                        answer.put("userData", dataObj.get("userData"));
                        answer.put("isAnwserData", dataObj.get("isAnwserData"));
                        bundle.setPaperAnswer(answer);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case PHONE:
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    JSONObject answer = new JSONObject();
                    answer.put("userData", jsonObject.get("data"));
                    answer.put("isAnwserData", jsonObject.get("isAnwserData"));
                    bundle.setPaperAnswer(answer);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    /**
     * 收取答案
     */
    private void processJudgeData(PaperQuestionBundle bundle, String response) {
        try {
            JSONObject answer = new JSONObject(response);

            JSONObject paperAnswer = bundle.getPaperAnswer();
            if (paperAnswer == null) {
                paperAnswer = new JSONObject();
            }
            switch (AppGlobal.getInstance().getmDeviceType()) {
                case PAD:
                    paperAnswer.put("judgeData", answer.get("judgeData"));
                    // On PAD, extra is copied only for blankFilling questions whose source is
                    // PAPER.
                    if (bundle.queSource == BaseQuestionBundle.QueSource.PAPER && "blankFilling".equals(bundle.queType)) {
                        paperAnswer.put("extra", answer.get("extra"));
                    }
                    bundle.setPaperAnswer(paperAnswer);
                    break;
                case PHONE:
                    // PHONE reports the result under judgeResult; it is stored as judgeData so
                    // judgeAnswer reads one key on both devices.
                    paperAnswer.put("judgeData", answer.get("judgeResult"));
                    paperAnswer.put("extra", answer.get("extra"));
                    bundle.setPaperAnswer(paperAnswer);
                    break;
            }
            judgeAnswer();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Scores from the judge array of the first judgeData entry: 1 counts as correct, -2 as
     * unanswered, and any other value sets score 0 and stops the loop. Traces: [1,1] gives 100 and
     * right. [1,-2] gives 0 and wrong. [-2,-2] gives -1. [1,0] gives 0. An empty judge array ends
     * at -1, because both count checks match zero.
     */
    private void judgeAnswer() {

        if (mPaperQuestionBundle == null) return;
        if (mPaperQuestionBundle.getPaperAnswer() == null) return;
        JSONArray judgeData;
        boolean isRight = false;
        int totalJudge = 0;
        int correctJudge = 0;
        int errJudge = 0;
        try {
            judgeData = mPaperQuestionBundle.getPaperAnswer().getJSONArray("judgeData");
            //1.judgeData 不为空
            isRight = judgeData.length() >= 1;
            JSONArray judge = judgeData.getJSONObject(0).getJSONArray("judge");
            totalJudge = judge.length();
            if (totalJudge < 1) {
                isRight = false;
            }
            for (int i = 0; i < judge.length(); i++) {
                int x = (int) judge.get(i);
                if (x == -2) {
                    errJudge++;
                    continue;
                }
                if (x == 1) {
                    correctJudge++;
                    continue;
                }
                // Any other value decides the result; values after it are not counted, so
                // correctJudge cannot reach totalJudge.
                mPaperQuestionBundle.userAnswerBundle.score = 0;
                isRight = false;
                break;
            }
            if (correctJudge == totalJudge) {
                mPaperQuestionBundle.userAnswerBundle.score = 100;
            }
            if (errJudge == totalJudge) {
                mPaperQuestionBundle.userAnswerBundle.score = -1;
                isRight = false;
            }
            //部分未作答，其余正确
            if (isRight && errJudge > 0) {
                mPaperQuestionBundle.userAnswerBundle.score = 0;
                isRight = false;
            }
        } catch (JSONException e) {
            e.printStackTrace();
            // A missing judgeData key or an empty judgeData array ends here; isRight is still
            // written below and stays false.
            mPaperQuestionBundle.userAnswerBundle.score = -1;
        }
        mPaperQuestionBundle.isRight = isRight;
    }

    @Override
    public int getLayout() {
        return R.layout.online_xolsc_item_paper;
    }

    @Override
    public void initView() {
        mPaperWebView = findViewById(R.id.paper_web);
        mLoadingView = findViewById(R.id.load_view);
        // Retry works only after a param has been stored; setting isTry first makes the restarted
        // load show Load without the one-second wait.
        mLoadingView.setCallBack(new QuestionPaperLoadingView.CallBack() {

            @Override
            public void clickTxtTry() {
                if (mPaperParam != null) {
                    isTry = true;
                    initPaperData(mPaperParam);
                }
            }
        });
    }

    @Override
    public void start() {

    }

    /**
     * Reloads the stored paper with analysis on or off and the stored userData as cache. The
     * passed bundle only decides the PAD fallback data. Any failure is printed and the page is
     * left as it was.
     */
    @Override
    public void setAnalysis(boolean isShowAnalysis, BaseQuestionBundle bundle) {
        if (mPaperWebView == null) return;
        try {
            JSONObject jsonObject = mPaperQuestionBundle.getPaperAnswer();
            // Fallback when no userData is stored: "{}" by default, while PAD PAPER questions use
            // a type-specific value instead.
            String userData = "{}";
            if (AppGlobal.getInstance().getmDeviceType() == DeviceType.PAD && bundle.queSource == BaseQuestionBundle.QueSource.PAPER) {
                if ("blankFilling".equals(bundle.queType)) {
                    userData = "[[\"\"]]";
                } else if ("singleChoice".equals(bundle.queType) || "multipleChoice".equals(bundle.queType)) {
                    userData = "";
                }
            }
            // Stored userData from operationFeedback always wins over the fallback.
            if (jsonObject != null && jsonObject.has("userData")) {
                userData = jsonObject.getString("userData");
            }
            String paperJson = GsonUtils.toJsonWithSerializeNulls(mPaperQuestionBundle.paper);
            mPaperWebView.getProxy()
                    .setQuestionData(paperJson)
                    .setAnalysis(isShowAnalysis)
                    .setSingle(mIsSingle)
                    .setCacheData(userData)
                    .load();


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void shutdownAudioAndVideo() {

    }

    @Override
    public void release() {
        mPaperWebView.release();
    }


    /**
     * Pushes the passed bundle's stored userData back into the page and reloads; unanswered
     * bundles are ignored. A missing userData key is printed and nothing reloads.
     */
    public void setWebUserAnswerData(PaperQuestionBundle bundle) {
        if (!bundle.isAnswer()) {
            return;
        }
        if (mPaperWebView != null) {
            try {
                String userData = bundle.getPaperAnswer().getString("userData");
                mPaperWebView.getProxy().setCacheData(userData).load();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Tells the page a submit has started; hideWebLoading ends it.
     */
    public void showWebLoading() {
        if (mPaperWebView != null) {
            mPaperWebView.getProxy().startSubmit();
        }
    }

    public void hideWebLoading() {
        if (mPaperWebView != null) {
            mPaperWebView.getProxy().endSubmit();
        }
    }

    public void resetPaper() {
        if (mPaperWebView != null) {
            mPaperWebView.getProxy().resetHtml();
        }
    }

    /**
     * Reloads with whatever data and settings the proxy currently holds.
     */
    public void reload() {
        if (mPaperWebView != null) {
            LogUtil.i("==- onPageSelected getProxy().load() ");
            mPaperWebView.getProxy().load();
        }
    }


    /**
     * Clears phone page data and resets isTry, so the next initPaperData waits a second before
     * showing Load again. Pending timers are cancelled and the view returns to Init.
     */
    public void clearPaper() {
        if (mPaperWebView != null) {
            if (mPaperWebView.getProxy() instanceof PhonePaperProxy) {
                ((PhonePaperProxy) mPaperWebView.getProxy()).clear();
            }
            isTry = false;
            LogUtil.i("==- onPageSelected clearPaper ");
            initPaper();
        }
    }

    /**
     * 用户获取答卷用户答案
     */
    public void getUserData(int position, GetUserDataCallBack callBack) {
        if (mPaperWebView == null) {
            return;
        }

        // PaperProxy is tested first, so a proxy matching both types takes this branch.
        if (mPaperWebView.getProxy() instanceof PaperProxy) {
            PaperProxy paperProxy = (PaperProxy) mPaperWebView.getProxy();
            paperProxy.getUserData(s -> {
                try {

                    JSONObject jsonObject = new JSONObject(s);
                    String state = jsonObject.getString("state");
                    String info = jsonObject.getString("data");
                    if (TextUtils.equals(state, "success")) {
                        processJudgeData(mPaperQuestionBundle, info);
                        if (callBack != null) {
                            callBack.userData(mPaperQuestionBundle, position);
                        }
                    }
                    AliyunLogManager.logger()
                            .addMainModule("QuestionPaperView")
                            .addSubModule("getUserData")
                            .addObjContent(s)
                            .log();
                } catch (JSONException e) {
                    e.printStackTrace();
                    AliyunLogManager.logger()
                            .addMainModule("QuestionPaperView")
                            .addSubModule("getUserData")
                            .addObjContent(e.getMessage())
                            .log();
                }

            });

        } else if (mPaperWebView.getProxy() instanceof PhonePaperProxy) {
            PhonePaperProxy phonePaperProxy = (PhonePaperProxy) mPaperWebView.getProxy();
            try {
                String userData = "";
                JSONObject paperAnswer = mPaperQuestionBundle.getPaperAnswer();
                if (paperAnswer != null && paperAnswer.has("userData")) {
                    userData = paperAnswer.getString("userData");
                }
                Log.d("flag", "入参：" + userData);
                // The result comes back without a state wrapper and is passed straight to
                // processJudgeData.
                phonePaperProxy.getJudgeData(userData, new PhonePaperProxy.CallBack() {
                    @Override
                    public void onJudgeData(String data) {
                        Log.d("flag", "用户作答数据:" + data);
                        processJudgeData(mPaperQuestionBundle, data);
                        if (callBack != null) {
                            callBack.userData(mPaperQuestionBundle, position);
                        }
                        AliyunLogManager.logger()
                                .addMainModule("QuestionPaperView")
                                .addSubModule("getUserData")
                                .addObjContent(data)
                                .log();
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
                AliyunLogManager.logger()
                        .addMainModule("QuestionPaperView")
                        .addSubModule("getUserData")
                        .addObjContent(e.getMessage())
                        .log();
            }
        }
    }

    /**
     * Acts only on PHONE and only after initPaperData has stored a bundle. In single mode the
     * second flag is true while the question is unanswered; otherwise it is false.
     */
    public void processBtnStatus(boolean visible) {
        if (mPaperWebView != null && mPaperQuestionBundle != null) {
            switch (AppGlobal.getInstance().getmDeviceType()) {
                case PHONE:
                    if (mIsSingle) {
                        mPaperWebView.getProxy().showBtn(visible, !mPaperQuestionBundle.isAnswer());
                    } else {
                        mPaperWebView.getProxy().showBtn(visible, false);
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Settings for one initPaperData call, built only through Builder. The outer view reads the
     * private fields directly.
     */
    public static class PaperParam {
        private PaperQuestionBundle questionBundle;
        private String userData;
        private boolean isAnalysis;
        private boolean isSingle;
        private String submitText;
        private boolean isShowSubmit;
        private boolean isDefaultSubmit;

        private PaperParam(Builder builder) {
            questionBundle = builder.questionBundle;
            userData = builder.userData;
            isAnalysis = builder.isAnalysis;
            isSingle = builder.isSingle;
            submitText = builder.submitText;
            isShowSubmit = builder.isShowSubmit;
            isDefaultSubmit = builder.isDefaultSubmit;
        }


        public static class Builder {
            private PaperQuestionBundle questionBundle;
            private String userData;
            private boolean isAnalysis;
            private boolean isSingle;
            /**
             * Defaults: button text "完成", submit shown, no default submit, no analysis, not
             * single, and no bundle, which initPaperData ignores.
             */
            private String submitText = "完成";
            private boolean isShowSubmit = true;
            private boolean isDefaultSubmit = false;

            public Builder setQuestionBundle(PaperQuestionBundle questionBundle) {
                this.questionBundle = questionBundle;
                return this;
            }

            public Builder setUserData(String userData) {
                this.userData = userData;
                return this;
            }

            public Builder setSingle(boolean single) {
                isSingle = single;
                return this;
            }

            public Builder setAnalysis(boolean analysis) {
                isAnalysis = analysis;
                return this;
            }

            public Builder setSubmitText(String submitText) {
                this.submitText = submitText;
                return this;
            }

            public Builder setIsShowSubmit(boolean isShowSubmit) {
                this.isShowSubmit = isShowSubmit;
                return this;
            }

            public Builder setIsDefaultSubmit(boolean isDefaultSubmit) {
                this.isDefaultSubmit = isDefaultSubmit;
                return this;
            }

            public PaperParam create() {
                return new PaperParam(this);
            }
        }

    }

    /**
     * onDataChange follows each stored page answer; onSubmit carries the current bundle;
     * onLoadFinish fires when the page reports it has loaded.
     */
    public interface PaperViewListener {
        void onDataChange();

        void onSubmit(PaperQuestionBundle paperQuestionBundle);

        void onLoadFinish();
    }
}
