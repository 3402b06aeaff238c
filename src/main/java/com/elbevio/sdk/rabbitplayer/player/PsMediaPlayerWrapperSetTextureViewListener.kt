/*
 * Binds a TextureView's surface texture to a PSMediaPlayer and owns the Surface wrapped around it.
 * Each available texture gets a new Surface, and on destruction the Surface is detached and
 * released.
 */
package com.elbevio.sdk.rabbitplayer.player

import android.graphics.SurfaceTexture
import android.view.Surface
import android.view.TextureView
import com.elbevio.sdk.rabbitplayer.utils.Log
import tv.danmaku.ijk.media.psplayer.PSMediaPlayer

class PsMediaPlayerWrapperSetTextureViewListener(
    private val textureView: TextureView?,
    private val player: PSMediaPlayer,
) : TextureView.SurfaceTextureListener {
    private var currentSurface: Surface? = null

    override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) {
        Log.i("[PsMediaPlayer 2/2]: setTextureView() -> onSurfaceTextureAvailable() textureView = ${textureView?.hashCode()}, player = ${player.hashCode()}")
        val newSurface = Surface(surface)
        // The new surface is attached before the old one is released, so the player never holds a
        // released Surface.
        player.setSurface(newSurface)
        currentSurface?.release()
        currentSurface = newSurface
    }

    override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) {

    }

    override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
        player.setSurface(null)
        currentSurface?.release()
        currentSurface = null
        // Returning true lets the TextureView release the SurfaceTexture itself.
        return true
    }

    override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {

    }
}
