package com.garrora.xol.newclass.online.ui.messagebox.chatshow.view.adapter.itemholder;

/**
 * 卡片消息-段位排行榜
 */


public class CardSegmentListMessageHolder {
}
