/*
 * Runs a timed head-to-head quiz inside one inflated layout: a match screen, an answer view and a
 * result view are stacked, and the code switches between them by changing their visibility. start,
 * or revertStart and the revert methods when restoring, parses the activity map and question list
 * into mQuestionBean, asks the callback for rival info, and posts a delayed switch to the answer
 * view. Server messages come in through receiveRivalMsg, updateRivalStatus, updateAnswerTime and
 * stop, while the answer view reports back through OnStatusListener, which forwards commits to
 * OnCommitCallBack and drives the result pages. mViewPage records which stage is showing and gates
 * several transitions, and every timed step is posted to one main-thread Handler.
 */
package com.garrora.xol.newclass.interact.questionpk.view.subview.pk.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.garrora.xol.base.business.aliyun.AliyunLogManager;
import com.garrora.xol.base.business.databus.LiveDataBus;
import com.garrora.xol.base.business.track.QuestionTrackLogic;
import com.garrora.xol.newclass.interact.R;
import com.garrora.xol.newclass.interact.questionpk.view.subview.AbstractAnswerView;
import com.garrora.xol.newclass.interact.questionpk.view.subview.AnswerViewPadImpl;
import com.garrora.xol.newclass.interact.questionpk.view.subview.pk.model.MyStatusBean;
import com.garrora.xol.newclass.interact.questionpk.view.subview.pk.model.PkResult;
import com.garrora.xol.newclass.interact.questionpk.view.subview.pk.model.QuestionBean;
import com.garrora.xol.newclass.interact.questionpk.view.subview.pk.model.RivalStatusBean;
import com.garrora.xol.newclass.interact.ui.question.view.bundle.BaseQuestionBundle;
import com.garrora.xol.newclass.online.ui.prompt.PopupManager;

import java.util.List;
import java.util.Map;
import java.util.Objects;

public class PKView extends FrameLayout {
    /**
     * Bound to the main looper so delayed steps touch views on the UI thread; all of them share
     * this handler, so removeCallbacksAndMessages(null) cancels every pending step at once.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());
    private String mActId;
    private String mActTempId;
    /**
     * Group-wide answer time, parsed from "answerTime" only when timerMode is "interaction";
     * clearAndCloseView resets it to 0.
     */
    private long mAnswerTime;
    private OnCommitCallBack mCallBack;
    private QuestionBean mQuestionBean;
    private RivalStatusBean mRivalStatusBean;

    /**
     * Both stop/finish flags are read by the result-page timer to decide whether to close the
     * whole view after switching back to the player's own results; start and revertStart reset
     * them.
     */
    private boolean gotStopMsg;
    private boolean gotFinishMsg;
    private View mRootView;
    private AnswerViewPadImpl mAnswerView;
    private PKModelResultView mPkModelPkResultView;
    private PKModelMatchView mPkModelMatchView;//显示匹配对手中以及对手信息
    /**
     * Counts 200 ms re-checks in stop while waiting for the commit-all acknowledgement;
     * clearAndCloseView resets it to 0.
     */
    private int tryGetReceiveCommitAllCallBackNum = 0;
    /**
     * Tells toAnwserView whether to show the received rival or fall back to default rival fields.
     */
    private boolean gotRivalAvatar;
    private ViewPage mViewPage = ViewPage.Closed;
    /**
     * Both durations are in milliseconds and are used as postDelayed delays.
     */
    private int RESULTVIEW_SHOWTIME = 3 * 1000;
    private int MATCHVIEW_SHOWTIME = 3 * 1000;

    public PKView(Context context) {
        this(context, null);
    }

    public PKView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PKView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }


    /**
     * The layout is inflated without a parent and then added, so this FrameLayout wraps it;
     * initView must run before initListener because the listener is registered on the answer view
     * it finds.
     */
    private void init() {
        mRootView = View.inflate(getContext(), R.layout.online_xolsc_business_view_question_game_pk_view, null);
        addView(mRootView);
        initView();
        initData();
        initListener();
    }

    private void initData() {

        // Created here so start can fill its fields; the revert methods may later replace it with
        // a bean passed in.
        mQuestionBean = new QuestionBean();

    }

    private void initView() {
        mPkModelMatchView = (PKModelMatchView) mRootView.findViewById(R.id.pk_match_view);
        mAnswerView = (AnswerViewPadImpl) mRootView.findViewById(R.id.pk_anwser_view);
        mPkModelPkResultView = (PKModelResultView) mRootView.findViewById(R.id.pk_result);

    }

    /**
     * The answer view reports stage changes, commits and timer ends through this listener; commits
     * are forwarded to mCallBack together with the current mActId and mActTempId.
     */
    private void initListener() {

        /*我的PK结果详情操作*/
        mAnswerView.setOnStatusListener(new AbstractAnswerView.OnStatusListener() {
            @Override
            public void openPkResultView(final PkResult resultType, int rightCount, int wrongCount) {
                // Without rival status this returns after the views are swapped, so no result data
                // is shown, no return timer is posted and mViewPage is left unchanged.
                mAnswerView.setVisibility(GONE);
                mPkModelPkResultView.setVisibility(VISIBLE);
                if (mRivalStatusBean == null) {
                    return;
                }
                mPkModelPkResultView.showPkResult(resultType, rightCount, wrongCount, mRivalStatusBean.rivalAvatar, mRivalStatusBean.rivalName,mQuestionBean);
                /*我的结果页面显示操作*/
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        AliyunLogManager.logger().addMainModule("PKView").addSubModule("run").
                                addObjContent("IsCountDownFinished()", mAnswerView.getIsCountDownFinished()).
                                addObjContent("gotStopMsg", gotStopMsg).
                                addObjContent("gotFinishMsg", gotFinishMsg).
                                addObjContent("mTimerType",mQuestionBean.mTimerType).log();
                        //PK结果页展示结束后展示我的答题结果
                        toMyPkAndAnswerResult();
                        // After the result page, the whole view closes if the countdown ended, a
                        // stop or finish message arrived, or timing is per question; otherwise it
                        // stays on the player's own results until a later stop closes it through
                        // stop().
                        if (mAnswerView.getIsCountDownFinished() || gotStopMsg || gotFinishMsg|| mQuestionBean.mTimerType==QuestionBean.TimerType.SINGLE_TIMER) {
                            finishView();
                        }

                    }
                }, RESULTVIEW_SHOWTIME);
                // Set right after posting; the posted task later moves mViewPage to
                // AnswerResultView_All_commited.
                mViewPage = ViewPage.PkResultView;
            }

            @Override
            public void timeFinished() {
                // While the result page is visible, its own posted task handles closing, so the
                // time-up event is ignored here.
                if (mPkModelPkResultView.getVisibility() == VISIBLE) {
                    return;
                }

                finishView();
            }

            @Override
            public void commitSingle(BaseQuestionBundle questionBean, int index) {
                if (mCallBack != null) {
                    mCallBack.commitMyAnwserInfo(questionBean, index, mActId, mActTempId);
                }
            }

            @Override
            public void commitAll(QuestionBean mQuestionBean, int index) {

                if (mCallBack != null) {
                    mCallBack.commitMyAnwserInfoAll(mQuestionBean, index, mActId, mActTempId);
                }
                // LiveData.setValue must be called on the main thread.
                LiveDataBus.get().with("switch_chat_open_show", Boolean.class).setValue(true);
            }

            @Override
            public void setViewPage(ViewPage viewPage) {
                mViewPage = viewPage;
            }

            @Override
            public void performStop() {
                stop();
            }
        });
    }

    /**
     * 从PK结果页切换到我的答题结果页
     */
    private void toMyPkAndAnswerResult() {
        mPkModelPkResultView.setVisibility(GONE);
        mAnswerView.setVisibility(VISIBLE);
        mAnswerView.showMyPkResult();
        mViewPage = ViewPage.AnswerResultView_All_commited;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Dropping pending tasks keeps the match and result timers from running against a detached
        // view; clearAndCloseView then also notifies the callback through closePkView.
        if (mHandler != null) {
            /**
             * 避免内存泄露
             */
            mHandler.removeCallbacksAndMessages(null);
        }
        clearAndCloseView();
    }

    /*打开---------------------*/
    public void start(Map map, final List<BaseQuestionBundle> list) {
        // map.toString() and list.size() are called before any checks, so a null map or list
        // throws here.
        AliyunLogManager.logger().addMainModule("PKView").addSubModule("start").addObjContent("data", map.toString()).addObjContent("list.size", list.size()).addObjContent("list", list).log();
        // Timer settings live under "ext"; a missing "ext" or an empty list returns before any
        // state changes.
        Map map2 = (Map) map.get("ext");
        if (map2 == null) {
            return;
        }

        if (list.size() == 0) {
            return;
        }
        /**
         * 设置问题类型
         * */
        if (list.get(0).queType.equals("sayItLoudly")) {
            mQuestionBean.questionType = QuestionBean.QuestionType.VOICEQUES;
        } else {
            mQuestionBean.questionType = QuestionBean.QuestionType.NO_VOICEQUES;
        }

        /**
         * 设置倒计时机制和倒计时时间
         * */
        if (TextUtils.equals("interaction", (CharSequence) map2.get("timerMode"))) {
//            整组倒计时
            mQuestionBean.mTimerType = QuestionBean.TimerType.ALL_TIMER;
            mAnswerTime = Long.parseLong((String) Objects.requireNonNull(map2.get("answerTime")));
        } else if (TextUtils.equals("question", (CharSequence) map2.get("timerMode"))) {
//            每道题单独计时
            mQuestionBean.mTimerType = QuestionBean.TimerType.SINGLE_TIMER;
        }

        mActId = (String) map.get("actId");
        mActTempId = (String) map.get("actTempId");
        // Stored by reference, so clearAndCloseView later empties the caller's list in place.
        mQuestionBean.mQuestionBundlesList = list;
        // 打点统计
        QuestionTrackLogic.receiveQuestionInfo(QuestionTrackLogic.QuestionType.BATTLE,mActId);
        /*-----进入匹配界面-----*/
        mPkModelMatchView.show();
        mViewPage = ViewPage.MatchView;
        // Called after mActId is set, because the rival request passes it on.
        getPkRivalMsg();
        // After 3000 ms the answer view opens whether or not rival info has arrived; toAnwserView
        // then uses default rival fields.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                //匹配界面展示结束后进入答题界面
                mPkModelMatchView.close();
                toAnwserView();
            }
        }, MATCHVIEW_SHOWTIME);
        gotRivalAvatar = false;
        gotStopMsg = false;
        gotFinishMsg = false;

    }

    /** 接收到stop信息的执行逻辑
     * 1、通知答题界面已收到stop信息
     * 2、如果没有提交所有答案，先提交所有答案
     * 3、如果已提交且收到服务器确认回调，展示PK结果
     * 4、如果已提交但没有收到回调，200ms后再次检查，超过5次仍未收到则直接展示PK结果
     * */
    public void stop() {

        // Example: answers committed but no acknowledgement yet; each call bumps the counter and
        // re-checks 200 ms later, and the sixth call (count 6 > 5), about one second after the
        // first, shows the result without waiting further.
        gotStopMsg = true;
        mAnswerView.setStopMsg();
        if (!mAnswerView.getIsMyCommitedAll()) {
            // This path only commits; it does not show the result itself.
            mAnswerView.handleMyCommitAll();
        } else {
            if (mAnswerView.getMyReceiveCommitAllCallBack()) {
                mAnswerView.toPkResult();
                // The view closes here only if the player's own results are already showing after
                // commit-all; otherwise the result page's timer decides.
                if (mViewPage == ViewPage.AnswerResultView_All_commited) {
                    finishView();
                }
            } else {
                tryGetReceiveCommitAllCallBackNum++;
                if (tryGetReceiveCommitAllCallBackNum > 5) {
                    mAnswerView.toPkResult();
                    return;
                }

                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        stop();
                    }
                }, 200);
            }
        }
        // Logs on every path except the give-up return above.
        AliyunLogManager.logger().addMainModule("PKView").addSubModule("stop").addObjContent("myCommitedAll()", mAnswerView.getIsMyCommitedAll())
                .addObjContent("mMyReceiveCommitAllCallBack", mAnswerView.getMyReceiveCommitAllCallBack())
                .addObjContent("mViewPage", mViewPage)
                .addObjContent("tryGetReceiveCommitAllCallBackNum", tryGetReceiveCommitAllCallBackNum).log();
    }

    /**
     * 结束PK并关闭界面，未提交所有答案时先提交
     */
    public void finishView() {
        // Pending timers are cancelled first so a match or result task cannot reopen a stage after
        // closing; unsubmitted answers are committed before the stages are cleared.
        mHandler.removeCallbacksAndMessages(null);
        if (!mAnswerView.getIsMyCommitedAll()) {
            mAnswerView.handleMyCommitAll();
        }
        clearAndCloseView();
        setVisibility(GONE);
    }

    /**
     * 退场
     */
    private void clearAndCloseView() {
        mViewPage = ViewPage.Closed;
        mAnswerView.clearAndCloseView();
        mPkModelPkResultView.clearAndCloseView();
        mPkModelMatchView.clearAndCloseView();

        // This is the same list object passed to start or revertStart, so the caller's list is
        // emptied too.
        if (mQuestionBean.mQuestionBundlesList != null) {
            mQuestionBean.mQuestionBundlesList.clear();
        }
        if (mCallBack != null) {
            mCallBack.closePkView();
        }
        mAnswerTime = 0;
        tryGetReceiveCommitAllCallBackNum = 0;
    }

    /**
     * 显示回答界面
     */
    private void toAnwserView() {
        mAnswerView.setVisibility(VISIBLE);
        // Without received rival info, the rival's avatar is set to empty and the name to a fixed
        // default, overwriting any earlier values.
        if (gotRivalAvatar) {
            mAnswerView.showAnswerView(mRivalStatusBean, mAnswerTime, mQuestionBean, mActId);
        } else {
            if (mRivalStatusBean == null) {
                mRivalStatusBean = new RivalStatusBean();
            }
            mRivalStatusBean.rivalAvatar = "";
            mRivalStatusBean.rivalName = "王小雨";
            mAnswerView.showAnswerView(mRivalStatusBean, mAnswerTime, mQuestionBean, mActId);

        }
        mViewPage = ViewPage.AnswerView;
    }

    /**
     * 获取PK对手
     */
    private void getPkRivalMsg() {
        if (mCallBack != null) {
            mCallBack.getPkRivalMsg(mActId);
        }

    }

    /**
     * 接收到对手信息，通知匹配界面显示
     */
    public void receiveRivalMsg(Map map) {
        // A reply without partnerInfo blanks the match view but keeps earlier rival fields;
        // otherwise the avatar comes from "headdressUrlPad" and the name from the "ch" entry of
        // "stuNames".
        if (mRivalStatusBean == null) {
            mRivalStatusBean = new RivalStatusBean();
        }
        Map partnerInfo = (Map) map.get("partnerInfo");
        if (partnerInfo == null) {
            mPkModelMatchView.setRivalMsg("", "");
        } else {
            mRivalStatusBean.rivalAvatar = (String) partnerInfo.get("headdressUrlPad");

            Map<String, String> stuNames = (Map) partnerInfo.get("stuNames");
            if (stuNames != null) {
                mRivalStatusBean.rivalName = stuNames.get("ch");

            }
            mPkModelMatchView.setRivalMsg(mRivalStatusBean.rivalAvatar, mRivalStatusBean.rivalName);
        }
        // If the answer view already shows, it is redrawn with the real rival; if the state is
        // Closed, for example during revertStart, which never sets MatchView, the answer view
        // opens at once; during MatchView the start timer opens it.
        gotRivalAvatar = true;
        if (mViewPage == ViewPage.AnswerView) {
            //已显示回答界面时，用对手信息重新显示
            mPkModelMatchView.close();
            toAnwserView();
        } else if (mViewPage == ViewPage.Closed) {
            toAnwserView();
        }
        AliyunLogManager.logger().addMainModule("PKView").addSubModule("receiveRivalMsg").addObjContent("mViewPage", mViewPage).log();

    }

    public void setCallBack(OnCommitCallBack callBack) {
        mCallBack = callBack;
    }

    public void updateRivalStatus(Map map) {
        List answerList1 = (List) map.get("answerList");
        if (answerList1 == null) {
            return;
        }
        //多个答案或只有一道题时按整体提交处理
        if ((answerList1.size() > 1 || mQuestionBean.mQuestionBundlesList.size() == 1)) {
            handleWholeCommit(map);
        } else if (answerList1.size() == 1) {
            handleSingleCommit((Map) answerList1.get(0));
        }
    }

    private void handleSingleCommit(Map map) {
        // Rival updates are ignored while the answer view is hidden, that is, during matching or
        // on the result page.
        if (mAnswerView.getVisibility() != VISIBLE) {
            return;
        } else {
            mAnswerView.handleRivalSingleCommit(map);
        }
    }

    private void handleWholeCommit(Map map) {
        if (mAnswerView.getVisibility() != VISIBLE) {
            return;
        } else {
            mAnswerView.handleRivalCommitAll(map);
        }
    }

    public void revertPkAnsweringStatus(MyStatusBean myStatusBean, QuestionBean pQuestionBean, RivalStatusBean pRivalStatusBean) {
        // The passed bean is forced to group-wide timing whatever mode it held before.
        pQuestionBean.mTimerType = QuestionBean.TimerType.ALL_TIMER;
        mActId = myStatusBean.actId;
        mActTempId = myStatusBean.actTempId;
        mPkModelMatchView.setVisibility(GONE);
        mAnswerView.setVisibility(VISIBLE);
        mRivalStatusBean = pRivalStatusBean;
        mQuestionBean = pQuestionBean;
        mAnswerTime = myStatusBean.answerTime;
        mAnswerView.setVisibility(VISIBLE);
        mAnswerView.revertAnwserView(myStatusBean, mRivalStatusBean, mQuestionBean, mAnswerTime);
        mAnswerView.showRevertAnwserViewRivalStatus();
        mViewPage = ViewPage.AnswerView;
    }

    public void revertReceiveRivalMsg(MyStatusBean myStatusBean, QuestionBean pQuestionBean, RivalStatusBean pRivalStatusBean) {

        // The mode maps as in start, except that no answer time is parsed here; other values keep
        // the bean's existing timer type.
        if ("interaction".equals(myStatusBean.timerMode)) {
            pQuestionBean.mTimerType = QuestionBean.TimerType.ALL_TIMER;
        } else if ("question".equals(myStatusBean.timerMode)) {
            pQuestionBean.mTimerType = QuestionBean.TimerType.SINGLE_TIMER;
        }

        mActId = myStatusBean.actId;
        mActTempId = myStatusBean.actTempId;

        mRivalStatusBean = pRivalStatusBean;
        mQuestionBean = pQuestionBean;

        mAnswerTime = myStatusBean.answerTime;


        // The rival counts as received, so a later toAnwserView keeps these fields instead of the
        // defaults.
        mPkModelMatchView.setRivalMsg(mRivalStatusBean.rivalAvatar, mRivalStatusBean.rivalName);
        gotRivalAvatar = true;

        mPkModelMatchView.setVisibility(GONE);
        mAnswerView.setVisibility(VISIBLE);
        mAnswerView.revertAnwserView(myStatusBean, mRivalStatusBean, mQuestionBean, myStatusBean.answerTime);
        mViewPage = ViewPage.AnswerView;
    }

    public void revertPkStop(MyStatusBean pMyStatusBean, RivalStatusBean pRivalStatusBean, QuestionBean pQuestionBean) {
        mAnswerView.revertStop(pMyStatusBean, pRivalStatusBean, pQuestionBean);
    }

    public void revertPkFinish() {
        // Goes through finishView, so pending timers are cancelled and unsubmitted answers are
        // committed before closing.
        finishView();
    }

    public void judgePkSubmitAnswerStatus(boolean mMyCommitedAll) {
        mAnswerView.judgePkSubmitAnswerStatus(mMyCommitedAll);
    }

    public void updateAnswerTime(Map map) {
        if (map == null) return;
        // Ignored with per-question timing; the int overload below has no such check.
        if (mQuestionBean.mTimerType==QuestionBean.TimerType.SINGLE_TIMER){
            //答题模式为逐题倒计时；忽略不处理
            return;
        }
        // The value is unboxed as a Double and truncated, e.g. 90.0 gives 90; a negative value
        // means the teacher removed time.
        int answerTime = (int) (double) map.get("answerTime");
        mAnswerView.updateAnswerTime(answerTime);
        showTimeUpdateToast(answerTime);
    }
    public void updateAnswerTime(int answerTime){
        mAnswerView.updateAnswerTime(answerTime);
        showTimeUpdateToast(answerTime);
    }

    /**
     * Builds the teacher-time toast: -75 gives minute 1 and second 15 with the decrease wording,
     * 30 gives only seconds with the increase wording, and 0 takes the decrease branch because
     * only values above 0 count as added.
     */
    private void showTimeUpdateToast(int answerTime) {
        StringBuilder toastMsg = new StringBuilder();
        toastMsg.append("老师");
        if (answerTime>0){
            toastMsg.append("增加");
        }else {
            toastMsg.append("减少");
        }
        toastMsg.append("了");
        int absTime = Math.abs(answerTime);
        int minute = absTime/60;
        int second = absTime%60;

        if (minute>0){
            toastMsg.append(minute);
            toastMsg.append("分");
        }
        toastMsg.append(second).append("秒");
        View toastView = View.inflate(getContext(), R.layout.online_xolsc_view_toast, null);
        TextView tvContent = toastView.findViewById(R.id.tv_content);
        tvContent.setText(toastMsg.toString());
        // Shown centred, 50 px above centre, for 2000 ms.
        PopupManager.getInstance().showSingle(this,toastView,PopupManager.Dirextion.CENTER,0,-50,true,2000,true);
    }

    public void hadJudgedAnswer(boolean mMyCommitedAll) {
        mAnswerView.hadJudgedAnswer(mMyCommitedAll);
    }

    public void handleLifecycleStop() {
        mAnswerView.handleClearQuestionView();
    }

    public void revertPkAnswerResult(final MyStatusBean myStatusBean, RivalStatusBean pRivalStatusBean, QuestionBean questionBean) {
        mAnswerView.setVisibility(VISIBLE);
        mRivalStatusBean = pRivalStatusBean;
        mAnswerView.revertPkAnswerResult(myStatusBean, mRivalStatusBean, questionBean);
    }


    /**
     * Stages tracked in mViewPage; the answer view can also set them through the listener's
     * setViewPage.
     */
    public enum ViewPage {
        MatchView,
        AnswerView,
        PkResultView,
        AnswerResultView_RivalAnswering,
        AnswerResultView_All_commited,
        Closed,
    }

    /**提交操作
     *
     * */
    public interface OnCommitCallBack {
        /*隐藏pk view*/
        void closePkView();

        /*提交单个题目答案*/
        void commitMyAnwserInfo(BaseQuestionBundle questionBean, int index, String actId, String actTempId);

        /*提交所有答案*/
        void commitMyAnwserInfoAll(QuestionBean questionBean, int index, String actId, String actTempId);

        /*获取pk对战对手*/
        void getPkRivalMsg(String actId);

    }

    /**
     * 恢复PK开始状态
     */
    public void revertStart(Map map, final List<BaseQuestionBundle> questionBundles, MyStatusBean myStatusBean) {
        // Same parsing as start, but settings come from "actExt"; there is no match screen, no
        // tracking call, and mViewPage is not set to MatchView.
        AliyunLogManager.logger().addMainModule("PKView").addSubModule("start").addObjContent("data", map.toString()).addObjContent("list.size", questionBundles.size()).addObjContent("list", questionBundles).log();
        Map actExt = (Map) map.get("actExt");
        if (actExt == null) {
            return;
        }

        if (questionBundles.size() == 0) {
            return;
        }
        /**
         * 设置问题类型
         * */
        if (questionBundles.get(0).queType.equals("sayItLoudly")) {
            mQuestionBean.questionType = QuestionBean.QuestionType.VOICEQUES;
        } else {
            mQuestionBean.questionType = QuestionBean.QuestionType.NO_VOICEQUES;
        }

        /**
         * 设置倒计时机制和倒计时时间
         * */
        if (TextUtils.equals("interaction", (CharSequence) actExt.get("timerMode"))) {
//            整组倒计时
            mQuestionBean.mTimerType = QuestionBean.TimerType.ALL_TIMER;
            mAnswerTime = Long.parseLong((String) Objects.requireNonNull(actExt.get("answerTime")));
        } else if (TextUtils.equals("question", (CharSequence) actExt.get("timerMode"))) {
//            每道题单独计时
            mQuestionBean.mTimerType = QuestionBean.TimerType.SINGLE_TIMER;
        }


        mActId = (String) map.get("actId");
        mActTempId = (String) map.get("actTempId");
        mQuestionBean.mQuestionBundlesList = questionBundles;
        getPkRivalMsg();
        // After the delay the answer view is restored from myStatusBean, unless a rival reply has
        // already opened it and set AnswerView, which avoids restoring it twice.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mViewPage == ViewPage.AnswerView) {
                    return;
                }
                mAnswerView.setVisibility(VISIBLE);
                if (mRivalStatusBean == null) {
                    mRivalStatusBean = new RivalStatusBean();
                }

                mAnswerView.revertAnwserView(myStatusBean, mRivalStatusBean, mQuestionBean, mAnswerTime);
            }
        }, MATCHVIEW_SHOWTIME);
        gotRivalAvatar = false;
        gotStopMsg = false;
        gotFinishMsg = false;

    }

    /**
     * Null-checked because this may be called when the answer view was never found.
     */
    public void closeFragmentEvent() {
        if (mAnswerView != null) {
            mAnswerView.closeFragmentEvent();
        }
    }
}
