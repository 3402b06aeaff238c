/*
 * Draws each package name as a radio item, highlighted in blue when it equals the inherited value.
 * Tapping an unselected item makes it the value, sends it to onSelectPackage and redraws all rows
 * so the old highlight clears; the selected item ignores taps.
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

public class CoursePackageAdapter extends CourseOptionAdapter {

    public CoursePackageAdapter(Context context, List<String> list, int layoutId, CourseInfoCallBack.SelectCourseItemCallBack onSelectPackage) {
        super(context, list, layoutId, onSelectPackage);
    }

    @Override
    public void onBindViewHolder(BaseBindingHolder holder, int position) {
        ItemCourseOptionBinding binding = (ItemCourseOptionBinding) holder.getBinding();
        String packageName = list.get(position);
        binding.rbItem.setText(packageName);
        // A null value matches no item, so nothing is highlighted until setValue or a tap supplies
        // one.
        boolean isChecked = packageName.equals(value);
        binding.rbItem.setChecked(isChecked);
        if (isChecked) {
            binding.rbItem.setBackgroundResource(R.color.sea_blue);
            binding.rbItem.setTextColor(ResUtil.getColor(R.color.white));
        } else {
            binding.rbItem.setBackgroundResource(R.color.solid_bg);
            binding.rbItem.setTextColor(ResUtil.getColor(R.color.black));
        }
        // throttleFirst drops repeated taps within one second, so each burst reports a single
        // selection.
        RxView.clicks(binding.rbItem).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                if (!isChecked) {
                    value = packageName;
                    callBack.onSelectPackage(packageName);
                    // The redraw comes after the callback, so the callback runs while the rows
                    // still show the old highlight.
                    notifyDataSetChanged();
                }
            }
        });
    }
}
