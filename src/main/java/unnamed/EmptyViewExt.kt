/*
 * Makes the EmptyView visible, picks its layout by state (0 no data, 1 no network, 2 system error;
 * others unchanged), then sets the click listener.
 */
package unnamed

import com.garrora.xes.app.common.ktx.ext.view.visible
import com.garrora.xes.app.common.ktx.widget.EmptyView

fun EmptyView.showEmptyView(msg: String?, state: Int, listener: EmptyView.ErrorClickListener? = null) {
    visible()
    // 0 无数据，1 无网络，2 系统错误
    when (state) {
        1 -> setNetUnAvailableView(msg)
        0 -> setNoDataView(msg, null)
        2 -> getSystemErrorView()
    }
    setErrorClickListener(listener)

}
