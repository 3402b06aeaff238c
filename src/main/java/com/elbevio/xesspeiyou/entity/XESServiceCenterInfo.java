package com.elbevio.xesspeiyou.entity;

/**
 * Holds both service center list fields and the details of a single center. Coordinates are kept
 * as strings.
 */
public class XESServiceCenterInfo {
	/**服务中心列表**/
	public String a_id;
    public String AName;
    /**服务中心信息**/
    public String serviceCenterId;//			服务中心id
    public String serviceCenterName;//			服务中心名称
    public String servicephone;//			服务中心电话
    public String address;//			服务中心地址
    public String latitude;//			纬度
    public String longitude;//			经度
    public String areaId;//		区Id
    public String areaName;//		区名称
    public float distance;//距离
}
