/*
 * Captures a bitmap of a video surface. For a SurfaceView it allocates a view-sized ARGB_8888
 * bitmap and, on API 24 and above, asks PixelCopy to fill it, reporting the outcome to a listener
 * on the main looper. A TextureView is read synchronously with getBitmap. Both entry points lock
 * on the singleton.
 */
package com.elbevio.sdk.rabbitplayer.utils

import android.graphics.Bitmap
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.PixelCopy
import android.view.SurfaceView
import android.view.TextureView

object CaptureUtil {
    /**
     * Main-looper handler, so PixelCopy callbacks arrive on the UI thread.
     */
    private val handler: Handler = Handler(Looper.getMainLooper())

    @Synchronized
    fun tryTake(surfaceView: SurfaceView?, action: OnCaptureListener?) {
        // Returns without calling the listener when the view is null or its surface is missing or
        // not valid.
        if (surfaceView == null) {
            return
        }
        val surface = surfaceView.holder?.surface
        if (surface?.isValid() != true) {
            return
        }

        // Sized from the current view dimensions; a zero width or height makes createBitmap throw,
        // which the catch below turns into result -1.
        var bitmap: Bitmap? = Bitmap.createBitmap(surfaceView.width, surfaceView.height, Bitmap.Config.ARGB_8888)
        try {
            // Copy the SurfaceView content into the bitmap;
            // the result is delivered on the main handler thread
            // through the onPixelCopyFinished() callback
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                PixelCopy.request(
                    surfaceView,
                    bitmap!!,
                    { copyResult: Int ->
                        if (copyResult == PixelCopy.SUCCESS) {
                            // SUCCESS is passed on with the same bitmap that was filled.
                            action?.onCapture(copyResult, bitmap)
                        } else {
                            // A failed copy frees the bitmap and reports the PixelCopy error code
                            // with a null bitmap.
                            bitmap?.recycle()
                            action?.onCapture(copyResult, null)
                        }
                    }, handler
                )
            }
        } catch (e: Exception) {
            Log.i("[CaptureUtil#tryCatch]: e=" + Log.getStackTraceString(e))
            bitmap?.recycle()
            bitmap = null
            // -1 marks a failure raised here rather than a PixelCopy result code.
            action?.onCapture(-1, null)
        }
    }


    @Synchronized
    fun tryTake(textureView: TextureView?): Bitmap? {
        // Null when the view is null, or when its surface texture is not yet available.
        return textureView?.getBitmap()
    }

    /**
     * The copyResult is a PixelCopy code or -1, and the bitmap is non-null only on success.
     */
    fun interface OnCaptureListener {
        fun onCapture(copyResult: Int, bitmap: Bitmap?)
    }
}
