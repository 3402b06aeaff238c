/*
 * Event payload that pairs a subject id with a list of CourseBale items; both are nullable but
 * start empty.
 */
package com.garrora.xes.business.search.event

import com.garrora.xes.app.common.ktx.entity.event.BaseEvent
import com.garrora.xes.business.search.entity.CourseBale

/**
 * 更多数据
 */
class AiSearchResultSeeMoreEvent : BaseEvent() {

    var subjectId: String? = ""

    var newData: List<CourseBale>? = ArrayList()

}
