/*
 * Serializable holder that pairs a rotate value with a nullable list of finger frame entities.
 */
package com.evrirex.smart.ai.lib.outer.entity

import java.io.Serializable

data class FingerSearchEntity(
    var rotate: Int = 0,
    var single: MutableList<FingerFrameEntity>? = null
) : Serializable
