/*
 * Shows a full-screen Camera2 preview on a TextureView, takes one JPEG still through an
 * ImageReader, and crops it to the frame marked by three corner line views before handing the file
 * path to PhotoViewActivity. A picture picked from the gallery goes to the same screen. onStart
 * opens the camera on the camera thread. onOpened builds the reader and then, on the main thread,
 * creates a capture session whose configured callback starts the repeating preview. The shutter
 * runs takePhoto on IO, which waits for the frame whose sensor timestamp matches the capture or
 * for a 10-second timeout; getFileResult then writes the bytes to a file, and the main thread
 * crops that file and opens the preview screen. cameraDevice, cameraSession,
 * captureRequestBuilder, imageReader and surface are changed from the main thread, the camera
 * thread and IO coroutines, and release and cleanupCameraResources set them to null again.
 */
package com.elbevio.quadelix.subjectivequestion.photo.activity

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.SurfaceTexture
import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraDevice
import android.hardware.camera2.CameraManager
import android.hardware.camera2.CaptureFailure
import android.hardware.camera2.CaptureRequest
import android.hardware.camera2.CaptureResult
import android.hardware.camera2.TotalCaptureResult
import android.hardware.display.DisplayManager
import android.media.Image
import android.media.ImageReader
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import android.provider.MediaStore
import android.util.Log
import android.view.Display
import android.view.Surface
import android.view.TextureView
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView

import com.garrora.xes.app.common.utils.AppUtils
import com.garrora.xes.app.common.utils.BitmapUtils
import com.garrora.xes.app.common.utils.ScreenUtil
import com.garrora.xes.app.common.utils.toast.ToastUtil
import com.garrora.xes.app.trackersdk.TrackAgent
import com.elbevio.basedatasupport.asm.MethodAgent
import com.elbevio.quadelix.bcmpt.base.BaseActivity
import com.elbevio.quadelix.bcmpt.constant.ClConfig
import com.elbevio.quadelix.subjectivequestion.R
import com.elbevio.quadelix.subjectivequestion.photo.CameraUtils
import com.elbevio.quadelix.subjectivequestion.photo.manager.FileManager

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.concurrent.ArrayBlockingQueue
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException
import java.util.concurrent.atomic.AtomicBoolean

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import kotlin.math.abs

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 自定义拍照界面
 */
class TakePictureActivity : BaseActivity() {
    /**
     * Bound in onCreate right after setContentView; reading any of these lateinit views before
     * that throws UninitializedPropertyAccessException.
     */
    private lateinit var btn_back_pressed: View
    private lateinit var btn_gallery_select: ImageView
    private lateinit var btn_open_light: ImageView
    private lateinit var btn_take_picture: ImageView
    private lateinit var texture_view: TextureView
    /**
     * Read from the launching intent in initView and passed unchanged to PhotoViewActivity after a
     * camera capture; the gallery path in onActivityResult does not forward it.
     */
    private var baseUrl: String? = ""
    /**
     * Keeps onAttachedToWindow and onDetachedFromWindow from registering the display listener
     * twice or unregistering it when it was never registered.
     */
    private var isDisplayListenerRegistered = false
    /**
     * Same handling as baseUrl: read from the intent in initView and forwarded only after a camera
     * capture.
     */
    private var pictureConfig: String? = ""
    /**
     * Flipped by the light button, and only when the device reports a flash; takePhoto reads it to
     * switch the preview request to torch mode before the still capture.
     */
    private var isFlashOn = false
    /** 屏幕旋转方向 */
    private var displayRotation = 0
    /**
     * These corner markers set the crop in getViewLocation: the top-left to top-right distance
     * gives the width and the top-left to bottom-left distance gives the height.
     */
    private lateinit var img_line_top_left: ImageView
    private lateinit var img_line_top_right: ImageView
    private lateinit var img_line_bottom_left: ImageView


    companion object {
        /**
         * Log tag shared by every log call in this class.
         */
        private val TAG = TakePictureActivity::class.java.simpleName

        //访问相册的请求码
        private const val REQUEST_IMAGE = 1998
    }

    /** 主线程Handler */
    val mainLooperHandler = Handler(Looper.getMainLooper())
    /** 相机HandlerThread */
    private val cameraThread = HandlerThread("MyCameraThread").apply { start() }
    /** Handler对象负责拍照时启动的线程 */
    private val cameraHandler = Handler(cameraThread.looper)
    /** [HandlerThread] where image reading is performed */
    private val imageReaderThread = HandlerThread("imageReaderThread").apply { start() }
    /** [Handler] corresponding to [imageReaderThread] */
    val imageReaderHandler = Handler(imageReaderThread.looper)
    /** 相机Device */
    var cameraDevice: CameraDevice? = null
    /** CameraSession */
    private var cameraSession: CameraCaptureSession? = null
    /** CaptureRequest */
    var captureRequestBuilder: CaptureRequest.Builder? = null
    /** Internal reference to the ImageReader instance */
    var imageReader: ImageReader? = null
    /** 相机Id */
    private var cameraID: String = "0"
    /** Activity销毁状态标志，用于控制图片处理逻辑 */
    val isActivityDestroyed = AtomicBoolean(false)
    /** ImageReader请求保存图片的地址 */
    private lateinit var outputDirectory: File
    /** 相机管理类 */
    private val cameraManager: CameraManager by  lazy {
        // Resolved on first access, which is normally openCamera in onStart; it uses the
        // application context, so it does not hold the activity.
        applicationContext.getSystemService(Context.CAMERA_SERVICE) as CameraManager
    }
    /** 显示管理类 */
    private val displayManager: DisplayManager by lazy {
        // Resolved on first access, either when the display listener is registered in
        // onAttachedToWindow or in getDisplaySafely.
        applicationContext.getSystemService(Context.DISPLAY_SERVICE) as DisplayManager
    }
    /**
     * Preview Surface built around the TextureView's texture. createCaptureSession replaces it,
     * and release and cleanupCameraResources release it and set it to null, so it is non-null only
     * after a session has been requested.
     */
    private var surface: Surface? = null
    /**
     * OpenCamera StateCallBack
     */
    private val cameraStateCallback = object : CameraDevice.StateCallback() {
        // Runs on cameraHandler's thread because openCamera passes that handler. The preview
        // builder made here gets no target yet; createCaptureSession adds the preview surface
        // later.
        override fun onOpened(camera: CameraDevice) {
            cameraDevice = camera
            //初始化请求
            captureRequestBuilder = cameraDevice?.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW)

            //照片尺寸取屏幕宽高互换
            FileManager.PHOTO_WIDTH = ScreenUtil.getScreenHeight(this@TakePictureActivity)
            // The photo size swaps the screen's width and height. For example, a 1080x2340
            // portrait screen gives a reader 2340 wide and 1080 high.
            FileManager.PHOTO_HEIGHT = ScreenUtil.getScreenWidth(this@TakePictureActivity)

            //拍照输出
            imageReader?.close()
            // Any previous reader is closed first, so reopening after onStop/onStart does not
            // leave one open. A maxImages of 1 means each acquired Image must be closed before the
            // next frame can be delivered, which is why takePhoto drains the reader and closes
            // every frame it skips.
            imageReader = ImageReader.newInstance(
                FileManager.PHOTO_WIDTH,
                FileManager.PHOTO_HEIGHT,
                ImageFormat.JPEG, 1
            )

            try {
                // Posted to the main thread because the TextureView is touched. If the texture is
                // already available, the session is built now; otherwise the listener set here
                // builds it from onSurfaceTextureAvailable.
                mainLooperHandler.post {
                    if (texture_view.isAvailable)
                        createCaptureSession()
                    texture_view.surfaceTextureListener = surfaceTextureListener
                }
            } catch (exc: Throwable) {
                // Closes the device and reader and clears every camera field, so a later onStart
                // starts from an empty state.
                release()
                // If the opening of the camera fails the session creation will be skipped.
                Log.e(TAG, "Failed to initialize camera.", exc)
            }
        }

        // The stored device is closed again in release and all fields are cleared; the camera is
        // only reopened on the next onStart or after cleanupCameraResources.
        override fun onDisconnected(camera: CameraDevice) {
            cameraDevice = camera
            release()
        }

        // The Camera2 error code is logged as a number, then the same full teardown as a
        // disconnect runs.
        override fun onError(camera: CameraDevice, error: Int) {
            cameraDevice = camera
            Log.e(TAG, "on Error: $error")
            release()
        }
    }

    /**
     * 拍照的Session状态改变的Callback
     */
    private val sessionStateCallback = object : CameraCaptureSession.StateCallback() {
        // Runs on cameraHandler. It builds a separate preview request that targets only the
        // preview surface, so repeating preview frames never reach the ImageReader. Storing the
        // session here is what lets takePhoto and turnOnFlashLight use it. If surface was cleared
        // by release in the meantime, the !! throws and the catch below logs it.
        override fun onConfigured(cameraCaptureSession: CameraCaptureSession) {
            try {
                //创建预览需要的CaptureRequest.Builder
                val mTakePPictureBuilder: CaptureRequest.Builder? =
                    cameraDevice?.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW)


                //将预览的surface作为CaptureRequest.Builder的目标
                mTakePPictureBuilder?.addTarget(surface!!)

                // This will keep sending the capture request as frequently as possible until the
                // session is torn down or session.stopRepeating() is called
                cameraSession = cameraCaptureSession
                // A null capture callback means no per-frame result is observed for the preview;
                // the request repeats until the session is closed or replaced.
                cameraCaptureSession.setRepeatingRequest(
                    mTakePPictureBuilder?.build()!!, null, cameraHandler
                )
            } catch (exc: Throwable) {
                // Any failure leaves the preview stopped, but cameraSession may already point at
                // this session.
                Log.e(TAG, "Failed to open camera preview.", exc)
            }
        }

        // Only logged, so cameraSession keeps whatever value it had before.
        override fun onConfigureFailed(cameraCaptureSession: CameraCaptureSession) {
            Log.e(TAG, "Failed to configure camera.")
        }
    }

    /**
     * The preview surface is built from the view and the current display rotation, so both a new
     * texture and a size change rebuild the capture session.
     */
    private val surfaceTextureListener = object : TextureView.SurfaceTextureListener {
        override fun onSurfaceTextureAvailable(
            surface: SurfaceTexture,
            width: Int, height: Int
        ) {
            // Note:surface from this call is a different object than [TextureView.getSurfaceTexture]
            createCaptureSession()
        }

        override fun onSurfaceTextureSizeChanged(
            surface: SurfaceTexture,
            width: Int, height: Int
        ) {
            createCaptureSession()
        }

        // Returning false tells the TextureView not to release the SurfaceTexture itself when it
        // is destroyed.
        override fun onSurfaceTextureDestroyed(surface: SurfaceTexture) = false
        // Frame updates need no handling.
        override fun onSurfaceTextureUpdated(surface: SurfaceTexture) = Unit
    }

    /** 监听默认屏幕旋转，旋转180度时重新创建会话 */
    private val displayListener = object : DisplayManager.DisplayListener {
        override fun onDisplayAdded(displayId: Int) = Unit
        override fun onDisplayRemoved(displayId: Int) = Unit
        // Display rotations are 0..3 for 0, 90, 180 and 270 degrees. A delta of ±2 is a 180-degree
        // flip, for example from 1 to 3, and rebuilds the session so the preview is not upside
        // down; a 90-degree change (delta ±1 or ±3) only updates displayRotation.
        override fun onDisplayChanged(displayId: Int) {
            // Only the built-in display matters for the preview orientation.
            if (displayId != Display.DEFAULT_DISPLAY) return
            
            // 安全地获取Display，避免可能的IllegalArgumentException
            val display = getDisplaySafely(displayId) ?: run {
                Log.w(TAG, "Display $displayId is null or unavailable, skipping display change handling")
                return
            }
            
            // Stored before the comparison result is used, so the next change is measured from
            // this rotation.
            val rotation = display.rotation
            val delta = rotation - displayRotation
            displayRotation = rotation
            if (delta == 2 || delta == -2) createCaptureSession()
        }
    }

    /**
     * The window feature and flags are set before setContentView, because requesting a window
     * feature after content is added throws AndroidRuntimeException.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //隐藏标题
        window.requestFeature(Window.FEATURE_NO_TITLE)
        //隐藏状态栏 设置全屏 拓展到虚拟键盘
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        window.navigationBarColor = Color.TRANSPARENT
        val decorView = window.decorView
        // Immersive sticky mode hides the status and navigation bars, and the layout flags let
        // content draw behind them. getViewLocation relies on this when it compares marker screen
        // positions with the full screen size.
        decorView.systemUiVisibility = ((View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_FULLSCREEN
                or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
                )
        // 看是Pad还是一体机

        requestedOrientation = if (isPad() == "APad" || isTablet()) {
            // Pads and large screens are locked to landscape and everything else to portrait.
            // getViewLocation uses the same test to decide whether to rotate the captured bitmap
            // by 90 degrees.
            ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        } else {
            ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }   
        // The layout must be set before the findViewById calls below, or they return null and the
        // lateinit assignments fail.
        setContentView(R.layout.subjective_activity_take_picture)

        btn_back_pressed = findViewById(R.id.btn_back_pressed)
        btn_gallery_select = findViewById(R.id.btn_gallery_select)
        btn_open_light = findViewById(R.id.btn_open_light)
        btn_take_picture = findViewById(R.id.btn_take_picture)
        texture_view = findViewById(R.id.texture_view)
        img_line_top_left = findViewById(R.id.img_line_top_left)
        img_line_top_right = findViewById(R.id.img_line_top_right)
        img_line_bottom_left = findViewById(R.id.img_line_bottom_left)


        // initView must run before any capture because it sets outputDirectory, which
        // getFileResult writes into.
        initView()
        initListener()

        // Stored in the tracking map that every TrackAgent call in this screen sends.
        dataTrack["clienttype"] = if(AppUtils.getAppType() == AppUtils.APP_TYPE.XES) "2" else "5"
    }


    override fun onResume() {
        super.onResume()
        // Sent on every resume, including returns from PhotoViewActivity and the gallery.
        TrackAgent.getInstance().track("view", "view_AtaJj4XP", "013_4679", "", dataTrack)
    }

    /**
     * Although declared after onCreate, it is initialised when the object is constructed, so the
     * map already exists when onCreate writes into it.
     */
    private var dataTrack: MutableMap<String, String> = mutableMapOf()
    /**
     * InitView
     */
    private fun initView() {
        // Either extra may be absent, which leaves the field null; it is passed on as is.
        baseUrl = intent.getStringExtra("baseUrl")
        pictureConfig = intent.getStringExtra("pictureConfig")
        // A lateinit field; getFileResult depends on it being set here.
        outputDirectory = FileManager.getPictureDirectory(this)
    }


    /**
     * InitListener
     */
    private fun initListener() {
        // Clicks within 1000 ms of the last accepted click are ignored, so one capture is started
        // at a time.
        btn_take_picture.setDebouncedClickListener(1000) {
            TrackAgent.getInstance().track("click", "click_3dwhjvYo", "013_4679", "", dataTrack)

            // 拍照主体逻辑放在IO
            CoroutineScope(Dispatchers.IO).launch {
                // takePhoto suspends until an Image arrives or an exception is raised. use closes
                // the Image after its bytes are written, which frees the reader's single slot for
                // the next capture.
                try {
                    //在IO中拿图片
                    val imageResult = takePhoto()

                    // 图片保存也放在IO
                    imageResult.use { result ->
                        val imageFile = getFileResult(result)
                        
                        // UI的view操作放在Main
                        CoroutineScope(Dispatchers.Main).launch {
                            // The file is decoded, cropped and written back to the same path
                            // before PhotoViewActivity opens it. A null decode result fails when
                            // passed to getViewLocation and is caught below.
                            try {
                                // 图片bitmap操作放在Main
                                val bitmap =
                                    BitmapFactory.decodeFile(imageFile.absolutePath)

                                // Overwrites the JPEG with the cropped bitmap, so
                                // PhotoViewActivity only ever sees the cropped image.
                                BitmapUtils.saveBitmap(
                                    getViewLocation(
                                        bitmap
                                    ), imageFile.absolutePath
                                )

                                // Request code 1159 is the one onActivityResult checks to forward
                                // pictureUrl and finish this screen.
                                val intent = Intent(
                                    this@TakePictureActivity,
                                    PhotoViewActivity::class.java
                                )
                                intent.putExtra("path", imageFile.absolutePath)
                                intent.putExtra("baseUrl", baseUrl)
                                intent.putExtra("pictureConfig", pictureConfig)
                                // The result comes back through onActivityResult with request code
                                // 1159.
                                startActivityForResult(intent, 1159)
                            } catch (e: Exception) {
                                // The camera stays open, so the user can take another picture at
                                // once.
                                Log.e(TAG, "Error processing captured image: ${e.message}")
                                ToastUtil.show(this@TakePictureActivity, "图片处理失败，请重试")
                            }
                        }
                    }
                } catch (e: TimeoutException) {
                    // Timeouts come from the runnable in takePhoto. The camera is torn down and
                    // reopened one second later by cleanupCameraResources.
                    Log.e(TAG, "Camera capture timeout: ${e.message}")
                    // 超时后尝试清理相机资源并重新初始化
                    cleanupCameraResources()
                    // Toasts must run on the main thread; this coroutine is on IO.
                    CoroutineScope(Dispatchers.Main).launch {
                        ToastUtil.show(this@TakePictureActivity, "拍照超时，请重试")
                    }
                } catch (e: Exception) {
                    // Covers capture failures, a missing session and file write errors, and resets
                    // the camera the same way as a timeout.
                    Log.e(TAG, "Camera capture error: ${e.message}")
                    // 异常后尝试清理相机资源并重新初始化
                    cleanupCameraResources()
                    CoroutineScope(Dispatchers.Main).launch {
                        ToastUtil.show(this@TakePictureActivity, "拍照失败，请重试")
                    }
                }
            }
        }

        // While MethodAgent.trackSwitch is true, the click is only reported to MethodAgent and the
        // activity stays open.
        btn_back_pressed.setOnClickListener {
            MethodAgent.onViewClicked(it)
            MethodAgent.visualizedOnViewClicked(it)
            if (!MethodAgent.trackSwitch){
                this@TakePictureActivity.finish()
            }
        }
        // The gallery result is handled in onActivityResult under REQUEST_IMAGE.
        btn_gallery_select.setOnClickListener {
            MethodAgent.onViewClicked(it)
            MethodAgent.visualizedOnViewClicked(it)
            if (!MethodAgent.trackSwitch){
                TrackAgent.getInstance()
                    .track("click", "click_CIwhl1pm", "013_4679", "", dataTrack)

                opAlbum(REQUEST_IMAGE)
            }
        }

        // Only the flag and icon change here; the torch is applied to the preview request at the
        // next capture in takePhoto.
        btn_open_light.setOnClickListener {
            MethodAgent.onViewClicked(it)
            MethodAgent.visualizedOnViewClicked(it)
            if (!MethodAgent.trackSwitch){
                //判断摄像头是否支持闪光灯
                //不支持 return
                if (!isFlashSupported()) return@setOnClickListener
                //支持 验证开关状态
                isFlashOn = !isFlashOn
                if (isFlashOn) {
                    btn_open_light.setImageResource(R.drawable.subjective_icon_take_picture_flush)
                } else {
                    btn_open_light.setImageResource(R.drawable.subjective_icon_take_picture_flush_off)
                }
            }
        }
    }

    /** 是否支持闪灯 */
    private fun isFlashSupported(): Boolean {
        // Checks the device-wide flash feature, not the characteristics of the camera selected by
        // cameraID.
        return packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH)
    }

    /**
     * 打开闪光灯
     */
    private fun turnOnFlashLight() {
        // Turns on torch mode on the builder created in onOpened, which createCaptureSession
        // targeted at the preview surface, and replaces the session's repeating request with it. A
        // CameraAccessException is swallowed, so the capture goes ahead without the torch.
        if (null != cameraDevice) {
            try {
                captureRequestBuilder?.set(CaptureRequest.FLASH_MODE,CaptureRequest.FLASH_MODE_TORCH)
                //开
                val builder = captureRequestBuilder?.build()
                builder?.let {cameraSession?.setRepeatingRequest(builder,null,null) }
            } catch (e: CameraAccessException) {
            }
        }
    }

    /**
     * ImageReader拿图片
     * Helper function used to capture a still image using the [CameraDevice.TEMPLATE_STILL_CAPTURE]
     * template. It performs synchronization between the [CaptureResult] and the [Image] resulting
     * from the single capture, and outputs the matching [Image].
     */
    suspend fun takePhoto(): Image = suspendCoroutine { cont ->

        // 初始化队列以储存输入的相机帧
        val imageQueue = ArrayBlockingQueue<Image>(1)
        // 用于跟踪操作是否已完成的原子布尔值
        val isCompleted = AtomicBoolean(false)

        // 清理ImageReader缓存
        while (imageReader?.acquireNextImage()?.apply { close() } != null) {
        }

        // By this point the loop above has drained any Image still held by the reader, so the
        // queue only receives frames produced after this call. The torch is turned on before the
        // still request is built.
        if (isFlashOn) {
            turnOnFlashLight()
        }

        //设置ImageReader监听器，这个监听器在imageReader真正返回图片的时候调用
        imageReader?.setOnImageAvailableListener(object : ImageReader.OnImageAvailableListener {
            // Runs on imageReaderHandler's thread and hands each frame to the waiting coroutine
            // through the one-slot queue.
            override fun onImageAvailable(reader: ImageReader?) {

                // 检查Activity是否已销毁，如果已销毁则不处理图片
                if (isActivityDestroyed.get()) {
                    // After onDestroy, frames are still acquired and closed at once so the
                    // reader's single slot does not stay occupied.
                    val image = reader?.acquireLatestImage()
                    image?.close() // 立即关闭图片，释放资源
                    return
                }

                // On the one-slot queue, add throws IllegalStateException if the queue is still
                // full. Once the capture is complete, late frames are closed instead of queued.
                val image = reader?.acquireLatestImage()

                //操作已完成时直接关闭图片
                if (isCompleted.get()) image?.close()
                else imageQueue.add(image!!)
            }
        }, imageReaderHandler)


        //创建captureRequest
        val captureRequest = cameraDevice?.createCaptureRequest(
            CameraDevice.TEMPLATE_STILL_CAPTURE
        )?.apply {
            // The still request targets only the reader surface, so the JPEG goes to the
            // ImageReader and not to the preview.
            imageReader?.surface?.let { 
                addTarget(it) 
            }
        }

        //开始拍摄
        captureRequest?.build()?.let { request ->
            cameraSession?.capture(request, object : CameraCaptureSession.CaptureCallback() {
                // compareAndSet makes sure only the first of failure, timeout or success resumes
                // the continuation; a second resume would throw.
                override fun onCaptureFailed(
                    session: CameraCaptureSession,
                    request: CaptureRequest,
                    failure: CaptureFailure
                ) {
                    super.onCaptureFailed(session, request, failure)
                    if (isCompleted.compareAndSet(false, true)) {
                        imageReader?.setOnImageAvailableListener(null, null)
                        cont.resumeWithException(IOException("Capture failed: ${failure.reason}"))
                    }
                }

                // Runs on cameraHandler. The result's SENSOR_TIMESTAMP is the key used to match
                // the delivered Image to this capture.
                override fun onCaptureCompleted(
                    session: CameraCaptureSession,
                    request: CaptureRequest,
                    result: TotalCaptureResult
                ) {
                    super.onCaptureCompleted(session, request, result)
                    //当拍摄完成的回调
                    // 获取捕获的时间戳
                    val resultTimestamp = result.get(CaptureResult.SENSOR_TIMESTAMP)

                    // 图像出队超时时返回的异常
                    val exc = TimeoutException("Image dequeuing took too long")
                    //imageReader处理image超时runnable
                    val timeoutRunnable = Runnable {
                        // Runs on imageReaderHandler 10000 ms after the capture completes. If
                        // nothing has finished the capture by then, it marks it done and fails the
                        // continuation with a TimeoutException, which the shutter click handler
                        // catches.
                        if (!isCompleted.get()) {
                            isCompleted.set(true)// 标记操作已完成
                            imageReader?.setOnImageAvailableListener(null, null) // 移除监听器
                            cont.resumeWithException(exc)
                        }
                    }

                    // 超时时间10秒
                    imageReaderHandler.postDelayed(timeoutRunnable, 10000)

                    // 开始一个协程以等待新照片，与帧中的时间戳匹配
                    CoroutineScope(Dispatchers.IO).launch {
                        // 检查操作是否已超时
                        if (isCompleted.get()) {
                            // The timeout has already resumed the continuation, so waiting for an
                            // image is pointless.
                            Log.e(TAG, "操作已超时，跳过图像处理")
                            return@launch
                        }

                        // Each poll waits up to 10 seconds. A null result goes back to the
                        // isCompleted check, so the loop ends soon after the timeout runnable
                        // fires.
                        while (true) {
                            // 再次检查是否已超时
                            if (isCompleted.get()) {
                                Log.e(TAG, "操作已超时，停止图像处理")
                                break
                            }

                            // 等待下一帧
                            val image = imageQueue.poll(10000, TimeUnit.MILLISECONDS) ?: continue

                            // 只在API 29+上校验格式和时间戳，不匹配的图像直接丢弃
                            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
                                // On API 29 and above, a non-DEPTH_JPEG frame whose timestamp
                                // differs from the result is closed and skipped; for example, a
                                // result timestamp of 500 drops a frame stamped 480. Below API 29,
                                // the first frame is accepted without checking.
                                if (image.format != ImageFormat.DEPTH_JPEG) {
                                    if (image.timestamp != resultTimestamp) {
                                        image.close()
                                        continue
                                    }
                                }
                            }

                            // 如果没有超时，则返回图像
                            if (!isCompleted.get()) {
                                // 操作完成时，删除所有排队的事件
                                imageReaderHandler.removeCallbacks(timeoutRunnable)
                                // 移除监听器
                                imageReader?.setOnImageAvailableListener(null, null)

                                // 清理队列中剩余的图片，避免内存泄漏
                                while (imageQueue.isNotEmpty()) {
                                    // Frames still in the queue are closed so none keeps the
                                    // reader's slot after this capture.
                                    val remainingImage = imageQueue.poll()
                                    remainingImage?.close()
                                }

                                //isCompleted设为true
                                isCompleted.set(true)
                                //resume协程理论上应该只运行一次
                                cont.resume(image)
                                // The Image now belongs to the caller, which closes it through use
                                // in the click handler.
                                break
                            } else {
                                // 已经超时，关闭图像
                                image.close()
                                Log.e(TAG, "操作已超时，关闭图像")
                                // The image is closed rather than returned because the
                                // continuation was already resumed by the timeout.
                                break
                            }
                        }
                    }

                }
            }, cameraHandler)
        } ?: cont.resumeWithException(IllegalStateException("Camera session is not available"))
    }



    /**
     * 获取文件结果
     * @param image Image
     * @return File
     */
    suspend fun getFileResult(image: Image) =
        suspendCoroutine<File> { cont ->
            //保存图片
            val buffer = image.planes[0].buffer
            // For a JPEG ImageReader, the first plane holds the whole compressed file.
            // buffer.remaining() sizes the array, and get copies the bytes out before the Image is
            // closed by the caller.
            val bytes = ByteArray(buffer.remaining()).apply { buffer.get(this) }

            try {
                // Needs outputDirectory from initView; the file is named inside FileManager with a
                // .jpg suffix.
                val photoFile = FileManager.createFile(outputDirectory, ".jpg")

                // use closes the stream even when write throws, and only then is the file handed
                // back.
                FileOutputStream(photoFile).use { it.write(bytes) }
                cont.resume(photoFile)
            } catch (exc: IOException) {
                // The IOException is passed to the caller, where the click handler resets the
                // camera and shows a failure toast.
                Log.e(TAG, "Unable to write JPEG image to file", exc)
                cont.resumeWithException(exc)
            }
        }



    /**
     * Paired with onStop, which closes the device, so the camera is reopened each time the screen
     * becomes visible.
     */
    override fun onStart() {
        super.onStart()
        openCamera()
    }

    /** 读取相册第一张照片 */
    private fun getFirstPhoto() {
        val firstPhoto = FileManager.getFirstPhoto(this)
        if (firstPhoto == "") return
        CoroutineScope(Dispatchers.IO).launch {
            val loadInputBuffer = FileManager.loadInputBuffer(firstPhoto)
            FileManager.decodeBitmap(loadInputBuffer, 0, loadInputBuffer.size)
            btn_gallery_select.post {
            }
        }
    }


    /** 打开系统相册 */

    private fun opAlbum(openCode: Int) {

        val intent = Intent(Intent.ACTION_PICK, null)

        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*")
        startActivityForResult(intent, openCode)
    }

    /**
     * OpenCamera 打开相机
     * @return Job
     */
    private fun openCamera() = CoroutineScope(Dispatchers.Main).launch {
        // 在启动异步操作前检查应用是否还在前台
        if (!isAppForeground()) {
            // Skipping here leaves cameraDevice null, so createCaptureSession does nothing until
            // the next onStart.
            Log.w(TAG, "应用不在前台，跳过相机打开")
            return@launch
        }
        // The outcome arrives asynchronously in cameraStateCallback on the camera thread; cameraID
        // stays at its initial value.
        cameraManager.openCamera(cameraID, cameraStateCallback, cameraHandler)
    }

    /**
     * 创建CaptureSession
     */
    fun createCaptureSession() {
        // 相机或TextureView不可用时直接返回
        if (cameraDevice == null || !texture_view.isAvailable) return

        // 获取默认Display
        val display = getDisplaySafely(Display.DEFAULT_DISPLAY) ?: run {
            // Called from onOpened's posted block, the texture listener and the display listener,
            // so it may run several times per device; the two guards make early calls do nothing.
            Log.e(TAG, "Cannot get default display, skipping capture session creation")
            return
        }

        // Use the TextureView to display the preview
        surface?.let { captureRequestBuilder?.removeTarget(it); it.release() }
        // The old surface is removed from the builder and released before a new one is built, so
        // the builder never targets a released surface. The new texture comes from
        // CameraUtils.buildTargetTexture, given the view, the camera characteristics and the
        // current display rotation.
        surface = Surface(
            CameraUtils.buildTargetTexture(
                texture_view, cameraManager.getCameraCharacteristics(cameraID), display.rotation
            )
        )
        // Both the preview surface and the reader surface are declared outputs, so the preview and
        // still requests can use the same session. Under Camera2, creating a new session closes
        // the previous one, and the result is delivered to sessionStateCallback.
        try {
            // Create a new capture session from the current camera
            cameraDevice?.createCaptureSession(
                listOf(surface, imageReader?.surface),// 指定所有输出表面
                sessionStateCallback, cameraHandler
            )
            //将surface作为 captureRequest的目标
            surface?.let { captureRequestBuilder?.addTarget(it) }
        } catch (exc: Throwable) {
            // The new surface is kept even when session creation fails and is released on the next
            // rebuild or release.
            Log.e(TAG, "Failed to create session.", exc)
        }
    }

    override fun onStop() {
        super.onStop()
        // Only the device is closed. cameraDevice, cameraSession, surface and imageReader keep
        // their references until onOpened, createCaptureSession and sessionStateCallback replace
        // them after the next onStart.
        cameraDevice?.close()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Set before release so a frame that arrives on the reader thread during teardown is
        // dropped by the listener check.
        isActivityDestroyed.set(true) // 标记Activity已销毁
        release() // 这里会关闭 imageReader 等资源
        // 退出 HandlerThread，避免线程泄漏
        cameraThread.quitSafely()
        imageReaderThread.quitSafely()
    }

    /**
     * 释放相机资源
     */
    fun release() {
        // Listeners are removed before anything is closed, so a late frame callback cannot touch a
        // reader or surface that is closing. Each field is set to null right after it is closed,
        // so the null checks in takePhoto and createCaptureSession see the empty state.
        try {
            Log.d(TAG, "开始释放相机资源")
            
            // 先移除所有监听器，防止异步回调
            imageReader?.setOnImageAvailableListener(null, null)
            
            // 移除捕获目标
            surface?.let { captureRequestBuilder?.removeTarget(it) }
            
            // 释放Surface资源
            surface?.release()
            // Setting surface to null makes the next createCaptureSession skip its own
            // remove-and-release step.
            surface = null

            // 清理请求构建器
            captureRequestBuilder = null
         
            // 关闭相机设备
            cameraDevice?.close()
            // Clearing the device makes createCaptureSession and turnOnFlashLight do nothing until
            // onOpened runs again.
            cameraDevice = null
            
            // 关闭ImageReader
            imageReader?.close()
            // A new reader is only built in onOpened, so captures fail with the session check
            // until the camera reopens.
            imageReader = null
            
            // 清理会话
            cameraSession?.close()
            // Once this is null, takePhoto resumes with IllegalStateException instead of
            // capturing.
            cameraSession = null
            
            Log.d(TAG, "相机资源释放完成")
        } catch (exc: Throwable) {
            Log.e(TAG, "Failed to release resources.", exc)
        }
    }

    /** Registers the listener for display rotations */
    override fun onAttachedToWindow() {
        // Display change callbacks are delivered on the main thread through mainLooperHandler.
        super.onAttachedToWindow()
        if (!isDisplayListenerRegistered) {
            displayManager.registerDisplayListener(displayListener, mainLooperHandler)
            isDisplayListenerRegistered = true
        }
    }

    /** Unregisters the listener for display rotations */
    override fun onDetachedFromWindow() {
        // Called when the window detaches, ending rotation callbacks for this activity.
        super.onDetachedFromWindow()
        if (isDisplayListenerRegistered) {
            displayManager.unregisterDisplayListener(displayListener)
            isDisplayListenerRegistered = false
        }
    }

    /**
     * 安全地获取Display，避免在Application Context无法创建Display时抛出异常
     * @param displayId Display ID
     * @return Display对象，如果无法获取则返回null
     */
    private fun getDisplaySafely(displayId: Int): Display? {
        return try {
            // getDisplay returns null for an unknown id. Any exception is also turned into null,
            // so callers only have to handle null.
            displayManager.getDisplay(displayId)
        } catch (e: IllegalStateException) {
            Log.e(TAG, "IllegalStateException when getting display $displayId: ${e.message}")
            null
        } catch (e: SecurityException) {
            Log.e(TAG, "SecurityException when getting display $displayId: ${e.message}")
            null
        } catch (e: Exception) {
            Log.e(TAG, "Unexpected exception when getting display $displayId", e)
            null
        }
    }


    /**
     * startActivityForResult 返回
     * @param requestCode Int
     * @param resultCode Int
     * @param data Intent?
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A successful PhotoViewActivity result copies pictureUrl onto this activity's own
        // launching intent and returns that intent as this screen's result.
        if (resultCode == RESULT_OK && requestCode == 1159) {
            val pictureUrl = data?.getStringExtra("pictureUrl")
            intent = intent.putExtra("pictureUrl", pictureUrl)
            setResult(RESULT_OK, intent)
            finish()
        }

        //走相册代码
        if (requestCode == REQUEST_IMAGE) {
            // The picked Uri is converted to a file path and opened in PhotoViewActivity with the
            // same 1159 code, so its OK result also finishes this screen; baseUrl and
            // pictureConfig are not passed on this path.
            if (data != null && resultCode == RESULT_OK && data.data != null) {
                val uri = data.data!!
                val filePath = FileManager.uriToFilePath(uri, this)
                val intent = Intent(this@TakePictureActivity, PhotoViewActivity::class.java)
                intent.putExtra("path", filePath)
                startActivityForResult(
                    intent, 1159
                )
            }
        }
    }


    /**
     * 设备类型，非学而思手机时返回APad
     */
    private fun isPad(): String {
        return try {
            // Returns "Android" when ClConfig.isXesPhone is true and "APad" otherwise; if reading
            // the flag throws, the result is "Android".
            if (ClConfig.isXesPhone) {
                "Android"
            } else {
                "APad"
            }
        } catch (e: Exception) {
            "Android"
        }
    }


    /**
     * 检测是否是平板
     */
    private fun isTablet(): Boolean {
        // SCREENLAYOUT_SIZE_MASK keeps only the size bits, so both LARGE and XLARGE screens count
        // as tablets.
        val screenLayout =
            resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK
        return screenLayout >= Configuration.SCREENLAYOUT_SIZE_LARGE
    }




    /**
     * Maps the on-screen frame onto the bitmap and crops it. For a portrait phone, take a
     * 1080x2340 screen, a bitmap that is 1080x2340 after rotation, corners at (90,600), (990,600)
     * and (90,1800), and a status bar of 80. That gives mWidth 900 and mHeight 1200, newWidth 900,
     * newHeight 1200, newX 540-450=90 and newY 1170-600-80=490, so the crop is (90,490,900,1200).
     * Integer division truncates every step.
     */
    fun getViewLocation(bitmap: Bitmap): Bitmap {
        //先区分，一体机和pad
        val a5orPad = isPad()


        var bitmap1: Bitmap
        if (a5orPad == "APad" || isTablet()) {
            //Pad或平板直接使用原图
            bitmap1 = bitmap
        } else {
            //不是，就旋转90度
            bitmap1 = FileManager.rotateBitmap(bitmap, 90F)
        }

        // Screen coordinates are used because the layout is fullscreen, so the marker positions
        // can be compared with the full screen size.
        val location = IntArray(2)
        img_line_top_left.getLocationOnScreen(location)
        val x = location[0]
        val y = location[1]

        val location2 = IntArray(2)
        img_line_top_right.getLocationOnScreen(location2)
        val x1 = location2[0]
        val y1 = location2[1]

        // 获取 ImageView 在屏幕上的坐标
        val location3 = IntArray(2)
        img_line_bottom_left.getLocationOnScreen(location3)
        val x3 = location3[0]
        val y3 = location3[1]


        // abs keeps the spans positive whatever order the markers sit in.
        val mWidth = abs(x1 - x)
        val mHeight = abs(y3 - y)

        // The marker span's share of the screen is applied to the bitmap size, so a frame covering
        // half the screen keeps half the bitmap.
        val newWidth = bitmap1.width * mWidth / ScreenUtil.getScreenWidth(this)
        val newHeight = bitmap1.height * mHeight / ScreenUtil.getScreenHeight(this)

        // The crop is centred horizontally on the bitmap; the markers' actual x position is not
        // used, only their distance apart.
        val newX = bitmap1.width / 2 - (bitmap1.width * mWidth / ScreenUtil.getScreenWidth(this)) / 2
        var newY: Int

        //只有竖屏手机需要减去状态栏高度
        if (a5orPad == "APad") {
            // APad path: the crop is centred vertically with no status bar adjustment.
            newY =
                bitmap1.height / 2 - (bitmap1.height * mHeight / ScreenUtil.getScreenHeight(
                    this
                )) / 2
        } else if (!isTablet()) {
            // Portrait phone path: the status bar height is subtracted, which moves the crop up by
            // that many pixels.
            newY =
                bitmap1.height / 2 - (bitmap1.height * mHeight / ScreenUtil.getScreenHeight(
                    this
                )) / 2 - ScreenUtil.getStatusBarHeight(
                    this
                )
        } else {
            // Large-screen path that is not APad: centred the same way as the APad case.
            newY =
                bitmap1.height / 2 - (bitmap1.height * mHeight / ScreenUtil.getScreenHeight(
                    this
                )) / 2
        }

        // A negative offset means the frame is larger than the bitmap allows, so the whole bitmap
        // is returned uncropped.
        return if (newY < 0 || newX < 0) {
            bitmap1
        } else {
            cropBitmap(bitmap1, newX, newY, newWidth, newHeight)
        }
    }

    private fun cropBitmap(
        bitmap: Bitmap, x: Int, y: Int, width: Int, height: Int
    ): Bitmap {
        var bitmap = bitmap
        // createBitmap throws IllegalArgumentException if x+width or y+height goes past the source
        // bitmap's bounds.
        bitmap = Bitmap.createBitmap(bitmap, x, y, width, height)
        return bitmap
    }

    /**
     * 清理相机资源，用于异常恢复
     */
    fun cleanupCameraResources() {
        // Unlike release, this closes the session before the device and then schedules a reopen,
        // so the screen recovers from a failed capture without leaving the activity.
        try {
            Log.d(TAG, "开始清理相机资源")
            
            // 停止图片捕获
            imageReader?.setOnImageAvailableListener(null, null)
            
            // 关闭相机会话
            cameraSession?.close()
            cameraSession = null
            
            // 清理请求
            captureRequestBuilder = null
            
            // 释放Surface
            surface?.release()
            surface = null

            // 关闭相机设备和ImageReader
            cameraDevice?.close()
            cameraDevice = null
            imageReader?.close()
            imageReader = null

            
            // 重新初始化相机连接
            CoroutineScope(Dispatchers.Main).launch {
                // The one-second delay runs on the main thread; openCamera checks again that the
                // app is in the foreground before opening.
                delay(1000) // 等待1秒后重新初始化
                Log.d(TAG, "开始重新初始化相机")


                    // Opening again leads to onOpened, which rebuilds the reader and session from
                    // scratch.
                    openCamera()


            }
            
            Log.d(TAG, "相机资源清理完成")
        } catch (e: Exception) {
            Log.e(TAG, "清理相机资源时发生异常: ${e.message}")
        }
    }

    /**
     * 检查应用是否在前台运行
     */
    private fun isAppForeground(): Boolean {
        // 检查Activity状态
        if (isFinishing || isActivityDestroyed.get()) {
            // A finishing or destroyed activity never opens the camera, whatever the process
            // importance.
            return false
        }
        
        // 检查进程重要性
        return try {
            // The check passes only if this app's own process is reported with
            // IMPORTANCE_FOREGROUND.
            val activityManager = getSystemService(Context.ACTIVITY_SERVICE) as android.app.ActivityManager
            // A null process list counts as not in the foreground.
            val appProcesses = activityManager.runningAppProcesses ?: return false
            
            for (appProcess in appProcesses) {
                if (appProcess.importance == android.app.ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND &&
                    appProcess.processName == packageName) {
                    return true
                }
            }
            false
        } catch (e: Exception) {
            // Any failure of the check is treated as background, so the camera is not opened.
            Log.w(TAG, "检查前台状态失败: ${e.message}")
            false
        }
    }

    /**
     * 防抖点击事件扩展函数
     * @param interval 防抖间隔，默认500ms
     * @param onClick 点击回调
     */
    private fun View.setDebouncedClickListener(interval: Long = 500, onClick: () -> Unit) {
        // Each call creates its own lastClickTime, so each view has a separate timer. With a 1000
        // ms interval, clicks at 0, 600 and 1200 ms after the first accepted one run, are ignored
        // and run respectively, because an ignored click does not reset the timer.
        var lastClickTime = 0L
        setOnClickListener {
            MethodAgent.onViewClicked(it)
            MethodAgent.visualizedOnViewClicked(it)
            if (!MethodAgent.trackSwitch){
                val currentTime = System.currentTimeMillis()
                // Strictly greater than the interval, so a click exactly at the interval boundary
                // is ignored.
                if (currentTime - lastClickTime > interval) {
                    lastClickTime = currentTime
                    onClick()
                }
            }

        }
    }
}
