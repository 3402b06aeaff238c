/*
 * Shows a flat list of filter rows in a RecyclerView, where each row's getType picks one of two
 * layouts: a heading for TYPE_TITLE and a selectable entry for TYPE_ITEM. Selection is stored in
 * the row objects themselves, so callers change isSelected on rows from getDatas and then notify
 * the adapter. Only entry rows react to taps, passing their position and row to the listener.
 */
package com.garrora.xes.plugin.zhikang.widget.dialog;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garrora.xes.plugin.zhikang.R;

import java.util.ArrayList;
import java.util.List;

public class ZkFilterAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onItemClickListener(int position, ZkFilterCommonType tmpType);
    }

    private final List<ZkFilterCommonType> datas = new ArrayList<>();

    /**
     * Returns the adapter's own list, not a copy, so edits through it appear after a notify call.
     */
    public List<ZkFilterCommonType> getDatas() {
        return datas;
    }

    /**
     * The list must not be null; its elements are copied into the adapter's list, so later changes
     * to the caller's list do not affect the rows.
     */
    public void setData(List<ZkFilterCommonType> list) {
        datas.clear();
        datas.addAll(list);
        notifyDataSetChanged();
    }


    @Override
    public int getItemViewType(int position) {
        return datas.get(position).getType();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int type = viewType;
        LayoutInflater from = LayoutInflater.from(parent.getContext());
        if (type == ZkFilterCommonType.TYPE_TITLE) {
            View itemView = from.inflate(R.layout.zk_select_course_filter_item_title, null);
            return new RecyclerView.ViewHolder(itemView) {
            };
        } else if (type == ZkFilterCommonType.TYPE_ITEM) {
            View itemView = from.inflate(R.layout.zk_select_course_filter_item_item, null);
            return new RecyclerView.ViewHolder(itemView) {
            };
        }
        return null;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        int viewType = getItemViewType(position);
        ZkFilterCommonType filterCommonType = datas.get(position);
        if (viewType == ZkFilterCommonType.TYPE_TITLE) {
            // Both layouts must have a TextView as their root, since itemView is cast directly.
            TextView tvName = (TextView) holder.itemView;
            tvName.setText(filterCommonType.getShowName());
        } else if (viewType == ZkFilterCommonType.TYPE_ITEM) {
            TextView tvName = (TextView) holder.itemView;
            // The selected state is set on every bind, which keeps a recycled view from showing
            // another row's state.
            tvName.setSelected(filterCommonType.isSelected());
            tvName.setText(filterCommonType.getShowName());
            tvName.setOnClickListener(v -> {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClickListener(position, datas.get(position));
                }
            });
        }
    }


    @Override
    public int getItemCount() {
        return datas.size();
    }
}
