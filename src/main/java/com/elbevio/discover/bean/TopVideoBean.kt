/*
 * Carries a top video's text, link and image fields, and derives a display image address from
 * image whenever it is read.
 */
package com.elbevio.discover.bean

import com.elbevio.quadelix.bcmpt.constant.ClConfig
import com.elbevio.quadelix.bcmpt.utils.GetImageUtil
import java.io.Serializable

data class TopVideoBean(
        var sourceResourceId: String?="",
        var targetResourceId: String?="",
        var title: String?="",
        var url: String?="",
        var duration: String?="",
        var param: String?="",
        var label: String?="",
        var image: String?=""
): Serializable {
    /**
     * Recomputed on each access: passes 0 when ClConfig.isXesPhone is true, otherwise 1, along
     * with the raw image value.
     */
    val realImg: String
        get() = GetImageUtil.getImageRealUrl(if (ClConfig.isXesPhone) 0 else 1, image)

}
