/*
 * Shows the answer area of a two-player question battle, switching between a question pager and a
 * result grid and reporting progress through an OnStatusListener. initStatus clamps the saved
 * position and looks at the first bundle's source to choose a path: a QuestionPaperViewHolder
 * driving the pager, or a QuestionGameAdapter set on it. Submit callbacks from either path advance
 * the shared MyStatusBean position and call commitSingle; on the last question they go through
 * handleMyCommitAll, which reports commitAll once. replaceAnwser2Result then swaps in the result
 * grid, whose footer depends on hadToPkResult. Subclasses supply the binding and fill the view
 * fields in initView, and the listener must be set before any submit.
 */
package com.garrora.xol.newclass.interact.questionpk.view.subview;

import android.content.Context;
import android.graphics.Rect;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.garrora.xol.base.business.SyncTimerManager;
import com.garrora.xol.base.business.aliyun.AliyunLogManager;
import com.garrora.xol.base.business.track.QuestionTrackLogic;
import com.garrora.xol.base.business.track.TrackManager;
import com.garrora.xol.base.business.utility.LogUtil;
import com.garrora.xol.base.business.utility.TimeUtil;
import com.garrora.xol.newclass.interact.question.model.logic.QuestionUtils;
import com.garrora.xol.newclass.interact.questionpk.view.subview.pk.adapter.AnswerResultAdapter;
import com.garrora.xol.newclass.interact.questionpk.view.subview.pk.model.MyStatusBean;
import com.garrora.xol.newclass.interact.questionpk.view.subview.pk.model.QuestionBean;
import com.garrora.xol.newclass.interact.questionpk.view.subview.pk.model.RivalStatusBean;
import com.garrora.xol.newclass.interact.questionpk.view.subview.pk.view.PKView;
import com.garrora.xol.newclass.interact.ui.challenge.view.adapter.QuestionGameAdapter;
import com.garrora.xol.newclass.interact.ui.question.paper.IQuestionPagerViewHolder;
import com.garrora.xol.newclass.interact.ui.question.paper.QuestionPaperViewHolder;
import com.garrora.xol.newclass.interact.ui.question.view.CustomViewPager;
import com.garrora.xol.newclass.interact.ui.question.view.bundle.BaseQuestionBundle;
import com.garrora.xol.newclass.interact.ui.question.view.bundle.PaperQuestionBundle;

import java.util.HashMap;
import java.util.List;

/**
 * 作用：根据答题状态，显示答题相关控件，包括
 * 答题视图
 * 答题结果视图
 */
public abstract class AbstractAnswerAreaView<T extends ViewBinding> extends FrameLayout {
    /**
     * Label text handed to the paper view holder in setData.
     */
    protected static final String SUBMIT_TEXT = "交题";
    protected View mRootView;
    protected CustomViewPager mQuestionViewPager;
    protected QuestionGameAdapter mAdapter;
    /**
     * Set only through setHadToPkResultView; setRivalRemainingNum reads it to choose between the
     * rival-progress footer and the waiting footer.
     */
    protected boolean hadToPkResult;//是否已经在pk结果页
    protected List<BaseQuestionBundle> mQueList;
    /**
     * These defaults are replaced by the objects passed to initStatus, which are held by
     * reference, so position and commit changes made here are visible to the caller that owns
     * them.
     */
    protected MyStatusBean mMyStatusBean = new MyStatusBean();
    protected RivalStatusBean mRivalStatusBean = new RivalStatusBean();
    protected QuestionBean mQuestionBean = new QuestionBean();
    protected TextView mTxtLeave;

    //start答题结果视图
    protected ConstraintLayout mAnswerResultParent;//答题结果视图父布局，用于控制结果视图的显示和隐藏
    protected RecyclerView mRecyclerView;//答题结果视图
    protected AnswerResultAdapter mResultAdapter;
    protected TextView mBottomResultStatus;
    protected TextView mMyTotalCostTime;//我总共答题耗时
    protected RelativeLayout mPromptNoVoice;//提示
    protected RelativeLayout mPromptVoice;//语音题提示
    //end 答题结果视图

    protected ConstraintLayout mAnswerViewParent;//答题视图的父布局
    protected LinearLayout mPageNumParent;//页码父布局
    protected TextView mCurPageNum;
    protected TextView mTotalPageNum;
    protected TextView mTvQuestionType;//题目类型文案
    /**
     * Reported by closeFragmentEvent; both commit-all paths switch it to 2.
     */
    protected int departureTime = 1;//1 未交完退出pk 2 交完离开

    /**
     * Gives every grid item the same top and right offset in pixels; the result grid uses it for
     * vertical spacing between rows.
     */
    public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
        private int top;
        private int right;

        public SpaceItemDecoration(int top, int right) {
            this.top = top;
            this.right = right;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            outRect.top = top;
            outRect.right = right;
        }
    }


    // 绑定 View 控件
    protected abstract void initView();

    //初始化view绑定
    protected abstract T initBinding();

    protected T mBinding;
    protected Context mContext;
    protected IQuestionPagerViewHolder mQuestionPaperViewHolder;

    public AbstractAnswerAreaView(Context context) {
        this(context, null);
    }

    public AbstractAnswerAreaView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * initBinding and initView run from here, before any subclass field initializers, so they may
     * rely only on mContext and the base fields; mContext is assigned first because the subclass
     * inflates from it.
     */
    public AbstractAnswerAreaView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        mBinding = initBinding();
        // With a null binding nothing is added and initView is skipped, so every view field stays
        // null.
        if (mBinding != null) {
            addView(mBinding.getRoot());
            initView();
        }
    }


    public void initStatus(MyStatusBean myStatusBean, RivalStatusBean rivalStatusBean, QuestionBean questionBean) {
        mMyStatusBean = myStatusBean;
        mRivalStatusBean = rivalStatusBean;
        mQuestionBean = questionBean;
        mQueList = mQuestionBean.mQuestionBundlesList;
        // Keeps the position in range: with 5 questions a saved 7 becomes 4 and -2 becomes 0. With
        // an empty list it ends at -1, and the method returns before touching any view.
        if (mMyStatusBean.myCurrentAnswerPosition < 0) {
            mMyStatusBean.myCurrentAnswerPosition = 0;
        }
        if (mMyStatusBean.myCurrentAnswerPosition > mQuestionBean.mQuestionBundlesList.size() - 1) {
            mMyStatusBean.myCurrentAnswerPosition = mQuestionBean.mQuestionBundlesList.size() - 1;
        }
        if (questionBean.mQuestionBundlesList.size() == 0) {
            return;
        }
        // The first bundle's source decides the path for the whole list.
        if (questionBean.mQuestionBundlesList.get(0).queSource == BaseQuestionBundle.QueSource.PAPER) {//试卷数据源
            // The holder is kept across calls; each call registers the listener again and resets
            // its data and position.
            if (mQuestionPaperViewHolder == null) {
                mQuestionPaperViewHolder = new QuestionPaperViewHolder(mQuestionViewPager);
            }
            setPagerListener();
            mQuestionPaperViewHolder.setData(questionBean.mQuestionBundlesList, getContext(), SUBMIT_TEXT,true);
            mQuestionPaperViewHolder.setPosition(mMyStatusBean.myCurrentAnswerPosition);
            mQuestionBean.questionSource = QuestionBean.QuestionSource.PAPER;
        } else {
            mQuestionBean.questionSource = QuestionBean.QuestionSource.CONFIG;
            // The config path builds a new adapter on every call and registers its callbacks
            // before attaching it to the pager.
            mAdapter = new QuestionGameAdapter(mQueList, getContext());
            dealConfigCommitCallback();
            mQuestionViewPager.setAdapter(mAdapter);
            mQuestionViewPager.setCurrentItem(mMyStatusBean.myCurrentAnswerPosition);
            mAdapter.start(mMyStatusBean.myCurrentAnswerPosition);
        }

        // Shows the question pager and page numbers and hides the result area, undoing
        // replaceAnwser2Result or resetStatus.
        mQuestionViewPager.setVisibility(VISIBLE);
        mPageNumParent.setVisibility(VISIBLE);
        mAnswerResultParent.setVisibility(GONE);
        mRecyclerView.setVisibility(GONE);
        setVisibility(VISIBLE);
    }

    private void setPagerListener() {
        mQuestionPaperViewHolder.setQuestionPagerListener(new QuestionPaperViewHolder.QuestionPagerListener() {
            @Override
            public void onClickSubmit(PaperQuestionBundle bundle) {
                // The position comes from the holder rather than mMyStatusBean, so it is the page
                // actually on screen.
                int currentPosition = mQuestionPaperViewHolder.getCurrentPosition();
                // With 5 questions, positions 0 to 3 commit the single page and move on, while
                // position 4 submits the whole paper.
                if (currentPosition < mQueList.size() - 1) {//普通获取数据
                    commitPaper(currentPosition);
                    toNextPage(currentPosition);
                } else if (currentPosition == mQueList.size() - 1) {//试卷交题
                    // Stored first so handleMyCommitAll resets the right page and reports this
                    // position to commitAll.
                    mMyStatusBean.myCurrentAnswerPosition = currentPosition;
                    trackClickCommitAllButton(mMyStatusBean.actId);
                    commitAllPaper(currentPosition);
                }
            }

            @Override
            public void onLoadFinish(int index) {
                QuestionTrackLogic.questionLoadSuccess(QuestionTrackLogic.QuestionType.BATTLE, mMyStatusBean.actId, index);
            }
        });
    }

    private void commitAllPaper(int currentPosition) {
        if (mQuestionPaperViewHolder != null) {
            // handleMyCommitAll runs from the getUserData callback, while departureTime is set to
            // 2 right after the request is made.
            mQuestionPaperViewHolder.getUserData(currentPosition, (bundle, rightSum) -> {
                trackPaperJudge(mMyStatusBean.actId, rightSum);
                handleMyCommitAll();
            });
        }
        departureTime = 2;
    }

    private void toNextPage(int currentPosition) {
        // Page numbers are 1-based: after submitting position 2 the pager moves to 3 and the label
        // shows 4.
        mMyStatusBean.myCurrentAnswerPosition = currentPosition + 1;
        mQuestionPaperViewHolder.setPosition(mMyStatusBean.myCurrentAnswerPosition);

        setPageNum(mMyStatusBean.myCurrentAnswerPosition + 1, mQueList.size());
    }

    private void commitPaper(int currentPosition) {
        if (mQuestionPaperViewHolder != null) {
            mQuestionPaperViewHolder.getUserData(currentPosition, (bundle, rightSum) -> {
                trackPaperJudge(mMyStatusBean.actId, rightSum);
                // Only a rightSum in 0 to size-1 is forwarded, and the listener receives it in its
                // position parameter; other values are only tracked.
                if (rightSum >= 0 && rightSum < mQueList.size()) {
                    mOnStatusListener.commitSingle(bundle, rightSum);
                }
            });
        }
    }

    private void trackPaperJudge(String actId, int rightSum) {
        QuestionTrackLogic.testJudge(QuestionTrackLogic.QuestionType.BATTLE, actId, rightSum);
    }

    private void dealConfigCommitCallback() {
        mAdapter.setCallBack(new QuestionGameAdapter.CallBack() {
            @Override
            public void onCommit() {
                super.onCommit();
                // The config path reads the position from mMyStatusBean, not from the adapter; the
                // last index submits everything.
                if (mMyStatusBean.myCurrentAnswerPosition < mQueList.size() - 1) {
                    handleMyConfigSingleCommit();
                } else if (mMyStatusBean.myCurrentAnswerPosition == mQueList.size() - 1) {
                    trackClickCommitAllButton(mMyStatusBean.actId);
                    handleMyCommitAll();
                }
            }

            @Override
            public void onStartRecordKeyDown() {
                super.onStartRecordKeyDown();
                // Recording events are tracked with the activity id and the current question
                // index.
                TrackManager.track("146-52", getTrackMap(), null);
            }

            @Override
            public void onRestartRecordKeyDown() {
                super.onRestartRecordKeyDown();
                TrackManager.track("146-53", getTrackMap(), null);
            }

            @Override
            public void onPlayRecordKeyDown() {
                super.onPlayRecordKeyDown();
                TrackManager.track("146-54", getTrackMap(), null);
            }
        });
    }

    /**
     * Built fresh for each event; ques_index is the 0-based position as a string.
     */
    private HashMap<String, String> getTrackMap() {
        HashMap<String, String> map = new HashMap<>();
        map.put("func_id", mMyStatusBean.actId);
        map.put("ques_index", mMyStatusBean.myCurrentAnswerPosition + "");
        return map;
    }

    /**
     * 处理自己答完一题，进入下一题的提交操作
     */
    public void handleMyConfigSingleCommit() {
        if (mQueList == null) {
            return;
        }
        // The position is advanced first. With 3 questions at position 1 it becomes 2: the pager
        // moves, item 1 stops, item 2 starts, the label shows 3 of 3, and bundle 1 is reported. If
        // already at 2 it becomes 3, the pager is left alone, and bundle 2 is reported.
        mMyStatusBean.myCurrentAnswerPosition++;
        if (mMyStatusBean.myCurrentAnswerPosition < mQueList.size()) {
            mQuestionViewPager.setCurrentItem(mMyStatusBean.myCurrentAnswerPosition);
            mAdapter.stop(mMyStatusBean.myCurrentAnswerPosition - 1);
            mAdapter.start(mMyStatusBean.myCurrentAnswerPosition);

            setPageNum(mMyStatusBean.myCurrentAnswerPosition + 1, mQueList.size());
        }
        mOnStatusListener.commitSingle(mQueList.get(mMyStatusBean.myCurrentAnswerPosition - 1), mMyStatusBean.myCurrentAnswerPosition - 1);


    }

    public void handleMyCommitAll() {
        AliyunLogManager.logger()
                .addMainModule("PKModelStudentAnwserView")
                .addSubModule("handleMyCommitAll")
                .addObjContent("mMyStatusBean.isMyCommitAll", mMyStatusBean.isMyCommitAll).log();
        // The current item is stopped or the paper reset on every call, even repeated ones,
        // because this happens before the once-only guard.
        if (mQuestionBean != null && mQuestionBean.questionSource == QuestionBean.QuestionSource.CONFIG) {
            if (mAdapter != null) {
                mAdapter.stop(mMyStatusBean.myCurrentAnswerPosition);
            }
        } else {
            if (mQuestionBean != null && mQuestionBean.questionSource == QuestionBean.QuestionSource.PAPER) {
                if (mQuestionPaperViewHolder != null) {
                    mQuestionPaperViewHolder.resetPaper(mMyStatusBean.myCurrentAnswerPosition);
                }
            }
        }
        // commitAll is sent at most once per MyStatusBean.
        if (mMyStatusBean.isMyCommitAll) {
            return;
        }
        mMyStatusBean.isMyCommitAll = true;
        mMyStatusBean.myCommitAllTime = SyncTimerManager.getInstance().getCurrentMillSecondTimeStamp();
        // Time used is the allowed time minus the time left: 300 allowed and 120 remaining gives
        // 180.
        mMyStatusBean.myAnswerTime = mMyStatusBean.answerTime - mQuestionBean.mRemainingTimeSeconds;
        mOnStatusListener.commitAll(mQuestionBean, mMyStatusBean.myCurrentAnswerPosition);

        departureTime = 2;
    }

    /**
     * Values are shown as given; callers pass the 1-based page.
     */
    public void setPageNum(int curPageNum, int totalPageNum) {
        mCurPageNum.setText(String.valueOf(curPageNum));
        mTotalPageNum.setText(String.valueOf(totalPageNum));
    }

    private void trackClickCommitAllButton(String pageId) {
        long answerTime = mMyStatusBean.answerTime - mQuestionBean.mRemainingTimeSeconds;
        // The same difference as in handleMyCommitAll, multiplied by 1000: 180 becomes 180000.
        QuestionTrackLogic.testSubmitForward(QuestionTrackLogic.QuestionType.BATTLE, pageId, answerTime * 1000L);
    }


    /**
     * 用答题结果视图替换答题视图
     */
    public void replaceAnwser2Result() {
        // initStatus does not set the question-type label visible again.
        mTvQuestionType.setVisibility(GONE);
        mQuestionViewPager.setVisibility(GONE);
        mPageNumParent.setVisibility(GONE);
        mAnswerResultParent.setVisibility(VISIBLE);
        mRecyclerView.setVisibility(VISIBLE);
        showAnwserResult();
    }

    private void showAnwserResult() {
        AliyunLogManager.logger()
                .addMainModule("PKModelStudentAnwserView")
                .addSubModule("showAnwserResult")
                .addObjContent(mQueList).log();
        if (mQueList == null) {
            return;
        }
        // mQueList is the question bean's own list, so these flags also change the bundles handed
        // to setAnalysisViewData.
        for (BaseQuestionBundle questionBundle : mQueList) {
            questionBundle.isShowAnalysis = true;
            questionBundle.isShowCommit = false;
        }
        mResultAdapter = new AnswerResultAdapter(mContext, mQueList);
        // The result grid has ten cells per row.
        GridLayoutManager layoutManager = new GridLayoutManager(mContext, 10);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        LogUtil.d("YH", "canScrollVertically = " + layoutManager.canScrollVertically());
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(mResultAdapter);
        // Tapping a result cell passes the whole list and the tapped index to the listener.
        mResultAdapter.setListener(current -> {
            if (mOnStatusListener != null) {
                mOnStatusListener.setAnalysisViewData(mQueList, current);
            }
        });
        dealResultViewStatusPrompt();
        QuestionUtils.trackTestFinish(mQueList, mMyStatusBean.actId, QuestionTrackLogic.QuestionType.BATTLE);

    }

    private void dealResultViewStatusPrompt() {
        // Only a voice question type shows the voice prompt; every other type, or a null bean,
        // shows the plain one.
        if (mQuestionBean != null && mQuestionBean.questionType == QuestionBean.QuestionType.VOICEQUES) {
            mPromptNoVoice.setVisibility(GONE);
            mPromptVoice.setVisibility(VISIBLE);
        } else {
            mPromptVoice.setVisibility(GONE);
            mPromptNoVoice.setVisibility(VISIBLE);
        }
        // myAnswerTime is filled in by handleMyCommitAll; before that it holds whatever value the
        // status bean carried.
        mMyTotalCostTime.setText(TimeUtil.formatKeepChineseType(mMyStatusBean.myAnswerTime));
        setRivalRemainingNum();
    }

    public void setRivalRemainingNum() {
        mBottomResultStatus.setVisibility(VISIBLE);
        // With 10 questions and 7 finished by the rival, this shows 对手还剩余3道题 with the 3 at 26dip;
        // a null finish list counts as none finished.
        if (!hadToPkResult) {//未到pk结果页
            int remainingRivalSize = 0;
            if (mRivalStatusBean.rivalFinishQueList != null) {
                remainingRivalSize = mRivalStatusBean.rivalFinishQueList.size();
            }
            String remainingRivalNum = String.valueOf(mQuestionBean.mQuestionBundlesList.size() - remainingRivalSize);
            // Any exception while building the text is ignored, leaving the previous footer text.
            try {
                SpannableStringBuilder remainingNumBuilder = new SpannableStringBuilder("对手还剩余");
                int start = remainingNumBuilder.length();
                remainingNumBuilder.append(remainingRivalNum);
                int end = remainingNumBuilder.length();
                remainingNumBuilder.setSpan(new AbsoluteSizeSpan(26, true), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                remainingNumBuilder.append("道题");
                mBottomResultStatus.setText(remainingNumBuilder);
            } catch (Exception e) {

            }
            if (mMyStatusBean.isMyCommitAll && mOnStatusListener != null) {
                mOnStatusListener.setTitleTotalTextView("作答完成");
            }
            if (mOnStatusListener != null) {
                mOnStatusListener.setViewPage(PKView.ViewPage.AnswerResultView_RivalAnswering);
            }
        } else {//已经到pk结果页,待老师结束互动
            // The waiting text is followed by the remaining time in minute format.
            String rivalRemainingNum = "等待老师结束互动" + TimeUtil.formatKeepMinuteType(mQuestionBean.mRemainingTimeSeconds);
            mBottomResultStatus.setText(rivalRemainingNum);
            if (mOnStatusListener != null) {
                mOnStatusListener.setTitleTotalTextView("对战结束");
            }
            if (mOnStatusListener != null) {
                mOnStatusListener.setViewPage(PKView.ViewPage.AnswerResultView_All_commited);
            }
        }
    }

    /**
     * Callbacks through which this view reports commits, page state, analysis requests and title
     * text to the host.
     */
    public interface OnStatusListener {

        void commitSingle(BaseQuestionBundle questionBundles, int position);

        void commitAll(QuestionBean questionBundles, int current);

        void setViewPage(PKView.ViewPage viewPage);//pk视图中改变视图状态

        void setAnalysisViewData(List<BaseQuestionBundle> mQuestionBundlesList, int currentItem);

        void setTitleTotalTextView(String text);
    }

    protected OnStatusListener mOnStatusListener;

    public void setOnStatusListener(OnStatusListener onStatusListener) {
        mOnStatusListener = onStatusListener;
    }

    /**
     * Stops every config item; paper mode is left unchanged.
     */
    public void clearQuestionView() {
        if (mQuestionBean != null && mQuestionBean.questionSource == QuestionBean.QuestionSource.CONFIG) {
            for (int i = 0; i < mQueList.size(); i++) {
                if (mAdapter != null) {
                    mAdapter.stop(i);
                }
            }
        }
    }

    /**
     * 停止当前题目的播放
     */
    public void stopAdapter() {
        // Needs the config adapter: mAdapter is null in paper mode before any config load and
        // after destroy.
        mAdapter.stop(mMyStatusBean.myCurrentAnswerPosition);
    }

    /**
     * Must be set before setRivalRemainingNum or replaceAnwser2Result for the footer to match.
     */
    public void setHadToPkResultView(boolean hadToPkResultView) {
        hadToPkResult = hadToPkResultView;
    }

    /***
     * 重置状态
     *
     */
    public void resetStatus() {
        // Hides both the answer and result areas but leaves this view's own visibility unchanged.
        mQuestionViewPager.setVisibility(GONE);
        mPageNumParent.setVisibility(GONE);
        mAnswerResultParent.setVisibility(GONE);
        mRecyclerView.setVisibility(GONE);
    }

    /***
     * 停止释放
     */
    public void destroy() {
        // The paper holder is destroyed but kept; the config adapter is released and cleared so it
        // is not released twice.
        if (mQuestionBean != null && mQuestionBean.questionSource == QuestionBean.QuestionSource.PAPER && mQuestionPaperViewHolder != null) {
            mQuestionPaperViewHolder.destroy(mContext);
        } else {
            if (mAdapter != null) {
                mAdapter.release();
                mAdapter = null;
            }
        }
    }

    public void closeFragmentEvent() {
        // departureTime is 1 unless a commit-all path has run, then 2.
        QuestionTrackLogic.testDeparture(QuestionTrackLogic.QuestionType.BATTLE, mMyStatusBean.actId, 1, departureTime);
    }
}
