/*
 * Renders the class summary section of a course detail screen from one ClassDetailBean. setData
 * stores the bean, drops the cached features dialog and fills the labels, remarks, address, price,
 * counts, coupon and promotion rows, service features and teacher view. The click handlers
 * registered in init read the stored bean later. The coupon row queries coupon releases for the
 * current class, and a successful claim is reported through callback.onRefreshBottom; promotion
 * rows send tracking events and open either an add-price goods list or a discount selection
 * screen. Before the first setData, the service clicks open nothing and the coupon query is sent
 * with an empty class list.
 */
package com.garrora.xes.business.course.mvvm.detail.view

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.garrora.xes.app.common.ktx.ext.view.getTypeface
import com.garrora.xes.app.common.ktx.ext.view.onNoDoubleClick
import com.garrora.xes.app.common.ktx.ext.viewbinding.binding.ViewCustomizeBinding
import com.garrora.xes.app.common.ktx.mvvm.coupon.CouponReleaseBean
import com.garrora.xes.app.common.ktx.mvvm.coupon.CouponReleaseListDialog
import com.garrora.xes.app.common.ktx.utils.IntentMapUtils
import com.garrora.xes.app.common.ktx.utils.SymbolUtils
import com.garrora.xes.app.common.ktx.widget.CommonKtxCourseLabel
import com.garrora.xes.app.common.utils.PreferenceUtil
import com.garrora.xes.app.common.utils.ScreenUtil
import com.garrora.xes.app.common.utils.toast.ToastUtil
import com.garrora.xes.app.netbusiness.model.BaseResponse
import com.garrora.xes.app.resource.utils.CenterToastUtil
import com.garrora.xes.app.trackersdk.TrackAgent
import com.garrora.xes.app.usercenter.UserInfoHelper
import com.garrora.xes.business.course.R
import com.garrora.xes.business.course.databinding.CourseViewDetailCourseBinding
import com.garrora.xes.business.course.mvvm.coursediscount.activity.SelectCourseDiscountActivity
import com.garrora.xes.business.course.mvvm.detail.AddPriceGoodsListActivity
import com.garrora.xes.business.course.mvvm.detail.adapter.DetailPromotionAdapter
import com.garrora.xes.business.course.mvvm.detail.adapter.DetailServiceAdapter
import com.garrora.xes.business.course.mvvm.detail.dialog.SpecialTeachDialog
import com.garrora.xes.business.course.net.CourseNetManager
import com.garrora.xes.business.course.widget.ImageSpanCentre
import com.garrora.xes.business.course.widget.NoLineClickableSpan
import com.elbevio.business.net.NetSubscriber
import com.elbevio.business.net.exception.RxUtil
import com.elbevio.business.signup.model.ClassDetailBean
import com.elbevio.business.widget.calendar.utils.TimeUtils
import com.elbevio.business.checklogin.CheckLogin
import io.reactivex.disposables.Disposable

class DetailCourseView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Binding to CourseViewDetailCourseBinding through the ViewCustomizeBinding delegate; every
     * view access in this class goes through it.
     */
    private val mBinding by ViewCustomizeBinding(CourseViewDetailCourseBinding::class.java)
    /**
     * Last bean accepted by setData. Click handlers, tracking maps and resetLocationView read it
     * at the moment they run, so they see the current class rather than the one present when they
     * were registered.
     */
    private var classDetail: ClassDetailBean? = null

    /**
     * Text form of featureType, handed to SpecialTeachDialog when the dialog is built.
     */
    private var dialogType: String? = null
    /**
     * Disposed and set to null by onRelease.
     */
    private var countDownDisposable: Disposable? = null
    /**
     * Between two setData calls the same instance is shown on every click of either service row.
     */
    private var serviceFeatureDialog: SpecialTeachDialog? = null

    init {
        // Inflates the layout with this view as parent, before any listener is attached to the
        // bound views.
        inflate(context, R.layout.course_view_detail_course, this)
        // Sends the 129-3308 click event with class id, request id (empty string if missing) and
        // strategy info (empty map if missing). It then shows the dialog only when features is
        // non-null, which includes an empty list.
        mBinding.vServiceClick.onNoDoubleClick {
            val trackData = hashMapOf<String, Any?>()
            trackData["cla_id"] = classDetail?.claId
            trackData["request_id"] = classDetail?.requestId ?: ""
            trackData["strategy_info"] = classDetail?.strategyInfo ?: mutableMapOf<String, Any?>()
            TrackAgent.getInstance().track("click", "129-3308", trackData)
            classDetail?.features?.apply {
                // The dialog is built on the first click, with the features and dialogType
                // current at that moment. Each setData call drops it, so the next click rebuilds it.
                if (serviceFeatureDialog == null) {
                    serviceFeatureDialog =
                        SpecialTeachDialog(context, this, dialogType)
                }
                serviceFeatureDialog?.show()
            }
        }
        // The coupon row delegates to clickCouponReleaseView.
        mBinding.vCouponClick.onNoDoubleClick {
            clickCouponReleaseView()
        }
        // A second entry into the same flow as vServiceClick, with the same event id and the same
        // shared dialog field, so whichever row is clicked first builds the dialog.
        mBinding.newServiceNext.onNoDoubleClick {
            val trackData = hashMapOf<String, Any?>()
            trackData["cla_id"] = classDetail?.claId
            trackData["request_id"] = classDetail?.requestId ?: ""
            trackData["strategy_info"] = classDetail?.strategyInfo ?: mutableMapOf<String, Any?>()
            TrackAgent.getInstance().track("click", "129-3308", trackData)
            classDetail?.features?.apply {
                if (serviceFeatureDialog == null) {
                    serviceFeatureDialog =
                        SpecialTeachDialog(context, this, dialogType)
                }
                serviceFeatureDialog?.show()
            }
        }
    }

    /**
     * Queries coupon releases for the current class. It shows the first returned release in
     * CouponReleaseListDialog, or a no-coupon toast when data is null or empty.
     */
    @CheckLogin
    fun clickCouponReleaseView() {
        // The request maps classIdList to a list of at most one id; when classDetail or its claId
        // is null, the list is sent empty.
        val call: HashMap<String, ArrayList<String>> = HashMap()
        val onlyID = ArrayList<String>()
        classDetail?.claId?.let { onlyID.add(it) }
        call["classIdList"] = onlyID

        // Only the success path is overridden here, so errors are left to NetSubscriber's own
        // handling.
        CourseNetManager.instance.api.queryGetCouponReleaseList(call)
            .compose(RxUtil.rxSchedulerHelper())
            .subscribeWith(object : NetSubscriber<BaseResponse<List<CouponReleaseBean?>>>(null) {
                // Only element 0 of data is shown; any further releases are ignored.
                override fun onDataWithoutView(list: BaseResponse<List<CouponReleaseBean?>>) {
                    super.onDataWithoutView(list)
                    if (list.data != null && list.data!!.isNotEmpty()) {
                        // Casts context to FragmentActivity, so the hosting context must be one
                        // for the dialog to open. A claim reported with status true asks the host
                        // to refresh the bottom area; a null callback skips it.
                        CouponReleaseListDialog.showDialog(
                            (context as FragmentActivity).supportFragmentManager,
                            0f,
                            list.data!![0],
                            object : CouponReleaseListDialog.OnCouponReleaseSuccListener {
                                override fun onCouponReleaseSuccClick(status: Boolean) {
                                    if (status)
                                        callback?.onRefreshBottom()
                                }
                            })
                    } else {
                        ToastUtil.show(context, R.string.course_no_coupon)
                    }
                }
            })
    }

    /**
     * Host hooks; in this class only onRefreshBottom is called, after a successful coupon claim.
     */
    var callback: Callback? = null

    interface Callback {
        fun onRequestOriginPrice()
        fun onRefreshBottom()
    }

    /**
     * Gives the host the label widget, which setData fills with tagName and claName.
     */
    fun getCourseLabelView(): CommonKtxCourseLabel {
        return mBinding.courseLabel
    }

    /**
     * Builds the remarks text from changeReason plus a full-width comma (when non-empty), followed
     * by changeTips joined with full-width commas. It then colors each bracketed segment, brackets
     * included. For x【ab】y, the 【 at 1 sets start to 1 and the 】 at 4 colors the range from 1 up
     * to 5.
     */
    fun checkShow(classDateInfo: ClassDetailBean?) {
        val shows = StringBuilder(
            classDateInfo?.changeReason?.takeIf { it.isNotEmpty() }?.let {
                it + "，"
            } ?: ""
        ).apply {
            classDateInfo?.changeTips?.let { append(it.joinToString("，")) }
        }.toString()
        val spannableString = SpannableStringBuilder(shows)
        // index advances in step with i, so both hold the same character position in shows.
        var index = 0
        var start = 0

        // 【】之间的文字高亮
        for (i in shows.indices) {
            // A closing bracket with no opening one before it colors from position 0, the initial
            // start. A second closing bracket reuses the most recent start.
            if (shows[i] == '【')
                start = index.toInt()
            if (shows[i] == '】') {
                spannableString.setSpan(
                    ForegroundColorSpan(resources.getColor(R.color.COURSE_COLOR_FA9E00)),
                    start, index.toInt() + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            index++
        }
        mBinding.statetext.text = spannableString
    }

    /**
     * A null bean is ignored, which leaves the previous content and classDetail in place.
     * Otherwise, the bean replaces classDetail before any section is filled, because
     * resetLocationView and the teacher view read classDetail rather than the parameter.
     */
    fun setData(bean: ClassDetailBean?) {
        bean ?: return
        classDetail = bean
        // Kept for the next dialog build; it is not applied to an already shown dialog.
        dialogType = bean.featureType.toString()
        serviceFeatureDialog = null
        mBinding.courseLabel.setLableInfo(bean.tagName, bean.claName)
        // The innovation label and stars appear together only when classModelLevelName is
        // non-empty, and starNum drives both the star count and the filled stars.
        bean.classModelLevelName.also {
            if (TextUtils.isEmpty(it)) {
                mBinding.labelInnovate.visibility = View.GONE
                mBinding.starInnovate.visibility = View.GONE
            } else {
                mBinding.labelInnovate.visibility = View.VISIBLE
                mBinding.starInnovate.visibility = View.VISIBLE
                mBinding.labelInnovate.text = it
                mBinding.starInnovate.setStarCount(bean.starNum)
                mBinding.starInnovate.setStar(bean.starNum)
            }
        }
        if (!bean.courseLabel.isNullOrEmpty()) {
            mBinding.tvClassCapacityLabel.visibility = View.VISIBLE
            mBinding.tvClassCapacityLabel.text = bean.courseLabel
        } else {
            mBinding.tvClassCapacityLabel.visibility = View.GONE
        }
        // Only a null changeTips hides the remarks row; an empty list still shows it, with just
        // the changeReason part if present.
        if (bean.changeTips == null)
            mBinding.layoutRemarks.visibility = View.GONE
        else {
            mBinding.layoutRemarks.visibility = View.VISIBLE
            checkShow(bean)
        }
        // When hidden, the old text from a previous bean stays in tvLocation but is not visible.
        if (!TextUtils.isEmpty(bean.classAddressDetail)) {
            mBinding.tvLocation.visibility = VISIBLE
            resetLocationView()
        } else
            mBinding.tvLocation.visibility = GONE

        mBinding.tvCourseTime.text = bean.classTimeDisplay ?: ""
        // Price label from realPrice with sizes 16 and 22; setRemainPrice may later replace this
        // text while keeping the bold Roboto typeface set next.
        mBinding.tvPrice.text =
            SymbolUtils.priceLable(context, bean.realPrice.toString(), 16F, 22F)
        mBinding.tvPrice.setTypeface(getTypeface(context, "fonts/Roboto-Bold.ttf"), Typeface.BOLD)
        mBinding.tvClassCount.text =
            resources.getString(R.string.course_detail_course_count, bean.remainCount.toString())
        mBinding.tvClassRemainPersonsDesc.text = bean.remainPersonsDesc ?: ""

        // The coupon counts as present only when its priceTagText is non-empty; tagText alone is
        // not enough.
        val hasCouponInfo = bean.coupon?.let {
            !TextUtils.isEmpty(it.priceTagText)
        } ?: false
        // 课程优惠信息
        if (bean.promotionList == null && !hasCouponInfo) {
            // Hidden only when promotionList is null and there is no coupon. An empty non-null
            // list still enters the else branch, where the filter below decides.
            mBinding.groupDiscount.visibility = GONE
        } else {
            mBinding.groupDiscount.visibility = VISIBLE
            // Both child rows are reset to hidden and then shown as needed, so rows from a
            // previous setData do not linger.
            mBinding.groupCoupon.visibility = GONE
            mBinding.promotionRecyclerView.visibility = GONE
            // 优惠券
            if (hasCouponInfo) {
                val couponInfo = bean.coupon
                mBinding.groupCoupon.visibility = VISIBLE
                mBinding.tvCouponTag.text = couponInfo?.tagText
                mBinding.tvCouponPrice.text = couponInfo?.priceTagText
            }
            val promotionList = bean.promotionList
            if (promotionList != null) {
                // Example: items of types 15, 18 and 3, where the type-3 item has no id, leave
                // only the type-18 item.
                val discountDetailList = arrayListOf<ClassDetailBean.PromotionsItem>()
                if (promotionList.isNotEmpty()) {
                    for (item in promotionList) {
                        // 跳过类型为 15 以及没有 id 的优惠
                        if (item.promotionType != 15 && !item.promotionId.isNullOrEmpty()) {
                            discountDetailList.add(item)
                        }
                    }
                }
                // When a promotion list exists but no item survives the filter, the whole discount
                // group is hidden unless the coupon row is shown.
                if (discountDetailList.size <= 0) {
                    //都没优惠
                    mBinding.groupDiscount.visibility = if (hasCouponInfo) VISIBLE else GONE
                } else {
                    // A new LinearLayoutManager and adapter are set on every setData that reaches
                    // this branch.
                    mBinding.promotionRecyclerView.visibility = VISIBLE
                    mBinding.groupDiscount.visibility = VISIBLE
                    mBinding.promotionRecyclerView.layoutManager = LinearLayoutManager(context)
                    mBinding.promotionRecyclerView.adapter =
                        DetailPromotionAdapter(
                            discountDetailList,
                            object : DetailPromotionAdapter.DetailPromotionAdapterListener {

                                // Type 18 reports view_MxGTkGk9 with the activity id and the
                                // user's card. Every other type reports 129-3305 with type,
                                // promotion id, request id and strategy info.
                                override fun onPromotionExposure(
                                    promotionType: Int,
                                    promotionId: String?
                                ) {
                                    if (promotionType == 18) {
                                        TrackAgent.getInstance().track("view", "view_MxGTkGk9",
                                            hashMapOf<String, Any?>().apply {
                                                put("activity_id", promotionId)
                                                put("cla_id", classDetail?.claId)
                                                put("user_num", UserInfoHelper.getUserInfo()?.card)
                                            })
                                    } else {
                                        TrackAgent.getInstance().track("view", "129-3305",
                                            hashMapOf<String, Any?>().apply {
                                                put("cla_id", classDetail?.claId)
                                                put("type", promotionType)
                                                put("promotionId", promotionId)
                                                put("request_id", classDetail?.requestId ?: "")
                                                put(
                                                    "strategy_info",
                                                    classDetail?.strategyInfo
                                                        ?: mutableMapOf<String, Any?>()
                                                )
                                            })
                                    }
                                }

                                // Type 18 opens AddPriceGoodsListActivity; every other type opens
                                // the discount selection screen with the adapter's discountList.
                                override fun onPromotionClick(
                                    promotionType: Int,
                                    promotionId: String?,
                                    promotionTypeName: String?,
                                    discountList: java.util.ArrayList<String>
                                ) {
                                    if (promotionType == 18) {
                                        TrackAgent.getInstance().track(
                                            "click", "click_ydkscT7j",
                                            hashMapOf<String, Any?>().apply {
                                                put("cla_id", classDetail?.claId)
                                                put("activity_id", promotionId)
                                                put("user_num", UserInfoHelper.getUserInfo()?.card)
                                            })
                                        // Extras are read from classDetail at click time.
                                        // subject_id and terms are one-element string lists that
                                        // hold an empty string when the id is missing.
                                        val intent = Intent(
                                            context,
                                            AddPriceGoodsListActivity::class.java
                                        )
                                        intent.putExtra("promotionId", promotionId)
                                        intent.putExtra("classId", classDetail?.claId)
                                        intent.putExtra("subject_name", classDetail?.subjectName)
                                        intent.putStringArrayListExtra(
                                            "subject_id",
                                            arrayListOf(classDetail?.subjectId ?: "")
                                        )
                                        intent.putStringArrayListExtra(
                                            "terms",
                                            arrayListOf(classDetail?.termId ?: "")
                                        )
                                        intent.putExtra("grade_id", classDetail?.gradeId)
                                        intent.putExtra("grade_name", classDetail?.gradeName)
                                        intent.putExtra("term_name", classDetail?.termName)
                                        // termType?.toString() yields null for a missing termType,
                                        // whereas classDetail?.termType.toString() in the other
                                        // branch yields the text "null".
                                        intent.putExtra(
                                            "group_type",
                                            classDetail?.termType?.toString()
                                        )
                                        intent.putExtra("year", classDetail?.year)
                                        context.startActivity(intent)
                                    } else {
                                        TrackAgent.getInstance().track("click", "129-3306",
                                            hashMapOf<String, Any?>().apply {
                                                put("cla_id", classDetail?.claId)
                                                put("type", promotionType)
                                                put("promotionId", promotionId)
                                                put("request_id", classDetail?.requestId ?: "")
                                                put(
                                                    "strategy_info",
                                                    classDetail?.strategyInfo
                                                        ?: mutableMapOf<String, Any?>()
                                                )
                                            })
                                        SelectCourseDiscountActivity.startActivity(
                                            context,
                                            promotionTypeName,
                                            classDetail?.termType.toString(),
                                            classDetail?.gradeId,
                                            promotionId,
                                            discountList,
                                            null
                                        )
                                    }
                                }

                            })
                }
            }
        }

        // featureType "0" shows a one-line summary and any other value shows the list adapter.
        // With labels A, empty and B, the summary is "A · B", because empty labels and null items
        // are skipped and the separator goes only between kept labels.
        val features = bean.features
        if (features != null && features.isNotEmpty()) {
            if (bean.featureType == "0") {
                val lableInfo = StringBuilder()
                for (item in features) {
                    if (item != null && !TextUtils.isEmpty(item.label)) {
                        if (lableInfo.isNotEmpty()) {
                            lableInfo.append(" · ")
                        }
                        lableInfo.append(item.label)
                    }
                }
                mBinding.tvServiceInfo.text = lableInfo.toString()
                mBinding.groupService.visibility = VISIBLE
            } else {
                val layoutManager = LinearLayoutManager(context)
                mBinding.reService.layoutManager = layoutManager
                mBinding.reService.adapter =
                    DetailServiceAdapter(bean.features as ArrayList<ClassDetailBean.FeaturesItem?>)
                mBinding.groupServiceNew.visibility = VISIBLE
            }
            // The service exposure event 129-3307 fires on each setData that has a non-empty
            // features list, whichever layout was used.
            TrackAgent.getInstance().track("view", "129-3307",
                hashMapOf<String, Any?>().apply {
                    put("cla_id", classDetail?.claId)
                    put("request_id", classDetail?.requestId ?: "")
                    put("strategy_info", classDetail?.strategyInfo ?: mutableMapOf<String, Any?>())
                })
        } else {
            // Without features, both service layouts are hidden.
            mBinding.groupService.visibility = GONE
            mBinding.groupServiceNew.visibility = GONE
        }
        //师资信息
        mBinding.teacherView.setData(classDetail)
    }

    /**
     * Formats endTime with the pattern MM月dd日HH:mm:ss and drops the seconds when they parse to
     * zero. The substring removes the seconds text plus the colon before it, so a value ending
     * 14:30:00 ends 14:30, while one ending 14:30:05 is kept. If parsing fails, the full string is
     * returned.
     */
    private fun getTimeLimitShowTime(endTime: Long): String {
        var timeStamp = TimeUtils.millis2String(endTime, "MM月dd日HH:mm:ss")
        try {
            val split = timeStamp.split(":")
            val seconds = split[split.size - 1]
            timeStamp =
                if (seconds.toInt() > 0) timeStamp else timeStamp.substring(
                    0,
                    timeStamp.length - seconds.length - 1
                )
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return timeStamp
    }

    /**
     * 重置地址和位置信息
     */
    private fun resetLocationView() {
        // The text is the address followed by the venue distance. The distance is appended only
        // when PreferenceUtil.getBoolTrue returns true for privacy_recommend_location; otherwise
        // it is empty and no distance styling is applied.
        if (classDetail == null) return
        val classAddressDetail = classDetail?.classAddressDetail;
        val classVenueDistance =
            if (PreferenceUtil.getBoolTrue("privacy_recommend_location")) {
                classDetail?.claVenueDistance ?: ""
            } else {
                ""
            }
        // toString turns a null address into the text "null"; setData only calls this method when
        // the address is non-empty.
        val tel = classAddressDetail.toString() + classVenueDistance;
        val spanString = SpannableStringBuilder(tel);
        // 16dp in pixels, used as both the width and the height of the scaled map icon.
        val sizeSpan = ScreenUtil.dip2px(context, 16F)
        // mapSpan
        val mapSpan: NoLineClickableSpan = object : NoLineClickableSpan() {
            override fun onClick(widget: View) {
                TrackAgent.getInstance().track("click_32SkHs7s")
                if (classDetail == null) {
                    CenterToastUtil.showTips(
                        context,
                        resources.getString(R.string.course_map_navi_error_remark)
                    )
                    return
                }
                classDetail?.run {
                    var latitude = 0.0
                    var longitude = 0.0
                    try {
                        latitude = this.latitude?.toDouble() ?: 0.0
                        longitude = this.longitude?.toDouble() ?: 0.0
                    } catch (e: Exception) {
                        CenterToastUtil.showTips(
                            context,
                            resources.getString(R.string.course_map_navi_error_remark)
                        )
                        return
                    }
                    if (!TextUtils.isEmpty(this.classAddressDetail) && latitude > 0.0 && longitude > 0.0
                    ) {
                        // Casts context to AppCompatActivity for the map jump, so the hosting
                        // context must be one.
                        IntentMapUtils.jumpToMap(
                            context as AppCompatActivity,
                            latitude,
                            longitude,
                            this.claVenueName.toString(),
                            this.classAddressDetail
                        )
                    } else {
                        CenterToastUtil.showTips(
                            context,
                            resources.getString(R.string.course_map_navi_error_remark)
                        )
                    }
                }
            }
        }
        // Trace with a 10-character address and a 5-character distance, giving tel 15 characters:
        // the map span covers 0 to 14, the address color below ends before 9, the distance color
        // and 12dip size cover 10 to 13, and the icon occupies 14.
        spanString.setSpan(mapSpan, 0, tel.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // 地址文字颜色
        spanString.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(context, R.color.COLOR_TEXT_MINOR)),
            0,
            (classAddressDetail?.length ?: 1) - 1,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        );

        // Distance styling ends one character before the end, leaving the last character to the
        // icon span; the size 12 is in dip because the second argument is true.
        if (!TextUtils.isEmpty(classVenueDistance)) {
            // 距离文字颜色和字号
            spanString.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(context, R.color.COLOR_TEXT_HINT)),
                classAddressDetail?.length ?: 0,
                tel.length - 1,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            );
            spanString.setSpan(
                AbsoluteSizeSpan(
                    12,
                    true
                ), classAddressDetail?.length
                    ?: 0, tel.length - 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }

        //地址图标
        val mContext = getContext()
        // The map mipmap is decoded and scaled to a sizeSpan square before it is wrapped in
        // ImageSpanCentre together with the values 2 and 6dp.
        var mapBitmap = BitmapFactory.decodeResource(
            resources,
            R.mipmap.course_icon_detail_map
        )
        mapBitmap = zoomImage(
            mapBitmap,
            sizeSpan.toDouble(),
            sizeSpan.toDouble()
        )
        // The map icon span sits on the last character of the text. This needs a non-empty
        // address, which setData checks before calling here; an empty text would put the span
        // start at -1.
        spanString.setSpan(
            ImageSpanCentre(
                mContext,
                mapBitmap,
                2,
                ScreenUtil.dip2px(mContext, 6f)
            ), tel.length - 1, tel.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        mBinding.tvLocation.text = spanString
        // LinkMovementMethod lets the clickable span receive taps on this TextView.
        mBinding.tvLocation.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * Scales with separate factors newWidth/width and newHeight/height through a Matrix, so the
     * result takes roughly the requested size whatever the source aspect ratio. For example, a 32
     * by 32 source with a target of 48.0 gets a scale of 1.5 in both directions. The filter flag
     * set to true smooths the scaled pixels.
     */
    private fun zoomImage(bgimage: Bitmap, newWidth: Double, newHeight: Double): Bitmap {
        // 获取这个图片的宽和高
        val width = bgimage.width.toFloat()
        val height = bgimage.height.toFloat()
        // 创建操作图片用的matrix对象
        val matrix = Matrix()
        // 计算宽高缩放率
        val scaleWidth = newWidth.toFloat() / width
        val scaleHeight = newHeight.toFloat() / height
        // 缩放图片动作
        matrix.postScale(scaleWidth, scaleHeight)
        return Bitmap.createBitmap(
            bgimage, 0, 0, width.toInt(), height.toInt(),
            matrix, true
        )
    }

    /**
     * Replaces the price text only for a non-empty value; null or empty leaves the realPrice text
     * from setData, and the typeface set there stays.
     */
    fun setRemainPrice(remainPrice: String?) {
        if (!TextUtils.isEmpty(remainPrice)) {
            mBinding.tvPrice.text =
                SymbolUtils.priceLable(context, remainPrice ?: "", 16F, 22F)
        }
    }

    /**
     * Disposes the countdown subscription, if one is held, and clears the field, so repeated calls
     * do nothing.
     */
    fun onRelease() {
        countDownDisposable?.run {
            dispose();
            countDownDisposable = null
        }
    }

    /**
     * The background is made INVISIBLE, keeping its layout space, while the group is removed from
     * layout with GONE.
     */
    private fun hideTimeLimitPurchase() {
        mBinding.bgTimeLimitPurchase1.visibility = View.INVISIBLE
        mBinding.groupTimeLimitPurchase.visibility = View.GONE
    }

    /**
     * The label falls back to course_time_limit_price when promotionName is empty. In the
     * description, only the time part gets the brand color and the fixed suffix after it keeps the
     * default color.
     */
    private fun showTimeLimitPurchase(timeStr: String, priceStr: String, promotionName: String?) {
        mBinding.bgTimeLimitPurchase1.visibility = View.VISIBLE
        mBinding.groupTimeLimitPurchase.visibility = View.VISIBLE
        mBinding.tvLabelTimeLimitPurchase.text =
            if (TextUtils.isEmpty(promotionName)) resources.getString(R.string.course_time_limit_price) else promotionName
        val builder = SpannableStringBuilder(timeStr + "后恢复原价")
        builder.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(context, R.color.COLOR_TEXT_BRAND)),
            0,
            timeStr.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        mBinding.tvDesTimeLimitPurchase.text = builder
    }

    /**
     * Estimates server time by adding the stored server_local_time_gap to the device clock.
     */
    private fun getServerTime(): Long {
        val local = System.currentTimeMillis()
        val server = PreferenceUtil.getLong("server_local_time_gap")
        return local + server
    }
}
