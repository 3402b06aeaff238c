/*
 * Implements the convertView reuse pattern for list adapters. get either inflates a new row and
 * tags it with its holder, or recovers the holder from a recycled view's tag and updates its
 * position. getView then caches the child views it finds, keyed by id.
 */
package com.garrora.xes.business.ucenter.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class ViewHolder {
    private View mConvertView;
    private int mPosition;
    private SparseArray<View> mViews;

    public ViewHolder(Context context, ViewGroup parent, int layoutId, int position) {
        this.mPosition = position;
        this.mViews = new SparseArray<>();
        this.mConvertView = LayoutInflater.from(context).inflate(layoutId, parent, false);
        // The tag links the row to its holder, so get can recover the holder from a recycled row.
        this.mConvertView.setTag(this);
    }

    public static ViewHolder get(Context context, View convertView, ViewGroup parent, int layoutId, int position) {
        if (convertView == null) {
            return new ViewHolder(context, parent, layoutId, position);
        }
        // A non-null convertView must have been created by this class, or the cast fails.
        ViewHolder holder = (ViewHolder) convertView.getTag();
        holder.mPosition = position;
        return holder;
    }

    public <T extends View> T getView(int viewId) {
        View view = this.mViews.get(viewId);
        // A lookup that finds nothing stores null, so the lookup is repeated on the next call.
        if (view == null) {
            view = this.mConvertView.findViewById(viewId);
            this.mViews.put(viewId, view);
        }
        return (T) view;
    }

    public View getConvertView() {
        return this.mConvertView;
    }
}
