/*
 * Shows a teacher's student evaluations as a titled card with a horizontal row of tags, a vertical
 * list of entries and a button that opens the full evaluation screen. setData stores the
 * identifiers that the button's click handler later reads, so the button navigates and tracks with
 * the values from the latest setData call. Before the first call, those identifiers are empty.
 */
package com.garrora.xes.business.ucenter.teacherinfo.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.launcher.ARouter
import com.garrora.xes.app.trackersdk.TrackAgent
import com.garrora.xes.business.course.mvvm.detail.entity.EvaluateBean
import com.garrora.xes.business.ucenter.R
import com.garrora.xes.business.ucenter.teacherinfo.adapter.EvaluateTagsAdapter
import com.garrora.xes.business.ucenter.teacherinfo.adapter.EvaluationAdapter
import com.elbevio.basedatasupport.asm.MethodAgent

class EvaluationView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :ConstraintLayout(context, attrs, defStyleAttr){

    private val btn_evaluation_list: ImageView by lazy {
        findViewById<ImageView>(R.id.btn_evaluation_list)
    }

    private val tv_story_title: TextView by lazy {
        findViewById<TextView>(R.id.tv_story_title)
    }

    private val rv_evaluation_label: RecyclerView by lazy {
        findViewById<RecyclerView>(R.id.rv_evaluation_label)
    }
    private val rv_evaluation_list: RecyclerView by lazy {
        findViewById<RecyclerView>(R.id.rv_evaluation_list)
    }

    private var teacherId: String? = ""
    private var teaEmpNo = ""
    private var cityCode = ""

    /**
     * The layout must be inflated before initListener runs. The lazy view lookups resolve with
     * findViewById on first access and would fail if they ran earlier.
     */
    init {
        ConstraintLayout.inflate(context, R.layout.layout_teacher_evaluation_view, this)
        setBackgroundResource(R.mipmap.icon_bg_teacher_story)

        initListener()
    }

    private fun initListener(){
        btn_evaluation_list.setOnClickListener(object : OnClickListener {
            override fun onClick(v: View) {
                MethodAgent.onViewClicked(v)
                MethodAgent.visualizedOnViewClicked(v)
                // When MethodAgent's trackSwitch is set, the click is only reported to
                // MethodAgent, and neither navigation nor tracking happens.
                if (MethodAgent.trackSwitch) {
                    return
                }

                ARouter.getInstance().build("/center/TeacherEvaluationActivity")
                        .withString("teacher_id", teacherId)
                        .navigation()

                // The tracked teacher_id is the employee number, not the teacherId used for
                // navigation above.
                val data = hashMapOf<String,Any?>()
                data["teacher_id"] = teaEmpNo
                data["citycode"] = cityCode
                data["button_name"] = "学员评价：查看全部"
                TrackAgent.getInstance().track("click", "click_PtzRQ0yf", data)
            }

        })


    }

    /**
     * A null employee number or city code is stored as an empty string. A null bean still formats
     * the title, passing a null count.
     */
    fun setData(bean: EvaluateBean?, teacher_id: String?, teaEmpNo: String?, cityCode: String?) {
        teacherId = teacher_id
        tv_story_title.text = String.format(resources.getString(R.string.stu_evalution), bean?.totalCount)

        this.teaEmpNo = teaEmpNo ?: ""
        this.cityCode = cityCode ?: ""
        setEvaluateData(bean?.evaluateTags?.filterNotNull(), bean?.evaluateList?.filterNotNull())
    }

    /**
     * The caller has already dropped null entries, and orEmpty turns a missing list into an empty
     * one, so each adapter receives a mutable list that may be empty. Both adapters and layout
     * managers are rebuilt on every call.
     */
    private fun setEvaluateData(tagsList: List<EvaluateBean.TagItem>?, dataList: List<EvaluateBean.EvaluateItem>?){
        val evalTagAdapter = EvaluateTagsAdapter(tagsList.orEmpty().toMutableList())
        rv_evaluation_label.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        rv_evaluation_label.adapter = evalTagAdapter

        val evaluationAdapter = EvaluationAdapter(dataList.orEmpty().toMutableList())
        rv_evaluation_list.layoutManager = LinearLayoutManager(context)
        rv_evaluation_list.adapter = evaluationAdapter



    }

}
