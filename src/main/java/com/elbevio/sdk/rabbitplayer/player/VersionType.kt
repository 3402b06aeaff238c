/*
 * Enumerates two versions keyed by integer id, with a lookup back from the id.
 */
package com.elbevio.sdk.rabbitplayer.player

enum class VersionType(val id: Int, val value: String) {
    V1(1, "V1"),
    V2(2, "V2"),
    ;

    companion object {
        fun fromId(id: Int): VersionType {
            val values = VersionType.values()
            for (v in values) {
                if (v.id == id)
                    return v
            }
            // Unknown ids, such as 0 or 3, fall back to V1.
            return V1
        }
    }
}
