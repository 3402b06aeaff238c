package com.garrora.xes.business.purchase.mvp.order.model;

import java.io.Serializable;

/**
 * 银联在线(中信)支付的参数配置, 由收银台打开支付页面.
 */
public class FutureModel implements Serializable {
}
