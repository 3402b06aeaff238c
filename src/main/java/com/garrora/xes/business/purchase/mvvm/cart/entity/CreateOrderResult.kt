/*
 * Carries the result of creating an order as a tree of Android Parcelable data classes, so it can
 * be passed between components inside a Parcel. The top-level result holds an optional price
 * breakdown, an optional delivery address, and lists of promotion groups and expense lines.
 * Promotion groups nest class entries, and those nest teachers, coupons and stages. Each class
 * writes its fields in a fixed order in writeToParcel, and its nested Creator reads them back in
 * exactly that order, so the two must always be changed together. Nullable objects, nullable ints
 * and lists are preceded by a 1/0 presence int, and every list element carries its own 1/0 flag,
 * so nulls survive a round trip.
 */
package com.garrora.xes.business.purchase.mvvm.cart.entity

import android.os.Parcel
import android.os.Parcelable

/**
 * Des..创建订单结果
 */
data class CreateOrderResult(
    /**
     * 应付金额 总价格
     */
    var priceInfo: PriceInfoBean? = null,


    /**
     * 收货地址信息
     */
    var orderAddress: OrderAddressBean? = null,


    var createTime: Long = 0,

    var orderCreateTime: Long = 0,

    /**
     * 预估自动取消订单时间
     */
    var expireTimeval: Int = 0,


    /**
     * 订单操作的Token
     */
    var orderToken: String? = null,


    /**
     * 当前订单是否支持"一键支付"
     */
    var shouldOneKey: String? = null,


    /**
     * 订单号
     */
    var orderNo: String? = null,


    /**
     * 订单id
     */
    var orderId: String? = null,


    /**
     * 需要邮寄物料
     */
    var shouldMail: Boolean = false,


    var scene: Int? = null,


    /**
     * 订单上是否有实体商品
     */
    var isOrderFlag: Boolean = false,

    var stuShouldRegFee: Int = 0,


    /**
     * 优惠组
     */
    var promotGroups: List<PromotGroupsBean?>? = null,


    /**
     * 支出明细
     */
    var expenseDetails: List<ExpenseDetailsBean?>? = null,


    /**
     * 支出明细描述
     */
    var expenseDescription: String? = null,


    /**
     * 注册id
     */
    var registId: String? = null,


    var msgCode: Int = -1,


    /**
     * code码
     */
    var code: String? = null,


    /**
     * msg的内容
     */
    var msg: String? = null,

    /**
     * 诊断测试标识
     */
    var diagnoseUrl: String? = null,
    var diagnoseTitle: String? = null,
    var diagnoseContent: String? = null,

    var refundInfo: String? = null

) : Parcelable {



    /**
     * True only when shouldOneKey is exactly the string "1". Null, "0", "true" or any other text
     * gives false. The value is computed on every read, so it follows later changes to
     * shouldOneKey. It is not written to the Parcel itself; only shouldOneKey is.
     */
    val isShouldOneKeyPay: Boolean
        get() = "1" == shouldOneKey

    /**
     * Returns 0, which declares no special objects such as file descriptors in the marshalled
     * content. Each nested class returns the same.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes the layout that Creator.createFromParcel reads, field by field in the same order.
     * Nested beans are written inline through their own writeToParcel with flags 0, whatever flags
     * this call received. Example: priceInfo null and orderAddress set starts the parcel with 0,
     * then 1, then the address's twelve strings and one int.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The flag is 1 followed by the bean's eight values, or 0 alone. The reader at 202 checks
        // this same int to decide whether to delegate. The `!!` is needed because a mutable class
        // property cannot be smart-cast after a null check.
        if (priceInfo != null) {
            parcel.writeInt(1)
            priceInfo!!.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        if (orderAddress != null) {
            parcel.writeInt(1)
            orderAddress!!.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        // Both timestamps are written as 64-bit longs, so the reader must use readLong at 212 and
        // 213. A readInt there would shift every later field.
        parcel.writeLong(createTime)
        parcel.writeLong(orderCreateTime)
        // expireTimeval is a plain int with no null case. A default of 0 is written and read back
        // as 0.
        parcel.writeInt(expireTimeval)
        // writeString accepts null and readString returns null for it, so nullable strings need no
        // separate presence flag, unlike scene or the lists.
        parcel.writeString(orderToken)
        parcel.writeString(shouldOneKey)
        parcel.writeString(orderNo)
        parcel.writeString(orderId)
        // Booleans travel as 1 or 0. The reader treats any non-zero int as true.
        parcel.writeInt(if (shouldMail) 1 else 0)
        // scene is a nullable Int, and writeInt cannot carry null, so a flag goes first. For
        // example, null writes [0], and 3 writes [1, 3]. The reader at 220 mirrors this.
        if (scene != null) {
            parcel.writeInt(1)
            parcel.writeInt(scene!!)
        } else {
            parcel.writeInt(0)
        }
        // isOrderFlag uses the same 1/0 encoding as shouldMail, read back at 225.
        parcel.writeInt(if (isOrderFlag) 1 else 0)
        parcel.writeInt(stuShouldRegFee)
        // List scheme: a presence flag, then the size, then a flag and payload per element.
        // Example: [A, null] writes 1, 2, 1, A's fields, 0. An empty list writes 1, 0 and reads
        // back as an empty list, distinct from a null list, which writes only 0.
        if (promotGroups != null) {
            parcel.writeInt(1)
            parcel.writeInt(promotGroups!!.size)
            for (promotGroupsBean in promotGroups!!) {
                if (promotGroupsBean != null) {
                    parcel.writeInt(1)
                    promotGroupsBean.writeToParcel(parcel, 0)
                } else {
                    parcel.writeInt(0)
                }
            }
        } else {
            parcel.writeInt(0)
        }
        // expenseDetails uses the same list scheme as promotGroups. Each non-null element
        // contributes three nullable strings.
        if (expenseDetails != null) {
            parcel.writeInt(1)
            parcel.writeInt(expenseDetails!!.size)
            for (expenseDetailsBean in expenseDetails!!) {
                if (expenseDetailsBean != null) {
                    parcel.writeInt(1)
                    expenseDetailsBean.writeToParcel(parcel, 0)
                } else {
                    parcel.writeInt(0)
                }
            }
        } else {
            parcel.writeInt(0)
        }
        // These trailing strings and msgCode must stay in the same order as the reads at 253 to
        // 261.
        parcel.writeString(expenseDescription)
        parcel.writeString(registId)
        // msgCode has no null case. Its default of -1 is written and read back unchanged, so -1
        // survives the round trip.
        parcel.writeInt(msgCode)
        parcel.writeString(code)
        parcel.writeString(msg)
        parcel.writeString(diagnoseUrl)
        parcel.writeString(diagnoseTitle)
        parcel.writeString(diagnoseContent)
        parcel.writeString(refundInfo)
    }

    /**
     * Reads the parcel in the order writeToParcel wrote it, collecting values into locals before
     * building the object. Every read consumes bytes, so skipping or reordering one read corrupts
     * every field after it.
     */
    class Creator : Parcelable.Creator<CreateOrderResult> {
        override fun createFromParcel(parcel: Parcel): CreateOrderResult {
            // A non-zero flag hands the parcel to PriceInfoBean.CREATOR, which consumes exactly
            // the eight values PriceInfoBean wrote. Zero means nothing else was written for this
            // field.
            val priceInfo = if (parcel.readInt() != 0) {
                PriceInfoBean.CREATOR.createFromParcel(parcel)
            } else {
                null
            }
            // This mirrors the write at 139: on a non-zero flag, OrderAddressBean.CREATOR reads
            // twelve strings and one int.
            val orderAddress = if (parcel.readInt() != 0) {
                OrderAddressBean.CREATOR.createFromParcel(parcel)
            } else {
                null
            }
            val createTime = parcel.readLong()
            val orderCreateTime = parcel.readLong()
            val expireTimeval = parcel.readInt()
            val orderToken = parcel.readString()
            val shouldOneKey = parcel.readString()
            val orderNo = parcel.readString()
            val orderId = parcel.readString()
            // Any non-zero int becomes true, matching the 1 written at 152.
            val shouldMail = parcel.readInt() != 0
            // The second int is read only when the flag is non-zero. Otherwise scene stays null
            // and no extra int is consumed.
            val scene: Int? = if (parcel.readInt() != 0) {
                parcel.readInt()
            } else {
                null
            }
            val isOrderFlag = parcel.readInt() != 0
            val stuShouldRegFee = parcel.readInt()
            // The list stays null when the presence flag is 0. A non-zero flag is followed by the
            // element count written at 163.
            var promotGroups: ArrayList<PromotGroupsBean?>? = null
            if (parcel.readInt() != 0) {
                // The count is used both as the initial capacity and as a countdown. A count of 0
                // skips the loop and yields an empty list.
                var readInt = parcel.readInt()
                promotGroups = ArrayList(readInt)
                // Each pass reads one element flag. Non-zero delegates to
                // PromotGroupsBean.CREATOR, and zero adds a null entry, so positions and nulls
                // match what was written.
                while (readInt != 0) {
                    if (parcel.readInt() != 0) {
                        promotGroups.add(PromotGroupsBean.CREATOR.createFromParcel(parcel))
                    } else {
                        promotGroups.add(null)
                    }
                    readInt--
                }
            }
            var expenseDetails: ArrayList<ExpenseDetailsBean?>? = null
            // Reads expenseDetails with the same flag, count and per-element flag scheme as
            // promotGroups.
            if (parcel.readInt() != 0) {
                var readInt = parcel.readInt()
                expenseDetails = ArrayList(readInt)
                while (readInt != 0) {
                    if (parcel.readInt() != 0) {
                        expenseDetails.add(ExpenseDetailsBean.CREATOR.createFromParcel(parcel))
                    } else {
                        expenseDetails.add(null)
                    }
                    readInt--
                }
            }
            // These reads must match the writes at 189 to 197 one for one.
            val expenseDescription = parcel.readString()
            val registId = parcel.readString()
            val msgCode = parcel.readInt()
            val code = parcel.readString()
            val msg = parcel.readString()
            val diagnoseUrl = parcel.readString()
            val diagnoseTitle = parcel.readString()
            val diagnoseContent = parcel.readString()
            val refundInfo = parcel.readString()

            // The arguments are positional, so they must follow the primary constructor's
            // declaration order. A new property inserted in the middle needs the same insertion
            // here and in writeToParcel.
            return CreateOrderResult(
                priceInfo,
                orderAddress,
                createTime,
                orderCreateTime,
                expireTimeval,
                orderToken,
                shouldOneKey,
                orderNo,
                orderId,
                shouldMail,
                scene,
                isOrderFlag,
                stuShouldRegFee,
                promotGroups,
                expenseDetails,
                expenseDescription,
                registId,
                msgCode,
                code,
                msg,
                diagnoseUrl,
                diagnoseTitle,
                diagnoseContent,
                refundInfo
            )
        }

        /**
         * Supplies an array of the requested size with every slot null, for the framework to fill
         * when it unparcels arrays of this type.
         */
        override fun newArray(size: Int): Array<CreateOrderResult?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CreateOrderResult> = Creator()
    }

    /**
     * 总订单金额
     */
    data class PriceInfoBean(
        /**
         * 抵扣的xcoin
         */
        var crAmount: Int = 0,

        /**
         * 支付总价格的
         */
        var lastPrice: Double = 0.toDouble(),

        /**
         * 抵扣的xdouble
         */
        var drDiscount: Int = 0,

        /**
         * 抵扣的优惠卷金额
         */
        var dcDiscount: Int = 0,

        /**
         * 活动打折
         */
        var activityDiscount: Int = 0,

        /**
         * 报名费
         */
        var regFee: Int = 0,

        /**
         * 等级分折抵金额
         */
        var passPrice: Int = 0,

        /**
         * 订单原价
         */
        var sourcePrice: Int = 0
    ) : Parcelable {

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Writes eight values in declaration order. lastPrice is a double and the other seven are
         * ints, so the reader must call readDouble in the second position.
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

        class Creator : Parcelable.Creator<PriceInfoBean> {
            override fun createFromParcel(parcel: Parcel): PriceInfoBean {
                // Kotlin evaluates call arguments left to right, so the reads happen in the order
                // written at 351 to 358. Each read feeds the constructor parameter in the same
                // position.
                return PriceInfoBean(
                    parcel.readInt(),
                    parcel.readDouble(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt()
                )
            }

            /**
             * Returns an array of nulls of the given size for the framework to fill.
             */
            override fun newArray(size: Int): Array<PriceInfoBean?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * A public static CREATOR lets the framework and the parent's Creator at 203 unparcel this
         * class.
         */
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<PriceInfoBean> = Creator()
        }
    }

    /**
     * 收获地址实体类
     */
    data class OrderAddressBean(
        /**
         * 省份id
         */
        var provinceId: String? = null,

        /**
         * 省份name
         */
        var provinceName: String? = null,

        /**
         * 城市id
         */
        var cityId: String? = null,

        /**
         * 城市name
         */
        var cityName: String? = null,

        /**
         * 区县id
         */
        var countyId: String? = null,

        /**
         * 区县name
         */
        var countyName: String? = null,

        /**
         * 详细街道
         */
        var detailAddress: String? = null,

        /**
         * 邮政编码
         */
        var postcode: String? = null,

        /**
         * 手机号
         */
        var mobilephoneNumber: String? = null,

        /**
         * 座机号
         */
        var phoneNumber: String? = null,

        /**
         * 收货人姓名
         */
        var recipientName: String? = null,

        /**
         * 收获地址id
         */
        var studentAddressId: String? = null,

        /**
         * 是否接受柜自提
         */
        var orderAddrAvailable: Boolean = false
    ) : Parcelable {

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Writes twelve nullable strings and then orderAddrAvailable as 1/0. Null strings need no
         * flags because writeString records them itself.
         */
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
            parcel.writeInt(if (orderAddrAvailable) 1 else 0)
        }

        class Creator : Parcelable.Creator<OrderAddressBean> {
            override fun createFromParcel(parcel: Parcel): OrderAddressBean {
                // Relies on left-to-right argument evaluation to read the strings in write order.
                // The thirteenth argument turns the trailing int back into a Boolean, with any
                // non-zero value giving true.
                return OrderAddressBean(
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
                    parcel.readInt() != 0
                )
            }

            /**
             * Returns an array of nulls of the given size for array unparcelling.
             */
            override fun newArray(size: Int): Array<OrderAddressBean?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<OrderAddressBean> = Creator()
        }
    }

    /**
     * 优惠组
     */
    data class PromotGroupsBean(
        /**
         * 优惠组id
         */
        var promotionId: String? = null,

        /**
         * 优惠组名称
         */
        var promotionName: String? = null,

        /**
         * 优惠组描述
         */
        var promotionDescription: String? = null,

        /**
         * 是否享受优惠
         */
        var havePromotion: Boolean = false,

        /**
         * 优惠组课程组合
         */
        var classes: List<ClassesBean?>? = null
    ) : Parcelable {

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Writes three strings and the havePromotion flag, then classes with the same flag, count
         * and per-element flag scheme as the top-level lists. Each non-null ClassesBean is written
         * inline, making this the deepest nested payload in the tree.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(promotionId)
            parcel.writeString(promotionName)
            parcel.writeString(promotionDescription)
            parcel.writeInt(if (havePromotion) 1 else 0)
            // classes is a var property, so `!!` is required after the null check. A val such as
            // ClassesBean.teachers can be smart-cast instead.
            if (classes != null) {
                parcel.writeInt(1)
                parcel.writeInt(classes!!.size)
                for (classesBean in classes!!) {
                    if (classesBean != null) {
                        parcel.writeInt(1)
                        classesBean.writeToParcel(parcel, 0)
                    } else {
                        parcel.writeInt(0)
                    }
                }
            } else {
                parcel.writeInt(0)
            }
        }

        class Creator : Parcelable.Creator<PromotGroupsBean> {
            override fun createFromParcel(parcel: Parcel): PromotGroupsBean {
                val promotionId = parcel.readString()
                val promotionName = parcel.readString()
                val promotionDescription = parcel.readString()
                val havePromotion = parcel.readInt() != 0
                // Despite its name, readInt here is the list's presence flag. The element count is
                // read separately into readInt1 only when this flag is non-zero.
                val readInt = parcel.readInt()
                var classes: ArrayList<ClassesBean?>? = null
                if (readInt != 0) {
                    var readInt1 = parcel.readInt()
                    classes = ArrayList(readInt1)
                    // Counts readInt1 down to zero. Each pass reads an element flag and either
                    // delegates to ClassesBean.CREATOR or adds null, preserving order and null
                    // positions.
                    while (readInt1 != 0) {
                        if (parcel.readInt() != 0) {
                            classes.add(ClassesBean.CREATOR.createFromParcel(parcel))
                        } else {
                            classes.add(null)
                        }
                        readInt1--
                    }
                }
                // The arguments follow the constructor order: three strings, the Boolean, then the
                // list. classes stays null when the presence flag was 0.
                return PromotGroupsBean(
                    promotionId,
                    promotionName,
                    promotionDescription,
                    havePromotion,
                    classes
                )
            }

            /**
             * Returns an array of nulls of the given size for array unparcelling.
             */
            override fun newArray(size: Int): Array<PromotGroupsBean?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<PromotGroupsBean> = Creator()
        }
    }

    /**
     * 支出明细
     */
    data class ExpenseDetailsBean(
        /**
         * 名称
         */
        var name: String? = null,

        /**
         * 价格
         */
        var price: String? = null,

        /**
         * true,optional,bool,是否应该是正向价格
         */
        var positive: String? = null
    ) : Parcelable {

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Writes three nullable strings. price and positive stay strings in the parcel, so no
         * number or Boolean conversion happens during a round trip.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(name)
            parcel.writeString(price)
            parcel.writeString(positive)
        }

        class Creator : Parcelable.Creator<ExpenseDetailsBean> {
            override fun createFromParcel(parcel: Parcel): ExpenseDetailsBean {
                // The three reads map positionally to name, price and positive in the order
                // written.
                return ExpenseDetailsBean(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<ExpenseDetailsBean?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ExpenseDetailsBean> = Creator()
        }
    }


    /**
     * 优惠组课程组合
     */
    data class ClassesBean(

        var page: Int = 1,
        val count: Int = 10,
        var pageSize: Int = 10,

        /**
         * 本地记录享受优惠券还是优惠组
         */
        var isSelectedApp: Boolean = false,

        /**
         * =0不可用；=1可用
         */
        val isEnable: Boolean = true,

        /**
         * 	class:1对1旁听课，eclass：双师，offline：本地线下班
         */
        var claBizType: String? = null,

        var classId: String? = null,

        /**
         * 	班级名称
         */
        val className: String? = null,

        /**
         * 	课程类型[1:双师大课；2:大小班;3:专属小班]
         */
        val classType: Int = 0,

        /**
         * 	上课日期名称
         */
        val classDateName: String? = null,

        /**
         * 	上课时间段名称
         */
        val classTimeNames: String? = null,

        /**
         * 	班级学段名称
         */
        val gradeName: String? = null,

        /**
         * 	区域名称
         */
        val areaName: String? = null,

        val servicecenterName: String? = null,

        val venueName: String? = null,

        /**
         * 班主任
         */
        val teacherHostName: String? = null,

        /**
         * 辅导老师id
         */
        val tutorId: String? = null,

        /**
         * 	辅导老师名称
         */
        val tutorRealName: String? = null,

        /**
         * 课程id
         */
        val courseId: String? = null,

        /**
         * 	班级教室
         */
        val classroomName: String? = null,

        /**
         * 	注册id
         */
        val registerId: String? = null,

        val activityId: String? = null,

        val classCreateTime: String? = null,

        /**
         * 是否需要邮寄
         */
        val shouldMail: Boolean = false,

        /**
         * optional,string,班级人数
         */
        val classCount: String? = null,

        /**
         * 	已经报名人数
         */
        val passedCount: String? = null,

        /**
         * 教师头像
         */
        val tutorPictureUrl: String? = null,

        /**
         * 优惠券面额
         */
        val classCouponFacePrice: String? = null,

        /**
         * 优惠券张数
         */
        val couponPrice: Int = 0,

        /**
         * 折扣
         */
        val discount: Double = 0.toDouble(),

        /**
         * 折扣金额
         */
        val discountPrice: String? = null,

        /**
         * 已优惠金额
         */
        val off: String? = null,

        /**
         * 	商品原价
         */
        val claPrice: String? = null,

        /**
         * 已经享受的退款金额
         */
        val claRefFeePrice: String? = null,

        /**
         * 实际需要退款得金额
         */
        val claActualRefFeePrice: String? = null,

        /**
         * 原价
         */
        val originalPrice: String? = null,

        /**
         * 打折后得价格
         */
        val shouldPrice: String? = null,

        /**
         * 真实支付的金额
         */
        val actualPrice: String? = null,

        /**
         * 真实支付实体
         */
        val classActualPrice: Double = 0.toDouble(),

        /**
         * 减免金额
         */
        val offPrice: String? = null,

        /**
         * 自主选课使用
         * 实际金额 = 囤价+加量金额-优惠券金额-xcoin抵现-折后价
         */
        val unitePrice: String? = null,

        /**
         * 教师列表
         */
        val teachers: List<TeachersBean?>? = null,

        /**
         * 支出明细
         */
        val classExpenseDetails: List<Any?>? = null,

        /**
         * 优惠券列表
         */
        val coupons: List<Coupon?>? = null,

        /**
         * 阶段列表
         */
        val stages: ArrayList<Stages?>? = null,

        /**
         * 可能会用到的优惠
         */
        val promotions: List<Any?>? = null,

        val is_given: Int = 0,

        val usedCoupon: Boolean = false,

        /*
        * 如果优惠券不能使用，则提示:满1个阶段才能使用
        * */
        var showCouponMsg: String? = null,

        var actualCouponValue: String? = null,

        /**
         * 	什么类型的课程, 0代表新线下课程, 1代表传统班
         */
        var buyType: String? = null,

        /**
         * 	囤班商品id
         */
        var stockId: List<String>? = null,

        /**
         * 	自主选课囤班商品ID
         */
        var bookStockId: String? = null,

        /**
         * 	班级类型
         */
        var goodsType: String? = null,

        /**
         * 是否仅仅为 备课包商品，true-仅限备课包商品，false-非仅限备
         */
        var onlyBookFlag: Boolean = false,

        /**
         * 	备课包商品id
         */
        var tagId: String? = null,

        /**
         * 	备课包名称
         */
        var tagName: String? = null,

        /**
         * 	第一次上课时间
         */
        var cst_class_time: String? = null,

        /**
         * 奖学金查询返回价格
         */
        var scholarshipPrice: String? = null

    ) : Parcelable {

        override fun describeContents(): Int {
            return 0
        }

        // Writes the longest layout in the tree. It starts with page, count and pageSize as ints,
        // then two Booleans as 1/0, and mixes strings, ints and doubles afterward. count is a val,
        // yet it is still written and restored here, so a parcelled copy keeps whatever count the
        // original held.
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(page)
            parcel.writeInt(count)
            parcel.writeInt(pageSize)
            // isSelectedApp is written like any other field, so a flag set on one screen is
            // carried into the rebuilt object.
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
            // discount and, at 963, classActualPrice are the only doubles here. Their reads at
            // 1072 and 1081 must use readDouble.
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
            // teachers is a val, so Kotlin smart-casts it after the null check and no `!!` is
            // needed, unlike the var lists of the outer classes.
            if (teachers != null) {
                parcel.writeInt(1)
                parcel.writeInt(teachers.size)
                for (teachersBean in teachers) {
                    if (teachersBean != null) {
                        parcel.writeInt(1)
                        teachersBean.writeToParcel(parcel, 0)
                    } else {
                        parcel.writeInt(0)
                    }
                }
            } else {
                parcel.writeInt(0)
            }
            // Elements typed Any? are written with writeValue, which stores a type tag before each
            // value and handles null itself. That is why this loop writes no per-element flag. A
            // value of a type writeValue cannot marshal makes it throw at runtime.
            if (classExpenseDetails != null) {
                parcel.writeInt(1)
                parcel.writeInt(classExpenseDetails.size)
                for (classExpenseDetail in classExpenseDetails) {
                    parcel.writeValue(classExpenseDetail)
                }
            } else {
                parcel.writeInt(0)
            }
            // Coupons use the flag, count and per-element flag scheme, and each non-null Coupon
            // writes six strings inline.
            if (coupons != null) {
                parcel.writeInt(1)
                parcel.writeInt(coupons.size)
                for (couponsBean in coupons) {
                    if (couponsBean != null) {
                        parcel.writeInt(1)
                        couponsBean.writeToParcel(parcel, 0)
                    } else {
                        parcel.writeInt(0)
                    }
                }
            } else {
                parcel.writeInt(0)
            }
            // stages is an ArrayList of nullable Stages. It is written with the same list scheme,
            // and each element ends with its own goodsLabel flag.
            if (stages != null) {
                parcel.writeInt(1)
                parcel.writeInt(stages.size)
                for (stagesBean in stages) {
                    if (stagesBean != null) {
                        parcel.writeInt(1)
                        stagesBean.writeToParcel(parcel, 0)
                    } else {
                        parcel.writeInt(0)
                    }
                }
            } else {
                parcel.writeInt(0)
            }
            // promotions, like classExpenseDetails, are written as tagged values without
            // per-element flags.
            if (promotions != null) {
                parcel.writeInt(1)
                parcel.writeInt(promotions.size)
                for (promotionsBean in promotions) {
                    parcel.writeValue(promotionsBean)
                }
            } else {
                parcel.writeInt(0)
            }
            parcel.writeInt(is_given)
            parcel.writeInt(if (usedCoupon) 1 else 0)
            parcel.writeString(showCouponMsg)
            parcel.writeString(actualCouponValue)
            parcel.writeString(buyType)
            // writeStringList accepts a null list and records it, and createStringArrayList at
            // 1146 returns null for it. That is why stockId has no separate presence flag.
            parcel.writeStringList(stockId)
            parcel.writeString(bookStockId)
            parcel.writeString(goodsType)
            parcel.writeInt(if (onlyBookFlag) 1 else 0)
            parcel.writeString(tagId)
            parcel.writeString(tagName)
            parcel.writeString(cst_class_time)
            parcel.writeString(scholarshipPrice)
        }

        // Reads the parcel into locals in write order before calling the constructor. Nested lists
        // are read in the same sequence they were written: teachers, classExpenseDetails, coupons,
        // stages, promotions.
        class Creator : Parcelable.Creator<ClassesBean> {
            override fun createFromParcel(parcel: Parcel): ClassesBean {
                // page, count and pageSize come back exactly as written, not as the constructor
                // defaults of 1, 10 and 10.
                val page = parcel.readInt()
                val count = parcel.readInt()
                val pageSize = parcel.readInt()
                val isSelectedApp = parcel.readInt() != 0
                val isEnable = parcel.readInt() != 0
                val claBizType = parcel.readString()
                val classId = parcel.readString()
                val className = parcel.readString()
                val classType = parcel.readInt()
                val classDateName = parcel.readString()
                val classTimeNames = parcel.readString()
                val gradeName = parcel.readString()
                val areaName = parcel.readString()
                val servicecenterName = parcel.readString()
                val venueName = parcel.readString()
                val teacherHostName = parcel.readString()
                val tutorId = parcel.readString()
                val tutorRealName = parcel.readString()
                val courseId = parcel.readString()
                val classroomName = parcel.readString()
                val registerId = parcel.readString()
                val activityId = parcel.readString()
                val classCreateTime = parcel.readString()
                val shouldMail = parcel.readInt() != 0
                val classCount = parcel.readString()
                val passedCount = parcel.readString()
                val tutorPictureUrl = parcel.readString()
                val classCouponFacePrice = parcel.readString()
                val couponPrice = parcel.readInt()
                val discount = parcel.readDouble()
                val discountPrice = parcel.readString()
                val off = parcel.readString()
                val claPrice = parcel.readString()
                val claRefFeePrice = parcel.readString()
                val claActualRefFeePrice = parcel.readString()
                val originalPrice = parcel.readString()
                val shouldPrice = parcel.readString()
                val actualPrice = parcel.readString()
                val classActualPrice = parcel.readDouble()
                val offPrice = parcel.readString()
                val unitePrice = parcel.readString()
                // teachers is null when the flag is 0. Otherwise the count is followed by one flag
                // per element, and non-zero flags delegate to TeachersBean.CREATOR.
                var teachers: ArrayList<TeachersBean?>? = null
                if (parcel.readInt() != 0) {
                    var readInt = parcel.readInt()
                    teachers = ArrayList(readInt)
                    while (readInt != 0) {
                        if (parcel.readInt() != 0) {
                            teachers.add(TeachersBean.CREATOR.createFromParcel(parcel))
                        } else {
                            teachers.add(null)
                        }
                        readInt--
                    }
                }
                var classExpenseDetails: ArrayList<Any?>? = null
                if (parcel.readInt() != 0) {
                    var readInt = parcel.readInt()
                    classExpenseDetails = ArrayList(readInt)
                    while (readInt != 0) {
                        // readValue rebuilds each element from the type tag written at 984, so
                        // this loop reads no per-element flag. It reads exactly count values.
                        classExpenseDetails.add(parcel.readValue(Any::class.java.classLoader))
                        readInt--
                    }
                }
                // Coupons are read with the per-element flag scheme, matching the writes at 989 to
                // 1001.
                var coupons: ArrayList<Coupon?>? = null
                if (parcel.readInt() != 0) {
                    var readInt = parcel.readInt()
                    coupons = ArrayList(readInt)
                    while (readInt != 0) {
                        if (parcel.readInt() != 0) {
                            coupons.add(Coupon.CREATOR.createFromParcel(parcel))
                        } else {
                            coupons.add(null)
                        }
                        readInt--
                    }
                }
                // Reads stages into an ArrayList, the same concrete type the constructor parameter
                // declares.
                var stages: ArrayList<Stages?>? = null
                if (parcel.readInt() != 0) {
                    var readInt = parcel.readInt()
                    stages = ArrayList(readInt)
                    while (readInt != 0) {
                        if (parcel.readInt() != 0) {
                            stages.add(Stages.CREATOR.createFromParcel(parcel))
                        } else {
                            stages.add(null)
                        }
                        readInt--
                    }
                }
                var promotions: ArrayList<Any?>? = null
                if (parcel.readInt() != 0) {
                    var readInt = parcel.readInt()
                    promotions = ArrayList(readInt)
                    while (readInt != 0) {
                        // Each promotion is rebuilt from its type tag, mirroring the writeValue
                        // loop at 1020.
                        promotions.add(parcel.readValue(Any::class.java.classLoader))
                        readInt--
                    }
                }
                val is_given = parcel.readInt()
                val usedCoupon = parcel.readInt() != 0
                val showCouponMsg = parcel.readString()
                val actualCouponValue = parcel.readString()
                val buyType = parcel.readString()
                // Returns null when the written list was null and an empty list when it was empty,
                // so stockId keeps that distinction.
                val stockId = parcel.createStringArrayList()
                val bookStockId = parcel.readString()
                val goodsType = parcel.readString()
                val onlyBookFlag = parcel.readInt() != 0
                val tagId = parcel.readString()
                val tagName = parcel.readString()
                val cst_class_time = parcel.readString()
                val scholarshipPrice = parcel.readString()

                // There is one positional argument per constructor parameter, in declaration
                // order. Many neighbours are Strings, so a swapped pair would still compile and
                // silently exchange values, and the writer and reader order must match this list
                // too.
                return ClassesBean(
                    page,
                    count,
                    pageSize,
                    isSelectedApp,
                    isEnable,
                    claBizType,
                    classId,
                    className,
                    classType,
                    classDateName,
                    classTimeNames,
                    gradeName,
                    areaName,
                    servicecenterName,
                    venueName,
                    teacherHostName,
                    tutorId,
                    tutorRealName,
                    courseId,
                    classroomName,
                    registerId,
                    activityId,
                    classCreateTime,
                    shouldMail,
                    classCount,
                    passedCount,
                    tutorPictureUrl,
                    classCouponFacePrice,
                    couponPrice,
                    discount,
                    discountPrice,
                    off,
                    claPrice,
                    claRefFeePrice,
                    claActualRefFeePrice,
                    originalPrice,
                    shouldPrice,
                    actualPrice,
                    classActualPrice,
                    offPrice,
                    unitePrice,
                    teachers,
                    classExpenseDetails,
                    coupons,
                    stages,
                    promotions,
                    is_given,
                    usedCoupon,
                    showCouponMsg,
                    actualCouponValue,
                    buyType,
                    stockId,
                    bookStockId,
                    goodsType,
                    onlyBookFlag,
                    tagId,
                    tagName,
                    cst_class_time,
                    scholarshipPrice
                )
            }

            /**
             * Returns an array of nulls of the given size for array unparcelling.
             */
            override fun newArray(size: Int): Array<ClassesBean?> {
                return arrayOfNulls(size)
            }
        }

        // The CREATOR is read by the PromotGroupsBean Creator at 574 and by the framework when a
        // ClassesBean is parcelled alone.
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ClassesBean> = Creator()
        }
    }

    /**
     * 教师列表
     */
    data class TeachersBean(
        /**
         * 教师id
         */
        var teacherId: String? = null,

        /**
         * 教师name
         */
        var teacherName: String? = null,

        /**
         * opt,string,学科老师名称（一般为中老师的国籍姓名）
         */
        var name: String? = null,

        /**
         * opt,string,辅导老师真实姓名
         */
        var realName: String? = null,

        var sex: Int = 0,

        /**
         * opt,string,学科老师头像url
         */
        var pictureUrl: String? = null
    ) : Parcelable {

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Writes four nullable strings, then sex as an int in fifth position, then pictureUrl. The
         * reader at 1276 uses readInt in exactly that slot.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(teacherId)
            parcel.writeString(teacherName)
            parcel.writeString(name)
            parcel.writeString(realName)
            parcel.writeInt(sex)
            parcel.writeString(pictureUrl)
        }

        class Creator : Parcelable.Creator<TeachersBean> {
            override fun createFromParcel(parcel: Parcel): TeachersBean {
                // Arguments are evaluated left to right, so the five strings and the int are read
                // in write order and bound by position.
                return TeachersBean(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readString()
                )
            }

            /**
             * Returns an array of nulls of the given size for array unparcelling.
             */
            override fun newArray(size: Int): Array<TeachersBean?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<TeachersBean> = Creator()
        }
    }

    /**
     * 优惠券列表
     */
    data class Coupon(
        /**
         * 	优惠券表主键
         */
        var id: String? = null,

        /**
         * 	优惠券id
         */
        var couponId: String? = null,

        /**
         * 用户优惠券id
         */
        var couponNum: String? = null,

        /**
         * 优惠券code
         */
        var couponNo: String? = null,

        /**
         * 优惠券实际金额
         */
        var actualValue: String? = null,

        /**
         * 优惠券面值
         */
        var faceValue: String? = null//2000,3000
    ) : Parcelable {

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Writes six nullable strings. The monetary fields actualValue and faceValue stay text, so
         * no rounding or parsing happens while parcelling.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(id)
            parcel.writeString(couponId)
            parcel.writeString(couponNum)
            parcel.writeString(couponNo)
            parcel.writeString(actualValue)
            parcel.writeString(faceValue)
        }

        class Creator : Parcelable.Creator<Coupon> {
            override fun createFromParcel(parcel: Parcel): Coupon {
                // The six reads bind positionally to id, couponId, couponNum, couponNo,
                // actualValue and faceValue.
                return Coupon(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
                )
            }

            /**
             * Returns an array of nulls of the given size for array unparcelling.
             */
            override fun newArray(size: Int): Array<Coupon?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Coupon> = Creator()
        }
    }

    /**
     * 阶段的列表
     */
    data class Stages(
        /**
         * 支付时间
         */
        var payTime: String? = null,

        /**
         * 课期
         */
        var stagesNum: String? = null,

        /**
         * 阶段名称
         */
        var stagesName: String? = null,

        /**
         * 上课时间
         */
        var startCurriculumTime: String? = null,

        /**
         * 结课时间
         */
        var endCurriculumTime: String? = null,

        /**
         * 金额
         */
        var price: String? = null,

        /**
         * 折后价
         */
        var lastPrice: String? = null,

        /**
         * 应付金额
         */
        var shouldPrice: String? = null,

        /**
         * 是否使用优惠券
         */
        var usedCoupon: Boolean = false,

        /**
         * 1:普通商品; 2:备课包商品
         */
        var goodsType: Int = 0,

        var isTimeUp: Boolean = true,

        /**
         * 如果课期已上完，显示：上完
         */
        var timeUpName: String? = null,

        /*
        * 标签 1代表又创建了
        * */
        var goodsLabel: Int? = null
    ) : Parcelable {

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Writes eight strings, usedCoupon as 1/0, goodsType as an int, isTimeUp as 1/0,
         * timeUpName, and finally the goodsLabel flag. isTimeUp defaults to true in the
         * constructor, but the parcel always carries its actual value.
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
            // goodsLabel is a nullable Int, so a flag precedes it. For example, null writes [0],
            // and 1 writes [1, 1]. The reader at 1475 consumes the second int only when the flag
            // is non-zero.
            if (goodsLabel != null) {
                parcel.writeInt(1)
                parcel.writeInt(goodsLabel!!)
            } else {
                parcel.writeInt(0)
            }
        }

        class Creator : Parcelable.Creator<Stages> {
            override fun createFromParcel(parcel: Parcel): Stages {
                // The reads follow the write order at 1440 to 1451. The boolean and int fields are
                // decoded in between the strings exactly as written.
                val payTime = parcel.readString()
                val stagesNum = parcel.readString()
                val stagesName = parcel.readString()
                val startCurriculumTime = parcel.readString()
                val endCurriculumTime = parcel.readString()
                val price = parcel.readString()
                val lastPrice = parcel.readString()
                val shouldPrice = parcel.readString()
                val usedCoupon = parcel.readInt() != 0
                val goodsType = parcel.readInt()
                val isTimeUp = parcel.readInt() != 0
                val timeUpName = parcel.readString()

                // A zero flag leaves goodsLabel null without reading another int, keeping the
                // position aligned for whatever follows this Stages element in the parent list.
                val goodsLabel: Int? = if (parcel.readInt() != 0) {
                    parcel.readInt()
                } else {
                    null
                }

                // The thirteen positional arguments must match the constructor's declaration
                // order.
                return Stages(
                    payTime,
                    stagesNum,
                    stagesName,
                    startCurriculumTime,
                    endCurriculumTime,
                    price,
                    lastPrice,
                    shouldPrice,
                    usedCoupon,
                    goodsType,
                    isTimeUp,
                    timeUpName,
                    goodsLabel
                )
            }

            /**
             * Returns an array of nulls of the given size for array unparcelling.
             */
            override fun newArray(size: Int): Array<Stages?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * The CREATOR is used by the ClassesBean Creator at 1125 to rebuild each non-null stage.
         */
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Stages> = Creator()
        }


    }
}
