/*
 * Takes one screenshot of the device screen through a media projection and hands the saved path to
 * MediaProjectionScaptureFragment.mCallBack. onStartCommand puts the service in the foreground and
 * runs init, which builds an ImageReader the size of the screen. It then turns the consent extras
 * into a MediaProjection whose auto-mirroring virtual display draws into that reader. The reader's
 * first frame schedules takeScreenShot, which converts the latest image to a Bitmap and shuts down
 * the reader, projection and display, so each start yields at most one capture. Results go through
 * that shared static callback before the service stops itself, and onDestroy clears the callback.
 */
package com.garrora.xol.newclass.newclassroom.capture

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.PixelFormat
import android.hardware.display.DisplayManager
import android.hardware.display.VirtualDisplay
import android.media.ImageReader
import android.media.projection.MediaProjection
import android.media.projection.MediaProjectionManager
import android.os.Build
import android.os.Handler
import android.os.IBinder
import android.os.Looper

import com.garrora.xol.base.business.aliyun.AliyunLogManager
import com.garrora.xol.base.business.databus.LiveDataBus
import com.garrora.xol.newclass.online.model.CloseScreenFragmentBean
import com.garrora.xol.newclass.utility.ScreenUtils
import com.garrora.xol.newclass.utility.projection.MediaProjectionScaptureFragment
import com.garrora.xol.newclass.utility.projection.VirtualNullCallback

import java.util.Objects

class ScreenRecorderService : Service() {


    /**
     * Set in onStartCommand from the consent result, then stopped and cleared by takeScreenShot
     * once the frame is read.
     */
    private var mediaMediaProjection: MediaProjection? = null
    /**
     * Mirrors the screen into imageReader's surface and is released in takeScreenShot.
     */
    private var display: VirtualDisplay? = null
    /**
     * Screen size in pixels and density, read in init and used for both the ImageReader and the
     * virtual display so that frames match the screen.
     */
    private var width: Int = 0
    private var height:Int = 0
    private var dpi:Int = 0
    private var projectionManager: MediaProjectionManager? = null
    /**
     * Created in init. If init fails before assigning it, the imageReader.surface access in
     * onStartCommand throws, and that exception is caught there and reported as a failure.
     */
    private lateinit var imageReader: ImageReader

    override fun onBind(intent: Intent?): IBinder? {
        //不需要绑定到这个服务
        return null
    }

    override fun onCreate() {
        super.onCreate()
    }

    /**
     * 初始化
     */
    fun init() {
        try {

            projectionManager = application?.getSystemService(Context.MEDIA_PROJECTION_SERVICE) as MediaProjectionManager

            val displayMetrics = resources.displayMetrics
            this.width = displayMetrics.widthPixels
            this.height = displayMetrics.heightPixels
            this.dpi = displayMetrics.densityDpi

            // RGBA_8888 with room for two buffered images; takeScreenShot reads it as 4-byte
            // pixels into an ARGB_8888 bitmap.
            imageReader = ImageReader.newInstance(width, height, PixelFormat.RGBA_8888, 2)
            imageReader.setOnImageAvailableListener({ reader ->
                // Only the first frame schedules a capture; a later run would find the reader
                // closed and report a failure after the success.
                reader.setOnImageAvailableListener(null, null)
                try {
                    // The capture runs on the main thread 500 ms after the first frame arrives.
                    Handler(Looper.getMainLooper()).postDelayed({
                        val path = ScreenUtils.save2Media(takeScreenShot(), applicationContext)
                        // Success is reported when a path comes back. A null path reports a
                        // failure. Either way the service is stopped.
                        if (path != null) {
                            //在这里保存截图
                            MediaProjectionScaptureFragment.mCallBack?.onResult(true, path)

                            // Only on success is a CloseScreenFragmentBean(true) posted on the
                            // close_screenshot_fragment bus key.
                            LiveDataBus.get().with("close_screenshot_fragment").postValue(CloseScreenFragmentBean(true))
                            stopForeground(true)
                            stopSelf()
                        } else {
                            failCapture()
                        }
                    }, 500)
                } catch (e: Exception) {
                    // A failure while scheduling is only logged: no result is reported and the
                    // service is not stopped here.
                    e.printStackTrace()
                    AliyunLogManager.logger().addMainModule("ScreenRecorderService").addSubModule("setOnImageAvailableListener").addObjContent(e.message).log()
                }
            }, null)
        } catch (e: Exception) {
            e.printStackTrace()
            AliyunLogManager.logger().addMainModule("ScreenRecorderService").addSubModule("init").addObjContent(e.message).log()
        }

    }

    /**
     * 生成Bitmap 并回收
     */
    private fun takeScreenShot(): Bitmap? {
        var result: Bitmap? = null
        try {
            // acquireLatestImage returns the newest buffered frame. A null image makes the next
            // line throw, which is caught and leaves result null.
            val image = imageReader.acquireLatestImage()
            val width = image.width
            val height = image.height
            val planes = image.planes
            val buffer = planes[0].buffer
            val pixelStride = planes[0].pixelStride
            val rowStride = planes[0].rowStride
            // Rows can be wider than the image. For example, width 1080, pixelStride 4 and
            // rowStride 4352 give a rowPadding of 32 bytes, so the bitmap is made 1080 + 32/4 =
            // 1088 pixels wide to match the buffer layout before cropping.
            val rowPadding = rowStride - pixelStride * width
            val bitmap = Bitmap.createBitmap(width + rowPadding / pixelStride, height, Bitmap.Config.ARGB_8888)
            result = bitmap
            bitmap.copyPixelsFromBuffer(buffer)
            // 裁掉行尾的填充像素
            result = Bitmap.createBitmap(bitmap, 0, 0, width, height)

            image.close()
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            // Runs whether or not the copy worked, so the reader, projection and display are all
            // shut down and a second capture needs a new start.
            imageReader.close()
            if (mediaMediaProjection != null) {
                mediaMediaProjection!!.stop()
                mediaMediaProjection = null
            }
            if (display != null) {
                display!!.release()
            }
            imageReader.setOnImageAvailableListener(null, null)
        }
        return result
    }

    /**
     * Order matters: the foreground notification comes first, and init must run before the virtual
     * display is created because it supplies the size, density and imageReader surface.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        createNotificationChannel()
        init()
        if (null != intent) {
            try {
                // A missing code falls back to -1, which is passed to getMediaProjection
                // unchanged.
                val resultCode = intent.getIntExtra("code", -1)
                // The extras carry the result of the screen-capture consent request. If "data" is
                // missing, the cast throws and the error is logged, no virtual display is created,
                // and a failure is reported.
                val resultData = intent.getParcelableExtra<Intent>("data") as Intent
                mediaMediaProjection = projectionManager?.getMediaProjection(resultCode, Objects.requireNonNull(resultData))
                if (mediaMediaProjection != null) {
                    display = mediaMediaProjection?.createVirtualDisplay("CAPTURE_DISPLAY", width, height, dpi, DisplayManager.VIRTUAL_DISPLAY_FLAG_AUTO_MIRROR, imageReader.surface, VirtualNullCallback(), null)
                } else {
                    // With no projection no frame will ever reach the reader, so the failure is
                    // reported at once.
                    failCapture()
                }
            } catch (e: Exception) {
                e.printStackTrace()
                AliyunLogManager.logger().addMainModule("ScreenRecorderService").addSubModule("onStartCommand").addObjContent(e.message).log()
                failCapture()
            }

        } else {
            // Without an intent there is no consent data, so the capture fails immediately.
            failCapture()
        }
        return super.onStartCommand(intent, flags, startId)
    }

    /**
     * Reports false with an empty path through the shared callback, then leaves the foreground and
     * stops the service.
     */
    private fun failCapture() {
        MediaProjectionScaptureFragment.mCallBack?.onResult(false, "")
        stopForeground(true)
        stopSelf()
    }

    /**
     * 开启前台服务
     */
    private fun createNotificationChannel() {
        // On API 26 and later the notification needs a channel, so one is created with low
        // importance and its id is set on the builder. Earlier versions build the notification
        // without a channel.
        try {
            val builder = Notification.Builder(this.applicationContext)
            val channelid = "notification_id"
            val channelName = "notification_name"
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                builder.setChannelId(channelid)
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                val channel = NotificationChannel(channelid, channelName, NotificationManager.IMPORTANCE_LOW)
                notificationManager.createNotificationChannel(channel)
            }
            val notification = builder.build()
            notification.defaults = Notification.DEFAULT_SOUND
            // Uses notification id 110. Errors in this method are only logged, and onStartCommand
            // still goes on to init.
            startForeground(110, notification)
        } catch (e: Exception) {
            e.printStackTrace()
            AliyunLogManager.logger().addMainModule("ScreenRecorderService").addSubModule("createNotificationChannel").addObjContent(e.message).log()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cleared so that no result reaches a callback after the service is gone. The projection
        // reference is dropped here but not stopped.
        MediaProjectionScaptureFragment.mCallBack = null
        //停止后台服务
        if (mediaMediaProjection != null) {
            mediaMediaProjection = null
        }
        stopForeground(true)
    }

}
