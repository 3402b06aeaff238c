/*
 * Implements every ITeacherPomeloManagerCallback method with an empty body, so a subclass
 * overrides only the events it needs and the rest are ignored.
 */
package com.garrora.xol.base.business.pomelo;

import org.json.JSONObject;

public class TeacherPomeloManagerCallbackAdapter implements ITeacherPomeloManagerCallback {

    @Override
    public void connectErrorPomelo() {

    }

    @Override
    public void gateErrorPomelo() {

    }

    @Override
    public void getPomeloMessage(JSONObject data) {

    }

    @Override
    public void closeGatePomelo() {

    }

    @Override
    public void kickPomelo() {

    }

    @Override
    public void connectClosePomelo() {

    }

    @Override
    public void haveChatMessage(TeacherPomeloManager.ChatMessage message) {

    }
}
