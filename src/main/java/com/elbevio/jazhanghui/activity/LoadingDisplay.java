package com.elbevio.jazhanghui.activity;

import android.view.View;

/**
 * 分页加载的列表页面: 标题栏动作, 加载第一页, 加载下一页.
 */
public interface LoadingDisplay {

    void onListAction(View v, int actionId);

    void loadFirstPage();

    void loadNextPage();
}
