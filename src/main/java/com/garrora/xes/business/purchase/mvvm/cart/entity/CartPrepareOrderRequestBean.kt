/*
 * Packages a cart pre-order request so it can travel through an Android Parcel, for example
 * between screens, with nested items for class promotions, coupons and delivery addresses. Each
 * class writes its fields in a fixed order in writeToParcel and reads them back in that same order
 * in its Parcel constructor, and its CREATOR companion hands the parcel to that constructor.
 * Nullable lists and nullable Ints follow one convention: an int 1 followed by the size and items
 * (or the value), or a lone int 0 for null. A field added or moved on one side must be mirrored on
 * the other, or every later read shifts.
 */
package com.garrora.xes.business.purchase.mvvm.cart.entity

import android.os.Parcel
import android.os.Parcelable
import com.garrora.xes.business.purchase.mvp.order.model.SaveOrderRequest

/**
 * 购物车预备下单请求对象
 */
class CartPrepareOrderRequestBean(

        var classPromotions: MutableList<ClassPromotionsItem>? = null,

        var orderNo: String? = null,

        var orderToken: String? = null,

        var fusionOrderAddressDto: MutableList<FusionOrderAddressDtoItem>? = null,

        /**
         * 是否自动选中优惠券
         */
        var autoSelectCoupon: Int = 0
) : Parcelable {

    // Lists are stored as a presence flag, then the size, then the items
    constructor(parcel: Parcel) : this(
            if (parcel.readInt() != 0) MutableList(parcel.readInt()) { ClassPromotionsItem.CREATOR.createFromParcel(parcel) } else null,
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() != 0) MutableList(parcel.readInt()) { FusionOrderAddressDtoItem.CREATOR.createFromParcel(parcel) } else null,
            parcel.readInt()) {
    }

    /**
     * Returning 0 declares that the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order is the promotions flag and list, orderNo, orderToken, the address flag and
     * list, then autoSelectCoupon. For example, two promotions write 1, 2 and then both items'
     * fields. A null list writes only 0, and the reader then skips reading a size.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (classPromotions != null) {
            parcel.writeInt(1)
            // The size must come before the items, because the reader builds MutableList(size) and
            // calls createFromParcel exactly that many times.
            parcel.writeInt(classPromotions!!.size)
            classPromotions!!.forEach {
                // Each item writes its fields inline with no type marker, so the reader must
                // already know which item class to create.
                it.writeToParcel(parcel, 0)
            }
        } else {
            parcel.writeInt(0)
        }
        // writeString accepts null and readString gives null back, so the two strings need no
        // presence flag.
        parcel.writeString(orderNo)
        parcel.writeString(orderToken)
        if (fusionOrderAddressDto != null) {
            parcel.writeInt(1)
            parcel.writeInt(fusionOrderAddressDto!!.size)
            fusionOrderAddressDto!!.forEach {
                it.writeToParcel(parcel, 0)
            }
        } else {
            parcel.writeInt(0)
        }
        // autoSelectCoupon is a non-null Int, so it is written raw with no flag. It must stay last
        // to match the constructor.
        parcel.writeInt(autoSelectCoupon)
    }

    /**
     * Naming the companion CREATOR produces the static CREATOR field that the Android Parcelable
     * machinery looks up to rebuild instances.
     */
    companion object CREATOR : Parcelable.Creator<CartPrepareOrderRequestBean> {
        override fun createFromParcel(parcel: Parcel): CartPrepareOrderRequestBean {
            return CartPrepareOrderRequestBean(parcel)
        }

        /**
         * Returns an array of the requested length with every slot null.
         */
        override fun newArray(size: Int): Array<CartPrepareOrderRequestBean?> {
            return arrayOfNulls(size)
        }
    }


    /**
     * One class-promotion entry. Its fields mix plain strings, string lists, an int array,
     * nullable Ints and a list of Serializable Time objects, and each kind has its own parcel
     * encoding.
     */
    class ClassPromotionsItem(
            var classId: String? = null,// 课程分类ID
            var goodsType: String? = null,// 课程类型
            var registerId: String? = null,// 报名ID
            var stockId: MutableList<String>? = null,// 选中的库存ID
            var bookStockId: String? = null,// 预约课程库存ID
            var voucherId: String? = null,// 代金券ID（券的使用ID）
            var selectedStockIds: MutableList<String>? = null,// 选中的库存id列表

            var coupons: MutableList<CouponsItem>? = null,
            var sectionNoList: IntArray? = null,
            var totalCurriculumCount: Int? = null,
            var ruleType: Int? = null,
            var venueId: String? = null,
            var timeTypeName: String? = null,
            var teacherId: String? = null,
            var times: List<SaveOrderRequest.ClassPromotionsBean.Time>? = null
    ) : Parcelable {

        /**
         * The reads mirror writeToParcel field for field. createStringArrayList and createIntArray
         * return null when the writer recorded a null list or array.
         */
        constructor(parcel: Parcel) : this(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.createStringArrayList(),
                parcel.readString(),
                parcel.readString(),
                parcel.createStringArrayList(),
                if (parcel.readInt() != 0) MutableList(parcel.readInt()) { CouponsItem.CREATOR.createFromParcel(parcel) } else null,
                parcel.createIntArray(),
                if (parcel.readInt() != 0) parcel.readInt() else null,
                if (parcel.readInt() != 0) parcel.readInt() else null,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() != 0) MutableList(parcel.readInt()) { parcel.readSerializable() as SaveOrderRequest.ClassPromotionsBean.Time } else null) {
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(classId)
            parcel.writeString(goodsType)
            parcel.writeString(registerId)
            // writeStringList records a length, with -1 for null, followed by the strings, which
            // lets createStringArrayList restore null or an empty list correctly.
            parcel.writeStringList(stockId)
            parcel.writeString(bookStockId)
            parcel.writeString(voucherId)
            parcel.writeStringList(selectedStockIds)
            if (coupons != null) {
                parcel.writeInt(1)
                parcel.writeInt(coupons!!.size)
                coupons!!.forEach {
                    it.writeToParcel(parcel, 0)
                }
            } else {
                parcel.writeInt(0)
            }
            // writeIntArray uses the same length prefix, with -1 for a null array.
            parcel.writeIntArray(sectionNoList)
            // A nullable Int needs the flag to keep 0 and null apart. A count of 12 writes 1, 12,
            // a count of 0 writes 1, 0, and null writes only 0.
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
            parcel.writeString(venueId)
            parcel.writeString(timeTypeName)
            parcel.writeString(teacherId)
            // Each Time is written with writeSerializable, which uses Java serialization. The
            // reader casts every element back to Time, so each element must read back as that
            // type.
            if (times != null) {
                parcel.writeInt(1)
                parcel.writeInt(times!!.size)
                times!!.forEach {
                    parcel.writeSerializable(it)
                }
            } else {
                parcel.writeInt(0)
            }
        }

        companion object CREATOR : Parcelable.Creator<ClassPromotionsItem> {
            override fun createFromParcel(parcel: Parcel): ClassPromotionsItem {
                return ClassPromotionsItem(parcel)
            }

            override fun newArray(size: Int): Array<ClassPromotionsItem?> {
                return arrayOfNulls(size)
            }
        }
    }


    /**
     * A single coupon. discount is the only field that needs a presence flag, since the two
     * strings carry null through writeString.
     */
    class CouponsItem(var couponCode: String? = null, var discount: Int? = null, var couponId: String? = null) : Parcelable {

        constructor(parcel: Parcel) : this(
                parcel.readString(),
                if (parcel.readInt() != 0) parcel.readInt() else null,
                parcel.readString()) {
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(couponCode)
            // A discount of 0 writes 1, 0 and comes back as 0, while null writes 0 and comes back
            // as null.
            if (discount != null) {
                parcel.writeInt(1)
                parcel.writeInt(discount!!)
            } else {
                parcel.writeInt(0)
            }
            parcel.writeString(couponId)
        }

        companion object CREATOR : Parcelable.Creator<CouponsItem> {
            override fun createFromParcel(parcel: Parcel): CouponsItem {
                return CouponsItem(parcel)
            }

            override fun newArray(size: Int): Array<CouponsItem?> {
                return arrayOfNulls(size)
            }
        }

    }

    /**
     * 地址信息
     */
    class FusionOrderAddressDtoItem(

            var cityId: String? = null,// 城市id
            var cityName: String? = null,// 城市名
            var countyId: String? = null,// 市区id
            var countyName: String? = null,// 市区名
            var detailAddress: String? = null,// 详细地址
            var mobilephoneNumber: String? = null,// 收件人手机号
            var phoneNumber: String? = null,// 收件人电话号码
            var postcode: String? = null,// 邮编
            var provinceId: String? = null,// 省份id
            var provinceName: String? = null,// 省份名
            var recipientName: String? = null,// 收件人名
            var studentAddressId: String? = null// 收件人地址id
    ) : Parcelable {

        /**
         * All twelve fields are strings read in declaration order. Because they share a type,
         * swapping two reads here or two writes below would not fail, for example cityId and
         * cityName would quietly trade values.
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
                parcel.readString()) {
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * This order must match the constructor exactly, from cityId through studentAddressId.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(cityId)
            parcel.writeString(cityName)
            parcel.writeString(countyId)
            parcel.writeString(countyName)
            parcel.writeString(detailAddress)
            parcel.writeString(mobilephoneNumber)
            parcel.writeString(phoneNumber)
            parcel.writeString(postcode)
            parcel.writeString(provinceId)
            parcel.writeString(provinceName)
            parcel.writeString(recipientName)
            parcel.writeString(studentAddressId)
        }

        companion object CREATOR : Parcelable.Creator<FusionOrderAddressDtoItem> {
            override fun createFromParcel(parcel: Parcel): FusionOrderAddressDtoItem {
                return FusionOrderAddressDtoItem(parcel)
            }

            override fun newArray(size: Int): Array<FusionOrderAddressDtoItem?> {
                return arrayOfNulls(size)
            }
        }

    }

}
