/*
 * Callback contract for preload progress, success and failure, each reported with the possibly
 * null URL it concerns.
 */
package com.garrora.xol.newclass.newclassroom.peiqi

interface XPreloadListener {

    /**
     * 下载进度
     * @param progress ,百分比进度
     */
    fun preloadProgress(url:String?,progress: Int)

    /**
     * 下载完成，成功
     */
    fun preloadSuccess(url:String?)

    /**
     * 下载失败
     */
    fun preloadFail(url:String?,code: Int)
}
