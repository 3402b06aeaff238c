/*
 * Thin static wrappers over the TalMMPController cache and preload calls. They drop calls with
 * missing arguments, log when preloading starts and stops, and copy download state into the app's
 * XDownLoadInfo.
 */
package com.garrora.xol.peiqi.api.utils

import android.text.TextUtils

import com.garrora.xol.newclass.newclassroom.courseware.XVideoFullLinkUtils
import com.garrora.xol.newclass.newclassroom.peiqi.model.XDownLoadInfo
import com.elbevio.ps.psplayer.TalMMPController

import java.util.ArrayList

/**
 * @desp 下载视频边のCache
 */
class XVideoPlayerDownUtils {

    companion object {
        fun setCacheInfo(path: String?, size: Int?) {
            // Skips the call when size is null or when path is null or empty, since
            // TextUtils.isEmpty treats both as empty.
            if (size == null || TextUtils.isEmpty(path)) {
                return
            }
            TalMMPController.SetCacheInfo(path, size)
        }

        fun clearCache(path: String?) {
            // Unlike setCacheInfo, this does no check: path goes to the controller as given,
            // including null.
            TalMMPController.clearCache(path)
        }

        fun preLoadFiles(urls: ArrayList<TalMMPController.CacheMediaItem>?, mode: Boolean?) {
            // Nothing is preloaded or logged when either argument is null; the log records how
            // many items were requested.
            if (mode == null || urls == null) {
                return
            }
            XVideoFullLinkUtils.aliyunLog("preLoadFiles 视频size长度 =" + urls.size)
            TalMMPController.PreLoadFiles(urls, mode)
        }

        //停止全部下載
        fun preLoadStop() {
            XVideoFullLinkUtils.aliyunLog("视频X结束下载")
            TalMMPController.PreLoadStop()
        }

        fun getDownLoadInfo(url: String?, startPosition: Long?): XDownLoadInfo {
            var xDownLoadInfo = XDownLoadInfo()
            // An empty url or a null start position returns a default XDownLoadInfo without
            // querying the controller. A null result from the controller also leaves the defaults.
            if (TextUtils.isEmpty(url) || startPosition == null) {
                return xDownLoadInfo
            }
            var downLoadInfo = TalMMPController.getDownLoadInfo(url, startPosition)
            if (downLoadInfo != null) {
                xDownLoadInfo.cacheDuration = downLoadInfo.cacheDuration
                xDownLoadInfo.isCache = downLoadInfo.isCache
                xDownLoadInfo.isFinish = downLoadInfo.isFinish
                xDownLoadInfo.pos = downLoadInfo.pos
            }
            return xDownLoadInfo
        }

        //设置预加载监听
        fun setPreLoadListener(listener: TalMMPController.PreloadMediaListener?) {
            // A null listener is passed through unchanged.
            TalMMPController.setPreLoadListener(listener)
        }
    }
}
