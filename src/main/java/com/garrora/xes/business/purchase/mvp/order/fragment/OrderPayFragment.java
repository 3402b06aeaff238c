/*
 * Shows one of four order lists in a pull-to-refresh XRecyclerView, chosen by payTypeCode: 0 shows
 * the wait-pay list through ConfrimOrderAdapter, 1 and 2 show OrderAdapter lists with a filter bar
 * (1 also adds a header view), and 3 loads a single order by orderNo. getListData sends each page
 * request to OrderCoursePresenter, and its callbacks (getWaitOrderSucc, getPaymentOrderSucc and
 * the error methods) draw content, empty or error states from the shared isLoadMore and
 * isShowLoading flags set before the request. Item listeners start the cancel, pay, refund,
 * contract and progress flows, and waitIntent, set before unpayShow, decides where payOrderSucc
 * and payTranserOrderSucc navigate. OrderPayFilterPresenter reaches the filter views through the
 * getter methods, and its click callbacks restart paging through orderCourseDoRetry. EventBus
 * events and the contract-page launcher trigger reloads.
 */
package com.garrora.xes.business.purchase.mvp.order.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;
import android.os.SystemClock;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.garrora.xes.app.common.ktx.entity.Coupon;
import com.garrora.xes.app.common.utils.ListUtils;
import com.garrora.xes.app.common.utils.NetworkUtil;
import com.garrora.xes.app.common.utils.PreferenceUtil;
import com.garrora.xes.app.common.utils.toast.ToastUtil;
import com.garrora.xes.app.netbusiness.model.BaseResponse;
import com.garrora.xes.app.netbusiness.utils.NetUtil;
import com.garrora.xes.app.resource.base.MvpFragment;
import com.garrora.xes.app.resource.dialog.AdapterDialog;
import com.garrora.xes.app.resource.dialog.CommonDialog;
import com.garrora.xes.app.resource.utils.RecyclerTrackHelper;
import com.garrora.xes.app.resource.widget.MultipleStatusLayout;
import com.garrora.xes.app.resource.widget.xrecyclerview.XRecyclerView;
import com.garrora.xes.app.talaccsdk.utils.TokenUtil;
import com.garrora.xes.business.atc.mvvm.transfclass.entity.TransferClassPatternType;
import com.garrora.xes.business.purchase.R;
import com.garrora.xes.business.purchase.constant.ValueMap;
import com.garrora.xes.business.purchase.event.RefreshWaitOrderOtto;
import com.garrora.xes.business.purchase.mvp.order.activity.PaySuccessActivity;
import com.garrora.xes.business.purchase.mvp.order.adapter.ConfrimOrderAdapter;
import com.garrora.xes.business.purchase.mvp.order.adapter.OrderAdapter;
import com.garrora.xes.business.purchase.mvp.order.model.ClassPatternType;
import com.garrora.xes.business.purchase.mvp.order.model.CreateOrderRequest;
import com.garrora.xes.business.purchase.mvp.order.model.CreateOrderResult;
import com.garrora.xes.business.purchase.mvp.order.model.GetOrderDetailRequest;
import com.garrora.xes.business.purchase.mvp.order.model.OrderBaseBean;
import com.garrora.xes.business.purchase.mvp.order.model.OrderEmptyOtto;
import com.garrora.xes.business.purchase.mvp.order.model.OrderRefundResult;
import com.garrora.xes.business.purchase.mvp.order.model.OrderRequestBean;
import com.garrora.xes.business.purchase.mvp.order.model.OrderWaitResult;
import com.garrora.xes.business.purchase.mvp.order.model.OriginOrderBean;
import com.garrora.xes.business.purchase.mvp.order.model.PaidClassFilterModel;
import com.garrora.xes.business.purchase.mvp.order.model.TransfOrderResponseBean;
import com.garrora.xes.business.purchase.mvp.order.presenter.OrderCourseContract;
import com.garrora.xes.business.purchase.mvp.order.presenter.OrderCoursePresenter;
import com.garrora.xes.business.purchase.mvp.order.presenter.OrderPayFilterIView;
import com.garrora.xes.business.purchase.mvp.order.presenter.OrderPayFilterPresenter;
import com.garrora.xes.business.purchase.mvp.order.widget.AddWechatDialog;
import com.garrora.xes.business.purchase.mvp.order.widget.OfficialAccountsHeaderView;
import com.garrora.xes.business.purchase.mvp.tuifei.model.FreshRefundOtto;
import com.garrora.xes.business.purchase.mvp.tuifei.model.TuifeiV2StagesBean;
import com.garrora.xes.business.purchase.mvp.tuifei.view.JointRefundActivity;
import com.garrora.xes.business.purchase.mvp.tuifei.view.TuifeiActivity;
import com.garrora.xes.business.purchase.mvp.tuifei.view.TuifeiProgressActivity;
import com.garrora.xes.business.purchase.utils.IntentUtil;
import com.garrora.xes.business.purchase.utils.TrackUtil;
import com.elbevio.basedatasupport.asm.MethodAgent;
import com.elbevio.classroom.view.inter.FilterImpl;
import com.elbevio.classroom.view.model.ClassFilterModel;
import com.elbevio.classroom.view.model.ClassProductTypeModel;
import com.elbevio.classroom.view.model.ClassSubjectModel;
import com.elbevio.classroom.view.model.GoodsTypeModel;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class OrderPayFragment extends MvpFragment<OrderCoursePresenter> implements OrderCourseContract.View, OrderPayFilterIView {

    /**
     * 当前页数
     */
    private int currentPage = 1;
    /**
     * 是否加载更多
     */
    private boolean isLoadMore;
    /**
     * 待支付和退费的Adapter
     */
    private OrderAdapter orderAdapter;
    /**
     * Used only by payTypeCode 3, where getListData turns it into a GetOrderDetailRequest.
     */
    private String orderNo;
    /**
     * Selects the list kind: adapter choice, filter bar, header, load-more and which presenter
     * request getListData makes.
     */
    private int payTypeCode;
    /**
     * Set by getListData for each request. When true, an empty or failed result replaces the page
     * with an empty or error state. When false (load-more or a silent refresh), the same result
     * only ends the load-more footer.
     */
    private boolean isShowLoading;

    /**
     * 待支付已开通课程Adapter
     */
    private ConfrimOrderAdapter confrimOrderAdapter;
    private Disposable waitListObservable;

    /**
     * Wraps the list with pull-to-refresh, load-more and header support. Both adapters are
     * attached to it by initCourse.
     */
    XRecyclerView rvPayOrder;
    /**
     * Status container that switches between the list content, the empty state and the error
     * state. Its retry button calls orderCourseDoRetry.
     */
    MultipleStatusLayout orderCourse;
    /**
     * Created only for payTypeCode 1. It stays null otherwise, which the null check in
     * payOrRefundRend relies on.
     */
    private OfficialAccountsHeaderView officialAccountsHeaderView;
    /**
     * Holds the register id of the last class info walked in unpayShow. payTranserOrderSucc later
     * copies it into the transfer response, so it must be set before the transfer request returns.
     */
    private String mTransferRegistId;

    /**
     * Rebuilt in onCancle as a comma-joined list of the cancelled order's class ids.
     */
    private String classId = "";
    /**
     * Set to "102" by setPayOrRefundData. initCourse reads it to draw the handed-in data instead
     * of requesting the first page.
     */
    private String mIsHasCache = "0";
    private boolean isFirstRender = false;
    /**
     * Loading flag for the first request of types 1 and 2 when no cached data was handed in.
     * setPayOrRefundError sets it.
     */
    private boolean isShow = true;
    private boolean isFirstNoData = true;
    /**
     * Cached header data and order list from setPayOrRefundData. initCourse draws them through
     * payOrRefundRend.
     */
    private OrderBaseBean.OfficialAccountBean official;
    private List<OrderRefundResult> orderList;

    /**
     * 订单支付页筛选项
     */
    ConstraintLayout ctFilterView;

    /**
     * These filter views are looked up in initEventAndData. The view getters hand them to
     * OrderPayFilterPresenter.
     */
    LinearLayout llGoodsTypeFilterView;

    LinearLayout llSubjectFilterView;

    LinearLayout llTermFilterView;

    TextView tvGoodsType;

    ImageView ivGoodsType;

    TextView tvSubject;

    ImageView ivSubject;

    TextView tvTerm;

    ImageView ivTerm;
    TextView tvOrderKindReminder;

    /**
     * Set when an item reports onAddTeacher. onResume clears it and shows the follow-up dialog
     * once.
     */
    private boolean isToWxAddTeacher;
    /**
     * Created lazily on the first onResume that needs it, then reused for later shows.
     */
    private CommonDialog commonDialog;

    /**
     * The values go straight into fields rather than the arguments bundle. A fragment recreated by
     * the system therefore starts with payTypeCode 0 and a null orderNo.
     */
    public static OrderPayFragment newInstance(int payTypeCode, String orderNo) {
        OrderPayFragment fragment = new OrderPayFragment();
        fragment.payTypeCode = payTypeCode;
        fragment.orderNo = orderNo;
        return fragment;
    }

    /**
     * 0 sends a created order to the checkout page, 1 to the confirm page. Pay buttons set 0 and
     * an item click sets 1 before unpayShow, and payOrderSucc and payTranserOrderSucc read it when
     * the presenter answers.
     */
    private int waitIntent;//待支付进入标识

    /**
     * Receives the result of the contract-signing web page started by goSignContact.
     */
    private ActivityResultLauncher<Intent> launcher;

    @Override
    protected OrderCoursePresenter initInject() {
        // The presenter gets this fragment as its OrderCourseContract.View, so its results come
        // back through the callback methods below.
        return new OrderCoursePresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_order_pay;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // The launcher is registered in onAttach because AndroidX requires
        // registerForActivityResult before the fragment is created. Only result code 100 from the
        // web page reloads page 1. Any other code leaves the list as it is.
        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == 100) {
                refreshListData();
            }
        });

    }

    @Override
    protected void initEventAndData() {
        // Paired with the unregister in onDestroy. It lets the @Subscribe methods receive empty
        // and refresh events.
        EventBus.getDefault().register(this);

        ctFilterView = mView.findViewById(R.id.root_filter_view);

        llGoodsTypeFilterView = mView.findViewById(R.id.goods_type_layout);

        llSubjectFilterView = mView.findViewById(R.id.subject_layout);

        llTermFilterView = mView.findViewById(R.id.term_layout);

        tvGoodsType = mView.findViewById(R.id.goods_type_text);

        ivGoodsType = mView.findViewById(R.id.goods_type_img);

        tvSubject = mView.findViewById(R.id.subject_text);

        ivSubject = mView.findViewById(R.id.subject_img);

        tvTerm = mView.findViewById(R.id.term_text);

        ivTerm = mView.findViewById(R.id.term_img);

        rvPayOrder = mView.findViewById(R.id.rv_pay_order);
        orderCourse = mView.findViewById(R.id.order_course_pay);
        tvOrderKindReminder = mView.findViewById(R.id.tv_order_kind_reminder);
        String tip = getString(R.string.purchse_order_kind_reminder);
        SpannableString spannableString = new SpannableString(tip);
        // The first five characters get one color and the rest another. The reminder string must
        // be at least five characters long, otherwise setSpan throws for the out-of-range end.
        spannableString.setSpan(new ForegroundColorSpan(mContext.getColor(R.color.COLOR_F87420)), 0, 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(mContext.getColor(R.color.COLOR_969CA3)), 5, tip.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvOrderKindReminder.setText(spannableString);
        // initCourse must run before setListener, because setListener wires listeners on
        // orderAdapter and confrimOrderAdapter, which only exist once initCourse has created them.
        initCourse();
        setListener();
    }

    /**
     * Created by dealFilterView only for payTypeCode 1 and 2. It stays null for 0 and 3, which
     * every use checks for.
     */
    private OrderPayFilterPresenter orderPayFilterPresenter;
    /**
     * Current goods type id sent with list requests. It is refreshed from the filter presenter on
     * each request, and the value "8" selects the VIP empty-state texts in payOrRefundRend.
     */
    private String goodsType = "2";

    /**
     * Takes effect only if called before initCourse runs, since only that method checks
     * mIsHasCache. The list is copied into a new ArrayList, so later changes to the caller's list
     * do not reach this fragment. A null list leaves the earlier copy in place.
     */
    public void setPayOrRefundData(OrderBaseBean.OfficialAccountBean official, List<OrderRefundResult>
            orderList) {
        mIsHasCache = "102";
        this.official = official;
        if (orderList != null) {
            this.orderList = new ArrayList<>();
            this.orderList.clear();
            this.orderList.addAll(orderList);
        }
    }

    /**
     * The flag is read only by the first request that initCourse makes for types 1 and 2 without
     * cached data.
     */
    public void setPayOrRefundError(boolean isShowLoading) {
        isShow = isShowLoading;
    }

    private void setListener() {
        // The position comes from the adapter. The order is read from getAllData at click time, so
        // it is the item shown at that index now.
        orderAdapter.setOnRefundListener(new OrderAdapter.OnRefundListener() {
            @Override
            public void onRefund(int position) {
                OrderRefundResult refundResult = orderAdapter.getAllData().get(position);
                applyRefund(refundResult, position);
            }

            @Override
            public void onAddTeacher() {
                // Only records the jump. onResume shows the result dialog when the user comes
                // back.
                isToWxAddTeacher = true;
            }
        });
        orderAdapter.setOnSignContractListener(new OrderAdapter.OnSignContractListener() {
            @Override
            public void onLookContract(String baseH5Url, String contractNo) {
                // An empty contract number shows a toast instead of opening a page whose PDF id
                // would be blank.
                if (TextUtils.isEmpty(contractNo)) {
                    ToastUtil.show(OrderPayFragment.this.requireActivity(), getString(R.string.contract_pdf_empty));
                } else {
                    lookContract(baseH5Url, contractNo);
                }
            }

            @Override
            public void onSignContract(String baseH5Url, String orderNo) {
                goSignContact(baseH5Url, orderNo);
            }
        });
        /**
         * 待支付已开通的取消订单
         */
        confrimOrderAdapter.setOnCancleListener(new ConfrimOrderAdapter.OnCancleListener() {
            @Override
            public void onCancle(int position, OrderWaitResult result) {
                // Joins class ids with commas and strips the last one. Class ids "11" and "12"
                // build "11,12," and become "11,12". VIP orders and orders without class infos
                // keep the previous classId.
                if (result != null && !result.isVIPOrder() && result.getClassInfos().size() > 0) {
                    classId = "";
                    for (int i = 0; i < result.getClassInfos().size(); i++) {
                        classId += result.getClassInfos().get(i).getClassId() + ",";
                    }
                    if (!TextUtils.isEmpty(classId)) {
                        classId = classId.substring(0, classId.length() - 1);
                    } else {
                        classId = "";
                    }
                }
                // The network is checked once before any dialog and again inside each confirm
                // button, because the connection may drop while the dialog is open.
                if (!NetworkUtil.isNetAvailable(getActivity())) {
                    ToastUtil.show(mContext, getResources().getString(R.string.net_dissconnect));
                } else {
                    if (result != null) {
                        // Three dialogs by order state: transfer orders, pay status 2, and all
                        // others. In each, the button that cancels tracks "Y" and calls
                        // pyOrderCancle with the order id and list position. The other button
                        // tracks "N".
                        if (result.isTransferOrder()) {
                            CommonDialog dialog = new CommonDialog(mContext);
                            dialog.setTitle(getString(R.string.transfer_dialog_cancel));
                            dialog.setPositiveButton(getString(R.string.transfer_dialog_cancel_sure), view -> {
                                Map<String, Object> formats = new HashMap<>();
                                formats.put("Y/N", "Y");
                                formats.put("order_no", result.getOrderNo());
                                TrackUtil.track("14-005-001$0.0.6", formats);
                                if (!NetworkUtil.isNetAvailable(getActivity())) {
                                    ToastUtil.show(mContext, getResources().getString(R.string.order_cancel_failed));
                                } else {
                                    mPresenter.pyOrderCancle(result.getOrderId(), position);
                                }
                            });
                            dialog.setNegativeButton(getString(R.string.hk_think_again), view -> {
                                Map<String, Object> formats = new HashMap<>();
                                formats.put("Y/N", "N");
                                formats.put("order_no", result.getOrderNo());
                                TrackUtil.track("14-005-001$0.0.6", formats);
                            });
                            dialog.show();
                        } else if (result.getPayStatus() == 2) {
                            CommonDialog dialog = new CommonDialog(mContext);
                            dialog.setTitle(getString(R.string.purchase_cancel_order_title));
                            // Under pay status 2 the positive button continues paying instead of
                            // cancelling. It resets waitIntent to 0 so the created order goes to
                            // checkout.
                            dialog.setPositiveButton(getString(R.string.purchase_continue_pay), view -> {
                                Map<String, Object> formats = new HashMap<>();
                                formats.put("Y/N", "N");
                                formats.put("order_no", result.getOrderNo());
                                TrackUtil.track("14-005-001$0.0.6", formats);
                                waitIntent = 0;
                                unpayShow(position);
                            });
                            dialog.setNegativeButton(getString(R.string.cancel_order), view -> {
                                Map<String, Object> formats = new HashMap<>();
                                formats.put("Y/N", "Y");
                                formats.put("order_no", result.getOrderNo());
                                TrackUtil.track("14-005-001$0.0.6", formats);
                                if (!NetworkUtil.isNetAvailable(getActivity())) {
                                    ToastUtil.show(mContext, getResources().getString(R.string.order_cancel_failed));
                                } else {
                                    mPresenter.pyOrderCancle(result.getOrderId(), position);
                                }
                            });
                            dialog.show();
                        } else {
                            CommonDialog dialog = new CommonDialog(mContext);
                            dialog.setTitle(getString(R.string.back_to_order_list));
                            dialog.setPositiveButton(getString(R.string.ok), view -> {
                                Map<String, Object> formats = new HashMap<>();
                                formats.put("Y/N", "Y");
                                formats.put("order_no", result.getOrderNo());
                                TrackUtil.track("14-005-001$0.0.6", formats);
                                if (!NetworkUtil.isNetAvailable(getActivity())) {
                                    ToastUtil.show(mContext, getResources().getString(R.string.order_cancel_failed));
                                } else {
                                    mPresenter.pyOrderCancle(result.getOrderId(), position);
                                }
                            });
                            dialog.setNegativeButton(getString(R.string.close), view -> {
                                Map<String, Object> formats = new HashMap<>();
                                formats.put("Y/N", "N");
                                formats.put("order_no", result.getOrderNo());
                                TrackUtil.track("14-005-001$0.0.6", formats);
                            });
                            dialog.show();
                        }
                    }
                }
            }
        });
        //待支付未开通支付
        confrimOrderAdapter.setOnPayListener(new ConfrimOrderAdapter.OnPayListener() {
            @Override
            public void onPay(int position) {
                // A pay button leads to checkout (waitIntent 0), while the item click below leads
                // to the confirm page (waitIntent 1).
                waitIntent = 0;
                unpayShow(position);
            }
        });
        confrimOrderAdapter.setOnWaitItemClick(new ConfrimOrderAdapter.OnWaitItemClick() {
            @Override
            public void onWaitItemClick() {
                waitIntent = 1;
                unpayShow(position);
            }
        });
        /**
         * 进度查询
         */
        orderAdapter.setOnRefundScheduleListener(new OrderAdapter.OnRefundScheduleListener() {
            @Override
            public void onRefund(int position) {
                // A VIP order always opens the progress page. Other orders open it only when the
                // schedule flag is the string "1", otherwise a toast says refund is handled
                // offline. The flag must not be null, since equals is called on it.
                OrderRefundResult orderRefundResult = orderAdapter.getAllData().get(position);
                String reg_id = orderRefundResult.getReg_id();
                Map<String, Object> anKeys = new HashMap<>();
                anKeys.put("reg_id", reg_id);
                TrackUtil.track("14-018-001$0.0.3", anKeys);
                if (!NetworkUtil.isNetAvailable(getActivity())) {
                    ToastUtil.show(mContext, getResources().getString(R.string.net_dissconnect));
                } else {
                    if (orderRefundResult.isVipOrder()) {
                        TuifeiProgressActivity.start(mContext, orderRefundResult);
                    } else if (orderRefundResult.getIf_show_refund_schedule().equals("1")) {
                        TuifeiProgressActivity.start(mContext, orderRefundResult);
                    } else {
                        ToastUtil.show(mContext, getString(R.string.refund_offline));
                    }
                }
            }
        });
    }

    private void goSignContact(String baseH5Url, String orderNo) {
        StringBuilder url = new StringBuilder();
        // Locale.US keeps the format independent of the device locale. For base "B" the result is
        // "B?origin=peiyou_App&from=waitPayOrder&clientId=<client id>&contractNo=<orderNo>", so
        // the order number travels as the contractNo parameter.
        url.append(String.format(Locale.US, "%s?origin=%s&from=%s&clientId=%s&contractNo=%s", baseH5Url, "peiyou_App",
                "waitPayOrder", NetUtil.getClientId(), orderNo));

        Intent intent = new Intent("com.elbevio.intent.appweb");
        intent.putExtra("url", url.toString());
        intent.putExtra("isReadH5Title", true);
        // Started through the launcher so the result callback from onAttach can reload the list
        // after signing.
        launcher.launch(intent);
    }

    /**
     * Opens the contract PDF in the app web view through ARouter without waiting for a result, so
     * viewing never reloads the list.
     */
    private void lookContract(String baseH5Url, String contractNo) {
        StringBuilder url = new StringBuilder();
        url.append(String.format(Locale.US, "%s?origin=%s&clientId=%s&contractPdfId=%s", baseH5Url, "peiyou_App",
                NetUtil.getClientId(), contractNo));

        ARouter.getInstance().build("/xes/app/AppWebViewActivity")
                .withString("url", url.toString())
                .withBoolean("isReadH5Title", true)
                .navigation();
    }

    /**
     * Resets paging before the request so the response replaces the list instead of being
     * appended. The loading state stays hidden.
     */
    private void refreshListData() {
        currentPage = 1;
        isLoadMore = false;
        getListData(1, false);
    }

    private void initCourse() {
        rvPayOrder.setLayoutManager(new LinearLayoutManager(mContext));
        // Load-more is off for the wait-pay list (type 0) and on for every other type.
        rvPayOrder.setLoadingMoreEnabled(false);
        if (payTypeCode != 0) {
            rvPayOrder.setLoadingMoreEnabled(true);
        }
        rvPayOrder.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh resets to page 1 and loads without the full-screen loading
                // state. onLoadMore asks for the next page and marks the response to be appended.
                currentPage = 1;
                isLoadMore = false;
                getListData(currentPage, false);
            }

            @Override
            public void onLoadMore() {
                currentPage++;
                isLoadMore = true;
                getListData(currentPage, false);
            }
        });
        orderAdapter = new OrderAdapter(mActivity);
        orderAdapter.setPayTypeCode(payTypeCode);
        orderAdapter.setDealRefundBtn(false);
        // The wait-pay adapter is created for every type because setListener wires its listeners
        // unconditionally. The load time is stamped again on each wait-list response.
        confrimOrderAdapter = new ConfrimOrderAdapter(mContext, this.getLifecycle(), SystemClock.uptimeMillis(), "", false, null);
        // 默认隐藏筛选条件
        ctFilterView.setVisibility(View.GONE);
        switch (payTypeCode) {
            case 0:
                rvPayOrder.setAdapter(confrimOrderAdapter);
                break;
            case 1:
                // Only the paid list shows the refund button. dealFilterView must come before
                // initPayFilter because it creates orderPayFilterPresenter.
                orderAdapter.setDealRefundBtn(true);
                dealFilterView();
                orderPayFilterPresenter.initPayFilter(payTypeCode);
                officialAccountsHeaderView = new OfficialAccountsHeaderView(mContext);
                officialAccountsHeaderView.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
                rvPayOrder.addHeaderView(officialAccountsHeaderView);
                rvPayOrder.setAdapter(orderAdapter);
                break;
            case 2:
                dealFilterView();
                orderPayFilterPresenter.initPayFilter(payTypeCode);
                rvPayOrder.setAdapter(orderAdapter);
                break;
            case 3:
                rvPayOrder.setAdapter(orderAdapter);
                break;
        }
        // Types 1 and 2 with cached data draw it at once as page 1 with loading marked on, so an
        // empty cache shows the empty state. Without cached data they request page 1 using isShow.
        // Types 0 and 3 always request page 1 with the loading state.
        if (payTypeCode == 1 || payTypeCode == 2) {
            if ("102".equals(mIsHasCache)) {
                isShowLoading = true;
                payOrRefundRend(1, official, orderList);
            } else {
                getListData(currentPage, isShow);
            }
        } else {
            getListData(currentPage, true);
        }

        RecyclerTrackHelper.addRecyclerShowListener(rvPayOrder, new RecyclerTrackHelper.OnRecyclerShowListener() {
            @Override
            public void onShow(List<Integer> positionList) {
                // For type 0 each visible position is passed to the adapter as a group string. For
                // type 1 a position is tracked only if it indexes a non-null, non-VIP order with a
                // class id. The first failing check returns from onShow, so later positions in the
                // same batch go untracked.
                for (Integer position : positionList) {
                    switch (payTypeCode) {
                        case 0:
                            confrimOrderAdapter.setGroup("" + position);
                            break;
                        case 1:
                            if (position < 0) {
                                return;
                            }
                            if (orderAdapter == null) {
                                return;
                            }
                            if (ListUtils.isEmpty(orderAdapter.getAllData())) {
                                return;
                            }
                            if (position >= orderAdapter.getAllData().size()) {
                                return;
                            }
                            if (orderAdapter.getAllData().get(position) == null) {
                                return;
                            }
                            if (orderAdapter.getAllData().get(position).isVipOrder()) {
                                return;
                            }
                            if (TextUtils.isEmpty(orderAdapter.getAllData().get(position).getClass_id())) {
                                return;
                            }
                            Map<String, Object> anKeys = new HashMap<>();
                            anKeys.put("concrete_id", orderAdapter.getAllData().get(position).getClass_id());
                            anKeys.put("content_type", "课程");
                            anKeys.put("location_id", "" + position);
                            anKeys.put("method", "");
                            anKeys.put("page", "OrderPayActivity");
                            TrackUtil.track("view", "14-016-003", anKeys);
                            break;
                    }
                }
            }
        });

        orderCourse.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodAgent.onViewClicked(v);
                MethodAgent.visualizedOnViewClicked(v);
                // When MethodAgent.trackSwitch is true the click is only reported and the retry
                // does not happen.
                if (MethodAgent.trackSwitch) {
                    return;
                }
                orderCourseDoRetry();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag is cleared before showing the dialog, so one trip to add a teacher shows the
        // dialog once per return. Each button dismisses it and sends its own click event, and the
        // "have problem" button also opens AddWechatDialog.
        if (isToWxAddTeacher) {
            isToWxAddTeacher = false;
            if (commonDialog == null) {
                commonDialog = new CommonDialog(mContext);
                commonDialog.setCancelable(false);
                commonDialog.setTitle(getResources().getString(R.string.add_to_wx_success));
                commonDialog.setContent(getResources().getString(R.string.add_to_wx_success_content));
                commonDialog.setNegativeButton(getResources().getString(R.string.add_to_wx_success_have_problem), v -> {
                    MethodAgent.onViewClicked(v);
                    TrackUtil.track("click", "129-2316", null);
                    AddWechatDialog addWechatDialog = new AddWechatDialog(mContext);
                    addWechatDialog.show();
                    commonDialog.dismiss();
                });
                commonDialog.setPositiveButton(getResources().getString(R.string.add_to_wx_success_no_problem), v -> {
                    MethodAgent.onViewClicked(v);
                    TrackUtil.track("click", "129-2315", null);
                    commonDialog.dismiss();
                });
            }
            commonDialog.show();
            TrackUtil.track("view", "129-2434", null);
        }
        MethodAgent.onFragmentResume(this);
    }

    /**
     * @param position 点击Item的位置
     */
    private void unpayShow(int position) {
        // Without a network nothing is sent. With one, the order at the position is turned into a
        // request, and the presenter answers through payOrderSucc or payTranserOrderSucc.
        if (!NetworkUtil.isNetAvailable(requireActivity())) {
            ToastUtil.show(mContext, getResources().getString(R.string.net_dissconnect));
        } else {
            OrderWaitResult result = confrimOrderAdapter.getPostionData(position);
            // PaySuccessActivity.isOrderFlag is static, so it carries this order's flag to the
            // success page opened later.
            PaySuccessActivity.isOrderFlag = result.isOrderFlag;
            if (result.isVIPOrder()) {
                // VIP orders skip the request body and register-id list and go straight to
                // waitPayCreateOrder with nulls.
                mPresenter.waitPayCreateOrder(null, result.getOrderNo(), result.getGoodsType(), null);
                return;
            }
            CreateOrderRequest entity = new CreateOrderRequest();
            List<CreateOrderRequest.ClassPromotionsBean> classPromotions = new ArrayList<>();
            ArrayList<String> registIds = new ArrayList<>();
            // Builds one promotion entry per class with its class id, register id and
            // coupon-refresh mode. Each coupon is copied with only its coupon number. The register
            // ids are gathered for the presenter, and mTransferRegistId is left holding the last
            // one.
            for (OrderWaitResult.ClassInfosBean art : result.getClassInfos()) {
                CreateOrderRequest.ClassPromotionsBean classPromotionsBean = new CreateOrderRequest.ClassPromotionsBean();
                classPromotionsBean.setClassId(art.getClassId());
                mTransferRegistId = art.getRegisterId();
                classPromotionsBean.setRegisterId(art.getRegisterId());
                registIds.add(art.getRegisterId());
                classPromotionsBean.setDoBundCoupons(ValueMap.DoBundCoupons.coupons_refresh);
                List<Coupon> coupons = art.getCoupons();
                List<Coupon> serializeCoupons = new ArrayList<>();
                for (Coupon info : coupons) {
                    Coupon shoppingCarNewInfos = new Coupon();
                    shoppingCarNewInfos.setCouponNum(info.getCouponNum());
                    serializeCoupons.add(shoppingCarNewInfos);
                }
                classPromotionsBean.setCoupons(serializeCoupons);
                classPromotions.add(classPromotionsBean);
            }
            entity.setClassPromotions(classPromotions);
            entity.setBusinessNo(ValueMap.businessNoType.businessNo_one);
            entity.setClientType(ValueMap.ClientType);
            entity.setStudentId(PreferenceUtil.getStr("student_id"));
            entity.setOrderNo(result.getOrderNo());
            entity.setOrderId(result.getOrderId());
            entity.setOrderSerialNo(result.getOrderSerialNo());
            // Sends "need" when the order ships by mail, otherwise "notNeed".
            entity.setNeedValidateAddress(result.isShouldMail() ? "need" : "notNeed");
            entity.setPaymentType(ValueMap.PaymentType.payment_type_cmb);
            final OrderRequestBean bean = new OrderRequestBean();
            bean.setToken(TokenUtil.getToken());
            bean.setFusionOrderRequestDto(entity);
            // Transfer orders go through the transfer detail request with the transfer-refund
            // flag. All others create the pending order again.
            if (result.isTransferOrder()) {
                mPresenter.getTranserOrderDetial(bean, result.getOrderNo(), result.isTransferRefundOrder(), registIds);
            } else {
                mPresenter.waitPayCreateOrder(bean, result.getOrderNo(), result.getGoodsType(), registIds);
            }
        }

    }

    /**
     * 申请退费
     */
    public void applyRefund(OrderRefundResult result, int position) {
        // The click is tracked before the network check, so it is recorded even when the toast
        // stops the flow.
        String reg_id = result.getReg_id();
        Map<String, Object> anKeys = new HashMap<>();
        anKeys.put("reg_id", reg_id);
        TrackUtil.track("14-016-002$0.0.3", anKeys);
        if (!NetworkUtil.isNetAvailable(requireActivity())) {
            Map<String, Object> toastKeys = new HashMap<>();
            toastKeys.put("toast_value", getResources().getString(R.string.net_dissconnect));
            toastKeys.put("reg_id", reg_id);
            TrackUtil.track("14-016-001$0.0.3", toastKeys);
            ToastUtil.show(mContext, getResources().getString(R.string.net_dissconnect));
        } else {
            // Reads the order again from the adapter at the position. Business id "2" only shows a
            // phone-refund toast, and "1" continues on. Any other value does nothing. Both fields
            // compared here must be non-null.
            OrderRefundResult refundResult = orderAdapter.getAllData().get(position);
            if (refundResult.getBussion_id().equals("2")) {//不能退费
                ToastUtil.show(mContext, getString(R.string.refund_tel));
                Map<String, Object> toastKeys = new HashMap<>();
                toastKeys.put("toast_value", getResources().getString(R.string.refund_tel));
                toastKeys.put("reg_id", reg_id);
                TrackUtil.track("14-016-001$0.0.3", toastKeys);
            } else if (refundResult.getBussion_id().equals("1")) {//可以退费
                // With online refund allowed, VIP orders load refund stages at once and course
                // orders first confirm through showTuifeiDialog. Otherwise the progress page opens
                // and the offline toast text is tracked.
                if (refundResult.getIf_refund().equals("1")) {//可在线申请退费
                    if (refundResult.isVipOrder()) {
                        mPresenter.loadData(refundResult);
                    } else {
                        showTuifeiDialog(result, position);
                    }
                } else {//不在线申请退费
                    TuifeiProgressActivity.start(mContext, refundResult);
                    Map<String, Object> toastKeys = new HashMap<>();
                    toastKeys.put("toast_value", getResources().getString(R.string.refund_offline));
                    toastKeys.put("reg_id", reg_id);
                    TrackUtil.track("14-016-001$0.0.3", toastKeys);
                }
            }
        }
    }

    /**
     * Sends the refund-dialog button text and class id together as one tracking event.
     */
    public void sendTrack(String buttionText, String class_id) {
        //回调打点
        Map<String, Object> anKeys = new HashMap<>();
        anKeys.put("button_name", buttionText);
        anKeys.put("class_id", class_id);
        TrackUtil.track("129-991", anKeys);
    }

    public void showTuifeiDialog(OrderRefundResult refundResult, int position) {
        // With refundRedeem the dialog offers three buttons: transfer class, confirm refund and
        // cancel. Without it a two-button confirm/cancel dialog is shown.
        if (refundResult.refundRedeem) {
            //弹框
            AdapterDialog adapterDialog = new AdapterDialog(mContext);
            adapterDialog.setDialogTitleStr(mContext.getResources().getString(R.string.refund_confirm));
            ArrayList<AdapterDialog.AdapterBean> adapterBeans = new ArrayList<>();
            AdapterDialog.AdapterBean zhuanBan = new AdapterDialog.AdapterBean();
            zhuanBan.buttonText = mContext.getResources().getString(R.string.refund_zhuanban);
            zhuanBan.buttonColor = mContext.getResources().getColor(R.color.COLOR_FFAA0A);
            zhuanBan.listener = view -> {
                adapterDialog.dismiss();
                // A getCanChange of 0 shows the server's change tip instead of opening class
                // selection.
                if (0 == refundResult.getCanChange()) {
                    ToastUtil.showLong(getContext(), refundResult.getChangeTip());
                } else {
                    sendTrack("尝试转班", refundResult.getClass_id());
                    // Each class state becomes a tab for the transfer page. Integer.valueOf throws
                    // if a classState is not numeric, and an empty tagId becomes origin state 0.
                    List<TransferClassPatternType> classPatternTypeList = new ArrayList<>();
                    if (!ListUtils.isEmpty(refundResult.getClassStateItems())) {
                        for (ClassPatternType item : refundResult.getClassStateItems()) {
                            classPatternTypeList.add(new TransferClassPatternType(item.classStateName,
                                    Integer.valueOf(item.classState), null));
                        }
                    }
                    ARouter.getInstance().build("/transf/ChooseNewClassActivity")
                            .withParcelableArrayList("choose_class_tab", (ArrayList<? extends Parcelable>) classPatternTypeList)
                            .withString("classId", refundResult.getClass_id())
                            .withInt("originClassState", !TextUtils.isEmpty(refundResult.tagId) ? Integer.parseInt(refundResult.tagId) : 0)
                            .withString("registerId", refundResult.getReg_id())
                            .navigation(getContext());
                }

            };
            adapterBeans.add(zhuanBan);
            adapterDialog.setDialogContentStr(mContext.getResources().getString(R.string.refund_des));
            AdapterDialog.AdapterBean sure = new AdapterDialog.AdapterBean();
            sure.buttonText = mContext.getResources().getString(R.string.refund_sure);
            sure.buttonColor = mContext.getResources().getColor(R.color.COLOR_39000000);
            sure.listener = view -> {
                adapterDialog.dismiss();
                sendTrack("确定退款", refundResult.getClass_id());
                // The order is read from the adapter at the stored position when the button is
                // pressed. The list must not have shifted since the dialog opened. loadData
                // answers through onDataLoaded or onDataLoadedFailed.
                mPresenter.loadData(orderAdapter.getAllData().get(position));
            };
            adapterBeans.add(sure);
            AdapterDialog.AdapterBean cancle = new AdapterDialog.AdapterBean();
            cancle.buttonText = mContext.getResources().getString(R.string.cancel);
            cancle.buttonColor = mContext.getResources().getColor(R.color.COLOR_39000000);
            cancle.listener = view -> {
                adapterDialog.dismiss();
                sendTrack("取消", refundResult.getClass_id());
            };
            adapterBeans.add(cancle);
            adapterDialog.setDialogAdapterButtonList(adapterBeans);
            adapterDialog.show();
        } else {
            //弹框
            CommonDialog commonDialog1 = new CommonDialog(mContext);
            commonDialog1.setTitle(mContext.getResources().getString(R.string.refund_confirm));
            ArrayList<AdapterDialog.AdapterBean> adapterBeans = new ArrayList<>();
            commonDialog1.setContent(mContext.getResources().getString(R.string.refund_des2));
            commonDialog1.setPosButtonColor(R.color.COLOR_39000000);
            commonDialog1.setPositiveButton(mContext.getResources().getString(R.string.refund_sure), view -> {
                commonDialog1.dismiss();
                sendTrack("确定退款", refundResult.getClass_id());
                mPresenter.loadData(orderAdapter.getAllData().get(position));
            });
            commonDialog1.setNegButtonColor(R.color.COLOR_FFAA0A);
            commonDialog1.setNegativeButton(mContext.getResources().getString(R.string.cancel), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MethodAgent.onViewClicked(v);
                    MethodAgent.visualizedOnViewClicked(v);
                    // Same gate as the retry button: with trackSwitch on, the click is only
                    // reported and the dialog stays open.
                    if (MethodAgent.trackSwitch) {
                        return;
                    }
                    commonDialog1.dismiss();
                    sendTrack("取消", refundResult.getClass_id());
                }
            });
            commonDialog1.show();
        }
    }


    /**
     * 重新请求数据
     **/
    protected void orderCourseDoRetry() {
        // Used by the retry button and every filter change. It resets to page 1 and shows the
        // loading state, so an empty result shows the full empty page.
        isLoadMore = false;
        currentPage = 1;
        getListData(1, true);
    }

    public void getListData(int page, boolean isShowLoading) {
        this.isShowLoading = isShowLoading;
        // The delayed loading state is shown only for a first page with loading requested. Pages
        // after the first rely on the load-more footer.
        if (page == 1 && isShowLoading) {
            delayStateLoading(500L);
        }
        switch (payTypeCode) {
            case 0:
                mPresenter.getOrderList(page, 0);
                break;
            case 1:
                requestPaidOrders(page);
                break;
            case 2:
                // For type 2 only the goods type filter is sent. goodsType is refreshed from the
                // filter presenter when it exists, and the default is used otherwise.
                if (orderPayFilterPresenter == null) {
                    mPresenter.getFinishOrRefundOrder(page, 2, "", null, null, goodsType);
                } else {
                    goodsType = orderPayFilterPresenter.getSelectGoodsTypeId();
                    mPresenter.getFinishOrRefundOrder(page, 2, "", null, null, goodsType);
                }
                break;
            case 3:
                mPresenter.getOrderDetail(new GetOrderDetailRequest(orderNo));
                break;
        }
    }

    @Override
    public void onDataLoaded(OrderRefundResult result, BaseResponse<TuifeiV2StagesBean> data) {
        // A null response shows a fixed toast instead of opening the refund page. Otherwise the
        // stage data opens TuifeiActivity.
        if (data == null) {
            ToastUtil.show(mContext, "班级已结课");
            return;
        }
        TuifeiActivity.start(mContext, result, data.getData());
    }

    @Override
    public void onDataLoadedFailed(int errorCode, String msg) {
        // Only these three error codes open JointRefundActivity with the server message. Any other
        // failure is ignored here.
        if (errorCode == 40025 || errorCode == 40057 || errorCode == 40031) {
            Intent intent = new Intent(getActivity(), JointRefundActivity.class);
            intent.putExtra(ValueMap.PayFromWhere.REFUND_LIMIT_MSG, msg);
            startActivity(intent);
        }
    }

    @Override
    public void getOrderDetailSucceed(List<OrderRefundResult> orders) {
        // Page 0 is passed, so payOrRefundRend never refreshes the header for the detail view.
        // Load-more is turned off because the detail is a single fixed result.
        getPaymentOrderSucc(0, null, orders);
        rvPayOrder.setLoadingMoreEnabled(false);
    }

    @Override
    public void getWaitOrderSucc(List<OrderWaitResult> orderWaitResults) {
        // With isLoadMore the new page is appended. Otherwise the list is replaced and scrolled to
        // the top. An empty first page forces isShowLoading to true, so getWaitOrderError shows
        // the empty state instead of only ending load-more. The list must not be null.
        orderCourse.showContent();
        confrimOrderAdapter.setLoadTime(SystemClock.uptimeMillis());
        if (isLoadMore) {
            confrimOrderAdapter.addAdd(orderWaitResults, 1);
            rvPayOrder.loadMoreComplete();
        } else {
            rvPayOrder.refreshComplete();
            if (orderWaitResults.size() > 0) {
                confrimOrderAdapter.refreshData(orderWaitResults, 1);
                rvPayOrder.scrollToPosition(0);
            } else {
                isShowLoading = true;
                getWaitOrderError();
            }
        }


    }

    /**
     * 待支付没数据
     */
    @Override
    public void getWaitOrderError() {
        // Shows the empty wait-pay page with a button to the course list only when loading was
        // requested. Otherwise it only ends the load-more footer.
        if (isShowLoading) {
            orderCourse.showError(getString(R.string.no_wait_pay_order),
                    R.mipmap.base_empty_course_icon,
                    getString(R.string.hk_to_choose_class),
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            MethodAgent.onViewClicked(v);
                            MethodAgent.visualizedOnViewClicked(v);
                            if (MethodAgent.trackSwitch) {
                                return;
                            }
                            ARouter.getInstance().build("/course/SubjectsActivity").navigation();
                        }
                    });
        } else {
            rvPayOrder.loadMoreComplete();
        }


    }

    @Override
    public void getPaymentOrderError(String msg) {
        // For types 1 and 2 the filter bar is shown again, so the user can change filters after a
        // failure. A failed first load shows the error page with retry, and a failed load-more
        // stops further paging.
        orderCourse.showContent();
        if (payTypeCode == 1 || payTypeCode == 2) {
            if (ctFilterView != null) {
                ctFilterView.setVisibility(View.VISIBLE);
            }
        }
        if (isShowLoading) {
            orderCourse.showError(msg,
                    com.garrora.xes.app.resource.R.drawable.ic_common_server_error, getString(com.garrora.xes.app.resource.R.string.retry_again));
        } else {
            rvPayOrder.loadMoreComplete();
            rvPayOrder.setNoMore(true);
        }
    }

    /**
     * 删除已取消的订单
     */
    @Override
    public void pyCancleOrderSucc(int position) {
        // When the last order is removed the empty state comes from getWaitOrderError. It draws
        // the empty page only if isShowLoading is still true from the last request, and otherwise
        // it only ends load-more.
        confrimOrderAdapter.removeCancleOrder(position);
        if (confrimOrderAdapter.getItemCount() == 0) {
            getWaitOrderError();
        }
    }

    @Override
    public void getPaymentOrderSucc(int page, OrderBaseBean.OfficialAccountBean official
            , List<OrderRefundResult> orders) {
        // Paid, refund and detail responses all arrive here and share one renderer with the
        // cached-data path from initCourse.
        payOrRefundRend(page, official, orders);
    }

    private void payOrRefundRend(int page, OrderBaseBean.OfficialAccountBean official
            , List<OrderRefundResult> orders) {
        orderCourse.showContent();
        // An empty result with loading shown gets an empty state by type. Type 1 shows the filter
        // and a page with a button, to the VIP tab when goodsType is "8" and to the course list
        // otherwise. Type 3 shows a plain empty page. The remaining types show the filter and an
        // empty refund page. An empty result without loading only ends paging.
        if (orders == null || orders.size() == 0) {
            rvPayOrder.refreshComplete();
            if (isShowLoading) {
                delayHideLoadingDialog();
                boolean isVipOrder = "8".equals(goodsType);
                if (payTypeCode == 1) {
                    if (ctFilterView != null) {
                        ctFilterView.setVisibility(View.VISIBLE);
                    }
                    String text = isVipOrder ?
                            getString(R.string.no_pay_vip_order) : getString(R.string.no_pay_order);
                    String btnText = isVipOrder ?
                            getString(R.string.hk_to_choose_vip) : getString(R.string.hk_to_choose_class);
                    orderCourse.showError(text,
                            R.mipmap.base_empty_course_icon,
                            btnText,
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    MethodAgent.onViewClicked(v);
                                    MethodAgent.visualizedOnViewClicked(v);
                                    if (MethodAgent.trackSwitch) {
                                        return;
                                    }
                                    if (isVipOrder) {
                                        ARouter.getInstance()
                                                .build("/xes/app/SchemeManagerActivity")
                                                .withString("xes_url", "talxesapp://vip/selectedTab")
                                                .navigation(mContext);
                                    } else {
                                        ARouter.getInstance().build("/course/SubjectsActivity").navigation();
                                    }
                                }
                            });
                } else if (payTypeCode == 3) {
                    orderCourse.showEmpty(getString(R.string.not_has_order),
                            R.mipmap.base_empty_course_icon);
                } else {
                    if (ctFilterView != null) {
                        ctFilterView.setVisibility(View.VISIBLE);
                    }
                    String text = isVipOrder ?
                            getString(R.string.no_refurd_vip_order) : getString(R.string.no_refurd_order);
                    orderCourse.showEmpty(text,
                            R.mipmap.base_empty_course_icon);

                }
            } else {
                rvPayOrder.loadMoreComplete();
                rvPayOrder.setNoMore(true);
            }
            isFirstNoData = false;
        } else {
            // The header exists only for type 1 and is updated only with first-page data.
            if (officialAccountsHeaderView != null && page == 1) {
                officialAccountsHeaderView.setData(official);
            }
            // A load-more page is appended to the adapter. Otherwise the data replaces what is
            // shown.
            if (isLoadMore) {
                if (orders != null) {
                    orderAdapter.addAll(orders);
                    rvPayOrder.loadMoreComplete();
                } else {
                    rvPayOrder.setNoMore(true);
                }

            } else {
                rvPayOrder.refreshComplete();
                orderCourse.showContent();
                if (orders.size() > 0) {
                    orderAdapter.refreshData(orders);
                }
            }
            // The reward view mode is the same number as payTypeCode for each of the four types.
            switch (payTypeCode) {
                case 0:
                    orderAdapter.showRewardView(0);
                    break;
                case 1:
                    orderAdapter.showRewardView(1);
                    break;
                case 2:
                    orderAdapter.showRewardView(2);
                    break;
                case 3:
                    orderAdapter.showRewardView(3);
                    break;
            }
        }
    }

    /**
     * 待支付去支付
     */
    @Override
    public void payOrderSucc(CreateOrderResult createOrderResult, OrderRequestBean bean, ArrayList<String> list) {
        // The list comes from the register ids gathered in unpayShow. For VIP orders it is the
        // null passed there.
        if (waitIntent == 0) {
            IntentUtil.toCheckstand(mActivity, createOrderResult, ValueMap.PayFromWhere.WAIT_ORDER, list);
        } else {
            IntentUtil.toOrderConfirm(mActivity, createOrderResult, ValueMap.PayFromWhere.WAIT_ORDER, list);
        }

    }

    /**
     * 转班支付
     */
    @Override
    public void payTranserOrderSucc(TransfOrderResponseBean createOrderResult, OrderRequestBean bean, boolean isTransferRegistError, ArrayList<String> registIds) {
        // The register id stored by unpayShow is copied in before conversion, so createOrderBean
        // can carry it into registId. With waitIntent 0 the converted order goes to checkout as a
        // transfer order. Otherwise the transfer confirm page opens with the order number.
        createOrderResult.registerId = mTransferRegistId;
        if (waitIntent == 0) {
            CreateOrderResult orderResult = createOrderBean(createOrderResult);
            IntentUtil.toCheckstand(mActivity, orderResult, ValueMap.PayFromWhere.TRANSFER_ORDER, registIds);
        } else {
            ARouter.getInstance()
                    .build("/transf/TransferClassConfirmActivity")
                    .withString("orderNo", createOrderResult.orderNo)
                    .withBoolean("isFromUnpaid", true)
                    .navigation(getActivity());
        }
    }

    /**
     * Turns a transfer response into the CreateOrderResult shape the checkout page reads: order
     * fields, total price and one promotion group holding the target class.
     */
    public CreateOrderResult createOrderBean(TransfOrderResponseBean createOrderResult) {
        CreateOrderResult orderResult = new CreateOrderResult();
        orderResult.setOrderNo(createOrderResult.orderNo);
        orderResult.setOrderToken(createOrderResult.orderToken);
        orderResult.setOrderAddress(createOrderResult.orderAddress);
        orderResult.expireTime = createOrderResult.expireTime;
        // createTime takes the response's systemCurrentTimeMillis, while the response's createTime
        // goes to orderCreateTime.
        orderResult.createTime = createOrderResult.systemCurrentTimeMillis;
        orderResult.orderCreateTime = createOrderResult.createTime;
        CreateOrderResult.PriceInfoBean priceInfo = new CreateOrderResult.PriceInfoBean();
        try {
            // A sumPrice of "199.00" gives a last price of 199.0. An unparsable or null sum is
            // caught and leaves lastPrice at its default.
            double allMoney = Double.parseDouble(createOrderResult.sumPrice);
            priceInfo.setLastPrice(allMoney);
        } catch (Exception e) {
            e.printStackTrace();
        }

        orderResult.setPriceInfo(priceInfo);
        List<CreateOrderResult.PromotGroupsBean> promotGroups = new ArrayList<>();
        List<CreateOrderResult.PromotGroupsBean.ClassesBean> classes = new ArrayList<>();
        CreateOrderResult.PromotGroupsBean promotGroupsBean = new CreateOrderResult.PromotGroupsBean();
        // The classes list is attached before the class bean is added. Because the group holds the
        // same list object, the later add still shows up in the group.
        promotGroupsBean.setClasses(classes);
        CreateOrderResult.PromotGroupsBean.ClassesBean classesBean = new CreateOrderResult.PromotGroupsBean.ClassesBean();
        OriginOrderBean targetClazz = createOrderResult.targetClazz;
        try {
            // A non-numeric class type is caught and leaves the class type at its default.
            // targetClazz must be non-null, because the lines below read it outside the try.
            classesBean.setClassType(Integer.parseInt(targetClazz.xesclassType));
        } catch (Exception e) {
            e.printStackTrace();
        }

        classesBean.setClassId(targetClazz.classId);
        classesBean.setClassName(targetClazz.xesclassName);
        classes.add(classesBean);

        promotGroups.add(promotGroupsBean);
        orderResult.setPromotGroups(promotGroups);
        //添加转班退费的registId
        orderResult.registId = createOrderResult.registerId;
        return orderResult;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        // These lifecycle overrides only forward the event to MethodAgent after the platform call.
        MethodAgent.onFragmentHiddenChanged(this, hidden);
    }

    @Override
    public void onPause() {
        super.onPause();

        MethodAgent.onFragmentPause(this);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        MethodAgent.setFragmentUserVisibleHint(this, isVisibleToUser);
    }

    @Subscribe
    public void deleteOrderEmpty(OrderEmptyOtto otto) {
        // Shows the empty wait-pay page whatever list this fragment shows, and leaves the adapter
        // contents untouched.
        orderCourse.showError(getString(R.string.no_wait_pay_order),
                R.mipmap.base_empty_course_icon,
                getString(R.string.hk_to_choose_class),
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MethodAgent.onViewClicked(v);
                        MethodAgent.visualizedOnViewClicked(v);
                        if (MethodAgent.trackSwitch) {
                            return;
                        }
                        ARouter.getInstance().build("/course/SubjectsActivity").navigation();
                    }
                });
    }

    @Subscribe
    public void refreshList(RefreshWaitOrderOtto otto) {
        // Reloads the wait-pay list from page 1 without going through getListData. No loading
        // state is shown and isShowLoading keeps its earlier value.
        isLoadMore = false;
        currentPage = 1;
        mPresenter.getOrderList(currentPage, 0);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Unregisters so EventBus no longer delivers events to this fragment after it is
        // destroyed.
        EventBus.getDefault().unregister(this);

        if (orderAdapter != null) {
            orderAdapter.onDestroy();
        }
    }

    /**
     * Always reloads the paid list (type 1) from page 1, as getListData asks for it.
     */
    @Subscribe
    public void refreshList(FreshRefundOtto otto) {
        // The reset makes the response replace the list. isShowLoading keeps its value from the
        // previous request, which decides how an empty result is drawn.
        isLoadMore = false;
        currentPage = 1;
        requestPaidOrders(currentPage);
    }

    /** Requests a page of the paid list (type 1) with the filter bar's current choices. */
    private void requestPaidOrders(int page) {
        if (orderPayFilterPresenter == null) {
            mPresenter.getFinishOrRefundOrder(page, 1, "", null, null, goodsType);
        } else {
            // goodsType is updated so payOrRefundRend can choose the VIP texts. With goods type
            // "8" the subject and term ids are sent as null, and any other type sends the current
            // selections.
            String selectGoodsTypeId = orderPayFilterPresenter.getSelectGoodsTypeId();
            goodsType = selectGoodsTypeId;
            // 会员不带科目和年级筛选
            String selectSubjectId = "8".equals(selectGoodsTypeId) ? null : orderPayFilterPresenter.getSelectSubjectId();
            String selectGradeTermId = "8".equals(selectGoodsTypeId) ? null : orderPayFilterPresenter.getSelectTermId();
            mPresenter.getFinishOrRefundOrder(page, 1, "", selectSubjectId, selectGradeTermId, selectGoodsTypeId);
        }
    }

    /**
     * These getters give OrderPayFilterPresenter the filter views found in initEventAndData.
     * Before that method runs they return null.
     */
    @Override
    public View getRootView() {
        return ctFilterView;
    }

    @Override
    public View getSubjectFilterItemView() {
        return llSubjectFilterView;
    }

    @Override
    public View getTermFilterItemView() {
        return llTermFilterView;
    }

    @Override
    public TextView getSubjectTvView() {
        return tvSubject;
    }

    @Override
    public ImageView getSubjectIvView() {
        return ivSubject;
    }

    @Override
    public TextView getTermTvView() {
        return tvTerm;
    }

    @Override
    public ImageView getTermIvView() {
        return ivTerm;
    }

    @Override
    public View getGoodsTypeFilterItemView() {
        return llGoodsTypeFilterView;
    }

    @Override
    public TextView getGoodsTypeTvView() {
        return tvGoodsType;
    }

    @Override
    public ImageView getGoodsTypeIvView() {
        return ivGoodsType;
    }

    @Override
    public void onRequestSourceData(PaidClassFilterModel paidClassFilterModel) {
        // Both forwards do nothing for types 0 and 3, where no filter presenter exists.
        if (orderPayFilterPresenter != null) {
            orderPayFilterPresenter.setSourceData(paidClassFilterModel);
        }
    }

    @Override
    public void dataListEmpty() {
        if (orderPayFilterPresenter != null) {
            orderPayFilterPresenter.dataListEmpty();
        }
    }

    private void dealFilterView() {
        /**
         * 筛选条件单独处理
         */
        orderPayFilterPresenter = new OrderPayFilterPresenter(mContext, this, mPresenter, new FilterImpl() {

            /**
             * 科目被点击
             */
            @Override
            public void classClick(ClassSubjectModel classSubjectModel) {
                super.classClick(classSubjectModel);
                if (orderPayFilterPresenter != null) {
                    if (classSubjectModel != null) {
                        // The UI is updated before the repeat check. A "null" or empty subject id
                        // counts as no subject. Clicking subject "3" again while no term is
                        // selected returns without reloading. A new subject clears the term and
                        // reloads.
                        orderPayFilterPresenter.setSubjectSelect(classSubjectModel);
                        if ("null".equals(classSubjectModel.subjectId) || TextUtils.isEmpty(classSubjectModel.subjectId)) {
                            classSubjectModel = null;
                        }
                        if ((orderPayFilterPresenter.getSelectSubjectModel() != null)
                                && (orderPayFilterPresenter.getSelectSubjectModel().subjectId != null)
                                && (classSubjectModel != null) && orderPayFilterPresenter.getSelectSubjectModel().subjectId.equals(classSubjectModel.subjectId)
                                && (orderPayFilterPresenter.getSelectProductTypeModel() == null)) {
                            // 科目重复
                            return;
                        }
                        orderPayFilterPresenter.setSelectSubjectModel(classSubjectModel);
                        orderPayFilterPresenter.setSelectProductTypeModel(null);
                        orderPayFilterPresenter.setTermSelect(new ClassProductTypeModel());
                        // 科目变化时 年级为全部
                        orderCourseDoRetry();
                        rvPayOrder.scrollToPosition(0);
                    }
                }
            }

            /**
             * 年级被点击
             */
            @Override
            public void typeClick(ClassProductTypeModel classProductTypeModel) {
                super.typeClick(classProductTypeModel);
                if (orderPayFilterPresenter != null) {
                    if (classProductTypeModel != null) {
                        // The term UI is updated first. A "null" or empty product type counts as
                        // no term, and picking the same term again returns without a reload.
                        orderPayFilterPresenter.setTermSelect(classProductTypeModel);
                        if ("null".equals(classProductTypeModel.productType) || TextUtils.isEmpty(classProductTypeModel.productType)) {
                            classProductTypeModel = null;
                        }
                        if ((orderPayFilterPresenter.getSelectProductTypeModel() != null)
                                && (orderPayFilterPresenter.getSelectProductTypeModel().productType != null)
                                && (classProductTypeModel != null) && orderPayFilterPresenter.getSelectProductTypeModel().productType.equals(classProductTypeModel.productType)) {
                            // 年级重复
                            return;
                        }
                        orderPayFilterPresenter.setSelectProductTypeModel(classProductTypeModel);
                        orderCourseDoRetry();
                        rvPayOrder.scrollToPosition(0);
                    }
                }
            }

            @Override
            public void unFinishedTask(boolean isSelect) {
                super.unFinishedTask(isSelect);
            }

            @Override
            public void haveFinishedCourse() {
                super.haveFinishedCourse();
            }

            @Override
            public void onRequestSourceData(ClassFilterModel sourceData) {
                super.onRequestSourceData(sourceData);
                // Passes the filter source data to the presenter only when it exists.
                if (orderPayFilterPresenter != null)
                    orderPayFilterPresenter.setSourceData(sourceData);
            }

            @Override
            public void onClickSubjectOrType() {
                super.onClickSubjectOrType();
            }

            /**
             * 商品类型点击
             */
            @Override
            public void goodsTypeClick(GoodsTypeModel goods) {
                super.goodsTypeClick(goods);
                if (orderPayFilterPresenter != null) {
                    if (goods != null) {
                        orderPayFilterPresenter.setGoodsTypeSelect(goods);
                        // On the paid list, goods type "8" hides and resets the subject and term
                        // filters, and any other type shows them again. This runs before the
                        // repeat check, so the visibility follows each click.
                        if (1 == payTypeCode) {
                            if ("8".equals(goods.id)) {// 会员直接不显示年级和科目筛选词条
                                llSubjectFilterView.setVisibility(View.GONE);
                                llTermFilterView.setVisibility(View.GONE);
                                orderPayFilterPresenter.resetSubjectAndTermData();
                            } else { // 课程还是显示 需要恢复
                                llSubjectFilterView.setVisibility(View.VISIBLE);
                                llTermFilterView.setVisibility(View.VISIBLE);
                            }
                        }
                        // The same goods type clicked again returns without reloading. A new type
                        // is stored, and the list restarts from page 1 at the top.
                        if ((orderPayFilterPresenter.getSelectGoodsTypeModel() != null)
                                && (orderPayFilterPresenter.getSelectGoodsTypeModel().id != null)
                                && (goods != null) && orderPayFilterPresenter.getSelectGoodsTypeModel().id.equals(goods.id)) {
                            // 商品类型重复
                            return;
                        }
                        orderPayFilterPresenter.setSelectGoodsTypeModel(goods);
                        orderCourseDoRetry();
                        rvPayOrder.scrollToPosition(0);
                    }
                }
            }
        });
    }
}
