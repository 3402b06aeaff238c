/*
 * Reads the grade selected on the home page from preferences, with getters that fall back to the
 * user's stored grade keys.
 */
package com.garrora.xes.app.common.utils

import android.text.TextUtils

class XesHomeGradeInfo
{
    companion object XesHomeGradeInfo
    {
        @JvmStatic
        fun getGradeId():String{
            return PreferenceUtil.getStr("py_select_cource_grade_id")
        }

        @JvmStatic
        fun getGradeName():String{
            return PreferenceUtil.getStr("py_select_cource_grade_name")
        }

        /**
         * 首页所选年级中没有时，取用户年级
         */
        @JvmStatic
        fun getGradeIdOrUserGrade():String{
            var homeGrade = PreferenceUtil.getStr("py_select_cource_grade_id")

            // Falls back only to the user key, not to default keys or constants, so the result can
            // still be empty.
            if(TextUtils.isEmpty(homeGrade))
            {
                homeGrade = PreferenceUtil.getStr(XesGradeUtil.XES_USER_GRADE_ID)
            }

            return homeGrade
        }

        /**
         * 首页所选年级名称中没有时，取用户年级
         */
        @JvmStatic
        fun getGradeNameOrUserGrade():String{
            var homeGrade = PreferenceUtil.getStr("py_select_cource_grade_name")

            // Id and name fall back separately, so a stored home id with an empty name pairs the
            // home id with the user's name.
            if(TextUtils.isEmpty(homeGrade))
            {
                homeGrade = PreferenceUtil.getStr(XesGradeUtil.XES_USER_GRADE_NAME)
            }

            return homeGrade
        }
    }
}
