/*
 * Shows the privacy policy list and a switch that withdraws app authorization. On start the
 * activity asks the presenter for the policies, and getPrivacyPolicyListSucc binds the returned
 * list to a RecyclerView. Turning the switch off opens a confirmation dialog. Cancel turns the
 * switch back on. Confirm overwrites the stored consent preferences, logs out, and one second
 * later starts a new activity and exits the process.
 */
package com.garrora.xes.business.ucenter.view.activity

import android.content.DialogInterface
import android.content.Intent
import android.os.Handler
import android.view.KeyEvent
import android.widget.Switch

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.garrora.xes.app.common.utils.PreferenceUtil
import com.garrora.xes.app.resource.base.BaseMvpActivity
import com.garrora.xes.app.resource.dialog.CommonDialog
import com.garrora.xes.app.trackersdk.TrackAgent
import com.garrora.xes.business.ucenter.R
import com.garrora.xes.business.ucenter.adapter.PrivacyAdapter
import com.garrora.xes.business.ucenter.model.PolicyListBean
import com.garrora.xes.business.ucenter.presenter.PrivacyContract
import com.garrora.xes.business.ucenter.presenter.PrivacyPresenter
import com.garrora.xes.business.ucenter.utils.LoginOut
import com.elbevio.basedatasupport.asm.MethodAgent

class PrivacyActivity : BaseMvpActivity<PrivacyPresenter>(), PrivacyContract.View {

    private var privacyListView: RecyclerView? = null
    private var privacyAdapter: PrivacyAdapter? = null
    /**
     * Resolved on first access, which must come after the layout from getLayout has been inflated.
     */
    private val xes_authorization_switch: Switch by lazy { findViewById(R.id.xes_authorization_switch) }


    override fun initEventAndData() {
        title = resources.getString(R.string.setting_policy)
        privacyListView = findViewById(R.id.privacyList)
        // The resulting list is shown through getPrivacyPolicyListSucc.
        mPresenter.getPrivacyPolicyList(1)
    }

    override fun getLayout(): Int {
        return R.layout.activity_privacy
    }

    override fun setListener() {
        xes_authorization_switch.setOnCheckedChangeListener { buttonView, isChecked ->
            if (!isChecked) {
                TrackAgent.getInstance().track("click", "129-3117", null)
                showAuthorizationDialog()
            }
        }
    }

    private fun showAuthorizationDialog() {
        val commonDialog = CommonDialog(this)
        commonDialog.setContent(getString(R.string.privacy_authorization_close_msg))
        commonDialog.setTitle(getString(R.string.privacy_authorization_close))
        commonDialog.setNegativeButton(getString(R.string.hk_cancel)
        ) { v ->
            MethodAgent.onViewClicked(v)
            MethodAgent.visualizedOnViewClicked(v)
            // While MethodAgent.trackSwitch is true, the click returns here without dismissing, so
            // the dialog stays open and the switch stays off.
            if (MethodAgent.trackSwitch) {
                return@setNegativeButton
            }
            commonDialog.dismiss()
            //恢复默认按钮状态
            xes_authorization_switch.isChecked = true
        }
        commonDialog.setPositiveButton(getString(R.string.btn_ok_str)
        ) {
            MethodAgent.onViewClicked(it)
            MethodAgent.visualizedOnViewClicked(it)
            if (MethodAgent.trackSwitch) {
                return@setPositiveButton
            }

            // 关闭 app授权 关闭弹窗
            commonDialog.dismiss()
            TrackAgent.getInstance().track("click", "129-3116", null)
            // The consent values are written before logout, so they are already stored when the
            // process exits below.
            PreferenceUtil.put("is_app_safe_policy_agreed", "no")
            PreferenceUtil.put("is_app_safe_policy_shown", false)
            PreferenceUtil.put("policy_change_time", "")
            LoginOut.loginOut(
                this@PrivacyActivity,
                true,
                null
            )
            // Handler() binds to the current main-thread looper and runs this 1000 ms later, after
            // loginOut has been called. It then starts whatever activity handles that action,
            // finishes this one and ends the process with System.exit(0).
            Handler().postDelayed({
                //重启app
                val intent = Intent()
                intent.action = "android.intent.action.Start"
                intent.addCategory(Intent.CATEGORY_DEFAULT)
                this@PrivacyActivity.startActivity(intent)
                finish()
                System.exit(0)
            }, 1000)
        }
        commonDialog.setOnKeyListener(object : DialogInterface.OnKeyListener {
            override fun onKey(dialog: DialogInterface, keyCode: Int, event: KeyEvent): Boolean {
                //重写返回键事件
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    // The first back press (repeatCount 0) is consumed, so back cannot dismiss the
                    // dialog and leave the switch off unresolved. Repeats from a held key return
                    // false and are passed on.
                    if (event.repeatCount == 0) {
                        return true
                    }
                }
                return false
            }

        })
        commonDialog.show()
    }

    override fun initInject(): PrivacyPresenter {
        return PrivacyPresenter(this)
    }

    override fun getPrivacyPolicyListSucc(list: List<PolicyListBean?>?) {
        // A null list leaves the view empty. Null items are dropped before reaching the adapter,
        // so [a, null, b] shows two rows.
        if (list == null) return
        val layoutManager = LinearLayoutManager(this)
        privacyListView?.layoutManager = layoutManager
        privacyAdapter = PrivacyAdapter(this, list.filterNotNull())
        privacyListView?.adapter = privacyAdapter
    }

}
