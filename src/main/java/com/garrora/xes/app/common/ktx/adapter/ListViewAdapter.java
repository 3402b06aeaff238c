package com.garrora.xes.app.common.ktx.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * A ListView adapter over a list whose rows all use one layout: subclasses fill a row in
 * convert. The selected position is kept for rows that show a selection.
 */
public abstract class ListViewAdapter<T> extends BaseAdapter {

    protected final Context mContext;
    protected List<T> mList;
    protected final int layoutId;
    private int selected = -1;

    public ListViewAdapter(Context context, List<T> list, int layoutId) {
        this.mContext = context;
        this.mList = list == null ? new ArrayList<>() : list;
        this.layoutId = layoutId;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public T getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = ViewHolder.get(mContext, convertView, parent, layoutId, position);
        convert(holder, getItem(position), position);
        return holder.getConvertView();
    }

    public abstract void convert(ViewHolder helper, T item, int position);

    public void setSelected(int selected) {
        this.selected = selected;
        notifyDataSetChanged();
    }

    public int getSelected() {
        return selected;
    }
}
