/*
 * Binds each NewCourseDetailBean row to its title and to a nested list of the bean's content
 * strings, shown through a CourseItemAdapter inside the row.
 */
package com.garrora.app.seaside.adapter.course;

import android.content.Context;

import com.garrora.app.core.base.BaseBindingHolder;
import com.garrora.app.core.base.BaseRecyclerApdater;
import com.garrora.app.core.widget.FullyLinearLayoutManager;
import com.garrora.app.seaside.R;
import com.garrora.app.seaside.bean.NewCourseDetailBean;
import com.garrora.app.seaside.databinding.ItemCourseDetailBinding;

import java.util.List;

public class CourseDetailAdapter extends BaseRecyclerApdater<NewCourseDetailBean> {
    public CourseDetailAdapter(Context context, List<NewCourseDetailBean> list, int layoutId) {
        super(context, list, layoutId);
    }

    @Override
    public void onBindViewHolder(BaseBindingHolder holder, int position) {
        ItemCourseDetailBinding binding = (ItemCourseDetailBinding) holder.getBinding();
        NewCourseDetailBean bean = list.get(position);
        binding.tvTitle.setText(bean.getTitle());

        // A new layout manager and CourseItemAdapter are attached on every bind, so a recycled row
        // drops its previous bean's nested list and shows only this bean's content.
        binding.rlCourseDetailItem.setLayoutManager(new FullyLinearLayoutManager(
            context));
        CourseItemAdapter adapter = new CourseItemAdapter(context, bean.getContent(),
            R.layout.item_course_item);
        binding.rlCourseDetailItem.setAdapter(adapter);
    }
}
