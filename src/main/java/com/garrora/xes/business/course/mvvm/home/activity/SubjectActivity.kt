/*
 * Deprecated screen that turns launch extras into a SubjectDataParamBean, builds a title and hosts
 * SubjectModeFirstFragment only when an A/B flag is on. init, called from initData, fills
 * paramBean and strTitle, and the header and toolbar views read these later. init also pushes a
 * scene onto SceneStackManager, which finish pops. When the flag is off, no fragment is added.
 */
package com.garrora.xes.business.course.mvvm.home.activity

import android.graphics.Typeface
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.garrora.xes.app.common.ktx.base.BaseAppLayoutActivity
import com.garrora.xes.app.common.ktx.ext.view.getFontSpannableStr
import com.garrora.xes.app.common.ktx.widget.ToolbarTextView
import com.garrora.xes.app.common.utils.ScreenUtil
import com.garrora.xes.app.trackersdk.collecter.inter.ICidTracker
import com.garrora.xes.business.course.R
import com.garrora.xes.business.course.mvvm.home.entity.SubjectDataParamBean
import com.garrora.xes.business.course.mvvm.home.fragment.SubjectModeFirstFragment
import com.elbevio.business.abtet.ABTestConfig
import com.elbevio.business.util.SceneStackManager

@Deprecated("弃用", ReplaceWith("NewSingleSubjectActivity"))
class SubjectActivity : BaseAppLayoutActivity(false), ICidTracker {

    /**
     * Assigned only in init; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var paramBean: SubjectDataParamBean
    var strTitle :String?= null


    override fun initData() {
        init()

    }



    fun init() {
        SceneStackManager.push("003")
        val gradeId = intent.getStringExtra("grade_id")

        // Only the first entry of the subject_id list is used; a missing extra or an empty list
        // leaves it null.
        var subjectId: String? = null
        if (intent.hasExtra("subject_id")) {
            val subjectIds = intent.getStringArrayListExtra("subject_id")
            subjectId = subjectIds?.getOrNull(0)
        }
        val terms = intent.getStringArrayListExtra("terms")
        val serviceCenterId = intent.getStringExtra("service_center_id")
        val classStates = intent.getStringArrayListExtra("class_states")
        val classDiffs = intent.getStringArrayListExtra("class_diffs")
        paramBean = SubjectDataParamBean(termIds = terms, gradeId = gradeId, serviceCenterId = serviceCenterId,
                classModeIds = classStates, classModelLevelIds = classDiffs, subjectId = subjectId)
        try {
            // toIntOrNull turns missing or non-numeric extras into null instead of throwing, so
            // these four fields may stay null.
            val pageSource = intent.getStringExtra("page_source")
            paramBean.pageSource = pageSource?.toIntOrNull()
            val groupType = intent.getStringExtra("group_type")
            paramBean.groupType = groupType?.toIntOrNull()
            val iconType = intent.getStringExtra("icon_type")
            paramBean.iconType = iconType?.toIntOrNull()
            val gradeType = intent.getStringExtra("grade_type")
            paramBean.gradeType = gradeType?.toIntOrNull()

        } catch (e: Exception) {
            e.printStackTrace()
        }

        // The title falls back in order: icon_title, then grade name followed by subject name with
        // no space between, then the default select-course string. For example, grade_name "G3"
        // and subject_name "Math" give "G3Math".
        strTitle = intent.getStringExtra("icon_title")?:""
        if(TextUtils.isEmpty(strTitle)){
            val  strGradeName = intent.getStringExtra("grade_name")?:""
            val strSubName = intent.getStringExtra("subject_name")?:""
            if(!TextUtils.isEmpty(strGradeName)) strTitle= strGradeName
            if(!TextUtils.isEmpty(strSubName)) strTitle=  strTitle + strSubName
        }

        if(TextUtils.isEmpty(strTitle)){
            strTitle = getString(R.string.course_select_course)
        }
        // Adds a space after every closing bracket, e.g. "【A】B" becomes "【A】 B".
        strTitle = strTitle?.replace("】","】 ")

        var fragment : Fragment?=null
        // The flag is compared as text, so any value whose string form is not "1" leaves fragment
        // null and adds nothing.
        if(ABTestConfig.LOCAL_HOME_COURSE_STRATEGY_STATUS.toString() == "1"){
            fragment = SubjectModeFirstFragment.newInstance(paramBean,1)
        }
        fragment?.let { supportFragmentManager.beginTransaction().add(R.id.layoutSubjectsContainer, it).commit() }



    }

    /**
     * Builds the large header title in code: 24sp bold text with a 20dp start, 54dp top and 10dp
     * bottom margin. It shows strTitle as it stands when called, so a null title gives an empty
     * header. A non-empty title goes through getFontSpannableStr instead of plain text.
     */
    override fun getExpendLayout(): View {
        val tvTitle = TextView(this)
        val layoutParams = RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT
        )
        layoutParams.marginStart = ScreenUtil.dip2px(this, 20F)
        layoutParams.topMargin = ScreenUtil.dip2px(this, 54F)
        layoutParams.bottomMargin = ScreenUtil.dip2px(this, 10F)

        tvTitle.layoutParams = layoutParams

        tvTitle.setTextSize(24F)
        tvTitle.typeface = Typeface.DEFAULT_BOLD //加粗
        tvTitle.setTextColor(ContextCompat.getColor(this, R.color.COLOR_TEXT_MAJOR));
        tvTitle.text = strTitle
        if(!TextUtils.isEmpty(strTitle)){
            tvTitle.text = getFontSpannableStr(this,strTitle!!)
        }
        return tvTitle
    }
    /**
     * Same title handling as the header, shown on a ToolbarTextView.
     */
    override fun getToolbarLayout(): View {
        val toolbarTextView = ToolbarTextView(this)
        toolbarTextView.text = strTitle
        if(!TextUtils.isEmpty(strTitle)){
            toolbarTextView.text = getFontSpannableStr(this,strTitle!!)
        }
        return toolbarTextView
    }
    override fun getUIView(parent: ViewGroup?) = View.inflate(this, R.layout.course_activity_subjects, parent)
    override fun getFlowUIView(): View? = null

    /**
     * Pops the scene pushed in init before the base finish runs.
     */
    override fun finish() {
        SceneStackManager.pop()
        super.finish()
    }

    override fun getCid() = "61_01"

}
