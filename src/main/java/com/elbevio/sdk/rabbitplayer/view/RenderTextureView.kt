package com.elbevio.sdk.rabbitplayer.view

import android.content.Context
import android.view.TextureView

/**
 * The TextureView a RenderContainer puts in its parent for the texture render type; the player draws into its
 * SurfaceTexture. It tells a listener when its window's visibility changes (the player pauses while hidden).
 */
class RenderTextureView(context: Context?) : TextureView(context) {
    private var onWindowChangedListener: ((Int) -> Unit)? = null

    fun setOnWindowChangedListener(listener: (visibility: Int) -> Unit) {
        onWindowChangedListener = listener
    }

    override fun onWindowVisibilityChanged(visibility: Int) {
        super.onWindowVisibilityChanged(visibility)
        onWindowChangedListener?.invoke(visibility)
    }
}
