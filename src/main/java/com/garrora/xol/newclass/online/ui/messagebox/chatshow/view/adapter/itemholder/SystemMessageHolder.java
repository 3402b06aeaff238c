/*
 * Renders a system message row. onCreateViewHolder inflates the system message layout into a new
 * holder, and onBindViewHolder casts the bundle to ISystemMessageBundle and shows its content
 * text. The two steps share only the text view found in the constructor.
 */
package com.garrora.xol.newclass.online.ui.messagebox.chatshow.view.adapter.itemholder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garrora.xol.newclass.online.R;
import com.garrora.xol.newclass.online.ui.messagebox.privatechatbox.ibundle.IMessageBundle;
import com.garrora.xol.newclass.online.ui.messagebox.privatechatbox.ibundle.ISystemMessageBundle;

/**
 * 系统消息的ViewHolder，仅仅负责渲染View
 */
public class SystemMessageHolder extends MessageHolder {
    private TextView mTvSystemMessage;

    public SystemMessageHolder(View itemView) {
        super(itemView);
        // The content view is looked up once here, and each bind only replaces its text.
        mTvSystemMessage = (TextView) itemView.findViewById(R.id.tv_content);
    }

    @Override
    public MessageHolder onCreateViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.online_xolsc_item_message_system, parent, false);
        return new SystemMessageHolder(view);
    }

    @Override
    public void onBindViewHolder(IMessageBundle bundle) {
        // The cast requires the adapter to route only system message bundles to this holder. Any
        // other bundle type throws ClassCastException.
        ISystemMessageBundle systemMessageBundle = (ISystemMessageBundle) bundle;
        mTvSystemMessage.setText(systemMessageBundle.getContent());
    }
}
