/*
 * Shows a paged list of VIP equity contents for one equity, optionally filtered by a chosen goods.
 * Startup fetches the equity's conditions through the view model. Their result preselects a goods
 * remembered in PreferenceUtil, builds the selection dialog and then requests the first list page.
 * Each page comes back through vipEquityData into onRequestEquityResult, which appends to
 * vipListBean, advances page and tells the XRecyclerView whether more pages exist. page,
 * vipGoodsId and vipListBean are shared by pull-to-refresh, load-more, the dialog callback and the
 * clear-selection button, each of which resets or reuses them before calling requestList.
 */
package com.garrora.xes.business.vip.secondlist

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.garrora.xes.app.common.ktx.base.BaseMvvmActivity
import com.garrora.xes.app.common.ktx.base.BaseMvvmUiState
import com.garrora.xes.app.common.ktx.ext.lifecycle.observe
import com.garrora.xes.app.common.ktx.widget.EmptyView
import com.garrora.xes.app.common.ktx.widget.SpaceItemDecoration
import com.garrora.xes.app.common.utils.PreferenceUtil
import com.garrora.xes.app.common.utils.ScreenUtil
import com.garrora.xes.app.resource.widget.xrecyclerview.XRecyclerView
import com.garrora.xes.app.trackersdk.collecter.inter.ICidTracker
import com.garrora.xes.business.vip.R
import com.garrora.xes.business.vip.databinding.VipHomeActivityVipListBinding
import com.garrora.xes.business.vip.entity.EquityContentsBean
import com.garrora.xes.business.vip.entity.VipConditionsResponseBean
import com.garrora.xes.business.vip.entity.VipEquityRequestBean
import com.garrora.xes.business.vip.entity.VipEquityResponseBean
import com.garrora.xes.business.vip.secondlist.adapter.VipListAdapter
import com.garrora.xes.business.vip.secondlist.dialog.VipRecordDialog
import com.elbevio.classroom.view.ClassRoomPageMoreFooter as VipPageMoreFooter
import com.garrora.xes.app.common.utils.DeviceUtil
import unnamed.showEmptyView

class VipListActivity : BaseMvvmActivity<VipHomeActivityVipListBinding, VipViewModel>(),
    ICidTracker {
    /**
     * Items asked for per page; raised to 20 on tablets in initEventAndData and compared with each
     * response size to detect the last page.
     */
    private var pageSize = 10
    /**
     * Next page to request, counted from 1; reset to 1 whenever the list is rebuilt and
     * incremented after each accepted response.
     */
    private var page = 1
    /**
     * Goods filter sent with list requests; null leaves goodsId unset on the request, while
     * clearing the selection stores an empty string, which is still sent.
     */
    private var vipGoodsId: String? = null
    /**
     * Every item received since the last reset, in arrival order; the whole list is handed to the
     * adapter after each page.
     */
    private var vipListBean: ArrayList<EquityContentsBean>? = null
    private var vipEquityRequestBean: VipEquityRequestBean? = null
    private var equityNameId: String? = null
    /**
     * Set by the refresh and load-more callbacks so onRefreshAndOnLoadMoreFinish ends only the
     * gesture that is pending.
     */
    private var onRefresh = false
    private var onLoadMore = false

    private var vipListAdapter: VipListAdapter? = null
    private var vipRecordDialog: VipRecordDialog? = null
    private var vipPageMoreFooter: VipPageMoreFooter? = null
    private var equityName: String? = null
    private val cid = "61_108"


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun initEventAndData() {
        super.initEventAndData()
        if (DeviceUtil.isPadBySize(this)) {
            pageSize = 20
        }

        vipEquityRequestBean = VipEquityRequestBean()
        vipListBean = ArrayList()
        // With a null id, requestRecord sends no conditions request, so the first list request,
        // which is made from onRequestConditionsResult, is not sent either.
        equityNameId = intent.getStringExtra(KEY_EQUITY_ID)
        equityName = intent.getStringExtra(KEY_EQUITY_NAME)
        requestRecord(equityNameId)
    }

    companion object {
        const val KEY_GOODS_ID = "key_goodsId"
        const val KEY_EQUITY_ID = "key_equity_id"
        const val KEY_EQUITY_NAME = "key_equity_name"

        @JvmStatic
        fun startActivity(
            context: Context,
            goodsId: String,
            equityId: String?,
            equityName: String?
        ) {
            // A blank goods id launches nothing; equity id and name may be null.
            if (TextUtils.isEmpty(goodsId)) {
                return
            }
            val intent = Intent(context, VipListActivity::class.java)
            intent.putExtra(KEY_GOODS_ID, goodsId)
            intent.putExtra(KEY_EQUITY_ID, equityId)
            intent.putExtra(KEY_EQUITY_NAME, equityName)
            context.startActivity(intent)
        }
    }

    override fun initView() {
        setTitle(intent.getStringExtra(KEY_EQUITY_NAME))
        observeResult()

        // Tablets get a two-column grid with 10dp item gaps, wider padding and 18sp text on the
        // selection row; phones get a single column.
        if (DeviceUtil.isPadBySize(this)) {
            val midMargin: Int = ScreenUtil.dip2px(this, 16f)
            val padding: Int = ScreenUtil.dip2px(this, 8f)
            val divHeight: Int = ScreenUtil.dip2px(this, 10f)
            val bottomHeight: Int = ScreenUtil.dip2px(this, 20f)

            val paddingTop: Int = ScreenUtil.dip2px(this, 40f)
            val gridLayoutManager = GridLayoutManager(this, 2)
            mBinding.listView.layoutManager = gridLayoutManager
            mBinding.listView.addItemDecoration(
                SpaceItemDecoration(
                    0,
                    divHeight,
                    0,
                    divHeight,
                    bottomHeight
                )
            )

            mBinding.selectText.setPadding(paddingTop, bottomHeight, 0, bottomHeight)
            mBinding.recordView.setPadding(paddingTop, padding, 0, padding)

            mBinding.listView.setPadding(divHeight, 0, divHeight, 0)
            mBinding.selectText.textSize = 18f

        } else {
            val linearLayoutManager = LinearLayoutManager(this)
            mBinding.listView.layoutManager = linearLayoutManager

            val paddingView: Int = ScreenUtil.dip2px(this, 16f)
            mBinding.listView.addItemDecoration(
                SpaceItemDecoration(
                    0,
                    0,
                    0,
                    0,
                    paddingView
                )
            )
        }
        val footer = VipPageMoreFooter(this)
        vipPageMoreFooter = footer
        mBinding.listView.setFootView(footer)
        // The adapter receives equityNameId as it stands when initView runs; the field is assigned
        // in initEventAndData.
        vipListAdapter = VipListAdapter(this, equityNameId, intent.getStringExtra(KEY_EQUITY_NAME))
        mBinding.listView.adapter = vipListAdapter
    }


    override fun setListener() {
        mBinding.listView.addLoadingListener(object : XRecyclerView.LoadingListener {

            // Refresh starts over from page 1 and drops accumulated items, so the reply replaces
            // the list rather than extending it.
            override fun onRefresh() {
                page = 1
                vipListBean?.clear()
                requestList()
                onRefresh = true
            }

            // Load-more reuses the current page, which onRequestEquityResult has already advanced
            // past the last page received.
            override fun onLoadMore() {
                requestList()
                onLoadMore = true
            }

        })
        // Clearing the selection blanks the stored preference values, so a later conditions result
        // finds no match and nothing is preselected, then reloads the unfiltered list from page 1.
        mBinding.recordImage.setOnClickListener {
            PreferenceUtil.put(vipGoodsId, "")
            PreferenceUtil.put(equityNameId, "")
            vipGoodsId = ""
            page = 1
            mBinding.selectText.setTextColor(Color.parseColor("#0F1114"))
            mBinding.selectImg.setImageResource(R.mipmap.vip_home_icon_no_select_new)
            mBinding.recordView.visibility = View.GONE
            vipListBean?.clear()
            requestList()
        }
        mBinding.selectText.setOnClickListener {
            // The dialog exists only after a successful, non-empty conditions result; before that
            // the tap does nothing.
            vipRecordDialog?.show()
            vipRecordDialog?.let {
                it.vipDialogAdapter?.notifyDataSetChanged()
            }
        }
    }

    private fun requestRecord(equityNameId: String?) {
        if (equityNameId != null) {
            mViewModel.getContentConditions(equityNameId)
        }
    }


    private fun observeResult() {
        observe(this, mViewModel.vipConditionsData, ::onRequestConditionsResult)
        observe(this, mViewModel.vipEquityData, ::onRequestEquityResult)
    }

    private fun onRequestConditionsResult(uiState: BaseMvvmUiState<List<VipConditionsResponseBean>>) {
        dismissLoading()
        // A failed or empty conditions result leaves the selection row hidden and no dialog, but
        // the list request at the end still runs.
        if (uiState.isSuccess && !uiState.data.isNullOrEmpty()) {
            uiState.data?.let { it ->
                for (vipConditionsResponseBean in it) {
                    // A goods counts as previously chosen when the value stored under equityNameId
                    // equals goodsId followed by equityNameId; for goodsId g1 and equity e5 the
                    // stored value must be g1e5. Only the first match is applied.
                    val idStrKey = PreferenceUtil.getStr((equityNameId))
                    val idStr = vipConditionsResponseBean.goodsId + equityNameId
                    if (idStrKey == idStr) {
                        vipGoodsId = vipConditionsResponseBean.goodsId
                        mBinding.recordText.text = vipConditionsResponseBean.goodsDesc
                        mBinding.recordView.visibility = View.VISIBLE
                        mBinding.selectImg.setImageResource(R.mipmap.vip_home_icon_select_new)
                        mBinding.selectText.setTextColor(Color.parseColor("#F09000"))
                        break
                    }
                }

                mBinding.selectView.visibility = View.VISIBLE
                vipRecordDialog =
                    VipRecordDialog(
                        this,
                        it,
                        object : VipRecordDialog.Callback {
                            // Choosing a goods in the dialog shows its description, switches the
                            // filter to that goods and reloads from page 1.
                            override fun onclickRecord(
                                goodsId: String?,
                                goodsDesc: String?
                            ) {
                                mBinding.recordText.visibility = View.VISIBLE
                                mBinding.recordText.text = goodsDesc
                                mBinding.recordView.visibility = View.VISIBLE
                                mBinding.selectImg.setImageResource(R.mipmap.vip_home_icon_select_new)
                                mBinding.selectText.setTextColor(Color.parseColor("#F09000"))
                                page = 1
                                vipGoodsId = goodsId
                                vipListBean?.clear()
                                requestList()
                            }

                        },
                        equityNameId!!
                    )
            }
        }
        // Runs on every conditions result, success or failure, so the first list page always waits
        // for it.
        requestList()
    }


    private fun onRequestEquityResult(uiState: BaseMvvmUiState<VipEquityResponseBean>) {
        dismissLoading()
        // Accepted means a non-null body whose contents are either absent or non-empty; an empty
        // list goes to the else branch.
        if (uiState.isSuccess && uiState.data != null && (uiState.data!!.equityContents == null || uiState.data!!.equityContents!!.isNotEmpty())
        ) {
            onRefreshAndOnLoadMoreFinish()
            mBinding.emptyView.visibility = View.GONE
            if (uiState.data!!.equityContents == null && page > 1) {
                mBinding.listView.setNoMore(true)
            } else {
                // Fewer items than pageSize marks the last page: with pageSize 10, a first page of
                // 7 items sets no-more and hides the footer text, while a third page of 7 only
                // sets no-more.
                if (uiState.data!!.equityContents!!.size < pageSize && page == 1) {
                    mBinding.listView.setNoMore(true)
                    vipPageMoreFooter?.setTextDisplay(false)
                } else if (uiState.data!!.equityContents!!.size < pageSize && page > 1
                ) {
                    mBinding.listView.setNoMore(true)
                }

                uiState.data!!.equityContents?.let {
                    vipListBean?.addAll(it)
                }
                // The adapter is given the whole accumulated list, not just this page.
                vipListBean?.let {
                    vipListAdapter?.addData(it)
                }

                vipListAdapter?.notifyDataSetChanged()
            }

            // Advanced after every accepted response, so the next load-more asks for the following
            // page.
            ++page
        } else {
            onRefreshAndOnLoadMoreFinish()
            if (!uiState.isSuccess) {
                // A failed request shows a network message whose retry calls requestList with the
                // unchanged page.
                mBinding.emptyView.showEmptyView(
                    getString(R.string.vip_purchase_no_network),
                    1, onClickListener
                )
            } else {
                // For a successful reply this flag is false when data is null or contents are
                // empty. Past page 1 the list then keeps its items and only stops loading more; on
                // page 1 the empty view is shown and the adapter cleared.
                val isListEmpty: Boolean = if (uiState.data == null) {
                    false
                } else {
                    if (null != uiState.data!!.equityContents) {
                        uiState.data!!.equityContents!!.isNotEmpty()
                    } else {
                        true
                    }
                }
                if (!isListEmpty) {
                    if (page > 1) {
                        mBinding.listView.setNoMore(true)
                        return
                    } else {
                        mBinding.emptyView.noDataView
                    }
                }
                mBinding.emptyView.visibility = View.VISIBLE
                vipListAdapter?.clearData()
            }
        }
    }

    private fun requestList() {
        // A new request bean per call, so fields from an earlier request never carry over; goodsId
        // is set only when vipGoodsId is non-null.
        vipEquityRequestBean = VipEquityRequestBean()
        vipEquityRequestBean?.page = page
        vipEquityRequestBean?.pageSize = pageSize
        vipEquityRequestBean?.equityNameId = equityNameId
        if (vipGoodsId != null) {
            vipEquityRequestBean?.goodsId = vipGoodsId!!
        }
        vipEquityRequestBean?.let { it ->
            mViewModel.getEquityContents(it)
        }
    }

    override fun onResume() {
        super.onResume()
        // Rebinds every row each time the screen returns to the foreground.
        vipListAdapter?.notifyDataSetChanged()
    }

    override fun getCid(): String {
        return cid
    }

    /**
     * Retry handler for the network-error empty view.
     */
    private val onClickListener = object : EmptyView.ErrorClickListener {
        override fun onErrorClick(option: Int) {
            requestList()
        }
    }

    private fun onRefreshAndOnLoadMoreFinish() {
        // Each flag is cleared once its completion is reported, so a later response does not
        // complete the same gesture again.
        if (onRefresh) {
            mBinding.listView.refreshComplete()
            onRefresh = false
        }
        if (onLoadMore) {
            mBinding.listView.loadMoreComplete()
            onLoadMore = false
        }

    }


}
