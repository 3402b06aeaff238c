package com.garrora.xol.newclass.online.ui.messagebox.chatshow.view.adapter.itemholder;

/**
 * Private Chat 消息盒子：基本文本消息
 */

public class NormalMessageHolder {
}
