/*
 * Holds the cart's prepared-order response and lets it travel between Android components inside a
 * Parcel. The outer bean and each nested item class write their fields in writeToParcel and read
 * them back in a Parcel constructor, and that constructor must consume values in exactly the same
 * order and with the same types. Nullable numbers and booleans travel as a presence int (1 or 0),
 * followed by the value only when it is present; lists add a size after the flag and then each
 * element. Nested objects are written by calling the child's writeToParcel and rebuilt through the
 * child's CREATOR, so PromotGroupsItem embeds its ClassesItem list inside the outer stream. A
 * field added, removed or reordered on one side must be mirrored on the other, or every later read
 * shifts onto the wrong bytes.
 */
package com.garrora.xes.business.purchase.mvvm.cart.entity

import android.os.Parcel
import android.os.Parcelable
import com.garrora.xes.business.atc.mvvm.classes_desc.CurriculumTextBean
import com.garrora.xes.business.purchase.mvp.order.model.CardInfoBean

/**
 * 预定订单 bean
 */
class CartPrepareOrderResponseBean (
//    goodsArrayKey	后台使用：订单商品 Redis缓存key
        var goodsArrayKey : String? = null,
        var refundInfo : String? = null,
        var refundInfoFormat : MutableList<RefundInfoItem>? = null,

        /**
         * 当前服务器时间戳
         */
        var createTime: Long? = null,

        /**
         * 预览订单时老版本订单号
         * 尽在预览订单时使用(没有，null)
         */
        var orderNo: String? = null,

        /**
         *   是否为预约抢购课
         */
        var isOrderFlag: Boolean? = null,

        /**
         * orderToken	预览订单令牌	true	string
         */
        var orderToken: String? = null,

        /**
         * shouldMail	是否邮递	true	Bolean
         */
        var shouldMail: Boolean? = null,

        /**
         * scene	预览订单场景：	true	Integer
         */
        var scene: Int? = null,

        /**
         * priceInfo	价格包含项	true	object
         */
        var priceInfo: PriceInfoItem? = null,

        /**
         * contract	协议	true	object
         */
        var contract: ContractItem? = null,

        /**
         * promotGroups	商品组	true	array
         */
        var promotGroups: MutableList<PromotGroupsItem>? = null,

        /**
         * orderAddress	订单地址	true	object
         */
        var orderAddress: CreateOrderResult.OrderAddressBean? = null,

        /**
         * expenseDetails	价格合计明细	true	array
         */
        var expenseDetails: MutableList<ExpenseDetailsItem>? = null,

        /**
         * expenseDescription	价格包含项描述	true	string
         */
        var expenseDescription: String? = null,

        /**
         * stuShouldRegFee	是否已注册(2-未注册 1-已注册)	true	Integer
         */
        var stuShouldRegFee: Int? = null,

        /**
         * @desc 支付回显
         */
        var orderId : String? = null,
        var clientType : Int? = null,
        var platform : Int? = null,
        var orderPaymentTime : Int?  = null,
        var goodsType : String? =null,
        var cardInfos : List<CardInfoBean>? =null

) :  Parcelable {

    // Lists are written as a presence flag, the size and then the items
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() != 0) MutableList(parcel.readInt()) { RefundInfoItem.CREATOR.createFromParcel(parcel) } else null,
            if (parcel.readInt() != 0)parcel.readLong() else null,
            parcel.readString(),
        if (parcel.readInt() != 0)  parcel.readInt() != 0 else null,
        parcel.readString(),
        if (parcel.readInt() != 0)  parcel.readInt() != 0 else null,
        if (parcel.readInt() != 0)  parcel.readInt() else null,
        if (parcel.readInt() != 0)  PriceInfoItem.CREATOR.createFromParcel(parcel)else null,
        if (parcel.readInt() != 0)  ContractItem.CREATOR.createFromParcel(parcel)else null,
        if (parcel.readInt() != 0)  MutableList(parcel.readInt()) { PromotGroupsItem.CREATOR.createFromParcel(parcel) } else null,
        if (parcel.readInt() != 0)  CreateOrderResult.OrderAddressBean.CREATOR.createFromParcel(parcel)else null,
        if (parcel.readInt() != 0)  MutableList(parcel.readInt()) { ExpenseDetailsItem.CREATOR.createFromParcel(parcel) } else null,

        parcel.readString(),
        if (parcel.readInt() != 0)   parcel.readInt() else null,
        parcel.readString(),
        if (parcel.readInt() != 0)   parcel.readInt() else null,
        if (parcel.readInt() != 0)   parcel.readInt() else null,
        if (parcel.readInt() != 0)   parcel.readInt() else null,
        parcel.readString(),
        if (parcel.readInt() != 0)  MutableList(parcel.readInt()) { parcel.readSerializable() as CardInfoBean }  else null
    )

    /**
     * Writes fields in constructor-parameter order, which is also the order the Parcel constructor
     * reads them. Strings go through writeString, which records null by itself, so they need no
     * flag. Every other nullable field gets a leading 1 or 0. The incoming flags argument is not
     * forwarded: nested items always receive 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(goodsArrayKey)
        parcel.writeString(refundInfo)
        // Layout example: a list of two items writes 1, 2, then the fields of the first item and
        // then those of the second. A null list writes a single 0. An empty list writes 1, 0 and
        // comes back as an empty list, not as null.
        if(refundInfoFormat != null){
            parcel.writeInt(1)
            parcel.writeInt(refundInfoFormat!!.size)
            for (item in refundInfoFormat!!){
                // Items are written inline with no presence flag of their own, so the reader calls
                // RefundInfoItem.CREATOR exactly size times in a row.
                item.writeToParcel(parcel, 0)
            }
        }
        else{
            parcel.writeInt(0)
        }
        // createTime is a Long, so the value part uses writeLong, and the reader pairs it with
        // readLong after the flag. Reading it as an int would misalign every field that follows.
        if(createTime != null){
            parcel.writeInt(1)
            parcel.writeLong(createTime!!)
        }
        else{
            parcel.writeInt(0)
        }
        parcel.writeString(orderNo)
        // A nullable Boolean takes two ints: the presence flag and then 1 for true or 0 for false.
        // isOrderFlag = false writes 1, 0, while null writes just 0. The reader turns any non-zero
        // second int into true.
        if(isOrderFlag != null){
            parcel.writeInt(1)
            parcel.writeInt(if(isOrderFlag!!)1 else 0)
        }
        else{
            parcel.writeInt(0)
        }
        parcel.writeString(orderToken)
        if(shouldMail != null){
            parcel.writeInt(1)
            parcel.writeInt(if(shouldMail!!)1 else 0)
        }
        else{
            parcel.writeInt(0)
        }
        // scene, stuShouldRegFee, clientType, platform and orderPaymentTime all share this
        // flag-then-int layout. scene = 0 writes 1, 0 and is read back as 0, not null, because the
        // flag is tested first.
        if(scene != null){
            parcel.writeInt(1)
            parcel.writeInt(scene!!)
        }
        else{
            parcel.writeInt(0)
        }
        // priceInfo is written inline through its own writeToParcel after the flag. The reader
        // rebuilds it with PriceInfoItem.CREATOR only when the flag is non-zero.
        if(priceInfo != null){
            parcel.writeInt(1)
            priceInfo!!.writeToParcel(parcel, 0)
        }
        else{
            parcel.writeInt(0)
        }
        if(contract != null){
            parcel.writeInt(1)
            contract!!.writeToParcel(parcel, 0)
        }
        else{
            parcel.writeInt(0)
        }
        // Each group writes its own classes list inside this loop. A group with three classes
        // therefore embeds three complete ClassesItem records before the next group starts, and
        // any misread inside ClassesItem corrupts every later group.
        if(promotGroups != null){
            parcel.writeInt(1)
            parcel.writeInt(promotGroups!!.size)
            for (item in promotGroups!!){
                item.writeToParcel(parcel, 0)
            }
        }
        else{
            parcel.writeInt(0)
        }
        // The address object is written by CreateOrderResult.OrderAddressBean's own writeToParcel
        // and read by its CREATOR. Those two must consume the same number of values, or every
        // field after the address shifts.
        if(orderAddress != null){
            parcel.writeInt(1)
            orderAddress!!.writeToParcel(parcel, 0)
        }
        else{
            parcel.writeInt(0)
        }
        if(expenseDetails != null){
            parcel.writeInt(1)
            parcel.writeInt(expenseDetails!!.size)
            for (item in expenseDetails!!){
                item.writeToParcel(parcel, 0)
            }
        }
        else{
            parcel.writeInt(0)
        }
        // expenseDescription and, further down, orderId and goodsType are plain strings placed
        // between flagged fields. In the reader they must keep the same neighbours.
        parcel.writeString(expenseDescription)
        if(stuShouldRegFee != null){
            parcel.writeInt(1)
            parcel.writeInt(stuShouldRegFee!!)
        }
        else{
            parcel.writeInt(0)
        }
        parcel.writeString(orderId)
        if(clientType != null){
            parcel.writeInt(1)
            parcel.writeInt(clientType!!)
        }
        else{
            parcel.writeInt(0)
        }
        if(platform != null){
            parcel.writeInt(1)
            parcel.writeInt(platform!!)
        }
        else{
            parcel.writeInt(0)
        }
        if(orderPaymentTime != null){
            parcel.writeInt(1)
            parcel.writeInt(orderPaymentTime!!)
        }
        else{
            parcel.writeInt(0)
        }
        parcel.writeString(goodsType)
        // Card infos go through writeSerializable rather than Parcelable, so CardInfoBean has to
        // be Serializable. The reader builds a MutableList of the stored size and casts each
        // readSerializable result back to CardInfoBean.
        if(cardInfos != null){
            parcel.writeInt(1)
            parcel.writeInt(cardInfos!!.size)
            for (cardInfo in cardInfos!!){
                parcel.writeSerializable(cardInfo)
            }
        }
        else{
            parcel.writeInt(0)
        }
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CartPrepareOrderResponseBean> {
            // Delegates to the Parcel constructor, so the reading order is defined there alone.
            override fun createFromParcel(parcel: Parcel): CartPrepareOrderResponseBean {
                return CartPrepareOrderResponseBean(parcel)
            }

            // Used when unparcelling arrays: returns an array of the requested length filled with
            // nulls for the framework to populate.
            override fun newArray(size: Int): Array<CartPrepareOrderResponseBean?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * refundInfoFormat	退款信息	true	Object
     */
    class RefundInfoItem(
        var text: String? = null,
        var font: Int? = null,
        var color: String? = null,
        var blod: Int? = null,
        var link: String? = null
    ) :  Parcelable {
        /**
         * Reads text, then a flag and font, then color, then a flag and blod, then link. This
         * mirrors writeToParcel below value for value.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString(),
            if (parcel.readInt() != 0)  parcel.readInt() else null,

            parcel.readString(),
            if (parcel.readInt() != 0)   parcel.readInt() else null,

            parcel.readString()
        )

        /**
         * font and blod are nullable ints, so each gets a presence flag, while the three strings
         * rely on writeString's own null marker. A fully populated item writes seven values: text,
         * 1, font, color, 1, blod, link. With both ints null it writes five.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(text)
            if(font != null){
                parcel.writeInt(1)
                parcel.writeInt(font!!)
            }
            else{
                parcel.writeInt(0)
            }
            parcel.writeString(color)
            if(blod != null){
                parcel.writeInt(1)
                parcel.writeInt(blod!!)
            }
            else{
                parcel.writeInt(0)
            }
            parcel.writeString(link)

        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<RefundInfoItem> {
                override fun createFromParcel(parcel: Parcel): RefundInfoItem {
                    return RefundInfoItem(parcel)
                }

                override fun newArray(size: Int): Array<RefundInfoItem?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * contract	协议	true	Object
     */
    class ContractItem(
            var needSignContract : String? = null,
            //            contractUrl	合同url	true	String
            var contractUrl : String? = null,
            //            state	0 未签 1已签	true	Integer
            var state : Int? = null
    ) : Parcelable {
        /**
         * Reads two strings, then state behind a presence flag. When state was null only the 0
         * flag was written, so the value read is skipped.
         */
        constructor(parcel: Parcel) : this(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() != 0) parcel.readInt() else null
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(needSignContract)
            parcel.writeString(contractUrl)
            // state = 1 writes 1, 1; state = 0 writes 1, 0, which the reader keeps as 0 rather
            // than null.
            if(state != null){
                parcel.writeInt(1)
                parcel.writeInt(state!!)
            }
            else{
                parcel.writeInt(0)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<ContractItem> {
                override fun createFromParcel(parcel: Parcel): ContractItem {
                    return ContractItem(parcel)
                }

                override fun newArray(size: Int): Array<ContractItem?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * expenseDetails	价格合计明细	true	Object
     */
    class ExpenseDetailsItem(
            //            name	价格包含项名称	true	String	eg:教材费
            var name : String? = null,
            //            positive	是否增加价格	true	Bolean	eg:true:添加减免项false:增加费用项
            var positive : Boolean? = null,
            //            price	价格（分）	true	Integer	eg:159800
            var price : Int? = null
    ) : Parcelable {
        /**
         * positive takes two reads when present, the flag and then the value, and any non-zero
         * value becomes true. price follows with its own flag.
         */
        constructor(parcel: Parcel) : this(
                parcel.readString(),
                if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                if (parcel.readInt() != 0) parcel.readInt() else null
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(name)
            if(positive != null){
                parcel.writeInt(1)
                parcel.writeInt(if(positive!!)1 else 0)
            }
            else{
                parcel.writeInt(0)
            }
            // price = 159800 writes 1 then 159800. A null price writes only 0 and comes back as
            // null.
            if(price != null){
                parcel.writeInt(1)
                parcel.writeInt(price!!)
            }
            else{
                parcel.writeInt(0)
            }

        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<ExpenseDetailsItem> {
                override fun createFromParcel(parcel: Parcel): ExpenseDetailsItem {
                    return ExpenseDetailsItem(parcel)
                }

                override fun newArray(size: Int): Array<ExpenseDetailsItem?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * priceInfo	价格包含项	true	Object
     */
    class PriceInfoItem(
            //            sourcePrice	商品原价	true	String
            var sourcePrice : String? = null,
            //            passPrice	经过课程优惠+组合班之后价格	true	String
            var passPrice : String? = null,
            //            lastPrice	经过优惠卷、第一次购买优惠、折扣券之后	true	String
            var lastPrice : String? = null,
            //            regFee	报名费	true	String
            var regFee : String? = null,
            //            drDiscount	本单组合班折扣价格	true	String
            var drDiscount : String? = null,
            //            activityDiscount	活动返学豆数量	true	String
            var activityDiscount : String? = null,
            //            crAmount	断货返还	true	String
            var crAmount : String? = null
    ) : Parcelable {
        /**
         * All seven fields are strings, so the reader is seven readString calls in declaration
         * order with no flags. Reordering the properties requires the same reorder in
         * writeToParcel.
         */
        constructor(parcel: Parcel) : this(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(sourcePrice)
            parcel.writeString(passPrice)
            parcel.writeString(lastPrice)
            parcel.writeString(regFee)
            parcel.writeString(drDiscount)
            parcel.writeString(activityDiscount)
            parcel.writeString(crAmount)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<PriceInfoItem> {
                override fun createFromParcel(parcel: Parcel): PriceInfoItem {
                    return PriceInfoItem(parcel)
                }

                override fun newArray(size: Int): Array<PriceInfoItem?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * promotGroups	商品组	true	Object
     */
    class PromotGroupsItem(
            //            promotionId	商品组ID	true	String
            var promotionId : String? = null,
            //            promotionName	商品组名称	true	String
            var promotionName : String? = null,
            //            promotionDescription	商品组描述	true	String
            var promotionDescription : String? = null,
            //            havePromotion	是否上优惠	true	Bolean
            var havePromotion : Boolean? = null,
            //            classes	商品	true	array
            var classes : MutableList<ClassesItem>? = null
    ) : Parcelable {
        /**
         * havePromotion uses the flag-then-0/1 layout. The classes list is rebuilt by reading its
         * flag and size and then invoking ClassesItem.CREATOR once per stored element.
         */
        constructor(parcel: Parcel) : this(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                if (parcel.readInt() != 0) MutableList(parcel.readInt()) { ClassesItem.CREATOR.createFromParcel(parcel) } else null
        )

        /**
         * The three strings come first, then havePromotion, then classes. This matches the
         * argument order of the Parcel constructor above.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(promotionId)
            parcel.writeString(promotionName)
            parcel.writeString(promotionDescription)
            if(havePromotion != null){
                parcel.writeInt(1)
                parcel.writeInt(if(havePromotion!!)1 else 0)
            }
            else{
                parcel.writeInt(0)
            }
            if(classes != null){
                parcel.writeInt(1)
                parcel.writeInt(classes!!.size)
                for (item in classes!!){
                    item.writeToParcel(parcel, 0)
                }
            }
            else{
                parcel.writeInt(0)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<PromotGroupsItem> {
                override fun createFromParcel(parcel: Parcel): PromotGroupsItem {
                    return PromotGroupsItem(parcel)
                }

                override fun newArray(size: Int): Array<PromotGroupsItem?> {
                    return arrayOfNulls(size)
                }
            }

        }
    }

    /**
     * classes	商品	true	Object
     */
    class ClassesItem(
            //            classId	班级ID	true	String
            var classId : String? = null,
            //            className	班级名字	true	String
            var className : String? = null,
            //            classType	班级类型	true	Integer
            var classType : Int = 0,
            //            classDateName	班级开班日期	true	String
            var classDateName : String? = null,
            //            classTimeNames	班级上课时间（上课星期记 每周几）	true	String
            var classTimeNames : String? = null,
            //            gradeName	年级	true	String
            var gradeName : String? = null,
            //            areaName	校区	true	String
            var areaName : String? = null,
            //            servicecenterName	服务中心	true	String
            var servicecenterName : String? = null,
            //            venueName	校区地址	true	String
            var venueName : String? = null,
            //            teacherHostName	主讲老师	true	String
            var teacherHostName : String? = null,
            //            tutorId	班主任id	true	String
            var tutorId : String? = null,
            //            tutorRealName	班主任名称	true	String
            var tutorRealName : String? = null,
            //            tutorTypeName	班主任身份	true	String	eg:助理，老师
            var tutorTypeName : String? = null,
            //            courseId	课程ID	true	String
            var courseId : String? = null,
            //            classroomName	开班班型名称	true	String
            var classroomName : String? = null,
            //            registerId	报名ID	true	String
            var registerId : String? = null,
            //            activityId	活动ID	true	String
            var activityId : String? = null,
            //            classCreateTime	开班日期（时间戳)	true	String
            var classCreateTime : String? = null,
            //            shouldMail	是否快递	true	Boolean
            var shouldMail : Boolean = false,
            //            classCount	开班数量	true	String
            var classCount : String? = null,
            //            passedCount	已经报名数量	true	String
            var passedCount : String? = null,
            //            tutorPictureUrl	班主任头像	true	String
            var tutorPictureUrl : String? = null,
            //            classCouponFacePrice	班级抵用券面值	true	String
            var classCouponFacePrice : String? = null,
            //            couponPrice	优惠金额（抵用券抵扣金额）	true	int
            var couponPrice : Int = 0,
            //            discount	折扣力度	true	Double
            var discount : Double = 0.0,
            //            discountPrice	折扣价(总价-优惠金额-第一次购买课程优惠)	true	String
            var discountPrice : String? = null,
            //            off	折扣力度折扣	true	String
            var off : String? = null,
            //            claPrice	班级原价	true	String
            var claPrice : String? = null,
            //            claRefFeePrice	班级报名费	true	String
            var claRefFeePrice : String? = null,
            //            claActualRefFeePrice	班级实际报名费（同 ** claRefFeePrice ）	true	String
            var claActualRefFeePrice : String? = null,
            //            originalPrice	原价小计	true	String
            var originalPrice : String? = null,
            //            shouldPrice	应付小计	true	String
            var shouldPrice : String? = null,
            //            actualPrice	实付/已付小计	true	String
            var actualPrice : String? = null,
            //            classActualPrice	班级实付	true	Double
            var classActualPrice : Double = 0.0,
            //            offPrice	单课优惠（报名优惠第一次购买课程优惠）	true	String
            var offPrice : String? = null,
            //            unitePrice	组合优惠	true	String
            var unitePrice : String? = null,
            //            teachers	老师	true	array
            var teachers : List<*>? = null,
            //            classExpenseDetails	班级费用明细	true	array
            var classExpenseDetails : List<*>? = null,
            //            coupons	优惠项	true	array
            var coupons : List<*>? = null,
            //            stages	阶段	true	array
            var stages : ArrayList<*>? = null,
            //            curriculumText	课程变动说明	true	object
            var curriculumText : CurriculumTextBean? = null,
            //            showLessonAmountDetail	是否展示总课次	true	Bolean
            var showLessonAmountDetail : Boolean = false,
            //            classCapacityLabelName	班级规模描述	true	String
            var classCapacityLabelName : String = "",
            //            classCapacityTypeName	班型规模描述	true	String
            var classCapacityTypeName : String = "",
            //            promotions	优惠项	true	array
            var promotions : List<*>? = null,
            //            is_given //是否赠送班（1 是赠送班，0: 非赠送班）
            var is_given : Int = 0,
            //            是否使用优惠券
            var usedCoupon : Boolean = false,
            //            折扣后价格
            var couponActualPrice : String? = null,
            //            优惠券提示
            var showCouponMsg : String? = null,
            //            优惠券减免金额
            var actualCouponValue : String? = null,
            var buyType : String? = null,
            //            优惠券选择状态
            var couponSelectedButton : Any? = null,
            //            是否是班级下单
            var isAllCourse : String? = null,
            //            优惠信息(课前赠 课中赠 录播赠)
            var stockId : MutableList<String>? = null,
            //            数字书库存 id
            var bookStockId : String? = null,
            //            商品类型 2-数字书 1-小说
            var goodsType : String? = null,
            //            supplierProductId
            var productId : String? = null,
            //            实体数字书 总课价
            var buyTypeTotal : String? = null,
            //            直播课总课价
            var buyTypeActual : String? = null,
            //            录播课总课价
            var buyTypeReplay : String? = null,
            //            课前单课收课页
            var replayPage : String? = null,
    var cityId : String?,
    var subjectNames : String?,
    var onlyBookFlag : Boolean = false,
    var tagId : String? = null,
    var tagName : String? = null,
    var cst_class_time : String? = null,
    var scholarshipPrice : String? = null,
    var stageType : Int = -1,
    var calculateCouponPrice : String = "",
    var buyTypeActualExtend : String? = null,
    var trialRule : String? = null,
    var businessBelong : String? = null
    ) : Parcelable {
        // Reads every parameter by position, so the order must match writeToParcel field by field.
        // Non-null Int, Double and Boolean fields such as classType, discount and shouldMail are
        // read bare, without a presence flag. The untyped lists use the flag-size-items layout,
        // with readValue and Any's class loader. classCapacityLabelName, classCapacityTypeName and
        // calculateCouponPrice are read with !!. That holds for parcels from writeToParcel,
        // because those properties are non-null Strings, but a null at those positions would
        // throw.
        constructor(parcel: Parcel) : this(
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
                if (parcel.readInt() != 0)  MutableList(parcel.readInt()) { parcel.readValue(Any::class.java.classLoader) }  else null,
                if (parcel.readInt() != 0)  MutableList(parcel.readInt()) { parcel.readValue(Any::class.java.classLoader) }  else null,
                if (parcel.readInt() != 0)  MutableList(parcel.readInt()) { parcel.readValue(Any::class.java.classLoader) }  else null,
                if (parcel.readInt() != 0)  parcel.readInt().let { size -> ArrayList<Any?>(size).apply { repeat(size) { add(parcel.readValue(Any::class.java.classLoader)) } } }  else null,
                parcel.readSerializable() as CurriculumTextBean?,
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readString()!!,
                if (parcel.readInt() != 0) MutableList(parcel.readInt()) { parcel.readValue(Any::class.java.classLoader) } else null,
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readValue(Any::class.java.classLoader),
                parcel.readString(),
                parcel.createStringArrayList(),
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
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

        // Primitive fields go straight to the parcel. Booleans become 1 or 0 with no presence flag
        // because they cannot be null, and the two Doubles use writeDouble and readDouble.
        override fun writeToParcel(parcel: Parcel, flags: Int) {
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
            parcel.writeInt(if(shouldMail)1 else 0)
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
            // Elements of teachers and the other untyped lists go through writeValue. Each element
            // must therefore be a type that Parcel.writeValue can marshal, such as a String, a
            // boxed number, a Map, a List, a Parcelable or a Serializable; any other type makes
            // writeValue throw.
            if(teachers != null){
                parcel.writeInt(1)
                parcel.writeInt(teachers!!.size)
                for (item in teachers!!){
                    parcel.writeValue(item)
                }
            }
            else{
                parcel.writeInt(0)
            }
            if(classExpenseDetails != null){
                parcel.writeInt(1)
                parcel.writeInt(classExpenseDetails!!.size)
                for (item in classExpenseDetails!!){
                    parcel.writeValue(item)
                }
            }
            else{
                parcel.writeInt(0)
            }
            if(coupons != null){
                parcel.writeInt(1)
                parcel.writeInt(coupons!!.size)
                for (item in coupons!!){
                    parcel.writeValue(item)
                }
            }
            else{
                parcel.writeInt(0)
            }
            // stages is declared as ArrayList, so the reader builds an ArrayList of the stored
            // size and adds each readValue result. This keeps the constructor's parameter type
            // satisfied.
            if(stages != null){
                parcel.writeInt(1)
                parcel.writeInt(stages!!.size)
                for (item in stages!!){
                    parcel.writeValue(item)
                }
            }
            else{
                parcel.writeInt(0)
            }
            // curriculumText goes through writeSerializable, which handles null itself, so no
            // presence flag is written. CurriculumTextBean must be Serializable for the reader's
            // cast to succeed.
            parcel.writeSerializable(curriculumText)
            parcel.writeInt(if(showLessonAmountDetail)1 else 0)
            // These two strings are non-null and default to an empty string, which is why the
            // reader can apply !! to them.
            parcel.writeString(classCapacityLabelName)
            parcel.writeString(classCapacityTypeName)
            if(promotions != null){
                parcel.writeInt(1)
                parcel.writeInt(promotions!!.size)
                for (item in promotions!!){
                    parcel.writeValue(item)
                }
            }
            else{
                parcel.writeInt(0)
            }
            // is_given and stageType are non-null Ints written bare. stageType defaults to -1 in
            // the constructor rather than 0.
            parcel.writeInt(is_given)
            parcel.writeInt(if(usedCoupon)1 else 0)
            parcel.writeString(couponActualPrice)
            parcel.writeString(showCouponMsg)
            parcel.writeString(actualCouponValue)
            parcel.writeString(buyType)
            // couponSelectedButton is typed Any?, so it relies on writeValue, which records a type
            // tag and handles null. readValue uses that tag to restore the value.
            parcel.writeValue(couponSelectedButton)
            parcel.writeString(isAllCourse)
            // stockId uses writeStringList, which stores null without a separate flag. The
            // reader's createStringArrayList returns null in that case and a new list otherwise.
            parcel.writeStringList(stockId)
            parcel.writeString(bookStockId)
            parcel.writeString(goodsType)
            parcel.writeString(productId)
            parcel.writeString(buyTypeTotal)
            parcel.writeString(buyTypeActual)
            parcel.writeString(buyTypeReplay)
            parcel.writeString(replayPage)
            // cityId and subjectNames have no default value in the constructor, so any code
            // building a ClassesItem directly has to pass them.
            parcel.writeString(cityId)
            parcel.writeString(subjectNames)
            parcel.writeInt(if(onlyBookFlag)1 else 0)
            parcel.writeString(tagId)
            parcel.writeString(tagName)
            parcel.writeString(cst_class_time)
            parcel.writeString(scholarshipPrice)
            parcel.writeInt(stageType)
            // calculateCouponPrice is non-null with an empty-string default and is read back with
            // !!.
            parcel.writeString(calculateCouponPrice)
            parcel.writeString(buyTypeActualExtend)
            parcel.writeString(trialRule)
            // businessBelong is the last value written. A new field should be appended after it
            // here and after the final readString in the constructor, so that the two sides stay
            // aligned.
            parcel.writeString(businessBelong)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<ClassesItem> {
                override fun createFromParcel(parcel: Parcel): ClassesItem {
                    return ClassesItem(parcel)
                }

                override fun newArray(size: Int): Array<ClassesItem?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }
}
