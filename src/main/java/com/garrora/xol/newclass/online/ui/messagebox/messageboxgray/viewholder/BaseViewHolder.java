/*
 * Base for message rows. The adapter calls setOnResendListener right after creating a holder and
 * passes a StateItem on each bind. The default setter ignores the listener, so only holders that
 * override it can trigger a resend.
 */
package com.garrora.xol.newclass.online.ui.messagebox.messageboxgray.viewholder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.garrora.xol.newclass.online.ui.messagebox.messageboxgray.ChatMessageBoxGrayView;
import com.garrora.xol.newclass.online.ui.messagebox.messageboxgray.model.StateItem;

public abstract class BaseViewHolder extends RecyclerView.ViewHolder {

    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    public abstract void onBindViewHolder(BaseViewHolder holder, StateItem entity);

    public abstract StateItem getEntity();


    public void setOnResendListener(ChatMessageBoxGrayView.OnResendListener mResendListener) {

    }
}
