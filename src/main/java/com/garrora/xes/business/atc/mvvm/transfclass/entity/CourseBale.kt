/*
 * Holds one course or class entry for a list card and lets it pass between Android components as a
 * Parcelable. writeToParcel writes every property in one fixed sequence, and
 * Creator.createFromParcel reads them back in that same sequence, feeding the values straight into
 * the constructor by position. Nullable Int properties, the teacher list and the strategy map each
 * carry a leading presence flag, while strings and string lists rely on Parcel's own null
 * encoding. Adding, removing or reordering a property therefore means changing the constructor,
 * the writer and the reader together, or every later value is read from the wrong slot. The
 * companion CREATOR is the entry point the framework uses to rebuild instances.
 */
package com.garrora.xes.business.atc.mvvm.transfclass.entity

import android.os.Parcel
import android.os.Parcelable
import com.garrora.xes.app.common.ktx.entity.CardTeacher

/**
 * Constructor parameter order is part of the parcel format, because createFromParcel passes its
 * reads positionally; isSchooltest and isSchoolTest are two separate properties, each with its own
 * slot.
 */
open class CourseBale(
    /*聚合标签*/
    var aggLabel: String? = "",
    /*是否店内展示老师列表(1-展示，0-不展示)*/
    var ifShowTutor: String? = "",
    /*班级id*/
    var classId: String? = "",
    /*班级名称*/
    var className: String? = "",
    /*大类别*/
    var categoryType: Int? = -1,
    /*科目类别名称*/
    var categoryName: String? = "",
    /*学校评价星级*/
    var schoolRate: String? = "",
    /*学校推荐星级0-5*/
    var schoolStar: Int? = -1,
    /*是否有校测1-有 0-无*/
    var isSchooltest: Int? = 0,
    /*班级开始日期*/
    var startDate: String? = "",
    /*班级结束日期*/
    var endDate: String? = "",
    var classTimeDisplay: String? = "",
    /*label*/
    var labels: List<String>? = null,
    /*课程报名状态(1-已满，10-可报名)*/
    var quotaType: Int? = -1,
    /*课程报名状态 描述*/
    var quotaStatus: String? = "",
    /*课次数*/
    var classCount: Int? = -1,
    /*通过人数*/
    var passedCount: Int? = -1,
    /*总课次数描述*/
    var passedAndTotalCurriculumCount: String? = "",
    /*满多少减多少/降/送课券id*/
    var promotionType: Int? = 0,
    /*优惠描述*/
    var promotionDesc: String? = "",
    /*优惠后价格*/
    var finalPrice: Int? = 0,
    var venue: String? = "",
    //距离
    var distance: String? = "",
    /*支持测试*/
    var isSchoolTest: Int? = 0,
    /*支持测试*/
    var schoolTestText: String? = "",
    /*课程数*/
    var lessonNum: Int? = 0,
    /*课id*/
    var lessonId: String? = "",
    /*报名id*/
    var registerId: String? = "",
    var lessonTimeDisplay: String? = "",
    /*课程名称*/
    var lessonName: String? = "",
    /*教师列表*/
    var teachers: List<CardTeacher>? = null,
    var teachersStr: String? = "",
    /*是否是转班历史班级(1:是,0:否)*/
    var hasChangeHistory: Int? = 0,
    /*锁班优惠策略信息*/
    var strategyInfo: Map<Any, * >? = emptyMap<Any, Any>(),
    /*列表内的位置*/
    var displayPosition: Int = 0,
    /*高亮词语列表*/
    var highLightWords: List<String>? = null,
    /*班级容量标签文案*/
    var classCapacityLabel: String? = "",
    /*班级容量标签 跳转文案*/
    var classCapacityLabelName: String? = "",
    var teachingModeLabel: String? = "",
) : Parcelable {

    /**
     * 是否显示老师列表
     */
    fun isShowTutorList():Boolean{
        // Only the exact string "1" gives true; null, "", "0" or any other text give false.
        return ifShowTutor=="1"
    }

    /**
     * Zero means the written data flags no special contents such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Each write here must line up one-to-one with a read in Creator.createFromParcel, in the same
     * order and with the same encoding.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(aggLabel)
        parcel.writeString(ifShowTutor)
        parcel.writeString(classId)
        parcel.writeString(className)
        // Presence flag pattern: categoryType = 3 writes 1 then 3, while null writes only 0, so
        // the reader consumes one int and yields null.
        if (categoryType != null) {
            parcel.writeInt(1)
            parcel.writeInt(categoryType!!)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(categoryName)
        parcel.writeString(schoolRate)
        if (schoolStar != null) {
            parcel.writeInt(1)
            parcel.writeInt(schoolStar!!)
        } else {
            parcel.writeInt(0)
        }
        if (isSchooltest != null) {
            parcel.writeInt(1)
            parcel.writeInt(isSchooltest!!)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(startDate)
        parcel.writeString(endDate)
        parcel.writeString(classTimeDisplay)
        // writeStringList encodes null itself, so no extra flag is written; createStringArrayList
        // on the reading side returns null for that case.
        parcel.writeStringList(labels)
        if (quotaType != null) {
            parcel.writeInt(1)
            parcel.writeInt(quotaType!!)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(quotaStatus)
        if (classCount != null) {
            parcel.writeInt(1)
            parcel.writeInt(classCount!!)
        } else {
            parcel.writeInt(0)
        }
        if (passedCount != null) {
            parcel.writeInt(1)
            parcel.writeInt(passedCount!!)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(passedAndTotalCurriculumCount)
        if (promotionType != null) {
            parcel.writeInt(1)
            parcel.writeInt(promotionType!!)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(promotionDesc)
        // finalPrice goes through the same flag-then-value encoding as the other nullable Ints, so
        // a null price comes back as null and not as the default 0.
        if (finalPrice != null) {
            parcel.writeInt(1)
            parcel.writeInt(finalPrice!!)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(venue)
        parcel.writeString(distance)
        if (isSchoolTest != null) {
            parcel.writeInt(1)
            parcel.writeInt(isSchoolTest!!)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(schoolTestText)
        if (lessonNum != null) {
            parcel.writeInt(1)
            parcel.writeInt(lessonNum!!)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(lessonId)
        parcel.writeString(registerId)
        parcel.writeString(lessonTimeDisplay)
        parcel.writeString(lessonName)
        // Teachers are written as flag, count, then each element through writeParcelable; for two
        // teachers that is 1, 2, teacher A, teacher B, while a null list is just 0 and an empty
        // list is 1, 0.
        if (teachers != null) {
            parcel.writeInt(1)
            val size = teachers!!.size
            parcel.writeInt(size)
            for (teacher in teachers!!) {
                parcel.writeParcelable(teacher, flags)
            }
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(teachersStr)
        if (hasChangeHistory != null) {
            parcel.writeInt(1)
            parcel.writeInt(hasChangeHistory!!)
        } else {
            parcel.writeInt(0)
        }
        // Entries go out as alternating key and value through writeValue, which tags each with its
        // type, so every key and value must be a type Parcel.writeValue can marshal or the write
        // fails with an exception.
        if (strategyInfo != null) {
            parcel.writeInt(1)
            val size = strategyInfo!!.size
            parcel.writeInt(size)
            for (item in strategyInfo!!.entries) {
                parcel.writeValue(item.key)
                parcel.writeValue(item.value)
            }
        } else {
            parcel.writeInt(0)
        }
        // displayPosition is non-null, so it is written bare with no flag and read back with a
        // plain readInt.
        parcel.writeInt(displayPosition)
        parcel.writeStringList(highLightWords)
        parcel.writeString(classCapacityLabel)
        parcel.writeString(classCapacityLabelName)
        parcel.writeString(teachingModeLabel)
    }

    /**
     * Rebuilds CourseBale instances from a parcel produced by writeToParcel and creates typed
     * arrays for the framework.
     */
    class Creator : Parcelable.Creator<CourseBale> {
        /**
         * Kotlin evaluates constructor arguments left to right, so each argument expression
         * consumes the parcel in exactly the order writeToParcel filled it.
         */
        override fun createFromParcel(parcel: Parcel): CourseBale {
            // Each nullable Int is preceded by a presence flag (0 = null)
            return CourseBale(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                run {
                    // A zero flag yields null, so a property that was null when written stays null
                    // instead of taking the constructor default of -1.
                    val flag = parcel.readInt()
                    if (flag != 0) {
                        parcel.readInt()
                    } else {
                        null
                    }
                },
                parcel.readString(),
                parcel.readString(),
                run {
                    val flag = parcel.readInt()
                    if (flag != 0) {
                        parcel.readInt()
                    } else {
                        null
                    }
                },
                run {
                    val flag = parcel.readInt()
                    if (flag != 0) {
                        parcel.readInt()
                    } else {
                        null
                    }
                },
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.createStringArrayList(),
                run {
                    val flag = parcel.readInt()
                    if (flag != 0) {
                        parcel.readInt()
                    } else {
                        null
                    }
                },
                parcel.readString(),
                run {
                    val flag = parcel.readInt()
                    if (flag != 0) {
                        parcel.readInt()
                    } else {
                        null
                    }
                },
                run {
                    val flag = parcel.readInt()
                    if (flag != 0) {
                        parcel.readInt()
                    } else {
                        null
                    }
                },
                parcel.readString(),
                run {
                    val flag = parcel.readInt()
                    if (flag != 0) {
                        parcel.readInt()
                    } else {
                        null
                    }
                },
                parcel.readString(),
                run {
                    val flag = parcel.readInt()
                    if (flag != 0) {
                        parcel.readInt()
                    } else {
                        null
                    }
                },
                parcel.readString(),
                parcel.readString(),
                run {
                    val flag = parcel.readInt()
                    if (flag != 0) {
                        parcel.readInt()
                    } else {
                        null
                    }
                },
                parcel.readString(),
                run {
                    val flag = parcel.readInt()
                    if (flag != 0) {
                        parcel.readInt()
                    } else {
                        null
                    }
                },
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                run {
                    val flag = parcel.readInt()
                    if (flag != 0) {
                        val size = parcel.readInt()
                        // Capacity is preset to the written count; elements come from
                        // readParcelable using CourseBale's class loader, which therefore has to
                        // be able to load CardTeacher.
                        val list = ArrayList<CardTeacher?>(size)
                        var count = size
                        // count-- != 0 runs exactly size times, so a written size of 0 produces an
                        // empty list rather than null.
                        while (count-- != 0) {
                            list.add(
                                parcel.readParcelable(CourseBale::class.java.classLoader)
                            )
                        }
                        // The cast is unchecked: a null element written by writeParcelable would
                        // remain null inside a list typed as non-null CardTeacher.
                        @Suppress("UNCHECKED_CAST")
                        list as List<CardTeacher>
                    } else {
                        null
                    }
                },
                parcel.readString(),
                run {
                    val flag = parcel.readInt()
                    if (flag != 0) {
                        parcel.readInt()
                    } else {
                        null
                    }
                },
                run {
                    val flag = parcel.readInt()
                    if (flag != 0) {
                        val size = parcel.readInt()
                        // LinkedHashMap keeps the entries in the order they were written, matching
                        // the iteration order of the source map.
                        val map = LinkedHashMap<Any?, Any?>(size)
                        var count = size
                        while (count-- != 0) {
                            // In map[key] = value the key expression is evaluated before the
                            // value, which matches the key-then-value order used by writeToParcel.
                            map[parcel.readValue(Any::class.java.classLoader)] =
                                parcel.readValue(Any::class.java.classLoader)
                        }
                        @Suppress("UNCHECKED_CAST")
                        map as Map<Any, * >
                    } else {
                        null
                    }
                },
                parcel.readInt(),
                parcel.createStringArrayList(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
            )
        }

        /**
         * Used by the framework when unparceling arrays of CourseBale; every slot starts as null.
         */
        override fun newArray(size: Int): Array<CourseBale?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CourseBale> = Creator()
    }
}
