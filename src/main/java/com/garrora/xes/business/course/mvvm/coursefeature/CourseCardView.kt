/*
 * A course class card that inflates its own layout and fills it from a CoursePkgCardBean in
 * setData. Each child view is shown or hidden by whether its bean field is null, and the
 * enrollment state and promotion badge are coloured by numeric type codes. Distance is formatted
 * into the address line, and horizontal adapters are installed for labels and teachers. The "need
 * test" badge is picked inside a post to the rating label, because the choice depends on measured
 * widths. CardTeacherAdapter binds at most three teacher entries and, on click, opens a teacher
 * page or dialog and sends tracking events.
 */
package com.garrora.xes.business.course.mvvm.coursefeature

import android.content.Context
import android.graphics.Typeface
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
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
import com.garrora.xes.business.course.widget.courseview.CourseCardView.CardCourseLabelAdapter

/**
 * 班级卡片
 */
class CourseCardView : RelativeLayout {
    //课程标题左侧标签
    private val tvClassTag : TextView by lazy { findViewById(R.id.tvClassTag) }
    //课程信息文字标签
    private val courseLabel : CommonKtxCourseLabel by lazy { findViewById(R.id.courseLabel) }
    //校区优测标分
    private val tvSchoolExcellentLabel : TextView by lazy { findViewById(R.id.tvSchoolExcellentLabel) }
    //校区优测星级
    private val rbSchoolExcellent : StarBar by lazy { findViewById(R.id.rbSchoolExcellent) }
    //需要测试(标分和星级过宽时使用)
    private val tvNeedTestLong : TextView by lazy { findViewById(R.id.tvNeedTestLong) }
    //需要测试
    private val tvNeedTest : TextView by lazy { findViewById(R.id.tvNeedTest) }
    //标签区域
    private val llLaber : LinearLayout by lazy { findViewById(R.id.llLaber) }
    //课程时间段
    private val tvCourseTime : TextView by lazy { findViewById(R.id.tvCourseTime) }
    //报名状态
    private val tvApplyState : TextView by lazy { findViewById(R.id.tvApplyState) }
    //课次
    private val tvNumCourseTime : TextView by lazy { findViewById(R.id.tvNumCourseTime) }
    //课程价格
    private val tvCoursePrice : TextView by lazy { findViewById(R.id.tvCoursePrice) }
    //课程地址
    private val tvCourseAddress : TextView by lazy { findViewById(R.id.tvCourseAddress) }
    //优惠类型
    private val tvDiscountTypeDes : TextView by lazy { findViewById(R.id.tvDiscountTypeDes) }
    //课程老师标签
    private val rvCourseTeacherLabel : RecyclerView by lazy { findViewById(R.id.rvCourseTeacherLabel) }
    //老师图列表
    private val rvTeacherList : RecyclerView by lazy { findViewById(R.id.rvTeacherList) }

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, -1)
    /**
     * The layout is inflated straight into this RelativeLayout, so the lazy findViewById fields
     * above only resolve after this body has run; the two shorter constructors both end here with
     * defStyleAttr -1.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        View.inflate(context, R.layout.course_item_course_card_view, this)
    }

    var teachers: List<Teacher> = mutableListOf()
    /**
     * Every view is set on each call, and several are reset first, so values from an earlier bean
     * do not linger when the new bean lacks them.
     */
    fun setData(classBean: CoursePkgCardBean) {
        // Hidden first so a tag from an earlier call does not stay visible when courseLabel is
        // null or empty.
        tvClassTag.gone()
        classBean.courseLabel?.apply {
            if (!TextUtils.isEmpty(this)) {
                tvClassTag.visible()
                tvClassTag.text = this
            }
        }

        // Visibility follows className alone, while setLableInfo is called in every case, null
        // values included.
        courseLabel.visibleOrGone(classBean.className != null)
        courseLabel.setLableInfo(classBean.titleCategoryName,classBean.className,null)

        tvSchoolExcellentLabel.visibleOrGone(classBean.schoolRate != null)
        tvSchoolExcellentLabel.text  = classBean.schoolRate

        // The star bar stays gone unless schoolStar is non-null; resetting it here also clears
        // stars left by a previous bean.
        rbSchoolExcellent.gone()
        classBean.schoolStar?.let {
            rbSchoolExcellent.setStarCount(it)
            rbSchoolExcellent.setStar(it)
            rbSchoolExcellent.visible()
        }

        // Runs after the next layout pass so both widths are measured. The limit is two thirds of
        // the screen width minus dip2px(72). For example, with a 1080 px screen and dip2px
        // returning 216: 1080 - 216 = 864, /3 = 288, *2 = 576. If the label plus stars are wider
        // than 576, the long badge is used and the short one is hidden; otherwise the reverse.
        tvSchoolExcellentLabel.post {
            if (tvSchoolExcellentLabel.width + rbSchoolExcellent.width > (ScreenUtil.getScreenWidth(context) - ScreenUtil.dip2px(context,72f)) / 3 * 2) {
                dealTvNeedTest(tvNeedTestLong,classBean)
                tvNeedTest.gone()
            } else {
                dealTvNeedTest(tvNeedTest,classBean)
                tvNeedTestLong.gone()
            }
        }

        // The label row is hidden only when rate, star and isSchooltest are all absent (null,
        // null, 0); any one of them keeps it visible.
        llLaber.visibleOrGone(!(classBean.schoolRate == null && classBean.schoolStar == null && classBean.isSchooltest == 0))


        tvCourseTime.visibleOrGone(classBean.classTimeDisplay!= null)
        tvCourseTime.text = classBean.classTimeDisplay

        tvApplyState.visibleOrGone(classBean.quotaStatus != null)
        tvApplyState.text = classBean.quotaStatus


        // Only codes 1 to 4 change the colour; any other value keeps whatever colour the view
        // already had. Codes 3 and 4 share the hint colour.
        when(classBean.quotaType){
            1 -> {
                //已报名
                tvApplyState.setTextColor(context.resources.getColor(R.color.COLOR_TEXT_UNABLE))
            }
            2 -> {
                //报名中
                tvApplyState.setTextColor(context.resources.getColor(R.color.COLOR_SECOND))
            }
            //已结束
            3 -> {
                tvApplyState.setTextColor(context.resources.getColor(R.color.COLOR_TEXT_HINT))
            }
            //售罄了
            4 -> {
                tvApplyState.setTextColor(context.resources.getColor(R.color.COLOR_TEXT_HINT))
            }
        }

        tvNumCourseTime.visibleOrGone(classBean.classCount !=null)
        tvNumCourseTime.text = "/ ${classBean.classCount}次课"

        tvCoursePrice.visibleOrGone(classBean.finalPrice !=null)
        // The text is built even when finalPrice is null, in which case the view has already been
        // hidden.
        tvCoursePrice.text = SymbolUtils.priceLable(context,"${classBean.finalPrice}",12f,16f)
        tvCoursePrice.setTypeface(context.getTypeface("fonts/Roboto-Bold.ttf"), Typeface.BOLD)

        // Visibility depends on venue only; the distance suffix is added whenever distance is
        // non-null.
        tvCourseAddress.visibleOrGone(classBean.venue != null)
        if (classBean.distance != null) {
            var distanceStr:String = ""
            // Distances of 1000 or more are divided by 1000f and shown with one decimal, for
            // example 1530 gives "1.5km". Smaller values keep their raw number, for example 850
            // gives "850m". String.format uses the default locale, so the decimal separator
            // follows it.
            distanceStr = if (classBean.distance!! >= 1000) {
                 var fDistance = String.format("%.1f", classBean.distance!! / 1000f)
                fDistance + "km"
            } else {
                classBean.distance.toString() + "m"
            }

            tvCourseAddress.text = classBean.venue + "($distanceStr)"
        } else {
            tvCourseAddress.text = classBean.venue
        }

        tvDiscountTypeDes.visibleOrGone(classBean.promotionDesc != null )
        tvDiscountTypeDes.text = classBean.promotionDesc

        // Type 15 gets the filled badge drawable with white text; every other type, null included,
        // gets the light rounded background with the secondary colour.
        if (classBean.promotionType == 15) {
            tvDiscountTypeDes.background = context.getDrawable(R.drawable.common_ktx_course_discount_label)
            tvDiscountTypeDes.setTextColor(context.resources.getColor(R.color.COLOR_WHITE))
        } else {
            tvDiscountTypeDes.background = context.getDrawable(R.drawable.common_ktx_shape_radius_2_08fa9e00)
            tvDiscountTypeDes.setTextColor(context.resources.getColor(R.color.COLOR_SECOND))
        }

        // A new adapter and layout manager are created on each call, replacing whatever the
        // previous bean installed.
        if (!ListUtils.isEmpty(classBean.labels)) {
            val cardCourseLabelAdapter = CardCourseLabelAdapter(classBean.labels)
            rvCourseTeacherLabel.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            rvCourseTeacherLabel.adapter = cardCourseLabelAdapter
            rvCourseTeacherLabel.visibility = View.VISIBLE
        } else {
            rvCourseTeacherLabel.visibility = View.GONE
        }


        // Each Teacher in the bean's own list gets its index written into position, so the objects
        // are changed in place. The same list is then handed to the adapter.
        if (!ListUtils.isEmpty(classBean.teachers)) {
            //记录每位老师在列表中的位置
            classBean.teachers?.let {
                it.forEachIndexed { index, teacher -> teacher.position = index }
            }
            var  cardTeacherAdapter = CardTeacherAdapter(classBean.teachers,classBean)
            rvTeacherList.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            rvTeacherList.adapter = cardTeacherAdapter
            rvTeacherList.visibility = View.VISIBLE
        } else {
            rvTeacherList.visibility = View.GONE
        }
    }

    /**
     * The badge shows only when isSchooltest is non-zero and schoolTestText is non-empty. Values 1
     * and 2 also switch it to gold text on the stroked background; other non-zero values keep the
     * view's current style.
     */
    private fun dealTvNeedTest(view : TextView,data : CoursePkgCardBean){
        view.visibleOrGone((data.isSchooltest != 0) && !TextUtils.isEmpty(data.schoolTestText))
        if (data.isSchooltest == 1 || data.isSchooltest == 2) {
            view.setTextColor(context.resources.getColor(R.color.COLOR_ASSIST_GOLD))
            view.background = context.getDrawable(R.drawable.course_shape_radius_2_stroke_04e8c28b)
        }
        view.text = data.schoolTestText
    }

    /**
     * Each Teacher's item type is mapped to one of the two layouts registered in init. courseBean
     * supplies the class id and strategy info used in tracking.
     */
    class CardTeacherAdapter(var dataList: List<Teacher>? = null,var courseBean : CoursePkgCardBean) : BaseMultiItemQuickAdapter<Teacher, BaseViewHolder>(dataList as MutableList<Teacher>?) {
        init {
            addItemType(Teacher.TEACHER, R.layout.course_item_course_card_teacher_discount_layout)
            addItemType(Teacher.TEACHER_MORE, R.layout.course_item_course_card_teacher_more_layout)
        }

        /**
         * Teacher items get name, type, avatar and a click handler; the "more" item sends an
         * exposure event and opens the full list on click.
         */
        override fun convert(holder: BaseViewHolder, item: Teacher) {
            if (holder.itemViewType == Teacher.TEACHER) {
                holder.getView<TextView>(R.id.tvTeacherName).text = item.teacherName
                holder.getView<TextView>(R.id.tvTeacherType).text = item.teacherTypeName
                // Loads teacherUrl into the avatar view, with the default avatar resource passed
                // as the fallback image.
                ImageLoaderManager.getInstance().loadCircleBorderTopImage(item.teacherUrl, R.mipmap.common_ktx_teacher_defalut_avatar, holder.getView<View>(R.id.ivTeacherImg) as ImageView, 0f, 0)
                holder.itemView.setOnClickListener {
                    // Only an explicit false blocks the click; a null teacherClickSwitch still
                    // lets it through.
                    if (item.teacherClickSwitch == false) {
                        return@setOnClickListener
                    }
                    // A teacherType of 0 or an account type of "1" opens the full detail page
                    // through ARouter. Any other teacher gets a bottom dialog, which needs
                    // mContext to be an AppCompatActivity for its fragment manager.
                    if ( "0" == item.teacherType.toString() || item.teacherAccountType == "1") {
                        ARouter.getInstance().build("/center/TeacherDetailNewActivity")
                                .withString("teacher_id",item.teacherId)
                                .withBoolean("is_main_teacher","0" == item.teacherType.toString())
                                .withBoolean("autoPlayVideo",false)
                                .withString("belongBusiness",item.businessBelongs?:"")
                                .withString("from","课程列表")
                                .navigation(mContext)
                    } else {
                        TeacherDetailDialog.showDialog((mContext as AppCompatActivity).supportFragmentManager,item.teacherId,"0" == item.teacherType.toString(),false,0.76f)
                    }

                    // Sent after navigation on every allowed click. request_id is null when
                    // strategyInfo or its "requestId" key is missing, and strategy_info falls back
                    // to an empty map.
                    val maps = hashMapOf<String, Any?>()
                    maps["from"] = "点击班级卡片上的老师头像"
                    maps["request_id"] = courseBean.strategyInfo?.get("requestId")?.toString()
                    maps["strategy_info"] = courseBean.strategyInfo ?: emptyMap<Any, Any>()
                    maps["citycode"] = item.teacherCityCode
                    TrackAgent.getInstance().track("view", "129-3392", maps)
                }
            } else if (holder.itemViewType == Teacher.TEACHER_MORE) {
                // This event fires inside convert, so it is sent each time the "more" item is
                // bound, not only once.
                var maps = hashMapOf<String, Any?>()
                maps["cla_id"] = courseBean.classId
                maps["request_id"] = courseBean.strategyInfo?.get("requestId")?.toString()
                maps["strategy_info"] = courseBean.strategyInfo ?: emptyMap<Any, Any>()
                maps["is_show"] = "1"
                TrackAgent.getInstance().track("view", "129-3394", maps)
                holder.itemView.setOnClickListener {
                    //按老师类型分组
                    fun dataToTreeData(data: List<Teacher>?): List<TeacherInOneModel>? {
                        data ?: return null
                        val teacherGroup = data.groupBy {
                            it.teacherTypeName
                        }
                        return teacherGroup.map {
                            TeacherInOneModel(it.key, it.key, DataType.TYPE_TEACHER, it.value.map { childData ->
                                TeacherChildModel(childData.teacherId, childData.teacherName
                                        , null, null, 11
                                        , dataType = DataType.TYPE_TEACHER
                                        , teacherAvatar = childData.teacherUrl
                                        , teacherType = childData.teacherType.toString())
                            }.toMutableList(), false, false)

                        }
                    }
                    // The whole dataList is grouped here, not just the entries the card shows, so
                    // the dialog lists every teacher.
                    TeacherListMoreDialog.showDialog((mContext as AppCompatActivity).supportFragmentManager, dataToTreeData(dataList) as MutableList<TeacherInOneModel>?)
                    var maps = hashMapOf<String, Any?>()
                    maps["page_name"] = "优惠列表页"
                    maps["cla_id"] = courseBean.classId
                    maps["request_id"] = courseBean.strategyInfo?.get("requestId")?.toString()
                    maps["strategy_info"] = courseBean.strategyInfo ?: emptyMap<Any, Any>()
                    // Uses the two-argument track overload, unlike the "view" events above.
                    TrackAgent.getInstance().track("129-3393", maps)
                }
            }
        }

        /**
         * Caps the card at three entries: null gives 0, 2 teachers give 2, and 3 or more give 3,
         * so only the first three list entries are ever bound.
         */
        override fun getItemCount(): Int {
            if (dataList == null) {
                return 0
            } else if (dataList!!.size > 2) {
                return 3
            }
            return dataList!!.size
        }
    }

}
