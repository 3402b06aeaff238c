/*
 * Shows a number and punctuation keyboard in a RecyclerView and passes each tapped key string to
 * one listener. The "/" key is special: it is drawn by a fraction drawable with no text, and every
 * other key gets back the background its cell had when it was created.
 */
package com.garrora.xol.newclass.online.keyboard.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garrora.xol.newclass.online.R;

/**
 * Description: 数学+英文标点符号键盘适配器
 */
public class NumAndMarkKeyBoardAdapter extends RecyclerView.Adapter<NumAndMarkKeyBoardAdapter.ViewHolder> {
    /**
     * 键盘中英文标点符号
     */
    protected static String[] keys;
    /**
     * Array this instance binds from; it is final, so later constructions that overwrite the
     * static field leave it alone.
     */
    private final String[] mKeys;
    private Context context;
    private OnItemClickListener mOnItemClickListener;

    /**
     * Each instance reads the array passed to its own constructor; the static keys field still
     * holds the array passed to the latest constructor.
     */
    public NumAndMarkKeyBoardAdapter(Context context, String[] keys) {
        this.context = context;
        this.mKeys = keys;
        NumAndMarkKeyBoardAdapter.keys = keys;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = View.inflate(context, R.layout.online_xolsc_item_keyboard_mark, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        String s = mKeys[position];
        holder.tv.setOnClickListener(v -> {
            if (mOnItemClickListener != null) {
                // The listener receives "/" for the fraction key even though its cell shows no
                // text.
                mOnItemClickListener.onClick(s);
            }
        });
        //分数按钮背景特殊处理一下
        if (s.equals("/")) {
            // The fraction key is drawn only by this drawable. Its text is cleared.
            holder.tv.setBackground(context.getDrawable(R.drawable.online_selector_num_key_board_fraction));
            holder.tv.setText("");
        } else {
            // Cells are recycled, so a cell that once held "/" still carries the fraction
            // drawable; resetting to the saved background keeps it from leaking onto other keys.
            holder.tv.setBackground(holder.defaultBg);
            holder.tv.setText(s);
        }
    }

    @Override
    public int getItemCount() {
        return mKeys.length;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onClick(String key);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv;
        Drawable defaultBg;

        public ViewHolder(View itemView) {
            super(itemView);
            tv = (TextView) itemView.findViewById(R.id.tv_item_keyboard_mark);
            // Captured once, before any binding changes the background, so it is the layout's own
            // default.
            defaultBg = tv.getBackground();
        }
    }
}
