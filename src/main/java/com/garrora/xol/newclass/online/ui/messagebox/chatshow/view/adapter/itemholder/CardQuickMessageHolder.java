package com.garrora.xol.newclass.online.ui.messagebox.chatshow.view.adapter.itemholder;

/**
 * 卡片消息-快速关注
 */


public class CardQuickMessageHolder {
}
