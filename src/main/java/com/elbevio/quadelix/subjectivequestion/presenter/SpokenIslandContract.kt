/*
 * Pairs a view that receives the processed sentence list through submitToJs with a presenter that
 * uploads each sentence's audio and opens a share popup anchored to a given view.
 */
package com.elbevio.quadelix.subjectivequestion.presenter

import com.elbevio.quadelix.subjectivequestion.bean.SentenceNativeUrl

interface SpokenIslandContract {
    interface View : BaseView {
        fun submitToJs(recordDbBeans: ArrayList<SentenceNativeUrl.SentenceDataBean>?)
    }

    interface Presenter {
        fun upLoadAliYunThenUpload(audioId: String, sentenceList: List<SentenceNativeUrl.SentenceDataBean>)
        fun share(
            url: String?,
            title: String?,
            shareDescription: String?,
            remoteCoverUrl: String?,
            rootId: android.view.View
        )
    }
}
