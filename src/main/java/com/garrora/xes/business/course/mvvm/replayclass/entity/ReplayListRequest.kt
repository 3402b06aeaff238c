/*
 * Holds only a nullable classId, which has a default when omitted.
 */
package com.garrora.xes.business.course.mvvm.replayclass.entity

class ReplayListRequest(
        var classId:String? = "",
)
