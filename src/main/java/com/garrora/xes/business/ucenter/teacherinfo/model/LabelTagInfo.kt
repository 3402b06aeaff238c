/*
 * Holds a label's text; only isHighlight can be reassigned after construction.
 */
package com.garrora.xes.business.ucenter.teacherinfo.model

data class LabelTagInfo(
    var isHighlight: Boolean,
    val text: String
)
