/*
 * Keeps one XesCourse, created lazily on the first read of instance, which holds the shared
 * Business object; get() returns that same object.
 */
package com.garrora.xes.business.course

import com.elbevio.business.Business

/**
 * @description: 课程业务层模块入口
 * 单例模式实例
 */
class XesCourse {
    val business: Business = Business.getInstance()

    companion object {
        var instance: XesCourse? = null
            get() {
                if (field == null) {
                    field = XesCourse()
                }
                return field
            }

        @Synchronized
        fun get(): XesCourse {
            return instance!!
        }
    }
}
