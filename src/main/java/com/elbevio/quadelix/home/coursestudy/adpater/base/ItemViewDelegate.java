package com.elbevio.quadelix.home.coursestudy.adpater.base;

/**
 * 多类型列表中的一种条目：布局、是否处理该条数据、绑定
 */
public interface ItemViewDelegate<T> {

    int getItemViewLayoutId();

    boolean isForViewType(T item, int position);

    void convert(ViewHolder holder, T t, int position);
}
