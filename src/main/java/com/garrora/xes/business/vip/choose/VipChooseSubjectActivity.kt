/*
 * Shows a screen that lists subjects for the user to pick. Callers open it through startActivity,
 * which passes the subject list as a JSON string and a title as extras. initEventAndData parses
 * the list back, fills in the title, picks a one- or two-column layout and hands the list to
 * VipChooseSubjectAdapter. It then records a view event, with tracking ids that differ between pad
 * and phone.
 */
package com.garrora.xes.business.vip.choose

import android.content.Context
import android.content.Intent

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.garrora.xes.app.common.ktx.ext.viewbinding.binding.ActivityViewBinding
import com.garrora.xes.app.common.utils.GsonUtil
import com.garrora.xes.app.common.utils.toast.ToastUtil
import com.garrora.xes.app.resource.base.BaseActivity
import com.garrora.xes.app.trackersdk.TrackAgent
import com.garrora.xes.app.trackersdk.collecter.inter.ICidTracker
import com.garrora.xes.business.vip.R
import com.garrora.xes.business.vip.databinding.VipChooseSubjectActivityBinding
import com.garrora.xes.business.vip.entity.SubjectRespBean
import com.garrora.xes.business.vip.xpp.utils.CommonUtils

class VipChooseSubjectActivity : BaseActivity(), ICidTracker {
    override fun getLayout(): Int {
        return R.layout.vip_choose_subject_activity
    }

    /**
     * Assigned only in initEventAndData after the extra passes its empty check, so getDataString
     * must not run before that point.
     */
    lateinit var subjectData: MutableList<SubjectRespBean>
    val mBinding: VipChooseSubjectActivityBinding by ActivityViewBinding(
        VipChooseSubjectActivityBinding::class.java,
        this
    )

    companion object {
        const val KEY_SUBJECT_DATA = "key_subject_data"
        const val KEY_SUBJECT_TITLE = "key_subject_title"
        @JvmStatic
        fun startActivity(context: Context, title: String?, subjectData: List<SubjectRespBean>?) {
            val intent = Intent(context, VipChooseSubjectActivity::class.java)
            // A null list leaves this extra out, and the screen then shows a toast and closes
            // right away.
            if (subjectData != null) intent.putExtra(KEY_SUBJECT_DATA, Gson().toJson(subjectData))
            intent.putExtra(KEY_SUBJECT_TITLE, title)
            context.startActivity(intent)
        }
    }

    override fun initEventAndData() {

        val data = intent.getStringExtra(KEY_SUBJECT_DATA)
        // This covers both a missing extra and an empty string. A serialized empty list is "[]",
        // so it passes and yields an empty list.
        if (data.isNullOrEmpty()) {
            ToastUtil.show(this, "没有科目信息")
            finish()
            return
        }
        subjectData = GsonUtil.gson().fromJson(data, object : TypeToken<List<SubjectRespBean>>() {}.type)
        val title = intent.getStringExtra(KEY_SUBJECT_TITLE)
        mBinding.tvTitle.text = title
        mBinding.listVipChoose.apply {
            // More than four subjects use a two-column grid. Four or fewer use a single column.
            layoutManager = if (subjectData.size > 4) {
                GridLayoutManager(this@VipChooseSubjectActivity, 2)
            } else {
                LinearLayoutManager(this@VipChooseSubjectActivity)
            }
            adapter = VipChooseSubjectAdapter(subjectData)
        }
        val map = HashMap<String, Any?>()
        map["button_name"] = getDataString()
        if (CommonUtils.isPad()) { //pad
            TrackAgent.getInstance().track("view", "view_pIGftivy", map)
        }else{
            TrackAgent.getInstance().track("view", "view_UDwaVBMj", map)
        }
    }

    /**
     * 获取到所有科目文字以|分割
     */
    private fun getDataString(): String {
        // Each title is followed by a separator, so titles A and B give "A|B|" and an empty list
        // gives an empty string.
        val dataString = StringBuilder()
        subjectData.forEach {
            dataString.append(it.title)
            dataString.append("|")
        }
        return dataString.toString()
    }

    override fun setListener() {
        mBinding.chooseBack.setOnClickListener { finish() }
    }

    override fun getCid(): String {
        return if (CommonUtils.isPad()) {
            "63_17"
        } else {
            "61_112"
        }
    }
}
