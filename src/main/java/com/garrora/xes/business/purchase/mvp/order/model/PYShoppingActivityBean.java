package com.garrora.xes.business.purchase.mvp.order.model;

import java.io.Serializable;

/**
 * 转班订单中原班级/目标班级参加的促销活动; 页面不读取其字段, 只随订单原样保存.
 */
public class PYShoppingActivityBean implements Serializable {
}
