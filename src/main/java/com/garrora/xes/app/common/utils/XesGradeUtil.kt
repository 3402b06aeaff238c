/*
 * Resolves the user's grade from preferences, falling back from the user's stored grade to a
 * stored default, then to a hardcoded grade. Its companion is named XesGradeUtil, which other
 * files use to reach the key constants.
 */
package com.garrora.xes.app.common.utils

import android.text.TextUtils

class XesGradeUtil
{
    companion object XesGradeUtil
    {
        const val XES_USER_GRADE_ID="user_grade_id"
        const val XES_USER_GRADE_NAME="user_grade_name"

        const val XES_DEFAULT_USER_GRADE_ID="default_user_grade_id"
        const val XES_DEFAULT_USER_GRADE_NAME="default_user_grade_name"

        const val XES_DEFAULT_GRADE_ID="7"
        const val XES_DEFAULT_GRADE_NAME="初一"

        @JvmStatic
        fun getGradeInfo():XesGradeBean
        {
            var gradeId = PreferenceUtil.getStr(XES_USER_GRADE_ID)
            val defaultGradeId = PreferenceUtil.getStr(XES_DEFAULT_USER_GRADE_ID)
            val gradeName: String

            // The name is read from the same tier that supplied the id, so id and name stay
            // paired.
            if(TextUtils.isEmpty(gradeId))
            {
                if (TextUtils.isEmpty(defaultGradeId)) {
                    gradeId = XES_DEFAULT_GRADE_ID
                    gradeName = XES_DEFAULT_GRADE_NAME
                }
                else {
                    gradeId = defaultGradeId
                    gradeName = PreferenceUtil.getStr(XES_DEFAULT_USER_GRADE_NAME)
                }
            }
            else
            {
                gradeName = PreferenceUtil.getStr(XES_USER_GRADE_NAME)
            }

            return XesGradeBean(gradeId, gradeName)
        }

        @JvmStatic
        fun isDefaultGrade():Boolean{
            // Only the user key is checked, so a stored default grade still counts as default.
            return TextUtils.isEmpty(PreferenceUtil.getStr(XES_USER_GRADE_ID))
        }
    }
}
