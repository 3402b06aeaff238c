/*
 * Holds one nullable certificate ID as Serializable data.
 */
package com.garrora.xes.business.purchase.mvp.tuifei.model

import java.io.Serializable

data class ScholarShipLoopResultBean(
        //证书ID
        var certificateId: String? = null
) : Serializable
