/*
 * Carries out native actions requested from H5: setting screen orientation, deleting files, and
 * merging MP3 files through PicbookMp3MergeUtil.
 */
package com.elbevio.quadelix.subjectivequestion.util

import android.content.pm.ActivityInfo
import androidx.appcompat.app.AppCompatActivity
import com.elbevio.quadelix.bcmpt.constant.ClConfig
import java.io.File

object PicbookNativeAbilityUtil {


    /**
     * 设置布局方向
     */
    fun setScreenOrientation(activity: AppCompatActivity, orientation: String) {
        // Outside the phone build the request is ignored entirely.
        if (ClConfig.isXesPhone) { //仅手机版才按H5要求设置方向
            // Only "0" (landscape) and "1" (portrait) change anything. Any other string, including
            // "", leaves the orientation as it is.
            when (orientation) {
                "0" -> {
                    activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                }
                "1" -> {
                    activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                }
            }
        }
    }


    /**
     * 删除文件列表
     */
    fun deleteFiles(files: List<String>) {
        files.forEach {
            File(it).apply {
                // Paths that do not exist are skipped. The boolean from delete() is not checked,
                // so this reports nothing back.
                if (exists()) {
                    delete()
                }
            }
        }
    }


    /**
     * 合并音频
     */
    fun mergeMp3Files(
        files: List<String>,
        resultFile: File,
        mergeResultListener: PicbookMp3MergeUtil.MergeResultListener
    ) {
        PicbookMp3MergeUtil.heBingMp3(
            files, resultFile,
            mergeResultListener
        )
    }


}
