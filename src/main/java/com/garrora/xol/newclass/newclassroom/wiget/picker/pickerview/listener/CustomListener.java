package com.garrora.xol.newclass.newclassroom.wiget.picker.pickerview.listener;

import android.view.View;

/**
 * 自定义布局加载后回调，调用方在这里找自己的控件
 */
public interface CustomListener {
    void customLayout(View v);
}
