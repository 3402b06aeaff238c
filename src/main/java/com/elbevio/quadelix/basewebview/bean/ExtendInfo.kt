/*
 * Serializable holder pairing optional item behavior data with a client id.
 */
package com.elbevio.quadelix.basewebview.bean

import com.elbevio.quadelix.bcmpt.constant.ClConfig
import com.elbevio.quadelix.bcmpt.net.HttpCommonHeader
import java.io.Serializable

/**
 * An omitted client_id is read on each construction: the phone id if ClConfig.isXesPhone is true,
 * otherwise the pad id.
 */
data class ExtendInfo(
    val getItemBehaviorData: GetItemBehaviorData? = null,
    val client_id: String =
        if (ClConfig.isXesPhone)
            HttpCommonHeader.getClientId()
    else
        HttpCommonHeader.getPadClientId()
) : Serializable
