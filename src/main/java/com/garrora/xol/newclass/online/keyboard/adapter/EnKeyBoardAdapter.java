/*
 * Shows a letter keyboard in a RecyclerView, one cell per string in the key array, and reports
 * each tapped key to a single listener. An upper-case flag changes both the shown text and the
 * reported key, but only for single lowercase letters; other keys pass through unchanged.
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
 * Description: 英文键盘适配器
 */
public class EnKeyBoardAdapter extends RecyclerView.Adapter<EnKeyBoardAdapter.ViewHolder> {

    /**
     * 键盘字母
     */
    protected static String[] keys;
    /**
     * Per-instance reference to the key array that binding and item count read, so the shared
     * static field can change without affecting this adapter.
     */
    private String[] mKeys;
    private Context context;
    /**
     * 是否大写显示
     */
    private boolean isUpperCase;
    private OnItemClickListener mOnItemClickListener;
    /**
     * 字母表
     */
    private String regex = "[a-z]";

    /**
     * Each instance of this adapter reads the array passed to its own constructor.
     */
    public EnKeyBoardAdapter(Context context, String[] keys) {
        this.context = context;
        // The static field is overwritten by every construction, so it holds the array of the most
        // recently created adapter.
        EnKeyBoardAdapter.keys = keys;
        this.mKeys = keys;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = View.inflate(context, R.layout.online_xolsc_item_keyboard, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        String s = mKeys[position];
        // matches needs the whole string to be one letter a to z, so with the flag on "q" shows as
        // "Q" while "," or "ab" stay as they are.
        if (isUpperCase && s.matches(regex)) {
            holder.tv.setText(s.toUpperCase());
        } else {
            holder.tv.setText(s);
        }
        holder.tv.setOnClickListener(v -> {
            if (mOnItemClickListener != null) {
                if (isUpperCase && s.matches(regex)) {
                    mOnItemClickListener.onClick(s.toUpperCase());
                } else {
                    mOnItemClickListener.onClick(s);
                }

            }
        });
    }

    @Override
    public int getItemCount() {
        return mKeys.length;
    }

    /**
     * Only stores the flag; cells that are already bound keep their text until the adapter rebinds
     * them.
     */
    public void setUpperCase(boolean upperCase) {
        isUpperCase = upperCase;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onClick(String key);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv;

        public ViewHolder(View itemView) {
            super(itemView);
            tv = (TextView) itemView.findViewById(R.id.tv_item_keyboard);
        }
    }
}
