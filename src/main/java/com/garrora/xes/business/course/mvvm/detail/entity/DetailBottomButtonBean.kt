/*
 * Holds the data for one button: a numeric type code, display texts, a url, an optional strategy
 * map, mini-program data, popup texts and a request id, all carried across a Parcel. writeToParcel
 * writes the fields in a fixed order and has MiniInfo and Popup write their fields inline into the
 * same parcel. CREATOR reads everything back in exactly that order, so adding or reordering a
 * field means editing both sides together. The Type enum ties each numeric code to a label, a
 * needCheckCompleteInfo flag and a background drawable, and getTypeByTypeValue looks a code up in
 * it.
 */
package com.garrora.xes.business.course.mvvm.detail.entity

import android.os.Parcel
import android.os.Parcelable
import com.garrora.xes.business.course.R
import java.util.LinkedHashMap

/**
 * miniProgramInfo and popup have no defaults and are non-null, so callers must supply both and
 * they are always written.
 */
class DetailBottomButtonBean(
    var type: Int = 0,
    var name: String? = null,
    var showName: String? = null,
    var url: String? = null,
    var showContent: String? = null,
    var strategyInfo: Map<*, *>? = null,
    var miniProgramInfo: MiniInfo,
    var popup: Popup,
    var requestId: String?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DetailBottomButtonBean> = object : Parcelable.Creator<DetailBottomButtonBean> {
            override fun createFromParcel(parcel: Parcel): DetailBottomButtonBean {
                // Read order mirrors writeToParcel: type, four strings, strategy map, MiniInfo
                // fields, Popup fields, requestId. MiniInfo and Popup are read through their
                // companions because their fields were written with no class header.
                return DetailBottomButtonBean(
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    // presence flag, then size and key/value pairs
                    if (parcel.readInt() != 0) {
                        // The flag is 1 only when strategyInfo was non-null; a map written while
                        // empty comes back as an empty map, not null.
                        var readInt = parcel.readInt()
                        // The size serves as the initial capacity, and LinkedHashMap keeps pairs
                        // in read order. For example, {"a"=1,"b"=2} is written as 1, 2, "a", 1,
                        // "b", 2 and reads back with the same iteration order.
                        val linkedHashMap = LinkedHashMap<Any?, Any?>(readInt)
                        while (readInt != 0) {
                            // Keys and values go through readValue, so each entry must be a type
                            // that writeValue can handle.
                            linkedHashMap[parcel.readValue(Any::class.java.classLoader)] = parcel.readValue(Any::class.java.classLoader)
                            readInt--
                        }
                        linkedHashMap
                    } else {
                        null
                    },
                    MiniInfo.createFromParcel(parcel),
                    Popup.createFromParcel(parcel),
                    parcel.readString(),
                )
            }

            override fun newArray(size: Int): Array<DetailBottomButtonBean?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * This scans every constant in turn. A null code, or a code with no matching constant,
         * returns null: 9 gives SIGN_UP, while 16 has no constant and gives null.
         */
        fun getTypeByTypeValue(typeValue: Int?): Type? {
            for (type in Type.values()) {
                if (typeValue != null && typeValue == type.value) {
                    return type
                }
            }
            return null
        }
    }

    /**
     * Only value, showName, needCheckCompleteInfo and bgResId become properties. showName is a var
     * on a singleton constant, so changing it changes the label everywhere that constant is used.
     */
    enum class Type(val value:Int,name:String,var showName:String,showContent:String,val needCheckCompleteInfo:Boolean,val bgResId:Int){
        SIGN_IN(1,"signIn","登陆后报名","",false,R.drawable.course_shape_radius_8_fa9e00),
        FOLLOW(2,"follow","关注班级名额","",true,R.drawable.course_shape_radius_8_fa9e00),
        FOLLOWED(3,"followed","已关注名额","",true,R.drawable.course_shape_radius_8_fa9e00),
        /**
         * Every constant with the c3c7cc background also has needCheckCompleteInfo false:
         * NOT_START, CAN_NOT_HAVE, CAN_NOT_CHOSE and HAVE_CHOSE.
         */
        NOT_START(4,"notStart","未开售","",false,R.drawable.course_shape_radius_8_c3c7cc),
        CHOSE(5,"chose","预选","",true,R.drawable.course_shape_radius_8_fa9e00),
        ASK(6,"ask","报名请咨询","",true,R.drawable.course_shape_radius_8_fa9e00),
        CAN_NOT_HAVE(7,"canNotHave","目前无法报名","当前班型尚未配置诊断，请咨询客服",false,R.drawable.course_shape_radius_8_c3c7cc),
        CAN_NOT_CHOSE(8,"canNotChose","目前无法报名","根据诊断结果，该班型无法为学员提供最佳的学习效果",false,R.drawable.course_shape_radius_8_c3c7cc),
        SIGN_UP(9,"signUp","立即报名","",true,R.drawable.course_shape_radius_8_fa9e00),
        ZERO_SIGN_UP(10,"zeroSignUp","立即报名","",true,R.drawable.course_shape_radius_8_fa9e00),
        HAVE_CHOSE(11,"haveChose","已预选","",false,R.drawable.course_shape_radius_8_c3c7cc),
        DIAGNOSIS(12,"diagnosis","诊断后报名","",true,R.drawable.course_shape_radius_8_fa9e00),
        EMPTY_GRADE(13,"emptyGrade","填写年级后报名","",true,R.drawable.course_shape_radius_8_fa9e00),
        COUPON_SIGN_UP(14,"couponSignUp","领券报名","",true,R.drawable.course_shape_radius_8_fa9e00),
        ZERO_COUPON_SIGN_UP(15,"zeroCouponSignUp","领券报名","",true,R.drawable.course_shape_radius_8_fa9e00),
        JUMP_MINI_PROGRAM(17,"jumpMiniProgram","跳转小程序","",true,R.drawable.course_shape_radius_8_fa9e00),
        COUPON_CONVERT(18,"coupon_convert","立即兑换","",true,R.drawable.course_shape_radius_8_fa9e00),
        ;
    }

    /**
     * Four nullable strings are written and read in the order title, content, mainButton,
     * secondButton. The outer CREATOR calls this companion directly.
     */
    class Popup(var title: String? = null, var content: String? = null, var mainButton: String? = null, var secondButton: String? = null) : Parcelable{
        companion object CREATOR : Parcelable.Creator<Popup> {
            override fun createFromParcel(parcel: Parcel): Popup {
                return Popup(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString())
            }

            override fun newArray(size: Int): Array<Popup?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(title)
            parcel.writeString(content)
            parcel.writeString(mainButton)
            parcel.writeString(secondButton)
        }
    }
    class MiniInfo(var type: Int? = null, var path: String? = null,var id:String? = null) : Parcelable {
        companion object CREATOR : Parcelable.Creator<MiniInfo> {
            /**
             * The presence flag comes first. A second int is consumed as type only when the flag
             * is non-zero, so a null type takes up one int and path follows right after it.
             */
            override fun createFromParcel(parcel: Parcel): MiniInfo {
                return MiniInfo(
                    if (parcel.readInt() != 0) parcel.readInt() else null,
                    parcel.readString(),
                    parcel.readString())
            }

            override fun newArray(size: Int): Array<MiniInfo?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // presence flag, followed by the value when set
            val type = this.type
            if (type != null) {
                parcel.writeInt(1)
                parcel.writeInt(type)
            } else {
                parcel.writeInt(0)
            }
            parcel.writeString(path)
            parcel.writeString(id)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // i doubles as the presence flag for strategyInfo: 1 when the map is set, 0 otherwise.
        var i = 1
        parcel.writeInt(type)
        parcel.writeString(name)
        parcel.writeString(showName)
        parcel.writeString(url)
        parcel.writeString(showContent)
        if (strategyInfo != null) {
            parcel.writeInt(i)
            val map = this.strategyInfo
            // The entry count goes before the pairs so the reader knows how many readValue pairs
            // to consume. The !! relies on the null check just above.
            parcel.writeInt(map!!.size)
            map.forEach { (value1, value2) ->
                parcel.writeValue(value1)
                parcel.writeValue(value2)
            }
        } else {
            i = 0
            parcel.writeInt(i)
        }
        // The nested fields go straight into this parcel without a class name, which matches the
        // direct createFromParcel calls on the read side.
        miniProgramInfo.writeToParcel(parcel,0)
        popup.writeToParcel(parcel,0)
        parcel.writeString(requestId)
    }
}
