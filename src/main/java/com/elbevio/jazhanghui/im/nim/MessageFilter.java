package com.elbevio.jazhanghui.im.nim;

import android.text.TextUtils;

/**
 * Text rules for chat messages.
 */
public class MessageFilter {

    /** The name shown for a member: the given nick name, else the account. */
    public static String getDisplayName(String nickName, String account) {
        return TextUtils.isEmpty(nickName) ? account : nickName;
    }
}
