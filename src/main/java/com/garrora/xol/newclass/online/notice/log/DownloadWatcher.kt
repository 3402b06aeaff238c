/*
 * Callback contract reporting whether the download of a given URL succeeded or failed.
 */
package com.garrora.xol.newclass.online.notice.log

interface DownloadWatcher {
    fun onSucceed(url: String)
    fun onFail(url: String)
}
