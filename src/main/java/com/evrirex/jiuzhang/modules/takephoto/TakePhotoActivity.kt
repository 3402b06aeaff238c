/*
 * Hosts the camera page. It shows AiAskCameraFragment when camera permission is granted, and
 * otherwise inflates a prompt whose button opens this app's system settings page. onResume checks
 * the permission again, so coming back from settings with it granted hides the prompt, switches
 * the bars and adds the fragment. A broadcast with INTENT_CLOSE_QA_CAMERA finishes the page, and
 * QaPageManager's release flag makes a restored instance finish at once. Storage permission grants
 * and image results go out to other parts of the app as EventBus events.
 */
package com.evrirex.jiuzhang.modules.takephoto

import android.Manifest
import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewStub
import androidx.core.content.ContextCompat
import com.evrirex.jiuzhang.base.BaseUbiqActivity
import com.evrirex.jiuzhang.modules.QaPageManager
import com.evrirex.jiuzhang.modules.camera.AiAskCameraFragment
import com.evrirex.jiuzhang.modules.camera.utils.QaThemeUtils
import com.evrirex.jiuzhang.modules.utils.NavigationBarUtils
import com.evrirex.jiuzhang.modules.utils.QaRejectPermissionUtils
import com.evrirex.jiuzhang.utils.JzPadAdapterUtils
import com.evrirex.ubiqask.modules.main.events.ImageSelectEvent
import com.evrirex.ubiqask.modules.main.events.PermissionEvent
import com.evrirex.ubiqask.sdk.R
import org.greenrobot.eventbus.EventBus

class TakePhotoActivity : BaseUbiqActivity() {

    /**
     * Assigned only after the release check, so an early finish leaves it unset; onDestroy checks
     * isInitialized for that case.
     */
    private lateinit var closeReceiver: BroadcastReceiver

    /**
     * Non-null only while the permission prompt is shown; onResume clears it the first time it
     * hides the prompt.
     */
    private var permissionPrompt: View? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.qa_activity_mathx_camera)
        // 判断是否存在需要关闭的页面
        try {
            // Only a restored instance with the release flag set finishes early. The finally
            // clears the flag on every path, including that return, so the flag affects a single
            // creation.
            if (savedInstanceState != null) {
                if (QaPageManager.isRequestReleaseCameraPage) {
                    finish()
                    return
                }
            }
        } finally {
            QaPageManager.setRequestReleaseCameraPageEnable(false)
        }

        closeReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent?) {
                finish()
            }
        }

        // Any broadcast with this action closes the page until onDestroy unregisters the receiver.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            registerReceiver(closeReceiver, IntentFilter(INTENT_CLOSE_QA_CAMERA), Context.RECEIVER_EXPORTED)
        } else {
            registerReceiver(closeReceiver, IntentFilter(INTENT_CLOSE_QA_CAMERA))
        }

        if (hasCameraPermission()) {
            setCameraBars()
            // On recreation the fragment manager restores the fragment itself, so it is added only
            // on a fresh start.
            if (savedInstanceState == null) {
                addFragment()
            }
        } else {
            // No fragment is added on this path; onResume adds it once the permission is granted.
            val inflater = findViewById<ViewStub>(R.id.stub_camera_center).inflate()
            inflater.visibility = View.VISIBLE
            permissionPrompt = inflater

            val settiingsBtn = inflater.findViewById<View>(R.id.btn_settings)
            val backBtn = inflater.findViewById<View>(R.id.img_btn_login_title_back)

            settiingsBtn.setBackgroundResource(QaThemeUtils.getButtonBg())
            //触发用户授权
            settiingsBtn.setOnClickListener {
                // Opens this package's app details screen in system settings, where the user can
                // grant the camera permission.
                val intent = Intent("android.settings.APPLICATION_DETAILS_SETTINGS")
                intent.data = Uri.parse("package:" + this.packageName)
                startActivity(intent)
            }

            backBtn.setOnClickListener {
                finish()
            }
            NavigationBarUtils.setStatusBarFullScreenAndTranslate(this, true, true)
            NavigationBarUtils.transparentNavigationBar(
                window,
                resources.getColor(R.color.qa_white, theme),
                false
            )
        }
    }

    /** The status and navigation bars of the camera page, once the camera may be used. */
    private fun setCameraBars() {
        // Pages with pad support pass false as the last flag and leave the navigation bar color
        // alone. Other pages also get a white navigation bar.
        if (JzPadAdapterUtils.isPageSupportPad(this)) {
            NavigationBarUtils.setStatusBarFullScreenAndTranslate(this, true, false)
        } else {
            NavigationBarUtils.setStatusBarFullScreenAndTranslate(this, true, true)
            NavigationBarUtils.setNavigationStatusColor(this, resources.getColor(R.color.qa_white, theme))
        }
    }

    override fun onResume() {
        super.onResume()
        if (hasCameraPermission()) {
            // The fragment is added only when the container is empty, for example after the user
            // grants the permission in settings and returns here.
            if (supportFragmentManager.findFragmentById(R.id.fragment_container) == null) {
                // The prompt is hidden and the camera bars applied once; later resumes find
                // permissionPrompt null and skip this.
                permissionPrompt?.let {
                    it.visibility = View.GONE
                    permissionPrompt = null
                    setCameraBars()
                }
                addFragment()
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only a granted first result for the storage request posts a PermissionEvent. Denials and
        // other codes are ignored.
        if (requestCode == QaRejectPermissionUtils.REQUEST_CODE_RECORD_STORAGE) {
            if (grantResults.size > 0) {
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    val permissionEvent = PermissionEvent()
                    EventBus.getDefault().post(permissionEvent)
                }
            }
        }
    }

    private fun addFragment() {
        // replace drops any fragment already in the container. commitAllowingStateLoss does not
        // throw if the state has already been saved.
        supportFragmentManager.beginTransaction()
            .replace(R.id.fragment_container, AiAskCameraFragment())
            .commitAllowingStateLoss()
    }

    private fun hasCameraPermission(): Boolean {
        return ContextCompat.checkSelfPermission(
            this,
            Manifest.permission.CAMERA
        ) == PackageManager.PERMISSION_GRANTED
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only an OK result with request code 1001 posts an event. It carries the returned extras,
        // or null when data is null. It is sticky, so a subscriber that registers later still
        // receives the latest one.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                1001 -> {
                    val imgSelectEvent = ImageSelectEvent()
                    imgSelectEvent.bundle = data?.getExtras()
                    EventBus.getDefault().postSticky(imgSelectEvent)
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (::closeReceiver.isInitialized) {
            unregisterReceiver(closeReceiver)
        }
    }

    companion object {
        const val TAG = "TakePhotoActivity"

        // 关闭拍照页面的广播
        const val INTENT_CLOSE_QA_CAMERA = "intent_close_qa_camera"
    }
}
