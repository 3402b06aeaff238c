/*
 * Holds one banner's text and image fields plus three optional integer codes, and carries them
 * through an Android Parcel. writeToParcel writes five strings and then each nullable Int, and
 * CREATOR reads them back in exactly that order. Any change to the fields must keep both sides
 * aligned field by field. convertToShareBean copies the description, material url and new image
 * url onto a share object.
 */
package com.garrora.xes.business.course.mvvm.home.entity

import android.os.Parcel
import android.os.Parcelable

import com.garrora.xes.app.share.bean.XesShareBean

data class BannerBean(
    var bannerId: String?,
    var image_url: String?,
    var materialUrl: String?,
    var materialDescription: String?,
    var bannerNewImageUrl: String?,
    var place: Int?,
    var materialType: Int?,
    var bannerType: Int?,
) : Parcelable {

    /**
     * bannerId, image_url and the three Int fields are not carried into the share bean.
     */
    fun convertToShareBean(): XesShareBean {
        val xesShareBean = XesShareBean()
        xesShareBean.shareTitle = materialDescription
        xesShareBean.shareURL = materialUrl
        xesShareBean.shareImage = bannerNewImageUrl
        return xesShareBean
    }


    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(bannerId)
        parcel.writeString(image_url)
        parcel.writeString(materialUrl)
        parcel.writeString(materialDescription)
        parcel.writeString(bannerNewImageUrl)
        // Nullable ints are written as a presence flag followed by the value
        place.let {
            if (it != null) {
                parcel.writeInt(1)
                parcel.writeInt(it)
            } else {
                parcel.writeInt(0)
            }
        }
        materialType.let {
            if (it != null) {
                parcel.writeInt(1)
                parcel.writeInt(it)
            } else {
                parcel.writeInt(0)
            }
        }
        bannerType.let {
            if (it != null) {
                parcel.writeInt(1)
                parcel.writeInt(it)
            } else {
                parcel.writeInt(0)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<BannerBean> {
        override fun createFromParcel(parcel: Parcel): BannerBean {
            // The five strings are read first, then for each Int a nonzero flag means the next int
            // is the value and a zero flag yields null.
            return BannerBean(
                parcel.readString(), parcel.readString(), parcel.readString(),
                parcel.readString(), parcel.readString(),
                if (parcel.readInt() != 0) parcel.readInt() else null,
                if (parcel.readInt() != 0) parcel.readInt() else null,
                if (parcel.readInt() != 0) parcel.readInt() else null
            )
        }

        override fun newArray(size: Int): Array<BannerBean?> {
            return arrayOfNulls(size)
        }
    }

}
