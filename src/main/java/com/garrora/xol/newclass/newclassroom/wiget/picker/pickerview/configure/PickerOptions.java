package com.garrora.xol.newclass.newclassroom.wiget.picker.pickerview.configure;

import android.content.Context;

import com.garrora.xol.newclass.newclassroom.wiget.picker.pickerview.listener.CustomListener;
import com.garrora.xol.newclass.newclassroom.wiget.picker.pickerview.listener.OnOptionsSelectListener;

/**
 * 选择器的配置，由 builder 填写，选择器视图读取
 */
public class PickerOptions {
    public Context context;
    public OnOptionsSelectListener optionsSelectListener;
    public int layoutRes;
    public CustomListener customListener;
    public int dividerColor = 0xFFD5D5D5;
    public int textColorCenter = 0xFF2A2A2A;
    public int textColorOut = 0xFFA8A8A8;
    public int textSizeContent = 18;
    public float lineSpacingMultiplier = 1.6F;
    public int itemsVisibleCount = 9;
    public boolean isAlphaGradient = false;
    // 弹出位置：宽、高、左、上（像素），宽为 0 时铺满
    public int viewWidth;
    public int viewHeight;
    public int viewX;
    public int viewY;
}
