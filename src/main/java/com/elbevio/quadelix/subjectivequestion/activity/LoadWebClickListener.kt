/*
 * Click handler for the activity's address field and button. It saves the typed text to shared
 * preferences, hides both views, and loads a page built from that text or, if empty, the default
 * h5Url.
 */
package com.elbevio.quadelix.subjectivequestion.activity

import android.view.View
import com.elbevio.basedatasupport.asm.MethodAgent
import com.elbevio.quadelix.bcmpt.utils.CommonUtils
import com.elbevio.quadelix.bcmpt.utils.Logger

class LoadWebClickListener(private val activity: CloudListeningSpeakingH5Activity) : View.OnClickListener {
    override fun onClick(v: View) {
        MethodAgent.onViewClicked(v)
        MethodAgent.visualizedOnViewClicked(v)
        // While the tracking switch is on, the click is only reported and nothing loads.
        if (MethodAgent.trackSwitch) {
            return
        }

        CommonUtils.setMySP(activity, "sp_login_xes", "h5SPet", activity.et_url.text.toString())
        activity.et_url.visibility = View.GONE
        activity.btn_go.visibility = View.GONE
        if (activity.et_url.text.toString().length > 0) {
            val h5Url = "http://" + activity.et_url.text.toString() + "/#/?modelTypeId=" + activity.modelTypeId
            activity.mWebView?.loadUrl(h5Url)
            Logger.e(h5Url)
        } else {
            activity.mWebView?.loadUrl(activity.h5Url)
        }
    }
}
