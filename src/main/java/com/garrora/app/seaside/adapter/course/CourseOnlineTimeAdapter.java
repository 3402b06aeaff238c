/*
 * Draws each online-time string as a radio item: blue with white text when it equals the inherited
 * value, plain otherwise. Tapping an unselected item stores it as value, reports it through
 * onSelectOnlineTime and redraws the list. Tapping the selected item does nothing, so the choice
 * cannot be cleared here.
 */
package com.garrora.app.seaside.adapter.course;

import android.content.Context;

import com.jakewharton.rxbinding.view.RxView;
import com.garrora.app.core.base.BaseBindingHolder;
import com.garrora.app.seaside.R;
import com.garrora.app.seaside.databinding.ItemCourseOptionBinding;
import com.garrora.app.seaside.mvvm.CourseInfoCallBack;
import com.garrora.app.seaside.util.ResUtil;

import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.functions.Action1;

public class CourseOnlineTimeAdapter extends CourseOptionAdapter {
    public CourseOnlineTimeAdapter(Context context, List<String> list, int layoutId,
            CourseInfoCallBack.SelectCourseItemCallBack onSelectOnlineTime) {
        super(context, list, layoutId, onSelectOnlineTime);
    }

    @Override
    public void onBindViewHolder(BaseBindingHolder holder, int position) {
        ItemCourseOptionBinding binding = (ItemCourseOptionBinding) holder.getBinding();
        String onlineTime = list.get(position);
        binding.rbItem.setText(onlineTime);
        // Captured at bind time, so the click handler below sees the state the row was drawn with
        // until the next redraw.
        boolean isChecked = onlineTime.equals(value);
        binding.rbItem.setChecked(isChecked);
        if (isChecked) {
            binding.rbItem.setBackgroundResource(R.color.sea_blue);
            binding.rbItem.setTextColor(ResUtil.getColor(R.color.white));
        } else {
            binding.rbItem.setBackgroundResource(R.color.solid_bg);
            binding.rbItem.setTextColor(ResUtil.getColor(R.color.black));
        }
        // throttleFirst passes only the first tap in each 1000 ms window, so a fast double tap
        // reports one selection.
        RxView.clicks(binding.rbItem).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                if (!isChecked) {
                    value = onlineTime;
                    callBack.onSelectOnlineTime(onlineTime);
                    notifyDataSetChanged();
                }
            }
        });
    }
}
