/*
 * Drives the order confirmation and pending-payment screen for an order passed in the launching
 * intent: it lists the goods, lets the user choose coupons per item and a delivery address, and
 * submits the order on the way to the checkout. Two shapes of order are handled, VIP orders built
 * from createOrderResult.cardInfos and ordinary orders built from promotion groups of classes, and
 * fromWhereType switches between the confirm-order and wait-order modes. Coupon choices go out
 * through goCouponPage with request code 17, come back in onActivityResult, are stored in
 * mSelectCouponEveryClass and written onto the item by calculateCouponPrice, and then createOrder
 * or immediatePaycreateOrder asks the server to reprice. createOrderSucc swaps in the new order,
 * carries local fields across and renders again. The pay button runs checkHasNotUseCoupon,
 * clickGotoPayButton, contractCheck and signedContract, then a save method whose success callback
 * reaches toCheckstand.
 */
package com.garrora.xes.business.purchase.mvp.order.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.jakewharton.rxbinding2.view.RxView;
import com.garrora.xes.app.common.ktx.entity.AddressSelectResult;
import com.garrora.xes.app.common.ktx.entity.Coupon;
import com.garrora.xes.app.common.ktx.entity.CouponBean;
import com.garrora.xes.app.common.ktx.entity.OrderCouponRequestBean;
import com.garrora.xes.app.common.ktx.entity.OtherGoodBean;
import com.garrora.xes.app.common.ktx.entity.event.ReplayClassSelectBean;
import com.garrora.xes.app.common.ktx.utils.SignUpPayBusinessTrack;
import com.garrora.xes.app.common.utils.DateUtil;
import com.garrora.xes.app.common.utils.ListUtils;
import com.garrora.xes.app.common.utils.LogUtil;
import com.garrora.xes.app.common.utils.PreferenceUtil;
import com.garrora.xes.app.common.utils.PriceUtils;
import com.garrora.xes.app.common.utils.ScreenUtil;
import com.garrora.xes.app.common.utils.ecryption.RSA;
import com.garrora.xes.app.common.utils.toast.ToastUtil;
import com.garrora.xes.app.netbusiness.model.BaseResponse;
import com.garrora.xes.app.netbusiness.utils.NetUtil;
import com.garrora.xes.app.resource.base.BaseMvpActivity;
import com.garrora.xes.app.resource.dialog.CommonDialog;
import com.garrora.xes.app.resource.statusbar.StatusBarCompat;
import com.garrora.xes.app.trackersdk.TrackAgent;
import com.garrora.xes.app.trackersdk.collecter.inter.ICidTracker;
import com.garrora.xes.business.purchase.R;
import com.garrora.xes.business.purchase.constant.ValueMap;
import com.garrora.xes.business.purchase.event.RefreshWaitOrderOtto;
import com.garrora.xes.business.purchase.mvp.order.adapter.ComfirmOrderItemAdapter;
import com.garrora.xes.business.purchase.mvp.order.adapter.ConfrimOrderAdapter;
import com.garrora.xes.business.purchase.mvp.order.dialog.PaymentDesDialog;
import com.garrora.xes.business.purchase.mvp.order.dialog.SignContactDialog;
import com.garrora.xes.business.purchase.mvp.order.helper.ImmediatePayHelper;
import com.garrora.xes.business.purchase.mvp.order.helper.ScholarshipHelper;
import com.garrora.xes.business.purchase.mvp.order.model.CardInfoBean;
import com.garrora.xes.business.purchase.mvp.order.model.CreateOrderRequest;
import com.garrora.xes.business.purchase.mvp.order.model.CreateOrderResult;
import com.garrora.xes.business.purchase.mvp.order.model.ExChangeCodeResp;
import com.garrora.xes.business.purchase.mvp.order.model.NewSaveOrderBean;
import com.garrora.xes.business.purchase.mvp.order.model.OrderPayStay;
import com.garrora.xes.business.purchase.mvp.order.model.OrderSelectCouponBean;
import com.garrora.xes.business.purchase.mvp.order.model.OrderSelectCouponRequestBean;
import com.garrora.xes.business.purchase.mvp.order.model.SaveOrderBean;
import com.garrora.xes.business.purchase.mvp.order.model.SaveOrderRequest;
import com.garrora.xes.business.purchase.mvp.order.model.SaveOrderResult;
import com.garrora.xes.business.purchase.mvp.order.model.ScholarshipResponseBean;
import com.garrora.xes.business.purchase.mvp.order.presenter.PYComfirmOrderContract;
import com.garrora.xes.business.purchase.mvp.order.presenter.PYComfirmOrderPresenter;
import com.garrora.xes.business.purchase.mvp.purchasegroup.model.PurchaseOrderBean;
import com.garrora.xes.business.purchase.mvp.purchasegroup.model.SubmitOrderBean;
import com.garrora.xes.business.purchase.mvp.tuifei.model.Stages;
import com.garrora.xes.business.purchase.mvvm.cart.entity.CartOrderListItemBean;
import com.garrora.xes.business.purchase.utils.GsonUtils;
import com.garrora.xes.business.purchase.utils.IntentUtil;
import com.garrora.xes.business.purchase.utils.InternationalizeUtils;
import com.garrora.xes.business.purchase.utils.SpannableStringUtil;
import com.garrora.xes.business.purchase.utils.TrackUtil;
import com.garrora.xes.xeslogin.baseadapter.CommonAdapter;
import com.garrora.xes.xeslogin.baseadapter.base.ViewHolder;
import com.elbevio.basedatasupport.asm.MethodAgent;
import com.elbevio.business.constant.OrderCouponConstant;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PYComfirmOrderActivity extends BaseMvpActivity<PYComfirmOrderPresenter> implements PYComfirmOrderContract.View, ICidTracker {
    LinearLayout rlConfirmList;
    RecyclerView xesPyComfirmOrder;
    ConstraintLayout llRecevierAddress;
    RelativeLayout llNoRecevierAddress;
    TextView xesRecevierName;
    RecyclerView rvPayMoneyDetial;
    ConstraintLayout llPayMoneyDetial;
    TextView tvAllPay;
    RelativeLayout rlGoToPay;
    TextView tvRefundInfo;
    TextView tvOrderKindReminder;
    TextView tvTotalMoney;
    TextView xesRecevierPhone;
    TextView xesRecevierAddress;
    TextView tvGoToPay;
    TextView tvPaymentDetial;
    TextView xes_recevier_area;
    TextView tv_adress_name;
    RelativeLayout rlReceiveAddress;
    NestedScrollView scrollView;
    TextView tvPayWaitTime;
    TextView tvTitle;
    ImageView btnPayDetailBack;
    RelativeLayout rlPayDetailTitle;
    LinearLayout llPayOrderTime;
    ImageView ivPayDetailBg;
    View vPayDetailLine;
    ImageView mIvAddressArrow;//跳转到选择地址页的箭头
    /**
     * 学生地址
     */
    private AddressSelectResult addressSelectResult;
    /**
     * The current order snapshot. createOrderSucc replaces it; calculateCouponPrice,
     * getConfirmOrderSelectCouponListSucc, onSaveOrderSucc and toCheckstand change it in place, so
     * every request builder reads the latest coupons and prices from it.
     */
    private CreateOrderResult createOrderResult;
    /**
     * Keyed by register id. It is read only for classes of goods type "16", to copy curriculum
     * count, rule type, venue, teacher, time type name and times into requests and onto refreshed
     * classes.
     */
    private HashMap<String, CartOrderListItemBean.Intentions> registIdIntentionsMap;
    /**
     * 客户端从哪个页面打开;
     */
    private String fromWhereType = "";
    /**
     * initEventAndData creates exactly one of these two adapters, chosen by isVipOrder, and the
     * other stays null; VIP code paths use comfirmOrderItemAdapter and all others use
     * confrimOrderAdapter.
     */
    private ConfrimOrderAdapter confrimOrderAdapter;
    private ComfirmOrderItemAdapter comfirmOrderItemAdapter;
    /**
     * Set to true when the order needs no mailing, when its stored address is usable, or when
     * reveiveAddressData delivers a choice. clickGotoPayButton refuses to continue while it is
     * false, unless every class has goods type "16".
     */
    private boolean hasAddress;
    /**
     * Filled by initData from the priceInfo last price and used to build the bold total label.
     */
    private double totalPrice;
    // 1V1状态显示
    ImageView img1v1qtState;
    /**
     * Once a coupon page reports isCouponOperated as true, onActivityResult turns this off and
     * nothing in the activity turns it back on. It is sent as autoSelectCoupon 1 or 0 in both
     * create and save requests.
     */
    private boolean autoSelectCoupon1v1 = true;//1v1是否自动选择优惠券，默认true 自动选择优惠券
    /**
     * Read from the intent and, when non-empty, appended after the class coupons in the
     * immediate-pay save request.
     */
    private String couponCode = "";
    /**
     * Set by refreshOrder when an EventBus event arrives, and consumed once in onResume, which
     * clears it before calling createOrder.
     */
    private boolean isRefresh;
    // 优惠券Bean，在选择结束之后进行赋值
    private CouponBean couponBean;
    /**
     * Used as the accumulator of getClassRegistId, which rebuilds it on each call that finds
     * promotion groups.
     */
    private String classId = "";
    private String couponClassId = "";
    /**
     * Keeps the signed-contract picture id after the web contract page returns, so later pay taps
     * pass it straight to signedContract without opening the signing dialog again.
     */
    private String sigPicId;
    /**
     * Coupon choices per item, each holding its own list. Ordinary orders store them under the
     * class id returned by the coupon page and VIP orders under the goods id; readers also try the
     * "classId_registerId" form.
     */
    private final HashMap<String, CouponBean> mSelectCouponEveryClass = new HashMap<>();
    /**
     * Records, for each key of mSelectCouponEveryClass, the value of OrderCouponConstant's
     * controlByUser flag at the time the coupon page returned; goCouponPage puts it back into that
     * global flag before opening the page again.
     */
    private final HashMap<String, Boolean> mClassCouponIsControlByUser = new HashMap<>();
    /**
     * A single instance reused by both getOrderCouponRequestBean overloads; each call overwrites
     * only the fields it sets, so the others keep the values from the previous opening.
     */
    private OrderCouponRequestBean orderCouponRequestBean;
    /**
     * Both positions are written before a coupon page opens and read by calculateCouponPrice after
     * it returns, to find the item that receives the chosen coupons.
     */
    private int mClassPosition;//点击item时item的位置
    private int mPromotGroupPostion;//点击的item的包括位置
    /**
     * From the "isImmediatePay" extra; it picks the immediate-pay create and save paths over the
     * regular ones.
     */
    private boolean mIsImmediatePay = false;//是否是立即付款
    /**
     * Comes from the order's stored address in initData or is built by reveiveAddressData. It is
     * serialized for the address page and used when no new address has been selected.
     */
    private CreateOrderResult.OrderAddressBean orderAddress;
    /**
     * Tracking parameters shared by the page-view event in onCreate and the pay-button click
     * event; the same keys are filled again before each click event.
     */
    private final HashMap<String, String> buryMap = new HashMap<>();
    /**
     * Assigned only by the VIP branch of getConfirmOrderSelectCoupon.
     * getOrderCouponRequestBean(CardInfoBean) and changeForGoodList dereference it, so that method
     * has to run before a card's coupon page opens; initEventAndData calls it at its end.
     */
    private OrderSelectCouponRequestBean selectCouponRequestBean;
    /**
     * Passed unchanged to IntentUtil.toCheckstand in both checkout paths.
     */
    private ArrayList<String> registerIds = null;
    private String businssBelong = "";//用户身份
    /**
     * The countdown subscription started by timerTask; cancelTimer disposes it and sets it back to
     * null.
     */
    private Disposable waitListObservable;
    /**
     * Stays null until orderPayStaySucc delivers the retention dialog configuration;
     * showPayStayDialog checks for null first.
     */
    private OrderPayStay orderPayStay;
    /**
     * Set from the intent only when the extra is an ArrayList; each class is looked up in it to
     * attach a voucher id and stock ids to create and save requests.
     */
    private ArrayList<ScholarshipResponseBean> selectScholarshipList;

    // 立即支付保存订单的回调：成功进入收银台，失败弹出错误提示
    private final ImmediatePayHelper.DefaultImmediatePayCallBack immediatePayCallback = new ImmediatePayHelper.DefaultImmediatePayCallBack() {
        @Override
        public void showLoadingDialog() {
            PYComfirmOrderActivity.this.showLoadingDialog();
        }

        @Override
        public void hideLoadingDialog() {
            PYComfirmOrderActivity.this.hideLoadingDialog();
        }

        @Override
        public void toCheckStandActivityOrShowError(PurchaseOrderBean purchaseOrderBean, String msg) {
            if (purchaseOrderBean != null) {
                PYComfirmOrderActivity.this.immediatePaySaveOrderSucc(purchaseOrderBean);
            } else if (msg != null) {
                PYComfirmOrderActivity.this.showErrorDialog(msg, "");
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        if (getIntent() != null) {
            fromWhereType = getIntent().getStringExtra("fromWhereType");
            // A missing extra becomes an empty string, so the many fromWhereType.equals(...) calls
            // later never run on null.
            fromWhereType = TextUtils.isEmpty(fromWhereType) ? "" : fromWhereType;
            businssBelong = getIntent().getStringExtra("businessBelong");
        }
        // The extra tracking fields are added only when a uid is stored, while the view event
        // itself is sent in every case.
        if (PreferenceUtil.getStr("uid") != null) {
            buryMap.put("uid", PreferenceUtil.getStr("uid"));
            buryMap.put("businessbelong", businssBelong);
            buryMap.put("app_page_id", fromWhereType);
        }
        TrackUtil.track("view_L283sYJ9", "view", buryMap);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected PYComfirmOrderPresenter initInject() {
        return new PYComfirmOrderPresenter(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_py_comfirm_order;
    }

    @Override
    protected void initEventAndData() {
        setToolbarLineVisibly(View.GONE);

        scrollView = findViewById(R.id.sv_sheet);
        xesPyComfirmOrder = findViewById(R.id.xes_py_comfirm_order);
        xesRecevierName = findViewById(R.id.xes_recevier_name);
        xesRecevierPhone = findViewById(R.id.xes_recevier_phone);
        xesRecevierAddress = findViewById(R.id.xes_recevier_address);
        rlReceiveAddress = findViewById(R.id.rl_receive_address);
        llRecevierAddress = findViewById(R.id.ll_recevier_address);
        llNoRecevierAddress = findViewById(R.id.rl_no_receive_address);
        rvPayMoneyDetial = findViewById(R.id.rv_pay_money_detial);
        llPayMoneyDetial = findViewById(R.id.ll_pay_money_detial);
        tvAllPay = findViewById(R.id.tv_all_pay);
        rlGoToPay = findViewById(R.id.rl_go_to_pay);
        tvGoToPay = findViewById(R.id.tv_go_to_pay);
        tvTotalMoney = findViewById(R.id.tv_total_money);
        tvPaymentDetial = findViewById(R.id.tv_pay_money_detial);
        xes_recevier_area = findViewById(R.id.xes_recevier_area);
        tv_adress_name = findViewById(R.id.tv_adress_name);
        rlConfirmList = findViewById(R.id.rlConfirmList);
        rlPayDetailTitle = findViewById(R.id.rlPayDetailTitle);
        btnPayDetailBack = findViewById(R.id.btnPayDetailBack);
        llPayOrderTime = findViewById(R.id.llPayOrderTime);
        ivPayDetailBg = findViewById(R.id.ivPayDetailBg);
        tvPayWaitTime = findViewById(R.id.tvPayWaitTime);
        vPayDetailLine = findViewById(R.id.vPayDetailLine);
        tvRefundInfo = findViewById(R.id.tv_refund_info);
        mIvAddressArrow = findViewById(R.id.btn_arrow);
        tvTitle = findViewById(R.id.tvTitle);
        tvOrderKindReminder = findViewById(R.id.tv_order_kind_reminder);
        img1v1qtState = findViewById(R.id.img_1v1_qt_state);

        // Needed so refreshOrder and reveiveAddressData receive events; onDestroy unregisters.
        EventBus.getDefault().register(this);

        isRefresh = false;
        //这个是选择优惠券的预留参数
        couponBean = new CouponBean();

        // 获取订单数据，优先取序列化对象，没有再解析json字符串
        if ((createOrderResult = (CreateOrderResult) getIntent().getSerializableExtra("bean")) == null) {
            String orderString = getIntent().getStringExtra("beanStr");
            if (!TextUtils.isEmpty(orderString)) {
                createOrderResult = GsonUtils.gson.fromJson(orderString, CreateOrderResult.class);
            }
        }
        // The intent stores a HashMap of intentions keyed by register id; the cast is unchecked
        // and a missing extra leaves the field null, which every reader tests for.
        registIdIntentionsMap = (HashMap<String, CartOrderListItemBean.Intentions>) getIntent().getSerializableExtra("regIdIntentionsMap");
        mIsImmediatePay = getIntent().getBooleanExtra("isImmediatePay", false);
        registerIds = getIntent().getStringArrayListExtra("registerIds");
        couponCode = getIntent().getStringExtra("couponCode");
        Serializable object = getIntent().getSerializableExtra("selectScholarshipList");
        // The instanceof test keeps a missing or differently typed extra from throwing a
        // ClassCastException; in that case selectScholarshipList stays null.
        if (object instanceof ArrayList) {
            selectScholarshipList = (ArrayList<ScholarshipResponseBean>) object;
        }

        // Page-start tracking carries the order number only when the order and its number exist.
        if (createOrderResult != null && createOrderResult.getOrderNo() != null) {
            Map<String, Object> map = new HashMap<>();
            map.put("order_No", createOrderResult.getOrderNo());
            TrackAgent.getInstance().trackPageStartWithExtraData(this, map);
        }

        // Only orderTag 1 shows the img1v1qtState image; any other tag or a missing order hides
        // it.
        if (createOrderResult != null && createOrderResult.getOrderTag() == 1) {
            img1v1qtState.setVisibility(View.VISIBLE);
        } else {
            img1v1qtState.setVisibility(View.GONE);
        }
        xesPyComfirmOrder.setLayoutManager(new LinearLayoutManager(this));
        boolean isVipOrder = createOrderResult.isVipOrder();
        if (isVipOrder) {
            xesPyComfirmOrder.setNestedScrollingEnabled(false);
            // The click callback stores the card index before goCouponPage, because
            // calculateCouponPrice reads mClassPosition when the coupon page answers.
            comfirmOrderItemAdapter = new ComfirmOrderItemAdapter(mContext, fromWhereType, createOrderResult.cardInfos, false, (classPosition) -> {
                mClassPosition = classPosition;
                goCouponPage(classPosition);
            });
            xesPyComfirmOrder.setAdapter(comfirmOrderItemAdapter);
        } else {
            boolean isVirtualProduct;
            if (createOrderResult == null) {
                isVirtualProduct = false;
            } else {
                isVirtualProduct = createOrderResult.isVirtualProduct();
            }
            // Both indices are stored before goCouponPage for the same reason:
            // calculateCouponPrice uses them to reach the class that receives the coupons.
            confrimOrderAdapter = new ConfrimOrderAdapter(mContext, getLifecycle(), SystemClock.uptimeMillis(), fromWhereType, isVirtualProduct, (promotGroupPostion, classesPosition) -> {
                mPromotGroupPostion = promotGroupPostion;
                mClassPosition = classesPosition;
                goCouponPage(promotGroupPostion, classesPosition);
            });
            xesPyComfirmOrder.setAdapter(confrimOrderAdapter);
        }
        initData();

        SignUpPayBusinessTrack.setEventType("1");
        // Confirm-order mode hides the pending-payment header, time strip and background, and
        // labels the button as order submission.
        if (fromWhereType.equals(ValueMap.PayFromWhere.CONFIRM_ORDER)) {
            rlPayDetailTitle.setVisibility(View.GONE);
            llPayOrderTime.setVisibility(View.GONE);
            ivPayDetailBg.setVisibility(View.GONE);
            tvGoToPay.setText(getString(R.string.submit_order));
            setTitle(getString(R.string.comfirm_order));
        } else if (fromWhereType.equals(ValueMap.PayFromWhere.WAIT_ORDER)) {
            // The header grows by the status bar height and is padded by the same amount, and the
            // time strip's top margin is set to the new height. Example: a 132 px header with a 72
            // px status bar becomes 204 px tall and the strip starts 204 px down.
            rlPayDetailTitle.getLayoutParams().height += StatusBarCompat.getStatusBarHeight(this);
            rlPayDetailTitle.setPadding(0, StatusBarCompat.getStatusBarHeight(this), 0, 0);
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) llPayOrderTime.getLayoutParams();
            params.topMargin = rlPayDetailTitle.getLayoutParams().height;
            setFullScreen(true);
            tvAllPay.setVisibility(View.GONE);
            tvTotalMoney.setVisibility(View.GONE);
            mIvAddressArrow.setVisibility(View.GONE);
            rlPayDetailTitle.setVisibility(View.VISIBLE);
            llPayOrderTime.setVisibility(View.VISIBLE);
            ivPayDetailBg.setVisibility(View.VISIBLE);

            setHasToolBar(false);
            initScrollListener();
            if (isVipOrder) {
                tvPayWaitTime.setText(R.string.vip_wait_pay_tips);
            }
            // payStatus 2 changes the header title to the purchase_partial_pay string;
            // setPayBtnEnable makes the same test for the button text.
            if (createOrderResult.getPayStatus() == 2) {
                tvTitle.setText(R.string.purchase_partial_pay);
            }

            setPayBtnEnable(createOrderResult);
        }

        // The retention dialog configuration is requested only for ordinary orders, with the
        // comma-joined class ids; VIP orders therefore reach showPayStayDialog with orderPayStay
        // null and simply go back.
        if (!isVipOrder) {
            HashMap<String, String> payStayMap = new HashMap<>();
            payStayMap.put("classIds", getClassId());

            mPresenter.orderPayStay(payStayMap);
        }
        String reminder = getString(R.string.purchse_order_kind_reminder);
        SpannableString sbStr = new SpannableString(reminder);
        ForegroundColorSpan colorSpan1 = new ForegroundColorSpan(mContext.getColor(R.color.COLOR_F87420));
        ForegroundColorSpan colorSpan2 = new ForegroundColorSpan(mContext.getColor(R.color.COLOR_969CA3));
        // The first five characters are coloured orange and the rest grey, so the reminder string
        // needs at least five characters or setSpan throws IndexOutOfBoundsException.
        sbStr.setSpan(colorSpan1, 0, 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        sbStr.setSpan(colorSpan2, 5, reminder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvOrderKindReminder.setText(sbStr);

        getConfirmOrderSelectCoupon(createOrderResult);
    }

    private void getConfirmOrderSelectCoupon(CreateOrderResult createOrderResult) {
        // Builds the request for the coupon button state of each item, including the coupons
        // chosen so far. The answer arrives in getConfirmOrderSelectCouponListSucc, which puts the
        // buttons onto the items.
        OrderSelectCouponRequestBean orderSelectCouponRequestBean = new OrderSelectCouponRequestBean();
        if (createOrderResult.isVipOrder()) {
            List<OrderSelectCouponRequestBean.GoodsListBean> goodsListBeans = new ArrayList<>();
            if (!ListUtils.isEmpty(createOrderResult.cardInfos)) {
                for (int i = 0; i < createOrderResult.cardInfos.size(); i++) {
                    CardInfoBean cardInfoBean = createOrderResult.cardInfos.get(i);
                    OrderSelectCouponRequestBean.GoodsListBean goodsListBean = new OrderSelectCouponRequestBean.GoodsListBean();
                    goodsListBean.goodsId = cardInfoBean.goodsId;
                    goodsListBean.goodsType = cardInfoBean.goodsType;
                    // For VIP cards a saved choice is looked up by goods id; without one the card
                    // is sent with an empty coupon list.
                    if (mSelectCouponEveryClass.get(cardInfoBean.goodsId) != null && mSelectCouponEveryClass.get(cardInfoBean.goodsId).getSelecetedCoupon() != null) {
                        goodsListBean.coupons = changeForCoupon(mSelectCouponEveryClass.get(cardInfoBean.goodsId).getSelecetedCoupon());
                    } else {
                        goodsListBean.coupons = new ArrayList<>();
                    }
                    goodsListBeans.add(goodsListBean);
                }
            }
            orderSelectCouponRequestBean.pageSource = createOrderResult.getGoodsType();
            orderSelectCouponRequestBean.goodsList = goodsListBeans;
            // Saved for the card coupon page: getOrderCouponRequestBean(CardInfoBean) copies its
            // pageSource and goods list from here.
            selectCouponRequestBean = orderSelectCouponRequestBean;
        } else {
            List<OrderSelectCouponRequestBean.ClassInfoListBean> classInfoListBeans = new ArrayList<>();
            if (createOrderResult.getPromotGroups() != null && createOrderResult.getPromotGroups().size() > 0) {
                for (int i = 0; i < createOrderResult.getPromotGroups().size(); i++) {
                    if (createOrderResult.getPromotGroups().get(i).getClasses() != null && createOrderResult.getPromotGroups().get(i).getClasses().size() > 0) {
                        for (int k = 0; k < createOrderResult.getPromotGroups().get(i).getClasses().size(); k++) {
                            CreateOrderResult.PromotGroupsBean.ClassesBean classesBean = createOrderResult.getPromotGroups().get(i).getClasses().get(k);
                            OrderSelectCouponRequestBean.ClassInfoListBean classInfoListBean = new OrderSelectCouponRequestBean.ClassInfoListBean();
                            classInfoListBean.classId = classesBean.getClassId();
                            classInfoListBean.stages = classesBean.getStages();
                            // A saved choice is looked up first by class id and then by
                            // "classId_registerId", the key form used for goods type "16" classes.
                            if (mSelectCouponEveryClass.get(classesBean.getClassId()) != null && mSelectCouponEveryClass.get(classesBean.getClassId()).getSelecetedCoupon() != null) {
                                classInfoListBean.coupons = changeForCoupon(mSelectCouponEveryClass.get(classesBean.getClassId()).getSelecetedCoupon());
                            } else if (mSelectCouponEveryClass.get(classesBean.getClassId() + "_" + classesBean.getRegisterId()) != null && mSelectCouponEveryClass.get(classesBean.getClassId() + "_" + classesBean.getRegisterId()).getSelecetedCoupon() != null) {
                                classInfoListBean.coupons = changeForCoupon(mSelectCouponEveryClass.get(classesBean.getClassId() + "_" + classesBean.getRegisterId()).getSelecetedCoupon());
                            } else {
                                classInfoListBean.coupons = new ArrayList<>();
                            }
                            classInfoListBean.registId = classesBean.getRegisterId();
                            classInfoListBean.goodsType = classesBean.goodsType;
                            // Each stage is turned into a stage number plus curriculum ranges, in
                            // the same order as the class's stages.
                            List<OrderCouponRequestBean.SelectStage> newSelectStageList = new ArrayList<>();
                            for (Stages stages : classesBean.getStages()) {
                                OrderCouponRequestBean.SelectStage selectStage = new OrderCouponRequestBean.SelectStage();
                                selectStage.stageNum = stages.stagesNum;
                                selectStage.curriculumRanges = stages.curriculumRanges;
                                newSelectStageList.add(selectStage);
                            }
                            classInfoListBean.selectStageList = newSelectStageList;
                            // For goods type "16" the coupons already on the class replace the
                            // saved choice, and the product id, curriculum count and page source
                            // are added. The page source is the goods type of the last such class
                            // in the loop.
                            if ("16".equals(classesBean.goodsType)) {
                                classInfoListBean.coupons = classesBean.getCoupons();
                                classInfoListBean.productId = classesBean.productId;
                                if (registIdIntentionsMap != null && registIdIntentionsMap.get(classesBean.getRegisterId()) != null) {
                                    classInfoListBean.totalCurriculumCount = registIdIntentionsMap.get(classesBean.getRegisterId()).getTotalCurriculumCount();
                                }
                                orderSelectCouponRequestBean.pageSource = classesBean.goodsType;
                            }
                            classInfoListBeans.add(classInfoListBean);
                        }
                    }
                }
            }
            orderSelectCouponRequestBean.classInfoList = classInfoListBeans;
        }

        mPresenter.getConfirmOrderSelectCouponList(orderSelectCouponRequestBean);
    }

    /**
     * Joins the class ids of all groups with commas and drops the trailing comma, for example
     * classes 101 and 102 give "101,102". Without groups or classes it returns an empty string.
     */
    public String getClassId() {
        StringBuilder classIds = new StringBuilder();
        if (createOrderResult.getPromotGroups() != null && createOrderResult.getPromotGroups().size() > 0) {
            for (int i = 0; i < createOrderResult.getPromotGroups().size(); i++) {
                if (createOrderResult.getPromotGroups().get(i).getClasses() != null && createOrderResult.getPromotGroups().get(i).getClasses().size() > 0) {
                    for (int k = 0; k < createOrderResult.getPromotGroups().get(i).getClasses().size(); k++) {
                        CreateOrderResult.PromotGroupsBean.ClassesBean classesBean = createOrderResult.getPromotGroups().get(i).getClasses().get(k);
                        classIds.append(classesBean.getClassId()).append(",");
                    }
                }
            }
        }
        String s = classIds.toString();
        return TextUtils.isEmpty(s) ? "" : s.substring(0, classIds.length() - 1);
    }

    private void initScrollListener() {
        // The header fades from transparent to white over its own height. Example: a 200 px header
        // scrolled 50 px gets alpha (int)(255 × 0.25) = 63.
        scrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            if (scrollY == 0) {
                //滑动到顶部
                rlPayDetailTitle.setBackgroundColor(Color.argb(0, 255, 255, 255));
                vPayDetailLine.setVisibility(View.GONE);
            } else if (scrollY < rlPayDetailTitle.getLayoutParams().height && scrollY != (v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight())) {
                // The zero check avoids dividing by a zero header height.
                if (rlPayDetailTitle.getLayoutParams().height != 0) {
                    rlPayDetailTitle.setBackgroundColor(Color.argb((int) (255 * ((float) scrollY / rlPayDetailTitle.getLayoutParams().height)), 255, 255, 255));
                    vPayDetailLine.setVisibility(View.GONE);
                }
            } else {
                rlPayDetailTitle.setBackgroundColor(Color.argb(255, 255, 255, 255));
                vPayDetailLine.setVisibility(View.VISIBLE);
            }
        });

    }

    /**
     * 跳转到优惠券详情页面
     */
    public void goCouponPage(int promontGroupsPosition, int classesPosition) {
        // Collects the coupons held by all other classes and a description of each other class, so
        // the coupon page can take them into account. It then prepares couponBean with the saved
        // choice for the chosen class, sets the global controlByUser flag, sends a tracking event,
        // and opens the coupon page with request code 17.
        final List<CreateOrderResult.PromotGroupsBean> promotGroups = createOrderResult.getPromotGroups();
        // 其他课程的信息和已使用的优惠券
        final List<OtherGoodBean> otherList = new ArrayList<>();
        ArrayList<CouponBean> couponBeans = new ArrayList<>();
        for (int i = 0; i < promotGroups.size(); i++) {
            final List<CreateOrderResult.PromotGroupsBean.ClassesBean> classes = promotGroups.get(i).getClasses();
            for (int k = 0; k < classes.size(); k++) {
                /**
                 * 选择的就是当前课程,跳转比价页的时候不用传这个课程的信息
                 */
                final List<Coupon> coupons = classes.get(k).getCoupons();
                if (i != promontGroupsPosition || k != classesPosition) {
                    if (coupons != null) {
                        for (Coupon coupon : coupons) {
                            CouponBean couponBean = new CouponBean();
                            couponBean.couponId = coupon.getCouponId();
                            couponBean.couponCode = coupon.couponCode;
                            couponBeans.add(couponBean);
                        }
                    }
                    OtherGoodBean otherGoodBean = new OtherGoodBean();
                    otherGoodBean.goodsId = classes.get(k).getClassId();
                    otherGoodBean.goodsType = classes.get(k).goodsType;
                    otherGoodBean.productId = classes.get(k).productId;
                    otherList.add(otherGoodBean);
                }
            }
        }
        // 选中的课程
        CreateOrderResult.PromotGroupsBean.ClassesBean classesBean = createOrderResult.getPromotGroups().get(promontGroupsPosition).getClasses().get(classesPosition);
        if (couponBean == null) {
            couponBean = new CouponBean();
        }
        // couponBean is a field reused for every opening. Its used list is emptied in place and
        // its selected list is replaced with a new one before this class's values are set.
        if (!ListUtils.isEmpty(couponBean.getUsedCounpon())) {
            couponBean.getUsedCounpon().clear();
        }
        couponBean.setUsedCounpon(couponBeans);
        if (!ListUtils.isEmpty(couponBean.getSelecetedCoupon())) {
            couponBean.setSelecetedCoupon(new ArrayList<>());
        }
        // The saved selection is looked up in the same order as in getConfirmOrderSelectCoupon:
        // class id first, then "classId_registerId".
        if (mSelectCouponEveryClass.get(classesBean.getClassId()) != null) {
            couponBean.setSelecetedCoupon(mSelectCouponEveryClass.get(classesBean.getClassId()).getSelecetedCoupon());
        } else if (mSelectCouponEveryClass.get(classesBean.getClassId() + "_" + classesBean.getRegisterId()) != null) {
            couponBean.setSelecetedCoupon(mSelectCouponEveryClass.get(classesBean.getClassId() + "_" + classesBean.getRegisterId()).getSelecetedCoupon());
        }
        // OrderCouponConstant's controlByUser is global state that the coupon page shares; it gets
        // this class's stored value or false, and onActivityResult stores it again once the page
        // returns.
        if (mClassCouponIsControlByUser.get(classesBean.getClassId()) != null) {
            OrderCouponConstant.Companion.setControlByUser(mClassCouponIsControlByUser.get(classesBean.getClassId()));
        } else if (mClassCouponIsControlByUser.get(classesBean.getClassId() + "_" + classesBean.getRegisterId()) != null) {
            OrderCouponConstant.Companion.setControlByUser(mClassCouponIsControlByUser.get(classesBean.getClassId() + "_" + classesBean.getRegisterId()));
        } else {
            OrderCouponConstant.Companion.setControlByUser(false);
        }
        int couponSelectedButtonType = 0;
        if (classesBean.couponSelectedButton != null) {
            couponSelectedButtonType = classesBean.couponSelectedButton.buttonType;
        }
        HashMap<String, Object> buryMap = new HashMap<>();
        buryMap.put("order_no", createOrderResult.getOrderId());
        buryMap.put("reg_id", classesBean.getRegisterId());
        // is_exist is "1" when the class's coupon button type is 1 or 2 and "0" otherwise,
        // including when no button state has arrived yet.
        buryMap.put("is_exist", (couponSelectedButtonType == 1 || couponSelectedButtonType == 2) ? "1" : "0");
        TrackAgent.getInstance().trackWithContext(this, "14-003-004$0.0.6", buryMap);
        if ("16".equals(classesBean.goodsType)) {
            List<OrderCouponRequestBean.SelectStage> selectStageList = new ArrayList<>();
            for (Stages stages : classesBean.getStages()) {
                OrderCouponRequestBean.SelectStage selectStage = new OrderCouponRequestBean.SelectStage();
                selectStage.stageNum = stages.stagesNum;
                selectStage.curriculumRanges = stages.curriculumRanges;
                selectStageList.add(selectStage);
            }
            // With no saved choice, a goods type "16" class opens its coupon page with the coupons
            // already on the class, their discounts included, marked as selected.
            if ((couponBean.getSelecetedCoupon() == null || couponBean.getSelecetedCoupon().isEmpty())) {
                if (classesBean.getCoupons() != null && !classesBean.getCoupons().isEmpty()) {
                    List<CouponBean> newSelectedCoupons = new ArrayList<>();
                    for (Coupon couponL : classesBean.getCoupons()) {
                        CouponBean newCouponBean = new CouponBean();
                        newCouponBean.couponId = couponL.getCouponId();
                        newCouponBean.couponCode = couponL.couponCode;
                        newCouponBean.discount = couponL.discount;
                        newSelectedCoupons.add(newCouponBean);
                    }
                    couponBean.setSelecetedCoupon(newSelectedCoupons);
                }
            }
            // Stays 0 when no intention exists for the register id.
            int totalCurriculumCount = 0;
            if (registIdIntentionsMap != null && registIdIntentionsMap.get(classesBean.getRegisterId()) != null) {
                totalCurriculumCount = registIdIntentionsMap.get(classesBean.getRegisterId()).getTotalCurriculumCount();
            }

            // Goods type "16" classes are opened with the composite "classId_registerId" id plus
            // product, stage and curriculum details and the other goods list; every other type
            // gets only the class id, couponBean and the shared request bean.
            ARouter.getInstance().build("/center/PYCouponActivity")
                    .withString("id", classesBean.getClassId() + "_" + classesBean.getRegisterId())
                    .withBoolean("isFrom1v1", true)
                    .withString("goodsType", classesBean.goodsType)
                    .withString("productId", classesBean.productId)
                    .withInt("totalCurriculumCount", totalCurriculumCount)
                    .withString("calculateCouponPrice", classesBean.calculateCouponPrice)
                    .withSerializable("selectStageList", (Serializable) selectStageList)
                    .withSerializable("coupon_py", couponBean)
                    .withSerializable("otherGoodsList", (Serializable) otherList)
                    .withSerializable("orderCouponRequestBean", getOrderCouponRequestBean(classesBean, promotGroups.get(promontGroupsPosition).getPromotionId()))
                    .navigation(this, 17);
        } else {
            ARouter.getInstance().build("/center/PYCouponActivity").withString("id", classesBean.getClassId())
                    .withSerializable("coupon_py", couponBean)
                    .withSerializable("orderCouponRequestBean", getOrderCouponRequestBean(classesBean, promotGroups.get(promontGroupsPosition).getPromotionId()))
                    .navigation(this, 17);
        }
    }

    public void goCouponPage(int cardInfoPosition) {
        // The VIP counterpart of goCouponPage: it restores the card's saved choice by goods id,
        // sets the global controlByUser flag, and opens the same coupon page with request code 17.
        final List<CardInfoBean> cardInfoBeans = createOrderResult.cardInfos;
        ArrayList<CouponBean> couponBeans = new ArrayList<>();
        for (int i = 0; i < cardInfoBeans.size(); i++) {
            final List<Coupon> coupons = cardInfoBeans.get(i).coupons;
            if (coupons != null) {
                for (Coupon coupon : coupons) {
                    CouponBean couponBean = new CouponBean();
                    couponBean.couponId = coupon.getCouponId();
                    couponBean.couponCode = coupon.couponCode;
                    couponBeans.add(couponBean);
                }
            }
        }

        // 选中的课程
        final CardInfoBean classesBean = createOrderResult.cardInfos.get(cardInfoPosition);
        if (couponBean == null) {
            couponBean = new CouponBean();
        }
        // couponBean is reused for every opening, so its used list is emptied and its selected
        // list replaced before the card's saved choice is copied in.
        if (!ListUtils.isEmpty(couponBean.getUsedCounpon())) {
            couponBean.getUsedCounpon().clear();
        }
        if (!ListUtils.isEmpty(couponBean.getSelecetedCoupon())) {
            couponBean.setSelecetedCoupon(new ArrayList<>());
        }
        if (mSelectCouponEveryClass.get(classesBean.goodsId) != null) {
            couponBean.setSelecetedCoupon(mSelectCouponEveryClass.get(classesBean.goodsId).getSelecetedCoupon());
        }
        if (mClassCouponIsControlByUser.get(classesBean.goodsId) != null) {
            OrderCouponConstant.Companion.setControlByUser(mClassCouponIsControlByUser.get(classesBean.goodsId));
        } else {
            OrderCouponConstant.Companion.setControlByUser(false);
        }
        int couponSelectedButtonType = 0;
        if (classesBean.couponSelectedButton != null) {
            couponSelectedButtonType = classesBean.couponSelectedButton.buttonType;
        }

        ARouter.getInstance().build("/center/PYCouponActivity").withString("id", classesBean.goodsId)
                .withSerializable("coupon_py", couponBean)
                .withSerializable("orderCouponRequestBean", getOrderCouponRequestBean(classesBean))
                .navigation(this, 17);
        SignUpPayBusinessTrack.track("6-1", "确认订单页面去使用优惠券", getClassId(), "", "", "process", createOrderResult.getOrderNo(), "0", "");
    }

    /**
     * Fills the shared request bean for an ordinary class: its current coupons, stage numbers,
     * per-stage price texts, the class's price text, actual price and whole-course and stage-type
     * flags.
     */
    private OrderCouponRequestBean getOrderCouponRequestBean(CreateOrderResult.PromotGroupsBean.ClassesBean classesBean, String promotionsId) {
        if (orderCouponRequestBean == null) {
            orderCouponRequestBean = new OrderCouponRequestBean();
        }
        orderCouponRequestBean.classId = classesBean.getClassId();
        orderCouponRequestBean.selectedCoupons = changeForNewCoupon(classesBean.getCoupons());
        orderCouponRequestBean.stageNums = getStageNums(classesBean.getStages());
        orderCouponRequestBean.calculateCouponPrice = getStageMsg(classesBean.getStages());
        orderCouponRequestBean.calCouponPrice = classesBean.calculateCouponPrice;
        // promotionIds is overwritten only for a non-empty id, so a class without a promotion id
        // keeps the list left by the previous opening.
        if (!TextUtils.isEmpty(promotionsId)) {
            orderCouponRequestBean.promotionIds = Arrays.asList(promotionsId);
        }
        orderCouponRequestBean.shouldPrice = classesBean.getActualPrice();
        orderCouponRequestBean.isAllCourse = classesBean.isAllCourse;
        orderCouponRequestBean.stageType = classesBean.stageType;
        return orderCouponRequestBean;
    }

    /**
     * Fills the shared request bean for a VIP card. It dereferences selectCouponRequestBean, which
     * only the VIP branch of getConfirmOrderSelectCoupon assigns.
     */
    private OrderCouponRequestBean getOrderCouponRequestBean(CardInfoBean cardInfoBean) {
        if (orderCouponRequestBean == null) {
            orderCouponRequestBean = new OrderCouponRequestBean();
        }
        orderCouponRequestBean.classId = cardInfoBean.goodsId;
        orderCouponRequestBean.selectedCoupons = changeForNewCoupon(cardInfoBean.coupons);
        orderCouponRequestBean.shouldPrice = cardInfoBean.shouldPrice;
        orderCouponRequestBean.pageSource = selectCouponRequestBean.pageSource;
        orderCouponRequestBean.goodsList = changeForGoodList();
        return orderCouponRequestBean;
    }

    /**
     * Copies each goods entry of selectCouponRequestBean into the type the coupon page expects;
     * the coupon lists are the same list objects, not copies. An empty or null goods list gives an
     * empty result.
     */
    private List<OrderCouponRequestBean.GoodsListBean> changeForGoodList() {
        List<OrderCouponRequestBean.GoodsListBean> list = new ArrayList<>();
        if (!ListUtils.isEmpty(selectCouponRequestBean.goodsList)) {
            for (int i = 0; i < selectCouponRequestBean.goodsList.size(); i++) {
                OrderCouponRequestBean.GoodsListBean goodsListBean = new OrderCouponRequestBean.GoodsListBean();
                goodsListBean.goodsId = selectCouponRequestBean.goodsList.get(i).goodsId;
                goodsListBean.goodsType = selectCouponRequestBean.goodsList.get(i).goodsType;
                goodsListBean.coupons = selectCouponRequestBean.goodsList.get(i).coupons;
                list.add(goodsListBean);
            }
        }

        return list;
    }

    /**
     * Turns the stored CouponBean choices into Coupon objects carrying id, code and discount; a
     * null or empty input gives an empty list.
     */
    private List<Coupon> changeForCoupon(List<CouponBean> couponList) {
        List<Coupon> createOrderRequestCouponList = new ArrayList<>();
        if (!ListUtils.isEmpty(couponList)) {
            for (int i = 0; i < couponList.size(); i++) {
                Coupon createOrderRequestCoupon = new Coupon();
                createOrderRequestCoupon.setCouponId(couponList.get(i).couponId);
                createOrderRequestCoupon.couponCode = couponList.get(i).couponCode;
                createOrderRequestCoupon.discount = couponList.get(i).getDiscount();
                createOrderRequestCouponList.add(createOrderRequestCoupon);
            }
        }
        return createOrderRequestCouponList;
    }

    /**
     * Copies Coupon objects keeping only id and code, without the discount; a null or empty input
     * gives an empty list.
     */
    private List<Coupon> changeForNewCoupon(List<Coupon> couponList) {
        List<Coupon> createOrderRequestCouponList = new ArrayList<>();
        if (!ListUtils.isEmpty(couponList)) {
            for (int i = 0; i < couponList.size(); i++) {
                Coupon createOrderRequestCoupon = new Coupon();
                createOrderRequestCoupon.setCouponId(couponList.get(i).getCouponId());
                createOrderRequestCoupon.couponCode = couponList.get(i).couponCode;
                createOrderRequestCouponList.add(createOrderRequestCoupon);
            }
        }
        return createOrderRequestCouponList;
    }

    /**
     * Returns one price text per stage, in stage order; a null list gives an empty result.
     */
    private List<String> getStageMsg(ArrayList<Stages> stages) {
        List<String> msgs = new ArrayList<>();
        if (stages != null) {
            for (Stages stage : stages) {
                msgs.add(stage.calculateCouponPrice);
            }
        }
        return msgs;
    }

    /**
     * The catch turns a null stage list into an empty result; a failure partway through keeps the
     * numbers collected before it.
     */
    private List<Integer> getStageNums(ArrayList<Stages> stages) {
        List<Integer> nums = new ArrayList<>();
        try {
            for (Stages stage : stages) {
                int num = stage.stagesNum;
                nums.add(num);
            }
        } catch (Exception e) {

        }
        return nums;
    }

    /**
     * Joins the register ids of all classes with commas, reusing the classId field. The field is
     * reset only when groups exist, otherwise its current value is returned, which starts out as
     * the empty string.
     */
    public String getClassRegistId() {
        if (createOrderResult != null && createOrderResult.getPromotGroups() != null && createOrderResult.getPromotGroups().size() > 0) {
            classId = "";
            for (int i = 0; i < createOrderResult.getPromotGroups().size(); i++) {
                if (createOrderResult.getPromotGroups().get(i).getClasses() != null && createOrderResult.getPromotGroups().get(i).getClasses().size() > 0) {
                    for (int k = 0; k < createOrderResult.getPromotGroups().get(i).getClasses().size(); k++) {
                        CreateOrderResult.PromotGroupsBean.ClassesBean classesBean = createOrderResult.getPromotGroups().get(i).getClasses().get(k);
                        classId += classesBean.getRegisterId() + ",";
                    }
                }
            }
        }
        if (TextUtils.isEmpty(classId)) {
            return "";
        } else {
            return classId.substring(0, classId.length() - 1);
        }
    }

    @Override
    protected void setListener() {
        //点击确认支付
        RxView.clicks(tvGoToPay).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(o -> {
            if (PreferenceUtil.getStr("uid") != null) {
                buryMap.put("uid", PreferenceUtil.getStr("uid"));
                buryMap.put("businessbelong", businssBelong);
                buryMap.put("app_page_id", fromWhereType);
            }
            TrackUtil.track("click_1lD1wzJJ", "click", buryMap);
            if (!checkHasNotUseCoupon()) {
                clickGotoPayButton();
            }
        }, LogUtil::e);
        //跳转到地址页面
        RxView.clicks(llRecevierAddress).throttleFirst(100, TimeUnit.MILLISECONDS).subscribe(o -> {
            //只有确认订单页面可以选择收货地址
            if (fromWhereType.equals(ValueMap.PayFromWhere.CONFIRM_ORDER)) {
                jumpSelectAddressPage();
                SignUpPayBusinessTrack.track("6-2", "确认订单页面去选择收获地址", getClassId(), "", "", "process", createOrderResult.getOrderNo(), "0", "");
            }
        }, LogUtil::e);
        // 支付详情
        RxView.clicks(tvPaymentDetial).throttleFirst(100, TimeUnit.MILLISECONDS).subscribe(o -> {
            // addSheet comes before showSheet, and the sheet is shown only when the order has an
            // expense description.
            PaymentDesDialog.getInstance().addSheet(this);
            if (createOrderResult != null) {
                if (createOrderResult.getExpenseDescription() != null) {
                    PaymentDesDialog.getInstance().showSheet(createOrderResult.getExpenseDescription());
                }
            }
        }, LogUtil::e);
        // 返回按钮，弹出挽留弹窗
        RxView.clicks(btnPayDetailBack).throttleFirst(100, TimeUnit.MILLISECONDS).subscribe(o -> showPayStayDialog(), LogUtil::e);
    }

    private void clickGotoPayButton() {
        // Orders whose classes all have goods type "16" skip the address requirement; any other
        // order without an address only shows a toast.
        if (hasAddress || checkIsAll1v1()) {
            contractCheck();
        } else {
            ToastUtil.show(PYComfirmOrderActivity.this, getResources().getString(R.string.wrrite_address));
        }
    }

    private boolean checkHasNotUseCoupon() {
        // 判断是否有可用但未使用的优惠券
        if (fromWhereType.equals(ValueMap.PayFromWhere.WAIT_ORDER)) {
            return false;
        }
        if (hasAnyGoodsType1v1()) {
            CreateOrderResult.PriceInfoBean priceInfo = createOrderResult.getPriceInfo();
            if (priceInfo != null) {
                if (priceInfo.getLastPrice() != priceInfo.getSourcePrice()) {
                    return false;
                }
            }
        }
        // Counts the items whose button type is 1; with a count of zero there is no prompt,
        // otherwise the dialog is built for the first such item.
        int couponSelectNumber = 0;
        if (createOrderResult.isVipOrder()) {
            List<CardInfoBean> cardInfoBeans = createOrderResult.cardInfos;
            if (ListUtils.isEmpty(cardInfoBeans)) {
                return false;
            }
            for (int i = 0; i < cardInfoBeans.size(); i++) {
                CardInfoBean cardInfoBean = cardInfoBeans.get(i);
                if (cardInfoBean.couponSelectedButton != null) {
                    int couponSelectedButtonType = cardInfoBean.couponSelectedButton.buttonType;
                    // 可以选择要不要使用优惠券
                    if (1 == couponSelectedButtonType) {
                        couponSelectNumber++;
                    }
                }

            }
            if (couponSelectNumber == 0) {
                return false;
            }

            for (int i = 0; i < cardInfoBeans.size(); i++) {
                CardInfoBean cardInfoBean = cardInfoBeans.get(i);
                if (cardInfoBean.couponSelectedButton != null) {
                    int couponSelectedButtonType = cardInfoBean.couponSelectedButton.buttonType;
                    // 可以选择要不要使用优惠券
                    if (1 == couponSelectedButtonType) {
                        TrackUtil.track("view", "129-4695", null);
                        final CommonDialog dialog = new CommonDialog(this);
                        dialog.setTitle(getString(R.string.hk_remind_tips));
                        dialog.setContent(getString(R.string.order_coupon_not_use_tip));
                        int finalCouponSelectNumber = couponSelectNumber;
                        int finalI = i;
                        // With exactly one such card the button opens its coupon page; with
                        // several it scrolls the page so the card's row sits about 75 dp below the
                        // top of the screen.
                        dialog.setNegativeButton(getString(R.string.go_use_coupon), v -> {
                            TrackUtil.track("129-4697");
                            if (finalCouponSelectNumber == 1) {
                                mClassPosition = finalI;
                                goCouponPage(mClassPosition);
                            } else {
                                View mClassItemView = xesPyComfirmOrder.getChildAt(finalI);
                                int[] loc = new int[2];
                                mClassItemView.getLocationOnScreen(loc);
                                scrollView.smoothScrollBy(0, (loc[1] - ScreenUtil.dip2px(mContext, 75)));
                            }
                            dialog.dismiss();
                        });
                        // Confirming goes straight to clickGotoPayButton without running this
                        // check again, so the dialog appears at most once per tap.
                        dialog.setPositiveButton(getString(R.string.btn_ok_str), v -> {
                            TrackUtil.track("129-4696");
                            //有不使用优惠券的课程是否去支付？
                            dialog.dismiss();
                            clickGotoPayButton();
                        });
                        dialog.show();
                        return true;
                    }
                }

            }
        } else {
            final List<CreateOrderResult.PromotGroupsBean> promotGroups = createOrderResult.getPromotGroups();
            if (!ListUtils.isEmpty(promotGroups)) {
                for (int i = 0; i < promotGroups.size(); i++) {
                    if (promotGroups.get(i) == null) {
                        continue;
                    }
                    List<CreateOrderResult.PromotGroupsBean.ClassesBean> classes = promotGroups.get(i).getClasses();
                    // First pass over all classes of all groups, counting those with button type
                    // 1.
                    for (CreateOrderResult.PromotGroupsBean.ClassesBean cls : classes) {
                        if (cls.couponSelectedButton != null) {
                            int couponSelectedButtonType = cls.couponSelectedButton.buttonType;
                            // 可以选择要不要使用优惠券
                            if (1 == couponSelectedButtonType) {
                                couponSelectNumber++;
                            }
                        }

                    }
                }
            }
            if (couponSelectNumber == 0) {
                return false;
            }
            // Second pass: the dialog is built for the first class with button type 1, and the
            // method returns true right after showing it.
            for (int i = 0; i < promotGroups.size(); i++) {
                if (promotGroups.get(i) == null) {
                    continue;
                }
                List<CreateOrderResult.PromotGroupsBean.ClassesBean> classes = promotGroups.get(i).getClasses();
                if (classes == null) {
                    continue;
                }
                for (int k = 0; k < classes.size(); k++) {
                    CreateOrderResult.PromotGroupsBean.ClassesBean classesBean = classes.get(k);
                    if (classesBean.couponSelectedButton != null) {
                        int couponSelectedButtonType = classesBean.couponSelectedButton.buttonType;
                        // 可以选择要不要使用优惠券
                        if (1 == couponSelectedButtonType) {
                            TrackUtil.track("view", "129-4695", null);
                            final CommonDialog dialog = new CommonDialog(this);
                            dialog.setTitle(getString(R.string.hk_remind_tips));
                            dialog.setContent(getString(R.string.order_coupon_not_use_tip));
                            int finalCouponSelectNumber = couponSelectNumber;
                            int finalK = k;
                            int finalI = i;
                            dialog.setNegativeButton(getString(R.string.go_use_coupon), v -> {
                                TrackUtil.track("129-4697");
                                // A single candidate opens its coupon page directly, with both
                                // positions stored for calculateCouponPrice; otherwise the list
                                // child at the group index is scrolled to about 75 dp below the
                                // top of the screen.
                                if (finalCouponSelectNumber == 1) {
                                    mPromotGroupPostion = finalI;
                                    mClassPosition = finalK;
                                    goCouponPage(finalI, finalK);
                                } else {
                                    View mClassItemView = xesPyComfirmOrder.getChildAt(finalI);
                                    int[] loc = new int[2];
                                    mClassItemView.getLocationOnScreen(loc);
                                    Log.e("PYComfirmOrder", "i=" + finalI + " y=" + loc[1] + " screenY=" + ScreenUtil.getScreenFullHeight(mContext));
                                    scrollView.smoothScrollBy(0, (loc[1] - ScreenUtil.dip2px(mContext, 75)));
                                }
                                dialog.dismiss();
                            });
                            dialog.setPositiveButton(getString(R.string.btn_ok_str), v -> {
                                TrackUtil.track("129-4696");
                                //有不使用优惠券的课程是否去支付？
                                dialog.dismiss();
                                clickGotoPayButton();
                            });
                            dialog.show();
                            return true;
                        }
                    }

                }
            }
        }
        return false;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshOrder(ReplayClassSelectBean replayClassSelectBean) {
        if (Objects.requireNonNull(replayClassSelectBean.getFromWhere()).equals("3")) {
            isRefresh = true;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The flag is cleared before createOrder so one event triggers one refresh.
        if (isRefresh) {
            isRefresh = false;
            createOrder();
        }
    }

    /**
     * 重新创建订单，刷新优惠券
     */
    private void createOrder() {
        // Rebuilds the create-order request from the current snapshot so the server reprices with
        // the chosen coupons; the answer arrives in createOrderSucc. The known order number is
        // attached so the same order is recalculated.
        boolean isVipOrder = createOrderResult.isVipOrder();
        CreateOrderRequest createOrderRequest = new CreateOrderRequest();

        List<CreateOrderRequest.ClassPromotionsBean> classPromotionsBeans = new ArrayList<>();
        if (isVipOrder) {
            List<String> couponCodes = new ArrayList<>();
            String goodsId = "";
            // Coupon codes of all cards are collected, but goodsId ends up as the goods id of the
            // last card in the list.
            for (CardInfoBean cardInfoBean : createOrderResult.cardInfos) {
                goodsId = cardInfoBean.goodsId;
                List<Coupon> coupons = cardInfoBean.coupons;
                if (!ListUtils.isEmpty(coupons)) {
                    for (Coupon coupon : coupons) {
                        couponCodes.add(coupon.couponCode);
                    }
                }
            }
            createOrderRequest.setGoodsId(goodsId);
            createOrderRequest.setCouponCodes(couponCodes);
        } else {
            final List<CreateOrderResult.PromotGroupsBean> promotGroups = createOrderResult.getPromotGroups();
            for (int i = 0; i < promotGroups.size(); i++) {
                List<CreateOrderResult.PromotGroupsBean.ClassesBean> classes = promotGroups.get(i).getClasses();
                for (int k = 0; k < classes.size(); k++) {
                    CreateOrderResult.PromotGroupsBean.ClassesBean classesBean = classes.get(k);
                    CreateOrderRequest.ClassPromotionsBean classPromotionsBean = new CreateOrderRequest.ClassPromotionsBean();
                    classPromotionsBean.setClassId(classesBean.getClassId());
                    classPromotionsBean.setRegisterId(classesBean.getRegisterId());
                    classPromotionsBean.goodsType = classesBean.goodsType;
                    classPromotionsBean.stockId = classesBean.stockId;
                    classPromotionsBean.bookStockId = classesBean.bookStockId;
                    classPromotionsBean.setCoupons(classesBean.getCoupons());
                    classPromotionsBean.setDoBundCoupons(ValueMap.DoBundCoupons.coupons_refresh);
                    // Stage numbers become sectionNoList in stage order; stages numbered 1 and 3
                    // give [1, 3]. Classes without stages leave the field unset.
                    if (classesBean.getStages() != null && classesBean.getStages().size() > 0) {
                        int[] sectionNoList = new int[classesBean.getStages().size()];
                        for (int j = 0; j < classesBean.getStages().size(); j++) {
                            sectionNoList[j] = classesBean.getStages().get(j).stagesNum;
                        }
                        classPromotionsBean.sectionNoList = sectionNoList;
                    }
                    if ("16".equals(classesBean.goodsType)) {
                        if (registIdIntentionsMap != null && registIdIntentionsMap.get(classesBean.getRegisterId()) != null) {
                            CartOrderListItemBean.Intentions intentions = registIdIntentionsMap.get(classesBean.getRegisterId());
                            classPromotionsBean.totalCurriculumCount = intentions.getTotalCurriculumCount();
                            classPromotionsBean.ruleType = intentions.getRuleType();
                            classPromotionsBean.venueId = intentions.getVenueId();
                            classPromotionsBean.timeTypeName = intentions.getTimeTypeName();
                            classPromotionsBean.teacherId = intentions.getTeacherId();
                            classPromotionsBean.times = intentions.getTimes();
                        }
                    }
                    // A class found in the selected scholarship list gets that voucher's id and
                    // the stock ids the helper selects for the class.
                    ScholarshipResponseBean voucherInfo = ScholarshipHelper.INSTANCE.findClassIdInScholarship(classPromotionsBean.getClassId(), selectScholarshipList);
                    if (voucherInfo != null) {
                        classPromotionsBean.voucherId = voucherInfo.getVoucherId();
                        classPromotionsBean.selectedStockIds = ScholarshipHelper.INSTANCE.findSelectedStockIdsByClassId(classPromotionsBean.getClassId(), voucherInfo);
                    }
                    classPromotionsBeans.add(classPromotionsBean);
                }
            }
            createOrderRequest.setClassPromotions(classPromotionsBeans);
            createOrderRequest.autoSelectCoupon = autoSelectCoupon1v1 ? 1 : 0;
        }
        createOrderRequest.setBusinessNo(ValueMap.businessNoType.businessNo_one);
        createOrderRequest.setClientType(ValueMap.ClientType);
        createOrderRequest.setStudentId(PreferenceUtil.getStr("student_id"));
        if (createOrderResult != null) {
            createOrderRequest.setOrderNo(createOrderResult.getOrderNo());//如果订单号已知，传给后台
        }
        mPresenter.createOrder(createOrderRequest, createOrderResult.isVipOrder());
    }

    private void immediatePaycreateOrder() {
        // Only the first class of the first group is sent, with the codes of its coupons, its
        // class id, class type and goods type.
        if (createOrderResult != null) {
            final List<CreateOrderResult.PromotGroupsBean> promotGroups = createOrderResult.getPromotGroups();
            if (promotGroups != null && promotGroups.size() > 0) {
                CreateOrderResult.PromotGroupsBean promotGroupsBean = promotGroups.get(0);
                if (promotGroupsBean != null && promotGroupsBean.getClasses().size() > 0) {
                    CreateOrderResult.PromotGroupsBean.ClassesBean classesBean = promotGroupsBean.getClasses().get(0);
                    ExChangeCodeResp code = new ExChangeCodeResp();
                    List<Coupon> couponList = classesBean.getCoupons();
                    List<String> couponCodeL = new ArrayList<>();
                    if (couponList != null) {
                        for (Coupon coupon : couponList) {
                            couponCodeL.add(coupon.couponCode);
                        }
                    }
                    code.couponCodeList = couponCodeL;
                    code.classId = classesBean.getClassId();
                    code.classType = classesBean.getClassType() + "";
                    code.goodsType = classesBean.goodsType;
                    mPresenter.immediatePayCreateOrder(code);
                }
            }
        }
    }

    private void immediatePaysaveOrderMethod(String stuInfo) {
        //   保存订单的请求参数
        SubmitOrderBean submitOrderBean = new SubmitOrderBean();
        final List<CreateOrderResult.PromotGroupsBean> promotGroups = createOrderResult.getPromotGroups();
        if (promotGroups != null && promotGroups.size() > 0) {
            List<CreateOrderResult.PromotGroupsBean.ClassesBean> classes = promotGroups.get(0).getClasses();
            if (classes != null && classes.size() > 0) {
                CreateOrderResult.PromotGroupsBean.ClassesBean classesBean = classes.get(0);
                submitOrderBean.classId = classesBean.getClassId();
                submitOrderBean.classType = classesBean.getClassType() + "";
                submitOrderBean.orderToken = createOrderResult.getOrderToken();
                submitOrderBean.goodsType = classesBean.goodsType;
                List<String> couponIds = new ArrayList<>();
                List<Coupon> couponList = classesBean.getCoupons();
                for (Coupon coupon : couponList) {
                    if (!TextUtils.isEmpty(coupon.couponCode)) {
                        couponIds.add(coupon.couponCode);
                    } else {
                        couponIds.add(coupon.getCouponNum());
                    }
                }
                if (!TextUtils.isEmpty(couponCode)) {
                    couponIds.add(couponCode);
                }
                submitOrderBean.couponIds = couponIds;
            }
        }

        // For mailed orders a freshly selected address is copied field by field; otherwise the
        // stored orderAddress is used, which may be null.
        if (createOrderResult.isShouldMail()) {
            submitOrderBean.shippingAddress = new CreateOrderResult.OrderAddressBean();
            if (addressSelectResult != null) {
                submitOrderBean.shippingAddress.setCityId(addressSelectResult.getRiCityId());
                submitOrderBean.shippingAddress.setCityName(addressSelectResult.getRiCityName());
                submitOrderBean.shippingAddress.setCountyId(addressSelectResult.getRiCountyId());
                submitOrderBean.shippingAddress.setCountyName(addressSelectResult.getRiCountyName());
                submitOrderBean.shippingAddress.setProvinceId(addressSelectResult.getRiProvinceId());
                submitOrderBean.shippingAddress.setProvinceName(addressSelectResult.getRiProvinceName());
                submitOrderBean.shippingAddress.setDetailAddress(addressSelectResult.getRiDetailAddress());
                submitOrderBean.shippingAddress.setRecipientName(addressSelectResult.getRiRecipientName());
                submitOrderBean.shippingAddress.setMobilephoneNumber(addressSelectResult.getRiMobilePhoneNumber());
                submitOrderBean.shippingAddress.setStudentAddressId(addressSelectResult.getRiId());
            } else {
                submitOrderBean.shippingAddress = orderAddress;
            }
        }
        submitOrderBean.stuInfoId = stuInfo;
        // The result returns through immediatePayCallback, which leads to
        // immediatePaySaveOrderSucc or to an error dialog.
        ImmediatePayHelper.immediatePaySaveOrder(this, submitOrderBean, null,
                immediatePayCallback, true, createOrderResult.isVirtualProduct());
    }

    private void saveOrderMethod(String stuInfo) {
        //   保存订单的请求参数
        SaveOrderRequest saveOrderRequest = new SaveOrderRequest();
        saveOrderRequest.setBusinessNo(ValueMap.businessNoType.businessNo_one);//业务线编号
        saveOrderRequest.setClientType(ValueMap.ClientType);
        saveOrderRequest.setOrderId("");
        saveOrderRequest.setOrderSerialNo("");
        saveOrderRequest.setOrderNo(createOrderResult.getOrderNo());
        saveOrderRequest.setOrderToken(createOrderResult.getOrderToken());
        saveOrderRequest.setStudentId(PreferenceUtil.getStr("student_id"));
        boolean isVipOrder = createOrderResult.isVipOrder();
        if (isVipOrder) {
            List<String> couponCodes = new ArrayList<>();
            String goodsId = "";
            // As in createOrder, every card's coupon codes are sent while goodsId is the last
            // card's.
            for (CardInfoBean cardInfoBean : createOrderResult.cardInfos) {
                goodsId = cardInfoBean.goodsId;
                List<Coupon> coupons = cardInfoBean.coupons;
                if (!ListUtils.isEmpty(coupons)) {
                    for (Coupon coupon : coupons) {
                        couponCodes.add(coupon.couponCode);
                    }
                }
            }
            saveOrderRequest.setGoodsId(goodsId);
            saveOrderRequest.setCouponCodes(couponCodes);
        } else {
            saveOrderRequest.setNeedValidateAddress("need");//是否需要校验地址
            List<SaveOrderRequest.ClassPromotionsBean> classPromotionsBeans = new ArrayList<>();
            final List<CreateOrderResult.PromotGroupsBean> promotGroups = createOrderResult.getPromotGroups();
            for (int i = 0; i < promotGroups.size(); i++) {
                List<CreateOrderResult.PromotGroupsBean.ClassesBean> classes = promotGroups.get(i).getClasses();
                for (int k = 0; k < classes.size(); k++) {
                    CreateOrderResult.PromotGroupsBean.ClassesBean classesBean = classes.get(k);
                    SaveOrderRequest.ClassPromotionsBean classPromotionsBean = new SaveOrderRequest.ClassPromotionsBean();
                    classPromotionsBean.setClassId(classesBean.getClassId());
                    classPromotionsBean.setRegisterId(classesBean.getRegisterId());
                    classPromotionsBean.stockId = classesBean.stockId;
                    classPromotionsBean.goodsType = classesBean.goodsType;
                    classPromotionsBean.bookStockId = classesBean.bookStockId;
                    if (classesBean.getStages() != null && classesBean.getStages().size() > 0) {
                        int[] sectionNoList = new int[classesBean.getStages().size()];
                        for (int j = 0; j < classesBean.getStages().size(); j++) {
                            sectionNoList[j] = classesBean.getStages().get(j).stagesNum;
                        }
                        classPromotionsBean.sectionNoList = sectionNoList;
                    }
                    if ("16".equals(classesBean.goodsType)) {
                        if (registIdIntentionsMap != null && registIdIntentionsMap.get(classesBean.getRegisterId()) != null) {
                            CartOrderListItemBean.Intentions intentions = registIdIntentionsMap.get(classesBean.getRegisterId());
                            classPromotionsBean.timeTypeName = intentions.getTimeTypeName();
                            classPromotionsBean.totalCurriculumCount = intentions.getTotalCurriculumCount();
                            classPromotionsBean.ruleType = intentions.getRuleType();
                            classPromotionsBean.venueId = intentions.getVenueId();
                            classPromotionsBean.teacherId = intentions.getTeacherId();
                            classPromotionsBean.times = intentions.getTimes();
                        }
                    }
                    ArrayList<Coupon> createOrderRequestCouponList = new ArrayList<>();
                    if (classesBean.getCoupons() != null) {
                        for (Coupon coupon : classesBean.getCoupons()) {
                            Coupon createOrderRequestCoupon = new Coupon();
                            // Each coupon's code is sent in the coupon number field of the save
                            // request.
                            createOrderRequestCoupon.setCouponNum(coupon.couponCode);
                            createOrderRequestCouponList.add(createOrderRequestCoupon);
                        }
                    }
                    classPromotionsBean.setCoupons(createOrderRequestCouponList);

                    classPromotionsBean.setDoBundCoupons(ValueMap.DoBundCoupons.coupons_refresh);
                    ScholarshipResponseBean voucherInfo = ScholarshipHelper.INSTANCE.findClassIdInScholarship(classPromotionsBean.getClassId(), selectScholarshipList);
                    if (voucherInfo != null) {
                        classPromotionsBean.voucherId = voucherInfo.getVoucherId();
                        classPromotionsBean.selectedStockIds = ScholarshipHelper.INSTANCE.findSelectedStockIdsByClassId(classPromotionsBean.getClassId(), voucherInfo);
                    }
                    classPromotionsBeans.add(classPromotionsBean);
                }
            }
            // An address is attached only for mailed orders that are not made entirely of goods
            // type "16" classes. City, county, province, detail and mobile texts are RSA-encrypted
            // with the public key, while ids and the recipient name go in plain form.
            if (createOrderResult.isShouldMail() && !checkIsAll1v1()) {
                SaveOrderRequest.FusionOrderAddressDto fusionOrderAddressDto = new SaveOrderRequest.FusionOrderAddressDto();
                if (addressSelectResult != null) {
                    fusionOrderAddressDto.setCityId(addressSelectResult.getRiCityId());
                    fusionOrderAddressDto.setCountyId(addressSelectResult.getRiCountyId());
                    fusionOrderAddressDto.setProvinceId(addressSelectResult.getRiProvinceId());
                    fusionOrderAddressDto.setRecipientName(addressSelectResult.getRiRecipientName());
                    fusionOrderAddressDto.setStudentAddressId(addressSelectResult.getRiId());
                    fusionOrderAddressDto.setCityName(RSA.encryptByPublic(addressSelectResult.getRiCityName()));
                    fusionOrderAddressDto.setCountyName(RSA.encryptByPublic(addressSelectResult.getRiCountyName()));
                    fusionOrderAddressDto.setProvinceName(RSA.encryptByPublic(addressSelectResult.getRiProvinceName()));
                    fusionOrderAddressDto.setDetailAddress(RSA.encryptByPublic(addressSelectResult.getRiDetailAddress()));
                    fusionOrderAddressDto.setMobilephoneNumber(RSA.encryptByPublic(addressSelectResult.getRiMobilePhoneNumber()));
                } else {
                    // Without a selected or stored address the method shows a system-error toast
                    // and returns before any loading dialog or request.
                    if (orderAddress == null) {
                        ToastUtil.show(getApplicationContext(), getString(R.string.hk_system_error));
                        return;
                    }
                    fusionOrderAddressDto.setCityId(orderAddress.getCityId());
                    fusionOrderAddressDto.setCountyId(orderAddress.getCountyId());
                    fusionOrderAddressDto.setProvinceId(orderAddress.getProvinceId());
                    fusionOrderAddressDto.setPhoneNumber(orderAddress.getPhoneNumber());
                    fusionOrderAddressDto.setRecipientName(orderAddress.getRecipientName());
                    fusionOrderAddressDto.setStudentAddressId(orderAddress.getStudentAddressId());
                    fusionOrderAddressDto.setCityName(RSA.encryptByPublic(orderAddress.getCityName()));
                    fusionOrderAddressDto.setCountyName(RSA.encryptByPublic(orderAddress.getCountyName()));
                    fusionOrderAddressDto.setProvinceName(RSA.encryptByPublic(orderAddress.getProvinceName()));
                    fusionOrderAddressDto.setDetailAddress(RSA.encryptByPublic(orderAddress.getDetailAddress()));
                    fusionOrderAddressDto.setMobilephoneNumber(RSA.encryptByPublic(orderAddress.getMobilephoneNumber()));
                }
                saveOrderRequest.setFusionOrderAddressDto(fusionOrderAddressDto);
            }
            saveOrderRequest.setClassPromotions(classPromotionsBeans);
            saveOrderRequest.autoSelectCoupon = autoSelectCoupon1v1 ? 1 : 0;
        }
        if (TextUtils.isEmpty(stuInfo)) {
            SaveOrderBean saveOrderBean = new SaveOrderBean();
            saveOrderBean.setSaveOrderRequest(saveOrderRequest);
            showLoadingDialog(getApplicationContext().getString(R.string.hk_paying));
            mPresenter.doSaveOrder(saveOrderBean, createOrderResult.isVipOrder());
        } else {
            if (createOrderResult.getScene() == 16) {
                SaveOrderBean saveOrderBean = new SaveOrderBean();
                saveOrderBean.setSaveOrderRequest(saveOrderRequest);
                saveOrderBean.setStuInfoId(stuInfo);
                showLoadingDialog(getApplicationContext().getString(R.string.hk_paying));
                mPresenter.doSaveOrder(saveOrderBean, createOrderResult.isVipOrder());
            } else {
                NewSaveOrderBean saveOrderBean = new NewSaveOrderBean();
                saveOrderBean.setSaveOrderRequest(saveOrderRequest);
                saveOrderBean.setStuInfoId(stuInfo);
                showLoadingDialog(getApplicationContext().getString(R.string.hk_paying));
                mPresenter.doNewSaveOrder(saveOrderBean);
            }
        }
    }

    private void jumpSelectAddressPage() {
        // Gson turns a null orderAddress into the text "null". The chosen address does not come
        // back as an activity result but as an AddressSelectResult event on EventBus.
        Gson gson = new Gson();
        String json = gson.toJson(orderAddress);

        ARouter.getInstance().build("/center/AddressSelectActivity")
                .withString("addresstype", "fromorderpager")
                .withString("address", json).navigation();
    }

    /**
     * 选择地址的信息
     */
    @Subscribe
    public void reveiveAddressData(AddressSelectResult addressSelectResult) {
        // Without a ThreadMode the handler runs on the posting thread, so the event has to be
        // posted from the main thread because the handler updates views. An existing orderAddress
        // only gets the new student address id; saveOrderMethod prefers addressSelectResult
        // anyway.
        this.addressSelectResult = addressSelectResult;
        if (orderAddress != null) {
            orderAddress.setStudentAddressId(addressSelectResult.getRiId());
        } else {
            orderAddress = new CreateOrderResult.OrderAddressBean();
            orderAddress.setCityId(addressSelectResult.getRiCityId());
            orderAddress.setCityName(addressSelectResult.getRiCityName());
            orderAddress.setCountyId(addressSelectResult.getRiCountyId());
            orderAddress.setCountyName(addressSelectResult.getRiCountyName());
            orderAddress.setProvinceId(addressSelectResult.getRiProvinceId());
            orderAddress.setProvinceName(addressSelectResult.getRiProvinceName());
            orderAddress.setDetailAddress(addressSelectResult.getRiDetailAddress());
            orderAddress.setPhoneNumber(addressSelectResult.getRiMobilePhoneNumber());
            orderAddress.setRecipientName(addressSelectResult.getRiRecipientName());
            orderAddress.setMobilephoneNumber(addressSelectResult.getRiMobilePhoneNumber());
            orderAddress.setStudentAddressId(addressSelectResult.getRiId());
        }
        hasAddress = true;
        llNoRecevierAddress.setVisibility(View.GONE);
        rlReceiveAddress.setVisibility(View.VISIBLE);
        tv_adress_name.setVisibility(View.GONE);
        xesRecevierName.setText(addressSelectResult.getRiRecipientName());
        xesRecevierPhone.setText(getFormatPhone(addressSelectResult.getRiMobilePhoneNumber()));
        xes_recevier_area.setText(addressSelectResult.getRiProvinceName() + addressSelectResult.getRiCityName() + addressSelectResult.getRiCountyName());
        xesRecevierAddress.setText(addressSelectResult.getRiDetailAddress());
    }

    public void initData() {
        // Renders the snapshot: payment tips, refund text, item list, total price, expense lines
        // and the address area. An empty item list returns before prices and address are set.
        if (createOrderResult == null) {
            return;
        }

        tvPayWaitTime.setText(createOrderResult.orderPaymentTips);
        boolean isVipOrder = createOrderResult.isVipOrder();
        //设置退款提示信息。
        SpannableStringUtil.getSpannableStringToColorList(this, createOrderResult.getRefundInfoFormat(), tvRefundInfo);
        // Virtual products and VIP orders hide the refund notice and the payment-detail link.
        if (createOrderResult.isVirtualProduct() || isVipOrder) {
            tvRefundInfo.setVisibility(View.GONE);
            tvPaymentDetial.setVisibility(View.GONE);
        }
        // 渲染订单商品列表
        if (isVipOrder) {
            if (ListUtils.isEmpty(createOrderResult.cardInfos)) {
                return;
            }
            comfirmOrderItemAdapter.addAdd(createOrderResult.cardInfos);
        } else {
            List<CreateOrderResult.PromotGroupsBean> promotGroups = createOrderResult.getPromotGroups();

            if (promotGroups == null || promotGroups.size() <= 0) {
                return;
            }
            if (promotGroups.size() > 0) {
                confrimOrderAdapter.addAdd(createOrderResult.getPromotGroups());
            }
        }

        //设置价格
        totalPrice = 0;

        CreateOrderResult.PriceInfoBean priceInfo = createOrderResult.getPriceInfo();
        if (priceInfo != null) {
            totalPrice = priceInfo.getLastPrice();
        }
        String str = InternationalizeUtils.priceLabel(getApplicationContext()) +
                PriceUtils.formatDoublePrice(totalPrice);

        SpannableString spanStr = null;
        try {
            spanStr = new SpannableString(str);
            StyleSpan styleBold = new StyleSpan(Typeface.BOLD);
            // The bold span starts at index 1, so the first character of the label is not bold. If
            // span creation fails, the plain text is shown instead.
            spanStr.setSpan(styleBold, 1, str.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

            tvTotalMoney.setText(spanStr);
        } catch (Exception e) {
            e.printStackTrace();
            tvTotalMoney.setText(str);
        }

        final List<CreateOrderResult.ExpenseDetailsBean> expenseDetails = createOrderResult.getExpenseDetails();
        if (!ListUtils.isEmpty(expenseDetails)) {
            llPayMoneyDetial.setVisibility(View.VISIBLE);
            CommonAdapter<CreateOrderResult.ExpenseDetailsBean> commonAdapter = new CommonAdapter<CreateOrderResult.ExpenseDetailsBean>(mContext, R.layout.xes_item_comfirm_order_of_tuition,
                    expenseDetails) {
                @Override
                protected void convert(ViewHolder holder, CreateOrderResult.ExpenseDetailsBean expenseDetailsBean, int position) {
                    // The price text is parsed and shown with two decimals, "12.5" becoming
                    // "12.50"; negative items get a leading "- ", positive ones a space.
                    String sprice = String.format("%.2f", Double.parseDouble(expenseDetailsBean.getPrice()));
                    if (expenseDetailsBean.isPositive()) {
                        holder.setText(R.id.tv_tuition_price, " " + InternationalizeUtils.priceLabel(PYComfirmOrderActivity.this.getApplicationContext()) + " " + sprice);
                    } else {
                        holder.setText(R.id.tv_tuition_price, "- " + InternationalizeUtils.priceLabel(PYComfirmOrderActivity.this.getApplicationContext()) + " " + sprice);
                    }
                    holder.setText(R.id.tv_tuition_name, expenseDetailsBean.getName());
                }
            };
            rvPayMoneyDetial.setLayoutManager(new LinearLayoutManager(this));
            rvPayMoneyDetial.setAdapter(commonAdapter);
            rvPayMoneyDetial.setNestedScrollingEnabled(false);
            commonAdapter.notifyDataSetChanged();
        }

        if (createOrderResult.isShouldMail()) {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) rlConfirmList.getLayoutParams();
            // Mailed orders pull the list up by 6 dp under the address card. An order without a
            // stored address returns here with hasAddress unchanged, so the user has to pick one.
            layoutParams.topMargin = ScreenUtil.dip2px(this, -6);
            //用户需要选择收货地址
            llRecevierAddress.setVisibility(View.VISIBLE);
            if (createOrderResult.getOrderAddress() == null) {
                return;
            } else {
                //如果需要收货地址，同时又有地址信息，进入这个逻辑
                orderAddress = createOrderResult.getOrderAddress();
                //如果是不可用地址，用户需要重新选择
                if (!orderAddress.isOrderAddrAvailable()) {
                    //显示出来填写地址
                    llNoRecevierAddress.setVisibility(View.VISIBLE);
                    rlReceiveAddress.setVisibility(View.GONE);
                    tv_adress_name.setVisibility(View.VISIBLE);
                } else {
                    hasAddress = true;
                    llNoRecevierAddress.setVisibility(View.GONE);
                    rlReceiveAddress.setVisibility(View.VISIBLE);
                    tv_adress_name.setVisibility(View.GONE);
                    xesRecevierName.setText(orderAddress.getRecipientName());
                    xesRecevierPhone.setText(getFormatPhone(orderAddress.getMobilephoneNumber()));
                    xes_recevier_area.setText(orderAddress.getProvinceName() + orderAddress.getCityName() + orderAddress.getCountyName());
                    xesRecevierAddress.setText(orderAddress.getDetailAddress());
                }
            }
        } else {
            // Orders without mailing need no address, so paying is never blocked for this reason.
            hasAddress = true;
            llRecevierAddress.setVisibility(View.GONE);
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) rlConfirmList.getLayoutParams();
            layoutParams.topMargin = ScreenUtil.dip2px(this, 0);
            //不需要邮寄的订单，不需要收货地址
        }
    }

    @Override
    public void onSaveOrderSucc(SaveOrderResult saveOrderResult) {
        if (createOrderResult != null) {
            CreateOrderResult.PriceInfoBean priceInfo = createOrderResult.getPriceInfo();
            if (priceInfo != null && saveOrderResult.getPriceInfo() != null) {
                priceInfo.setLastPrice(saveOrderResult.getPriceInfo().getLastPrice());
            }
        }
        toCheckstand(saveOrderResult.orderCreateTime, saveOrderResult.expireTime, saveOrderResult.createTime);
    }

    @Override
    public void immediatePaySaveOrderSucc(PurchaseOrderBean purchaseOrderBean) {
        if (createOrderResult != null) {
            CreateOrderResult.PriceInfoBean priceInfo = createOrderResult.getPriceInfo();
            if (priceInfo != null) {
                // actualPrice is a string parsed with Double.valueOf, so a non-numeric value
                // throws NumberFormatException.
                if (purchaseOrderBean.actualPrice != null) {
                    priceInfo.setLastPrice(Double.valueOf(purchaseOrderBean.actualPrice));
                }
            }
        }
        // Virtual products open the conversion-complete page and return without going to the
        // checkout or finishing this activity.
        if (createOrderResult != null && createOrderResult.isVirtualProduct()) {
            ARouter.getInstance().build("/course/CourseConvertCompleteActivity").navigation();
            return;
        }
        toCheckstand(purchaseOrderBean.createTime, purchaseOrderBean.expireTime, purchaseOrderBean.systemCurrentTimeMillis);
    }

    private void toCheckstand(long orderCreateTime, long orderExpireTime, long createTime) {
        // Posts RefreshWaitOrderOtto, stores the order times on the snapshot (the expire time is
        // cast to int), tracks the submission, opens the checkout and finishes this activity.
        EventBus.getDefault().post(new RefreshWaitOrderOtto());
        createOrderResult.orderCreateTime = orderCreateTime;
        createOrderResult.expireTime = (int) orderExpireTime;
        createOrderResult.createTime = createTime;
        Map<String, Object> map = new HashMap<>();
        map.put("reg_id", TextUtils.isEmpty(getClassRegistId()) ? "" : getClassRegistId());
        map.put("order_no", createOrderResult.getOrderId());
        map.put("goods_type", createOrderResult.isVipOrder() ? mContext.getString(R.string.pay_filter_vip) : mContext.getString(R.string.pay_filter_course));
        TrackUtil.track("14-003-007$0.0.6", map);//订单提交成功页面(14-003-007)
        //保存订单调用成功之后进入收银台页面
        SignUpPayBusinessTrack.track("6-7", "确认订单页面-立即支付-接口请求成功进入收银台页面", getClassId(), "", "", "end", createOrderResult.getOrderNo(), "0", "");
        IntentUtil.toCheckstand(this, createOrderResult, fromWhereType, registerIds);
        finish();
    }

    //点击确认之后，如果需要签合同，先去签合同，不需要签合同就直接保存订单
    private void contractCheck() {
        // In confirm mode a contract that must be signed and has no picture id yet opens the
        // signing dialog, which leads to the web page with request code 21; a cached picture id or
        // no contract continues at once. Wait-order mode goes straight to signedContract, and
        // other modes do nothing.
        if (fromWhereType.equals(ValueMap.PayFromWhere.CONFIRM_ORDER)) {
            SignUpPayBusinessTrack.track("6-3", "确认订单页面点击立即支付合同校验", getClassId(), "", "", "process", createOrderResult.getOrderNo(), "0", "");
            if (createOrderResult.getContract() != null && createOrderResult.getContract().getNeedSignContract()) {
                if (TextUtils.isEmpty(sigPicId)) {
                    SignUpPayBusinessTrack.track("6-4", "确认订单页面需要签订合同", getClassId(), "", "", "process", createOrderResult.getOrderNo(), "0", "");
                    SignContactDialog.showDialog(getSupportFragmentManager()).setDialogCallback(() -> {
                        String contractUrl = createOrderResult.getContract().getContractUrl();
                        String goodsArrayKey = createOrderResult.getGoodsArrayKey();
                        String clientId = NetUtil.getClientId();
                        // The URL has the form
                        // contractUrl?origin=peiyou_App&from=confirmOrder&goodsArrayKey=…&clientId=…,
                        // with the goods key and client id inserted as they are.
                        String realUrl = String.format(Locale.US, "%s?origin=%s&from=%s&goodsArrayKey=%s&clientId=%s", contractUrl, "peiyou_App", "confirmOrder", goodsArrayKey, clientId);
                        ARouter.getInstance().build("/xes/app/AppWebViewActivity").withString("url", realUrl).navigation(this, 21);
                    });
                } else {
                    signedContract(sigPicId);
                }
            } else {
                signedContract("");
            }

        } else if (fromWhereType.equals(ValueMap.PayFromWhere.WAIT_ORDER)) {
            signedContract("");
        }
    }

    private void signedContract(String sigPicId) {
        // Confirm mode saves the order through the immediate or the regular path. Wait-order mode
        // tracks the submission and opens the checkout directly, without saving and without
        // finishing this activity.
        if (fromWhereType.equals(ValueMap.PayFromWhere.CONFIRM_ORDER)) {
            if (mIsImmediatePay) {
                immediatePaysaveOrderMethod(sigPicId);
            } else {
                saveOrderMethod(sigPicId);
            }
            SignUpPayBusinessTrack.track("6-5", "确认订单页面-立即支付-发起立即支付请求", getClassId(), "", "", "process", createOrderResult.getOrderNo(), "0", "");
        } else if (fromWhereType.equals(ValueMap.PayFromWhere.WAIT_ORDER)) {
            Map<String, Object> map = new HashMap<>();
            map.put("reg_id", TextUtils.isEmpty(getClassRegistId()) ? "" : getClassRegistId());
            map.put("order_no", createOrderResult.getOrderId());
            map.put("goods_type", createOrderResult.isVipOrder() ? mContext.getString(R.string.pay_filter_vip) : mContext.getString(R.string.pay_filter_course));
            TrackUtil.track("14-003-007$0.0.6", map);//订单提交成功页面(14-003-007)
            IntentUtil.toCheckstand(this, createOrderResult, fromWhereType, registerIds);
        }
    }

    @Override
    public void showErrorDialog(String msg, final String s) {
        // The single button calls go2Page with the code, which finishes the activity itself;
        // finish is then called again and the dialog dismissed.
        final CommonDialog commonDialog = new CommonDialog(this);
        commonDialog.setContent(msg);
        commonDialog.setOneButton(getResources().getString(R.string.iknow), v -> {
            go2Page(s);
            finish();
            commonDialog.dismiss();
        });
        commonDialog.show();
    }

    @Override
    public void createOrderError(BaseResponse baseResponse) {
        // Only shows the server message; the snapshot and the screen stay as they were.
        final CommonDialog commonDialog = new CommonDialog(mContext);
        commonDialog.setContent(baseResponse.getMsg());
        commonDialog.setOneButton(getResources().getString(R.string.btn_ok_str), v -> commonDialog.dismiss());
        commonDialog.show();
    }

    @Override
    public void changeGrade(String cid) {

    }

    @Override
    public void ruxueTest(String s) {

    }

    // 17: 选择优惠券返回；21: 在线签合同返回；22: 签合同完成
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results without data are ignored, whatever the request code.
        if (data == null) {
            return;
        }
        switch (requestCode) {
            case 17:
                boolean oper = data.getBooleanExtra("isCouponOperated", false);
                // The flag can only go from true to false: any result that reports a user
                // operation switches auto-selection off for the rest of this activity's life.
                if (autoSelectCoupon1v1) {
                    autoSelectCoupon1v1 = !oper;
                }
                // couponBean is replaced by the returned object, and a null result skips the
                // storing, the toast and the reprice.
                couponBean = (CouponBean) data.getSerializableExtra("coupon_py");
                if (couponBean != null) {
                    couponClassId = couponBean.getClassId();
                    final CouponBean couponPriceBean = new CouponBean();
                    // The selection is copied into a fresh list, so the entry stored per class
                    // does not share the list held in couponBean.
                    final List<CouponBean> selecetedCoupon = new ArrayList<>();
                    selecetedCoupon.addAll(couponBean.getSelecetedCoupon());
                    couponPriceBean.setSelecetedCoupon(selecetedCoupon);
                    // VIP choices are stored by goods id and ordinary ones by the class id the
                    // coupon page returns, together with the controlByUser flag the page left set.
                    if (createOrderResult.isVipOrder()) {
                        mSelectCouponEveryClass.put(couponBean.getGoodsId(), couponPriceBean);
                        mClassCouponIsControlByUser.put(couponBean.getGoodsId(), OrderCouponConstant.Companion.isControlByUser());
                        if (selecetedCoupon.size() > 0 && selecetedCoupon.get(0) != null) {
                            ToastUtil.show(mContext, mContext.getResources().getString(R.string.vip_coupon_select_tip));
                        }
                    } else {
                        mSelectCouponEveryClass.put(couponBean.getClassId(), couponPriceBean);
                        mClassCouponIsControlByUser.put(couponBean.getClassId(), OrderCouponConstant.Companion.isControlByUser());
                        // For ordinary orders, an addable virtual coupon in first place shows the
                        // toast text saved in preferences, if any; any other first coupon shows
                        // the standard selection toast.
                        if (selecetedCoupon.size() > 0 && selecetedCoupon.get(0) != null && selecetedCoupon.get(0).isAddAbleVirtualCoupon()) {
                            String selectCouponTip = PreferenceUtil.getStr("select_coupon_toast");
                            if (!TextUtils.isEmpty(selectCouponTip)) {
                                ToastUtil.show(getApplicationContext(), selectCouponTip);
                            }
                        } else if (selecetedCoupon.size() > 0 && selecetedCoupon.get(0) != null) {
                            ToastUtil.show(mContext, mContext.getResources().getString(R.string.coupon_select_tip));
                        }
                    }
                    // The choice is written onto the item before the reprice request, because
                    // createOrder and immediatePaycreateOrder read coupons from the item.
                    calculateCouponPrice(couponBean);
                    if (mIsImmediatePay) {
                        immediatePaycreateOrder();
                    } else {
                        createOrder();
                    }
                }
                break;
            case 21:
                String picUrl = data.getStringExtra("sigPicId");
                // Only result code 100 with a non-empty picture id counts as a signed contract;
                // the id is cached so later taps skip signing.
                if (resultCode == 100 && !TextUtils.isEmpty(picUrl)) {
                    sigPicId = picUrl;
                    signedContract(picUrl);
                }
                break;
            case 22:
                // Result code 100 continues the save without a picture id.
                if (resultCode == 100) {
                    signedContract("");
                }
                break;
            default:
                break;
        }
    }

    /**
     * 选择优惠券后把选中的优惠券写回对应的课程
     */
    private void calculateCouponPrice(CouponBean data) {
        // Uses the positions saved at click time: mClassPosition alone for VIP cards, both
        // positions for ordinary classes. The item's coupons are replaced by the selected ones
        // with id, code and discount, so an empty selection clears them.
        if (createOrderResult.isVipOrder()) {
            List<CardInfoBean> cardInfoBeans = createOrderResult.cardInfos;
            if (!ListUtils.isEmpty(cardInfoBeans)) {
                CardInfoBean cardInfoBean = cardInfoBeans.get(mClassPosition);
                if (cardInfoBean != null) {
                    ArrayList<Coupon> createOrderRequestCouponList = new ArrayList<>();

                    for (CouponBean coupon : data.getSelecetedCoupon()) {
                        Coupon createOrderRequestCoupon = new Coupon();
                        createOrderRequestCoupon.setCouponId(coupon.couponId);
                        createOrderRequestCoupon.couponCode = coupon.couponCode;
                        createOrderRequestCoupon.discount = coupon.getDiscount();
                        createOrderRequestCouponList.add(createOrderRequestCoupon);
                    }
                    cardInfoBean.coupons = createOrderRequestCouponList;
                }
            }
        } else {
            final List<CreateOrderResult.PromotGroupsBean> promotGroups = createOrderResult.getPromotGroups();
            if (promotGroups.size() > 0) {
                CreateOrderResult.PromotGroupsBean promotGroupsBean = promotGroups.get(mPromotGroupPostion);
                if (promotGroupsBean != null) {
                    CreateOrderResult.PromotGroupsBean.ClassesBean classesBean = promotGroupsBean.getClasses().get(mClassPosition);
                    ArrayList<Coupon> createOrderRequestCouponList = new ArrayList<>();

                    for (CouponBean coupon : data.getSelecetedCoupon()) {
                        Coupon createOrderRequestCoupon = new Coupon();
                        createOrderRequestCoupon.setCouponId(coupon.couponId);
                        createOrderRequestCoupon.couponCode = coupon.couponCode;
                        createOrderRequestCoupon.discount = coupon.getDiscount();
                        createOrderRequestCouponList.add(createOrderRequestCoupon);
                    }
                    classesBean.setCoupons(createOrderRequestCouponList);
                }
            }
        }
    }

    /**
     * 创建订单回调
     *
     * @param createOrderResult 接口回调数据的bean
     */
    @Override
    public void createOrderSucc(CreateOrderResult createOrderResult) {
        // A null result is ignored. Otherwise local data is carried from the old snapshot onto the
        // new one before it replaces it, and then the coupon buttons are requested again and the
        // screen rendered.
        if (createOrderResult == null) {
            return;
        }
        if (!createOrderResult.isVipOrder()) {
            List<CreateOrderResult.PromotGroupsBean> oldPromotionGroups = this.createOrderResult.getPromotGroups();
            List<CreateOrderResult.PromotGroupsBean> newPromotionGroups = createOrderResult.getPromotGroups();
            // 把旧订单里课程的本地信息同步到新订单对应的课程上
            if (oldPromotionGroups != null && newPromotionGroups != null) {
                // Each old class is matched with the first new class that has the same class id in
                // any group; the labelled break stops the search at that match.
                for (int i = 0; i < oldPromotionGroups.size(); i++) {
                    CreateOrderResult.PromotGroupsBean oldClsPromGrp = oldPromotionGroups.get(i);
                    for (int k = 0; k < oldClsPromGrp.getClasses().size(); k++) {
                        CreateOrderResult.PromotGroupsBean.ClassesBean oldClass = oldClsPromGrp.getClasses().get(k);
                        CreateOrderResult.PromotGroupsBean.ClassesBean newClass = null;
                        new_break_label:
                        for (CreateOrderResult.PromotGroupsBean clsPromGrp : newPromotionGroups) {
                            if (clsPromGrp == null) {
                                continue;
                            }
                            for (CreateOrderResult.PromotGroupsBean.ClassesBean cls : clsPromGrp.getClasses()) {
                                if (cls.getClassId().equals(oldClass.getClassId())) {
                                    newClass = cls;
                                    // Goods type "16" classes get the intention details again,
                                    // looked up by the old class's register id.
                                    if ("16".equals(oldClass.goodsType)) {
                                        if (registIdIntentionsMap != null) {
                                            CartOrderListItemBean.Intentions intentions = registIdIntentionsMap.get(oldClass.getRegisterId());
                                            if (intentions != null) {
                                                newClass.totalCurriculumCount = intentions.getTotalCurriculumCount();
                                                newClass.ruleType = intentions.getRuleType();
                                                newClass.teacherId = intentions.getTeacherId();
                                                newClass.timeTypeName = intentions.getTimeTypeName();
                                                newClass.venueId = intentions.getVenueId();
                                                newClass.times = intentions.getTimes();
                                            }
                                        }
                                    }
                                    break new_break_label;
                                }
                            }
                        }

                        // Goods type, stock ids and scholarship price are copied from the old
                        // class because the rest of the flow reads them from the snapshot.
                        if (newClass != null) {
                            newClass.goodsType = oldClass.goodsType;
                            newClass.stockId = oldClass.stockId;
                            newClass.bookStockId = oldClass.bookStockId;
                            newClass.scholarshipPrice = oldClass.scholarshipPrice;
                        }
                    }
                }
            }
        }
        this.createOrderResult = createOrderResult;

        getConfirmOrderSelectCoupon(createOrderResult);

        initData();
    }

    /**
     * 获取每个商品的优惠券选择按钮信息回调
     *
     * @param orderSelectCouponBeanMap
     */

    @Override
    public void getConfirmOrderSelectCouponListSucc(Map<String, OrderSelectCouponBean> orderSelectCouponBeanMap) {
        // The server map is keyed by item id or by "id_registerId"; an item with neither key keeps
        // its previous button state. VIP cards all use the order-level registId for the composite
        // key.
        if (createOrderResult.isVipOrder()) {
            List<CardInfoBean> cardInfoBeans = createOrderResult.cardInfos;
            if (ListUtils.isEmpty(cardInfoBeans)) {
                return;
            }

            for (CardInfoBean cardInfoBean : cardInfoBeans) {
                String classId = cardInfoBean.goodsId;
                String regId = createOrderResult.registId;
                if (orderSelectCouponBeanMap.containsKey(classId)) {
                    cardInfoBean.couponSelectedButton = orderSelectCouponBeanMap.get(classId);
                } else if (orderSelectCouponBeanMap.containsKey(classId + "_" + regId)) {
                    cardInfoBean.couponSelectedButton = orderSelectCouponBeanMap.get(classId + "_" + regId);
                }
            }
            comfirmOrderItemAdapter.addAdd(createOrderResult.cardInfos);
        } else {
            final List<CreateOrderResult.PromotGroupsBean> promotGroups = createOrderResult.getPromotGroups();
            if (promotGroups == null) {
                return;
            }
            for (CreateOrderResult.PromotGroupsBean item : promotGroups) {
                List<CreateOrderResult.PromotGroupsBean.ClassesBean> classes = item.getClasses();
                for (CreateOrderResult.PromotGroupsBean.ClassesBean cls : classes) {
                    String classId = cls.getClassId();
                    String regId = cls.getRegisterId();
                    if (orderSelectCouponBeanMap.containsKey(classId)) {
                        cls.couponSelectedButton = orderSelectCouponBeanMap.get(classId);
                    } else if (orderSelectCouponBeanMap.containsKey(classId + "_" + regId)) {
                        cls.couponSelectedButton = orderSelectCouponBeanMap.get(classId + "_" + regId);
                    }
                }
            }
            if (promotGroups.size() > 0) {
                confrimOrderAdapter.addAdd(createOrderResult.getPromotGroups());
            }
        }
    }

    /**
     * 页面跳转
     *
     * @param type
     */
    @Override
    public void go2Page(String type) {
        // Only these two codes open another page, and finish is called in every case.
        if ("60100010".equals(type)) {
            Intent intent = new Intent(this, OrderPayActivity.class);
            intent.putExtra("paytype", 0);
            startActivity(intent);
        } else if ("60100022".equals(type)) {
            ARouter.getInstance().build("/xes/app/SchemeManagerActivity").withString("xes_url", "talxesapp://vip/selectedTab").navigation(this);
        }
        finish();
    }

    @Override
    public void payOrderSucc(CreateOrderResult createOrderResult) {
        setPayBtnEnable(createOrderResult);
    }

    public void showPayStayDialog() {
        // With no configuration yet, VIP orders go back and ordinary orders do nothing.
        if (orderPayStay == null) {
            if (createOrderResult.isVipOrder()) {
                onBackPressed();
            }
            return;
        }
        if (orderPayStay.isShowPopout) {
            String orderNo = null;
            if (createOrderResult != null) {
                orderNo = createOrderResult.getOrderNo();
            }
            Map<String, Object> payMap = new HashMap<>();
            payMap.put("content", orderPayStay.content);
            payMap.put("style_ID", orderPayStay.styleId);
            payMap.put("order_No", orderNo);
            TrackUtil.track("129-1952", payMap);
            final CommonDialog commonDialog = new CommonDialog(this);
            commonDialog.setTitle(orderPayStay.title);
            commonDialog.setContent(orderPayStay.content);
            // The two buttons are set only when at least two entries exist: the left one finishes
            // the activity and the right one just closes the dialog. Without two entries the
            // dialog shows with no custom buttons.
            if (orderPayStay.buttonArray != null && orderPayStay.buttonArray.size() > 1) {
                final OrderPayStay.ButtonArrayBean buttonArrayLeft = orderPayStay.buttonArray.get(0);
                final OrderPayStay.ButtonArrayBean buttonArrayRight = orderPayStay.buttonArray.get(1);
                String finalOrderNo = orderNo;
                commonDialog.setNegativeButton(buttonArrayLeft.name, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // While MethodAgent.trackSwitch is true these buttons neither close the
                        // dialog nor track.
                        if (MethodAgent.trackSwitch) {
                            return;
                        }
                        commonDialog.dismiss();
                        Map<String, Object> btnLeftMap = new HashMap<>();
                        btnLeftMap.put("button_name", buttonArrayLeft.name);
                        btnLeftMap.put("content", orderPayStay.content);
                        btnLeftMap.put("style_ID", orderPayStay.styleId);
                        btnLeftMap.put("order_No", finalOrderNo);
                        TrackUtil.track("129-1951", btnLeftMap);
                        finish();
                    }
                });
                commonDialog.setPositiveButton(buttonArrayRight.name, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (MethodAgent.trackSwitch) {
                            return;
                        }
                        Map<String, Object> btnRightMap = new HashMap<>();
                        btnRightMap.put("button_name", buttonArrayRight.name);
                        btnRightMap.put("content", orderPayStay.content);
                        btnRightMap.put("style_ID", orderPayStay.styleId);
                        btnRightMap.put("order_No", finalOrderNo);
                        TrackUtil.track("129-1951", btnRightMap);
                        commonDialog.dismiss();
                    }
                });
            }
            commonDialog.show();
        } else {
            onBackPressed();
        }
    }

    @Override
    public void orderPayStaySucc(OrderPayStay orderPayStay1) {
        orderPayStay = orderPayStay1;
    }

    @Override
    protected void onDestroy() {
        // Resets the global controlByUser flag so the next order starts without the
        // user-controlled state, removes the EventBus registration and stops the countdown.
        super.onDestroy();
        //离开页面时重置用户操作优惠券的状态
        OrderCouponConstant.Companion.setControlByUser(false);
        EventBus.getDefault().unregister(this);
        cancelTimer();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        // The toolbar home button goes through the retention dialog instead of closing at once.
        if (itemId == android.R.id.home) {
            showPayStayDialog();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 格式化手机号格式
     */
    private String getFormatPhone(String phone) {
        // Only an 11-character value is split 3-4-4, "12345678901" becoming "123 4567 8901"; null,
        // empty and other lengths come back unchanged.
        if (!TextUtils.isEmpty(phone) && phone.length() == 11) {
            return "" + phone.substring(0, 3) + " " + phone.substring(3, 7) + " " + phone.substring(7, 11);
        }
        return phone;
    }

    @Override
    public String getCid() {
        // Returns the tracking page id for the current mode, and an empty string for an empty or
        // unknown mode.
        if (TextUtils.isEmpty(fromWhereType)) {
            return "";
        } else if (fromWhereType.equals(ValueMap.PayFromWhere.CONFIRM_ORDER)) {
            return "61_067";
        } else if (fromWhereType.equals(ValueMap.PayFromWhere.WAIT_ORDER)) {
            return "61_071";
        }
        return "";
    }


    private void setPayBtnEnable(CreateOrderResult createOrderResult) {
        // Only payEnabled 1 enables the button. With 0 it turns grey with the server text and a
        // countdown starts; any other value leaves it disabled but styled like the enabled case.
        tvGoToPay.setEnabled(createOrderResult.payEnabled == 1);
        if (createOrderResult.payEnabled == 0) {
            tvGoToPay.setBackgroundResource(R.drawable.bg_radius_8_solid_dcdee0);
            tvGoToPay.setTextColor(ContextCompat.getColor(mContext, R.color.COLOR_FFFFFF));
            tvGoToPay.setText(createOrderResult.payBtnText);
            // The delay is orderPayStart minus createTime, parsed through DateUtil with its
            // date-time format. Example: a start 60,000 ms after the creation time calls unpayShow
            // after one minute; a zero or negative result only cancels the timer.
            long countDownTimer = createOrderResult.orderPayStart
                    - DateUtil.getDateByStr(String.valueOf(createOrderResult.createTime), DateUtil.dateTimeformat).getTime();
            if (countDownTimer > 0) {
                timerTask(countDownTimer);
            } else {
                cancelTimer();
            }
        } else {
            tvGoToPay.setBackgroundResource(R.drawable.course_shape_radius_8_fa9e00);
            tvGoToPay.setTextColor(ContextCompat.getColor(mContext, R.color.COLOR_FFFFFF));
            tvGoToPay.setText(getString(R.string.go_to_pay));
            if (createOrderResult.getPayStatus() == 2) {
                tvGoToPay.setText(getString(R.string.purchase_continue_pay));
            }
            cancelTimer();
        }

    }

    private void unpayShow() {
        // Asks the presenter again about the pending order, using its number and goods type.
        String orderNo = createOrderResult.getOrderNo();
        String getClassTypeListStr = createOrderResult.getGoodsType();
        mPresenter.waitPayCreateOrder(orderNo, getClassTypeListStr);
    }

    private void timerTask(long countDownTimer) {
        // The old timer is cancelled first, so the null check always passes. Observable.interval
        // emits again after each period, so unpayShow keeps repeating on RxJava's computation
        // scheduler until cancelTimer disposes it.
        cancelTimer();
        if (waitListObservable == null) {
            waitListObservable = Observable.interval(countDownTimer, TimeUnit.MILLISECONDS)
                    .subscribe(aLong -> unpayShow());
        }
    }

    private void cancelTimer() {
        // The field is set back to null so timerTask can start a new subscription.
        if (waitListObservable != null && !waitListObservable.isDisposed()) {
            waitListObservable.dispose();
            waitListObservable = null;
        }
    }

    /**
     * 是否全是1v1的商品
     *
     * @return
     */
    public boolean checkIsAll1v1() {
        // An empty or missing group list returns false, groups without classes are skipped, and
        // any class whose goods type is not "16" returns false; if every group is empty, the
        // result is true.
        final List<CreateOrderResult.PromotGroupsBean> promotGroups = createOrderResult.getPromotGroups();
        if (promotGroups == null || promotGroups.isEmpty()) {
            return false;
        }
        for (CreateOrderResult.PromotGroupsBean promotGroupsBean : promotGroups) {
            if (promotGroupsBean.getClasses() == null || promotGroupsBean.getClasses().isEmpty()) {
                continue;
            }
            for (CreateOrderResult.PromotGroupsBean.ClassesBean classesBean : promotGroupsBean.getClasses()) {
                if (classesBean.goodsType == null || !classesBean.goodsType.equals("16")) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * 是否有商品是1v1的
     *
     * @return
     */
    public boolean hasAnyGoodsType1v1() {
        // Returns true at the first class with goods type "16" in any group; null or empty groups
        // and classes give false.
        final List<CreateOrderResult.PromotGroupsBean> promotGroups = createOrderResult.getPromotGroups();
        if (promotGroups == null || promotGroups.isEmpty()) {
            return false;
        }
        for (CreateOrderResult.PromotGroupsBean promotGroupsBean : promotGroups) {
            if (promotGroupsBean.getClasses() == null || promotGroupsBean.getClasses().isEmpty()) {
                continue;
            }
            for (CreateOrderResult.PromotGroupsBean.ClassesBean classesBean : promotGroupsBean.getClasses()) {
                if ("16".equals(classesBean.goodsType)) {
                    return true;
                }
            }
        }
        return false;
    }
}
