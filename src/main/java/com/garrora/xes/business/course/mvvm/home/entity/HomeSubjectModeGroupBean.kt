/*
 * Holds one group of home-page subject mode content, with its texts, ids, three card lists, a
 * route, a strategy map and a view type, and moves it through an Android Parcel field by field.
 * writeToParcel and the Parcel constructor must walk the fields in the same order. Each nullable
 * Int, list and map is preceded by a 1/0 presence flag, and lists and the map also by their size,
 * so reader and writer must always change together. The CREATOR companion is how the platform
 * rebuilds instances from a Parcel.
 */
package com.garrora.xes.business.course.mvvm.home.entity

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.garrora.xes.business.course.mvvm.coursepattern.entity.CourseCard

data class HomeSubjectModeGroupBean(
    var groupDesc: String? = null, // 科目模式组描述
    var groupId: String? = null,// 标识
    var groupName: String? = null,
    var groupType: String? = null,// 解析方式
    val hasMorePage: Int? = null,//是否有更多页
    val anchorPointName: String? = null,//埋点 name
    var modeCards: List<CourseCard>? = null,//模式功能依赖 CourseCard
    var courseCards: List<HomeCourseCardBean>? = null,//课程item卡片数据
    var shortSlots: List<HomeShortPreSlotBean>? = null,//选课讲卡片数据
    var requestId: String? = "",
    var morePageRoute: String? = "",//路由
    var strategyInfo: Map<*, *>? = null,
    var viewType: Int? = 0 //UI展示逻辑
) : Parcelable {
    /**
     * Reads fields in exactly the order writeToParcel writes them, and a presence flag of 0 yields
     * null. Example: hasMorePage = 1 is written as 1,1 and read back as 1, while null is written
     * as a single 0 and read back as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() != 0) {
            parcel.readInt()
        } else {
            null
        },
        parcel.readString(),
        if (parcel.readInt() != 0) {
            // The element count follows the flag, and each element is then rebuilt by its type's
            // creator, so that type's own writer must consume exactly what it wrote or every later
            // field is misread.
            val size = parcel.readInt()
            mutableListOf<CourseCard>().apply {
                repeat(size) {
                    val card = CourseCard.CREATOR.createFromParcel(parcel) as CourseCard
                    add(card)
                }
            }
        } else {
            null
        },
        if (parcel.readInt() != 0) {
            val size = parcel.readInt()
            mutableListOf<HomeCourseCardBean>().apply {
                repeat(size) {
                    val card = HomeCourseCardBean.CREATOR.createFromParcel(parcel) as HomeCourseCardBean
                    add(card)
                }
            }
        } else {
            null
        },
        if (parcel.readInt() != 0) {
            val size = parcel.readInt()
            mutableListOf<HomeShortPreSlotBean>().apply {
                repeat(size) {
                    // HomeShortPreSlotBean is rebuilt through the kotlinx.parcelize creator rather
                    // than a hand-written CREATOR field.
                    val slot = parcelableCreator<HomeShortPreSlotBean>().createFromParcel(parcel) as HomeShortPreSlotBean
                    add(slot)
                }
            }
        } else {
            null
        },
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() != 0) {
            val size = parcel.readInt()
            // Keys and values come back through readValue, matching the writeValue pairs written
            // for strategyInfo, so both must be types Parcel can write as values.
            mutableMapOf<Any?, Any?>().apply {
                repeat(size) {
                    val key = parcel.readValue(Any::class.java.classLoader)
                    val value = parcel.readValue(Any::class.java.classLoader)
                    put(key, value)
                }
            }
        } else {
            null
        },
        if (parcel.readInt() != 0) {
            parcel.readInt()
        } else {
            null
        },
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(groupDesc)
        parcel.writeString(groupId)
        parcel.writeString(groupName)
        parcel.writeString(groupType)
        // A nullable Int is written as flag 1 plus the value, or a lone 0, so the reader can tell
        // null apart from any real number.
        if (hasMorePage != null) {
            parcel.writeInt(1)
            parcel.writeInt(hasMorePage)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(anchorPointName)
        // An empty list writes 1 then size 0 and is read back as an empty list, which stays
        // distinct from null, written as a lone 0.
        if (modeCards != null) {
            parcel.writeInt(1)
            parcel.writeInt(modeCards?.size ?: 0)
            modeCards?.forEach {
                it.writeToParcel(parcel, 0)
            }
        } else {
            parcel.writeInt(0)
        }
        if (courseCards != null) {
            parcel.writeInt(1)
            parcel.writeInt(courseCards?.size ?: 0)
            courseCards?.forEach {
                it.writeToParcel(parcel, 0)
            }
        } else {
            parcel.writeInt(0)
        }
        if (shortSlots != null) {
            parcel.writeInt(1)
            parcel.writeInt(shortSlots?.size ?: 0)
            shortSlots?.forEach {
                it.writeToParcel(parcel, 0)
            }
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(requestId)
        parcel.writeString(morePageRoute)
        if (strategyInfo != null) {
            parcel.writeInt(1)
            parcel.writeInt(strategyInfo?.size ?: 0)
            // Each entry writes its key and then its value, in the same pairing the constructor
            // reads them back.
            strategyInfo?.forEach {
                parcel.writeValue(it.key)
                parcel.writeValue(it.value)
            }
        } else {
            parcel.writeInt(0)
        }
        if (viewType != null) {
            parcel.writeInt(1)
            parcel.writeInt(viewType ?: 0)
        } else {
            parcel.writeInt(0)
        }
    }

    /**
     * Returns 0, declaring no special contents such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<HomeSubjectModeGroupBean> {
            override fun createFromParcel(parcel: Parcel): HomeSubjectModeGroupBean {
                return HomeSubjectModeGroupBean(parcel)
            }

            override fun newArray(size: Int): Array<HomeSubjectModeGroupBean?> {
                return arrayOfNulls(size)
            }
        }
    }


}
