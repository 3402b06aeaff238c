package com.garrora.app.seaside.bean.course;

import java.io.Serializable;

/**
 * 订单的收货地址 (BuyOrderBean.address): chosen in SelectAddressDialog and handed back unchanged
 * through its callback. No caller reads its fields.
 */
public class AddressDetail implements Serializable {
}
