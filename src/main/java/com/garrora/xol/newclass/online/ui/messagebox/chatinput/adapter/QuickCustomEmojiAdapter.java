package com.garrora.xol.newclass.online.ui.messagebox.chatinput.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garrora.xol.newclass.online.databinding.OnlineXolscItemChatQuickCustomEmojiBinding;
import com.garrora.xol.newclass.online.ui.messagebox.messageboxgray.model.CustomEmojiBean;

import java.util.List;

/**
 * 快捷表情条：一排表情图，点击直接把该表情交给监听发送
 */
public class QuickCustomEmojiAdapter extends RecyclerView.Adapter<QuickCustomEmojiAdapter.EmojiHolder> {

    public interface OnItemClickListener {
        void onClick(CustomEmojiBean customEmojiBean);
    }

    private final List<CustomEmojiBean> mList;
    private final Context mContext;
    private OnItemClickListener mListener;

    public QuickCustomEmojiAdapter(List<CustomEmojiBean> list, Context context) {
        mList = list;
        mContext = context;
    }

    public void setmListener(OnItemClickListener listener) {
        mListener = listener;
    }

    @NonNull
    @Override
    public EmojiHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new EmojiHolder(OnlineXolscItemChatQuickCustomEmojiBinding.inflate(LayoutInflater.from(mContext), parent, false));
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
        final OnlineXolscItemChatQuickCustomEmojiBinding binding;

        EmojiHolder(OnlineXolscItemChatQuickCustomEmojiBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
