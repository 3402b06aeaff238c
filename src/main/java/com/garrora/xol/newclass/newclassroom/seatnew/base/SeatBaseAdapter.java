package com.garrora.xol.newclass.newclassroom.seatnew.base;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Every row uses one layout, and binding goes by position. dataList is kept as passed, not copied,
 * so outside changes to it show in getItemCount and need the usual notify calls.
 */
public abstract class SeatBaseAdapter<T> extends RecyclerView.Adapter<BaseViewHolder> {

    /**
     * 该 Adapter 使用的数据列表
     */
    @NonNull
    protected final List<T> dataList;
    
    public SeatBaseAdapter(@NonNull List<T> dataList) {
        this.dataList = dataList;
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // All view types inflate the same getLayoutId(). attachToRoot is false because
        // RecyclerView adds the item view to the parent itself.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(getLayoutId(), parent, false);
        return onCreateHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        onViewHolderBind(holder, position);
    }

    @Override
    public void onViewAttachedToWindow(@NonNull BaseViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        // Shown and hidden follow attach and detach to the window, not binding. A bound holder can
        // be shown and hidden several times.
        onViewHolderShown(holder);
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull BaseViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        onViewHolderHidden(holder);
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id. It only identifies an item while items keep their
        // positions.
        return position;
    }

    /**
     * 获取 ViewHolder 假定内含布局的布局 ID
     *
     * @return ViewHolder 假定内含布局的布局 ID
     */
    public abstract int getLayoutId();

    /**
     * 创建 ViewHolder
     *
     * @param view ViewHolder 假定内含布局
     * @return ViewHolder
     */
    @NonNull
    public abstract BaseViewHolder onCreateHolder(View view);

    /**
     * 当 ViewHolder 绑定时调用
     *
     * @param holder   holder
     * @param position holder 所代表的 item 的位置
     */
    public abstract void onViewHolderBind(@NonNull BaseViewHolder holder, int position);

    /**
     * 当 ViewHolder 显示时调用
     *
     * @param holder holder
     */
    public abstract void onViewHolderShown(@NonNull BaseViewHolder holder);

    /**
     * 当 ViewHolder 隐藏时调用
     *
     * @param holder holder
     */
    public abstract void onViewHolderHidden(@NonNull BaseViewHolder holder);
}
