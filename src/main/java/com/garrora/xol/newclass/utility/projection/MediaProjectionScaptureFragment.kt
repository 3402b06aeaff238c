/*
 * Asks the user for screen-capture permission through a fragment with no view and, if it is
 * granted, passes the grant on to ScreenRecorderService. captureScreen stores the caller's
 * callback in a companion field that all instances share, then adds a new instance of the
 * fragment. onCreate gets MediaProjectionManager and opens the system consent screen.
 * onActivityResult either starts the service with the result or reports false and removes the
 * fragment. Because the callback is static, a second captureScreen call replaces the first
 * caller's callback, and onDestroy of any instance clears it.
 */
package com.garrora.xol.newclass.utility.projection

import android.content.Context
import android.content.Intent
import android.media.projection.MediaProjection
import android.media.projection.MediaProjectionManager
import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.garrora.xol.base.business.utility.LogUtil
import com.garrora.xol.newclass.newclassroom.capture.ScreenRecorderService
import com.garrora.xol.newclass.newclassroom.common.holder.RefreshHolder
import com.elbevio.basedatasupport.asm.MethodAgent

class MediaProjectionScaptureFragment : Fragment() {
    companion object {
        /**
         * Within this class it is only called with false and a null path, on failure or refusal.
         */
        interface CallBack {
            fun onResult(result: Boolean, path: String?)
        }

        /**
         * Checked in onActivityResult to recognise the answer from the consent screen.
         */
        val REQUEST_MEDIA_PROJECTION = 1001

        /**
         * A null activity adds nothing but still stores the callback. commitAllowingStateLoss lets
         * the add go ahead even after the activity has saved its state.
         */
        fun captureScreen(fragmentActivity: FragmentActivity?, callback: CallBack) {
            mCallBack = callback
            val mediaProjectionScaptureFragment = MediaProjectionScaptureFragment()
            fragmentActivity?.supportFragmentManager?.beginTransaction()?.add(mediaProjectionScaptureFragment, "MediaProjectionScaptureFragment")?.commitAllowingStateLoss()
        }

        var mCallBack: CallBack? = null
    }

    private var projectionManager: MediaProjectionManager? = null
    private var mediaMediaProjection: MediaProjection? = null
    /**
     * Must run before projectionManager is read. If activity or application is null, casting null
     * to the non-null MediaProjectionManager type throws, and onCreate's catch handles that.
     */
    fun init() {
        projectionManager = activity?.application?.getSystemService(Context.MEDIA_PROJECTION_SERVICE) as MediaProjectionManager
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        MethodAgent.FragmentXManager(this, 1, activity)
        try {
            init()
            val captureIntent = projectionManager?.createScreenCaptureIntent()
            // Launching only when savedInstanceState is null keeps a recreated fragment from
            // opening a second consent screen.
            if (savedInstanceState == null) startActivityForResult(captureIntent, REQUEST_MEDIA_PROJECTION)
        } catch (e: Exception) {
            // Any failure here, including the cast in init, is reported as false, and the fragment
            // removes itself.
            mCallBack?.onResult(false, null)
            activity?.supportFragmentManager?.beginTransaction()?.remove(this)?.commitAllowingStateLoss()
        }
        super.onCreate(savedInstanceState)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        RefreshHolder.getInstance().activityResult(requestCode, resultCode)
        try {
            // Goes ahead only for this request code, a non-null Intent and resultCode -1, which is
            // Activity.RESULT_OK. A refused or cancelled dialog falls to the else branch.
            if (requestCode == REQUEST_MEDIA_PROJECTION && data != null && resultCode == -1) {
                val metrics = DisplayMetrics()
                try {
                    val manager: WindowManager? = (activity?.application?.getSystemService(android.content.Context.WINDOW_SERVICE) as WindowManager?)
                    if (manager != null) {
                        manager.defaultDisplay?.getMetrics(metrics)
                    }
                } catch (e: Exception) {
                }
                // The consent result code and Intent reach ScreenRecorderService as extras under
                // the keys code and data.
                var serviceIntent = Intent(context, ScreenRecorderService::class.java)
                serviceIntent.putExtra("code", resultCode)
                serviceIntent.putExtra("data", data)
                // From Android O on, the service must be started as a foreground service, and the
                // platform then expects it to call startForeground soon after.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    context?.startForegroundService(serviceIntent)
                } else {
                    context?.startService(serviceIntent)
                }
            } else {
                mCallBack?.onResult(false, null)
                val transaction = activity?.supportFragmentManager?.beginTransaction()
                if (transaction != null) {
                    transaction.remove(this).commitAllowingStateLoss()
                }
            }
        } catch (r: Exception) {
            // An exception in either branch is only logged and is not reported through the
            // callback.
            LogUtil.i_class("onActivityResult_Exception$r")
        }

    }


    override fun onDestroy() {
        super.onDestroy()
        mCallBack = null
        mediaMediaProjection = null
    }

    override fun onAttach(context: Context) {
        MethodAgent.FragmentXManager(this, 0, activity)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        MethodAgent.FragmentXManager(this, 2, activity)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        MethodAgent.FragmentXManager(this, 4, activity)
    }

    override fun onStart() {
        MethodAgent.FragmentXManager(this, 3, activity)
        super.onStart()
    }
}
