/*
 * Handles the wrong-book URL button: it saves the typed address, hides the input views and loads
 * that address in the activity.
 */
package com.elbevio.quadelix.subjectivequestion.activity

import android.view.View
import com.elbevio.basedatasupport.asm.MethodAgent
import com.elbevio.quadelix.bcmpt.utils.CommonUtils
import com.elbevio.quadelix.bcmpt.utils.Logger

internal class WrongBookClickListener(private val activity: WrongBookActivity) : View.OnClickListener {

    override fun onClick(view: View) {
        MethodAgent.onViewClicked(view)
        MethodAgent.visualizedOnViewClicked(view)
        // When trackSwitch is set, the click is only recorded.
        if (MethodAgent.trackSwitch) {
            return
        }
        // The text is stored even when empty, under key "h5SPet" in "sp_login_xes".
        CommonUtils.setMySP(
            activity,
            "sp_login_xes",
            "h5SPet",
            activity.et_url.text.toString()
        )
        activity.et_url.visibility = View.GONE
        activity.btn_go.visibility = View.GONE
        if (activity.et_url.text.toString().length > 0) {
            val nativeUrl = "http://" + activity.et_url.text.toString()
            Logger.e("nativeUrl=$nativeUrl")
            activity.loadUrl(nativeUrl)
        }
    }
}
