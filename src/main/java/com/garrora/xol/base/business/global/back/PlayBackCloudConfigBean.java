package com.garrora.xol.base.business.global.back;

import java.io.Serializable;

/**
 * A flag that is never set stays 0, which means the item is hidden.
 */
public class PlayBackCloudConfigBean implements Serializable{
    public int stuStatusShow;//能量图标显示 0:不显示  1：显示
    public int teacherImOnlineShow; //老师im在线状态 0：不显示 1：显示;
    public int teacherVideoShow; //陪课老师视频图标 0:不显示 1:显示
}
