/*
 * Enumerates three render choices, each with an integer id and a string value, and resolves ids
 * back to entries.
 */
package com.elbevio.sdk.rabbitplayer.player

enum class RenderType(val id: Int, val value: String) {
    SurfaceView(1, "SurfaceView"),
    TextureView(2, "TextureView"),
    OpenGL(3, "OpenGL"),
    ;

    companion object {
        fun fromId(id: Int): RenderType {
            val values = RenderType.values()
            for (v in values) {
                if (v.id == id)
                    return v
            }
            // Any unmatched id, such as 0 or 4, yields SurfaceView.
            return SurfaceView
        }
    }
}
