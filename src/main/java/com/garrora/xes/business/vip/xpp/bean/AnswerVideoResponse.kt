/*
 * Carries an optional list of VideoBean entries plus an Int source through an Android Parcel.
 * writeToParcel emits a presence flag, then the count and each bean's fields inline, then source.
 * Creator reads the same sequence back and rebuilds each bean through VideoBean.CREATOR, so the
 * read order must match the write order.
 */
package com.garrora.xes.business.vip.xpp.bean

import android.os.Parcel
import android.os.Parcelable

data class AnswerVideoResponse(val videos: List<VideoBean>? = null, val source: Int = 1) :
    Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The 1/0 flag separates null from empty: null writes only 0, while an empty list writes 1
        // then a size of 0, so it comes back empty rather than null.
        videos.let {
            if (it != null) {
                parcel.writeInt(1)
                parcel.writeInt(it.size)
                for (bean in it) {
                    // Beans are written inline with no type marker, so the reader must call
                    // VideoBean.CREATOR once per counted entry.
                    bean.writeToParcel(parcel, 0)
                }
            } else {
                parcel.writeInt(0)
            }
        }
        parcel.writeInt(source)
    }

    class Creator : Parcelable.Creator<AnswerVideoResponse> {
        override fun createFromParcel(parcel: Parcel): AnswerVideoResponse {
            val videoBeans = if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                val list = ArrayList<VideoBean>(size)
                var i = size
                // The loop counts down from size, so a size of 3 reads exactly three beans before
                // source is read.
                while (i != 0) {
                    list.add(VideoBean.CREATOR.createFromParcel(parcel))
                    i -= 1
                }
                list
            } else {
                null
            }
            val source = parcel.readInt()
            return AnswerVideoResponse(videoBeans, source)
        }

        override fun newArray(size: Int): Array<AnswerVideoResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AnswerVideoResponse> = Creator()
    }
}
