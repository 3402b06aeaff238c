package com.garrora.xol.newclass.online.base;

import com.garrora.xol.newclass.online.model.ClassStateMessage;

/**
 * 课堂状态修复回调
 */
public interface IClassRoomStateListener {

    /**
     * 收到新的状态信息
     *
     * @param stateMessage 状态信息文档
     */
    void onReceiveNewState(ClassStateMessage stateMessage, boolean toGlobalLecturer);

}
