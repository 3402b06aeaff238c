/*
 * Builds a teacher label from an optional type name and one name or a list of names, joining the
 * type and names with a full-width colon; both overloads return an empty string when the name or
 * list is null or empty.
 */
package com.elbevio.business.util

import android.text.TextUtils

object CommonDataHandleUtil {

    /**
     * 统一处理 老师、主播、班主任
     */
    fun displayTeacherText(typeName: String?, teacherName: String?): String? {
        val typeNameTxt = StringBuilder()
        // With type "T" and name "A" the result is "T：A"; an empty type returns the name alone.
        return if (TextUtils.isEmpty(teacherName)) {
            ""
        } else if (!TextUtils.isEmpty(typeName)) {
            typeNameTxt.append(typeName).append("：").append(teacherName).toString()
        } else
            teacherName
    }

    /**
     * 统一处理 老师、主播、班主任 - 多个老师
     */
    fun displayTeacherText(typeName: String?, teacherNames: List<String>?): String {
        val typeNameTxt = StringBuilder()


        return when {
            teacherNames == null || teacherNames.size == 0 -> {
                ""
            }
            else -> {
                val nameTxtBuilder = StringBuilder()
                teacherNames.forEach { teacherName ->
                    if (!TextUtils.isEmpty(teacherName)) {
                        // Empty entries are skipped and each kept name gets a trailing space, so
                        // ["A","","B"] gives "A B ".
                        nameTxtBuilder.append(teacherName).append(" ")
                    }
                }
                if (!TextUtils.isEmpty(typeName))
                    // A list of only empty names with a type still yields "T：" with nothing after
                    // it.
                    typeNameTxt.append(typeName).append("：").append(nameTxtBuilder).toString()
                else
                    nameTxtBuilder.toString()
            }
        }


    }
}
