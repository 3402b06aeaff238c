/*
 * Shows one warm-up question, always page 0 of a QuestionPaperViewHolder, together with an
 * elapsed-time clock. setData loads the question, registers the soft-keyboard listener and wires
 * the submit and load callbacks to the QuestionWarmUpVM. start shows the view and runs the clock
 * from the given offset. Submitting, by button or through stop, reports the judge event, sends the
 * answer to the VM and shows the analysis. stop also asks CallBack.paperHide three seconds later.
 * finish and destroy stop the clock, cancel that pending hide and release the holder and the
 * keyboard listener.
 */
package com.garrora.online_new_phone.newclassroom.interact.warmup.view.subview;

import android.app.Activity;
import android.content.Context;
import android.os.CountDownTimer;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.garrora.online_new_phone.R;
import com.garrora.xol.base.business.databus.LiveDataBus;
import com.garrora.xol.base.business.track.QuestionTrackLogic;
import com.garrora.xol.base.business.utility.DateUtil;
import com.garrora.xol.newclass.interact.questionwarmup.vm.QuestionWarmUpVM;
import com.garrora.xol.newclass.interact.ui.question.paper.IQuestionPagerViewHolder;
import com.garrora.xol.newclass.interact.ui.question.paper.QuestionPaperViewHolder;
import com.garrora.xol.newclass.interact.ui.question.view.CustomViewPager;
import com.garrora.xol.newclass.interact.ui.question.view.bundle.BaseQuestionBundle;
import com.garrora.xol.newclass.interact.ui.question.view.bundle.PaperQuestionBundle;
import com.garrora.xol.newclass.online.softkeyboardlistener.SoftKeyBoardListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 单题显示
 */
public class SinglePaperPhoneView extends FrameLayout {
    /**
     * Label handed to the pager holder as the submit button text.
     */
    private static final String SUBMIT_TEXT = "交题";
    private CustomViewPager mQuestionViewPager;
    /**
     * Owns the question pages. Every call in this class uses page 0, so only the first question is
     * handled.
     */
    private IQuestionPagerViewHolder mQuestionViewPagerHolder;

    private TextView mTvTime;
    private CountDownTimer mCountDownTimer;

    /**
     * 已答题时长，计时从此开始
     */
    private int mAnswerTime = 0;

    /**
     * Set by setData. stop() returns at once while it is null.
     */
    private QuestionWarmUpVM mQuestionWarmUpVM;

    private CallBack mCallBack;

    /**
     * Used only for the delayed paperHide posted by stop(); destroy clears it.
     */
    private Handler mHandler;

    /**
     * Separate handler that debounces keyboard-hide events. removeListener nulls it, after which
     * keyBoardHide skips its update.
     */
    private Handler handler = new Handler();

    public SinglePaperPhoneView(Context context) {
        this(context, null);
    }

    public SinglePaperPhoneView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SinglePaperPhoneView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.online_xolsc_phone_small_view_question_warmup_single, this, true);
        initView();
    }

    public void setCallBack(CallBack mCallBack) {
        this.mCallBack = mCallBack;
    }

    /**
     * Runs from the constructor after inflation, so the lookups find the inflated children.
     */
    private void initView() {
        mHandler = new Handler();
        mQuestionViewPager = (CustomViewPager) findViewById(R.id.view_pager);
        mTvTime = (TextView) findViewById(R.id.txt_timer);
        mQuestionViewPagerHolder = new QuestionPaperViewHolder(mQuestionViewPager);
    }

    /**
     * Call this before start() and stop(): it stores the time offset the clock adds and the VM
     * that stop() requires. The context must be an Activity, because setKeyBoardListener casts it.
     */
    public void setData(List<BaseQuestionBundle> paperData, int currentTime, QuestionWarmUpVM questionWarmUpVM) {

        if (getContext() == null) return;
        setKeyBoardListener();
        this.mAnswerTime = currentTime;
        this.mQuestionWarmUpVM = questionWarmUpVM;
        mQuestionViewPagerHolder.setData(paperData, getContext(), SUBMIT_TEXT, false);
        mQuestionViewPagerHolder.setQuestionPagerListener(new QuestionPaperViewHolder.QuestionPagerListener() {
            @Override
            public void onClickSubmit(PaperQuestionBundle questionBundle) {
                // Reads the answer on page 0. The callback flags it for analysis, submits it alone
                // in a one-element list, resets the page and then shows the analysis. An exception
                // from the analysis call is only printed.
                mQuestionViewPagerHolder.getUserData(0, (userBundle, index) -> {
                    // 判题事件上报
                    QuestionTrackLogic.testJudge(QuestionTrackLogic.QuestionType.WARMUP, mQuestionWarmUpVM.getActId(), index);
                    userBundle.isShowAnalysis = true;
                    List<BaseQuestionBundle> list = new ArrayList<>(1);
                    list.add(userBundle);
                    // 提交数据
                    mQuestionWarmUpVM.submitAllAnswer(list,0);
                    // 重置paper
                    mQuestionViewPagerHolder.resetPaper(0);
                    // 显示解析
                    try {
                        mQuestionViewPagerHolder.showPaperAnalysis(0);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                });
                // Set after getUserData returns, outside its callback, so it does not depend on
                // the answer that was read.
                LiveDataBus.get().with("switch_chat_open_show", Boolean.class).setValue(true);
            }

            @Override
            public void onLoadFinish(int position) {
                // Load-success events are reported only once a VM is present.
                if (mQuestionWarmUpVM != null) {
                    // 试题加载成功后，上报试题加载成功
                    QuestionTrackLogic.questionLoadSuccess(QuestionTrackLogic.QuestionType.WARMUP, mQuestionWarmUpVM.getActId(), position);
                }
            }
        });
    }

    public void stop() {
        if (mQuestionWarmUpVM == null) return;
        List<BaseQuestionBundle> pagerData = mQuestionViewPagerHolder.getPagerData();
        // Submitting is skipped when there are no pages or when the first bundle already has
        // isShowAnalysis set.
        if (pagerData != null && pagerData.size() > 0 && !pagerData.get(0).isShowAnalysis) {
            mQuestionViewPagerHolder.getUserData(0, (userBundle, index) -> {
                // 判题事件上报
                QuestionTrackLogic.testJudge(QuestionTrackLogic.QuestionType.WARMUP, mQuestionWarmUpVM.getActId(), index);
                userBundle.isShowAnalysis = true;
                // 提交数据
                mQuestionWarmUpVM.submitAllAnswer(pagerData,0);
                try {
                    mQuestionViewPagerHolder.resetPaper(0);
                    mQuestionViewPagerHolder.showPaperAnalysis(0);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });
        }
        // paperHide runs 3000 ms later whether or not anything was submitted. destroy removes it
        // if it runs first.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mCallBack != null) {
                    mCallBack.paperHide();
                }
            }
        }, 3000);
    }

    /**
     * The clock counts up from mAnswerTime: 86,400,000 minus millisUntilFinished plus the offset.
     * Example: mAnswerTime 30000 and a tick with 86,397,000 left gives 3000 + 30000 = 33000 ms,
     * formatted by DateUtil.timeFormat. The field is read on every tick, so a later setData moves
     * a running clock.
     */
    public void start() {
        stopTimer();
        setVisibility(VISIBLE);
        setTimeContent("00:00");
        if (mCountDownTimer == null) {
            mCountDownTimer = new CountDownTimer(86400 * 1000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    setTimeContent(DateUtil.timeFormat(86400 * 1000 - millisUntilFinished + mAnswerTime));
                }

                @Override
                public void onFinish() {
                }
            };
        }
        mCountDownTimer.start();
    }

    private void setTimeContent(String timeStr) {
        if (mTvTime != null) {
            mTvTime.setText(timeStr);
        }
    }

    public interface CallBack {
        void paperHide();
    }

    private void stopTimer() {
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
            mCountDownTimer = null;
        }
    }

    /**
     * Hides the view first, then releases the timer, the pending hide, the holder and the keyboard
     * listener.
     */
    public void finish() {
        setVisibility(GONE);
        destroy();
    }

    /**
     * The steps run in this order: stop the clock, drop the pending paperHide, destroy the holder
     * when a context exists, then unregister the keyboard listener.
     */
    public void destroy() {
        stopTimer();
        mHandler.removeCallbacksAndMessages(null);
        if (mQuestionViewPagerHolder != null && getContext() != null)
            mQuestionViewPagerHolder.destroy(getContext());
        removeListener();
    }

    private void setKeyBoardListener() {
        // Only a null context returns early. Any other non-Activity context fails this cast.
        Activity activity = (Activity) getContext();
        if (activity == null) {
            return;
        }
        // The earlier registration is removed before the new one is set each time setData runs.
        SoftKeyBoardListener.removeListener();
        SoftKeyBoardListener.setListener(activity, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                if (mQuestionViewPagerHolder != null) {
                    mQuestionViewPagerHolder.processBtnStatus(true, 0);
                }
            }

            @Override
            public void keyBoardHide(int height) {
                if (mQuestionViewPagerHolder != null && handler != null) {
                    // Each hide cancels any pending update and reposts it 10 ms later. A burst of
                    // hide events therefore ends in a single processBtnStatus(false, 0).
                    handler.removeCallbacksAndMessages(null);
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            mQuestionViewPagerHolder.processBtnStatus(false, 0);
                        }
                    }, 10);
                }
            }
        });
    }

    /**
     * Nulling handler makes a late keyBoardHide skip its update. The keyboard listener is then
     * removed.
     */
    private void removeListener() {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
        SoftKeyBoardListener.removeListener();
    }
}
