package com.elbevio.jazhanghui.activity;

import android.view.View;

/**
 * 标题栏上的视图被点击：position是视图加入标题栏时给的编号
 */
public interface OnTitleBarSelectListener {
    void onTitleBarSelect(View view, int position);
}
