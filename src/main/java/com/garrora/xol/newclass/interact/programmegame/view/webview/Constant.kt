package com.garrora.xol.newclass.interact.programmegame.view.webview

/**
 * The finish name is the same string in both directions. JS sends it when the game ends, and
 * native calls it to close the game.
 */
object Constant {
    
    /**
     * when JsInterface receive from JavaScript
     */
    const val RECEIVE_ACT_FINISH = "XES_CODE_FINISH"
    
    const val RECEIVE_ANSWER_RESULT = "XH_REPORT_RESULT"
    
    const val RECEIVE_CHANGE_QUESTION = "XH_LOAD_START"
    
    const val RECEIVE_LOAD_ERROR = "XH_ERROR"
    
    const val RECEIVE_LOAD_SUCCESS = "XH_LOADED"
    
    /**
     * when Native send to JavaScript
     */
    const val SEND_ACT_FINISH = "XES_CODE_FINISH"
}
