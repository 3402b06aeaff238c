/*
 * Holds the reply to an adjust-course confirmation and passes it between Android components as a
 * Parcelable. writeToParcel writes the fields in a fixed order and CREATOR reads them back in that
 * same order, so both sides must change together.
 */
package com.garrora.xes.business.atc.mvvm.adjustcourse.entity

import android.os.Parcel
import android.os.Parcelable

data class ConfirmAdjustResponse(                                                         //调课确认返回
        var isSuccess: Int?,                                                              // 是否调课成功
        var leftTime: String?,                                                            //	剩余调课次数
        var wechat: String?,                                                              //	客服微信
        var wxJumpUrl: String?,                                                           //	微信跳转地址
        var miniProgramType: String?,                                                     //	微信小程序类型：0代表正式，1代表试用，2代表开发（试用暂时保留）
        var miniProgramId: String?,                                                       //	小程序ID
        var wxBindStatus: String?,                                                        //	0-尚未绑定，1-绑定
        var msgCode: String = "",
        var msg: String? = ""
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ConfirmAdjustResponse> = object : Parcelable.Creator<ConfirmAdjustResponse> {
            // Rebuilds the object by position: a presence flag, then isSuccess only when the flag
            // is non-zero, then seven strings. The !! on the msgCode slot relies on writeToParcel
            // always writing a non-null String there.
            override fun createFromParcel(source: Parcel): ConfirmAdjustResponse = ConfirmAdjustResponse(
                    source.readInt().takeIf { it != 0 }?.run { source.readInt() },
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString()!!,
                    source.readString()
            )

            override fun newArray(size: Int): Array<ConfirmAdjustResponse?> = arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A nullable Int is written as a 1/0 presence flag first. For example, isSuccess = null
        // writes only 0, while isSuccess = 0 writes 1 then 0, so a zero value reads back as 0
        // rather than null.
        dest.writeInt(isSuccess?.run {
            1
        } ?: 0)
        isSuccess?.run {
            dest.writeInt(this)
        }
        dest.writeString(leftTime)
        dest.writeString(wechat)
        dest.writeString(wxJumpUrl)
        dest.writeString(miniProgramType)
        dest.writeString(miniProgramId)
        dest.writeString(wxBindStatus)
        // msgCode has a non-nullable type, which is what lets the reader use !! on this slot.
        dest.writeString(msgCode)
        dest.writeString(msg)
    }
}
