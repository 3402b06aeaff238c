/*
 * Turns a cart class item into an HTML-like message for the AI customer-service chat.
 * getSobotSkipModel copies the item's fields into a BrowseHistorySimple, fills in the date,
 * teacher, tutor and price, then serializes it with Gson inside a hidden paragraph after a visible
 * header. INotification is a separate one-method callback interface.
 */
package com.garrora.xes.business.purchase.utils

import android.text.TextUtils
import com.google.gson.Gson
import com.garrora.xes.business.purchase.mvvm.cart.entity.BrowseHistorySimple
import com.garrora.xes.business.purchase.mvvm.cart.entity.CartOrderListItemBean
import com.elbevio.business.util.CommonDataHandleUtil

class DetailEncapsulationUtil {
    companion object {
        /*************************************处理AI客服需要传递的数据***************************************/

        /**
         * 跳转AI客服购物车中接口
         *
         * @param classItem
         */
        public fun getSobotSkipModel(classItem: CartOrderListItemBean.OrderClassItem):String{
            // Arguments are positional: the 1 and the null slots are fixed, and a null classType
            // or claBizType becomes an empty string.
            val browseHistorySimple = BrowseHistorySimple(
                classItem.classId,
                classItem.courseId,
                1,
                classItem.classType?.toString() ?: "",
                classItem.className,
                null,
                null,
                null,
                null,
                classItem.claBizType?.toString() ?: "",
                classItem.tagId,
                classItem.tagName,
                classItem.areaName,
                null,
                null,
                null,
                null,
                null,
                classItem.classCapacityLabel,
                classItem.classCapacityLabelName,
                classItem.classCapacityTypeName
            )
            // classDate is overwritten only when classDisplayTime is non-empty, so a null or empty
            // display time keeps the value the constructor set.
            if(!TextUtils.isEmpty(classItem.classDisplayTime)){
                browseHistorySimple.classDate =  classItem.classDisplayTime
            }
            val stringBuilder1 = StringBuilder()
            var teacherTypes: String? = ""
            val teacherList = classItem.teacherInfo?.teacherList
            if (teacherList != null) {
                for (simpleTeacherItem in teacherList) {
                    // The type name is read on the first teacher and then kept, because
                    // teacherTypes is no longer empty; if teacherTypeName is null, the null check
                    // stops any further reads. An empty or null list leaves it as an empty string.
                    if (teacherTypes != null && teacherTypes.isEmpty()) {
                        teacherTypes = classItem.teacherInfo?.teacherTypeName
                    }
                    // Every name is followed by two tabs, including the last one, so teachers A
                    // and B give "A\t\tB\t\t".
                    stringBuilder1.append(simpleTeacherItem.teacherName).append("\t\t")
                }
            }
            browseHistorySimple.teacher =
                CommonDataHandleUtil.displayTeacherText(teacherTypes, stringBuilder1.toString())

            val stringBuilder2 = StringBuilder()
            var tutorsTypes: String? = ""
            val tutorList = classItem.tutorInfo?.tutorList
            if (tutorList != null) {
                for (simpleTutorItem in tutorList) {
                    // This follows the same first-item rule as the teachers, applied to
                    // tutorTypeName.
                    if (tutorsTypes != null && tutorsTypes.isEmpty()) {
                        tutorsTypes = classItem.tutorInfo?.tutorTypeName
                    }
                    stringBuilder2.append(simpleTutorItem.tutorName).append("\t\t")
                }
            }

            browseHistorySimple.tutor = CommonDataHandleUtil.displayTeacherText(tutorsTypes, stringBuilder2.toString())
            browseHistorySimple.price = classItem.price
            val stringBuffer = StringBuffer()
            stringBuffer.append("课程信息：<br/>")
                .append("[班级名称]:")
                .append("<br/>")
                .append("<p hidden>")
                .append(Gson().toJson(browseHistorySimple))
                .append("</p>")
            return  stringBuffer.toString()
        }
    }


    interface INotification {
        fun click()
    }
}
