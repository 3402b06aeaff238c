package com.elbevio.business.signup.model

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

class ClassDetailBean() : Parcelable, Serializable {
    /**
     * Serializable and Parcelable are separate paths. Field order only matters for the parcel
     * form.
     */
    data class ExtendFieldsItem(
        var fieldValue: String? = "",
        var fieldId: String? = "",
        var fieldName: String? = "",
        var canEdit: Int = 0,
        var canShow: Int = 0,
        var fieldType: Int = 0,
        var order: Int = 0
    ) : Parcelable, Serializable {
        /**
         * The order must match writeToParcel field for field. Moving one read without its write
         * shifts every later field. A null string written out comes back as null, not the ""
         * default.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt()
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(fieldValue)
            parcel.writeString(fieldId)
            parcel.writeString(fieldName)
            parcel.writeInt(canEdit)
            parcel.writeInt(canShow)
            parcel.writeInt(fieldType)
            parcel.writeInt(order)
        }

        /**
         * Zero means the parcel carries no file descriptors.
         */
        override fun describeContents(): Int {
            return 0
        }

        /**
         * The companion is named CREATOR so the platform finds it as the static CREATOR field when
         * unparcelling.
         */
        companion object CREATOR : Parcelable.Creator<ExtendFieldsItem> {
            override fun createFromParcel(parcel: Parcel): ExtendFieldsItem {
                return ExtendFieldsItem(parcel)
            }

            override fun newArray(size: Int): Array<ExtendFieldsItem?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class PromotionsItem(
        var promotionId: String? = null,
        var promotionName: String? = null,
        var originPrice: Int = 0,
        var actualPrice: Int = 0,
        var promotionType: Int = 0,
        var promotionTypeName: String? = null,
        var promotionPrice: String? = null,
        var startTime: Long = 0L,
        var endTime: Long = 0L,
        var remainPrice: String? = null,
        var ruleDetails: List<PromotionRuleDetail?>? = null,
        var entranceDesc: String? = null
    ) : Parcelable, Serializable {
        /**
         * Reads happen in the same order as writeToParcel. The rule-detail block sits between
         * remainPrice and entranceDesc, so a mismatch there shifts entranceDesc.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            parcel.readLong(),
            parcel.readLong(),
            parcel.readString(),
            readRuleDetails(parcel),
            parcel.readString()
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(promotionId)
            parcel.writeString(promotionName)
            parcel.writeInt(originPrice)
            parcel.writeInt(actualPrice)
            parcel.writeInt(promotionType)
            parcel.writeString(promotionTypeName)
            parcel.writeString(promotionPrice)
            parcel.writeLong(startTime)
            parcel.writeLong(endTime)
            parcel.writeString(remainPrice)
            // A local copy lets the null check smart-cast, since ruleDetails is a mutable
            // property.
            val details = ruleDetails
            // This layout must match readRuleDetails exactly. For example, [a, null] writes 1, 2,
            // 1, a's fields, 0, and null writes just 0.
            if (details != null) {
                parcel.writeInt(1)
                parcel.writeInt(details.size)
                for (detail in details) {
                    if (detail != null) {
                        parcel.writeInt(1)
                        // Details are written inline with no class name, so the reader builds them
                        // straight from PromotionRuleDetail.CREATOR.
                        detail.writeToParcel(parcel, 0)
                    } else {
                        parcel.writeInt(0)
                    }
                }
            } else {
                parcel.writeInt(0)
            }
            parcel.writeString(entranceDesc)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<PromotionsItem> {
            override fun createFromParcel(parcel: Parcel): PromotionsItem {
                return PromotionsItem(parcel)
            }

            override fun newArray(size: Int): Array<PromotionsItem?> {
                return arrayOfNulls(size)
            }

            // A leading flag marks a null list; each element carries its own null flag.
            private fun readRuleDetails(parcel: Parcel): ArrayList<PromotionRuleDetail?>? {
                if (parcel.readInt() == 0) {
                    return null
                }
                var count = parcel.readInt()
                val list = ArrayList<PromotionRuleDetail?>(count)
                // The loop runs exactly count times and keeps null entries, so the list size
                // equals the written size.
                while (count != 0) {
                    val detail = if (parcel.readInt() != 0) {
                        PromotionRuleDetail.CREATOR.createFromParcel(parcel)
                    } else {
                        null
                    }
                    list.add(detail)
                    count--
                }
                return list
            }
        }
    }

    data class PromotionRuleDetail(
        var countType: Int = 0,
        var cutAmount: Int = 0,
        var discount: String? = null,
        var buyCount: Int = 0,
        var description: String? = null
    ) : Parcelable, Serializable {
        /**
         * The order must match writeToParcel, including when the fields are written inline by
         * PromotionsItem.
         */
        constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readInt(),
            parcel.readString(),
            parcel.readInt(),
            parcel.readString()
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(countType)
            parcel.writeInt(cutAmount)
            parcel.writeString(discount)
            parcel.writeInt(buyCount)
            parcel.writeString(description)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<PromotionRuleDetail> {
            override fun createFromParcel(parcel: Parcel): PromotionRuleDetail {
                return PromotionRuleDetail(parcel)
            }

            override fun newArray(size: Int): Array<PromotionRuleDetail?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class FeaturesItem(
        var value: Int = 0,
        var label: String? = null,
        var description: String? = null,
        var icon: String? = null,
        var orderWeight: Int = 0
    ) : Parcelable, Serializable {
        /**
         * The order must match writeToParcel field for field.
         */
        constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt()
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(value)
            parcel.writeString(label)
            parcel.writeString(description)
            parcel.writeString(icon)
            parcel.writeInt(orderWeight)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<FeaturesItem> {
            override fun createFromParcel(parcel: Parcel): FeaturesItem {
                return FeaturesItem(parcel)
            }

            override fun newArray(size: Int): Array<FeaturesItem?> {
                return arrayOfNulls(size)
            }
        }
    }
}
