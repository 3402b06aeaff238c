/*
 * Base fragment for the online-test interaction. start() reads the activity id, template id, start
 * timestamp and answer time from the InteractModel, then shows the questions in the view pager. It
 * uses a paper view holder for the PAPER source or a QuestionGameAdapter for CONFIG, and the first
 * bundle's queSource picks which. processCommit submits one question through the view model and
 * moves the pager and timer to the next one; on the last question, commitAll submits everything
 * instead. revert() rebuilds answer state from the revert message and passes it to subclasses,
 * which also supply the timer, stop handling and report card. Pager, holder and top-bar callbacks
 * all write the shared mCurrentPosition, and isCommitSuccess, fed from view-model LiveData, keeps
 * commitAll from submitting again.
 */
package com.garrora.xol.newclass.interact.questiononlinetest.view;

import android.app.Activity;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.garrora.xol.base.business.track.QuestionTrackLogic;
import com.garrora.xol.base.business.utility.KeyBoardUtils;
import com.garrora.xol.newclass.interact.base.manager.StopInteractPlayBackListener;
import com.garrora.xol.newclass.interact.base.model.InteractEventState;
import com.garrora.xol.newclass.interact.base.model.InteractModel;
import com.garrora.xol.newclass.interact.base.view.BaseQuestionFragment;
import com.garrora.xol.newclass.interact.question.model.logic.GetAnswerLogic;
import com.garrora.xol.newclass.interact.questiononlinetest.model.RevertQuesBean;
import com.garrora.xol.newclass.interact.questiononlinetest.vm.QuestionOnlineTestVM;
import com.garrora.xol.newclass.interact.questiontopbar.view.AbstractTopBarView;
import com.garrora.xol.newclass.interact.questionwarmup.mode.RevertAnswerStateMode;
import com.garrora.xol.newclass.interact.questionwarmup.mode.logic.QuestionPaperRevertAnswerLogic;
import com.garrora.xol.newclass.interact.ui.challenge.view.adapter.QuestionGameAdapter;
import com.garrora.xol.newclass.interact.ui.question.paper.IQuestionPagerViewHolder;
import com.garrora.xol.newclass.interact.ui.question.paper.QuestionPaperViewHolder;
import com.garrora.xol.newclass.interact.ui.question.view.CustomViewPager;
import com.garrora.xol.newclass.interact.ui.question.view.GetUserDataCallBack;
import com.garrora.xol.newclass.interact.ui.question.view.bundle.BaseQuestionBundle;
import com.garrora.xol.newclass.interact.ui.question.view.bundle.PaperQuestionBundle;
import com.garrora.xol.newclass.newclassroom.interact.InteractEventType;
import com.garrora.xol.newclass.online.live.GroupLiveManager;
import com.elbevio.basedatasupport.asm.MethodAgent;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public abstract class AbstractQuestionOnlineTestFragment<T extends ViewBinding> extends BaseQuestionFragment<T, QuestionOnlineTestVM> implements StopInteractPlayBackListener {
    /**
     * Passed to the paper view holder's setData in initHolder.
     */
    protected static final String SUBMIT_TEXT = "提交";


    /**
     * Created only by initAdapter for the CONFIG source and null otherwise, which is why every use
     * null-checks it.
     */
    protected QuestionGameAdapter mAdapter;
    protected ViewGroup mRootView;
    protected TextView mTxtTimer;
    protected CustomViewPager mViewPager;
    /**
     * Created only by initHolder for the PAPER source and null otherwise.
     */
    protected IQuestionPagerViewHolder mIQuestionPagerViewHolder;

    /**
     * initTopBarData skips its work when this is null, but initTopBar and the page callbacks call
     * it directly, so it must be set before start or revert.
     */
    protected AbstractTopBarView topBarView;

    /**
     * stopTimer cancels this and sets it to null, so a second stopTimer call does nothing.
     */
    protected CountDownTimer mTimer;
    protected Handler handler = new Handler();
    protected long mAnimTime = 3*1000;// 动画时间

    /**
     * Zero-based; processSeekBar shows it plus one, so position 0 is displayed as 1.
     */
    protected int mCurrentPosition = 0; // 当前做题序号
    protected TextView mTxtCurrent; // 当前位置的TxtView
    protected TextView mTxtAll; // 所有问题的TextView
    /**
     * Refilled by start() from the caller's list and cleared in interactFinish; setRevertStatus
     * and processCommit index it directly, so it must not be empty there.
     */
    protected List<BaseQuestionBundle> mListQuestions = new ArrayList<>();

    /**
     * 试卷数据来源
     */
    protected BaseQuestionBundle.QueSource mQueSource = BaseQuestionBundle.QueSource.CONFIG;

    protected boolean isClose = false;
    /**
     * Starts at 1; commitAll sets it to 2 whenever it runs before a successful commit, and
     * closeFragmentEvent reports it to tracking.
     */
    protected int departureTime = 1;// 离开场景类型（互动正常结束1，提交完毕2）

    /**
     * Updated from the view model's commit-status LiveData; once true, commitAll only resets media
     * and submits nothing.
     */
    protected boolean isCommitSuccess;// 是否提交成功
    protected String mActId;// 活动id
    protected String mActTempId;// 活动模版id
    protected long mActStartTime;// 活动开始时间
    protected long mAnswerTime;// 题目答题时间
    /**
     * Taken from the model's "ext" entry in start(); it must hold "answerTime" as a decimal string
     * or Long.parseLong throws.
     */
    protected Map<String, String> mExt;// 答题配置信息


    @Override
    protected void initData() {
    }

    /**
     * 初始化ViewModel
     */
    @Override
    protected void initViewModel() {
        // ViewModelProviders.of(this) scopes the view model to this fragment, so it outlives
        // configuration changes of the fragment.
        viewModel = ViewModelProviders.of(this).get(QuestionOnlineTestVM.class);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Resets the current question's page and hides the keyboard whenever the fragment stops.
        processRes();
    }

    /**
     * For PAPER it resets the holder's current page, and for CONFIG it stops the adapter page at
     * mCurrentPosition. Each branch null-checks, so it does nothing to the views before they
     * exist. getContext() must be an Activity, or the cast below throws.
     */
    protected void processRes() {
        switch (mQueSource) {
            case PAPER:
                if (mIQuestionPagerViewHolder != null) {
                    mIQuestionPagerViewHolder.resetPaper(mIQuestionPagerViewHolder.getCurrentPosition());
                }
                break;
            case CONFIG:
                if (mAdapter != null) {
                    mAdapter.stop(mCurrentPosition);
                }
            default:
                break;
        }

        //尝试隐藏键盘
        KeyBoardUtils.hintKeyBoard((Activity) getContext());
    }


    /**
     * Shows the 1-based position and the total; for example, position 2 with 5 questions displays
     * 3 and 5.
     */
    protected void processSeekBar() {
        String cur = "" + (mCurrentPosition + 1);
        String all = "" + mListQuestions.size();
        mTxtCurrent.setText(cur);
        mTxtAll.setText(all);
    }

    /**
     * Restores a test midway: updates the counters, turns off slide in the pager, builds the
     * source-specific view, then starts both timers with the time left on the current question.
     * For example, answerTime 60 and curQuesPassTime 20 start both timers at 40. Only
     * curQuesPassTime is read from the bean, so the caller must already have set mCurrentPosition.
     */
    protected void setRevertStatus(RevertQuesBean mRevertBean) {
        processSeekBar();

        mViewPager.setSlide(false);

        switch (mQueSource) {
            case PAPER:
                initHolder();
                break;
            case CONFIG:
                initAdapter();
            default:
                break;
        }

        startTimer(mListQuestions.get(mCurrentPosition).answerTime - mRevertBean.curQuesPassTime);
        initTopBarData(mListQuestions.get(mCurrentPosition).answerTime - mRevertBean.curQuesPassTime,
                AbstractTopBarView.State.ANSWER);
        initTopBar();
    }


    /**
     * CONFIG path: binds the adapter, whose commit callback leads to processCommit.
     */
    protected void initAdapter() {
        mAdapter = new QuestionGameAdapter(mListQuestions, getContext());
        mAdapter.setCallBack(new QuestionGameAdapter.CallBack() {
            @Override
            public void onCommit() {
                super.onCommit();
                processCommit();
            }
        });

        mViewPager.setAdapter(mAdapter);
        mViewPager.setCurrentItem(mCurrentPosition);
        // setCurrentItem runs before the page listener is attached, so the first page is started
        // explicitly here instead of through onPageSelected.
        mAdapter.start(mCurrentPosition); // 启动当前页的数据
        mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                MethodAgent.onViewPagerPageSelected(position);
                // The newly selected page becomes current and is started, and the counters and top
                // bar follow it.
                mCurrentPosition = position;
                mAdapter.start(mCurrentPosition);
                processSeekBar();
                topBarView.updateTopBarView(mCurrentPosition);

                // 题卡中箭头的状态变化
                topBarView.setArrowEnableStatus();

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * PAPER path: the holder drives the pager, and its slide callback keeps mCurrentPosition in
     * step.
     */
    protected void initHolder() {
        mIQuestionPagerViewHolder = new QuestionPaperViewHolder(mViewPager);
        mIQuestionPagerViewHolder.setData(mListQuestions, getContext(), SUBMIT_TEXT, false);
        // Position 0 is left as the holder's default, so only positions 1 to size-1 are applied.
        if (mCurrentPosition > 0 && mCurrentPosition < mListQuestions.size()) {
            mIQuestionPagerViewHolder.setPosition(mCurrentPosition);
        }

        mIQuestionPagerViewHolder.setQuestionPagerListener(new QuestionPaperViewHolder.QuestionPagerListener() {
            @Override
            public void onPageSlide(int position, PaperQuestionBundle bundle) {
                mCurrentPosition = position;
                processSeekBar();
                topBarView.updateTopBarView(position);
            }

            @Override
            public void onClickSubmit(PaperQuestionBundle bundle) {
            }

            @Override
            public void onLoadFinish(int position) {
                // Reports each page load and its position to tracking.
                QuestionTrackLogic.questionLoadSuccess(QuestionTrackLogic.QuestionType.ONLINETEST, mActId, position);
            }
        });
    }


    /**
     * Submits the current answer and advances to the next question, restarting the timer at that
     * question's full answerTime. The last question goes to commitAll instead. With 3 questions,
     * positions 0 and 1 commit and advance, and position 2 calls commitAll.
     */
    protected void processCommit() {
        if (mCurrentPosition == mListQuestions.size() - 1) {
            commitAll();
            return;
        }

        // Drops negative or out-of-range positions, so get(mCurrentPosition + 1) stays inside the
        // list.
        if (mCurrentPosition < 0 || mCurrentPosition >= mListQuestions.size() - 1) {
            return;
        }

        // Resets the page being left before the pager moves.
        processRes();
        switch (mQueSource) {
            case PAPER:
                if (mIQuestionPagerViewHolder != null) {
                    // The holder returns the answer with its own curPos, so the commit targets
                    // that question even though the pager is advanced right after this call.
                    mIQuestionPagerViewHolder.getUserData(mCurrentPosition, new GetUserDataCallBack() {
                        @Override
                        public void userData(BaseQuestionBundle data, int curPos) {
                            viewModel.commit(data, curPos);
                            QuestionTrackLogic.testJudge(QuestionTrackLogic.QuestionType.ONLINETEST, mActId, curPos);
                        }
                    });
                    startTimer(mListQuestions.get(mCurrentPosition + 1).answerTime);
                    mViewPager.setCurrentItem(mCurrentPosition + 1);
                }
                break;
            case CONFIG:
                // CONFIG commits the bundle at the current position directly, without asking a
                // holder.
                viewModel.commit(mListQuestions.get(mCurrentPosition), mCurrentPosition);
                startTimer(mListQuestions.get(mCurrentPosition + 1).answerTime);
                mViewPager.setCurrentItem(mCurrentPosition + 1);
            default:
                break;
        }
    }


    // 提交所有试题的答案
    protected void commitAll() {
        processRes();
        if (!isCommitSuccess) {
            departureTime = 2;
            switch (mQueSource) {
                case PAPER:
                    if (mIQuestionPagerViewHolder != null) {
                        // PAPER first asks the holder for the current page's data; the callback
                        // then submits the whole list, using mCurrentPosition as it stands when
                        // the callback runs.
                        mIQuestionPagerViewHolder.getUserData(mCurrentPosition, new GetUserDataCallBack() {
                            @Override
                            public void userData(BaseQuestionBundle data, int curPos) {
                                viewModel.commitAll(mListQuestions, mCurrentPosition);
                            }
                        });
                    }
                    break;
                case CONFIG:
                    viewModel.commitAll(mListQuestions, mCurrentPosition);
                default:
                    break;
            }
        }
    }


    /**
     * Subclasses start the per-question countdown here; time is the remaining answer time, as
     * computed in setRevertStatus and processCommit.
     */
    protected abstract void startTimer(long time);

    protected void stopTimer() {
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
    }

    @Override
    public void onDestroy() {
        // The view model is torn down before super.onDestroy, then both timers are cancelled and
        // the live publisher's audio record callback is set to null.
        viewModel.destroy();
        super.onDestroy();
        stopTimer();
        if(topBarView != null){
            topBarView.stopTimer();
        }
        GroupLiveManager.getInstance().liveManager().publisher().setAudioRecordCallback(null);
        switch (mQueSource) {
            case PAPER:
                if (mIQuestionPagerViewHolder != null) {
                    // The holder's destroy needs a context, so it is skipped once the fragment is
                    // detached.
                    if(getContext() != null){
                        mIQuestionPagerViewHolder.destroy(getContext());
                    }
                }
                break;
            case CONFIG:
                if (mAdapter != null) {
                    mAdapter.notifyDataSetChanged();
                }
            default:
                break;
        }
    }

    /**
     * Subclass handling shared by stop() and stopInteractPlayBack().
     */
    protected abstract void interactStop();

    /**
     * Ends the interaction for both finish() and playback end. commitAll has to run before
     * mListQuestions.clear(), because it submits that list.
     */
    protected void interactFinish() {

        isClose = true;
        commitAll();// 互动结束时提交答案

        mCurrentPosition = 0;
        mRootView.setVisibility(View.GONE);
        mListQuestions.clear();
        if (interactlisenter != null) {
            interactlisenter.stop(InteractEventType.QUESTION_ONLINE_TEST);
        }
        removeFragment();
    }

    @Override
    protected void start(InteractModel model, List<BaseQuestionBundle> data) {
        mExt = (Map<String, String>) model.getData().get("ext");
        mActId = model.getActId();
        mActTempId = model.getActTempId();
        // The timestamp comes back as a Double and is truncated to a long.
        mActStartTime = ((Double) model.getData().get("timestamp")).longValue();
        mAnswerTime = Long.parseLong(mExt.get("answerTime"));
        viewModel.setInfo(mActId, mActTempId, mExt);

        mRootView.setVisibility(View.VISIBLE);
        mListQuestions.clear();
        mListQuestions.addAll(data);
        mCurrentPosition  = 0;
        // The first bundle decides the source for the whole test, so data must not be empty.
        mQueSource = data.get(0).queSource;

        openOnlineTest();
        // A fresh start gives the top bar the full configured answer time.
        initTopBarData(mAnswerTime, AbstractTopBarView.State.ANSWER);
        initTopBar();
    }

    @Override
    protected void revert(InteractModel model, List<BaseQuestionBundle> data) {
        if(model == null){
            return;
        }
        Map curInteraction = model.getRevertInteractMessage().curInteraction;

        if(curInteraction == null){
            return;
        }
        String actModule = (String) curInteraction.get("actModule");
        String actType = (String) curInteraction.get("actType");
        String actId = (String) curInteraction.get("actId");

        if(TextUtils.equals(actModule, InteractEventState.START.getState())){
            RevertAnswerStateMode answerStateMode = QuestionPaperRevertAnswerLogic.getRevertAnswerStateMode(curInteraction);
            // Applies the answer state parsed from curInteraction to data before the subclass
            // restores the test.
            GetAnswerLogic.getAnswerList(answerStateMode, data);
            revertOnlineTest(answerStateMode, data);
        }else {
            removeFragment();
        }
    }

    protected abstract void revertOnlineTest(RevertAnswerStateMode answerStateMode, List<BaseQuestionBundle> data);


    @Override
    protected void stop(InteractModel model) {
        interactStop();
    }

    @Override
    protected void finish(InteractModel model) {
        interactFinish();
    }

    @Override
    protected void initLiveData() {
        super.initLiveData();
        // The latest commit status decides whether commitAll submits again.
        viewModel.getCommitStatusLiveData().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                isCommitSuccess = aBoolean;
            }
        });

        // Any emission opens the report card; the emitted string is ignored.
        viewModel.getShowReportCardView().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String error) {
                openReportCardView();
            }
        });
    }



    protected abstract void openOnlineTest();
    protected abstract void openReportCardView();



    /**
     * 回放结束时结束互动
     */
    @Override
    public void finishInteractPlayBack() {
        interactFinish();
    }

    /**
     * 回放停止时暂停互动
     */
    @Override
    public void stopInteractPlayBack() {
        interactStop();
    }

    @Override
    public void closeFragmentEvent() {
        super.closeFragmentEvent();

        // departureTime is 1 after a normal end and 2 once commitAll has tried to submit.
        QuestionTrackLogic.testDeparture(QuestionTrackLogic.QuestionType.ONLINETEST, mActId,
                1, departureTime);

    }

    /**
     * Does nothing when topBarView is null. Otherwise it loads the question list, passes true to
     * setClickOnlyShowToast, shows the number arrows and starts the top bar's own countdown with
     * time.
     */
    private void initTopBarData(long time, AbstractTopBarView.State state) {
        if (topBarView != null) {
            topBarView.initList(mListQuestions, state);
            topBarView.setClickOnlyShowToast(true);
            topBarView.setNumArrowVisible();
            topBarView.startTimer(time);
            topBarView.setArrowEnableStatus();
        }
    }

    private void initTopBar() {
        // Calls topBarView without a null check, unlike initTopBarData.
        topBarView.updateView(mCurrentPosition, mViewPager)
                .setCanCommitBlank(true)
        ;
        topBarView.setCallBack(new AbstractTopBarView.CallBack() {
            @Override
            public void onItemClick(int position) {
                // Moves mCurrentPosition and the pager together, so the counters and top bar stay
                // on the chosen question.
                mCurrentPosition = position;
                mViewPager.setCurrentItem(position);
                topBarView.updateTopBarView(mCurrentPosition);
            }
            @Override
            public void submitClick() {
            }

            @Override
            public void onExitInteract() {

            }

            @Override
            public void onTimerFinish() {
            }

            @Override
            public void onShowAddTimeView(String msg) {

            }
        });
    }
}
