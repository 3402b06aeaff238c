/*
 * Binds one swipeable cart row for a class item and sends its taps to the cart listeners. setData
 * stores the item, edit flag, local tick cache, delete-confirm and listener, then fills each
 * section. It then chooses the checkbox and single-price layout from the item's staging style and,
 * in edit mode, replaces the checkbox state with the delete-confirm selection. Next it passes the
 * data on to the stage list, then sets the book group and the divider. setComboData and
 * setComboPriceLabel read itemData and the single-price group's visibility, so they depend on
 * setData having run first. Checkbox taps go to deleteConfirm in edit mode; otherwise they are
 * saved in the tick cache and reported to the listener.
 */
package com.garrora.xes.business.purchase.mvvm.cart.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.launcher.ARouter
import com.mcxtzhang.swipemenulib.SwipeMenuLayout
import com.garrora.xes.app.common.ktx.ext.viewbinding.binding.ViewCustomizeBinding
import com.garrora.xes.app.trackersdk.TrackAgent
import com.garrora.xes.business.purchase.R
import com.garrora.xes.business.purchase.databinding.CourseViewCartCourseDetailItemBinding
import com.garrora.xes.business.purchase.mvvm.cart.cache.CartCourseLocalTickManager
import com.garrora.xes.business.purchase.mvvm.cart.entity.CartOrderListItemBean
import com.garrora.xes.business.purchase.mvvm.cart.entity.ComboClassItem
import com.garrora.xes.business.purchase.mvvm.cart.entity.ComboGoodsItem
import com.garrora.xes.business.purchase.mvvm.cart.listener.CartClassCheckChangeListener
import com.garrora.xes.business.purchase.mvvm.cart.listener.ICartDeleteConfirm
import com.garrora.xes.business.purchase.utils.IntentUtil
import com.garrora.xes.business.purchase.utils.SpannableStringUtil

/**
 * 购物车课程Item点击，跳转详情页参数
 */
const val INTENT_VALUE_REGISTER_ID = "registerId"
/**
 * The replay navigation further down uses these same key strings, and FROM_PURCHASE's value, as
 * literals.
 */
const val INTENT_VALUE_CLASS_ID = "classId"
const val INTENT_VALUE_PRODUCT_TYPE = "productType"
const val INTENT_VALUE_SUBJECT_NAME = "subjectName"
const val INTENT_VALUE_FROM_WHERE = "fromWhere"
const val FROM_PURCHASE = "2"

class CartCourseItemDetailView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : SwipeMenuLayout(context, attrs) {

    private val mBinding by ViewCustomizeBinding(CourseViewCartCourseDetailItemBinding::class.java)

    /**
     * Stays null until setData runs, so earlier taps find no item; the item click still calls
     * itemClickTracker, with null.
     */
    private var itemData: CartOrderListItemBean.OrderClassItem? = null
    private var tickManager: CartCourseLocalTickManager? = null
    private var isEditStatus: Boolean = false
    /**
     * Used only to pick the "from" tracking value when the replay tip is tapped.
     */
    private var isCardCourse: Boolean = true

    private var currentSelectStatus: Boolean? = null //当前选中状态 null 禁止 false 未选中 true 选中
    private var deleteConfirm: ICartDeleteConfirm? = null
    private var checkChangeListener: CartClassCheckChangeListener? = null

    var itemClickTracker: (CartOrderListItemBean.OrderClassItem?) -> Unit = {}

    private var comboClassList: List<ComboClassItem>? = null
    private var comboGoodsList: List<ComboGoodsItem>? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.course_view_cart_course_detail_item, this)
        mBinding.mainContainer.setOnClickListener {
            // The route jump happens before the tracker is called, and itemClickTracker is called
            // even when there is no route.
            itemData?.pageJumpRoute?.let { IntentUtil.toSchemeManager(it) }
            itemClickTracker(itemData)
        }
        mBinding.ivCheckStatus.setOnClickListener {
            //选中状态变更
            currentSelectStatus?.let {
                if (isEditStatus) {
                    //编辑状态下
                    refreshNoSplitShowState(!it, true)
                    deleteConfirm?.onItemCheckedChange(
                        itemData?.registId.orEmpty(), currentSelectStatus ?: false
                    )
                } else {
                    refreshNoSplitShowState(!it, true)
                    TrackAgent.getInstance().track("click", "click_79M0bcHP", null)
                    //非编辑状态下 非分期样式 分期选中状态处理 、、、选中状态需要更新到本地缓存
                    tickManager?.saveNoSplitChange(itemData?.registId, currentSelectStatus ?: false)
                    // Only the item and the new state vary here; the other arguments are always
                    // null, false or 0.
                    checkChangeListener?.onClassCheckChanged(
                        itemData,
                        currentSelectStatus ?: false,
                        null,
                        false,
                        null,
                        0,
                        null,
                        null
                    )
                }
            }
        }
        // Both delete targets close the swipe menu first, then report DELETE for this item.
        mBinding.vDelete.setOnClickListener {//删除按钮 非编辑状态下
            smoothClose()
            checkChangeListener?.onItemFunctionClick(
                CartClassCheckChangeListener.ItemFunctionType.DELETE, itemData
            )
        }
        mBinding.tvDelete.setOnClickListener {//删除按钮 非编辑状态下
            smoothClose()
            checkChangeListener?.onItemFunctionClick(
                CartClassCheckChangeListener.ItemFunctionType.DELETE, itemData
            )
        }
        mBinding.vCollectCouponsClick.setOnClickListener {
            checkChangeListener?.onItemFunctionClick(
                CartClassCheckChangeListener.ItemFunctionType.COUPON, itemData
            )
        }
        mBinding.vOriginClassContinueClick.setOnClickListener {
            // The map holds class_id only when the item has a classId; otherwise an empty map is
            // tracked.
            HashMap<String, String>().apply {
                itemData?.let { bean ->
                    bean.classId?.let { id ->
                        put("class_id", id)
                    }
                }
            }.let {
                TrackAgent.getInstance().track("click", "click_8XnIwbx1", it)
            }
            checkChangeListener?.onItemFunctionClick(
                CartClassCheckChangeListener.ItemFunctionType.ORIGIN_RESUBMIT, itemData
            )
        }
        //去诊断
        mBinding.vDiagnosisClick.setOnClickListener {
            // Type 1 reports DIAGNOSIS and type 2 reports CUSTOMER_SERVICE. Any other type,
            // including 5, which still shows the arrow, does nothing on tap.
            when (itemData?.reminderInfo?.reminderType) {
                1 -> {
                    checkChangeListener?.onItemFunctionClick(
                        CartClassCheckChangeListener.ItemFunctionType.DIAGNOSIS, itemData
                    )
                }
                2 -> {
                    checkChangeListener?.onItemFunctionClick(
                        CartClassCheckChangeListener.ItemFunctionType.CUSTOMER_SERVICE, itemData
                    )
                }
            }
        }
        //加购入口
        mBinding.llAddPurchaseEntry.setOnClickListener {
            checkChangeListener?.onItemFunctionClick(
                CartClassCheckChangeListener.ItemFunctionType.ADD_PURCHASE, itemData
            )

        }
    }

    /**
     * 添加数据
     */
    fun setData(
        tickManager: CartCourseLocalTickManager?,
        editStatus: Boolean,
        deleteConfirm: ICartDeleteConfirm?,
        listener: CartClassCheckChangeListener?,
        item: CartOrderListItemBean.OrderClassItem?,
        isCardCourse: Boolean = true
    ) {
        // Each call overwrites all per-item state, so the view can be bound again with another
        // item.
        this.isCardCourse = isCardCourse
        this.itemData = item
        this.tickManager = tickManager
        this.isEditStatus = editStatus
        this.deleteConfirm = deleteConfirm
        this.checkChangeListener = listener
        // Swiping is turned off in edit mode, so the delete menu can only open in normal mode.
        this.setSwipeEnable(!isEditStatus)

        //标签
        mBinding.courseLabel.setLableInfo(
            itemData?.tagId, itemData?.tagName, itemData?.className ?: ""
        )

        //设置时间
        setViewDataOrGone(mBinding.tvTime, itemData?.classDisplayTime) {
            mBinding.tvTime.text = it
        }

        //设置地址
        val address = run {
            // When a capacity label exists, the formatted capacity text replaces the location.
            // Otherwise area, service centre and venue are joined with no separator, and if all
            // are missing the empty result hides the view.
            var setHeadAddress: String? = null
            val maxNumber = itemData?.classCapacityLabelName
            if (!maxNumber.isNullOrEmpty()) {
                context.getString(R.string.course_class_capacity_x).let {
                    setHeadAddress = String.format(it, maxNumber)
                }
            }

            if (TextUtils.isEmpty(setHeadAddress)) {
                (itemData?.areaName?:"") + (itemData?.serviceCenterName?:"") + (itemData?.venueName?:"")
            } else {
                setHeadAddress
            }
        }
        setViewDataOrGone(mBinding.tvAddress, address) {
            mBinding.tvAddress.text = it
        }

        //设置老师
        val teacherList = StringBuilder()
        itemData?.teacherInfo?.let {
            if (!it.teacherList.isNullOrEmpty()) {
                if (!TextUtils.isEmpty(it.teacherTypeName)) {
                    teacherList.append(it.teacherTypeName)
                    teacherList.append(": ")
                }
                it.teacherList?.forEachIndexed { index, teacherItem ->
                    if (index != 0) teacherList.append("、")
                    teacherList.append(teacherItem.teacherName ?: "")
                }
            }
        }
        itemData?.tutorInfo?.let {
            if (!it.tutorList.isNullOrEmpty()) {
                if (!TextUtils.isEmpty(it.tutorTypeName)) {
                    if (teacherList.isNotEmpty()) {
                        teacherList.append(" ")
                    }
                    teacherList.append(it.tutorTypeName)
                    teacherList.append(": ")
                }
                it.tutorList?.forEachIndexed { index, tutorItem ->
                    if (index != 0) teacherList.append("、")
                    teacherList.append(tutorItem.tutorName ?: "")
                }
            }
        }
        setViewDataOrGone(mBinding.tvTeachers, teacherList.toString()) {
            mBinding.tvTeachers.text = it
        }

        //设置购买方式
        if (TextUtils.isEmpty(itemData?.buyTypeTotal)) {
            // Without a replay page, the two buy-type parts go into one coloured text of up to two
            // lines. With a replay page they go into separate views, the text is limited to one
            // line, and the tip becomes tappable.
            mBinding.tvBuyType.visibility = GONE
        } else {
            mBinding.tvBuyType.visibility = VISIBLE
            //课程
            if ((itemData?.replayPage).isNullOrEmpty()) {
                mBinding.coursePlayBackTv.visibility = GONE
                mBinding.coursePlayBackIcon.visibility = GONE
                mBinding.coursePlayTips.visibility = GONE
                mBinding.tvBuyType.maxLines = 2
                SpannableStringUtil.getTwoSpannableStringToColorForCart(
                    itemData?.buyTypeTotal,
                    itemData?.buyTypeActual,
                    mBinding.tvBuyType
                )
            } else {
                //回放课
                mBinding.coursePlayBackTv.visibility = VISIBLE
                mBinding.coursePlayBackIcon.visibility = VISIBLE
                mBinding.coursePlayTips.visibility = VISIBLE
                mBinding.tvBuyType.text = itemData?.buyTypeTotal
                mBinding.coursePlayBackTv.text = itemData?.buyTypeActual
                mBinding.coursePlayTips.text = itemData?.replayPage
                mBinding.tvBuyType.maxLines = 1
                // The listener is set again on each bind and reads itemData when tapped, so it
                // always uses the item bound most recently.
                mBinding.coursePlayTips.setOnClickListener {
                    val params = LinkedHashMap<String, String?>()
                    params.put("cla_id", itemData?.classId
                        ?: "")
                    params.put("city_name", itemData?.areaId
                        ?: "")
                    params.put("product_type", itemData?.productType
                        ?: "")
                    params.put("grade_name", itemData?.gradeName
                        ?: "")
                    params.put("subject_name", itemData?.subjectNames
                        ?: "")
                    // The tracked "from" value is the cart string for card courses and the
                    // report-dialog string otherwise.
                    if (!isCardCourse) {
                        params["from"] =
                            context.resources.getString(R.string.course_joint_report_details_dialog)
                    } else {
                        params["from"] = context.resources.getString(R.string.course_cart)
                    }
                    TrackAgent.getInstance().track("click_Th2YeiKu", params)
                    // fromWhere "2" is the same value as FROM_PURCHASE.
                    ARouter.getInstance().build("/course/ReplayClassActivity")
                        .withString("classId", itemData?.classId)
                        .withString("fromWhere", "2")
                        .withString("registerId", itemData?.registId)
                        .withString("productType", itemData?.productType)
                        .withString("subjectName", itemData?.subjectNames)
                        .navigation(context)
                }
            }
        }

        //辅助班型展示
        if (itemData?.buyTypeActualExtend != null) {
            // Only null hides this line; an empty string still leaves it visible.
            mBinding.courseTvBuyTypeExtend.text = itemData?.buyTypeActualExtend
            mBinding.courseTvBuyTypeExtend.visibility = VISIBLE
        } else {
            mBinding.courseTvBuyTypeExtend.visibility = GONE
        }

        //设置试听课类型
        if (itemData?.trialClass != null) {
            mBinding.courseTvTrialRule.visibility = VISIBLE
            mBinding.courseTvTrialRuleIcon.visibility = VISIBLE
            mBinding.courseTvTrialRule.text = "查看规则"
            // The text and the icon both open the web page with trialRule, and pass an empty url
            // when the rule is missing.
            mBinding.courseTvTrialRule.setOnClickListener {
                val trialClassRule = itemData?.trialClass?.trialRule ?: ""
                ARouter.getInstance()
                    .build("/xes/app/AppWebViewActivity")
                    .withString("url", trialClassRule)
                    .navigation()
            }
            mBinding.courseTvTrialRuleIcon.setOnClickListener {
                val trialClassRule = itemData?.trialClass?.trialRule ?: ""
                ARouter.getInstance()
                    .build("/xes/app/AppWebViewActivity")
                    .withString("url", trialClassRule)
                    .navigation()
            }
        } else {
            mBinding.courseTvTrialRule.visibility = GONE
            mBinding.courseTvTrialRuleIcon.visibility = GONE
        }

        //原班续报
        setGroupDataOrGone(mBinding.groupOriginClass, itemData?.continueSourceClassId) {
            // The group shows only for a non-empty continueSourceClassId; the text falls back to
            // the resource string when kuaBaoLabel is null.
            mBinding.tvOriginClassContinue.text =
                (itemData?.kuaBaoLabel ?: context.getString(R.string.course_origin_class_continue_report))
        }

        //设置去诊断
        itemData?.reminderInfo?.let {
            mBinding.vSpaceDiagnosis.visibility = VISIBLE
            mBinding.vDiagnosisClick.visibility = VISIBLE
            mBinding.tvDiagnosisLabel.visibility = VISIBLE
            mBinding.tvDiagnosisLabel.text = (it.reminderValue ?: "")
            // Types 1 and 2 show the arrow with their action text, type 5 shows only the arrow,
            // and any other type hides both. The label shows whenever reminderInfo exists.
            when (it.reminderType) {
                1 -> {
                    mBinding.vDiagnosisMore.visibility = VISIBLE
                    mBinding.tvDiagnosis.visibility = VISIBLE
                    mBinding.tvDiagnosis.text = (context.getString(R.string.course_to_diagnose))
                }
                2 -> {
                    mBinding.vDiagnosisMore.visibility = VISIBLE
                    mBinding.tvDiagnosis.visibility = VISIBLE
                    mBinding.tvDiagnosis.text = (context.getString(R.string.course_find_customer_service))
                }
                5 -> {
                    mBinding.vDiagnosisMore.visibility = VISIBLE
                    mBinding.tvDiagnosis.visibility = GONE
                }
                else -> {
                    mBinding.vDiagnosisMore.visibility = GONE
                    mBinding.tvDiagnosis.visibility = GONE
                }
            }
        } ?: let {
            // This runs only when reminderInfo is null, because the block above returns Unit, not
            // null.
            mBinding.vSpaceDiagnosis.visibility = GONE
            mBinding.vDiagnosisClick.visibility = GONE
            mBinding.tvDiagnosis.visibility = GONE
            mBinding.tvDiagnosisLabel.visibility = GONE
            mBinding.vDiagnosisMore.visibility = GONE
        }

        //领券购买
        itemData?.coupon?.let {
            mBinding.groupCollectCoupons.visibility = VISIBLE
            mBinding.tvCollectCoupons.text = it.tagText ?: ""
            mBinding.tvCollectCouponsPrice.text = it.priceTagText ?: ""
        } ?: let {
            // The whole coupon group is hidden when the item has no coupon.
            mBinding.groupCollectCoupons.visibility = GONE
        }

        //处理分期填充样式
        var showStage = true //是否展示分期列表
        var isShowBookView = true //是否可操作
        // Each staging style decides whether the stage list shows, whether the book view can be
        // used, what the single-price group shows and what the checkbox shows.
        when (itemData?.getStagingStyle()) {
            CartOrderListItemBean.StagingStyle.STYLE_SPLIT_DISABLE -> {//分期不可选
                isShowBookView = false
                showStage = true
                refreshSinglePriceView(null, null)
                refreshNoSplitShowState(null, false)
            }

            CartOrderListItemBean.StagingStyle.STYLE_NO_SPLIT_MULTI_DISABLE -> {// 设置非分期单选选择框展示为选中(禁用) 且隐藏多期view
                isShowBookView = false
                showStage = true
                refreshSinglePriceView(null, null)
                refreshNoSplitShowState(null, true)
            }

            CartOrderListItemBean.StagingStyle.STYLE_SPLIT_SINGLE,
                CartOrderListItemBean.StagingStyle.STYLE_SPLIT_MERGE -> {
                //分期课程
                isShowBookView = true
                showStage = true
                refreshSinglePriceView(null, null)
                refreshNoSplitShowState(null, false)
            }

            CartOrderListItemBean.StagingStyle.STYLE_NO_SPLIT_MULTI_ENABLE -> {//设置非分期单选框，且阶段的单选框全部应该取消选中
                isShowBookView = true
                showStage = true
                refreshSinglePriceView(null, null)
                //多期 并且 为非分期
                val state = tickManager?.getCacheInfo(itemData?.registId)?.getNoSplitSelectState() ?: false
                refreshNoSplitShowState(state, true)
            }

            CartOrderListItemBean.StagingStyle.STYLE_NO_SPLIT_DISABLE -> {//非分期的禁用状态
                isShowBookView = false
                showStage = false
                refreshNoSplitShowState(null, true)
                refreshSinglePriceView(null, null)
            }

            CartOrderListItemBean.StagingStyle.STYLE_NO_SPLIT_SINGLE_ENABLE -> {//单期的选中状态 设置非分期单选框，且阶段的单选框全部应该取消选中
                isShowBookView = true
                showStage = false
                // The stage is passed only when there is exactly one; otherwise null is passed and
                // the price shows as 0.
                refreshSinglePriceView(true, itemData?.stages?.takeIf { it.size == 1 }
                    ?.get(0))
                val state = tickManager?.getCacheInfo(itemData?.registId)?.getNoSplitSelectState() ?: false

                refreshNoSplitShowState(state, true)
            }

            CartOrderListItemBean.StagingStyle.STYLE_NO_SPLIT_SINGLE_DISABLE -> {//单期的禁用状态
                isShowBookView = false
                showStage = false
                refreshSinglePriceView(false, itemData?.stages?.takeIf { it.size == 1 }
                    ?.get(0))
                refreshNoSplitShowState(null, true)
            }

            else -> {
                // Other or null styles set only the two flags, and the checkbox and single-price
                // views keep their current state.
                isShowBookView = true
                showStage = true
            }
        }

        // In edit mode this replaces the staging result. Deletable items show the delete-confirm
        // selection, with a disabled icon if there is no deleteConfirm, and other items get an
        // invisible disabled checkbox.
        if (isEditStatus) {
            if (itemData?.canCancel == 1) {
                refreshNoSplitShowState(deleteConfirm?.isChecked(itemData?.registId.orEmpty()), true)
            } else {
                refreshNoSplitShowState(null, false)
            }
        }

        // The last argument is true only when the item has no book detail and neither the
        // origin-class nor the coupon group is visible at this point.
        if (showStage) {
            // The coupon and origin-class groups have already been set above, so this check sees
            // their current visibility.
            mBinding.rvStage.visibility = VISIBLE
            //下方是否还有其他展示视图
            val isLast = itemData?.bookDetail != null ||
                    mBinding.groupOriginClass.visibility == VISIBLE ||
                    mBinding.groupCollectCoupons.visibility == VISIBLE
            //分期列表
            mBinding.rvStage.setData(tickManager, editStatus, checkChangeListener, item, !isLast)

        } else {
            mBinding.rvStage.visibility = GONE
        }

        //课包
        setGroupDataOrGone(mBinding.groupBook, itemData?.bookDetail) {
            // The group shows when bookDetail is non-null, and the staging style's isShowBookView
            // decides whether the book view can be used.
            mBinding.bookView.setData(it, it.name, it.tip, it.price, isShowBookView)
        }

        //显示 分割线
        if (mBinding.groupSingleView.visibility == VISIBLE) {
            // The divider appears only when the single-price group is visible and there is no
            // book, origin-class or coupon group below it.
            if (mBinding.groupBook.visibility == VISIBLE) {
                mBinding.vSingleViewLine.visibility = GONE
            } else if (mBinding.groupOriginClass.visibility == VISIBLE) {
                mBinding.vSingleViewLine.visibility = GONE
            } else if (mBinding.groupCollectCoupons.visibility == VISIBLE) {
                mBinding.vSingleViewLine.visibility = GONE
            } else {
                mBinding.vSingleViewLine.visibility = VISIBLE
            }
        } else {
            mBinding.vSingleViewLine.visibility = GONE
        }

        //加购入口
        mBinding.llAddPurchaseEntry.visibility = GONE
    }


    /**
     * Stores both combo lists, shows the add-purchase entry when this item's registId is in the
     * class list, and updates the add-on price label and the stage list from the goods list.
     */
    fun setComboData(
        comboClassList: List<ComboClassItem>?,
        comboGoodsList: List<ComboGoodsItem>?
    ) {
        this.comboClassList = comboClassList
        this.comboGoodsList = comboGoodsList
        val registerId = itemData?.registId
        val isJiagouEntryInClassList =
            comboClassList?.find { it.registId == registerId } != null
        mBinding.llAddPurchaseEntry.visibility =
            if (isJiagouEntryInClassList) VISIBLE else GONE

        if (!comboGoodsList.isNullOrEmpty() && registerId != null) {

            /**
             * 单期和老阶段 需要展示加够价 单独处理
             */
            if (mBinding.groupSingleView.visibility == VISIBLE) {
                // A matching goods item with no price shows "加购价¥0"; a price of 99 shows "加购价¥99".
                val itemByGoods = comboGoodsList.find { it.registId == registerId }
                if (itemByGoods != null) {
                    val comboPromotionPrice = itemByGoods.comboPromotionPrice ?: 0
                    mBinding.tvSingleAddPriceLabel.visibility = VISIBLE
                    mBinding.tvSingleAddPriceLabel.text = ("加购价" + "¥" + comboPromotionPrice)
                } else {
                    mBinding.tvSingleAddPriceLabel.visibility = GONE
                }
            }

            // The stage list gets the full goods list, and null when the list is empty or there is
            // no registId.
            mBinding.rvStage.setComboGoodsList(comboGoodsList)

        } else {
            /**
             * 列表数据为null
             * 1.【单期】和【老阶段】加够价
             */
            mBinding.tvSingleAddPriceLabel.visibility = GONE

            mBinding.rvStage.setComboGoodsList(null)
        }

    }

    /**
     * 单期和老阶段 需要展示加够价 单独处理
     * @param label 加购价标签
     */
    fun setComboPriceLabel(label: String?) {
        //非单期无需走此逻辑
        if (mBinding.groupSingleView.visibility != VISIBLE) return

        // A null label hides the label; any other string, even an empty one, is shown.
        if (label != null) {
            mBinding.tvSingleAddPriceLabel.visibility = VISIBLE
            mBinding.tvSingleAddPriceLabel.text = label
        } else {
            mBinding.tvSingleAddPriceLabel.visibility = GONE
        }
    }

    /**
     * 获取当前班级报名ID
     */
    fun getRegistId(): String? {
        return itemData?.registId
    }

    /**
     * 赋值为空隐藏
     */
    private fun <T> setGroupDataOrGone(
        groupView: Group, itemData: T?, bindFun: (T) -> Unit
    ) {
        // Group is a View, so the same hide-or-bind rule applies to a group's members.
        setViewDataOrGone(groupView, itemData, bindFun)
    }

    /**
     * 赋值为空隐藏
     */
    private fun <T> setViewDataOrGone(v: View, itemData: T?, bindFun: (T) -> Unit) {
        // Null and empty strings hide the view. Other values, even empty collections, make the
        // view visible and are bound.
        if (itemData == null) {
            v.visibility = GONE
        } else {
            if (itemData is String && TextUtils.isEmpty(itemData)) {
                v.visibility = GONE
                return
            }
            v.visibility = VISIBLE
            bindFun(itemData)
        }
    }

    /**
     * 设置单期样式展示状态
     */
    private fun refreshNoSplitShowState(isSelect: Boolean?, isShow: Boolean) {
        currentSelectStatus = isSelect
        // INVISIBLE keeps the checkbox's space in the layout, so the row does not shift when it is
        // hidden.
        mBinding.ivCheckStatus.visibility = if (isShow) VISIBLE else INVISIBLE
        // Null shows the disabled icon, and the click handler then ignores taps.
        val resourcesId = when (currentSelectStatus) {
            null -> R.mipmap.course_icon_cart_check_status_disable
            true -> R.mipmap.course_icon_cart_check_status_true
            else -> R.mipmap.course_icon_cart_check_status_false
        }
        mBinding.ivCheckStatus.setImageResource(resourcesId)
    }

    /**
     * 设置单期文案信息
     * 状态 ==> [isEnable] null => 未知 , true => 可用 , false => 不可用 (仅展示)
     * @param isEnable 状态
     * @param singleStage 单期对象
     * @param promotionPrice 供组合营销使用，加购价 <= 存在时展示左下角 没有则隐藏
     */
    private fun refreshSinglePriceView(
        isEnable: Boolean?,
        singleStage: CartOrderListItemBean.StageItem?, promotionPrice: Int? = null
    ) {
        // A null isEnable hides the group. No call in this file passes promotionPrice, so the
        // label is hidden here and set later by setComboData or setComboPriceLabel.
        if (isEnable == null) {
            //隐藏
            mBinding.groupSingleView.visibility = GONE
        } else if (isEnable) {
            //可用
            mBinding.groupSingleView.visibility = VISIBLE
            mBinding.tvSingleCount.setTextColor(
                ContextCompat.getColor(
                    context, R.color.COURSE_COLOR_969CA3
                )
            )
            mBinding.tvSinglePrice.setTextColor(
                ContextCompat.getColor(
                    context, R.color.COLOR_SECOND
                )
            )
        } else {
            //不可选
            mBinding.groupSingleView.visibility = VISIBLE
            mBinding.tvSingleCount.setTextColor(
                ContextCompat.getColor(
                    context, R.color.COLOR_TEXT_UNABLE
                )
            )
            mBinding.tvSinglePrice.setTextColor(
                ContextCompat.getColor(
                    context, R.color.COLOR_TEXT_UNABLE
                )
            )
        }

        //View显示状态
        if (mBinding.groupSingleView.visibility == VISIBLE) {
            //填充数据
            //单期价格
            val price = String.format(" %d", singleStage?.price ?: 0)
            mBinding.tvSinglePrice.text = CartStageItemView.getPriceSpannableString(
                context, price, 12f, 20f
            )

            //总课次
            val classNumber = itemData?.stages?.getOrNull(0)?.curriculumCountName
            mBinding.tvSingleCount.text =
                if (classNumber.isNullOrEmpty()) "" else " /$classNumber"

            //处理加购价
            if (promotionPrice != null) {//加购状态 展示加购价
                mBinding.tvSingleAddPriceLabel.visibility = VISIBLE
                mBinding.tvSingleAddPriceLabel.text = "加购价"+"¥" + promotionPrice
            } else {
                mBinding.tvSingleAddPriceLabel.visibility = GONE
            }

            //展示左下角
            val textMsg = itemData?.classSources
            if (!TextUtils.isEmpty(textMsg)) {
                // The corner label shows only when classSources is non-empty and
                // rootOrderGroupType is 3.
                if (itemData?.rootOrderGroupType == 3) {//左下角展示文案时 单期课包只展示课包来源对应文案
                    mBinding.tvSinglePriceLabel.text = textMsg
                    mBinding.ivSinglePriceLabelAngle.visibility = VISIBLE
                    mBinding.tvSinglePriceLabel.visibility = VISIBLE
                } else {
                    mBinding.ivSinglePriceLabelAngle.visibility = GONE
                    mBinding.tvSinglePriceLabel.visibility = GONE
                }
            } else {
                mBinding.ivSinglePriceLabelAngle.visibility = GONE
                mBinding.tvSinglePriceLabel.visibility = GONE
            }
        } else {
            // With the group hidden, its add-on and corner labels are hidden too, so they do not
            // stay visible from an earlier bind.
            mBinding.tvSingleAddPriceLabel.visibility = GONE
            mBinding.ivSinglePriceLabelAngle.visibility = GONE
            mBinding.tvSinglePriceLabel.visibility = GONE
        }
    }
}
