/*
 * Serializable response with a banner image and a skip URL, either of which may be null.
 */
package com.garrora.xes.business.purchase.mvp.order.model

import java.io.Serializable

data class RefundApplySuccRespBean(
    val bannerImage: String? = null,
    val skipUrl: String? = null,
) : Serializable
