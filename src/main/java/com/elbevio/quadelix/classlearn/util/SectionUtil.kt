/*
 * Compares the lessonSections lists, or the productInfos lists, of two ClassInfoBean objects.
 * Elements are compared in order with each element's equals, and lists of the same length with
 * equal items at every index count as equal.
 */
package com.elbevio.quadelix.classlearn.util

import com.elbevio.quadelix.classlearn.bean.ClassInfoBean

object SectionUtil {
    //比对新旧班级信息的section列表是否一致
    fun sectionEquals(oldInfo: ClassInfoBean, newInfo: ClassInfoBean): Boolean {
        val listA = oldInfo.lessonSections
        val listB = newInfo.lessonSections
        // Kotlin == checks for null and then calls equals, so two null lists, or two lists that
        // are equal as a whole, return true at once.
        if (listA == listB) return true
        // Exactly one null list or a difference in size counts as a mismatch. This check also
        // keeps the indexed access to listB within range.
        if (listA == null || listB == null || listA.size != listB.size) return false
        //循环开始
        for ((index, item) in listA.withIndex()) {
            if (item != listB[index]) {
                return false
            }
        }
        //循环结束
        return true
    }

    fun productEquals(oldInfo: ClassInfoBean, newInfo: ClassInfoBean): Boolean {
        val listA = oldInfo.productInfos
        val listB = newInfo.productInfos
        if (listA == listB) return true
        if (listA == null || listB == null || listA.size != listB.size) return false
        //循环开始
        for ((index, item) in listA.withIndex()) {
            if (item != listB[index]) {
                return false
            }
        }
        //循环结束
        return true
    }
}
