/*
 * Lets the user either set a screen lock password or, when a lock is already on, enter the
 * password to remove it. The caller passes isScreenLockOpen and the preference key that holds the
 * password. initEventAndData reads both and switches the title, the button text and the
 * constraints of the question text between the two modes. In set mode the button stores the typed
 * text under key; in unlock mode it compares the typed text with the stored value. A success in
 * either mode, or a phone verification returned for request code 9988, ends the activity with
 * RESULT_OK, and in unlock mode the stored value is removed first.
 */
package com.garrora.xes.business.ucenter.view.activity

import android.app.Activity
import android.content.Intent
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.alibaba.android.arouter.launcher.ARouter
import com.garrora.xes.app.common.ktx.widget.XesEditText
import com.garrora.xes.app.common.utils.PreferenceUtil
import com.garrora.xes.app.common.utils.toast.ToastUtil
import com.garrora.xes.app.resource.base.BaseMvpActivity
import com.garrora.xes.business.ucenter.R
import com.garrora.xes.business.ucenter.presenter.ScreenLockConfigContract
import com.garrora.xes.business.ucenter.presenter.ScreenLockConfigPresenter
import com.garrora.xes.xeslogin.util.MatcherType
import com.garrora.xes.xeslogin.util.TextChangeMatcherUtil
import com.elbevio.basedatasupport.asm.MethodAgent

class ScreenLockConfigActivity  : BaseMvpActivity<ScreenLockConfigPresenter>(), ScreenLockConfigContract.View {
    private var passwordEdit: XesEditText? = null
    private lateinit var passwordTextChangeUtil: TextChangeMatcherUtil
    private var button: Button? = null
    private var isScreenLockOpen = false
    private var key = ""

    private var pwdLayout: RelativeLayout? = null
    private var verifyLayout: RelativeLayout? = null
    private var passwordVisible: AppCompatImageView? = null
    private var loginChange: TextView? = null
    private var loginQuestion: TextView? = null
    private var isPasswordVisible = false
    /**
     * Holds one MatcherType for the password field, with the value 3, added in initEventAndData.
     * TextChangeMatcherUtil receives this list together with the button and two drawables.
     */
    val item = ArrayList<MatcherType>()

    override fun getLayout() = R.layout.activity_screen_lock_config

    override fun initInject() = ScreenLockConfigPresenter(this)

    override fun initEventAndData() {
        isScreenLockOpen = intent.getBooleanExtra("isScreenLockOpen", false)
        // A missing extra falls back to an empty string instead of null, so key is never null when
        // it is passed to PreferenceUtil.
        key = intent.getStringExtra("key") ?: ""

        passwordEdit = findViewById(R.id.xes_login_password)
        button = this.findViewById(R.id.xes_login_button)
        passwordVisible = this.findViewById(R.id.password_visible)
        pwdLayout = this.findViewById(R.id.password_login_password_layout)
        verifyLayout = this.findViewById(R.id.code_login_code_layout)
        item.add(MatcherType(passwordEdit, 3))
        loginQuestion = this.findViewById(R.id.login_question)
        loginChange = this.findViewById(R.id.login_change)
        // setListener adds this object as the password text watcher, so it has to be assigned
        // before that call; otherwise the lateinit read throws.
        passwordTextChangeUtil = TextChangeMatcherUtil(
            item, button, R.drawable.bg_radius_24_ffe6b6, R.drawable.button_login_press_status,
            TextChangeMatcherUtil.TYPE.EDIT_VIEW, false, null, this
        )

        // Unlock mode shows the option to switch to phone verification. Set mode hides that option
        // and shows the configuration texts.
        if (isScreenLockOpen) {
            setTitle(getString(R.string.screen_lock_title_input))
            button?.text = getString(R.string.screen_lock_confirm_unlock)
            loginChange?.visibility = View.VISIBLE
            loginQuestion?.text = getString(R.string.screen_lock_title_6_pwd_input)
        } else {
            setTitle(getString(R.string.screen_lock_title_config))
            button?.text = getString(R.string.screen_lock_confirm_open)
            loginChange?.visibility = View.GONE
            loginQuestion?.text = getString(R.string.screen_lock_title_6_pwd_config)
        }

        // This branch repeats the mode choice through loginChange's visibility. In set mode the
        // question's end is pinned to the parent. In unlock mode both end constraints are set to
        // -1 (unset). The change applies only when the params are ConstraintLayout params, and the
        // params are assigned back so that the view is laid out again.
        if (loginChange?.visibility == View.GONE) {
            loginQuestion?.let {
                val params = it.layoutParams as ViewGroup.LayoutParams
                if (params is ConstraintLayout.LayoutParams) {
                    params.endToEnd = ConstraintSet.PARENT_ID
                }
                it.layoutParams = params
            }
        } else {
            loginQuestion?.let {
                val params = it.layoutParams as ViewGroup.LayoutParams
                if (params is ConstraintLayout.LayoutParams) {
                    params.endToEnd = -1
                    params.endToStart = -1
                }
                it.layoutParams = params
            }
        }
    }

    override fun setListener() {
        passwordVisible?.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View) {
                MethodAgent.onViewClicked(v)
                MethodAgent.visualizedOnViewClicked(v);
                if (MethodAgent.trackSwitch) return
                // Switches the field between masked and plain text and swaps the eye icon on the
                // clicked view. After the switch it puts the cursor back at the end of the text,
                // then flips isPasswordVisible to match.
                passwordEdit?.let {
                    if (isPasswordVisible) {
                        it.transformationMethod = PasswordTransformationMethod.getInstance()
                        v.setBackgroundResource(R.mipmap.xeslogin_home_visibilityoff_icon)
                        it.setSelection(it.text.toString().length)
                        isPasswordVisible = false
                    } else {
                        it.transformationMethod = HideReturnsTransformationMethod.getInstance()
                        v.setBackgroundResource(R.mipmap.xeslogin_home_visibilityon_icon)
                        it.setSelection(it.text.toString().length)
                        isPasswordVisible = true
                    }
                }
            }
        })

        passwordEdit?.addTextChangedListener(passwordTextChangeUtil)

        button?.setOnClickListener(View.OnClickListener {
            MethodAgent.onViewClicked(it)
            MethodAgent.visualizedOnViewClicked(it);
            if (MethodAgent.trackSwitch) return@OnClickListener
            // Null text is read as empty, so it gets the same prompt as an empty field. No length
            // or format check is made here.
            val password = passwordEdit?.text?.toString() ?: ""
            if (password.isEmpty()) {
                ToastUtil.show(this, "请输入密码")
                return@OnClickListener
            }
            if (isScreenLockOpen) {
                handleScreenUnlock(password)
            }else{
                handleScreenLock(password)
            }
        })

        loginChange?.setOnClickListener(View.OnClickListener {
            MethodAgent.onViewClicked(it)
            MethodAgent.visualizedOnViewClicked(it);
            if (MethodAgent.trackSwitch) return@OnClickListener
            // Opens the phone verification route for a result. onActivityResult matches the
            // request code 9988.
            ARouter.getInstance()
                .build("/center/phoneVerifyCodeActivity")
                .navigation(this@ScreenLockConfigActivity, 9988)
        })
    }

    private fun handleScreenUnlock(password: String) {
        // Compares the typed text with the value stored under key as plain strings. A match
        // removes the lock through resetPwd; any other text shows a wrong-password toast and keeps
        // the screen open.
        if (PreferenceUtil.get(key,"") == password) {
            resetPwd()
        }else{
            ToastUtil.show(this,R.string.screen_lock_title_wrong_pwd_message)
        }
    }

    private fun handleScreenLock(password: String) {
        // Overwrites any value already stored under key, then returns RESULT_OK, the same result
        // that removing the lock returns.
        PreferenceUtil.put(key,password)
        setResult(Activity.RESULT_OK)
        this.finish()
    }

    /**
     * Other request codes, or a result that is not OK, leave the stored password and this screen
     * unchanged.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A successful phone verification clears the stored lock password
        if (requestCode == 9988 && resultCode == Activity.RESULT_OK) {
            resetPwd()
        }
    }

    /**
     * Both the correct-password path and the phone verification path end here. Both report
     * RESULT_OK, just as setting the lock does, so the caller gets RESULT_OK in every mode.
     */
    private fun resetPwd() {
        PreferenceUtil.clearKey(key)
        setResult(Activity.RESULT_OK)
        this.finish()
    }
}
