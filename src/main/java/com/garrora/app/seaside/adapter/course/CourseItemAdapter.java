/*
 * Shows each string of the list as the content text of one row; CourseDetailAdapter uses it for
 * the nested list inside each course detail row.
 */
package com.garrora.app.seaside.adapter.course;

import android.content.Context;

import com.garrora.app.core.base.BaseBindingHolder;
import com.garrora.app.core.base.BaseRecyclerApdater;
import com.garrora.app.seaside.databinding.ItemCourseItemBinding;

import java.util.List;

public class CourseItemAdapter extends BaseRecyclerApdater<String> {
    public CourseItemAdapter(Context context,List<String> list, int layoutId) {
        super(context, list, layoutId);
    }

    @Override
    public void onBindViewHolder(BaseBindingHolder holder, int position) {
        ItemCourseItemBinding binding=(ItemCourseItemBinding)holder.getBinding();
        binding.tvContent.setText(list.get(position));
    }
}
