/*
 * Shows a number keyboard in a RecyclerView: each string in the key array becomes one cell with
 * that exact text, and a tap forwards the same string to the listener set through
 * setOnItemClickListener.
 */
package com.garrora.xol.newclass.online.keyboard.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garrora.xol.newclass.online.R;

/**
 * Description: 数学键盘适配器
 */
public class NumKeyBoardAdapter extends RecyclerView.Adapter<NumKeyBoardAdapter.ViewHolder> {
    /**
     * 键盘数字值
     */
    protected String[] keys;
    private Context context;
    private OnItemClickListener mOnItemClickListener;

    /**
     * Each instance of this adapter reads the array passed to its own constructor.
     */
    public NumKeyBoardAdapter(Context context, String[] keys) {
        this.context = context;
        this.keys = keys;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = View.inflate(context, R.layout.online_xolsc_item_keyboard, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Unlike the other keyboard adapters, the array here is an instance field only, so two
        // adapters never see each other's keys.
        String s = keys[position];
        // The listener field is read at tap time, so a listener set after binding still receives
        // clicks; with none set the tap is ignored.
        holder.tv.setOnClickListener(v -> {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onClick(s);
            }
        });
        holder.tv.setText(s);
    }

    @Override
    public int getItemCount() {
        // Item count follows the array length, so an empty array shows no keys.
        return keys.length;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        /**
         * 点击事件
         *
         * @param key 键值信息
         */
        void onClick(String key);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv;

        public ViewHolder(View itemView) {
            super(itemView);
            tv = itemView.findViewById(R.id.tv_item_keyboard);
        }
    }
}
