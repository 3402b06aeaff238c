/*
 * Describes one suggested search term as a Parcelable list item whose parcel code @Parcelize
 * generates; itemTypeField is the view type the multi-type adapter reads through getItemType.
 */
package com.garrora.xes.business.search.entity

import android.os.Parcelable
import com.chad.library.adapter.base.entity.MultiItemEntity
import kotlinx.android.parcel.Parcelize
import kotlinx.android.parcel.RawValue

/**
 * @desc : 描述：联想词信息
 */
@Parcelize
data class SearchSuggestListModel(
    var sugName: String? = "",
    var strategyInfo: @RawValue Map<Any, Any>? = mapOf(),
    var itemTypeField: Int = 0
) : Parcelable, MultiItemEntity {

    fun setItemType(type: Int) {
        itemTypeField = type
    }

    override fun getItemType(): Int {
       return itemTypeField
    }
}
