/*
 * Generic callback that receives fetched data of type T, or a failure with no details.
 */
package com.elbevio.quadelix.classlearn.model

/**
 * @description: 数据获取回调接口
 */
interface ClassLearnDataCallback<T> {
    fun onDataGetSuccess(data: T)
    fun onDataGetFailed()
}
