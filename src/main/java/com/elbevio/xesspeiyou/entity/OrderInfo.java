/*
 * Plain payment order: ids, product text, price, callback and notify URLs, and a status flag.
 */
package com.elbevio.xesspeiyou.entity;

public class OrderInfo {
    public String orderID;
    public String orderNumber;
    public String productDesc;
    public String productTitle;
    public String price;
    public String callbackUrl;
    public String notifyUrl;
    public boolean status;


}
