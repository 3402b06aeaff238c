/*
 * Holds one nullable key for an asynchronous status query.
 */
package com.garrora.xes.business.purchase.mvp.tuifei.model

import java.io.Serializable

data class ScholarShipSubmitResultBean(
        //异步状态查询key值
        var refundAsynKey: String? = null
) : Serializable
