/*
 * Share-board dismiss listener that does nothing when the board closes.
 */
package com.elbevio.jazhanghui.activity.mvp.dynamic_tab

import com.garrora.xes.app.share.listener.ShareBoardDismissListener

internal
object DynamicTabH5FragmentShowCommonShare2 : ShareBoardDismissListener {
    override fun onDismiss() {
    }
}
