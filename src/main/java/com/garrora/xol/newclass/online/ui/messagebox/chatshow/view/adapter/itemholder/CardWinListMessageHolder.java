package com.garrora.xol.newclass.online.ui.messagebox.chatshow.view.adapter.itemholder;

/**
 * 卡片消息-连胜排行榜
 */


public class CardWinListMessageHolder {
}
