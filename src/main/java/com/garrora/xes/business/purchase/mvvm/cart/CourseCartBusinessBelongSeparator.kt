/*
 * Maps every input string to a single comma, ignoring its value.
 */
package com.garrora.xes.business.purchase.mvvm.cart

internal object CourseCartBusinessBelongSeparator : (String) -> CharSequence {
    override fun invoke(value: String): CharSequence {
        return ","
    }
}
