/*
 * Parcels signup data together with an optional nested ClassDetailBean. An int flag written before
 * the nested fields tells createFromParcel whether to delegate to ClassDetailBean.CREATOR or leave
 * the field null.
 */
package com.elbevio.business.signup.model

import android.os.Parcel
import android.os.Parcelable

data class SignupBean(var classId: String? = null,var classType: String? = null,var goodsType: String?="0"
                      ,var couponCodeValue: String? = null,var classDetailBean: ClassDetailBean? = null):Parcelable{

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(classId)
        dest.writeString(classType)
        dest.writeString(goodsType)
        dest.writeString(couponCodeValue)
        // presence flag, then the nested bean's own fields
        val detail = classDetailBean
        if(null!=detail){
            dest.writeInt(1)
            detail.writeToParcel(dest,0)
        }else{
            dest.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SignupBean> {
        override fun createFromParcel(parcel: Parcel): SignupBean {
            // goodsType takes whatever was written, null included, so the "0" default only holds
            // for beans built without that argument.
            return SignupBean(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if(parcel.readInt()!=0)ClassDetailBean.CREATOR.createFromParcel(parcel) else null)
        }

        override fun newArray(size: Int): Array<SignupBean?> {
            return arrayOfNulls(size)
        }
    }


}
