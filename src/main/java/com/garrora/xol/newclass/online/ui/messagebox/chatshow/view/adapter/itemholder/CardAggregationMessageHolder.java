package com.garrora.xol.newclass.online.ui.messagebox.chatshow.view.adapter.itemholder;

/**
 * 卡片消息-聚合显示
 */


public class CardAggregationMessageHolder {
}
