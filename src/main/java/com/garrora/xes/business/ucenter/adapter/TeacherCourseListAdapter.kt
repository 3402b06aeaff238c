/*
 * Binds one row of a teacher's course list from a PYLessonInfo. Each bind builds price text with
 * sized and struck-through spans, shows or hides the capacity, coupon, time, venue and status
 * tags, and fills a horizontal nested list of teachers. Each row's layout is inflated through
 * getLayoutId, and its views are looked up once in TeacherDetailCourseViewHolder. Because holders
 * are recycled, every bind sets visibility on both branches of each optional view. Teacher clicks
 * and row clicks send tracking events, then open a teacher page or a class detail route.
 */
package com.garrora.xes.business.ucenter.adapter

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.text.style.StrikethroughSpan
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.garrora.xes.app.common.ktx.widget.CommonKtxCourseLabel
import com.garrora.xes.app.common.utils.PatternUtil
import com.garrora.xes.app.common.utils.ScreenUtil
import com.garrora.xes.app.trackersdk.TrackAgent
import com.garrora.xes.business.ucenter.R
import com.garrora.xes.business.ucenter.model.PYListDataResponse
import com.garrora.xes.business.ucenter.model.PYListDataResponse.PYLessonInfo
import com.garrora.xes.business.ucenter.teacherinfo.activity.TeacherDetailNewActivity
import com.garrora.xes.business.ucenter.utils.HKPriceHelper
import com.garrora.xes.business.ucenter.utils.InternationalizeUtils
import com.garrora.xes.business.ucenter.view.activity.TeacherDetailActivity
import com.garrora.xes.xeslogin.baseadapter.BaseRecycleAdapter
import com.garrora.xes.xeslogin.baseadapter.MultiItemTypeAdapter
import com.elbevio.basedatasupport.asm.MethodAgent
import com.elbevio.business.abtet.ABTestConfig

class TeacherCourseListAdapter(
    context: Context,
    courseData: List<PYLessonInfo>
) :
    BaseRecycleAdapter<PYLessonInfo>(context, courseData) {
    /**
     * Stored from the constructor in init; it is read only as the navigation context in the row
     * click, while all other bindings use the base class's mContext.
     */
    var context: Context

    var courseData: List<PYLessonInfo>

    /**
     * Compared with cla_class_type: when it equals 2, firstMainTeacher is placed at the front of
     * the nested teacher list, and the clicked teacher's own isMainTeacher flag is used.
     */
    val CLASSTYPE_SHUANGSHI = 2;//双师
    /**
     * A cla_class_type of 6 also uses the teacher's own isMainTeacher flag on click; any other
     * type treats every teacher as a main teacher.
     */
    val CLASSTYPE_XUEXIKONGJIAN = 6;//学习空间

    init {
        this.context = context
        this.courseData=courseData;
    }


    /**
     * Exposes the adapter's backing mList rather than the courseData field.
     */
    fun getmList(): List<PYLessonInfo> = mList

    /**
     * Appends to mList and calls no notify method, so the caller must refresh the list after
     * paging in more rows.
     */
    fun addAll(list: List<PYLessonInfo>) {
        mList.addAll(list)
    }

    protected override fun getLayoutId(): Int {
        return R.layout.item_teacher_detail_course_list
    }

    /**
     * A null view yields a null holder, which bindItemView then skips.
     */
    override fun getViewholder(view: View?): TeacherDetailCourseViewHolder? {
        if (view != null) {
            return TeacherDetailCourseViewHolder(view)
        }
        return null
    }

    override
    fun bindItemView(
        baseHolder: BaseHolder?,
        item: PYLessonInfo?,
        position: Int
    ) {
        // Binding goes ahead only for this adapter's own holder type and a non-null item; anything
        // else leaves the row untouched.
        if (baseHolder == null || item == null || baseHolder !is TeacherDetailCourseViewHolder)return
        val helper = baseHolder as TeacherDetailCourseViewHolder

        var builderNew = StringBuilder()
        var builderOld = StringBuilder()
        val priceValue = item.cla_price
        builderNew.append(InternationalizeUtils.priceLabel()).append(priceValue)
        builderOld.append(InternationalizeUtils.priceLabel()).append(item.origin_price)

        //现价
        helper.currentPrice.text = try {
            getPriceSpannableString(
                HKPriceHelper.getPriceSymbol() + " " + priceValue
            )
        } catch (e: Exception) {
            String.format("%s %s", HKPriceHelper.getPriceSymbol(), priceValue)
        }

        if (!item.classCapacityLabelName.isNullOrEmpty()){
            helper.capLabelName.visibility=View.VISIBLE
            helper.capIv.visibility=View.VISIBLE
            // The capacity text is the class_cap_label string, a space, and then the label name;
            // the icon and text are shown or hidden together.
            helper.capLabelName.text= String.format("%s %s", mContext.getString(R.string.class_cap_label), item.classCapacityLabelName)
        }else{
            helper.capLabelName.visibility=View.GONE
            helper.capIv.visibility=View.GONE
        }

        // The cast assumes currentPrice sits inside a RelativeLayout in the item layout. Each
        // branch removes the other branch's rule so that a recycled holder never keeps both rules.
        val params = helper.currentPrice.layoutParams as RelativeLayout.LayoutParams

        if (TextUtils.isEmpty(item.origin_price)) {
            params.removeRule(RelativeLayout.ALIGN_TOP)
            params.addRule(RelativeLayout.CENTER_VERTICAL)
            helper.oldPrice.visibility = View.GONE
        } else {
            params.removeRule(RelativeLayout.CENTER_VERTICAL)
            params.addRule(RelativeLayout.ALIGN_TOP)
            helper.oldPrice.visibility = View.VISIBLE
            // The strike starts at index 1, so the first character stays unstruck. Example:
            // builderOld "A199" strikes only "199".
            var builder = SpannableString(builderOld)
            builder.setSpan(
                StrikethroughSpan(),
                1,
                builderOld.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            ) //加中间横线
            helper.oldPrice.text = builder
        }

        helper.oldPrice.visibility = View.GONE
        // The activity label appears only when activity_name is non-empty, and it shows that text
        // as-is.
        if (TextUtils.isEmpty(item.activity_name)) {
            helper.priceLable.visibility = View.GONE
        } else {
            helper.priceLable.visibility = View.VISIBLE
            helper.priceLable.text = item.activity_name
        }

        val couponInfoBean = item.coupon
        // The coupon group appears only when the coupon exists and has priceTagText; tagText is
        // set whether or not it is empty.
        if (couponInfoBean != null){
            if (!TextUtils.isEmpty(couponInfoBean.priceTagText)){
                helper.couponLabel.visibility = View.VISIBLE
                helper.couponTag.text = couponInfoBean.tagText
                helper.couponPrice.text = couponInfoBean.priceTagText
            }else{
                helper.couponLabel.visibility = View.GONE
            }
        }else{
            helper.couponLabel.visibility = View.GONE
        }

        //课程标签
        helper.courseLabel.setLableInfo(item.tagName, item.cla_name)

        //课程时间
        if (item.cst_class_time.isNullOrEmpty()) {
            helper.timeTv.visibility = View.GONE
            helper.timeIv.visibility = View.GONE
        }else{
            helper.timeTv.visibility = View.VISIBLE
            helper.timeIv.visibility = View.VISIBLE
            helper.timeTv.text = item.cst_class_time
        }

        //课程地址
        if (item.cla_biz_type == 32){
            helper.schoolIv.visibility = View.GONE
            helper.schoolTv.visibility = View.GONE
        }else{
            if (item.cla_class_type == 1){
                helper.schoolIv.visibility = View.GONE
                helper.schoolTv.visibility = View.GONE
            }else{
                if (item.cla_class_type == 2){
                    venueName(item, helper)
                }else if (item.cla_class_type == 4){
                    venueName(item, helper)
                }else{
                    helper.schoolIv.visibility = View.GONE
                    helper.schoolTv.visibility = View.GONE
                }
            }
        }


        val claBizType = item.claBizType
        var cla_quota_num = item.cla_quota_num
        // In this branch cla_surplus_persons must parse as an integer, because toInt throws
        // NumberFormatException otherwise. The tag shows only at exactly 0. When the value is
        // empty, classStatusTv is hidden.
        if (!claBizType.isNullOrEmpty() && claBizType == "1") {
            val cla_surplus_persons = item.cla_surplus_persons
            if (!TextUtils.isEmpty(cla_surplus_persons) && cla_surplus_persons!!.toInt() == 0) {
                helper.classStatusTv.visibility = View.VISIBLE
                helper.classStatusTv.text=mContext.getString(R.string.hk_tag_yiman)
                helper.classStatusTv.setTextColor(mContext.resources.getColor(R.color.COLOR_ABAEC2))
                helper.classStatusTv.setBackgroundResource(R.drawable.shape_full_tag_newui)
            }else{
                helper.classStatusTv.visibility = View.GONE
            }
        } else {
            // Outside biz type "1", cla_quota_num picks one of five styles. An empty value hides
            // the tag. A value that PatternUtil.hasDigit accepts is wrapped in the last_quota_num
            // format string. Values equal to the hk_tag_rebao or hk_tag_zengkai strings get their
            // own colours, and any other text uses a grey style.
            if (cla_quota_num.isNullOrEmpty()) {
                helper.classStatusTv.visibility = View.GONE
            } else if (PatternUtil.hasDigit(cla_quota_num)) {//班额提醒
                helper.classStatusTv.visibility = View.VISIBLE
                cla_quota_num =
                    String.format(mContext.getString(R.string.last_quota_num), cla_quota_num)
                helper.classStatusTv.setTextColor(mContext.resources.getColor(R.color.COLOR_FF6F0C))
                helper.classStatusTv.setBackgroundResource(R.drawable.shape_2_fff4e7)
            }else if (mContext.getString(R.string.hk_tag_rebao) ==cla_quota_num) {
                helper.classStatusTv.visibility = View.VISIBLE
                helper.classStatusTv.setTextColor(mContext.resources.getColor(R.color.COLOR_FF6F0C))
                helper.classStatusTv.setBackgroundResource(R.drawable.shape_2_fff7e7)
            }else if (mContext.getString(R.string.hk_tag_zengkai) ==cla_quota_num) {
                helper.classStatusTv.visibility = View.VISIBLE
                helper.classStatusTv.setTextColor(mContext.resources.getColor(R.color.COLOR_FFAA0A))
                helper.classStatusTv.setBackgroundResource(R.drawable.shape_2_fff4e7)
            } else {
                helper.classStatusTv.visibility = View.VISIBLE
                helper.classStatusTv.setTextColor(mContext.resources.getColor(R.color.COLOR_A1A6B3))
                helper.classStatusTv.setBackgroundResource(R.drawable.shape_2_f5f5f5)
            }

            // This runs for every branch outside biz type "1", including the hidden one. Only the
            // digit branch shows reworded text; all other branches show cla_quota_num unchanged.
            helper.classStatusTv.text=cla_quota_num
        }

        // The list order is firstMainTeacher first (only for type 2), then show_teacher_list. Item
        // positions in the nested adapter index into this list.
        val entityList = ArrayList<PYListDataResponse.PYLessonInfo.ShowTeacherListBean>()
        if (item.cla_class_type == CLASSTYPE_SHUANGSHI && item.firstMainTeacher != null) {
            entityList.add(item.firstMainTeacher!!)
        }
        if (!item.show_teacher_list.isNullOrEmpty()) {
            entityList.addAll(item.show_teacher_list!!)
        }
        // A new adapter and a new layout manager are created on every bind, which replaces
        // whatever the recycled holder's nested list held before.
        val teacherListAdapter = TeacherListAdapter(mContext, entityList, item)

        val layoutManager = LinearLayoutManager(mContext)
        layoutManager.orientation = LinearLayoutManager.HORIZONTAL
        helper.teacherList.layoutManager = layoutManager
        helper.teacherList.adapter = teacherListAdapter

        /**
         * 老师列表item点击回调
         */
        teacherListAdapter.setOnItemClickListener(object : MultiItemTypeAdapter.OnItemClickListener {
            override
            fun onItemClick(
                view: View,
                viewHolder: RecyclerView.ViewHolder?,
                itemPosition: Int
            ) {
                // The listener receives the teacher's index in the nested list, not the course
                // row's position. It is called before the id check, so it fires even for teachers
                // without an id.
                courseItemClickListener?.onItemClicked(itemPosition)
                val data = teacherListAdapter.getDatas()
                if (data != null) {
                    // Indexing uses itemPosition straight from the nested adapter's click, so it
                    // assumes getDatas still holds the list that was bound.
                    val bean =
                        data[itemPosition] as PYListDataResponse.PYLessonInfo.ShowTeacherListBean
                    var isMainTeacher = false
                    if (item.cla_class_type == CLASSTYPE_SHUANGSHI || item.cla_class_type == CLASSTYPE_XUEXIKONGJIAN) {//双师或学习空间
                        isMainTeacher = bean.isMainTeacher
                    } else {
                        isMainTeacher = true
                    }
                    // A teacher with an empty id is neither tracked nor opened.
                    if (TextUtils.isEmpty(bean.getId())) {
                        return
                    }
                    val map = HashMap<String, Any?>()
                    map["cla_id"] = item.cla_id
                    map["teacher_id"] = bean.id
                    TrackAgent.getInstance().track("11-002-018", map)
                    // Only a non-main teacher whose accountType is not "1" opens
                    // TeacherDetailActivity; every other case opens TeacherDetailNewActivity.
                    if (!isMainTeacher && bean.accountType != "1") {
                        TeacherDetailActivity.startItsSeft(
                            mContext,
                            bean.id.toString(),
                            isMainTeacher,
                            false,
                            "老师主页"
                        )
                    } else {
                        TeacherDetailNewActivity.startItsSelf(
                            mContext,
                            bean.id.toString(),
                            isMainTeacher,
                            false,
                            "老师主页"
                        )
                    }
                }
            }

            override
            fun onItemLongClick(
                view: View,
                viewHolder: RecyclerView.ViewHolder?,
                position: Int
            ): Boolean {
                return false
            }
        })


        // 课程item点击
        helper.rootCl.setOnClickListener(object : View.OnClickListener {
            override
            fun onClick(v: View) {
                MethodAgent.onViewClicked(v)
                MethodAgent.visualizedOnViewClicked(v)
                // When MethodAgent.trackSwitch is true, the click stops after the two MethodAgent
                // calls, with no event and no navigation.
                if (MethodAgent.trackSwitch) {
                    return
                }
                val map = HashMap<String, Any?>()
                val id = item.cla_id
                map["cla_id"] = id
                // location_id is 1-based and uses the position captured at bind time. Example: the
                // first row (position 0) reports 1.
                map["location_id"] = position + 1
                TrackAgent.getInstance().track("11-002-014", map)
                // The class detail route opens only when LOCAL_HOME_COURSE_STRATEGY_STATUS is
                // neither 0 nor -1; otherwise the click only sends the tracking event.
                if (ABTestConfig.LOCAL_HOME_COURSE_STRATEGY_STATUS != 0
                    && ABTestConfig.LOCAL_HOME_COURSE_STRATEGY_STATUS != -1) {
                    ARouter.getInstance()
                        .build("/course/ClassDetailActivity")
                        .withString("classId", item.cla_id)
                        .withString(
                            "classType",
                            item.cla_class_type.toString()
                        )
                        .navigation(context)
                }
            }
        })
    }

    /**
     * 上课地址
     */
    private fun venueName(
        item: PYLessonInfo,
        helper: TeacherDetailCourseViewHolder
    ) {
        val cla_venue_name = item.cla_venue_name
        if (cla_venue_name.isNullOrEmpty()) {
            helper.schoolIv.visibility = View.GONE
            helper.schoolTv.visibility = View.GONE
        } else {
            helper.schoolIv.visibility = View.VISIBLE
            helper.schoolTv.visibility = View.VISIBLE
            helper.schoolTv.text = item.cla_venue_name
        }
    }


    /**
     * Callback for teacher clicks inside a row; the only call here passes the nested list index.
     */
    interface TeacherCourseItemClick{
        fun onItemClicked(position: Int)
    }

    /**
     * Null by default, in which case teacher clicks skip the notification and still track and
     * navigate.
     */
    var courseItemClickListener: TeacherCourseItemClick?=null;

    /**
     * Each view is looked up once when the holder is created, so binds reuse the references. Every
     * id must exist in item_teacher_detail_course_list, because assigning a null lookup result to
     * these non-null properties throws during construction.
     */
    inner class TeacherDetailCourseViewHolder(view: View) : BaseHolder(view) {
        var timeIv: ImageView = view.findViewById(R.id.item_teacher_detail_course_time_iv)
        var timeTv: TextView = view.findViewById(R.id.item_teacher_detail_course_time_tv)
        var schoolTv: TextView = view.findViewById(R.id.item_teacher_detail_course_adr_tv)
        var schoolIv: ImageView = view.findViewById(R.id.item_teacher_detail_course_adr_iv)
        var classStatusTv: TextView = view.findViewById(R.id.item_teacher_detail_course_status_tv)
        var teacherList: RecyclerView = view.findViewById(R.id.item_teacher_detail_course_recyclerview)

        var priceLable: TextView = view.findViewById(R.id.item_teacher_detail_course_price_lable)
        var currentPrice: TextView = view.findViewById(R.id.item_teacher_detail_course_realprice)
        var oldPrice: TextView = view.findViewById(R.id.item_teacher_detail_course_old_price)
        var rootCl: ConstraintLayout = view.findViewById(R.id.item_teacher_detail_course_rootCl)

        var couponLabel:LinearLayout=view.findViewById(R.id.couponGroup)
        var couponTag:TextView=view.findViewById(R.id.tvCouponTag)
        var couponPrice:TextView=view.findViewById(R.id.tvCouponPrice)

        var capIv:ImageView=view.findViewById(R.id.item_teacher_detail_course_calsscap_iv)
        var capLabelName:TextView=view.findViewById(R.id.item_teacher_detail_course_classCap)
        var courseLabel: CommonKtxCourseLabel = view.findViewById(R.id.item_teacher_detail_course_lableview)
    }

    /**
     * 价格字号设置：首字符12dp，其余18dp
     */
    private fun getPriceSpannableString(text: String): SpannableString {
        if (TextUtils.isEmpty(text)) {
            return SpannableString("")
        }
        val builder = SpannableString(text)
        val absoluteSizeSpan1 = AbsoluteSizeSpan(
            ScreenUtil.dip2px(
                mContext,
                12.0f
            )
        )
        val absoluteSizeSpan2 = AbsoluteSizeSpan(
            ScreenUtil.dip2px(
                mContext,
                18.0f
                )
        )
        builder.setSpan(absoluteSizeSpan1, 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        builder.setSpan(
            absoluteSizeSpan2,
            1,
            text.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        return builder
    }
}
