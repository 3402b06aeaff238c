/*
 * Shows a single on/off setting for password-free login and keeps it in sync with the presenter's
 * privacy switches. Guests are sent to the login route and this screen is closed. Otherwise it
 * starts the first fetch with getSwitch, and the list is built only once onGetSwitch supplies the
 * stored bean. A toggle sends a full PrivacySwitchBean through updateSwitch. onSwitch then redraws
 * from mCurrentBean, which changes only on success.
 */
package com.garrora.xes.business.ucenter.view.activity

import android.os.Bundle
import android.widget.Switch

import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.launcher.ARouter
import com.garrora.xes.app.common.utils.ScreenUtil
import com.garrora.xes.app.common.utils.toast.ToastUtil
import com.garrora.xes.app.resource.base.BaseMvpActivity
import com.garrora.xes.business.ucenter.R
import com.garrora.xes.business.ucenter.adapter.SettingAdapter
import com.garrora.xes.business.ucenter.databinding.XesActivityLoginNoPwBinding
import com.garrora.xes.business.ucenter.model.SettingItem
import com.garrora.xes.business.ucenter.presenter.LoginNoPwContract
import com.garrora.xes.business.ucenter.presenter.LoginNoPwPresenter
import com.garrora.xes.business.ucenter.widget.SettingItemDecoration
import com.garrora.xes.xeslogin.model.GuestBean
import com.elbevio.jazhanghui.activity.mvp.ucenter.model.PrivacySwitchBean

import java.util.ArrayList

class LoginNoPwActivity : BaseMvpActivity<LoginNoPwPresenter>(), LoginNoPwContract.View {

    override fun initInject(): LoginNoPwPresenter {
        return LoginNoPwPresenter(this)
    }

    /**
     * Inflated and set as the content view in initEventAndData, so it is available to every method
     * called after that.
     */
    private lateinit var binding: XesActivityLoginNoPwBinding
    private val dataList = ArrayList<SettingItem>()
    private lateinit var adapter: SettingAdapter
    /**
     * Last switch state accepted from the presenter. It stays null until the first onGetSwitch,
     * and the list and any update bean are built from it.
     */
    private var mCurrentBean: PrivacySwitchBean? = null

    override fun getLayout(): Int {
        return R.layout.xes_activity_login_no_pw
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Guests are routed to the login screen with user type 1, and this activity finishes.
        if (GuestBean.isGuest()) {
            ARouter.getInstance()
                .build("/xeslogin/LoginActivity")
                .withInt("login_user_type", 1)
                .navigation()
            finish()
        }
    }

    override fun initEventAndData() {
        setHasToolBar(false)
        binding = XesActivityLoginNoPwBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setUpToolbar()
        setupRecyclerView()
        // Until this request answers in onGetSwitch, dataList stays empty and the list shows
        // nothing.
        mPresenter.getSwitch()
    }

    private fun setUpToolbar() {
        binding.toolbar.run {
            vStatusBar.layoutParams = vStatusBar.layoutParams.apply {
                this.height = ScreenUtil.getStatusBarHeight(this@LoginNoPwActivity)
            }
            tvTitle.text = "学生端免密登录"
            ivBack.setOnClickListener {
                finish()
            }
        }
    }

    private fun setupRecyclerView() {
        adapter = SettingAdapter(dataList)
        adapter.run {
            binding.rvContent.run {
                layoutManager = LinearLayoutManager(this@LoginNoPwActivity)
                addItemDecoration(SettingItemDecoration())
                setAdapter(this@LoginNoPwActivity.adapter)
            }
            setOnItemChildClickListener { view, item, position ->
                when (item.actionId) {
                    "login_no_pw" -> {
                        // The clicked child for this action is expected to be a Switch. Any other
                        // view type throws ClassCastException here.
                        val isChecked = (view as Switch).isChecked
                        // The other three switches are copied from the stored state so that only
                        // face_login_switch changes. If nothing has loaded yet, they default to
                        // true. For example, with a null mCurrentBean and the switch turned on,
                        // all four fields are sent as true.
                        val bean = PrivacySwitchBean().also {
                            it.location_switch =
                                mCurrentBean?.location_switch ?: true
                            it.user_record_switch =
                                mCurrentBean?.user_record_switch ?: true
                            it.handout_answer_switch =
                                mCurrentBean?.handout_answer_switch ?: true
                            it.face_login_switch = isChecked
                        }
                        showLoadingDialog()
                        mPresenter.updateSwitch(bean, 0)
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * Rebuilds the single-row list from mCurrentBean. A null bean shows the switch as off.
     */
    private fun refreshData() {
        dataList.clear()
        SettingItem(
            itemTypeValue = 2,
            title = "免密登录权限",
            isChecked = mCurrentBean?.face_login_switch ?: false,
            actionId = "login_no_pw",
            groupId = 1
        ).also {
            updateDesc(it)
            dataList.add(it)
        }
        // Hands over the same dataList instance that was just cleared and refilled.
        adapter.setNewData(dataList)
    }

    /**
     * The description text depends on isChecked, so it must run after the item's checked state is
     * set.
     */
    private fun updateDesc(item: SettingItem) {
        item.desc = if (item.isChecked) {
            "关闭授权后学而思将删除相关数据，登录入口仍会显示，但无法使用免密登录"
        } else {
            "开启授权后该账号关联的学生账号可使用免密登录"
        }
    }

    override fun setListener() {

    }

    /**
     * On failure mCurrentBean is not updated, so refreshData redraws the previous state and undoes
     * the user's toggle on screen. For example, if the switch was off, was tapped on, and the
     * update failed, it returns to off.
     */
    override fun onSwitch(bean: PrivacySwitchBean?, type: Int, isSuccess: Boolean) {
        hideLoadingDialog()
        if (isSuccess) {
            mCurrentBean = bean
            ToastUtil.show(this, "修改成功")
        } else {
            ToastUtil.show(this, "修改失败，请稍后重试")
        }
        refreshData()
    }

    override fun onGetSwitch(bean: PrivacySwitchBean?) {
        mCurrentBean = bean
        refreshData()
    }

}
