/*
 * Opens pages through custom-scheme intents and waits for their result. Each jump method builds an
 * intent from a fixed URI plus the task info string as the "body" extra. It then launches the
 * intent for result, so the caller's onActivityResult receives the request code it passed in. The
 * constants are codes a caller can use for that.
 */
package com.elbevio.business.practice.correct.utils

import android.app.Activity
import android.content.Intent
import android.net.Uri

object SchemeJumpUtils {
    /**
     * 跳转练习页requestCode
     * */
    const val REQUEST_CODE_SCHEME_TEACHER_PAGE_STUDY_PRACTICE = 905

    /**
     * 跳转批改页requestCode
     * */
    const val REQUEST_CODE_SCHEME_TEACHER_PAGE_DYNAMIC_CORRECT = 908


    /**
     * 跳转任务单地图页
     * */
    const val REQUEST_CODE_SCHEME_TEACHER_PAGE_DYNAMIC_MAP = 911


    /**
     * springboard 跳转练习页
     * */
    fun schemeGoPractice(mActivity: Activity, taskInfo: String?, requestCode: Int) {
        // Any exception, such as no activity resolving the URI, is printed and swallowed, so the
        // caller then gets no result callback.
        try {
            //初始化Uri
            val uri: Uri.Builder = Uri.parse("tal://onlineclass/teacherPage").buildUpon()
            val intent = Intent().apply {
                data = uri.build()
                putExtra("body", taskInfo)
            }
            mActivity.startActivityForResult(intent, requestCode)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * springboard 跳转批改页
     * */
    fun schemeGoCorrect(mActivity: Activity, taskInfo: String?, requestCode: Int) {
        try {
            //初始化Uri
            val uri: Uri.Builder = Uri.parse("tal://onlineclass/correctPage").buildUpon()
            // This follows the same flow as the practice jump, and only the correctPage path
            // differs.
            val intent = Intent().apply {
                data = uri.build()
                putExtra("body", taskInfo)
            }
            mActivity.startActivityForResult(intent, requestCode)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


}
