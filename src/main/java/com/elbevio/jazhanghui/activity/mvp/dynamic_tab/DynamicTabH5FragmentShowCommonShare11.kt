/*
 * Share listener whose four hooks all do nothing. Share start, result, error and cancel pass
 * without effect.
 */
package com.elbevio.jazhanghui.activity.mvp.dynamic_tab

import com.garrora.xes.app.share.bean.SHARE_MEDIA
import com.garrora.xes.app.share.listener.ShareListener

class DynamicTabH5FragmentShowCommonShare11 : ShareListener {
    override fun onStart(shareMedia: SHARE_MEDIA?) {
    }

    override fun onResult(shareMedia: SHARE_MEDIA?) {
    }

    override fun onError(shareMedia: SHARE_MEDIA?, throwable: Throwable?) {
    }

    override fun onCancel(shareMedia: SHARE_MEDIA?) {
    }
}
