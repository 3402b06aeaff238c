/*
 * Holds the details of one goods item and moves them through an Android Parcel. The outer bean
 * writes its scalar and string fields in a fixed sequence. Each optional nested object or list is
 * preceded by an int flag, 0 for null or 1 for present. The nested SignUpButton, WechatInfo and
 * Button values are written inline by their own writeToParcel and read back through their Parcel
 * constructors, so their field order is part of the outer layout. Each CREATOR companion lets the
 * platform rebuild instances from a parcel.
 */
package com.garrora.xes.business.course.mvvm.detail.entity

import android.os.Parcel
import android.os.Parcelable
import com.elbevio.business.signup.model.ClassDetailBean

/**
 * requestId has no default, so every direct construction must pass it, even if only as null.
 */
data class GoodsDetailBean(
    var goodsId: String?=null,
    var goodsName: String?=null,
    var goodsType: Int=0,
    var goodsTimeDisplay: String?=null,
    var subjectId: String?=null,
    var subjectName: String?=null,
    var productCategoryTypeName: String?=null,
    var tagId: String?=null,
    var tagName: String?=null,
    var topImages: List<String>?=null,
    var topVideo: String?=null,
    var videoCoverImage: String?=null,
    var descImages: List<String>?=null,
    var features: List<ClassDetailBean.FeaturesItem>?=null,
    var signUpButton: SignUpButton?=null,
    var wechatInfo: WechatInfo?=null,
    var requestId: String?,
    var productCategoryType: Int=0,
    var buttons: List<Button>?=null,
    var termName: String?=null
) : Parcelable {
    /**
     * Reads fields in exactly the order writeToParcel writes them; adding, removing or reordering
     * a field on one side only shifts every later read onto the wrong value.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.createStringArrayList(),
        parcel.readString(),
        parcel.readString(),
        parcel.createStringArrayList(),
        if (parcel.readInt() == 0) null else {
            // A present features list is stored as its size followed by that many parcelables,
            // each read with this class's class loader.
            val featuresSize = parcel.readInt()
            ArrayList<ClassDetailBean.FeaturesItem>(featuresSize).also {
                for (i in 0 until featuresSize){
                    it.add(parcel.readParcelable(GoodsDetailBean::class.java.classLoader))
                }
            }
        },
        if (parcel.readInt()==0)null else SignUpButton(parcel),
        if (parcel.readInt()==0)null else WechatInfo(parcel),
        parcel.readString(),
        parcel.readInt(),
        if (parcel.readInt() == 0) null else {
            // Buttons carry no class name in the parcel, so each is rebuilt directly by the Button
            // constructor, which must consume exactly the four values Button.writeToParcel writes.
            val buttonsSize = parcel.readInt()
            ArrayList<Button>(buttonsSize).also {
                for (i in 0 until buttonsSize){
                    it.add(Button(parcel))
                }
            }
        },
        parcel.readString()
    )

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * For example, a bean with no features, no sign-up button, no WeChat info and two buttons ends
     * with 0, 0, 0, requestId, productCategoryType, 1, 2, then one int and three strings per
     * button, then termName.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeString(goodsId)
            writeString(goodsName)
            writeInt(goodsType)
            writeString(goodsTimeDisplay)
            writeString(subjectId)
            writeString(subjectName)
            writeString(productCategoryTypeName)
            writeString(tagId)
            writeString(tagName)
            // writeStringList keeps a null list distinct from an empty one, and
            // createStringArrayList returns null for it on the read side.
            writeStringList(topImages)
            writeString(topVideo)
            writeString(videoCoverImage)
            writeStringList(descImages)
            if (features==null) writeInt(0) else{
                writeInt(1)
                // The count goes before the elements so the reader knows how many readParcelable
                // calls to make; writeParcelable also stores each element's class name.
                features!!.size.also {
                    writeInt(it)
                    for (i in 0 until it){
                        writeParcelable(features!![i], flags)
                    }
                }
            }
            if (signUpButton==null) writeInt(0) else {
                writeInt(1)
                // The flag written just above decides whether the reader calls the SignUpButton
                // Parcel constructor, so the flag and this write must stay paired.
                signUpButton?.writeToParcel(dest,0)
            }
            if (wechatInfo==null) writeInt(0) else {
                writeInt(1)
                wechatInfo?.writeToParcel(dest, 0)
            }
            writeString(requestId)
            writeInt(productCategoryType)
            if (buttons==null)writeInt(0) else {
                writeInt(1)
                writeInt(buttons!!.size)
                buttons!!.forEach {
                    it.writeToParcel(dest, 0)
                }
            }
            writeString(termName)
        }
    }

    /**
     * Written inline inside the outer bean, so its Parcel constructor must read value as the first
     * int, then the three strings in the same order.
     */
    data class SignUpButton(
        var value: Int=0,
        var name: String?=null,
        var showName: String?=null,
        var url: String?=null,
    ):Parcelable{
        constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
        )

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.apply {
                writeInt(value)
                writeString(name)
                writeString(showName)
                writeString(url)
            }
        }

        /**
         * Named CREATOR so the platform finds it as the creator field when rebuilding this type
         * from a parcel.
         */
        companion object CREATOR : Parcelable.Creator<SignUpButton> {
            override fun createFromParcel(p: Parcel): SignUpButton {
                return SignUpButton(p)
            }

            override fun newArray(size: Int): Array<SignUpButton?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Has the same layout as SignUpButton, with type in place of value; it is a separate type, so
     * changing one layout does not change the other.
     */
    data class Button(
        var type: Int=0,
        var name: String?=null,
        var showName: String?=null,
        var url: String?=null,
    ):Parcelable{
        constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
        )

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.apply {
                writeInt(type)
                writeString(name)
                writeString(showName)
                writeString(url)
            }
        }
        companion object CREATOR : Parcelable.Creator<Button> {
            override fun createFromParcel(p: Parcel): Button {
                return Button(p)
            }

            override fun newArray(size: Int): Array<Button?> {
                return arrayOfNulls(size)
            }
        }
    }


    /**
     * The layout is five strings followed by miniProgramType as the final int; the outer bean
     * writes this block right after the sign-up button block.
     */
    data class WechatInfo(
        var imgUrl: String?=null,
        var title: String?=null,
        var subTitle: String?=null,
        var jumpUrl: String?=null,
        var miniProgramId: String?=null,
        var miniProgramType: Int=0,
    ):Parcelable{
        constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt()
        )

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.apply {
                writeString(imgUrl)
                writeString(title)
                writeString(subTitle)
                writeString(jumpUrl)
                writeString(miniProgramId)
                writeInt(miniProgramType)
            }
        }

        companion object CREATOR : Parcelable.Creator<WechatInfo> {
            override fun createFromParcel(p: Parcel): WechatInfo {
                return WechatInfo(p)
            }

            override fun newArray(size: Int): Array<WechatInfo?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * newArray returns an array of nulls of the requested size, which the platform fills when it
     * reads arrays of this type.
     */
    companion object CREATOR : Parcelable.Creator<GoodsDetailBean> {
        override fun createFromParcel(p: Parcel): GoodsDetailBean {
            return GoodsDetailBean(p)
        }

        override fun newArray(size: Int): Array<GoodsDetailBean?> {
            return arrayOfNulls(size)
        }
    }

}
