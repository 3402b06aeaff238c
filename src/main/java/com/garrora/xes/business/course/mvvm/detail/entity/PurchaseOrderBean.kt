/*
 * Order data (with its goods, promotions, coupons, promotion links, fee lines and an address) is
 * carried in nested Parcelable classes so it can pass through an Android Parcel. Each class's
 * writeToParcel writes its fields in one fixed order, and its CREATOR rebuilds an instance by
 * reading the same fields back, in the same order, as constructor arguments. Nested objects and
 * lists are written inline into the same parcel, behind int flags that mark null or present, so a
 * reader must consume exactly what the writer produced. Any change to a field list must be made in
 * both the writer and the matching creator, or every later read is shifted.
 */
package com.garrora.xes.business.course.mvvm.detail.entity

import android.os.Parcel
import android.os.Parcelable

/**
 * Prices and most ids are kept as nullable strings, times as Long values defaulting to 0, and the
 * Any-typed fields go through writeValue/readValue. As a plain class rather than a data class,
 * equality is by identity.
 */
class PurchaseOrderBean(var payToken: String? = null,
                        var orderToken: String? = null,
                        var orderNo: String? = null,
                        var studentUid: String? = null,
                        var orderType: String? = null,
                        var deleted: String? = null,
                        var payStatus: String? = null,
                        var orderCreateTime: Long = 0,
                        var createTime: Long = 0,
                        var expireTime: Long = 0,
                        var systemCurrentTimeMillis: Long = 0,
                        var originalPrice: String? = null,
                        var shouldPrice: String? = null,
                        var actualPrice: String? = null,
                        var payTime: String? = null,
                        var teamId: String? = null,
                        var orderAddress: CreateOrderResult.OrderAddressBean? = null,
                        var goodsArray: List<GoodsArrayBean?>? = null,
                        var goodsPromotionRelationArray: List<GoodsPromotionRelationArrayBean?>? = null,
                        var expenseDetails: List<PayDetailBean?>? = null,
                        var refundInfo: String? = null,
                        var code: Any? = null,
                        var msg: Any? = null,
                        var diagnoseCode: Any? = null,
                        var diagnoseMsg: Any? = null,
                        var diagnoseLevel: Any? = null,
                        var diagnoseFlag: String? = null,
                        var diagnoseUrl: String? = null,
                        var diagnoseTitle: String? = null,
                        var diagnoseContent: String? = null,
                        var sourceCode: Any? = null,
                        var exchangeShowTitle: String? = null) : Parcelable {

    // Data class for one goods line of the order, so equals, hashCode and copy cover all its
    // constructor properties, including the nested promotion and coupon lists.
    data class GoodsArrayBean(
            var orderGoodsId: String? = null,
            var goodsType: String? = null,
            var stockId: String? = null,
            var originalPrice: String? = null,
            var shouldPrice: String? = null,
            var actualPrice: String? = null,
            var payStatus: String? = null,
            var deleted: String? = null,
            var xesclassId: String? = null,
            var registId: String? = null,
            var plusCount: String? = null,
            var xesclassName: String? = null,
            var xesclassStartDate: String? = null,
            var xesclassEndDate: String? = null,
            var xesclassType: Int = 0,
            var tutorId: String? = null,
            var tutorName: String? = null,
            var teacherIds: String? = null,
            var teacherName: String? = null,
            var xesclassStageId: String? = null,
            var registStageId: String? = null,
            var stageNum: String? = null,
            var stageName: String? = null,
            var stageStartCount: String? = null,
            var stageEndCount: String? = null,
            var stageStartTime: String? = null,
            var stageEndTime: String? = null,
            var startPosition: String? = null,
            var endPosition: String? = null,
            var shouldMail: Boolean = false,
            var xesClassTime: String? = null,
            var stageStartTimeStr: String? = null,
            var stageEndTimeStr: String? = null,
            var promotionArray: List<PromotionArrayBean?>? = null,
            var couponArray: List<CouponArrayBean?>? = null,
            var tagId: String? = null,
            var tagName: String? = null
    ) : Parcelable {

        // The write order here is the constructor parameter order, because createFromParcel passes
        // each read value positionally; inserting a field in one place but not the other misaligns
        // every field after it.
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(orderGoodsId)
            parcel.writeString(goodsType)
            parcel.writeString(stockId)
            parcel.writeString(originalPrice)
            parcel.writeString(shouldPrice)
            parcel.writeString(actualPrice)
            parcel.writeString(payStatus)
            parcel.writeString(deleted)
            parcel.writeString(xesclassId)
            parcel.writeString(registId)
            parcel.writeString(plusCount)
            parcel.writeString(xesclassName)
            parcel.writeString(xesclassStartDate)
            parcel.writeString(xesclassEndDate)
            // The only Int among the leading fields, so the creator reads it with readInt at
            // exactly this position.
            parcel.writeInt(xesclassType)
            parcel.writeString(tutorId)
            parcel.writeString(tutorName)
            parcel.writeString(teacherIds)
            parcel.writeString(teacherName)
            parcel.writeString(xesclassStageId)
            parcel.writeString(registStageId)
            parcel.writeString(stageNum)
            parcel.writeString(stageName)
            parcel.writeString(stageStartCount)
            parcel.writeString(stageEndCount)
            parcel.writeString(stageStartTime)
            parcel.writeString(stageEndTime)
            parcel.writeString(startPosition)
            parcel.writeString(endPosition)
            // The Boolean is stored as 1 or 0; the creator treats any non-zero int as true.
            parcel.writeInt(if (shouldMail) 1 else 0)
            parcel.writeString(xesClassTime)
            parcel.writeString(stageStartTimeStr)
            parcel.writeString(stageEndTimeStr)
            // lists: presence flag, size, then a presence flag before each element
            val promotions = promotionArray
            // For example, a promotionArray of [p, null] writes 1, then 2, then 1 followed by p's
            // seven strings, then 0.
            if (promotions != null) {
                parcel.writeInt(1)
                parcel.writeInt(promotions.size)
                for (promotion in promotions) {
                    if (promotion != null) {
                        parcel.writeInt(1)
                        // The element writes its strings straight into the same parcel with no
                        // length prefix, so the reader must read exactly the seven strings
                        // PromotionArrayBean writes.
                        promotion.writeToParcel(parcel, 0)
                    } else {
                        parcel.writeInt(0)
                    }
                }
            } else {
                // A null list writes a single 0, which differs from an empty list, written as 1
                // then size 0; the reader restores null and empty separately.
                parcel.writeInt(0)
            }
            val coupons = couponArray
            // Coupons use the same flag, size and per-element flag layout, each present element
            // adding five strings.
            if (coupons != null) {
                parcel.writeInt(1)
                parcel.writeInt(coupons.size)
                for (coupon in coupons) {
                    if (coupon != null) {
                        parcel.writeInt(1)
                        coupon.writeToParcel(parcel, 0)
                    } else {
                        parcel.writeInt(0)
                    }
                }
            } else {
                parcel.writeInt(0)
            }
            // The tag fields come after both lists, so the creator reads them only after both
            // lists are consumed.
            parcel.writeString(tagId)
            parcel.writeString(tagName)
        }

        // Returns 0 because none of the fields holds a file descriptor.
        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<GoodsArrayBean> {
                override fun createFromParcel(parcel: Parcel): GoodsArrayBean {
                    // Each argument is read in turn from the parcel, so the argument order here
                    // must equal the write order in writeToParcel.
                    return GoodsArrayBean(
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
                            parcel.readInt() != 0,
                            parcel.readString(),
                            parcel.readString(),
                            parcel.readString(),
                            if (parcel.readInt() != 0) {
                                // The size counts down to zero, and for each slot one flag is
                                // read: 1 means an element follows, 0 gives null. Reading 1, 2, 1,
                                // seven strings, 0 yields a two-slot list [p, null]; a size of 0
                                // gives an empty list.
                                var size = parcel.readInt()
                                // The capacity is set to the read size so the list does not grow
                                // while filling.
                                val list = ArrayList<PromotionArrayBean?>(size)
                                while (size != 0) {
                                    // PromotionArrayBean's creator consumes exactly the seven
                                    // strings its writeToParcel wrote.
                                    list.add(if (parcel.readInt() != 0) PromotionArrayBean.CREATOR.createFromParcel(parcel) else null)
                                    size--
                                }
                                list
                            } else {
                                null
                            },
                            if (parcel.readInt() != 0) {
                                // Same decoding as the promotion list, but each present element is
                                // rebuilt by CouponArrayBean's creator from five strings.
                                var size = parcel.readInt()
                                val list = ArrayList<CouponArrayBean?>(size)
                                while (size != 0) {
                                    list.add(if (parcel.readInt() != 0) CouponArrayBean.CREATOR.createFromParcel(parcel) else null)
                                    size--
                                }
                                list
                            } else {
                                null
                            },
                            parcel.readString(),
                            parcel.readString()
                    )
                }

                // Gives Parcel an array of the requested length with every slot null, for reading
                // arrays of this type.
                override fun newArray(size: Int): Array<GoodsArrayBean?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    // One promotion applied to a goods line; discount and both prices are held as strings, so no
    // number parsing happens here.
    data class PromotionArrayBean(
            var promotionId: String? = null,
            var promotionType: String? = null,
            var promotionTypeName: String? = null,
            var promotionName: String? = null,
            var discount: String? = null,
            var definitionPrice: String? = null,
            var actualPrice: String? = null
    ) : Parcelable {

        /**
         * Seven strings written in constructor order; a null property round-trips as null because
         * readString returns null for a null written by writeString.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(promotionId)
            parcel.writeString(promotionType)
            parcel.writeString(promotionTypeName)
            parcel.writeString(promotionName)
            parcel.writeString(discount)
            parcel.writeString(definitionPrice)
            parcel.writeString(actualPrice)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<PromotionArrayBean> {
                // Reads the seven strings in the order writeToParcel wrote them.
                override fun createFromParcel(parcel: Parcel): PromotionArrayBean {
                    return PromotionArrayBean(
                            parcel.readString(),
                            parcel.readString(),
                            parcel.readString(),
                            parcel.readString(),
                            parcel.readString(),
                            parcel.readString(),
                            parcel.readString()
                    )
                }

                // Returns an all-null array of the given length for Parcel's array reads.
                override fun newArray(size: Int): Array<PromotionArrayBean?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    // One coupon applied to a goods line, five nullable strings with prices as text.
    data class CouponArrayBean(
            var couponId: String? = null,
            var couponNo: String? = null,
            var couponType: String? = null,
            var definitionPrice: String? = null,
            var actualPrice: String? = null
    ) : Parcelable {

        /**
         * Written in constructor order so the creator can pass the reads positionally.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(couponId)
            parcel.writeString(couponNo)
            parcel.writeString(couponType)
            parcel.writeString(definitionPrice)
            parcel.writeString(actualPrice)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<CouponArrayBean> {
                // Reads the five strings back in write order.
                override fun createFromParcel(parcel: Parcel): CouponArrayBean {
                    return CouponArrayBean(
                            parcel.readString(),
                            parcel.readString(),
                            parcel.readString(),
                            parcel.readString(),
                            parcel.readString()
                    )
                }

                override fun newArray(size: Int): Array<CouponArrayBean?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    // Links a promotion to order goods; orderGoodsIdArray is held as one String, not a list, so
    // any splitting is left to the reader of the field.
    data class GoodsPromotionRelationArrayBean(
            var orderGoodsIdArray: String? = null,
            var promotionId: String? = null
    ) : Parcelable {

        /**
         * Two strings, read back by the creator in the same order.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(orderGoodsIdArray)
            parcel.writeString(promotionId)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<GoodsPromotionRelationArrayBean> {
                override fun createFromParcel(parcel: Parcel): GoodsPromotionRelationArrayBean {
                    return GoodsPromotionRelationArrayBean(
                            parcel.readString(),
                            parcel.readString()
                    )
                }

                override fun newArray(size: Int): Array<GoodsPromotionRelationArrayBean?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    // Writes the order's scalar fields first, then the optional address and three optional lists,
    // then the trailing string and Any fields; createFromParcel reads in exactly this sequence.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(payToken)
        parcel.writeString(orderToken)
        parcel.writeString(orderNo)
        parcel.writeString(studentUid)
        parcel.writeString(orderType)
        parcel.writeString(deleted)
        parcel.writeString(payStatus)
        // The four time values are written as longs, so the creator reads four longs at this point
        // before returning to strings.
        parcel.writeLong(orderCreateTime)
        parcel.writeLong(createTime)
        parcel.writeLong(expireTime)
        parcel.writeLong(systemCurrentTimeMillis)
        parcel.writeString(originalPrice)
        parcel.writeString(shouldPrice)
        parcel.writeString(actualPrice)
        parcel.writeString(payTime)
        parcel.writeString(teamId)
        // The address is preceded by a 1 or 0 flag; when present its own writeToParcel appends its
        // fields, and the creator reads them back through the address class's CREATOR.
        val address = orderAddress
        if (address != null) {
            parcel.writeInt(1)
            address.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        // lists: presence flag, size, then a presence flag before each element
        val goodsList = goodsArray
        // Each present goods element also writes its own nested promotion and coupon lists, so one
        // goods entry can add many values to the parcel.
        if (goodsList != null) {
            parcel.writeInt(1)
            parcel.writeInt(goodsList.size)
            for (goods in goodsList) {
                if (goods != null) {
                    parcel.writeInt(1)
                    goods.writeToParcel(parcel, 0)
                } else {
                    parcel.writeInt(0)
                }
            }
        } else {
            parcel.writeInt(0)
        }
        // Relation elements add two strings each after their flag.
        val relationList = goodsPromotionRelationArray
        if (relationList != null) {
            parcel.writeInt(1)
            parcel.writeInt(relationList.size)
            for (relation in relationList) {
                if (relation != null) {
                    parcel.writeInt(1)
                    relation.writeToParcel(parcel, 0)
                } else {
                    parcel.writeInt(0)
                }
            }
        } else {
            parcel.writeInt(0)
        }
        // Each present fee line adds a string, a float and an int after its flag.
        val detailList = expenseDetails
        if (detailList != null) {
            parcel.writeInt(1)
            parcel.writeInt(detailList.size)
            for (detail in detailList) {
                if (detail != null) {
                    parcel.writeInt(1)
                    detail.writeToParcel(parcel, 0)
                } else {
                    parcel.writeInt(0)
                }
            }
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(refundInfo)
        // writeValue puts a type tag before the value so readValue can rebuild it; a value whose
        // type Parcel does not support causes writeValue to throw at write time.
        parcel.writeValue(code)
        parcel.writeValue(msg)
        parcel.writeValue(diagnoseCode)
        parcel.writeValue(diagnoseMsg)
        parcel.writeValue(diagnoseLevel)
        parcel.writeString(diagnoseFlag)
        parcel.writeString(diagnoseUrl)
        parcel.writeString(diagnoseTitle)
        parcel.writeString(diagnoseContent)
        parcel.writeValue(sourceCode)
        parcel.writeString(exchangeShowTitle)
    }

    override fun describeContents(): Int {
        return 0
    }

    // Naming the companion object CREATOR gives the class the static CREATOR field Android
    // requires, without a @JvmField annotation.
    companion object CREATOR : Parcelable.Creator<PurchaseOrderBean> {
        override fun createFromParcel(parcel: Parcel): PurchaseOrderBean {
            return PurchaseOrderBean(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readLong(),
                    parcel.readLong(),
                    parcel.readLong(),
                    parcel.readLong(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() != 0) CreateOrderResult.OrderAddressBean.CREATOR.createFromParcel(parcel) as CreateOrderResult.OrderAddressBean else null,
                    if (parcel.readInt() != 0) {
                        // Decodes the goods list in the same countdown form as the nested lists,
                        // each present element rebuilt by GoodsArrayBean's creator together with
                        // its nested lists.
                        var size = parcel.readInt()
                        val list = ArrayList<GoodsArrayBean?>(size)
                        while (size != 0) {
                            list.add(if (parcel.readInt() != 0) GoodsArrayBean.CREATOR.createFromParcel(parcel) else null)
                            size--
                        }
                        list
                    } else {
                        null
                    },
                    if (parcel.readInt() != 0) {
                        // The relation list is decoded the same way, two strings per present
                        // element.
                        var size = parcel.readInt()
                        val list = ArrayList<GoodsPromotionRelationArrayBean?>(size)
                        while (size != 0) {
                            list.add(if (parcel.readInt() != 0) GoodsPromotionRelationArrayBean.CREATOR.createFromParcel(parcel) else null)
                            size--
                        }
                        list
                    } else {
                        null
                    },
                    if (parcel.readInt() != 0) {
                        // The fee list is decoded the same way; after it come the trailing string
                        // and Any fields in write order.
                        var size = parcel.readInt()
                        val list = ArrayList<PayDetailBean?>(size)
                        while (size != 0) {
                            list.add(if (parcel.readInt() != 0) PayDetailBean.CREATOR.createFromParcel(parcel) else null)
                            size--
                        }
                        list
                    } else {
                        null
                    },
                    parcel.readString(),
                    parcel.readValue(Any::class.java.classLoader),
                    parcel.readValue(Any::class.java.classLoader),
                    parcel.readValue(Any::class.java.classLoader),
                    parcel.readValue(Any::class.java.classLoader),
                    parcel.readValue(Any::class.java.classLoader),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readValue(Any::class.java.classLoader),
                    parcel.readString()
            )
        }

        /**
         * Returns an all-null array sized for Parcel's array reads of orders.
         */
        override fun newArray(size: Int): Array<PurchaseOrderBean?> {
            return arrayOfNulls(size)
        }
    }


    // One fee line: a name, a Float amount and a sign flag; as a data class its equals and
    // hashCode cover all three.
    data class PayDetailBean(var name: String? = null, var price: Float = 0f, var positive: Boolean = false) : Parcelable {

        /**
         * Written as string, float, then an int for the Boolean; the creator reads the same three
         * in this order.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(name)
            parcel.writeFloat(price)
            // The flag is stored as 1 or 0, and any non-zero value reads back as true.
            parcel.writeInt(if (positive) 1 else 0)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<PayDetailBean> {
                // Reads name, price and flag in the order they were written.
                override fun createFromParcel(parcel: Parcel): PayDetailBean {
                    return PayDetailBean(
                            parcel.readString(),
                            parcel.readFloat(),
                            parcel.readInt() != 0)
                }

                // Gives Parcel an all-null array of the requested length for fee lines.
                override fun newArray(size: Int): Array<PayDetailBean?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }
}
