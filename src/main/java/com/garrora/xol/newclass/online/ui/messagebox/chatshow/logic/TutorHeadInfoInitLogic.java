/*
 * Builds a UserBundle with a nickname and avatar from the global teacher info, or returns null
 * when no teacher info is set.
 */
package com.garrora.xol.newclass.online.ui.messagebox.chatshow.logic;

import com.garrora.xol.base.business.global.AppGlobal;
import com.garrora.xol.newclass.online.ui.messagebox.privatechatbox.ibundle.UserBundle;

public class TutorHeadInfoInitLogic {

    public static UserBundle getTutorHeadInfo() {

        // This null check is the only guard, so every caller has to handle a null result when the
        // teacher info is absent.
        if (AppGlobal.getInstance().getmTeacherInfo() != null) {
            UserBundle userBundle = new UserBundle();
            userBundle.nickName = AppGlobal.getInstance().getmTeacherInfo().tutorName;
            userBundle.headIcon = AppGlobal.getInstance().getmTeacherInfo().tutorAvatar;
            return userBundle;
        }
        return null;

    }

}
