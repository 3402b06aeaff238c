package com.elbevio.quadelix.subjectivequestion.activity

import android.view.View

import com.elbevio.basedatasupport.asm.MethodAgent
import com.elbevio.quadelix.bcmpt.utils.CommonUtils
import com.elbevio.quadelix.bcmpt.utils.Logger

class LoadWebClickListener(private val activity:SpokenIslandH5Activity): View.OnClickListener {

    override fun onClick(view: View?) {
        MethodAgent.onViewClicked(view)
        MethodAgent.visualizedOnViewClicked(view)
        if (MethodAgent.trackSwitch) return

        // The input is saved even when it is empty.
        CommonUtils.setMySP(activity, "sp_login_xes", "h5SPet", activity.et_url.text.toString())
        activity.et_url.visibility= View.GONE
        activity.btn_go.visibility= View.GONE
        if(activity.et_url.text.toString().isNotEmpty()){
            val url = "http://"+activity.et_url.text.toString()
            activity.loadUrl(url)
            Logger.e(url)
        }

    }
}
