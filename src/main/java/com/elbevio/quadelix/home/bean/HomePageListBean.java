package com.elbevio.quadelix.home.bean;

import java.io.Serializable;

/**
 * 首页列表数据（接口返回，页面未读取字段）
 */
public class HomePageListBean implements Serializable {
}
