package com.garrora.xol.newclass.online.ui.messagebox.chatinput.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garrora.xol.newclass.online.databinding.OnlineXolscItemChatCustomEmojiBinding;
import com.garrora.xol.newclass.online.ui.messagebox.messageboxgray.model.CustomEmojiBean;

import java.util.List;

/**
 * 键盘里的自定义表情：每格一张表情图，点击把该表情交给监听
 */
public class CustomEmojiAdapter extends RecyclerView.Adapter<CustomEmojiAdapter.EmojiHolder> {

    public interface OnItemClickListener {
        void onClick(CustomEmojiBean customEmojiBean);
    }

    private final List<CustomEmojiBean> mList;
    private final Context mContext;
    private OnItemClickListener mListener;

    public CustomEmojiAdapter(List<CustomEmojiBean> list, Context context) {
        mList = list;
        mContext = context;
    }

    public void setmListener(OnItemClickListener listener) {
        mListener = listener;
    }

    @NonNull
    @Override
    public EmojiHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new EmojiHolder(OnlineXolscItemChatCustomEmojiBinding.inflate(LayoutInflater.from(mContext), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull EmojiHolder holder, int position) {
        CustomEmojiBean bean = mList.get(position);
        holder.binding.ivEmoji.setImageResource(bean.getEmojiResId());
        holder.binding.ivEmoji.setContentDescription(bean.getEmojiName());
        holder.itemView.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onClick(bean);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    static class EmojiHolder extends RecyclerView.ViewHolder {
        final OnlineXolscItemChatCustomEmojiBinding binding;

        EmojiHolder(OnlineXolscItemChatCustomEmojiBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
