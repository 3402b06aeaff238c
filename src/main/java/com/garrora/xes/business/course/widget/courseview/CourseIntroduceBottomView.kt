/*
 * A dismissable bottom banner for a course class list that shows either a difficulty or
 * class-format introduction (type 2) or a diagnosis reminder (type 3). setBottomViewData stores
 * the type, bean and request id, may hide the view, sets the text and wires the close icon to the
 * listener and the banner body to a click event plus a dialog or the test page. trackShow reads
 * the fields that setBottomViewData stores, so it reports defaults if called first. Every click
 * handler first calls MethodAgent and returns early when its trackSwitch is set.
 */
package com.garrora.xes.business.course.widget.courseview

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.alibaba.android.arouter.launcher.ARouter
import com.garrora.xes.app.common.ktx.entity.course.CoursePkgHeaderBean
import com.garrora.xes.app.common.ktx.ext.view.gone
import com.garrora.xes.app.common.ktx.mvvm.courseselect.dialog.ClassDifficultyCompareDialog
import com.garrora.xes.app.common.ktx.mvvm.courseselect.dialog.ClassFormIntroduceDialog
import com.garrora.xes.app.common.utils.PreferenceUtil
import com.garrora.xes.app.resource.utils.CenterToastUtil
import com.garrora.xes.app.trackersdk.TrackAgent
import com.garrora.xes.business.course.R
import com.elbevio.basedatasupport.asm.MethodAgent
import com.elbevio.jazhanghui.activity.utils.checklogin.CheckLoginAspect

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.reflect.Factory

/**
 * Both constructors inflate the layout at once through initView, so the lazy view lookups below
 * work as soon as construction finishes.
 */
class CourseIntroduceBottomView : RelativeLayout {

    /**
     * 2 难度介绍或上课形式介绍
     * 3 诊断提醒
     */
    private var mType = 0
    /**
     * Kept only so trackShow can send it with the show event; click events get requestId from the
     * closures set up in setBottomViewData.
     */
    private var mRequestId: String? = null
    private var mContext: Context? = null
    /**
     * Read by trackShow to choose the type and page labels from clientConfig.
     */
    private var mBean: CoursePkgHeaderBean? = null


    /**
     * These lazy lookups must not be read before initView has inflated the layout, since
     * findViewById would find no view to assign.
     */
    private val rlIntroduceBottom: RelativeLayout by lazy {
        findViewById(R.id.rlIntroduceBottom)
    }

    var mListener: OnCourseBottomListener? = null

    /**
     * onFinish receives the current mType, so a host with several banners can tell which one was
     * closed.
     */
    interface OnCourseBottomListener {
        fun onFinish(type: Int)
    }

    private val tvClose by lazy {
        findViewById<ImageView>(R.id.tvClose)
    }

    private val tvIntroduce by lazy {
        findViewById<TextView>(R.id.tvIntroduce)
    }

    constructor(context: Context) : super(context) {
        mContext = context
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        mContext = context
        initView()
    }

    /**
     * The toast listener on the banner body is a placeholder that setBottomViewData replaces for
     * type 2, and for type 3 only when a jumpUrl exists.
     */
    fun initView() {
        inflate(mContext, R.layout.course_view_course_introduce_bottom, this)
        rlIntroduceBottom.setOnClickListener {
            MethodAgent.onViewClicked(it)
            MethodAgent.visualizedOnViewClicked(it)
            if (MethodAgent.trackSwitch) return@setOnClickListener
            CenterToastUtil.showTips(mContext, "点击 找到合适班型")
        }
    }

    /**
     * Returns true only when a type 2 banner hides itself because the list it needs is empty;
     * every other path returns false, including unknown types, which only update the stored
     * fields.
     */
    fun setBottomViewData(
        type: Int,
        bean: CoursePkgHeaderBean?,
        requestId: String?,
        mDifficultShowTest: Boolean = false
    ): Boolean {
        mType = type
        mBean = bean
        mRequestId = requestId
        when (type) {
            2 -> {
                // clientConfig "1" needs levelDegrees and "2" needs courseStyle; for example "1"
                // with an empty levelDegrees list hides the view and returns true. Any other value
                // skips both checks and still shows the text.
                if (bean?.clientConfig == "1") {
                    if (bean?.levelDegrees.isNullOrEmpty()) {
                        this@CourseIntroduceBottomView.gone()
                        return true
                    }
                } else if (bean?.clientConfig == "2") {
                    if (bean?.courseStyle.isNullOrEmpty()) {
                        this@CourseIntroduceBottomView.gone()
                        return true
                    }
                }
                tvClose.setOnClickListener {
                    MethodAgent.onViewClicked(it)
                    MethodAgent.visualizedOnViewClicked(it)
                    if (MethodAgent.trackSwitch) return@setOnClickListener
                    mListener?.onFinish(mType)
                }
                tvIntroduce.text = bean?.context

                rlIntroduceBottom.setOnClickListener {
                    MethodAgent.onViewClicked(it)
                    MethodAgent.visualizedOnViewClicked(it)
                    if (MethodAgent.trackSwitch) return@setOnClickListener
                    // clientConfig "1" reports the difficulty introduction on the
                    // class-format-first list page; any other value reports the class-format
                    // introduction on the difficulty-first page.
                    trackClick(
                        if (bean?.clientConfig == "1") {
                            "难度介绍"
                        } else {
                            "上课形式介绍"
                        },
                        if (bean?.clientConfig == "1") {
                            "课态优先-班级列表"
                        } else {
                            "难度优先-班级列表"
                        }, requestId
                    )
                    if (bean?.clientConfig == "1") {
                        val levelDegrees = bean.levelDegrees
                        // initData runs on each level item on every click, before the list goes to
                        // the dialog.
                        levelDegrees?.forEach {
                            it.initData()
                        }
                        // The flag only decides whether the bean goes to the dialog or null is
                        // passed; both branches open the dialog only for a non-empty list.
                        if (mDifficultShowTest) {
                            if (!(levelDegrees.isNullOrEmpty())) {
                                // The context is cast to AppCompatActivity for its fragment
                                // manager; in any other host the cast throws ClassCastException.
                                ClassDifficultyCompareDialog.showDialog(
                                    (context as AppCompatActivity).supportFragmentManager,
                                    levelDegrees, bean, requestId, "底部提示"
                                )
                            }
                        } else {
                            if (!levelDegrees.isNullOrEmpty()) {
                                ClassDifficultyCompareDialog.showDialog(
                                    (context as AppCompatActivity).supportFragmentManager,
                                    levelDegrees, null, requestId, "底部提示"
                                )
                            }
                        }

                    } else if (bean?.clientConfig == "2") {
                        val courseStyle = bean.courseStyle
                        if (!courseStyle.isNullOrEmpty()) {
                            ClassFormIntroduceDialog.showDialog(
                                (context as AppCompatActivity).supportFragmentManager, courseStyle, requestId, "底部提示",
                                if (bean?.clientConfig == "1") {
                                    "课态优先-班级列表"
                                } else {
                                    "难度优先-班级列表"
                                }
                            )
                        } else {
                            gone()
                        }
                    }
                }
            }

            3 -> {
                tvClose.setOnClickListener {
                    MethodAgent.onViewClicked(it)
                    MethodAgent.visualizedOnViewClicked(it)
                    if (MethodAgent.trackSwitch) return@setOnClickListener
                    mListener?.onFinish(mType)
                }
                tvIntroduce.text = bean?.diagnosisData?.diagnosisContext?.body
                // With no jumpUrl the body keeps the toast listener from initView, and tapping the
                // banner opens nothing.
                bean?.diagnosisData?.jumpUrl?.let {
                    rlIntroduceBottom.setOnClickListener {
                        MethodAgent.onViewClicked(it)
                        MethodAgent.visualizedOnViewClicked(it)
                        if (MethodAgent.trackSwitch) return@setOnClickListener
                        trackClick(
                            "诊断提醒", if (bean?.clientConfig == "1") {
                                "课态优先-班级列表"
                            } else {
                                "难度优先-班级列表"
                            }, requestId
                        )
                        gotoTest(bean)
                    }
                }
            }
        }
        return false
    }


    /**
     * Builds an AspectJ join point from the companion's static part and hands a closure that calls
     * openTestPage to CheckLoginAspect as around advice.
     */
    fun gotoTest(coursePkgHeaderBean: CoursePkgHeaderBean?) {
        val joinPoint = Factory.makeJP(gotoTestStaticPart, this, this, coursePkgHeaderBean)
        val state = arrayOf<Any?>(this, coursePkgHeaderBean, joinPoint)
        // The login check decides whether the test page is opened
        CheckLoginAspect.aspectOf().weaveJoinPoint(object : AroundClosure(state) {
            override fun run(args: Array<Any?>?): Any? {
                openTestPage(coursePkgHeaderBean)
                return null
            }
        }.linkClosureAndJoinPoint(69648))
    }

    /**
     * Asks ARouter to open the web view with the diagnosis jumpUrl and to take its title from the
     * H5 page. It then stores true under course_if_test_bottom_show right after the navigation
     * call.
     */
    private fun openTestPage(coursePkgHeaderBean: CoursePkgHeaderBean?) {
        ARouter.getInstance()
            .build("/xes/app/AppWebViewActivity")
            .withString("url", coursePkgHeaderBean?.diagnosisData?.jumpUrl)
            .withBoolean("isReadH5Title", true)
            .navigation(mContext)
        PreferenceUtil.put("course_if_test_bottom_show", true)

    }

    fun getIntroduceViewType(): Int {
        return mType
    }

    /**
     * mType 3 reports the diagnosis reminder. Any other value, including 0 before
     * setBottomViewData, uses clientConfig: for example mType 2 with clientConfig "2" reports the
     * class-format introduction on the difficulty-first page.
     */
    fun trackShow() {
        val map = HashMap<String, String?>()
        map["type"] = if (mType == 3) {
            "诊断提醒"
        } else {
            if (mBean?.clientConfig == "1") {
                "难度介绍"
            } else {
                "上课形式介绍"
            }
        }
        map["page_name"] = if (mBean?.clientConfig == "1") {
            "课态优先-班级列表"
        } else {
            "难度优先-班级列表"
        }
        map["request_id"] = mRequestId
        TrackAgent.getInstance().track("view", "129-3372", map)
    }

    fun trackClick(type: String, page_name: String, requestId: String?) {
        val map = HashMap<String, String?>()
        map["type"] = type
        map["page_name"] = page_name
        map["request_id"] = requestId
        // The same fields as trackShow, but sent through the track overload that takes no "view"
        // argument.
        TrackAgent.getInstance().track("129-3371", map)
    }


    /**
     * Has the same effect as assigning mListener directly; a later call replaces the earlier
     * listener.
     */
    fun setListener(onFinishListener: OnCourseBottomListener) {
        mListener = onFinishListener
    }

    companion object {
        /**
         * Describes gotoTest's signature for the join point built in gotoTest, and is created once
         * when the companion object initializes.
         */
        private val gotoTestStaticPart: JoinPoint.StaticPart =
            Factory("CourseIntroduceBottomView.kt", CourseIntroduceBottomView::class.java).let { factory ->
                factory.makeSJP(
                    "method-execution",
                    factory.makeMethodSig(
                        "11", "gotoTest",
                        "com.garrora.xes.business.course.widget.courseview.CourseIntroduceBottomView",
                        "com.garrora.xes.app.common.ktx.entity.course.CoursePkgHeaderBean", "coursePkgHeaderBean", "", "void"
                    ), 150
                )
            }
    }
}
