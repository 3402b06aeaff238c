package com.garrora.xol.newclass.online.ui.messagebox.chatinput.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garrora.xol.newclass.online.databinding.OnlineXolscItemChatEmotionBinding;

import java.util.List;

/**
 * 表情面板：每格一个 emoji，点击把该 emoji 交给监听
 */
public class EmotionAdapter extends RecyclerView.Adapter<EmotionAdapter.EmotionHolder> {

    public interface OnItemClickListener {
        void onClick(String emoji);
    }

    private final Context mContext;
    private final List<String> mList;
    private OnItemClickListener mListener;

    public EmotionAdapter(Context context, List<String> list) {
        mContext = context;
        mList = list;
    }

    public void setmListener(OnItemClickListener listener) {
        mListener = listener;
    }

    @NonNull
    @Override
    public EmotionHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new EmotionHolder(OnlineXolscItemChatEmotionBinding.inflate(LayoutInflater.from(mContext), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull EmotionHolder holder, int position) {
        String emoji = mList.get(position);
        holder.binding.tvContent.setText(emoji);
        // 只展示，不可编辑
        holder.binding.tvContent.setFocusable(false);
        holder.binding.tvContent.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onClick(emoji);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    static class EmotionHolder extends RecyclerView.ViewHolder {
        final OnlineXolscItemChatEmotionBinding binding;

        EmotionHolder(OnlineXolscItemChatEmotionBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
