/*
 * Fills the hooks of BaseAIPlayBackActivity for the phone AI playback screen. initBindingView
 * inflates the view binding and makes it the content view, and getRootLayout reads that binding,
 * so initBindingView must run first. initContentView finds the fragments of that layout: it hands
 * the encouragement card to the incentive manager service it gets through ARouter and keeps the
 * play-and-interact fragment.
 */
package com.garrora.online_new_phone.playback.ai

import androidx.constraintlayout.widget.ConstraintLayout
import com.alibaba.android.arouter.launcher.ARouter
import com.garrora.online_new_phone.R
import com.garrora.online_new_phone.databinding.OnlineXolscPhoneActivityVodBinding
import com.garrora.vod_play.fragment.BasePlayAndInteractFragment
import com.garrora.xol.newclass.newclassroom.incentive.IIncentiveManagerService
import com.garrora.xol.online.playback.common.ai.view.BaseAIPlayBackActivity

class PhoneAIPlaybackActivity : BaseAIPlayBackActivity() {

    private lateinit var binding: OnlineXolscPhoneActivityVodBinding

    override fun initContentView() {
        supportFragmentManager.apply {
            ARouter.getInstance().build("/online_incentive/incentive/incentivemanager")
                .navigation()
                .let {
                    it as IIncentiveManagerService
                }.run {
                    // The !! throws if the layout holds no fragment with this id, and the cast
                    // above throws if the path resolves to another type.
                    registerRankListFragment(findFragmentById(R.id.encourage_card_fragment)!!)
                }

            iPlayAndInteract = findFragmentById(R.id.play_interact_fragment) as BasePlayAndInteractFragment
        }
    }

    override fun initBindingView() {
        binding = OnlineXolscPhoneActivityVodBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun getRootLayout(): ConstraintLayout {
        return binding.playbackActivityRoot
    }


}
