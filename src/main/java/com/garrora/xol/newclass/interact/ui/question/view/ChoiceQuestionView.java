/*
 * Renders a single- or multiple-choice question. setData reads a ChoiceQuestionBundle, sets the
 * type label, the analysis panel and the submit button, then builds a two-column grid of options
 * through ChoiceItemAdapter. Option taps come back through the adapter listener. That listener
 * edits mAnswerList, stores the same list as the first entry of mUserAnswerBundle.answer, and then
 * calls mCallBack.onDataChange. The submit button calls mCallBack.onCommit, and its enabled look
 * follows the current selection through setSubmitButtonResStatus. release, start and
 * shutdownAudioAndVideo forward lifecycle calls to the stem view and the adapter.
 */
package com.garrora.xol.newclass.interact.ui.question.view;

import android.content.Context;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garrora.xol.base.business.global.AppGlobal;
import com.garrora.xol.newclass.interact.R;
import com.garrora.xol.newclass.interact.ui.question.view.adapter.ChoiceItemAdapter;
import com.garrora.xol.newclass.interact.ui.question.view.bundle.BaseQuestionBundle;
import com.garrora.xol.newclass.interact.ui.question.view.bundle.ChoiceQuestionBundle;
import com.garrora.xol.newclass.interact.ui.question.view.subview.ChooseSubmitTextView;
import com.garrora.xol.newclass.online.keyboard.SubmitButtonType;
import com.elbevio.basedatasupport.asm.MethodAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * 客观题选择题
 */

public class ChoiceQuestionView extends BaseQuestionView {

    private RecyclerView mRecyclerView;//选择题列表
    private QuestionStemView mQuestionStemView;//题干
    private QuestionAnalysisView mQuestionAnalysisView;//解析组件
    private RelativeLayout mRlCommit;//提交按钮布局
    private ChooseSubmitTextView mTxtCommit;//提交按钮
    private TextView mTxtName;

    /**
     * Rebuilt on every setData call and null until the first one.
     */
    private ChoiceItemAdapter mAdapter;

    /**
     * Set by setData from queType. If queType matches neither string, the previous value
     * (initially true) is kept.
     */
    private boolean isSingle = true;//'singleChoice'OR'multipleChoice'

    /**
     * Copied from the bundle in setData. It picks the drawable set used by
     * setSubmitButtonResStatus, and null falls back to Tick.
     */
    private SubmitButtonType mSubmitButtonType;

    public ChoiceQuestionView(Context context) {
        super(context);
    }

    public ChoiceQuestionView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ChoiceQuestionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public int getLayout() {
        return R.layout.online_xolsc_view_question_choice;
    }

    @Override
    public void initView() {
        mRecyclerView = mRootView.findViewById(R.id.recyclerView_choice);
        mQuestionStemView = mRootView.findViewById(R.id.questionStemView);
        mQuestionAnalysisView = mRootView.findViewById(R.id.questionAnalysisView);
        mRlCommit = mRootView.findViewById(R.id.rl_commit);
        mTxtName = mRootView.findViewById(R.id.txt_name);
        mTxtCommit = mRootView.findViewById(R.id.tv_submit);
        // The click is first reported to MethodAgent and then forwarded as onCommit if a callback
        // is set. Whether the button can be clicked is decided elsewhere, by setCommitStatus and
        // by the option listener.
        mTxtCommit.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                MethodAgent.onViewClicked(view);
                if (mCallBack != null) {
                    mCallBack.onCommit();
                }
            }
        });
    }

    @Override
    public void setData(BaseQuestionBundle bundle) {
        super.setData(bundle);
        // Bundles of any other type only reach super.setData; the list and controls here stay as
        // they were.
        if (bundle instanceof ChoiceQuestionBundle) {
            if (TextUtils.equals(bundle.queType, "singleChoice")) {
                isSingle = true;
                mTxtName.setText("单选题");
            } else if (TextUtils.equals(bundle.queType, "multipleChoice")) {
                isSingle = false;
                mTxtName.setText("多选题");
            }
            // setAnalysis hides the commit row, so setCommitStatus must run after it to decide
            // whether the row is finally shown.
            setAnalysis(bundle.isShowAnalysis, bundle);
            setSubmitButtonType(bundle.submitButtonType);
            setCommitStatus(bundle.isShowCommit, bundle.isAnswer());
            // A fresh adapter is built on every call, so the grid reflects the current bundle's
            // choices and its single or multiple mode.
            mAdapter = new ChoiceItemAdapter(mContext,
                    ((ChoiceQuestionBundle) bundle).choices,
                    isSingle);
            GridLayoutManager layoutManager = new GridLayoutManager(mContext, getListColumns(bundle));
            layoutManager.setOrientation(RecyclerView.VERTICAL);
            mRecyclerView.setLayoutManager(layoutManager);
            mRecyclerView.setAdapter(mAdapter);
            // Lets an option's inner scrolling area keep the gesture. For the item under the
            // finger, the holder's isTouchNsv result for the raw coordinates is passed to
            // requestDisallowInterceptTouchEvent, which asks the RecyclerView and its ancestors
            // not to take the touch. Returning false means the listener never consumes events
            // itself.
            mRecyclerView.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {

                @Override
                public void onRequestDisallowInterceptTouchEvent(boolean b) {

                }

                @Override
                public boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {
                    if (motionEvent != null) {
                        View view = recyclerView.findChildViewUnder(motionEvent.getX(), motionEvent.getY());
                        if (view != null) {
                            RecyclerView.ViewHolder vh = recyclerView.getChildViewHolder(view);
                            if (vh instanceof ChoiceItemAdapter.ViewHolder1) {
                                ((ViewGroup) view).requestDisallowInterceptTouchEvent(((ChoiceItemAdapter.ViewHolder1) vh).isTouchNsv(motionEvent.getRawX(), motionEvent.getRawY()));
                            } else if (vh instanceof ChoiceItemAdapter.ViewHolder2) {
                                ((ViewGroup) view).requestDisallowInterceptTouchEvent(((ChoiceItemAdapter.ViewHolder2) vh).isTouchNsv(motionEvent.getRawX(), motionEvent.getRawY()));
                            }
                        }
                    }
                    return false;
                }

                @Override
                public void onTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {

                }
            });
            // The grid always has 2 columns (see getListColumns). With or without analysis,
            // SpaceItemDecoration1 spaces the left column.
            if (mRecyclerView.getItemDecorationCount() > 0) {
                mRecyclerView.removeItemDecorationAt(0);
            }
            if (bundle.isShowAnalysis) {
                mRecyclerView.addItemDecoration(new SpaceItemDecoration1(32, 33));
            } else {
                mRecyclerView.addItemDecoration(new SpaceItemDecoration1(32, 33));
            }
            mAdapter.setIsShowAnalysis(bundle.isShowAnalysis);

            // Runs for each option tap. Any tap makes submit clickable with Normal drawables; a
            // multiple-choice tap that empties the selection disables it again.
            mAdapter.setListener(option -> {
                if (mUserAnswerBundle == null) {
                    return;
                }
                mTxtCommit.setClickable(true);
                setSubmitButtonResStatus(ChooseSubmitTextView.ResourceStatus.Normal);
                // Single choice keeps one entry: the first tap adds it and later taps overwrite
                // index 0, so tapping B then D leaves [D].
                if (isSingle) {
                    if (mAnswerList.size() == 0) {
                        mAnswerList.add(option);
                    } else {
                        mAnswerList.set(0, option);
                    }
                    // The answer list itself is stored as slot 0, so later edits to mAnswerList
                    // show through mUserAnswerBundle.answer without another set.
                    if (mUserAnswerBundle.answer.size() == 0) {
                        mUserAnswerBundle.answer.add(mAnswerList);
                    } else {
                        mUserAnswerBundle.answer.set(0, mAnswerList);
                    }

                } else {
                    // Multiple choice toggles each option: tapping A, then C, then A again leaves
                    // [C]. Removing the last option greys out submit.
                    if (mAnswerList.contains(option)) {
                        mAnswerList.remove(option);
                        if (mAnswerList.size() == 0) {
                            mTxtCommit.setClickable(false);
                            setSubmitButtonResStatus(ChooseSubmitTextView.ResourceStatus.Disable);
                        }
                    } else {
                        mAnswerList.add(option);
                    }
                    if (mUserAnswerBundle.answer.size() == 0) {
                        mUserAnswerBundle.answer.add(mAnswerList);
                    } else {
                        mUserAnswerBundle.answer.set(0, mAnswerList);
                    }
                }
                mCallBack.onDataChange();
            });
            mQuestionStemView.setData(bundle.stem,"");
        }

    }

    /**
     * Returns 2 for every device type; the PAD branch leaves the count unchanged.
     */
    private int getListColumns(BaseQuestionBundle bundle) {
        switch (AppGlobal.getInstance().getmDeviceType()) {
            case PAD:
                if (bundle.isShowAnalysis) {
                }
                break;
            default:
                break;
        }
        return 2;
    }

    private void setSubmitButtonType(SubmitButtonType type) {
        this.mSubmitButtonType = type;
    }

    /**
     * A null status is ignored. With no button type set, the Tick drawables are used. A type other
     * than Tick or Hand_in_question leaves the background as it was.
     */
    private void setSubmitButtonResStatus(ChooseSubmitTextView.ResourceStatus status) {
        if (status == null) {
            return;
        }
        if (mSubmitButtonType != null) {
            switch (mSubmitButtonType) {
                case Tick:
                    mTxtCommit.setBackgroundResource(ChooseSubmitTextView.ResourceType.Tick, status);
                    break;
                case Hand_in_question:
                    mTxtCommit.setBackgroundResource(ChooseSubmitTextView.ResourceType.Hand_In_Question, status);
                    break;
                default:
                    break;
            }
        } else {
            mTxtCommit.setBackgroundResource(ChooseSubmitTextView.ResourceType.Tick, status);
        }
    }

    /**
     * 设置提交按钮状态
     * @param isShowCommit 是否显示提交按钮
     * @param isAnswered 是否已经答题 */
    private void setCommitStatus(boolean isShowCommit, boolean isAnswered) {
        // When the button is shown, an existing answer makes it clickable with Normal drawables.
        // Otherwise it starts disabled until an option is tapped.
        if (isShowCommit) {
            mRlCommit.setVisibility(VISIBLE);
            mTxtCommit.setVisibility(VISIBLE);
            if (isAnswered) {
                mTxtCommit.setClickable(true);
                setSubmitButtonResStatus(ChooseSubmitTextView.ResourceStatus.Normal);
            } else {
                mTxtCommit.setClickable(false);
                setSubmitButtonResStatus(ChooseSubmitTextView.ResourceStatus.Disable);
            }
        } else {
            mRlCommit.setVisibility(GONE);
            mTxtCommit.setVisibility(GONE);
        }
    }

    /**
     * Besides toggling the analysis panel, this always hides the commit row. setData shows the row
     * again afterwards through setCommitStatus when the bundle asks for it.
     */
    @Override
    public void setAnalysis(boolean isShowAnalysis, BaseQuestionBundle bundle) {
        if (isShowAnalysis) {
            mQuestionAnalysisView.setVisibility(VISIBLE);
            mQuestionAnalysisView.setData(bundle);
        } else {
            mQuestionAnalysisView.setVisibility(GONE);
        }
        mRlCommit.setVisibility(GONE);
        mTxtCommit.setVisibility(GONE);
    }

    @Override
    public void release() {
        if (mQuestionStemView != null) {
            mQuestionStemView.release();
        }
        if (mAdapter != null) {
            mAdapter.release();
        }
    }

    @Override
    public void shutdownAudioAndVideo() {
        if (mQuestionStemView != null) {
            mQuestionStemView.shutdownAudioAndVideo();
        }
    }

    @Override
    public void start() {
        if (mQuestionStemView != null) {
            mQuestionStemView.start();
        }
    }

    /**
     * Holds the current selection and is shared by reference with slot 0 of
     * mUserAnswerBundle.answer.
     */
    private List<String> mAnswerList = new ArrayList<>();

    public class SpaceItemDecoration extends RecyclerView.ItemDecoration {

        private int bottom;

        private int right;

        public SpaceItemDecoration(int bottom, int right) {
            this.bottom = bottom;
            this.right = right;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            if (parent.getChildAdapterPosition(view) % 3 == 0 ||
                    parent.getChildAdapterPosition(view) % 3 == 1) {
                outRect.right = right;
            }
            outRect.bottom = bottom;
        }
    }

    /**
     * Used by setData for the two-column option grid.
     */
    public class SpaceItemDecoration1 extends RecyclerView.ItemDecoration {
        private int bottom;
        private int right;

        public SpaceItemDecoration1(int bottom, int right) {
            this.bottom = bottom;
            this.right = right;
        }

        /**
         * In a two-column grid, even adapter positions are the left column. Positions 0, 2, 4 and
         * so on get a right gap of right pixels, and every item gets bottom pixels below it.
         */
        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            if (parent.getChildAdapterPosition(view) % 2 == 0) {
                outRect.right = right;
            }
            outRect.bottom = bottom;
        }
    }

}
