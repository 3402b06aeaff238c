/*
 * Finishes a successful evaluation once audio conversion ends. If the converted file exists, it
 * takes the place of the original in activity.saveFilePath. In recite-word mode the type and
 * result are then stored on the activity and an STS token request starts the upload. Otherwise,
 * and after any conversion failure, the result goes straight to audioConvertResult.
 */
package com.elbevio.quadelix.subjectivequestion.activity

import com.garrora.xes.app.common.utils.storeage.FileUtil
import com.elbevio.quadelix.basewebview.aliyun.UploadAudioPresenter
import com.elbevio.quadelix.bcmpt.base.BcmptInitor
import com.elbevio.quadelix.bcmpt.bean.ClUserInfo
import com.elbevio.quadelix.bcmpt.utils.LoadingDialogUtils
import com.elbevio.quadelix.bcmpt.utils.ToastUtil
import com.elbevio.quadelix.subjectivequestion.util.AudioConvertUtils
import java.io.File

class EvalSuccessConverterListener(private val owner: EngRecordResultListener, private val type: Int, private val resultStr: String) : AudioConvertUtils.AudioConverterListener {
    override fun onFailure(error: Exception?) {
        // On failure saveFilePath keeps pointing at the unconverted recording, which is why the
        // toast says playback works only on this phone.
        LoadingDialogUtils.getInstance().dismissDialog()
        ToastUtil.showToastShort(BcmptInitor.context,"录音格式转换失败，仅可在本手机播放")
        owner.activity.audioConvertResult(type, resultStr)
    }

    override fun onSuccess(convertedFile: File?) {
        LoadingDialogUtils.getInstance().dismissDialog()
        if (FileUtil.isFileExists(convertedFile?.absolutePath)) {
            //清除转换前的文件
            FileUtil.delete(owner.activity.saveFilePath)
            owner.activity.saveFilePath = convertedFile?.absolutePath
            if (owner.activity.isReciteWord()) {
                // type and result are parked on the activity so they can be used after the
                // asynchronous token and upload complete.
                owner.activity.type = type
                owner.activity.result = resultStr
                owner.activity.mUploadAudioPresenter.getBucketSTSToken(
                    ClUserInfo.getInstance().areaCode,
                    owner.activity.projectName!!,
                    owner.activity.uid!!,
                    owner.activity.saveFilePath!!
                )
            } else {
                owner.activity.audioConvertResult(type, resultStr)
            }
        } else {
            // A success callback with a missing or null file is handled the same way as onFailure.
            ToastUtil.showToastShort(BcmptInitor.context,"录音格式转换失败，仅可在本手机播放")
            owner.activity.audioConvertResult(type, resultStr)
        }
    }
}
