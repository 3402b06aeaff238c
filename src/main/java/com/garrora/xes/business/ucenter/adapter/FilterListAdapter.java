/*
 * Base adapter for filter option lists using the tab-option item layout. For each row it marks the
 * name view selected when the row's position equals getSelected(), then passes the item to the
 * subclass's two-argument convert.
 */
package com.garrora.xes.business.ucenter.adapter;

import android.content.Context;

import com.garrora.xes.business.ucenter.R;

import java.util.List;

public abstract class FilterListAdapter<T> extends ListViewAdapter<T> {
    public FilterListAdapter(Context context, List<T> list) {
        super(context, list, R.layout.item_service_center_tab_option);
    }

    public abstract void convert(ViewHolder holder, T t);

    @Override
    public void convert(ViewHolder holder, T t, int position) {
        holder.getView(R.id.SCenterOptionItem_Name).setSelected(position == getSelected());
        convert(holder, t);
    }
}
