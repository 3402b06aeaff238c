/*
 * Holds one page of a module's resource items plus paging counters. resourceList wraps the whole
 * item list into a new single-element list on every read.
 */
package com.elbevio.discover.bean

import java.io.Serializable

data class ResourceData(
        //总页数
        var total_page_number: Int = 0,
        //当前页数
        var page_number: Int = 0,
        //模块id
        var module_id: String? = "",
        //内容列表
        var resource_dto_list: MutableList<ResourceContent>? = null
) : Serializable {
    val resourceList: ArrayList<CommonResourceData> get() {
        val list = ArrayList<CommonResourceData>()
        resource_dto_list.let {
            // listOf(it) yields exactly one element, the item list itself, even when it is null.
            // The equality check then always holds, so type is always 0.
            listOf(it).forEach {
                val data = CommonResourceData()
                data.reses = it
                if (it == resource_dto_list) {
                    data.type = 0
                }
                list += data
            }
        }
        return list
    }
}
