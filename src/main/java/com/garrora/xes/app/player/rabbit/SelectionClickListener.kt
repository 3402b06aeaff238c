package com.garrora.xes.app.player.rabbit

/**
 * A click on a row of the selection menu.
 */
interface SelectionClickListener {
    fun onClick(itemData: SelectionData, index: Int)
}
