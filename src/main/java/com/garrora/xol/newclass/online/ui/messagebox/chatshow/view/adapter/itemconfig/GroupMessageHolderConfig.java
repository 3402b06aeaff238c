/*
 * Group-chat registry that registers no item types, so its sparse array stays empty.
 */
package com.garrora.xol.newclass.online.ui.messagebox.chatshow.view.adapter.itemconfig;

/**
 * 用于注入 Group Chat里面 特有的UI显示逻辑
 *
 */


public class GroupMessageHolderConfig extends AbstractMessageHolderConfig {
    private void registerItemType(int itemType, Class clazz) {
        mSparseArray.append(itemType, clazz);
    }

    @Override
    public void registerAllItem() {

    }

}
