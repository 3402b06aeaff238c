/*
 * Queries and sets the checked state for each claId and reports how many are checked.
 */
package com.garrora.xes.business.purchase.mvvm.cart.listener

interface ICartDeleteConfirm {
    fun isChecked(claId: String): Boolean
    fun onItemCheckedChange(claId: String,check:Boolean)
    fun getCheckCount(): Int
}
