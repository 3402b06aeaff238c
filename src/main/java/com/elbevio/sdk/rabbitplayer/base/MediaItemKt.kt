/*
 * Stores a list of bundles inside one Bundle under keys built from a base key and an index, and
 * reads them back in order.
 */
@file:JvmName("MediaItemKt")

package com.elbevio.sdk.rabbitplayer.base

import android.os.Bundle

import java.util.ArrayList

fun Bundle.putBundleArray(key: String?, values: List<Bundle>?) {
    values?.forEachIndexed { index, bundle ->
        putBundle(getSubBundleKey(key, index), bundle)
    }
}

fun Bundle.getSubBundleKey(key: String?, index: Int): String {
    // For the base key items, index 0 gives {items}_bundle_sub_0.
    return "{$key}_bundle_sub_$index"
}

fun Bundle.getBundleArray(key: String?): List<Bundle> {
    val list = ArrayList<Bundle>()
    var index = 0
    var subKey = getSubBundleKey(key, index)
    // Reading stops at the first missing index.
    while (containsKey(subKey)) {
        val bundle = getBundle(subKey)
        bundle?.let {
            list.add(it)
        }
        subKey = getSubBundleKey(key, ++index)
    }
    return list
}
