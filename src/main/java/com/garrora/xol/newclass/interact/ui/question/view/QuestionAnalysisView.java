/*
 * Fills the after-submission analysis panel from one question bundle. setData sets the analysis
 * text and maps the queType string to a small code. Per code, it shows one of three things and
 * hides the widgets that do not apply: the right and user answers as text, two flow-wrapped lists
 * comparing blank answers, or a speech score view. Blank-style answers are lists of string lists;
 * processBlackAnswer joins each inner list so user and right answers can be compared slot by slot
 * and coloured green or red. The views are looked up once in initView, which the constructor chain
 * calls.
 */
package com.garrora.xol.newclass.interact.ui.question.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garrora.xol.base.business.utility.DensityUtil;
import com.garrora.xol.newclass.interact.R;
import com.garrora.xol.newclass.interact.ui.question.view.adapter.AnalysisItemAdapter;
import com.garrora.xol.newclass.interact.ui.question.view.bundle.BaseQuestionBundle;
import com.garrora.xol.newclass.interact.ui.question.view.bundle.BlankQuestionBundle;
import com.garrora.xol.newclass.interact.ui.question.view.bundle.ChoiceQuestionBundle;
import com.garrora.xol.newclass.interact.ui.question.view.bundle.SpeechQuestionBundle;
import com.garrora.xol.newclass.interact.ui.question.view.bundle.UserAnswerBundle;
import com.garrora.xes.app.common.ktx.widget.FlowLayoutManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 客观题解析（提交之后）
 */

public class QuestionAnalysisView extends FrameLayout {

    private TextView mTxtAnalysis;//解析

    private TextView mTxtMyAnswer;//我的答案

    private RecyclerView mRecyclerRightAnswer;//正确答案列表（填空题）

    private RecyclerView mRecyclerMyAnswer;//我的答案列表

    private SpeechQuestionScoreView mSpeechQuestionScoreView;//语音组件
    private TextView mTxtRightAnswer;//正确答案

    private Context mContext;

    public QuestionAnalysisView(Context context) {
        this(context, null);
    }

    public QuestionAnalysisView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QuestionAnalysisView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * 通过这个接口给View传入答案解析和正确答案
     * @param baseQuestionBundle 基类bean
     */
    public void setData(BaseQuestionBundle baseQuestionBundle) {
        if (baseQuestionBundle == null) {
            return;
        }
        // A null or empty analysis shows the placeholder text instead of a blank line.
        if (TextUtils.isEmpty(baseQuestionBundle.analysis)) {
            mTxtAnalysis.setText("暂无解析");
        } else {
            mTxtAnalysis.setText(baseQuestionBundle.analysis);
        }
        // An unknown queType string leaves -1, so no case below runs and only the analysis text
        // changes.
        int queType = -1;
        switch (baseQuestionBundle.queType) {
            case "singleChoice":
                queType = 1;
                break;
            case "multipleChoice":
                queType = 0;
                break;
            case "blankFilling":
                queType = 2;
                break;
            case "spellTheWord":
                queType = 3;
                break;
            case "sayItLoudly":
                queType = 4;
                break;
        }
        switch (queType) {
            case 1:
            case 0:
                mTxtMyAnswer.setVisibility(View.VISIBLE);
                mSpeechQuestionScoreView.setVisibility(View.GONE);
                mTxtRightAnswer.setVisibility(View.VISIBLE);
                mRecyclerRightAnswer.setVisibility(View.GONE);
                mRecyclerMyAnswer.setVisibility(View.GONE);
                // For choice types the bundle is cast to ChoiceQuestionBundle, so a bundle of
                // another class here fails with ClassCastException.
                mTxtRightAnswer.setText(((ChoiceQuestionBundle)baseQuestionBundle).getRightAnswer());
                mTxtMyAnswer.setText(baseQuestionBundle.getUserAnswer());
                // Green marks a right answer and red a wrong one; blank answers use the same two
                // colours per slot.
                if (baseQuestionBundle.isRight) {
                    mTxtMyAnswer.setTextColor(Color.parseColor("#00B422"));
                } else {
                    mTxtMyAnswer.setTextColor(Color.parseColor("#F56A58"));
                }
                break;
            case 2:
            case 3:
                mTxtMyAnswer.setVisibility(View.GONE);
                mSpeechQuestionScoreView.setVisibility(View.GONE);
                mTxtRightAnswer.setVisibility(View.GONE);
                mRecyclerRightAnswer.setVisibility(View.VISIBLE);
                mRecyclerMyAnswer.setVisibility(View.VISIBLE);
                // Both blank-style types share BlankQuestionBundle. The right answers are listed
                // first, then the user's slots coloured against them.
                BlankQuestionBundle blankQuestionBundle = (BlankQuestionBundle) baseQuestionBundle;
                initRightAnswerRecycler(blankQuestionBundle.answer);
                initMyAnswerRecycler(blankQuestionBundle);
                break;
            case 4:
                mTxtMyAnswer.setVisibility(View.GONE);
                mRecyclerRightAnswer.setVisibility(View.GONE);
                mRecyclerMyAnswer.setVisibility(View.GONE);
                mTxtRightAnswer.setVisibility(View.VISIBLE);
                mSpeechQuestionScoreView.setVisibility(View.VISIBLE);
                SpeechQuestionBundle speechQuestionBundle = (SpeechQuestionBundle) baseQuestionBundle;
                mTxtRightAnswer.setText(speechQuestionBundle.answer);
                // Without a local recording path, the first string of the first user-answer group
                // is used. A missing or empty answer list leaves the score view unset. The score
                // always comes from userAnswerBundle.score.
                if (TextUtils.isEmpty(speechQuestionBundle.sdRecordPath)) {
                    UserAnswerBundle userAnswerBundle = speechQuestionBundle.userAnswerBundle;
                    if (userAnswerBundle != null) {
                        List list = userAnswerBundle.answer;
                        if (list != null && list.size() > 0) {
                            mSpeechQuestionScoreView.setData((String) ((List) list.get(0)).get(0), baseQuestionBundle.userAnswerBundle.score);
                        }
                    }
                } else {
                    mSpeechQuestionScoreView.setData(speechQuestionBundle.sdRecordPath, baseQuestionBundle.userAnswerBundle.score);
                }
                break;
        }
    }

    /**
     * 初始化我的答案
     */
    private void initMyAnswerRecycler(BlankQuestionBundle baseQuestionBundle) {
        //得到我的答案
        List<List> myAnswer = baseQuestionBundle.userAnswerBundle.answer;
        //得到正确答案
        List<List> rightAnswer = baseQuestionBundle.answer;
        // If either side is missing or empty, the list is left as it was.
        if (myAnswer == null || myAnswer.size() == 0 || rightAnswer == null || rightAnswer.size() == 0) {
            return;
        }
        List<AnalysisItemAdapter.TextModel> textList = new ArrayList<>();
        // One item per user slot, each compared with the right answer at the same index.
        for (int i = 0;i < myAnswer.size(); i++) {
            StringBuilder builder = new StringBuilder();
            AnalysisItemAdapter.TextModel textModel = new AnalysisItemAdapter.TextModel();
            // An empty slot is shown as five spaces so the gap stays visible; no colour is set for
            // it here.
            if (myAnswer.get(i) == null || myAnswer.get(i).size() == 0) {
                builder.append("     ");
            } else {
                String answerStr = processBlackAnswer(myAnswer.get(i));
                // The joined strings are compared. For example, user ["ca","t"] and right ["cat"]
                // both give "cat" and show green.
                if (TextUtils.equals(answerStr, processBlackAnswer(rightAnswer.get(i)))) {
                    textModel.color = "#00B422";
                } else {
                    textModel.color = "#F56A58";
                }
                // A slot whose strings join to empty text also falls back to five spaces.
                if (TextUtils.isEmpty(answerStr)) {
                    builder.append("     ");
                } else {
                    builder.append(answerStr);
                }
            }
            textModel.text = builder.toString();
            textList.add(textModel);
        }
        AnalysisItemAdapter adapter = new AnalysisItemAdapter(textList, getContext());
        mRecyclerMyAnswer.setLayoutManager(new FlowLayoutManager());
        mRecyclerMyAnswer.addItemDecoration(new ItemDecoration(DensityUtil.dip2px(getContext(), 10)));
        mRecyclerMyAnswer.setAdapter(adapter);
    }

    /**
     * 初始化正确答案
     * @param rightAnswer 正确答案
     */
    private void initRightAnswerRecycler(List<List> rightAnswer) {
        if (rightAnswer == null || rightAnswer.size() == 0) {
            return;
        }
        List<AnalysisItemAdapter.TextModel> textList = new ArrayList<>();
        // Each right-answer group is joined without separators and drawn in white.
        for (int i = 0;i < rightAnswer.size(); i++) {
            AnalysisItemAdapter.TextModel textModel = new AnalysisItemAdapter.TextModel();
            StringBuilder builder = new StringBuilder();
            for (int m = 0;m < rightAnswer.get(i).size(); m++) {
                builder.append(rightAnswer.get(i).get(m));
            }
            textModel.text = builder.toString();
            textModel.color = "#ffffff";
            textList.add(textModel);
        }
        AnalysisItemAdapter adapter = new AnalysisItemAdapter(textList, getContext());
        mRecyclerRightAnswer.setLayoutManager(new FlowLayoutManager());
        mRecyclerRightAnswer.addItemDecoration(new ItemDecoration(DensityUtil.dip2px(getContext(), 10)));
        mRecyclerRightAnswer.setAdapter(adapter);
    }

    /**
     * 处理答案的list集合转成字符串
     * @param answer 答案
     * @return 答案字符串
     */
    private String processBlackAnswer(List<String> answer) {
        // Joins the strings in order with no separator, so ["ab","c"] gives "abc". Null or empty
        // input gives an empty string.
        StringBuilder builder = new StringBuilder();
        if (answer == null || answer.size() == 0) {
            return "";
        } else {
            for (String s : answer) {
                builder.append(s);
            }
            return builder.toString();
        }
    }

    /**
     * 初始化View
     * @param context 上下文
     */
    private void initView(Context context) {
        mContext = context;
        // Passing this view as the parent with attach set to true makes the inflated layout its
        // child, so the lookups below search this view's own tree.
        View view = LayoutInflater.from(context).inflate(R.layout.online_xolsc_view_question_analysis, this, true);
        mTxtAnalysis = view.findViewById(R.id.txt_analysis);
        mTxtMyAnswer = view.findViewById(R.id.txt_my_answer);
        mRecyclerRightAnswer = view.findViewById(R.id.recycler_right_answer);
        mRecyclerMyAnswer = view.findViewById(R.id.recycler_my_answer);
        mTxtRightAnswer = view.findViewById(R.id.txt_right_answer);
        mSpeechQuestionScoreView = view.findViewById(R.id.speechQuestionScoreView);
    }

    /**
     * Adds mSpace pixels to the right of every item so flow-wrapped answers do not touch; nothing
     * is added below.
     */
    public static class ItemDecoration extends RecyclerView.ItemDecoration {
        int mSpace;

        public ItemDecoration(int space) {
            mSpace = space;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);
            outRect.right = mSpace;
        }
    }
}
