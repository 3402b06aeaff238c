/*
 * Pairs an upload view with its presenter. The presenter takes a list of local file entries, or
 * one path with bucket details, and answers through the view's submit, success and failure
 * callbacks.
 */
package com.elbevio.quadelix.basewebview.aliyun

import com.garrora.xes.app.resource.base.BaseView
import com.elbevio.quadelix.basewebview.bean.NativeUrlData

interface UploadContract {
    interface View : BaseView {
        /**
         * The empty default body means views implement this only if they use getBucketSTSToken,
         * its only caller here.
         */
        fun uploadSuccess(url: String) {}
        fun submitToJs(recordBeans: ArrayList<NativeUrlData>)
        fun uploadFailure(msg: String)
    }

    interface Presenter {
        fun upLoadAliYunThenUpload(
                fileType: String?,
                businessType: String?,
                sentenceList: List<NativeUrlData>
        )
        fun getBucketSTSToken(area: String, projectName: String, uid: String,saveFilePath:String)
    }
}
