/*
 * Opens either the teacher practice page or the correction page through an app deep-link URI. Each
 * method passes the task info as the "body" string extra, along with a caller-chosen request code,
 * so the result comes back to that Activity's onActivityResult. Any exception from parsing or
 * starting the Activity is caught and only printed.
 */
package com.elbevio.quadelix.classlearn.practice.correct.utils

import android.app.Activity
import android.content.Intent
import android.net.Uri

object SchemeJumpUtils {

    /** 页面跳转请求码 */
    const val REQUEST_CODE_SCHEME_TEACHER_PAGE_STUDY_PRACTICE = 905
    /**
     * Like the constant above, these are request codes to pass as requestCode and to match in
     * onActivityResult.
     */
    const val REQUEST_CODE_SCHEME_TEACHER_PAGE_DYNAMIC_CORRECT = 908
    const val REQUEST_CODE_SCHEME_TEACHER_PAGE_DYNAMIC_MAP = 911

    /** 练习任务跳转 */
    fun schemeGoPractice(mActivity: Activity, taskInfo: String?, requestCode: Int) {
        try {
            //对应onActivityResult()
            val mBuilder = Uri.parse("tal://onlineclass/teacherPage").buildUpon()
            val intent = Intent()
            intent.data = mBuilder.build()
            intent.putExtra("body", taskInfo)
            mActivity.startActivityForResult(intent, requestCode)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /** 批改任务跳转 */
    fun schemeGoCorrect(mActivity: Activity, taskInfo: String?, requestCode: Int) {
        try {
            //对应onActivityResult()
            val mBuilder = Uri.parse("tal://onlineclass/correctPage").buildUpon()
            val intent = Intent()
            intent.data = mBuilder.build()
            intent.putExtra("body", taskInfo)
            mActivity.startActivityForResult(intent, requestCode)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
