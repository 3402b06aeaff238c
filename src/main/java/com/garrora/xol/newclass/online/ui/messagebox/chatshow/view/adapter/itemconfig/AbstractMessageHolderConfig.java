/*
 * Base registry that maps integer message types to holder classes in a sparse array, which each
 * subclass fills in as it is constructed.
 */
package com.garrora.xol.newclass.online.ui.messagebox.chatshow.view.adapter.itemconfig;

import android.util.SparseArray;

import com.garrora.xol.newclass.online.ui.messagebox.chatshow.view.adapter.itemholder.MessageHolder;

/**
 * 消息盒子里面的数据注册表
 *
 */
public abstract class AbstractMessageHolderConfig {
    public SparseArray<Class<MessageHolder>> mSparseArray = null;

    public AbstractMessageHolderConfig() {
        mSparseArray = new SparseArray<>();
        // Runs after the array is created, so every subclass registration has a map to write into.
        registerAllItem();
    }

    abstract void registerAllItem();

}
