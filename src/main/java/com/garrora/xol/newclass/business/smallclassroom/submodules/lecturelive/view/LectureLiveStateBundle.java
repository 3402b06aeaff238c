/*
 * Lists the states of a live lecture screen, such as loading, data received, not started, ended
 * and request error.
 */
package com.garrora.xol.newclass.business.smallclassroom.submodules.lecturelive.view;

/**
 * 直播状态封装
 */
public enum  LectureLiveStateBundle {
    /** 成功获取到直播数据 */
    SUCCESS,
    /** 加载中 */
    LOADING,
    CONNECTLOADING,
    /** 直播未开始状态 */
    UNSTART,
    /**
     * 直播结束状态
     */
    END,

    /**
     * 网络请求接口错误
     */
    ERROR


}
