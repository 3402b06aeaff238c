/*
 * Carries a home subject-mode section (grade, subject, course groups, route, strategy map,
 * background, content categories, request id) and flattens it into a Parcel by hand. writeToParcel
 * and CREATOR.createFromParcel share one fixed field order. Each nullable nested object, list or
 * map is framed by a 1/0 presence int, and lists and the map also carry an element count.
 * morePageRoute and requestId pass straight through writeString and readString. Nested types write
 * and read themselves through their own writeToParcel and CREATOR, so the round trip also depends
 * on those staying symmetric.
 */
package com.garrora.xes.business.course.mvvm.home.entity

import android.os.Parcel
import android.os.Parcelable

import com.garrora.xes.business.course.mvvm.coursepattern.entity.Grade
import com.garrora.xes.business.course.mvvm.coursepattern.entity.StyleBg
import com.garrora.xes.business.course.mvvm.coursepattern.entity.Subject

data class HomeSubjectModeBean(var grade: Grade? = null,
                               var subject: Subject? = null,//科目
                               var courseGroups: List<HomeSubjectModeGroupBean>? = null, //组信息
                               var morePageRoute: String? = null,//查看更多路由
                               var strategyInfo: Map<*, *>? = null,//策略信息
                               var subjectBackgroud: StyleBg? = null,//背景
                               var contentClassifys: List<ContentClassifyItem>? = null,
                               var requestId:String? = ""
): Parcelable {
    override fun describeContents(): Int = 0

    /**
     * Fields go out as grade, subject, courseGroups, morePageRoute, strategyInfo,
     * subjectBackgroud, contentClassifys, requestId. The reader consumes the same sequence, so one
     * missing or extra int shifts every later read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            if (grade != null){
                writeInt(1)
                // Nested writers always get flags 0, whatever flags this call received.
                grade!!.writeToParcel(this,0)
            }else{
                writeInt(0)
            }
            if (subject != null){
                writeInt(1)
                subject!!.writeToParcel(this,0)
            }else{
                writeInt(0)
            }
            if (courseGroups != null){
                writeInt(1)
                writeInt(courseGroups!!.size)
                for (item in courseGroups!!){
                    item.writeToParcel(this,0)
                }
            }else{
                writeInt(0)
            }
            writeString(morePageRoute)
            // The map is written as a presence flag, then the entry count, then key and value in
            // turn through writeValue, which only accepts types Parcel can write. For example, the
            // map {"a": 1} becomes 1, 1, "a", 1.
            if (strategyInfo != null){
                writeInt(1)
                writeInt(strategyInfo!!.size)
                for (item in strategyInfo!!){
                    writeValue(item.key)
                    writeValue(item.value)
                }
            }else{
                writeInt(0)
            }
            if (subjectBackgroud != null){
                writeInt(1)
                subjectBackgroud!!.writeToParcel(this,0)
            }else{
                writeInt(0)
            }
            if (contentClassifys != null){
                writeInt(1)
                writeInt(contentClassifys!!.size)
                for (item in contentClassifys!!){
                    item.writeToParcel(this,0)
                }
            }else{
                writeInt(0)
            }
            // requestId defaults to "" but may still be null; writeString and readString carry a
            // null through as null.
            writeString(requestId)
        }
    }
    companion object CREATOR : Parcelable.Creator<HomeSubjectModeBean> {
        override fun createFromParcel(parcel: Parcel): HomeSubjectModeBean {
            var grade :Grade ?=null
            with(parcel){
                // Each presence int is tested against 0, so any nonzero value counts as present.
                val isGradeNull = readInt()
                if (isGradeNull!=0){
                    grade = Grade.CREATOR.createFromParcel(this)
                }
                var subject : Subject?=null
                val isSubjectNull = readInt()
                if (isSubjectNull!=0){
                    subject = Subject.CREATOR.createFromParcel(this)
                }
                var groups : MutableList<HomeSubjectModeGroupBean>?=null
                val isGroupsNull = readInt()
                if (isGroupsNull!=0){
                    // The count drives a loop that counts down and restores the groups in the
                    // order written. A flag of 1 with a count of 0 gives an empty list, not null.
                    var size = readInt()
                    groups = mutableListOf<HomeSubjectModeGroupBean>()
                    while (size!=0){
                        groups.add(HomeSubjectModeGroupBean.CREATOR.createFromParcel(this))
                        size--
                    }
                }
                val morePageRoute : String ?=readString()
                var lstrategyInfo:MutableMap<Any?,Any?>?=null
                val isStrategyInfoNull = readInt()
                if (isStrategyInfoNull!=0){
                    lstrategyInfo = mutableMapOf<Any?,Any?>()
                    var size = readInt()
                    while (size!=0){
                        // Reads the key before the value, matching the writer, and resolves both
                        // with the class loader of Any. mutableMapOf keeps insertion order, so the
                        // entries come back in the order they were written.
                        lstrategyInfo.put(readValue(Any::class.java.classLoader),readValue(Any::class.java.classLoader))
                        size--
                    }
                }
                var subjectBackgroud:StyleBg?=null
                val isSubjectBackgroudNull = readInt()
                if (isSubjectBackgroudNull!= 0){
                    subjectBackgroud = StyleBg.CREATOR.createFromParcel(this)
                }
                var contentClassifys : MutableList<ContentClassifyItem>?=null
                val isContentClassifysNull = readInt()
                if (isContentClassifysNull!=0){
                    var size = readInt()
                    contentClassifys = mutableListOf<ContentClassifyItem>()
                    while (size!=0){
                        contentClassifys.add(ContentClassifyItem.CREATOR.createFromParcel(this))
                        size--
                    }
                }
                // Read last because requestId was written last. The constructor then receives
                // every value by position in declaration order.
                var requestId = readString()
                return HomeSubjectModeBean(grade,subject,groups,morePageRoute,lstrategyInfo,subjectBackgroud,contentClassifys,requestId)
            }
        }

        override fun newArray(size: Int): Array<HomeSubjectModeBean?> {
            return arrayOfNulls(size)
        }
    }
}
