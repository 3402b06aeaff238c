/*
 * Fills a course redemption card from a CoursePkgCardBean: a tag and title, a school rating line
 * with stars and a test badge, the class time, the venue with its distance, and two horizontal
 * lists of labels and teachers. The layout is inflated in init, and each child view is looked up
 * by id on first use. setData runs in one pass. Only the choice between the short and long test
 * badge waits until after layout, because it needs measured widths. CardTeacherAdapter shows at
 * most three teacher cells, and its clicks open teacher dialogs on the hosting AppCompatActivity.
 */
package com.garrora.xes.business.course.mvvm.courseredemption.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.garrora.xes.app.common.ktx.ext.view.gone
import com.garrora.xes.app.common.ktx.ext.view.visible
import com.garrora.xes.app.common.ktx.ext.view.visibleOrGone
import com.garrora.xes.app.common.ktx.mvvm.courseselect.helper.DataType
import com.garrora.xes.app.common.ktx.mvvm.courseselect.model.TeacherChildModel
import com.garrora.xes.app.common.ktx.mvvm.courseselect.model.TeacherInOneModel
import com.garrora.xes.app.common.ktx.mvvm.teacher.dialog.TeacherDetailDialog
import com.garrora.xes.app.common.ktx.mvvm.teacher.dialog.TeacherListMoreDialog
import com.garrora.xes.app.common.ktx.widget.CommonKtxCourseLabel
import com.garrora.xes.app.common.ktx.widget.StarBar
import com.garrora.xes.app.common.utils.ListUtils
import com.garrora.xes.app.common.utils.ScreenUtil
import com.garrora.xes.app.resource.glide.ImageLoaderManager
import com.garrora.xes.business.course.R
import com.garrora.xes.business.course.entity.CoursePkgCardBean
import com.garrora.xes.business.course.entity.Teacher
import com.garrora.xes.business.course.widget.courseview.CourseCardView
import com.elbevio.basedatasupport.asm.MethodAgent

class CourseRedemptionView : RelativeLayout {
    init {
        // This runs before any lazy view below is first read, so every findViewById lookup finds
        // the inflated children.
        inflate(context, R.layout.course_item_redemption_card_layout, this)
    }
    var teachers: List<Teacher> = mutableListOf()

    private val tvClassTag: TextView by lazy { findViewById(R.id.tvClassTag) }

    private val courseLabel: CommonKtxCourseLabel by lazy { findViewById(R.id.courseLabel) }

    private val tvSchoolExcellentLabel: TextView by lazy { findViewById(R.id.tvSchoolExcellentLabel) }

    private val rbSchoolExcellent: StarBar by lazy { findViewById(R.id.rbSchoolExcellent) }

    private val tvNeedTest: TextView by lazy { findViewById(R.id.tvNeedTest) }

    private val tvNeedTestLong: TextView by lazy { findViewById(R.id.tvNeedTestLong) }

    private val llLaber: LinearLayout by lazy { findViewById(R.id.llLaber) }

    private val tvCourseTime: TextView by lazy { findViewById(R.id.tvCourseTime) }

    private val tvCourseAddress: TextView by lazy { findViewById(R.id.tvCourseAddress) }

    private val rvCourseTeacherLabel: RecyclerView by lazy { findViewById(R.id.rvCourseTeacherLabel) }

    private val rvTeacherList: RecyclerView by lazy { findViewById(R.id.rvTeacherList) }

    /**
     * JvmOverloads creates the one-, two- and three-argument constructors, so both code and XML
     * inflation can build this view.
     */
    @JvmOverloads
    constructor(context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = -1) : super(
        context,
        attributeSet,
        defStyleAttr)

    fun setData(
        classBean: CoursePkgCardBean,
        promotionId: String?
    ){
        // The tag is hidden first, so a reused card does not keep an old label. It shows again
        // only when courseLabel is non-empty.
        tvClassTag.gone()
        if (!TextUtils.isEmpty(classBean.courseLabel)) {
            tvClassTag.visible()
            tvClassTag.text = classBean.courseLabel
        }

        //课程名称
        courseLabel.visibleOrGone(classBean.className != null)
        courseLabel.setLableInfo(classBean.titleCategoryName,classBean.className,null)
        tvSchoolExcellentLabel.visibleOrGone(classBean.schoolRate != null)
        tvSchoolExcellentLabel.text = classBean.schoolRate
        rbSchoolExcellent.gone()
        // The star bar stays hidden unless schoolStar is present. The same integer sets both the
        // number of stars and how many are filled.
        classBean.schoolStar?.toInt()?.let {
            rbSchoolExcellent.setStarCount(it)
            rbSchoolExcellent.setStar(it)
            rbSchoolExcellent.visible()
        }
        /**
         * rbSchoolExcellent + tvSchoolExcellentLabel 视为一个整体
         * 宽度超过可用宽度的 2/3 时用长样式，否则用短样式；
         */
        tvSchoolExcellentLabel.post {
            // post runs after layout, so both widths are measured. The limit is two thirds of the
            // screen width minus 72 dp. For example, a 1080 px screen at 3x density gives (1080 -
            // 216) / 3 * 2 = 576 px. A wider rating pair moves the badge to the long view.
            if (tvSchoolExcellentLabel.width + rbSchoolExcellent.width > ((ScreenUtil.getScreenWidth(context) - ScreenUtil.dip2px(context, 72f))/3)*2) {
                dealTvNeedTest(tvNeedTestLong, classBean)
                tvNeedTest.gone()
            } else {
                dealTvNeedTest(tvNeedTest, classBean)
                tvNeedTestLong.gone()
            }
        }

        // The rating row is hidden only when rate, stars and test flag are all absent.
        llLaber.visibleOrGone(!(classBean.schoolRate == null && classBean.schoolStar == null && classBean.isSchooltest == 0))

        tvCourseTime.visibleOrGone(classBean.classTimeDisplay != null)
        tvCourseTime.text = classBean.classTimeDisplay

        tvCourseAddress.visibleOrGone(classBean.venue != null)
        // Distances of 1000 or more are shown in kilometres with one decimal, so 1500 gives
        // "venue(1.5km)". Smaller values stay in metres, so 800 gives "venue(800m)".
        if (classBean.distance != null) {
            if (classBean.distance!! >= 1000) {
                val dis = String.format("%.1f", classBean.distance!! / 1000f) + "km"
                tvCourseAddress.text = classBean.venue + "(" + dis + ")"
            } else {
                val dis = "${classBean.distance}m"
                tvCourseAddress.text = classBean.venue + "(" + dis + ")"
            }
        } else {
            // With no distance, only the venue text is shown.
            tvCourseAddress.text = classBean.venue
        }

        //老师标签
        if (!ListUtils.isEmpty(classBean.labels)) {
            // The label list reuses the adapter from CourseCardView and lays its items out
            // horizontally.
            val cardCourseLabelAdapter =
                CourseCardView.CardCourseLabelAdapter(
                    classBean.labels
                )
            rvCourseTeacherLabel.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            rvCourseTeacherLabel.adapter = cardCourseLabelAdapter
            rvCourseTeacherLabel.visibility = VISIBLE
        } else {
            rvCourseTeacherLabel.visibility = GONE
        }


        //老师
        if (!ListUtils.isEmpty(classBean.teachers)) {
            // Each teacher's list index is written into position before the adapter sees the list.
            classBean.teachers?.forEachIndexed { index, teacher -> teacher.position = index }
            val adapter = CardTeacherAdapter(classBean.teachers, classBean, promotionId)
            rvTeacherList.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            rvTeacherList.adapter = adapter
            rvTeacherList.visibility = VISIBLE
        } else {
            rvTeacherList.visibility = GONE
        }

    }

    /**
     * The badge shows when isSchooltest is non-zero and schoolTestText is not empty. Values 1 and
     * 2 both get gold text and the same stroked background. Any other non-zero value keeps
     * whatever styling the view already had.
     */
    private fun dealTvNeedTest(tvNeedTest: TextView, classBean: CoursePkgCardBean) {
        tvNeedTest.visibleOrGone(classBean.isSchooltest != 0 && !TextUtils.isEmpty(classBean.schoolTestText))
        if (classBean.isSchooltest == 1) {
            tvNeedTest.setTextColor(ContextCompat.getColor(context, R.color.COLOR_ASSIST_GOLD))
            tvNeedTest.background = ContextCompat.getDrawable(context, R.drawable.course_shape_radius_2_stroke_04e8c28b)
        } else if (classBean.isSchooltest == 2) {
            tvNeedTest.setTextColor(ContextCompat.getColor(context, R.color.COLOR_ASSIST_GOLD))
            tvNeedTest.background = ContextCompat.getDrawable(context, R.drawable.course_shape_radius_2_stroke_04e8c28b)
        }
        tvNeedTest.text = classBean.schoolTestText
    }

    /**
     * Shows teachers by item type. The list is cast to MutableList for the base adapter, and the
     * same list is later read for the "more" dialog.
     */
    class CardTeacherAdapter(
        var dataList: List<Teacher>? = null,
        var courseBean: CoursePkgCardBean,
        var promotionId: String?
    ) : BaseMultiItemQuickAdapter<Teacher, BaseViewHolder>(dataList as MutableList<Teacher>?) {
        init {
            // Each registered type picks its cell layout. Teacher.TEACHER uses the discount
            // teacher cell, and Teacher.TEACHER_MORE uses the "more" cell.
            addItemType(Teacher.TEACHER, R.layout.course_item_course_card_teacher_discount_layout)
            addItemType(Teacher.TEACHER_MORE, R.layout.course_item_course_card_teacher_more_layout)
        }

        override fun convert(holder: BaseViewHolder, item: Teacher) {
            if (holder.itemViewType == Teacher.TEACHER) {
                holder.getView<TextView>(R.id.tvTeacherName).text = item.teacherName
                holder.getView<TextView>(R.id.tvTeacherType).text = item.teacherTypeName
                ImageLoaderManager.getInstance().loadCircleBorderTopImage(item.teacherUrl, R.mipmap.common_ktx_teacher_defalut_avatar,
                    holder.getView<View>(R.id.ivTeacherImg) as ImageView, 0f, 0)
                // The two MethodAgent calls run first. When trackSwitch is set, the click stops
                // there and no dialog opens.
                holder.itemView.setOnClickListener { view ->
                    MethodAgent.onViewClicked(view)
                    MethodAgent.visualizedOnViewClicked(view)
                    if (MethodAgent.trackSwitch) return@setOnClickListener
                    // Only an explicit false blocks the dialog, so null and true both open it. The
                    // boolean argument is true when teacherType prints as "0".
                    if (item.teacherClickSwitch != false) {
                        TeacherDetailDialog.showDialog(
                            (mContext as AppCompatActivity).supportFragmentManager,
                            item.teacherId, "0" == item.teacherType.toString(), false, 0.76f
                        )
                    }

                }
            } else if (holder.itemViewType == Teacher.TEACHER_MORE) {
                holder.itemView.setOnClickListener { view ->
                    MethodAgent.onViewClicked(view)
                    MethodAgent.visualizedOnViewClicked(view)
                    if (MethodAgent.trackSwitch) return@setOnClickListener
                    // 按老师类型分组，每组生成一个 TeacherInOneModel
                    val teacherGroups = dataList?.groupBy { it.teacherTypeName }?.map { entry ->
                        TeacherInOneModel(
                            entry.key, entry.key, DataType.TYPE_TEACHER,
                            entry.value.map { teacher ->
                                TeacherChildModel(
                                    teacher.teacherId, teacher.teacherName, null, null, 11,
                                    DataType.TYPE_TEACHER, false, null, null, teacher.teacherUrl,
                                    teacher.teacherType.toString(), 0, null, null, false, null, false, null
                                )
                            }.toMutableList(),
                            false, false
                        )
                    }
                    // mContext must be an AppCompatActivity to reach its supportFragmentManager.
                    TeacherListMoreDialog.showDialog(
                        (mContext as AppCompatActivity).supportFragmentManager,
                        teacherGroups as MutableList<TeacherInOneModel>?
                    )
                }
            }
        }

        override fun getItemCount(): Int {
            // A null list gives 0 cells, up to two items give their own count, and more than two
            // are capped at three. For example, five teachers show three cells.
            return if (dataList == null) 0 else if (dataList!!.size > 2) 3 else dataList!!.size
        }
    }

}
