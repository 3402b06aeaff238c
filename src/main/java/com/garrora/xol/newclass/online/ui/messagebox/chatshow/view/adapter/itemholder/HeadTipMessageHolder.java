/*
 * Holder that shows one line of tip text, read from a bundle cast to IHeatTipMessage.
 */
package com.garrora.xol.newclass.online.ui.messagebox.chatshow.view.adapter.itemholder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garrora.xol.newclass.online.R;
import com.garrora.xol.newclass.online.ui.messagebox.privatechatbox.ibundle.IHeatTipMessage;
import com.garrora.xol.newclass.online.ui.messagebox.privatechatbox.ibundle.IMessageBundle;

public class HeadTipMessageHolder extends MessageHolder {

    private TextView tvHeadTipMsg;

    public HeadTipMessageHolder(View itemView) {
        super(itemView);
        tvHeadTipMsg = itemView.findViewById(R.id.tv_head_tip_msg);
    }

    /**
     * Works as a factory: any instance inflates a new tip row and returns a new holder bound to
     * it, without using its own view.
     */
    @Override
    public MessageHolder onCreateViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.online_xolsc_item_message_head_tip, parent, false);
        return new HeadTipMessageHolder(view);
    }

    @Override
    public void onBindViewHolder(IMessageBundle iMessageBundle) {
        // Throws ClassCastException if the bundle bound under this type does not implement
        // IHeatTipMessage.
        IHeatTipMessage message = (IHeatTipMessage) iMessageBundle;
        tvHeadTipMsg.setText(message.getTipMessage());
    }
}
