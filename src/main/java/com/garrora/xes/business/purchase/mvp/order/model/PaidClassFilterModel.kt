/*
 * Turns a term list into the product entries of the inherited class filter model.
 */
package com.garrora.xes.business.purchase.mvp.order.model

import com.elbevio.classroom.view.model.ClassFilterModel
import com.elbevio.classroom.view.model.ClassProductTypeModel
import java.io.Serializable

class PaidClassFilterModel : ClassFilterModel(), Serializable {
    var termList: MutableList<TermModel>? = null
    /**
     * Call this after termList is set; a null termList sets productList to null.
     */
    fun initData() {
        productList = termList?.map {
            ClassProductTypeModel(it.termId, it.termName)
        }?.toMutableList()
    }
}
