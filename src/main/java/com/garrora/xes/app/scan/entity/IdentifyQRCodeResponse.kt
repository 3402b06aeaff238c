/*
 * Carries the server's answer to a QR-code identification: optional prompt text and an integer
 * type. Parcelable is implemented by writing text then type and reading them back in that same
 * order.
 */
package com.garrora.xes.app.scan.entity

import android.os.Parcel
import android.os.Parcelable

data class IdentifyQRCodeResponse(
  val text: String?,//提示文案
  val type: Int//通用启动类型，0不支持，1积分卡，2H5页面，3ARouter跳转目标页面
) : Parcelable {

  constructor(parcel: Parcel) : this(
    parcel.readString(),
    parcel.readInt()
  )

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(text)
    parcel.writeInt(type)
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object CREATOR : Parcelable.Creator<IdentifyQRCodeResponse> {
    override fun createFromParcel(parcel: Parcel): IdentifyQRCodeResponse {
      return IdentifyQRCodeResponse(parcel)
    }

    override fun newArray(size: Int): Array<IdentifyQRCodeResponse?> {
      return arrayOfNulls(size)
    }
  }


}
