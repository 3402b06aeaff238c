/*
 * Renders a time separator row. onCreateViewHolder inflates the time layout into a new holder, and
 * onBindViewHolder casts the bundle to ITimeMessageBundle and puts its time value into the single
 * text view found in the constructor.
 */
package com.garrora.xol.newclass.online.ui.messagebox.chatshow.view.adapter.itemholder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garrora.xol.newclass.online.R;
import com.garrora.xol.newclass.online.ui.messagebox.privatechatbox.ibundle.IMessageBundle;
import com.garrora.xol.newclass.online.ui.messagebox.privatechatbox.ibundle.ITimeMessageBundle;

/**
 * 时间消息的ViewHolder，仅仅负责渲染View
 */
public class TimeMessageHolder extends MessageHolder {
    private TextView mTvTime;

    public TimeMessageHolder(View itemView) {
        super(itemView);
        // The text view is looked up once per holder, so binding does no view lookup.
        mTvTime = (TextView) itemView.findViewById(R.id.tv_msg_box_time_card);
    }

    @Override
    public MessageHolder onCreateViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.online_xolsc_item_message_time, parent, false);
        return new TimeMessageHolder(view);
    }

    @Override
    public void onBindViewHolder(IMessageBundle bundle) {
        // The cast requires the adapter to route only time message bundles to this holder. Any
        // other bundle type throws ClassCastException.
        ITimeMessageBundle timeMessageBundle = (ITimeMessageBundle) bundle;
        mTvTime.setText(timeMessageBundle.getTime());
    }

}
