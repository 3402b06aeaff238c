/*
 * Handles the results of speech evaluation for EngLibraryH5Activity. On success it converts the
 * saved recording through AudioConvertUtils and hands the rest of the flow to
 * EvalSuccessConverterListener. On cancel or failure it tells the web page to cancel its
 * recording. Every outcome is logged through the activity's track method.
 */
package com.elbevio.quadelix.subjectivequestion.activity

import android.text.TextUtils
import com.garrora.xes.app.common.utils.storeage.FileUtil
import com.garrora.xes.app.resource.widget.webview.jsbridge.BridgeWebView
import com.elbevio.quadelix.basewebview.util.NativeInvokeJsUtil
import com.elbevio.quadelix.bcmpt.utils.LoadingDialogUtils
import com.elbevio.quadelix.bcmpt.utils.ToastUtil
import com.elbevio.quadelix.subjectivequestion.listener.EnRecordResultListenerAdapter
import com.elbevio.quadelix.subjectivequestion.util.AudioConvertUtils
import java.io.File

/**
 * 说明：语音录入结果回调
 */
class EngRecordResultListener(val activity: EngLibraryH5Activity) : EnRecordResultListenerAdapter() {

    override fun evalSuccess(resultStr: String, type: Int) {
        super.evalSuccess(resultStr, type)
        activity.track("语音测评成功，resultStr：" + resultStr + "，type：" + type)
        // Conversion needs the recording at activity.saveFilePath, so a missing file is routed to
        // evalFailed instead.
        if (FileUtil.isFileExists(activity.saveFilePath)) {
            // In recite-word mode no dialog is shown. EvalSuccessConverterListener dismisses the
            // dialog on every path either way.
            if(!activity.isReciteWord()){
                LoadingDialogUtils.getInstance().showLoadingDialog(activity)
            }
            AudioConvertUtils.getInstance().convertAudio(activity, File(activity.saveFilePath!!), EvalSuccessConverterListener(this, type, resultStr))
        } else {
            // Code -1 marks a local save failure. Going through evalFailed means the web page is
            // also told to cancel recording.
            evalFailed(-1, "录音数据保存失败，请重新评测")
        }
    }

    override fun evalCancel(message: String?) {
        super.evalCancel(message)
        NativeInvokeJsUtil.cancelRecord(activity.mWebView as BridgeWebView)
        // The toast only appears for a non-null, non-empty message, so a silent cancel shows
        // nothing.
        if (message != null && !TextUtils.isEmpty(message)) {
            ToastUtil.showShortToast(activity, message)
        }
        activity.track("语音测评，取消测评")
    }

    override fun evalFailed(errCode: Int, msg: String?) {
        super.evalFailed(errCode, msg)
        NativeInvokeJsUtil.cancelRecord(activity.mWebView as BridgeWebView)
        activity.track("语音测评，测评失败，errCode：" + errCode + "，msg：" + msg)
    }

}
