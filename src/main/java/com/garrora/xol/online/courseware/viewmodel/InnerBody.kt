/*
 * Mutable body that groups a timestamp, two ids, a list of AnswerBean records and an
 * InteractiveGameExt; toString prints each field.
 */
package com.garrora.xol.online.courseware.viewmodel

class InnerBody {
    var timestamp: String? = null
    var abilityId: String? = null
    var answerType: String? = null
    var answerList: MutableList<AnswerBean>? = null
    var ext: InteractiveGameExt? = null
    override fun toString(): String {
        return "InnerBody(timestamp=$timestamp, abilityId=$abilityId, answerType=$answerType, answerList=$answerList, ext=$ext)"
    }
}
