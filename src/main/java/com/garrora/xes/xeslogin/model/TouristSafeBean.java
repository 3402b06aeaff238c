/*
 * Request body for LoginApis.getGuestInfo, adding touristId to the fields inherited from BaseBean.
 */
package com.garrora.xes.xeslogin.model;

import com.garrora.xes.app.common.ktx.entity.BaseBean;

/**
 * 获取游客信息时的请求参数
 */
public class TouristSafeBean extends BaseBean {

    public String touristId;
}
