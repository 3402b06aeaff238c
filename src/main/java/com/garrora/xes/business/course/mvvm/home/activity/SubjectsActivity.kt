/*
 * Hosts a HomeSubjectsFragment that lists courses filtered by values read from the launching
 * intent, and titles the screen from an intent extra or a default string resource. init builds a
 * SubjectDataParamBean from the extras, resolves strTitle and attaches the fragment. It also
 * listens for the fragment's no-data callback, which repositions the inherited mEmptyView and
 * switches it between error, no-data and hidden states. Two scene codes are pushed onto
 * SceneStackManager in init and two are popped in finish, so the pushes and pops must stay paired.
 */
package com.garrora.xes.business.course.mvvm.home.activity

import android.graphics.Typeface
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.garrora.xes.app.common.ktx.base.BaseAppLayoutActivity
import com.garrora.xes.app.common.ktx.widget.EmptyView
import com.garrora.xes.app.common.ktx.widget.ToolbarTextView
import com.garrora.xes.app.common.utils.ScreenUtil
import com.garrora.xes.business.course.R
import com.garrora.xes.business.course.mvvm.home.entity.SubjectDataParamBean
import com.garrora.xes.business.course.mvvm.home.fragment.HomeSubjectsFragment
import com.elbevio.business.util.SceneStackManager

class SubjectsActivity : BaseAppLayoutActivity(false) {

    /**
     * Read by both the toolbar and the expanded header at the moment they are built, so they show
     * this title only if init has already run; after init it is never null.
     */
    var strTitle: String? = null

    override fun initData() {
        init()
    }

    fun init() {
        // These two pushes are balanced by the two pops in finish, so adding or removing a push
        // here needs a matching change there.
        SceneStackManager.push("004")
        SceneStackManager.push("002")

        val gradeId: String? = intent.getStringExtra("grade_id")
        // Only the first entry of the subject_id list is used, so a list of "7" and "9" yields
        // "7"; a missing or empty list gives null.
        val subjectId = if (!intent.getStringArrayListExtra("subject_id")
                .isNullOrEmpty()
        ) intent.getStringArrayListExtra("subject_id")?.get(0) else null
        val terms: List<String>? = intent.getStringArrayListExtra("terms")
        val showIconId: String? = intent.getStringExtra("service_center_id")
        val states: List<String>? = intent.getStringArrayListExtra("class_states")
        val diffs: List<String>? = intent.getStringArrayListExtra("class_diffs")
        val bean = SubjectDataParamBean(
            subjectId = subjectId,
            termIds = terms?.toMutableList(),
            gradeId = gradeId,
            serviceCenterId = showIconId,
            classModeIds = states?.toMutableList(),
            classModelLevelIds = diffs?.toMutableList()
        )
        try {
            // Each numeric extra becomes null when it is absent or not a whole number, so "3"
            // gives 3 while "3a" gives null.
            bean.pageSource = intent.getStringExtra("page_source")?.toIntOrNull()
            bean.groupType = intent.getStringExtra("group_type")?.toIntOrNull()
            bean.iconType = intent.getStringExtra("icon_type")?.toIntOrNull()
            bean.gradeType = intent.getStringExtra("grade_type")?.toIntOrNull()
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        // A missing or empty icon_title falls back to the course-selection string resource.
        strTitle = intent.getStringExtra("icon_title") ?: ""
        if (TextUtils.isEmpty(strTitle)) {
            strTitle = getString(R.string.course_select_course)
        }
        val fragment: HomeSubjectsFragment = HomeSubjectsFragment.newInstance(bean, 1)
        fragment.onDataListenerListener = object : HomeSubjectsFragment.OnNoDataListener {
            override fun onNoData(isNodata: Int) {
                // On every callback, before the state switch, the empty view is detached and
                // re-added to the same parent with full-size params and a 44dp top margin, which
                // places it below a 44dp band at the top.
                if (mEmptyView != null) {
                    val vg = mEmptyView!!.parent
                    if (vg != null) {
                        val group = vg as ViewGroup
                        group.removeView(mEmptyView)
                        val params = ViewGroup.MarginLayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT
                        )
                        params.topMargin = ScreenUtil.dip2px(this@SubjectsActivity, 44F)
                        group.addView(mEmptyView, params)
                    }
                }
                // 0 shows a system error whose retry asks the fragment to refresh, 1 shows the
                // no-course message and 2 hides the view; any other value only repositions it.
                when (isNodata) {
                    0 -> {
                        mEmptyView?.setSystemErrorView(null, null)
                        mEmptyView?.setErrorClickListener(object : EmptyView.ErrorClickListener {
                            override fun onErrorClick(option: Int) {
                                fragment.refreshByActivity()
                            }
                        })
                    }
                    1 -> {
                        mEmptyView?.setNoDataView(
                            "抱歉，没有发现任何课程",
                            null
                        )
                    }
                    2 -> {
                        if (mEmptyView != null) {
                            mEmptyView!!.visibility = View.GONE
                        }
                    }
                }
            }
        }
        // Needs layoutSubjectsContainer from the course_activity_subjects layout that getUIView
        // inflates.
        supportFragmentManager.beginTransaction()
            .add(R.id.layoutSubjectsContainer, fragment).commit()

    }

    override fun setListener() {
    }

    override fun getToolbarLayout(): View? {
        return ToolbarTextView(this).apply { text = strTitle }
    }

    /**
     * Builds the large bold title shown under the toolbar: full width, with 20dp start, 54dp top
     * and 10dp bottom margins, and 24sp text in the major text color.
     */
    override fun getExpendLayout(): View? {
        val titleTV = TextView(this)
        val params = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT,
            RelativeLayout.LayoutParams.WRAP_CONTENT
        )
        params.marginStart = ScreenUtil.dip2px(titleTV.context, 20F)
        params.topMargin = ScreenUtil.dip2px(titleTV.context, 54F)
        params.bottomMargin = ScreenUtil.dip2px(titleTV.context, 10F)
        titleTV.layoutParams = params
        titleTV.textSize = 24F
        titleTV.text = strTitle
        titleTV.typeface = Typeface.defaultFromStyle(Typeface.BOLD)

        titleTV.setTextColor(
            ContextCompat.getColor(titleTV.context, R.color.COLOR_TEXT_MAJOR)
        )
        return titleTV;
    }

    override fun getUIView(parentView: ViewGroup?): View {
        return View.inflate(this, R.layout.course_activity_subjects, parentView)
    }

    /**
     * Pops the two scenes pushed in init before the activity closes.
     */
    override fun finish() {
        SceneStackManager.pop()
        SceneStackManager.pop()
        super.finish()
    }

    override fun getFlowUIView(): View? {
        return null;
    }
}
