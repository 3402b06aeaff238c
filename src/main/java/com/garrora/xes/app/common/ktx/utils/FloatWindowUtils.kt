/*
 * Sets the floating window's small title by looking up a class by name and invoking its static
 * setSmallTitle(String). Any lookup or invocation failure is silently ignored.
 */
package com.garrora.xes.app.common.ktx.utils

import java.lang.reflect.Method

object FloatWindowUtils {

    /**
     * 通过反射设置悬浮窗的小标题
     * @param title
     */
    fun setSmallTitle(title: String) {
        try {
            val cls = Class.forName("com.elbevio.jazhanghui.activity.utils.FloatWindowUtils")
            val method: Method = cls.getMethod("setSmallTitle", String::class.java)
            method.invoke(null, title)
        } catch (e: Exception) {}
    }
}
