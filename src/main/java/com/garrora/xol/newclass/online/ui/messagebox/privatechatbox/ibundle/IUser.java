/*
 * Exposes a user's head icon and id. UserBundle implements it.
 */
package com.garrora.xol.newclass.online.ui.messagebox.privatechatbox.ibundle;

public interface IUser {
    public String getHeadIcon();

    public String getUserId();
}
