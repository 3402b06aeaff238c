/*
 * Holds one page of top videos for a resource: paging counters, defaulting to page 1 of 1, and a
 * nullable list of TopVideoBean items.
 */
package com.elbevio.discover.bean

import java.io.Serializable

data class TopVideoResourceListBean(var resourceId:String?="",
                                    var pageNumber:Int=1,
                                    var pageSize:Int=0,
                                    var total:Int=0,
                                    var totalPageCount:Int = 1,
                                    var resourceRelationDto:MutableList<TopVideoBean> ?=null) :Serializable{
}
