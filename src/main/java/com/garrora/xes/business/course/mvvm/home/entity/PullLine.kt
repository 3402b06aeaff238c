/*
 * Holds one pull-stream line (url, protocol, resolution, weight, supplier and ids) as a mutable
 * data class that can travel through Android Parcels. writeToParcel writes all thirteen fields in
 * constructor order. The Parcel constructor, reached through CREATOR.createFromParcel, reads them
 * back in that same order. A Parcel carries no field names, so the write order and the read order
 * must stay aligned field by field. Each nullable Int takes two ints when it has a value and one
 * int when it is null.
 */
package com.garrora.xes.business.course.mvvm.home.entity

import android.os.Parcel
import android.os.Parcelable

data class PullLine(
    /**
     * app名称
     */
    var appName: String?,

    var clientName: String?,

    /**
     * 机构编号
     */
    var institutionId: Int?,

    /**
     * 线路ID
     */
    var lineId: Int?,

    /**
     * 线路名字
     */
    var lineName: String?,

    /**
     * 拉流协议类型
     */
    var protocolName: String?,

    /**
     * 清晰度
     */
    var resolution: String?,

    /**
     * 推流ID
     */
    var streamId: String?,

    /**
     * 推流类型
     */
    var streamType: Int?,

    /**
     * 直播流的供应商编号
     */
    var supplierCode: Int?,

    /**
     * 教师编号
     */
    var teacherId: Int?,

    /**
     * 拉流url地址
     */
    var url: String?,

    /**
     * 权重值
     */
    var weight: Int?
):Parcelable{
    // Nullable ints are stored as a presence flag followed by the value
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() != 0) parcel.readInt() else null,
        if (parcel.readInt() != 0) parcel.readInt() else null,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() != 0) parcel.readInt() else null,
        if (parcel.readInt() != 0) parcel.readInt() else null,
        if (parcel.readInt() != 0) parcel.readInt() else null,
        parcel.readString(),
        if (parcel.readInt() != 0) parcel.readInt() else null
    ) {
    }

    /**
     * Writes the fields in declaration order, matching the secondary constructor's reads; adding,
     * removing or reordering a field means changing both places.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(appName)
        parcel.writeString(clientName)
        // A leading 1 marks a non-null Int and a leading 0 marks null, so lineId = 7 writes 1 then
        // 7, while null writes only 0. The !! is needed because a var property cannot be
        // smart-cast.
        if (institutionId != null) {
            parcel.writeInt(1)
            parcel.writeInt(institutionId!!)
        } else {
            parcel.writeInt(0)
        }
        if (lineId != null) {
            parcel.writeInt(1)
            parcel.writeInt(lineId!!)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(lineName)
        parcel.writeString(protocolName)
        parcel.writeString(resolution)
        parcel.writeString(streamId)
        if (streamType != null) {
            parcel.writeInt(1)
            parcel.writeInt(streamType!!)
        } else {
            parcel.writeInt(0)
        }
        if (supplierCode != null) {
            parcel.writeInt(1)
            parcel.writeInt(supplierCode!!)
        } else {
            parcel.writeInt(0)
        }
        if (teacherId != null) {
            parcel.writeInt(1)
            parcel.writeInt(teacherId!!)
        } else {
            parcel.writeInt(0)
        }
        // url sits between teacherId and weight here, and the constructor reads it at the same
        // position.
        parcel.writeString(url)
        if (weight != null) {
            parcel.writeInt(1)
            parcel.writeInt(weight!!)
        } else {
            parcel.writeInt(0)
        }
    }

    /**
     * Returns 0 because none of the written fields is a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up the creator through the static CREATOR field, which the companion object
     * named CREATOR provides. newArray returns an array of nulls of the requested size.
     */
    companion object CREATOR : Parcelable.Creator<PullLine> {
        override fun createFromParcel(parcel: Parcel): PullLine {
            return PullLine(parcel)
        }

        override fun newArray(size: Int): Array<PullLine?> {
            return arrayOfNulls(size)
        }
    }


}
