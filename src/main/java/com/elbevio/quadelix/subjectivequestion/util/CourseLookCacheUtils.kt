/*
 * Deletes the cached course-look files under the app's storage path; both path parts are public
 * vars, so changing either one moves the folder that clearCache empties.
 */
package com.elbevio.quadelix.subjectivequestion.util

import com.garrora.xes.app.common.utils.storeage.FileUtil
import com.elbevio.quadelix.bcmpt.constant.LoginConstant
import java.io.File

object CourseLookCacheUtils {
    var dataPath: String =
        LoginConstant.SD_SAVE_PATH + File.separator
    var htmlPath: String = "mathcourselook" + File.separator

    fun clearCache() {
        try {
            // 清除本地缓存
            FileUtil.cleanCustomCache(dataPath + htmlPath)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
