package com.elbevio.jazhanghui.activity.mvp.buycourse.model;

/**
 * Event posted on the EventBus when a web page changed the shopping cart, so screens showing the
 * cart reload it.
 */
public class RefreshShoppingCartOtto {
}
