package com.garrora.xol.newclass.online.netspeed;

/***
 * @description 网络速度信息
 */
public class NetWorkSpeedInfo {

    /**
     * 网络下载速度
     */
    public long speed = 0;

    /**
     * 已下载字节数
     */
    public long hadFinishedBytes = 0;


    /**
     * 预设文件总大小
     */
    public long totalBytes = 1024;


    /**
     * 已下载百分比
     */
    public int downloadPercent = 0;

}
