/*
 * Predicate that accepts only MoreInOneModel instances of any type argument; null gives false.
 */
package com.garrora.xes.app.common.ktx.mvvm.courseselect.fragment

import com.garrora.xes.app.common.ktx.mvvm.courseselect.model.MoreInOneModel

/**
 * 过滤专用
 */
object MoreInOneModelFilter : (Any?) -> Boolean {
    override fun invoke(p1: Any?): Boolean {
        return p1 is MoreInOneModel<*>
    }
}
