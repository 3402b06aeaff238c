/*
 * Flattens a prepare-order result into an Android Parcel and rebuilds it from one, together with
 * the nested types it holds: refund text pieces, price info, contract, promotion groups with their
 * classes, delivery address, expense lines, curriculum text and teachers. Writing walks the object
 * tree depth-first: each writeToParcel writes its own fields and then calls writeToParcel on its
 * children. Reading mirrors this, with each CREATOR.createFromParcel calling the child CREATOR at
 * the same point in the stream. The stream carries no field names or version, so each reader must
 * consume values in exactly the order and with exactly the types its writer produced. Any field
 * added or moved must be changed in both methods at the same position.
 */
package com.garrora.xes.business.course.mvvm.coursepre1v1

import android.os.Parcel
import android.os.Parcelable
import android.os.Parcelable.Creator
import com.garrora.xes.app.common.ktx.entity.Coupon

/**
 * Order-level result in which every property is nullable and defaults to null, so an instance can
 * be built with any subset of fields. Nullable primitives and objects cross the Parcel as an int
 * presence flag (1 or 0) followed by the value only when the flag is 1. Lists add a size after the
 * flag. Strings rely on writeString and readString, which carry null themselves.
 */
class CreatePrepareOrderResult constructor(
    var goodsArrayKey: String?=null,
    var refundInfo: String?=null,
    var refundInfoFormat: List<RefundInfoItem>?=null,
    var createTime: Long?=null,
    var orderNo: String?=null,
    var isOrderFlag: Boolean?=null,
    var orderToken: String?=null,
    var shouldMail: Boolean?=null,
    var priceInfo: PriceInfoItem?=null,
    var contract: ContractItem?=null,
    var promotGroups: List<PromotGroupsItem>?=null,
    var orderAddress: OrderAddressBean?=null,
    var expenseDetails: List<ExpenseDetailsItem>?=null,
    var expenseDescription: String?=null,
    var stuShouldRegFee:Int?=null,
    var orderId: String?=null,
    var clientType: Int?=null,
    var platform: Int?=null,
    var orderPaymentTime: Int?=null,
    var goodsType: String?=null
): Parcelable {

    /**
     * The companion holds the CREATOR that Android's Parcelable contract looks up when it rebuilds
     * an instance of this class.
     */
    companion object {
        @JvmField
        val CREATOR: Creator<CreatePrepareOrderResult> = object : Creator<CreatePrepareOrderResult> {
            // Kotlin evaluates named arguments in the order they are written at the call site, not
            // in constructor parameter order. The textual order of these arguments is therefore
            // the read order and must match writeToParcel line by line. Each `if (source.readInt()
            // != 0)` consumes the presence flag before the value it guards.
            override fun createFromParcel(source: Parcel): CreatePrepareOrderResult = CreatePrepareOrderResult(
                goodsArrayKey = source.readString(), 
                refundInfo = source.readString(), 
                refundInfoFormat = if (source.readInt() != 0) {
                    // The size follows the presence flag. An empty list was written as flag 1 then
                    // size 0, so it reads back as an empty list rather than null.
                    val size = source.readInt()
                    // The size read from the stream becomes the initial capacity. A negative size
                    // would make the ArrayList constructor throw IllegalArgumentException.
                    val tmpRefundInfoFormat = ArrayList<RefundInfoItem>(size)
                    // Each RefundInfoItem.CREATOR call consumes exactly that item's fields, which
                    // leaves the stream positioned at the next item or at createTime.
                    repeat(size) {
                        tmpRefundInfoFormat.add(RefundInfoItem.CREATOR.createFromParcel(source))
                    }
                    // The block's last expression is its value, so this list becomes the argument
                    // for refundInfoFormat.
                    tmpRefundInfoFormat
                } else null, 
                createTime = if (source.readInt() != 0) source.readLong() else null, 
                orderNo = source.readString(), 
                isOrderFlag = if (source.readInt() != 0) source.readInt() != 0 else null, 
                orderToken = source.readString(), 
                shouldMail = if (source.readInt() != 0) source.readInt() != 0 else null, 
                priceInfo = if (source.readInt() != 0) PriceInfoItem.CREATOR.createFromParcel(source) else null, 
                contract = if (source.readInt() != 0) ContractItem.CREATOR.createFromParcel(source) else null, 
                promotGroups = if (source.readInt() != 0) {
                    // Same flag, size and items pattern as refundInfoFormat. Each PromotGroupsItem
                    // in turn reads its own nested classes list before the next group begins.
                    val size = source.readInt()
                    val tmpPromotGroups = ArrayList<PromotGroupsItem>(size)
                    repeat(size) {
                        tmpPromotGroups.add(PromotGroupsItem.CREATOR.createFromParcel(source))
                    }
                    tmpPromotGroups
                } else null, 
                orderAddress = if (source.readInt() != 0) OrderAddressBean.CREATOR.createFromParcel(source) else null, 
                expenseDetails = if (source.readInt() != 0) {
                    // Expense lines use the same layout. Each ExpenseDetailsItem reads a name,
                    // then a flagged boolean, then a flagged int.
                    val size = source.readInt()
                    val tmpExpenseDetails = ArrayList<ExpenseDetailsItem>(size)
                    repeat(size) {
                        tmpExpenseDetails.add(ExpenseDetailsItem.CREATOR.createFromParcel(source))
                    }
                    tmpExpenseDetails
                } else null, 
                expenseDescription = source.readString(), 
                stuShouldRegFee = if (source.readInt() != 0) source.readInt() else null, 
                orderId = source.readString(), 
                clientType = if (source.readInt() != 0) source.readInt() else null, 
                platform = if (source.readInt() != 0) source.readInt() else null, 
                orderPaymentTime = if (source.readInt() != 0) source.readInt() else null, 
                goodsType = source.readString()
            )

            // The framework uses newArray for typed arrays of this class. The slots start out
            // null, which is why the element type is nullable.
            override fun newArray(size: Int): Array<CreatePrepareOrderResult?> = arrayOfNulls(size)
        }
    }

    /**
     * The writer emits fields in the same order the CREATOR reads them, and passes 0 as flags to
     * every nested writeToParcel instead of forwarding its own flags.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(goodsArrayKey)
        dest.writeString(refundInfo)
        // A local copy of the var property is needed for Kotlin to smart-cast it to non-null. A
        // mutable property cannot be smart-cast, because it could change between the null check
        // and its use.
        val refundInfoFormat = refundInfoFormat
        if (refundInfoFormat != null) {
           // The flag 1 tells the reader to expect a size and items. For example, a list with two
           // items writes 1, 2, then the first item's five fields, then the second item's five
           // fields.
           dest.writeInt(1)
           dest.writeInt(refundInfoFormat.size)
           for (item in refundInfoFormat) {
               item.writeToParcel(dest, 0)
           }
        } else {
            // A null list writes only 0. The reader then skips straight to createTime without
            // reading a size.
            dest.writeInt(0)
        }
        val createTime = createTime
        // The Long is written as a flag int followed by a 64-bit value, matching readInt then
        // readLong in the CREATOR.
        if (createTime != null) {
            dest.writeInt(1)
            dest.writeLong(createTime)
        } else {
            dest.writeInt(0)
        }
        dest.writeString(orderNo)
        val isOrderFlag = isOrderFlag
        // A nullable Boolean takes two ints: the presence flag and then 1 or 0. For example, false
        // writes 1, 0; true writes 1, 1; null writes a single 0. All three states survive the
        // round trip.
        if (isOrderFlag != null) {
            dest.writeInt(1)
            dest.writeInt(if(isOrderFlag) 1 else 0)
        } else {
            dest.writeInt(0)
        }
        dest.writeString(orderToken)
        val shouldMail = shouldMail
        // shouldMail uses the same two-int encoding as isOrderFlag, so null stays distinct from
        // false.
        if (shouldMail != null) {
            dest.writeInt(1)
            dest.writeInt(if(shouldMail) 1 else 0)
        } else {
            dest.writeInt(0)
        }
        val priceInfo = priceInfo
        // A nested Parcelable is written inline right after its flag. The reader calls
        // PriceInfoItem.CREATOR at the same point, and it consumes the seven strings written here.
        if (priceInfo != null) {
           dest.writeInt(1)
           priceInfo.writeToParcel(dest, 0)
        } else {
            dest.writeInt(0)
        }
        val contract = contract
        // ContractItem is also written inline. Its own nullable state field adds another flag
        // inside its block.
        if (contract != null) {
           dest.writeInt(1)
           contract.writeToParcel(dest, 0)
        } else {
            dest.writeInt(0)
        }
        val promotGroups = promotGroups
        if (promotGroups != null) {
           dest.writeInt(1)
           // The size must come before the items, because the reader sizes its loop from this
           // value before it parses any PromotGroupsItem.
           dest.writeInt(promotGroups.size)
           for (item in promotGroups) {
               item.writeToParcel(dest, 0)
           }
        } else {
            dest.writeInt(0)
        }
        val orderAddress = orderAddress
        // The address block always holds twelve strings and one int when present, so it takes a
        // fixed number of values in the stream apart from the string lengths.
        if (orderAddress != null) {
           dest.writeInt(1)
           orderAddress.writeToParcel(dest, 0)
        } else {
            dest.writeInt(0)
        }
        val expenseDetails = expenseDetails
        if (expenseDetails != null) {
           dest.writeInt(1)
           // expenseDetails is written as flag, size, then each item's name, positive pair and
           // price pair.
           dest.writeInt(expenseDetails.size)
           for (item in expenseDetails) {
               item.writeToParcel(dest, 0)
           }
        } else {
            dest.writeInt(0)
        }
        // expenseDescription goes straight through writeString, which encodes null itself, so it
        // needs no separate flag.
        dest.writeString(expenseDescription)
        val stuShouldRegFee = stuShouldRegFee
        // stuShouldRegFee and the Int fields after it each take either a single 0 or a 1 followed
        // by the value. For example, a fee of 300 writes 1, 300.
        if (stuShouldRegFee != null) {
            dest.writeInt(1)
            dest.writeInt(stuShouldRegFee)
        } else {
            dest.writeInt(0)
        }
        // orderId sits between stuShouldRegFee and clientType, so the reader has to take it in the
        // same slot.
        dest.writeString(orderId)
        val clientType = clientType
        if (clientType != null) {
            dest.writeInt(1)
            dest.writeInt(clientType)
        } else {
            dest.writeInt(0)
        }
        val platform = platform
        if (platform != null) {
            dest.writeInt(1)
            dest.writeInt(platform)
        } else {
            dest.writeInt(0)
        }
        val orderPaymentTime = orderPaymentTime
        // orderPaymentTime is an Int here and is read back with readInt. Moving it to readLong
        // would shift every later value in the stream.
        if (orderPaymentTime != null) {
            dest.writeInt(1)
            dest.writeInt(orderPaymentTime)
        } else {
            dest.writeInt(0)
        }
        // goodsType is the last value, and the outer CREATOR reads it last as well.
        dest.writeString(goodsType)
    }

    /**
     * Returns 0 because none of the written values is a file descriptor.
     */
    override fun describeContents(): Int = 0

    /**
     * One styled piece of refund text. Its text, color and link are plain strings, and its two Int
     * fields are nullable, each flagged in the stream.
     */
    class RefundInfoItem constructor(
        var text: String?=null,
        var font: Int?=null,
        var color: String?=null,
        var blod: Int?=null,
        var link: String?=null
    ): Parcelable {

        companion object {
            @JvmField
            val CREATOR: Creator<RefundInfoItem> = object : Creator<RefundInfoItem> {
                // Reads text, then font with its flag, then color, then blod with its flag, then
                // link, in the same order the writer uses.
                override fun createFromParcel(source: Parcel): RefundInfoItem = RefundInfoItem(
                    text = source.readString(), 
                    font = if (source.readInt() != 0) source.readInt() else null, 
                    color = source.readString(), 
                    blod = if (source.readInt() != 0) source.readInt() else null, 
                    link = source.readString()
                )

                override fun newArray(size: Int): Array<RefundInfoItem?> = arrayOfNulls(size)
            }
        }

        /**
         * For example, text "a", font 12, color null, blod null, link null writes "a", 1, 12,
         * null, 0, null. That is six values, because each null Int takes only a single 0.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(text)
            val font = font
            if (font != null) {
                dest.writeInt(1)
                dest.writeInt(font)
            } else {
                dest.writeInt(0)
            }
            dest.writeString(color)
            val blod = blod
            if (blod != null) {
                dest.writeInt(1)
                dest.writeInt(blod)
            } else {
                dest.writeInt(0)
            }
            dest.writeString(link)
        }

        override fun describeContents(): Int = 0
    }

    /**
     * Delivery address for the order. Twelve nullable strings are followed by a non-null Boolean
     * that defaults to false.
     */
    class OrderAddressBean constructor(

        var provinceId: String?=null,

        var provinceName: String?=null,

        var cityId: String?=null,

        var cityName: String?=null,

        var countyId: String?=null,

        var countyName: String?=null,

        var detailAddress: String?=null,

        var postcode: String?=null,

        var mobilephoneNumber: String?=null,

        var phoneNumber: String?=null,

        var recipientName: String?=null,

        var studentAddressId: String?=null,

        var orderAddrAvailable:Boolean = false
    ): Parcelable {

        companion object {
            @JvmField
            val CREATOR: Creator<OrderAddressBean> = object : Creator<OrderAddressBean> {
                // The strings are read in declaration order, and orderAddrAvailable is read last
                // as a single int. Any nonzero value counts as true.
                override fun createFromParcel(source: Parcel): OrderAddressBean = OrderAddressBean(
                    provinceId = source.readString(),
                    provinceName = source.readString(),
                    cityId = source.readString(),
                    cityName = source.readString(),
                    countyId = source.readString(), 
                    countyName = source.readString(), 
                    detailAddress = source.readString(), 
                    postcode = source.readString(), 
                    mobilephoneNumber = source.readString(), 
                    phoneNumber = source.readString(), 
                    recipientName = source.readString(), 
                    studentAddressId = source.readString(), 
                    orderAddrAvailable = source.readInt() != 0
                )

                override fun newArray(size: Int): Array<OrderAddressBean?> = arrayOfNulls(size)
            }
        }

        /**
         * Every string goes through writeString with no flags, because writeString already handles
         * null.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(provinceId)
            dest.writeString(provinceName)
            dest.writeString(cityId)
            dest.writeString(cityName)
            dest.writeString(countyId)
            dest.writeString(countyName)
            dest.writeString(detailAddress)
            dest.writeString(postcode)
            dest.writeString(mobilephoneNumber)
            dest.writeString(phoneNumber)
            dest.writeString(recipientName)
            dest.writeString(studentAddressId)
            // orderAddrAvailable is non-nullable, so it needs no presence flag. It is one int, 1
            // or 0, unlike the two-int encoding used for nullable Booleans.
            dest.writeInt(if (orderAddrAvailable) 1 else 0)
        }

        override fun describeContents(): Int = 0
    }

    /**
     * Contract info made of two nullable strings and a nullable Int state, which is the only
     * flagged value in the type.
     */
    class ContractItem constructor(
        var needSignContract: String?=null,
        var contractUrl: String?=null,
        var state: Int?=null
    ): Parcelable {

        companion object {
            @JvmField
            val CREATOR: Creator<ContractItem> = object : Creator<ContractItem> {
                // Reads the two strings and then either the flag 0 or the flag 1 followed by
                // state.
                override fun createFromParcel(source: Parcel): ContractItem = ContractItem(
                    needSignContract = source.readString(), 
                    contractUrl = source.readString(), 
                    state = if (source.readInt() != 0) source.readInt() else null
                )

                override fun newArray(size: Int): Array<ContractItem?> = arrayOfNulls(size)
            }
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(needSignContract)
            dest.writeString(contractUrl)
            val state = state
            // The state value follows the flag 1 only when it is non-null, mirroring the read in
            // the CREATOR.
            if(state!=null) {
                dest.writeInt(1)
                dest.writeInt(state)
            }else{
                dest.writeInt(0)
            }
        }

        override fun describeContents(): Int = 0
    }

    /**
     * One expense line: a name, a nullable Boolean sign and a nullable Int price, each nullable
     * value behind its own flag.
     */
    class ExpenseDetailsItem constructor(
        var name: String?=null,
        var positive: Boolean?=null,
        var price: Int?=null
    ): Parcelable {

        companion object {
            @JvmField
            val CREATOR: Creator<ExpenseDetailsItem> = object : Creator<ExpenseDetailsItem> {
                // Reads name, then a flagged boolean, then a flagged int. For example, the stream
                // "fee", 1, 0, 1, 50 yields positive = false and price = 50.
                override fun createFromParcel(source: Parcel): ExpenseDetailsItem = ExpenseDetailsItem(
                    name = source.readString(), 
                    positive = if (source.readInt() != 0) source.readInt() != 0 else null, 
                    price = if (source.readInt() != 0) source.readInt() else null
                )

                override fun newArray(size: Int): Array<ExpenseDetailsItem?> = arrayOfNulls(size)
            }
        }

        /**
         * For each nullable value, the flag comes first and then the value. A null takes only the
         * single 0.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(name)
            val positive = positive
            if (positive != null) {
                dest.writeInt(1)
                dest.writeInt(if(positive) 1 else 0)
            } else {
                dest.writeInt(0)
            }
            val price = price
            if (price != null) {
                dest.writeInt(1)
                dest.writeInt(price)
            } else {
                dest.writeInt(0)
            }
        }

        override fun describeContents(): Int = 0
    }

    /**
     * Price breakdown kept entirely as nullable strings, so it crosses the Parcel as seven
     * writeString calls with no flags.
     */
    class PriceInfoItem constructor(
        var sourcePrice: String?=null,
        var passPrice: String?=null,
        var lastPrice: String?=null,
        var regFee: String?=null,
        var drDiscount: String?=null,
        var activityDiscount: String?=null,
        var crAmount: String?=null
    ): Parcelable {

        companion object {
            @JvmField
            val CREATOR: Creator<PriceInfoItem> = object : Creator<PriceInfoItem> {
                // The seven strings are read in the same order the writer emits them.
                override fun createFromParcel(source: Parcel): PriceInfoItem = PriceInfoItem(
                    sourcePrice = source.readString(), 
                    passPrice = source.readString(), 
                    lastPrice = source.readString(), 
                    regFee = source.readString(), 
                    drDiscount = source.readString(), 
                    activityDiscount = source.readString(), 
                    crAmount = source.readString()
                )

                override fun newArray(size: Int): Array<PriceInfoItem?> = arrayOfNulls(size)
            }
        }

        /**
         * Because every field is a string, a null field stays null without any extra marker.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(sourcePrice)
            dest.writeString(passPrice)
            dest.writeString(lastPrice)
            dest.writeString(regFee)
            dest.writeString(drDiscount)
            dest.writeString(activityDiscount)
            dest.writeString(crAmount)
        }

        override fun describeContents(): Int = 0
    }

    /**
     * A promotion group. It holds three strings, a nullable Boolean, and a nullable list of
     * ClassesItem that is written with a flag and a size.
     */
    class PromotGroupsItem constructor(
        var promotionId: String?=null,
        var promotionName: String?=null,
        var promotionDescription: String?=null,
        var havePromotion: Boolean?=null,
        var classes: List<ClassesItem>?=null
    ): Parcelable {

        companion object {
            @JvmField
            val CREATOR: Creator<PromotGroupsItem> = object : Creator<PromotGroupsItem> {
                // The nested classes list is parsed last. Each ClassesItem reads its own long
                // field sequence before the next one starts.
                override fun createFromParcel(source: Parcel): PromotGroupsItem = PromotGroupsItem(
                    promotionId = source.readString(), 
                    promotionName = source.readString(), 
                    promotionDescription = source.readString(), 
                    havePromotion = if (source.readInt() != 0) source.readInt() != 0 else null, 
                    classes = if (source.readInt() != 0) {
                        // The size comes after the flag. Zero gives an empty list, and a missing
                        // list (flag 0) gives null.
                        val size = source.readInt()
                        val tmpClasses = ArrayList<ClassesItem>(size)
                        repeat(size) {
                            tmpClasses.add(ClassesItem.CREATOR.createFromParcel(source))
                        }
                        tmpClasses
                    } else null
                )

                override fun newArray(size: Int): Array<PromotGroupsItem?> = arrayOfNulls(size)
            }
        }

        /**
         * havePromotion uses the two-int nullable Boolean encoding, and classes uses flag, size,
         * then items.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(promotionId)
            dest.writeString(promotionName)
            dest.writeString(promotionDescription)
            val havePromotion = havePromotion
            if (havePromotion != null) {
                dest.writeInt(1)
                dest.writeInt(if(havePromotion) 1 else 0)
            } else {
                dest.writeInt(0)
            }
            // The local copy allows the smart cast. Each ClassesItem then writes its full set of
            // fields in turn.
            val classes = classes
            if (classes != null) {
                dest.writeInt(1)
                dest.writeInt(classes.size)
                for (item in classes) {
                    item.writeToParcel(dest, 0)
                }
            } else {
                dest.writeInt(0)
            }
        }

        override fun describeContents(): Int = 0
    }

    /**
     * Detail of one class in the order. It mixes strings, non-null primitives with defaults,
     * Parcelable children (teachers, curriculumText, times), Serializable children (coupons,
     * stages) and untyped lists (classExpenseDetails, promotions). cityId and subjectNames have no
     * default value, so every constructor call has to pass them, even as null.
     */
    class ClassesItem constructor(
        var classId: String?=null,
        var className: String?=null,
        var classType: Int=0,
        var classDateName: String?=null,
        var classTimeNames: String?=null,
        var gradeName: String?=null,
        var areaName: String?=null,
        var servicecenterName: String?=null,
        var venueName: String?=null,
        var teacherHostName: String?=null,
        var tutorId: String?=null,
        var tutorRealName: String?=null,
        var tutorTypeName: String?=null,
        var courseId: String?=null,
        var classroomName: String?=null,
        var registerId: String?=null,
        var activityId: String?=null,
        var classCreateTime: String?=null,
        /**
         * 是否需要邮寄
         */
        var shouldMail: Boolean = false,
        var classCount: String?=null,
        var passedCount: String?=null,
        var tutorPictureUrl: String?=null,
        var classCouponFacePrice: String?=null,

        //折扣相关
        var couponPrice: Int = 0,
        var discount: Double = 0.0,          //折扣
        var discountPrice: String?=null,
        var off: String?=null,              //已经折后的单价
        var claPrice: String?=null,
        var claRefFeePrice: String?=null,
        var claActualRefFeePrice: String?=null,
        var originalPrice: String?=null,            //原价 调价前
        var shouldPrice: String?=null,         //应付金额 (不产生关系的优惠券价格)
        var actualPrice: String?=null,             //折后的实际单价
        var classActualPrice: Double = 0.0,
        var offPrice: String?=null,            //折扣前的原价
        var unitePrice: String?=null,         //折扣后的单价
        var teachers: List<TeachersBean>?=null,
        var classExpenseDetails: List<*>?=null,
        var coupons: List<Coupon>?=null,

        var stages: java.util.ArrayList<Stages>?=null,

        /**
         * 课时相关
         */
        var curriculumText: CurriculumTextBean?=null,
        var showLessonAmountDetail: Boolean = false,
        var classCapacityLabelName: String = "",
        var classCapacityTypeName: String = "",

        var promotions: List<*>?=null,

        //是否赠送课时
        var is_given: Int = 0,
        //是否已使用了优惠券
        var usedCoupon: Boolean = false,
        //用户选择的优惠券 给下单用
        var couponActualPrice: String?=null,
        //是否需要展示[使用限制的信息]
        var showCouponMsg: String?=null,
        var actualCouponValue: String?=null,
        /**
         * 购买方式 buyTypeTotal 整班  buyTypeActual 单次  buyTypeReplay 补课
         */
        var buyType: String?=null,
        /**
         * 展示界面不存在的按钮下标 Integer 刚好与 buyType、 couponSelectedButton 存在联系
         */
        var couponSelectedButton: Any?=null,
        /**
         *班级是否是全课程	1是全课程 0非全课程
         */
        var isAllCourse: String?=null,
        /**
         * 有效期内有效的的库存 values的下标对应account里的 Course
         */
        var stockId: List<String>?=null,

        var bookStockId:String?=null,
        var goodsType: String?=null,
        var buyTypeTotal: String?=null,
        var buyTypeActual: String?=null,
        var buyTypeReplay: String?=null,
        //录播页面的类型
        var replayPage: String?=null,
        // 该班课支持的所有cityId，用,分割
        var cityId: String?,
        // 该班课支持的科目
        var subjectNames: String?,
        var onlyBookFlag: Boolean = false,
        var tagId: String?=null,
        var tagName: String?=null,
        // 上课时间描述
        var cst_class_time: String?=null,
        var scholarshipPrice: String?=null,
        // 1.预习；2.同步；3.重难点
        var stageType:Int=-1,
        //实际下单时的支持优惠券的最高优惠金额
        var calculateCouponPrice:String = "",
       /**
        * 产品包
        */
       var productId:String?=null,
       /**
        * 上课次数
        */
        var totalCurriculumCount:Int = 0,
       /**
        * 0 普通课，不是体验课
        * 1 非新生体验课
        * 2 新生体验课
        */
      var ruleType:Int = 0,
       /**
        * 校区id
        */
      var venueId:String?=null,
      var timeTypeName:String?=null,
       /**
        * teacher id
        */
      var teacherId:String?=null,
        /**
         * 下单时候需要上传的上课时间
         */
      var times: List<PreClass1v1PrepareOrderRequestBean.Time>?=null,
      var buyTypeActualExtend:String?= null,

      /**
         * 两种体验课类型： 正式体验课：trial_class(新生) trial_trans_class(非新生)
         */
       var trialRule:String?=null

    ): Parcelable {

        // The companion exposes the ClassesItem CREATOR that PromotGroupsItem uses when it reads
        // its classes list.
        companion object {
            @JvmField
            val CREATOR: Creator<ClassesItem> = object : Creator<ClassesItem> {
                // Non-null primitives such as classType, shouldMail, couponPrice, discount and
                // stageType are read directly with no flag. classCapacityLabelName,
                // classCapacityTypeName and calculateCouponPrice are read with `!!`, which holds
                // only because their non-null properties were written as non-null strings.
                // couponSelectedButton uses readValue, which carries its own type and null marker,
                // and stockId uses createStringArrayList, which returns null when writeStringList
                // was given null.
                override fun createFromParcel(source: Parcel): ClassesItem = ClassesItem(
                    classId = source.readString(), 
                    className = source.readString(), 
                    classType = source.readInt(), 
                    classDateName = source.readString(), 
                    classTimeNames = source.readString(), 
                    gradeName = source.readString(), 
                    areaName = source.readString(), 
                    servicecenterName = source.readString(), 
                    venueName = source.readString(), 
                    teacherHostName = source.readString(), 
                    tutorId = source.readString(), 
                    tutorRealName = source.readString(), 
                    tutorTypeName = source.readString(), 
                    courseId = source.readString(), 
                    classroomName = source.readString(), 
                    registerId = source.readString(), 
                    activityId = source.readString(), 
                    classCreateTime = source.readString(), 
                    shouldMail = source.readInt() != 0, 
                    classCount = source.readString(), 
                    passedCount = source.readString(), 
                    tutorPictureUrl = source.readString(), 
                    classCouponFacePrice = source.readString(), 
                    couponPrice = source.readInt(), 
                    discount = source.readDouble(), 
                    discountPrice = source.readString(), 
                    off = source.readString(), 
                    claPrice = source.readString(), 
                    claRefFeePrice = source.readString(), 
                    claActualRefFeePrice = source.readString(), 
                    originalPrice = source.readString(), 
                    shouldPrice = source.readString(), 
                    actualPrice = source.readString(), 
                    classActualPrice = source.readDouble(), 
                    offPrice = source.readString(), 
                    unitePrice = source.readString(), 
                    teachers = if (source.readInt() != 0) {
                        // Teachers use the flag, size and items pattern. Each TeachersBean reads
                        // six strings and one int.
                        val size = source.readInt()
                        val tmpTeachers = ArrayList<TeachersBean>(size)
                        repeat(size) {
                            tmpTeachers.add(TeachersBean.CREATOR.createFromParcel(source))
                        }
                        tmpTeachers
                    } else null, 
                    classExpenseDetails = if (source.readInt() != 0) {
                        // classExpenseDetails holds untyped elements, so each one is written with
                        // writeValue and read back with readValue. That pair tags every element
                        // with its own type.
                        val size = source.readInt()
                        // The element type is Any?, because readValue can return null or any type
                        // that writeValue knows how to tag.
                        val tmpClassExpenseDetails = ArrayList<Any?>(size)
                        repeat(size) {
                            // readValue is given the class loader of Any. Tagged Parcelable
                            // elements are rebuilt through that loader.
                            tmpClassExpenseDetails.add(source.readValue(Any::class.java.classLoader))
                        }
                        tmpClassExpenseDetails
                    } else null, 
                    coupons = if (source.readInt() != 0) {
                        // Coupons are written as Java serialization, one writeSerializable per
                        // element, so Coupon has to be Serializable for the write side to compile.
                        val size = source.readInt()
                        val tmpCoupons = ArrayList<Coupon>(size)
                        repeat(size) {
                            // The cast to Coupon throws ClassCastException if the serialized
                            // object is of another type.
                            tmpCoupons.add(source.readSerializable() as Coupon)
                        }
                        tmpCoupons
                    } else null,
                    stages = if (source.readInt() != 0) {
                        // stages is declared as java.util.ArrayList, and it is rebuilt as that
                        // same type from flag, size and serialized elements.
                        val size = source.readInt()
                        val tmpStages = java.util.ArrayList<Stages>(size)
                        repeat(size) {
                            // Each element is deserialized and cast to Stages, which fails at
                            // runtime if the stream holds another type.
                            tmpStages.add(source.readSerializable() as Stages)
                        }
                        tmpStages
                    } else null,
                    curriculumText = if (source.readInt() != 0) CurriculumTextBean.CREATOR.createFromParcel(source) else null, 
                    showLessonAmountDetail = source.readInt() != 0, 
                    classCapacityLabelName = source.readString()!!, 
                    classCapacityTypeName = source.readString()!!, 
                    promotions = if (source.readInt() != 0) {
                        val size = source.readInt()
                        val tmpPromotions = ArrayList<Any?>(size)
                        repeat(size) {
                            tmpPromotions.add(source.readValue(Any::class.java.classLoader))
                        }
                        tmpPromotions
                    } else null, 
                    is_given = source.readInt(), 
                    usedCoupon = source.readInt() != 0, 
                    couponActualPrice = source.readString(), 
                    showCouponMsg = source.readString(), 
                    actualCouponValue = source.readString(), 
                    buyType = source.readString(), 
                    couponSelectedButton = source.readValue(Any::class.java.classLoader), 
                    isAllCourse = source.readString(), 
                    stockId = source.createStringArrayList(), 
                    bookStockId = source.readString(), 
                    goodsType = source.readString(), 
                    buyTypeTotal = source.readString(), 
                    buyTypeActual = source.readString(), 
                    buyTypeReplay = source.readString(), 
                    replayPage = source.readString(), 
                    cityId = source.readString(), 
                    subjectNames = source.readString(), 
                    onlyBookFlag = source.readInt() != 0, 
                    tagId = source.readString(), 
                    tagName = source.readString(), 
                    cst_class_time = source.readString(), 
                    scholarshipPrice = source.readString(),
                    stageType = source.readInt(),
                    calculateCouponPrice = source.readString()!!,
                    productId = source.readString(),
                    totalCurriculumCount = source.readInt(),
                    ruleType = source.readInt(),
                    venueId = source.readString(),
                    timeTypeName = source.readString(), 
                    teacherId = source.readString(),
                    times = if (source.readInt() != 0) {
                        // times uses flag, size and items, where each item is read by the Time
                        // type's own CREATOR.
                        val size = source.readInt()
                        val tmpTimes = ArrayList<PreClass1v1PrepareOrderRequestBean.Time>(size)
                        repeat(size) {
                            // Each Time item consumes exactly what its writeToParcel produced, so
                            // this stays in step with the writer's loop over times.
                            tmpTimes.add(PreClass1v1PrepareOrderRequestBean.Time.CREATOR.createFromParcel(source) as PreClass1v1PrepareOrderRequestBean.Time)
                        }
                        tmpTimes
                    } else null, 
                    buyTypeActualExtend = source.readString(),
                    trialRule = source.readString()
                )

                // newArray returns a null-filled array of the requested length.
                override fun newArray(size: Int): Array<ClassesItem?> = arrayOfNulls(size)
            }
        }

        // The write order has to match the CREATOR argument order exactly, and there are many
        // fields. A single missing or swapped write shifts every later read, so it produces wrong
        // values or a failure on read.
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(classId)
            dest.writeString(className)
            dest.writeInt(classType)
            dest.writeString(classDateName)
            dest.writeString(classTimeNames)
            dest.writeString(gradeName)
            dest.writeString(areaName)
            dest.writeString(servicecenterName)
            dest.writeString(venueName)
            dest.writeString(teacherHostName)
            dest.writeString(tutorId)
            dest.writeString(tutorRealName)
            dest.writeString(tutorTypeName)
            dest.writeString(courseId)
            dest.writeString(classroomName)
            dest.writeString(registerId)
            dest.writeString(activityId)
            dest.writeString(classCreateTime)
            // A non-null Boolean takes one int here with no flag, so the reader treats the next
            // int as the value itself.
            dest.writeInt(if (shouldMail) 1 else 0)
            dest.writeString(classCount)
            dest.writeString(passedCount)
            dest.writeString(tutorPictureUrl)
            dest.writeString(classCouponFacePrice)
            dest.writeInt(couponPrice)
            // discount is a Double, written as one double, matching readDouble at the same
            // position.
            dest.writeDouble(discount)
            dest.writeString(discountPrice)
            dest.writeString(off)
            dest.writeString(claPrice)
            dest.writeString(claRefFeePrice)
            dest.writeString(claActualRefFeePrice)
            dest.writeString(originalPrice)
            dest.writeString(shouldPrice)
            dest.writeString(actualPrice)
            dest.writeDouble(classActualPrice)
            dest.writeString(offPrice)
            dest.writeString(unitePrice)
            // Teachers are written as flag, size, then each TeachersBean's own fields.
            val teachers = teachers
            if (teachers != null) {
               dest.writeInt(1)
               dest.writeInt(teachers.size)
               for (bean in teachers) {
                   bean.writeToParcel(dest, 0)
               }
            } else {
                dest.writeInt(0)
            }
            val classExpenseDetails = classExpenseDetails
            if (classExpenseDetails != null) {
               dest.writeInt(1)
               dest.writeInt(classExpenseDetails.size)
               // writeValue writes a type tag followed by the value. An element of a type that
               // Parcel cannot tag makes writeValue throw at runtime.
               for (value in classExpenseDetails) {
                   dest.writeValue(value)
               }
            } else {
                dest.writeInt(0)
            }
            val coupons = coupons
            if (coupons != null) {
               dest.writeInt(1)
               dest.writeInt(coupons.size)
               for (coupon in coupons) {
                   // Each coupon is serialized separately with writeSerializable, matching
                   // readSerializable in the reader's loop.
                   dest.writeSerializable(coupon)
               }
            } else {
                dest.writeInt(0)
            }
            val stages = stages
            if (stages != null) {
                dest.writeInt(1)
                dest.writeInt(stages.size)
                for (stage in stages) {
                    // The stages elements are serialized one by one and are read back in the same
                    // count.
                    dest.writeSerializable(stage)
                }
            } else {
                dest.writeInt(0)
            }
            val curriculumText = curriculumText
            // curriculumText is written inline after flag 1. It is always six strings, read by
            // CurriculumTextBean.CREATOR.
            if (curriculumText != null) {
               dest.writeInt(1)
               curriculumText.writeToParcel(dest, 0)
            } else {
                dest.writeInt(0)
            }
            // showLessonAmountDetail is one int with no flag, followed by the two non-null
            // capacity strings.
            dest.writeInt(if (showLessonAmountDetail) 1 else 0)
            dest.writeString(classCapacityLabelName)
            dest.writeString(classCapacityTypeName)
            val promotions = promotions
            // promotions uses the same writeValue loop as classExpenseDetails, so the same type
            // rules apply to its elements.
            if (promotions != null) {
               dest.writeInt(1)
               dest.writeInt(promotions.size)
               for (value in promotions) {
                   dest.writeValue(value)
               }
            } else {
                dest.writeInt(0)
            }
            // is_given is a non-null Int with default 0, so it is written as a bare int.
            dest.writeInt(is_given)
            dest.writeInt(if (usedCoupon) 1 else 0)
            dest.writeString(couponActualPrice)
            dest.writeString(showCouponMsg)
            dest.writeString(actualCouponValue)
            dest.writeString(buyType)
            // writeValue carries couponSelectedButton's type and handles null, so it needs no
            // separate flag. It must be a type Parcel can tag.
            dest.writeValue(couponSelectedButton)
            dest.writeString(isAllCourse)
            // writeStringList encodes a null list itself, and createStringArrayList reads it back
            // as null.
            dest.writeStringList(stockId)
            dest.writeString(bookStockId)
            dest.writeString(goodsType)
            dest.writeString(buyTypeTotal)
            dest.writeString(buyTypeActual)
            dest.writeString(buyTypeReplay)
            dest.writeString(replayPage)
            dest.writeString(cityId)
            dest.writeString(subjectNames)
            dest.writeInt(if (onlyBookFlag) 1 else 0)
            dest.writeString(tagId)
            dest.writeString(tagName)
            dest.writeString(cst_class_time)
            dest.writeString(scholarshipPrice)
            dest.writeInt(stageType)
            // calculateCouponPrice is non-null, so the reader's `!!` on it succeeds whenever the
            // stream is in step.
            dest.writeString(calculateCouponPrice)
            dest.writeString(productId)
            dest.writeInt(totalCurriculumCount)
            dest.writeInt(ruleType)
            dest.writeString(venueId)
            dest.writeString(timeTypeName)
            dest.writeString(teacherId)
            // times is written as flag, size, then each Time's writeToParcel with flags 0.
            val times = times
            if (times != null) {
               dest.writeInt(1)
               dest.writeInt(times.size)
               for (time in times) {
                   time.writeToParcel(dest, 0)
               }
            } else {
                dest.writeInt(0)
            }
            dest.writeString(buyTypeActualExtend)
            // trialRule is the last value of a ClassesItem. The next value in the stream belongs
            // to the following ClassesItem or to the enclosing group.
            dest.writeString(trialRule)
        }

        // Returns 0 because no file descriptors are written.
        override fun describeContents(): Int = 0
    }

    /**
     * Labels for the curriculum area, made of six nullable strings written and read in declaration
     * order.
     */
    class CurriculumTextBean constructor(
        var curriculumTip: String?=null,
        //页面课时区域title标题(例如总课时)
        var curriculumPageTitle: String?=null,
        var curriculumUnPassedTitle: String?=null,
        var curriculumPassedTitle: String?=null,
        var curriculumNoTitle: String?=null,
        //课程原价
        var curriculumPriceTitle: String?=null
    ): Parcelable {

        companion object {
            @JvmField
            val CREATOR: Creator<CurriculumTextBean> = object : Creator<CurriculumTextBean> {
                // The six strings are read in the writer's order. Null values come back as null.
                override fun createFromParcel(source: Parcel): CurriculumTextBean = CurriculumTextBean(
                    curriculumTip = source.readString(), 
                    curriculumPageTitle = source.readString(), 
                    curriculumUnPassedTitle = source.readString(), 
                    curriculumPassedTitle = source.readString(), 
                    curriculumNoTitle = source.readString(), 
                    curriculumPriceTitle = source.readString()
                )

                override fun newArray(size: Int): Array<CurriculumTextBean?> = arrayOfNulls(size)
            }
        }

        /**
         * There are no flags here, because writeString handles each null itself.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(curriculumTip)
            dest.writeString(curriculumPageTitle)
            dest.writeString(curriculumUnPassedTitle)
            dest.writeString(curriculumPassedTitle)
            dest.writeString(curriculumNoTitle)
            dest.writeString(curriculumPriceTitle)
        }

        override fun describeContents(): Int = 0
    }

    /**
     * One teacher: six nullable strings plus a non-null Int sex that defaults to 0.
     */
    class TeachersBean constructor(
        var teacherId: String?=null,
        var teacherName: String?=null,
        var teacherTypeName: String?=null,
        var name: String?=null,
        var realName: String?=null,
        var sex: Int=0,
        var pictureUrl: String?=null
    ): Parcelable {

        companion object {
            @JvmField
            val CREATOR: Creator<TeachersBean> = object : Creator<TeachersBean> {
                // sex is read with a bare readInt between realName and pictureUrl, matching the
                // writer.
                override fun createFromParcel(source: Parcel): TeachersBean = TeachersBean(
                    teacherId = source.readString(), 
                    teacherName = source.readString(), 
                    teacherTypeName = source.readString(), 
                    name = source.readString(), 
                    realName = source.readString(), 
                    sex = source.readInt(), 
                    pictureUrl = source.readString()
                )

                override fun newArray(size: Int): Array<TeachersBean?> = arrayOfNulls(size)
            }
        }

        /**
         * The values are written in declaration order. A missing sex is never possible, because
         * the field is non-nullable.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(teacherId)
            dest.writeString(teacherName)
            dest.writeString(teacherTypeName)
            dest.writeString(name)
            dest.writeString(realName)
            // sex has no presence flag. Adding one on only one side would misalign pictureUrl and
            // every value after it.
            dest.writeInt(sex)
            dest.writeString(pictureUrl)
        }

        override fun describeContents(): Int = 0
    }
}
