/*
 * Turns a list of teachers into a grouped display list for a left/right picker: the input is
 * sorted in place by TeacherCompareSort, then walked once. Each new first-letter label opens a
 * group with a type 0 header, and a type 2 separator comes before every header except the first.
 * Each teacher becomes a type 12 row, and a final separator closes the list. The comparator and
 * getList share getLabelByTeacherName, so sort order and group labels always agree.
 */
package com.garrora.xes.app.common.ktx.mvvm.courseselect.helper

import android.text.TextUtils
import com.garrora.xes.app.common.ktx.mvvm.courseselect.model.TeacherChildModel
import com.garrora.xes.app.common.ktx.widget.leftrightlist.basebean.DataTypeChildBean
import com.garrora.xes.app.common.utils.PinyinUtils
import java.util.Comparator
import java.util.Locale

class TeacherAddAbbreviationHelper {

    companion object {
        /**
         * Sorts the teachers by pinyin and inserts a letter header before each group,
         * with a separator between groups and after the last one.
         */
        fun getList(teacherList: MutableList<out DataTypeChildBean>?, orderIndex: Int = -1): MutableList<TeacherChildModel> {
            if (teacherList == null) {
                return ArrayList()
            }
            // The caller's list is reordered in place, not a copy. The grouping below relies on
            // equal labels being adjacent after this sort.
            teacherList.sortWith(TeacherCompareSort())
            val list: MutableList<TeacherChildModel> = mutableListOf()
            val size = teacherList.size
            // Holds the label of the current teacher. After the loop it is still the last
            // teacher's label, which names the trailing separator.
            var s = ""
            for (i in 0 until size) {
                var bean = teacherList[i]
                s = getLabelByTeacherName(bean.name ?: "")
                // Searches the whole output for a header with this label. A label is given only
                // one header even if its teachers were not adjacent.
                if (list.firstOrNull { it.type == 0 && it.name == s } == null) {
                    if (i != 0) {
                        // The separator takes the new group's label as its id and name, not the
                        // previous group's. With sorted labels A, A, B the output is header A, A,
                        // A, separator B, header B, B, separator B.
                        list.add(TeacherChildModel(id = s, name = s, type = 2, dataType = DataType.TYPE_TEACHER, dealChildAndType = false, parentName = s, parentId = s, order = orderIndex))
                    }
                    list.add(TeacherChildModel(id = s, name = s, type = 0, dataType = DataType.TYPE_TEACHER, dealChildAndType = false, parentName = s, parentId = s, order = orderIndex))
                }
                // Fields outside what TeacherChildModel(bean) copies are taken over only when the
                // bean is itself a TeacherChildModel. For other beans the switches fall back to
                // false, the strings to empty, and the remaining fields to null.
                TeacherChildModel(bean).apply {
                    type = 12
                    dataType = DataType.TYPE_TEACHER
                    dealChildAndType = false
                    teacherAvatar = (bean as? TeacherChildModel)?.teacherAvatar
                    order = orderIndex
                    expendData = bean.expendData
                    teacherClickSwitch = (bean as? TeacherChildModel)?.teacherClickSwitch
                    teacherReputationScore = (bean as? TeacherChildModel)?.teacherReputationScore
                    teacherReputationShowSwitch = (bean as? TeacherChildModel)?.teacherReputationShowSwitch ?: false
                    businessBelongs = (bean as? TeacherChildModel)?.businessBelongs ?: ""
                    teacherReputationValueScreeningShowSwitch = (bean as? TeacherChildModel)?.teacherReputationValueScreeningShowSwitch ?: false
                    teacherCityCode= (bean as? TeacherChildModel)?.teacherCityCode ?: ""
                    list.add(this)
                }
            }
            // An empty input list yields an empty output, with no trailing separator.
            if (teacherList.isNotEmpty()) {
                list.add(TeacherChildModel(id = s, name = s, type = 2, dataType = DataType.TYPE_TEACHER, dealChildAndType = false, parentName = s, parentId = s, order = orderIndex))
            }
            return list
        }

        /**
         * The label is the uppercased first pinyin character when it is A–Z. An empty pinyin, or
         * any other first character, gives "#".
         */
        private fun getLabelByTeacherName(teacherName: String): String {
            var letter = "#"
            val pinYin = PinyinUtils.getPinYin(teacherName)
            if (!TextUtils.isEmpty(pinYin)) {
                val label: String = pinYin.substring(0, 1)
                    .uppercase(Locale.ROOT)
                val charValue = label[0]
                if (charValue in 'A'..'Z') {
                    letter = charValue.toString()
                }
            }
            return letter
        }

        /**
         * Builds one label per character of the name, using the same A–Z or "#" rule; an empty
         * name gives the single label "#".
         */
        private fun getLabelListByTeacherName(teacherName: String): List<String> {
            if (TextUtils.isEmpty(teacherName))  return mutableListOf<String>("#")
            return teacherName
                .map {
                    val label: String = PinyinUtils.getPinYin(it.toString())
                        .substring(0, 1)
                        .uppercase(Locale.ROOT)
                    val charValue = label[0]
                    if (charValue in 'A'..'Z') {
                        charValue.toString()
                    } else {
                        "#"
                    }
                }.toList()
        }

        /**
         * Compares position by position and returns the first non-zero difference. If list1 is
         * longer, it returns 1 once list2 runs out. If list1 is a prefix of list2, it returns 0,
         * so ["A"] and ["A","B"] count as equal.
         */
        private fun compareList(list1: List<String>, list2: List<String>): Int {
            list1.forEachIndexed { index, s ->
                if (index >= list2.size) return 1
                val compareTo: Int = s.compareTo(list2[index])
                if (compareTo != 0) return compareTo
            }
            return 0
        }

        class TeacherCompareSort : Comparator<DataTypeChildBean?> {
            /**
             * A null item is treated as a teacher with an empty name. Any exception is printed and
             * reported as 0, so that pair counts as equal.
             */
            override fun compare(o1: DataTypeChildBean?, o2: DataTypeChildBean?): Int {
                var i = 0
                try {
                    val o1Name: String = o1?.name ?: ""
                    val o2Name: String = o2?.name ?: ""
                    val oneLabel = getLabelByTeacherName(o1Name)
                    val twoLabel = getLabelByTeacherName(o2Name)
                    val oldONt = PinyinUtils.getPinYin(o1Name)
                    val oldTWo = PinyinUtils.getPinYin(o2Name)
                    // Labels "#" and "B" give -1, so the "#" teacher sorts before every lettered
                    // one.
                    if ("#" == oneLabel || "#" == twoLabel) {
                        // "#" names go first; among themselves they are ordered by pinyin
                        if ("#" == oneLabel && "#" == twoLabel) {
                            i = oldONt.compareTo(oldTWo)
                        } else {
                            i = if ("#" == oneLabel) -1 else 1
                        }
                    } else if (oneLabel == twoLabel) {
                        i = oldONt.compareTo(oldTWo)
                    } else {
                        // Only the labels decide between different letters, for example "B"
                        // against "D" gives a negative result, so B teachers come first.
                        val compareTo = (oneLabel[0] + "").compareTo(twoLabel[0] + "")
                        i = compareTo
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                return i
            }
        }
    }
}
