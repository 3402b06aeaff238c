/*
 * Runs a camera screen that shows a Camera2 preview in a 4:3 TextureView, takes one JPEG or
 * accepts a gallery image, then resizes, crops and compresses it, uploads it with a temporary
 * storage token, and returns the remote URL to the caller. Control flows from onStart through
 * cameraStateCallback and createCaptureSession to sessionStateCallback, which starts the preview;
 * the shutter then runs takePhoto, getFileResult, imageCompressor, queryBucketSTSToken and
 * upLoadPic in that order. The steps pass work along through the shared fields filePath,
 * isFromGallery, currentPictureType and the photo size fields instead of through return values.
 * Camera callbacks run on cameraThread, image callbacks run on imageReaderThread, and UI work is
 * sent back to the main thread.
 */
package com.elbevio.quadelix.subjectivequestion.photo.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.SurfaceTexture
import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraDevice
import android.hardware.camera2.CameraManager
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
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.garrora.xes.app.common.utils.FileUploadHelper
import com.garrora.xes.app.common.utils.GsonUtil
import com.garrora.xes.app.common.utils.ScreenUtil
import com.elbevio.basedatasupport.asm.MethodAgent
import com.elbevio.quadelix.bcmpt.base.BaseActivity
import com.elbevio.quadelix.bcmpt.bean.ClUserInfo
import com.elbevio.quadelix.bcmpt.constant.ClConfig
import com.elbevio.quadelix.bcmpt.net.ClHttpException
import com.elbevio.quadelix.bcmpt.net.NetCallback
import com.elbevio.quadelix.bcmpt.utils.LoadingDialogUtils
import com.elbevio.quadelix.bcmpt.utils.ToastUtil
import com.elbevio.quadelix.subjectivequestion.R
import com.elbevio.quadelix.subjectivequestion.bean.BucketSTSTokenBean
import com.elbevio.quadelix.subjectivequestion.photo.CameraUtils
import com.elbevio.quadelix.subjectivequestion.photo.adapter.TabViewPagerAdapter
import com.elbevio.quadelix.subjectivequestion.photo.fragment.PhotoTabFragment
import com.elbevio.quadelix.subjectivequestion.photo.manager.FileManager
import com.elbevio.quadelix.subjectivequestion.photo.manager.ImageCompressor
import com.elbevio.quadelix.subjectivequestion.photo.presenter.TakePictureRequest
import com.elbevio.quadelix.subjectivequestion.photo.view.ReferenceLine
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.UUID
import java.util.concurrent.ArrayBlockingQueue
import java.util.concurrent.TimeoutException
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The camera device is opened in onStart and closed in onStop, so it is opened again every time
 * the activity comes back to the foreground, while the two handler threads live from construction
 * until onDestroy.
 */
class TakePhotoActivity : BaseActivity() {
    companion object {
        val TAG: String = TakePhotoActivity::class.java.simpleName
    }

    private lateinit var btn_back_pressed: ImageView
    private lateinit var btn_gallery_select: ImageView
    private lateinit var btn_open_light: ImageView
    lateinit var btn_take_picture: ImageView

    /**
     * Set by every cameraStateCallback event, including onDisconnected and onError, so a non-null
     * value does not by itself mean the device is usable.
     */
    var cameraDevice: CameraDevice? = null
    private var cameraSession: CameraCaptureSession? = null
    /**
     * Preview builder created in onOpened; the flash toggles change it and send it again as the
     * repeating request, and createCaptureSession adds the preview surface to it, but the preview
     * started in onConfigured is built from a separate builder.
     */
    var captureRequestBuilder: CaptureRequest.Builder? = null
    var characteristics: CameraCharacteristics? = null
    /**
     * Last display rotation seen by displayListener; it starts at 0, so the first change event is
     * compared against ROTATION_0.
     */
    private var displayRotation = 0
    private lateinit var fl_reference_line: FrameLayout
    var imageReader: ImageReader? = null
    private var isFlashOn = false
    /**
     * True for gallery picks and false for camera shots; imageCompressor uses it to decide whether
     * to rotate and crop.
     */
    var isFromGallery = false

    private lateinit var outputDirectory: File

    /**
     * Both hold the view size after initTextTureHeight, and onOpened may then replace them with a
     * JPEG output size, where photoHeight takes the sensor's long side and is passed to the
     * ImageReader as its width.
     */
    var photoHeight = 0
    var photoWith = 0


    /**
     * Parsed from the "pictureConfig" intent extra; its "takePictureList" array drives the tabs.
     */
    private var pictureConfig: JsonObject? = null
    private var surface: Surface? = null
    private lateinit var tab_photo_type: TabLayout
    private var takePictureList: JsonArray? = null

    lateinit var texture_view: TextureView
    private var viewPagerAdapter: TabViewPagerAdapter? = null
    private lateinit var view_pager_photo: ViewPager
    /**
     * Holds the JSON text of the selected takePictureList entry, not only its name, and is
     * returned as the "pictureConfig" result extra.
     */
    var currentPictureType:String = ""

    /**
     * Path of the image to upload: first the raw capture or gallery file, then the path returned
     * by compression, if compression runs.
     */
    var filePath:String? = ""

    private var targetSizeKB: Int = 500

    /**
     * Used to post session creation back to the UI thread and to deliver display change events.
     */
    val mainLooperHandler = Handler(Looper.getMainLooper())
    /**
     * Camera device and session callbacks run on this thread; it starts when the activity is
     * constructed and is quit in onDestroy.
     */
    private val cameraThread = HandlerThread("MyCameraThread")
        .apply { start() }

    private val cameraHandler = Handler(cameraThread.looper)

    // 用于处理 [ImageReader] 回调的 Handler
    private val imageReaderThread = HandlerThread("imageReaderThread")
        .apply { start() }

    /**
     * Receives ImageReader availability callbacks and also runs the capture timeout in takePhoto.
     */
    val imageReaderHandler = Handler(imageReaderThread.looper)

    // 相机ID
    var cameraID = "0"

    /**
     * Resolved lazily from the application context, so it is fetched on first use in openCamera or
     * onOpened.
     */
    private val cameraManager: CameraManager by lazy { applicationContext.getSystemService(Context.CAMERA_SERVICE) as CameraManager }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Window features must be requested before setContentView adds content, otherwise the
        // platform throws an AndroidRuntimeException, so these calls stay above the layout
        // inflation.
        window.requestFeature(Window.FEATURE_NO_TITLE)
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        window.navigationBarColor = Color.TRANSPARENT
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                View.SYSTEM_UI_FLAG_FULLSCREEN or
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY

        setContentView(R.layout.subjective_activity_take_photo)
        btn_back_pressed = findViewById(R.id.btn_back_pressed)
        btn_gallery_select = findViewById(R.id.btn_gallery_select)
        btn_open_light = findViewById(R.id.btn_open_light)
        btn_take_picture = findViewById(R.id.btn_take_picture)
        texture_view = findViewById(R.id.texture_view)
        fl_reference_line = findViewById(R.id.fl_reference_line)
        view_pager_photo = findViewById(R.id.view_pager_photo)
        tab_photo_type = findViewById(R.id.tab_photo_type)
        // The orientation is locked by device kind, and the same check picks the 3:4 versus 4:3
        // frame in initTextTureHeight and getCropBitmap.
        requestedOrientation = if(isPad() == "APad") {
            ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        } else {
            ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        // initView must run before initListener because it sizes the preview and builds the tabs
        // that the listeners depend on.
        initView()
        initListener()
    }

    private fun initView(){
        val pictureConfigString = intent.getStringExtra("pictureConfig")
        // If the extra is missing, Gson returns null, so pictureConfig and takePictureList stay
        // null and no tabs are shown.
        pictureConfig = GsonUtil.gson().fromJson(pictureConfigString, JsonObject::class.java)
        val jsonElement = pictureConfig?.get("takePictureList")
        if (jsonElement!=null&& jsonElement.isJsonArray) {
           takePictureList = jsonElement.asJsonArray
        }
        Log.d(TAG, "=======================Capture result received: ${takePictureList}")
        outputDirectory = FileManager.getPictureDirectory(this)
        initTextTureHeight()
        initTabLayout()
        // Whether the flash button is shown is decided once here from a device-wide feature flag,
        // not from the selected camera's characteristics.
        if(isFlashSupported()){
            btn_open_light.visibility = View.VISIBLE
        } else {
            btn_open_light.visibility = View.GONE
        }
    }

    /**
     * Sizes the preview and the reference-line overlay to the same 4:3 frame, e.g. a phone 1080 px
     * wide gets 1080x1440, and a pad 1600 px tall gets 1200x1600.
     */
    private fun initTextTureHeight(){
        val layoutParams = texture_view.layoutParams
        if(isPad() == "APad"){
            photoHeight= ScreenUtil.getScreenHeight(this)
            photoWith= photoHeight * 3 / 4
        } else {
            photoWith= ScreenUtil.getScreenWidth(this)
            photoHeight= photoWith * 4 / 3
        }

        layoutParams.width = photoWith
        layoutParams.height = photoHeight
        texture_view.layoutParams = layoutParams
        val layoutParams1 = fl_reference_line.layoutParams
        layoutParams1.width = photoWith
        layoutParams1.height = photoHeight
        fl_reference_line.layoutParams = layoutParams1
        // The overlay is built with the computed frame size and then stretched to fill
        // fl_reference_line.
        val referenceLine = ReferenceLine(this, photoHeight, photoWith)
        fl_reference_line.addView(referenceLine)
        val layoutParams2 = referenceLine.layoutParams
        layoutParams2.width = FrameLayout.LayoutParams.MATCH_PARENT
        layoutParams2.height = FrameLayout.LayoutParams.MATCH_PARENT
        referenceLine.layoutParams = layoutParams2
    }

    private fun initTabLayout(){
        // The first entry is selected by default; tab positions match list indices, so the tab
        // listener can index the list directly.
        currentPictureType = takePictureList?.get(0).toString()
        // Tabs and the pager appear only with two or more entries; with one entry or none, the
        // type stays fixed.
        if((takePictureList?.size() ?: 0 )> 1){
            view_pager_photo.visibility = View.VISIBLE
            tab_photo_type.visibility = View.VISIBLE
            viewPagerAdapter = TabViewPagerAdapter(supportFragmentManager)
            takePictureList?.forEach {
                val pictureItem = GsonUtil.gson().fromJson(it, JsonObject::class.java)
                // One PhotoTabFragment is added per entry, titled by the entry's "name" field.
                viewPagerAdapter?.addFragment(PhotoTabFragment(),pictureItem.get("name").asString)
            }
            view_pager_photo.adapter = viewPagerAdapter
            tab_photo_type.setupWithViewPager(view_pager_photo)
            // Child 0 of a TabLayout is the strip holding the tab views, so its children line up
            // with tab positions; the tab selected at start is enlarged to 1.1x.
            val viewGroup: ViewGroup = (tab_photo_type.getChildAt(0) as ViewGroup)
            viewGroup.getChildAt(tab_photo_type.selectedTabPosition).animate().scaleX(1.1f).scaleY(1.1f).setDuration(20).start()
            //实时监听选中的改变
            tab_photo_type.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) {
                    //设置选中的Tab字体放大
                    val viewGroup: ViewGroup = (tab_photo_type.getChildAt(0) as ViewGroup)
                    viewGroup.getChildAt(tab.position).animate().scaleX(1.1f).scaleY(1.1f).setDuration(200).start()
                    currentPictureType = takePictureList?.get(tab.position).toString()
                }
                override fun onTabUnselected(tab: TabLayout.Tab) {
                    //设置未选中的TabLayout字体正常
                    val viewGroup: ViewGroup = (tab_photo_type.getChildAt(0) as ViewGroup)
                    viewGroup.getChildAt(tab.position).animate().scaleX(1.0f).scaleY(1.0f).setDuration(200).start()
                }
                override fun onTabReselected(tab: TabLayout.Tab) {
                }
            })
        } else {
            view_pager_photo.visibility = View.GONE
            // The tab bar is INVISIBLE rather than GONE, so it keeps its space in the layout while
            // the pager is removed.
            tab_photo_type.visibility = View.INVISIBLE
        }
    }

    private fun initListener(){
        btn_take_picture.setOnClickListener { view ->
            MethodAgent.onViewClicked(view)
            MethodAgent.visualizedOnViewClicked(view)
            // When tracking mode is on, a click is only reported and the normal action does not
            // run; the other buttons follow the same rule.
            if (MethodAgent.trackSwitch) {
                return@setOnClickListener
            } else {
                // The button stays disabled until the upload succeeds, the upload fails, the
                // token request fails, or the capture fails.
                btn_take_picture.isEnabled = false
                // Capture runs on the IO dispatcher because takePhoto suspends until the camera
                // delivers an image or times out.
                CoroutineScope(Dispatchers.IO).launch {
                    val photo = try {
                        takePhoto()
                    } catch (e: Exception) {
                        Log.e(TAG, "Failed to take photo.", e)
                        runOnUiThread { btn_take_picture.isEnabled = true }
                        return@launch
                    }
                    // use closes the Image once the bytes are written to disk; imageCompressor
                    // only launches its own coroutine, so the image is released right after.
                    photo.use { result ->
                        runOnUiThread {
                            LoadingDialogUtils.getInstance().showLoadingDialog(this@TakePhotoActivity)
                        }
                        val fileResult = getFileResult(result)
                        // Written from the IO thread and later read by imageCompressor on the main
                        // dispatcher.
                        filePath = fileResult.absolutePath
                        isFromGallery = false
                        imageCompressor()
                    }
                }
            }
        }

        btn_back_pressed.setOnClickListener { view ->
            MethodAgent.onViewClicked(view)
            MethodAgent.visualizedOnViewClicked(view)
            if (MethodAgent.trackSwitch) {
                return@setOnClickListener
            } else {
                finish()
            }
        }

        btn_gallery_select.setOnClickListener { view ->
            MethodAgent.onViewClicked(view)
            MethodAgent.visualizedOnViewClicked(view)
            if (MethodAgent.trackSwitch) {
                return@setOnClickListener
            }
            // Request code 1998 is what onActivityResult checks to recognise the gallery result.
            opAlbum(1998)
        }

        btn_open_light.setOnClickListener { view ->
            MethodAgent.onViewClicked(view)
            MethodAgent.visualizedOnViewClicked(view)
            if (MethodAgent.trackSwitch) {
                return@setOnClickListener
            }
            if(!isFlashSupported()){
              return@setOnClickListener
            }
            // The flag and icon flip before the request is sent, and are flipped back if a
            // CameraAccessException is thrown.
            isFlashOn = !isFlashOn
            // The icon is swapped before the request is sent, so it shows the new state even while
            // the camera is closed, in which case the toggle functions do nothing.
            if(isFlashOn){
                btn_open_light.setImageResource(R.drawable.subjective_icon_correct_photo_flush_on)
                // 打开闪光灯
                turnOnFlashLight()
            } else {
                btn_open_light.setImageResource(R.drawable.subjective_icon_correct_photo_flush_off)
                // 关闭闪光灯
                turnOffFlashLight()
            }
        }

    }

    private fun isFlashSupported() : Boolean {
        return packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH)
    }

    /**
     * Sets torch mode on the shared preview builder and makes it the session's repeating request
     * with no callback; nothing happens unless a camera device exists.
     */
    private fun turnOnFlashLight(){
        cameraDevice?.let {
            try {
                captureRequestBuilder?.set(CaptureRequest.FLASH_MODE, CaptureRequest.FLASH_MODE_TORCH)
                captureRequestBuilder?.build()?.let { request ->
                    cameraSession?.setRepeatingRequest(request, null, null)
                }
            } catch (e: CameraAccessException) {
                isFlashOn = false
                btn_open_light.setImageResource(R.drawable.subjective_icon_correct_photo_flush_off)
            }
        }
    }

    /**
     * Mirror of turnOnFlashLight that sets FLASH_MODE_OFF and flips the flag and icon back to on
     * if the request is rejected.
     */
    private fun turnOffFlashLight(){
        cameraDevice?.let {
            try {
                captureRequestBuilder?.set(CaptureRequest.FLASH_MODE, CaptureRequest.FLASH_MODE_OFF)
                captureRequestBuilder?.build()?.let { request ->
                    cameraSession?.setRepeatingRequest(request, null, null)
                }
            } catch (e: CameraAccessException) {
                isFlashOn = true
                btn_open_light.setImageResource(R.drawable.subjective_icon_correct_photo_flush_on)
            }
        }
    }

    /**
     * Takes a picture and suspends until the captured image is available or the
     * timeout expires, whichever comes first.
     */
    suspend fun takePhoto(): Image = suspendCoroutine { cont ->

        // Flush any images left in the image reader
        @Suppress("ControlFlowWithEmptyBody")
        while (imageReader?.acquireNextImage() != null) { }

        // Start a new image queue
        val imageQueue = ArrayBlockingQueue<Image>(1)
        // The one-slot queue matches the ImageReader's maxImages of 1; every frame the reader
        // delivers is pushed from imageReaderHandler.
        imageReader?.setOnImageAvailableListener({ reader ->
            val image = reader.acquireLatestImage()
            imageQueue.add(image)
        }, imageReaderHandler)

        var captureBuilder: CaptureRequest.Builder? = null
        // The still-capture request targets only the ImageReader surface, so the preview surface
        // does not receive this frame.
        captureBuilder = this.cameraDevice?.createCaptureRequest(CameraDevice.TEMPLATE_STILL_CAPTURE)
        imageReader?.surface?.let { captureBuilder?.addTarget(it) }

        val request = captureBuilder?.build()
        // Resuming with an exception here makes the shutter coroutine's catch block log it and
        // enable the button again.
        if (request == null || this.cameraSession == null) {
            cont.resumeWithException(IllegalStateException("Capture session is not ready"))
        }
        this.cameraSession?.let {
            if (request != null) {
                // Completion is reported on cameraHandler, so matching against the image has to
                // hop to another coroutine below.
                it.capture(request, object : CameraCaptureSession.CaptureCallback() {
                    override fun onCaptureCompleted(
                        session: CameraCaptureSession,
                        request: CaptureRequest,
                        result: TotalCaptureResult
                    ) {
                        super.onCaptureCompleted(session, request, result)
                        // The sensor timestamp of this capture is used to pick the matching Image
                        // out of the queue.
                        val resultTimestamp = result.get(CaptureResult.SENSOR_TIMESTAMP)
                        Log.d(TAG, "Capture result received: $resultTimestamp")

                        // The flag makes sure only one of two paths resumes the continuation, the
                        // timeout runnable or the image match; whichever runs second does nothing
                        // or closes its image.
                        val resumed = AtomicBoolean(false)
                        val exc = TimeoutException("Image dequeuing took too long")
                        val timeoutRunnable = Runnable {
                            if (resumed.compareAndSet(false, true)) cont.resumeWithException(exc)
                        }
                        // If no matching image is accepted within 10 seconds, the timeout runnable
                        // resumes the caller with a TimeoutException.
                        imageReaderHandler.postDelayed(timeoutRunnable, 10000L)

                        // Loop in the coroutine's context until an image with matching timestamp comes
                        // We need to launch the coroutine context again because the callback is done in
                        //  the handler provided to the `capture` method, not in our coroutine context
                        CoroutineScope(Dispatchers.IO).launch {
                            while (true) {
                                // Dequeue images while timestamps don't match
                                val image = imageQueue.poll(10000L, TimeUnit.MILLISECONDS) ?: break
                                // On API 29 and later, an image is skipped when it is not
                                // DEPTH_JPEG and its timestamp differs, e.g. a leftover frame
                                // stamped 100 while the capture reported 200; below API 29, the
                                // first image is accepted.
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q &&
                                    image.format != ImageFormat.DEPTH_JPEG &&
                                    image.timestamp != resultTimestamp) continue

                                // Unset the image reader listener
                                imageReaderHandler.removeCallbacks(timeoutRunnable)
                                // The listener is removed once a match is found, so later frames
                                // no longer fill the queue.
                                imageReader?.setOnImageAvailableListener(null, null)

                                // Clear the queue of images, if there are left
                                while (imageQueue.size > 0) {
                                    // Any images still queued are closed so the reader can hand
                                    // out new buffers.
                                    imageQueue.take().close()
                                }

                                // Resume progress with the captured image
                                if (resumed.compareAndSet(false, true)) cont.resume(image) else image.close()
                                break
                            }
                        }
                    }
                }, cameraHandler)
            }
        }
    }

    /**
     * For a JPEG reader, plane 0 holds the whole compressed file, so its remaining bytes are
     * copied out and written unchanged to a new .jpg in outputDirectory; a write failure is logged
     * and rethrown to the shutter coroutine.
     */
    private suspend fun getFileResult(result: Image) =
        result.planes[0].buffer.let { buffer ->
            val bytes = ByteArray(buffer.remaining()).apply { buffer.get(this) }
            try {
                val output = FileManager.createFile(outputDirectory, ".jpg")
                FileOutputStream(output).use { it.write(bytes) }
                output
            } catch (exc: IOException) {
                Log.e(TAG, "Unable to write JPEG image to file", exc)
                throw exc
            }
        }

    override fun onStart() {
        super.onStart()
        // Each start opens the camera again, and the new preview has no torch set, so the flash
        // flag and icon are reset to off.
        openCamera()
        isFlashOn = false
        btn_open_light.setImageResource(R.drawable.subjective_icon_correct_photo_flush_off)
    }

    /**
     * Opens the system image picker for external images; the result comes back to onActivityResult
     * with openCode.
     */
    private fun opAlbum(openCode: Int) { //选择相册的代码
        val intent = Intent("android.intent.action.PICK", null)
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*")
        startActivityForResult(intent, openCode)
    }

    /**
     * Opens cameraID with callbacks on cameraHandler; no permission check is made here.
     */
    @SuppressLint("MissingPermission")
    private fun openCamera()= CoroutineScope(Dispatchers.Main).launch {
        cameraManager.openCamera(
            cameraID,
            cameraStateCallback,
            cameraHandler
        )
    }

    private val cameraStateCallback = object : CameraDevice.StateCallback() {
        override fun onOpened(cameraDevice: CameraDevice) {
            this@TakePhotoActivity.cameraDevice = cameraDevice
            // This preview builder is the one the flash toggles change and send again later.
            this@TakePhotoActivity.captureRequestBuilder = this@TakePhotoActivity.cameraDevice?.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW)
            // Characteristics are read once and cached, both here and in createCaptureSession.
            if (this@TakePhotoActivity.characteristics == null) {
                this@TakePhotoActivity.characteristics = cameraManager.getCameraCharacteristics(cameraID)
            }
            val map = this@TakePhotoActivity.characteristics?.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP)
            val jpegSizes = map?.getOutputSizes(ImageFormat.JPEG)
            if (jpegSizes != null && jpegSizes.isNotEmpty()) {
                for (size in jpegSizes) {
                    // Picks the first listed size that is at least as wide as 4:3 in integer math,
                    // e.g. 4000x3000 passes (3000*4/3 = 4000), and 1920x1080 also passes since
                    // 1440 <= 1920; if none passes, the view size from initTextTureHeight is kept.
                    if(size.width >= (size.height*4/3)){
                        this@TakePhotoActivity.photoHeight = size.width
                        this@TakePhotoActivity.photoWith = size.height
                        break
                    }
                }
                jpegSizes.forEach {
                   Log.e("=======-=-=--==--===----==","width===${it.width}===height==${it.height}")
                }

            }
            this@TakePhotoActivity.imageReader?.close()
            // The reader is rebuilt for every opened device and closed first, so an earlier one
            // does not keep its buffers; maxImages of 1 allows a single image to be held at a
            // time.
            this@TakePhotoActivity.imageReader = ImageReader.newInstance(this@TakePhotoActivity.photoHeight, this@TakePhotoActivity.photoWith, ImageFormat.JPEG, 1)
            try {

                // Session setup is posted to the main looper because the TextureView is touched
                // there; if the texture is already available the session is built now, otherwise
                // the listener builds it later.
                mainLooperHandler.post {
                    if (this@TakePhotoActivity.texture_view.isAvailable) createCaptureSession()
                    this@TakePhotoActivity.texture_view.surfaceTextureListener = surfaceTextureListener
                }

            } catch (e: Throwable) {
                release()
                Log.e(TAG, "Failed to initialize camera.", e)
            }
        }
        // After a disconnect, release closes the surface, the device and the reader; onStart opens
        // the camera again next time.
        override fun onDisconnected(cameraDevice: CameraDevice) {
            this@TakePhotoActivity.cameraDevice = cameraDevice
            this@TakePhotoActivity.release()
        }
        // Errors are only logged, so the device stays assigned and is not closed here.
        override fun onError(cameraDevice: CameraDevice, error: Int) {
            this@TakePhotoActivity.cameraDevice = cameraDevice
            Log.e(TAG, "on Error: $error")
        }
    }

    /**
     * Does nothing unless a device is open and the TextureView's texture exists; it rebuilds the
     * session each time the texture appears, changes size or the display turns 180 degrees.
     */
    fun createCaptureSession(){
        this@TakePhotoActivity.cameraDevice?.let {
            if (this@TakePhotoActivity.texture_view.isAvailable) {
                if (this@TakePhotoActivity.characteristics == null) {
                    this@TakePhotoActivity.characteristics = cameraManager.getCameraCharacteristics(cameraID)
                }
                // CameraUtils builds the preview texture from the view, the camera characteristics
                // and the current display rotation.
                val texture = this@TakePhotoActivity.characteristics?.let { characteristicss ->
                    CameraUtils.buildTargetTexture(
                        this@TakePhotoActivity.texture_view,
                        characteristicss,
                        this@TakePhotoActivity.displayManager.getDisplay(Display.DEFAULT_DISPLAY).rotation
                    )
                }
                // The old preview surface is detached from the builder and released before a new
                // one is made from the texture.
                this@TakePhotoActivity.surface?.let { this@TakePhotoActivity.captureRequestBuilder?.removeTarget(it) }
                this@TakePhotoActivity.surface?.release()
                this@TakePhotoActivity.surface = Surface(texture)
                try {
                    // The session gets two outputs, the preview surface and the ImageReader
                    // surface, so both preview and still capture can target it.
                    this@TakePhotoActivity.cameraDevice?.createCaptureSession(listOf(this@TakePhotoActivity.surface, imageReader?.surface), this@TakePhotoActivity.sessionStateCallback, cameraHandler)
                    this@TakePhotoActivity.surface?.let { this@TakePhotoActivity.captureRequestBuilder?.addTarget(it) }
                } catch (e: Throwable) {
                    Log.e(TAG, "Failed to create session.", e)
                }
            }
        }
    }

    private val sessionStateCallback = object : CameraCaptureSession.StateCallback() {
        // Stores the session for capture and flash use, then starts a repeating preview from a new
        // TEMPLATE_PREVIEW request aimed at the current surface; any failure, including a null
        // surface or device, is only logged.
        override fun onConfigured(cameraCaptureSession: CameraCaptureSession) {
            try {
                val captureRequest = this@TakePhotoActivity.cameraDevice?.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW)?.apply { addTarget(this@TakePhotoActivity.surface!!) }
                this@TakePhotoActivity.cameraSession = cameraCaptureSession
                cameraCaptureSession.setRepeatingRequest(captureRequest!!.build(), null, cameraHandler)
            } catch (e: Throwable) {
                Log.e(TAG, "Failed to open camera preview.", e)
            }
        }

        override fun onConfigureFailed(cameraCaptureSession: CameraCaptureSession) {
            Log.e(TAG, "Failed to configure camera.")
        }
    }

    private val surfaceTextureListener = object : TextureView.SurfaceTextureListener {
        // Both availability and size changes rebuild the whole session, so the preview texture
        // always matches the view.
        override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) = createCaptureSession()
        override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) = createCaptureSession()
        override fun onSurfaceTextureDestroyed(surface: SurfaceTexture) = false
        override fun onSurfaceTextureUpdated(surface: SurfaceTexture) = Unit
    }

    private val displayManager: DisplayManager by lazy {
        applicationContext.getSystemService(Context.DISPLAY_SERVICE) as DisplayManager
    }

    /**
     * Reacts only to 180-degree turns: rotation constants run 0 to 3, so a difference of 2 or -2,
     * e.g. ROTATION_90 (1) to ROTATION_270 (3), rebuilds the session, while 90-degree changes only
     * update displayRotation.
     */
    private val displayListener = object : DisplayManager.DisplayListener {
        override fun onDisplayAdded(displayId: Int) = Unit
        override fun onDisplayRemoved(displayId: Int) = Unit
        override fun onDisplayChanged(displayId: Int) {
            val newRotation = displayManager.getDisplay(displayId).rotation
            val rotateNum = newRotation - displayRotation
            displayRotation = displayManager.getDisplay(displayId).rotation
            if (rotateNum == 2 || rotateNum == -2) {
                createCaptureSession()
            }
        }
    }

    override fun onStop() {
        super.onStop()
        // Closing the device on stop is undone by openCamera in onStart.
        cameraDevice?.close()
    }

    override fun onDestroy() {
        this.release()
        // quitSafely lets messages already queued on each thread run before the looper stops.
        cameraThread.quitSafely()
        imageReaderThread.quitSafely()
        super.onDestroy()
    }

    /**
     * Detaches and releases the preview surface, then closes the device and the reader, all inside
     * one try; any Throwable is logged.
     */
    fun release(){
        try {
            surface?.let { this@TakePhotoActivity.captureRequestBuilder?.removeTarget(it) }
            surface?.release()
            cameraDevice?.close()
            imageReader?.close()
        } catch (e: Throwable) {
            Log.e(TAG, "Failed to release resources.", e)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The display listener is registered only while the window is attached, with events
        // delivered on the main looper.
        displayManager.registerDisplayListener(displayListener, mainLooperHandler)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        displayManager.unregisterDisplayListener(displayListener)
    }

    /**
     * 1. 原始图片先判断分辨率大小 若大于所需分辨率，则压缩调整到合适分辨率
     * 2. 裁剪分辨率，与参考线等宽尺寸
     * 3. 检查图片大小，如果过大则压缩，否则直接上传
     */
    fun imageCompressor(){
        // Runs on the main dispatcher: decode, optional rotation, resize, crop and compression all
        // happen there before the token request.
        CoroutineScope(Dispatchers.Main).launch{
            // A null path, from a failed gallery lookup, leaves both bitmaps null, which sends the
            // flow straight to the token request.
            val originBitmap = this@TakePhotoActivity.filePath?.let { getBitmapFromFilePath(it) }
            val bitmap = if(originBitmap != null){
                // Only phone camera shots are rotated 90 degrees; gallery images and pad shots
                // keep their orientation.
                if(isPad() == "Android" && !isFromGallery){
                    FileManager.rotateBitmap(originBitmap, 90f)
                } else {
                    originBitmap
                }
            } else {
                originBitmap
            }
            // The threshold is 2160*4/9 = 960 px of the unrotated height, e.g. a 3024 px tall
            // image is resized, cropped and compressed, while an 800 px one is uploaded as it is.
            if (originBitmap?.height ?: 0 > 2160 * 4 / 9) {
                var resultBitmap = ImageCompressor.compressImageResolution(bitmap,
                    2160
                )
                if (!isFromGallery) {
                    // Only camera shots are cropped to the reference-line aspect; gallery images
                    // keep their full frame.
                    resultBitmap = getCropBitmap(resultBitmap)
                }
                val currentFilePath = ImageCompressor.compressImage(resultBitmap,
                    this@TakePhotoActivity.filePath, 70)
                this@TakePhotoActivity.filePath = currentFilePath.toString()
                queryBucketSTSToken()
            } else {
                queryBucketSTSToken()
            }
        }
    }

    /**
     * Requests temporary storage credentials; a null response or an error ends the flow by
     * enabling the shutter and closing the loading dialog.
     */
    private fun queryBucketSTSToken(){
        TakePictureRequest.queryBucketSTSToken(object : NetCallback<BucketSTSTokenBean>() {
            override fun onSuccess(resp: BucketSTSTokenBean?) {
                if (resp == null) {
                    this@TakePhotoActivity.btn_take_picture.isEnabled = true
                    LoadingDialogUtils.getInstance().dismissDialog()
                    return
                }
                upLoadPic(resp)
            }
            override fun onError(clHttpException: ClHttpException?, error: String?) {
                this@TakePhotoActivity.btn_take_picture.isEnabled = true
                LoadingDialogUtils.getInstance().dismissDialog()
                ToastUtil.showShortToast(this@TakePhotoActivity, "网络异常")
                Log.d("PictureUpLoadFragment:queryFail==>","获取临时Token失败："+clHttpException+",=="+error)
            }
        })
    }
    //上传图片
    private fun upLoadPic(paramsBean: BucketSTSTokenBean) {
        // The extension is taken after the last dot, e.g. "/x/IMG_1.jpeg" gives "jpeg"; a null
        // path falls back to "jpg".
        val fileType  = this@TakePhotoActivity.filePath?.split(".")?.last() ?: "jpg"
        // A random UUID name gives each upload its own object name.
        val fileName = UUID.randomUUID().toString() + "." + fileType
        // The object key is the allowed prefix, the user id and the file name, e.g. prefix "p/"
        // and uid 42 give "p/42/<uuid>.jpg".
        val allowPath = paramsBean.allowPath + ClUserInfo.getInstance().uid + "/" + fileName

        // The builder is filled entirely from the token response, so the credentials, bucket,
        // region and validity window come from the server.
        val fileUploadHelper = FileUploadHelper.Builder()
            .setAccessKeyId(paramsBean.accessKeyId)
            .setAccessKeySecret(paramsBean.accessKeySecret)
            .setToken(paramsBean.token)
            .setBucketName(paramsBean.bucketName)
            .setStartTime(paramsBean.startTime)
            .setExpiredTime(paramsBean.expiredTime)
            .setRegion(paramsBean.region)
            .setCosPath(allowPath)
            .build()
        fileUploadHelper?.upload(this,filePath, object : FileUploadHelper.UploadListener {
            override fun onProgress(currentLength: Long, totalLength: Long) {
                Log.d("PictureUpLoadFragment:AliYunUploadListener==>", "progress：" + "currentLength==" + currentLength +",==" + totalLength)
            }
            override fun onSuccess(cosRequestId: String?, remoteURL: String?) {
                Log.d("PictureUpLoadFragment:AliYunUploadListener==>", "success：" + "remoteURL==" + remoteURL)
                // UI updates are wrapped in runOnUiThread so they work whichever thread delivers
                // the callback.
                runOnUiThread {
                    LoadingDialogUtils.getInstance().dismissDialog()
                    this@TakePhotoActivity.btn_take_picture.isEnabled = true
                }
                // The result reuses the activity's own launch intent, so the incoming
                // "pictureConfig" extra is overwritten with the selected entry's JSON.
                intent.putExtra("pictureUrl", remoteURL)
                intent.putExtra("pictureConfig", currentPictureType)
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
            override fun onFail(clientErrorCode: String?, clientMessage: String?, serviceErrorCode: String?, serviceMessage: String?) {
                Log.d("PictureUpLoadFragment:AliYunUploadListener==>", "failure：" + "p0==" + clientErrorCode +",p1=="+clientMessage+",p2=="+serviceErrorCode+",p3=="+serviceMessage)
                runOnUiThread {
                    LoadingDialogUtils.getInstance().dismissDialog()
                    this@TakePhotoActivity.btn_take_picture.isEnabled = true
                }
                ToastUtil.showShortToast(this@TakePhotoActivity,"图片上传失败，请重试")
            }
            override fun initMultipleUploadSuccess(bucket: String?, key: String?, uploadId: String?) {
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        //intent中关联的Uri
        if(resultCode == Activity.RESULT_OK && requestCode == 1998 && data != null && data.data != null){
            LoadingDialogUtils.getInstance().showLoadingDialog(this)
            // Setting isFromGallery before imageCompressor skips rotation and cropping for picked
            // images.
            isFromGallery = true
            // The content URI is resolved to a file path by FileManager so it can be decoded like
            // a capture.
            filePath = data.data?.let { FileManager.getGalleryFilePath(this, it) }
            Log.e("FileManager==", "filePath==$filePath")
            imageCompressor()
        }
    }

    /**
     * Centre-crops to the reference frame, 3:4 on a pad or 4:3 tall on a phone, e.g. a phone
     * bitmap of 1080x2160 targets height 1440 and starts at y = 1080 - 720 = 360, while a pad
     * bitmap of 2000x1200 targets width 900 and starts at x = 1000 - 450 = 550.
     */
    private fun getCropBitmap(originBitmap: Bitmap): Bitmap {
        return if (isPad() == "APad") {
            // A pad bitmap already narrower than 3:4 has nothing to cut horizontally, so it is
            // returned unchanged; the phone branch does the same for bitmaps shorter than 4:3.
            if(originBitmap.width < (originBitmap.height*3/4)){
                return originBitmap
            } else {
                originBitmap.cropBitmap(originBitmap.width/2 -(originBitmap.height*3/4)/2, 0, (originBitmap.height*3/4), originBitmap.height.toInt() )
            }
        } else {
            if(originBitmap.height < (originBitmap.width*4/3)){
                return originBitmap
            } else {
                originBitmap.cropBitmap(0, originBitmap.height/2 -(originBitmap.width*4/3)/2, originBitmap.width, (originBitmap.width*4/3))
            }
        }
    }
    /**
     * Wraps Bitmap.createBitmap, which throws if the rectangle leaves the source; getCropBitmap's
     * size checks keep its rectangles inside.
     */
    private fun Bitmap.cropBitmap(x: Int, y: Int, width: Int, height: Int): Bitmap {
        return Bitmap.createBitmap(this, x, y, width, height)
    }

    private fun getBitmapFromFilePath(filePath: String): Bitmap {
        val bitmap = BitmapFactory.decodeFile(filePath)
        return bitmap
    }

    /**
     * Returns "APad" when ClConfig.isXesPhone is false and "Android" when it is true or reading it
     * throws; orientation, frame shape, rotation and cropping all branch on this string.
     */
    private fun isPad(): String {
        var platform = "Android"
        try {
            if (!ClConfig.isXesPhone) {
                platform = "APad"
            }
        } catch (e: Exception) {
        }
        return platform
    }

}
