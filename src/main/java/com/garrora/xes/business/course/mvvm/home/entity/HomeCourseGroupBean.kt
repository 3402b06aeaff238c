/*
 * Describes one home course group (texts, colors, a more-page flag and route, and its course
 * cards) with Parcel support. writeToParcel emits fields in declaration order and puts a leading 1
 * or 0 before the nullable Int and before the card list. createFromParcel consumes them in the
 * same order and passes them to the constructor by position. A field added or reordered must
 * change in both methods and in that call, or every later read shifts onto the wrong bytes.
 */
package com.garrora.xes.business.course.mvvm.home.entity

import android.os.Parcel
import android.os.Parcelable

/**
 * 首页课程
 */
data class HomeCourseGroupBean(
        val groupId: String?,
        val groupName: String?,
        val groupType: String?,
        val groupDesc: String?,
        val hasMorePage: Int?,
        val morePageRoute: String?,
        var requestId: String?,
        val startColor: String?,
        val endColor: String?,
        val courseCards: List<HomeCourseCardBean>?,
        val backgroundImages: String?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(groupId)
        parcel.writeString(groupName)
        parcel.writeString(groupType)
        parcel.writeString(groupDesc)
        // A null hasMorePage writes only 0, while a value of 1 writes 1 then 1.
        if (hasMorePage != null) {
            parcel.writeInt(1)
            parcel.writeInt(hasMorePage!!)
        } else {
            parcel.writeInt(0)
        }

        parcel.writeString(morePageRoute)
        // requestId is the only var field, so whatever was assigned after construction is what
        // gets written.
        parcel.writeString(requestId)
        parcel.writeString(startColor)
        parcel.writeString(endColor)
        // Cards follow as a flag, a count, then each card's own record; null writes 0, and an
        // empty list writes 1 then 0.
        if (courseCards != null) {
            parcel.writeInt(1)
            parcel.writeInt(courseCards.size)
            for (e in courseCards) {
                e.writeToParcel(parcel, 0)
            }
        } else {
            parcel.writeInt(0)
        }
        // backgroundImages comes after the cards, so the reader reaches it only once every card
        // record has been consumed.
        parcel.writeString(backgroundImages)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<HomeCourseGroupBean> {
            override fun createFromParcel(parcel: Parcel): HomeCourseGroupBean {
                val mGroupId: String? = parcel.readString()
                val mGroupName: String? = parcel.readString()
                val mGroupType: String? = parcel.readString()
                val mGroupDesc: String? = parcel.readString()
                val mHasMorePage: Int? = if (parcel.readInt() != 0) parcel.readInt() else null
                val mMorePageRoute: String? = parcel.readString()
                val mRequestId: String? = parcel.readString()
                val mStartColor: String? = parcel.readString()
                val mEndColor: String? = parcel.readString()
                val mCourseCards: MutableList<HomeCourseCardBean>? =
                        if (parcel.readInt() != 0) {
                            // The count read here decides how many card records are taken before
                            // backgroundImages is read.
                            val _courseCardsItemLength: Int = parcel.readInt()
                            val _courseCards: MutableList<HomeCourseCardBean> =
                                    ArrayList(_courseCardsItemLength)
                            for (_courseCardsIndex in 0 until _courseCardsItemLength) {
                                _courseCards.add(HomeCourseCardBean.CREATOR.createFromParcel(parcel))
                            }
                            _courseCards
                        } else {
                            null
                        }
                val mBackgroundImages: String? = parcel.readString()
                return HomeCourseGroupBean(mGroupId, mGroupName, mGroupType, mGroupDesc,
                        mHasMorePage, mMorePageRoute, mRequestId, mStartColor, mEndColor,
                        mCourseCards, mBackgroundImages)
            }


            override fun newArray(size: Int): Array<HomeCourseGroupBean?> = arrayOfNulls(size)
        }
    }
}
