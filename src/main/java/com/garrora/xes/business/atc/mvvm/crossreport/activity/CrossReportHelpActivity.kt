/*
 * Shows a static tips page whose layout and title come from resources, and returns RESULT_CANCELED
 * with an empty Intent to its caller whether the user leaves by the back key or the toolbar home
 * button.
 */
package com.garrora.xes.business.atc.mvvm.crossreport.activity

import android.app.Activity
import android.content.Intent
import android.view.KeyEvent
import android.view.MenuItem
import com.garrora.xes.app.resource.base.BaseActivity
import com.garrora.xes.business.adjust.R

/**
 * @Title: CrossReportHelpActivity
 * @Package com.garrora.xes.business.atc.mvvm.crossreport.activity
 */
class CrossReportHelpActivity : BaseActivity() {
    override fun getLayout(): Int {
        return R.layout.crossreport_activity_tips_layout
    }

    override fun initEventAndData() {
        title = resources.getString(R.string.crossreport_tip_title)
    }

    override fun setListener() {}

    
    /**
     * @method 点击返回键和任务图标后
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Only the back key sets the cancel result and finishes; every key, back included, still
        // goes on to the base handler, whose return value is passed up.
        if (event.keyCode == KeyEvent.KEYCODE_BACK) {
            setResult(Activity.RESULT_CANCELED, Intent())
            finish()
        }
        return super.onKeyDown(keyCode, event)
    }

    
    /**
     * @method 导航，点击后退
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            setResult(Activity.RESULT_CANCELED, Intent())
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
