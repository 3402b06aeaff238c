/*
 * Shows a paged list of goods for one promotion, with a header tip and a disclaimer dialog built
 * from the promotion's activity info. initView reads promotionId and classId from the intent into
 * one request bean, wires the recycler view, subscribes to three view model streams and starts the
 * first load. First-page results replace the adapter data and rebuild the header, while load-more
 * results only append. activityInfo is assigned only by a first-page result, so the disclaimer
 * button does nothing until one has arrived. Tapping an item asks the view model to send a
 * reservation, and its result is shown as a toast.
 */
package com.garrora.xes.business.course.mvvm.detail

import android.app.Dialog
import android.graphics.Typeface
import android.os.Build
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.style.MetricAffectingSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.garrora.xes.app.common.ktx.base.BaseMvvmActivity
import com.garrora.xes.app.common.ktx.base.BaseMvvmUiState
import com.garrora.xes.app.common.ktx.ext.lifecycle.observe
import com.garrora.xes.app.common.ktx.ext.view.gone
import com.garrora.xes.app.common.ktx.widget.EmptyView
import com.garrora.xes.app.resource.utils.CenterToastUtil
import com.garrora.xes.app.trackersdk.TrackAgent
import com.garrora.xes.app.usercenter.UserInfoHelper
import com.garrora.xes.business.course.R
import com.garrora.xes.business.course.databinding.CourseActivityAddPriceGoodsListBinding
import com.garrora.xes.business.course.databinding.CourseViewAddPriceGoodsHeaderBinding
import com.garrora.xes.business.course.mvvm.detail.adapter.AddPriceGoodsListAdapter
import com.garrora.xes.business.course.mvvm.detail.entity.ActivityInfo
import com.garrora.xes.business.course.mvvm.detail.entity.ComboGoodsRequestBean
import com.garrora.xes.business.course.mvvm.detail.entity.ComboGoodsResponse

class AddPriceGoodsListActivity : BaseMvvmActivity<CourseActivityAddPriceGoodsListBinding, GoodsViewModel>(){

    private lateinit var mAdapter: AddPriceGoodsListAdapter
    private lateinit var mHeaderBinding: CourseViewAddPriceGoodsHeaderBinding
    /**
     * The same bean is sent for the first load, refresh, retry and load-more; only the boolean
     * flag passed with it differs.
     */
    private lateinit var requestBean: ComboGoodsRequestBean
    private var promotionId: String? = null
    private var activityInfo: ActivityInfo? = null

    override fun initView() {
        setHasToolBar(false)

        mAdapter = AddPriceGoodsListAdapter(this)

        promotionId = intent.getStringExtra("promotionId")
        val classId = intent.getStringExtra("classId")
        requestBean = ComboGoodsRequestBean(promotionId, classId)

        mHeaderBinding = CourseViewAddPriceGoodsHeaderBinding.inflate(LayoutInflater.from(this))
        // Inflating without a parent leaves the root with no layout params, so width and height
        // are set here explicitly.
        mHeaderBinding.root.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        mBinding.recyclerView.addHeaderView(mHeaderBinding.root)
        mBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        mBinding.recyclerView.adapter = mAdapter
        // Load-more stays off until loadMoreEnable turns it on after a non-empty page.
        mBinding.recyclerView.setLoadingMoreEnabled(false)
        mBinding.recyclerView.itemAnimator = null

        // Subscriptions are made before the first request below so its result is received.
        observe(mViewModel.comboGoodsList, ::onComboGoodsResult)
        observe(mViewModel.comboGoodsMore, ::onComboGoodsMoreResult)
        observe(mViewModel.sendReservationResult, ::sendReservationResult)

        // Paired with dismissLoading in onComboGoodsResult, which runs on both success and
        // failure.
        showLoading()
        mViewModel.getComboGoodsList(requestBean, false)

        val mapV = hashMapOf<String, String?>()
        mapV["activity_id"] = promotionId
        // Either value may be null if the intent extra or the user info is missing.
        mapV["user_num"] = UserInfoHelper.getUserInfo()?.card
        TrackAgent.getInstance().track("view", "view_4Z2C9AdP", mapV)
    }

    /**
     * Must run after initView: mAdapter and mHeaderBinding are lateinit and would throw if unset,
     * and promotionId would still be null.
     */
    override fun setListener() {
        mBinding.ivToolBarBack.setOnClickListener {
            finish()
        }
        mAdapter.itemClick = { goodsId, goodsName, productCategoryTypeName ->
            sendReservation(goodsId, goodsName, productCategoryTypeName)
        }
        mAdapter.promotionId = promotionId
        mHeaderBinding.btnMore.setOnClickListener {
            showDisclaimerDialog()
        }
        mBinding.recyclerView.addLoadingListener(object :
            com.garrora.xes.app.resource.widget.xrecyclerview.XRecyclerView.LoadingListener {
            // Pull-to-refresh reloads the first page, so its result replaces the list through
            // onComboGoodsResult.
            override fun onRefresh() {
                mViewModel.getComboGoodsList(requestBean, false)
            }

            override fun onLoadMore() {
                mViewModel.getComboGoodsList(requestBean, true)
            }
        })
    }

    private fun onComboGoodsResult(it: BaseMvvmUiState<ComboGoodsResponse>) {
        // The spinner, empty view and loading state are reset before the result is checked, so
        // they clear whether or not it succeeded.
        mBinding.recyclerView.refreshComplete()
        mBinding.emptyView.gone()
        dismissLoading()
        if (it.isSuccess && it.data != null) {
            val response = it.data!!
            activityInfo = response.activityInfo
            activityInfo?.let { info ->
                setupActivityInfo(info)
            }

            if (response.goodsList.isNullOrEmpty()) {
                mBinding.emptyView.getNoDataView()
            } else {
                mAdapter.setData(response.goodsList?.toMutableList())
                // The result is passed as noMore. Example: totalCount 25 with pageSize 10 gives 25
                // <= 20 false on page 2, so more pages remain, and 25 <= 30 true on page 3.
                val isLastPage = response.totalCount <= response.pageIndex * response.pageSize
                loadMoreEnable(isLastPage)
            }
        } else {
            // The retry click shows loading again and refetches the first page.
            mBinding.emptyView.setSystemErrorView(it.errorMsg)
            mBinding.emptyView.setErrorClickListener(object : EmptyView.ErrorClickListener {
                override fun onErrorClick(option: Int) {
                    showLoading()
                    mViewModel.getComboGoodsList(requestBean, false)
                }
            })
        }
    }

    private fun onComboGoodsMoreResult(it: BaseMvvmUiState<ComboGoodsResponse>) {
        // An empty page appends nothing and leaves the load-more state as it was; a failure keeps
        // the items already shown.
        mBinding.recyclerView.loadMoreComplete()
        if (it.isSuccess && it.data != null) {
            val response = it.data!!
            if (!response.goodsList.isNullOrEmpty()) {
                mAdapter.addData(response.goodsList)
                val isLastPage = response.totalCount <= response.pageIndex * response.pageSize
                loadMoreEnable(isLastPage)
            }
        } else {
            CenterToastUtil.showFail(this, it.errorMsg)
        }
    }

    private fun setupActivityInfo(info: ActivityInfo) {
        mBinding.tvCourseList.setLableInfo("", "享加购价商品")

        val builder = SpannableStringBuilder()
        info.windowContent?.showContent?.let { contents ->
            val maxItems = minOf(2, contents.size)
            for (i in 0 until maxItems) {
                val text = contents[i].content
                if (!text.isNullOrEmpty()) {
                    if (builder.isNotEmpty()) {
                        builder.append("\n")
                    }
                    appendBoldText(builder, text)
                }
            }
        }

        mHeaderBinding.tvTip.text = builder
        // The tip layout is made visible even when no text was built.
        mHeaderBinding.layoutTip.visibility = View.VISIBLE
    }

    /**
     * 解析 <b>文字</b> 标签，将其加粗显示
     */
    private fun appendBoldText(builder: SpannableStringBuilder, text: String) {
        // The match is non-greedy, so "<b>a</b>x<b>c</b>" gives two bold runs rather than one
        // spanning the x. Example: "x<b>y</b>z" appends "x", bold "y", then "z". Unmatched tags
        // stay as literal text.
        val regex = Regex("<b>(.*?)</b>")
        var lastEnd = 0
        for (match in regex.findAll(text)) {
            if (match.range.first > lastEnd) {
                builder.append(text.substring(lastEnd, match.range.first))
            }
            // Span positions come from the builder, not from text, because the builder may already
            // hold earlier lines or a bullet.
            val start = builder.length
            builder.append(match.groupValues[1])
            builder.setSpan(
                StyleSpan(Typeface.BOLD),
                start, builder.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // range.last is inclusive, so scanning resumes just past the closing tag.
            lastEnd = match.range.last + 1
        }
        if (lastEnd < text.length) {
            builder.append(text.substring(lastEnd))
        }
    }

    private fun showDisclaimerDialog() {
        // Returns without showing anything until a first-page result has stored activity info.
        val info = activityInfo ?: return
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.course_dialog_add_price_disclaimer)
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        // 280 dp converted to pixels, for example 840 px at density 3.
        dialog.window?.setLayout(
            (280 * resources.displayMetrics.density).toInt(),
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        val tvTitle = dialog.findViewById<TextView>(R.id.tv_dialog_title)
        val llContent = dialog.findViewById<LinearLayout>(R.id.ll_dialog_content)

        // Falls back to a default title when showName is missing.
        tvTitle?.text = info.windowContent?.showName ?: "免责声明"

        // Unlike the header, which shows at most two lines, the dialog lists every non-empty
        // entry.
        info.windowContent?.showContent?.forEach { item ->
            val text = item.content
            if (!text.isNullOrEmpty()) {
                val tv = TextView(this).apply {
                    textSize = 12f
                    setTextColor(resources.getColor(R.color.COLOR_TEXT_MAJOR))
                    setPadding(0, 4, 0, 4)
                    // The lineHeight setter exists only from API 28, so older devices keep the
                    // default line spacing.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        val minHeightPx = (18 * resources.displayMetrics.density).toInt()
                        lineHeight = minHeightPx
                    }
                    val builder = SpannableStringBuilder()
                    val start = builder.length
                    builder.append("●  ")
                    // The span covers only the bullet character; the two spaces after it keep the
                    // normal size.
                    builder.setSpan(CenteredBulletSpan(), start, start + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    appendBoldText(builder, text)
                    setText(builder)
                }
                llContent?.addView(tv)
            }
        }

        dialog.findViewById<View>(R.id.btn_known)?.setOnClickListener {
            dialog.dismiss()
        }

        dialog.show()
    }

    private fun sendReservationResult(it: BaseMvvmUiState<String>) {
        if(it.isSuccess){
            // The success toast also takes its text from errorMsg.
            CenterToastUtil.showSuccess(this, it.errorMsg)
        } else {
            CenterToastUtil.showFail(this, it.errorMsg)
        }
    }

    private fun sendReservation(goodsId: String?, goodsName: String?, productCategoryTypeName: String?) {
        mViewModel.sendReservation(goodsId, goodsName)
    }

    private fun loadMoreEnable(noMore: Boolean) {
        if (!noMore) {
            mBinding.recyclerView.setNoMore(false)
            mBinding.recyclerView.setLoadingMoreEnabled(true)
        } else {
            // With no more pages, fewer than 4 items turns load-more off entirely, for example 3
            // items. From 4 items on it stays enabled with setNoMore(true).
            if (mAdapter.itemCount < 4) {
                mBinding.recyclerView.setNoMore(true)
                mBinding.recyclerView.setLoadingMoreEnabled(false)
            } else {
                mBinding.recyclerView.setNoMore(true)
                mBinding.recyclerView.setLoadingMoreEnabled(true)
            }
        }
    }

    /**
     * Halves the text size and shifts the baseline by 30% of the halved ascent. Ascent is
     * negative, so the bullet is raised: a halved ascent of -20 px gives a shift of -6. Both
     * methods apply the same change, so measuring and drawing agree.
     */
    private class CenteredBulletSpan : MetricAffectingSpan() {
        override fun updateMeasureState(textPaint: TextPaint) {
            textPaint.textSize *= 0.5f
            val ascent = textPaint.ascent()
            textPaint.baselineShift = (ascent * 0.3f).toInt()
        }
        override fun updateDrawState(tp: TextPaint) {
            tp.textSize *= 0.5f
            val ascent = tp.ascent()
            tp.baselineShift = (ascent * 0.3f).toInt()
        }
    }

}
