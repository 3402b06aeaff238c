/*
 * Callback for a deleted query tag, given the tag's text and an Int size.
 */
package com.garrora.xes.business.search.mvvm.adapter

interface OnQueryTagDeletedListener {
    fun onTagDeleted(qStr: String, size: Int)
}
