/*
 * Base confirmation dialog shown before submitting all answers. setData counts answered questions,
 * sets the tip and check-button texts for the all-done or some-left case, and rebuilds a grid of
 * answered/unanswered cells. The check button and the close icon both call onClose, the commit
 * button calls onCommit, and cell taps call onItemClick on the registered CallBack.
 */
package com.garrora.vod_play.interact.newquestion.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garrora.xol.base.business.utility.DensityUtil;
import com.garrora.vod_play.interact.base.question.bundle.BaseQuestionBundle;
import com.garrora.vod_play.interact.newquestion.adapter.FrameViewAdapter;
import com.garrora.vod_play.interact.newquestion.util.QuestionUtils;
import com.elbevio.basedatasupport.asm.MethodAgent;

import java.util.List;

public abstract class AbstractCommitAllSureView extends FrameLayout {

    protected Context mContext;
    protected View mRootView;
    protected int cloum = 6;
    protected CallBack callBack;
    protected RecyclerView recyclerView;
    protected TextView txt_tips;
    protected TextView txt_check;
    protected ImageView img_close;
    protected TextView txt_commit;
    /**
     * The decoration added by the last processRecyclerView call. It is kept so the next call can
     * remove it before adding a new one; without this, spacing would add up on each setData.
     */
    private RecyclerView.ItemDecoration gridDecoration;

    public AbstractCommitAllSureView(Context ctx) {
        this(ctx, null);
    }

    public AbstractCommitAllSureView(Context ctx, AttributeSet attrs) {
        this(ctx, attrs, 0);
    }

    /**
     * Subclass initView runs inside this constructor. It must assign txt_check, img_close and
     * txt_commit before initListener sets their listeners, plus recyclerView and txt_tips for
     * setData.
     */
    public AbstractCommitAllSureView(Context ctx, AttributeSet attrs, int def_attr) {
        super(ctx, attrs, def_attr);
        mContext = ctx;
        mRootView =
                LayoutInflater.from(mContext).inflate(setLayout(), this, false);
        addView(mRootView);
        initView();
        initListener();
    }

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    protected abstract int setLayout();

    protected abstract void initView();

    private void initListener() {
        // The check button leads to onClose in both states; only its label changes with the answer
        // count.
        txt_check.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MethodAgent.onViewClicked(v);
                        if (callBack != null) {
                            callBack.onClose();
                        }
                    }
                });
        img_close.setOnClickListener(
                new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        MethodAgent.onViewClicked(view);
                        if (callBack != null) {
                            callBack.onClose();
                        }
                    }
                });
        txt_commit.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MethodAgent.onViewClicked(v);
                        if (callBack != null) {
                            callBack.onCommit();
                        }
                    }
                });
    }

    public void setData(List<BaseQuestionBundle> list) {
        // A null list leaves the texts and grid untouched. An empty list gives a count of 0, equal
        // to its size of 0, and so shows the all-done text.
        if (list == null) return;
        int count = QuestionUtils.getAnswerCount(list);
        if (count == list.size()) {
            txt_tips.setText("太棒了，你已经完成了所有题目！");
            txt_check.setText("再检查一下");
        } else {
            // e.g. 10 questions with 7 answered show 3 unanswered.
            int noAnswerCount = list.size() - count;
            txt_tips.setText("注意哦！还有" + noAnswerCount + "道题未作答！");
            txt_check.setText("取消");
        }
        processRecyclerView(list);
    }

    private void processRecyclerView(List<BaseQuestionBundle> list) {
        if (gridDecoration != null) {
            recyclerView.removeItemDecoration(gridDecoration);
        }
        gridDecoration =
                new FrameViewAdapter.GridItemDecoration(
                        DensityUtil.dip2px(getContext(), 0),
                        DensityUtil.dip2px(getContext(), 8),
                        cloum);
        recyclerView.addItemDecoration(gridDecoration);
        // A new adapter and layout manager are created on each call, so the grid always reflects
        // the list given to the latest setData.
        FrameViewAdapter adapter =
                new FrameViewAdapter(mContext, list, -1, FrameViewAdapter.Type.ANSWER_OR_NOANSWER, null);
        FrameViewAdapter.MyGridLayoutManager manager = new FrameViewAdapter.MyGridLayoutManager(mContext, cloum);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);
        adapter.setListener(
                new FrameViewAdapter.ItemClickListener() {
                    @Override
                    public void itemClick(int index) {
                        if (callBack != null) {
                            callBack.onItemClick(index);
                        }
                    }
                });
    }

    public interface CallBack {

        void onClose();

        void onCommit();

        void onItemClick(int position);
    }
}
