/*
 * Generic RecyclerView adapter base holding an item list, a LayoutInflater built from the Context,
 * and a public click listener for subclasses; its base holder creation and binding do nothing.
 */
package com.elbevio.quadelix.basewebview.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class BaseRecyclerAdapter<T, K extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<K> {

    protected List<T> list = new ArrayList<>();
    protected LayoutInflater layoutInflater;
    public Context context;
    public View.OnClickListener onClickListener = null;

    public BaseRecyclerAdapter(Context context) {
        this.context = context;
        layoutInflater = LayoutInflater.from(context);
    }

    public BaseRecyclerAdapter(Context context, List<T> list) {
        this.context = context;
        this.list = list;
        layoutInflater = LayoutInflater.from(context);
    }

    /**
     * Stores the caller's list itself, not a copy, then asks the view to redraw every item.
     */
    public void updateData(List<T> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list, which the second constructor or updateData can set, counts as zero items.
        return list == null ? 0 : list.size();
    }

    @Override
    public K onCreateViewHolder(ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    public void onBindViewHolder(K holder, int position) {

    }
}
