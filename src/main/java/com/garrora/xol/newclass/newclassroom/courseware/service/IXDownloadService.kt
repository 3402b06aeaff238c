/*
 * Declares an ARouter IProvider service for preloading and caching. Callers pass a list of
 * XDownLoadBean items to preload with a mode flag, stop the preload, and register an
 * XPreloadListener. They can also look up download info for a URL from a start offset, and set or
 * clear the cache directory.
 */
package com.garrora.xol.newclass.newclassroom.courseware.service

import com.alibaba.android.arouter.facade.template.IProvider
import com.garrora.xol.newclass.newclassroom.courseware.model.XDownLoadBean
import com.garrora.xol.newclass.newclassroom.peiqi.XPreloadListener
import com.garrora.xol.newclass.newclassroom.peiqi.model.XDownLoadInfo

import java.util.ArrayList

interface IXDownloadService : IProvider {
    fun getIsInited(): Boolean
    fun preLoadFiles(urls: ArrayList<XDownLoadBean>?, mode: Boolean?)
    fun preLoadStop()
    fun setPreLoadListener(preloadListener: XPreloadListener?)
    fun clearCache(path: String?)

    /**
     * 获取下载信息
     * @param url 地址
     * @param startPosition 起始位置
     * @return XDownLoadInfo
     */
    fun getDownLoadInfo(url: String?, startPosition: Long?): XDownLoadInfo?

    /**
     *设置缓存信息
     * @param path 缓存目录
     * @param size 缓存大小
     */
    fun setCacheInfo(path: String?, size: Int?)
}
