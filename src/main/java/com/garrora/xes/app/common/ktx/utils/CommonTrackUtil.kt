/*
 * Thin wrappers that forward tracking events to the TrackAgent singleton, one overload per
 * TrackAgent signature, passing every argument through unchanged, nulls included.
 */
package com.garrora.xes.app.common.ktx.utils

import com.garrora.xes.app.trackersdk.TrackAgent

object CommonTrackUtil {

    /**
     * 快速打点
     * @param eventType 事件类型
     * @param eventId 事件Id
     * @param proId 项目Id
     * @param refId
     * @param otherMap 其他
     */
    fun track(
        eventType: String?, eventId: String?, proId: String?,
        refId: String?, otherMap: Map<*, *>?
    ) {
        TrackAgent.getInstance().track(eventType, eventId, proId, refId, otherMap)
    }

    /**
     * Omits proId and refId and calls TrackAgent's three-argument track.
     */
    fun track(
        eventType: String?, eventId: String?,
        otherMap: Map<*, *>?
    ) {
        TrackAgent.getInstance().track(eventType, eventId, otherMap)
    }

    fun track(eventId: String?, otherMap: Map<*, *>?) {
        TrackAgent.getInstance().track(eventId, otherMap)
    }

    /**
     * Sends only the event id, with no extra map.
     */
    fun track(eventId: String?) {
        TrackAgent.getInstance().track(eventId)
    }
}
