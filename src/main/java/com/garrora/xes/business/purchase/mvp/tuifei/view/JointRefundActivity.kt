/*
 * Shows a joint-refund notice whose text comes from the launching intent, with two buttons that
 * open in-app scheme URLs through ARouter. The left button goes to customer service and is tagged
 * with a tracker_from value, while the right one goes to the service center.
 */
package com.garrora.xes.business.purchase.mvp.tuifei.view

import android.view.View
import android.widget.TextView

import com.alibaba.android.arouter.launcher.ARouter
import com.garrora.xes.app.resource.base.BaseActivity
import com.garrora.xes.business.purchase.R
import com.garrora.xes.business.purchase.constant.ValueMap

class JointRefundActivity : BaseActivity() {
    override fun getLayout(): Int {
        return R.layout.activity_joint_refund
    }

    override fun initEventAndData() {
        setTitle("")
        setToolbarLineVisibly(View.GONE)
        // getStringExtra yields null when the extra is absent, which leaves the tip text empty.
        val tip = intent.getStringExtra(ValueMap.PayFromWhere.REFUND_LIMIT_MSG)
        val tvJointRefundTips = findViewById<TextView>(R.id.tvJointRefundTips)
        tvJointRefundTips.text = tip

    }

    override fun setListener() {
        findViewById<TextView>(R.id.tvJointRefundLeft).setOnClickListener {
            ARouter.getInstance().build("/xes/app/SchemeManagerActivity").withString("xes_url", "talxesapp://current/CustomerService").withString("tracker_from", "我的").navigation()
        }
        findViewById<TextView>(R.id.tvJointRefundRight).setOnClickListener {
            ARouter.getInstance().build("/xes/app/SchemeManagerActivity").withString("xes_url", "talxesapp://current/service_center").navigation()
        }
    }
}
