/*
 * Runs a two-player question battle (PK) on a small phone screen by switching between a match
 * view, an answering view and a result view inside one inflated layout. start, or one of the
 * revert methods, loads the activity ids, timer mode and question list into the shared
 * QuestionBean and asks the host for rival info through OnCommitCallBack. A fixed delay then moves
 * the screen from matching to answering. Messages from the host (rival status, stop, time changes,
 * judging results) are passed to the answering view, whose status listener reports submits, result
 * display and timeout back here. A main-thread Handler drives the delayed transitions and the stop
 * retry loop, and mViewPage records the current page to gate several branches.
 */
package com.garrora.online_new_phone.newclassroom.interact.pk.view.subview;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.garrora.online_new_phone.R;
import com.garrora.xol.base.business.aliyun.AliyunLogManager;
import com.garrora.xol.base.business.databus.LiveDataBus;
import com.garrora.xol.base.business.track.QuestionTrackLogic;
import com.garrora.xol.newclass.interact.questionpk.view.subview.AbstractAnswerView;
import com.garrora.xol.newclass.interact.questionpk.view.subview.pk.model.MyStatusBean;
import com.garrora.xol.newclass.interact.questionpk.view.subview.pk.model.PkResult;
import com.garrora.xol.newclass.interact.questionpk.view.subview.pk.model.QuestionBean;
import com.garrora.xol.newclass.interact.questionpk.view.subview.pk.model.RivalStatusBean;
import com.garrora.xol.newclass.interact.questionpk.view.subview.pk.view.PKView;
import com.garrora.xol.newclass.interact.ui.question.view.bundle.BaseQuestionBundle;
import com.garrora.xol.newclass.online.ui.prompt.PopupManager;

import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * FrameLayout whose single child is the inflated PK layout; the host must call setCallBack for
 * rival lookup, commits and close notices to leave this view.
 */
public class PKSmallPhoneView extends FrameLayout {
    private QuestionBean mQuestionBean;
    private PKModelMatchSmallPhoneView mPkModelMatchView;
    private AnswerViewPhoneImpl mPkModelStudentAnwserView;
    private PKModelResultSmallPhoneView mPkModelPkResultView;
    private View mRootView;
    /**
     * Every delayed step (match timeout, result timeout, stop polling) is posted here, so
     * removeCallbacksAndMessages(null) in finishView and onDetachedFromWindow cancels all of them
     * at once.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());
    //活动id
    private String mActId;
    /**
     * Sent with mActId on every single and whole commit to the callback.
     */
    private String mActTempId;
    //对手的头像昵称封装bean
    private RivalStatusBean mRivalStatusBean;
    //判断是否收到头像昵称
    private boolean gotRivalAvatar;
    //老师该页面状态
    private boolean gotStopMsg;
    private boolean gotFinishMsg;
    //总时长
    private long mAnswerTime;
    //尝试获取回调次数
    private int tryGetReceiveCommitAllCallBackNum = 0;
    //当前所在页面
    private PKView.ViewPage mViewPage = PKView.ViewPage.Closed;
    /**
     * 结果界面显示时长
     */
    private int RESULTVIEW_SHOWTIME = 4000;
    /**
     * 匹配界面显示时长
     */
    private int MATCHVIEW_SHOWTIME = 3000;

    public PKSmallPhoneView(Context context) {
        this(context, null);
    }

    public PKSmallPhoneView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Both shorter constructors delegate here, so init runs exactly once per instance.
     */
    public PKSmallPhoneView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * initView must run before initListener, which dereferences the answering view found there.
     */
    private void init() {
        // Inflated without a parent and then added, so the layout root becomes this frame's only
        // child.
        mRootView = View.inflate(getContext(), R.layout.online_xolsc_phone_small_view_question_game_pk, null);
        addView(mRootView);
        initView();
        initData();
        initListener();

    }

    private void initData() {
        // Gives start a bean to write into; the revert methods replace it with the caller's bean.
        mQuestionBean = new QuestionBean();
    }

    private void initView() {
        mPkModelMatchView = mRootView.findViewById(R.id.pk_match_view);
        mPkModelStudentAnwserView = mRootView.findViewById(R.id.pk_anwser_view);
        mPkModelPkResultView = mRootView.findViewById(R.id.pk_result);
    }

    private void initListener() {
        // The answering view drives page changes through these callbacks; each one updates or
        // reads the fields of this class.
        mPkModelStudentAnwserView.setOnStatusListener(new AbstractAnswerView.OnStatusListener() {
            @Override
            public void openPkResultView(PkResult pkResult, int correctNum, int questionNum) {
                // The result view is made visible before the rival check, so with no rival bean it
                // stays up empty and nothing is scheduled to leave it.
                mPkModelStudentAnwserView.setVisibility(GONE);
                mPkModelPkResultView.setVisibility(View.VISIBLE);
                //没有对手信息时不显示PK结果
                if (mRivalStatusBean == null) {
                    return;
                }
                mPkModelPkResultView.showPkResult(pkResult, correctNum, questionNum, mRivalStatusBean.rivalAvatar, mRivalStatusBean.rivalName, mQuestionBean);
                // After RESULTVIEW_SHOWTIME (4000 ms) the screen goes back to the answering view's
                // own ranking and closes only if the countdown ended, a stop was received, or the
                // timer is per-question.
                mHandler.postDelayed(() -> {
                    AliyunLogManager.logger().addMainModule("PKView").addSubModule("run")
                            .addObjContent("IsCountDownFinished()", mPkModelStudentAnwserView.getIsCountDownFinished())
                            .addObjContent("gotStopMsg", gotStopMsg)
                            .addObjContent("gotFinishMsg", gotFinishMsg)
                            .addObjContent("mTimerType", mQuestionBean.mTimerType)
                            .log();
                    toMyPkAndAnswerResult();
                    //时间结束、老师发送停止或结束消息、或为单题模式时，关闭页面
                    if (mPkModelStudentAnwserView.getIsCountDownFinished() || gotStopMsg || gotFinishMsg ||
                            mQuestionBean.mTimerType == QuestionBean.TimerType.SINGLE_TIMER) {
                        finishView();
                    }
                }, RESULTVIEW_SHOWTIME);
                // Set after posting, so for the 4 s wait the page is PkResultView; the delayed
                // step then changes it to AnswerResultView_All_commited.
                mViewPage = PKView.ViewPage.PkResultView;
            }

            @Override
            public void timeFinished() {
                //如果不是属于 答题结果界面 ，才可以正常finish
                if (mPkModelPkResultView.getVisibility() != View.VISIBLE) {
                    finishView();
                }
            }

            @Override
            public void commitSingle(BaseQuestionBundle baseQuestionBundle, int commitType) {
                if (mCallBack != null) {
                    mCallBack.commitMyAnwserInfo(baseQuestionBundle, commitType, mActId, mActTempId);
                }
            }

            @Override
            public void commitAll(QuestionBean questionBean, int commitType) {
                if (mCallBack != null) {
                    mCallBack.commitMyAnwserInfoAll(questionBean, commitType, mActId, mActTempId);
                }
                // Posted even when no callback is set.
                LiveDataBus.get().with("switch_chat_open_show", Boolean.class).setValue(true);
            }

            @Override
            public void setViewPage(PKView.ViewPage viewPage) {
                mViewPage = viewPage;
            }

            @Override
            public void performStop() {
                // Lets the answering view start the same stop sequence that a teacher stop message
                // starts.
                stop();
            }

        });
    }

    /**
     * 跳转到自己排名圈圈
     */
    private void toMyPkAndAnswerResult() {
        // Swaps visibility back to the answering view. The page it sets is what stop checks before
        // it finishes the view.
        mPkModelPkResultView.setVisibility(GONE);
        mPkModelStudentAnwserView.setVisibility(VISIBLE);
        mPkModelStudentAnwserView.showMyPkResult();
        mViewPage = PKView.ViewPage.AnswerResultView_All_commited;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Pending transitions are cancelled before clearing, so none runs against views that have
        // already been closed.
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
        clearAndCloseView();
    }


    /**
     * pkmesInfoDto and the list must be non-null. A missing "ext" map or an empty list returns
     * before any state changes.
     */
    public void start(Map pkmesInfoDto, List<BaseQuestionBundle> mQuestionBundlesList) {
        AliyunLogManager.logger().addMainModule("PKView").addSubModule("start")
                .addObjContent("data", pkmesInfoDto.toString())
                .addObjContent("list.size", mQuestionBundlesList.size())
                .addObjContent("list", mQuestionBundlesList).log();
        Map pkActExt = (Map) pkmesInfoDto.get("ext");
        if (pkActExt == null) {
            return;
        }
        if (mQuestionBundlesList.size() == 0) {
            return;
        }

        //判断该PK是否为语音题
        if (mQuestionBundlesList.get(0).queType.equals("sayItLoudly")) {
            mQuestionBean.questionType = QuestionBean.QuestionType.VOICEQUES;
        } else {
            mQuestionBean.questionType = QuestionBean.QuestionType.NO_VOICEQUES;
        }

        //获取pkAct的扩展信息，该pk是否是整体模式还是单题模式
        if (TextUtils.equals("interaction", (CharSequence) pkActExt.get("timerMode"))) {
            mQuestionBean.mTimerType = QuestionBean.TimerType.ALL_TIMER;
            mAnswerTime = Long.parseLong((String) Objects.requireNonNull(pkActExt.get("answerTime")));
        } else if (TextUtils.equals("question", (CharSequence) pkActExt.get("timerMode"))) {
            mQuestionBean.mTimerType = QuestionBean.TimerType.SINGLE_TIMER;
        }

        mActId = (String) pkmesInfoDto.get("actId");
        mActTempId = (String) pkmesInfoDto.get("actTempId");
        // The caller's list is stored by reference, so clearAndCloseView later empties that same
        // list.
        mQuestionBean.mQuestionBundlesList = mQuestionBundlesList;

        QuestionTrackLogic.receiveQuestionInfo(QuestionTrackLogic.QuestionType.BATTLE, mActId);
        //显示匹配页面，看上去是正在匹配
        mPkModelMatchView.show();
        mViewPage = PKView.ViewPage.MatchView;
        //去拿抢答对手信息
        getPkRivalMsg();
        //结束，匹配超过3000ms，进入抢答页面
        mHandler.postDelayed(() -> {
            mPkModelMatchView.close();
            toAnwserView();
        }, MATCHVIEW_SHOWTIME);
        //初始化状态
        gotRivalAvatar = false;
        gotStopMsg = false;
        gotFinishMsg = false;
    }

    /**
     * 老师发送期停止活动
     */
    public void stop() {
        // Has three paths. It submits our answers if they are not all in. It goes to the result
        // page once the commit-all callback has come. Otherwise it re-runs itself every 200 ms.
        gotStopMsg = true;
        //考虑到最后一份的结束，停止计时
        mPkModelStudentAnwserView.setStopMsg();
        //是否己方提交完毕标志位
        if (!mPkModelStudentAnwserView.getIsMyCommitedAll()) {
            mPkModelStudentAnwserView.handleMyCommitAll();
        } else {
            //己方提交完毕
            if (mPkModelStudentAnwserView.getMyReceiveCommitAllCallBack()) {
                //收到整体提交回调，跳转下一页
                mPkModelStudentAnwserView.toPkResult();
                if (mViewPage == PKView.ViewPage.AnswerResultView_All_commited) {
                    // Finishes at once only if the screen already shows our ranking page;
                    // otherwise the result page's own timeout decides.
                    finishView();
                }
            } else {
                //还未收到回调
                //设定超过5次就算了，一直跳转
                tryGetReceiveCommitAllCallBackNum++;
                // The counter reaches 1..5 on the polled calls. The sixth call sees 6 > 5 and
                // jumps to the result page, about 1 s after the first wait.
                if (tryGetReceiveCommitAllCallBackNum > 5) {
                    //跳转下一页
                    mPkModelStudentAnwserView.toPkResult();
                    // This give-up path returns before the log below, so it is the only path that
                    // logs nothing.
                    return;
                } else {
                    //每200ms去获取回调
                    mHandler.postDelayed(() -> stop(), 200);
                }
            }
        }
        AliyunLogManager.logger().addMainModule("PKView").addSubModule("stop")
                .addObjContent("myCommitedAll()", mPkModelStudentAnwserView.getIsMyCommitedAll())
                .addObjContent("mMyReceiveCommitAllCallBack", mPkModelStudentAnwserView.getMyReceiveCommitAllCallBack())
                .addObjContent("mViewPage", mViewPage)
                .addObjContent("tryGetReceiveCommitAllCallBackNum", tryGetReceiveCommitAllCallBackNum)
                .log();
    }

    /**
     * 收到老师消息关闭页面
     */
    public void finishView() {
        // Cancels queued transitions first so a pending match or result step cannot reopen a view
        // after closing. Answers not yet submitted are then committed.
        mHandler.removeCallbacksAndMessages(null);
        if (!mPkModelStudentAnwserView.getIsMyCommitedAll()) {
            mPkModelStudentAnwserView.handleMyCommitAll();
        }
        clearAndCloseView();
        setVisibility(View.GONE);
    }

    /**
     * 清除状态，关闭各个界面
     */
    private void clearAndCloseView() {
        // Resetting to Closed is what lets a late receiveRivalMsg open the answering view
        // directly.
        mViewPage = PKView.ViewPage.Closed;
        mPkModelStudentAnwserView.clearAndCloseView();
        mPkModelPkResultView.clearAndCloseView();
        mPkModelMatchView.clearAndCloseView();
        if (mQuestionBean.mQuestionBundlesList != null) {
            // This empties the list passed into start or revertStart, because it is the same
            // object.
            mQuestionBean.mQuestionBundlesList.clear();
        }
        if (mCallBack != null) {
            // The callback is told to close on each clear, so finishView followed by detaching
            // from the window reports it twice.
            mCallBack.closePkView();
        }
        mAnswerTime = 0;
        tryGetReceiveCommitAllCallBackNum = 0;
    }


    /**
     * 跳转到做题页面
     */
    private void toAnwserView() {
         mPkModelStudentAnwserView.setVisibility(VISIBLE);

        // When no rival info has arrived, the existing bean's avatar is overwritten with an empty
        // string and its name with a fixed placeholder name. It is then shown anyway.
        if (gotRivalAvatar) {
            mPkModelStudentAnwserView.showAnswerView(mRivalStatusBean, mAnswerTime, mQuestionBean, mActId);
        } else {
            if (mRivalStatusBean == null) {
                mRivalStatusBean = new RivalStatusBean();
            }
            mRivalStatusBean.rivalAvatar = "";
            mRivalStatusBean.rivalName = "张小明";
            mPkModelStudentAnwserView.showAnswerView(mRivalStatusBean, mAnswerTime, mQuestionBean, mActId);
        }
        // receiveRivalMsg calls this again when the page is AnswerView, so the real rival replaces
        // the placeholder.
        mViewPage = PKView.ViewPage.AnswerView;
    }


    private void getPkRivalMsg() {
        //由外界传出获取对手信息
        if (mCallBack != null) {
            // The host is expected to answer later through receiveRivalMsg.
            mCallBack.getPkRivalMsg(mActId);
        }
    }

    public void receiveRivalMsg(Map info) {
        if (mRivalStatusBean == null)
            mRivalStatusBean = new RivalStatusBean();
        // Unchecked casts: values of other types throw ClassCastException here or below.
        Map<String, Object> partnerInfo = (Map<String, Object>) info.get("partnerInfo");

        if (partnerInfo == null) {
            // With no partnerInfo the match view shows empty text, but the bean keeps its current
            // fields.
            mPkModelMatchView.setRivalMsg("", "");
        } else {
            mRivalStatusBean.rivalAvatar = (String) partnerInfo.get("headdressUrlPad");
            Map<String, String> rivalNames = (Map<String, String>) partnerInfo.get("stuNames");
            if (rivalNames != null)
                mRivalStatusBean.rivalName = rivalNames.get("ch");
            mPkModelMatchView.setRivalMsg(mRivalStatusBean.rivalAvatar, mRivalStatusBean.rivalName);
        }
        // Set on every path, including the empty one, so toAnwserView will not apply the
        // placeholder later.
        gotRivalAvatar = true;
        //若已进入抢答界面
        if (mViewPage == PKView.ViewPage.AnswerView) {
            mPkModelMatchView.close();
            //收到对手消息，跳转到抢答页面
            toAnwserView();
        }
        //若页面处于关闭状态
        else if (mViewPage == PKView.ViewPage.Closed) {
            // When the screen is closed (for example after revertStart, which does not change
            // mViewPage), rival data opens the answering view at once. The revertStart delayed
            // step then sees AnswerView and skips.
            toAnwserView();
        }
        AliyunLogManager.logger().addMainModule("PKView").addSubModule("receiveRivalMsg")
                .addObjContent("mViewPage", mViewPage)
                .log();
    }

    /**
     * May be null; every call site checks before use.
     */
    private OnCommitCallBack mCallBack;

    public void setCallBack(OnCommitCallBack callBack) {
        this.mCallBack = callBack;
    }

    public interface OnCommitCallBack {
        /**
         * 获取pk对手信息
         *
         * @param actId
         */
        void getPkRivalMsg(String actId);

        /**
         * 单次提交
         *
         * @param commitType
         */
        void commitMyAnwserInfo(BaseQuestionBundle baseQuestionBundle, int commitType, String actId, String actTempId);

        /**
         * 整体提交
         *
         * @param questionBean
         * @param commitType
         */
        void commitMyAnwserInfoAll(QuestionBean questionBean, int commitType, String actId, String actTempId);

        /**
         * 关闭该页面
         */
        void closePkView();
    }

    /**
     * 老师推送其中一方提交状态（单个或整体）
     *
     * @param info
     */
    public void updateRivalStatus(Map info) {
        // A null answerList is ignored.
        List<Map> answerList = (List<Map>) info.get("answerList");
        if (answerList == null)
            return;
        //多道答案或只有一道题时按整体提交处理，否则按单题提交处理
        if (answerList.size() > 1 || mQuestionBean.mQuestionBundlesList.size() == 1) {
            handleWholeCommit(info);
        } else if (answerList.size() == 1) {
            handleSingleCommit(answerList.get(0));
        }
    }

    private void handleSingleCommit(Map answerInfo) {
        // Rival updates arriving while the answering view is hidden are dropped, not queued.
        if (mPkModelStudentAnwserView.getVisibility() == VISIBLE) {
            mPkModelStudentAnwserView.handleRivalSingleCommit(answerInfo);
        }
    }

    private void handleWholeCommit(Map info) {
        if (mPkModelStudentAnwserView.getVisibility() == VISIBLE) {
            mPkModelStudentAnwserView.handleRivalCommitAll(info);
        }
    }

    /**
     * 恢复PK答题页面
     *
     * @param myStatusBean
     * @param questionBean
     * @param rivalStatusBean
     */
    public void revertPkAnsweringStatus(MyStatusBean myStatusBean, QuestionBean questionBean, RivalStatusBean rivalStatusBean) {
        //恢复pk要特殊，一定为整体模式
        questionBean.mTimerType = QuestionBean.TimerType.ALL_TIMER;

        mActId = myStatusBean.actId;
        mActTempId = myStatusBean.actTempId;

        //隐藏掉匹配页面
        mPkModelMatchView.setVisibility(View.GONE);
        mPkModelStudentAnwserView.setVisibility(VISIBLE);

        this.mRivalStatusBean = rivalStatusBean;
        this.mQuestionBean = questionBean;

        mAnswerTime = myStatusBean.answerTime;
        // Shows the same view again, repeating the visibility set above.
        mPkModelStudentAnwserView.setVisibility(VISIBLE);
        mPkModelStudentAnwserView.revertAnwserView(myStatusBean, rivalStatusBean, mQuestionBean, mAnswerTime);
        //恢复对手状态
        mPkModelStudentAnwserView.showRevertAnwserViewRivalStatus();
        mViewPage = PKView.ViewPage.AnswerView;
    }

    /**
     * 恢复PK匹配页面
     *
     * @param myStatusBean
     * @param questionBean
     * @param rivalStatusBean
     */
    public void revertReceiveRivalMsg(MyStatusBean myStatusBean, QuestionBean questionBean, RivalStatusBean rivalStatusBean) {
        // A timerMode other than these two leaves the bean's timer type as given.
        if ("interaction".equals(myStatusBean.timerMode)) {
            questionBean.mTimerType = QuestionBean.TimerType.ALL_TIMER;
        } else if ("question".equals(myStatusBean.timerMode)) {
            questionBean.mTimerType = QuestionBean.TimerType.SINGLE_TIMER;
        }
        mActId = myStatusBean.actId;
        mActTempId = myStatusBean.actTempId;
        this.mRivalStatusBean = rivalStatusBean;
        this.mQuestionBean = questionBean;
        mAnswerTime = myStatusBean.answerTime;
        // rivalStatusBean must be non-null here. Setting gotRivalAvatar keeps toAnwserView from
        // later replacing it with the placeholder.
        mPkModelMatchView.setRivalMsg(mRivalStatusBean.rivalAvatar, mRivalStatusBean.rivalName);
        gotRivalAvatar = true;
        //隐藏掉匹配页面
        mPkModelMatchView.setVisibility(View.GONE);
        mPkModelStudentAnwserView.setVisibility(VISIBLE);
        mPkModelStudentAnwserView.revertAnwserView(myStatusBean, rivalStatusBean, questionBean, myStatusBean.answerTime);
        mViewPage = PKView.ViewPage.AnswerView;
    }

    /**
     * 恢复PK老师结束答题
     */
    public void revertPkStop(MyStatusBean myStatusBean, RivalStatusBean rivalStatusBean, QuestionBean questionBean) {
        // Only the answering view is restored; mViewPage and gotStopMsg are left unchanged here.
        mPkModelStudentAnwserView.revertStop(myStatusBean, rivalStatusBean, questionBean);
    }

    /**
     * 恢复结束面板
     */
    public void revertPkFinish() {
        // Same teardown as a live finish, including committing any answers not yet submitted.
        finishView();
    }

    public void judgePkSubmitAnswerStatus(boolean iHadAnswer) {
        mPkModelStudentAnwserView.judgePkSubmitAnswerStatus(iHadAnswer);
    }

    /**
     * 老师增减答题时长
     *
     * @param data
     */
    public void updateAnswerTime(Map data) {
        // Ignored for per-question timing.
        if (data == null)
            return;

        //如果是单题模式，直接返回
        if (mQuestionBean.mTimerType == QuestionBean.TimerType.SINGLE_TIMER) {
            return;
        }

        //如果是整体模式，更新时间count down
        double timeAddition = (Double) data.get("answerTime");
        mPkModelStudentAnwserView.updateAnswerTime((int) timeAddition);
        showTimeUpdateToast((int) timeAddition);
    }

    /**
     * 老师增减答题时长
     *
     * @param timeAddition
     */
    public void updateAnswerTime(int timeAddition) {
        mPkModelStudentAnwserView.updateAnswerTime(timeAddition);
        showTimeUpdateToast(timeAddition);
    }

    /**
     * Builds the message in minutes and seconds: -75 gives "老师减少了1分15秒", 30 gives "老师增加了30秒", and
     * 0 counts as a decrease, giving "老师减少了0秒".
     */
    private void showTimeUpdateToast(int timeAddition) {
        StringBuilder str = new StringBuilder();
        str.append("老师");
        if (timeAddition > 0) {
            str.append("增加");
        } else {
            str.append("减少");
        }
        str.append("了");
        timeAddition = Math.abs(timeAddition);
        int min = timeAddition / 60;
        int sec = timeAddition % 60;
        if (min > 0) {
            str.append(min).append("分");
        }
        str.append(sec).append("秒");
        View inflate = View.inflate(getContext(), R.layout.online_xolsc_view_toast, null);
        ((TextView) inflate.findViewById(R.id.tv_content)).setText(str.toString());
        PopupManager.getInstance().showSingle(this, inflate, PopupManager.Dirextion.CENTER, 0, -50, true, 2000L, true);
    }

    /**
     * 判题结果来源
     *
     * @param isAllRight
     */
    public void hadJudgedAnswer(boolean isAllRight) {
        mPkModelStudentAnwserView.hadJudgedAnswer(isAllRight);
    }


    public void handleLifecycleStop() {
        // Forwarded straight to the answering view; nothing in this class changes.
        mPkModelStudentAnwserView.handleClearQuestionView();
    }

    /**
     * 恢复pk的排名
     *
     * @param myStatusBean
     * @param rivalStatusBean
     * @param questionBean
     */
    public void revertPkAnswerResult(MyStatusBean myStatusBean, RivalStatusBean rivalStatusBean, QuestionBean questionBean) {
        // Only the rival bean is replaced here; mQuestionBean and mViewPage stay as they were.
        mPkModelStudentAnwserView.setVisibility(VISIBLE);
        this.mRivalStatusBean = rivalStatusBean;
        mPkModelStudentAnwserView.revertPkAnswerResult(myStatusBean, rivalStatusBean, questionBean);
    }

    /**
     * 恢复开始界面
     */
    public void revertStart(Map data, List<BaseQuestionBundle> list, MyStatusBean myStatusBean) {
        // Mirrors start but reads "actExt", shows no match view, does not report to
        // QuestionTrackLogic, and leaves mViewPage unchanged.
        AliyunLogManager.logger().addMainModule("PKView").addSubModule("start")
                .addObjContent("data", data.toString())
                .addObjContent("list.size", list.size())
                .addObjContent("list", list).log();
        Map pkActExt = (Map) data.get("actExt");
        if (pkActExt == null) {
            return;
        }
        if (list.size() == 0) {
            return;
        }

        //判断该PK是否为语音题
        if (list.get(0).queType.equals("sayItLoudly")) {
            mQuestionBean.questionType = QuestionBean.QuestionType.VOICEQUES;
        } else {
            mQuestionBean.questionType = QuestionBean.QuestionType.NO_VOICEQUES;
        }

        //获取pkAct的扩展信息，该pk是否是整体模式还是单题模式
        if (TextUtils.equals("interaction", (CharSequence) pkActExt.get("timerMode"))) {
            mQuestionBean.mTimerType = QuestionBean.TimerType.ALL_TIMER;
            mAnswerTime = Long.parseLong((String) Objects.requireNonNull(pkActExt.get("answerTime")));
        } else if (TextUtils.equals("question", (CharSequence) pkActExt.get("timerMode"))) {
            mQuestionBean.mTimerType = QuestionBean.TimerType.SINGLE_TIMER;
        }

        mActId = (String) data.get("actId");
        mActTempId = (String) data.get("actTempId");
        mQuestionBean.mQuestionBundlesList = list;
        //去拿抢答对手信息
        getPkRivalMsg();
        // After 3000 ms the answering view is restored from myStatusBean unless receiveRivalMsg
        // has already switched the page to AnswerView.
        mHandler.postDelayed(() -> {
            if (mViewPage == PKView.ViewPage.AnswerView) {
                return;
            }
            mPkModelStudentAnwserView.setVisibility(VISIBLE);
            if (mRivalStatusBean == null) {
                mRivalStatusBean = new RivalStatusBean();
            }
            //结束，匹配超过3000ms，进入抢答页面
            mPkModelStudentAnwserView.revertAnwserView(myStatusBean, mRivalStatusBean, mQuestionBean, mAnswerTime);
        }, MATCHVIEW_SHOWTIME);
        //初始化状态
        gotRivalAvatar = false;
        gotStopMsg = false;
        gotFinishMsg = false;
    }


    public void closeFragmentEvent() {
        // Guards against a call before the answering view is found.
        if (mPkModelStudentAnwserView != null)
            mPkModelStudentAnwserView.closeFragmentEvent();
    }
}
