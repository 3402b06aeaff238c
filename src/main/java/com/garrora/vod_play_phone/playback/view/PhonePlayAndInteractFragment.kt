/*
 * Phone host for playback with interactions. It maps each interaction event type to the fragment
 * class that handles it and gives the base class its layout and view ids, the AI play layer and a
 * point view. It also listens to two LiveDataBus keys. initBindingView must run before
 * getRootLayout, getPlayBackRootControl or getTopGuideContentView, because those read binding and
 * aiPlayLayer without a null check.
 */
package com.garrora.vod_play_phone.playback.view

import androidx.constraintlayout.widget.ConstraintLayout
import com.garrora.vod_play.fragment.BasePlayAndInteractFragment
import com.garrora.vod_play.fragment.view.subview.PointView
import com.garrora.vod_play.interact.base.InteractEventType
import com.garrora.vod_play.interact.questiononcechoice.view.QuestionOnceChoiceFragment
import com.garrora.vod_play.interact.yesorno.view.YesNoFragment
import com.garrora.vod_play.playback.video.interfaces.IPlayBackRootControl
import com.garrora.vod_play.playback.video.interfaces.ITopGuideController
import com.garrora.vod_play_phone.R
import com.garrora.vod_play_phone.databinding.VodPlayPhoneFragmentPlayAndInteractBinding
import com.garrora.vod_play_phone.interact.newchallenge.NewChallengeFragmentPhoneImpl
import com.garrora.vod_play_phone.interact.restclass.view.RestClassFragmentPhoneImpl
import com.garrora.vod_play_phone.playback.ai.PhoneAiPlayLayer
import com.garrora.vod_play_phone.playback.view.subview.VodPointViewPhoneImpl
import com.garrora.xol.base.business.databus.LiveDataBus

class PhonePlayAndInteractFragment : BasePlayAndInteractFragment() {

    private lateinit var binding: VodPlayPhoneFragmentPlayAndInteractBinding

    private var aiPlayLayer: PhoneAiPlayLayer? = null

    override fun initSupportInteractMap() {
        // Keyed by event type, so a second entry for the same type would replace the first.
        supportInteractMap[InteractEventType.QUESTION_ONCE_CHOICE.type] = QuestionOnceChoiceFragment::class.java
        supportInteractMap[InteractEventType.QUESTION_YES_NO.type] = YesNoFragment::class.java
        supportInteractMap[InteractEventType.QUESTION_CHALLENGE.type] = NewChallengeFragmentPhoneImpl::class.java
        supportInteractMap[InteractEventType.RESTCLASS.type] = RestClassFragmentPhoneImpl::class.java
    }

    override fun getRootLayout(): ConstraintLayout {
        return binding.root
    }

    override fun initBindingView() {
        binding = VodPlayPhoneFragmentPlayAndInteractBinding.inflate(layoutInflater)
        // The play layer is created here and later returned through the non-null assertions below.
        aiPlayLayer = PhoneAiPlayLayer(context)
    }

    override fun getTimerLayoutResId(): Array<Int> {
        // Order matters: the layout resource comes first, then the id of the time text inside it.
        return arrayOf(R.layout.vod_play_phone_top_nav_timer, R.id.top_nav_txt_time)
    }

    override fun getResId(): Int {
        return R.id.fl_content_interactive
    }

    override fun getPlayBackRootControl(): IPlayBackRootControl {
        return aiPlayLayer!!
    }

    override fun getTopGuideContentView(): ITopGuideController {
        return aiPlayLayer!!.topGuideView
    }

    override fun getSkipInteractLayoutResId(): Int {
        return R.layout.vod_play_phone_skip_interact
    }

    override fun getPointView(): PointView? {
        // Builds a new point view on each call, or returns null when there is no context.
        return context?.let { VodPointViewPhoneImpl(it) }
    }

    override fun initLateLiveData() {
        LiveDataBus.get()
            .with("show_1v1_interact_state", Boolean::class.java)
            .observe(this, { isIntent: Boolean ->
                if (getIsFullInteract()) {
                    aiPlayLayer?.let {
                        it.iPlaybackVideo?.isHideTopBottomNav(!isIntent)
                    }
                }
            })

        LiveDataBus.get()
            .with("close_totally_enclosed", String::class.java)
            .observe(this, {
                // The payload is ignored, so any post on this key triggers jumpInteract.
                jumpInteract()
            })
    }
}
