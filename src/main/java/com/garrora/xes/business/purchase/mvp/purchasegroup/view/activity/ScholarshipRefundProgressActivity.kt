/*
 * Shows the refund progress of one scholarship order and can open a chat carrying a summary of it.
 * The ScholarshipDiscountBean that startActivity puts in the intent is read by onPrepareIntent.
 * initEventAndData then fills the header layout, takes the bean's orderNum as the request id and
 * asks the presenter for progress. The presenter's callback, onScholshipRefundProgressInfo, fills
 * the list and the two amount labels and keeps the response in refundResponse. The customer menu
 * item turns that stored response and the bean into HTML-like text plus a JSON order for
 * IntentUtil.startSobotChat. If it is tapped before the response arrives, the text holds only its
 * heading.
 */
package com.garrora.xes.business.purchase.mvp.purchasegroup.view.activity

import com.garrora.xes.business.purchase.mvp.tuifei.OrderScholarshipLayout
import androidx.recyclerview.widget.RecyclerView
import android.widget.TextView
import android.content.Context
import android.content.Intent
import android.view.Menu
import android.view.MenuItem
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.google.gson.Gson
import com.garrora.xes.app.common.utils.PreferenceUtil
import com.garrora.xes.app.common.utils.XesCityUtils
import com.garrora.xes.app.resource.base.BaseMvpActivity
import com.garrora.xes.business.purchase.R
import com.garrora.xes.business.purchase.mvp.order.model.AllOrderInfoResult
import com.garrora.xes.business.purchase.mvp.purchasegroup.adapter.ScholarshipRefundInfoAdapter
import com.garrora.xes.business.purchase.mvp.purchasegroup.model.ScholarshipRefundProgressInfo
import com.garrora.xes.business.purchase.mvp.purchasegroup.presenter.ScholarshipRefundProgressContract
import com.garrora.xes.business.purchase.mvp.purchasegroup.presenter.ScholarshipRefundProgressPresenter
import com.garrora.xes.business.purchase.mvp.tuifei.model.ScholarshipDiscountBean
import com.garrora.xes.business.purchase.mvp.tuifei.model.Stages
import com.garrora.xes.business.purchase.utils.IntentUtil
import com.garrora.xes.business.purchase.utils.InternationalizeUtils


import java.io.Serializable
import java.util.ArrayList

class ScholarshipRefundProgressActivity:BaseMvpActivity<ScholarshipRefundProgressPresenter>(),
        ScholarshipRefundProgressContract.View{
    /**
     * The views are looked up with findViewById on each access and are not cached, so they are
     * only usable after the layout from getLayout is set.
     */
    private val xes_scholarship_refund_info_layout: OrderScholarshipLayout get() = findViewById(R.id.xes_scholarship_refund_info_layout)
    private val xes_scholarship_refund_progress_info_rv: RecyclerView get() = findViewById(R.id.xes_scholarship_refund_progress_info_rv)
    private val xes_scholarship_payment_amount_tv: TextView get() = findViewById(R.id.xes_scholarship_payment_amount_tv)
    private val xes_scholarship_total_amount_price_tv: TextView get() = findViewById(R.id.xes_scholarship_total_amount_price_tv)
    private var mScholarshipID: String? = null
    private var mScholarship: ScholarshipDiscountBean? = null

    /**
     * Retries only when an id was found. Otherwise nothing is requested and the error state stays.
     */
    override fun doRetry() {
        mScholarshipID?.let {
            mPresenter.getScholshipRefundProgressInfo(it)
        }
    }

    override fun initEventAndData() {
        setTitle(resources.getString(R.string.purchase_refund))
        mScholarship?.let {
            xes_scholarship_refund_info_layout.setData(it)
            xes_scholarship_refund_info_layout.setOrderNumShow(View.GONE)
            // The order number doubles as the request id. When the bean has no orderNum the block
            // below is skipped, so no loading state is shown and no request is made.
            mScholarshipID = it.orderNum
        }
        mScholarshipID?.let {
            stateLoading()
            mPresenter.getScholshipRefundProgressInfo(it)
        }

    }

    override fun getLayout(): Int {
        return R.layout.activity_scholarship_progress_layout
    }

    override fun initInject(): ScholarshipRefundProgressPresenter {
        return ScholarshipRefundProgressPresenter(this)
    }

    override fun onPrepareIntent(intent: Intent?) {
        if (intent != null) {
            // The key must match the one used in startActivity. A missing extra, or one that is
            // not a ScholarshipDiscountBean, closes the screen. A null intent leaves mScholarship
            // null without finishing.
            mScholarship = intent.extras?.get("Scholarshipinfo")as? ScholarshipDiscountBean
            if (mScholarship==null){
                finish()
            }
        }
    }

    /**
     * Stays null until the presenter reports back. getSendSobotString reads it to decide how much
     * detail to send.
     */
    var refundResponse:ScholarshipRefundProgressInfo?=null
    override fun onScholshipRefundProgressInfo(response: ScholarshipRefundProgressInfo) {
        refundResponse = response
        response?.let {
            val infoes = it.refundInfo
            val transacs = it.refundTransacs
            val totalRefundAmount = it.totalRefundAmount
            // The adapter and layout manager are rebuilt on every response, so a retry replaces
            // the list instead of adding to it.
            xes_scholarship_refund_progress_info_rv.adapter = ScholarshipRefundInfoAdapter(this,infoes)
            xes_scholarship_refund_progress_info_rv.layoutManager = LinearLayoutManager(this)
            // Only the first transaction's payable amount is shown. With a null or empty list the
            // concatenation yields the text " null" after the price label.
            xes_scholarship_payment_amount_tv.text = String.format("%s%s", InternationalizeUtils.priceLabel(applicationContext), " " + transacs?.getOrNull(0)?.actualPayableAmount)
            xes_scholarship_total_amount_price_tv.text = String.format("%s%s", InternationalizeUtils.priceLabel(applicationContext), " " + totalRefundAmount)
        }
    }

    override fun setListener() {

    }
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_customer_purchase, menu)

        menu.findItem(R.id.menu_customer).run {
            // The customer-service entry is shown or hidden by the stored "hk_show_cs" flag each
            // time the menu is created.
            isVisible = PreferenceUtil.getBoolTrue("hk_show_cs")
        }
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menu_customer -> {
                JumpSobotChat()
                return true
            }
        }

        return super.onOptionsItemSelected(item)
    }
    fun JumpSobotChat() {
        val sendSobotString = getSendSobotString()
        val order = AllOrderInfoResult.AllOrder()
        // The JSON order is built only from the bean. It holds one class entry with a fixed
        // classType "0" and a single stage priced at orderPrice. Without the bean, only the text
        // from getSendSobotString is sent.
        if (mScholarship != null) {
            order.orderNo = mScholarshipID
            order.time = mScholarship?.orderPayMent
            order.titleName = mScholarship?.burseName
            order.classInfo = ArrayList()
            val classInfo = AllOrderInfoResult.ClassInfo()
            val stagesList = java.util.ArrayList<Stages>()
            val stages = Stages()
            stages.price = mScholarship?.orderPrice
            stagesList.add(stages)
            classInfo.stages = stagesList
            classInfo.classType = "0"
            classInfo.className = mScholarship?.burseName
            classInfo.classPrice = mScholarship?.orderPrice
            order.classInfo.add(classInfo)

            // The order is attached as hidden JSON for the customer-service side
            sendSobotString.append("<br/><p hidden>")
            sendSobotString.append(Gson().toJson(order))
            sendSobotString.append("</p>")
        }
        // The last argument but one is a preference value looked up under the user's city code,
        // with "" as its default.
        IntentUtil.startSobotChat(this, sendSobotString.toString( ),
                resources.getString(R.string.tui_fei), 0, PreferenceUtil.get(XesCityUtils.getUserCity().cityCode, "").toString(),
                getString(R.string.scholarship_refund_progress))

    }
    private fun getSendSobotString(): StringBuffer {
        val sendSobotString : StringBuffer = StringBuffer(  )
        // The heading is always written. The detailed fields follow only once refundResponse
        // exists.
        sendSobotString.append(resources.getString(R.string.hk_order_info).toString() + "：")
        val refundTransac = refundResponse?.refundTransacs?.getOrNull(0)
        val info = refundResponse

        if (info != null) {
            sendSobotString.append("<br/><br/>[" + resources.getString(R.string.hk_course_name) + "]:")
            val infoes = info.refundInfo
            sendSobotString.append(mScholarship?.burseName)
            if (infoes != null) {
                // Each refund entry adds its own block. The course pay price and the total refund
                // amount are repeated in every block. For example, two entries give two copies of
                // both values.
                for (info1 in infoes) {
                    sendSobotString.append("<br/>[" + resources.getString(R.string.hk_returns_money) + "]:")
                    sendSobotString.append(info1.actualAmount)
                    sendSobotString.append("<br/>[" + resources.getString(R.string.hk_returns_money_method) + "]:")
                    sendSobotString.append(info1.refundWay)
                    var status: String
                    // Status picks the furthest stage reached. A refundDoneTime means success.
                    // Otherwise a submitBankTime gives the progress_3 text. With neither, the
                    // plain refund text is used. A done time with no bank time still counts as
                    // success.
                    status = if (info1.refundDoneTime.isNullOrEmpty()) {
                        if (info1.submitBankTime.isNullOrEmpty()) {
                            resources.getString(R.string.refund)
                        }else{
                            resources.getString(R.string.progress_3)
                        }
                    } else {
                        resources.getString(R.string.hk_refund_succ)
                    }
                    sendSobotString.append("<br/>[" + resources.getString(R.string.hk_returns_money_process) + "]:")
                    sendSobotString.append(status)
                    sendSobotString.append("<br/>[" + resources.getString(R.string.hk_course_pay_pirce) + "]:")
                    sendSobotString.append(refundTransac?.actualPayableAmount)
                    sendSobotString.append("<br/>[" + resources.getString(R.string.hk_retreating_amount) + "]:")
                    sendSobotString.append(refundResponse?.totalRefundAmount)
                }
            }
        }
        return sendSobotString
    }

    /**
     * The only entry point to this screen. The bean is sent as a Serializable extra under the key
     * that onPrepareIntent reads back.
     */
    companion object ScholarshipProgress {
        @JvmStatic
        fun startActivity(context: Context, scholarshipInfo: ScholarshipDiscountBean) {
            val intent = Intent(context, ScholarshipRefundProgressActivity::class.java)
            intent.putExtra("Scholarshipinfo", scholarshipInfo as Serializable)
            context.startActivity(intent)
        }
    }


}
