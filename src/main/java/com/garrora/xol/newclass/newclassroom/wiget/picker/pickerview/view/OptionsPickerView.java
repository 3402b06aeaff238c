package com.garrora.xol.newclass.newclassroom.wiget.picker.pickerview.view;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.garrora.xol.newclass.R;
import com.garrora.xol.newclass.databinding.ItemOnlineSurveyLayoutBasepickerviewBinding;
import com.garrora.xol.newclass.newclassroom.wiget.picker.contrarywind.adapter.ArrayWheelAdapter;
import com.garrora.xol.newclass.newclassroom.wiget.picker.contrarywind.view.WheelView;
import com.garrora.xol.newclass.newclassroom.wiget.picker.pickerview.configure.PickerOptions;

import java.util.Collections;
import java.util.List;

/**
 * 三级联动的条件选择器。浮在当前界面上，点外部收起。一级变化时二、三级换成它的下级列表；
 * 每次滚轮停下都把三级的位置交给 OnOptionsSelectListener（布局里没有确定按钮）。
 */
public class OptionsPickerView<T> {

    private final PickerOptions mPickerOptions;
    private final ViewGroup decorView;
    private final ItemOnlineSurveyLayoutBasepickerviewBinding baseBinding;
    private final View contentView;
    private final WheelView wvOption1;
    private final WheelView wvOption2;
    private final WheelView wvOption3;

    private List<T> options1Items = Collections.emptyList();
    private List<List<T>> options2Items;
    private List<List<List<T>>> options3Items;

    public OptionsPickerView(PickerOptions pickerOptions) {
        this.mPickerOptions = pickerOptions;
        decorView = ((Activity) pickerOptions.context).getWindow().getDecorView().findViewById(android.R.id.content);
        LayoutInflater inflater = LayoutInflater.from(pickerOptions.context);
        baseBinding = ItemOnlineSurveyLayoutBasepickerviewBinding.inflate(inflater, decorView, false);
        baseBinding.getRoot().setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // 点击内容以外的区域收起
        baseBinding.outmostContainer.setOnClickListener(v -> dismiss());

        int layoutRes = pickerOptions.layoutRes != 0 ? pickerOptions.layoutRes : R.layout.item_online_survey_pickerview_options;
        contentView = inflater.inflate(layoutRes, baseBinding.contentContainer, false);
        contentView.setClickable(true);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                pickerOptions.viewWidth > 0 ? pickerOptions.viewWidth : ViewGroup.LayoutParams.MATCH_PARENT,
                pickerOptions.viewHeight > 0 ? pickerOptions.viewHeight : ViewGroup.LayoutParams.WRAP_CONTENT);
        params.leftMargin = pickerOptions.viewX;
        params.topMargin = pickerOptions.viewY;
        baseBinding.contentContainer.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        baseBinding.contentContainer.addView(contentView, params);
        if (pickerOptions.customListener != null) {
            pickerOptions.customListener.customLayout(contentView);
        }

        wvOption1 = contentView.findViewById(R.id.options1);
        wvOption2 = contentView.findViewById(R.id.options2);
        wvOption3 = contentView.findViewById(R.id.options3);
        for (WheelView wheelView : new WheelView[]{wvOption1, wvOption2, wvOption3}) {
            wheelView.setCyclic(false);
            wheelView.setDividerColor(pickerOptions.dividerColor);
            wheelView.setTextColorCenter(pickerOptions.textColorCenter);
            wheelView.setTextColorOut(pickerOptions.textColorOut);
            wheelView.setTextSize(pickerOptions.textSizeContent);
            wheelView.setLineSpacingMultiplier(pickerOptions.lineSpacingMultiplier);
            wheelView.setItemsVisibleCount(pickerOptions.itemsVisibleCount);
            wheelView.setAlphaGradient(pickerOptions.isAlphaGradient);
        }
        wvOption1.setOnItemSelectedListener(index -> {
            setOption2(index, 0);
            setOption3(index, 0, 0);
            returnData();
        });
        wvOption2.setOnItemSelectedListener(index -> {
            setOption3(wvOption1.getCurrentItem(), index, 0);
            returnData();
        });
        wvOption3.setOnItemSelectedListener(index -> returnData());
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        this.options1Items = options1Items;
        this.options2Items = options2Items;
        this.options3Items = options3Items;
        wvOption1.setAdapter(new ArrayWheelAdapter<>(options1Items));
        setOption2(0, 0);
        setOption3(0, 0, 0);
    }

    public void setSelectOptions(int option1, int option2, int option3) {
        wvOption1.setCurrentItem(option1);
        int first = wvOption1.getCurrentItem();
        setOption2(first, option2);
        setOption3(first, wvOption2.getCurrentItem(), option3);
    }

    private void setOption2(int option1, int selected) {
        List<T> items = options2Items != null && option1 < options2Items.size() ? options2Items.get(option1) : null;
        wvOption2.setVisibility(options2Items == null ? View.GONE : View.VISIBLE);
        wvOption2.setAdapter(new ArrayWheelAdapter<>(items != null ? items : Collections.emptyList()));
        wvOption2.setCurrentItem(selected);
    }

    private void setOption3(int option1, int option2, int selected) {
        List<T> items = null;
        if (options3Items != null && option1 < options3Items.size()) {
            List<List<T>> cities = options3Items.get(option1);
            if (cities != null && option2 < cities.size()) {
                items = cities.get(option2);
            }
        }
        wvOption3.setVisibility(options3Items == null ? View.GONE : View.VISIBLE);
        wvOption3.setAdapter(new ArrayWheelAdapter<>(items != null ? items : Collections.emptyList()));
        wvOption3.setCurrentItem(selected);
    }

    private void returnData() {
        if (mPickerOptions.optionsSelectListener != null) {
            mPickerOptions.optionsSelectListener.onOptionsSelect(wvOption1.getCurrentItem(),
                    wvOption2.getCurrentItem(), wvOption3.getCurrentItem(), contentView);
        }
    }

    public void show() {
        if (!isShowing()) {
            decorView.addView(baseBinding.getRoot());
        }
    }

    public boolean isShowing() {
        return baseBinding.getRoot().getParent() != null;
    }

    public void dismiss() {
        if (isShowing()) {
            decorView.removeView(baseBinding.getRoot());
        }
    }
}
