/*
 * Shows a scholarship refund request built from a bean passed in the launching intent, and lets
 * the user confirm and submit it. Submission is gated on three conditions: the agreement checkbox,
 * a bound phone number and a 6-character verification code. While any of them is unmet, a cover
 * view stays over the commit button, and tapping the button shows a toast naming the first unmet
 * condition. Once all pass, a confirmation dialog leads to the presenter's submitRefund. The
 * presenter then calls back onVerifyCode to start a 60-second countdown, and onRefundResult to
 * open the success screen, post a refresh event and close. A toolbar menu item can open a
 * customer-service chat, seeded with an HTML summary of this refund and a hidden JSON copy of it.
 */
package com.garrora.xes.business.purchase.mvp.tuifei.view

import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.Gson
import com.garrora.xes.app.common.ktx.mvvm.nps.constant.Occasion
import com.garrora.xes.app.common.utils.PreferenceUtil
import com.garrora.xes.app.common.utils.XesCityUtils
import com.garrora.xes.app.common.utils.toast.ToastUtil
import com.garrora.xes.app.netbusiness.model.BaseResponse
import com.garrora.xes.app.resource.base.BaseMvpActivity
import com.garrora.xes.business.purchase.R
import com.garrora.xes.business.purchase.constant.Constants
import com.garrora.xes.business.purchase.mvp.order.activity.RefundApplySuccActivity
import com.garrora.xes.business.purchase.mvp.order.dialog.RefundSubmitDialog
import com.garrora.xes.business.purchase.mvp.order.model.AllOrderInfoResult
import com.garrora.xes.business.purchase.mvp.tuifei.getPriceSpannableString
import com.garrora.xes.business.purchase.mvp.tuifei.model.FreshRefundOtto
import com.garrora.xes.business.purchase.mvp.tuifei.model.ScholarShipLoopResultBean
import com.garrora.xes.business.purchase.mvp.tuifei.model.ScholarshipDiscountBean
import com.garrora.xes.business.purchase.mvp.tuifei.model.ScholarshipPreRefundBean
import com.garrora.xes.business.purchase.mvp.tuifei.model.Stages
import com.garrora.xes.business.purchase.mvp.tuifei.model.TuifeiV2StagesBean
import com.garrora.xes.business.purchase.mvp.tuifei.presenter.ScholarshipPreRefundContract
import com.garrora.xes.business.purchase.mvp.tuifei.presenter.ScholarshipRefundPresenter
import com.garrora.xes.business.purchase.utils.IntentUtil
import com.garrora.xes.business.purchase.utils.TrackUtil
import com.garrora.xes.business.purchase.utils.TuifeiTimeCountUtil
import com.garrora.xes.xeslogin.widget.RequestFocus
import android.widget.RelativeLayout
import com.garrora.xes.business.purchase.mvp.tuifei.OrderScholarshipLayout
import org.greenrobot.eventbus.EventBus

/**
 * Presenter comes from initInject; the presenter reports back through onVerifyCode and
 * onRefundResult, which drive the countdown and the exit to the success screen.
 */
class ScholarshipRefundRequestActivity : BaseMvpActivity<ScholarshipRefundPresenter>(),
    ScholarshipPreRefundContract.View {
    // The layout's views, looked up on first use (after setContentView).
    private val btn_commit: TextView by lazy { findViewById<TextView>(R.id.btn_commit) }
    private val checkbox_aggrentment: CheckBox by lazy { findViewById<CheckBox>(R.id.checkbox_aggrentment) }
    private val tv_aggrentment: TextView by lazy { findViewById<TextView>(R.id.tv_aggrentment) }
    /**
     * Overlay whose visibility setFinishBtnStatus toggles; it is visible whenever submitProxy
     * finds a submission condition unmet.
     */
    private val tv_commit_cover: TextView by lazy { findViewById<TextView>(R.id.tv_commit_cover) }
    private val xes_scholarship_layout: OrderScholarshipLayout by lazy { findViewById<OrderScholarshipLayout>(R.id.xes_scholarship_layout) }
    private val xes_scholarship_payment_amount_titile_tv: TextView by lazy { findViewById<TextView>(R.id.xes_scholarship_payment_amount_titile_tv) }
    private val xes_scholarship_payment_amount_tv: TextView by lazy { findViewById<TextView>(R.id.xes_scholarship_payment_amount_tv) }
    private val xes_scholarship_refund_get_verify_code_tv: TextView by lazy { findViewById<TextView>(R.id.xes_scholarship_refund_get_verify_code_tv) }
    private val xes_scholarship_refund_layout_have_mobile_rl: RelativeLayout by lazy { findViewById<RelativeLayout>(R.id.xes_scholarship_refund_layout_have_mobile_rl) }
    private val xes_scholarship_refund_layout_without_mobile: TextView by lazy { findViewById<TextView>(R.id.xes_scholarship_refund_layout_without_mobile) }
    private val xes_scholarship_refund_phone_tv: TextView by lazy { findViewById<TextView>(R.id.xes_scholarship_refund_phone_tv) }
    private val xes_scholarship_refund_verify_code_tv: EditText by lazy { findViewById<EditText>(R.id.xes_scholarship_refund_verify_code_tv) }
    private val xes_scholarship_total_amount_price_tv: TextView by lazy { findViewById<TextView>(R.id.xes_scholarship_total_amount_price_tv) }

    /**
     * Read from the intent extra in onPrepareIntent; when it is null, initEventAndData finishes
     * the activity and the protocol link falls back to the default notice.
     */
    private var mScholarshipPreRefundBean: ScholarshipPreRefundBean? = null
    /**
     * Raw amount string copied from the bean; showDialog parses it with toLong, and a null value
     * becomes 0.
     */
    private var mShouldRefundAmount: String? = null
    /**
     * Created in initEventAndData and started only from onVerifyCode.
     */
    private var mTimerToGetCode: TuifeiTimeCountUtil? = null
    /**
     * Set to false by initUI when the bean has no phone, which keeps both submitProxy and submit
     * from passing.
     */
    var mHaveMobile = true

    companion object ScholarshipRefund {
        @JvmStatic
        fun startActivity(
            context: Context,
            scholarshipInfo: ScholarshipPreRefundBean
        ) {
            // The extra key must match the one onPrepareIntent reads; the bean travels as a
            // Serializable extra.
            val intent = Intent(context, ScholarshipRefundRequestActivity::class.java).apply {
                putExtra("scholarshipInfo", scholarshipInfo)
            }
            context.startActivity(intent)
        }
    }

    /**
     * Checkbox changes and code-field edits both re-run submitProxy, so the cover over the commit
     * button tracks the inputs as they change.
     */
    override fun setListener() {
        findViewById<TextView>(R.id.tv_aggrentment).setOnClickListener(object :View.OnClickListener{
            override fun onClick(view: View?) {
                // The bean's protocol title and URL are used only when both are non-empty, with
                // the URL prefixed by Occasion.h5ServerHost; otherwise, or when the bean is null,
                // the default notice title and Constants.TUIFEI_XUZHI open instead.
                mScholarshipPreRefundBean?.apply {
                    if (refundProtocolJumpTitle.isNullOrEmpty() || refundProtocolUrl.isNullOrEmpty()) {
                        ARouter.getInstance().build("/xes/app/AppWebViewActivity").withString("title",resources.getString(R.string.tuifei_notice)).withString("url",Constants.TUIFEI_XUZHI).navigation()
                    } else {
                        ARouter.getInstance().build("/xes/app/AppWebViewActivity").withString("title", refundProtocolJumpTitle).withString("url", Occasion.h5ServerHost + refundProtocolUrl).navigation()
                    }
                } ?: ARouter.getInstance().build("/xes/app/AppWebViewActivity").withString("title",resources.getString(R.string.tuifei_notice)).withString("url",Constants.TUIFEI_XUZHI).navigation()

                TrackUtil.track("129-2437")
            }
        })
        findViewById<TextView>(R.id.btn_commit).setOnClickListener(object :View.OnClickListener{
            override fun onClick(view: View?) {
                submit()
            }
        })
        findViewById<TextView>(R.id.xes_scholarship_refund_get_verify_code_tv).setOnClickListener(object :View.OnClickListener{
            override fun onClick(view: View?) {
                // The result arrives in onVerifyCode; focus moves to the code field right away,
                // without waiting for it.
                mPresenter.getVerifyCode()
                RequestFocus.focus(this@ScholarshipRefundRequestActivity, findViewById<EditText>(R.id.xes_scholarship_refund_verify_code_tv))
            }
        })
        findViewById<CheckBox>(R.id.checkbox_aggrentment).setOnCheckedChangeListener(object :
            CompoundButton.OnCheckedChangeListener {
            override fun onCheckedChanged(button: CompoundButton?, isChecked: Boolean) {
                submitProxy()
            }

        })
        // Only onTextChanged matters here; the other two callbacks are left empty.
        findViewById<EditText>(R.id.xes_scholarship_refund_verify_code_tv).addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(
                s: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {
                submitProxy()
            }

            override fun afterTextChanged(s: Editable) {
            }

            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {}

        })

    }

    override fun onPrepareIntent(intent: Intent) {
        // Reads from the activity's own intent under the "scholarshipInfo" key; a missing extra
        // leaves the field null.
        mScholarshipPreRefundBean = this.intent.getSerializableExtra("scholarshipInfo") as ScholarshipPreRefundBean?
    }

    override fun initEventAndData() {
        // finish does not return early, so the title, submitProxy and timer setup below still run
        // for a null bean.
        mScholarshipPreRefundBean?.apply {
            initUI(this)
        } ?: finish()

        title = resources.getString(R.string.refund)
        submitProxy()
        // 60 000 ms total with a 1 000 ms tick, bound to the get-code view.
        mTimerToGetCode = TuifeiTimeCountUtil(
            60 * 1000,
            1000,
            xes_scholarship_refund_get_verify_code_tv
        )
    }

    override fun getLayout(): Int {
        return R.layout.activity_scholarship_pre_refund_layout
    }

    override fun initInject(): ScholarshipRefundPresenter? {
        return ScholarshipRefundPresenter(this)
    }

    /**
     * Runs the same three checks as submit, in the same order, but silently. For example, a
     * 5-character code keeps the cover visible, while "123456" with the box checked and a phone
     * present hides it. The check counts characters, not digits.
     */
    private fun submitProxy() {
        if (!checkbox_aggrentment.isChecked) {
            setFinishBtnStatus(false)
            return
        }
        if (!mHaveMobile) {
            setFinishBtnStatus(false)
            return
        }
        if (TextUtils.isEmpty(xes_scholarship_refund_verify_code_tv.text)
            || xes_scholarship_refund_verify_code_tv.text.toString().length != 6
        ) {
            setFinishBtnStatus(false)
            return
        }

        setFinishBtnStatus(true)
    }

    /**
     * The commit listener stays attached either way, so taps still reach submit, which re-checks
     * and explains the failure.
     */
    private fun setFinishBtnStatus(canuse: Boolean) {
        if (canuse) {
            tv_commit_cover.visibility = View.GONE
        } else {
            tv_commit_cover.visibility = View.VISIBLE
        }
    }

    /**
     * Checks run in a fixed order (agreement, phone, code), and only the first failure's toast is
     * shown; passing all of them opens the confirmation dialog.
     */
    private fun submit() {
        if (!checkbox_aggrentment.isChecked) {
            ToastUtil.show(this, resources.getString(R.string.please_read_notice))
            return
        }

        if (!mHaveMobile) {
            ToastUtil.show(this, resources.getString(R.string.please_bind_cellphone))
            return
        }

        if (TextUtils.isEmpty(xes_scholarship_refund_verify_code_tv.text)
            || xes_scholarship_refund_verify_code_tv.text.toString().length != 6
        ) {
            ToastUtil.show(this, resources.getString(R.string.please_enter_six_code))
            return
        }

        showDialog()
    }

    /**
     * The dialog's bean carries only totalRefundAmount, parsed from mShouldRefundAmount; for
     * example "1500" becomes 1500L. Confirming calls requestSubmit.
     */
    fun showDialog() {
        val dialog = RefundSubmitDialog(mContext)
        val bean = TuifeiV2StagesBean()
        bean.totalRefundAmount = mShouldRefundAmount?.toLong() ?: 0
        dialog.bindData(bean, object : RefundSubmitDialog.OnLintenter {
            override fun onclickSure() {
                requestSubmit()

            }

        })
        dialog.show()
    }

    private fun requestSubmit() {
        val map = mutableMapOf<String, String>(
            "class_type" to "优惠活动"
        )
        // Tracks the event with a fixed class_type label before submitting.
        TrackUtil.track("129-2438", map)

        // orderNum goes as an empty id when the bean is null.
        mPresenter.submitRefund(mScholarshipPreRefundBean?.orderNum.orEmpty(), xes_scholarship_refund_verify_code_tv.text.toString())
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels the countdown when one was created, so it stops ticking against this screen once
        // it is destroyed.
        mTimerToGetCode?.apply {
            cancel()
        } ?: run {
            mTimerToGetCode = null
        }
    }

    /**
     * Maps the bean's fields into a ScholarshipDiscountBean for the scholarship layout, fills the
     * amounts, picks the phone or no-phone row, then re-runs submitProxy so the button state
     * reflects mHaveMobile.
     */
    private fun initUI(scholarshipPreRefundBean: ScholarshipPreRefundBean?) {
        if (scholarshipPreRefundBean != null) {
            mShouldRefundAmount = scholarshipPreRefundBean.shouldRefundAmount

            val scholarshipDiscountBean = scholarshipPreRefundBean.let {
                ScholarshipDiscountBean(null, null, it.denomination, it.scholarshipName, it.validTime, it.scholarshipRule, it.payTime, it.paymentAmount, false, null)
            }

            xes_scholarship_layout.apply {
                setData(scholarshipDiscountBean)
            }

            // A null payment amount hides both its value and its title; the total refund row is
            // always filled, at 18F instead of 12F.
            if (scholarshipPreRefundBean.paymentAmount != null) {
                xes_scholarship_payment_amount_tv.text = getPriceSpannableString(
                    applicationContext,
                    " ${scholarshipPreRefundBean.paymentAmount}",
                    12F,
                    12F
                )
            } else {
                xes_scholarship_payment_amount_tv.visibility = View.GONE
                xes_scholarship_payment_amount_titile_tv.visibility = View.GONE
            }
            xes_scholarship_total_amount_price_tv.text = getPriceSpannableString(
                applicationContext,
                " ${scholarshipPreRefundBean.shouldRefundAmount}",
                18F,
                18F
            )

            // Only null counts as missing; an empty phone string still takes the first branch and
            // sets mHaveMobile to true.
            if (scholarshipPreRefundBean.phone != null) {
                xes_scholarship_refund_phone_tv.text = scholarshipPreRefundBean.phone
                mHaveMobile = true
            } else {
                xes_scholarship_refund_layout_without_mobile.visibility = View.VISIBLE
                xes_scholarship_refund_layout_have_mobile_rl.visibility = View.GONE
                mHaveMobile = false
            }
            submitProxy()

            val refundProtocolTitle = scholarshipPreRefundBean?.refundProtocolTitle
            // Keeps the layout's default agreement text unless the bean supplies a non-empty
            // protocol title.
            if (!refundProtocolTitle.isNullOrEmpty()) {
                tv_aggrentment.setText(scholarshipPreRefundBean.refundProtocolTitle)
            }
        }
    }

    override fun doRetry() {
    }

    /**
     * Ignores the response content: disables the get-code view, greys its text and starts the
     * countdown.
     */
    override fun onVerifyCode(response: BaseResponse<Any>?) {
        xes_scholarship_refund_get_verify_code_tv.isEnabled = false
        xes_scholarship_refund_get_verify_code_tv.setTextColor(
            ContextCompat.getColor(
                mContext,
                R.color.COLOR_40000000
            )
        )
        if (mTimerToGetCode != null) {
            mTimerToGetCode!!.start()
        }
    }

    override fun onRefundResult(response: BaseResponse<ScholarShipLoopResultBean>?) {
        // Only a non-null data payload counts as success: it opens the success screen, posts
        // FreshRefundOtto to EventBus subscribers and closes. Otherwise the screen stays as it
        // was, with nothing shown.
        if (response?.data != null) {
            RefundApplySuccActivity.start(this)
            EventBus.getDefault().post(FreshRefundOtto())
            finish()
        }
    }

    /*-------------------------华丽分割线——客服对接---------------------------*/

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        // The customer-service item's visibility comes from the "hk_show_cs" preference.
        menuInflater.inflate(R.menu.menu_customer_black, menu)
        menu?.findItem(R.id.menu_customer)?.apply {
            isVisible = PreferenceUtil.getBoolTrue("hk_show_cs")
        }
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The customer item opens the chat and consumes the event; every other item goes to super.
        when(item.itemId) {
            R.id.menu_customer -> {
                jumpSobotChat()
                return true
            }
            else -> {}
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * The chat message is the visible HTML summary followed by a hidden paragraph holding the JSON
     * of getSobotClassInfo. Only the first list entry is sent, and the user's city code serves as
     * a preference key whose stored value, "" by default, is passed as a string.
     */
    private fun jumpSobotChat() {
        val messageList = mutableListOf<String?>()
        val sendStringBuffer = getSendSobotString()
        val sobotClassInfo = getSobotClassInfo()
        sendStringBuffer?.apply {
            append("<br/><p hidden>" + Gson().toJson(sobotClassInfo))
            append("</p>")
        }
        messageList.add(sendStringBuffer.toString())
        val cityCode = XesCityUtils.getUserCity().cityCode
        IntentUtil.startSobotChat(this, messageList[0], resources.getString(R.string.tuifei),
            0, PreferenceUtil.get(cityCode, "").toString(),resources.getString(R.string.scholarship_refund_request_page))
    }

    /**
     * Builds an order holding one class entry with one stage; both the stage price and the class
     * price are shouldRefundAmount, and classType is "0". A null bean yields an empty AllOrder.
     */
    private fun getSobotClassInfo(): AllOrderInfoResult.AllOrder {
        val classInfo = AllOrderInfoResult.AllOrder()

        mScholarshipPreRefundBean?.apply {
            classInfo.apply {
                orderNo = orderNum
                time =payTime
                titleName = scholarshipName
                this.classInfo = ArrayList()
            }
            val childClassInfo = AllOrderInfoResult.ClassInfo()
            val chilstages = ArrayList<Stages>()
            val stage = Stages()
            stage.price = shouldRefundAmount
            chilstages.add(stage)
            childClassInfo.apply {
                stages = chilstages
                classType = "0"
                className = scholarshipName
                classPrice = shouldRefundAmount
            }

            classInfo.classInfo.add(childClassInfo)
        }
        return classInfo
    }

    /**
     * Appends a header and then four labelled lines; shouldRefundAmount fills two of them under
     * different labels. A null bean yields an empty buffer.
     */
    private fun getSendSobotString(): StringBuffer {
        val sendStringBuffer = StringBuffer()
        mScholarshipPreRefundBean?.apply {
            sendStringBuffer.append("${resources.getString(R.string.hk_order_info)}${"："}")

            sendStringBuffer.apply {
                append("<br/><br/>[${resources.getString(R.string.hk_course_name)}]:${scholarshipName}")
                append("<br/>[${resources.getString(R.string.hk_returns_money)}]:${shouldRefundAmount}")
                append("<br/>[${resources.getString(R.string.hk_course_pay_pirce)}]:${paymentAmount}")
                append("<br/>[${resources.getString(R.string.hk_retreating_amount)}]:${shouldRefundAmount}")
            }

        }
        return sendStringBuffer
    }
}
