/*
 * Shows a web page whose address comes from the "H5Url" intent extra. onCreate reads it and asks
 * the base activity for the page head. The address is loaded only once the base signals that step
 * is done in getWebViewHeadEnd, and an empty one is skipped.
 */
package com.elbevio.quadelix.subjectivequestion.activity

import android.os.Bundle

import com.elbevio.quadelix.basewebview.activity.BaseWebViewActivity
import com.elbevio.quadelix.subjectivequestion.R

class StudentPerformanceActivity : BaseWebViewActivity() {

    private lateinit var h5Url: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getIntentData()
        initWeb()
    }

    private fun getIntentData() {
        h5Url = intent.getStringExtra("H5Url").toString()
    }

    private fun initWeb() {
        getWebViewHead(h5Url)
    }

    override fun getLayout(): Int {
        return R.layout.subjective_activity_student_performance
    }

    override fun getWebViewHeadEnd() {
        super.getWebViewHeadEnd()
        if (h5Url.isNotEmpty()) {
            loadUrl(h5Url)
        }
    }

}
