/*
 * Supplies a phone video player frame to AbXVideoPlayerFrame, whose getContainerId builds that
 * frame and looks up its loading view and content holder.
 */
package com.garrora.online_new_phone.newclassroom.teachingframe.aplayer

import androidx.fragment.app.FragmentActivity
import com.garrora.online_new_phone.R
import com.garrora.xol.peiqi.api.xplayer.AbXVideoPlayerFrame

class XPlayerLayerPhoneViewImp(mActivity: FragmentActivity?) : AbXVideoPlayerFrame(mActivity) {
    override fun getContainerId(): Int? {
        // Each call builds a new frame and overwrites the three fields, and it requires a non-null
        // mActivity.
        initView()
        return R.id.course_xplayer_view
    }

    fun initView() {
        playerFrame = (XPlayerLayerPhoneView(mActivity!!))
        loadingView = playerFrame!!.findViewById(R.id.loading_x)
        videoContent = playerFrame!!.findViewById(R.id.xplayer_content_fram)
    }
}
