/*
 * Holds the result of redeeming a points card: a result code, a message, the points gained and the
 * new total. It is parceled field by field in declaration order, and the parcel constructor reads
 * them back in that order.
 */
package com.garrora.xes.app.scan.entity

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils

/**
 * 扫一扫bean
 */
data class RichScanBean(
  val code: String?,
  val message: String?,
  val points: Int,
  val totalPoints: Int
) : Parcelable {

  private var isOK: Boolean = false

  constructor(parcel: Parcel) : this(
    parcel.readString(),
    parcel.readString(),
    parcel.readInt(),
    parcel.readInt()
  )

  fun setOK(isOK: Boolean) {
    this.isOK = isOK
  }

  /**
   * Success is derived from the code alone. "0" gives true, while null, an empty string or any
   * other code, such as "1", gives false.
   */
  fun isOK(): Boolean {
    return !TextUtils.isEmpty(code) && "0" == code
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(code)
    parcel.writeString(message)
    parcel.writeInt(points)
    parcel.writeInt(totalPoints)
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object CREATOR : Parcelable.Creator<RichScanBean> {
    override fun createFromParcel(parcel: Parcel): RichScanBean {
      return RichScanBean(parcel)
    }

    override fun newArray(size: Int): Array<RichScanBean?> {
      return arrayOfNulls(size)
    }
  }


}
