package com.elbevio.quadelix.home.bean;

import java.io.Serializable;

/**
 * 首页在线消息卡片的数据（首页只持有，不读取字段）
 */
public class OnlineMessageBean implements Serializable {
}
