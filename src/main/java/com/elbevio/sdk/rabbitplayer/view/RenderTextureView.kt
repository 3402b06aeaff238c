package com.elbevio.sdk.rabbitplayer.view

import android.content.Context
import android.view.TextureView

/**
 * The TextureView a RenderContainer puts in its parent for the texture render type; the player draws into its
 * SurfaceTexture.
 */
class RenderTextureView(context: Context) : TextureView(context)
