package com.elbevio.quadelix.subjectivequestion.activity

import android.view.View
import com.elbevio.basedatasupport.asm.MethodAgent
import com.elbevio.quadelix.bcmpt.utils.CommonUtils
import com.elbevio.quadelix.bcmpt.utils.Logger

class LoadWebClickListener(private val activity: EngLibraryH5Activity) : View.OnClickListener {
    override fun onClick(v: View?) {
        MethodAgent.onViewClicked(v)
        MethodAgent.visualizedOnViewClicked(v)
        // When MethodAgent.trackSwitch is set, the click is taken by tracking and nothing is saved
        // or loaded.
        if (MethodAgent.trackSwitch) {
            return
        }
        // The typed text is saved even when it is empty, so an empty entry overwrites the stored
        // value.
        CommonUtils.setMySP(
            activity,
            "sp_login_xes",
            "h5SPet",
            activity.et_url.text.toString()
        )
        activity.et_url.visibility = View.GONE
        activity.btn_go.visibility = View.GONE

        if (activity.et_url.text.toString().length > 0) {
            val s = "http://" + activity.et_url.text.toString()
            activity.loadUrl(s)
            Logger.e(s)
        } else {
            activity.loadUrl(activity.h5Url)
        }
    }
}
