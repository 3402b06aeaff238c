/*
 * Carries the result of creating an order, with its price breakdown, delivery address, promotion
 * groups of classes and expense lines, and lets it travel between Android components as a
 * Parcelable. The outer class and each nested bean pair a secondary constructor that reads a
 * Parcel with a writeToParcel that writes one. The two must visit fields in exactly the same order
 * and with the same types, because a Parcel stores no field names, only a flat run of values.
 * Nullable nested objects and lists start with an int flag, and each list also carries its size
 * and a flag per element, so the reader knows how many values to consume. Every type has a
 * companion named CREATOR, which the Android framework looks up to rebuild instances.
 */
package com.garrora.xes.business.course.mvvm.detail.entity

import android.os.Parcel
import android.os.Parcelable

/**
 * Order result whose var properties all have defaults, so it can be built empty and filled field
 * by field; a parcel round trip restores every property, including null entries inside the two
 * lists.
 */
data class CreateOrderResult(
    var priceInfo: PriceInfoBean? = null,
    var orderAddress: OrderAddressBean? = null,
    var createTime: Long = 0,
    var orderCreateTime: Long = 0,
    var expireTimeval: Int = 0,
    var orderToken: String? = null,
    var shouldOneKey: String? = null,
    var orderNo: String? = null,
    var orderId: String? = null,
    var shouldMail: Boolean = false,
    var isOrderFlag: Boolean = false,
    var stuShouldRegFee: Int = 0,
    var promotGroups: List<PromotGroupsBean?>? = null,
    var expenseDetails: List<ExpenseDetailsBean?>? = null,
    var expenseDescription: String? = null,
    var registId: String? = null,
    var msgCode: Int = -1,
    var code: String? = null,
    var msg: String? = null,
    var diagnoseUrl: String? = null,
    var diagnoseTitle: String? = null,
    var diagnoseContent: String? = null,
    var refundInfo: String? = null,
    var isVirtualProduct: String? = null
):Parcelable {
    /**
     * True only when shouldOneKey is exactly the string "1"; null, "0" or any other text gives
     * false. Kotlin's == accepts a null right-hand side, so no safe call is needed.
     */
    fun isShouldOneKeyPay() = "1" == shouldOneKey
    /**
     * Turns the String property isVirtualProduct into a Boolean by the same rule: "1" means true,
     * and every other value, null included, means false.
     */
    fun isVirtualProduct_2() = "1" == isVirtualProduct

    /**
     * Rebuilds an instance by reading values in the order writeToParcel wrote them. Kotlin
     * evaluates the argument expressions left to right, so the argument order here is the read
     * order, and moving one argument shifts every read after it.
     */
    constructor(parcel: Parcel) : this(
        if ( parcel.readInt() != 0 ) {
            // Presence flag: writeToParcel writes 1 before a nested PriceInfoBean and 0 when
            // priceInfo is null. Any nonzero value counts as present, and a 0 consumes no nested
            // bytes, leaving the property null.
            PriceInfoBean.CREATOR.createFromParcel(parcel)
        } else {
            null
        },
        if ( parcel.readInt() != 0 ) {
            OrderAddressBean.CREATOR.createFromParcel(parcel)
        } else {
            null
        },
        parcel.readLong(),
        parcel.readLong(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt(),
        if ( parcel.readInt() != 0 ) {
            // The list branch reads a size, then for each slot a flag and, when the flag is
            // nonzero, a nested bean. A written list [g, null] therefore comes back with two
            // entries, the second one null.
            arrayListOf<PromotGroupsBean?>().apply {
                // repeat with a zero or negative count runs no iterations, so such a size yields
                // an empty list rather than an error.
                repeat(parcel.readInt()){
                    add(if (parcel.readInt() != 0) PromotGroupsBean.CREATOR.createFromParcel(parcel) else null)
                }
            }
        } else {
            null
        },
        if ( parcel.readInt() != 0 ) {
            // expenseDetails uses the same framing as promotGroups, which keeps a null list and an
            // empty list apart: null reads a single 0, while an empty list reads 1 and then a size
            // of 0.
            arrayListOf<ExpenseDetailsBean?>().apply {
                repeat(parcel.readInt()){
                    add(if (parcel.readInt() != 0) ExpenseDetailsBean.CREATOR.createFromParcel(parcel) else null)
                }
            }
        } else {
            null
        },
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {

    }

    /**
     * Writes every property in constructor order. Nested beans are written inline right after
     * their presence flag, not through writeParcelable, so no class name is stored and the reader
     * must know which type sits at each position.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (priceInfo != null) {
            parcel.writeInt(1)
            // priceInfo is a var property, so Kotlin will not smart cast it after the check above;
            // the safe call lets this compile, while the check above decides which flag is
            // written.
            priceInfo?.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        if (orderAddress != null) {
            parcel.writeInt(1)
            orderAddress?.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }

        // createTime and orderCreateTime are Longs and must pair with readLong; writing an Int
        // here instead would shift every later read by four bytes.
        parcel.writeLong(createTime)
        parcel.writeLong(orderCreateTime)
        parcel.writeInt(expireTimeval)
        parcel.writeString(orderToken)
        parcel.writeString(shouldOneKey)
        parcel.writeString(orderNo)
        parcel.writeString(orderId)
        // Booleans travel as ints, 1 for true and 0 for false; the reader treats any nonzero value
        // as true.
        parcel.writeInt(if (shouldMail) 1 else 0)
        parcel.writeInt(if (isOrderFlag) 1 else 0)
        parcel.writeInt(stuShouldRegFee)
        // Worked example: promotGroups = [g, null] writes 1 (list present), 2 (size), 1 followed
        // by g's own fields, then 0 for the null slot. A null list writes a single 0.
        if (promotGroups != null) {
            parcel.writeInt(1)
            // The !! relies on the null check just above; the property is read again here because
            // a var cannot be smart cast.
            parcel.writeInt(promotGroups!!.size)
            promotGroups?.forEach {
                if (it != null) {
                    parcel.writeInt(1)
                    it.writeToParcel(parcel, 0)
                } else {
                    parcel.writeInt(0)
                }
            }
        } else {
            parcel.writeInt(0)
        }
        if (expenseDetails != null) {
            parcel.writeInt(1)
            parcel.writeInt(expenseDetails!!.size)
            expenseDetails?.forEach {
                if (it != null) {
                    parcel.writeInt(1)
                    it.writeToParcel(parcel, 0)
                } else {
                    parcel.writeInt(0)
                }
            }
        } else {
            parcel.writeInt(0)
        }
        // From here on, nullable Strings need no presence flag, because writeString accepts null
        // and readString returns it as null.
        parcel.writeString(expenseDescription)

        parcel.writeString(registId)
        // msgCode is written as a plain Int, so its default of -1 survives the round trip
        // unchanged.
        parcel.writeInt(msgCode)
        parcel.writeString(code)
        parcel.writeString(msg)
        parcel.writeString(diagnoseUrl)
        parcel.writeString(diagnoseTitle)
        parcel.writeString(diagnoseContent)
        parcel.writeString(refundInfo)
        parcel.writeString(isVirtualProduct)
    }

    /**
     * Returns 0 because none of the written values is a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR makes Kotlin emit a static CREATOR field on the class, which
     * the Parcelable contract requires for unmarshalling.
     */
    companion object CREATOR : Parcelable.Creator<CreateOrderResult> {
        override fun createFromParcel(parcel: Parcel): CreateOrderResult {
            // Delegates to the Parcel-reading constructor, which consumes exactly the values
            // writeToParcel produced for one instance.
            return CreateOrderResult(parcel)
        }

        override fun newArray(size: Int): Array<CreateOrderResult?> {
            // Returns an array of the requested length with every slot null, as the
            // Parcelable.Creator contract expects for typed arrays.
            return arrayOfNulls(size)
        }
    }


    /**
     * Price breakdown in which every field is an Int except lastPrice, a Double; the constructor
     * and writeToParcel mirror that mixed layout slot for slot.
     */
    data class PriceInfoBean(
        var crAmount: Int = 0,//实得价格
        var lastPrice: Double = 0.0,
        var drDiscount: Int = 0,
        var dcDiscount: Int = 0,
        var activityDiscount: Int = 0,
        var regFee: Int = 0,//实退价格
        var passPrice: Int = 0,//现价
        var sourcePrice: Int = 0//参考价格

    ):Parcelable {
        /**
         * Reads eight values. The second must be readDouble to match lastPrice, since reading it
         * as an Int would misalign the six Ints after it.
         */
        constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readDouble(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt()
        ) {
        }

        /**
         * Writes in declaration order with no flags, because no field here is nullable.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(crAmount)
            parcel.writeDouble(lastPrice)
            parcel.writeInt(drDiscount)
            parcel.writeInt(dcDiscount)
            parcel.writeInt(activityDiscount)
            parcel.writeInt(regFee)
            parcel.writeInt(passPrice)
            parcel.writeInt(sourcePrice)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<PriceInfoBean> {
            override fun createFromParcel(parcel: Parcel): PriceInfoBean {
                return PriceInfoBean(parcel)
            }

            override fun newArray(size: Int): Array<PriceInfoBean?> {
                return arrayOfNulls(size)
            }
        }
    }


    /**
     * Delivery address made of twelve nullable strings and one Boolean, stored in the parcel in
     * declaration order.
     */
    data class OrderAddressBean(
        var provinceId: String? = null,
        var provinceName: String? = null,
        var cityId: String? = null,
        var cityName: String? = null,
        var countyId: String? = null,
        var countyName: String? = null,
        var detailAddress: String? = null,
        var postcode: String? = null,
        var mobilephoneNumber: String? = null,
        var phoneNumber: String? = null,
        var recipientName: String? = null,
        var studentAddressId: String? = null,
        var orderAddrAvailable: Boolean = false

    ):Parcelable{
        /**
         * The final readInt maps to orderAddrAvailable; all twelve reads before it are strings
         * that may come back null.
         */
        constructor(parcel: Parcel) : this(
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
            parcel.readInt()!=0
        ) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(provinceId)
            parcel.writeString(provinceName)
            parcel.writeString(cityId)
            parcel.writeString(cityName)
            parcel.writeString(countyId)
            parcel.writeString(countyName)
            parcel.writeString(detailAddress)
            parcel.writeString(postcode)
            parcel.writeString(mobilephoneNumber)
            parcel.writeString(phoneNumber)
            parcel.writeString(recipientName)
            parcel.writeString(studentAddressId)
            // orderAddrAvailable is written last, so a new field added before it must go in the
            // same position in both this method and the constructor.
            parcel.writeInt(if(orderAddrAvailable)1 else 0)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<OrderAddressBean> {
            override fun createFromParcel(parcel: Parcel): OrderAddressBean {
                return OrderAddressBean(parcel)
            }

            override fun newArray(size: Int): Array<OrderAddressBean?> {
                return arrayOfNulls(size)
            }
        }

    }


    /**
     * One promotion group with its own nullable list of classes. The group is written inline
     * inside CreateOrderResult's promotGroups framing, and its classes use the same flag, size and
     * per-element flag framing one level deeper.
     */
    data class PromotGroupsBean(

        var promotionId: String? = null,
        var promotionName: String? = null,
        var promotionDescription: String? = null,
        var havePromotion: Boolean = false,
        var classes: List<ClassesBean?>? = null

    ):Parcelable{
        /**
         * classes is read last, after the three strings and the havePromotion flag, matching the
         * order in writeToParcel.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt() != 0,
            if ( parcel.readInt() != 0 ) {
                arrayListOf<ClassesBean?>().apply {
                    repeat(parcel.readInt()){
                        add(if (parcel.readInt() != 0) ClassesBean.CREATOR.createFromParcel(parcel) else null)
                    }
                }
            } else {
                null
            }
        ) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(promotionId)
            parcel.writeString(promotionName)
            parcel.writeString(promotionDescription)
            parcel.writeInt(if (havePromotion) 1 else 0)
            // classes is a var, unlike the list properties of ClassesBean, so the size call below
            // needs !! even after this null check.
            if (classes != null) {
                parcel.writeInt(1)
                parcel.writeInt(classes!!.size)
                classes?.forEach {
                    if (it != null) {
                        parcel.writeInt(1)
                        it.writeToParcel(parcel, 0)
                    } else {
                        parcel.writeInt(0)
                    }
                }
            } else {
                parcel.writeInt(0)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<PromotGroupsBean> {
            override fun createFromParcel(parcel: Parcel): PromotGroupsBean {
                return PromotGroupsBean(parcel)
            }

            override fun newArray(size: Int): Array<PromotGroupsBean?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Expense line held entirely as nullable strings, price included, so parceling passes the
     * values through without any number conversion.
     */
    data class ExpenseDetailsBean(
        var name:String? = null,
        var price:String? = null,
        var positive:String? = null
    ):Parcelable{
        /**
         * Three string reads in declaration order; each may come back null.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
        ) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(name)
            parcel.writeString(price)
            parcel.writeString(positive)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<ExpenseDetailsBean> {
            override fun createFromParcel(parcel: Parcel): ExpenseDetailsBean {
                return ExpenseDetailsBean(parcel)
            }

            override fun newArray(size: Int): Array<ExpenseDetailsBean?> {
                return arrayOfNulls(size)
            }
        }
    }




    /**
     * One class offered in the order, with the longest parcel layout here: scalar and string
     * fields, then five lists, then more scalars and strings. page, count and pageSize default to
     * 1, 10 and 10 only when the object is built without those arguments; a parcel read replaces
     * them with the written values.
     */
    data class ClassesBean(

        var page: Int = 1,
        val count: Int = 10,
        var pageSize: Int = 10,
        var isSelectedApp:Boolean = false,
        val isEnable:Boolean = true,
        var claBizType: String? = null,
        var classId: String? = null,
        val className: String? = null,
        val classType: Int = 0,
        val classDateName: String? = null,
        val classTimeNames: String? = null,
        val gradeName: String? = null,
        val areaName: String? = null,
        val servicecenterName: String? = null,
        val venueName: String? = null,
        val teacherHostName: String? = null,
        val tutorId: String? = null,
        val tutorRealName: String? = null,
        var tutorTypeName: String? = null,
        val courseId: String? = null,
        val classroomName: String? = null,
        val registerId: String? = null,
        val activityId: String? = null,
        val classCreateTime: String? = null,
        val shouldMail: Boolean = false,
        val classCount: String? = null,
        val passedCount: String? = null,
        val tutorPictureUrl: String? = null,
        val classCouponFacePrice: String? = null,
        val couponPrice: Int = 0,
        val discount: Double = 0.0,
        val discountPrice: String? = null,
        val off: String? = null,
        val claPrice: String? = null,
        val claRefFeePrice: String? = null,
        val claActualRefFeePrice: String? = null,
        val originalPrice: String? = null,
        val shouldPrice: String? = null,
        val actualPrice: String? = null,
        val classActualPrice: Double = 0.0,
        val offPrice: String? = null,
        val unitePrice: String? = null,
        val teachers: List<TeachersBean?>? = null,
        val classExpenseDetails: List<*>? = null,
        val coupons: List<Coupon?>? = null,
        val stages: ArrayList<Stages?>? = null,
        val promotions: List<*>? = null,
        val is_given: Int = 0,
        val usedCoupon: Boolean = false,
        var showCouponMsg: String? = null,
        var actualCouponValue: String? = null,
        var buyType: String? = null,
        var stockId: List<String>? = null,
        var bookStockId: String? = null,
        var goodsType: String? = null,
        var onlyBookFlag:Boolean = false,
        var tagId: String? = null,
        var tagName: String? = null,
        var cst_class_time: String? = null,
        var scholarshipPrice:String? = null,
        var buyTypeTotal:String? = null,
        var buyTypeActual:String? = null,
        var buyTypeReplay:String? = null,
        var replayPage:String? = null,
        var cityId: String? = null,
        var subjectNames: String? = null

        ):Parcelable{
        // Reads the fields in the sequence writeToParcel uses. The first five reads are ints for
        // page, count, pageSize and the two Booleans. Between them and the lists, the only
        // non-string reads are classType, shouldMail, couponPrice, discount and classActualPrice,
        // the last two as Doubles.
        constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt(),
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
            parcel.readInt() != 0,
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt(),
            parcel.readDouble(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readDouble(),
            parcel.readString(),
            parcel.readString(),
            if ( parcel.readInt() != 0 ) {
                arrayListOf<TeachersBean?>().apply {
                    repeat(parcel.readInt()){
                        add(if (parcel.readInt() != 0) TeachersBean.CREATOR.createFromParcel(parcel) else null)
                    }
                }
            } else {
                null
            },
            if ( parcel.readInt() != 0 ) {
                // classExpenseDetails has no declared element type, so each element is read with
                // readValue. That call first reads the type tag written by writeValue, so these
                // elements carry no separate presence flag; writeValue encodes a null element
                // itself.
                arrayListOf<Any?>().apply {
                    repeat(parcel.readInt()){
                        add(parcel.readValue(Any::class.java.classLoader))
                    }
                }
            } else {
                null
            },
            if ( parcel.readInt() != 0 ) {
                arrayListOf<Coupon?>().apply {
                    repeat(parcel.readInt()){
                        add(if (parcel.readInt() != 0) Coupon.CREATOR.createFromParcel(parcel) else null)
                    }
                }
            } else {
                null
            },
            if ( parcel.readInt() != 0 ) {
                arrayListOf<Stages?>().apply {
                    repeat(parcel.readInt()){
                        add(if (parcel.readInt() != 0) Stages.CREATOR.createFromParcel(parcel) else null)
                    }
                }
            } else {
                null
            },
            if ( parcel.readInt() != 0 ) {
                // promotions is restored through the same readValue path as classExpenseDetails,
                // one tagged value per element after the flag and size.
                arrayListOf<Any?>().apply {
                    repeat(parcel.readInt()){
                        add(parcel.readValue(Any::class.java.classLoader))
                    }
                }
            } else {
                null
            },
            parcel.readInt(),
            parcel.readInt() != 0,
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.createStringArrayList(),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt() != 0,
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
        ) {
        }

        // Mirrors the constructor field for field. teachers, classExpenseDetails, coupons, stages
        // and promotions are val properties, so Kotlin smart casts them after each null check and
        // no !! is needed.
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(page)
            parcel.writeInt(count)
            parcel.writeInt(pageSize)
            parcel.writeInt(if (isSelectedApp) 1 else 0)
            parcel.writeInt(if (isEnable) 1 else 0)
            parcel.writeString(claBizType)
            parcel.writeString(classId)
            parcel.writeString(className)
            parcel.writeInt(classType)
            parcel.writeString(classDateName)
            parcel.writeString(classTimeNames)
            parcel.writeString(gradeName)
            parcel.writeString(areaName)
            parcel.writeString(servicecenterName)
            parcel.writeString(venueName)
            parcel.writeString(teacherHostName)
            parcel.writeString(tutorId)
            parcel.writeString(tutorRealName)
            parcel.writeString(tutorTypeName)
            parcel.writeString(courseId)
            parcel.writeString(classroomName)
            parcel.writeString(registerId)
            parcel.writeString(activityId)
            parcel.writeString(classCreateTime)
            parcel.writeInt(if (shouldMail) 1 else 0)
            parcel.writeString(classCount)
            parcel.writeString(passedCount)
            parcel.writeString(tutorPictureUrl)
            parcel.writeString(classCouponFacePrice)
            parcel.writeInt(couponPrice)
            parcel.writeDouble(discount)
            parcel.writeString(discountPrice)
            parcel.writeString(off)
            parcel.writeString(claPrice)
            parcel.writeString(claRefFeePrice)
            parcel.writeString(claActualRefFeePrice)
            parcel.writeString(originalPrice)
            parcel.writeString(shouldPrice)
            parcel.writeString(actualPrice)
            parcel.writeDouble(classActualPrice)
            parcel.writeString(offPrice)
            parcel.writeString(unitePrice)
            // teachers, coupons and stages write a 1 or 0 flag before each bean.
            // classExpenseDetails and promotions do not, because writeValue tags every value,
            // including null, by itself.
            if (teachers != null) {
                parcel.writeInt(1)
                parcel.writeInt(teachers.size)
                teachers.forEach {
                    if (it != null) {
                        parcel.writeInt(1)
                        it.writeToParcel(parcel, 0)
                    } else {
                        parcel.writeInt(0)
                    }
                }
            } else {
                parcel.writeInt(0)
            }
            // Example: classExpenseDetails = ["a", 5] writes 1, then 2, then two writeValue
            // records, each holding a type tag followed by the value.
            if (classExpenseDetails != null) {
                parcel.writeInt(1)
                parcel.writeInt(classExpenseDetails.size)
                classExpenseDetails.forEach {
                    parcel.writeValue(it)
                }
            } else {
                parcel.writeInt(0)
            }
            if (coupons != null) {
                parcel.writeInt(1)
                parcel.writeInt(coupons.size)
                coupons.forEach {
                    if (it != null) {
                        parcel.writeInt(1)
                        it.writeToParcel(parcel, 0)
                    } else {
                        parcel.writeInt(0)
                    }
                }
            } else {
                parcel.writeInt(0)
            }
            if (stages != null) {
                parcel.writeInt(1)
                parcel.writeInt(stages.size)
                stages.forEach {
                    if (it != null) {
                        parcel.writeInt(1)
                        it.writeToParcel(parcel, 0)
                    } else {
                        parcel.writeInt(0)
                    }
                }
            } else {
                parcel.writeInt(0)
            }
            if (promotions != null) {
                parcel.writeInt(1)
                parcel.writeInt(promotions.size)
                promotions.forEach {
                    parcel.writeValue(it)
                }
            } else {
                parcel.writeInt(0)
            }
            parcel.writeInt(is_given)
            parcel.writeInt(if (usedCoupon) 1 else 0)
            parcel.writeString(showCouponMsg)
            parcel.writeString(actualCouponValue)
            parcel.writeString(buyType)
            // writeStringList writes the count, or -1 for a null list, and then each string. The
            // constructor reads this with createStringArrayList, which returns null for -1, so
            // stockId needs no extra presence flag.
            parcel.writeStringList(stockId)
            parcel.writeString(bookStockId)
            parcel.writeString(goodsType)
            parcel.writeInt(if (onlyBookFlag) 1 else 0)
            parcel.writeString(tagId)
            parcel.writeString(tagName)
            parcel.writeString(cst_class_time)
            parcel.writeString(scholarshipPrice)
            parcel.writeString(buyTypeTotal)
            parcel.writeString(buyTypeActual)
            parcel.writeString(buyTypeReplay)
            parcel.writeString(replayPage)
            parcel.writeString(cityId)
            // subjectNames is the last value written, and the constructor's last readString must
            // stay paired with it.
            parcel.writeString(subjectNames)
        }

        override fun describeContents(): Int {
            return 0
        }
        companion object CREATOR : Parcelable.Creator<ClassesBean> {
            override fun createFromParcel(parcel: Parcel): ClassesBean {
                return ClassesBean(parcel)
            }

            override fun newArray(size: Int): Array<ClassesBean?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Teacher record made of six nullable strings and one Int for sex, read and written in
     * declaration order.
     */
    data class TeachersBean(
        var teacherId:String? = null,//老师id
        var teacherName:String? = null,//老师的昵称
        var name:String? = null,
        var realName:String? = null,
        var sex:Int = 0,//老师性别
        var pictureUrl:String? = null,//老师照片
        var teacherTypeName:String? = null //老师角色类型
    ):Parcelable{
        /**
         * The fifth read is an Int for sex; all the others are strings.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt(),
            parcel.readString(),
            parcel.readString()
        ) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(teacherId)
            parcel.writeString(teacherName)
            parcel.writeString(name)
            parcel.writeString(realName)
            parcel.writeInt(sex)
            parcel.writeString(pictureUrl)
            parcel.writeString(teacherTypeName)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<TeachersBean> {
            override fun createFromParcel(parcel: Parcel): TeachersBean {
                return TeachersBean(parcel)
            }

            override fun newArray(size: Int): Array<TeachersBean?> {
                return arrayOfNulls(size)
            }
        }

    }


    /**
     * Coupon values are kept as strings, so the parcel carries them verbatim in seven string slots
     * in declaration order.
     */
    data class Coupon(
        var id:String? = null,
        var couponId: String? = null,
        var couponNum: String? = null,
        var couponNo: String? = null,
        var actualValue: String? = null,//优惠券价格
        var faceValue: String? = null,//优惠券面值
        var couponCode: String? = null
    ):Parcelable{
        constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
        ) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(id)
            parcel.writeString(couponId)
            parcel.writeString(couponNum)
            parcel.writeString(couponNo)
            parcel.writeString(actualValue)
            parcel.writeString(faceValue)
            parcel.writeString(couponCode)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Coupon> {
            override fun createFromParcel(parcel: Parcel): Coupon {
                return Coupon(parcel)
            }

            override fun newArray(size: Int): Array<Coupon?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Installment entry laid out as eight strings, then usedCoupon as an int flag, goodsType as a
     * plain Int, isTimeUp as an int flag, and two trailing strings.
     */
    data class Stages(
        var payTime:String? = null,
        var stagesNum:String? = null,//期数
        var stagesName: String? = null,//第1期
        var startCurriculumTime: String? = null,//开始课节时间
        var endCurriculumTime: String? = null,//结束课节时间
        var price: String? = null,//价格
        var lastPrice: String? = null,//实际价格
        var shouldPrice: String? = null,//达优价价格
        var usedCoupon: Boolean = false,//优惠券
        var goodsType: Int = 0,//支付类型
        var isTimeUp:Boolean = true, //时间到
        var timeUpName:String? = null, //时间
        var originPrice: String? = null//原价
    ):Parcelable{
        /**
         * isTimeUp defaults to true only for direct construction. After a parcel read it takes
         * whatever int was written, and 0 gives false.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt() != 0,
            parcel.readInt(),
            parcel.readInt() != 0,
            parcel.readString(),
            parcel.readString()
        ) {
        }

        /**
         * Writes in the constructor's read order: usedCoupon and isTimeUp become 1 or 0, and
         * goodsType is written as its raw Int.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(payTime)
            parcel.writeString(stagesNum)
            parcel.writeString(stagesName)
            parcel.writeString(startCurriculumTime)
            parcel.writeString(endCurriculumTime)
            parcel.writeString(price)
            parcel.writeString(lastPrice)
            parcel.writeString(shouldPrice)
            parcel.writeInt(if (usedCoupon) 1 else 0)
            parcel.writeInt(goodsType)
            parcel.writeInt(if (isTimeUp) 1 else 0)
            parcel.writeString(timeUpName)
            parcel.writeString(originPrice)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Stages> {
            override fun createFromParcel(parcel: Parcel): Stages {
                return Stages(parcel)
            }

            override fun newArray(size: Int): Array<Stages?> {
                return arrayOfNulls(size)
            }
        }
    }

}
