/*
 * A request body holding a service center id plus latitude and longitude strings.
 */
package com.garrora.xes.app.common.ktx.entity;

import java.io.Serializable;

public class ServiceCenterDetialRequestBean implements Serializable {

    public String serviceCenterId; //服务中心详情入参
    public String lat;
    public String lng;
}
