/*
 * Predicate that is true only for SiteChildInOneModel instances; null and every other value give
 * false.
 */
package com.garrora.xes.app.common.ktx.mvvm.courseselect.fragment

import com.garrora.xes.app.common.ktx.mvvm.courseselect.model.SiteChildInOneModel

object SiteChildInOneModelFilter : (Any?) -> Boolean {
    override fun invoke(p1: Any?): Boolean {
        return p1 is SiteChildInOneModel
    }
}
