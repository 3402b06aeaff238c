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
    override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) {
        Log.i("[PsMediaPlayer 2/2]: setTextureView() -> onSurfaceTextureAvailable() textureView = ${textureView?.hashCode()}, player = ${player.hashCode()}")
        // A new Surface wraps the texture each time it becomes available.
        player.setSurface(Surface(surface))
    }

    override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) {

    }

    override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
        player.setSurface(null)
        // Returning false means the TextureView will not release the SurfaceTexture itself.
        return false
    }

    override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {

    }
}
