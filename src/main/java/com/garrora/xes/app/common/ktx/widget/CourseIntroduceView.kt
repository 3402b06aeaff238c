/*
 * Shows one of several course list header cards (fit result, class introduction, diagnosis test,
 * or a test prompt inside the difficulty dialog), chosen by a type code. Callers must call
 * initView first, which stores the type and inflates the matching layout into this RelativeLayout.
 * They then call setData, which branches on that stored type to fill the matching view binding and
 * attach click handlers. setData also reports a show event to the optional TrackListener, and
 * clicks report a click event. Taps on the test cards go through gotoTest, which hands the jump to
 * the login check aspect; the web page is opened only from the closure that the aspect receives.
 */
package com.garrora.xes.app.common.ktx.widget

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat

import com.alibaba.android.arouter.launcher.ARouter
import com.garrora.xes.app.common.ktx.R
import com.garrora.xes.app.common.ktx.databinding.CommonKtxCourseItemClassFitBinding
import com.garrora.xes.app.common.ktx.databinding.CommonKtxCourseItemClassIntroduceBinding
import com.garrora.xes.app.common.ktx.databinding.CommonKtxCourseItemClassTestBinding
import com.garrora.xes.app.common.ktx.entity.course.CoursePkgHeaderBean
import com.garrora.xes.app.common.ktx.ext.view.gone
import com.garrora.xes.app.common.ktx.ext.view.visible
import com.garrora.xes.app.common.ktx.ext.viewbinding.binding.ViewCustomizeBinding
import com.garrora.xes.app.common.ktx.mvvm.courseselect.dialog.ClassDifficultyCompareDialog
import com.garrora.xes.app.common.ktx.mvvm.courseselect.dialog.ClassFormIntroduceDialog
import com.garrora.xes.app.common.utils.LogUtil
import com.garrora.xes.app.common.utils.PreferenceUtil
import com.garrora.xes.app.common.utils.ScreenUtil
import com.elbevio.basedatasupport.asm.MethodAgent
import com.elbevio.jazhanghui.activity.utils.checklogin.CheckLoginAspect

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.reflect.Factory

class CourseIntroduceView : RelativeLayout {

    /**
     * Type codes for initView and setData; any other value inflates nothing and makes setData only
     * store requestId.
     */
    companion object {
        const val FIT = 1
        const val INTRODUCE = 2
        const val TEST = 3
        const val DIFFICULT_TEST_DIALOG = 4

        // Join point description of gotoTest for the login check aspect
        private val gotoTestStaticPart: JoinPoint.StaticPart =
            Factory("CourseIntroduceView.kt", CourseIntroduceView::class.java).run {
                // The static part names gotoTest with one CoursePkgHeaderBean parameter and a void
                // return, matching the method the closure below stands in for.
                makeSJP(
                    "method-execution",
                    makeMethodSig(
                        "11",
                        "gotoTest",
                        "com.garrora.xes.app.common.ktx.widget.CourseIntroduceView",
                        "com.garrora.xes.app.common.ktx.entity.course.CoursePkgHeaderBean",
                        "coursePkgHeaderBean",
                        "",
                        "void"
                    ),
                    247
                )
            }
    }

    /**
     * Set by both constructors, so it is always initialized before initView or setData can read
     * it.
     */
    private lateinit var mContext: Context
    /**
     * Stays 0 until initView runs, and 0 matches no branch in setData.
     */
    private var mType = 0
    /**
     * Set to true only at the end of initView, after the layout is inflated.
     */
    var isInit = false
    val introduceViewType get() = mType
    /**
     * Only the binding that matches the inflated layout is read in setData; DIFFICULT_TEST_DIALOG
     * reuses introduceBinding because it inflates the introduce layout.
     */
    private val fitBinding by ViewCustomizeBinding(CommonKtxCourseItemClassFitBinding::class.java)
    private val introduceBinding by ViewCustomizeBinding(CommonKtxCourseItemClassIntroduceBinding::class.java)
    private val testBinding by ViewCustomizeBinding(CommonKtxCourseItemClassTestBinding::class.java)
    /**
     * Overwritten on every setData call; an empty string if the caller passes none.
     */
    var requestId: String? = null
    /**
     * Receives click and show events as maps with the keys type, page_name and request_id; when
     * null, no events are reported.
     */
    var listener: TrackListener? = null

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        mContext = context
    }

    constructor(context: Context) : super(context) {
        mContext = context
    }

    /**
     * The last argument of inflate is this view, so the inflated layout is added as a child of
     * this view.
     */
    fun initView(type: Int) {
        mType = type
        when (type) {
            FIT -> {
                inflate(mContext, R.layout.common_ktx_course_item_class_fit, this)
            }
            INTRODUCE -> {
                inflate(mContext, R.layout.common_ktx_course_item_class_introduce, this)
            }
            TEST -> {
                inflate(mContext, R.layout.common_ktx_course_item_class_test, this)
            }
            DIFFICULT_TEST_DIALOG -> {
                inflate(mContext, R.layout.common_ktx_course_item_class_introduce, this)
            }
        }
        isInit = true
    }

    /**
     * Branches on the type saved by initView, not on anything in the bean, so initView must run
     * first. A null bean leaves the texts null or empty and makes every clientConfig check take
     * its non "1" side. mDifficultShowTest is only read when the introduce card is tapped.
     */
    fun setData(
        coursePkgHeaderBean: CoursePkgHeaderBean?,
        requestId: String = "",
        mDifficultShowTest: Boolean = false
    ) {
        this.requestId = requestId
        when (mType) {
            FIT -> {
                fitBinding.apply {
                    val mDiagnosisData = coursePkgHeaderBean?.diagnosisData
                    val mDiagnosisEndContext = mDiagnosisData?.diagnosisEndContext
                    val header = mDiagnosisEndContext?.header
                    // For a levelList [a, b] this gives the prefix followed by a and b joined by
                    // the separator; an empty list gives only the prefix, and a null list gives
                    // null.
                    val joinText = mDiagnosisEndContext?.levelList?.joinToString(prefix = "：",separator = "、")
                    // Null parts become empty strings, so a fully missing bean yields an empty
                    // text.
                    val text = SpannableStringBuilder("${header ?: ""}${joinText ?: ""}")
                    header?.run {
                        // The span covers the header plus one more character, the joinToString
                        // prefix. For example, header "AB" followed by a join text gives a span
                        // from 0 to 3. With no join text the text length is 2, so minOf caps the
                        // end at 2.
                        text.setSpan(
                            ForegroundColorSpan(ContextCompat.getColor(mContext,R.color.COLOR_TEXT_BRAND)),
                            0,
                            minOf(length + 1, text.length), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    }
                    tvFitDifficult.text = text
                    val mLayoutParams = tvFitDifficult.layoutParams as LayoutParams
                    // Ellipsis can only be measured after the TextView is laid out, so the check
                    // is posted to run after layout, when layout is no longer null.
                    tvFitDifficult.post {
                        // Reads the ellipsis count of the last line only; a null layout counts as
                        // 0, which shows the full text case.
                        val mEllipsisCount = tvFitDifficult.layout?.getEllipsisCount(tvFitDifficult.lineCount - 1) ?: 0
                        // A truncated text shows the "show more" row and a 4dp bottom margin.
                        // Otherwise the row is hidden and the margin is 16dp. The params object is
                        // assigned back afterwards so the margin change is applied.
                        if (mEllipsisCount > 0) {
                            llShowMore.run {
                                visible()
                                mLayoutParams.bottomMargin = ScreenUtil.dip2px(mContext, 4f)
                            }
                        } else {
                            llShowMore.gone()
                            mLayoutParams.bottomMargin = ScreenUtil.dip2px(mContext, 16f)
                        }
                        tvFitDifficult.layoutParams = mLayoutParams
                    }
                    // Expands the text and hides this row; the click is ignored while the tracking
                    // switch is on.
                    llShowMore.setOnClickListener { view ->
                        // Click tracking hook; the click is skipped while tracking mode is on
                        MethodAgent.onViewClicked(view)
                        MethodAgent.visualizedOnViewClicked(view)
                        if (MethodAgent.trackSwitch) return@setOnClickListener
                        showTextViewAll(tvFitDifficult, llShowMore)
                    }
                    rlRootFit.setOnClickListener { view ->
                        MethodAgent.onViewClicked(view)
                        MethodAgent.visualizedOnViewClicked(view)
                        if (MethodAgent.trackSwitch) return@setOnClickListener
                        // Inside the lambda, requestId is the setData parameter, the same value
                        // just stored in the property.
                        listener?.click(
                            mapOf(
                                "type" to "诊断成绩",
                                "page_name" to if(coursePkgHeaderBean?.clientConfig == "1") "课态优先-班级列表" else "难度优先-班级列表",
                                "request_id" to requestId
                            )
                        )
                    }
                    // Sent on every setData call for this type, not once per view.
                    listener?.show(
                        mapOf(
                            "type" to "诊断成绩",
                            "page_name" to if(coursePkgHeaderBean?.clientConfig != "1") "难度优先-班级列表" else "课态优先-班级列表",
                            "request_id" to requestId
                        )
                    )
                }
            }
            INTRODUCE -> {
                introduceBinding.apply {
                    tvIntroduce.text = coursePkgHeaderBean?.context
                    // Any clientConfig other than "1" or "2" leaves the card visible with only its
                    // text set.
                    when (coursePkgHeaderBean?.clientConfig) {
                        "1" -> {
                            if (coursePkgHeaderBean.levelDegrees.isNullOrEmpty()) {
                                // gone() here is called on this view itself, not on a child, so
                                // the whole introduce card is hidden.
                                gone()
                            }
                        }
                        "2" -> {
                            if (coursePkgHeaderBean.courseStyle.isNullOrEmpty()) {
                                gone()
                            }
                        }
                    }
                    rlRoot.setOnClickListener { view ->
                        MethodAgent.onViewClicked(view)
                        MethodAgent.visualizedOnViewClicked(view)
                        if (MethodAgent.trackSwitch) return@setOnClickListener
                        listener?.click(
                            mapOf(
                                "type" to "" + if(coursePkgHeaderBean?.clientConfig == "1") "班型介绍" else "上课形式介绍",
                                "page_name" to if(coursePkgHeaderBean?.clientConfig == "1") "课态优先-班级列表" else "难度优先-班级列表",
                                "request_id" to requestId
                            )
                        )
                        // The tap is reported before the dialog is chosen, so it is logged even
                        // when no dialog opens.
                        when (coursePkgHeaderBean?.clientConfig) {
                            "1" -> {
                                coursePkgHeaderBean.levelDegrees?.let {
                                    // initData runs on each degree before the dialog receives the
                                    // list; an empty list passes through the loop unchanged and
                                    // then returns without a dialog.
                                    for (degree in it) degree.initData()
                                    // Both branches open the same dialog. Only the true branch
                                    // passes the header bean, while the false branch uses named
                                    // arguments and leaves that parameter to its default.
                                    if (mDifficultShowTest) {
                                        if (it.isEmpty()) return@setOnClickListener
                                        ClassDifficultyCompareDialog.showDialog(
                                            (this@CourseIntroduceView.context as AppCompatActivity).supportFragmentManager,
                                            it,
                                            coursePkgHeaderBean,
                                            requestId,
                                            "顶部提示"
                                        )
                                    } else {
                                        if (it.isEmpty()) return@setOnClickListener
                                        ClassDifficultyCompareDialog.showDialog(
                                            (this@CourseIntroduceView.context as AppCompatActivity).supportFragmentManager,
                                            it,
                                            requestId = requestId,
                                            from = "顶部提示"
                                        )
                                    }
                                }
                            }
                            "2" -> {
                                // A null or empty courseStyle opens nothing.
                                coursePkgHeaderBean.courseStyle?.let {
                                    if (it.isEmpty()) return@setOnClickListener
                                    // Inside this branch clientConfig is "2", so the last argument
                                    // always evaluates to the second page label.
                                    ClassFormIntroduceDialog.showDialog(
                                        (this@CourseIntroduceView.context as AppCompatActivity).supportFragmentManager,
                                        it,
                                        requestId,
                                        "顶部提示",
                                        if (coursePkgHeaderBean.clientConfig == "1") "课态优先-班级列表" else "难度优先-班级列表"
                                    )
                                }
                            }
                        }
                    }
                    listener?.show(
                        mapOf(
                            "type" to "" + if(coursePkgHeaderBean?.clientConfig == "1") "班型介绍" else "上课形式介绍",
                            "page_name" to if(coursePkgHeaderBean?.clientConfig != "1") "难度优先-班级列表" else "课态优先-班级列表",
                            "request_id" to requestId
                        )
                    )
                }
            }

            // Fills the prompt header and body from diagnosisContext, then reports the tap and
            // starts gotoTest.
            TEST ->{
                testBinding.apply {
                    val mDiagnosisData = coursePkgHeaderBean?.diagnosisData
                    val mDiagnosisContext = mDiagnosisData?.diagnosisContext
                    tvTestName.text = mDiagnosisContext?.header
                    tvTestDes.text = mDiagnosisContext?.body
                    rlRootTest.setOnClickListener { view ->
                        MethodAgent.onViewClicked(view)
                        MethodAgent.visualizedOnViewClicked(view)
                        if (MethodAgent.trackSwitch) return@setOnClickListener
                        listener?.click(
                            mapOf(
                                "type" to "诊断提醒",
                                "page_name" to if(coursePkgHeaderBean?.clientConfig == "1") "课态优先-班级列表" else "难度优先-班级列表",
                                "request_id" to requestId
                            )
                        )
                        // Runs after the click event is sent, so the tap is tracked even if the
                        // aspect does not let the jump run.
                        gotoTest(coursePkgHeaderBean)
                    }
                    listener?.show(
                        mapOf(
                            "type" to "诊断提醒",
                            "page_name" to if (coursePkgHeaderBean?.clientConfig != "1") "难度优先-班级列表" else "课态优先-班级列表",
                            "request_id" to requestId
                        )
                    )
                }
            }

            // Reuses the introduce layout with a test icon and the diagnosis body text. No show or
            // click event is sent here, only the jump.
            DIFFICULT_TEST_DIALOG->{
                introduceBinding.apply {
                    tvIntroduceIcon.setBackgroundResource(R.mipmap.common_ktx_select_course_test)
                    tvIntroduce.text = coursePkgHeaderBean?.diagnosisData?.diagnosisContext?.body
                    rlRoot.setOnClickListener { view ->
                        MethodAgent.onViewClicked(view)
                        MethodAgent.visualizedOnViewClicked(view)
                        if (MethodAgent.trackSwitch) return@setOnClickListener
                        gotoTest(coursePkgHeaderBean)
                    }
                }
            }
        }
    }

    /**
     * The page only opens if the aspect calls run on the closure; otherwise gotoTestBody is not
     * reached from here.
     */
    fun gotoTest(coursePkgHeaderBean: CoursePkgHeaderBean?) {
        // Runs the jump through the login check aspect
        val joinPoint = Factory.makeJP(gotoTestStaticPart, this, this, coursePkgHeaderBean)
        // The state array order (view, bean, join point) is what GotoTestClosure.run indexes into.
        CheckLoginAspect.aspectOf().weaveJoinPoint(
            GotoTestClosure(arrayOf(this, coursePkgHeaderBean, joinPoint)).linkClosureAndJoinPoint(69648)
        )
    }

    private fun gotoTestBody(coursePkgHeaderBean: CoursePkgHeaderBean?) {
        LogUtil.d("CourseIntroduceView 点击诊断跳转")
        // The url may be null when the bean has no diagnosisData or jumpUrl. isReadH5Title is
        // passed as true to the web page.
        ARouter.getInstance().build("/xes/app/AppWebViewActivity").withString(
            "url", coursePkgHeaderBean?.diagnosisData?.jumpUrl
        ).withBoolean("isReadH5Title", true).navigation(mContext)
        // Written after navigation is requested, so the flag is stored even when the url was null.
        PreferenceUtil.put("course_if_test_bottom_show", true)
    }

    /**
     * Called only from the fit card. If the last line is ellipsized, raising the max height to the
     * screen height lets the text grow to show the rest.
     */
    private fun showTextViewAll(tv: AppCompatTextView?, hideView: View?) {
        tv?.run {
            if (layout.getEllipsisCount(lineCount - 1) > 0) {
                setMaxHeight(context.resources.displayMetrics.heightPixels)
            }
            hideView?.run {
                gone()
            }
            // Always resets the fit card text margin to 16dp, matching the margin used when the
            // text is not truncated.
            val mLayoutParams = fitBinding.tvFitDifficult.layoutParams as LayoutParams
            mLayoutParams.bottomMargin = ScreenUtil.dip2px(mContext, 16f)
            fitBinding.tvFitDifficult.layoutParams = mLayoutParams
        }
    }

    /**
     * Bridges the aspect back into this view: state[0] is the view, state[1] the bean, and
     * state[2] the join point, which run does not read.
     */
    private class GotoTestClosure(state: Array<Any?>) : AroundClosure(state) {
        /**
         * The args array is ignored; the bean comes from state, and null is returned because
         * gotoTest returns nothing.
         */
        override fun run(args: Array<Any?>?): Any? {
            (state[0] as CourseIntroduceView).gotoTestBody(state[1] as CoursePkgHeaderBean?)
            return null
        }
    }

    /**
     * Both methods receive the same map keys; click fires once per tap, and show fires once per
     * setData call on the fit, introduce or test card.
     */
    interface TrackListener{
        fun click(map:Map<*,*>)
        fun show(map:Map<*,*>)
    }
}
