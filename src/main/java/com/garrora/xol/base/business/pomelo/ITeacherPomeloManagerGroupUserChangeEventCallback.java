package com.garrora.xol.base.business.pomelo;

/**
 * 直播连接信道-老师信道（大班）
 */
public interface ITeacherPomeloManagerGroupUserChangeEventCallback {
    /**
     * 离线的用户信息
     */
    void livePomelo(TeacherPomeloManager.LeaveMessage leaveMessage);

    /**
     * 上线的用户信息
     */
    void addInPomelo(TeacherPomeloManager.AddMessage addMessage);
}
