package com.elbevio.xesspeiyou.adapter;

import android.content.Context;

import com.elbevio.xesspeiyou.entity.CourseOnlineInfo;
import com.garrora.app.core.base.BaseBindingHolder;
import com.garrora.app.core.base.BaseRecyclerApdater;
import com.garrora.app.core.widget.FullyLinearLayoutManager;
import com.garrora.app.seaside.R;
import com.garrora.app.seaside.adapter.course.CourseItemAdapter;
import com.garrora.app.seaside.databinding.ItemCourseDetailBinding;

import java.util.List;

/**
 * Rows of an online course's information: each item's name and its lines.
 */
public class CourseOnlineInfoAdapter extends BaseRecyclerApdater<CourseOnlineInfo.CourseInfoBean> {

    public CourseOnlineInfoAdapter(Context context, List<CourseOnlineInfo.CourseInfoBean> list, int layoutId) {
        super(context, list, layoutId);
    }

    @Override
    public void onBindViewHolder(BaseBindingHolder holder, int position) {
        ItemCourseDetailBinding binding = (ItemCourseDetailBinding) holder.getBinding();
        CourseOnlineInfo.CourseInfoBean bean = list.get(position);
        binding.tvTitle.setText(bean.getName());
        binding.rlCourseDetailItem.setLayoutManager(new FullyLinearLayoutManager(context));
        binding.rlCourseDetailItem.setAdapter(new CourseItemAdapter(context, bean.getValue(), R.layout.item_course_item));
    }
}
