/*
 * Holds one area and its venue children for a two-level list. Each custom setter copies its value
 * into the ParentBean field it shadows: areaCode goes to id, areaName to name and subVenues to
 * childList. So the pairs stay equal however they are set.
 */
package com.garrora.xes.app.common.ktx.mvvm.courseselect.model

import com.garrora.xes.app.common.ktx.widget.leftrightlist.basebean.ParentBean
import java.io.Serializable

open class SiteInOneModel(
    areaCode: String?, areaName: String?,
    /**
     * 区域
     */
    subVenues: MutableList<SiteChildInOneModel>? = null
) : ParentBean<SiteChildInOneModel>(
    areaCode, areaName,
    childList = subVenues
),
    Serializable {
    var areaCode: String? = null
        set(value) {
            field = value
            id = areaCode
        }
    var areaName: String? = null
        set(value) {
            field = value
            name = areaName
        }
    var subVenues: MutableList<SiteChildInOneModel>? = null
        set(value) {
            field = value
            childList = value
        }

    init {
        this.areaCode=areaCode
        this.areaName=areaName

        this.subVenues=subVenues
    }
    fun initData(
        areaCode: String?,
        areaName: String?,
        subVenues: MutableList<SiteChildInOneModel>? = null
    ) {

        this.areaCode=areaCode
        this.areaName=areaName
        // Each child's initData gets that child's own venueId and venueName before the list is
        // stored. A null list skips this and sets childList to null as well.
        subVenues?.forEach { subVenueChild ->
            subVenueChild.initData(subVenueChild.venueId,subVenueChild.venueName)
        }
        this.subVenues=subVenues
    }

}
