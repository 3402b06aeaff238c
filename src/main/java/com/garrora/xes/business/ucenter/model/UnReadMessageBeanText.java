package com.garrora.xes.business.ucenter.model;

/**
 * @ModuleName: 学生端-个人中心模块
 * @Description: 首页 个人中心 -- 消息盒子 记录消息内容
 */
class UnReadMessageBeanText {
}
