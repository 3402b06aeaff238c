/*
 * Handles the go button for LiteracyReadGameActivity. It stores the typed host through
 * CommonUtils.setMySP, hides the address field and button, loads a game or test page from that
 * host and passes the activity's data to the page again.
 */
package com.elbevio.quadelix.subjectivequestion.activity

import android.text.TextUtils
import android.view.View
import com.garrora.xes.app.resource.widget.webview.jsbridge.BridgeWebView
import com.elbevio.basedatasupport.asm.MethodAgent
import com.elbevio.quadelix.bcmpt.utils.CommonUtils
import com.elbevio.quadelix.bcmpt.utils.Logger
import com.elbevio.quadelix.subjectivequestion.util.PicbookJsInvokeNativeUtil
import org.json.JSONObject

/**
 *     desc   : 点击事件实现
 */
internal class LiteracyReadGameLoadWebClickListener constructor(private val activity: LiteracyReadGameActivity) : View.OnClickListener {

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
        if (activity.et_url.getText().toString().length > 0) {
            var nativeUrl = "http://" + activity.et_url.getText().toString() + "/index.html#/interactiveGame?&isNative=true"
            if (!TextUtils.isEmpty(activity.data)) {
                val dataObj = JSONObject(activity.data)
                val routerType = dataObj.optInt("routerType", 0)
                if (routerType == 1) {//测试
                    nativeUrl = "http://" + activity.et_url.getText().toString() + "/index.html#/PassTestGame?&isNative=true"
                }
            }
            Logger.e("nativeUrl=$nativeUrl")
            activity.loadUrl(nativeUrl)
            Logger.e(nativeUrl)
            // The game data is registered again for the page just loaded from the typed host.
            PicbookJsInvokeNativeUtil.setGameDataRegister(activity.mWebView as BridgeWebView, activity.data)
        }
    }
}
