package com.garrora.xes.business.purchase.mvp.order.model;

/**
 * 退款/转让成功之后结束对应的订单中心页面
 */
public class FinishActivityEvent {
}
