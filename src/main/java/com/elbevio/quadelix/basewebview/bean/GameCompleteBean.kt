/*
 * Serializable game result made of an index, an answer status and the name of a receiving class.
 */
package com.elbevio.quadelix.basewebview.bean

import java.io.Serializable

data class GameCompleteBean(
    val realIndex: String,
    val answerStatus: String,
    val receiveMessageClassName: String
) : Serializable
