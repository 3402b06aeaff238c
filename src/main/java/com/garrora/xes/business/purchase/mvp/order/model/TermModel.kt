/*
 * Holds a term's id and name as a plain Serializable value.
 */
package com.garrora.xes.business.purchase.mvp.order.model

import java.io.Serializable

class TermModel : Serializable {
    var termId: String? = null  //学期id
    var termName: String? = null // 学期名称
}
