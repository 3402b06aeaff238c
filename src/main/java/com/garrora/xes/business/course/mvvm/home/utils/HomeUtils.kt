/*
 * Reads and writes the selected course grade in preferences, and scrolls a RecyclerView so a
 * chosen item lands at the top.
 */
package com.garrora.xes.business.course.mvvm.home.utils

import android.text.TextUtils
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import com.garrora.xes.app.common.utils.PreferenceUtil

class HomeUtils {

    companion object {
        /**
         * Created on the first scroll with that RecyclerView's context and reused by every later
         * call; each call only changes targetPosition.
         */
        private var smoothScroller: LinearSmoothScroller? = null

        /**
         * 获取当前保存的年级ID
         */
        fun getPYSelectCourseGradeId(): String? {
            // Falls back from the selected grade to the user grade and then to the default grade.
            // If all three are empty, the last lookup's value is returned.
            var gId = PreferenceUtil.getStr("py_select_cource_grade_id")
            if (TextUtils.isEmpty(gId)) {
                gId = PreferenceUtil.getStr("user_grade_id")
            }
            if (TextUtils.isEmpty(gId)) {
                gId = PreferenceUtil.getStr("default_user_grade_id")
            }
            return gId
        }

        /**
         * 设置年级ID
         * @param gradeId 年级ID
         */
        fun setPYSelectCourseGradeId(gradeId: String?) {
            PreferenceUtil.put("py_select_cource_grade_id", gradeId, true)
        }

        /**
         * 获取当前保存的年级名称
         */
        fun getPYSelectCourseGradeName(): String? {
            // Only one fallback here, to the user grade name, with no default.
            var gradeName = PreferenceUtil.getStr("py_select_cource_grade_name")
            if (TextUtils.isEmpty(gradeName)) {
                gradeName = PreferenceUtil.getStr("user_grade_name")
            }
            return gradeName
        }

        /**
         * 设置年级名称
         * @param gradeName 年级名称
         */
        fun setPYSelectCourseGradeName(gradeName: String?) {
            PreferenceUtil.put("py_select_cource_grade_name", gradeName, true)
        }

        /**
         * 实现RecyclerView的匀速平滑滚动
         */
        fun smoothMoveToPosition(recyclerView: RecyclerView, position: Int) {
            // Negative positions are ignored. Any exception from the scroll setup is printed and
            // swallowed.
            if (position < 0) return
            try {

                if (smoothScroller == null) {
                    smoothScroller = object : LinearSmoothScroller(recyclerView.context) {
                        // SNAP_TO_START aligns the target item's top with the list's top, instead
                        // of scrolling only until the item is visible.
                        override fun getVerticalSnapPreference(): Int {
                            return SNAP_TO_START
                        }
                    }
                }
                smoothScroller?.targetPosition = position
                recyclerView.layoutManager?.startSmoothScroll(smoothScroller)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }


    }
}
