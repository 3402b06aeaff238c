/*
 * Builds and runs the user settings screen as one RecyclerView of SettingItem rows, where each
 * row's actionId string routes its clicks and switch toggles to a handler in this activity.
 * refreshData rebuilds the whole list from preferences, guest status, device and build checks. It
 * runs at start-up, on every onResume through showGuestView, and after any child activity returns.
 * The cache-size subtitle is filled later by a coroutine, and the About red dot is updated in
 * place without a rebuild. Logout runs as a presenter chain: loginOut answers in loginOutInfo,
 * which calls sycGuest, which answers in sycGuestInfo, which finishes the local logout. EventBus
 * registration in initEventAndData is paired with unregistration in onDestroy.
 */
package com.garrora.xes.business.ucenter.view.activity

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.Switch
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.launcher.ARouter
import com.garrora.xes.app.common.ktx.mvvm.nps.constant.Occasion
import com.garrora.xes.app.common.ktx.update.model.AppVersionModel
import com.garrora.xes.app.common.ktx.update.model.VersionPointBean
import com.garrora.xes.app.common.ktx.utils.LoginBusinessTrack
import com.garrora.xes.app.common.ktx.utils.XesCommonUtil
import com.garrora.xes.app.common.utils.AppUtils
import com.garrora.xes.app.common.utils.DeviceUtil
import com.garrora.xes.app.common.utils.NetworkUtil
import com.garrora.xes.app.common.utils.PreferenceUtil
import com.garrora.xes.app.common.utils.ScreenUtil
import com.garrora.xes.app.common.utils.XesCityUtils
import com.garrora.xes.app.common.utils.toast.ToastUtil
import com.garrora.xes.app.netbusiness.model.BaseResponse
import com.garrora.xes.app.player.model.AudioModel
import com.garrora.xes.app.resource.base.BaseMvpActivity
import com.garrora.xes.app.resource.dialog.CommonDialog
import com.garrora.xes.app.resource.eyes.EyeProtection
import com.garrora.xes.app.resource.permission.PermissionUtil
import com.garrora.xes.app.talaccsdk.utils.TokenUtil
import com.garrora.xes.app.trackersdk.TrackAgent
import com.garrora.xes.app.trackersdk.collecter.inter.ICidTracker
import com.garrora.xes.business.ucenter.R
import com.garrora.xes.business.ucenter.adapter.SettingAdapter
import com.garrora.xes.business.ucenter.config.ClassConfig
import com.garrora.xes.business.ucenter.databinding.XesActivityMySettingNewBinding
import com.garrora.xes.business.ucenter.dialog.DialogExit
import com.elbevio.jazhanghui.activity.mvp.navigator.view.activity.RefreshParentClass
import com.garrora.xes.business.ucenter.model.SettingItem
import com.garrora.xes.business.ucenter.model.UserCardFlowBean
import com.garrora.xes.business.ucenter.presenter.MySettingContract
import com.garrora.xes.business.ucenter.presenter.MySettingPresenter
import com.garrora.xes.business.ucenter.utils.AppCacheUtil
import com.garrora.xes.business.ucenter.utils.AppWebUtil
import com.garrora.xes.business.ucenter.utils.LoginOut
import com.garrora.xes.business.ucenter.widget.SettingItemDecoration
import com.garrora.xes.xesapm.TalApm
import com.garrora.xes.xeslogin.model.GuestBean
import com.elbevio.basedatasupport.asm.MethodAgent
import com.elbevio.business.calendar.manager.PYCalendarManager
import com.elbevio.business.checklogin.IGuestAction
import com.elbevio.business.checklogin.LoginSuccSubscriber
import com.elbevio.business.checklogin.CheckLoginWithResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class MySettingActivity : BaseMvpActivity<MySettingPresenter>(), MySettingContract.View ,IGuestAction,
    ICidTracker{
    /**
     * Set only in initEventAndData. Any access before that call throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: XesActivityMySettingNewBinding

    /**
     * The same list object is passed to SettingAdapter when it is built and again to setNewData.
     * refreshData clears and refills it on every call.
     */
    private val dataList: MutableList<SettingItem> = mutableListOf()

    /**
     * Created in setupRecyclerView. refreshData, getCacheSize, updateAboutRedDot and onRestart all
     * read adapter.data, so setupRecyclerView must run first.
     */
    private lateinit var adapter: SettingAdapter

    /**
     * Hands the layout id to the base class. initEventAndData later calls setContentView again
     * with the view-binding root.
     */
    override fun getLayout(): Int {
        return R.layout.xes_activity_my_setting_new
    }

    override fun setListener() {
    }

    /**
     * The order matters. Registering first lets changeVersionPoint receive VersionPointBean
     * events. setupRecyclerView creates the adapter that refreshData needs.
     */
    override fun initEventAndData() {
        EventBus.getDefault().register(this)
        setHasToolBar(false)
        binding = XesActivityMySettingNewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setUpToolbar()
        setupRecyclerView()
        refreshData()
    }

    /**
     * 设置标题栏
     */
    private fun setUpToolbar() {
        // Sizes the spacer view to the system status-bar height so the custom toolbar content is
        // drawn below the status bar.
        binding.layoutToolbar.vStatusBar.let {
            val layoutParams: ViewGroup.LayoutParams = it.layoutParams
            layoutParams.height = ScreenUtil.getStatusBarHeight(this)
            it.layoutParams = layoutParams
        }
        binding.layoutToolbar.tvTitle.text = getString(R.string.hk_setting)
        // The two MethodAgent calls report the click. When MethodAgent.trackSwitch is true, the
        // handler returns early and the activity does not finish. Every dialog button in this
        // class follows the same pattern.
        binding.layoutToolbar.ivBack.setOnClickListener { v: View? ->
            MethodAgent.onViewClicked(v)
            MethodAgent.visualizedOnViewClicked(v)
            if(MethodAgent.trackSwitch){return@setOnClickListener}
            finish()
        }
    }

    /**
     * 设置RecyclerView
     */
    private fun setupRecyclerView() {
        adapter = SettingAdapter(dataList)
        binding.rvSetting.adapter = adapter
        binding.rvSetting.addItemDecoration(SettingItemDecoration())

        // A whole-row tap is routed by actionId in handleItemClick. The position argument is
        // ignored.
        adapter.setOnItemClickListener { item: SettingItem, _: Int ->
            handleItemClick(item)
        }

        // Child clicks are acted on only when the clicked view is switch_view. Only the msg_push,
        // eye_protect and calendar ids have switch handlers; a switch click with any other
        // actionId does nothing.
        adapter.setOnItemChildClickListener { view: View, item: SettingItem, position: Int ->
            if (view.id == R.id.switch_view) {
                when (item.actionId) {
                    "msg_push" -> handleMsgPushSwitch(view, item, position)
                    "eye_protect" -> handleEyeSwitch(view, item, position)
                    "calendar" -> handleCalendar(view, item, position)
                }
            }
        }
    }

    /**
     * 刷新数据
     */
    private fun refreshData() {
        // Clearing first keeps repeated calls from onResume and onActivityResult from stacking
        // duplicate rows.
        dataList.clear()

        // 个人信息组
        dataList.add(
            SettingItem(
                itemTypeValue = 1,
                title = getString(R.string.my_account_and_safe),
                subTitle = getString(R.string.my_account_change_tips),
                actionId = "account",
                groupId = 1
            )
        )

        // Guests never see the permission-management row.
        if (!GuestBean.isGuest()) {
            dataList.add(
                SettingItem(
                    itemTypeValue = 1,
                    title = getString(R.string.my_setting_permission_manage),
                    actionId = "permission",
                    groupId = 2
                )
            )
        }

        // 功能设置组
        if (!GuestBean.isGuest() && AppUtils.getAppType(this) != AppUtils.APP_TYPE.XJY) {
            // The push row needs a logged-in user and an app type other than XJY. Its initial
            // state comes from the push_notifation preference via getBoolTrue.
            dataList.add(
                SettingItem(
                    itemTypeValue = 2,
                    title = getString(R.string.msg_remind),
                    isChecked = (PreferenceUtil.getBoolTrue("push_notifation")),
                    actionId = "msg_push",
                    groupId = 2
                )
            )
        }

        // The second argument is passed as false. Only statuses 2 and -5 show the switch as on.
        // For example, a result of -4 shows it as off.
        val calendarCheck =
            PYCalendarManager.checkCalendarPermission(applicationContext, false)
        val isCalendarChecked =
            calendarCheck == 2 || calendarCheck == -5

        dataList.add(
            SettingItem(
                itemTypeValue = 2,
                title = getString(R.string.sync_schedule_to_phone_calendar),
                isChecked = isCalendarChecked,
                actionId = "calendar",
                groupId = 2
            )
        )

        // Eye-protection state comes from the eyes_protect preference, the same key that
        // handleEyeSwitch writes.
        val eyeProtect = PreferenceUtil.getBoolFalse("eyes_protect")
        dataList.add(
            SettingItem(
                itemTypeValue = 2,
                title = getString(R.string.eye_protection_mode),
                isChecked = eyeProtect,
                actionId = "eye_protect",
                groupId = 2
            )
        )

        // The cache row starts with no subtitle. getCacheSize, called at the end of refreshData,
        // fills it in asynchronously.
        dataList.add(
            SettingItem(
                itemTypeValue = 3,
                title = getString(R.string.clear_cache),
                actionId = "cache",
                groupId = 3
            )
        )

        // 关于与帮助组
        dataList.add(
            SettingItem(
                itemTypeValue = 1,
                title = getString(R.string.setting_policy),
                actionId = "policy",
                groupId = 3
            )
        )
        dataList.add(
            SettingItem(
                itemTypeValue = 1,
                title = getString(R.string.my_setting_help),
                actionId = "help",
                groupId = 3
            )
        )
        
        // When isPeiyouXPad is true the About row is left out. updateAboutRedDot then finds no row
        // and does nothing.
        if (!DeviceUtil.isPeiyouXPad(this)) {
            dataList.add(
                SettingItem(
                    itemTypeValue = 1,
                    title = getString(R.string.my_setting_about),
                    groupId = 3,
                    actionId = "about"
                )
            )
        }
        
        // Shown only when the A/B config reports display == 1. Any exception while reading the
        // config hides the row.
        if (shouldShowInternalTest()) {
            dataList.add(
                SettingItem(
                    itemTypeValue = 1,
                    title = getString(R.string.internal_test_experience),
                    actionId = "internal_test",
                    groupId = 4
                )
            )
        }

        // 账号管理组
        if (!GuestBean.isGuest()) {
            // Change-account and logout rows exist only for logged-in users. The logout row is the
            // only one given an explicit title colour.
            dataList.add(
                SettingItem(
                    itemTypeValue = 4,
                    title = getString(R.string.change_account),
                    actionId = "change_student",
                    groupId = 5
                )
            )
            dataList.add(
                SettingItem(
                    itemTypeValue = 4,
                    title = getString(R.string.login_out),
                    titleColor = getColor(R.color.COLOR_99000000),
                    actionId = "logout",
                    groupId = 6
                )
            )
        }

        // 调试组
        if (Occasion.buildMode == 1) {
            // Only when Occasion.buildMode equals 1 is the server-switch row (titled "switch
            // environment") added. It opens ChangeServersActivity through ARouter.
            dataList.add(
                SettingItem(
                    itemTypeValue = 4,
                    title = "切换环境",
                    actionId = "change_server",
                    groupId = 7
                )
            )
        }

        // getCacheSize and updateAboutRedDot both look rows up in adapter.data, so they must run
        // after setNewData.
        adapter.setNewData(dataList)
        getCacheSize()
        updateAboutRedDot()
    }

    /**
     * 处理列表项点击事件
     */
    private fun handleItemClick(item: SettingItem) {
        // Dispatches on the row's actionId. An id with no branch here is ignored.
        when (item.actionId) {
            "account" -> {
                // Opens the account page through userCenterLogin, which carries
                // @CheckLoginWithResult, and then records the tap.
                userCenterLogin()
                btnTrack(getString(R.string.my_account_and_safe), "")
            }
            "permission" -> {
                val intent = Intent(this, PermissionManageActivityNew::class.java)
                startActivity(intent)
                btnTrack(getString(R.string.my_setting_permission_manage), "")
            }
            "change_server" -> {
                ARouter.getInstance().build("/common_ktx/ChangeServersActivity").navigation()
            }
            "policy" -> {
                ARouter.getInstance().build("/center/PrivacyActivity").navigation()
                btnTrack(getString(R.string.setting_policy), "")
            }
            "satisfaction" -> {
                val flowBean = UserCardFlowBean.SubModuleBean()
                flowBean.setUrl(Occasion.h5ServerHost + "/h5/help/satisficing")
                flowBean.setName(getString(R.string.my_setting_satisfied))
                go2H5Page(flowBean)
            }
            "help" -> {
                val flowBean = UserCardFlowBean.SubModuleBean()
                // Each H5 row builds its URL as Occasion.h5ServerHost plus a fixed path. go2H5Page
                // then routes to the web view and tracks the tap.
                flowBean.setUrl(Occasion.h5ServerHost + "/h5/help/submit")
                flowBean.setName(getString(R.string.feed_back))
                go2H5Page(flowBean)
            }
            "about" -> {
                val flowBean = UserCardFlowBean.SubModuleBean()
                flowBean.setUrl(Occasion.h5ServerHost + "/h5/about")
                flowBean.setName(getString(R.string.my_setting_about))
                go2H5Page(flowBean)
                // Writes have_touched_setting before updateAboutRedDot. This clears the dot
                // immediately, whatever have_new_version says.
                PreferenceUtil.put("have_touched_setting", true)
                updateAboutRedDot()
            }
            "cache" -> {
                showClearCacheDialog()
                btnTrack(getString(R.string.clear_cache), "")
            }
            "logout" -> {
                btnTrack(getString(R.string.login_out), "")
                TrackAgent.getInstance().track("14-015-006")
                // The dialog only collects confirmation. All logout work runs in the exit
                // callback.
                val dialogExit = DialogExit(this)
                dialogExit.setIExit(object : DialogExit.IExit {
                    override fun exit() {
                        showLoadingDialog("")
                        // An is_token_login value other than 0 logs out locally at once. A value
                        // of 0 first asks the server through the presenter, whose answer continues
                        // in loginOutInfo. It also sends the xes_app_logout broadcast, limited to
                        // this package, and posts a RefreshParentClass event with no audio model.
                        val token = PreferenceUtil.getInt("is_token_login")
                        if (token == null || token != 0) {
                            LoginOut.loginOut(this@MySettingActivity, true, null)
                        } else {
                            LoginBusinessTrack.logoutTrack("设置页主动退登")
                            mPresenter.loginOut(TokenUtil.getToken())

                            val intent = Intent()
                            intent.setAction("xes_app_logout")
                            intent.setPackage(this@MySettingActivity.packageName)
                            this@MySettingActivity.sendBroadcast(intent)

                            val refreshParentClass = RefreshParentClass()
                            refreshParentClass.mAudioModel = null as AudioModel?
                            EventBus.getDefault().post(refreshParentClass)
                        }
                        // The exit dialog is dismissed on both paths. The loading dialog shown
                        // above is not hidden in this callback.
                        dialogExit.dismiss()
                    }
                })
                dialogExit.show()
            }
            "change_student" -> {
                val intent = Intent(this, StudentCardActivity::class.java)
                // Request code 0 is not checked on return. onActivityResult rebuilds the list for
                // any result.
                startActivityForResult(intent, 0)
                btnTrack(getString(R.string.change_student), "")
            }
        }
    }

    /**
     * EventBus delivers every posted VersionPointBean here. The bean's contents are not read; only
     * the red dot is re-evaluated.
     */
    @Subscribe
    fun changeVersionPoint(versionPointBean: VersionPointBean) {
        updateAboutRedDot()
    }

    /**
     * Any returning child activity triggers a full rebuild, whatever the request or result code.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        refreshData()
    }

    /**
     * 更新关于的红点状态
     */
    private fun updateAboutRedDot() {
        // The dot shows only when have_touched_setting is false and have_new_version is true. For
        // example, with a new version flagged and the row untouched the dot shows; after tapping
        // About it hides.
        val showRedDot = !PreferenceUtil.getBoolFalse("have_touched_setting") &&
                PreferenceUtil.getBoolFalse("have_new_version")

        val aboutItem = adapter.data.find { it.actionId == "about" }
        // Only a change in value triggers notifyItemChanged, so repeated events do not rebind the
        // row.
        if (aboutItem != null && aboutItem.showRedDot != showRedDot) {
            aboutItem.showRedDot = showRedDot
            adapter.notifyItemChanged(adapter.data.indexOf(aboutItem))
        }
    }

    /**
     * Because showGuestView calls refreshData, the list is rebuilt every time the screen becomes
     * visible again, for example after returning from account or permission pages.
     */
    override fun onResume() {
        super.onResume()
        showGuestView()
    }

    /**
     * Runs when the user comes back to this screen, such as from the app settings page opened by
     * handleMsgPushSwitch. It re-syncs the server push flag with the system notification
     * permission.
     */
    override fun onRestart() {
        super.onRestart()
        val header: MutableMap<String, String> = HashMap()
        header["Content-Type"] = "application/json"
        val isOpenNotification = PermissionUtil.isNotificationEnabled(mContext)
        
        val msgPushItem = adapter.data.find { it.actionId == "msg_push" }
        
        // Permission on with the row checked sends true again. Permission on with the row
        // unchecked sends nothing. Permission off always sends false, and also unchecks the row if
        // it was checked.
        if (isOpenNotification) {
            // 开启通知权限，如果原先开关是开的，就设置开关的状态
            if (msgPushItem?.isChecked == true) {
                mPresenter.setPushEnable(header, PreferenceUtil.getStr("student_id"), true)
            }
        } else {
            // 通知权限关闭，与服务器同步关闭推送，并关闭开关
            mPresenter.setPushEnable(header, PreferenceUtil.getStr("student_id"), false)
            if (msgPushItem?.isChecked == true) {
                msgPushItem.isChecked = false
                adapter.notifyItemChanged(adapter.data.indexOf(msgPushItem))
            }
        }
    }

    /**
     * 处理消息推送开关状态
     */
    private fun handleMsgPushSwitch(view: View, item: SettingItem, position: Int) {
        // A click view that is not a Switch is ignored. The Switch's current isChecked is taken as
        // the state the user asked for.
        val switchView = view as? Switch
        switchView?.let {
            val isChecked = it.isChecked
            // With no network, the widget is flipped back and a toast is shown. The tracked label
            // is the state the switch returns to: turning on while offline logs "close". The
            // item's isChecked is left unchanged.
            if (!NetworkUtil.isNetAvailable(XesCommonUtil.getInstance().applicationInstance)) {
                ToastUtil.show(mContext, getString(R.string.net_dissconnect))
                it.isChecked = !isChecked
                btnTrack(getString(R.string.msg_remind), if (isChecked) "close" else "open")
                return
            }
            // Only with notification permission granted does the request reach the server. Turning
            // off needs confirmation; turning on is sent at once.
            if (PermissionUtil.isNotificationEnabled(mContext)) {
                val header: MutableMap<String, String> = HashMap()
                header["Content-Type"] = "application/json"
                if (!isChecked) {
                    val closePushDialog = CommonDialog(this)
                    closePushDialog.setTitle("关闭消息提醒")
                    closePushDialog.setContent(getString(R.string.close_push_tips))
                    closePushDialog.setNegativeButton(getString(R.string.cancel)
                    ) { v: View? ->
                        MethodAgent.onViewClicked(v)
                        MethodAgent.visualizedOnViewClicked(v)
                        if(MethodAgent.trackSwitch){return@setNegativeButton}
                        closePushDialog.dismiss()
                        // Cancel restores the item to checked and rebinds the row, so the switch
                        // shows on again.
                        item.isChecked = true
                        adapter.notifyItemChanged(position)
                        btnTrack(getString(R.string.msg_remind), "open")
                    }
                    closePushDialog.setPositiveButton(getString(R.string.sure_close)
                    ) { v: View? ->
                        MethodAgent.onViewClicked(v)
                        MethodAgent.visualizedOnViewClicked(v)
                        if(MethodAgent.trackSwitch){return@setPositiveButton}
                        closePushDialog.dismiss()
                        // Confirm marks the item off and sends false. There is no rebind, because
                        // the widget already shows off.
                        item.isChecked = false
                        mPresenter.setPushEnable(
                            header,
                            PreferenceUtil.getStr("student_id"),
                            false
                        )
                        btnTrack(getString(R.string.msg_remind), "close")
                    }
                    closePushDialog.show()
                } else {
                    item.isChecked = true
                    mPresenter.setPushEnable(
                        header,
                        PreferenceUtil.getStr("student_id"),
                        true
                    )
                    btnTrack(getString(R.string.msg_remind), "open")
                }
            } else {
                // Without notification permission the row is forced off and the user is sent to
                // the app settings page. onRestart re-syncs after they come back.
                item.isChecked = false
                adapter.notifyItemChanged(position)
                PermissionUtil.gotoAppSetting(mContext)
            }
        }
    }

    /**
     * 处理护眼模式开关状态
     */
    private fun handleEyeSwitch(view: View, item: SettingItem, position: Int) {
        val switchView = view as? Switch
        switchView?.let {
            // The preference and the item mirror the switch.
            // EyeProtection.trySetEyeProtectionColor then applies the new state to this activity.
            if (it.isChecked) { // 设置为开启状态
                PreferenceUtil.put("eyes_protect", true)
                item.isChecked = true
                btnTrack(getString(R.string.eye_protection_mode), "open")
            } else {
                PreferenceUtil.put("eyes_protect", false)
                item.isChecked = false
                btnTrack(getString(R.string.eye_protection_mode), "close")
            }
            adapter.notifyItemChanged(position)
            EyeProtection.trySetEyeProtectionColor(this)
        }
    }

    /**
     * 处理日历同步开关状态
     */
    private fun handleCalendar(view: View, item: SettingItem, position: Int) {
        val switchView = view as? Switch
        switchView?.let {
            if (it.isChecked) {
                // Switching on re-checks the calendar status. For every status except -2 and -3
                // the app's calendar account is deleted first. The when block below then decides
                // what follows.
                val calendarStatus = PYCalendarManager.checkCalendarPermission(
                    applicationContext, false
                )
                if (calendarStatus != -2
                    && calendarStatus != -3) {
                    // 删除日历账户
                    PYCalendarManager.deleteCalendarAccount(
                        applicationContext, "XesPY",
                        "学而思培优", "学而思培优的课程表"
                    )
                }

                // -6 only makes the account visible. -4 also saves allow=true and tracks status 2.
                // Any status not listed gets only the deletion above and leaves the switch on.
                when (calendarStatus) {
                    -6 -> {
                        PYCalendarManager.changeCalendarAccountVisible(mContext, true)
                    }
                    -4 -> {
                        PYCalendarManager.saveCalendarAllow(true)
                        PYCalendarManager.changeCalendarAccountVisible(mContext, true)
                        val param = HashMap<String, String>()
                        val status = 2
                        param["status"] = status.toString()
                        TrackAgent.getInstance().track("click", "129-4247", param)
                    }
                    -3, -2 -> {
                        // The switch is reverted before the dialog appears, so it stays off
                        // whichever button is pressed. The positive button tracks status 1 and
                        // opens app settings; the negative button tracks status 0.
                        item.isChecked = false
                        adapter.notifyItemChanged(position)
                        val calendarPermissionUnAllowDialog = CommonDialog(this)
                        calendarPermissionUnAllowDialog.setTitle(
                            resources.getString(R.string.my_setting_calendar_permission_un_allow)
                        )
                        calendarPermissionUnAllowDialog.setContent(
                            resources.getString(R.string.my_setting_calendar_permission_un_allow_msg)
                        )
                        calendarPermissionUnAllowDialog.setPositiveButton(
                            getString(R.string.hk_open_immediately)
                        ) { v: View? ->
                            MethodAgent.onViewClicked(v)
                            MethodAgent.visualizedOnViewClicked(v)
                            if(MethodAgent.trackSwitch){return@setPositiveButton}
                            val clkParam = HashMap<String, String>()
                            clkParam["status"] = "1"
                            TrackAgent.getInstance().track(
                                "click",
                                "129-4247",
                                clkParam
                            )
                            PermissionUtil.gotoAppSetting(this@MySettingActivity)
                        }
                        calendarPermissionUnAllowDialog.setNegativeButton(
                            getString(R.string.hk_cancel)
                        ) { v: View? ->
                            MethodAgent.onViewClicked(v)
                            MethodAgent.visualizedOnViewClicked(v)
                            if(MethodAgent.trackSwitch){return@setNegativeButton}
                            val clkParam = HashMap<String, String>()
                            clkParam["status"] = "0"
                            TrackAgent.getInstance().track(
                                "click",
                                "129-4247",
                                clkParam
                            )
                        }
                        calendarPermissionUnAllowDialog.show()
                    }
                    0, 1 -> {
                        // Statuses 0 and 1 show a "setting failed, please retry later" toast and
                        // revert the switch.
                        ToastUtil.show(mContext, "设置出错，请稍后重试！")
                        item.isChecked = false
                        adapter.notifyItemChanged(position)
                    }
                }
            } else {
                // 认为同时关闭同步账户以及本地日历显示
                val calendarDisableDialog = CommonDialog(this)
                calendarDisableDialog.setTitle(
                    resources.getString(R.string.my_setting_whether_clear_calendar_cla)
                )
                calendarDisableDialog.setContent(
                    resources.getString(R.string.my_setting_whether_clear_calendar_cla_msg)
                )
                calendarDisableDialog.setPositiveButton(
                    resources.getString(R.string.my_setting_clear)
                ) { v: View? ->
                    MethodAgent.onViewClicked(v)
                    MethodAgent.visualizedOnViewClicked(v)
                    if(MethodAgent.trackSwitch){return@setPositiveButton}
                    PYCalendarManager.saveCalendarAllow(false)
                    PYCalendarManager.changeCalendarAccountVisible(mContext, false)
                    val param = HashMap<String, String>()
                    param["status"] = "4"
                    TrackAgent.getInstance().track(
                        "click", "129-4247", param
                    )
                }
                calendarDisableDialog.setNegativeButton(
                    resources.getString(R.string.my_setting_only_not_sync)
                ) { v: View? ->
                    MethodAgent.onViewClicked(v)
                    MethodAgent.visualizedOnViewClicked(v)
                    if(MethodAgent.trackSwitch){return@setNegativeButton}
                    PYCalendarManager.saveCalendarAllow(false)
                    val param = HashMap<String, String>()
                    param["status"] = "3"
                    TrackAgent.getInstance().track(
                        "click", "129-4247", param
                    )
                }
                calendarDisableDialog.show()
            }
        }
    }

    /**
     * The presenter is built with this activity as its view. Its callbacks arrive in loginOutInfo,
     * sycGuestInfo and version.
     */
    override fun initInject(): MySettingPresenter {
        return MySettingPresenter(this)
    }

    override fun onGetLoginSuccSubscriber(loginSuccSubscriber: LoginSuccSubscriber?) {
    }

    /**
     * The server's logout response is not inspected. A guest profile is built from the user city,
     * the stored grade id and name, and the local city, then sent through sycGuest.
     */
    override fun loginOutInfo(baseResponse: BaseResponse<*>?) {
        val guestBean: GuestBean? = GuestBean.getInstance().getGuestBean(
            XesCityUtils.getUserCity().cityCode,
            XesCityUtils.getUserCity().cityName,
            PreferenceUtil.getStr("user_grade_id"),
            PreferenceUtil.getStr("user_grade_name"),
            XesCityUtils.getLocalCity().cityCode,
            XesCityUtils.getLocalCity().cityName,
            null
        )
        mPresenter.sycGuest(guestBean)
    }

    /**
     * This is the last step of server logout. A null response logs out with no message and clears
     * guest info. Otherwise the response message goes to LoginOut and its data becomes the guest
     * info.
     */
    override fun sycGuestInfo(baseResponse: BaseResponse<GuestBean>?) {
        if (baseResponse == null) {
            LoginOut.loginOut(this@MySettingActivity, true, null)
            GuestBean.guestInfo(null)
        } else {
            LoginOut.loginOut(this@MySettingActivity, true, baseResponse.msg)
            GuestBean.guestInfo(baseResponse.data)
        }
    }

    override fun version(baseResponse: BaseResponse<AppVersionModel>?) {
    }

    /**
     * 此方法是否要展示内测体验
     * @return true 展示 false 不展示
     */
    private fun shouldShowInternalTest(): Boolean {
        try {
            val abTestConfig = ClassConfig.getABTestConfigBean()
            return abTestConfig?.display == 1
        }catch (e:Exception){
            return false
        }
    }

    /**
     * 展示登录后的视图
     */
    override fun showGuestView() {
        // Rebuilding the list is how this screen reacts to a change in login state, since guest
        // checks decide which rows appear.
        refreshData()
    }

    /**
     * 携带通用参数跳转H5页
     */
    private fun go2H5Page(flowBean: UserCardFlowBean.SubModuleBean) {
        // Opens the web view with the bean's URL and title, lets the page title override it, uses
        // the blue theme, marks the source as the settings page, and passes no share data.
        ARouter.getInstance()
            .build("/xes/app/AppWebViewActivity")
            .withString("url", flowBean.url)
            .withString("title", flowBean.name)
            .withBoolean("isReadH5Title", true)
            .withSerializable("THEME_TYPE", AppWebUtil.ThemeType.blue)
            .withString("APP_PAGE_FROM", "设置")
            .withSerializable("share_bean", null)
            .navigation(mContext)
        // Every H5 navigation is tracked with the page name and an empty user_state.
        btnTrack(flowBean.name, "")
    }

    /**
     * 埋点
     */
    private fun btnTrack(buttonName: String, user_state: String) {
        // All taps and toggles on this screen are logged under one event id, differing only in
        // button_name and user_state ("open", "close" or empty).
        val param = HashMap<String, String>()
        param["button_name"] = buttonName
        param["user_state"] = user_state
        TrackAgent.getInstance().track("129-4027", param)
    }

    /**
     * 判断是否登录
     */
    @CheckLoginWithResult
    private fun userCenterLogin() {
        // The method body itself only starts MyAccountActivity.
        val intent = Intent(this, MyAccountActivity::class.java)
        startActivity(intent)
    }

    /**
     * 清除缓存操作
     */
    private fun showClearCacheDialog() {
        // Clearing runs only after OK. Both buttons dismiss the dialog first.
        val clearCacheDialog = CommonDialog(this)
        clearCacheDialog.setTitle("清理图片、视频及文件等本地缓存")
        clearCacheDialog.setContent(getString(R.string.clear_cache_tips))
        clearCacheDialog.setPositiveButton(getString(R.string.btn_ok_str)
        ) { v: View? ->
            MethodAgent.onViewClicked(v)
            MethodAgent.visualizedOnViewClicked(v)
            if(MethodAgent.trackSwitch){return@setPositiveButton}
            clearCacheDialog.dismiss()
            clearCache()
        }
        clearCacheDialog.setNegativeButton(
            getString(R.string.cancel)
        ) { v: View? ->
            MethodAgent.onViewClicked(v)
            MethodAgent.visualizedOnViewClicked(v)
            if(MethodAgent.trackSwitch){return@setNegativeButton}
            clearCacheDialog.dismiss()
        }
        clearCacheDialog.show()
    }

    /**
     * 清理缓存
     */
    private fun clearCache() {
        // The loading dialog appears on the main thread and clearing runs on Dispatchers.IO. The
        // coroutine then resumes on lifecycleScope's main dispatcher to hide the dialog and
        // recompute the size. It is cancelled if the activity is destroyed.
        showLoadingDialog(getString(R.string.cache_clearing))

        lifecycleScope.launch {
            withContext(Dispatchers.IO) {
                AppCacheUtil.clearCache(this@MySettingActivity)
            }
            hideLoadingDialog()
            getCacheSize()
        }
    }

    /**
     * 获取缓存大小
     */
    fun getCacheSize() {
        // Without a cache row nothing happens. Otherwise the row first shows a loading state, and
        // the size is computed off the main thread.
        val cacheItem = adapter.data.find { it.actionId == "cache" }
        cacheItem?.let { item ->
            item.showLoading = true
            adapter.notifyItemChanged(adapter.data.indexOf(item))

            lifecycleScope.launch {
                val cacheSize = withContext(Dispatchers.IO) {
                    AppCacheUtil.getCacheSize(this@MySettingActivity)
                }
                item.showLoading = false
                item.subTitle = cacheSize
                // The row's index is looked up again after the IO wait rather than reusing an
                // index from before it.
                adapter.notifyItemChanged(adapter.data.indexOf(item))
            }
        }
    }

    /**
     * 上传日志
     */
    private fun uploadlog() {
        ToastUtil.show(this, getString(R.string.thank_return))
        TalApm.reportFileLog()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Matches the register call in initEventAndData, so the bus stops delivering
        // VersionPointBean events to a destroyed activity.
        EventBus.getDefault().unregister(this)
    }

    override fun getCid(): String {
        // Returns this page's fixed id for the ICidTracker interface.
        return "61_052"
    }
}
