/*
 * Serializable list entry whose type picks the row layout in a multi-type adapter, carrying that
 * row's resource contents.
 */
package com.elbevio.discover.bean

import com.chad.library.adapter.base.entity.MultiItemEntity
import java.io.Serializable

data class CommonResourceData(
    var type: Int = 0,
    var reses: MutableList<ResourceContent>? = null
): Serializable, MultiItemEntity {

    companion object {
        const val ITEM_TYPE_VIDEO_TOPIC = 0
    }

    override fun getItemType(): Int {
        // Negative types are clamped and written back, so type -2 becomes 0, the video-topic type.
        if (type < 0) type = 0
        return type
    }

}
