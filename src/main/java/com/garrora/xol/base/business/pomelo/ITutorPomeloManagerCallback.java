package com.garrora.xol.base.business.pomelo;

/**
 * 直播连接信道-老师信道（大班）
 */
public interface ITutorPomeloManagerCallback extends ITeacherPomeloManagerCallback {

}
