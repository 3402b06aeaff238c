/*
 * Opens a map page by reflectively calling a static method on a class looked up by name. It passes
 * activity, address, title, latitude and longitude in that order, and any failure returns
 * silently.
 */
package com.garrora.xes.app.common.ktx.utils

import androidx.appcompat.app.AppCompatActivity

/**
 * @description 通过反射跳转地图页面
 */
class IntentMapUtils {
    companion object {

        fun jumpToMap(activity: AppCompatActivity,
                      latitude: Double, /* 纬度 */
                      longitude: Double, /* 经度 */
                      title: String, /*地址名*/
                      address: String? = null/*地址详情*/) {
            try {
                val cls = Class.forName("com.garrora.xes.business.ucenter.utils.UiUtil")
                // Double::class.java is the primitive double class, so the target must declare
                // primitive double parameters.
                val method = cls.getMethod("JumpToMapPage",
                        AppCompatActivity::class.java,
                        String::class.java,
                        String::class.java,
                        Double::class.java,
                        Double::class.java)
                method.invoke(null, activity, address, title, latitude, longitude)
            } catch (e: Exception) {
                return
            }
        }
    }
}
