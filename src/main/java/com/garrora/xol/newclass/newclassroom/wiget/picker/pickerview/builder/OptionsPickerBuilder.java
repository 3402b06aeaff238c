package com.garrora.xol.newclass.newclassroom.wiget.picker.pickerview.builder;

import android.content.Context;

import com.garrora.xol.newclass.newclassroom.wiget.picker.pickerview.configure.PickerOptions;
import com.garrora.xol.newclass.newclassroom.wiget.picker.pickerview.listener.CustomListener;
import com.garrora.xol.newclass.newclassroom.wiget.picker.pickerview.listener.OnOptionsSelectListener;
import com.garrora.xol.newclass.newclassroom.wiget.picker.pickerview.view.OptionsPickerView;

/**
 * 条件选择器的构建者
 */
public class OptionsPickerBuilder {

    private final PickerOptions mPickerOptions = new PickerOptions();

    public OptionsPickerBuilder(Context context, OnOptionsSelectListener listener) {
        mPickerOptions.context = context;
        mPickerOptions.optionsSelectListener = listener;
    }

    public OptionsPickerBuilder setLayoutRes(int res, CustomListener listener) {
        mPickerOptions.layoutRes = res;
        mPickerOptions.customListener = listener;
        return this;
    }

    public OptionsPickerBuilder setDividerColor(int dividerColor) {
        mPickerOptions.dividerColor = dividerColor;
        return this;
    }

    public OptionsPickerBuilder setTextColorCenter(int textColorCenter) {
        mPickerOptions.textColorCenter = textColorCenter;
        return this;
    }

    public OptionsPickerBuilder setTextColorOut(int textColorOut) {
        mPickerOptions.textColorOut = textColorOut;
        return this;
    }

    public OptionsPickerBuilder setContentTextSize(int textSizeContent) {
        mPickerOptions.textSizeContent = textSizeContent;
        return this;
    }

    public OptionsPickerBuilder setLineSpacingMultiplier(float lineSpacingMultiplier) {
        mPickerOptions.lineSpacingMultiplier = lineSpacingMultiplier;
        return this;
    }

    public OptionsPickerBuilder setItemVisibleCount(int count) {
        mPickerOptions.itemsVisibleCount = count;
        return this;
    }

    public OptionsPickerBuilder isAlphaGradient(boolean isAlphaGradient) {
        mPickerOptions.isAlphaGradient = isAlphaGradient;
        return this;
    }

    /**
     * 弹出区域：宽、高、左、上（屏幕像素）
     */
    public OptionsPickerBuilder viewRecF(int width, int height, int x, int y) {
        mPickerOptions.viewWidth = width;
        mPickerOptions.viewHeight = height;
        mPickerOptions.viewX = x;
        mPickerOptions.viewY = y;
        return this;
    }

    public <T> OptionsPickerView<T> build() {
        return new OptionsPickerView<>(mPickerOptions);
    }
}
