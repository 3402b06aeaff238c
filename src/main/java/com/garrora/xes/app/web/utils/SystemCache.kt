/*
 * Reads device and environment configuration from Android's global system settings through the
 * caller's ContentResolver. Each getter does one lookup and keeps nothing, so every call sees the
 * current stored value. String getters return null when the key is absent. Integer getters fall
 * back to 0, which turns the flags into false and the environment type into 0.
 */
package com.garrora.xes.app.web.utils

import android.content.Context
import android.provider.Settings

/**
 * 系统配置类
 * */
object SystemCache {
    //--------------------- 系统Settings -----------------------------------------------------------
    private const val DEVICE_PROVISION = "device_provisioned"
    /**
     * This key is looked up in Settings.Global, not read as a system property.
     */
    private const val SN = "ro.serialnum"
    //--------------------- 系统缓存Settings -------------------------------------------------------
    private const val ENABLE_LOCALIZATION = "com.garrora.system.cache.enableLocalization"
    private const val LOCALIZE_HTTP_URL = "com.garrora.system.cache.localizeHttpUrl"
    //环境类型
    private const val HTTP_ENV = "com.garrora.system.cache.httpEnv"
    private const val SCHOOL_HOSTNAME = "com.garrora.system.cache.schoolHostName"
    private const val ROM_VERSION = "com.garrora.system.cache.romVersion"

    /**
     * 获取SN号
     * */
    @JvmStatic
    fun getSN(context: Context): String? {
        return Settings.Global.getString(context.contentResolver,SN)
    }

    /**
     * 获取RomVersion
     * */
    @JvmStatic
    fun getRomVersion(context: Context):String?{
        return  Settings.Global.getString(context.contentResolver,ROM_VERSION)
    }

    /**
     * 本地化是否开启
     * */
    @JvmStatic
    fun isEnableLocalization(context: Context):Boolean{
        // Only a stored 1 enables localization. A 0, any other number or a missing key gives
        // false.
        return Settings.Global.getInt(context.contentResolver,ENABLE_LOCALIZATION, 0) == 1
    }

    /**
     *   本地化Http地址
     * */
    @JvmStatic
    fun getLocalizeHttpUrl(context: Context):String?{
        return  Settings.Global.getString(context.contentResolver,LOCALIZE_HTTP_URL)
    }

    /**
     *  判断系统是否初始化
     * */
    @JvmStatic
    fun checkSystemInit(context: Context):Boolean?{
        return Settings.Global.getInt(context.contentResolver,DEVICE_PROVISION,0) == 1
    }

    /**
     * 获取环境类型
     * */
    @JvmStatic
    fun getEnvType(context: Context):Int{
        // Returns the stored number as it is, and a missing key gives 0.
        return Settings.Global.getInt(context.contentResolver,HTTP_ENV,0)
    }

    /**
     * 获取学校主机名
     * */
    @JvmStatic
    fun getSchoolHostName(context: Context):String?{
        return Settings.Global.getString(context.contentResolver,SCHOOL_HOSTNAME)
    }
}
