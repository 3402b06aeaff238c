package com.elbevio.quadelix.subjectivequestion.activity

import android.view.View

import com.elbevio.quadelix.bcmpt.utils.CommonUtils
import com.elbevio.quadelix.bcmpt.utils.Logger

class UrlGoClickListener(private val activity: NewSpokenIslandH5Activity) : View.OnClickListener {
    override fun onClick(v: View?) {
        CommonUtils.setMySP(activity, "sp_login_xes", "h5SPet", activity.et_url.text.toString())
        activity.et_url.visibility = View.GONE
        activity.btn_go.visibility = View.GONE
        if (activity.et_url.text.toString().length > 0) {
            val baseUrl = "http://" + activity.et_url.text.toString()
            activity.loadUrl(`baseUrl`)
            Logger.e(baseUrl)
        }
    }
}
