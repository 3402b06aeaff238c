/*
 * Runs the topic video play requests for its view. Each request first checks the network; when
 * offline it shows a toast and returns, so the view gets no callback. Otherwise it calls
 * DiscoverRequest and forwards success or error to mView, skipping the call when mView is null.
 * init should run first so the toast has its text.
 */
package com.elbevio.discover.presenter

import android.content.Context
import com.garrora.xes.app.common.utils.NetworkUtil
import com.garrora.xes.app.resource.base.RxPresenter
import com.elbevio.app.hd.basecommon.base.BaseCommonInitor
import com.elbevio.quadelix.bcmpt.net.ClHttpException
import com.elbevio.quadelix.bcmpt.net.NetCallback
import com.elbevio.app.hd.basecommon.utils.ToastUtil
import com.elbevio.discover.R
import com.elbevio.discover.bean.ResourceData
import com.elbevio.discover.bean.VideoInfoBean
import com.elbevio.discover.request.DiscoverRequest

class TopicVideoPlayPresenter(view:TopicVideoPlayContract.View?):RxPresenter<TopicVideoPlayContract.View>(view),TopicVideoPlayContract.Presenter {
    /**
     * Used only to look up the offline message, and set by init.
     */
    private var mContext:Context?=null

    fun init(context:Context?){
        this.mContext = context
    }
    override fun queryTopicVideoList(videoType:String) {
        // Network state is read through BaseCommonInitor.context, not mContext, so this check
        // works even before init.
        if (!NetworkUtil.isNetAvailable(BaseCommonInitor.context)) {
            // The message is null when init has not supplied a context.
            ToastUtil.showShortToast(BaseCommonInitor.context,
                    if (mContext == null || mContext!!.resources == null) null else mContext!!.resources.getString(R.string.disc_net_error))
            return
        }

        DiscoverRequest.queryTopicVideoList(videoType,object :
                NetCallback<ResourceData>() {
            override fun onSuccess(resourceData:ResourceData) {
                mView?.queryTopicVideoListSuccess(resourceData)
            }

            override fun onError(clHttpException:ClHttpException?,failureString:String?) {
                mView?.queryTopicVideoListError(clHttpException,failureString)
            }
        })
    }

    /**
     * Follows the same offline check and forwarding as queryTopicVideoList, but fetches video
     * info.
     */
    override fun getVideoUrlById(videoId:String) {
        if (!NetworkUtil.isNetAvailable(BaseCommonInitor.context)) {
            ToastUtil.showShortToast(BaseCommonInitor.context,
                    if (mContext == null || mContext!!.resources == null) null else mContext!!.resources.getString(R.string.disc_net_error))
            return
        }

        DiscoverRequest.getVideoInfo(videoId,object :
                NetCallback<VideoInfoBean>() {
            override fun onSuccess(resourceData:VideoInfoBean) {
                mView?.getVideoUrlSuccess(resourceData)
            }

            override fun onError(clHttpException:ClHttpException?,failureString:String?) {
                mView?.getVideoUrlError(clHttpException,failureString)
            }
        })
    }
}
