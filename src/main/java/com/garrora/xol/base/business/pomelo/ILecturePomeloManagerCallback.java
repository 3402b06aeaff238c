package com.garrora.xol.base.business.pomelo;

/**
 * 直播连接信道
 */
public interface ILecturePomeloManagerCallback extends ITeacherPomeloManagerCallback {

}
