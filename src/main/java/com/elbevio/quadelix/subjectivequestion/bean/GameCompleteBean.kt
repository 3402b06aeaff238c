/*
 * Serializable pair of an index and an answer status, both kept as strings.
 */
package com.elbevio.quadelix.subjectivequestion.bean

import java.io.Serializable

data class GameCompleteBean(val realIndex: String, val answerStatus: String) : Serializable
