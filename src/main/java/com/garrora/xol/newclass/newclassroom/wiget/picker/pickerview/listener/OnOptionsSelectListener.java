package com.garrora.xol.newclass.newclassroom.wiget.picker.pickerview.listener;

import android.view.View;

/**
 * 三级联动选中的位置
 */
public interface OnOptionsSelectListener {
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
