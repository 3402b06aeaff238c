/*
 * Carries a numeric message code, its accompanying text and diagnostic fields, and an optional
 * popup, and flattens them into an Android Parcel so they can be passed between components.
 * writeToParcel emits the fields in a fixed sequence, and CREATOR.createFromParcel reads them back
 * by position in that same sequence, so the write order and the constructor argument order must
 * change together. The nested Popup is written inline after a presence flag rather than as a
 * separate Parcelable entry.
 */
package com.elbevio.business.signup.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Built with no arguments, msgCode is -1 and every other field is null.
 */
data class MsgCodeMode(
    var msgCode: Int = -1,
    var sourceCode: String? = null,//请求code
    var code: String? = null,//选课入口上报code
    var msg: String? = null,
    var diagnose_code: String? = null,//诊断组件code
    var diagnose_msg: String? = null,
    var diagnose_level: String? = null,
    var diagnose_flag: String? = null,
    var diagnose_url: String? = null,
    var diagnose_title: String? = null,
    var diagnose_content: String? = null,
    var message: String? = null,
    var popup: Popup? = null
) : Parcelable {
    /**
     * Its four strings are written with no per-field flags, because writeString and readString
     * already carry null.
     */
    data class Popup(
            var officialAccount: String? = null,   //微信公众号原始id
            var title: String? = null,             //弹框标题
            var content: String? = null,           //弹框描述
            var button: String? = null             //打开微信按钮文案
    ) : Parcelable {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(officialAccount)
            parcel.writeString(title)
            parcel.writeString(content)
            parcel.writeString(button)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Popup> {
            override fun createFromParcel(parcel: Parcel): Popup {
                return Popup(
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<Popup?> {
                return arrayOfNulls(size)
            }
        }

    }

    /**
     * With a popup present, the parcel holds one int, eleven strings, one int flag, then the four
     * popup strings.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(msgCode)
        parcel.writeString(sourceCode)
        parcel.writeString(code)
        parcel.writeString(msg)
        parcel.writeString(diagnose_code)
        parcel.writeString(diagnose_msg)
        parcel.writeString(diagnose_level)
        parcel.writeString(diagnose_flag)
        parcel.writeString(diagnose_url)
        parcel.writeString(diagnose_title)
        parcel.writeString(diagnose_content)
        parcel.writeString(message)
        // presence flag followed by the popup fields
        val popup = this.popup
        if (popup != null) {
            parcel.writeInt(1)
            // The popup is written inline without a class name, so the reader must call
            // Popup.CREATOR directly rather than a generic Parcelable reader.
            popup.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MsgCodeMode> {
        override fun createFromParcel(parcel: Parcel): MsgCodeMode {
            return MsgCodeMode(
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
                if (parcel.readInt() != 0) Popup.CREATOR.createFromParcel(parcel) else null
            )
        }

        override fun newArray(size: Int): Array<MsgCodeMode?> {
            return arrayOfNulls(size)
        }
    }
}
