/*
 * Base activity for the module's screens. Each lifecycle hook first passes this activity and a
 * stage code to MethodAgent.ActivityManager: 0 in onCreate, 1 in onStart, 2 in onResume and 3 in
 * onWindowFocusChanged. onCreate gives ContextManager the application context when it has none,
 * and closes the screen when SdkConfigManager holds no JWT token. Permission results that come
 * back denied are written as flags into the preferences returned by QaRejectPermissionUtils.
 */
package com.evrirex.jiuzhang.base

import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.elbevio.basedatasupport.asm.MethodAgent
import com.evrirex.jiuzhang.lib.framework.are.ContextManager
import com.evrirex.jiuzhang.modules.SdkConfigManager
import com.evrirex.jiuzhang.modules.utils.QaRejectPermissionUtils
import com.evrirex.smart.kit_cropper.util.DebugLogUtils

open class BaseUbiqActivity : AppCompatActivity() {

    companion object {
        const val TAG = "BaseUbiqActivity"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        MethodAgent.ActivityManager(this, 0)
        super.onCreate(savedInstanceState)
        if (ContextManager.getContext() == null) {
            ContextManager.initContext(application)
        }
        // finish() and return only end this method, so a subclass's onCreate still runs its own
        // code after super.onCreate returns; a subclass that needs the token should check
        // isFinishing.
        if (SdkConfigManager.getInstance().jwtToken == null) {
            finish()
            return
        }
    }

    override fun onResume() {
        MethodAgent.ActivityManager(this, 2)
        super.onResume()
        DebugLogUtils.getInstance().logd("onResume: ${this::class.java.simpleName}")
    }

    override fun onPause() {
        super.onPause()
        DebugLogUtils.getInstance().logd("onPause: ${this::class.java.simpleName}")
    }


    fun getPermissionSp(): SharedPreferences{
        return QaRejectPermissionUtils.getPermissionSp(this)
    }

    override fun onRequestPermissionsResult(
            requestCode: Int,
            permissions: Array<out String>,
            grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Each known request code sets its own preference flag to true only when the first result
        // is denied. An empty result array, as on a cancelled request, writes nothing, and a later
        // grant never resets the flag.
        if (requestCode == QaRejectPermissionUtils.REQUEST_CODE_RECORD_AUDIO){
            //录音权限
            if (grantResults.isNotEmpty() && grantResults[0] != PackageManager.PERMISSION_GRANTED){
                getPermissionSp().edit().putBoolean("permission_audio_record", true).apply()
            }
        }else if (requestCode == QaRejectPermissionUtils.REQUEST_CODE_RECORD_STORAGE){
            //存储权限
            if (grantResults.isNotEmpty() && grantResults[0] != PackageManager.PERMISSION_GRANTED){
                getPermissionSp().edit().putBoolean("permission_storage_record", true).apply()
            }
        }else if (requestCode == QaRejectPermissionUtils.REQUEST_CODE_RECORD_CAMERA){
            //相机权限
            if (grantResults.isNotEmpty() && grantResults[0] != PackageManager.PERMISSION_GRANTED){
                getPermissionSp().edit().putBoolean("permission_camera", true).apply()
            }
        }
    }

    override fun onStart() {
        MethodAgent.ActivityManager(this, 1)
        super.onStart()
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        MethodAgent.ActivityManager(this, 3)
        super.onWindowFocusChanged(hasFocus)
    }
}
