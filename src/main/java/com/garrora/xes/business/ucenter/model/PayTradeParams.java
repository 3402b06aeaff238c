/*
 * Serializable payment request holding an order number, order text, an integer pay type and an
 * amount string.
 */
package com.garrora.xes.business.ucenter.model;

import java.io.Serializable;

public class PayTradeParams implements Serializable {

   public String orderNo;
   public String orderInfo;
   public int payType;
   public String orderAmount;

}
