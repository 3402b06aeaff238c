/*
 * Event payload that holds one non-null query string, which starts empty.
 */
package com.garrora.xes.business.search.event

import com.garrora.xes.app.common.ktx.entity.event.BaseEvent

/**
 * 更多数据
 */
class SearchResultSeeMoreEvent : BaseEvent() {

    var createdQueryStr: String = ""

}
