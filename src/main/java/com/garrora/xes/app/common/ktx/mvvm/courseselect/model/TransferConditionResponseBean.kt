/*
 * Holds the course filter conditions and the recommendation data, and passes them between Android
 * components as a hand-written Parcelable. writeToParcel writes the fields in one fixed order.
 * Each nullable field is preceded by an int flag, 1 for present and 0 for null.
 * Creator.createFromParcel reads the same sequence back and rebuilds the object through the
 * primary constructor. The secondary constructor fills a new instance from another one through the
 * private copy method, so the two instances share the same list and map references.
 */
package com.garrora.xes.app.common.ktx.mvvm.courseselect.model

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

/**
 * 课程筛选条件
 */
open class TransferConditionResponseBean(
        //人数  哪个 no 获取不到
        var classNum: Int? = 0,

        //时间  no 获取不到
        var classTimes: MutableList<TimeInOneModel>? = null,

        //校区 no 获取不到
        var venues: MutableList<SiteInOneModel>? = null,

        //难度  no 获取不到
        var classDifficultys: MutableList<AdjustDifficultInOneModel>? = null,

        //老师 no 获取不到
        var teachers: MutableList<TeacherChildModel>? = null,

        var classCapacityLabelDtoList: MutableList<ClassCapacityLabelModel>? = null,

        //推荐结果的服务筛选项
        var columnOrder: MutableList<ConditionOrderModel>? = null,

        //传递筛选项
        var requestModel: CourseConditionRequestModel? = null,

        //返回的推荐结果id
        var request_id: String? = null,

        //推荐算法返回的信息，允许其他非该项目内模块使用
        var strategy_info: Map<Any, Any>? = null,

        ///强推科目，类型
        var targetListText: TargetListTextBean? = null,

        //搜索条件的模块Type  1 表示目标列表  2表示搜索框
        var searchConditionType: Int? = null
) : Parcelable {

    /**
     * A null source makes every field null, including classNum, because each safe call yields null
     * instead of the defaults.
     */
    constructor(transferConditionResponseBean: TransferConditionResponseBean?) : this() {
        // The arguments are positional and follow copy's own parameter order, which differs from
        // the primary constructor. Here columnOrder is sixth and classCapacityLabelDtoList is
        // last, so reordering either list silently misassigns fields.
        copy(
                transferConditionResponseBean?.classNum, transferConditionResponseBean?.classTimes, transferConditionResponseBean?.venues,
                transferConditionResponseBean?.classDifficultys, transferConditionResponseBean?.teachers, transferConditionResponseBean?.columnOrder,
                transferConditionResponseBean?.requestModel, transferConditionResponseBean?.request_id, transferConditionResponseBean?.strategy_info,
                transferConditionResponseBean?.targetListText, transferConditionResponseBean?.searchConditionType,
                transferConditionResponseBean?.classCapacityLabelDtoList
        )
    }

    /**
     * Assigns references only, so later edits to the source's lists or map show through in this
     * instance. The constructor passes every argument, so the defaults here never apply from that
     * call.
     */
    private fun copy(classNum: Int? = 0, classTimes: MutableList<TimeInOneModel>? = null, venues: MutableList<SiteInOneModel>? = null, classDifficultys: MutableList<AdjustDifficultInOneModel>? = null,
                     teachers: MutableList<TeacherChildModel>? = null, columnOrder: MutableList<ConditionOrderModel>? = null, requestModel: CourseConditionRequestModel? = null, request_id: String? = null,
                     strategy_info: Map<Any, Any>? = null, targetListText: TargetListTextBean? = null,
                     searchConditionType: Int? = null, classCapacityLabelDtoList: MutableList<ClassCapacityLabelModel>? = null
    ) {
        this.classNum = classNum
        this.classTimes = classTimes
        this.venues = venues
        this.classDifficultys = classDifficultys
        this.teachers = teachers
        this.columnOrder = columnOrder
        this.requestModel = requestModel
        this.request_id = request_id
        this.strategy_info = strategy_info
        this.targetListText = targetListText
        this.searchConditionType = searchConditionType
        this.classCapacityLabelDtoList = classCapacityLabelDtoList
    }

    /**
     * Returns 0 because none of the written fields is a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The layout for a list is the flag, then the size, then each element through
     * writeSerializable. For example, two classTimes entries write 1, 2, item, item. A null list
     * writes only 0. An empty list writes 1, 0, so the reader can tell empty apart from null.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (classNum != null) {
            dest.writeInt(1)
            dest.writeInt(classNum as Int)
        } else {
            dest.writeInt(0)
        }
        if (classTimes != null) {
            dest.writeInt(1)
            // The reader loops exactly this many times, so this count must match the number of
            // elements written after it.
            dest.writeInt(classTimes?.size ?: 0)
            classTimes?.forEach { timeModel ->
                dest.writeSerializable(timeModel)
            }
        } else {
            dest.writeInt(0)
        }
        if (venues != null) {
            dest.writeInt(1)
            dest.writeInt(venues?.size ?: 0)
            venues?.forEach { siteModel ->
                dest.writeSerializable(siteModel)
            }
        } else {
            dest.writeInt(0)
        }
        if (classDifficultys != null) {
            dest.writeInt(1)
            dest.writeInt(classDifficultys?.size ?: 0)
            classDifficultys?.forEach { adjustDifficultInOneModel ->
                dest.writeSerializable(adjustDifficultInOneModel)
            }
        } else {
            dest.writeInt(0)
        }
        if (teachers != null) {
            dest.writeInt(1)
            dest.writeInt(teachers?.size ?: 0)
            teachers?.forEach { teacherChildModel ->
                dest.writeSerializable(teacherChildModel)
            }
        } else {
            dest.writeInt(0)
        }
        if (classCapacityLabelDtoList != null) {
            dest.writeInt(1)
            dest.writeInt(classCapacityLabelDtoList?.size ?: 0)
            classCapacityLabelDtoList?.forEach { classCapacityLabelModel ->
                dest.writeSerializable(classCapacityLabelModel)
            }
        } else {
            dest.writeInt(0)
        }
        if (columnOrder != null) {
            dest.writeInt(1)
            dest.writeInt(columnOrder?.size ?: 0)
            columnOrder?.forEach { columnOrderModel ->
                dest.writeSerializable(columnOrderModel)
            }
        } else {
            dest.writeInt(0)
        }
        // Neither field gets a presence flag, because Parcel's writeSerializable and writeString
        // record null themselves. The reader takes them in this same position.
        dest.writeSerializable(requestModel)
        dest.writeString(request_id)
        // The map is written as a flag, then the entry count, then key and value pairs through
        // writeValue. Every key and value must therefore be a type that Parcel.writeValue accepts.
        if (strategy_info != null) {
            dest.writeInt(1)
            val strategyinformationSize = strategy_info?.size ?: 0
            dest.writeInt(strategyinformationSize)
            strategy_info?.entries?.forEach { information ->
                dest.writeValue(information?.key)
                dest.writeValue(information?.value)
            }
        } else {
            dest.writeInt(0)
        }
        if (targetListText != null) {
            dest.writeInt(1)
            // The nested bean writes itself inline with flags 0. The reader restores it with its
            // generated creator, so its own layout must stay self-consistent.
            targetListText?.writeToParcel(dest, 0)
        } else {
            dest.writeInt(0)
        }
        if (searchConditionType != null) {
            dest.writeInt(1)
            dest.writeInt(searchConditionType as Int)
        } else {
            dest.writeInt(0)
        }
    }

    /**
     * Reads in exactly the write order: classNum, classTimes, venues, classDifficultys, teachers,
     * classCapacityLabelDtoList, columnOrder, requestModel, request_id, strategy_info,
     * targetListText, searchConditionType. Any change to writeToParcel must be mirrored here, or
     * every later read is misaligned.
     */
    class Creator : Parcelable.Creator<TransferConditionResponseBean> {
        override fun createFromParcel(`in`: Parcel): TransferConditionResponseBean {
            // A 0 flag gives null here, not the constructor default of 0.
            val classNum = if (`in`.readInt() != 0) `in`.readInt() else null
            var classTimes: MutableList<TimeInOneModel>? = null
            if (`in`.readInt() != 0) {
                classTimes = ArrayList()
                val classTimesSize = `in`.readInt()
                // The loop variable only counts down, so a size of 3 runs for i = 3, 2, 1 and
                // reads three elements in their written order. A size of 0 skips the loop and
                // leaves an empty list, not null.
                for (i in classTimesSize downTo 1) {
                    val timeModel = `in`.readSerializable() as TimeInOneModel
                    classTimes?.add(timeModel)
                }
            }
            var venues: MutableList<SiteInOneModel>? = null
            if (`in`.readInt() != 0) {
                venues = ArrayList()
                val venuesSize = `in`.readInt()
                for (i in venuesSize downTo 1) {
                    venues?.add(`in`.readSerializable() as SiteInOneModel)
                }
            }
            var classDifficultys: MutableList<AdjustDifficultInOneModel>? = null
            if (`in`.readInt() != 0) {
                classDifficultys = ArrayList()
                val classDifficultysSize = `in`.readInt()
                for (i in classDifficultysSize downTo 1) {
                    classDifficultys?.add(`in`.readSerializable() as AdjustDifficultInOneModel)
                }
            }
            var teachers: MutableList<TeacherChildModel>? = null
            if (`in`.readInt() != 0) {
                teachers = ArrayList()
                val teacherSize = `in`.readInt()
                for (i in teacherSize downTo 1) {
                    teachers?.add(`in`.readSerializable() as TeacherChildModel)
                }
            }
            var classCapacityLabelDtoList: MutableList<ClassCapacityLabelModel>? = null
            if (`in`.readInt() != 0) {
                classCapacityLabelDtoList = ArrayList()
                val labelSize = `in`.readInt()
                for (i in labelSize downTo 1) {
                    classCapacityLabelDtoList?.add(`in`.readSerializable() as ClassCapacityLabelModel)
                }
            }
            var columnOrder: MutableList<ConditionOrderModel>? = null
            if (`in`.readInt() != 0) {
                columnOrder = ArrayList()
                val columnSize = `in`.readInt()
                for (i in columnSize downTo 1) {
                    columnOrder?.add(`in`.readSerializable() as ConditionOrderModel)
                }
            }
            // The cast is to a nullable type because a null requestModel was written without a
            // flag.
            val requestModel = `in`.readSerializable() as CourseConditionRequestModel?
            val request_id = `in`.readString()
            var strategy_info: MutableMap<Any?, Any?>? = null
            if (`in`.readInt() != 0) {
                // LinkedHashMap keeps the entries in the order they were written.
                strategy_info = LinkedHashMap()
                val strategySize = `in`.readInt()
                for (i in strategySize downTo 1) {
                    // The key must be read before the value to match the pairs written by
                    // writeToParcel.
                    val key = `in`.readValue(Any::class.java.classLoader)
                    val value = `in`.readValue(Any::class.java.classLoader)
                    strategy_info?.put(key, value)
                }
            }
            val targetListText = if (`in`.readInt() != 0) parcelableCreator<TargetListTextBean>().createFromParcel(`in`) else null
            val searchConditionType = if (`in`.readInt() != 0) `in`.readInt() else null
            // The map was built with nullable keys and values, so narrowing it to Map<Any, Any> is
            // unchecked. A null key or value read back would still end up inside it.
            @Suppress("UNCHECKED_CAST")
            return TransferConditionResponseBean(
                    classNum, classTimes, venues, classDifficultys, teachers,
                    classCapacityLabelDtoList, columnOrder, requestModel, request_id,
                    strategy_info as Map<Any, Any>?, targetListText, searchConditionType
            )
        }

        /**
         * Gives Android an array of the requested length with every slot null.
         */
        override fun newArray(size: Int): Array<TransferConditionResponseBean?> {
            return arrayOfNulls<TransferConditionResponseBean?>(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TransferConditionResponseBean> = Creator()
    }
}
