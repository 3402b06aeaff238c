/*
 * Renders a list of course groups, each a header row plus a nested RecyclerView of that group's
 * tasks, and sends taps on a task's practice button up to one listener held by this outer adapter.
 * For each bound group, convert shows or hides the nested list and swaps the arrow and divider
 * from the group's isCollapsed value. It then builds a JyfsTaskItemAdapter over the group's tasks
 * and class id, and the child's button callback passes a fast-click check before reaching
 * onChildItemButtonClickListener.
 */
package com.elbevio.quadelix.home.alltask.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elbevio.quadelix.home.alltask.model.JyfsTaskGroupBean;
import com.elbevio.quadelix.home.alltask.model.JyfsTaskItemBean;
import com.elbevio.quadelix.home.utils.FastClickUtil;
import com.elbevio.home.R;

import java.util.List;

public class JyfsTaskAdapter extends BaseQuickAdapter<JyfsTaskGroupBean, BaseViewHolder> {

    /**
     * Read when a button is tapped, not when a row is bound, so a listener set after binding still
     * gets clicks; while null, taps are dropped.
     */
    private OnChildItemButtonClickListener onChildItemButtonClickListener;

    public interface OnChildItemButtonClickListener {
        void onChildItemButtonClick(String classId, JyfsTaskItemBean itemData);
    }

    public JyfsTaskAdapter(List<JyfsTaskGroupBean> data) {
        super(R.layout.home_juyifansan_task_group_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, JyfsTaskGroupBean item) {
        // isCollapsed equal to "0" keeps the task list visible and any other value hides it; the
        // header area is registered as a child-click view, so its taps go to the base adapter's
        // item child click listener, not to this class.
        helper.setText(R.id.tv_course_name, item.getCurriculumName())
                .setGone(R.id.childTaskRv, !item.getIsCollapsed().equals("0"))
                .addOnClickListener(R.id.rl_course_name);
        ImageView iv = helper.getView(R.id.iv_arrow);
        View mainDivider = helper.getView(R.id.main_divider);
        if (item.getIsCollapsed().equals("0")) {
            iv.setImageResource(R.drawable.home_arrow_fold);
            mainDivider.setVisibility(View.INVISIBLE);
        } else {
            iv.setImageResource(R.drawable.home_arrow_unfold);
            mainDivider.setVisibility(View.VISIBLE);
        }

        // 处理子布局数据
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        RecyclerView childRecyclerView = helper.getView(R.id.childTaskRv);
        childRecyclerView.setLayoutManager(layoutManager);
        // A new child adapter and layout manager are made on every bind, so a reused row view
        // always shows the current group's tasks and class id.
        JyfsTaskItemAdapter childAdapter = new JyfsTaskItemAdapter(item.getTaskList(), item.getClassId());
        childAdapter.bindToRecyclerView(childRecyclerView);
        // 设置子布局按钮点击监听，过滤快速点击
        childAdapter.setListener(new JyfsTaskItemAdapter.OnPracticeButtonClickListener() {
            @Override
            public void onClick(String classId, JyfsTaskItemBean itemData) {
                // A tap that FastClickUtil.isFastClick reports as too quick is dropped here and
                // never reaches the outer listener.
                if (FastClickUtil.isFastClick()) {
                    return;
                }
                if (onChildItemButtonClickListener != null) {
                    onChildItemButtonClickListener.onChildItemButtonClick(classId, itemData);
                }
            }
        });
    }

    public void setOnChildItemButtonClickListener(OnChildItemButtonClickListener onChildItemButtonClickListener) {
        this.onChildItemButtonClickListener = onChildItemButtonClickListener;
    }
}
