/*
 * Callback contract through which a deleted query tag reports the remaining query.
 */
package com.elbevio.quadelix.classlearn.view.search

interface OnQueryTagDeletedListener {

    fun onTagDeleted(qStr: String, size: Int)

}
