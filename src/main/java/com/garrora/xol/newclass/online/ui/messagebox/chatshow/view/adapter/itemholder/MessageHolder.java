/*
 * Base RecyclerView holder for message-box rows; each subclass creates new holders for a parent
 * and binds a message bundle. It also keeps an optional listener for message events and offers
 * no-op recycle and attach hooks.
 */
package com.garrora.xol.newclass.online.ui.messagebox.chatshow.view.adapter.itemholder;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.garrora.xol.newclass.online.ui.messagebox.chatshow.view.adapter.MessageAdapter;
import com.garrora.xol.newclass.online.ui.messagebox.privatechatbox.ibundle.IMessageBundle;

public abstract class MessageHolder extends RecyclerView.ViewHolder {
    //消息事件回调
    protected MessageAdapter.MessageListener mListener;

    /**
     * Subclasses check this listener for null before forwarding clicks, so leaving it unset makes
     * clicks do nothing.
     */
    public void setHeadListener(MessageAdapter.MessageListener mListener) {
        this.mListener = mListener;
    }

    public MessageHolder(View itemView) {
        super(itemView);
    }

    /**
     * Instance factory: the receiver's own view is not involved in making the new holder.
     */
    public abstract MessageHolder onCreateViewHolder(ViewGroup parent);

    /*绑定Holder信息*/
    public abstract void onBindViewHolder(IMessageBundle message);

    /*ItemView 回收时清除数据*/
    public void onViewRecycled() {
    }

    /*在viewHolder附加到窗口的时候*/
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
    }

    /*文本超过长度上限时截断,使用 ... 结尾*/
    public String ellipsizeEnd(String text, int length) {
        // Null and short text are returned as they are; for example, "abcdefghij" with length 8
        // gives "abcdefgh...", which is 11 characters.
        if (text == null || text.length() <= length) {
            return text;
        }
        return text.substring(0, length) + "...";
    }
}
