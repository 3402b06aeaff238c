/*
 * Runs a timed multi-question challenge on a phone screen: questions sit in a swipeable pager, a
 * countdown limits answering, an answer sheet lists every question, and a report card shows
 * results after submission. The entry points are setData for a fresh challenge and revert for
 * restoring one, and initView must run before either because it fetches the presenter. Each page
 * change or sheet opening sends the current page's answer through the presenter. A manual submit,
 * the timer running out or stop() leads to commitAll, which is skipped once the presenter has
 * reported success through setCommitStatus. The report card is then shown with the elapsed time,
 * capped at the allowed time.
 */
package com.garrora.online_new_phone.newclassroom.interact.challenge.view.subview;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.CountDownTimer;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garrora.online_new_phone.R;
import com.garrora.online_new_phone.newclassroom.interact.challenge.base.BaseChallengePhoneView;
import com.garrora.online_new_phone.newclassroom.wiget.AnswerDialogListenerAdapter;
import com.garrora.online_new_phone.newclassroom.wiget.PhoneCustomDialog;
import com.garrora.xol.base.business.SyncTimerManager;
import com.garrora.xol.base.business.databus.LiveDataBus;
import com.garrora.xol.base.business.track.QuestionTrackLogic;
import com.garrora.xol.base.business.utility.CommonUtils;
import com.garrora.xol.base.business.utility.DateUtil;
import com.garrora.xol.base.business.utility.KeyBoardUtils;
import com.garrora.xol.newclass.interact.question.model.logic.GetAnswerLogic;
import com.garrora.xol.newclass.interact.question.model.logic.QuestionUtils;
import com.garrora.xol.newclass.interact.questionchallenge.view.subview.many.persenter.ManyChallengePresenter;
import com.garrora.xol.newclass.interact.questionchallenge.view.subview.many.persenter.ManyChallengePresenterable;
import com.garrora.xol.newclass.interact.questionchallenge.view.subview.many.view.ManyChallengeViewable;
import com.garrora.xol.newclass.interact.questionwarmup.mode.RevertAnswerStateMode;
import com.garrora.xol.newclass.interact.ui.challenge.view.phone.AnswerSheetPhoneView;
import com.garrora.xol.newclass.interact.ui.challenge.view.phone.smallclass.AnswerSheetSmallPhoneView;
import com.garrora.xol.newclass.interact.ui.question.paper.IQuestionPagerViewHolder;
import com.garrora.xol.newclass.interact.ui.question.paper.QuestionPaperViewHolder;
import com.garrora.xol.newclass.interact.ui.question.view.CustomViewPager;
import com.garrora.xol.newclass.interact.ui.question.view.GetUserDataCallBack;
import com.garrora.xol.newclass.interact.ui.question.view.bundle.BaseQuestionBundle;
import com.garrora.xol.newclass.interact.ui.question.view.bundle.PaperQuestionBundle;
import com.garrora.xol.newclass.interact.ui.question.view.reportcard.AbstractReportCardView;
import com.garrora.xol.newclass.interact.ui.question.view.reportcard.ReportCardViewPhoneImpl;
import com.garrora.xol.newclass.online.softkeyboardlistener.SoftKeyBoardListener;
import com.elbevio.basedatasupport.asm.MethodAgent;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ManyPaperChallengePhoneView extends BaseChallengePhoneView<ManyChallengePresenter> implements ManyChallengeViewable, View.OnClickListener {

    //答题器View
    private AnswerSheetSmallPhoneView mAnswerSheetView;
    //答案小卡片View
    private ReportCardViewPhoneImpl mReportCardView;
    //题目View管理器
    private IQuestionPagerViewHolder mQuestionViewPagerHolder;

    private LinearLayout mAnswerSheet;
    private ImageView mImgPageLeft;
    private ImageView mImgPageRight;

    private TextView mTxtCurrent;
    private TextView mTxtAll;
    private TextView mTxtTimer;

    private CustomViewPager mViewPager;

    // 记录当前题目
    private int mCurrentPosition = 0;
    //答题列表
    private List<BaseQuestionBundle> mListQuestions = new ArrayList<>();

    /**
     * Milliseconds left, updated on each timer tick; updateAnswerTime uses it to restart the
     * countdown.
     */
    private long timeRemaining;
    private boolean mPointNecessary = false;
    private boolean isStartAnim;
    private String mActTempId;
    /**
     * Allowed answering time in seconds; it is multiplied by 1000 wherever it is compared with
     * millisecond timestamps.
     */
    private long mAnswerTime;
    private String mActId;
    /**
     * Millisecond timestamp used as the start of the user's own answering time; setData sets it
     * equal to mActStartTime, while revert takes it from the restored timestamp.
     */
    private long mActInTime;
    private long mActStartTime;
    private CallBack mCallBack;
    //判断答题是主动退出还是自动退出(0:主动退出；1：计时结束自动退出；2：其它退出)
    private int mCommitType = 0;
    private CountDownTimer mTimer;
    private ManyChallengePresenterable mPresenter;
    /**
     * Set by the presenter through setCommitStatus; while true, commitAll sends no further full
     * submission.
     */
    private boolean isCommitSuccess;

    /**
     * Debounces keyboard-hide events; removeListener sets it to null, after which the keyboard
     * callbacks skip their work.
     */
    private Handler handler = new Handler();
    private static final String SUBMIT_TEXT = "完成";
    private RevertAnswerStateMode revertMode;

    public ManyPaperChallengePhoneView(Context context) {
        super(context);
    }

    public ManyPaperChallengePhoneView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ManyPaperChallengePhoneView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public interface CallBack {
        void close();
    }


    public void setCallBack(CallBack callBack) {
        mCallBack = callBack;
    }

    @Override
    public int setLayout() {
        return R.layout.online_xolsc_phone_small_view_question_challenge_many;
    }

    @Override
    public void initView() {
        // The presenter is cast to its interface here, so setData and revert fail inside their try
        // blocks if this has not run first.
        mPresenter = (ManyChallengePresenterable) getPresenter();
        mViewPager = mRootView.findViewById(R.id.viewPager);
        mAnswerSheet = mRootView.findViewById(R.id.ll_answer_sheet);
        mTxtTimer = mRootView.findViewById(R.id.txt_timer);
        mTxtCurrent = mRootView.findViewById(R.id.txt1);
        mTxtAll = mRootView.findViewById(R.id.txt3);
        mAnswerSheetView = mRootView.findViewById(R.id.answerSheetView);
        mReportCardView = mRootView.findViewById(R.id.reportCardView);
        mImgPageLeft = mRootView.findViewById(R.id.img_left);
        mImgPageRight = mRootView.findViewById(R.id.img_right);


        mAnswerSheet.setOnClickListener(this);
        mImgPageLeft.setOnClickListener(this);
        mImgPageRight.setOnClickListener(this);

        mQuestionViewPagerHolder = new QuestionPaperViewHolder(mViewPager);
        mQuestionViewPagerHolder.setQuestionPagerListener(new QuestionPaperViewHolder.QuestionPagerListener() {
            @Override
            public void onPageSlide(int position, PaperQuestionBundle bean) {
                // The old page is reset and its answer committed before mCurrentPosition moves,
                // because processRes and commit both read the previous position.
                if (position != mCurrentPosition) {
                    processRes();
                    commit(mCurrentPosition);
                    mCurrentPosition = position;
                }
                processSeekBar();
            }

            @Override
            public void onClickSubmit(PaperQuestionBundle bean) {
                // On the last question, or once every question is answered, submit opens the
                // answer sheet; otherwise it moves to the next page.
                if (mCurrentPosition >= 0 && mCurrentPosition < mListQuestions.size()) {
                    if (mCurrentPosition == mListQuestions.size() - 1) {
                        openAnswerSheetView();
                    } else if (QuestionUtils.isAllAnswer(mListQuestions)) {
                        openAnswerSheetView();
                    } else {
                        mQuestionViewPagerHolder.setPosition(mCurrentPosition + 1);
                    }
                }
            }

            @Override
            public void onLoadFinish(int position) {
                QuestionTrackLogic.questionLoadSuccess(QuestionTrackLogic.QuestionType.CHALLENGEMANY, mActId, position);
            }

        });
        mAnswerSheetView.setAnswerDialogListener(new AnswerDialogListenerAdapter() {
            @Override
            public void onOpenDialog(String title, String content, String negativeString, final DialogInterface.OnClickListener negativeListener, String positiveString, final DialogInterface.OnClickListener positiveListener) {
                customDialog = new PhoneCustomDialog.Builder(mContext).setTitle(title).setMessage(content).setNegativeButton(negativeString, negativeListener).setPositiveButton(positiveString, positiveListener).create();
                customDialog.show();
            }
        });
        mAnswerSheetView.setListener(new AnswerSheetPhoneView.ClickListener() {
            @Override
            public void onClick(int position) {
                if (position >= 0 && position < mListQuestions.size()) {
                    mQuestionViewPagerHolder.setPosition(position);
                    QuestionTrackLogic.clickAnswerSheetIn(mActId, position);
                }

            }

            @Override
            public void onCommit() {
                // Milliseconds spent since answering began, sent as tracking data before the full
                // submission.
                long lockTime = SyncTimerManager.getInstance().getCurrentMillSecondTimeStamp() - mActInTime;
                QuestionTrackLogic.testSubmitForward(QuestionTrackLogic.QuestionType.CHALLENGEMANY, mActId, lockTime);
                mCommitType = 0;
                commitAll();
            }
        });

        mReportCardView.setCallBack(() -> {
            finish();
        });
    }

    @Override
    public void setData(Map map, List list, String volume) {
        // An empty or null list leaves the view hidden and the earlier state untouched.
        if (list == null || list.size() == 0) {
            ChallengLog.aLiYunLog("ManyPaperChallengeSmallPhoneView", "setData error return Map :" + CommonUtils.nullableToString(map) + " list :" + CommonUtils.nullableToString(list));
            return;
        }
        try {
            // A missing "ext" entry or a non-numeric answerTime throws here; the catch logs it and
            // returns before the view is shown, with only some fields updated.
            Map<String, String> ext = (Map<String, String>) map.get("ext");
            mPointNecessary = Boolean.parseBoolean(ext.get("pointNecessary"));
            mActId = (String) map.get("actId");
            mActTempId = (String) map.get("actTempId");
            mAnswerTime = Long.parseLong(ext.get("answerTime"));
            mPresenter.setInfo(mActId, mActTempId, ext);
            // The timestamp is cast to Double, so a value of any other type lands in the catch
            // block.
            mActInTime = mActStartTime = ((Double) map.get("timestamp")).longValue();
        } catch (Exception e) {
            ChallengLog.aLiYunLog("ManyPaperChallengeSmallPhoneView", "setData Exception error " + Log.getStackTraceString(e));
            return;
        }

        mListQuestions = list;
        isStartAnim = true;
        setVisibility(VISIBLE);
        mViewPager.setSlide(true);
        processSeekBar();
        // Reset after processSeekBar, so the counter above shows the previous position until the
        // next refresh.
        mCurrentPosition = 0;
        isCommitSuccess = false;
        mQuestionViewPagerHolder.setData(mListQuestions, getContext(), SUBMIT_TEXT, false);
        //开始计时
        startTimer(mAnswerTime);
        setKeyBoardListener();
    }

    public void revert(RevertAnswerStateMode mode, List<BaseQuestionBundle> list, Map initMap, boolean isJustJoin) {
        if (list == null || list.size() == 0) {
            ChallengLog.aLiYunLog("ManyPaperChallengeSmallPhoneView", "revert error return Map :" + CommonUtils.nullableToString(mode) + " list :" + CommonUtils.nullableToString(list));
            return;
        }
        try {
            revertMode = mode;
            // Restores the same fields as setData from a saved state; the "updateInteractionTime"
            // map, if present, adds its answerTime seconds to the allowed time.
            Map<String, String> ext = mode.ext;
            mPointNecessary = Boolean.parseBoolean(ext.get("pointNecessary"));
            mActId = mode.actId;
            mActTempId = mode.actTempId;
            mAnswerTime = mode.answerTime;
            if (initMap != null) {
                Map<String, Double> interactionTime = (Map<String, Double>) initMap.get("updateInteractionTime");
                if (interactionTime != null) {
                    mAnswerTime = mAnswerTime + interactionTime.get("answerTime").longValue();
                }
            }
            mPresenter.setInfo(mActId, mActTempId, mode.ext);
            mActStartTime = mode.actStartTime;
            mActInTime = mode.timestamp;
        } catch (Exception e) {
            ChallengLog.aLiYunLog("ManyPaperChallengeSmallPhoneView", "revert Exception error " + Log.getStackTraceString(e));
            return;
        }

        mListQuestions = list;
        isStartAnim = isJustJoin;
        setVisibility(VISIBLE);
        mViewPager.setSlide(true);
        processSeekBar();
        /*剩余时间为答题总时间减去互动开始后已经过去的时间*/
        if (mode.isCommitAll != 0) {
            startTimer(mAnswerTime - (SyncTimerManager.getInstance().getCurrentMillSecondTimeStamp() - mode.actStartTime) / 1000);
        }

        // isCommitAll equal to 0 means the answers were already submitted, so only the report card
        // is shown and no timer runs.
        if (mode.isCommitAll == 0) {
            openReportCardView();
        } else {
            if (mAnswerSheetView != null) {
                mAnswerSheetView.setVisibility(GONE);
            }
            if (mReportCardView != null) {
                mReportCardView.setVisibility(GONE);
            }
            // The restored page comes from the saved answers; the holder is set to the same
            // position after its data is loaded.
            mCurrentPosition = GetAnswerLogic.getPosition(mode, mListQuestions);
            isCommitSuccess = false;
            processSeekBar();
            mQuestionViewPagerHolder.setData(mListQuestions, getContext(), SUBMIT_TEXT, false);
            mQuestionViewPagerHolder.setPosition(GetAnswerLogic.getPosition(mode, mListQuestions));
            setKeyBoardListener();
        }
    }

    @Override
    public void onClick(View v) {
        // Both click hooks run on every click; when trackSwitch is on, the click is not handled
        // further.
        MethodAgent.onViewClicked(v);
        MethodAgent.visualizedOnViewClicked(v);
        if (MethodAgent.trackSwitch){
            return;
        }
        if (v.getId() == R.id.ll_answer_sheet) {
            openAnswerSheetView();
            QuestionTrackLogic.clickAnswerSheet(mActId);
        } else if (v.getId() == R.id.img_left) {
            // Paging arrows do nothing while the answer sheet is shown, and the bounds checks keep
            // them from going past the first or last question.
            if (mAnswerSheetView.isShow()) {
                return;
            }
            if (mCurrentPosition > 0 && mCurrentPosition < mListQuestions.size()) {
                mQuestionViewPagerHolder.setPosition(mCurrentPosition - 1);
            }
        } else if (v.getId() == R.id.img_right) {
            if (mAnswerSheetView.isShow()) {
                return;
            }
            if (mCurrentPosition >= 0 && mCurrentPosition < mListQuestions.size() - 1) {
                mQuestionViewPagerHolder.setPosition(mCurrentPosition + 1);
            }
        }
    }

    /**
     * Takes seconds; it does nothing if a timer already exists, so callers that change the time
     * must call stopTimer first.
     */
    private void startTimer(long allTime) {
        if (mTimer == null) {
            mTimer = new CountDownTimer(allTime * 1000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    timeRemaining = millisUntilFinished;
                    if (mTxtTimer != null) {
                        mTxtTimer.setText(DateUtil.timeFormat4(millisUntilFinished));
                    }
                }

                @Override
                public void onFinish() {
                    // Clears the timer before submitting, and sets commit type 1 so the report
                    // card shows no remaining time or analysis.
                    stopTimer();
                    mCommitType = 1;
                    commitAll();
                }
            }.start();
        }
    }

    private void stopTimer() {
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
    }

    /**
     * 设置进度条
     */
    private void processSeekBar() {
        // Shows a 1-based counter, e.g. position 4 of 5 questions reads "5" and "5", and picks
        // arrow images for the first, last or middle page; with a single question the first-page
        // branch wins.
        mTxtCurrent.setText(mCurrentPosition + 1 + "");
        mTxtAll.setText(mListQuestions.size() + "");
        if (mCurrentPosition == 0) {
            mImgPageLeft.setImageResource(R.drawable.online_phone_image_question_challenge_left);
            mImgPageRight.setImageResource(R.drawable.online_phone_image_question_challenge_right_normal);
        } else if (mCurrentPosition == mListQuestions.size() - 1) {
            mImgPageLeft.setImageResource(R.drawable.online_phone_image_question_challenge_left_normal);
            mImgPageRight.setImageResource(R.drawable.online_phone_image_question_challenge_right);
        } else {
            mImgPageLeft.setImageResource(R.drawable.online_phone_image_question_challenge_left_normal);
            mImgPageRight.setImageResource(R.drawable.online_phone_image_question_challenge_right_normal);
        }
    }

    /**
     * The argument is in seconds. If the report card is open, the extra time goes to it in
     * milliseconds. Otherwise it is added to the allowed time, and a running timer is rebuilt from
     * the new remaining time: 10000 ms left plus 30 s restarts it at 40 s. A result at or below 0,
     * e.g. 10000 ms left minus 20 s, finishes the countdown at once.
     */
    public void updateAnswerTime(int answerTime) {
        long answerTime1 = answerTime * 1000;
        if (mReportCardView != null && mReportCardView.isShow()) {
            mReportCardView.increaseAnswerTime(answerTime1);
            return;
        }
        mAnswerTime = mAnswerTime + answerTime;
        if (mTimer == null) {
            return;
        }
        timeRemaining = timeRemaining + answerTime1;
        if (timeRemaining <= 0) {
            mTimer.cancel();
            // onFinish is called by hand because cancel alone would not fire it; it then clears
            // the timer and submits with commit type 1.
            mTimer.onFinish();
        } else {
            stopTimer();
            startTimer(timeRemaining / 1000);
        }
    }

    @Override
    public void stop() {
        // When results are already shown, stop just closes them; otherwise the answers are
        // submitted with commit type 2.
        if (mReportCardView.isShow()) {
            mReportCardView.close();
        } else {
            mCommitType = 2;
            commitAll();
        }
    }

    @Override
    public void finish() {
        setVisibility(GONE);
        if (mCallBack != null) {
            mCallBack.close();
        }
    }

    @Override
    public void destroy() {
        // The presenter is released first, then the timer and listeners, so no tick or keyboard
        // event reaches the holder after it is destroyed.
        if (mPresenter != null) {
            mPresenter.destroy();
        }
        super.destroy();
        stopTimer();
        removeListener();

        if (mReportCardView != null) {
            mReportCardView.destroy();
        }
        if (mListQuestions != null) {
            mListQuestions.clear();
        }
        if (mQuestionViewPagerHolder != null && getContext() != null) {
            mQuestionViewPagerHolder.destroy(getContext());
        }
        if (mAnswerSheetView != null) {
            mAnswerSheetView.close();
        }
    }

    /**
     * 打开答案卡片
     */
    @Override
    public void openReportCardView() {
        // The answer sheet is closed so the report card does not appear on top of it.
        if (mAnswerSheetView != null && mAnswerSheetView.isShow()) {
            mAnswerSheetView.close();
            mAnswerSheetView.setVisibility(GONE);
        }

        if (mReportCardView != null) {
//            这里获取了千分之一秒的时间，提交时间为
//            commitAll时间-进行的时间。
            mReportCardView.setVisibility(VISIBLE);

            long time = 0L;
            long submitTime = 0L;
            // For a restored, already submitted challenge, elapsed time runs from the challenge
            // start to the saved submit time; otherwise from mActInTime to now.
            if (revertMode!=null && revertMode.isCommitAll == 0){
                submitTime = revertMode.commitAllTime;
                time = submitTime - revertMode.actStartTime;
            }else {
                submitTime = SyncTimerManager.getInstance().getCurrentMillSecondTimeStamp();
                time = submitTime - mActInTime;
            }
            Log.d("flag","answerTime:"+time+",,,"+SyncTimerManager.getInstance().getCurrentMillSecondTimeStamp());
            // Two seconds are taken off when the start animation played, then the value is clamped
            // between 0 and the allowed time. Example: submit at 130000 ms after a start at 100000
            // gives 30000, 28000 after the animation, kept as is if 60 s are allowed.
            if (isStartAnim) {
                time = time - 2000;
            }
            if (time > mAnswerTime * 1000) {
                time = mAnswerTime * 1000;
            }
            if (time < 0) {
                time = 0;
            }

            mReportCardView.setTrackInfo(mActId);
            mReportCardView.setDate(mListQuestions, time, mPointNecessary, AbstractReportCardView.Type.Challenge_Many);
            // Only a manual submit before the deadline gives the report card a countdown to the
            // deadline and lets it show the analysis; a timeout or a forced stop shows neither.
            if (mCommitType == 0) {
                long currentTime = SyncTimerManager.getInstance().getCurrentMillSecondTimeStamp();
                if (currentTime < mActStartTime + mAnswerTime * 1000) {
                    mReportCardView.setTimerData(mActStartTime + mAnswerTime * 1000 - SyncTimerManager.getInstance().getCurrentMillSecondTimeStamp());
                    mReportCardView.setIsCanShowAnalysis(true);
                } else {
                    mReportCardView.setTimerData(0);
                    mReportCardView.setIsCanShowAnalysis(false);
                }
            } else {
                mReportCardView.setTimerData(0);
                mReportCardView.setIsCanShowAnalysis(false);
            }
            // The answering countdown stops once the results are shown.
            stopTimer();
        }
    }


    /**
     * 提交成功
     * @param status
     */
    @Override
    public void setCommitStatus(boolean status) {
        isCommitSuccess = status;
    }

    /**
     * 所有问题提交
     */
    private void commitAll() {
        // The current page is reset first so its answer can be read. The callback submits the
        // whole list, and the chat view is switched on even if the submission is skipped.
        processRes();
        if (!isCommitSuccess) {
            if (mQuestionViewPagerHolder != null) {
                mQuestionViewPagerHolder.getUserData(mCurrentPosition, new GetUserDataCallBack() {
                    @Override
                    public void userData(BaseQuestionBundle data, int position) {
                        QuestionTrackLogic.testJudge(QuestionTrackLogic.QuestionType.CHALLENGEMANY, mActId, position);
                        mPresenter.commitAll(mListQuestions, mCurrentPosition);
                    }
                });
            }
        }
        //显示聊天界面
        LiveDataBus.get().with("switch_chat_open_show",Boolean.class).setValue(true);
    }

    /**
     * 提交当前问题
     *
     * @param i
     */
    private void commit(int i) {
        // Fetches the page's answer asynchronously and commits it only if the reported position
        // still fits the list, which destroy may have cleared.
        if (mQuestionViewPagerHolder != null) {
            mQuestionViewPagerHolder.getUserData(i, new GetUserDataCallBack() {
                @Override
                public void userData(BaseQuestionBundle data, int position) {
                    if (position >= 0 && position < mListQuestions.size()) {
                        mPresenter.commit(data, position);
                        QuestionTrackLogic.testJudge(QuestionTrackLogic.QuestionType.CHALLENGEMANY, mActId, position);
                    }
                }
            });
        }
    }

    /**
     * 打开答题器
     */
    private void openAnswerSheetView() {
        // The current answer is committed before the sheet opens, so the sheet reflects it; the
        // sheet data is refreshed only when it is not already shown.
        processRes();
        if (mQuestionViewPagerHolder != null) {
            mQuestionViewPagerHolder.getUserData(mCurrentPosition, new GetUserDataCallBack() {
                @Override
                public void userData(BaseQuestionBundle data, int position) {
                    if (position >= 0 && position < mListQuestions.size()) {
                        mPresenter.commit(data, position);
                        QuestionTrackLogic.testJudge(QuestionTrackLogic.QuestionType.CHALLENGEMANY, mActId, position);
                    }
                }
            });
        }
        if (mAnswerSheetView != null && !mAnswerSheetView.isShow()) {
            mAnswerSheetView.setData(mListQuestions, mCurrentPosition);
            mAnswerSheetView.setVisibility(VISIBLE);
        }
    }

    /**
     * Resets the current page through the holder and hides the soft keyboard; getContext() must be
     * an Activity or the cast throws.
     */
    public void processRes() {
        if (mQuestionViewPagerHolder != null) {
            mQuestionViewPagerHolder.resetPaper(mCurrentPosition);
        }
        KeyBoardUtils.hintKeyBoard((Activity) getContext());
    }

    /**
     * 设置软键盘显隐监听
     */
    private void setKeyBoardListener() {
        Activity activity = (Activity) getContext();
        if (activity == null) {
            return;
        }
        // The keyboard listener is held statically, so the old one is removed before setting a new
        // one to keep callbacks from piling up.
        SoftKeyBoardListener.removeListener();
        SoftKeyBoardListener.setListener(activity, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                if (mQuestionViewPagerHolder != null) {
                    mQuestionViewPagerHolder.processBtnStatus(true, mCurrentPosition);
                }
            }

            @Override
            public void keyBoardHide(int height) {
                if (mQuestionViewPagerHolder != null && handler != null) {
                    // Pending hide callbacks are dropped and the button update is delayed 10 ms,
                    // so a quick series of hide events ends in a single update.
                    handler.removeCallbacksAndMessages(null);
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            mQuestionViewPagerHolder.processBtnStatus(false, mCurrentPosition);
                        }
                    }, 10);
                }
            }
        });
    }

    /**
     * 移出事件监听
     */
    private void removeListener() {
        // Clears pending keyboard callbacks and nulls the handler, which also disables the
        // keyboard-hide path in case the listener fires again.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
        SoftKeyBoardListener.removeListener();
    }

    @Override
    protected ManyChallengePresenter createPresenter() {
        return new ManyChallengePresenter();
    }
}
