package com.garrora.xol.base.business.pomelo;

/**
 * 直播连接信道-老师信道（大班）
 */
public interface ITeacherPomeloInterceptMessage {

    /**
     * 是否拦截
     * @param message
     * @return true表示拦截，不在往下走，false表示不拦截，继续往下走
     */
    boolean interceptMessage(TeacherPomeloManager.ChatMessage message);

}
