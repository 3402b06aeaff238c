/*
 * Shows a paper question inside a PaperWebView and turns the web side's judge results into scores
 * and right/wrong flags on a PaperNewQuestionBundle. initView must bind the web view before
 * initPaperData runs, and initPaperData must store the bundle before getUserData, setAnalysis or
 * setWebUserAnswerData have data to send. getUserData asks the web side for the answer, stores the
 * returned JSON on the bundle, scores it, then calls back. Web events reach one PaperViewListener.
 * setInfo supplies the activity fields that every tracking and log call carries. Scores use 100
 * for fully right, 0 for wrong or partly answered, and -1 for no answer.
 */
package com.garrora.xol.newclass.interact.newquestion.paper;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;

import com.garrora.xol.base.business.QuestionType;
import com.garrora.xol.base.business.aliyun.AliyunLogManager;
import com.garrora.xol.base.business.aliyun.model.AliyunLogModel;
import com.garrora.xol.base.business.utility.GsonUtils;
import com.garrora.xol.base.business.utility.LogUtil;
import com.garrora.xol.newclass.interact.R;
import com.garrora.xol.newclass.interact.newquestion.util.QuestionTrackUtils;
import com.garrora.xol.newclass.interact.ui.question.view.BaseQuestionView;
import com.garrora.xol.newclass.interact.ui.question.view.GetUserDataCallBack;
import com.garrora.xol.newclass.interact.ui.question.view.bundle.BaseQuestionBundle;
import com.garrora.xol.newclass.interact.ui.question.view.bundle.ChildQuestionBundle;
import com.garrora.xol.newclass.interact.ui.question.view.bundle.PaperQuestionBundle;
import com.garrora.xol.newclass.interact.ui.question.view.bundle.UserAnswerBundle;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 问题 View 封装 webView
 */

public class QuestionNewPaperView extends BaseQuestionView {
    /**
     * Shared by every method: initPaperData replaces it, the web callbacks submit it, and the
     * judge methods write answers, scores and isRight into it.
     */
    private PaperNewQuestionBundle mPaperQuestionBundle;
    private PaperViewListener mPaperViewListener;
    private PaperWebView mPaperWebView;

    /**
     * These stay null until setInfo runs, and every track and log call sends whatever they hold at
     * that moment.
     */
    private String actId;   //用于统计
    private String actType;
    private String actVersion;

    public QuestionNewPaperView(Context context) {
        super(context);
    }

    public QuestionNewPaperView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public QuestionNewPaperView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public interface PaperViewListener {
        /**
         * 提交
         */
        void onSubmit(PaperNewQuestionBundle paperQuestionBundle);

        /**
         * 加载完成
         */
        void onLoadFinish();

        /**
         * 切换小题
         */
        void switchSubQues(String queId);

    }

    public void setPaperViewListener(PaperViewListener listener) {
        mPaperViewListener = listener;
    }

    /**
     * Stores the bundle, loads the paper into the web view and then registers the listener that
     * forwards web events. The cached answer sent is the one in the stored paper answer when there
     * is one, and bundle.answer otherwise.
     */
    public void initPaperData(final PaperNewQuestionBundle bundle) {
        mPaperQuestionBundle = bundle;
        aLiYunLog("load", bundle.queId, bundle.toString());
        QuestionTrackUtils.paperBeginLoad(actId, actType, bundle.queId);
        String userAnswer = getUserAnswerFromBundle();
        // Nulls are kept in the JSON so the web side receives every field of the paper, even empty
        // ones.
        String question = GsonUtils.toJsonWithSerializeNulls(mPaperQuestionBundle.paper);
        // The fallback applies only when extraction gives "": for example, {"userData":[]} yields
        // "", so a non-empty bundle.answer is sent instead.
        if (TextUtils.isEmpty(userAnswer) && !TextUtils.isEmpty(mPaperQuestionBundle.answer)) {
            userAnswer = mPaperQuestionBundle.answer;
        }
        mPaperWebView.getProxy().setQuestionData(question)
                .setAnalysis(mPaperQuestionBundle.isShowAnalysis)
                .setCacheData(userAnswer)
                .load();
        // Each call replaces the earlier listener. The callbacks track with the captured bundle's
        // queId, but onSubmit passes whatever mPaperQuestionBundle holds when the web side
        // finishes.
        mPaperWebView.setListener(new IPaperRequestListener() {
            @Override
            public void onFinish() {
                // The web side's finish event is reported to the listener as a submit of the
                // current bundle.
                if (mPaperViewListener != null) {
                    mPaperViewListener.onSubmit(mPaperQuestionBundle);
                }
            }

            @Override
            public void onPaperFinish() {
                aLiYunLog("load", bundle.queId, "load完成");
                QuestionTrackUtils.paperRenderFinish(actId, actType, bundle.queId);
                if (mPaperViewListener != null) {
                    mPaperViewListener.onLoadFinish();
                }
            }

            @Override
            public void onPageFinish() {
                QuestionTrackUtils.pageLoadFinish(actId, actType, bundle.queId);
            }

            @Override
            public void switchSubQues(String result) {
                LogUtil.e("QuestionNewPaperView", "switchSubQues:" + result);
                if (mPaperViewListener != null) {
                    mPaperViewListener.switchSubQues(result);
                }
            }
        });
    }

    @Override
    public void setAnalysis(boolean isAnalysis, BaseQuestionBundle bundle) {
        if (mPaperWebView != null) {
            try {
                String userAnswer = getUserAnswerFromBundle();
                String question = GsonUtils.toJsonWithSerializeNulls(mPaperQuestionBundle.paper);

                mPaperWebView.getProxy().setQuestionData(question)
                        .setAnalysis(isAnalysis)
                        .setCacheData(userAnswer)
                        .load();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * web 端设置用户作答数据
     */
    public void setWebUserAnswerData(PaperQuestionBundle bundle) {
        // The argument only decides whether to run; the cached data sent always comes from the
        // stored bundle.
        if (!bundle.isAnswer()) {
            return;
        }
        if (mPaperWebView != null) {
            String userAnswer = getUserAnswerFromBundle();
            mPaperWebView.getProxy().setCacheData(userAnswer)
                    .load();
        }
    }

    /**
     * Handles two shapes of "userData": an array gives its JSON text if it is non-empty, and an
     * object gives its "data" string. For example, {"userData":{"data":"abc"}} gives "abc". Every
     * other case gives "".
     */
    private String getUserAnswerFromBundle() {
        String userAnswer = "";
        JSONObject paperAnswer = mPaperQuestionBundle.getPaperAnswer();
        if (paperAnswer != null && paperAnswer.has("userData")) {
            Object userData = paperAnswer.opt("userData");
            if (userData instanceof JSONArray) {
                JSONArray userDataArray = (JSONArray) userData;
                if (userDataArray.length() != 0) {
                    userAnswer = userDataArray.toString();
                }
            } else {
                try {
                    // When userData is neither an array nor an object, for example a plain string,
                    // this throws, and the result stays "".
                    JSONObject userDataObj = paperAnswer.getJSONObject("userData");
                    if (userDataObj != null && userDataObj.has("data")) {
                        userAnswer = userDataObj.getString("data");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        return userAnswer;
    }

    /**
     * 数据获取的入口
     * 获取用户 数据
     */
    public void getUserData(boolean mustRight, final int position, final GetUserDataCallBack getUserDataCallBack) {
        if (mPaperWebView == null || mPaperQuestionBundle == null) {
            return;
        }
        QuestionTrackUtils.startJudge(actId, actType, mPaperQuestionBundle.queId);
        aLiYunLog("getUserData", mPaperQuestionBundle.queId, "获取用户作答数据");
        mPaperWebView.getProxy().getUserData(mustRight, new IProxy.CallBack() {
            @Override
            public void onJudgeData(String result) {
                Log.d("PAPER", "BaseQuestionBundle==- 返回用户作答数据:" + position + "----" + result);
                QuestionTrackUtils.judgeSuccess(actId, actType, mPaperQuestionBundle.queId);
                aLiYunLog("getUserData", mPaperQuestionBundle.queId, "返回的元数据：" + result);
                try {
                    // The literal text "null" counts as no answer, just like an empty reply: the
                    // paper answer is cleared and the callback still runs.
                    if (!TextUtils.isEmpty(result) && !TextUtils.equals("null", result)) {
                        JSONObject paperAnswerJson = new JSONObject(result);
                        mPaperQuestionBundle.setPaperAnswer(paperAnswerJson);
                        //  填空 选择题处理
                        if (QuestionType.isCompoundClozeMcChoice(mPaperQuestionBundle.queType)) {
                            judgeChildTasksAnswer();
                        } else {
                            judgeAnswer();
                        }
                    } else {
                        mPaperQuestionBundle.setPaperAnswer(null);
                    }
                    // Runs after scoring, so the callback sees the score and isRight already
                    // updated. A reply that is not valid JSON throws first and skips the callback.
                    if (getUserDataCallBack != null) {
                        getUserDataCallBack.userData(mPaperQuestionBundle, position);
                    }
                    aLiYunLog("getUserData", mPaperQuestionBundle.queId, "端上处理完：" + mPaperQuestionBundle.toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                    aLiYunLog("getUserData", mPaperQuestionBundle.queId, "数据异常：" + e.toString());
                }
            }
        });
    }

    /**
     * Reads judgeResult[0].judge, an array of integers: 1 means right, -2 means unanswered, and
     * any other value means wrong. It writes the score to userAnswerBundle, which must already
     * exist, and isRight to the bundle.
     */
    private void judgeAnswer() {

        if (mPaperQuestionBundle == null || mPaperQuestionBundle.getPaperAnswer() == null) {
            return;
        }
        boolean isRight = false;
        try {
            // A missing or non-array judgeResult throws here and is handled below, giving score -1
            // and isRight false.
            JSONArray judgeResult = mPaperQuestionBundle.getPaperAnswer().getJSONArray("judgeResult");
            int judgeResultLength = judgeResult.length();
            if (judgeResultLength < 1) {
                //没有用户作答
                mPaperQuestionBundle.userAnswerBundle.score = -1;
                mPaperQuestionBundle.isRight = isRight;
                return;
            }
            //TODO: 当前只处理数组长度为1的情况
            JSONArray judges = judgeResult.getJSONObject(0).getJSONArray("judge");
            int judgesLength = judges.length();

            if (judgesLength < 1) {
                //没有用户作答
                mPaperQuestionBundle.userAnswerBundle.score = -1;
                mPaperQuestionBundle.isRight = isRight;
                return;
            }

            isRight = true;
            int noAnswerCount = 0;
            int rightCount = 0;
            for (int i = 0; i < judgesLength; i++) {
                // Each entry is expected to be an integer for this cast to succeed.
                int judgeValue = (int) judges.get(i);
                if (judgeValue == -2) {
                    //无作答
                    noAnswerCount++;
                } else {
                    if (judgeValue == 1) {
                        //正确
                        rightCount++;
                    } else {
                        // The first wrong value ends the scan with score 0; the rules below cannot
                        // override it, because isRight is false and rightCount is short.
                        mPaperQuestionBundle.userAnswerBundle.score = 0;
                        isRight = false;
                        break;
                    }
                }
            }
            //完全正确
            if (rightCount == judgesLength) {
                isRight = true;
                mPaperQuestionBundle.userAnswerBundle.score = 100;
            }
            //全部无作答
            if (noAnswerCount == judgesLength) {
                isRight = false;
                mPaperQuestionBundle.userAnswerBundle.score = -1;
            }
            //有无作答 同时有正确
            if (isRight && noAnswerCount > 0) {
                isRight = false;
                mPaperQuestionBundle.userAnswerBundle.score = 0;
            }

        } catch (JSONException e) {
            e.printStackTrace();
            mPaperQuestionBundle.userAnswerBundle.score = -1;
            aLiYunLog("getUserData", mPaperQuestionBundle.queId, "数据异常：" + e.toString());
        }

        // Reached after the try block or its catch, so a parse failure leaves isRight false.
        mPaperQuestionBundle.isRight = isRight;
    }


    /**
     * 填空
     *
     */
    public void judgeChildTasksAnswer() {
        if (mPaperQuestionBundle.childTasks == null) {
            return;
        }
        //修改当前题的题干里的填空作答, 重写一下 userData
        JSONObject paperAnswerJson = mPaperQuestionBundle.getPaperAnswer();
        if (paperAnswerJson != null) {
            try {
                Object userData = paperAnswerJson.opt("userData");
                if (userData != null && userData instanceof JSONArray) {
                    JSONArray userDatas = paperAnswerJson.optJSONArray("userData");
                    JSONArray judgeResult = paperAnswerJson.getJSONArray("judgeResult");
                    // An early return here also skips the final isRight update. userData must hold
                    // at least as many entries as judgeResult, because the two arrays are read by
                    // the same index.
                    if (userDatas == null || userDatas.length() == 0 || judgeResult == null || judgeResult.length() == 0 || userDatas.length() < judgeResult.length()) {
                        return;
                    }
                    //  填写子题答案
                    final JSONObject paperAnswerObject = new JSONObject();
                    paperAnswerObject.put("userData", judgeResult);
                    // bundle.answer is rewritten as {"userData": judgeResult}, the array of judge
                    // objects.
                    mPaperQuestionBundle.answer = paperAnswerObject.toString();
                    for (int i = 0; i < userDatas.length(); i++) {
                        JSONObject userDataJson = userDatas.optJSONObject(i);
                        // When userData is longer than judgeResult, this is null, so the child's
                        // answer is filled in but the child is not scored.
                        JSONObject judgeJson = judgeResult.optJSONObject(i);
                        String userDataQueId = userDataJson.optString("queId");
                        for (int j = 0; j < mPaperQuestionBundle.childTasks.size(); j++) {
                            // Every child with a matching queId receives the same answer, so
                            // duplicate ids are all updated.
                            if (mPaperQuestionBundle.childTasks.get(j).queId.equals(userDataQueId)) {
                                mPaperQuestionBundle.childTasks.get(j).answer = userDataJson.optString("data", "");
                                if (judgeJson != null) {
                                    judgeChildAnswer(mPaperQuestionBundle.childTasks.get(j), judgeJson);
                                }
                            }
                        }
                    }
                    //更新总题的对错
                    if (mPaperQuestionBundle.userAnswerBundle == null) {
                        mPaperQuestionBundle.userAnswerBundle = new UserAnswerBundle();
                        mPaperQuestionBundle.userAnswerBundle.queId = mPaperQuestionBundle.queId;
                    }
                    boolean noAnswer = false;
                    int totalScore = 0;
                    for (int i = 0; i < mPaperQuestionBundle.childTasks.size(); i++) {
                        if (mPaperQuestionBundle.childTasks.get(i).score == -1) {
                            noAnswer = true;
                        }
                        totalScore += mPaperQuestionBundle.childTasks.get(i).score;
                    }

                    if (noAnswer) {
                        mPaperQuestionBundle.userAnswerBundle.score = -1;
                    } else {
                        // A child scored -1 makes the whole question unanswered. Otherwise, for
                        // example, children scoring 100, 100 and 0 sum to 200, which is not 300,
                        // so the parent gets 0.
                        mPaperQuestionBundle.userAnswerBundle.score = totalScore == (100 * mPaperQuestionBundle.childTasks.size()) ? 100 : 0;
                    }

                }
            } catch (Exception e) {
                LogUtil.d_class(" 填充子题答案 userData" +
                        "   Exception " + e);
            }
        }


        // This also runs when the block above threw or was skipped; an empty childTasks list
        // counts as right, since 0 equals 0.
        int rightCount = 0;
        for (int i = 0; i < mPaperQuestionBundle.childTasks.size(); i++) {
            if (mPaperQuestionBundle.childTasks.get(i).isRight) {
                rightCount++;
            }
        }
        mPaperQuestionBundle.isRight = rightCount == mPaperQuestionBundle.childTasks.size();

    }

    /**
     * Scores one child's "judge" array with the same rules as judgeAnswer. It writes isRight and
     * score to the child and to its userAnswerBundle, creating that bundle if needed. An empty
     * array ends as -1 and false, because the no-answer rule runs after the all-right rule.
     */
    private void judgeChildAnswer(ChildQuestionBundle childQuestionBundle, JSONObject judgeJson) {
        try {
            JSONArray judges = judgeJson.getJSONArray("judge");
            int no_answer = -1;
            int judgesLength = judges.length();
            int noAnswerCount = 0;
            int rightCount = 0;
            boolean isRight = true;
            // Starts as unanswered and changes only through the wrong-value break or the three
            // rules below.
            int score = no_answer;
            for (int i = 0; i < judgesLength; i++) {
                int judgeValue = (int) judges.get(i);
                if (judgeValue == -2) {
                    //无作答
                    noAnswerCount++;
                } else {
                    if (judgeValue == 1) {
                        //正确
                        rightCount++;
                    } else {
                        score = 0;
                        isRight = false;
                        break;
                    }
                }
            }
            //完全正确
            if (rightCount == judgesLength) {
                isRight = true;
                score = 100;
            }
            //全部无作答
            if (noAnswerCount == judgesLength) {
                isRight = false;
                score = no_answer;
            }
            //有无作答 同时有正确
            if (isRight && noAnswerCount > 0) {
                isRight = false;
                score = 0;
            }
            childQuestionBundle.isRight = isRight;
            childQuestionBundle.score = score;
            if (childQuestionBundle.userAnswerBundle == null) {
                childQuestionBundle.userAnswerBundle = new UserAnswerBundle();
                childQuestionBundle.userAnswerBundle.queId = childQuestionBundle.queId;
            }
            childQuestionBundle.userAnswerBundle.score = score;
        } catch (JSONException e) {
        }
    }

    @Override
    public void release() {
        // Depends on initView having bound the web view; clearing the listener stops any further
        // forwarding of web events.
        mPaperWebView.release();
        mPaperViewListener = null;
    }

    @Override
    public void shutdownAudioAndVideo() {
        if (mPaperWebView != null) {
            // Disposes the web proxy, which holds the paper's media.
            mPaperWebView.getProxy().dispose();
        }


    }

    /**
     * Clears the page so a pooled view does not show the previous question;
     * QuestionPaperRecycleManager calls this before pooling.
     */
    public void clearPaper() {
        if (mPaperWebView != null) {
            mPaperWebView.getProxy().clear();
        }
    }

    @Override
    public void start() {

    }

    @Override
    public int getLayout() {
        // The layout must contain paper_web, which initView looks up.
        return R.layout.online_xolsc_new_paper;
    }

    @Override
    public void initView() {
        mPaperWebView = findViewById(R.id.paper_web);
    }

    /**
     * Should run before initPaperData so that the load tracking carries these values.
     */
    public void setInfo(String actId, String actType, String actVersion) {
        this.actId = actId;
        this.actType = actType;
        this.actVersion = actVersion;
    }

    /**
     * Every entry is tagged with this view's module name and the current activity fields.
     */
    private void aLiYunLog(String subModule, String queId, String content) {
        AliyunLogModel alModel = new AliyunLogModel();
        alModel.mainModule = "QuestionNewPaperView";
        alModel.subModule = subModule;
        alModel.content = content;
        alModel.actId = actId;
        alModel.actType = actType;
        alModel.actVersion = actVersion;
        alModel.queId = queId;

        AliyunLogManager.log(alModel);
    }

    public void scrollToQuestion(String queId) {
        if (mPaperWebView != null) {
            // Jumps to the question with this id inside the loaded paper.
            mPaperWebView.getProxy().scrollToQuestion(queId);
        }
    }
}
