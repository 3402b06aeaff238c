/*
 * Dialog key listener for the second young-mode prompt; it consumes back key events with a repeat
 * count of zero and returns false for repeats and all other keys.
 */
package com.elbevio.jazhanghui.activity.mvp.navigator.view.dialog

import android.content.DialogInterface
import android.view.KeyEvent

internal object SecondYoungModeKeyListener : DialogInterface.OnKeyListener {
    override fun onKey(di: DialogInterface, i: Int, event: KeyEvent): Boolean {
        when(i){
            KeyEvent.KEYCODE_BACK ->{
                if (event.repeatCount == 0) {
                    return true
                }
            }
        }
        return false
    }
}
