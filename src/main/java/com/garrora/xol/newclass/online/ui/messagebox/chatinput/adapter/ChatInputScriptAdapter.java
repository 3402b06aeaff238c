package com.garrora.xol.newclass.online.ui.messagebox.chatinput.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garrora.xol.newclass.online.databinding.OnlineXolscItemChatInputScriptBinding;
import com.garrora.xol.newclass.online.ui.messagebox.chatinput.viewbundle.ScriptMessageBundle;

import java.util.ArrayList;
import java.util.List;

/**
 * 脚本模式：每格一句脚本文字，点击即把这句脚本交给监听发送
 */
public class ChatInputScriptAdapter extends RecyclerView.Adapter<ChatInputScriptAdapter.ScriptHolder> {

    public interface OnItemClickListener {
        void onClick(ScriptMessageBundle bundle);
    }

    private final Context mContext;
    private final List<ScriptMessageBundle> mList = new ArrayList<>();
    private OnItemClickListener mListener;

    public ChatInputScriptAdapter(Context context, List<ScriptMessageBundle> list) {
        mContext = context;
        if (list != null) {
            mList.addAll(list);
        }
    }

    public void setmListener(OnItemClickListener listener) {
        mListener = listener;
    }

    /**
     * 换一批脚本
     */
    public void refresh(List<ScriptMessageBundle> list) {
        mList.clear();
        if (list != null) {
            mList.addAll(list);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ScriptHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ScriptHolder(OnlineXolscItemChatInputScriptBinding.inflate(LayoutInflater.from(mContext), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ScriptHolder holder, int position) {
        ScriptMessageBundle bundle = mList.get(position);
        holder.binding.tvContent.setText(bundle.text);
        holder.itemView.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onClick(bundle);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    static class ScriptHolder extends RecyclerView.ViewHolder {
        final OnlineXolscItemChatInputScriptBinding binding;

        ScriptHolder(OnlineXolscItemChatInputScriptBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
