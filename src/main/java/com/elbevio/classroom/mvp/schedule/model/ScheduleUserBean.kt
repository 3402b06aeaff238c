/*
 * Holds one user's profile values, all of them nullable strings except two boolean flags, and
 * makes them Parcelable so the object can be passed between Android components. The parcel
 * constructor and writeToParcel use a fixed field order that differs from the declaration order,
 * so the two must be edited together.
 */
package com.elbevio.classroom.mvp.schedule.model

import android.os.Parcel
import android.os.Parcelable

class ScheduleUserBean() : Parcelable {
    /**昵称**/
    var username: String? = null
    /** 注册邮箱 **/
    var email: String? = null
    /** 手机号 **/
    var phone: String? = null
    /** 个人简介 **/
    var info: String? = null
    /**护照姓名 **/
    var card: String? = null
    /** 年级名 **/
    var grd_name: String? = null
    /**二维码 **/
    var qr_url: String? = null
    /** 教学版学员id**/
    var stu_id: String? = null
    /**头像 **/
    var avatar: String? = null

    /**城市id **/
    var city_id: String? = null
    /** 城市 **/
    var city: String? = null
    /** 学员准出年级id**/
    var gradeID: String? = null
    /**性别 **/
    var sex: String? = null
    /**用户id **/
    var uid: String? = null
    /**国家码 可有可无**/
    var nationalCode: String? = null
    /**是否置顶 **/
    var istop = false
    /**本地城市 **/
    var local_city_name: String? = null
    /**本地城市 **/
    var local_city: String? = null
    /**是否选中 **/
    var selected = false
    /**用户token **/
    var token: String? = null

    /**
     * Restores the fields in the order writeToParcel writes them; phone, for example, comes after
     * avatar here even though it is declared third. Reading one slot off would shift every later
     * string into the wrong property.
     */
    constructor(parcel: Parcel) : this() {
        username = parcel.readString()
        email = parcel.readString()
        info = parcel.readString()
        city_id = parcel.readString()
        city = parcel.readString()
        card = parcel.readString()
        grd_name = parcel.readString()
        qr_url = parcel.readString()
        stu_id = parcel.readString()
        avatar = parcel.readString()
        phone = parcel.readString()
        gradeID = parcel.readString()
        sex = parcel.readString()
        uid = parcel.readString()
        nationalCode = parcel.readString()
        // Each boolean travels as one byte, and any non-zero byte reads as true, matching the 1 or
        // 0 written in writeToParcel.
        istop = parcel.readByte() != 0.toByte()
        local_city_name = parcel.readString()
        local_city = parcel.readString()
        selected = parcel.readByte() != 0.toByte()
        token = parcel.readString()
    }

    /**
     * Writes the strings with writeString, which keeps null distinct from an empty string, and
     * writes the two flags as bytes at fixed slots. A new field must go in at the same position
     * here and in the parcel constructor.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(username)
        parcel.writeString(email)
        parcel.writeString(info)
        parcel.writeString(city_id)
        parcel.writeString(city)
        parcel.writeString(card)
        parcel.writeString(grd_name)
        parcel.writeString(qr_url)
        parcel.writeString(stu_id)
        parcel.writeString(avatar)
        parcel.writeString(phone)
        parcel.writeString(gradeID)
        parcel.writeString(sex)
        parcel.writeString(uid)
        parcel.writeString(nationalCode)
        parcel.writeByte(if (istop) 1 else 0)
        parcel.writeString(local_city_name)
        parcel.writeString(local_city)
        parcel.writeByte(if (selected) 1 else 0)
        parcel.writeString(token)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR exposes it as the static CREATOR field that Android looks up to
     * rebuild this type from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<ScheduleUserBean> {
        override fun createFromParcel(parcel: Parcel): ScheduleUserBean {
            return ScheduleUserBean(parcel)
        }

        override fun newArray(size: Int): Array<ScheduleUserBean?> {
            return arrayOfNulls(size)
        }
    }
}
