package com.garrora.xes.business.ucenter.model;

import java.io.Serializable;

/**
 * @ModuleName: 学生端-个人中心模块
 * @Description: 学生端 -- 个人中心 点击消息框 绿点实体类
 */
public class StudentUnreadMsgBean implements Serializable {
    //    key:  course：课程 message：消息 unread_flag：有无未读消息 是否显示红点（true：显示/false：不显示）
    public String key;
    /**
     * Defaults to false, so an unset flag shows no dot.
     */
    public boolean unread_flag;
}
