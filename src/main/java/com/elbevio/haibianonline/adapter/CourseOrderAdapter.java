package com.elbevio.haibianonline.adapter;

import android.content.Context;

import com.garrora.app.core.base.BaseBindingHolder;
import com.garrora.app.core.base.BaseRecyclerApdater;
import com.garrora.app.seaside.bean.CourseOrderItemBean;
import com.garrora.app.seaside.databinding.ItemCourseOrderBinding;

import java.util.List;

/**
 * Rows of the course order list.
 */
public class CourseOrderAdapter extends BaseRecyclerApdater<CourseOrderItemBean> {

    public CourseOrderAdapter(Context context, List<CourseOrderItemBean> list, int layoutId) {
        super(context, list, layoutId);
    }

    @Override
    public void onBindViewHolder(BaseBindingHolder holder, int position) {
        ItemCourseOrderBinding binding = (ItemCourseOrderBinding) holder.getBinding();
        binding.setBean(list.get(position));
        binding.executePendingBindings();
    }
}
