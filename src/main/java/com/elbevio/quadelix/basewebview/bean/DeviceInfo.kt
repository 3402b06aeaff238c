package com.elbevio.quadelix.basewebview.bean

import java.io.Serializable

/**
 * Left open because DeviceInfoWithSafeArea extends it with safe-area insets; not a data class, so
 * equality is by reference.
 */
open class DeviceInfo(
        val deviceId: String,//设备Id
        val appVersion: String,//app版本号
        val systemName: String,//系统名称
        val appName: String,//app名称
        val resourceScale: String,//分辨率比例
        val deviceType: String,//设备类型
        val userAgent: String,//用户代理
        val systemVersion: String,//系统版本
        val dic: String,//密度
        val ui_h5: String,//ui样式
        val clientType:String,//用户类型
        val brandModel: String//手机品牌值
) : Serializable
