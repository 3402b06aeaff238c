package com.elbevio.quadelix.subjectivequestion.activity

import android.os.Bundle
import com.garrora.xes.app.share.XesShareTool
import com.garrora.xes.app.share.bean.Platform
import com.garrora.xes.app.share.bean.SHARE_MEDIA
import com.garrora.xes.app.share.bean.XesShareBean
import com.garrora.xes.app.share.listener.ShareBoardDismissListener
import com.garrora.xes.app.share.listener.ShareBoardListener
import com.garrora.xes.app.share.listener.ShareListener
import com.elbevio.quadelix.basewebview.util.NativeAbilityUtil
import com.elbevio.quadelix.bcmpt.base.BaseActivity
import com.elbevio.quadelix.subjectivequestion.bean.LittleLecturerShareCallbackBean
import org.greenrobot.eventbus.EventBus

/**
 * Route /subjective/LittleLecturerShareActivity: shares the little lecturer's picture (the page's "shareData") through
 * the share board, then tells LittleLecturerActivity whether a share started (LittleLecturerShareCallbackBean).
 */
class LittleLecturerShareActivity : BaseActivity() {
    private var shareStatus = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val shareData = intent.getStringExtra("shareData")
        if (shareData.isNullOrEmpty()) {
            finish()
            return
        }
        val shareBean = XesShareBean()
        shareBean.isBgNoAlphaNoDismiss = true
        shareBean.shareTypes = if (XesShareTool.isShareAppInstalled(this, SHARE_MEDIA.WEIXIN)) intArrayOf(1, 2, 4) else intArrayOf(4)
        shareBean.shareImage = shareData
        XesShareTool.showShareBoard(this, object : ShareBoardListener {
            override fun onClick(p0: Platform?, p1: SHARE_MEDIA?) {
                NativeAbilityUtil.shareImge(this@LittleLecturerShareActivity, shareData, p1, object : ShareListener {
                    override fun onResult(p0: SHARE_MEDIA?) {
                        finish()
                    }

                    override fun onCancel(p0: SHARE_MEDIA?) {
                        finish()
                    }

                    override fun onStart(p0: SHARE_MEDIA?) {
                        shareStatus = 1
                        finish()
                    }

                    override fun onError(p0: SHARE_MEDIA?, p1: Throwable?) {
                        finish()
                    }
                })
            }
        }, null, shareBean, ShareBoardDismissListener { finish() })
    }

    override fun onDestroy() {
        super.onDestroy()
        val bean = LittleLecturerShareCallbackBean()
        bean.shareStatus = shareStatus
        EventBus.getDefault().post(bean)
    }
}
