/*
 * Shows a captured photo in a crop view, lets the user rotate and crop it, saves the crop as a
 * JPEG in the cache directory, uploads it through OSSUploadHelper, and returns the local and
 * remote locations to the caller. onCreate reads the launch extras and builds the views. loadImage
 * then decodes the photo on an IO coroutine, shrinking very large images, and hands the bitmap to
 * CropImageView. Rotation replaces the shared originalBitmap. Confirm runs cropAndSave on IO, then
 * uploadToOSS on the main thread, whose callbacks set the result and finish. Every coroutine runs
 * in a scope tied to one Job, which onDestroy cancels together with the upload.
 */
package com.elbevio.business.camera

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Matrix
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.ImageButton
import android.widget.ProgressBar
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.garrora.xes.app.common.utils.LogUtil
import com.garrora.xes.app.common.utils.ScreenUtil
import com.garrora.xes.app.resource.dialog.CommonDialog
import com.elbevio.business.R
import com.elbevio.business.camera.feature.OSSUploadHelper
import com.elbevio.business.camera.util.ImageReportManager
import com.elbevio.business.camera.util.LuBanUtils
import com.elbevio.business.camera.view.CropImageView
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The caller gets RESULT_CANCELED from the back button, RESULT_RETAKE from the retake button or
 * the too-large dialog, and RESULT_OK with the path and URL extras only after a successful upload.
 */
class PhotoCropActivity : AppCompatActivity() {

    companion object {
        private const val TAG = "PhotoCropActivity"
        const val EXTRA_PHOTO_PATH = "photo_path"
        const val EXTRA_CROPPED_PATH = "cropped_path"
        const val EXTRA_OSS_URL = "oss_url"
        const val EXTRA_CAMERA_MODE = "camera_mode"
        const val EXTRA_SUB_MODE = "sub_mode"
        /**
         * The value 2 keeps this code apart from the platform's RESULT_OK (-1) and RESULT_CANCELED
         * (0), so the caller can tell a retake from a cancel.
         */
        const val RESULT_RETAKE = 2

        /**
         * Only builds the Intent; the caller launches it for a result. The -1 defaults match no
         * CameraMode ordinal, so getPhotoType returns null and upload reporting is skipped.
         */
        fun start(context: Context, photoPath: String, isPad: Boolean = false, cameraMode: Int = -1, subMode: Int = -1): Intent {
            val intent = Intent(context, PhotoCropActivity::class.java)
            intent.putExtra(EXTRA_PHOTO_PATH, photoPath)
            // The literal key must match the one read in onCreate.
            intent.putExtra("is_pad", isPad)
            intent.putExtra(EXTRA_CAMERA_MODE, cameraMode)
            intent.putExtra(EXTRA_SUB_MODE, subMode)
            return intent
        }
    }

    private lateinit var cropImageView: CropImageView
    private lateinit var btnBack: ImageButton
    private lateinit var btnRetake: View
    private lateinit var btnRotate: View
    private lateinit var btnConfirm: ImageButton
    private lateinit var loadingBar: android.widget.ProgressBar

    private var photoPath: String? = null
    private var cameraMode: Int = -1
    private var subMode: Int = -1
    private var originalBitmap: Bitmap? = null
    private var currentRotation = 0
    private var isPad = false
    private val ossUploadHelper = OSSUploadHelper()

    private val job = Job()
    /**
     * The scope runs on Main so that code can touch views directly. IO work switches dispatcher
     * explicitly, and cancelling job in onDestroy stops pending loads and saves.
     */
    private val scope = CoroutineScope(Dispatchers.Main + job)

    override fun onCreate(savedInstanceState: Bundle?) {
        // 如果是平板，使用横屏，否则使用竖屏
        isPad = intent.getBooleanExtra("is_pad", false)
        // Orientation is requested before super.onCreate so the activity is set up in the intended
        // orientation from the start.
        requestedOrientation = if (isPad) ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE else ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

        super.onCreate(savedInstanceState)
        
        // requestFeature must run before setContentView adds content, otherwise the platform
        // throws; that is why the window is set up first.
        setupWindow()
        setContentView(R.layout.activity_photo_crop)

        photoPath = intent.getStringExtra(EXTRA_PHOTO_PATH)
        cameraMode = intent.getIntExtra(EXTRA_CAMERA_MODE, -1)
        subMode = intent.getIntExtra(EXTRA_SUB_MODE, -1)
        // A missing or empty path finishes at once, and the early return means the views are never
        // looked up and no load starts.
        if (photoPath.isNullOrEmpty()) {
            Toast.makeText(this, "图片路径无效", Toast.LENGTH_SHORT).show()
            finish()
            return
        }

        initViews()
        initListeners()
        loadImage()
    }

    private fun setupWindow() {
        window.requestFeature(Window.FEATURE_NO_TITLE)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = Color.TRANSPARENT
        window.navigationBarColor = Color.TRANSPARENT
        // These flags let the layout draw under the transparent status and navigation bars, which
        // is why initViews adds the status bar height to the back button's top margin.
        window.decorView.systemUiVisibility = (
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
            or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
            or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
        )
    }

    private fun initViews() {
        cropImageView = findViewById(R.id.crop_image_view)

        // 统一初始化：边距 + 宽高比，平板下宽高比更大
        cropImageView.setInitialCropBox(
            horizontalMarginDp = if (isPad) 200 else 32,
            aspectRatio = if (isPad) 3.0f else 1.76f
        )

        btnBack = findViewById(R.id.btn_back)
        val backLayoutParams = btnBack.layoutParams as ViewGroup.MarginLayoutParams
        // Without this offset the back button would sit under the status bar, since the content is
        // laid out full screen.
        backLayoutParams.topMargin += ScreenUtil.getStatusBarHeight(this)
        btnBack.layoutParams = backLayoutParams
        btnRetake = findViewById(R.id.btn_retake)
        btnRotate = findViewById(R.id.btn_rotate)
        btnConfirm = findViewById(R.id.btn_confirm)
        loadingBar = findViewById(R.id.loading_bar)

        // 初始隐藏边框和网格线
        cropImageView.showBorder = false
        cropImageView.showGrid = false
    }

    private fun initListeners() {
        btnBack.setOnClickListener {
            setResult(RESULT_CANCELED)
            finish()
        }

        btnRetake.setOnClickListener {
            setResult(RESULT_RETAKE)
            finish()
        }

        btnRotate.setOnClickListener {
            rotateImage()
        }

        btnConfirm.setOnClickListener {
            cropAndSave()
        }

        // CropImageView reports an image it cannot handle through this callback. The dialog's only
        // button returns RESULT_RETAKE, so the caller can reopen the camera instead of treating it
        // as a cancel.
        cropImageView.setErrorCallBack {
            val commonDialog = CommonDialog(this)
            commonDialog.setTitle(getString(R.string.ai_camera_picture_too_large))
            commonDialog.setOneButton(getString(R.string.iknow)) {
                commonDialog.dismiss()
                setResult(RESULT_RETAKE)
                finish()
            }
            commonDialog.show()
        }
    }

    private fun loadImage() {
        photoPath?.let { path ->
            LogUtil.d(TAG, "开始加载图片: $path")
            showLoading(true)
            scope.launch(Dispatchers.IO) {
                try {
                    LogUtil.d(TAG, "后台线程：开始解码图片尺寸")
                    // 先获取图片尺寸
                    val options = BitmapFactory.Options().apply {
                        // Bounds-only decoding fills outWidth and outHeight without allocating
                        // pixels, so a huge file can be measured cheaply before the real decode.
                        inJustDecodeBounds = true
                    }
                    BitmapFactory.decodeFile(path, options)
                    LogUtil.d(TAG, "图片尺寸: ${options.outWidth}x${options.outHeight}")

                    // 计算采样率
                    val inSampleSize = calculateInSampleSize(options, 3072, 4096)
                    LogUtil.d(TAG, "采样率: $inSampleSize (阈值: 3000x3000)")

                    if (inSampleSize == 1) {
                        // 采样率为 1，直接用原文件加载
                        LogUtil.d(TAG, "采样率为 1，保留原分辨率，直接使用原文件")
                        // A null result here is not checked at once; it falls through to the null
                        // branch on the main thread below, which shows a toast and finishes.
                        originalBitmap = BitmapFactory.decodeFile(path)
                        LogUtil.d(TAG, "Bitmap 解码完成: ${originalBitmap != null}, 尺寸: ${originalBitmap?.width}x${originalBitmap?.height}")
                    } else {
                        // 需要降采样，并写入临时文件
                        LogUtil.d(TAG, "分辨率超过 4096x4096，进行降采样")
                        val decodeOptions = BitmapFactory.Options().apply {
                            this.inSampleSize = inSampleSize
                        }
                        val decodedBitmap = BitmapFactory.decodeFile(path, decodeOptions)
                        originalBitmap = decodedBitmap
                        LogUtil.d(TAG, "降采样后 Bitmap: ${decodedBitmap?.width}x${decodedBitmap?.height}")

                        if (decodedBitmap == null) {
                            LogUtil.e(TAG, "Bitmap 解码返回 null")
                            withContext(Dispatchers.Main) {
                                showLoading(false)
                                Toast.makeText(this@PhotoCropActivity, "无法加载图片", Toast.LENGTH_SHORT).show()
                                finish()
                            }
                            return@launch
                        }

                        LogUtil.d(TAG, "开始写入临时文件")
                        // The downsampled bitmap is also written out via LuBanUtils with the
                        // source path. A null or empty return aborts the load and closes the
                        // activity.
                        val tempFile = LuBanUtils.getInstance().bitmapToFilePath(decodedBitmap, path)
                        LogUtil.d(TAG, "临时文件路径: $tempFile")
                        if (tempFile.isNullOrEmpty()) {
                            LogUtil.e(TAG, "临时文件创建失败")
                            withContext(Dispatchers.Main) {
                                showLoading(false)
                                Toast.makeText(this@PhotoCropActivity, "临时文件创建失败", Toast.LENGTH_SHORT).show()
                                finish()
                            }
                            return@launch
                        }
                    }

                    // View updates must happen on the main thread, so the decoded bitmap is handed
                    // to CropImageView only after switching back.
                    withContext(Dispatchers.Main) {
                        showLoading(false)
                        originalBitmap?.let {
                            cropImageView.setImageBitmap(it)
                        } ?: run {
                            LogUtil.e(TAG, "Bitmap 为空")
                            Toast.makeText(this@PhotoCropActivity, "图片加载失败", Toast.LENGTH_SHORT).show()
                            finish()
                        }
                    }
                } catch (e: Exception) {
                    LogUtil.e(TAG, "加载图片失败: ${e.message}")
                    e.printStackTrace()
                    withContext(Dispatchers.Main) {
                        showLoading(false)
                        Toast.makeText(this@PhotoCropActivity, "加载图片异常: ${e.message}", Toast.LENGTH_SHORT).show()
                    }
                }
            }
        } ?: LogUtil.e(TAG, "photoPath 为 null")
    }

    private fun rotateImage() {
        // Does nothing until a bitmap has loaded. Each tap rotates the current bitmap by another
        // 90 degrees clockwise, so four taps return it to the start, and width and height swap
        // each time.
        originalBitmap?.let { bitmap ->
            currentRotation = (currentRotation + 90) % 360
            
            val matrix = Matrix().apply {
                postRotate(90f)
            }

            val rotatedBitmap = Bitmap.createBitmap(
                bitmap,
                0,
                0,
                bitmap.width,
                bitmap.height,
                matrix,
                true
            )

            // 只有当新 bitmap 不是原来的才回收
            if (originalBitmap != rotatedBitmap) {
                // createBitmap can hand back the same instance when nothing changes; recycling it
                // then would destroy the bitmap still in use, hence the identity check.
                originalBitmap?.recycle()
            }
            originalBitmap = rotatedBitmap
            // The crop view gets the new bitmap plus the 90-degree step, presumably to adjust its
            // own crop state.
            cropImageView.setRotatedBitmap(rotatedBitmap, 90)
        }
    }

    /**
     * The loading state stays on through the save and the upload. It is cleared only on a crop
     * failure, an exception, or an upload callback, which also blocks a second confirm while work
     * is running.
     */
    private fun cropAndSave() {
        showLoading(true)
        scope.launch(Dispatchers.IO) {
            var croppedBitmap: Bitmap? = null
            try {
                croppedBitmap = cropImageView.getCroppedBitmap()
                if (croppedBitmap == null) {
                    withContext(Dispatchers.Main) {
                        showLoading(false)
                        Toast.makeText(this@PhotoCropActivity, "裁剪失败", Toast.LENGTH_SHORT).show()
                    }
                    return@launch
                }

                val croppedDir = File(cacheDir, "ai_camera_cropped")
                if (!croppedDir.exists()) {
                    croppedDir.mkdirs()
                }

                val timestamp = System.currentTimeMillis()
                // Names use the millisecond time, so repeated crops in one session get separate
                // files in the cache subfolder.
                val croppedFile = File(croppedDir, "cropped_$timestamp.jpg")

                FileOutputStream(croppedFile).use { outputStream ->
                    croppedBitmap.compress(Bitmap.CompressFormat.JPEG, 95, outputStream)
                }

                // The upload takes the file path, not the bitmap, so the finally block can recycle
                // the cropped bitmap as soon as this coroutine ends, even though the upload is
                // still running.
                withContext(Dispatchers.Main) {
                    uploadToOSS(croppedFile.absolutePath)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                withContext(Dispatchers.Main) {
                    showLoading(false)
                    Toast.makeText(this@PhotoCropActivity, "保存失败: ${e.message}", Toast.LENGTH_SHORT).show()
                }
            } finally {
                croppedBitmap?.recycle()
            }
        }
    }

    /**
     * Back stays enabled on purpose. It is the only way out during a long load or upload, and it
     * returns RESULT_CANCELED.
     */
    private fun showLoading(show: Boolean) {
        loadingBar.visibility = if (show) View.VISIBLE else View.GONE
        btnConfirm.isEnabled = !show
        btnRetake.isEnabled = !show
        btnRotate.isEnabled = !show
    }

    /**
     * Matches the raw cameraMode int against CameraMode ordinals. Unknown values, including the -1
     * default, give null.
     */
    private fun getPhotoType(): ImageReportManager.PhotoType? = when (cameraMode) {
        AiCameraActivity.CameraMode.PHOTO_QUESTION.ordinal -> ImageReportManager.PhotoType.PHOTO_QUESTION
        AiCameraActivity.CameraMode.HOMEWORK_CHECK.ordinal -> ImageReportManager.PhotoType.HOMEWORK_CHECK
        AiCameraActivity.CameraMode.AI_SPEAK.ordinal -> ImageReportManager.PhotoType.AI_SPEAK
        else -> null
    }

    /**
     * subMode means different things per mode. For example, PHOTO_QUESTION with 2 gives
     * CROSS_PAGE, but HOMEWORK_CHECK with 2 gives null. AI_SPEAK ignores subMode entirely.
     */
    private fun getPhotoDetail(): ImageReportManager.PhotoDetail? = when {
        cameraMode == AiCameraActivity.CameraMode.PHOTO_QUESTION.ordinal -> when (subMode) {
            0 -> ImageReportManager.PhotoDetail.SINGLE_QUESTION
            1 -> ImageReportManager.PhotoDetail.WHOLE_PAGE
            2 -> ImageReportManager.PhotoDetail.CROSS_PAGE
            else -> null
        }
        cameraMode == AiCameraActivity.CameraMode.HOMEWORK_CHECK.ordinal -> when (subMode) {
            0 -> ImageReportManager.PhotoDetail.SINGLE_PAGE
            1 -> ImageReportManager.PhotoDetail.MULTI_PAGE
            else -> null
        }
        cameraMode == AiCameraActivity.CameraMode.AI_SPEAK.ordinal -> ImageReportManager.PhotoDetail.AI_SPEAK
        else -> null
    }

    private fun uploadToOSS(filePath: String) {
        showLoading(true)
        // Type and detail are resolved once before the upload. Reporting happens only when both
        // are non-null, so an unmapped mode still uploads but is never reported.
        val photoType = getPhotoType()
        val photoDetail = getPhotoDetail()

        ossUploadHelper.upload(this, filePath, object : OSSUploadHelper.UploadCallback {
            override fun onSuccess(localPath: String, remoteUrl: String) {
                if (photoType != null && photoDetail != null) {
                    ImageReportManager.reportUploadSuccess(this@PhotoCropActivity, remoteUrl, photoType, photoDetail)
                }
                // Callback UI work is wrapped in runOnUiThread, so it is correct on whichever
                // thread OSSUploadHelper calls back; on the main thread it runs immediately.
                runOnUiThread {
                    showLoading(false)
                    val resultIntent = Intent()
                    resultIntent.putExtra(EXTRA_CROPPED_PATH, filePath)
                    // The original photo path is copied from the launching intent, so the caller
                    // gets the source, the cropped local file and the remote URL together.
                    resultIntent.putExtra(EXTRA_PHOTO_PATH, intent.getStringExtra(EXTRA_PHOTO_PATH))
                    resultIntent.putExtra(EXTRA_OSS_URL, remoteUrl)
                    setResult(RESULT_OK, resultIntent)
                    finish()
                }
            }

            override fun onFailure(errorMsg: String) {
                if (photoType != null && photoDetail != null) {
                    ImageReportManager.reportUploadFail(this@PhotoCropActivity, photoType, photoDetail, errorMsg)
                }
                // A failed upload leaves the activity open with its buttons re-enabled, so the
                // user can press confirm again, which re-crops and writes a new file.
                runOnUiThread {
                    showLoading(false)
                    Toast.makeText(this@PhotoCropActivity, errorMsg, Toast.LENGTH_SHORT).show()
                }
            }
        })
    }

    /**
     * Doubles the factor while both halved sides still reach the limits. Example: 12288x16384
     * halves to 6144x8192, giving 2, then 4; at 8 the halves fall below 3072x4096, so the result
     * is 4 and the decode is 3072x4096. A 4000x3000 image exceeds the width limit, but its
     * half-height 1500 is under 4096, so it stays 1.
     */
    private fun calculateInSampleSize(options: BitmapFactory.Options, reqWidth: Int, reqHeight: Int): Int {
        val height = options.outHeight
        val width = options.outWidth
        var inSampleSize = 1

        if (height > reqHeight || width > reqWidth) {
            var halfHeight = height / 2
            var halfWidth = width / 2

            while (halfHeight / inSampleSize >= reqHeight && halfWidth / inSampleSize >= reqWidth) {
                inSampleSize *= 2
            }
        }
        return inSampleSize
    }

    /**
     * The scope is cancelled before the bitmap is recycled, so no pending main-thread block of
     * this activity can hand the recycled bitmap to the view. The upload is cancelled too, so its
     * callbacks should not call finish on a destroyed activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        job.cancel()
        ossUploadHelper.cancel()
        originalBitmap?.recycle()
        originalBitmap = null
    }
}
