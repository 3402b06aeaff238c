/*
 * Wraps a nullable list of parental praise items with a nullable total.
 */
package com.garrora.xes.business.ucenter.model

data class ParentalPraiseResponse(
    val data: List<ParentalPraiseItem>?,
    val total: String?,
)
