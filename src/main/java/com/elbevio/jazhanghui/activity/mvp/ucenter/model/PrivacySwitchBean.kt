/*
 * Carries five privacy switches as booleans and writes them to an Android Parcel and reads them
 * back, one byte per switch.
 */
package com.elbevio.jazhanghui.activity.mvp.ucenter.model

import android.os.Parcel
import android.os.Parcelable

class PrivacySwitchBean() : Parcelable {
	/**
	 * A bean built with the no-argument constructor starts with these four switches on and the
	 * sharing switch below off.
	 */
	var location_switch = true //地理位置
	var user_record_switch = true //用户录音
	var handout_answer_switch = true //讲义及答案
	var face_login_switch = true // 人脸登录

	var learning_data_share_switch = false // 学习数据分享

	/**
	 * Reads the bytes in the same order that writeToParcel writes them, and any nonzero byte
	 * counts as true. Reordering either side would hand one switch's value to another.
	 */
	constructor(parcel: Parcel) : this() {

		location_switch = parcel.readByte() != 0.toByte()
		user_record_switch = parcel.readByte() != 0.toByte()
		handout_answer_switch = parcel.readByte() != 0.toByte()
		face_login_switch = parcel.readByte() != 0.toByte()
		learning_data_share_switch = parcel.readByte() != 0.toByte()
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		// Example: location off, recording, handout and face login on, and sharing off is written
		// as the bytes 0,1,1,1,0.
		parcel.writeByte(if (location_switch) 1 else 0)
		parcel.writeByte(if (user_record_switch) 1 else 0)
		parcel.writeByte(if (handout_answer_switch) 1 else 0)
		parcel.writeByte(if (face_login_switch) 1 else 0)
		parcel.writeByte(if (learning_data_share_switch) 1 else 0)
	}

	override fun describeContents(): Int {
		return 0
	}

	/**
	 * The companion is named CREATOR because the Parcelable contract needs that name. newArray
	 * returns an array of nulls for the framework to fill.
	 */
	companion object CREATOR : Parcelable.Creator<PrivacySwitchBean> {
		override fun createFromParcel(parcel: Parcel): PrivacySwitchBean {
			return PrivacySwitchBean(parcel)
		}

		override fun newArray(size: Int): Array<PrivacySwitchBean?> {
			return arrayOfNulls(size)
		}
	}


}
