/*
 * Looks up an ARouter-registered service by its route path and returns it as IChangeStudent, or
 * null when navigation yields null or any other type.
 */
package com.garrora.xes.app.common.ktx.utils

import com.alibaba.android.arouter.launcher.ARouter

class ProviderManager {

    /**
     * 统一provider获取与使用
     */
    companion object {
        /**
         * 获取相关切换学生数据的provider
         * IChangeStudent在arouter注册
         */
        fun getChangeStudentProvider(path: String): IChangeStudent? {
            val provider = ARouter.getInstance().build(path).navigation()
            return if(provider is IChangeStudent){
                provider
            }else{
                null
            }
        }
    }
}
