/*
 * Handles a click by saving the text of the activity's et_url field to shared preferences and
 * hiding et_url and btn_go. When that text is non-empty, it loads index.html from it as host, with
 * isNative=true and the activity's levelId, cla_id, cuc_id and terminal in the query.
 */
package com.elbevio.quadelix.subjectivequestion.activity

import android.view.View
import com.elbevio.basedatasupport.asm.MethodAgent
import com.elbevio.quadelix.bcmpt.utils.CommonUtils
import com.elbevio.quadelix.bcmpt.utils.Logger

private class GoClickListener internal constructor(private val activity: LiteracyReadActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        MethodAgent.onViewClicked(v)
        MethodAgent.visualizedOnViewClicked(v)
        // When trackSwitch is set, the click is only reported to MethodAgent and nothing else
        // happens.
        if (MethodAgent.trackSwitch) {
            return
        }
        CommonUtils.setMySP(activity, "sp_login_xes", "h5SPet", activity.et_url.text.toString())
        activity.et_url.visibility = View.GONE
        activity.btn_go.visibility = View.GONE
        if (activity.et_url.text.toString().isNotEmpty()) {
            val nativeUrl = "http://" + activity.et_url.text.toString() + "/index.html#/?&isNative=true&levelId=" + activity.levelId + "&cla_id=" + activity.cla_id + "&cuc_id=" + activity.cuc_id + "&terminal=" + activity.terminal
            Logger.e("nativeUrl=$nativeUrl")
            activity.loadUrl(nativeUrl)
            Logger.e(nativeUrl)
        }
    }
}
