/*
 * Moves an object holding order, price, reminder, class, address and timing fields through an
 * Android Parcel. writeToParcel writes every field in constructor order, and
 * CREATOR.createFromParcel reads them back in exactly that order, so the two methods act as one
 * format. Nullable numbers, the list and nested objects each get a presence flag, while strings
 * and the string list rely on the Parcel's own null encoding. Nested ExpenseDetailArray, ClassInfo
 * and AddressBean objects are written and read through their own parcel code.
 */
package com.garrora.xes.business.atc.mvvm.transfclass.entity

import android.os.Parcel
import android.os.Parcelable

data class TransfClassConfirmRespBean(
    val createTime: Long? = 0,
    //交费列表
    val expenseDetailArray: List<ExpenseDetailArray>? = emptyList(),
    val highLightWords: List<String>? = emptyList(),
    val orderNo: String? = "",
    val orderRemind: String? = "",
    val orderToken: String? = "",
    val orderType: Int = 0,
    val originalCLazz: ClassInfo? = ClassInfo(),

    val refundInfo: String? = "",
    val refundRemind: String? = "",
    val remind: String? = "",
    val shouldMail: Boolean? = false,
    val sumPrice: String? = "",

    val targetClazz: ClassInfo? = ClassInfo(),
    val systemCurrentTimeMillis: Long? = 0,
    val expireTime: Int? = 0,
    val toast: String? = "",
    val showOrderDesc: Int? = 0,
    var orderAddress: AddressBean?
) : Parcelable {
    // 可空字段先写入 1/0 标记，再写入内容
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // For example, a createTime of 5 writes int 1 and then long 5, while null writes only int
        // 0, so the reader reads no value after the flag.
        if (createTime != null) {
            parcel.writeInt(1)
            parcel.writeLong(createTime)
        } else {
            parcel.writeInt(0)
        }
        // The list is written as the flag, the element count, and then each element. The reader
        // rebuilds it by reading the count and calling ExpenseDetailArray's creator that many
        // times. A null list reads back as null, not as an empty list.
        if (expenseDetailArray != null) {
            parcel.writeInt(1)
            parcel.writeInt(expenseDetailArray.size)
            for (item in expenseDetailArray) {
                item.writeToParcel(parcel, 0)
            }
        } else {
            parcel.writeInt(0)
        }
        // There is no flag here, because writeStringList and writeString encode null themselves,
        // and the reader matches them with createStringArrayList and readString.
        parcel.writeStringList(highLightWords)
        parcel.writeString(orderNo)
        parcel.writeString(orderRemind)
        parcel.writeString(orderToken)
        // orderType is non-nullable, so it is written as a bare int with no presence flag.
        parcel.writeInt(orderType)
        if (originalCLazz != null) {
            parcel.writeInt(1)
            originalCLazz.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }

        parcel.writeString(refundInfo)
        parcel.writeString(refundRemind)
        parcel.writeString(remind)
        // This writes two ints: the presence flag, then 1 for true or 0 for false. The reader
        // turns a nonzero second int back into true.
        if (shouldMail != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (shouldMail) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(sumPrice)
        if (targetClazz != null) {
            parcel.writeInt(1)
            targetClazz.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        if (systemCurrentTimeMillis != null) {
            parcel.writeInt(1)
            parcel.writeLong(systemCurrentTimeMillis)
        } else {
            parcel.writeInt(0)
        }
        if (expireTime != null) {
            parcel.writeInt(1)
            parcel.writeInt(expireTime)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(toast)
        if (showOrderDesc != null) {
            parcel.writeInt(1)
            parcel.writeInt(showOrderDesc)
        } else {
            parcel.writeInt(0)
        }
        // orderAddress is a var, so it is copied into a local value to allow the smart cast to
        // non-null before writeToParcel is called.
        val address = orderAddress
        if (address != null) {
            parcel.writeInt(1)
            address.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TransfClassConfirmRespBean> {
        override fun createFromParcel(parcel: Parcel): TransfClassConfirmRespBean {
            // Each argument reads from the parcel in the same order that writeToParcel wrote it.
            // One missing or reordered read shifts every later field.
            return TransfClassConfirmRespBean(
                if (parcel.readInt() != 0) parcel.readLong() else null,
                if (parcel.readInt() != 0) {
                    // With a size of 3, three ExpenseDetailArray objects are read back to back
                    // from the parcel.
                    val size = parcel.readInt()
                    val list = ArrayList<ExpenseDetailArray>(size)
                    repeat(size) {
                        list.add(ExpenseDetailArray.CREATOR.createFromParcel(parcel))
                    }
                    list
                } else null,
                parcel.createStringArrayList(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                if (parcel.readInt() != 0) ClassInfo.CREATOR.createFromParcel(parcel) else null,

                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                parcel.readString(),
                if (parcel.readInt() != 0) ClassInfo.CREATOR.createFromParcel(parcel) else null,

                if (parcel.readInt() != 0) parcel.readLong() else null,

                if (parcel.readInt() != 0) parcel.readInt() else null,
                parcel.readString(),
                if (parcel.readInt() != 0) parcel.readInt() else null,
                if (parcel.readInt() != 0) AddressBean.CREATOR.createFromParcel(parcel) else null
            )
        }

        override fun newArray(size: Int): Array<TransfClassConfirmRespBean?> {
            return arrayOfNulls(size)
        }
    }
}
