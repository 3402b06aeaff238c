/*
 * Marks a message bundle whose only payload is a tip text, read by getTipMessage.
 */
package com.garrora.xol.newclass.online.ui.messagebox.privatechatbox.ibundle;

/**
 * 仅仅对于加载更多的场景
 */
public interface IHeatTipMessage extends IMessageBundle {

    public String getTipMessage();


}
