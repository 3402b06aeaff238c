/*
 * Shows a paged list of scholarship orders, either completed ones (payTypeCode 1) or refund ones
 * (payTypeCode 2), inside a MultipleStatusLayout with loading, content, error and empty states.
 * getScholarshipListData asks OrderScholarPresenter for one page. The presenter answers through
 * scholarshipFinishOrderResult or scholarshipRefundListResult, which turn responses into
 * ScholarshipDiscountBean rows for the adapter. scholarshipCurrentPage and isScholarshipLoadMore
 * are shared by refresh, load-more, retry and event paths and the handlers, which use them to
 * clear or append. A refund tap fetches pre-refund info and opens the refund request screen.
 */
package com.garrora.xes.business.purchase.mvp.order.fragment;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.garrora.xes.app.common.utils.ListUtils;
import com.garrora.xes.app.resource.base.MvpFragment;
import com.garrora.xes.app.resource.utils.RecyclerTrackHelper;
import com.garrora.xes.app.resource.widget.MultipleStatusLayout;
import com.garrora.xes.app.resource.widget.xrecyclerview.XRecyclerView;
import com.garrora.xes.business.purchase.R;
import com.garrora.xes.business.purchase.mvp.order.adapter.ScholarshipFinishOrderAdapter;
import com.garrora.xes.business.purchase.mvp.order.model.ScholarshipResponse;
import com.garrora.xes.business.purchase.mvp.order.presenter.OrderScholarContract;
import com.garrora.xes.business.purchase.mvp.order.presenter.OrderScholarPresenter;
import com.garrora.xes.business.purchase.mvp.tuifei.model.FreshRefundOtto;
import com.garrora.xes.business.purchase.mvp.tuifei.model.ScholarshipDiscountBean;
import com.garrora.xes.business.purchase.mvp.tuifei.model.ScholarshipPreRefundBean;
import com.garrora.xes.business.purchase.mvp.tuifei.view.ScholarshipRefundRequestActivity;
import com.garrora.xes.business.purchase.utils.TrackUtil;
import com.elbevio.basedatasupport.asm.MethodAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class OrderScholarShipFragment extends MvpFragment<OrderScholarPresenter> implements OrderScholarContract.View {

    private boolean isFirstRender = false;
    MultipleStatusLayout scholarShip;
    XRecyclerView scholarShipOrider;

    //用于区分已完成还是退费
    private int payTypeCode;
    // 奖学金分页加载
    private ScholarshipFinishOrderAdapter scholarshipFinishOrderAdapter;
    /**
     * Rows requested per page; the result handlers treat a page shorter than this as the end of
     * the data.
     */
    private int pageSize = 10;
    /**
     * Page counter starting at 1. Refresh, retry and the refresh event reset it to 1, and
     * load-more increments it before the request. The result handlers read it to tell a first page
     * from a later one.
     */
    public int scholarshipCurrentPage = 1;
    /**
     * True while the pending request came from load-more. The result handlers then append rows
     * instead of clearing the adapter first, and finish with loadMoreComplete rather than
     * refreshComplete.
     */
    private boolean isScholarshipLoadMore;

    /**
     * payTypeCode is written straight into the new instance. 1 selects completed orders and 2
     * refund orders, and any other value makes getScholarshipListData send no request.
     */
    public static OrderScholarShipFragment newInstance(int payTypeCode) {
        OrderScholarShipFragment fragment = new OrderScholarShipFragment();
        fragment.payTypeCode = payTypeCode;
        return fragment;
    }

    @Override
    protected OrderScholarPresenter initInject() {
        return new OrderScholarPresenter(this);
    }


    @Override
    protected void initEventAndData() {
        // Pairs with the unregister in onDestroy, so refreshList receives FreshRefundOtto events
        // in between.
        EventBus.getDefault().register(this);
        scholarShipOrider = (XRecyclerView) mView.findViewById(R.id.scholar_ship_orider);
        scholarShip = (MultipleStatusLayout) mView.findViewById(R.id.scholar_ship);

        // The views have to be found before this first request, since page 1 with isShowLoad shows
        // the loading state on scholarShip.
        getScholarshipListData(scholarshipCurrentPage, true);

        initScholarShip();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_order_scholar;
    }

    private void initScholarShip() {
        scholarShipOrider.setLayoutManager(new LinearLayoutManager(mContext));
        scholarShipOrider.setLoadingMoreEnabled(true);
        scholarShipOrider.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh restarts at page 1 without the full loading state; clearing
                // isScholarshipLoadMore makes the handler replace the list.
                scholarshipCurrentPage = 1;
                isScholarshipLoadMore = false;

                getScholarshipListData(scholarshipCurrentPage, false);
            }

            @Override
            public void onLoadMore() {
                // The page number advances before the request, so the first load-more asks for
                // page 2.
                ++scholarshipCurrentPage;
                isScholarshipLoadMore = true;

                getScholarshipListData(scholarshipCurrentPage, false);
            }
        });

        // The adapter is built with the same payTypeCode that the fragment uses for its requests.
        scholarshipFinishOrderAdapter = new ScholarshipFinishOrderAdapter(mContext, payTypeCode);

        // A refund tap shows a loading dialog and asks the presenter for pre-refund data for that
        // order number; the answer arrives in onPreRefundInfo.
        scholarshipFinishOrderAdapter.setRefundListener(orderNum -> {
            showLoadingDialog();
            mPresenter.getPreRefundInfo(orderNum);
        });

        scholarShipOrider.setAdapter(scholarshipFinishOrderAdapter);

        scholarShip.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodAgent.onViewClicked(v);
                MethodAgent.visualizedOnViewClicked(v);
                if (MethodAgent.trackSwitch) {
                    return;
                }
                // Retry resets to a first-page reload and shows the full loading state again.
                isScholarshipLoadMore = false;
                scholarshipCurrentPage = 1;
                getScholarshipListData(scholarshipCurrentPage, true);
            }
        });

        // Exposure tracking for the completed-orders list: each newly shown position whose row
        // exists and has an order number sends a view event with that order number and its
        // ordersign.
        RecyclerTrackHelper.addRecyclerShowListener(scholarShipOrider, specificItems -> {
            for (Integer position : specificItems) {

                if (payTypeCode == 1) {
                    // These checks skip only the current position, so the rest of the batch is
                    // still tracked.
                    if (position < 0) {
                        continue;
                    }
                    if (scholarshipFinishOrderAdapter == null) {
                        continue;
                    }
                    if (ListUtils.isEmpty(scholarshipFinishOrderAdapter.getaScholarshipDiscountBeanList())) {
                        continue;
                    }
                    if (position >= scholarshipFinishOrderAdapter.getaScholarshipDiscountBeanList().size()) {
                        continue;
                    }
                    if (scholarshipFinishOrderAdapter.getaScholarshipDiscountBeanList().get(position) == null) {
                        continue;
                    }
                    if (TextUtils.isEmpty(scholarshipFinishOrderAdapter.getaScholarshipDiscountBeanList().get(position).getOrderNum())) {
                        continue;
                    }
                    Map<String, String> trackMap = new HashMap<>();
                    trackMap.put("card_id", scholarshipFinishOrderAdapter.getaScholarshipDiscountBeanList().get(position).getOrderNum());
                    trackMap.put("status", scholarshipFinishOrderAdapter.getaScholarshipDiscountBeanList().get(position).getOrdersign());
                    TrackUtil.track("view", "129-2430", trackMap);
                }
            }
        });
    }

    public void getScholarshipListData(int pageNum, boolean isShowLoad) {
        // Only a first-page request with isShowLoad set shows the loading state; load-more and
        // pull-to-refresh keep the current content on screen.
        if (pageNum == 1 && isShowLoad) {
            scholarShip.showLoading(getString(R.string.zk_loading));
        }

        if (payTypeCode == 1) {
            mPresenter.scholarshipFinishOrder(pageNum, pageSize);
        } else if (payTypeCode == 2) {
            mPresenter.scholarshipRefundList(pageNum, pageSize);
        }
    }

    @Override
    public void scholarshipFinishOrderResult(List<ScholarshipResponse> scholarshipResponseList, String error) {
        // The content state is shown first, which replaces a loading state. On an error, the error
        // view with its retry button then replaces the content.
        scholarShip.showContent();

        if (!TextUtils.isEmpty(error)) {
            scholarShip.showError(error, com.garrora.xes.app.resource.R.drawable.ic_common_server_error,
                    getString(com.garrora.xes.app.resource.R.string.retry_again));
            apmTracker(false, getString(R.string.haved_scholarship));
        } else {
            if (scholarshipResponseList != null && scholarshipResponseList.size() > 0) {
                List<ScholarshipDiscountBean> dataList = new ArrayList<>(scholarshipResponseList.size());
                // A refresh or first load clears existing rows before adding the new page, while a
                // load-more keeps them and appends.
                if (!isScholarshipLoadMore && scholarshipFinishOrderAdapter != null) {
                    scholarshipFinishOrderAdapter.clean();
                }
                for (ScholarshipResponse example : scholarshipResponseList) {
                    dataList.add(example.toScholarshipDiscountBean(example));
                }
                scholarshipFinishOrderAdapter.addScholarshipDiscountBean(dataList);
            } else {
                // An empty page shows the empty state only when the adapter holds no rows, so an
                // empty later page leaves the loaded rows on screen.
                if (scholarshipFinishOrderAdapter == null || ListUtils.isEmpty(scholarshipFinishOrderAdapter.getaScholarshipDiscountBeanList())) {
                    scholarShip.showEmpty(getResources().getString(R.string.not_buy_scholarship), R.mipmap.base_empty_course_icon);
                    apmTracker(false, getString(R.string.haved_scholarship));
                }
            }
            // Ends whichever indicator matches how this request started.
            if (isScholarshipLoadMore) {
                scholarShipOrider.loadMoreComplete();
            } else {
                scholarShipOrider.refreshComplete();
            }

            scholarShipOrider.setLoadingMoreEnabled(true);
            // A null or full page (at least pageSize rows) keeps load-more open. A short first
            // page of up to 5 rows turns load-more off. A first page of 6 to 9 rows, or any short
            // later page, marks that there is no more data. For example, page 1 with 3 rows
            // disables load-more, while page 1 with 7 rows or page 3 with 4 rows shows no more.
            if (scholarshipResponseList == null || scholarshipResponseList.size() >= pageSize) {
                scholarShipOrider.setLoadingMoreEnabled(true);
                scholarShipOrider.setNoMore(false);
            } else {
                if (scholarshipCurrentPage == 1) {
                    if (scholarshipResponseList.size() <= 5) {
                        scholarShipOrider.setLoadingMoreEnabled(false);
                        scholarShipOrider.setNoMore(false);
                    } else {
                        scholarShipOrider.setNoMore(true);
                    }
                } else {
                    scholarShipOrider.setNoMore(true);
                }
            }

            apmTracker(true, getString(R.string.haved_scholarship));
        }
    }

    /**
     * Same flow as scholarshipFinishOrderResult, with the refund list label passed to apmTracker.
     */
    @Override
    public void scholarshipRefundListResult(List<ScholarshipResponse> scholarshipResponseList, String error) {

        scholarShip.showContent();

        if (!TextUtils.isEmpty(error)) {
            scholarShip.showError(error, com.garrora.xes.app.resource.R.drawable.ic_common_server_error,
                    getString(com.garrora.xes.app.resource.R.string.retry_again));
            apmTracker(false, getString(R.string.refund_scholarship));
        } else {
            if (scholarshipResponseList != null && scholarshipResponseList.size() > 0) {
                List<ScholarshipDiscountBean> dataList = new ArrayList<>(scholarshipResponseList.size());
                if (!isScholarshipLoadMore) {
                    scholarshipFinishOrderAdapter.clean();
                }
                for (ScholarshipResponse example : scholarshipResponseList) {
                    dataList.add(example.toScholarshipDiscountBean(example));
                }
                scholarshipFinishOrderAdapter.addScholarshipDiscountBean(dataList);
            } else {
                // The empty state appears only when the adapter has no rows left from earlier
                // pages.
                if (scholarshipFinishOrderAdapter.getaScholarshipDiscountBeanList().size() == 0) {
                    scholarShip.showEmpty(getResources().getString(R.string.not_buy_scholarship), R.mipmap.base_empty_course_icon);
                    apmTracker(false, getString(R.string.refund_scholarship));
                }
            }
            if (isScholarshipLoadMore) {
                scholarShipOrider.loadMoreComplete();
            } else {
                scholarShipOrider.refreshComplete();
            }

            scholarShipOrider.setLoadingMoreEnabled(true);
            // Same end rules as the completed list. With pageSize 10, a first page of 8 rows sets
            // no more, and a first page of 4 rows disables load-more.
            if (scholarshipResponseList == null || scholarshipResponseList.size() >= pageSize) {
                scholarShipOrider.setLoadingMoreEnabled(true);
                scholarShipOrider.setNoMore(false);
            } else {
                if (scholarshipCurrentPage == 1) {
                    if (scholarshipResponseList.size() <= 5) {
                        scholarShipOrider.setLoadingMoreEnabled(false);
                        scholarShipOrider.setNoMore(false);
                    } else {
                        scholarShipOrider.setNoMore(true);
                    }
                } else {
                    scholarShipOrider.setNoMore(true);
                }
            }
            apmTracker(true, getString(R.string.refund_scholarship));
        }

    }

    /**
     * The order number is stored on the bean before the bean is handed to
     * ScholarshipRefundRequestActivity.startActivity.
     */
    @Override
    public void onPreRefundInfo(ScholarshipPreRefundBean preTuifeiV2Bean, String orderId) {
        preTuifeiV2Bean.setOrderNum(orderId);
        ScholarshipRefundRequestActivity.startActivity(mContext, preTuifeiV2Bean);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void refreshList(FreshRefundOtto freshRefundOtto) {
        // The reload happens only while the list is visible; it requests the list that matches
        // payTypeCode.
        if (scholarShipOrider.getVisibility() == View.VISIBLE) {
            // The page and isScholarshipLoadMore both reset here, so the result handler clears
            // before adding rows.
            scholarshipCurrentPage = 1;
            isScholarshipLoadMore = false;
            getScholarshipListData(scholarshipCurrentPage, false);
        }
    }

    private void apmTracker(boolean isSuccess, String type) {
        if (isFirstRender) {
        }
    }

    /**
     * This and the next three overrides call the superclass method first and then report the
     * lifecycle change to MethodAgent.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        MethodAgent.onFragmentHiddenChanged(this, hidden);
    }

    @Override
    public void onPause() {
        super.onPause();
        MethodAgent.onFragmentPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        MethodAgent.onFragmentResume(this);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        MethodAgent.setFragmentUserVisibleHint(this, isVisibleToUser);
    }
}
