/*
 * Verifies the user through a code sent to their phone. The get-code link disables itself and asks
 * the presenter to post a code. On success a 60-second coroutine countdown runs before the link is
 * enabled again; on failure it is enabled at once. Submitting parses the input as an Int and calls
 * verifyVerifyCode. A true result returns RESULT_OK to the caller and closes the screen.
 * TextChangeMatcherUtil watches the input and swaps the submit button's background between two
 * drawables.
 */
package com.garrora.xes.business.ucenter.view.activity

import android.util.Log
import android.widget.Button
import android.widget.TextView

import androidx.lifecycle.lifecycleScope

import com.garrora.xes.app.common.ktx.widget.XesEditText
import com.garrora.xes.app.common.utils.toast.ToastUtil
import com.garrora.xes.app.resource.base.BaseMvpActivity
import com.garrora.xes.app.usercenter.UserInfoHelper
import com.garrora.xes.business.ucenter.R
import com.garrora.xes.business.ucenter.presenter.PhoneVerifyCodeContract
import com.garrora.xes.business.ucenter.presenter.PhoneVerifyCodePresenter
import com.garrora.xes.xeslogin.util.MatcherType
import com.garrora.xes.xeslogin.util.TextChangeMatcherUtil

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class PhoneVerifyCodeActivity : BaseMvpActivity<PhoneVerifyCodePresenter>(),
    PhoneVerifyCodeContract.View {

    override fun initInject(): PhoneVerifyCodePresenter {
        return PhoneVerifyCodePresenter(this)
    }


    /**
     * These views are assigned in initEventAndData. setListener reaches them through safe calls,
     * so if it ran before that method, no click listener would be attached.
     */
    private var phoneVerifyHint: TextView? = null
    private var phoneVerifyInput: XesEditText? = null
    private var phoneVerifyGetCode: TextView? = null
    private var phoneVerifyButton: Button? = null

    /**
     * Starting value for each countdown. It is read but never changed, so every countdown begins
     * at 60.
     */
    private var countdownTime = 60

    val item = ArrayList<MatcherType>()

    private lateinit var passwordTextChangeUtil: TextChangeMatcherUtil

    override
    fun getLayout(): Int {
        return R.layout.activity_phone_verifyt_code
    }

    override fun initEventAndData() {
        phoneVerifyHint = findViewById(R.id.phoneVerifyHint)
        phoneVerifyInput = findViewById(R.id.phoneVerifyInput)
        phoneVerifyGetCode = findViewById(R.id.phoneVerifyGetCode)
        phoneVerifyButton = findViewById(R.id.phoneVerifyButton)

        // The input field is the only entry the matcher watches for the submit button.
        item.add(MatcherType(phoneVerifyInput, 5))
        passwordTextChangeUtil =
            TextChangeMatcherUtil(
                item,
                phoneVerifyButton,
                R.drawable.bg_radius_24_ffe6b6,
                R.drawable.button_login_press_status,
                TextChangeMatcherUtil.TYPE.EDIT_VIEW,
                false,
                null,
                this
            )

        setTitle("安全校验")
        phoneVerifyHint?.let {
            it.text = getString(R.string.phone_verify_hint, UserInfoHelper.getUserInfo()?.phone.toString())
        }
        phoneVerifyInput?.addTextChangedListener(passwordTextChangeUtil)
        phoneVerifyGetCode?.setTextColor(getColor(R.color.COLOR_FFAA0A))
    }

    override fun setListener() {
        phoneVerifyGetCode?.setOnClickListener {
            startCountdownWithCoroutines()
        }
        phoneVerifyButton?.setOnClickListener {
            // Empty input is ignored with no message.
            if (phoneVerifyInput?.editableText.toString().isNotEmpty()) {
                try {
                    val inputText = phoneVerifyInput?.editableText.toString()
                    // Non-numeric input or a value beyond Int range, such as "12a" or
                    // "99999999999", makes toInt throw. The catch then shows the
                    // verification-failure toast.
                    val code: Int = inputText.toInt()
                    mPresenter.verifyVerifyCode(code = code)
                } catch (e: Throwable) {
                    ToastUtil.show(this, getString(R.string.screen_lock_verify_verify_failure))
                }
            }
        }
    }


    /**
     * Only disables the link and requests a code. The countdown itself starts in
     * onPostVerifyCodeSuccess.
     */
    private fun startCountdownWithCoroutines() {
        phoneVerifyGetCode?.isEnabled = false
        phoneVerifyGetCode?.setTextColor(getColor(R.color.COLOR_C2C6D0))
        mPresenter.postVerifyCode()
    }

    override fun onPostVerifyCodeSuccess() {
        ToastUtil.show(this, getString(R.string.screen_lock_post_verify_success))
        // The loop shows 60 down to 1, one label per second, and then restores the link. The link
        // stays disabled throughout, so a second countdown cannot start. lifecycleScope cancels
        // the loop when the activity is destroyed.
        lifecycleScope.launch(Dispatchers.Main) {
            for (i in countdownTime downTo 1) {
                phoneVerifyGetCode?.text = "等待${i}s"
                Log.e("fff",i.toString())
                delay(1000)
            }
            phoneVerifyGetCode?.text = "获取验证码"
            phoneVerifyGetCode?.isEnabled = true
            phoneVerifyGetCode?.setTextColor(getColor(R.color.COLOR_FFAA0A))
        }

    }

    /**
     * On failure the link is enabled again at once, with no countdown, so the user can retry
     * immediately.
     */
    override fun onPostVerifyCodeFailure(message: String?) {
        ToastUtil.show(this, message ?: getString(R.string.screen_lock_post_verify_failure))
        phoneVerifyGetCode?.isEnabled = true
        phoneVerifyGetCode?.setTextColor(getColor(R.color.COLOR_FFAA0A))
    }

    /**
     * A false result means the code was rejected. The screen stays open so the user can try again.
     */
    override fun onVerifyCodeSuccess(data: Boolean) {
        if (data) {
            setResult(RESULT_OK)
            finish()
        } else {
            ToastUtil.show(this, getString(R.string.screen_lock_verify_verify_failure))
        }
    }

    override fun onVerifyCodeFailure(message: String?) {
        ToastUtil.show(this, message ?: getString(R.string.screen_lock_verify_verify_failure))
    }

}
