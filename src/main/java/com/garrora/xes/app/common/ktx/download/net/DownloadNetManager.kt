/*
 * Keeps one DownloadNetManager, created on first read of instance, whose DownloadApis proxy comes
 * from the inherited retrofit.
 */
package com.garrora.xes.app.common.ktx.download.net

import com.elbevio.business.net.NetManager

class DownloadNetManager : NetManager() {

    var api: DownloadApis = retrofit.create(DownloadApis::class.java)
    private object Inner {
        val mInstance = DownloadNetManager()
    }
    companion object {
        val instance: DownloadNetManager
            get() = Inner.mInstance
    }
}
