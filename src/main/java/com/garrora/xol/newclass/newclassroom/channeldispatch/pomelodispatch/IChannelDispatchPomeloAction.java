/*
 * Receives what ChannelPomeloDispatchManager forwards; only actionPomeloMessage must be
 * implemented, and the other three do nothing by default.
 */
package com.garrora.xol.newclass.newclassroom.channeldispatch.pomelodispatch;

import com.garrora.xol.base.business.pomelo.TeacherPomeloManager;

public interface IChannelDispatchPomeloAction {

    void actionPomeloMessage(TeacherPomeloManager.ChatMessage message);
    default void actionKickMessage(){};
    default void actionReconnectMessage(){};
    default void actionPomeloConnectState(boolean isConnected){};
}
