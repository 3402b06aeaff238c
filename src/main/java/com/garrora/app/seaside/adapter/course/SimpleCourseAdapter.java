/*
 * Numbers each LiveBean row with a two-digit, one-based index and binds the bean to the row
 * layout.
 */
package com.garrora.app.seaside.adapter.course;

import android.content.Context;

import com.garrora.app.core.base.BaseBindingHolder;
import com.garrora.app.core.base.BaseRecyclerApdater;
import com.garrora.app.seaside.bean.course.LiveBean;
import com.garrora.app.seaside.databinding.ItemSimpleCourseBinding;

import java.util.List;

/**
 * 进入详情页面前确认课程的简单适配器
 */
public class SimpleCourseAdapter extends BaseRecyclerApdater<LiveBean> {
    public SimpleCourseAdapter(Context context, List<LiveBean> list, int layoutId) {
        super(context, list, layoutId);
    }

    @Override
    public void onBindViewHolder(BaseBindingHolder holder, int position) {
        ItemSimpleCourseBinding binding = (ItemSimpleCourseBinding) holder.getBinding();
        // Shifted to one-based for display: position 0 shows 01, 8 shows 09, 9 shows 10, and 99
        // shows 100 with no padding. The bean is then read back at position - 1.
        position++;
        String num = "";
        if (position < 10) {
            num = "0" + String.valueOf(position);
        } else {
            num = String.valueOf(position);
        }
        binding.tvIndex.setText(num);
        binding.setBean(list.get(position - 1));
    }
}
