/*
 * Runs a full-screen camera screen with three modes chosen from a tab strip, each backed by an
 * overlay fragment in a ViewPager2 whose own sub-tab position becomes currentSubMode. A photo
 * comes from CameraHelper (via onPhotoTaken) or from the photo picker (via onActivityResult). It
 * is then sent to PhotoCropActivity, uploaded through OSSUploadHelper, or added to
 * croppedImageList, depending on mode and sub-mode. Multi-image flows keep paths in
 * croppedImageList, shown as a thumbnail, a count badge and a deletable popup, until the solve
 * button uploads them all. Every flow ends with setResult and finish, and the enabled state of
 * btnCapture acts as the busy flag between capture and result.
 */
package com.elbevio.business.camera

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.TextureView
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.ImageButton
import android.widget.PopupWindow
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.Glide
import com.google.android.material.tabs.TabLayout
import com.garrora.xes.app.common.utils.LogUtil
import com.garrora.xes.app.common.utils.ScreenUtil
import com.garrora.xes.app.permission.PermissionBean
import com.garrora.xes.app.permission.XesPermission
import com.garrora.xes.app.permission.XesPermissionDeniedCallback
import com.garrora.xes.app.permission.XesPermissionGrantedCallback
import com.elbevio.basedatasupport.asm.MethodAgent
import com.elbevio.business.R
import com.elbevio.business.camera.adapter.ImageAdapter
import com.elbevio.business.camera.adapter.SideSpaceItemDecoration
import com.elbevio.business.camera.feature.CameraHelper
import com.elbevio.business.camera.feature.OSSUploadHelper
import com.elbevio.business.camera.net.CameraPictureRequest
import com.elbevio.business.camera.overlay.AISpeakOverlayFragment
import com.elbevio.business.camera.overlay.BaseCameraOverlayFragment
import com.elbevio.business.camera.overlay.HomeworkOverlayFragment
import com.elbevio.business.camera.overlay.HomeworkOverlayFragment.HomeworkCheck
import com.elbevio.business.camera.overlay.PhotoQuestionOverlayFragment
import com.elbevio.business.camera.overlay.PhotoQuestionOverlayFragment.PhotoQuestion
import com.elbevio.business.camera.photoSelect.PhotoMutiSelectUtil
import com.elbevio.business.camera.util.ImageReportManager
import com.elbevio.business.camera.util.ImageReportManager.PhotoDetail
import com.elbevio.business.camera.util.ImageReportManager.PhotoType
import com.elbevio.business.widget.RoundImageView
import com.elbevio.business.widget.brandup.BPCommonIcon
import java.io.File
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Implementing (Int, String) -> Unit lets the activity itself be assigned as each overlay
 * fragment's tabModeListener, so sub-tab changes arrive in invoke.
 */
class AiCameraActivity : AppCompatActivity(), CameraHelper.CameraCallback, (Int, String) -> Unit {
    /**
     * The scope runs on the main dispatcher under this job; onDestroy cancels the job, which
     * cancels any work launched in scope, including the IO work started for picked photos.
     */
    private val job = Job()
    private val scope = CoroutineScope(Dispatchers.Main + job)

    // UI Components
    private lateinit var rootLayout: ConstraintLayout
    private lateinit var textureView: TextureView
    internal lateinit var btnCapture: ImageButton
    private lateinit var btnFlash: ImageButton
    private lateinit var btnBack: ImageButton
    private lateinit var btnGallery: ImageButton

    private lateinit var tabMode: TabLayout
    private lateinit var viewPagerOverlay: ViewPager2
    private lateinit var overlayPagerAdapter: OverlayPagerAdapter

    private lateinit var bottomBarBg: View
    private lateinit var flThumbnail: RoundImageView
    private lateinit var ivImageCount: BPCommonIcon
    internal lateinit var btnSolve: TextView
    private lateinit var imageAdapter: ImageAdapter
    /**
     * At most one preview popup is tracked here; capture, solve, a second thumbnail tap and
     * onDestroy dismiss it and clear the reference.
     */
    private var popWindow: PopupWindow? = null

    /**
     * Read once in initViews and used as the reference width when centring the tab strip on the
     * selected tab.
     */
    private var screenWidth: Int = 0
    internal lateinit var cameraHelper: CameraHelper

    companion object {
        const val CURRENT_BUILD_TYPE = "current_build_type"
        const val EXTRA_CAMERA_MODE = "camera_mode"
        const val EXTRA_PHOTO_PATH = "photo_path"
        const val EXTRA_PHOTO_PATHS = "photo_paths"
        const val EXTRA_SUB_MODE = "sub_mode"
        const val EXTRA_OSS_URL = "oss_url"
        const val EXTRA_OSS_URLS = "oss_urls"
        const val EXTRA_IS_PAD = "is_pad"
        const val EXTRA_FULL_SCREEN = "full_screen"
        private const val REQUEST_CODE_CAMERA_PERMISSION = 1001
        private const val REQUEST_CODE_CROP = 1002
        private const val REQUEST_CODE_CROP_CROSS_PAGE = 1003
        private const val REQUEST_CODE_SELECT_PHOTO = 1004
        private const val REQUEST_CODE_SELECT_PHOTO_PERMISSION = 1005
        private const val MAX_MULTI_PAGE_IMAGES = 8
        private const val MAX_CROSS_PAGE_IMAGES = 3
        private const val TAG = "AiCameraActivity"

        /**
         * Returns an Intent rather than starting the activity; a non-numeric buildType falls back
         * to 2 (e.g. "3" gives 3, "abc" gives 2), and no mode is put, so onCreate uses
         * PHOTO_QUESTION.
         */
        fun start(context: Context, buildType: String, isPad: Boolean = false) =
            Intent(context, AiCameraActivity::class.java).apply {
                putExtra(CURRENT_BUILD_TYPE, buildType.toIntOrNull() ?: 2)
                putExtra(EXTRA_IS_PAD, isPad)
            }

        /**
         * The mode travels as its ordinal and is read back with CameraMode.values().getOrNull in
         * onCreate, so the enum order is part of the intent contract.
         */
        fun start(context: Context, mode: CameraMode, buildType: Int, isPad: Boolean = false) =
            Intent(context, AiCameraActivity::class.java).apply {
                putExtra(EXTRA_CAMERA_MODE, mode.ordinal)
                putExtra(CURRENT_BUILD_TYPE, buildType)
                putExtra(EXTRA_IS_PAD, isPad)
            }
    }

    internal var currentMode: CameraMode = CameraMode.PHOTO_QUESTION
    private var currentBuildType: Int = 2
    /**
     * Holds the ordinal of the overlay fragment's sub-tab and is compared against PhotoQuestion
     * and HomeworkCheck ordinals; it is re-read from the fragment on capture, on gallery click and
     * when a photo arrives.
     */
    internal var currentSubMode: Int = 0
    /**
     * Path of the latest camera photo; deletePicFile removes this file on retake or cancel, and it
     * is reset to null once handled.
     */
    private var currentPhotoPath: String? = null
    /**
     * Ensures the camera permission prompt is shown at most once per activity instance, even
     * though onStart runs the check every time.
     */
    private var cameraPermissionRequested = false
    private var isPad = false
    var isPreviewFullscreen = false
    /**
     * True when the current image came from the gallery, which makes deletePicFile keep the file;
     * capture sets it false and a gallery tap sets it true.
     */
    private var isSelectAlbum = true  // 是否走选择图片流程
    
    // OSS 上传 Helper
    internal val ossUploadHelper = OSSUploadHelper()
    /**
     * Collects paths for the two multi-image flows: raw photo paths in homework multi-page (capped
     * at MAX_MULTI_PAGE_IMAGES) and cropped paths in cross-page questions (capped at
     * MAX_CROSS_PAGE_IMAGES).
     */
    internal val croppedImageList: MutableList<String> = ArrayList()


    /**
     * Declaration order fixes tab positions, pager positions and the ordinals passed through
     * intents, so reordering the entries changes what every stored ordinal means; title is used as
     * the tab text.
     */
    enum class CameraMode(val title: String) {
        PHOTO_QUESTION("拍照答疑"),
        HOMEWORK_CHECK("作业检查"),
        AI_SPEAK("AI 讲题");
    }
    
    /**
     * Supplies one overlay fragment per CameraMode and keeps a position lookup, so the activity
     * can ask the visible overlay for its sub-tab position.
     */
    private inner class OverlayPagerAdapter(
        activity: AppCompatActivity
    ) : FragmentStateAdapter(activity) {
        /**
         * Only fragments built by createFragment land here; after the activity is recreated,
         * ViewPager2 restores pages without calling createFragment, so this map starts empty and
         * getFragment falls back to a search.
         */
        private val fragmentRefs: MutableMap<Int, BaseCameraOverlayFragment<*>> = mutableMapOf()

        override fun getItemCount(): Int = CameraMode.values().size

        override fun createFragment(position: Int): Fragment {
            // An out-of-range position falls back to PHOTO_QUESTION, so the when below always has
            // a mode.
            val mode = CameraMode.values().getOrNull(position) ?: CameraMode.PHOTO_QUESTION
            val fragment: BaseCameraOverlayFragment<*> = when (mode) {
                CameraMode.PHOTO_QUESTION -> PhotoQuestionOverlayFragment.newInstance(isPad)
                CameraMode.HOMEWORK_CHECK -> HomeworkOverlayFragment.newInstance()
                CameraMode.AI_SPEAK -> AISpeakOverlayFragment.newInstance(isPad)
            }
            fragment.tabModeListener = this@AiCameraActivity
            fragmentRefs[position] = fragment
            return fragment
        }

        fun getFragment(position: Int): BaseCameraOverlayFragment<*>? {
            return fragmentRefs[position] ?: findRestoredFragment(position)
        }

        /**
         * Returns the first fragment in the manager whose class matches the mode at this position,
         * or null when no such fragment exists yet or the position has no mode.
         */
        private fun findRestoredFragment(position: Int): BaseCameraOverlayFragment<*>? =
            supportFragmentManager.fragments.firstOrNull {
                when (CameraMode.values().getOrNull(position)) {
                    CameraMode.PHOTO_QUESTION -> it is PhotoQuestionOverlayFragment
                    CameraMode.HOMEWORK_CHECK -> it is HomeworkOverlayFragment
                    CameraMode.AI_SPEAK -> it is AISpeakOverlayFragment
                    null -> false
                }
            } as? BaseCameraOverlayFragment<*>
    }

    /**
     * 子模式切换回调
     */
    override fun invoke(position: Int, title: String) {
        // Re-selecting the sub-tab already recorded returns early, so images collected for that
        // sub-mode are not cleared.
        if (currentSubMode == position) return
        LogUtil.d(TAG, "Sub-mode changed in mode $currentMode: position=$position, title=$title")

        // 重置裁剪，详见 clearCroppedImages() 注释
        clearCroppedImages()
        currentSubMode = position
        // Sub-mode changes always re-enable the gallery button, since handleBtnGallery has no
        // condition.
        handleBtnGallery()
        // Update UI based on mode and sub-mode if necessary
        when (currentMode) {
            CameraMode.PHOTO_QUESTION -> {
                when (currentSubMode) {
                    PhotoQuestion.SINGLE_QUESTION.ordinal -> {
                    }
                    PhotoQuestion.WHOLE_PAGE.ordinal -> {
                    }
                    PhotoQuestion.CROSS_PAGE_QUESTION.ordinal -> {
                    }
                }
            }
            CameraMode.HOMEWORK_CHECK -> {
                when (currentSubMode) {
                    HomeworkCheck.SINGLE_PAGE.ordinal -> {
                    }
                    HomeworkCheck.MUTI_PAGE.ordinal -> {
                    }
                }
            }
            else -> {}
        }
    }
    
    /**
     * Get current photo type for reporting
     */
    fun getCurrentPhotoType(): PhotoType {
        // Maps each main mode one-to-one to the reporting type; the sub-mode is ignored here.
        return when (currentMode) {
            CameraMode.PHOTO_QUESTION -> PhotoType.PHOTO_QUESTION
            CameraMode.HOMEWORK_CHECK -> PhotoType.HOMEWORK_CHECK
            CameraMode.AI_SPEAK -> PhotoType.AI_SPEAK
        }
    }
    
    /**
     * Get current photo detail for reporting
     */
    fun getCurrentPhotoDetail(): PhotoDetail {
        // An unknown sub-mode ordinal falls back to the single-item detail of its mode, e.g.
        // sub-mode 5 under HOMEWORK_CHECK reports SINGLE_PAGE.
        return when (currentMode) {
            CameraMode.PHOTO_QUESTION -> {
                when (currentSubMode) {
                    PhotoQuestion.SINGLE_QUESTION.ordinal -> PhotoDetail.SINGLE_QUESTION
                    PhotoQuestion.WHOLE_PAGE.ordinal -> PhotoDetail.WHOLE_PAGE
                    PhotoQuestion.CROSS_PAGE_QUESTION.ordinal -> PhotoDetail.CROSS_PAGE
                    else -> PhotoDetail.SINGLE_QUESTION
                }
            }
            CameraMode.HOMEWORK_CHECK -> {
                when (currentSubMode) {
                    HomeworkCheck.SINGLE_PAGE.ordinal -> PhotoDetail.SINGLE_PAGE
                    HomeworkCheck.MUTI_PAGE.ordinal -> PhotoDetail.MULTI_PAGE
                    else -> PhotoDetail.SINGLE_PAGE
                }
            }
            CameraMode.AI_SPEAK -> PhotoDetail.AI_SPEAK
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        MethodAgent.ActivityManager(this,0)
        // 在 super.onCreate 之前读取 intent 参数，确保视图初始化时能用到
        isPad = intent.getBooleanExtra(EXTRA_IS_PAD, false)
        // Pad 横屏，手机竖屏
        requestedOrientation = if (isPad) {
            ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        } else {
            ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        // Orientation is set before super.onCreate. setupWindow calls requestFeature, which must
        // come before setContentView.
        // Pages restored by the pager skip createFragment, so the listener is also set on attach.
        supportFragmentManager.addFragmentOnAttachListener { _, fragment ->
            (fragment as? BaseCameraOverlayFragment<*>)?.tabModeListener = this
        }
        super.onCreate(savedInstanceState)
        setupWindow()
        setContentView(R.layout.activity_ai_camera)
        // An ordinal outside the enum, such as 5, falls back to PHOTO_QUESTION on the next lines;
        // a missing extra gives PHOTO_QUESTION too.
        val modeOrdinal = intent.getIntExtra(EXTRA_CAMERA_MODE, CameraMode.PHOTO_QUESTION.ordinal)
        currentBuildType = intent.getIntExtra(CURRENT_BUILD_TYPE, 2)
        currentMode = CameraMode.values().getOrNull(modeOrdinal) ?: CameraMode.PHOTO_QUESTION
        isPreviewFullscreen = intent.getBooleanExtra(EXTRA_FULL_SCREEN, false)
        // Pad always uses the full-screen preview, whatever the intent asked for.
        if (isPad) isPreviewFullscreen = true
        imageAdapter = ImageAdapter(ArrayList(),null)
        // The build type read from the intent is stored on CameraPictureRequest and passed to
        // ImageReportManager before any view or camera work begins.
        CameraPictureRequest.currentEnv = currentBuildType
        
        // 初始化 ImageReportManager
        ImageReportManager.init(currentBuildType, javaClass.simpleName, this)
        
        // Order matters: initViews binds textureView and rootLayout, which initCameraHelper and
        // applyPreviewFullscreen need; initTabLayout needs the views and creates the adapter that
        // later overlay lookups use.
        initViews()
        initCameraHelper()
        initTabLayout()
        initListeners()
        applyPreviewFullscreen(isPreviewFullscreen)
    }

    /**
     * Draws edge to edge with transparent status and navigation bars, hides navigation with sticky
     * immersive mode, and lays content out under the bars, which is why the back button margin is
     * padded later.
     */
    private fun setupWindow() {
        window.requestFeature(Window.FEATURE_NO_TITLE)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = Color.TRANSPARENT
        window.navigationBarColor = Color.TRANSPARENT
        window.decorView.systemUiVisibility = (
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
        )
    }



    private fun initViews() {
        rootLayout = findViewById(R.id.root_layout)
        textureView = findViewById(R.id.texture_view)
        btnCapture = findViewById(R.id.btn_capture)
        btnFlash = findViewById(R.id.btn_flash)
        btnBack = findViewById(R.id.btn_back)
        btnGallery = findViewById(R.id.btn_gallery)
        tabMode = findViewById(R.id.tab_mode)
        viewPagerOverlay = findViewById(R.id.viewpager_overlay)
        bottomBarBg = findViewById(R.id.bottom_bar_bg)
        flThumbnail = findViewById(R.id.fl_thumbnail)
        ivImageCount = findViewById(R.id.iv_image_count)
        btnSolve = findViewById(R.id.btn_solve)
        


        // 状态栏适配
        val btnBackLayoutParams = btnBack.layoutParams as ViewGroup.MarginLayoutParams
        // Adds the status bar height to the layout's top margin because the content is laid out
        // under the status bar; running this twice would add it twice.
        btnBackLayoutParams.topMargin += ScreenUtil.getStatusBarHeight(this)
        btnBack.layoutParams = btnBackLayoutParams

        // Pad (横屏) 适配
        if (isPad) {
            // Cloning rootLayout keeps every existing constraint, so only the flash and capture
            // constraints changed below differ when applied.
            val constraintSet = ConstraintSet()
            constraintSet.clone(rootLayout)

            // 1. 闪光灯置于右上角
            constraintSet.clear(R.id.btn_flash, ConstraintSet.BOTTOM)
            constraintSet.clear(R.id.btn_flash, ConstraintSet.START)
            constraintSet.clear(R.id.btn_flash, ConstraintSet.END)
            
            constraintSet.connect(R.id.btn_flash, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
            constraintSet.connect(R.id.btn_flash, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
            
            // 状态栏高度 + 闪光灯向下平移2dp
            val statusBarHeight = ScreenUtil.getStatusBarHeight(this)
            // Example: a 72 px status bar plus 2 dp at density 3 (6 px) gives a top margin of 78
            // px.
            val flashMarginTop = (statusBarHeight + TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2f, resources.displayMetrics)).toInt()
            val flashMarginEnd = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16f, resources.displayMetrics).toInt()
            
            constraintSet.setMargin(R.id.btn_flash, ConstraintSet.TOP, flashMarginTop)
            constraintSet.setMargin(R.id.btn_flash, ConstraintSet.END, flashMarginEnd)

            // 2. 快门：上边接选项卡底部，下边接父布局底部，上下边距均为12dp
            constraintSet.connect(R.id.btn_capture, ConstraintSet.TOP, R.id.tab_mode, ConstraintSet.BOTTOM)
            constraintSet.connect(R.id.btn_capture, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
            
            // For example, 12 dp at density 2 becomes 24 px, used for both the top and bottom gaps
            // of the shutter.
            val marginInDp = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12f, resources.displayMetrics).toInt()
            constraintSet.setMargin(R.id.btn_capture, ConstraintSet.TOP, marginInDp)
            constraintSet.setMargin(R.id.btn_capture, ConstraintSet.BOTTOM, marginInDp)
            
            // applyPreviewFullscreen later clones rootLayout again, so these pad constraints are
            // kept when the preview constraints are applied.
            constraintSet.applyTo(rootLayout)

            // 3. 选项卡高度调整为40dp
            val tabLp = tabMode.layoutParams
            tabLp.height = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40f, resources.displayMetrics).toInt()
            tabMode.layoutParams = tabLp

            // 4. 相册按钮背景

            btnGallery.background = ContextCompat.getDrawable(this, R.drawable.bg_image_library_pad)
        }

        screenWidth = ScreenUtil.getScreenWidth(this)

        // Hide flash button if not supported
        if (!isFlashSupported()) {
            btnFlash.visibility = View.GONE
        }
    }

    private fun initCameraHelper() {
        cameraHelper = CameraHelper(this, textureView).apply {
            setCallback(this@AiCameraActivity)
        }
        // Captured photos go to an ai_camera folder in the app cache, created here if it does not
        // exist.
        val outputDir = File(cacheDir, "ai_camera")
        if (!outputDir.exists()) {
            outputDir.mkdirs()
        }
        cameraHelper.setOutputDirectory(outputDir)
    }

    private fun initTabLayout() {
        // The adapter is assigned before any tab is selected, so the setCurrentItem call below
        // targets a page the pager can create.
        overlayPagerAdapter = OverlayPagerAdapter(this)
        viewPagerOverlay.adapter = overlayPagerAdapter

        // The first tab added is auto-selected and the initial select happens before the listener
        // is attached, so the startup selection never runs the clear-images path in onTabSelected.
        CameraMode.values().forEach {
            tabMode.addTab(tabMode.newTab().setText(it.title))
        }
        viewPagerOverlay.setCurrentItem(currentMode.ordinal, false)
        // Swiping is disabled, so the mode changes only through the tab strip.
        viewPagerOverlay.isUserInputEnabled = false
        tabMode.getTabAt(currentMode.ordinal)?.select()
        // Tab widths are zero until layout, so the initial centring is posted to the next
        // animation frame.
        tabMode.postOnAnimation { setupInitialTabPosition() }

        tabMode.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.let {
                    // Switches the overlay page and animates the strip; images are cleared only
                    // when the main mode really changes, so re-selecting the current tab keeps
                    // them.
                    viewPagerOverlay.setCurrentItem(it.position, false)
                    animateTabToCenter(it.position)
                    val newMode = CameraMode.values().getOrNull(it.position) ?: CameraMode.PHOTO_QUESTION
                    if (currentMode != newMode) {
                        currentMode = newMode
                        clearCroppedImages()
                        onModeChanged(newMode)
                    }
                    handleBtnGallery()
                    updateTabStyle(it, true)
                }
            }
            override fun onTabUnselected(tab: TabLayout.Tab?) {
                updateTabStyle(tab, false)
            }
            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })

        // Styles the startup tab, which was selected before the listener was attached and so got
        // no onTabSelected call.
        updateTabStyle(tabMode.getTabAt(tabMode.selectedTabPosition), true)
    }

    /**
     * Finds the TextView inside the tab's view and switches its typeface between bold and normal;
     * fake bold is turned off so only the bold typeface controls the weight.
     */
    fun updateTabStyle(tab: TabLayout.Tab?, isSelected: Boolean) {
        val view = tab?.view ?: return
        for (i in 0 until view.childCount) {
            val child = view.getChildAt(i)
            if (child is TextView) {
                child.typeface = if (isSelected) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
                child.paint.isFakeBoldText = false
                child.invalidate()
            }
        }
    }

    private fun initListeners() {
        // A capture disables the shutter until the outcome is handled (photo error, retake,
        // cancelled cross-page crop, added multi-page image, and so on); the sub-mode is taken
        // from the overlay at press time.
        btnCapture.setOnClickListener {
            if (popWindow?.isShowing == true) {
                popWindow?.dismiss()
                popWindow = null
            }
            // Marks the coming image as a camera photo, so deletePicFile may remove it on retake
            // or cancel.
            isSelectAlbum = false
            currentSubMode = getCurrentOverlayFragment()?.getCurrentTabPosition() ?: 0
            btnCapture.isEnabled = false
            cameraHelper.takePhoto()
        }

        btnFlash.setOnClickListener {
            // toggleFlash returns the new flash state, which picks the icon.
            val isOn = cameraHelper.toggleFlash()
            updateFlashIcon(isOn)
        }

        btnBack.setOnClickListener {
            finish()
        }

        btnGallery.setOnClickListener {
            // A disabled shutter means a capture or upload is in progress, so gallery taps are
            // ignored until it is enabled again.
            if (!btnCapture.isEnabled) return@setOnClickListener
            isSelectAlbum = true
            requestPermission()

        }
    }
    /**
     * In full screen the preview reaches the bottom of the parent under a transparent bar;
     * otherwise it stops at guideline_bottom above a coloured bar. In both cases the overlay pager
     * ends at the guideline.
     */
    private fun applyPreviewFullscreen(fullscreen: Boolean) {
        val constraintSet = ConstraintSet()
        constraintSet.clone(rootLayout)
        if (fullscreen) {
            constraintSet.connect(R.id.texture_view, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
            constraintSet.connect(R.id.viewpager_overlay, ConstraintSet.BOTTOM, R.id.guideline_bottom, ConstraintSet.TOP)
            bottomBarBg.setBackgroundColor(Color.TRANSPARENT)
        } else {
            constraintSet.connect(R.id.texture_view, ConstraintSet.BOTTOM, R.id.guideline_bottom, ConstraintSet.TOP)
            constraintSet.connect(R.id.viewpager_overlay, ConstraintSet.BOTTOM, R.id.guideline_bottom, ConstraintSet.TOP)
            bottomBarBg.setBackgroundColor(ContextCompat.getColor(this, R.color.ai_camera_bar_bg))
        }
        constraintSet.applyTo(rootLayout)
    }


    /**
     * Changes only the mode field and the overlay page, and returns early when the mode is
     * unchanged; unlike onTabSelected it does not touch the tabs, the images or the gallery
     * button.
     */
    private fun switchMode(mode: CameraMode) {
        if (currentMode == mode) return
        currentMode = mode
        viewPagerOverlay.setCurrentItem(mode.ordinal, false)
        onModeChanged(mode)
    }

    private fun onModeChanged(mode: CameraMode) {
        when (mode) {
            CameraMode.PHOTO_QUESTION -> {
                // 如果需要手动控制，这里可以重置或更新状态
            }
            CameraMode.HOMEWORK_CHECK -> {
                // 作业检查模式
            }
            CameraMode.AI_SPEAK -> {
                // AI讲题模式
            }
        }
    }

    /**
     * 获取当前模式的 Overlay Fragment
     */
    fun getCurrentOverlayFragment(): BaseCameraOverlayFragment<*>? {
        // This returns null for a page ViewPager2 has neither created nor restored yet.
        return overlayPagerAdapter.getFragment(currentMode.ordinal)
    }

    /**
     * 获取指定模式的 Overlay Fragment
     */
    @Suppress("UNCHECKED_CAST")
    fun <T : BaseCameraOverlayFragment<*>> getOverlayFragment(mode: CameraMode): T? {
        // The cast is unchecked because T is erased, so the caller must ask for the fragment class
        // that matches mode; a mismatched type is not caught here but fails where the result is
        // used.
        return overlayPagerAdapter.getFragment(mode.ordinal) as? T
    }

    override fun onStart() {
        // Each start tries to open the camera and each stop closes it, so the camera is held only
        // while the activity is visible.
        MethodAgent.ActivityManager(this,1)
        super.onStart()
        checkPermissionAndOpenCamera()
    }

    override fun onStop() {
        super.onStop()
        cameraHelper.closeCamera()
    }


    override fun onDestroy() {
        // The popup is dismissed before super.onDestroy so its window is not left attached to a
        // finishing activity; cancelling job stops coroutines, and camera and uploads are released
        // after.
        popWindow?.dismiss()
        popWindow = null
        super.onDestroy()
        job.cancel()
        cameraHelper.release()
        ossUploadHelper.cancel()
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // CameraHelper sees every touch first; only events it does not consume reach the default
        // activity handling.
        return if (cameraHelper.onTouchEvent(event)) {
            true
        } else {
            super.onTouchEvent(event)
        }
    }

    /**
     * Opens the camera at once if permission is already granted; otherwise it asks once, and a
     * denial finishes the activity. Later onStart calls after the first request do nothing when
     * permission is still missing.
     */
    private fun checkPermissionAndOpenCamera() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
            == PackageManager.PERMISSION_GRANTED) {
            cameraHelper.openCamera()
        } else if (!cameraPermissionRequested) {
            // 只在第一次请求权限
            cameraPermissionRequested = true
            // 使用 XesPermission 请求相机权限
            val title = getString(R.string.permission_permission_camera)
            // Inserts the camera permission name into the permission_to_apply_for template to
            // build the explanation text.
            val description = String.format(
                getString(R.string.permission_to_apply_for),
                getString(R.string.permission_permission_camera)
            )
            val appDesc = getString(R.string.permission_camera_intro)
            
            XesPermission.requestPermission(
                this,
                PermissionBean(
                    Manifest.permission.CAMERA,
                    title,
                    description,
                    appDesc
                ),
                object : XesPermissionGrantedCallback {
                    override fun call() {
                        cameraHelper.openCamera()
                    }
                },
                object : XesPermissionDeniedCallback {
                    override fun call(isAlwaysDenied: Boolean) {
                        LogUtil.i(TAG, "[XesPermission] Camera denied, isAlwaysDenied=$isAlwaysDenied")
                        finish()
                    }
                },
                true,
                true
            )
        }
    }

    /**
     * App 内部选择相册逻辑
     */
    private fun requestPermission() {
        // Mode and sub-mode are refreshed from the tab strip and overlay because the picker limit
        // here and the result handling in onActivityResult both depend on them.
        currentMode = CameraMode.values().getOrNull(tabMode.selectedTabPosition) ?: CameraMode.PHOTO_QUESTION
        currentSubMode = getCurrentOverlayFragment()?.getCurrentTabPosition() ?: 0
        // 1. 获取需要申请的权限
        val permissionList = PhotoMutiSelectUtil.getMainPermissions()
        val permissionsToRequest = mutableListOf<String>()
        for (perm in permissionList) {
            if (ContextCompat.checkSelfPermission(this, perm) != PackageManager.PERMISSION_GRANTED) {
                permissionsToRequest.add(perm)
            }
        }

        if (permissionsToRequest.isEmpty()) {
            // 已有权限，直接去选择
            val maxNum = if (currentMode == CameraMode.HOMEWORK_CHECK && currentSubMode == HomeworkOverlayFragment.HomeworkCheck.MUTI_PAGE.ordinal) {
                MAX_MULTI_PAGE_IMAGES - croppedImageList.size
            } else {
                1
            }
            
            // Reached only when 8 or more images are already held in multi-page mode; the picker
            // is not opened.
            if (maxNum <= 0) {
                Toast.makeText(this, "图片数量已达上限", Toast.LENGTH_SHORT).show()
                return
            }
            
            PhotoMutiSelectUtil.selectPhoto(this, maxNum, REQUEST_CODE_SELECT_PHOTO)
        } else {
            // 申请权限
            ActivityCompat.requestPermissions(this, permissionsToRequest.toTypedArray(), REQUEST_CODE_SELECT_PHOTO_PERMISSION)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == REQUEST_CODE_SELECT_PHOTO_PERMISSION) {
             // 简单判断是否都批准了
             val allGranted = grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }
             if (allGranted) {
                // After the grant the picker opens with a limit of one picture.
                PhotoMutiSelectUtil.selectPhoto(this, 1, REQUEST_CODE_SELECT_PHOTO)
             } else {
                // 权限被拒绝
                Toast.makeText(this, "需要相册权限才能选择图片", Toast.LENGTH_SHORT).show()
             }
        }
    }

    private fun isFlashSupported(): Boolean {
        return packageManager.hasSystemFeature(android.content.pm.PackageManager.FEATURE_CAMERA_FLASH)
    }

    private fun updateFlashIcon(isOn: Boolean) {
        val iconRes = if (isOn) R.drawable.ic_flash_on else R.drawable.ic_flash_off
        btnFlash.setImageResource(iconRes)
    }

    private fun setupInitialTabPosition() {
        // The TabLayout's first child holds the tab views; if layout has not produced them the
        // method returns without positioning.
        val tabStrip = tabMode.getChildAt(0) as? ViewGroup ?: return
        val firstTab = tabStrip.getChildAt(0) ?: return
        val firstTabWidth = firstTab.width

        // 首次校准位置到绝对屏幕中轴
        val initialTranslationX = (screenWidth / 2f) - (firstTabWidth / 2f)
        tabMode.translationX = initialTranslationX

        // For any other starting mode, the translation is replaced by the one that centres that
        // tab.
        if (currentMode.ordinal != 0) {
            moveTabToCenter(currentMode.ordinal)
        }
        // Makes the strip fully opaque once it is positioned.
        tabMode.alpha = 1f
    }

    private fun calculateTranslationX(position: Int): Float {
        val tabStrip = tabMode.getChildAt(0) as? ViewGroup ?: return 0f
        val targetTab = tabStrip.getChildAt(position) ?: return 0f
        // Tab left is relative to the strip. Example: left 400 and width 200 give a centre of 500,
        // so with screenWidth 1080 the strip shifts by 540 - 500 = 40 px.
        val targetCenterX = targetTab.left + targetTab.width / 2f
        return (screenWidth / 2f) - targetCenterX
    }

    private fun moveTabToCenter(position: Int) {
        tabMode.translationX = calculateTranslationX(position)
    }

    private fun animateTabToCenter(position: Int) {
        val targetTranslationX = calculateTranslationX(position)
        // Same target as moveTabToCenter, but animated over 200 ms when the user changes tabs.
        tabMode.animate()
            .translationX(targetTranslationX)
            .setDuration(200)
            .start()
    }

    override fun onCameraOpened() {
    }

    override fun onCameraClosed() {
    }

    override fun onCameraError(error: String) {
        // Posted to the UI thread so the toast and finish run on the main thread whichever thread
        // reports the error; any camera error closes the screen.
        runOnUiThread {
            Toast.makeText(this, error, Toast.LENGTH_SHORT).show()
            finish()
        }
    }

    override fun onPhotoTaken(file: File) {
        runOnUiThread {
            currentPhotoPath = file.absolutePath
            // The sub-mode is read again when the photo arrives, so routing follows the overlay's
            // tab at that moment.
            currentSubMode = getCurrentOverlayFragment()?.getCurrentTabPosition() ?: 0
            LogUtil.d("TAG:currentMode=$currentMode,currentSubMode=$currentSubMode,currentPhotoPath=$currentPhotoPath")
            // Routing: single question and AI_SPEAK go to the crop screen with REQUEST_CODE_CROP,
            // cross-page goes to crop with its own code, whole page and homework single page
            // upload directly, and homework multi-page keeps the raw photo.
            when (currentMode) {
                CameraMode.PHOTO_QUESTION -> {
                    when (currentSubMode) {
                        PhotoQuestion.SINGLE_QUESTION.ordinal -> {
                            // 单独题目 跳转到裁剪页面处理
                            val intent = PhotoCropActivity.start(
                                this,
                                file.absolutePath,
                                isPad,
                                currentMode.ordinal,
                                currentSubMode
                            )
                            startActivityForResult(intent, REQUEST_CODE_CROP)
                        }
                        PhotoQuestion.WHOLE_PAGE.ordinal -> {
                            // 整页作业 直接返回
                            uploadAndReturn(file.absolutePath)
                        }
                        PhotoQuestion.CROSS_PAGE_QUESTION.ordinal -> {
                            // Example: with 3 cropped images already held, a fourth shot shows the
                            // limit toast and only re-enables the shutter.
                            if (croppedImageList.size >= MAX_CROSS_PAGE_IMAGES) {
                                Toast.makeText(this, "最多拍摄${MAX_CROSS_PAGE_IMAGES}张图片", Toast.LENGTH_SHORT).show()
                                btnCapture.isEnabled = true
                                return@runOnUiThread
                            }
                            val intent = PhotoCropActivity.start(
                                this,
                                file.absolutePath,
                                isPad,
                                currentMode.ordinal,
                                currentSubMode
                            )
                            startActivityForResult(intent, REQUEST_CODE_CROP_CROSS_PAGE)
                        }
                    }
                }
                CameraMode.HOMEWORK_CHECK -> {
                    when (currentSubMode) {
                        HomeworkCheck.SINGLE_PAGE.ordinal -> {
                            // 单页作业
                            uploadAndReturn(file.absolutePath)
                        }
                        HomeworkCheck.MUTI_PAGE.ordinal -> {
                            // 多页作业
                            if (croppedImageList.size >= MAX_MULTI_PAGE_IMAGES) {
                                Toast.makeText(this, "最多拍摄${MAX_MULTI_PAGE_IMAGES}张图片", Toast.LENGTH_SHORT).show()
                                btnCapture.isEnabled = true
                                return@runOnUiThread
                            }
                            // Multi-page homework skips cropping and stores the uncropped photo
                            // path, then the shutter is enabled for the next page.
                            croppedImageList.add(file.absolutePath)
                            updateThumbnail()
                            btnCapture.isEnabled = true
                        }
                    }
                }
                CameraMode.AI_SPEAK -> {
                    val intent = PhotoCropActivity.start(
                        this,
                        file.absolutePath,
                        isPad,
                        currentMode.ordinal,
                        currentSubMode
                    )
                    startActivityForResult(intent, REQUEST_CODE_CROP)
                }
            }
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        LogUtil.d("TAG:requestCode=$requestCode,resultCode=$resultCode")
        // Result code 2 from the crop screen means retake. For REQUEST_CODE_CROP a cancel closes
        // this activity too, while a cross-page cancel only drops the current photo and keeps
        // earlier images.
        when (requestCode) {
            REQUEST_CODE_CROP -> {
                when (resultCode) {
                    RESULT_OK -> {
                        returnPhotoDirectly(data)
                    }
                    RESULT_CANCELED -> {
                        handleCropCanceled()
                    }
                    // 重拍
                    2 -> {
                        handleRetake()
                    }
                }
            }
            REQUEST_CODE_CROP_CROSS_PAGE -> {
                when (resultCode) {
                    RESULT_OK -> {
                        handleMultiImageCropResult(data)
                    }
                    RESULT_CANCELED -> {
                        btnCapture.isEnabled = true
                        deletePicFile()
                        currentPhotoPath = null
                    }
                    // 重拍
                    2 -> {
                        handleRetake()
                    }
                }
            }
            REQUEST_CODE_SELECT_PHOTO -> {
                if (resultCode == RESULT_OK) {
                    // An empty or null selection leaves everything unchanged.
                    val selectI = PhotoMutiSelectUtil.getSelectPhotoResultLocalMedia(data)
                    
                    if (!selectI.isNullOrEmpty()) {
                        // 作业多页或跨页题时按多图处理
                        val isMultiPageMode = (currentMode == CameraMode.HOMEWORK_CHECK && 
                                             currentSubMode == HomeworkCheck.MUTI_PAGE.ordinal) ||
                                            (currentMode == CameraMode.PHOTO_QUESTION && 
                                             currentSubMode == PhotoQuestion.CROSS_PAGE_QUESTION.ordinal)
                        
                        Toast.makeText(this, "正在处理图片...", Toast.LENGTH_SHORT).show()

                        // processSelectedMedia runs on the IO dispatcher inside scope with a copy
                        // of the selection and the flag wrapped in a BooleanRef, so cancelling job
                        // in onDestroy also cancels it.
                        scope.launch(Dispatchers.IO) {
                            processSelectedMedia(ArrayList<com.luck.picture.lib.entity.LocalMedia?>(selectI), Ref.BooleanRef().apply { element = isMultiPageMode })
                        }
                    }
                }
            }
        }
    }

    /**
     * 处理相册按钮点击状态
     */
    private fun handleBtnGallery() {
        // Has no condition: every caller re-enables the gallery button.
        setGalleryEnabled(true)
    }

    /**
     * 设置相册按钮启用/禁用状态和颜色
     * @param enabled 是否启用
     */
    internal fun setGalleryEnabled(enabled: Boolean) {
        // Enabled uses the COLOR_FFFFFF tint and disabled the COLOR_30FFFFFF tint; the enabled
        // flag itself is what blocks clicks.
        val colorRes = if (enabled) {
            R.color.COLOR_FFFFFF
        } else {
            R.color.COLOR_30FFFFFF
        }
        val color = ContextCompat.getColor(this, colorRes)
        btnGallery.imageTintList = ColorStateList.valueOf(color)
        btnGallery.isEnabled = enabled
    }

    /**
     * 重拍处理
     */
    private fun handleRetake() {
        btnCapture.isEnabled = true
        setGalleryEnabled(true)
        cameraHelper.resumePreview()
        deletePicFile()
        currentPhotoPath = null
    }

    /**
     * 处理裁剪取消
     */
    private fun handleCropCanceled() {
        deletePicFile()
        setResult(RESULT_CANCELED)
        finish()
    }

    /**
     * 删除图片文件
     */
    private fun deletePicFile(){
        // Gallery images belong to the user, so only files captured by this screen are deleted; a
        // null path deletes nothing.
        if (isSelectAlbum){
            return
        }
        currentPhotoPath?.let {
            File(it).delete()
        }
    }
    /**
     * Appends the path from the crop screen's cropped_path extra and makes capture and gallery
     * available again; an empty or missing path changes nothing.
     */
    private fun handleMultiImageCropResult(data: Intent?) {
        val croppedPath = data?.getStringExtra("cropped_path")
        if (!croppedPath.isNullOrEmpty()) {
            croppedImageList.add(croppedPath)
            updateThumbnail()
            btnCapture.isEnabled = true
            setGalleryEnabled(true)
            currentPhotoPath = null
        }
    }
 

    /**
     * 更新缩略图显示
     */
    internal fun updateThumbnail() {
        // An empty list hides only the thumbnail here; clearCroppedImages is what also hides the
        // badge and solve button.
        if (croppedImageList.isEmpty()) {
            flThumbnail.visibility = View.GONE
            return
        }
        flThumbnail.visibility = View.VISIBLE
        // The thumbnail shows the newest image, loaded by Glide with a centre crop, while the
        // badge shows the total count.
        val lastImagePath = croppedImageList.last()
        Glide.with(this)
            .load(File(lastImagePath))
            .centerCrop()
            .into(flThumbnail)
        ivImageCount.visibility = View.VISIBLE

        ivImageCount.badgeNumber = croppedImageList.size
        ivImageCount.badgePosition = BPCommonIcon.BadgePosition.TOP_END
        btnSolve.visibility = View.VISIBLE
        
        // 设置讲题按钮点击事件
        btnSolve.setOnClickListener {
            if (popWindow?.isShowing == true) {
                popWindow?.dismiss()
                popWindow = null
            }
            onSolveButtonClick()
        }
        
        // Tapping the thumbnail toggles the popup: an open popup is closed, otherwise a new one is
        // shown; with an empty list showBottomPop returns null.
        flThumbnail.setOnClickListener { 
            if (popWindow?.isShowing == true) {
                popWindow?.dismiss()
                popWindow = null
                return@setOnClickListener
            }
            popWindow = showBottomPop(tabMode)
        }
    }
    
    /**
     * 清空所有图片列表和 UI 状态。
     *
     * 重置条件：
     * - 切换主模式（CameraMode）时
     * - 切换子模式（sub-tab）时
     * - 在预览弹窗中删除了最后一张图片时
     */
    private fun clearCroppedImages() {
        // Only the in-memory list and the UI are reset; files on disk are not deleted.
        croppedImageList.clear()
        flThumbnail.visibility = View.GONE
        ivImageCount.visibility = View.GONE
        ivImageCount.badgeNumber = null
        btnSolve.visibility = View.GONE
        btnCapture.isEnabled = true  // 恢复拍摄
    }

    private fun onSolveButtonClick() {
        if (croppedImageList.isEmpty()) {
            Toast.makeText(this, "请先拍摄图片", Toast.LENGTH_SHORT).show()
            return
        }
        // Solve, shutter and gallery are all disabled and the preview is frozen while the upload
        // runs.
        btnSolve.isEnabled = false
        btnCapture.isEnabled = false
        setGalleryEnabled(false)
        Toast.makeText(this, "正在上传图片...", Toast.LENGTH_SHORT).show()
        cameraHelper.freezePreview()
        // A copy of the list is uploaded, so later edits to croppedImageList do not change the
        // batch in flight.
        uploadMultipleImages(croppedImageList.toList())
    }
    
    /**
     * 上传多张图片到OSS并依次返回
     */
    private fun uploadMultipleImages(imagePaths: List<String>) {
        // Builds a MultipleImagesUploadTask with a fresh IntRef (element 0), the path list, an
        // empty mutable list and the type and detail computed now, then runs it.
        MultipleImagesUploadTask(this, Ref.IntRef(), imagePaths, mutableListOf(),
            getCurrentPhotoType(), getCurrentPhotoDetail()).invoke()
    }
    
    /**
     * 依次返回多张图片的本地路径和OSS URL
     */
    internal fun returnMultiplePhotos(localPaths: List<String>, ossUrls: List<String>) {
        LogUtil.d(TAG, "[Result] Mode=$currentMode | SubMode=$currentSubMode | Paths=$localPaths | OSS=$ossUrls")
        val resultIntent = Intent().apply {
            putStringArrayListExtra(EXTRA_PHOTO_PATHS, ArrayList(localPaths))
            putStringArrayListExtra(EXTRA_OSS_URLS, ArrayList(ossUrls))
            putExtra(EXTRA_CAMERA_MODE, currentMode.ordinal)
            putExtra(EXTRA_SUB_MODE, currentSubMode)
        }
        setResult(RESULT_OK, resultIntent)
        finish()
    }
    
    /**
     * 直接返回裁剪后的图片（不上传）
     */
    private fun returnPhotoDirectly(data: Intent?) {
        // Reads the cropped_path and oss_url extras set by the crop screen; without a path nothing
        // is returned and the activity stays open.
        val croppedPath = data?.getStringExtra("cropped_path")
        val ossUrl = data?.getStringExtra("oss_url") // PhotoCropActivity 返回的 OSS 地址
        if (!croppedPath.isNullOrEmpty()) {
            LogUtil.d(TAG, "[Result] Mode=$currentMode | SubMode=$currentSubMode | Path=$croppedPath | OSS=$ossUrl")
            val resultIntent = Intent().apply {
                putExtra(EXTRA_PHOTO_PATH, croppedPath)
                putExtra(EXTRA_CAMERA_MODE, currentMode.ordinal)
                putExtra(EXTRA_SUB_MODE, currentSubMode)
                // ossUrl may be null, and is then put as a null extra.
                putExtra(EXTRA_OSS_URL, ossUrl)
            }
            setResult(RESULT_OK, resultIntent)
            finish()
        }
    }

    /**
     * 上传到OSS并返回结果
     */
    private fun uploadAndReturn(filePath: String) {
        // 禁用拍摄按钮，显示上传中状态
        btnCapture.isEnabled = false
        // Input is disabled and the preview frozen before uploading, so no second photo can start
        // while this one is in flight.
        setGalleryEnabled(false)
        cameraHelper.freezePreview()
        val context: Context = this

        Toast.makeText(context, "正在处理...", Toast.LENGTH_SHORT).show()
        
        // Type and detail are taken before the upload starts, so the callback reports the mode
        // active at that moment even if the tab changes during the upload.
        val photoType = getCurrentPhotoType()
        val photoDetail = getCurrentPhotoDetail()
        
        ossUploadHelper.upload(context, filePath, UploadAndReturnCallback(this, photoType, photoDetail))
    }

    override fun onPhotoError(error: String) {
        // Restores the ready state after a failed capture: live preview, shutter and gallery
        // enabled, and the error shown.
        runOnUiThread {
            cameraHelper.resumePreview()
            btnCapture.isEnabled = true
            setGalleryEnabled(true)
            Toast.makeText(this, error, Toast.LENGTH_SHORT).show()
        }
    }
    override fun onResume() {
        MethodAgent.ActivityManager(this,2)
        super.onResume()

    }
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        MethodAgent.ActivityManager(this,3)
        super.onWindowFocusChanged(hasFocus)
    }
    private fun showBottomPop(anchorView: View): PopupWindow? {
        // With no images there is nothing to preview and no popup is created.
        if (croppedImageList.isEmpty()) return null

        val inflater = LayoutInflater.from(this)
        val contentView = inflater.inflate(R.layout.pop_recycler_view, null)
        val rv = contentView.findViewById<RecyclerView>(R.id.rv_images)

        rv.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)

        if (rv.itemDecorationCount == 0) {
            rv.addItemDecoration(SideSpaceItemDecoration(this, 12))
        }

        // The popup is 128 dp tall; e.g. at density 3 that is 384 px, a value also used for the
        // vertical position below.
        val popupHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 128f, resources.displayMetrics).toInt()

        // 宽度匹配屏幕，高度为固定像素值
        val popupWindow = PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, popupHeight, false)

        if (isPad) {
            contentView.setBackgroundColor(Color.TRANSPARENT)
            popupWindow.setBackgroundDrawable(null)
        }
        
        // 使用 toMutableList 创建适配器列表，不直接修改 croppedImageList
        val adapterList = croppedImageList.toMutableList()
        
        rv.adapter = ImageAdapter(adapterList, object : ImageAdapter.OnItemClickListener {
            override fun onItemClick(position: Int, url: String) {
                // 校验索引安全性
                if (position in croppedImageList.indices) {
                    // 在这里才真正删除原始图片列表中的数据
                    croppedImageList.removeAt(position)
                    adapterList.removeAt(position)
                    // 刷新 Adapter 并通知 UI 更新
                    rv.adapter?.notifyItemRemoved(position)
                    rv.adapter?.notifyItemRangeChanged(position, adapterList.size - position)
                    
                    // Removing the last image closes the popup and resets the screen; otherwise
                    // the thumbnail and badge are updated for the shorter list.
                    if (croppedImageList.isEmpty()) {
                        popupWindow.dismiss()
                        clearCroppedImages()
                    } else {
                        updateThumbnail()
                    }
                }
            }
        })

        // 弹窗打开时隐藏切换栏
        getCurrentOverlayFragment()?.setTabLayoutVisible(false)
        popupWindow.setOnDismissListener { getCurrentOverlayFragment()?.setTabLayoutVisible(true) }

        val location = IntArray(2)
        // 以 bottomBarBg 的顶部向下偏移 56dp，再减去弹窗高度，得到弹窗的纵坐标
        bottomBarBg.getLocationOnScreen(location)
        val bottomBarBgTop = location[1]
        val dpToPxAt56 = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 56f, resources.displayMetrics).toInt()
        // Example: bottomBarBg top at 1800 px, 56 dp = 168 px and a 384 px popup give 1800 + 168 -
        // 384 = 1584, so the popup's bottom edge sits 56 dp below the bar's top.
        val popupY = bottomBarBgTop + dpToPxAt56 - popupHeight

        // 设置动画效果，使弹窗从底部弹入
        popupWindow.animationStyle = android.R.style.Animation_InputMethod
        // The anchor only supplies the window; the position is absolute screen coordinates from
        // the top-left, with x 0 and the full screen width.
        popupWindow.showAtLocation(anchorView, Gravity.TOP or Gravity.START, 0, popupY)
        return popupWindow
    }
}
