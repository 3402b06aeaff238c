/*
 * Pairs the topic video play presenter with its view: the presenter asks for a video list by type
 * or for a play URL by id, and the view gets a success or an error callback for each request.
 */
package com.elbevio.discover.presenter

import com.garrora.xes.app.resource.base.BasePresenter
import com.garrora.xes.app.resource.base.BaseView
import com.elbevio.quadelix.bcmpt.net.ClHttpException
import com.elbevio.discover.bean.ResourceData
import com.elbevio.discover.bean.VideoInfoBean

interface TopicVideoPlayContract {
    interface Presenter:BasePresenter<View> {
        fun queryTopicVideoList(videoType:String)

        fun getVideoUrlById(videoId:String)
    }

    interface View:BaseView {
        fun queryTopicVideoListSuccess(bean:ResourceData?)
        /**
         * Either argument may be null.
         */
        fun queryTopicVideoListError(clHttpException:ClHttpException?,failureString:String?)
        fun getVideoUrlSuccess(bean:VideoInfoBean?)
        fun getVideoUrlError(clHttpException:ClHttpException?,failureString:String?)
    }
}
