/*
 * Registers the private-chat holder classes into the inherited sparse array, keyed by message-type
 * enum ordinals, as soon as the config is built. Six types are registered, and two of them share
 * one holder class.
 */
package com.garrora.xol.newclass.online.ui.messagebox.chatshow.view.adapter.itemconfig;

import com.garrora.xol.newclass.online.ui.messagebox.chatshow.view.adapter.itemholder.HeadTipMessageHolder;
import com.garrora.xol.newclass.online.ui.messagebox.chatshow.view.adapter.itemholder.PrivateChatNormalMessageHolder;
import com.garrora.xol.newclass.online.ui.messagebox.chatshow.view.adapter.itemholder.PrivateChatVoiceMessageHolder;
import com.garrora.xol.newclass.online.ui.messagebox.chatshow.view.adapter.itemholder.SystemMessageHolder;
import com.garrora.xol.newclass.online.ui.messagebox.chatshow.view.adapter.itemholder.TimeMessageHolder;
import com.garrora.xol.newclass.online.ui.messagebox.viewbundle.MESSAGEBOXTYP;

/**
 * 用于注册Private Chat 特有的ViewHolder
 *
 */
public class ChatMessageHolderConfig extends AbstractMessageHolderConfig {

    @Override
    public void registerAllItem() {
        // Keys are enum ordinals, so reordering MESSAGEBOXTYP's constants changes every key, and
        // lookups must use the same ordinals.
        registerItemType(MESSAGEBOXTYP.MESSAGEBOXTYPE_NORMAL.ordinal(),
                PrivateChatNormalMessageHolder.class);
        registerItemType(MESSAGEBOXTYP.MESSAGEBOXTYP_PRIVATE_CHAT_VOICE.ordinal(),
                PrivateChatVoiceMessageHolder.class);
        // Pat replies reuse the normal text holder, so both ordinals resolve to the same class.
        registerItemType(MESSAGEBOXTYP.MESSAGEBOXTYPE_PAT_REPLY.ordinal(),
                PrivateChatNormalMessageHolder.class);
        registerItemType(MESSAGEBOXTYP.MESSAGEBOXTYPE_SYSTEM.ordinal(),
                SystemMessageHolder.class);
        registerItemType(MESSAGEBOXTYP.MESSAGEBOXTYPE_TIME.ordinal(),
                TimeMessageHolder.class);
        registerItemType(MESSAGEBOXTYP.MESSAGEBOXTYP_PRIVATE_HEAD_TIP.ordinal(),
                HeadTipMessageHolder.class);
    }

    private void registerItemType(int itemType, Class clazz) {
        // SparseArray.append is fastest when keys arrive in ascending order; other keys are still
        // stored sorted, and a repeated key replaces the earlier class.
        mSparseArray.append(itemType, clazz);
    }

}
