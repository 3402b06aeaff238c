/*
 * Draws each textbook title as a radio item and highlights the one equal to the inherited value. A
 * tap on an unhighlighted item stores its title, redraws the list and then calls onSelectTextBook.
 * Taps on the highlighted item, and repeats within 1000 ms, are ignored.
 */
package com.garrora.app.seaside.adapter.course;

import android.content.Context;
import android.text.TextUtils;

import com.jakewharton.rxbinding.view.RxView;
import com.garrora.app.core.base.BaseBindingHolder;
import com.garrora.app.seaside.R;
import com.garrora.app.seaside.databinding.ItemCourseOptionBinding;
import com.garrora.app.seaside.mvvm.CourseInfoCallBack;
import com.garrora.app.seaside.util.ResUtil;

import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.functions.Action1;

public class CourseTextBookAdapter extends CourseOptionAdapter {

    public CourseTextBookAdapter(Context context, List<String> list, int layoutId, CourseInfoCallBack.SelectCourseItemCallBack onSelectTextBook) {
        super(context, list, layoutId, onSelectTextBook);
    }

    @Override
    public void onBindViewHolder(BaseBindingHolder holder, int position) {
        ItemCourseOptionBinding binding = (ItemCourseOptionBinding) holder.getBinding();
        String textBook = list.get(position);
        binding.rbItem.setText(textBook);
        // Because of the emptiness test, a null or empty value highlights nothing, even when an
        // item's title is itself the empty string.
        boolean isChecked = !TextUtils.isEmpty(value) &&  textBook.equals(value);
        binding.rbItem.setChecked(isChecked);
        if (isChecked){
            binding.rbItem.setBackgroundResource(R.color.sea_blue);
            binding.rbItem.setTextColor(ResUtil.getColor(R.color.white));
        }else {
            binding.rbItem.setBackgroundResource(R.color.solid_bg);
            binding.rbItem.setTextColor(ResUtil.getColor(R.color.black));
        }
        RxView.clicks(binding.rbItem).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                if (!isChecked) {
                    value = textBook;
                    // Unlike the online-time and package lists, the redraw is requested before the
                    // callback runs.
                    notifyDataSetChanged();
                    callBack.onSelectTextBook(textBook);
                }
             }
        });
    }
}
