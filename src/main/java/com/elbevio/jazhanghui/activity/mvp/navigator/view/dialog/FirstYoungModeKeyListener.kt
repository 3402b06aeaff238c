/*
 * Dialog key listener that consumes any back key event whose repeat count is zero; repeated back
 * events and every other key return false and go to default handling.
 */
package com.elbevio.jazhanghui.activity.mvp.navigator.view.dialog

import android.content.DialogInterface
import android.view.KeyEvent

internal object FirstYoungModeKeyListener : DialogInterface.OnKeyListener {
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
