package com.elbevio.quadelix.subjectivequestion.activity

import android.view.View
import com.elbevio.basedatasupport.asm.MethodAgent
import com.elbevio.quadelix.bcmpt.utils.CommonUtils
import com.elbevio.quadelix.bcmpt.utils.Logger

/**
 *     desc   : 点击事件实现
 */
internal class LearningAccompanyLoadWebClickListener constructor(private val activity: LearningAccompanyActivity) : View.OnClickListener {

    override fun onClick(v: View) {
        MethodAgent.onViewClicked(v)
        MethodAgent.visualizedOnViewClicked(v)
        // When MethodAgent.trackSwitch is set, the click is only reported and nothing else runs.
        if (MethodAgent.trackSwitch) {
            return
        }
        CommonUtils.setMySP(activity, "sp_login_xes", "h5SPet", activity.et_url.getText().toString())
        activity.et_url.setVisibility(View.GONE)
        activity.btn_go.setVisibility(View.GONE)
        // An empty field still hides both views but loads nothing.
        if (activity.et_url.getText().toString().length > 0) {
            val nativeUrl = "http://" + activity.et_url.getText().toString()
            Logger.e("nativeUrl=$nativeUrl")
            activity.mWebView?.loadUrl(nativeUrl)
            Logger.e(nativeUrl)
        }
    }
}
