/*
 * The contract between a chat list and its rows: give user info and a menu handler, fill with a
 * message, get the view, and recycle.
 */
package com.elbevio.jazhanghui.im.rowView;

import android.view.View;

import com.easemob.chat.EMMessage;
import com.elbevio.jazhanghui.im.ChatMenuHandler;

/**
 * A interface transaction between row and its childRow
 */
public interface RowViewListener {
    View getView();

    void fill(EMMessage msg);

    void setToUserInfo(String userName,String avatarUrl);

    void setChatMenuHandler(ChatMenuHandler chatMenuHandler);

    void recycle();
}
