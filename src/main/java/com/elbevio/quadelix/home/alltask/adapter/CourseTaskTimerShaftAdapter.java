/*
 * Binds each course group as a fixed three-column grid of its task items, using
 * CourseTaskItemAdapter. Unlike CourseTaskAdapter, it shows no header, collapse state or subject
 * tags and sets no click listener.
 */
package com.elbevio.quadelix.home.alltask.adapter;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elbevio.quadelix.home.alltask.model.CourseTaskBean;
import com.elbevio.home.R;

import java.util.List;

public class CourseTaskTimerShaftAdapter extends BaseQuickAdapter<CourseTaskBean, BaseViewHolder>
{

    public CourseTaskTimerShaftAdapter(List<CourseTaskBean> data)
    {
        super(R.layout.home_course_task_timer_shaft, data);
    }

    @Override
    protected void convert(BaseViewHolder serviceViewHolder, CourseTaskBean bean)
    {
        int spanCount = 3;

        // A fresh layout manager and item adapter are created on every bind, replacing whatever
        // the recycled row held.
        GridLayoutManager recyclerLayoutManager = new GridLayoutManager(mContext, spanCount);
        RecyclerView bottomRecycler = (RecyclerView) serviceViewHolder.getView(R.id.taskRv);
        bottomRecycler.setLayoutManager(recyclerLayoutManager);
        CourseTaskItemAdapter courseTaskItemAdapter = new CourseTaskItemAdapter(bean.getItems());
        courseTaskItemAdapter.bindToRecyclerView(bottomRecycler);
    }

}
