/*
 * Shows the courses a discount or coupon applies to, as one swipeable page per subject under a
 * collapsing header. One of two companion starters fills the Intent: a promotion path carrying a
 * request bean, or a coupon path carrying a type. initView turns those extras into
 * mCardListReqBean and asks the view model for the subject tabs. onTabListCallBack then builds the
 * ViewPager2 pages and tabs, or an empty-state view. The AppBarLayout offset listener switches the
 * toolbar title, status bar colour and toolbar background as the header collapses and expands.
 */
package com.garrora.xes.business.course.mvvm.coursediscount.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.launcher.ARouter
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.garrora.xes.app.common.ktx.base.BaseFullScreenMvvmActivity
import com.garrora.xes.app.common.ktx.base.BaseMvvmUiState
import com.garrora.xes.app.common.ktx.ext.lifecycle.observe
import com.garrora.xes.app.common.ktx.ext.view.gone
import com.garrora.xes.app.common.ktx.ext.view.visible
import com.garrora.xes.app.common.ktx.widget.EmptyView
import com.garrora.xes.app.common.utils.LogUtil
import com.garrora.xes.app.common.utils.PreferenceUtil
import com.garrora.xes.app.common.utils.ScreenUtil
import com.garrora.xes.app.resource.statusbar.StatusBarCompat
import com.garrora.xes.app.trackersdk.TrackAgent
import com.garrora.xes.app.trackersdk.collecter.inter.ICidTracker
import com.garrora.xes.app.trackersdk.collecter.inter.IPageTracker
import com.garrora.xes.business.course.R
import com.garrora.xes.business.course.databinding.CourseActivityDiscountCourseBinding
import com.garrora.xes.business.course.entity.CoursePkgCardListReqBean
import com.garrora.xes.business.course.entity.Subject
import com.garrora.xes.business.course.entity.SubjectListBean
import com.garrora.xes.business.course.mvvm.coursediscount.viewmodel.SelectCourseDiscountViewModel
import com.garrora.xes.business.course.mvvm.coursediscount.viewpager.SelectCourseDiscountVpAdapter
import com.garrora.xes.business.course.widget.listener.AppBarStateChangeListener

/**
 * 选择适用课程
 */
class SelectCourseDiscountActivity:BaseFullScreenMvvmActivity<CourseActivityDiscountCourseBinding,SelectCourseDiscountViewModel>() ,IPageTracker, ICidTracker {

    /**
     * Request bean passed unchanged to every subject page; set in initView, so reading it earlier
     * throws UninitializedPropertyAccessException.
     */
    lateinit var mCardListReqBean: CoursePkgCardListReqBean

    var mTitle: String? = null

    /**
     * Becomes 0 when type is "1" and 1 otherwise, including when type is null.
     */
    var gradeType: Int? = null
    /**
     * "1" marks the coupon entry; it drives gradeType, the header background, the empty-state
     * handling, getUrl and getCid.
     */
    var type: String? = null
    //组类型
    var mGroupType: String? = null
    /**
     * Discount labels after initView's cleanup; each one becomes a row in the header list.
     */
    var mDiscountList: ArrayList<String>? = null

    companion object{
        /**
         * Promotion entry: never sets "type", so gradeType ends up as 1 on this path.
         */
        fun startActivity(context: Context,title:String?,groupType: String?,gradeId:String?,promotionId:String?,discountList: ArrayList<String>?,
                          years: java.util.ArrayList<String>?,bean: CoursePkgCardListReqBean = CoursePkgCardListReqBean()){
            val intent = Intent(context, SelectCourseDiscountActivity::class.java).apply {
                putExtra("title",title)
                putStringArrayListExtra("discountList", discountList)
                putExtra("gradeId", gradeId)
                putExtra("groupType", groupType)
                putExtra("promotionId", promotionId)
                // The cast needs CoursePkgCardListReqBean to implement Parcelable; if it does not,
                // this throws ClassCastException before the Activity starts.
                putExtra("coursePkgBean", bean as Parcelable)
                putStringArrayListExtra("year",years)
            }
            context.startActivity(intent)
        }

        /**
         * 优惠券跳转
         *  couponId  优惠券id
         */
        fun startActivity(context: Context,title: String?, type: String?, couponId: String?, couponType: String?, couponClassType: String?){
            val intent = Intent(context, SelectCourseDiscountActivity::class.java).apply {
                putExtra("title",title)
                putExtra("type", type)
                putExtra("couponId", couponId)
                putExtra("couponType", couponType)
                putExtra("couponClassType", couponClassType)
            }
            context.startActivity(intent)

        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // type is read before the base onCreate runs and again in initView; getUrl and getCid
        // return different values depending on it.
        type = intent?.getStringExtra("type")
        super.onCreate(savedInstanceState)
    }

    override fun initView() {
        mTitle = intent?.getStringExtra("title")
        type = intent?.getStringExtra("type")
        gradeType = if(type=="1") 0 else 1

        mGroupType = intent?.getStringExtra("groupType")
        // Each raw entry loses every "@" and is then split on commas, so "@a,b@" adds "a" and "b"
        // while "c" adds just "c". A trailing comma such as "a," also adds an empty string.
        mDiscountList = ArrayList()
        val list = intent?.getStringArrayListExtra("discountList")
        list?.forEach {
            val s = it.replace("@", "")
            if(s.contains(",")){
                val split = s.split(",")
                mDiscountList?.addAll(split)
            }else{
                mDiscountList?.add(s)
            }
        }
        // Falls back to a fresh bean when the extra is missing or has a different type, which is
        // always the case on the coupon path.
        mCardListReqBean =
            intent?.getParcelableExtra<Parcelable>("coursePkgBean") as? CoursePkgCardListReqBean ?: CoursePkgCardListReqBean()
        // toInt throws NumberFormatException when groupType is not numeric; a null groupType
        // leaves the field null.
        mCardListReqBean.groupType = mGroupType?.toInt()
        // The assignments below overwrite the passed bean's fields even with nulls, so coupon
        // fields are null on the promotion path and the reverse.
        mCardListReqBean.gradeType = gradeType
        mCardListReqBean.gradeId = intent?.getStringExtra("gradeId")
        mCardListReqBean.promotionId = intent?.getStringExtra("promotionId")
        mCardListReqBean.couponId = intent?.getStringExtra("couponId")
        mCardListReqBean.couponType = intent?.getStringExtra("couponType")
        mCardListReqBean.couponClassType = intent?.getStringExtra("couponClassType")
        mCardListReqBean.years = intent?.getStringArrayListExtra("year")

        mCardListReqBean.isLocationOn = if (PreferenceUtil.getBoolTrue("privacy_recommend_location")) 1 else 0
        // The tab request is sent before the observer below is registered, and the retry listener
        // repeats the same call with the same arguments.
        mViewModel.getPkgDiscountTabList(mCardListReqBean.promotionId,mGroupType,mCardListReqBean.couponId,gradeType)
        StatusBarCompat.setLightStatusBar(this,true)

        setSupportActionBar(mBinding.tbCourseList)
        setAdapter()


        mBinding.ivToolBarBack.setOnClickListener {
            finish()
        }
        observe(this, mViewModel.tabListLiveData,::onTabListCallBack)

        // Retry handler for the error view. onTabListCallBack replaces it with a customer-service
        // jump when a coupon has no subjects.
        mBinding.errorView.setErrorClickListener(object : EmptyView.ErrorClickListener {
            override fun onErrorClick(option: Int) {
                mViewModel.getPkgDiscountTabList(mCardListReqBean.promotionId,mGroupType, mCardListReqBean.couponId, gradeType)
            }
        })
        mBinding.errorView.setBackgroundColor(ContextCompat.getColor(this,R.color.COMMON_KTX_COLOR_F7F9FA))

        // Page-start tracking sends the coupon fields, which are null on the promotion entry.
        TrackAgent.getInstance().trackPageStartWithExtraData(mContext,
            mutableMapOf("coupon_id" to mCardListReqBean.couponId,
                "coupon_type" to mCardListReqBean.couponType,
                "coupon_classtype" to mCardListReqBean.couponClassType))
    }

    /**
     * Sets both title labels, builds the discount header, wires the collapse behaviour, and
     * removes the header background in coupon mode.
     */
    private fun setAdapter() {
        mBinding.tvCourseList.setLableInfo(null, mTitle, null)
        mBinding.tvCourseListHeader.setLableInfo(null, mTitle, null)
        setSelectCoueseHeader()
        setAppbarLayout()
        if("1".equals(type)){
            mBinding.ctlCourseListHeader.setBackground(null);

        }
    }

    /**
     * Only the success branch changes the views; a failure is just logged, so the error view and
     * pager stay as they were.
     */
    private fun onTabListCallBack(uiState: BaseMvvmUiState<SubjectListBean>) {
        if(uiState.isSuccess) {
            val subjectList = uiState.data?.subjectList
            if(subjectList !=null) {
                mBinding.tabLayoutCourse.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                    override fun onTabSelected(tab: TabLayout.Tab?) {
                        (tab?.customView as TextView?)?.run {
                            paint.isFakeBoldText = true
                            setTextColor(ContextCompat.getColor(this@SelectCourseDiscountActivity, R.color.COLOR_TEXT_MAJOR))
                        }
                        // runCatching keeps a failed lookup or tracking call from crashing tab
                        // selection; a null tab falls back to index 0.
                        runCatching {
                            val eventParamsMap = HashMap<String, String>()
                            val subject: Subject = subjectList[tab?.position ?: 0]
                            eventParamsMap["tab_name"] = subject.subjectName.toString()
                            val instance = TrackAgent.getInstance()
                            instance.track("129-3244", eventParamsMap)
                        }
                    }
                    override fun onTabUnselected(tab: TabLayout.Tab?) {
                        (tab?.customView as TextView?)?.run {
                            paint.isFakeBoldText = false
                            setTextColor(ContextCompat.getColor(this@SelectCourseDiscountActivity, R.color.COLOR_TEXT_MINOR))
                        }
                    }

                    override fun onTabReselected(tab: TabLayout.Tab?) {
                        (tab?.customView as TextView?)?.run {
                            paint.isFakeBoldText = false
                            setTextColor(ContextCompat.getColor(this@SelectCourseDiscountActivity, R.color.COLOR_TEXT_MAJOR))
                        }
                    }
                })

                // offscreenPageLimit 5 keeps up to five pages on each side of the current one
                // alive, so switching subjects does not rebuild them.
                val adapter = SelectCourseDiscountVpAdapter(this, subjectList, mCardListReqBean)
                mBinding.vpCourseList.offscreenPageLimit = 5
                mBinding.vpCourseList.adapter = adapter
                // Each tab gets its own 15sp TextView in the minor colour; the selection listener
                // above restyles it by casting customView back to TextView.
                TabLayoutMediator(mBinding.tabLayoutCourse,mBinding.vpCourseList) { tab, position ->
                    val tabTv = TextView(this).apply {
                        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                        text = subjectList[position]?.subjectName
                        textSize = 15f
                        setTextColor(ContextCompat.getColor(this@SelectCourseDiscountActivity, R.color.COLOR_TEXT_MINOR))
                    }
                    tab.customView = tabTv
                }.attach()
                // With only one subject the tab strip is hidden, and the toolbar drops from two
                // 44dp rows to one.
                if (adapter.itemCount > 1) {
                    mBinding.tabLayoutCourse.visible()
                    setActionBarHeight(true)
                } else {
                    mBinding.tabLayoutCourse.gone()
                    setActionBarHeight(false)
                }
            }

            // 学科列表为空时，点击文案跳转到客服
            if ("1".equals(type) && (subjectList?.size ?: 0) == 0) {
                val childAt = mBinding.appBarLayout.getChildAt(0)
                val layoutParams = childAt.layoutParams as AppBarLayout.LayoutParams
                // Clearing scrollFlags pins the header, so the empty state cannot be scrolled out
                // of view.
                layoutParams.scrollFlags = 0 // 禁止AppBarLayout子View滚动

                // Replaces the retry listener set in initView: the button now routes through
                // ARouter to the scheme activity with a chat URL.
                mBinding.errorView.setErrorClickListener(object : EmptyView.ErrorClickListener {
                    override fun onErrorClick(option: Int) {
                        ARouter.getInstance()
                            .build("/xes/app/SchemeManagerActivity")
                            .withString("xes_url", "talxesapp://sobotchat/startSobotChat?from=适用课程")
                            .navigation(this@SelectCourseDiscountActivity)
                    }
                })
                mBinding.errorView.setClickStyleWhite()
                mBinding.errorView.setNoDataView(
                    getString(R.string.course_no_applicable_courses),
                    getString(R.string.course_py_customer_service)
                )
                mBinding.errorView.visible()
                mBinding.vpCourseList.gone()
            } else {
                // Reached on every successful response outside the coupon-empty case, including an
                // empty list in promotion mode.
                mBinding.errorView.gone()
                mBinding.vpCourseList.visible()
            }
        } else {
            LogUtil.d("请求失败")
        }
    }

    private fun setAppbarLayout() {
        // Starts hidden because the header begins expanded; onOffsetChanged reveals it once the
        // bar collapses.
        mBinding.tvCourseList.alpha = 0f
        mBinding.appBarLayout.addOnOffsetChangedListener(object : AppBarStateChangeListener() {
            override fun onStateChanged(appBarLayout: AppBarLayout?, state: State?) {
            }

            override fun onOffsetChanged(state: AppBarStateChangeListener.State?, offsetPrecent: Float, verticalOffset: Int) {
                if (state === AppBarStateChangeListener.State.COLLAPSED) {
                    mBinding.tvCourseList.alpha = 1f
                    StatusBarCompat.setStatusBarColor(mContext, Color.WHITE)
                    setHeaderTitleStyle(true)
                } else if (state == State.EXPANDED) {
                    mBinding.tvCourseList.alpha = 0f
                    StatusBarCompat.setStatusBarColor(mContext, Color.TRANSPARENT)
                    setHeaderTitleStyle(false)
                } else if (state == State.IDLE) {
                    // While scrolling, past 20% collapse counts as collapsed: 0.35 shows the
                    // toolbar title and white status bar, while 0.1 hides them.
                    if (offsetPrecent > .2) {
                        mBinding.tvCourseList.alpha = 1f
                        StatusBarCompat.setStatusBarColor(mContext, Color.WHITE)
                        setHeaderTitleStyle(true)
                    } else {
                        mBinding.tvCourseList.alpha = 0f
                        StatusBarCompat.setStatusBarColor(mContext, Color.TRANSPARENT)
                        setHeaderTitleStyle(false)
                    }
                }
            }
        })
    }

    /**
     * Pushes the large header title below the status bar plus 55dp, which leaves room for the
     * toolbar drawn over the full-screen layout.
     */
    fun setSelectCoueseHeader(){
        var layoutParams = mBinding.tvCourseListHeader.layoutParams as RelativeLayout.LayoutParams
        layoutParams.topMargin = ScreenUtil.dip2px(this, 55f) + StatusBarCompat.getStatusBarHeight(mContext)
        mBinding.tvCourseListHeader.layoutParams = layoutParams
        // The discount list is only added when there is at least one label.
        if(mDiscountList?.size ?:0 >0){
            val recycleView = RecyclerView(this)
            val layoutManager = LinearLayoutManager(this)
            recycleView.layoutManager = layoutManager
            recycleView.adapter = ClassDisCountHeaderAdapter(mDiscountList)
            mBinding.rlCourseListHeader.addView(recycleView)
            // addView without params gives the RecyclerView RelativeLayout params, so this cast
            // holds; the rule places it under the header title.
            layoutParams = recycleView.layoutParams as RelativeLayout.LayoutParams
            layoutParams.addRule(RelativeLayout.BELOW,R.id.tvCourseListHeader)
            layoutParams.leftMargin = ScreenUtil.dip2px(this, 20f)
            recycleView.layoutParams = layoutParams
        }
    }

    /**
     * 根据是否有tabLayout，调整actionBar的高度
     * @param addTabHeight true 增加tab高度，false 不增加tab高度
     */
    fun setActionBarHeight(addTabHeight: Boolean) {
        // 44dp for the toolbar row, plus another 44dp for the tab strip when tabs are shown.
        var actionBarHeight = ScreenUtil.dip2px(this, 44f)
        if (addTabHeight) {
            actionBarHeight += ScreenUtil.dip2px(this, 44f)
        }
        if (actionBarHeight > 0) {
            mBinding.tbCourseList.layoutParams.height = actionBarHeight
            mBinding.tbCourseList.requestLayout()
        }
    }

    /**
     * Plain one-row-per-label list for the header; a null list shows nothing.
     */
    class ClassDisCountHeaderAdapter(val data: List<String>?): RecyclerView.Adapter<ClassDisCountHeaderAdapter.ClassDisCountHeaderHolder>(){
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int):ClassDisCountHeaderHolder {
            val inflate =
                LayoutInflater.from(parent.context).inflate(R.layout.course_view_course_discount_header, parent, false)
            return ClassDisCountHeaderHolder(inflate)
        }
        override fun onBindViewHolder(holder: ClassDisCountHeaderHolder, position: Int) {
            // A null entry is shown as an empty row.
            holder.tvClassDiscountName.text = data?.get(position)?:""

        }

        override fun getItemCount(): Int {
            return data?.size?:0
        }

        inner class ClassDisCountHeaderHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val tvClassDiscountName = itemView.findViewById<TextView>(R.id.tvClassDiscountName)
        }

    }

    /**
     * Toolbar gets the header drawable only while collapsed, so the expanded image shows through.
     */
    fun setHeaderTitleStyle(isShow :Boolean){
        if(isShow){
            mBinding.tbCourseList.background = ContextCompat.getDrawable(this,R.drawable.course_bg_select_course_header)
        }else{
            mBinding.tbCourseList.background = null
        }
    }

    override fun getUrl(): String {
        // Coupon mode reports "coupon"; every other mode reports an empty string.
        return if("1".equals(type)) "coupon" else ""
    }

    override fun getCid(): String {
        // Page id for tracking, chosen by the same type check as getUrl.
        return if("1".equals(type)) "61_07" else "61_063"

    }

    override fun setListener() {
    }
}
