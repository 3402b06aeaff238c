/*
 * Stores a list of Bundles in an Intent as separate indexed extras and reads them back until the
 * first missing index.
 */
package com.elbevio.sdk.rabbitplayer.utils

import android.content.Intent
import android.os.Bundle

fun Intent.putBundleArrayExtra(key: String?, values: List<Bundle>?) {
    values?.forEachIndexed { index, bundle ->
        putExtra(getSubBundleKey(key, index), bundle)
    }
}

fun Intent.getSubBundleKey(key: String?, index: Int): String {
    // For key "items", index 2 gives "items_bundle_sub_2"; a null key becomes "null".
    return "${key}_bundle_sub_$index"
}

fun Intent.getBundleArrayExtra(key: String?): List<Bundle> {
    val result: MutableList<Bundle> = mutableListOf()
    var index = 0
    var subKey = getSubBundleKey(key, 0)
    // Reading stops at the first gap, so extras must be numbered from 0 without holes.
    while (hasExtra(subKey)) {
        getBundleExtra(subKey)?.apply {
            result.add(this)
        }
        index++
        subKey = getSubBundleKey(key, index)
    }
    return result
}
