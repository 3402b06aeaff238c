/*
 * Runs a full-screen, immersive screen that hosts two fragments in one container: an upload
 * fragment and a correction-result fragment. onCreate sets the window flags before the content
 * view, then fixes the orientation. initView reads the intent extras and creates both fragments.
 * initListener wires the back button and the upload fragment's result callback, which switches the
 * container to the result fragment and passes the result on. Both fragments are added once and
 * hidden, and then only the upload fragment is shown.
 */
package com.elbevio.quadelix.subjectivequestion.photo.activity

import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.Window
import android.view.WindowManager

import com.elbevio.quadelix.bcmpt.base.BaseActivity
import com.elbevio.quadelix.bcmpt.constant.ClConfig
import com.elbevio.quadelix.subjectivequestion.R
import com.elbevio.quadelix.subjectivequestion.bean.CorrectResultBean
import com.elbevio.quadelix.subjectivequestion.photo.fragment.PictureCorrectFragment
import com.elbevio.quadelix.subjectivequestion.photo.fragment.PictureUpLoadFragment

class PhotoViewActivity : BaseActivity() {
    companion object {
        private val TAG = com.elbevio.quadelix.subjectivequestion.photo.activity.PhotoViewActivity::class.java.simpleName
    }

    private var filePath = "" //图片路径

    private var baseUrl: String? = ""

    private var pictureConfig: String? = ""

    private lateinit var btn_back_pressed: View
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //去掉标题栏（状态栏）
        window.requestFeature(Window.FEATURE_NO_TITLE)
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        window.navigationBarColor = Color.TRANSPARENT
        val decorView: View = window.decorView
        //布局沉浸，隐藏导航栏
        decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                View.SYSTEM_UI_FLAG_FULLSCREEN or
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
        setContentView(R.layout.subjective_activity_photo_view)

        // The screen is landscape when isPad returns "APad" (ClConfig.isXesPhone is false) or the
        // screen layout is large or bigger. Every other device gets portrait.
        requestedOrientation = if (isPad() == "APad" || isTablet()) {
            ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        } else {
            ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }

        // initView must run before initListener, because the listener registers a callback on the
        // lateinit pictureUpLoadFragment. Swapping the two calls would throw
        // UninitializedPropertyAccessException.
        initView()
        initListener()

    }

    private lateinit var pictureUpLoadFragment: PictureUpLoadFragment //图片上传Fragment
    private lateinit var pictureCorrectFragment: PictureCorrectFragment //批改结果Fragment
    private fun initView() {
        //获取传递过来的参数
        filePath = intent.getStringExtra("path") ?: ""
        baseUrl = intent.getStringExtra("baseUrl")
        pictureConfig = intent.getStringExtra("pictureConfig")
        pictureUpLoadFragment = PictureUpLoadFragment()
        pictureCorrectFragment = PictureCorrectFragment()
        toAddFragment()
    }


    private fun initListener() {
        btn_back_pressed = findViewById(R.id.btn_back_pressed)
        btn_back_pressed.setOnClickListener {
            finish()
        }
        // Switch the view to the result fragment first, then give it the result.
        pictureUpLoadFragment.correctResult { result: CorrectResultBean ->
            toShowFragment(false)
            //将结果传递给 批改结果Fragment
            pictureCorrectFragment.setCorrectResult(result)
        }
    }

    private fun toAddFragment() {
        val bundle = Bundle()
        bundle.putString("filePath", filePath)
        bundle.putString("baseUrl", baseUrl)
        bundle.putString("pictureConfig", pictureConfig)
        val manager = supportFragmentManager
        val transaction = manager.beginTransaction()
        // The isAdded checks stop either fragment from being added twice. The arguments bundle is
        // attached only when the fragment is actually added.
        if (!pictureUpLoadFragment.isAdded) {
            transaction.add(R.id.fragment_container, pictureUpLoadFragment)
            pictureUpLoadFragment.arguments = bundle
        }
        if (!pictureCorrectFragment.isAdded) {
            transaction.add(R.id.fragment_container, pictureCorrectFragment)
        }
        // Both fragments are hidden in this transaction. toShowFragment then commits a second
        // transaction that reveals only the upload fragment.
        transaction.hide(pictureUpLoadFragment).hide(pictureCorrectFragment).commitAllowingStateLoss()
        toShowFragment(true)
    }

    private fun toShowFragment(isShowUpLoadFragment: Boolean) {
        Log.d("PhotoViewActivity:toShowFragment==>", "是否显示UploadFragment====$isShowUpLoadFragment")
        val manager = supportFragmentManager
        val transaction = manager.beginTransaction()
        if (isShowUpLoadFragment) {
            // Each branch hides the other fragment (if it has been added) before showing its own,
            // so at most one fragment is visible at a time.
            if (pictureCorrectFragment.isAdded) transaction.hide(pictureCorrectFragment)
            transaction.show(pictureUpLoadFragment)
        } else {
            if (pictureUpLoadFragment.isAdded) transaction.hide(pictureUpLoadFragment)
            transaction.show(pictureCorrectFragment)
        }
        // commitAllowingStateLoss lets the switch go through even after the state has been saved,
        // but the change may be lost when the state is restored.
        transaction.commitAllowingStateLoss()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     *  判断登陆设备
     */
    private fun isPad(): String {
        var s = "Android"
        try {
            // If reading the flag throws, s stays "Android", so this check then treats the device
            // as a phone.
            if (ClConfig.isXesPhone.not()) {
                s = "APad"
            }
        } catch (e: Exception) {
        }
        return s
    }

    private fun isTablet(): Boolean {
        // The mask keeps only the size bits of screenLayout. LARGE and XLARGE pass the check,
        // while SMALL and NORMAL return false.
        var layoutSize = resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK
        return layoutSize >= Configuration.SCREENLAYOUT_SIZE_LARGE
    }
}
