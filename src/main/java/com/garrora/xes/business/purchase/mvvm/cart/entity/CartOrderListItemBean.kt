/*
 * Models one group of a shopping-cart order list as a tree of Parcelable beans. A group holds
 * promotion entries, each entry holds class items, and class items hold nested stage, book,
 * coupon, reminder, trial, teacher, tutor and intention beans. Every bean writes its fields to a
 * Parcel by hand, and its private Parcel constructor reads them back in exactly the same order. A
 * nullable primitive is stored as a presence int (1 or 0) followed by the value only when present.
 * A list is stored as a presence int, a count, then each element. On top of the data, promotion
 * entries turn an '@'-delimited description into colored text and map a promotion type to an icon.
 * Class items work out and cache a StagingStyle from their stage fields.
 */
package com.garrora.xes.business.purchase.mvvm.cart.entity

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import androidx.core.content.ContextCompat
import com.garrora.xes.business.purchase.R
import com.garrora.xes.business.purchase.mvp.order.model.SaveOrderRequest

/**
 * Top-level group bean. Its parcel layout is: a presence flag plus an int for orderGroupType, the
 * name string, a presence flag, count and that many OrderGroupDataItem records for orderGroupData,
 * and then the marked-words string.
 */
class CartOrderListItemBean(
    var orderGroupType: Int? = null,
    var orderGroupName: String? = null,
    var orderGroupData: List<OrderGroupDataItem>? = null,
    var orderGroupMarkedWords: String? = null
) : Parcelable {

    /**
     * Kotlin evaluates constructor arguments left to right, so the reads happen in parameter
     * order, and that order must stay in step with writeToParcel. For example, a null
     * orderGroupType was written as a single 0, so the reader sees 0 and skips the value read.
     */
    private constructor(parcel: Parcel) : this(
        if (parcel.readInt() != 0) parcel.readInt() else null,
        parcel.readString(),
        if (parcel.readInt() != 0) {
            // The MutableList size constructor runs the init lambda once per index, in order, so
            // each element is pulled from the parcel in sequence. A count of 0 gives an empty
            // list, which is kept distinct from null because null is written as flag 0 with no
            // count.
            MutableList<OrderGroupDataItem>(parcel.readInt()) {
                OrderGroupDataItem.CREATOR.createFromParcel(parcel)
            }
        } else {
            null
        },
        parcel.readString()
    )

    /**
     * The companion is named CREATOR so that the Android Parcelable machinery can find it as the
     * static creator field when it unmarshals this type.
     */
    companion object CREATOR : Parcelable.Creator<CartOrderListItemBean> {
        override fun createFromParcel(parcel: Parcel): CartOrderListItemBean {
            return CartOrderListItemBean(parcel)
        }

        override fun newArray(size: Int): Array<CartOrderListItemBean?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Returns 0 because none of these beans put file descriptors into the parcel. Every nested
     * bean below does the same.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes the fields in the order the private constructor reads them. Any field added here must
     * also be added at the same position in the constructor, or every later read shifts.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A presence flag comes before the int, because a bare int could not represent null.
        if (orderGroupType != null) {
            parcel.writeInt(1)
            parcel.writeInt(orderGroupType!!)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(orderGroupName)
        // Layout for orderGroupData: flag 1, then the size, then each item written inline. Items
        // carry no length prefix, so the reader must consume exactly what each item writes.
        if (orderGroupData != null) {
            parcel.writeInt(1)
            parcel.writeInt(orderGroupData!!.size)
            for (item in orderGroupData!!) {
                // Nested items are written with flags 0, whatever flags this call received.
                item.writeToParcel(parcel, 0)
            }
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(orderGroupMarkedWords)
    }

    /**
     * One promotion entry inside a group, holding its class items. It also carries copies of
     * parent group data (name, type, size), its position in a list and an empty-view switch.
     * positionInList and showEmptyView are non-null, so they are written without presence flags.
     */
    class OrderGroupDataItem(
        var promotionId: String? = null,
        var promotionType: Int? = null,
        var promotionName: String? = null,
        var havePromotion: Boolean? = null,
        var promotionDescription: String? = null,
        var showPayTime: Int? = null,
        var items: List<OrderClassItem>? = null,
        var positionInList: Int = 0,
        var parentOrderGroupName: String? = null,
        var parentOrderGroupType: Int? = null,
        var orderGroupSize: Int? = null,
        var showEmptyView: Boolean = false

    ) : Parcelable {
        /**
         * Reads, in order: promotionId; a flagged promotionType; promotionName; a flagged
         * havePromotion; promotionDescription; a flagged showPayTime; the flagged, counted items
         * list; a bare positionInList; parentOrderGroupName; a flagged parentOrderGroupType; a
         * flagged orderGroupSize; and a bare showEmptyView.
         */
        private constructor(parcel: Parcel) : this(
            parcel.readString(),
            if (parcel.readInt() != 0) parcel.readInt() else null,
            parcel.readString(),
            if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
            parcel.readString(),
            if (parcel.readInt() != 0) parcel.readInt() else null,
            if (parcel.readInt() != 0) {
                MutableList<OrderClassItem>(parcel.readInt()) {
                    OrderClassItem.CREATOR.createFromParcel(parcel)
                }
            } else {
                null
            },
            parcel.readInt(),
            parcel.readString(),
            if (parcel.readInt() != 0) parcel.readInt() else null,
            if (parcel.readInt() != 0) parcel.readInt() else null,
            parcel.readInt() != 0
        )

        companion object CREATOR : Parcelable.Creator<OrderGroupDataItem> {
            override fun createFromParcel(parcel: Parcel): OrderGroupDataItem {
                return OrderGroupDataItem(parcel)
            }

            override fun newArray(size: Int): Array<OrderGroupDataItem?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Mirrors the constructor field for field. Nullable Booleans keep three states: null is
         * written as 0; true as 1 then 1; false as 1 then 0.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(promotionId)
            if (promotionType != null) {
                parcel.writeInt(1)
                parcel.writeInt(promotionType!!)
            } else {
                parcel.writeInt(0)
            }
            parcel.writeString(promotionName)
            if (havePromotion != null) {
                parcel.writeInt(1)
                // A stored value is read back as true when it is any non-zero int.
                parcel.writeInt(if (havePromotion!!) 1 else 0)
            } else {
                parcel.writeInt(0)
            }
            parcel.writeString(promotionDescription)
            if (showPayTime != null) {
                parcel.writeInt(1)
                parcel.writeInt(showPayTime!!)
            } else {
                parcel.writeInt(0)
            }
            if (items != null) {
                parcel.writeInt(1)
                parcel.writeInt(items!!.size)
                for (item in items!!) {
                    item.writeToParcel(parcel, 0)
                }
            } else {
                parcel.writeInt(0)
            }
            // positionInList is non-nullable, so it is written as a plain int with no flag.
            parcel.writeInt(positionInList)
            parcel.writeString(parentOrderGroupName)
            if (parentOrderGroupType != null) {
                parcel.writeInt(1)
                parcel.writeInt(parentOrderGroupType!!)
            } else {
                parcel.writeInt(0)

            }
            if (orderGroupSize != null) {
                parcel.writeInt(1)
                parcel.writeInt(orderGroupSize!!)
            } else {
                parcel.writeInt(0)
            }
            // showEmptyView is the last field and is written as a bare 0 or 1, with no presence
            // flag.
            parcel.writeInt(if (showEmptyView) 1 else 0)

        }

        // 获取对应类型的标签icon
        @Suppress("DEPRECATION")
        fun getPromotionIconByPromotionType(): Int? {
            // A null promotionType gives null without reaching the lookup.
            if (promotionType == null) return null
            // Maps types 10–14 and 16 to their mipmap resource ids. Type 15 and any other value
            // give null, so callers must be ready to show no icon.
            return when (promotionType) {
                10 -> R.mipmap.course_icon_cart_promotion_type_10
                11 -> R.mipmap.course_icon_cart_promotion_type_11
                12 -> R.mipmap.course_icon_cart_promotion_type_12
                13 -> R.mipmap.course_icon_cart_promotion_type_13
                14 -> R.mipmap.course_icon_cart_promotion_type_14
                16 -> R.mipmap.course_icon_cart_promotion_type_16
                else -> null
            }
        }

        // 获取解析后的促销描述信息
        fun getPromotionDescShowInfo(context: Context): SpannableStringBuilder {
            // Builds display text from promotionDescription, where '@' marks the edges of
            // highlighted runs. Segments at odd positions after splitting are colored. For
            // example, "Buy @2@ get @1@ free" splits into ["Buy ", "2", " get ", "1", " free"].
            // This yields "Buy 2 get 1 free", with offsets 4–5 and 10–11 colored. A null
            // description returns an empty builder.
            val usePromotionDescSb = StringBuilder()
            // Holds (start, end) offsets into the joined text, which has the '@' signs removed.
            // The offsets come from segment lengths alone, so they already line up with that text.
            val specialPairSet: MutableList<Pair<Int, Int>> = mutableListOf()
            // When non-null, top holds the start offset of a highlighted run that has not been
            // closed yet. When null, the next segment is plain text.
            var top: Int? = null
            // 已拼接文本的累计长度
            var length = 0
            promotionDescription?.split("@")?.forEach {
                // After adding the segment, length is the end offset of the current segment in the
                // joined text.
                length += it.length
                when (top) {
                    // 存储特殊颜色配对对应的开始和结束位置
                    null -> top = length
                    else -> specialPairSet.add(Pair((top ?: 0), length).apply {
                        top = null
                    })
                }
                // 遍历显示全部可用促销描述
                usePromotionDescSb.append(it)
            }
            // Spans are applied only after the full string exists, because SpannableStringBuilder
            // offsets must fall within its current text.
            val builderString = SpannableStringBuilder(usePromotionDescSb.toString())
            // 遍历所有特殊位置配对
            specialPairSet.forEach {
                // SPAN_EXCLUSIVE_EXCLUSIVE means that text inserted later at either edge of a run
                // does not take on the color. Each pair gets its own new ForegroundColorSpan,
                // because a single span object can only cover one range.
                builderString.setSpan(
                    ForegroundColorSpan(
                        ContextCompat.getColor(
                            context,
                            R.color.COMMON_KTX_COLOR_F45D00
                        )
                    ),
                    it.first,
                    it.second,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            return builderString
        }
    }

    /**
     * One class or course line in the cart. Its parcel layout follows the constructor's parameter
     * list, with flags before nullable numbers, nullable Booleans and nested beans. businessBelong
     * and stageMustOrderWithFirst are non-null and are stored without flags. The cached staging
     * style is not parcelled.
     */
    @Suppress("DEPRECATION")
    class OrderClassItem(

        var tagId: String? = null,
        var tagName: String? = null,
        var isSplitStage: Boolean? = null,
        var serverTime: Long? = null,
        var registId: String? = null,
        var isOmoCourse: Int? = null,
        var isAllCourse: Int? = null,
        var isJointReport: Int? = null,
        var havePromotion: Boolean? = null,
        var registCreateTime: Long? = null,
        var continueRegist: Boolean? = null, // 是否续报
        var continueTime: Long? = null,
        var continueSourceClassId: String? = null,
        var classId: String? = null,
        var courseId: String? = null,
        var className: String? = null,
        var kuaBaoLabel: String? = null,
        var classCount: Int? = null,
        var classPassCount: Int? = null,
        var price: String? = null,
        var classType: Int? = null,
        var year: String? = null,
        var gradeId: String? = null,
        var gradeName: String? = null,
        var termId: String? = null,
        var termName: String? = null,
        var subjectId: String? = null,
        var subjectNames: String? = null,
        var classLevelId: String? = null,
        var classLevelName: String? = null,
        var classLevelDegree: String? = null,
        var teacherNames: String? = null,
        var teacherTypeName: String? = null,
        var tutorRealName: String? = null,
        var tutorTypeName: String? = null,
        var classTimeNames: String? = null,
        var classStartDate: Long? = null,
        var classEndDate: Long? = null,
        var classDisplayTime: String? = null,
        var classCapacityLabelName: String? = null,
        var classCapacityLabel: String? = null,
        var classCapacityTypeName: String? = null,

        var teacherInfo: TeacherInfo? = null,// 完整的老师信息
        var tutorInfo: TutorInfo? = null,// 完整的督导信息

        var stageType: Int? = null, // 课程分期选项，1 表示分期
        var cstClassTime: String? = null,
        var ablePayByOnline: Boolean? = null, // 是否可以网上支付
        var needRxcs: Boolean? = null,
        var batchRegist: Boolean? = null, // 标识是否支持批量报名

        var areaId: String? = null,
        var areaName: String? = null,
        var serviceCenterId: String? = null,
        var serviceCenterName: String? = null,
        var venueId: String? = null,
        var venueName: String? = null,

        var intentions: Intentions? = null,

        var selectedDefault: Int? = null, // 是否被默认选中
        var stages: List<StageItem>? = null, // 分期情况
        var diagnoseUrl: String? = null,
        var diagnoseFlag: String? = null,
        var goodsType: Int? = null,
        var claBizType: Int? = null, // 课程类型
        var originPrice: String? = null,

        var buyTypeName: String? = null,
        var classSources: String? = null,
        var buyType: String? = null,
        var bookDetail: BookItem? = null,

        var showMsg: String? = null,
        var coupon: CouponItem? = null,
        var reminderInfo: ReminderInfoItem? = null,
        var buyTypeTotal: String? = null,
        var buyTypeActual: String? = null,
        var buyTypeActualExtend: String? = null,

        var replayPage: String? = null,
        var bindingStages:List<List<Int>>? = null,
        var canCancel: Int? = null,
        var pageJumpRoute: String? = null,
        var businessBelong: String = "",
        // 存储订单组原始组件类型
        var rootOrderGroupType: Int? = null,
        var productType: String? = null,
        var trialClass: TrialClass? = null,
        var stageMustOrderWithFirst: Boolean = false
    ) : Parcelable {

        // Longs are read with readLong after their flag. Nested beans are read through their own
        // CREATOR after a flag. The reads must match writeToParcel one for one, since a single
        // misplaced field shifts every value after it.
        private constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
            if (parcel.readInt() != 0) parcel.readLong() else null,
            parcel.readString(),
            if (parcel.readInt() != 0) parcel.readInt() else null,
            if (parcel.readInt() != 0) parcel.readInt() else null,
            if (parcel.readInt() != 0) parcel.readInt() else null,
            if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
            if (parcel.readInt() != 0) parcel.readLong() else null,
            if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
            if (parcel.readInt() != 0) parcel.readLong() else null,
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() != 0) parcel.readInt() else null,
            if (parcel.readInt() != 0) parcel.readInt() else null,
            parcel.readString(),
            if (parcel.readInt() != 0) parcel.readInt() else null,
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() != 0) parcel.readLong() else null,
            if (parcel.readInt() != 0) parcel.readLong() else null,
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() != 0) TeacherInfo.CREATOR.createFromParcel(parcel) else null,
            if (parcel.readInt() != 0) TutorInfo.CREATOR.createFromParcel(parcel) else null,
            if (parcel.readInt() != 0) parcel.readInt() else null,
            parcel.readString(),
            if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
            if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
            if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() != 0) Intentions.CREATOR.createFromParcel(parcel) else null,
            if (parcel.readInt() != 0) parcel.readInt() else null,
            if (parcel.readInt() != 0) {
                // stages uses the same flag, count and inline-elements layout as the other lists.
                MutableList<StageItem>(parcel.readInt()) {
                    StageItem.CREATOR.createFromParcel(parcel)
                }
            } else {
                null
            },
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() != 0) parcel.readInt() else null,
            if (parcel.readInt() != 0) parcel.readInt() else null,
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() != 0) BookItem.CREATOR.createFromParcel(parcel) else null,
            parcel.readString(),
            if (parcel.readInt() != 0) CouponItem.CREATOR.createFromParcel(parcel) else null,
            if (parcel.readInt() != 0) ReminderInfoItem.CREATOR.createFromParcel(parcel) else null,
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() != 0) {
                // bindingStages is a list of int lists. After the flag come the outer count and
                // then, for each inner list, its own count followed by its ints. For example,
                // [[1,2],[3]] is written as 1, 2, 2, 1, 2, 1, 3.
                MutableList<List<Int>>(parcel.readInt()) {
                    MutableList<Int>(parcel.readInt()) {
                        parcel.readInt()
                    }
                }
            } else {
                null
            },
            if (parcel.readInt() != 0) parcel.readInt() else null,
            parcel.readString(),
            parcel.readString()!!,
            if (parcel.readInt() != 0) parcel.readInt() else null,
            parcel.readString(),
            if (parcel.readInt() != 0) TrialClass.CREATOR.createFromParcel(parcel) else null,
            parcel.readInt() != 0
        )

        override fun describeContents(): Int {
            return 0
        }

        // Writes fields in the same order the private constructor reads them. A field added to the
        // class has to be added here and there at matching positions.
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(tagId)
            parcel.writeString(tagName)
            if (isSplitStage != null) {
                parcel.writeInt(1)
                parcel.writeInt(if (isSplitStage!!) 1 else 0)
            } else {
                parcel.writeInt(0)
            }
            if (serverTime != null) {
                parcel.writeInt(1)
                parcel.writeLong(serverTime!!)
            } else {
                parcel.writeInt(0)
            }
            parcel.writeString(registId)
            if (isOmoCourse != null) {
                parcel.writeInt(1)
                parcel.writeInt(isOmoCourse!!)
            } else {
                parcel.writeInt(0)
            }
            if (isAllCourse != null) {
                parcel.writeInt(1)
                parcel.writeInt(isAllCourse!!)
            } else {
                parcel.writeInt(0)
            }
            if (isJointReport != null) {
                parcel.writeInt(1)
                parcel.writeInt(isJointReport!!)
            } else {
                parcel.writeInt(0)
            }
            if (havePromotion != null) {
                parcel.writeInt(1)
                parcel.writeInt(if (havePromotion!!) 1 else 0)
            } else {
                parcel.writeInt(0)
            }
            if (registCreateTime != null) {
                parcel.writeInt(1)
                parcel.writeLong(registCreateTime!!)
            } else {
                parcel.writeInt(0)
            }
            if (continueRegist != null) {
                parcel.writeInt(1)
                parcel.writeInt(if (continueRegist!!) 1 else 0)
            } else {
                parcel.writeInt(0)
            }
            if (continueTime != null) {
                parcel.writeInt(1)
                parcel.writeLong(continueTime!!)
            } else {
                parcel.writeInt(0)
            }
            parcel.writeString(continueSourceClassId)
            parcel.writeString(classId)
            parcel.writeString(courseId)
            parcel.writeString(className)
            parcel.writeString(kuaBaoLabel)
            if (classCount != null) {
                parcel.writeInt(1)
                parcel.writeInt(classCount!!)
            } else {
                parcel.writeInt(0)
            }
            if (classPassCount != null) {
                parcel.writeInt(1)
                parcel.writeInt(classPassCount!!)
            } else {
                parcel.writeInt(0)
            }
            parcel.writeString(price)
            if (classType != null) {
                parcel.writeInt(1)
                parcel.writeInt(classType!!)
            } else {
                parcel.writeInt(0)
            }
            parcel.writeString(year)
            parcel.writeString(gradeId)
            parcel.writeString(gradeName)
            parcel.writeString(termId)
            parcel.writeString(termName)
            parcel.writeString(subjectId)
            parcel.writeString(subjectNames)
            parcel.writeString(classLevelId)
            parcel.writeString(classLevelName)
            parcel.writeString(classLevelDegree)
            parcel.writeString(teacherNames)
            parcel.writeString(teacherTypeName)
            parcel.writeString(tutorRealName)
            parcel.writeString(tutorTypeName)
            parcel.writeString(classTimeNames)
            if (classStartDate != null) {
                parcel.writeInt(1)
                parcel.writeLong(classStartDate!!)
            } else {
                parcel.writeInt(0)
            }
            if (classEndDate != null) {
                parcel.writeInt(1)
                parcel.writeLong(classEndDate!!)
            } else {
                parcel.writeInt(0)
            }
            parcel.writeString(classDisplayTime)
            parcel.writeString(classCapacityLabelName)
            parcel.writeString(classCapacityLabel)
            parcel.writeString(classCapacityTypeName)
            // Nested beans are written inline after a presence flag, with no size prefix, so the
            // nested reader has to consume exactly the bytes its writer produced.
            if (teacherInfo != null) {
                parcel.writeInt(1)
                teacherInfo!!.writeToParcel(parcel, 0)
            } else {
                parcel.writeInt(0)
            }
            if (tutorInfo != null) {
                parcel.writeInt(1)
                tutorInfo!!.writeToParcel(parcel, 0)
            } else {
                parcel.writeInt(0)
            }
            if (stageType != null) {
                parcel.writeInt(1)
                parcel.writeInt(stageType!!)
            } else {
                parcel.writeInt(0)
            }
            parcel.writeString(cstClassTime)
            if (ablePayByOnline != null) {
                parcel.writeInt(1)
                parcel.writeInt(if (ablePayByOnline!!) 1 else 0)
            } else {
                parcel.writeInt(0)
            }
            if (needRxcs != null) {
                parcel.writeInt(1)
                parcel.writeInt(if (needRxcs!!) 1 else 0)
            } else {
                parcel.writeInt(0)
            }
            if (batchRegist != null) {
                parcel.writeInt(1)
                parcel.writeInt(if (batchRegist!!) 1 else 0)
            } else {
                parcel.writeInt(0)
            }
            parcel.writeString(areaId)
            parcel.writeString(areaName)
            parcel.writeString(serviceCenterId)
            parcel.writeString(serviceCenterName)
            parcel.writeString(venueId)
            parcel.writeString(venueName)
            if (intentions != null) {
                parcel.writeInt(1)
                intentions!!.writeToParcel(parcel, 0)
            } else {
                parcel.writeInt(0)
            }
            if (selectedDefault != null) {
                parcel.writeInt(1)
                parcel.writeInt(selectedDefault!!)
            } else {
                parcel.writeInt(0)
            }
            if (stages != null) {
                parcel.writeInt(1)
                parcel.writeInt(stages!!.size)
                for (item in stages!!) {
                    item.writeToParcel(parcel, 0)
                }
            } else {
                parcel.writeInt(0)
            }
            parcel.writeString(diagnoseUrl)
            parcel.writeString(diagnoseFlag)
            if (goodsType != null) {
                parcel.writeInt(1)
                parcel.writeInt(goodsType!!)
            } else {
                parcel.writeInt(0)
            }
            if (claBizType != null) {
                parcel.writeInt(1)
                parcel.writeInt(claBizType!!)
            } else {
                parcel.writeInt(0)
            }
            parcel.writeString(originPrice)
            parcel.writeString(buyTypeName)
            parcel.writeString(classSources)
            parcel.writeString(buyType)
            if (bookDetail != null) {
                parcel.writeInt(1)
                bookDetail!!.writeToParcel(parcel, 0)
            } else {
                parcel.writeInt(0)
            }
            parcel.writeString(showMsg)
            if (coupon != null) {
                parcel.writeInt(1)
                coupon!!.writeToParcel(parcel, 0)
            } else {
                parcel.writeInt(0)
            }
            if (reminderInfo != null) {
                parcel.writeInt(1)
                reminderInfo!!.writeToParcel(parcel, 0)
            } else {
                parcel.writeInt(0)
            }
            parcel.writeString(buyTypeTotal)
            parcel.writeString(buyTypeActual)
            parcel.writeString(buyTypeActualExtend)
            parcel.writeString(replayPage)
            // Writes the outer size, then each inner list's size followed by its elements, to
            // match the nested read in the constructor.
            if (bindingStages != null) {
                parcel.writeInt(1)
                parcel.writeInt(bindingStages!!.size)
                for (list in bindingStages!!) {
                    parcel.writeInt(list.size)
                    for (item in list){
                        parcel.writeInt(item)
                    }
                }
            } else {
                parcel.writeInt(0)
            }
            if (canCancel != null) {
                parcel.writeInt(1)
                parcel.writeInt(canCancel!!)
            } else {
                parcel.writeInt(0)
            }
            parcel.writeString(pageJumpRoute)
            // businessBelong is non-nullable, so no flag is written, and the constructor reads it
            // back with a not-null assertion.
            parcel.writeString(businessBelong)
            if (rootOrderGroupType != null) {
                parcel.writeInt(1)
                parcel.writeInt(rootOrderGroupType!!)
            } else {
                parcel.writeInt(0)
            }
            parcel.writeString(productType)
            if (trialClass != null) {
                parcel.writeInt(1)
                trialClass!!.writeToParcel(parcel, 0)
            } else {
                parcel.writeInt(0)
            }
            // stageMustOrderWithFirst is the last value in this bean's record and is a bare 0 or
            // 1.
            parcel.writeInt(if (stageMustOrderWithFirst) 1 else 0)
        }

        // 分期样式缓存，动态计算的结果
        private var stagingStyleCache: StagingStyle? = null
        // A single lock object guards both the check-and-compute in getStagingStyle and the reset
        // in clearStagingStyle, so concurrent callers share one computed value. The cache is not
        // updated when bindingStages, stageType, stages or isSplitStage change. After changing any
        // of them, call clearStagingStyle so the next read recomputes.
        private val stagingStyleLock = Any()
        // 手动清除缓存，下次获取时重新计算
        fun clearStagingStyle(){
            synchronized(stagingStyleLock){
                stagingStyleCache = null
            }
        }
        // Computes the style on the first call or after a clear, and otherwise returns the cached
        // value. The not-null assertion holds because the cache is filled inside the same locked
        // block. An object created from a parcel starts with an empty cache, so its style is
        // recomputed.
        fun getStagingStyle():StagingStyle{
            synchronized(stagingStyleLock){
                if(stagingStyleCache == null){
                    stagingStyleCache = refreshStagingStyle()
                }
                return stagingStyleCache!!
            }
        }
        // The checks run in priority order. A non-null bindingStages, even an empty one, always
        // gives STYLE_STAGES_MERGE. Otherwise stageType 1 selects the split styles, and any other
        // value, including null, selects the no-split styles based on how many stages there are
        // and whether they are selectable.
        private fun refreshStagingStyle(): StagingStyle {
            return if (bindingStages != null) {
                StagingStyle.STYLE_STAGES_MERGE
            } else if (stageType == 1) {
                // An empty stages list leaves this flag false, so stageType 1 with no stages gives
                // STYLE_SPLIT_DISABLE, the same result as a null list.
                var isStageEnable = false
                val stylee = stages?.let {
                    it.forEach {
                        if (isStageEnable(it)) {
                            isStageEnable = true
                        }
                    }
                    // With at least one selectable stage, isSplitStage exactly true gives
                    // SPLIT_SINGLE. Both false and null fall through to SPLIT_MERGE.
                    if (!isStageEnable) {
                        StagingStyle.STYLE_SPLIT_DISABLE
                    } else {
                        // 是否为单操作分期
                        if (isSplitStage == true) {
                            StagingStyle.STYLE_SPLIT_SINGLE
                        } else {
                            // 合并 需要显示层级的分期
                            StagingStyle.STYLE_SPLIT_MERGE
                        }
                    }
                } ?: run {
                    StagingStyle.STYLE_SPLIT_DISABLE
                }
                stylee
            } else {
                // For stageType not equal to 1: null or empty stages give NO_SPLIT_DISABLE, and
                // one stage picks between the single enabled and disabled styles. Two or more
                // stages give MULTI_ENABLE if any stage is selectable. For example, canSelect
                // values [0, 1, 0] give STYLE_NO_SPLIT_MULTI_ENABLE.
                stages?.let {
                    when (it.size) {
                        0 -> {
                            StagingStyle.STYLE_NO_SPLIT_DISABLE
                        }
                        1 -> {
                            if (isStageEnable(it[0])) {
                                StagingStyle.STYLE_NO_SPLIT_SINGLE_ENABLE
                            } else {
                                StagingStyle.STYLE_NO_SPLIT_SINGLE_DISABLE
                            }
                        }
                        else -> {
                            // Scans every stage without stopping early. Only whether at least one
                            // match exists affects the result.
                            var isExistStagATR = false
                            stages?.forEach {
                                if (isStageEnable(it)) {
                                    isExistStagATR = true
                                }
                            }
                            if (isExistStagATR) {
                                StagingStyle.STYLE_NO_SPLIT_MULTI_ENABLE
                            } else {
                                StagingStyle.STYLE_NO_SPLIT_MULTI_DISABLE
                            }
                        }
                    }
                } ?: run {
                    StagingStyle.STYLE_NO_SPLIT_DISABLE
                }
            }
        }

        // A stage counts as selectable only when canSelect is exactly 1. A null stage, a null
        // canSelect or any other value counts as not selectable.
        fun isStageEnable(it: StageItem?) = it?.canSelect == 1

        companion object CREATOR : Parcelable.Creator<OrderClassItem> {
            override fun createFromParcel(parcel: Parcel): OrderClassItem {
                return OrderClassItem(parcel)
            }

            override fun newArray(size: Int): Array<OrderClassItem?> {
                return arrayOfNulls(size)
            }
        }


    }

    /**
     * Book detail attached to a class item. Its layout is: stockId, a flagged Long payTime, name,
     * a flagged payed int, tip, then a flagged price int.
     */
    @Suppress("DEPRECATION")
    class BookItem(
        var stockId: String? = null,
        var payTime: Long? = null,
        var name: String? = null,
        var payed: Int? = null,
        var tip: String? = null,
        var price: Int? = null

    ) : Parcelable {

        /**
         * Reads in the same order writeToParcel writes. The Long field uses readLong, so it has to
         * stay paired with writeLong.
         */
        private constructor(parcel: Parcel) : this(
            parcel.readString(),
            if (parcel.readInt() != 0) parcel.readLong() else null,
            parcel.readString(),
            if (parcel.readInt() != 0) parcel.readInt() else null,
            parcel.readString(),
            if (parcel.readInt() != 0) parcel.readInt() else null

        )

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Each nullable number gets a 1 or 0 presence flag first, so null and 0 remain different
         * after a round trip.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(stockId)
            if (payTime != null) {
                parcel.writeInt(1)
                parcel.writeLong(payTime!!)
            } else {
                parcel.writeInt(0)
            }
            parcel.writeString(name)
            if (payed != null) {
                parcel.writeInt(1)
                parcel.writeInt(payed!!)
            } else {
                parcel.writeInt(0)
            }
            parcel.writeString(tip)
            if (price != null) {
                parcel.writeInt(1)
                parcel.writeInt(price!!)
            } else {
                parcel.writeInt(0)
            }
        }

        companion object CREATOR : Parcelable.Creator<BookItem> {
            override fun createFromParcel(parcel: Parcel): BookItem {
                return BookItem(parcel)
            }

            override fun newArray(size: Int): Array<BookItem?> {
                return arrayOfNulls(size)
            }
        }

    }

    /**
     * One installment option for a class item. Its canSelect value decides whether the option
     * counts as selectable when staging styles are worked out. replayCourseCount is non-null and
     * goes last, written as a bare int.
     */
    class StageItem(
        var stockId: String? = null,
        var canSelect: Int? = null,
        var payTime: Long? = null,
        var stagesNum: Int? = null,
        var stagesName: String? = null,
        var startCurriculumTime: String? = null,
        var endCurriculumTime: String? = null,
        var startCurriculumNum: Int? = null,
        var endCurriculumNum: Int? = null,
        var startDate: String? = null,
        var endDate: String? = null,
        var price: Int? = null,
        var curriculumCountName: String? = null,
        var promotionType: String? = null,
        var promotionName: String? = null,
        var replayCourseCount: Int = 0
    ) : Parcelable {
        /**
         * Reads fields in the order writeToParcel writes them: flagged ints and the flagged Long
         * come after their presence int, and plain strings are read directly.
         */
        private constructor(parcel: Parcel) : this(
            parcel.readString(),
            if (parcel.readInt() != 0) parcel.readInt() else null,
            if (parcel.readInt() != 0) parcel.readLong() else null,
            if (parcel.readInt() != 0) parcel.readInt() else null,
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() != 0) parcel.readInt() else null,
            if (parcel.readInt() != 0) parcel.readInt() else null,
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() != 0) parcel.readInt() else null,
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt()
        )

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Mirrors the constructor. Strings need no flag, because Parcel.writeString stores null
         * itself and readString returns it.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(stockId)
            if (canSelect != null) {
                parcel.writeInt(1)
                parcel.writeInt(canSelect!!)
            } else {
                parcel.writeInt(0)
            }
            if (payTime != null) {
                parcel.writeInt(1)
                parcel.writeLong(payTime!!)
            } else {
                parcel.writeInt(0)
            }
            if (stagesNum != null) {
                parcel.writeInt(1)
                parcel.writeInt(stagesNum!!)
            } else {
                parcel.writeInt(0)
            }
            parcel.writeString(stagesName)
            parcel.writeString(startCurriculumTime)
            parcel.writeString(endCurriculumTime)
            if (startCurriculumNum != null) {
                parcel.writeInt(1)
                parcel.writeInt(startCurriculumNum!!)
            } else {
                parcel.writeInt(0)
            }
            if (endCurriculumNum != null) {
                parcel.writeInt(1)
                parcel.writeInt(endCurriculumNum!!)
            } else {
                parcel.writeInt(0)
            }
            parcel.writeString(startDate)
            parcel.writeString(endDate)
            if (price != null) {
                parcel.writeInt(1)
                parcel.writeInt(price!!)
            } else {
                parcel.writeInt(0)
            }
            parcel.writeString(curriculumCountName)
            parcel.writeString(promotionType)
            parcel.writeString(promotionName)
            // Written without a flag because the property is non-nullable and defaults to 0.
            parcel.writeInt(replayCourseCount)
        }

        companion object CREATOR : Parcelable.Creator<StageItem> {
            override fun createFromParcel(parcel: Parcel): StageItem {
                return StageItem(parcel)
            }

            override fun newArray(size: Int): Array<StageItem?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Intention data for a class item. Its times list holds SaveOrderRequest time objects, which
     * are not Parcelables, so each one is stored with Java serialization.
     */
    class Intentions(
        var totalCurriculumCount: Int? = null,
        var ruleType: Int? = null,
        var timeTypeName: String? = null,
        var timeTypeId: String? = null,
        var venueId: String? = null,
        var teacherId: String? = null,
        var times: List<SaveOrderRequest.ClassPromotionsBean.Time>? = null

    ) : Parcelable {
        /**
         * Reads two flagged ints, four strings, and then the flagged, counted times list.
         */
        private constructor(parcel: Parcel) : this(
            if (parcel.readInt() != 0) parcel.readInt() else null,
            if (parcel.readInt() != 0) parcel.readInt() else null,
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() != 0) {
                // Each element is read with readSerializable and cast to the time type. The cast
                // relies on writeToParcel having written only objects of that type at these
                // positions.
                MutableList<SaveOrderRequest.ClassPromotionsBean.Time>(parcel.readInt()) {
                    parcel.readSerializable() as SaveOrderRequest.ClassPromotionsBean.Time
                }
            } else {
                null
            }
        )

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Writes the same sequence the constructor reads. Serialized time objects come last, after
         * the count.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            if (totalCurriculumCount != null) {
                parcel.writeInt(1)
                parcel.writeInt(totalCurriculumCount!!)
            } else {
                parcel.writeInt(0)
            }
            if (ruleType != null) {
                parcel.writeInt(1)
                parcel.writeInt(ruleType!!)
            } else {
                parcel.writeInt(0)
            }
            parcel.writeString(timeTypeName)
            parcel.writeString(timeTypeId)
            parcel.writeString(venueId)
            parcel.writeString(teacherId)
            if (times != null) {
                parcel.writeInt(1)
                parcel.writeInt(times!!.size)
                for (item in times!!) {
                    // Each writeSerializable record delimits itself, so the elements can be
                    // written back to back after the count.
                    parcel.writeSerializable(item)
                }
            } else {
                parcel.writeInt(0)
            }
        }

        companion object CREATOR : Parcelable.Creator<Intentions> {
            override fun createFromParcel(parcel: Parcel): Intentions {
                return Intentions(parcel)
            }

            override fun newArray(size: Int): Array<Intentions?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * 课程中赠品券的信息
     */
    class CouponItem(
        var tagText: String? = null,
        var priceTagText: String? = null,
        var unclaimedCount: Int? = null
    ) : Parcelable {
        /**
         * Reads two strings and then a flagged unclaimedCount, matching the write order.
         */
        private constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() != 0) parcel.readInt() else null
        )

        override fun describeContents(): Int {
            return 0
        }

        /**
         * unclaimedCount gets a presence flag so that null and 0 stay distinct.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(tagText)
            parcel.writeString(priceTagText)
            if (unclaimedCount != null) {
                parcel.writeInt(1)
                parcel.writeInt(unclaimedCount!!)
            } else {
                parcel.writeInt(0)
            }
        }

        companion object CREATOR : Parcelable.Creator<CouponItem> {
            override fun createFromParcel(parcel: Parcel): CouponItem {
                return CouponItem(parcel)
            }

            override fun newArray(size: Int): Array<CouponItem?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * 课程中提醒相关的信息
     */
    class ReminderInfoItem(
        var reminderType: Int? = null,
        var reminderValue: String? = null,
        var actionUrl: String? = null
    ) : Parcelable {
        /**
         * Reads a flagged reminderType and then the two strings, in write order.
         */
        private constructor(parcel: Parcel) : this(
            if (parcel.readInt() != 0) parcel.readInt() else null,
            parcel.readString(),
            parcel.readString()
        )

        override fun describeContents(): Int {
            return 0
        }

        /**
         * The int field comes first with its flag, followed by the two strings.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            if (reminderType != null) {
                parcel.writeInt(1)
                parcel.writeInt(reminderType!!)
            } else {
                parcel.writeInt(0)
            }
            parcel.writeString(reminderValue)
            parcel.writeString(actionUrl)
        }

        companion object CREATOR : Parcelable.Creator<ReminderInfoItem> {
            override fun createFromParcel(parcel: Parcel): ReminderInfoItem {
                return ReminderInfoItem(parcel)
            }

            override fun newArray(size: Int): Array<ReminderInfoItem?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * 体验课信息
     */
    class TrialClass(
        var priceShowType: Int? = null,
        var trialRule: String? = null
    ) : Parcelable {
        /**
         * Reads a flagged priceShowType and then trialRule.
         */
        private constructor(parcel: Parcel) : this(
            if (parcel.readInt() != 0) parcel.readInt() else null,
            parcel.readString()
        )

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Mirrors the constructor: the flagged int first, then the string.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            if (priceShowType != null) {
                parcel.writeInt(1)
                parcel.writeInt(priceShowType!!)
            } else {
                parcel.writeInt(0)
            }
            parcel.writeString(trialRule)
        }

        companion object CREATOR : Parcelable.Creator<TrialClass> {
            override fun createFromParcel(parcel: Parcel): TrialClass {
                return TrialClass(parcel)
            }

            override fun newArray(size: Int): Array<TrialClass?> {
                return arrayOfNulls(size)
            }
        }
    }
    /**
     * 老师信息
     */
    class TeacherInfo(
        var teacherTypeName: String? = null,
        var teacherList: List<TeacherInfoItem>? = null
    ) : Parcelable {
        /**
         * Reads teacherTypeName and then a flagged, counted list of TeacherInfoItem records, each
         * read through its CREATOR.
         */
        private constructor(parcel: Parcel) : this(
            parcel.readString(),
            if (parcel.readInt() != 0) {
                MutableList<TeacherInfoItem>(parcel.readInt()) {
                    TeacherInfoItem.CREATOR.createFromParcel(parcel)
                }
            } else {
                null
            }
        )

        override fun describeContents(): Int {
            return 0
        }

        /**
         * The list layout matches the other lists: flag, size, then items written inline with
         * flags 0.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(teacherTypeName)
            if (teacherList != null) {
                parcel.writeInt(1)
                parcel.writeInt(teacherList!!.size)
                for (item in teacherList!!) {
                    item.writeToParcel(parcel, 0)
                }
            } else {
                parcel.writeInt(0)
            }
        }

        companion object CREATOR : Parcelable.Creator<TeacherInfo> {
            override fun createFromParcel(parcel: Parcel): TeacherInfo {
                return TeacherInfo(parcel)
            }

            override fun newArray(size: Int): Array<TeacherInfo?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * A single teacher entry made of three plain strings, each of which may be null.
     */
    class TeacherInfoItem(
        var teacherId: String? = null,
        var teacherName: String? = null,
        var teacherUrl: String? = null
    ) : Parcelable {
        /**
         * Three strings are read in the order they were written. Null survives the round trip
         * through writeString and readString.
         */
        private constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
        )

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(teacherId)
            parcel.writeString(teacherName)
            parcel.writeString(teacherUrl)
        }

        companion object CREATOR : Parcelable.Creator<TeacherInfoItem> {
            override fun createFromParcel(parcel: Parcel): TeacherInfoItem {
                return TeacherInfoItem(parcel)
            }

            override fun newArray(size: Int): Array<TeacherInfoItem?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Has the same layout as TeacherInfo, with tutorTypeName followed by a flagged, counted list
     * of TutorInfoItem.
     */
    class TutorInfo(
        var tutorTypeName: String? = null,
        var tutorList: List<TutorInfoItem>? = null
    ) : Parcelable {
        /**
         * Reads the type name and then the list. A flag of 0 yields null rather than an empty
         * list.
         */
        private constructor(parcel: Parcel) : this(
            parcel.readString(),
            if (parcel.readInt() != 0) {
                MutableList<TutorInfoItem>(parcel.readInt()) {
                    TutorInfoItem.CREATOR.createFromParcel(parcel)
                }
            } else {
                null
            }
        )

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Writes the name and then the list with its size prefix, in constructor order.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(tutorTypeName)
            if (tutorList != null) {
                parcel.writeInt(1)
                parcel.writeInt(tutorList!!.size)
                for (item in tutorList!!) {
                    item.writeToParcel(parcel, 0)
                }
            } else {
                parcel.writeInt(0)
            }
        }

        companion object CREATOR : Parcelable.Creator<TutorInfo> {
            override fun createFromParcel(parcel: Parcel): TutorInfo {
                return TutorInfo(parcel)
            }

            override fun newArray(size: Int): Array<TutorInfo?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * A single tutor entry made of three plain strings, each of which may be null.
     */
    class TutorInfoItem(
        var tutorEmpNo: String? = null,
        var tutorName: String? = null,
        var tutorUrl: String? = null
    ) : Parcelable {
        /**
         * Reads the three strings in the same order writeToParcel stores them.
         */
        private constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
        )

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(tutorEmpNo)
            parcel.writeString(tutorName)
            parcel.writeString(tutorUrl)
        }

        companion object CREATOR : Parcelable.Creator<TutorInfoItem> {
            override fun createFromParcel(parcel: Parcel): TutorInfoItem {
                return TutorInfoItem(parcel)
            }

            override fun newArray(size: Int): Array<TutorInfoItem?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * 课程支持分期样式
     * 通过是否有绑定分期来区分：
     * 1.非绑定分期
     *     1.1 一个分期（分期、不分期）
     *     1.2 无分期/全部分期不可选定
     *     1.3 多个分期
     * 2.绑定分期
     */
    enum class StagingStyle {
        /**
         * Produced when stageType is 1 but stages is null, empty, or contains no stage whose
         * canSelect is 1.
         */
        STYLE_SPLIT_DISABLE, // 分期不可选样式
        /**
         * Produced when stageType is 1, at least one stage is selectable, and isSplitStage is
         * true.
         */
        STYLE_SPLIT_SINGLE, // 分期单层样式
        /**
         * Produced when stageType is 1, at least one stage is selectable, and isSplitStage is
         * false or null.
         */
        STYLE_SPLIT_MERGE, // 分期合并层叠样式
        /**
         * Produced when stageType is not 1 and stages is null or empty.
         */
        STYLE_NO_SPLIT_DISABLE, // 不分期 不可选样式
        /**
         * Produced when stageType is not 1 and there is exactly one stage, which has canSelect 1.
         */
        STYLE_NO_SPLIT_SINGLE_ENABLE, // 不分期 单层可选样式
        /**
         * Produced when stageType is not 1 and there is exactly one stage, which is not
         * selectable.
         */
        STYLE_NO_SPLIT_SINGLE_DISABLE, // 不分期 单层不可选样式
        /**
         * Produced when stageType is not 1, there are two or more stages, and at least one is
         * selectable.
         */
        STYLE_NO_SPLIT_MULTI_ENABLE, // 不分期 多层含可选样式
        /**
         * Produced when stageType is not 1, there are two or more stages, and none is selectable.
         */
        STYLE_NO_SPLIT_MULTI_DISABLE, // 不分期 多层不可选样式
        /**
         * Produced whenever bindingStages is non-null. This check comes before stageType and
         * stages are looked at.
         */
        STYLE_STAGES_MERGE // 分期绑定合并
    }
}
