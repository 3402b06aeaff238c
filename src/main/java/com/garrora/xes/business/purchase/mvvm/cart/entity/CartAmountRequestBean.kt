/*
 * Builds the request that says which cart classes and which of their stages are selected, and
 * makes it Parcelable. CartAmountRequestBean wraps a list of AmountItem. Each AmountItem is made
 * from an OrderClassItem and then gathers StageInfo entries as changeAllStagesState or
 * changeStageState toggle selection. filterUnableItem then drops items left with no stages.
 * Parcelling writes a presence int (1 or 0) before each nullable Int or list, and a count before
 * list elements; each reader must consume these in exactly the same order.
 */
package com.garrora.xes.business.purchase.mvvm.cart.entity

import android.os.Parcel
import android.os.Parcelable

import com.garrora.xes.app.common.utils.ListUtils

/**
 * The primary constructor leaves selectedClass null; the secondary constructors set it.
 */
class CartAmountRequestBean() : Parcelable {


    /**
     * 选中的课程
     */
    var selectedClass: MutableList<AmountItem>? = null

    companion object CREATOR : Parcelable.Creator<CartAmountRequestBean> {
        override fun createFromParcel(parcel: Parcel): CartAmountRequestBean {
            // A leading 0 means the list was null when written. Otherwise the next int is the
            // element count, and each AmountItem reads its own fields from the shared parcel
            // position in turn.
            val selectedClass = if (parcel.readInt() == 0) {
                null
            } else {
                val num = parcel.readInt()
                mutableListOf<AmountItem>().apply {
                    repeat(num) {
                        val channelEntity=AmountItem.CREATOR.createFromParcel(parcel)
                        this.add(channelEntity)
                    }
                }
            }
            return CartAmountRequestBean(selectedClass)
        }

        override fun newArray(size: Int): Array<CartAmountRequestBean?> {
            return arrayOfNulls(size)
        }
    }

    constructor(selectedClass: MutableList<AmountItem>?) : this() {
        this.selectedClass = selectedClass
    }

    /**
     * Copies the map's values in the map's iteration order. A null map yields an empty list, not
     * null, so writeToParcel then emits 1 followed by size 0.
     */
    constructor(amountInfo: Map<String, AmountItem>?) : this() {
        selectedClass = amountInfo?.values?.toMutableList() ?: mutableListOf()
    }

    /**
     * 过滤掉无效的数据
     */
    fun filterUnableItem():CartAmountRequestBean {
        // Removes entries in place through the iterator, which avoids modifying the list during a
        // for-each. Items whose stage list ListUtils.isEmpty reports empty are dropped. A null
        // selectedClass leaves the bean unchanged.
        this.selectedClass?.iterator()?.apply {
            while (hasNext()) {
                val item=next()
                if (ListUtils.isEmpty(item?.stageInfos)) { //无效数据
                    remove()
                }
            }
        }
        // Returns the same mutated instance for chaining, not a filtered copy.
        return this
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Example: a list of two items writes 1, then 2, then each item's fields in turn. A null
        // list writes only 0.
        selectedClass?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach {
               it.writeToParcel(parcel,0)
            }
        } ?: parcel.writeInt(0)
    }

    /**
     * One cart class in the request. All properties are nullable, and stageInfos holds the
     * selected stages.
     */
    class AmountItem(var classId:String? = null,var isAllCourse:Int? =  null,
                     var stageInfos: MutableList<StageInfo>? = null,var bookStageId: String? = null,
                     var goodsType: Int? =null,var registId: String? = null,var  totalCurriculumCount:Int? = null) : Parcelable {
        companion object CREATOR : Parcelable.Creator<AmountItem> {
            override fun createFromParcel(parcel: Parcel): AmountItem {
                // Kotlin evaluates these arguments left to right, which keeps the reads in write
                // order: classId, flagged isAllCourse, flagged stage list with count, bookStageId,
                // flagged goodsType, registId, flagged totalCurriculumCount.
                return AmountItem(
                        parcel.readString(),
                        if (parcel.readInt() == 0) {
                            null
                        } else {
                            parcel.readInt()
                        },
                        if (parcel.readInt() == 0) {
                            null
                        } else {
                            val numc = parcel.readInt()
                            mutableListOf<StageInfo>().apply {
                                repeat(numc) {
                                    val c = StageInfo.CREATOR.createFromParcel(parcel)
                                    add(c)
                                }
                            }

                        },
                        parcel.readString(),
                        if (parcel.readInt() == 0) {
                            null
                        } else {
                            parcel.readInt()
                        },
                        parcel.readString(),
                        if (parcel.readInt() == 0) {
                            null
                        } else {
                            parcel.readInt()
                        }
                )
            }

            override fun newArray(size: Int): Array<AmountItem?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Lets the item-based constructor start from all-null fields.
         */
        constructor() : this(null,null,null,null,null,null,null)

        /**
         * Copies the identity and goods fields only; stageInfos stays null until a stage state is
         * changed. bookStageId takes the book detail's stockId when a book detail exists.
         */
        constructor(itemBean: CartOrderListItemBean.OrderClassItem?) : this() {
            classId = itemBean?.classId
            isAllCourse = itemBean?.isAllCourse
            bookStageId = if (itemBean != null && itemBean.bookDetail != null) itemBean.bookDetail?.stockId else null
            goodsType = itemBean?.goodsType
            registId = itemBean?.registId
            totalCurriculumCount = itemBean?.intentions?.totalCurriculumCount
        }

        /**
         *  选中或取消选中全部阶段
         */
        fun changeAllStagesState(itemBean: CartOrderListItemBean.OrderClassItem?,isSelected:Boolean) {
            // Selecting all rebuilds the list from scratch. It clears the list, then adds one
            // StageInfo for each stage that isStageEnable accepts and that has a stagesNum. For
            // example, stagesNum 2 with replayCourseCount 5 becomes StageInfo("2", "5", start,
            // end).
            if (isSelected) {
                if (stageInfos == null) {
                    stageInfos = mutableListOf()
                }
                stageInfos?.clear()
                itemBean?.stages?.forEach {
                    if (itemBean.isStageEnable(it) && it.stagesNum != null) {
                        val stageInfo= StageInfo("${it.stagesNum}","${it.replayCourseCount}",it.startCurriculumNum,it.endCurriculumNum)
                        stageInfos?.add(stageInfo)
                    }
                }

            } else { //全部阶段的选中状态为取消
                // Empties the list but keeps the object. A null list stays null.
                stageInfos?.clear()
            }
        }

        /**
         *  是否取消选中某一个阶段
         */
        fun changeStageState(stageNum:Int?, isSelected:Boolean , replayCourseCount:Int, startCurriculumNum:Int?, endCurriculumNum:Int?) { //isSelected true  选中当前阶段  false 取消选中当前阶段
            if (isSelected) {
                if (stageInfos == null) {
                    stageInfos = mutableListOf()
                }
                // The duplicate check compares string forms, so stageNum 3 matches an existing "3"
                // and selecting it again adds nothing. A null stageNum is never added because of
                // the let below.
                val ids = stageInfos?.map { it.stageNum }
                if (!(ids?.contains("$stageNum") == true)) {
                    stageNum?.let {
                        val stageInfo= StageInfo("$it","$replayCourseCount",startCurriculumNum,endCurriculumNum)
                        stageInfos?.add(stageInfo)
                    }
                }
            } else { //取消选中
               // Removes only the first entry whose stageNum equals the string form of the
               // argument; the break stops after that one removal.
               stageInfos?.iterator()?.apply {
                   while (hasNext()) {
                       if (next().stageNum == "$stageNum") {
                          remove()
                          break
                       }
                   }
               }
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * The write order must mirror AmountItem's createFromParcel. Each nullable Int becomes
         * either 1 and the value, or a single 0.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
           parcel.writeString(classId)

            isAllCourse?.let {
                parcel.writeInt(1)
                parcel.writeInt(it)
            } ?: parcel.writeInt(0)

            // Writes presence, then size, then each StageInfo in list order.
            stageInfos?.let {
                parcel.writeInt(1)
                parcel.writeInt(it.size)
                it.forEach {
                   it.writeToParcel(parcel,0)
                }
            } ?:    parcel.writeInt(0)

            parcel.writeString(bookStageId)

            goodsType?.let {
                parcel.writeInt(1)
                parcel.writeInt(it)
            } ?: parcel.writeInt(0)

            parcel.writeString(registId)

            totalCurriculumCount?.let {
                parcel.writeInt(1)
                parcel.writeInt(it)
            } ?: parcel.writeInt(0)
        }

        /**
         * One selected stage. stageNum and replayCourseCount are non-null strings built from
         * numbers, and the curriculum bounds may be null.
         */
        class StageInfo( var stageNum:String, var replayCourseCount:String,var  startCurriculumNum:Int?,var endCurriculumNum:Int?) : Parcelable {
            companion object CREATOR : Parcelable.Creator<StageInfo> {
                override fun createFromParcel(parcel: Parcel): StageInfo {
                    // The !! calls rely on writeToParcel having written non-null strings for the
                    // first two fields, which the non-null property types guarantee. A parcel laid
                    // out differently throws NullPointerException here.
                    return StageInfo(
                            parcel.readString()!!,
                            parcel.readString()!!,
                            if (parcel.readInt() == 0) {
                                null
                            } else {
                                parcel.readInt()
                            },
                            if (parcel.readInt() == 0) {
                                null
                            } else {
                                parcel.readInt()
                            }
                    )
                }

                override fun newArray(size: Int): Array<StageInfo?> {
                    return arrayOfNulls(size)
                }
            }

            override fun describeContents(): Int {
                return 0
            }

            /**
             * Writes two strings, then a flag and value for each curriculum bound, in the order
             * createFromParcel reads them.
             */
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(stageNum)
                parcel.writeString(replayCourseCount)
                startCurriculumNum?.let {
                    parcel.writeInt(1)
                    parcel.writeInt(it)
                } ?: parcel.writeInt(0)

                endCurriculumNum?.let {
                    parcel.writeInt(1)
                    parcel.writeInt(it)
                } ?: parcel.writeInt(0)
            }
        }
    }
}
