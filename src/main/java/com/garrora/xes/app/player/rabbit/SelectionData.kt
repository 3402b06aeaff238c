package com.garrora.xes.app.player.rabbit

/**
 * One row of the player's selection menu: its label, its value (the speed for type 0) and whether it is the
 * chosen one.
 */
class SelectionData {
    var wordStr: String = ""
    var value: Float = 0f
    var select: Boolean = false
    /** 0: a playback speed */
    var type: Int = 0
}
