/*
 * Runs a phone warm-up quiz inside one FrameLayout: a paged question pager, a title bar with a
 * countdown, a top bar, an answer sheet and a report card. setData must run before start() and
 * before any user action, because it creates the pager holder and stores the view model the
 * listeners call into. Each answer is read through the holder's asynchronous getUserData callback
 * and then passed to the view model. Single answers go through submitAnswer on page slides, submit
 * taps and answer-sheet opens; the whole paper goes through submitAllAnswer when the sheet commits
 * or stop() runs, after which the report card is shown. finish() stops the timers, drops the
 * keyboard listener and handler, destroys the pager holder and releases the top bar.
 */
package com.garrora.online_new_phone.newclassroom.interact.warmup.view.subview;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.garrora.online_new_phone.R;
import com.garrora.online_new_phone.newclassroom.interact.challenge.view.subview.QuestionTopBarViewPhoneImpl;
import com.garrora.online_new_phone.newclassroom.wiget.AnswerDialogListenerAdapter;
import com.garrora.online_new_phone.newclassroom.wiget.PhoneCustomDialog;
import com.garrora.xol.base.business.databus.LiveDataBus;
import com.garrora.xol.base.business.track.QuestionTrackLogic;
import com.garrora.xol.newclass.interact.question.model.logic.QuestionUtils;
import com.garrora.xol.newclass.interact.questionwarmup.vm.QuestionWarmUpVM;
import com.garrora.xol.newclass.interact.ui.challenge.view.phone.AnswerSheetPhoneView;
import com.garrora.xol.newclass.interact.ui.question.paper.IQuestionPagerViewHolder;
import com.garrora.xol.newclass.interact.ui.question.paper.QuestionPaperViewHolder;
import com.garrora.xol.newclass.interact.ui.question.view.CustomViewPager;
import com.garrora.xol.newclass.interact.ui.question.view.GetUserDataCallBack;
import com.garrora.xol.newclass.interact.ui.question.view.bundle.BaseQuestionBundle;
import com.garrora.xol.newclass.interact.ui.question.view.bundle.PaperQuestionBundle;
import com.garrora.xol.newclass.interact.ui.question.view.reportcard.AbstractReportCardView;
import com.garrora.xol.newclass.interact.ui.question.view.reportcard.ReportCardViewPhoneImpl;
import com.garrora.xol.newclass.online.softkeyboardlistener.SoftKeyBoardListener;

import java.util.List;

public class MultiPaperPhoneView extends FrameLayout {

    private CustomViewPager mQuestionViewPager;
    private MultiTitleSmallPhoneView mPaperTitleView;
    private ReportCardViewPhoneImpl mReportCardView;
    private AnswerSheetPhoneView mAnswerSheetView;
    /**
     * Passed unchanged to the report card in showReportCardView; it defaults to false until
     * setShowScore is called.
     */
    private boolean mIsShowScore = false;
    /**
     * Debounces keyboard-hide events, and is set to null in removeListener so that no later
     * keyboard-hide work is posted after destroy.
     */
    private Handler handler = new Handler();

    private IQuestionPagerViewHolder mQuestionViewPagerHolder;
    private CallBack mCallBack;
    /**
     * Stored by setData and used only by start(), where it seeds both the title countdown and the
     * top bar timer.
     */
    private int mAnswerTime;
    private QuestionWarmUpVM mQuestionWarmUpVM;
    private QuestionTopBarViewPhoneImpl topBarView;
    /**
     * Tracks the page last reported by onPageSlide; it is still 0 when initListener hands it to
     * the top bar during construction.
     */
    private int mCurrentPosition;
    /**
     * Set when setData jumps to a positive start page, so that the next onPageSlide only updates
     * the titles and does not submit an answer for that page.
     */
    private boolean isFirstInit = false;
    private Context mContext;

    //完成
    private static final String SUBMIT_TEXT = "完成";

    public MultiPaperPhoneView(Context context) {
        this(context, null);
    }

    public MultiPaperPhoneView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MultiPaperPhoneView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Inflated with attachToRoot true, so the children are added to this view and initView can
        // find them with findViewById.
        LayoutInflater.from(context)
                .inflate(R.layout.online_xolsc_phone_small_view_question_warmup_multi, this, true);
        mContext = context;
        initView();
    }

    private void initView() {
        mReportCardView = findViewById(R.id.card_view);
        mAnswerSheetView = findViewById(R.id.sheet_view);
        mQuestionViewPager = findViewById(R.id.view_pager);
        mPaperTitleView = findViewById(R.id.multi_paper_title);
        topBarView = findViewById(R.id.topBarView);

        mQuestionViewPager.setSlide(true);
        initListener();
    }

    private void initListener() {
        // When the report card reports it is done, the owner is told through paperHide; nothing
        // happens if no CallBack was set.
        mReportCardView.setCallBack(() -> {
            if (mCallBack != null) {
                mCallBack.paperHide();
            }
        });

        // The answer sheet hands its confirmation dialog to this view, which builds it with the
        // stored context and passes both button listeners through unchanged.
        mAnswerSheetView.setAnswerDialogListener(new AnswerDialogListenerAdapter() {
            @Override
            public void onOpenDialog(String title, String message, String negativeButton, DialogInterface.OnClickListener listener1, String positiveButton, DialogInterface.OnClickListener listener2) {
                customDialog = new PhoneCustomDialog.Builder(mContext)
                        .setTitle(title)
                        .setMessage(message)
                        .setNegativeButton(negativeButton, listener1)
                        .setPositiveButton(positiveButton, listener2)
                        .create();
                customDialog.show();
            }
        });
        mAnswerSheetView.setListener(new AnswerSheetPhoneView.ClickListener() {
            @Override
            public void onClick(int position) {
                // Tapping a cell on the answer sheet jumps the pager straight to that question
                // index.
                mQuestionViewPagerHolder.setPosition(position);
                //答题卡跳转对应题目
                QuestionTrackLogic.clickAnswerSheetIn(mQuestionWarmUpVM.getActId(),position);
            }

            @Override
            public void onCommit() {
                // The current page is reset before its answer is read, and the pager data list is
                // captured outside the callback so that the full paper can be submitted together
                // with the last position.
                mQuestionViewPagerHolder.resetPaper(mQuestionViewPagerHolder.getCurrentPosition());
                List pagerData = mQuestionViewPagerHolder.getPagerData();
                mQuestionViewPagerHolder.getUserData(mQuestionViewPagerHolder.getCurrentPosition(), (baseQuestionBundle, position) -> {
                    //答题卡交卷
                    QuestionTrackLogic.testJudge(QuestionTrackLogic.QuestionType.WARMUP, mQuestionWarmUpVM.getActId(), position);
                    mQuestionWarmUpVM.submitAllAnswer(pagerData, position);
                    QuestionTrackLogic.testSubmitForward(QuestionTrackLogic.QuestionType.WARMUP, mQuestionWarmUpVM.getActId(), mPaperTitleView.getCurrentTime());
                    // The value -1 distinguishes this commit path from stop(), which passes 0 to
                    // the report card timer.
                    showReportCardView(-1);
                });

                // This runs right after getUserData is requested, so it does not wait for the
                // answer callback to finish.
                LiveDataBus.get().with("switch_chat_open_show", Boolean.class).setValue(true);
            }
        });

        mPaperTitleView.setPaperTitleListener(new MultiTitleSmallPhoneView.PaperTitleListener() {
            @Override
            public void answerCardClick() {
                // Same flow as preCommitDialog: the current answer is saved as non-final (false),
                // its page is reset, and then the sheet is opened with fresh data.
                if (mQuestionViewPagerHolder != null) {
                    mQuestionViewPagerHolder.getUserData(mQuestionViewPagerHolder.getCurrentPosition(), new GetUserDataCallBack() {
                        @Override
                        public void userData(BaseQuestionBundle questionBundle, int position) {
                            QuestionTrackLogic.testJudge(QuestionTrackLogic.QuestionType.WARMUP, mQuestionWarmUpVM.getActId(), position);
                            mQuestionWarmUpVM.submitAnswer(questionBundle, false, position);
                            mQuestionViewPagerHolder.resetPaper(position);
                            showAnswerSheetView();
                        }
                    });
                }
                //点击答题卡按钮进入答题卡统计
                QuestionTrackLogic.clickAnswerSheet(mQuestionWarmUpVM.getActId());
            }

            @Override
            public void slidePre(int currentPosition) {
                // Both arrows move the pager to the index that the title bar supplies; the
                // page-slide listener then updates the title number.
                mQuestionViewPagerHolder.setPosition(currentPosition);
            }

            @Override
            public void slideNext(int currentPosition) {
                mQuestionViewPagerHolder.setPosition(currentPosition);
            }
        });

        topBarView.updateView(mCurrentPosition, mQuestionViewPager);
        // The top bar's button goes through preCommitDialog, which saves the current answer before
        // showing the answer sheet.
        topBarView.setCallBack(() -> preCommitDialog());
    }

    /**
     * 保存当前题目答案并进入答题卡
     */
    private void preCommitDialog() {
        if (mQuestionViewPagerHolder != null) {
            mQuestionViewPagerHolder.getUserData(mQuestionViewPagerHolder.getCurrentPosition(), new GetUserDataCallBack() {
                @Override
                public void userData(BaseQuestionBundle questionBundle, int position) {
                    QuestionTrackLogic.testJudge(QuestionTrackLogic.QuestionType.WARMUP, mQuestionWarmUpVM.getActId(), position);
                    // The false flag marks this as an intermediate save; only onClickSubmit passes
                    // true.
                    mQuestionWarmUpVM.submitAnswer(questionBundle, false, position);
                    mQuestionViewPagerHolder.resetPaper(position);
                    showAnswerSheetView();
                }
            });

        }
        //点击答题卡按钮进入答题卡统计
        QuestionTrackLogic.clickAnswerSheet(mQuestionWarmUpVM.getActId());
    }

    private void showAnswerSheetView() {
        // The sheet is made visible first and then filled with the current pager data, so it
        // highlights the page the user left.
        mAnswerSheetView.setVisibility(View.VISIBLE);
        mAnswerSheetView.setData(mQuestionViewPagerHolder.getPagerData(), mQuestionViewPagerHolder.getCurrentPosition());
    }

    public void setData(List<BaseQuestionBundle> bundles, int answerTime, QuestionWarmUpVM questionWarmUpVM) {
        setData(bundles, answerTime, 0, questionWarmUpVM);
    }

    /**
     * A null or empty list leaves the view unchanged. An out-of-range position falls back to the
     * first page; for example, with 3 bundles and position 5, currentNum becomes 6, which exceeds
     * 3, so position is reset to 0 and currentNum to 1.
     */
    public void setData(List<BaseQuestionBundle> bundles, int answerTime, int position, QuestionWarmUpVM questionWarmUpVM) {
        if (bundles != null && bundles.size() != 0) {
            int questionSize = bundles.size();
            int currentNum = position + 1;
            if (currentNum > questionSize || currentNum < 0) {
                currentNum = 1;
                position = 0;
            }
            // The holder is created only once and reused when setData is called again; only its
            // listener and data are replaced.
            if (mQuestionViewPagerHolder == null) {
                mQuestionViewPagerHolder = new QuestionPaperViewHolder(mQuestionViewPager);
            }
            mQuestionWarmUpVM = questionWarmUpVM;
            // The pager listener is installed before the holder receives its data.
            initQuestionPager();
            mQuestionViewPagerHolder.setData(bundles, getContext(), SUBMIT_TEXT, false);
            // Position 0 keeps the holder's default page, so only a positive start page moves the
            // pager and arms isFirstInit.
            if (position > 0) {
                isFirstInit = true;
                mQuestionViewPagerHolder.setPosition(position);
            }
            mPaperTitleView.setQuestionSize(questionSize);
            mPaperTitleView.setCurrentQuestionNum(currentNum);
            mAnswerTime = answerTime;
            // Each call replaces the global soft-keyboard listener with one bound to this view.
            setKeyBoardListener();
            topBarView.updateList(bundles);
            topBarView.setNumArrowVisible();
            topBarView.setArrowEnableStatus();
        }
    }

    public void setCallBack(CallBack callBack) {
        mCallBack = callBack;
    }

    /**
     * Shows the pager and title, hides the report card and the sheet, and starts both timers from
     * mAnswerTime; setData must have run first.
     */
    public void start() {
        setVisibility(View.VISIBLE);
        mPaperTitleView.setVisibility(View.VISIBLE);
        mQuestionViewPager.setVisibility(View.VISIBLE);
        mReportCardView.setVisibility(View.GONE);
        mAnswerSheetView.setVisibility(View.GONE);
        mPaperTitleView.startCountDown(mAnswerTime);
        topBarView.startTimer(-2L, mAnswerTime);
    }

    private void initQuestionPager() {
        mQuestionViewPagerHolder.setQuestionPagerListener(new QuestionPaperViewHolder.QuestionPagerListener() {
            @Override
            public void onLoadFinish(int position) {
                super.onLoadFinish(position);
                if (mQuestionWarmUpVM != null) {
                    QuestionTrackLogic.questionLoadSuccess(QuestionTrackLogic.QuestionType.WARMUP, mQuestionWarmUpVM.getActId(), position);
                }
            }

            @Override
            public void onPageSlide(int position, PaperQuestionBundle bundle) {
                // Pager positions are 0-based, while the title shows a 1-based question number.
                mPaperTitleView.setCurrentQuestionNum(position + 1);
                mCurrentPosition = position;
                topBarView.updateTopBarView(mCurrentPosition);
                topBarView.setArrowEnableStatus();
                if (isFirstInit) {
                    isFirstInit = false;
                    return;
                }

                // The slid-to bundle is located with indexOf on the pager data, and that index is
                // used both to read the answer and to submit it as non-final.
                mQuestionViewPagerHolder.getUserData(mQuestionViewPagerHolder.getPagerData().indexOf(bundle), (currentBundle, index) -> {
                    QuestionTrackLogic.testJudge(QuestionTrackLogic.QuestionType.WARMUP, mQuestionWarmUpVM.getActId(), index);
                    mQuestionWarmUpVM.submitAnswer(currentBundle, false, index);
                });
            }

            @Override
            public void onPageSlideAndChangeSubmit(PaperQuestionBundle bundle) {

            }

            @Override
            public void onClickSubmit(PaperQuestionBundle item) {
                // A submit tap saves the answer as final (true) and then decides where to go next.
                mQuestionViewPagerHolder.getUserData(mQuestionViewPagerHolder.getPagerData().indexOf(item), new GetUserDataCallBack() {
                    @Override
                    public void userData(BaseQuestionBundle questionBundle, int position) {
                        QuestionTrackLogic.testJudge(QuestionTrackLogic.QuestionType.WARMUP, mQuestionWarmUpVM.getActId(), position);
                        mQuestionWarmUpVM.submitAnswer(questionBundle, true, position);
                        try {
                            // Going on from the last page, or from any page once every question is
                            // answered, opens the sheet; otherwise the pager advances one page.
                            // For example, with 5 questions on index 2 and one still unanswered,
                            // it moves to index 3, while on index 4 it opens the sheet. Any
                            // exception here is printed and swallowed.
                            if (mQuestionViewPagerHolder.getCurrentPosition() == mQuestionViewPagerHolder.getPaperSize() - 1) {
                                showAnswerSheetView();
                            } else if (isAllAnswer()) {
                                showAnswerSheetView();
                            } else {
                                mQuestionViewPagerHolder.setPosition(mQuestionViewPagerHolder.getCurrentPosition() + 1);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        });
    }

    /**
     * Returns true for an empty paper, because the loop never finds an unanswered bundle.
     */
    private boolean isAllAnswer() {
        for (BaseQuestionBundle questionBundle : mQuestionViewPagerHolder.getPagerData()) {
            if (!questionBundle.isAnswer()) {
                return false;
            }
        }
        return true;
    }

    public void setShowScore(boolean showScore) {
        mIsShowScore = showScore;
    }

    /**
     * Fills the report card from the pager data and the title's elapsed time, then destroys the
     * pager holder, so the pages are no longer usable after the report appears.
     */
    public void showReportCardView(int timerValue) {
        Context context= getContext();
        if(context==null){
            return;
        }
        mReportCardView.setVisibility(View.VISIBLE);
        List<BaseQuestionBundle> list = mQuestionViewPagerHolder.getPagerData();
        //题目埋点
        QuestionUtils.trackTestFinish(list, mQuestionWarmUpVM.getActId(), QuestionTrackLogic.QuestionType.WARMUP);
        mReportCardView.setDate(list, mPaperTitleView.getCurrentTime(), mIsShowScore, AbstractReportCardView.Type.Question_WarmUp);
        mReportCardView.setTimerData(timerValue);
        mQuestionViewPagerHolder.destroy(context);

    }

    public void stop() {
        // If the report card is not showing yet, the current answer is read, the whole paper is
        // submitted and the report opens with timer value 0; the sheet is hidden immediately,
        // without waiting for the callback. If the report is already visible, it is simply closed.
        if (mReportCardView.getVisibility() != View.VISIBLE) {
            List pagerData = mQuestionViewPagerHolder.getPagerData();
            mQuestionViewPagerHolder.getUserData(mQuestionViewPagerHolder.getCurrentPosition(), (baseQuestionBundle, position) -> {
                QuestionTrackLogic.testJudge(QuestionTrackLogic.QuestionType.WARMUP, mQuestionWarmUpVM.getActId(), position);
                mQuestionViewPagerHolder.resetPaper(position);
                mQuestionWarmUpVM.submitAllAnswer(pagerData, position);
                showReportCardView(0);
            });
            mAnswerSheetView.setVisibility(GONE);
        } else {
            mReportCardView.close();
        }
    }

    public void finish() {
        // The order is teardown first (timers, pager, listeners, sheet), then hiding this view,
        // then releasing and emptying the top bar.
        destroy();
        hide();
        if (topBarView != null) {
            topBarView.release();
            topBarView.removeAllViews();
        }
    }

    public void destroy() {
        if (mPaperTitleView != null) {
            mPaperTitleView.stopTimer();
        }
        // Each member is null-checked, so destroy can run before setData ever created the holder.
        if (mQuestionViewPagerHolder != null && getContext()!=null) {
            mQuestionViewPagerHolder.destroy(getContext());
        }
        removeListener();
        if (mAnswerSheetView != null) {
            mAnswerSheetView.close();
        }
    }

    private void setKeyBoardListener() {
        Activity context = (Activity) getContext();
        if (context == null) {
            return;
        }
        // The keyboard listener is a single static registration, so any earlier one is removed
        // before this view registers its own.
        SoftKeyBoardListener.removeListener();
        SoftKeyBoardListener.setListener(context, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int keyHeight) {
                if (mQuestionViewPagerHolder != null) {
                    // While the keyboard is up, the holder adjusts the current page's button
                    // state; the hide case below undoes this.
                    mQuestionViewPagerHolder.processBtnStatus(true, mQuestionViewPagerHolder.getCurrentPosition());
                }

            }

            @Override
            public void keyBoardHide(int keyHeight) {
                if (mQuestionViewPagerHolder != null && handler != null) {
                    // Pending hide work is cleared before posting, so several hide events within
                    // 10 ms collapse into a single button update.
                    handler.removeCallbacksAndMessages(null);
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            mQuestionViewPagerHolder.processBtnStatus(false, mQuestionViewPagerHolder.getCurrentPosition());
                        }
                    }, 10L);
                }
            }
        });
    }

    /**
     * Clears pending handler messages and then drops the handler, which makes the null check in
     * keyBoardHide skip any later work.
     */
    private void removeListener() {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
        SoftKeyBoardListener.removeListener();
    }

    private void hide() {
        setVisibility(View.GONE);
    }

    /**
     * Implemented by the owner to learn when the report card has finished and the paper can be
     * hidden.
     */
    public interface CallBack {

        void paperHide();
    }
}
