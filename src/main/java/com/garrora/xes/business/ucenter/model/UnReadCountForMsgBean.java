package com.garrora.xes.business.ucenter.model;

/**
 * @ModuleName: 学生端-个人中心模块
 * @Description: 首页 个人中心 -- 消息盒子 记录消息数量
 */
public class UnReadCountForMsgBean {
    /**
     * Starts empty rather than null; parse it before treating it as a number.
     */
    public String count = "";
}
