package com.garrora.xes.xeslogin.baseadapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Adapter with one row layout (getLayoutId) and a subclass-made holder (getViewholder); rows are
 * filled by bindItemView and clicks go to the item click listener.
 */
public abstract class BaseRecycleAdapter<T> extends RecyclerView.Adapter<BaseRecycleAdapter.BaseHolder> {

    protected Context mContext;
    protected List<T> mList;
    protected MultiItemTypeAdapter.OnItemClickListener mOnItemClickListener;

    public BaseRecycleAdapter(Context context, List<T> list) {
        mContext = context;
        mList = list;
    }

    protected abstract BaseHolder getViewholder(View convertView);

    protected abstract int getLayoutId();

    protected abstract void bindItemView(BaseHolder holder, T item, int position);

    @NonNull
    @Override
    public BaseHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View convertView = LayoutInflater.from(mContext).inflate(getLayoutId(), parent, false);
        return getViewholder(convertView);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseHolder holder, int position) {
        holder.itemView.setOnClickListener(v -> {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(v, holder, holder.getAdapterPosition());
            }
        });
        bindItemView(holder, mList.get(position), position);
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    /** Replaces the items and redraws the list. */
    public void setData(List<T> list) {
        mList = list;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(MultiItemTypeAdapter.OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    public static class BaseHolder extends RecyclerView.ViewHolder {
        public BaseHolder(View itemView) {
            super(itemView);
        }
    }
}
