package com.garrora.xes.business.purchase.mvp.order.model;

/**
 * 订单为空OTTO
 */

public class OrderEmptyOtto {
}
