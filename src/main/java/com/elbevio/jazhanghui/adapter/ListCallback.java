package com.elbevio.jazhanghui.adapter;

/**
 * 分页列表页面 (Activity 或 Fragment) 的标记: 下拉刷新加载第一页, 上拉加载下一页.
 */
public interface ListCallback {
}
