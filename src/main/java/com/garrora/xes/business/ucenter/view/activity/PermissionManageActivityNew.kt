/*
 * Shows a settings list of privacy switches and entry rows: the list is built locally first, then
 * patched as presenter callbacks arrive. initEventAndData builds the rows, then asks the presenter
 * for the catalogue entry (skipped for the XJY app type) and for the privacy switch state. The
 * View callbacks find rows by actionId in the adapter's data and update them in place. Toggling a
 * switch records which action is pending, sends the change through the presenter and shows a
 * loading dialog; the matching success or failure callback hides it and either keeps the new state
 * or restores the row.
 */
package com.garrora.xes.business.ucenter.view.activity

import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.Switch
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.garrora.xes.app.common.ktx.event.HomeRefreshAiTabEvent
import com.garrora.xes.app.common.utils.AppUtils
import com.garrora.xes.app.common.utils.LogUtil
import com.garrora.xes.app.common.utils.PreferenceUtil
import com.garrora.xes.app.common.utils.ScreenUtil
import com.garrora.xes.app.common.utils.toast.ToastUtil
import com.garrora.xes.app.netbusiness.model.BaseResponse
import com.garrora.xes.app.resource.base.BaseMvpActivity
import com.garrora.xes.app.trackersdk.TrackAgent
import com.garrora.xes.app.usercenter.UserInfoHelper
import com.garrora.xes.business.ucenter.R
import com.garrora.xes.business.ucenter.adapter.SettingAdapter
import com.garrora.xes.business.ucenter.databinding.XesActivityPermissionManageNewBinding
import com.garrora.xes.business.ucenter.model.AiXiaoSiSwitchStatusBean
import com.garrora.xes.business.ucenter.model.SettingCatalogueBean
import com.garrora.xes.business.ucenter.model.SettingItem
import com.garrora.xes.business.ucenter.presenter.PermissionManageContract
import com.garrora.xes.business.ucenter.presenter.PermissionManagePresenter
import com.garrora.xes.business.ucenter.widget.SettingItemDecoration
import com.elbevio.jazhanghui.activity.mvp.ucenter.model.PrivacySwitchBean
import org.greenrobot.eventbus.EventBus

class PermissionManageActivityNew :
    BaseMvpActivity<PermissionManagePresenter>(),
    PermissionManageContract.View {

    /**
     * Last switch state confirmed by the server. onGetSwitchState stores the same object here and
     * in mChangeBean, so edits made through mChangeBean are also seen through this field.
     */
    private var mCurrentBean: PrivacySwitchBean? = null
    /**
     * Bean that the toggle handlers edit and send to updateSwitchState. While it is null, because
     * the switch state has not loaded or came back null, the handout and study toggles send
     * nothing.
     */
    private var mChangeBean: PrivacySwitchBean? = null
    override fun getLayout(): Int {
        return R.layout.xes_activity_permission_manage_new
    }

    override fun initInject(): PermissionManagePresenter {
        return PermissionManagePresenter(this)
    }

    override fun setListener() {
    }


    /**
     * Shared with the adapter: refreshData refills this list and hands it back to setNewData.
     */
    private val dataList = mutableListOf<SettingItem>()
    private lateinit var adapter: SettingAdapter
    private var plantTreeUrl: String? = null
    private lateinit var binding: XesActivityPermissionManageNewBinding
    /**
     * Set by updateScreenLockState from the stored lock value and passed to the lock settings
     * screen.
     */
    private var isScreenLockOpen = false

    // AI开关状态
    private var isAiSwitchChecked = true // 默认为开启

    // 待执行的隐私开关操作
    private var pendingPrivacyActionId: String? = null
    /**
     * Switch value sent by the last AI toggle. The failure callback restores the opposite of this
     * value.
     */
    private var pendingAiSwitchChecked = true
    /**
     * Study-data value sent by the last toggle. onUpdateSwitchStateFailure restores its opposite.
     */
    private var pendingStudySwitchChecked = false


    /**
     * Rows must exist before the presenter replies, because every callback looks a row up by
     * actionId and does nothing when the index is -1.
     */
    override fun initEventAndData() {
        setHasToolBar(false)
        binding = XesActivityPermissionManageNewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Read before refreshData so the AI row starts with the state cached by
        // onAiSwitchSetSuccess, where 1 means on. Any other value, including a missing one, leaves
        // the switch unchecked.
        isAiSwitchChecked = PreferenceUtil.getInt(
            "xes_main_ai_xiao_si_state"
        ) == 1

        setUpToolbar()

        setupRecyclerView()

        refreshData()
        // 获取配置目录信息
        if (AppUtils.getAppType(this@PermissionManageActivityNew) != AppUtils.APP_TYPE.XJY) {
            mPresenter.getSettingCatalogue()
        }
        // 获取隐私开关状态
        mPresenter.getSwitchState()

    }

    private fun setUpToolbar() {
        // Resizes the status-bar spacer to the real status-bar height, so the custom toolbar sits
        // below it.
        binding.toolbar.vStatusBar.apply {
            layoutParams = layoutParams.apply {
                height = ScreenUtil.getStatusBarHeight(this@PermissionManageActivityNew)
            }
        }
        binding.toolbar.tvTitle.text =
            getString(R.string.my_setting_permission_manage)
        binding.toolbar.ivBack.setOnClickListener {
            finish()
        }
    }

    private fun setupRecyclerView() {
        adapter = SettingAdapter(dataList)
        binding.rvPermission.apply {
            layoutManager = LinearLayoutManager(this@PermissionManageActivityNew)
            addItemDecoration(SettingItemDecoration())
            adapter = this@PermissionManageActivityNew.adapter
        }

        // Whole-row taps go to handleItemClick. Taps on a row's child view, the switch, go to
        // handleItemChildClick.
        adapter.setOnItemClickListener { item, position ->
            handleItemClick(item, position)
        }

        adapter.setOnItemChildClickListener { view, item, position ->
            handleItemChildClick(view, item, position)
        }
    }

    /**
     * Rebuilds every row from scratch. Rows with itemTypeValue 2 are the ones handleItemChildClick
     * treats as Switch toggles, and rows with 1 are routed by handleItemClick.
     */
    private fun refreshData() {
        dataList.clear()

        // 第一组：所有开关项
        if (AppUtils.getAppType(this@PermissionManageActivityNew) != AppUtils.APP_TYPE.XJY) {
            val title = getString(R.string.electronic_handout_open_permission)
            dataList.add(
                SettingItem(
                    itemTypeValue = 2,
                    title = title,
                    desc = getString(R.string.electronic_handout_open_permission_hint),
                    actionId = "permission_handouts"
                )
            )
        }
        // The AI row appears only when this config string is exactly "1".
        if (PreferenceUtil.getStr("XES_AI_CONFIG_XIAO_SI") == "1") {
            dataList.add(
                SettingItem(
                    itemTypeValue = 2,
                    title = getString(R.string.ai_entry_switch),
                    desc =
                        getString(R.string.ai_entry_switch_desc),
                    isChecked = isAiSwitchChecked,
                    actionId = "ai_entry_switch"
                )
            )
        }
        // The study row starts unchecked with the matching "open" text. onGetSwitchState later
        // sets both from the server value.
        val studyDataDesc = getString(R.string.study_data_switch_open)
        dataList.add(
            SettingItem(
                itemTypeValue = 2,
                title = getString(R.string.study_data_switch),
                desc = studyDataDesc,
                isChecked = false,
                actionId = "study_data_switch"
            )
        )


        // 第二组：独立的可点击项
        val screenLockStateStr = SettingItem(
            itemTypeValue = 1,
            title = getString(R.string.screen_lock),
            actionId = "permission_screen_lock",
        )
        dataList.add(
            screenLockStateStr
        )


        // 第三组：免密登录
        if (AppUtils.getAppType(this@PermissionManageActivityNew) != AppUtils.APP_TYPE.XJY) {
            dataList.add(
                SettingItem(
                    itemTypeValue = 1,
                    title = "学生端免密登录",
                    actionId = "login_no_pw"
                )
            )
        }


        // 第四组：我的目录
        if (AppUtils.getAppType(this@PermissionManageActivityNew) != AppUtils.APP_TYPE.XJY) {
            dataList.add(
                SettingItem(
                    itemTypeValue = 1,
                    title = getString(R.string.my_catalogue),
                    actionId = "permission_tree"
                )
            )
        }

        // Fills the lock row's subtitle and description and sets isScreenLockOpen before the list
        // is shown.
        updateScreenLockState(screenLockStateStr)
        adapter.setNewData(dataList)
    }

    /**
     * The lock counts as set when a non-empty value is stored under the prefix plus the student
     * id. With no user info the suffix is empty, so the bare prefix is read. Both branches use the
     * same subtitle color; only the texts and the flag differ.
     */
    private fun updateScreenLockState(item: SettingItem) {
        val userInfo = UserInfoHelper.getUserInfo()
        val key = "XesAppFullLockPassword" + (userInfo?.studentId ?: "")
        val str = PreferenceUtil.getStr(key)
        if (str.isEmpty()) {
            item.subTitle = getString(R.string.screen_lock_go_to_unlock)
            item.subTitleColor = 0xFFFF3344.toInt()
            item.desc = getString(R.string.screen_lock_close_description)
            isScreenLockOpen = false
        } else {
            item.subTitle = getString(R.string.screen_lock_go_to_lock)
            item.subTitleColor = 0xFFFF3344.toInt()
            item.desc = getString(R.string.screen_lock_open_description)
            isScreenLockOpen = true
        }
    }

    private fun handleItemClick(item: SettingItem, position: Int) {
        when (item.actionId) {
            "permission_screen_lock" -> {
                // 使用getUserInfo()直接获取用户信息，不进行登录检查
                val userInfo = UserInfoHelper.getUserInfo()
                // The lock screen opens only when the user has a phone number; otherwise a toast
                // explains why.
                if (TextUtils.isEmpty(userInfo?.phone)) {
                    ToastUtil.show(
                            this@PermissionManageActivityNew,R.string.screen_lock_verify_description)
                } else {
                    val key = "XesAppFullLockPassword" + (UserInfoHelper.getUserInfo()?.studentId ?: "")
                    // Request code 9987 is matched in onActivityResult, which re-reads the lock
                    // state when the screen returns RESULT_OK.
                    ARouter.getInstance().build("/center/screenLockConfigActivity")
                        .withBoolean("isScreenLockOpen",isScreenLockOpen)
                        .withString("key", key)
                        .navigation(this@PermissionManageActivityNew, 9987)
                }
            }

            "permission_tree" -> {
                // 打开我的目录页面
                val btnName = getString(R.string.my_catalogue)
                // The click is tracked even when no URL has arrived. Navigation happens only after
                // onGetSettingCatalogue has stored a non-empty URL.
                btnTrack(btnName)
                if (!plantTreeUrl.isNullOrEmpty()) {
                    ARouter.getInstance().build("/xes/app/AppWebViewActivity")
                        .withString("url", plantTreeUrl)
                        .navigation()
                }
            }

            "login_no_pw" ->{
                startActivity(Intent(this@PermissionManageActivityNew, LoginNoPwActivity::class.java))
            }
        }
    }

    private fun handleItemChildClick(view: View, item: SettingItem, position: Int) {
        // 处理开关切换
        when (item.actionId) {
            "permission_handouts" -> {
                // The handout switch is stored inverted: a checked switch sends
                // handout_answer_switch = false. If the view is not a Switch, the bean keeps its
                // old value but is still sent.
                val isChecked = (view as? Switch)?.isChecked
                if (mChangeBean != null) {
                    if (isChecked != null) {
                        mChangeBean?.handout_answer_switch = !isChecked
                    }
                    // Tells the update callbacks which toggle this response belongs to.
                    pendingPrivacyActionId = "permission_handouts"
                    mPresenter.updateSwitchState(mChangeBean!!)
                    showLoadingDialog()


                    val btnName = getString(R.string.eletronic_handouts)
                    btnTrack(btnName)

                }

            }
            "ai_entry_switch" -> {
                // The AI switch goes through a separate presenter call with a status map
                // ({"status": 1} when on, 0 when off) and does not touch the privacy beans.
                val switch = (view as? Switch) ?: return
                pendingAiSwitchChecked = switch.isChecked
                val status = if (pendingAiSwitchChecked) 1 else 0

                val params = HashMap<String, Int>()
                params["status"] = status
                mPresenter.aiSwitchSetState(params)
                showLoadingDialog()

                val btnName = getString(R.string.ai_entry_switch)
                btnTrack(btnName)
            }
            "study_data_switch" -> {
                // Returns when the view is not a Switch. The value is written straight into
                // learning_data_share_switch, and pendingStudySwitchChecked keeps it for a
                // possible restore.
                val isChecked = (view as? Switch)?.isChecked ?: return
                if (mChangeBean != null) {
                    mChangeBean?.learning_data_share_switch = isChecked
                    pendingPrivacyActionId = "study_data_switch"
                    pendingStudySwitchChecked = isChecked
                    mPresenter.updateSwitchState(mChangeBean!!)
                    showLoadingDialog()
                    val btnName = getString(R.string.study_data_switch)
                    btnTrack(btnName)
                }
            }
        }
    }

    /**
     * Example: a checked switch (sharing on) shows the "close" text, and an unchecked one shows
     * the "open" text.
     */
    private fun studyDataDesc(isChecked: Boolean): String {
        return if (isChecked) {
            getString(R.string.study_data_switch_close)
        } else {
            getString(R.string.study_data_switch_open)
        }
    }

    override fun onAiSwitchSetSuccess(baseResponse: BaseResponse<AiXiaoSiSwitchStatusBean>?) {
        hideLoadingDialog() // 隐藏加载对话框
        val responseData = baseResponse?.data
        // A missing response or status is treated as 1, so the toast, the posted event and the
        // cached preference all say "on".
        val currentStatus = responseData?.status ?: 1 // Default to 1 if data or status is null

        if (currentStatus == 1) {
            ToastUtil.showLong(
                    this@PermissionManageActivityNew,R.string.ai_entry_switch_open)
        } else {
            ToastUtil.showLong(
                    this@PermissionManageActivityNew,R.string.ai_entry_switch_closed)
        }
        val ai = currentStatus == 1
        // Posts the result so other screens listening for HomeRefreshAiTabEvent can update. The
        // cached int is what initEventAndData reads next time.
        EventBus.getDefault().post(HomeRefreshAiTabEvent(ai))
        PreferenceUtil.put("xes_main_ai_xiao_si_state",currentStatus)


    }

    override fun onAiSwitchSetFailure(msg: String?) {
        hideLoadingDialog() // 隐藏加载对话框


        ToastUtil.showLong(
                this@PermissionManageActivityNew,R.string.ai_entry_switch_error)


        // Revert UI state
        // 开关失败，恢复到之前的状态
        isAiSwitchChecked = !pendingAiSwitchChecked
        adapter.updateItemChecked("ai_entry_switch",isAiSwitchChecked)
    }


    override fun onGetSettingCatalogue(baseResponse: BaseResponse<List<SettingCatalogueBean>>?) {
        // Uses only a successful response, and takes the first entry whose id is "tree" and whose
        // URL is non-empty. Otherwise nothing changes and the row keeps its default title.
        val treeCatalogue: SettingCatalogueBean? = baseResponse?.takeIf { it.isSuccess }?.data?.firstOrNull { bean ->
            bean.id == "tree" && !bean.url.isNullOrEmpty()
        }


        val targetIndex = adapter.data.indexOfFirst { it.actionId == "permission_tree" }

        treeCatalogue?.let { catalogue ->
            plantTreeUrl = catalogue.url
            // Falls back to the local title when the catalogue entry has no name.
            val displayName = catalogue.name ?: getString(R.string.my_catalogue)
            if (targetIndex != -1) {
                adapter.data[targetIndex].title = displayName
                adapter.notifyItemChanged(targetIndex)
            }
        }


    }

    override fun onGetSwitchState(switchBean: PrivacySwitchBean?, msg: String?) {
        // On a null bean the message is shown and both beans stay as they were, so the privacy
        // toggles remain inactive.
        if (switchBean == null) {
            ToastUtil.show(this@PermissionManageActivityNew, msg)
            return
        }

        mCurrentBean = switchBean
        mChangeBean = switchBean
        // 获取开关状态成功
        PreferenceUtil.put(
            "learning_data_share_switch",
            switchBean.learning_data_share_switch
        )
        LogUtil.i(
            "LearningDataShare",
            "PermissionManage getSwitch cache learning_data_share_switch=${switchBean.learning_data_share_switch}"
        )

        // 更新UI
        val index = adapter.data.indexOfFirst { it.actionId == "permission_handouts" }
        if (index != -1) {
            // The server value is inverted for display, matching the toggle handler:
            // handout_answer_switch false shows as checked.
            adapter.data[index].isChecked = !switchBean.handout_answer_switch
            adapter.notifyItemChanged(index)
        }
        val isStudyChecked = switchBean.learning_data_share_switch
        // Sets both the switch and the description text that matches it.
        adapter.updateItemChecked(
            "study_data_switch",
            isStudyChecked,
            studyDataDesc(isStudyChecked)
        )


    }

    override fun onUpdateSwitchStateSuccess() {
        hideLoadingDialog()
        // Treats the sent bean as confirmed and re-caches the sharing flag from it.
        mCurrentBean = mChangeBean
        mCurrentBean?.let {
            val checked = it.learning_data_share_switch
            PreferenceUtil.put("learning_data_share_switch", checked)
            LogUtil.i(
                "LearningDataShare",
                "PermissionManage updateSwitch success cache learning_data_share_switch=$checked"
            )
        }
        when (pendingPrivacyActionId) {
            "permission_handouts" -> {
                // handout_answer_switch false is the checked state, so it gets the "open" hint.
                if (mCurrentBean?.handout_answer_switch == false) {
                    ToastUtil.show(
                            this@PermissionManageActivityNew, getString(R.string.eletronic_handouts_open_hint)
                    )
                } else {
                    ToastUtil.show(
                            this@PermissionManageActivityNew, getString(R.string.eletronic_handouts_close_hint)
                    )
                }
            }

            "study_data_switch" -> {
                val isStudyChecked = mCurrentBean?.learning_data_share_switch ?: false
                ToastUtil.showLong(
                        this@PermissionManageActivityNew,R.string.study_data_switch_done)
                // Re-syncs the study row from the confirmed bean, so the switch and its text
                // agree.
                adapter.updateItemChecked(
                    "study_data_switch",
                    isStudyChecked,
                    studyDataDesc(isStudyChecked)
                )
            }
        }
        // Cleared after handling, so a later response that has no pending action falls through
        // without a toast.
        pendingPrivacyActionId = null

    }

    override fun onUpdateSwitchStateFailure(msg: String?) {
        hideLoadingDialog()
        when (pendingPrivacyActionId) {
            "permission_handouts" -> {
                ToastUtil.show(this@PermissionManageActivityNew, msg)
                val index = adapter.data.indexOfFirst { it.actionId == "permission_handouts" }
                if (index != -1) {
                    // Falls back to true when no confirmed bean exists.
                    adapter.data[index].isChecked = mCurrentBean?.handout_answer_switch ?: true
                    adapter.notifyItemChanged(index)
                }
            }

            "study_data_switch" -> {
                ToastUtil.showLong(
                        this@PermissionManageActivityNew,R.string.ai_entry_switch_error)
                // Example: the user turned sharing on (pending true), so both beans and the row go
                // back to false.
                val restoreState = !pendingStudySwitchChecked
                mCurrentBean?.learning_data_share_switch = restoreState
                mChangeBean?.learning_data_share_switch = restoreState
                adapter.updateItemChecked(
                    "study_data_switch",
                    restoreState,
                    studyDataDesc(restoreState)
                )
            }

            else -> {
                // Any other pending value, including null, just shows the server message.
                ToastUtil.show(this@PermissionManageActivityNew, msg)
            }
        }
        pendingPrivacyActionId = null
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a RESULT_OK return from the lock settings screen re-reads the stored lock value.
        // Other results leave the row unchanged.
        if (requestCode == 9987 && resultCode == RESULT_OK) {
            // 更新UI
            val targetIndex = adapter.data.indexOfFirst { it.actionId == "permission_screen_lock" }
            if (targetIndex != -1) {
                updateScreenLockState(adapter.data[targetIndex])
                adapter.notifyItemChanged(targetIndex)
            }
        }
    }

    /**
     * Sends one click event whose button_name is the row's display text.
     */
    private fun btnTrack(str: String) {
        val hashMap = HashMap<String, String>()
        hashMap["button_name"] = str
        TrackAgent.getInstance().track("click_KoyCjaSE", hashMap)
    }

    override fun onResume() {
        super.onResume()
        // Tracks a page view on every resume, including returns from the screens opened here.
        TrackAgent.getInstance().track("view", "view_e0WubOyy", null)
    }
}
