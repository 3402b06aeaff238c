/*
 * Tags a media item as single or combined, with an integer id used in bundles.
 */
package com.elbevio.sdk.rabbitplayer.base

enum class MediaItemType(val id: Int, val desc: String) {
    SINGLE(0, "single"),
    COMBINED(1, "combined");

    companion object {
        fun fromId(id: Int): MediaItemType {
            values().forEach {
                if (it.id == id) {
                    return it
                }
            }
            // Unknown ids fall back to SINGLE.
            return SINGLE
        }
    }
}
