/*
 * Shows two switches for personalized recommendation, one for usage records and one for location,
 * and keeps them in step with a server setting and local preferences. Cached preference values are
 * shown first, and then the presenter is asked for the server values. Turning a switch on sends an
 * update at once, while turning it off first opens a confirmation dialog. Each update request
 * carries both flags: the changed one, plus the other taken from mSwtichBean, which holds the last
 * accepted state. Results come back through onSwitch and onGetSwitch, and reset() puts the
 * switches back to mSwtichBean whenever a change is cancelled or fails.
 */
package com.garrora.xes.business.ucenter.view.activity

import android.view.View
import android.widget.Switch
import com.garrora.xes.app.common.utils.PreferenceUtil
import com.garrora.xes.app.resource.base.BaseMvpActivity
import com.garrora.xes.app.resource.dialog.CommonDialog
import com.garrora.xes.app.trackersdk.TrackAgent
import com.garrora.xes.business.ucenter.R
import com.garrora.xes.business.ucenter.presenter.PrivacyRecommendContract
import com.garrora.xes.business.ucenter.presenter.PrivacyRecommendPresenter
import com.garrora.xes.xeslogin.model.StudyPageRefreshOtto
import com.garrora.xes.xeslogin.model.UserFlowOtto
import com.elbevio.basedatasupport.asm.MethodAgent
import com.elbevio.business.checklogin.LoginSuccSubscriber
import com.elbevio.jazhanghui.activity.mvp.ucenter.model.PrivacySwitchBean
import org.greenrobot.eventbus.EventBus

/**
 * describe :个性化推荐页面
 */
class PrivacyRecommendActivity : BaseMvpActivity<PrivacyRecommendPresenter>(), PrivacyRecommendContract.View {

    /**
     * Resolved on first access and then cached for the rest of the activity's life.
     */
    private val recordSwitch: Switch by lazy { findViewById<Switch>(R.id.switch_privacy_recommend_record) }
    private val locationSwitch: Switch by lazy { findViewById<Switch>(R.id.switch_privacy_recommend_location) }
    /**
     * Each confirmation dialog is built the first time its switch is turned off and is then
     * reused, so its buttons keep the listeners set at creation.
     */
    var recordDialog: CommonDialog? = null
    var locationDialog: CommonDialog? = null

    /**
     * Last accepted state of both flags. Every outgoing request copies the untouched flag from
     * here, and reset() restores the switches from it. As a lateinit property it must be set in
     * initEventAndData before a listener reads it, or the read throws.
     */
    lateinit var mSwtichBean: PrivacySwitchBean
    /**
     * True while switch states are set in code, so the listeners neither send requests nor open
     * dialogs.
     */
    private var isApplyingState = false
    /**
     * onSwitch compares its type argument against switchRecord only, so any other value is tracked
     * as a location change.
     */
    private val switchRecord = 1
    private val switchLocation = 2

    override fun getLayout(): Int = R.layout.activity_recommend_privacy
    override fun initInject(): PrivacyRecommendPresenter = PrivacyRecommendPresenter(this)
    override fun setListener() {
        recordSwitch.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                // A switch turned on in code (reset() or server values) sends no update request.
                if (!isApplyingState) {
                    // Example: with mSwtichBean record=false and location=true, turning the record
                    // switch on sends record=true and location=true with type switchRecord.
                    val bean = PrivacySwitchBean()
                    bean.user_record_switch = true
                    bean.location_switch = mSwtichBean.location_switch
                    showLoadingDialog()
                    mPresenter.updateSwitch(bean, switchRecord)
                }
            } else if (!isApplyingState) {
                // Turning the switch off sends nothing yet. The switch already shows off while the
                // dialog asks the user to confirm.
                if (null == recordDialog) {
                    recordDialog = CommonDialog(this)
                    recordDialog?.setContent(resources.getString(R.string.privacy_record_tips))
                    recordDialog?.setTitle(resources.getString(R.string.privacy_record_title))
                    recordDialog?.setPositiveButton(
                            resources.getString(R.string.sure_to_close),
                            object : View.OnClickListener {
                                override fun onClick(v: View?) {
                                    MethodAgent.onViewClicked(v)
                                    MethodAgent.visualizedOnViewClicked(v)
                                    // When MethodAgent.trackSwitch is set, the click ends here and
                                    // no request is sent.
                                    if (MethodAgent.trackSwitch) {
                                        return
                                    }
                                    val bean = PrivacySwitchBean()
                                    bean.user_record_switch = false
                                    bean.location_switch = mSwtichBean.location_switch
                                    showLoadingDialog()
                                    mPresenter.updateSwitch(bean, switchRecord)
                                }
                            }
                    )
                    recordDialog?.setNegativeButton(
                            resources.getString(R.string.string_return),
                            object : View.OnClickListener {
                                override fun onClick(v: View?) {
                                    MethodAgent.onViewClicked(v)
                                    MethodAgent.visualizedOnViewClicked(v)
                                    if (MethodAgent.trackSwitch) {
                                        return
                                    }
                                    // Cancelling restores the switch from mSwtichBean under
                                    // isApplyingState, so this listener neither reopens the dialog
                                    // nor sends a request.
                                    reset()
                                }
                            }
                    )
                    recordDialog?.setPosButtonColor(R.color.COLOR_39000000)
                    recordDialog?.setNegButtonColor(R.color.COLOR_FFAA0A)
                }
                recordDialog?.show()
            }
            // This tracking event is sent for every change of the switch, whichever branch above
            // ran.
            val map = HashMap<String, Any>()
            map.put("type", if (isChecked) "open" else "close")
            TrackAgent.getInstance().track("129-2926", map)
        }

        // Same flow as the record switch, except that the changed field is location_switch and the
        // type is switchLocation. Only the dialog texts and the tracking id differ.
        locationSwitch.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                if (!isApplyingState) {
                    val bean = PrivacySwitchBean()
                    bean.location_switch = true
                    bean.user_record_switch = mSwtichBean.user_record_switch
                    showLoadingDialog()
                    mPresenter.updateSwitch(bean, switchLocation)
                }
            } else if (!isApplyingState) {
                if (null == locationDialog) {
                    locationDialog = CommonDialog(this)
                    locationDialog?.setContent(resources.getString(R.string.privacy_location_tips))
                    locationDialog?.setTitle(resources.getString(R.string.privacy_location_title))
                    locationDialog?.setPositiveButton(
                            resources.getString(R.string.sure_to_close),
                            object : View.OnClickListener {
                                override fun onClick(v: View?) {
                                    MethodAgent.onViewClicked(v)
                                    MethodAgent.visualizedOnViewClicked(v)
                                    if (MethodAgent.trackSwitch) {
                                        return
                                    }
                                    val bean = PrivacySwitchBean()
                                    bean.location_switch = false
                                    bean.user_record_switch = mSwtichBean.user_record_switch
                                    showLoadingDialog()
                                    mPresenter.updateSwitch(bean, switchLocation)
                                }
                            }
                    )
                    locationDialog?.setNegativeButton(
                            resources.getString(R.string.string_return),
                            object : View.OnClickListener {
                                override fun onClick(v: View?) {
                                    MethodAgent.onViewClicked(v)
                                    MethodAgent.visualizedOnViewClicked(v)
                                    if (MethodAgent.trackSwitch) {
                                        return
                                    }
                                    reset()
                                }
                            }
                    )
                    locationDialog?.setPosButtonColor(R.color.COLOR_39000000)
                    locationDialog?.setNegButtonColor(R.color.COLOR_FFAA0A)
                }
                locationDialog?.show()
            }
            val map = HashMap<String, Any>()
            map.put("type", if (isChecked) "open" else "close")
            TrackAgent.getInstance().track("129-2927", map)
        }
    }

    override fun initEventAndData() {
        setTitle(resources.getString(R.string.personalized_recommend))
        mSwtichBean = PrivacySwitchBean()
        // Cached values are applied first, so the page shows a state before the server replies.
        // Both flags are read under the same keys that onSwitch and onGetSwitch write.
        mSwtichBean.location_switch = PreferenceUtil.getBoolTrue("privacy_recommend_location")
        mSwtichBean.user_record_switch = PreferenceUtil.getBoolTrue("privacy_recommend_record")
        locationSwitch.isChecked = mSwtichBean.location_switch
        recordSwitch.isChecked = mSwtichBean.user_record_switch
        // Asks for the server values. A non-null reply handled in onGetSwitch then overwrites both
        // the cache and the switches.
        mPresenter.getSwitch()
    }

    /**
     * Result of updateSwitch. On success the returned bean becomes the new accepted state: the
     * switches, preferences and mSwtichBean are all updated, and refresh events are posted. On
     * failure, reset() reverts the switches to the unchanged mSwtichBean. The tracking event still
     * reports the requested value, tagged "fail".
     */
    override fun onSwitch(bean: PrivacySwitchBean, type: Int, isSuccess: Boolean) {
        hideLoadingDialog()
        if (isSuccess) {
            recordSwitch.isChecked = bean.user_record_switch
            locationSwitch.isChecked = bean.location_switch
            val map = HashMap<String, Any>()
            map.put(
                    "privacy_recommend_record",
                    bean.user_record_switch
            )
            map.put(
                    "privacy_recommend_location",
                    bean.location_switch
            )
            // Written under the keys initEventAndData reads, so the next visit starts from this
            // state even before the server answers.
            PreferenceUtil.put(map, false)
            mSwtichBean.user_record_switch = bean.user_record_switch
            mSwtichBean.location_switch = bean.location_switch
            refreshData()
            val map1 = HashMap<String, Any>()
            // Example: a record-off request that succeeds sends event 129-2924 with type "close"
            // and value "success".
            if (type == switchRecord) {
                map1.put("type", if (bean.user_record_switch) "open" else "close")
                map1.put("value", "success")
                TrackAgent.getInstance().track("129-2924", map1)
            } else {
                map1.put("type", if (bean.location_switch) "open" else "close")
                map1.put("value", "success")
                TrackAgent.getInstance().track("129-2925", map1)
            }
        } else {
            reset()
            val map = HashMap<String, Any>()
            if (type == switchRecord) {
                map.put("type", if (bean.user_record_switch) "open" else "close")
                map.put("value", "fail")
                TrackAgent.getInstance().track("129-2924", map)
            } else {
                map.put("type", if (bean.location_switch) "open" else "close")
                map.put("value", "fail")
                TrackAgent.getInstance().track("129-2925", map)
            }
        }
    }

    /**
     * Applies the server values. A null bean leaves the cached state and the switches as they are.
     * Unlike onSwitch, this posts no refresh events.
     */
    override fun onGetSwitch(bean: PrivacySwitchBean?) {
        if (null != bean) {
            mSwtichBean.location_switch = bean.location_switch
            mSwtichBean.user_record_switch = bean.user_record_switch
            val map = HashMap<String, Any>()
            map.put(
                    "privacy_recommend_record",
                    mSwtichBean.user_record_switch
            )
            map.put(
                    "privacy_recommend_location",
                    mSwtichBean.location_switch
            )
            PreferenceUtil.put(map, false)
            // The flag is raised around the setters so the listeners treat these changes as coming
            // from code and open no dialog or request.
            isApplyingState = true
            locationSwitch.isChecked = mSwtichBean.location_switch
            recordSwitch.isChecked = mSwtichBean.user_record_switch
            isApplyingState = false
        }
    }

    /**
     * Restores both switches to mSwtichBean and hides the loading dialog. It is called when a
     * switch-off is cancelled and when an update fails. Example: with record on in mSwtichBean,
     * the user switches it off and taps return, and the switch goes back on with no request sent.
     */
    fun reset() {
        isApplyingState = true
        hideLoadingDialog()
        recordSwitch.isChecked = mSwtichBean.user_record_switch
        locationSwitch.isChecked = mSwtichBean.location_switch
        isApplyingState = false
    }

    // 刷新数据
    fun refreshData() {
        // Called only after a successful update, so subscribers to these three event types on the
        // default EventBus learn that the flags changed.
        EventBus.getDefault().post(LoginSuccSubscriber())
        EventBus.getDefault().post(UserFlowOtto())
        EventBus.getDefault().post(StudyPageRefreshOtto())
    }
}
