/*
 * Adapts a lambda to a LiveData Observer, forwarding each changed value unchanged.
 */
package com.garrora.xes.business.purchase.mvvm.cart

import androidx.lifecycle.Observer

internal class CourseCartObserver(val function: (Any?) -> Unit) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        this.function.invoke(t)
    }
}
