/*
 * Gives RecyclerView adapters a shared list, context and LayoutInflater. The item count comes from
 * the list, and updateData swaps in a new list and redraws.
 */
package com.elbevio.quadelix.viewtools.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class BaseRecyclerAdapter<T, K extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<K> {
    public Context context;
    public List<T> list = new ArrayList<>();
    public View.OnClickListener onClickListener = null;

    protected LayoutInflater layoutInflater;

    public BaseRecyclerAdapter(Context context) {
        this.context = context;
        layoutInflater = LayoutInflater.from(context);
    }

    public BaseRecyclerAdapter(Context context, List<T> datas) {
        this.context = context;
        // The list is stored by reference and may be null. In that case getItemCount reports 0
        // instead of throwing.
        this.list = datas;
        layoutInflater = LayoutInflater.from(context);
    }

    public void updateData(List<T> datas) {

        this.list = datas;
        // notifyDataSetChanged rebinds every visible row, because no finer-grained change
        // information is available here.
        notifyDataSetChanged();
    }

    @Override
    public K onCreateViewHolder(ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    public void onBindViewHolder(K holder, int position) {

    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }
}
