/*
 * Hosts a paper question in a PaperWebView and moves answers between question bundles and the
 * page. initPaperData must run before the answer methods, since they read the bundle it stores. It
 * restores the saved answer, loads the page and installs a listener that turns page events into
 * PaperViewListener calls. getUserData asks the page for the current answer, matches the reply to
 * a bundle by queId, stores the answer there, scores it with judgeAnswer and reports it with a
 * list position. Steps are also sent to the Aliyun log together with the activity info from
 * setInfo.
 */
package com.garrora.vod_play.interact.newquestion.paper;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.garrora.vod_play.R;
import com.garrora.vod_play.base.util.GsonUtils;
import com.garrora.vod_play.base.util.LogUtil;
import com.garrora.vod_play.interact.base.question.GetUserDataCallBack;
import com.garrora.vod_play.interact.base.question.bundle.BaseQuestionBundle;
import com.garrora.vod_play.interact.base.question.bundle.PaperNewQuestionBundle;
import com.garrora.vod_play.interact.base.question.view.BaseQuestionView;
import com.garrora.xol.base.business.aliyun.AliyunLogManager;
import com.garrora.xol.base.business.aliyun.model.AliyunLogModel;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class QuestionNewPaperView extends BaseQuestionView {
    private PaperWebView mPaperWebView;
    private PaperNewQuestionBundle mPaperQuestionBundle;
    /**
     * Sibling bundles searched when a reply's queId is not this view's; getUserData reports
     * positions as indices into this list.
     */
    private List<BaseQuestionBundle> bundleList;
    /**
     * These activity fields are copied into every log record and stay null until setInfo is
     * called.
     */
    private String actId;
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

    @Override
    public int getLayout() {
        return R.layout.vod_play_new_paper;
    }

    @Override
    public void initView() {
        // The view with id paper_web in the layout must be a PaperWebView for this cast to
        // succeed.
        mPaperWebView = (PaperWebView) findViewById(R.id.paper_web);
    }

    @Override
    public void start() {

    }

    /**
     * onSubmit fires when the page calls its finish handler, and onLoadFinish fires when the page
     * reports that the paper has loaded.
     */
    public interface PaperViewListener {
        void onSubmit(PaperNewQuestionBundle bundle);

        void onLoadFinish();
    }

    private PaperViewListener mPaperViewListener;

    public void setPaperViewListener(PaperViewListener paperViewListener) {
        this.mPaperViewListener = paperViewListener;
    }

    public void initPaperData(final PaperNewQuestionBundle bundle, List<BaseQuestionBundle> bundleList) {
        this.mPaperQuestionBundle = bundle;
        this.bundleList = bundleList;
        // bundle must not be null, because its queId and toString are read right away.
        aLiYunLog("load", bundle.queId, bundle.toString());
        // The saved answer is pulled out before loading so that load can restore it on the page.
        String userData = getUserAnswerFromBundle();
        String question = GsonUtils.toJsonWithSerializeNulls(mPaperQuestionBundle.paper);
        mPaperWebView.getProxy().setQuestionData(question).setAnalysis(mPaperQuestionBundle.isShowAnalysis).setCacheData(userData).load();
        //加载完成
        mPaperWebView.setListener(new IPaperRequestListener() {
            @Override
            public void onFinish() {
                if (mPaperViewListener != null) {
                    mPaperViewListener.onSubmit(mPaperQuestionBundle);
                }
            }

            @Override
            public void onPaperFinish() {
                aLiYunLog("load", bundle.queId, "load完成");
                if (mPaperViewListener != null) {
                    mPaperViewListener.onLoadFinish();
                }
            }

            @Override
            public void onPageFinish() {
            }
        });
    }

    @Override
    public void setAnalysis(boolean showAnalysis, BaseQuestionBundle bundle) {
        // Reloads the whole page from the stored bundle with the new analysis flag. Any exception,
        // such as a null bundle before initPaperData has run, is caught and printed.
        if (mPaperWebView != null) {
            try {
                String userData = getUserAnswerFromBundle();
                String question = GsonUtils.toJsonWithSerializeNulls(mPaperQuestionBundle.paper);
                mPaperWebView.getProxy().setQuestionData(question).setAnalysis(showAnalysis).setCacheData(userData).load();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Expects an answer shaped {"userData":{"data":"abc"}} and returns the inner "abc". A missing
     * answer, userData or data gives "". A userData that is not an object throws JSONException,
     * which is caught and also gives "".
     */
    private String getUserAnswerFromBundle() {
        JSONObject paperAnswer = mPaperQuestionBundle.getPaperAnswer();
        String userData = "";
        if (paperAnswer != null) {
            if (paperAnswer.has("userData")) {
                try {
                    JSONObject user = paperAnswer.getJSONObject("userData");
                    if (user != null) {
                        if (user.has("data")) {
                            userData = user.getString("data");
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        return userData;
    }

    public void getUserData(final int position, final GetUserDataCallBack callBack) {
        if (mPaperWebView != null) {
            LogUtil.d("PAPER", "获取用户作答数据：" + position + "       mPaperQuestionBundle.queId：" + mPaperQuestionBundle.queId
                    + "   paperWebView:" + mPaperWebView.hashCode());
            aLiYunLog("getUserData", mPaperQuestionBundle.queId, "获取用户作答数据");
            // The reply arrives later through the bridge callback, so this method returns before
            // callBack runs.
            mPaperWebView.getProxy().getUserData(new IProxy.CallBack() {
                @Override
                public void onJudgeData(String judge) {
                    // The bundle is resolved first, so the logs and the stored answer go to the
                    // bundle that the reply names.
                    PaperNewQuestionBundle bundle = getPaperNewQuestionBundle(judge);
                    LogUtil.d("PAPER", "返回用户作答数据:" + position + "----" + judge + "   paperWebView:" + mPaperWebView.hashCode() + "-----queId:" + bundle.queId);
                    aLiYunLog("getUserData", bundle.queId, "返回的元数据：" + judge);
                    try {
                        // Both an empty reply and the text "null" count as no answer. The stored
                        // answer is cleared and no judging runs, so isRight and score keep their
                        // earlier values.
                        if (TextUtils.isEmpty(judge) || TextUtils.equals("null", judge)) {
                            bundle.setPaperAnswer(null);
                        } else {
                            // A reply that is not valid JSON throws here; the catch below logs it,
                            // and callBack is not called.
                            bundle.setPaperAnswer(new JSONObject(judge));
                            //解析得到正确or错误
                            judgeAnswer(bundle);
                        }
                        if (callBack != null) {
                            // The caller's position is kept only when the reply is for this view's
                            // bundle. Otherwise the index of the matched bundle in bundleList is
                            // reported.
                            if (bundle == mPaperQuestionBundle) {
                                callBack.userData(bundle, position);
                            } else {
                                callBack.userData(bundle, bundleList.indexOf(bundle));
                            }
                        }
                        aLiYunLog("getUserData", bundle.queId, "端上处理完：" + bundle.toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                        aLiYunLog("getUserData", bundle.queId, "数据异常：" + e.toString());
                    }
                }
            });
        }
    }


    /**
     * 讲json数据转化为bundle
     */
    private PaperNewQuestionBundle getPaperNewQuestionBundle(String judge) {
        PaperNewQuestionBundle bundle;
        PaperWebData webData = GsonUtils.parseJsonWithGson(judge, PaperWebData.class);
        // A reply that fails to parse, or has no userData or no queId, falls back to this view's
        // bundle.
        if (webData == null || webData.getUserData() == null || webData.getUserData().getQueId() == null) {
            return mPaperQuestionBundle;
        }
        // Example: a reply {"userData":{"queId":"q2"}} while this view holds q1 returns the list
        // entry whose queId is q2. A queId found nowhere, or an empty list, gives this view's
        // bundle.
        String queId = webData.getUserData().getQueId();
        if (TextUtils.equals(queId, mPaperQuestionBundle.queId)) {
            bundle = mPaperQuestionBundle;
        } else {
            if (bundleList.isEmpty()) {
                bundle = mPaperQuestionBundle;
            } else {
                for (BaseQuestionBundle b : bundleList) {
                    if (TextUtils.equals(b.queId, queId)) {
                        // The first entry with a matching queId is returned and cast, so it must
                        // be a PaperNewQuestionBundle.
                        return (PaperNewQuestionBundle) b;
                    }
                }
                bundle = mPaperQuestionBundle;
            }
        }
        return bundle;
    }

    //根据判题结果进行分数标注
    private void judgeAnswer(PaperNewQuestionBundle bundle) {
        if (bundle != null) {
            if (bundle.getPaperAnswer() != null) {
                //解析回来的判题结果  当前加入到bundle中后  默认为错误
                boolean userAnswer = false;
                try {
                    // Only the first judgeResult item is read, from answers shaped
                    // {"judgeResult":[{"judge":[1,-2]}]}. A missing or empty judgeResult throws,
                    // which sets score to -1 and leaves isRight false.
                    JSONArray jsonArray = bundle.getPaperAnswer().getJSONArray("judgeResult");
                    int length = jsonArray.length();
                    if (length >= 1) {
                        //如果有这个字段的话 默认正确
                        userAnswer = true;
                    }
                    JSONObject object = jsonArray.getJSONObject(0);
                    JSONArray judge = object.getJSONArray("judge");
                    int jsonArrayLength = judge.length();
                    if (jsonArrayLength < 1) {
                        //没有judge 默认错误
                        userAnswer = false;
                    }
                    int falseCount = 0;
                    int trueCount = 0;
                    // 1 counts as correct and -2 as wrong. Any other value sets score to 0, marks
                    // the answer wrong and stops counting. For example, [1,0] ends with score 0,
                    // because neither full-count check below then matches.
                    for (int i = 0; i < jsonArrayLength; i++) {
                        int value = (int) judge.get(i);
                        if (value == 1) {
                            //该题目回答正确
                            trueCount++;
                        } else if (value == -2) {
                            //错误
                            falseCount++;
                        } else {
                            //由问题
                            userAnswer = false;
                            bundle.userAnswerBundle.score = 0;
                            break;
                        }
                    }
                    // Examples: [1,1] gives score 100 and right, and [-2,-2] gives -1 and wrong.
                    // An empty judge array passes both checks and the second one wins, so it ends
                    // with -1 and wrong.
                    if (trueCount == jsonArrayLength) {
                        bundle.userAnswerBundle.score = 100;
                        //满足全对则赋值
                        userAnswer = true;
                    }
                    if (falseCount == jsonArrayLength) {
                        bundle.userAnswerBundle.score = -1;
                        //全错
                        userAnswer = false;
                    }
                    //满足部分正确  则答案默认为错误
                    if (userAnswer && falseCount > 0) {
                        bundle.userAnswerBundle.score = 0;
                        userAnswer = false;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    bundle.userAnswerBundle.score = -1;
                    aLiYunLog("getUserData", bundle.queId, "数据异常：" + e.toString());
                }
                bundle.isRight = userAnswer;
            }
        }
    }

    @Override
    public void release() {
        // Later page events still reach the inner listener, which then finds no PaperViewListener
        // and does nothing.
        mPaperWebView.release();
        mPaperViewListener = null;
    }

    @Override
    public void shutdownAudioAndVideo() {
        // Sends the dispose handler call to the page; the null check covers a view whose initView
        // has not found the web view.
        if (null != mPaperWebView) {
            mPaperWebView.getProxy().dispose();
        }
    }

    public void clearPaper() {
        if (null != mPaperWebView) {
            // Sends the page's clean handler call through the proxy.
            mPaperWebView.getProxy().clear();
        }
    }


    public void setInfo(String actId, String actType, String actVersion) {
        this.actId = actId;
        this.actType = actType;
        this.actVersion = actVersion;
    }

    private void aLiYunLog(String action, String queId, String content) {
        // Each record carries this class as the main module, the action as the sub-module and the
        // activity fields from setInfo.
        AliyunLogModel model = new AliyunLogModel();
        model.mainModule = "QuestionNewPaperView";
        model.subModule = action;
        model.content = content;
        model.actId = actId;
        model.actType = actType;
        model.actVersion = actVersion;
        model.queId = queId;
        AliyunLogManager.log(model);
    }

}
