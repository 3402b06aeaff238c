/*
 * Shows group-buy orders in three tabs: completed, awaiting payment and refunded. Each tab has its
 * own XRecyclerView, but the completed and refund lists share one TuanOrderAdapter, while the
 * awaiting-payment list uses TuanConfrimOrderAdapter. getListData picks a presenter request from
 * the checked radio button. The presenter then calls back the matching success or error method,
 * which reads the shared fields currentPage, isLoadMore and isShowLoading to decide whether to
 * replace rows, append them, or show a full-page empty or error state. EventBus is registered when
 * the screen is set up and unregistered in onDestroy; its events reload the awaiting list or show
 * its empty state.
 */
package com.garrora.xes.business.purchase.mvp.purchasegroup.view.activity;

import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.garrora.xes.app.common.utils.NetworkUtil;
import com.garrora.xes.app.common.utils.ScreenUtil;
import com.garrora.xes.app.common.utils.toast.ToastUtil;
import com.garrora.xes.app.resource.base.BaseMvpActivity;
import com.garrora.xes.app.resource.dialog.CommonDialog;
import com.garrora.xes.app.resource.widget.MultipleStatusLayout;
import com.garrora.xes.app.resource.widget.xrecyclerview.XRecyclerView;
import com.garrora.xes.app.trackersdk.collecter.inter.ICidTracker;
import com.garrora.xes.business.purchase.R;
import com.garrora.xes.business.purchase.constant.ValueMap;
import com.garrora.xes.business.purchase.event.RefreshWaitOrderOtto;
import com.garrora.xes.business.purchase.mvp.order.model.CreateOrderResult;
import com.garrora.xes.business.purchase.mvp.order.model.OrderEmptyOtto;
import com.garrora.xes.business.purchase.mvp.purchasegroup.adapter.TuanConfrimOrderAdapter;
import com.garrora.xes.business.purchase.mvp.purchasegroup.adapter.TuanOrderAdapter;
import com.garrora.xes.business.purchase.mvp.purchasegroup.dialog.PurchaseShareImgDialog;
import com.garrora.xes.business.purchase.mvp.purchasegroup.model.PurchaseOrderRequest;
import com.garrora.xes.business.purchase.mvp.purchasegroup.model.TuanOrderWaitResult;
import com.garrora.xes.business.purchase.mvp.purchasegroup.presenter.TuanOrderContract;
import com.garrora.xes.business.purchase.mvp.purchasegroup.presenter.TuanOrderPresenter;
import com.garrora.xes.business.purchase.utils.BottomtemDecoration;
import com.garrora.xes.business.purchase.utils.IntentUtil;
import com.garrora.xes.business.purchase.utils.TrackUtil;
import com.elbevio.basedatasupport.asm.MethodAgent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class TuanOrderPayListActivity extends BaseMvpActivity<TuanOrderPresenter> implements TuanOrderContract.View, ICidTracker {

    public static String PAYTYPE = "paytype";

    /**
     * PAY and REFUND are the type argument for getFinishOrRefundOrder and the mode for
     * showRewardView; WAITPAY is the type passed to getOrderList.
     */
    public static int PAY = 1;
    public static int REFUND = 2;
    public static int WAITPAY = 0;
    public static int CHECKSTANDBACK = 1;
    private TuanOrderAdapter tuanOrderAdapter;
    private TuanConfrimOrderAdapter confrimOrderAdapter;
    /**
     * All three tabs share one page counter. Refresh, tab change, retry and the refresh event
     * reset it to 1, and each load-more adds one, so after two load-mores it is 3.
     */
    public int currentPage = 1;
    /**
     * Only onLoadMore sets this to true; while it is true, the result callbacks append rows
     * instead of replacing them and finish the load-more indicator instead of the refresh
     * indicator.
     */
    private boolean isLoadMore;
    /**
     * Holds the flag from the latest getListData call for any page. The callbacks use it to choose
     * between a full-page empty or error state and simply finishing the list's own indicator.
     */
    private boolean isShowLoading;
    private int waitIntent;

    /**
     * Intent extra key read once in initEventAndData. A value of 1 opens the awaiting-payment tab,
     * and any other value or a missing extra opens the completed tab.
     */
    public static String FROMWHERE = "fromwhere";
    private int fromWhere = 0; //是哪个页面点击进入的

    /**
     * There is one list per tab; tab selection keeps exactly one of them visible.
     */
    XRecyclerView rvTuanPayOrder, rvTuanNotPayOrder, rvTuanPastPayOrder;
    RadioGroup rgTab;
    TextView tvOrderKindReminder;

    @Override
    protected TuanOrderPresenter initInject() {
        return new TuanOrderPresenter(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.tuan_activity_order_pay;
    }

    @Override
    protected void initEventAndData() {

        // Registration is needed for the @Subscribe methods below to receive events, and it is
        // paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);
        setTitle(getString(R.string.tuan_order_title));
        setToolbarLineVisibly(View.GONE);
        rvTuanPayOrder = findViewById(R.id.rv_tuan_pay_order);
        rvTuanNotPayOrder = findViewById(R.id.rv_tuan_not_pay_order);
        rvTuanPastPayOrder = findViewById(R.id.rv_tuan_past_pay_order);
        rgTab = findViewById(R.id.rg_tab_coupon);
        tvOrderKindReminder = findViewById(R.id.tv_order_kind_reminder);

        //区分是哪个页面点过来的
        fromWhere = getIntent().getIntExtra(FROMWHERE, 0);

        // Each list gets the same pull-to-refresh and load-more wiring, and each of them feeds
        // getListData.
        setRecycleView(rvTuanPayOrder);
        setRecycleView(rvTuanNotPayOrder);
        setRecycleView(rvTuanPastPayOrder);
        tuanOrderAdapter = new TuanOrderAdapter(mContext);
        confrimOrderAdapter = new TuanConfrimOrderAdapter(mContext);
        // The tab is checked before the change listener is attached further down, so this initial
        // selection does not fire that listener; the single getListData call below does the first
        // load.
        if (fromWhere == 1) {
            rgTab.check(R.id.tab_not_use);
            rvTuanNotPayOrder.setVisibility(View.VISIBLE);
            rvTuanPastPayOrder.setVisibility(View.GONE);
            rvTuanPayOrder.setVisibility(View.GONE);
        } else {
            rgTab.check(R.id.tab_used);
            rvTuanNotPayOrder.setVisibility(View.GONE);
            rvTuanPastPayOrder.setVisibility(View.GONE);
            rvTuanPayOrder.setVisibility(View.VISIBLE);
        }
        // This must run after rgTab.check, because getListData decides which request to send from
        // the checked button. With page 1 and true, it also shows the loading dialog.
        getListData(currentPage, true);
        // The completed and refund lists get the same adapter instance, so switching between those
        // tabs reloads page 1 into it and replaces the other tab's rows.
        rvTuanPayOrder.setAdapter(tuanOrderAdapter);
        rvTuanNotPayOrder.setAdapter(confrimOrderAdapter);
        rvTuanPastPayOrder.setAdapter(tuanOrderAdapter);
        //设置温馨提示的文案
        String reminder = getString(R.string.purchse_order_kind_reminder);
        SpannableString stringSpan = new SpannableString(reminder);
        // The first five characters get one color and the rest another, so the reminder string
        // must have at least five characters for these span ranges.
        stringSpan.setSpan(new ForegroundColorSpan(getColor(R.color.COLOR_F87420)), 0, 5, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
        stringSpan.setSpan(new ForegroundColorSpan(getColor(R.color.COLOR_969CA3)), 5, reminder.length(), SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvOrderKindReminder.setText(stringSpan);

        // On every tab change, the page is reset and page 1 is requested with the loading view for
        // the newly checked tab. Then only that tab's list is made visible and isLoadMore is
        // cleared so the response replaces the rows.
        rgTab.setOnCheckedChangeListener((group, checkedId) -> {
            currentPage = 1;
            getListData(1, true);
            int checkId = rgTab.getCheckedRadioButtonId();
            if (checkId == R.id.tab_used) {
                rvTuanNotPayOrder.setVisibility(View.GONE);
                rvTuanPastPayOrder.setVisibility(View.GONE);
                rvTuanPayOrder.setVisibility(View.VISIBLE);
                isLoadMore = false;
                // Each of the first two tabs sends its own view tracking event; the refund tab
                // sends none here.
                TrackUtil.track("view", "14-039-001$0.0.7", null);
            } else if (checkId == R.id.tab_not_use) {
                rvTuanNotPayOrder.setVisibility(View.VISIBLE);
                rvTuanPastPayOrder.setVisibility(View.GONE);
                rvTuanPayOrder.setVisibility(View.GONE);
                isLoadMore = false;
                TrackUtil.track("view", "14-040-001$0.0.7", null);
            } else if (checkId == R.id.tab_past) {
                rvTuanNotPayOrder.setVisibility(View.GONE);
                rvTuanPastPayOrder.setVisibility(View.VISIBLE);
                rvTuanPayOrder.setVisibility(View.GONE);
                isLoadMore = false;
            }

        });


    }


    @Override
    protected void onResume() {
        super.onResume();
        // Picks the tracking event from the entry source in fromWhere, not from the tab that is
        // currently checked.
        if (fromWhere == 1) {
            TrackUtil.track("view", "14-040-001$0.0.7", null);
        } else {
            TrackUtil.track("view", "14-039-001$0.0.7", null);
        }
    }

    /**
     * Sets up a vertical list with 10 dp bottom spacing. Pull-to-refresh reloads page 1 without
     * the loading dialog, and load-more requests the next page with isLoadMore set so that the
     * callbacks append.
     */
    private void setRecycleView(XRecyclerView xrecycleview) {
        xrecycleview.setLayoutManager(new LinearLayoutManager(this));
        xrecycleview.addItemDecoration(new BottomtemDecoration(ScreenUtil.dip2px(getApplicationContext(), 10.0F)));
        xrecycleview.setLoadingMoreEnabled(true);
        xrecycleview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                currentPage = 1;
                isLoadMore = false;
                getListData(currentPage, false);
            }

            @Override
            public void onLoadMore() {
                currentPage += 1;
                isLoadMore = true;
                getListData(currentPage, false);
            }
        });
    }

    /**
     * 获取列表的数据
     */
    public void getListData(int curren, boolean isshowLoadingView) {
        // Stored before the request so that the asynchronous callbacks can tell a full first load
        // from a refresh or load-more.
        isShowLoading = isshowLoadingView;
        // The blocking dialog appears only for a first page that was asked for with the loading
        // view; refreshes and load-mores rely on the list's own indicators.
        if (curren == 1 && isshowLoadingView) {
            showLoadingDialog();
        }
        // Dispatches on the checked tab: completed and refund both use getFinishOrRefundOrder with
        // PAY or REFUND, and awaiting payment uses getOrderList. If no known tab is checked, no
        // request is sent.
        int checkId = rgTab.getCheckedRadioButtonId();
        if (checkId == R.id.tab_used) { // 已完成
            mPresenter.getFinishOrRefundOrder(curren, PAY, "");
        } else if (checkId == R.id.tab_not_use) { // 待支付
            mPresenter.getOrderList(curren, WAITPAY);
        } else if (checkId == R.id.tab_past) { // 退款
            mPresenter.getFinishOrRefundOrder(curren, REFUND, "");
        }

    }


    @Override
    protected void setListener() {

        // The network is checked before the confirmation dialog opens and again when cancel is
        // confirmed, because the connection can drop while the dialog is up. The position is
        // passed along so that pyCancleOrderSucc can remove that row.
        confrimOrderAdapter.setOnCancleListener((postion, iOrderInfo) -> {
            if (!NetworkUtil.isNetAvailable(getApplicationContext())) {
                ToastUtil.show(this, getResources().getString(R.string.net_dissconnect));
                return;
            }
            if (iOrderInfo == null) {
                return;
            }
            final CommonDialog commonDialog = new CommonDialog(mContext, R.style.dialogStyle);
            commonDialog.setTitle(getString(R.string.hk_remind_tips));
            commonDialog.setContent(getString(R.string.cancel_tuan_order));
            commonDialog.setMessageTextGravity(Gravity.CENTER_HORIZONTAL);
            commonDialog.setPositiveButton(getString(R.string.cancel_order), v -> {
                if (!NetworkUtil.isNetAvailable(getApplicationContext())) {
                    ToastUtil.show(this, getResources().getString(R.string.order_cancel_failed));
                } else {
                    mPresenter.pyOrderCancle(iOrderInfo.orderNo, postion);
                }
            });
            commonDialog.setNegativeButton(getString(R.string.purchase_order_neg_btn), v -> MethodAgent.onViewClicked(v));
            commonDialog.show();

        });
        // Paying an awaiting order builds the checkout data for the tapped row and opens the
        // checkout.
        confrimOrderAdapter.setOnPayListener(postion -> {
            waitIntent = 0;
            createOrderBean(postion);
        });
        tuanOrderAdapter.setOnRefundScheduleListener(new TuanOrderAdapter.OnRefundScheduleListener() {
            @Override
            public void onRefund(int position) {
                // The position indexes straight into the adapter's full data.
                TuanOrderWaitResult iOrderInfo = tuanOrderAdapter.getAllData().get(position);
                if (!NetworkUtil.isNetAvailable(getApplicationContext())) {
                    ToastUtil.show(TuanOrderPayListActivity.this, getResources().getString(R.string.net_dissconnect));
                } else {
                    PurchaseRefundDetialActivity.start(TuanOrderPayListActivity.this, iOrderInfo);
                }

            }

            // The loading dialog opened here is hidden again in onGetPurchaseShareImg when the
            // presenter answers.
            @Override
            public void showFriend(PurchaseOrderRequest request) {
                showLoadingDialog();
                mPresenter.getPurchaseShareImg(request);
            }
        });
    }


    /**
     * 创建点击进去的数据bean
     */
    public void createOrderBean(int position) {
        // When offline, only a toast is shown and nothing is built or opened.
        if (!NetworkUtil.isNetAvailable(getApplicationContext())) {
            ToastUtil.show(this, getResources().getString(R.string.net_dissconnect));
            return;
        }
        TuanOrderWaitResult item = confrimOrderAdapter.getPostionData(position);
        String classids = "";
        // Class type 1 sends courseId as the course id and any other type sends classId. For
        // example, type 1 with courseId "c" and classId "k" sends "c", while type 2 sends "k".
        if (1 == item.xesclassType) {
            classids = item.courseId;
        } else
        {
            classids = item.classId;
        }

        CreateOrderResult createOrderResult1 = new CreateOrderResult();
        createOrderResult1.setOrderNo(item.orderNo);
        // The order number is used as both the order number and the order token.
        createOrderResult1.setOrderToken(item.orderNo);
        createOrderResult1.setOrderAddress(item.tuanOrderAddress);
        createOrderResult1.registId = item.registerId;
        // The expire time is narrowed to int by a cast.
        createOrderResult1.expireTime = (int) item.getExpireTime();
        // createTime takes the item's systemCurrentTimeMillis, while orderCreateTime takes the
        // item's createTime.
        createOrderResult1.createTime = item.systemCurrentTimeMillis;
        createOrderResult1.orderCreateTime = item.createTime;
        createOrderResult1.h5Url = item.h5url;

        CreateOrderResult.PriceInfoBean priceInfoBean = new CreateOrderResult.PriceInfoBean();
        // If activityPrice does not parse as a double (null or non-numeric text), the exception is
        // only printed and setLastPrice is skipped, so checkout still opens.
        try {
            priceInfoBean.setLastPrice(Double.parseDouble(item.activityPrice));
        } catch (Exception e) {
            e.printStackTrace();
        }

        createOrderResult1.setPriceInfo(priceInfoBean);
        List<CreateOrderResult.PromotGroupsBean> promotGroupsBeans = new ArrayList<>();
        List<CreateOrderResult.PromotGroupsBean.ClassesBean> classesBeans = new ArrayList<>();
        CreateOrderResult.PromotGroupsBean promotGroupsBean = new CreateOrderResult.PromotGroupsBean();

        promotGroupsBean.setClasses(classesBeans);
        // The order carries one promotion group that holds one class, built from the item's
        // xesclass fields.
        CreateOrderResult.PromotGroupsBean.ClassesBean classesBean = new CreateOrderResult.PromotGroupsBean.ClassesBean();

        classesBean.setClassType(item.xesclassType);
        classesBean.setClassId(item.xesclassId);
        classesBean.setClassName(item.xesclassName);

        classesBeans.add(classesBean);
        promotGroupsBeans.add(promotGroupsBean);
        createOrderResult1.setPromotGroups(promotGroupsBeans);

        PurchaseOrderRequest purchaseOrderRequest = new PurchaseOrderRequest();
        purchaseOrderRequest.activityId = item.activityId;
        purchaseOrderRequest.courseId = classids;
        purchaseOrderRequest.classId = item.classId;
        purchaseOrderRequest.teacherId = item.getTeacherId();
        purchaseOrderRequest.classType = String.valueOf(item.xesclassType);
        // Opens the checkout with the built order and request, tagged with the group-buy order
        // source.
        IntentUtil.toCheckstand(this, createOrderResult1, purchaseOrderRequest, ValueMap.PayFromWhere.PINTUAN_ORDER);


    }

    /**
     * Handles completed-order pages. An empty result shows a full-page empty state on a first load
     * with the loading view, with text chosen by the checked tab. On a pull refresh it clears the
     * shared adapter, and on load-more it marks the list as having no more pages. A non-empty
     * result is appended or replaces the rows, and then reward views are switched to PAY mode.
     */
    @Override
    public void getPaymentOrderSucc(List<TuanOrderWaitResult> result) {
        hideLoadingDialog();
        if ((result == null || result.size() == 0)) {
            if (isShowLoading) {
                int checkId = rgTab.getCheckedRadioButtonId();
                if (checkId == R.id.tab_used) {
                    showEmpty(getString(R.string.purchase_list_empty_pay), R.mipmap.xesapp_course_empty_icon);
                } else {
                    showEmpty(getString(R.string.purchase_list_empty_refund), R.mipmap.xesapp_course_empty_icon);
                }
            } else if (!isLoadMore) {
                rvTuanPayOrder.refreshComplete();
                tuanOrderAdapter.refreshData(new ArrayList<>());
            } else {
                rvTuanPayOrder.loadMoreComplete();
                rvTuanPayOrder.setNoMore(true);
            }
            return;
        }
        if (isLoadMore) {
            if (result != null) {
                tuanOrderAdapter.addAll(result);
                rvTuanPayOrder.loadMoreComplete();
            } else {
                rvTuanPayOrder.setNoMore(true);
            }
        } else {
            rvTuanPayOrder.refreshComplete();
            // Restores the content view in case an earlier load left the empty or error state
            // showing.
            stateMain();
            //拿到列表数据
            if (result.size() > 0) {
                tuanOrderAdapter.refreshData(result);
            }
        }
        tuanOrderAdapter.showRewardView(PAY);
    }


    /**
     * Same flow as getPaymentOrderSucc, but it drives the refund list and switches the shared
     * adapter's reward views to REFUND mode.
     */
    @Override
    public void getRefundOrderSucc(List<TuanOrderWaitResult> result) {
        hideLoadingDialog();
        if ((result == null || result.size() == 0)) {
            if (isShowLoading) {
                int checkId = rgTab.getCheckedRadioButtonId();
                if (checkId == R.id.tab_used) {
                    showEmpty(getString(R.string.purchase_list_empty_pay), R.mipmap.xesapp_course_empty_icon);
                } else {
                    showEmpty(getString(R.string.purchase_list_empty_refund), R.mipmap.xesapp_course_empty_icon);
                }
            } else if (!isLoadMore) {
                rvTuanPastPayOrder.refreshComplete();
                tuanOrderAdapter.refreshData(new ArrayList<>());
            } else {
                rvTuanPastPayOrder.loadMoreComplete();
                rvTuanPastPayOrder.setNoMore(true);
            }
            return;
        }
        if (isLoadMore) {
            if (result != null) {
                tuanOrderAdapter.addAll(result);
                rvTuanPastPayOrder.loadMoreComplete();
            } else {
                rvTuanPastPayOrder.setNoMore(true);
            }
        } else {
            rvTuanPastPayOrder.refreshComplete();
            stateMain();
            //拿到列表数据
            if (result.size() > 0) {
                tuanOrderAdapter.refreshData(result);
            }
        }
        tuanOrderAdapter.showRewardView(REFUND);
    }

    /**
     * Handles awaiting-payment pages. Unlike the other two handlers, load-more passes the page to
     * addAdd without an empty check, and an empty first page is handed to getWaitOrderError.
     */
    @Override
    public void getWaitOrderSucc(List<TuanOrderWaitResult> result) {
        hideLoadingDialog();
        if (isLoadMore) {
            confrimOrderAdapter.addAdd(result, 1);
            rvTuanNotPayOrder.loadMoreComplete();
        } else {
            rvTuanNotPayOrder.refreshComplete();
            stateMain();
            //拿到列表数据
            if (result.size() > 0) {
                confrimOrderAdapter.refreshData(result, 1);
                // After the rows are replaced, the list jumps back to the first row so that page 1
                // is in view.
                rvTuanNotPayOrder.scrollToPosition(0);
            } else {
                getWaitOrderError();
            }
        }
    }

    @Override
    public void getWaitOrderError() {
        hideLoadingDialog();
        if (isShowLoading) {
            showEmpty(getString(R.string.purchase_list_empty_waitpay), R.mipmap.xesapp_course_empty_icon);
            return;
        } else {
            rvTuanNotPayOrder.loadMoreComplete();
        }

    }

    @Subscribe
    public void deleteOrderEmpty(OrderEmptyOtto ottobus) {

        hideLoadingDialog();
        showEmpty(getString(R.string.purchase_list_empty_waitpay), R.mipmap.xesapp_course_empty_icon);
    }


    @Override
    public void getPaymentOrderError(String msg) {


        hideLoadingDialog();
        if (isShowLoading) {
            showError(msg);
            return;
        } else {
            rvTuanPayOrder.loadMoreComplete();
            rvTuanPayOrder.setNoMore(true);
        }
    }

    @Override
    public void getRefundOrderError(String msg) {
        hideLoadingDialog();
        if (isShowLoading) {
            showError(msg);
            return;
        } else {
            rvTuanPastPayOrder.loadMoreComplete();
            rvTuanPastPayOrder.setNoMore(true);
        }
    }

    @Override
    public void pyCancleOrderSucc(int position) {
        hideLoadingDialog();
        confrimOrderAdapter.removeCancleOrder(position);
        if (confrimOrderAdapter.getItemCount() == 0) {
            getWaitOrderError();
        }
    }

    @Override
    public void onGetPurchaseShareImg(String url) {
        hideLoadingDialog();
        // An empty or null URL opens no dialog; the loading dialog is still hidden first.
        if (TextUtils.isEmpty(url)) {
            return;
        }

        PurchaseShareImgDialog dialog = new PurchaseShareImgDialog(this);
        dialog.setData(url);
        dialog.show();
    }

    @Subscribe
    public void refreshList(RefreshWaitOrderOtto ottobus) {
        isLoadMore = false;
        currentPage = 1;
        mPresenter.getOrderList(currentPage, WAITPAY);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // The null check covers the case where initEventAndData never assigned the adapter.
        // destroyCountDown stops the adapter's countdowns when the screen goes away.
        if (confrimOrderAdapter != null) {
            confrimOrderAdapter.destroyCountDown();
        }
    }

    @Override
    protected void doRetry() {
        isLoadMore = false;
        currentPage = 1;
        getListData(1, true);
    }

    @Override
    public MultipleStatusLayout getMultipleStatusLayout() {
        // Looks up the status layout by id on each call.
        return findViewById(R.id.rv_tuan_order_multipleStatusLayout);
    }


    @Override
    public String getCid() {
        // Fixed page id returned through ICidTracker.
        return "61_065";
    }
}
