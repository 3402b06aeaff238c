/*
 * Holds eleven nullable fields and lets Android flatten them into a Parcel and rebuild them.
 * writeToParcel writes the fields in declaration order, and Creator.createFromParcel reads them
 * back in that same order with the same presence flags. A Parcel carries no field names, so a
 * change on one side must be mirrored on the other, or every later value is misread. Elements of
 * both lists are written by PullLine's own writeToParcel and read by PullLine.CREATOR, so that
 * format must stay in step too.
 */
package com.garrora.xes.business.course.mvvm.home.entity

import android.os.Parcel
import android.os.Parcelable

data class LiveBean(
    var appId: String?,
    var defaultLines: List<PullLine>?,
    var liveIcon: String?,
    var liveId: Long?,
    var liveInnerTitle: String?,
    var liveListUrl: String?,
    var liveStatus: Int?,
    var liveTitle: String?,
    var liveName: String?,
    var pullLines: List<PullLine>?,
    var viewNum: String?
) : Parcelable {

    /**
     * Returns 0 because no flagged special contents, such as file descriptors, are written.
     */
    override fun describeContents() = 0

    // Nullable values are preceded by a 1/0 presence flag; lists also carry their size.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            // Strings go in without a flag because Parcel.writeString records null on its own.
            writeString(appId)
            val defaults = defaultLines
            // An empty list still writes 1 then 0, so it comes back empty rather than null. A list
            // of two lines writes 1, then 2, then each line's own fields.
            if (defaults != null) {
                writeInt(1)
                writeInt(defaults.size)
                for (line in defaults) {
                    line.writeToParcel(this, 0)
                }
            } else {
                writeInt(0)
            }
            writeString(liveIcon)
            val id = liveId
            // For example, a liveId of 42 writes 1 then 42 as a long. A null liveId writes only 0,
            // and the reader then skips readLong.
            if (id != null) {
                writeInt(1)
                writeLong(id)
            } else {
                writeInt(0)
            }
            writeString(liveInnerTitle)
            writeString(liveListUrl)
            val status = liveStatus
            if (status != null) {
                writeInt(1)
                writeInt(status)
            } else {
                writeInt(0)
            }
            writeString(liveTitle)
            writeString(liveName)
            val pulls = pullLines
            if (pulls != null) {
                writeInt(1)
                writeInt(pulls.size)
                for (line in pulls) {
                    line.writeToParcel(this, 0)
                }
            } else {
                writeInt(0)
            }
            writeString(viewNum)
        }
    }

    class Creator : Parcelable.Creator<LiveBean> {
        override fun createFromParcel(source: Parcel): LiveBean {
            val appId = source.readString()
            // Reads the flag, then the size, and calls PullLine.CREATOR that many times, consuming
            // exactly what the write loop produced.
            val defaultLines: ArrayList<PullLine>? = if (source.readInt() != 0) {
                var size = source.readInt()
                val list = ArrayList<PullLine>(size)
                while (size != 0) {
                    list.add(PullLine.CREATOR.createFromParcel(source) as PullLine)
                    size--
                }
                list
            } else {
                null
            }
            val liveIcon = source.readString()
            val liveId: Long? = if (source.readInt() != 0) source.readLong() else null
            val liveInnerTitle = source.readString()
            val liveListUrl = source.readString()
            val liveStatus: Int? = if (source.readInt() != 0) source.readInt() else null
            val liveTitle = source.readString()
            val liveName = source.readString()
            val pullLines: ArrayList<PullLine>? = if (source.readInt() != 0) {
                var size = source.readInt()
                val list = ArrayList<PullLine>(size)
                while (size != 0) {
                    list.add(PullLine.CREATOR.createFromParcel(source) as PullLine)
                    size--
                }
                list
            } else {
                null
            }
            val viewNum = source.readString()
            return LiveBean(
                appId,
                defaultLines,
                liveIcon,
                liveId,
                liveInnerTitle,
                liveListUrl,
                liveStatus,
                liveTitle,
                liveName,
                pullLines,
                viewNum
            )
        }

        override fun newArray(size: Int): Array<LiveBean?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LiveBean> = Creator()
    }
}
