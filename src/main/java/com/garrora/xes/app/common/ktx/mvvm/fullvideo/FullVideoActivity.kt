/*
 * Plays a single video URL from the launching intent in a full-screen player. initView checks the
 * URL, moves the back button below the status bar and starts the player. The configuration and
 * focus callbacks reapply full-screen and immersive system UI, and onDestroy stops and releases
 * the player.
 */
package com.garrora.xes.app.common.ktx.mvvm.fullvideo

import android.content.res.Configuration
import android.text.TextUtils
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout

import com.garrora.xes.app.common.ktx.R
import com.garrora.xes.app.common.ktx.base.BaseFullScreenMvvmActivity
import com.garrora.xes.app.common.ktx.base.BaseViewModel
import com.garrora.xes.app.common.ktx.databinding.CommonKtxActivityFullVideoBinding
import com.garrora.xes.app.common.utils.ScreenUtil
import com.garrora.xes.app.player.rabbit.PlayerBusinessModule
import com.elbevio.sdk.rabbitplayer.base.SingleMediaItem

class FullVideoActivity: BaseFullScreenMvvmActivity<CommonKtxActivityFullVideoBinding, BaseViewModel>() {

    private var videoUrl: String? = null

    override fun getLayout(): Int {
        return R.layout.common_ktx_activity_full_video
    }

    override fun initView() {
        videoUrl = intent.getStringExtra("url")
        // Without a URL there is nothing to play, so the activity closes before the player is set
        // up.
        if (TextUtils.isEmpty(videoUrl)) {
            finish()
            return
        }
        mBinding.ivBack?.post {
            val layoutParams = mBinding.ivBack.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.topMargin = ScreenUtil.getStatusBarHeight(this)
            mBinding.ivBack?.layoutParams = layoutParams
        }
        setFullScreen(true)
        val item = SingleMediaItem(videoUrl ?: "")
        mBinding.playerView.initPlayerAndSetData(true, item, PlayerBusinessModule.MODULE_DETAILS)
        // The player's own back button is hidden because ivBack handles going back, while the
        // screen switch button stays visible.
        mBinding.playerView.showPageBackBtn(false)
        mBinding.playerView.showSwitchScreenBtn(true)
    }

    override fun setListener() {
        mBinding.ivBack?.setOnClickListener { onBackPressed() }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The player is stopped first and then released, so it does not outlive the screen.
        mBinding.playerView.getPlayer()?.stop()
        mBinding.playerView.getPlayer()?.release()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Only a change to portrait reapplies full screen; other orientations are left as they are
        // here.
        if(newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            setFullScreen(true)
        }
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        val decorView = window.decorView
        // These flags are reapplied on every focus change. The status and navigation bars are
        // hidden while content is laid out behind them, and the sticky immersive flag lets
        // swiped-in bars hide again by themselves.
        val option = View.SYSTEM_UI_FLAG_FULLSCREEN or
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or
                View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
        decorView.systemUiVisibility = option

    }


}
