/*
 * Plain holder of three image path strings, all null until assigned.
 */
package com.garrora.xes.app.web.model;

public class SelectPicInfo {
    public String localUrl; //本地图片路径
    public String remoteUrl;//网络图片路径
    public String thumbImg; //缩略图
}
