/*
 * Popup showing a three-column grid of questions that lets the user jump to one. The constructor
 * marks the current question with answer status 3, then initView inflates the layout, sets the
 * title, sets the list height and wires the adapter. When a cell is tapped, the adapter calls
 * onQuesClick, which forwards the index to ItemQuestionPopClick and dismisses the popup.
 */
package com.elbevio.english.view;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elbevio.basedatasupport.asm.MethodAgent;
import com.garrora.app.core.utils.AndroidScreenUtil;
import com.elbevio.quadelix.bcmpt.utils.StringUtils;
import com.elbevio.quadelix.viewtools.view.BasePopupWindow;
import com.elbevio.english.R;
import com.elbevio.english.adapter.QuestionSelectAdapter;
import com.elbevio.english.bean.ExerAnswerPopQuestionBean;

import java.util.List;

public class QuestionSelectPopWindow extends BasePopupWindow implements QuestionSelectAdapter.IOnQuestionClick {


    private Activity mActivity;

    private List<ExerAnswerPopQuestionBean> mQuestionBeans;

    private String partName;
    private int position;

    private ItemQuestionPopClick itemQuestionPopClick;

    public QuestionSelectPopWindow(Activity mActivity, String partName, List<ExerAnswerPopQuestionBean> questionBeans,int currentPosition,
                                   ItemQuestionPopClick mItemQuestionPopClick) {
        super(mActivity);
        this.mActivity = mActivity;
        mQuestionBeans = questionBeans;
        this.partName = partName;
        position = currentPosition;
        // This changes the caller's bean in place, so the mark stays after the popup closes.
        // currentPosition must lie within the list, or get throws.
        mQuestionBeans.get(currentPosition).setAnsStatus(3);
        itemQuestionPopClick = mItemQuestionPopClick;
        this.position = currentPosition;
        initView();
    }

    private void initView() {
        int rvheight;
        // Above nine items (three full rows), the height is fixed at 55% of screen height, for
        // example 1100 px on a 2000 px screen, so the grid scrolls. Otherwise the content wraps.
        if (mQuestionBeans.size() > 9) {
            rvheight = (int) (AndroidScreenUtil.getScreenMetrics(mActivity).y * 0.55);
        } else {
            rvheight = ViewGroup.LayoutParams.WRAP_CONTENT;

        }

        View contentView = View.inflate(mActivity, R.layout.en_pop_rv_layout, null);
        setContentView(contentView);
        TextView partNameTV = contentView.findViewById(R.id.tv_answer_market_name);
        TextView dismissTV = contentView.findViewById(R.id.tv_answer_market);
        // A null or empty part name leaves the layout's default text.
        if (!StringUtils.isNullOrEmpty(partName)) {
            partNameTV.setText(partName);
        }
        LinearLayout content_view = contentView.findViewById(R.id.content_view);
        ViewGroup.LayoutParams layoutParams = content_view.getLayoutParams();
        layoutParams.height = rvheight;
        content_view.setLayoutParams(layoutParams);
        RecyclerView mRecyclerView = contentView.findViewById(R.id.rv_pop_select);
        setOutsideTouchable(true);
        setFocusable(true);
        setAnimationStyle(R.style.en_questionPopAnimation);
        initRv(mRecyclerView);
        // The click is first reported to MethodAgent; while MethodAgent.trackSwitch is true the
        // handler returns without dismissing.
        dismissTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MethodAgent.onViewClicked(view);
                MethodAgent.visualizedOnViewClicked(view);
                if (MethodAgent.trackSwitch) return;
                dismiss();
            }
        });
    }

    private void initRv(RecyclerView mRecyclerView) {
        QuestionSelectAdapter mQuestionSelectAdapter = new QuestionSelectAdapter(mActivity, mQuestionBeans);
        mRecyclerView.setLayoutManager(new GridLayoutManager(mActivity, 3));
        mRecyclerView.setAdapter(mQuestionSelectAdapter);
        mQuestionSelectAdapter.setIOnQuestionClick(this);
    }

    /**
     * The requested width is ignored; the popup always spans its parent.
     */
    @Override
    public void setWidth(int width) {
        super.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
    }


    @Override
    public void onQuesClick(int quesPosition) {
        // The adapter position is passed on unchanged, so it indexes the same list given to the
        // constructor.
        itemQuestionPopClick.onItemClick(quesPosition);
        dismiss();
    }

    public interface ItemQuestionPopClick {
        void onItemClick(int position);
    }

}
