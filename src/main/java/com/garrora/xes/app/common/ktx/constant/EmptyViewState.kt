/*
 * Int codes telling which kind of empty view to show.
 */
package com.garrora.xes.app.common.ktx.constant

object EmptyViewState {
    const val NO_DATA = 0
    const val NO_NET = 1
    const val NET_ERROR = 2
}
