/*
 * Fills the hooks of BaseBusinessPlayBackActivity for the phone playback screen. initBindingView
 * inflates the binding that getRootLayout and initContentView read, so it has to run before them.
 * initSupportInteractMap ties each interaction key, an event type joined to a version, to the
 * phone fragment class that shows it, and initWhiteInteractList lists the course game keys. A
 * listener set in onCreate shows an overlay saying the interaction isn't supported on a phone. The
 * point view, root control and view model are made here.
 */
package com.garrora.online_new_phone.playback.view

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProviders
import com.alibaba.android.arouter.launcher.ARouter
import com.garrora.online_new_phone.R
import com.garrora.online_new_phone.databinding.OnlineXolscPhoneActivityPlaybackBinding
import com.garrora.online_new_phone.newclassroom.interact.challenge.view.QuestionChallengeFragmentPhoneImpl
import com.garrora.online_new_phone.newclassroom.interact.exam.view.QuestionExamFragmentPhoneImpl
import com.garrora.online_new_phone.newclassroom.interact.newchallenge.NewChallengeFragmentPhoneImpl
import com.garrora.online_new_phone.newclassroom.interact.newexam.NewExamFragmentPhoneImpl
import com.garrora.online_new_phone.newclassroom.interact.newtest.NewTestFragmentPhoneImpl
import com.garrora.online_new_phone.newclassroom.interact.onlinetest.view.QuestionOnlineTestFragmentPhoneImpl
import com.garrora.online_new_phone.newclassroom.interact.questionblankfill.view.QuestionBlankFillFragmentPhoneImpl
import com.garrora.online_new_phone.newclassroom.interact.questionvoice.view.QuestionVoiceFragmentPhoneImpl
import com.garrora.online_new_phone.newclassroom.interact.redbag.view.RedBagFragmentPhoneImpl
import com.garrora.online_new_phone.newclassroom.interact.restclass.view.RestClassFragmentPhoneImpl
import com.garrora.online_new_phone.playback.view.subview.PhonePlayBackLayer
import com.garrora.online_new_phone.playback.view.subview.PointViewPhoneImpl
import com.garrora.online_new_phone.playback.vm.PlayBackVM
import com.garrora.xol.newclass.interact.questiononcechoice.view.QuestionOnceChoiceFragment
import com.garrora.xol.newclass.newclassroom.incentive.IIncentiveManagerService
import com.garrora.xol.newclass.newclassroom.interact.InteractEventType
import com.garrora.xol.newclass.online.floatlayer.PopupViewImpl
import com.garrora.xol.newclass.online.utility.SystemHintManager
import com.garrora.xol.online.playback.common.BaseBusinessPlayBackActivity
import com.garrora.xol.online.playback.common.BasePlayBackVm
import com.garrora.xol.online.playback.common.WhiteInteractListener
import com.garrora.xol.online.playback.common.video.interfaces.IPlayBackRootControl
import com.garrora.xol.online.playback.common.view.PlayBackPointsView
import com.garrora.xol.online.playback.common.view.PointView

class PlaybackPhoneActivity : BaseBusinessPlayBackActivity() {

    private lateinit var binding: OnlineXolscPhoneActivityPlaybackBinding
    private var mPopupViewImpl: PopupViewImpl? = null
    private var mSystemHintManager: SystemHintManager? = null
    /**
     * The hide task posted last, kept so that a new notice can remove it before it posts its own.
     */
    private var mHideNoticeRunnable: Runnable? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The overlay and its views are looked up again on each call, so the layout must contain
        // w_elastic_layer with tv_showMsg and iv_close inside it.
        setOnWhiteInteractListener(object : WhiteInteractListener {
            override fun onWhiteResult() {
                val game = findViewById<ConstraintLayout>(R.id.w_elastic_layer)
                val msg = game.findViewById<TextView>(R.id.tv_showMsg)
                msg.text = "当前设备为手机端，暂不支持该互动"
                game.visibility = View.VISIBLE
                // The close button only sets GONE. A hide task that is still pending runs later
                // and sets GONE again, which changes nothing.
                game.findViewById<View>(R.id.iv_close).setOnClickListener { v: View? -> game.visibility = View.GONE }
                // Hides the notice after 10000 ms, which is 10 s. Each call cancels the hide posted
                // earlier, so the delay starts again for a notice shown again later. The close
                // button hides it sooner.
                mHideNoticeRunnable?.let { binding.root.removeCallbacks(it) }
                val hide = Runnable { game.visibility = View.GONE }
                // Stored so that the next call can find this task and remove it.
                mHideNoticeRunnable = hide
                binding.root.postDelayed(hide, 10000)
            }
        })
    }

    override fun getPointView(): PointView {
        // Each call builds a new point view bound to this activity.
        return PointViewPhoneImpl(this)
    }

    override fun initContentView() {
        binding.apply {
            // Reads the binding, so initBindingView must already have run.
            feedbackPlayBackView = pbWebView
        }
        initPlayBackView()

        supportFragmentManager.apply {
            // Looks up the incentive manager by its ARouter path and casts it. The cast throws if
            // the path yields another type, and the !! throws if the layout has no encouragement
            // card fragment.
            ARouter.getInstance().build("/online_incentive/incentive/incentivemanager")
                .navigation()
                .let {
                    it as IIncentiveManagerService
                }.run {
                    registerRankListFragment(findFragmentById(R.id.encourage_card_fragment)!!)
                }
        }
    }

    override fun addPointView() {

        // The cast is to a nullable type, so a missing view leaves playBackPointsView null and the
        // call below is skipped.
        playBackPointsView = findViewById<View>(R.id.playback_point) as PlayBackPointsView?

        playBackPointsView?.showView(0) { }
    }

    override fun getRootLayout(): ConstraintLayout {
        return binding.playbackActivityRoot
    }

    override fun getScreenResId(): Int {
        return R.id.fl_screen_content_interactive
    }

    override fun getResId(): Int {
        return R.id.fl_content_interactive
    }

    /**
     * ViewModelProviders.of(this) scopes PlayBackVM to this activity, so repeated calls return the
     * same instance while the activity lives, including across configuration changes.
     */
    override fun obtainViewModel(): BasePlayBackVm {
        return ViewModelProviders.of(this).get(PlayBackVM::class.java)
    }

    override fun initBindingView() {
        binding = OnlineXolscPhoneActivityPlaybackBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initSupportInteractMap() {
        supportInteractMap.apply {
            // Each key is the type number, an underscore and a version, so a type T gives "T_0.0"
            // or "T_1.0". A key with no entry has no phone fragment in this map.
            put(
                InteractEventType.QUESTION_ONCE_BLANK.type.toString() + "_" + "0.0",
                QuestionBlankFillFragmentPhoneImpl::class.java
            )
            put(
                InteractEventType.QUESTION_ONCE_VOICE.type.toString() + "_" + "0.0",
                QuestionVoiceFragmentPhoneImpl::class.java
            )
            //手机版  单选题目
            put(
                InteractEventType.QUESTION_ONCE_CHOICE.type.toString() + "_" + "0.0",
                QuestionOnceChoiceFragment::class.java
            )
            put(
                InteractEventType.QUESTION_CHALLENGE.type.toString() + "_" + "0.0",
                QuestionChallengeFragmentPhoneImpl::class.java
            )
            // Challenge, online test and exam each have two entries: version 0.0 maps to the older
            // fragment and version 1.0 to the New one.
            put(
                InteractEventType.QUESTION_CHALLENGE.type.toString() + "_" + "1.0",
                NewChallengeFragmentPhoneImpl::class.java
            )
            put(
                InteractEventType.QUESTION_ONLINE_TEST.type.toString() + "_" + "0.0",
                QuestionOnlineTestFragmentPhoneImpl::class.java
            )
            put(
                InteractEventType.QUESTION_ONLINE_TEST.type.toString() + "_" + "1.0",
                NewTestFragmentPhoneImpl::class.java
            )
            put(
                InteractEventType.QUESTION_EXAM.type.toString() + "_" + "0.0",
                QuestionExamFragmentPhoneImpl::class.java
            )
            put(
                InteractEventType.QUESTION_EXAM.type.toString() + "_" + "1.0",
                NewExamFragmentPhoneImpl::class.java
            )

            // Rest class and red bag are only registered for version 0.0.
            put(
                InteractEventType.RESTCLASS.type.toString() + "_" + "0.0",
                RestClassFragmentPhoneImpl::class.java
            )

            put(
                InteractEventType.RED_BAG.type.toString() + "_" + "0.0",
                RedBagFragmentPhoneImpl::class.java
            )
        }
    }


    override fun initWhiteInteractList() {
        whiteInteractList.apply {
            // Both versions of the course game are listed, so either key is found.
            add(InteractEventType.COURSE_GAME.type.toString() + "_" + "1.0")
            add(InteractEventType.COURSE_GAME.type.toString() + "_" + "0.0")
        }
    }

    override fun getPlayBackRootControl(): IPlayBackRootControl {
        // Each call builds a new playback layer bound to this activity.
        return PhonePlayBackLayer(this)
    }

    override fun getSkipInteractLayoutResId(): Int {
        return R.id.tv_interact_end
    }
}
