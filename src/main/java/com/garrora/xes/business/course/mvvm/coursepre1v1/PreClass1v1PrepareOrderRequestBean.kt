/*
 * Holds the request data for preparing an order and moves it between Android components as a
 * Parcelable. The outer bean and its nested item types (address, promotion, time slot, coupon)
 * each write their fields to a Parcel in a fixed order. Each CREATOR reads those fields back in
 * the same order. Lists of nested objects are framed by a presence flag and a count, and each
 * element is written or read by that element type's own writeToParcel or CREATOR. Every
 * writeToParcel must therefore stay in step, field by field, with its matching createFromParcel,
 * or later reads pick up the wrong values.
 */
package com.garrora.xes.business.course.mvvm.coursepre1v1

import android.os.Parcel
import android.os.Parcelable

/**
 * autoSelectCoupon defaults to 1 and is written as a plain int, so its value survives the round
 * trip unchanged; every other property is nullable.
 */
class PreClass1v1PrepareOrderRequestBean(
    var classPromotions: List<ClassPromotionsItem>? = null,
    var orderNo: String? = null,
    var orderToken: String? = null,
    var fusionOrderAddressDto: List<FusionOrderAddressDtoItem>? = null,
    var autoSelectCoupon: Int = 1
) : Parcelable {

    /**
     * Naming the companion CREATOR exposes it as the static CREATOR field on the class, which is
     * where the Parcel framework looks for it.
     */
    companion object CREATOR : Parcelable.Creator<PreClass1v1PrepareOrderRequestBean> {
        override fun createFromParcel(parcel: Parcel): PreClass1v1PrepareOrderRequestBean {
            // Each list is preceded by a presence flag and then its size
            var classPromotions: ArrayList<ClassPromotionsItem>? = null
            // A flag of 0 leaves the list null. An empty list is written as flag 1 with size 0, so
            // it reads back as an empty ArrayList; null and empty stay distinct.
            if (parcel.readInt() != 0) {
                var count = parcel.readInt()
                classPromotions = ArrayList(count)
                // The count is decremented down to zero; for example, a written size of 2 reads
                // exactly two ClassPromotionsItem records before moving on to the strings.
                while (count != 0) {
                    classPromotions.add(ClassPromotionsItem.CREATOR.createFromParcel(parcel))
                    count--
                }
            }
            // These two strings sit between the two framed lists in the stream, matching their
            // position in writeToParcel.
            val orderNo = parcel.readString()
            val orderToken = parcel.readString()
            var fusionOrderAddressDto: ArrayList<FusionOrderAddressDtoItem>? = null
            if (parcel.readInt() != 0) {
                var count = parcel.readInt()
                fusionOrderAddressDto = ArrayList(count)
                while (count != 0) {
                    fusionOrderAddressDto.add(FusionOrderAddressDtoItem.CREATOR.createFromParcel(parcel))
                    count--
                }
            }
            // autoSelectCoupon is the last value in the stream, read after the second list's
            // elements have been consumed.
            val autoSelectCoupon = parcel.readInt()
            return PreClass1v1PrepareOrderRequestBean(
                classPromotions,
                orderNo,
                orderToken,
                fusionOrderAddressDto,
                autoSelectCoupon
            )
        }

        override fun newArray(size: Int): Array<PreClass1v1PrepareOrderRequestBean?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * No file descriptors are written, so 0 is returned for both this bean and the nested types.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order here is the exact sequence createFromParcel consumes: promotions list,
     * orderNo, orderToken, address list, autoSelectCoupon.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            if (classPromotions != null) {
                writeInt(1)
                // The !! is needed because a mutable property cannot be smart-cast after the null
                // check.
                writeInt(classPromotions!!.size)
                for (i in classPromotions!!) {
                    // Each element writes its own fields inline, with no per-element header, so
                    // reading depends on that element type's CREATOR consuming exactly what it
                    // wrote.
                    i.writeToParcel(this, 0)
                }
            } else {
                writeInt(0)
            }
            writeString(orderNo)
            writeString(orderToken)
            if (fusionOrderAddressDto != null) {
                writeInt(1)
                writeInt(fusionOrderAddressDto!!.size)
                for (i in fusionOrderAddressDto!!) {
                    i.writeToParcel(this, 0)
                }
            } else {
                writeInt(0)
            }
            writeInt(autoSelectCoupon)
        }
    }

    /**
     * Holds an address as twelve nullable strings. It has no lists or flags, so its layout is just
     * the strings in declaration order.
     */
    class FusionOrderAddressDtoItem(
        var cityId: String? = null,
        var cityName: String? = null,
        var countyId: String? = null,
        var countyName: String? = null,
        var detailAddress: String? = null,
        var mobilephoneNumber: String? = null,
        var phoneNumber: String? = null,
        var postcode: String? = null,
        var provinceId: String? = null,
        var provinceName: String? = null,
        var recipientName: String? = null,
        var studentAddressId: String? = null
    ) : Parcelable {

        companion object CREATOR : Parcelable.Creator<FusionOrderAddressDtoItem> {
            override fun createFromParcel(parcel: Parcel): FusionOrderAddressDtoItem {
                // The reads are positional: the first readString fills cityId and the last fills
                // studentAddressId. Reordering constructor parameters or writeString calls would
                // shift every later field.
                return FusionOrderAddressDtoItem(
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
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<FusionOrderAddressDtoItem?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.apply {
                writeString(cityId)
                writeString(cityName)
                writeString(countyId)
                writeString(countyName)
                writeString(detailAddress)
                writeString(mobilephoneNumber)
                writeString(phoneNumber)
                writeString(postcode)
                writeString(provinceId)
                writeString(provinceName)
                writeString(recipientName)
                writeString(studentAddressId)
            }
        }
    }

    /**
     * Holds one promotion entry. It mixes plain strings, string lists, two framed object lists and
     * two ints, and its stream layout follows this declaration order.
     */
    class ClassPromotionsItem(
        var classId: String? = null,
        var goodsType: String? = null,
        var registerId: String? = null,
        var stockId: List<String>? = null,
        var bookStockId: String? = null,
        var voucherId: String? = null,
        var selectedStockIds: List<String>? = null,
        var coupons: List<CouponsItem>? = null,
        var totalCurriculumCount: Int = 0,
        var ruleType: Int = 0,
        var venueId: String? = null,
        var timeTypeName: String? = null,
        var teacherId: String? = null,
        var times: List<Time>? = null
    ) : Parcelable {

        companion object CREATOR : Parcelable.Creator<ClassPromotionsItem> {
            override fun createFromParcel(parcel: Parcel): ClassPromotionsItem {
                val classId = parcel.readString()
                val goodsType = parcel.readString()
                val registerId = parcel.readString()
                // createStringArrayList is the counterpart of writeStringList; it returns null
                // when a null list was written.
                val stockId: List<String>? = parcel.createStringArrayList()
                val bookStockId = parcel.readString()
                val voucherId = parcel.readString()
                val selectedStockIds: List<String>? = parcel.createStringArrayList()
                // The coupons list uses the same flag, count and element framing as the outer
                // bean's lists.
                var coupons: ArrayList<CouponsItem>? = null
                if (parcel.readInt() != 0) {
                    var count = parcel.readInt()
                    coupons = ArrayList(count)
                    while (count != 0) {
                        coupons.add(CouponsItem.CREATOR.createFromParcel(parcel))
                        count--
                    }
                }
                // These two ints are read between the coupons list and the strings that follow,
                // matching the write order below.
                val totalCurriculumCount = parcel.readInt()
                val ruleType = parcel.readInt()
                val venueId = parcel.readString()
                val timeTypeName = parcel.readString()
                val teacherId = parcel.readString()
                // times is the last field in this item's stream; the enclosing loop reads the next
                // promotion or the orderNo right after it.
                var times: ArrayList<Time>? = null
                if (parcel.readInt() != 0) {
                    var count = parcel.readInt()
                    times = ArrayList(count)
                    while (count != 0) {
                        times.add(Time.CREATOR.createFromParcel(parcel))
                        count--
                    }
                }
                return ClassPromotionsItem(
                    classId,
                    goodsType,
                    registerId,
                    stockId,
                    bookStockId,
                    voucherId,
                    selectedStockIds,
                    coupons,
                    totalCurriculumCount,
                    ruleType,
                    venueId,
                    timeTypeName,
                    teacherId,
                    times
                )
            }

            override fun newArray(size: Int): Array<ClassPromotionsItem?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.apply {
                writeString(classId)
                writeString(goodsType)
                writeString(registerId)
                // writeStringList writes a null marker for a null list, so no separate presence
                // flag is needed here.
                writeStringList(stockId)
                writeString(bookStockId)
                writeString(voucherId)
                writeStringList(selectedStockIds)
                // Both nested lists are framed explicitly because CouponsItem and Time are written
                // through their own writeToParcel, not a built-in list writer.
                if (coupons != null) {
                    writeInt(1)
                    writeInt(coupons!!.size)
                    for (i in coupons!!) {
                        i.writeToParcel(this, 0)
                    }
                } else {
                    writeInt(0)
                }
                writeInt(totalCurriculumCount)
                writeInt(ruleType)
                writeString(venueId)
                writeString(timeTypeName)
                writeString(teacherId)
                if (times != null) {
                    writeInt(1)
                    writeInt(times!!.size)
                    for (i in times!!) {
                        i.writeToParcel(this, 0)
                    }
                } else {
                    writeInt(0)
                }
            }
        }
    }

    /**
     * Holds a time slot as two strings, read and written as start then end.
     */
    class Time(
        var startTime: String? = null,
        var endTime: String? = null
    ) : Parcelable {

        companion object CREATOR : Parcelable.Creator<Time> {
            override fun createFromParcel(parcel: Parcel): Time {
                // Kotlin evaluates arguments left to right, so the first readString becomes
                // startTime and the second becomes endTime.
                return Time(parcel.readString(), parcel.readString())
            }

            override fun newArray(size: Int): Array<Time?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.apply {
                writeString(startTime)
                writeString(endTime)
            }
        }
    }

    class CouponsItem(
        var couponCode: String? = null,
        var discount: Int? = null,
        var couponId: String? = null
    ) : Parcelable {

        companion object CREATOR : Parcelable.Creator<CouponsItem> {
            override fun createFromParcel(parcel: Parcel): CouponsItem {
                // The middle argument consumes one int when the flag is 0 and two ints otherwise.
                // For example, a discount of 0 is stored as 1 then 0 and reads back as 0, while
                // null is stored as a single 0 and reads back as null.
                return CouponsItem(
                    parcel.readString(),
                    if (parcel.readInt() != 0) parcel.readInt() else null,
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<CouponsItem?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.apply {
                writeString(couponCode)
                // Presence flag followed by the value, or a single 0 when absent
                if (discount != null) {
                    writeInt(1)
                    // The !! unwraps the nullable var after the check above, because smart cast
                    // does not apply to a mutable property.
                    writeInt(discount!!)
                } else {
                    writeInt(0)
                }
                writeString(couponId)
            }
        }
    }
}
