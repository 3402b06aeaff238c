/*
 * Binds the first SurfaceTexture the TextureView offers to the player and keeps it for the
 * listener's lifetime. Later availability callbacks put that saved texture back into the view.
 * Destruction is declined while a texture is saved, so the view does not release it and the player
 * keeps rendering into the same texture.
 */
package com.elbevio.sdk.rabbitplayer.player

import android.graphics.SurfaceTexture
import android.view.Surface
import android.view.TextureView
import com.elbevio.sdk.rabbitplayer.utils.Log

/**
 * 将TextureView的SurfaceTexture交给player，并在重新可用时复用已保存的SurfaceTexture
 */
internal class TextureSurfaceListener(private val tv: TextureView,
                                      private val player: XesIjkMediaPlayer) : TextureView.SurfaceTextureListener {

    //保存设置的TextureView.surface
    private var mSaveTexture: SurfaceTexture? = null

    override fun onSurfaceTextureAvailable(surface: SurfaceTexture?,
                                           width: Int,
                                           height: Int) {
        Log.i("[XesIjkMediaPlayer 2/3]: setTextureView() -> onSurfaceTextureAvailable()" +
                " textureView = " + tv.hashCode()
                + ", player = " + player.hashCode()
                + ", surface = " + (surface?.hashCode() ?: 0))
        // Only the first texture goes to the player. Later calls give the saved texture to the
        // view, replacing the new one.
        if (mSaveTexture == null) {
            mSaveTexture = surface
            player.setSurfaceTexture(surface!!)
        } else {
            tv.setSurfaceTexture(mSaveTexture!!)
        }
    }

    override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture?,
                                             width: Int,
                                             height: Int) {
    }

    override fun onSurfaceTextureDestroyed(surface: SurfaceTexture?): Boolean {
        Log.i("[XesIjkMediaPlayer 3/3]: setTextureView() -> onSurfaceTextureDestroyed()"
                + " textureView = " + tv.hashCode()
                + ", player = " + player.hashCode()
                + ", surface = " + (surface?.hashCode() ?: 0))
        // Returning false tells TextureView not to release the texture. mSaveTexture is never
        // cleared here, so the true branch, which detaches the player's surface, runs only if
        // destruction comes before any availability.
        return if (mSaveTexture == null) {
            player.setSurface(null as Surface?)
            true
        } else {
            false
        }
    }

    override fun onSurfaceTextureUpdated(surface: SurfaceTexture?) {}

}
