/*
 * Mutable record of one answer; all five fields are nullable strings.
 */
package com.garrora.xol.online.courseware.viewmodel

class AnswerBean {
    var queId: String? = null
    /**
     * Defaults to "interactionGame" rather than null.
     */
    var queType: String? = "interactionGame"
    var answer: String? = null
    var score: String? = null
    var answerTime: String? = null
    override fun toString(): String {
        return "AnswerBean(queId=$queId, queType=$queType, answer=$answer, score=$score, answerTime=$answerTime)"
    }
}
