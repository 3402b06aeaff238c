/*
 * Binds one discount course card: the view inflates its own layout and then fills it from a
 * CoursePkgCardBean each time setData is called. setData works through labels, school rating,
 * schedule, quota, price, venue, promotion and course labels, and each view's visibility follows
 * whether its source field is present. Teachers are shown in a horizontal list driven by
 * CardTeacherAdapter. That adapter binds avatar items and a single "more" item, shows teacher
 * dialogs on click and sends tracking events that carry the bean's strategyInfo and the
 * promotionId handed in by setData.
 */
package com.garrora.xes.business.course.widget.courseview

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.garrora.xes.app.common.ktx.ext.view.getTypeface
import com.garrora.xes.app.common.ktx.ext.view.gone
import com.garrora.xes.app.common.ktx.ext.view.visible
import com.garrora.xes.app.common.ktx.ext.view.visibleOrGone
import com.garrora.xes.app.common.ktx.mvvm.courseselect.helper.DataType
import com.garrora.xes.app.common.ktx.mvvm.courseselect.model.TeacherChildModel
import com.garrora.xes.app.common.ktx.mvvm.courseselect.model.TeacherInOneModel
import com.garrora.xes.app.common.ktx.mvvm.teacher.dialog.TeacherDetailDialog
import com.garrora.xes.app.common.ktx.mvvm.teacher.dialog.TeacherListMoreDialog
import com.garrora.xes.app.common.ktx.utils.SymbolUtils
import com.garrora.xes.app.common.ktx.widget.CommonKtxCourseLabel
import com.garrora.xes.app.common.ktx.widget.StarBar
import com.garrora.xes.app.common.utils.ListUtils
import com.garrora.xes.app.common.utils.ScreenUtil
import com.garrora.xes.app.resource.glide.ImageLoaderManager
import com.garrora.xes.app.trackersdk.TrackAgent
import com.garrora.xes.business.course.R
import com.garrora.xes.business.course.entity.CoursePkgCardBean
import com.garrora.xes.business.course.entity.Teacher

class CourseCardDiscountView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = -1) : RelativeLayout(context, attrs, defStyleAttr) {

    /**
     * Each child lookup is lazy, so findViewById runs on first access, which only works after init
     * has inflated the layout into this view.
     */
    private val tvClassTag: TextView by lazy {
        findViewById(R.id.tvClassTag)
    }
    private val courseLabel: CommonKtxCourseLabel by lazy {
        findViewById(R.id.courseLabel)
    }
    private val tvSchoolExcellentLabel: TextView by lazy {
        findViewById(R.id.tvSchoolExcellentLabel)
    }
    private val rbSchoolExcellent: StarBar by lazy {
        findViewById(R.id.rbSchoolExcellent)
    }
    private val tvNeedTestLong: TextView by lazy {
        findViewById(R.id.tvNeedTestLong)
    }
    private val tvNeedTest: TextView by lazy {
        findViewById(R.id.tvNeedTest)
    }
    private val llLaber: LinearLayout by lazy {
        findViewById(R.id.llLaber)
    }
    private val tvCourseTime: TextView by lazy {
        findViewById(R.id.tvCourseTime)
    }
    private val tvApplyState: TextView by lazy {
        findViewById(R.id.tvApplyState)
    }
    private val tvNumCourseTime: TextView by lazy {
        findViewById(R.id.tvNumCourseTime)
    }

    private val tvCoursePrice: TextView by lazy {
        findViewById(R.id.tvCoursePrice)
    }
    private val tvCourseAddress: TextView by lazy {
        findViewById(R.id.tvCourseAddress)
    }
    private val tvDiscountTypeDes: TextView by lazy {
        findViewById(R.id.tvDiscountTypeDes)
    }
    private val rvCourseTeacherLabel: RecyclerView by lazy {
        findViewById(R.id.rvCourseTeacherLabel)
    }
    private val rvTeacherList: RecyclerView by lazy {
        findViewById(R.id.rvTeacherList)
    }


    var teachers: List<Teacher> = arrayListOf()

    init {
        // Inflates the card layout with this RelativeLayout as parent, so that the lazy lookups
        // above can find their children.
        View.inflate(context, R.layout.course_item_course_card_discount_layout, this);

    }

    /**
     * Every call rewrites or re-hides each part of the card, so one instance can be rebound to
     * different beans; promotionId is only passed through to the teacher adapter for tracking.
     */
    fun setData(classBean: CoursePkgCardBean, promotionId: String?) {
        // Hidden first and shown only when a label exists, so a rebound card does not keep the
        // previous bean's tag.
        tvClassTag.gone()
        if (!TextUtils.isEmpty(classBean.courseLabel)) {
            tvClassTag.visible()
            tvClassTag.text = classBean.courseLabel
        }

        //课程信息
        courseLabel.visibleOrGone(classBean.className != null)
        // The label info is set even when className is null; in that case only its visibility
        // changes.
        courseLabel.setLableInfo(classBean.titleCategoryName, classBean.className, null)
        //选校标签
        tvSchoolExcellentLabel.visibleOrGone(classBean.schoolRate != null)
        tvSchoolExcellentLabel.text = classBean.schoolRate

        rbSchoolExcellent.visibleOrGone(classBean.schoolStar != null)
        // The star value is truncated by toInt and used as both the star count and the filled
        // count, e.g. 4.7 gives 4 stars with 4 filled.
        classBean.schoolStar?.run {
            this.toInt().apply {
                rbSchoolExcellent.setStarCount(this)
                rbSchoolExcellent.setStar(this)
            }
        }
        // Posted so the label and star widths are measured after layout. With a 1080px screen and
        // 72dp at density 3 (216px), the limit is (1080 - 216) / 3 * 2 = 576px; a wider label and
        // star pair moves the test badge to the long slot and hides the short one.
        tvSchoolExcellentLabel.post {
            if (tvSchoolExcellentLabel.width + rbSchoolExcellent.width > (ScreenUtil.getScreenWidth(context) - ScreenUtil.dip2px(context, 72f)) / 3 * 2) {
                dealTvNeedTest(tvNeedTestLong, classBean)
                tvNeedTest.gone()
            } else {
                dealTvNeedTest(tvNeedTest, classBean)
                tvNeedTestLong.gone()
            }
        }
        // The label row is hidden only when there is no rate, no star and isSchooltest is 0.
        // Otherwise it is shown.
        llLaber.visibleOrGone(!(classBean.schoolRate == null && classBean.schoolStar == null && classBean.isSchooltest == 0))

        //课程内容
        //上课时间
        tvCourseTime.visibleOrGone(classBean.classTimeDisplay != null)
        tvCourseTime.text = classBean.classTimeDisplay

        //配额状态
        tvApplyState.visibleOrGone(classBean.quotaStatus != null)
        tvApplyState.text = classBean.quotaStatus
        // Only quotaType 1 to 4 set a color (3 and 4 share one); any other value leaves the text
        // color as previously set.
        when (classBean.quotaType) {
            1 -> tvApplyState.setTextColor(context.resources.getColor(R.color.COLOR_TEXT_UNABLE))
            2 -> tvApplyState.setTextColor(context.resources.getColor(R.color.COLOR_SECOND))
            3 -> tvApplyState.setTextColor(context.resources.getColor(R.color.COLOR_TEXT_HINT))
            4 -> tvApplyState.setTextColor(
                context.resources.getColor(R.color.COLOR_TEXT_HINT)
            )
        }
        //课程次数
        tvNumCourseTime.visibleOrGone(classBean.classCount != null)
        // Built with the count interpolated, so the text is set whether or not classCount is
        // present.
        tvNumCourseTime.text = "/ ${classBean.classCount}次课"

        //现价
        tvCoursePrice.visibleOrGone(classBean.finalPrice != null)
        tvCoursePrice.text =
            SymbolUtils.priceLable(context, classBean.finalPrice.toString(), 12f, 16f)

        // Applies the bold Roboto face loaded from assets on every bind.
        tvCoursePrice.setTypeface(getTypeface(context, "fonts/Roboto-Bold.ttf"), Typeface.BOLD)

        //上课地点
        tvCourseAddress.visibleOrGone(classBean.venue != null)
        // Distances of 1000 or more are shown in kilometres with one decimal, e.g. 1234 gives
        // "1.2km"; smaller values stay in metres, e.g. 850 gives "850m", appended in brackets
        // after the venue.
        classBean.distance?.run {
            val s = if (this >= 1000) {
                //取小数点后一位
                "${String.format("%.1f", this / 1000f)}km"
            } else {
                "${this}m"
            }
            tvCourseAddress.text = "${classBean.venue}(${s})"
        } ?: run {
            // Without a distance, only the venue text is shown.
            tvCourseAddress.text = classBean.venue
        }


        tvDiscountTypeDes.visibleOrGone(classBean.promotionDesc != null)
        tvDiscountTypeDes.text = classBean.promotionDesc
        // promotionType 15 gets its own label drawable with white text; every other type shares
        // the second style.
        if (classBean.promotionType == 15) {
            tvDiscountTypeDes.background =
                context.getDrawable(R.drawable.common_ktx_course_discount_label)
            tvDiscountTypeDes.setTextColor(context.resources.getColor(R.color.COLOR_WHITE))
        } else {
            tvDiscountTypeDes.background =
                context.getDrawable(R.drawable.common_ktx_shape_radius_2_08fa9e00)
            tvDiscountTypeDes.setTextColor(context.resources.getColor(R.color.COLOR_SECOND))
        }
        //课程标签
        if (!ListUtils.isEmpty(classBean.labels)) {
            // A new adapter and layout manager are attached on each bind, so the label list always
            // reflects the current bean.
            val myAdapter = CourseCardView.CardCourseLabelAdapter(classBean.labels)
            val layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            rvCourseTeacherLabel.layoutManager = layoutManager
            rvCourseTeacherLabel.adapter = myAdapter
            rvCourseTeacherLabel.visibility = VISIBLE
        } else {
            rvCourseTeacherLabel.visibility = GONE
        }
        //老师头像
        if (!ListUtils.isEmpty(classBean.teachers)) {
            //标记位置
            classBean.teachers?.forEachIndexed { index, teacher ->
                teacher.position = index
            }
            // The full teacher list goes to the adapter; getItemCount limits how many rows are
            // displayed, while the "more" dialog groups every teacher.
            val myAdapter =
                CardTeacherAdapter(classBean.teachers, classBean, promotionId)
            val layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            rvTeacherList.layoutManager = layoutManager
            rvTeacherList.adapter = myAdapter
            rvTeacherList.visibility = VISIBLE
        } else {
            rvTeacherList.visibility = GONE
        }
    }

    /**
     * The badge is shown only when isSchooltest is non-zero and the text is non-empty; values 1
     * and 2 also get the gold text and stroke background, while other values set only the text and
     * keep the view's current styling.
     */
    private fun dealTvNeedTest(view: TextView, classBean: CoursePkgCardBean) {
        view.visibleOrGone(classBean.isSchooltest != 0 && !TextUtils.isEmpty(classBean.schoolTestText))
        if (classBean.isSchooltest == 1 || classBean.isSchooltest == 2) {
            view.setTextColor(context.resources.getColor(R.color.COLOR_ASSIST_GOLD))
            view.background =
                context.getDrawable(R.drawable.course_shape_radius_2_stroke_04e8c28b)
            view.text = classBean.schoolTestText
        } else {
            view.text = classBean.schoolTestText
        }
    }


    /**
     * Each Teacher's item type picks one of the two registered layouts, and dataList is kept so
     * the "more" click can group every teacher, not just the displayed ones.
     */
    class CardTeacherAdapter(var dataList: List<Teacher>? = null, var courseBean: CoursePkgCardBean, var promotionId: String?) :
        BaseMultiItemQuickAdapter<Teacher, BaseViewHolder>(dataList as MutableList<Teacher>?) {

        init {
            addItemType(Teacher.TEACHER, R.layout.course_item_course_card_teacher_discount_layout);
            addItemType(Teacher.TEACHER_MORE, R.layout.course_item_course_card_teacher_more_layout);
        }

        /**
         * Binds by view type: teacher items get name, type and a circular avatar with a default
         * image; the "more" item records a show event and sets up its click.
         */
        override fun convert(holder: BaseViewHolder, item: Teacher) {

            if (holder.itemViewType == Teacher.TEACHER) {
                holder.getView<TextView>(R.id.tvTeacherName).text = item.teacherName
                holder.getView<TextView>(R.id.tvTeacherType).text = item.teacherTypeName

                ImageLoaderManager.getInstance()
                    .loadCircleBorderTopImage(item.teacherUrl,
                        R.mipmap.common_ktx_teacher_defalut_avatar,
                        holder.getView(R.id.ivTeacherImg),
                        0f,
                        Color.TRANSPARENT)

                holder.itemView.setOnClickListener {
                    // Only an explicit false blocks the click; a null switch still opens the
                    // dialog.
                    if (item.teacherClickSwitch == false) {
                        return@setOnClickListener
                    }
                    // Casts the adapter context to AppCompatActivity for its fragment manager, so
                    // the list must be hosted in one; the flag passed is true only when
                    // teacherType's string form is "0".
                    TeacherDetailDialog.showDialog((mContext as AppCompatActivity).supportFragmentManager,
                        item.teacherId,
                        "0" == item.teacherType.toString(),
                        false,
                        0.76f)
                    // Click event carrying the request id taken from strategyInfo, the strategy
                    // map itself (an empty map when null), the promotion id and the teacher's city
                    // code.
                    TrackAgent.getInstance().track("view", "129-3392",
                        hashMapOf<String, Any?>().apply {
                            put("page_name", "优惠列表页")
                            put("from", "点击班级卡片上的老师头像")
                            put("request_id", courseBean?.strategyInfo?.get("requestId")?.toString())
                            put("strategy_info", courseBean?.strategyInfo  ?: mapOf<Any, Any>())
                            put("activity_id",promotionId)
                            put("citycode",item.teacherCityCode)
                        })
                }
            } else if (holder.itemViewType == Teacher.TEACHER_MORE) {
                // Sent from convert, so it fires each time the "more" item is bound, not only on
                // click.
                TrackAgent.getInstance().track("view", "129-3394",
                    hashMapOf<String, Any?>().apply {
                        put("page_name", "优惠列表页")
                        put("cla_id", courseBean?.classId)
                        put("request_id", courseBean?.strategyInfo?.get("requestId")?.toString())
                        put("strategy_info", courseBean?.strategyInfo  ?: mapOf<Any, Any>())

                        put("is_show", "1")
                        put("activity_id",promotionId)
                    })
                holder.itemView.setOnClickListener {
                    // Groups teachers by type name, e.g. types A, A, B give two groups; each
                    // group's key is used for both of its first two fields, and each teacher
                    // becomes a child model with its id, name, avatar and type string.
                    val allTeacherBean = dataList?.groupBy {
                        it.teacherTypeName
                    }?.map {
                        TeacherInOneModel(
                            it.key,
                            it.key,
                            DataType.TYPE_TEACHER,
                            it.value.map { teacher ->
                                TeacherChildModel(
                                    teacher.teacherId,
                                    teacher.teacherName,
                                    null,
                                    null,
                                    11,
                                    DataType.TYPE_TEACHER,
                                    false,
                                    null,
                                    null,
                                    teacher.teacherUrl,
                                    teacher.teacherType.toString()
                                )
                            }.toMutableList(),
                            false,
                            false
                        )
                    }
                    // Shows all grouped teachers in one dialog through the activity's fragment
                    // manager.
                    TeacherListMoreDialog.showDialog((mContext as AppCompatActivity).supportFragmentManager,
                        allTeacherBean as MutableList<TeacherInOneModel>?)

                    TrackAgent.getInstance().track("129-3393",
                        hashMapOf<String, Any?>().apply {
                            put("page_name", "优惠列表页")
                            put("cla_id", courseBean?.classId)
                            put("request_id", courseBean?.strategyInfo?.get("requestId")?.toString())
                            put("strategy_info", courseBean?.strategyInfo  ?: mapOf<Any, Any>())
                            put("activity_id",promotionId)
                        })
                }
            }
        }

        // 最多显示3项
        override fun getItemCount(): Int {
            // Caps the visible rows: a list of 5 shows 3, a list of 2 shows 2 and a null list
            // shows 0.
            dataList?.run {
                return if (this.size > 2) {
                    3
                } else {
                    this.size
                }
            } ?: run {
                return 0
            }
        }
    }
}
