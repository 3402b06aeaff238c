/*
 * Carries a video title and description as a Parcelable. writeToParcel writes the title and then
 * the description, and the Creator reads them back in that same order.
 */
package com.elbevio.discover.bean

import android.os.Parcel
import android.os.Parcelable

class TopicVideoPlayChildBean(var videoTitle:String,var videoDesc:String): Parcelable {
    override fun describeContents():Int {
        return 0
    }

    override fun writeToParcel(parcel:Parcel, flags:Int) {
        parcel.writeString(videoTitle)
        parcel.writeString(videoDesc)
    }

    companion object {
        @JvmField val CREATOR:Parcelable.Creator<TopicVideoPlayChildBean>? = Creator()
    }

    class Creator:Parcelable.Creator<TopicVideoPlayChildBean> {
        override fun createFromParcel(`in`:Parcel):TopicVideoPlayChildBean? {
            // Reads must follow the write order, and a null string read back becomes empty.
            return TopicVideoPlayChildBean(`in`.readString().orEmpty(),`in`.readString().orEmpty())
        }

        override fun newArray(size:Int):Array<TopicVideoPlayChildBean?>? {
            return arrayOfNulls(size)
        }
    }
}
