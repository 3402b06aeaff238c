package com.garrora.xol.newclass.online.ui.messagebox.chatshow.view.adapter.itemholder;

/**
 * 点赞消息
 */


public class LikeMessageHolder {
}
