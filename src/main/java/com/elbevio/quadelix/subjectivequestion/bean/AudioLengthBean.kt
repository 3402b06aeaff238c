/*
 * Serializable holder for an audio length carried as a string.
 */
package com.elbevio.quadelix.subjectivequestion.bean

import java.io.Serializable

data class AudioLengthBean(val length: String): Serializable
