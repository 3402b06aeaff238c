/*
 * A generic RecyclerView adapter over a list of items that share one item layout. It inflates that
 * layout for each row and wraps it in BaseViewHolder. Each bind is handed to the subclass's
 * convert with the item and its adapter position.
 */
package com.garrora.xol.newclass.business.classroom.submodules.personsettlement.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/*
适配器基类
 */
public abstract class RecyclerBaseAdapter<T> extends RecyclerView.Adapter<BaseViewHolder> {

    protected final List<T> dataList;

    private final int itemLayoutId;

    public RecyclerBaseAdapter(List<T> datas, int itemLayoutId) {
        // A null list is replaced by an empty one, so counting and binding never see null. A
        // non-null list is kept by reference, so changes made to it outside show up after a notify
        // call.
        this.dataList = datas == null ? new ArrayList<>() : datas;
        this.itemLayoutId = itemLayoutId;
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BaseViewHolder(getLayoutView(parent, itemLayoutId));
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        convert(holder, dataList.get(position), holder.getAdapterPosition());
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    protected View getLayoutView(ViewGroup parent, int viewType) {
        // The viewType parameter here receives the item layout id. Inflating with attachToRoot set
        // to false leaves attaching the row to RecyclerView.
        return LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
    }

    public abstract void convert(BaseViewHolder holder, T data, int position);

}
