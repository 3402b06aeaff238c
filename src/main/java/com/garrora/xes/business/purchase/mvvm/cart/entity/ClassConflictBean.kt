/*
 * Holds the class-time conflict fields (a flag, a reminder text, a date and the conflicting class
 * IDs) as a Java-serializable bean, and toString prints every field for logging.
 */
package com.garrora.xes.business.purchase.mvvm.cart.entity

import java.io.Serializable

/**
 * 上课冲突
 */
class ClassConflictBean : Serializable {

    var conflictFlag = 0
    var conflictRemind: String? = null
    var conflictDate: String? = null
    var conflictClassIdList: List<String>? = null

    override fun toString(): String {
        return "ClassConflictBean{" +
                "conflictFlag=" + conflictFlag +
                ", conflictRemind='" + conflictRemind + '\'' +
                ", conflictDate='" + conflictDate + '\'' +
                ", conflictClassIdList=" + conflictClassIdList +
                '}'
    }
}
