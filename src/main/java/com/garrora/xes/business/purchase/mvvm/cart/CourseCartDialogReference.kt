/*
 * Bound mutable property reference to a CourseCartActivity's dialog property, so callers can read
 * and write it as a KProperty0. Both get and set go straight to the receiver activity.
 */
package com.garrora.xes.business.purchase.mvvm.cart

import com.garrora.xes.business.purchase.mvvm.cart.dialogs.OldClassDialog

import kotlin.jvm.internal.MutablePropertyReference0Impl

internal class CourseCartDialogReference(activity: CourseCartActivity) : MutablePropertyReference0Impl(activity, CourseCartActivity::class.java, "dialog", "getDialog()Lcom/garrora/xes/business/purchase/mvvm/cart/dialogs/OldClassDialog;", 0) {
    override fun get(): Any? {
        return (this.receiver as CourseCartActivity).dialog
    }

    /**
     * The cast to OldClassDialog throws for null or any other type.
     */
    override fun set(value: Any?) {
        (this.receiver as CourseCartActivity).dialog = value as OldClassDialog
    }
}
