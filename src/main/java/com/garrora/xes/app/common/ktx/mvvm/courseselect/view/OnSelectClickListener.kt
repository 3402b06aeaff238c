/*
 * Callback that reports a selection click as a position and an item that may be null.
 */
package com.garrora.xes.app.common.ktx.mvvm.courseselect.view

import com.garrora.xes.app.common.ktx.widget.leftrightlist.basebean.SelectItem

interface OnSelectClickListener<T> where T : SelectItem {
    fun onSelectClick(position: Int, itemData: T?)
}
