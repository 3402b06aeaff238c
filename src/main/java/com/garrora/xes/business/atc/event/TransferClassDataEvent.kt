/*
 * Event holding a transfer-class list result: the pattern, whether data exists, an error flag, a
 * message and empty-state details, all mutable and nullable.
 */
package com.garrora.xes.business.atc.event

import com.garrora.xes.business.atc.mvvm.transfclass.entity.TargetListTextBean

/**
 * 调班数据变更
 */
data class TransferClassDataEvent(var classPattern: Int? = -1,
                                  var isHaveData: Boolean? = false,
                                  var isError: Boolean? = false,
                                  var emptyDes: TargetListTextBean? = null,
                                  var msg: String? = null,
                                  var emptyState: Int? = null,) {

    /**
     * Reports only classPattern and isHaveData; the other four fields are left out.
     */
    override fun toString(): String {
        return "TransferClassDataEvent(classPattern=$classPattern, isHaveData=$isHaveData)"
    }
}
