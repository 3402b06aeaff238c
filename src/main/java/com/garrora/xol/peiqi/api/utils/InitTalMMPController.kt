package com.garrora.xol.peiqi.api.utils

import com.elbevio.ps.psplayer.TalMMPController
import com.garrora.xol.base.business.OnlineApplication
import com.garrora.xol.base.business.global.AppGlobal
import com.garrora.xol.newclass.newclassroom.courseware.XVideoFullLinkUtils

/**
 * Logs the courseware video player (TalMMPController) in once per class. A failed login clears
 * isInited, so the next player frame or download service tries again.
 */
class InitTalMMPController private constructor() {

    @Volatile
    var isInited = false

    @Synchronized
    fun talMMPControllerInit() {
        if (isInited) {
            return
        }
        val context = OnlineApplication.APPLICATION ?: return
        val uuid = AppGlobal.getInstance().uuid
        val psId = AppGlobal.getInstance().userInfo?.stuId?.toString() ?: ""
        XVideoFullLinkUtils.initPlayerLog(APP_ID, "", psId, "", "tal_init")
        isInited = TalMMPController.init(context, APP_ID, "", "", uuid, psId,
            object : TalMMPController.LoginListener {
                override fun onSuccess() {
                    XVideoFullLinkUtils.aliyunLog("tal_init", "login success")
                }

                override fun onError(errorCode: Int, msg: String?) {
                    isInited = false
                    XVideoFullLinkUtils.aliyunLog("tal_init", "login fail $errorCode $msg")
                }
            })
    }

    companion object {
        /** The player app id the class's players log in with (as the rabbit player's builder). */
        private const val APP_ID = "py20001"

        private val sInstance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { InitTalMMPController() }

        fun getInstance(): InitTalMMPController = sInstance
    }
}
