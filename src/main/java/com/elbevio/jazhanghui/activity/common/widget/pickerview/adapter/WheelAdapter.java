/*
 * Contract for a wheel's data source: positional lookup, item count and reverse index search.
 */
package com.elbevio.jazhanghui.activity.common.widget.pickerview.adapter;

public interface WheelAdapter<T> {
    T getItem(int i);

    int getItemsCount();

    int indexOf(T t);
}
