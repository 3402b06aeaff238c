/*
 * Holds one subject tab of the home short-term class view and copies it through a Parcel by hand.
 * writeToParcel and CREATOR.createFromParcel must handle the fields in exactly the same order. The
 * nullable page, total and subjectData are each preceded by a 1/0 presence int, and the list also
 * carries its element count. Each list item is written by its own writeToParcel and read back
 * through the parcelize creator for its class. originalSubjectDataSize is always written last as a
 * plain int.
 */
package com.garrora.xes.business.course.mvvm.home.entity

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

/**
 * 文件描述：首页短期班视图——学科tab
 */
data class HomeShortPreSubjectTabBean(
    var subjectId: String?,
    var subjectName: String?,
    var page: Int?,
    var total: Int?,
    var subjectData: List<HomeShortPreSlotItemBean>?,
    var originalSubjectDataSize: Int = 0  //接口原始返回的学科数据大小，过滤前后值可能不一样
) : Parcelable  {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The order here is the wire format: subjectId, subjectName, page, total, subjectData,
     * originalSubjectDataSize. createFromParcel reads in the same order, so adding or reordering a
     * field needs the same change in both places.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(subjectId)
        parcel.writeString(subjectName)
        if (page != null){
            parcel.writeInt(1)
            parcel.writeInt(page!!)
        }else{
            parcel.writeInt(0)
        }
        if (total != null){
            parcel.writeInt(1)
            parcel.writeInt(total!!)
        }else{
            parcel.writeInt(0)
        }
        // A list of 2 items is written as 1, 2, then each item's payload. A null list writes only
        // 0, while an empty list writes 1, 0, so it comes back empty rather than null.
        if (subjectData != null){
            parcel.writeInt(1)
            subjectData!!.apply {
                parcel.writeInt(subjectData!!.size)
                for (item in subjectData!!){
                    item.writeToParcel(parcel,0)
                }
            }

        }else{
            parcel.writeInt(0)
        }
        parcel.writeInt(originalSubjectDataSize)
    }

    companion object CREATOR : Parcelable.Creator<HomeShortPreSubjectTabBean> {
        /**
         * Each presence int is compared with 0, so any nonzero flag means a value follows.
         */
        override fun createFromParcel(parcel: Parcel): HomeShortPreSubjectTabBean {
            val subjectId = parcel.readString()
            val subjectName = parcel.readString()
            val isPageNull = parcel.readInt()
            var page : Int?=null
            if (isPageNull!=0){
                page =  parcel.readInt()
            }
            var total : Int?=null
            val isTotalNull = parcel.readInt()
            if (0!=isTotalNull){
                total = parcel.readInt()
            }
            var subjectDatas : MutableList<HomeShortPreSlotItemBean>?=null
            val isSubjectDatasNull = parcel.readInt()
            if(0!=isSubjectDatasNull){
                var size = parcel.readInt()
                subjectDatas = mutableListOf<HomeShortPreSlotItemBean>()
                // Counts down from the stored size and reads one item on each pass, so the items
                // come back in the order they were written.
                while (size!=0){
                    subjectDatas.add(parcelableCreator<HomeShortPreSlotItemBean>().createFromParcel(parcel))
                    size--
                }
            }
            var originalSubjectDataSize = parcel.readInt()
            return HomeShortPreSubjectTabBean(subjectId,subjectName,page,total,subjectDatas,originalSubjectDataSize)
        }

        override fun newArray(size: Int): Array<HomeShortPreSubjectTabBean?> {
            return arrayOfNulls(size)
        }
    }
}
