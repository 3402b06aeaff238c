/*
 * Serializable banner record holding an image, a target URL, a show flag and an area code.
 */
package com.garrora.xes.business.purchase.mvp.order.model;

import java.io.Serializable;

public class CouponBannerBean implements Serializable {
  public String img;//图片地址
  public String url;//跳转地址
  public boolean is_show;//是否显示
  public String area_code;

  @Override
  public String toString() {
    // Strings are quoted; is_show prints as true or false unquoted.
    return "CouponBannerBean{" +
        "img='" + img + '\'' +
        ", url='" + url + '\'' +
        ", is_show=" + is_show +
        ", area_code='" + area_code + '\'' +
        '}';
  }
}
