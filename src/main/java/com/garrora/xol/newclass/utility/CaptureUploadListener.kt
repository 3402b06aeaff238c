/*
 * Callback that receives the remote path of an uploaded capture.
 */
package com.garrora.xol.newclass.utility

interface CaptureUploadListener {
    fun onSuccess(url: String)
}
