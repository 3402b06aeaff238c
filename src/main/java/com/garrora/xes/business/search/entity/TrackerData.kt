/*
 * Holds mutable search tracking state: int-keyed request ids, the query word and display start
 * offset.
 */
package com.garrora.xes.business.search.entity

import androidx.collection.SparseArrayCompat

class TrackerData {
    /*行为追踪id*/
    var requestId: SparseArrayCompat<String> = SparseArrayCompat()

    var queryWord: String = ""

    /*展示位置从第x条开始*/
    var displayPositionAnchor: Int = 0


}
