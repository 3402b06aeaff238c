/*
 * Nullable context maps grouped by area, all defaulting to null. sdk maps to strings only, while
 * the others map to any value.
 */
package com.elbevio.business.speech.asr.model

data class ASRContext(
    val sdk: Map<String, String>? = null,
    val app: Map<String, Any>? = null,
    val system: Map<String, Any>? = null,
    val device: Map<String, Any>? = null,
    val network: Map<String, Any>? = null,
    val geography: Map<String, Any>? = null,
    val bridge: Map<String, Any>? = null,
    val custom: Map<String, Any>? = null
)
