/*
 * Turns a chat message into a LikeMessageBundle by copying only the body's role entry into a fresh
 * UserBundle, returning null when the body is absent.
 */
package com.garrora.xol.online.incentive.newclass.ranklist.submodule.like.model;

import com.garrora.xol.base.business.pomelo.TeacherPomeloManager;

import java.util.Map;

public class LikeMessageLogic {

    public static LikeMessageBundle dealLikeData(TeacherPomeloManager.ChatMessage chatMessage) {
        Map body = chatMessage.body;
        //消息为空 返回空
        if (body == null) return null;
        LikeMessageBundle messageBundle = new LikeMessageBundle();
        UserBundle userBundle = new UserBundle();
        // A missing role key leaves role null, and a non-String value makes the cast throw.
        userBundle.role = (String) body.get("role");
        messageBundle.userBundle = userBundle;
        return messageBundle;
    }
}
