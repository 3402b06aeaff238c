/*
 * Event payload that carries a nullable AI search request and a subject id, which starts as an
 * empty string.
 */
package com.garrora.xes.business.search.event

import com.garrora.xes.app.common.ktx.entity.event.BaseEvent
import com.garrora.xes.business.search.entity.AiSearchCommonRequestModel

/**
 * 请求更多
 */
class AiSearchRequestSeMoreEvent : BaseEvent() {

    var request: AiSearchCommonRequestModel? = null

    var subjectId: String? = ""

}
