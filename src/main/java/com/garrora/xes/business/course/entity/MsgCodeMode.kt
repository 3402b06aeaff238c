/*
 * Carries a loading-result status code plus diagnostic strings and an optional popup between
 * Android components through a Parcel. writeToParcel emits the int code, then the eleven nullable
 * strings in declaration order, then an int flag and, when present, the nested Popup's four
 * strings. Creator.createFromParcel reads them back in exactly that sequence. The nested Popup
 * follows the same pattern with its own Creator, exposed through a static CREATOR field as the
 * Parcelable contract requires. Any added or reordered property must change the writer and the
 * reader together, or every later field is read from the wrong slot.
 */
package com.garrora.xes.business.course.entity

import android.os.Parcel
import android.os.Parcelable

data class MsgCodeMode(
    var msgCode: Int = -1,//0:正常继续加载，1：升级，2：存在异常，提示用户 3:进入上课页面，4,根据报错信息跳转处理
    var sourceCode: String? = null,
    var code: String? = null,//对应diagnoseCode
    var msg: String? = null,//对应diagnoseMsg
    var diagnose_code: String? = null,
    var diagnose_msg: String? = null,
    var diagnose_level: String? = null,//诊断等级，1，允许进入，2拦截提示
    var diagnose_flag: String? = null,//诊断code
    var diagnose_url: String? = null,
    var diagnose_title: String? = null,
    var diagnose_content: String? = null,
    var message: String? = null,
    var popup: Popup? = null //官微通知提示
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The field order here is the wire format: createFromParcel reads the same positions with no
     * names or tags, so a mismatch silently shifts values instead of failing.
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
        // presence marker followed by the popup's own fields
        val popup = this.popup
        if (popup != null) {
            parcel.writeInt(1)
            // Popup writes only its strings, so the int written just before it is the only way the
            // reader can tell whether those strings follow.
            popup.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MsgCodeMode> = Creator()
    }

    class Creator : Parcelable.Creator<MsgCodeMode> {
        /**
         * Arguments are positional: the first readInt fills msgCode, the next eleven readString
         * calls fill sourceCode through message in order, and the final readInt chooses between
         * reading a Popup and null.
         */
        override fun createFromParcel(parcel: Parcel): MsgCodeMode {
            return MsgCodeMode(
                parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readString(),
                parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
                parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
                if (parcel.readInt() != 0) {
                    Popup.CREATOR.createFromParcel(parcel)
                } else {
                    null
                }
            )
        }

        override fun newArray(size: Int): Array<MsgCodeMode?> {
            return arrayOfNulls(size)
        }
    }

    data class Popup(
        var officialAccount: String? = null,//用于请求官方公众号弹窗时使用
        var title: String? = null,
        var content: String? = null,
        var button: String? = null
    ) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // These four strings are the whole Popup payload, and its Creator reads them back in
            // this same order.
            parcel.writeString(officialAccount)
            parcel.writeString(title)
            parcel.writeString(content)
            parcel.writeString(button)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Popup> = Creator()
        }

        class Creator : Parcelable.Creator<Popup> {
            override fun createFromParcel(parcel: Parcel): Popup {
                return Popup(
                    parcel.readString(), parcel.readString(),
                    parcel.readString(), parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<Popup?> {
                return arrayOfNulls(size)
            }
        }
    }
}
