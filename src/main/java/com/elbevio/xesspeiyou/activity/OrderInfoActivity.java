/*
 * Shows the classes of an order in an expandable list, with a price breakdown, payment-method rows
 * and the refund-agreement checkbox in a footer, and starts payment from the pay button. Price
 * detail either arrives inside the launch intent's OrderInfoClassList or is fetched through
 * PaymentManager. Coupons picked in CouponsInfoActivity are stored in couponNum1/couponNum2 and
 * merged by buildClassInfoList into the next price request. On paying, totalPrice decides the
 * path: zero or less goes to GetGenerateOrderService, whose reply comes back to onResult as
 * "zeroNotify"; otherwise payType picks UnionPayHelper or AliPayHelper. While a payment is
 * running, the pay button's listener is removed.
 */
package com.elbevio.xesspeiyou.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.elbevio.jazhanghui.activity.CouponsInfoActivity;
import com.elbevio.jazhanghui.activity.OrderInfoSuccessActivity;
import com.elbevio.jazhanghui.activity.R;
import com.elbevio.jazhanghui.activity.RefundProtocolActivity;
import com.elbevio.jazhanghui.activity.WrappedActivity;
import com.elbevio.jazhanghui.adapter.OrderInfoAdapter;
import com.elbevio.jazhanghui.payment.AliPayHelper;
import com.elbevio.jazhanghui.payment.PaymentManager;
import com.elbevio.jazhanghui.payment.UnionPayHelper;
import com.elbevio.jazhanghui.beans.OrderInfoClassList;
import com.elbevio.jazhanghui.beans.OrderInfoClsChild;
import com.elbevio.jazhanghui.beans.OrderInfoClsGroup;
import com.elbevio.jazhanghui.beans.XESUserInfo;
import com.elbevio.jazhanghui.dto.CouponItem;
import com.elbevio.jazhanghui.utils.CommonUtils;
import com.elbevio.jazhanghui.utils.DialogUtils;
import com.elbevio.jazhanghui.utils.FontUtil;
import com.elbevio.jazhanghui.utils.Logs;
import com.elbevio.jazhanghui.utils.StringUtil;
import com.elbevio.jazhanghui.utils.UMengStatisHelper;
import com.elbevio.xesspeiyou.config.XesConfig;
import com.elbevio.xesspeiyou.entity.PayDetail;
import com.elbevio.xesspeiyou.entity.XESCityInfo;
import com.elbevio.xesspeiyou.services.BaseDataService;
import com.elbevio.xesspeiyou.services.GetGenerateOrderService;
import com.elbevio.xesspeiyou.services.UpdateFinancePaySystemService;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** 立即缴费Acitivty **/
public class OrderInfoActivity extends WrappedActivity implements
		View.OnClickListener, OrderInfoAdapter.OnCouponClickListener,
		BaseDataService.DataServiceResponder {

	private ExpandableListView expandableList; // 订单列表
	private OrderInfoAdapter orderAdapter; // 订单列表Adapter

	/**
	 * Created on the first requestPriceInfo call and reused after that; each call only replaces
	 * its parameters before executing again.
	 */
	private PaymentManager priceInfoTask; // 获取价格明细Task
	/**
	 * Every class in the order, flattened from classList; buildClassInfoList walks it in order, so
	 * it must be filled before any price or zero-pay request.
	 */
	private ArrayList<OrderInfoClsChild> childClasses; // 报名课程

	private UnionPayHelper unionPayHelper; // 银联支付Helper
	private AliPayHelper aliPayHelper; // 支付宝支付Helper

	/** UI Components */
	private LinearLayout paymentMethodsTable; // 付款方式区域
	private TextView paymentMethodsLabel; // 付款方式标签

	private RelativeLayout unionPayRow; // 银联付款行
	private ImageView unionPayCheck; // 银联勾选

	private RelativeLayout aliPayRow; // 支付宝付款行
	private ImageView aliPayCheck; // 支付宝勾选

	private TextView agreementLink; // 协议链接
	private ImageView orderCheckBox; // 协议勾选

	private TextView titleText = null; // 页面标题
	private ImageView backButton = null; // 返回按钮
	private Button hiddenButton = null; // 不显示的按钮

	Button payButton = null; // 支付按钮

	private TextView totalMoney = null; // 总金额
	private TextView totalLabel = null; // 应付金额标签

	private TextView shouldFee; // 应付金额
	private TextView couponsDiscount; // 优惠券抵扣
	private TextView standardSignFee; // 标准报名费
	private TextView preferentialMoney; // 老学员优惠
	private TextView continuityMoney; // 连报优惠
	private TextView shouldSignFee; // 实际报名费

	int payType = 1; // 支付方式（1：银联 2：支付宝 0：无可用支付方式）
	private boolean agreed = false; // 同意协议

	private final String currencySign = "￥";
	private final String negativeCurrencySign = "-￥";

	/**
	 * Set only by showPriceDetail from lastPrice; it chooses between the zero-pay branch and the
	 * UnionPay/AliPay branch and sets onCreate's default method.
	 */
	double totalPrice = 0.0; // 总价
	OrderInfoClassList classList; // 课程列表
	String orderId = "";

	/**
	 * Set by onCouponClick; only the class with this id has its coupon slots replaced by
	 * couponNum1/couponNum2 in buildClassInfoList.
	 */
	String selectedClassId; // 选择的课程ID

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_order_info_new);

		expandableList = (ExpandableListView) findViewById(R.id.order_info_exlv); // 订单列表
		expandableList.setSelector(new ColorDrawable(Color.TRANSPARENT)); // 去掉主视图点击区域时的背景颜色
		expandableList.setGroupIndicator(null); // 不显示group之前的箭头图标
		ExpandableListView.OnGroupClickListener listener = new ExpandableListView.OnGroupClickListener() {
			@Override
			public boolean onGroupClick(ExpandableListView parent, View v,
					int groupPosition, long id) {
				// 此处return true表示屏蔽默认事件，即屏蔽了item的展开或折叠事件
				return true;
			}
		};
		// Returning true from the listener, together with expandAllGroups in refreshOrderList,
		// keeps every group permanently open.
		expandableList.setOnGroupClickListener(listener);

		titleText = (TextView) findViewById(R.id.tv_login_name); // 页面Title
		titleText.setText(getResources().getString(R.string.order_info_name)); // 页面Title

		hiddenButton = (Button) findViewById(R.id.btn_forget_pass); // 不显示的按钮(用于占位)
		hiddenButton.setVisibility(View.INVISIBLE);

		backButton = (ImageView) findViewById(R.id.btn_back); // 返回按钮
		backButton.setOnClickListener(this);

		View orderDetail = View.inflate(this,
				R.layout.layout_order_info_detailed, null);

		// The price and payment views live in this footer, so they are looked up on orderDetail;
		// the agreement checkbox, total and pay button below are looked up on the activity layout.
		expandableList.addFooterView(orderDetail);

		// 优惠券抵扣
		couponsDiscount = (TextView) orderDetail
				.findViewById(R.id.tv_coupons_discount);

		// 标准报名费
		standardSignFee = (TextView) orderDetail
				.findViewById(R.id.tv_standard_sign_fee);

		// 连报优惠
		continuityMoney = (TextView) orderDetail
				.findViewById(R.id.tv_continuity_money);

		// 实际报名费
		shouldSignFee = (TextView) orderDetail
				.findViewById(R.id.tv_should_sign_fee);

		// 老学员优惠
		preferentialMoney = (TextView) orderDetail
				.findViewById(R.id.tv_preferential_money);

		// 应付金额
		shouldFee = (TextView) orderDetail.findViewById(R.id.tv_should_fee);

		// 付款方式区域
		paymentMethodsTable = (LinearLayout) orderDetail
				.findViewById(R.id.table_payment_methods);

		// 付款方式标签
		paymentMethodsLabel = (TextView) orderDetail
				.findViewById(R.id.tv_payment_methods);

		// 银联付款行
		unionPayRow = (RelativeLayout) orderDetail
				.findViewById(R.id.yinlian_tr);

		// 银联勾选
		unionPayCheck = (ImageView) orderDetail.findViewById(R.id.yinlian_iv);

		unionPayRow.setOnClickListener(this);

		// 支付宝付款行
		aliPayRow = (RelativeLayout) orderDetail.findViewById(R.id.zhifubao_tr);

		// 支付宝勾选
		aliPayCheck = (ImageView) orderDetail.findViewById(R.id.zhifubao_iv);

		aliPayRow.setOnClickListener(this);

		// 协议链接
		agreementLink = (TextView) orderDetail.findViewById(R.id.tv_xieyi);
		// 添加下划线
		agreementLink.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);

		agreementLink.setOnClickListener(this);

		// 订单勾选框
		orderCheckBox = (ImageView) findViewById(R.id.order_cb);
		orderCheckBox.setOnClickListener(this);

		// 底部总金额
		totalMoney = (TextView) findViewById(R.id.tv_total_money);
		FontUtil.setTvTypeface(this, totalMoney);

		// 应付金额标签
		totalLabel = (TextView) findViewById(R.id.tvTotalLabel);

		// 支付按钮
		payButton = (Button) findViewById(R.id.btn_online_pay);
		payButton.setOnClickListener(this);

		Bundle bundle = getIntent().getExtras();
		// When no order list was passed, the price and payment-method setup is skipped and
		// refreshOrderList does nothing.
		classList = (OrderInfoClassList) bundle
				.getSerializable("intentOrderList");

		/** 获取订单中的课程 */
		extractChildClasses(classList);

		if (classList != null) {

			PayDetail priceInfo = classList.priceInfo;

			if (priceInfo == null) {
				// In this branch onCreate leaves payType at 1 and the payment rows at their layout
				// visibility.
				requestPriceInfo();
			} else {
				/** 显示付款详细 */

				showPriceDetail(priceInfo);

				// Read after showPriceDetail, so this is the lastPrice just parsed.
				double priceTotal = this.totalPrice;

				/** 获取支付方式信息 */
				XESCityInfo.getPayTypeInfo();

				/** 根据支付情况设置默认支付方式 */

				if (XESCityInfo.sharedUserInfo().isUnionPay == 0
						&& XESCityInfo.sharedUserInfo().isAliPay == 0) {

					/** 无可用支付方式 */
					payType = 0;
					// selectPayType(0) below matches neither of its branches, so no row is shown
					// as checked.
					paymentMethodsTable.setVisibility(View.GONE);
					paymentMethodsLabel.setVisibility(View.GONE);

				} else if (XESCityInfo.sharedUserInfo().isUnionPay == 1
						&& XESCityInfo.sharedUserInfo().isAliPay == 1) {

					/** 银联和支付宝支付 */

					unionPayRow.setVisibility(View.VISIBLE);
					aliPayRow.setVisibility(View.VISIBLE);

					/** 支付金额不超过2000 默认支付宝 */
					if (priceTotal <= 2000.00) {
						payType = 2;
					} else {
						payType = 1;
					}

				} else if (XESCityInfo.sharedUserInfo().isUnionPay == 0) {

					/** 仅支付宝 */

					unionPayRow.setVisibility(View.GONE);
					aliPayRow.setVisibility(View.VISIBLE);
					payType = 2;

				} else if (XESCityInfo.sharedUserInfo().isAliPay == 0) {

					/** 仅银联 */

					aliPayRow.setVisibility(View.GONE);
					unionPayRow.setVisibility(View.VISIBLE);
					payType = 1;
				}

				/** 勾选默认支付方式 */
				selectPayType(payType);

				/**
				 * 如果应付大于0 并且 无可用支付方式，支付按钮不可点击；
				 * 否则恢复支付按钮的可点击状态。
				 */
				if (totalPrice > 0.0 && payType == 0) {
					payButton.setBackgroundResource(R.drawable.bg_shape_rectangular_gray99);
					payButton.setOnClickListener(null);
				} else {
					setPayButtonEnabled(true);
				}

			}

		}

		// Runs whether or not price detail was present, so the class list shows even while prices
		// are still being fetched.
		refreshOrderList();

		// 友盟统计
		UMengStatisHelper.statisticsByKey(this, "mob_OrderDetailViewController");
	}

	/** 订单列表刷新 */
	final void refreshOrderList() {

		if (classList != null) {

			ArrayList<OrderInfoClsGroup> orderList = classList.orderList;

			// The first call builds and attaches the adapter; later calls keep the same adapter
			// and swap in the current groups.
			if (orderAdapter == null) {

				orderAdapter = new OrderInfoAdapter(this, expandableList,
						orderList);

				orderAdapter.setOnCouponClickListener(this);

				expandableList.setAdapter(orderAdapter);
				orderAdapter.expandAllGroups();
			} else {
				orderAdapter.clear();

				orderAdapter.setGroups(orderList);
				orderAdapter.expandAllGroups();
				orderAdapter.notifyDataSetChanged();
			}

		}
	}

	/** 从订单中提取课程 */
	private void extractChildClasses(OrderInfoClassList orderInfoClsList) {

		if (orderInfoClsList != null) {
			// If the order list is null, childClasses stays null.
			childClasses = orderInfoClsList.getAllChildCls();
		}

	}

	/** 勾选支付方式 */
	private void selectPayType(int type) {
		// A check mark moves only when the target row is visible; type 0, or a hidden row, leaves
		// the previous highlight untouched.
		if (type == 1 && unionPayRow.getVisibility() == View.VISIBLE) {
			/** 银联支付 */
			aliPayRow.setBackgroundColor(getResources().getColor(R.color.white));
			aliPayCheck.setVisibility(View.GONE);
			unionPayRow.setBackgroundColor(getResources().getColor(
					R.color.gray_f9));
			unionPayCheck.setVisibility(View.VISIBLE);
		} else if (type == 2 && aliPayRow.getVisibility() == View.VISIBLE) {
			/** 支付宝支付 */
			unionPayRow.setBackgroundColor(getResources()
					.getColor(R.color.white));
			unionPayCheck.setVisibility(View.GONE);
			aliPayRow.setBackgroundColor(getResources().getColor(
					R.color.gray_f9));
			aliPayCheck.setVisibility(View.VISIBLE);
		}
	}

	/** 获取付款明细 */
	final void requestPriceInfo() {

		if (priceInfoTask == null) {

			priceInfoTask = new PaymentManager(this);

			// The request type and callback are set once, at creation, because the task is reused.
			priceInfoTask.setRequestType(5002);
			priceInfoTask.setCallback(new PriceInfoCallback(this));
		}

		Map<String, Object> params = new HashMap<String, Object>();

		// Mode "0" asks for prices only; the zero-pay request in onClick sends mode "1" with the
		// same classInfo list.
		params.put("mode", "0");
		params.put("updateMark", "1");
		params.put("stuId", XESUserInfo.sharedUserInfo().getUserId());
		params.put("classInfo", buildClassInfoList());

		priceInfoTask.setParams(params);

		priceInfoTask.execute();
	}

	/** 获取价格明细所需要的课程列表参数 */
	private List<HashMap<String, String>> buildClassInfoList() {

		List<HashMap<String, String>> classInfoList = new ArrayList<HashMap<String, String>>();

		// childClasses must be non-null here; it is filled by extractChildClasses in onCreate.
		int count = childClasses.size();

		for (int i = 0; i < count; i++) {
			OrderInfoClsChild classChild = childClasses.get(i);

			HashMap<String, String> map = new HashMap<String, String>();

			// The class's own coupons come in its coupons list, first and second.
			String coupon1Id = classChild.couponNums != null && classChild.couponNums.size() > 0 ? classChild.couponNums.get(0).couponNum : "";
			String coupon2Id = classChild.couponNums != null && classChild.couponNums.size() > 1 ? classChild.couponNums.get(1).couponNum : "";
			map.put("classId", classChild.claId);
			map.put("couponNum_1", coupon1Id);
			map.put("couponPwd_1", coupon1Id);
			map.put("couponNum_2", coupon2Id);
			map.put("couponPwd_2", coupon2Id);
			map.put("listenerNum", "");

			// For the class last opened in onCouponClick, the slots are replaced with the numbers
			// returned from the coupon screen, even when those are empty. isBind is sent only for
			// that class.
			if (!StringUtil.isNullOrEmpty(selectedClassId)) {
				if (classChild.claId.equals(selectedClassId)) {
					map.put("isBind", "1");
					map.put("couponNum_1", couponNum1);
					map.put("couponPwd_1", couponNum1);
					map.put("couponNum_2", couponNum2);
					map.put("couponPwd_2", couponNum2);
				}
			}

			classInfoList.add(map);

		}

		return classInfoList;
	}

	/** 显示付款明细 */
	final void showPriceDetail(PayDetail payDetail) {

		// "#0.00" always prints two decimals. Example: 5 becomes "5.00" and 0.5 becomes "0.50".
		DecimalFormat format = new DecimalFormat("#0.00");

		/** 优惠券优惠 */
		double couponValue = Double.valueOf(payDetail.activityDiscount);

		// A positive discount is shown in red with a minus sign (30 becomes "-￥30.00"); zero or a
		// negative value is shown in gray as "￥0.00".
		if (couponValue > 0.0) {
			couponsDiscount.setTextColor(getResources().getColor(
					R.color.color_ff5d5d));
			couponsDiscount.setText(negativeCurrencySign
					+ format.format(couponValue));
		} else {
			couponsDiscount.setText(currencySign + format.format(0));
			couponsDiscount.setTextColor(getResources().getColor(R.color.gray66));
		}

		/** 标准报名费 */
		double standardMoney = Double.valueOf(payDetail.crAmount);

		if (standardMoney > 0.0) {
			standardSignFee.setTextColor(getResources().getColor(
					R.color.gray66));
			standardSignFee.setText(currencySign
					+ format.format(standardMoney));
		} else {
			standardSignFee.setText(currencySign + format.format(0));
			standardSignFee.setTextColor(getResources().getColor(R.color.gray66));
		}

		/** 老学员优惠 */
		double dcDiscount = Double.valueOf(payDetail.dcDiscount);
		if (dcDiscount > 0.0) {
			preferentialMoney.setTextColor(getResources().getColor(
					R.color.color_ff5d5d));
			preferentialMoney.setText(negativeCurrencySign
					+ format.format(dcDiscount));
		} else {
			preferentialMoney.setText(currencySign + format.format(0));
			preferentialMoney.setTextColor(getResources().getColor(R.color.gray66));
		}

		/** 连报优惠 */
		double drDiscount = Double.valueOf(payDetail.drDiscount);
		if (drDiscount > 0.0) {
			continuityMoney.setTextColor(getResources().getColor(
					R.color.color_ff5d5d));
			continuityMoney.setText(negativeCurrencySign
					+ format.format(drDiscount));
		} else {
			continuityMoney.setText(currencySign + format.format(0));
			continuityMoney.setTextColor(getResources().getColor(R.color.gray66));
		}

		/** 实际报名费 */
		double shouldSign = Double.valueOf(payDetail.regFee);
		shouldSignFee.setText(currencySign + format.format(shouldSign));

		/** 应付金额 */
		double shouldPay = Double.valueOf(payDetail.passPrice);
		shouldFee.setText(currencySign + format.format(shouldPay));

		/** 应付金额标签 */
		totalLabel.setText("应付金额  ("
				+ classList.getAllChildCls().size() + "个)  : ");

		/** 应付总金额 */
		totalPrice = Double.valueOf(payDetail.lastPrice);
		totalMoney.setText(currencySign + format.format(totalPrice));
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		// The button's click listener is detached while a payment is in flight, so this case is
		// not reached again until setPayButtonEnabled(true) runs.
		case R.id.btn_online_pay:

			UMengStatisHelper.statisticsByKey(OrderInfoActivity.this,
					"xes_s_click_jiaofei_count");

			// Without agreement, nothing is sent; a single-button dialog is shown instead.
			if (agreed) {

				Logs.logI("enter 在线支付(缴费)...", this);

				/** 网络连接不可用 */
				if (!CommonUtils.isNetWorkAvaiable(this)) {
					Toast.makeText(this, "网络连接失败，请稍后再试", Toast.LENGTH_SHORT)
							.show();
					return;
				}

				// Removing the listener keeps a second tap from starting a duplicate payment.
				setPayButtonEnabled(false);

				/** 应付0元无需支付处理 */
				if (totalPrice <= 0.0) {

					/** 显示加载弹出窗 */
					if (loadingDialog != null) {
						Activity activity = loadingDialog.getOwnerActivity();
						if (activity != null && !activity.isFinishing()
								&& !loadingDialog.isShowing()) {
							loadingDialog.show();
						}
					}

					UMengStatisHelper.statisticsByKey(OrderInfoActivity.this,
							"mob_startZeroPay");

					Map<String, Object> paras = new HashMap<String, Object>();
					paras.put("mode", "1");
					paras.put("stuId", XESUserInfo.sharedUserInfo().getUserId());
					paras.put("classInfo", buildClassInfoList());
					paras.put("way", "5");
					paras.put("updateMark", "1");

					String url = XesConfig.getServiceUrl("pay");

					// The reply arrives in onResult with action "zeroNotify".
					GetGenerateOrderService service = new GetGenerateOrderService(
							this, this, url, "zeroNotify", paras);

					service.executeTask();

				} else {
					/** 银联、支付宝支付 */
					switch (payType) {
					case 1:
						/** 银联支付 */
						if (unionPayHelper == null) {
							unionPayHelper = new UnionPayHelper(this, new UnionPayCallback(
									this));
						}

						// Helpers are created once and reused, but they get the current class list
						// before every pay call.
						unionPayHelper.setClasses(classList.getAllChildCls());
						unionPayHelper.pay();
						break;
					case 2:
						/** 支付宝支付 */
						if (aliPayHelper == null) {
							aliPayHelper = new AliPayHelper(this,
									new AliPayCallback(this));
						}

						aliPayHelper.setClasses(classList.getAllChildCls());
						aliPayHelper.pay();
						break;
					}

				}

			} else {
				DialogUtils.dialogSingleSure(this,
						new AgreementDialogListener(this));

			}

			break;
		case R.id.yinlian_tr:
			// Row taps only switch between 1 and 2; when payType is 0, tapping a row does nothing.
			if (payType == 2) {
				payType = 1;
				selectPayType(payType);
			}
			break;
		case R.id.zhifubao_tr:
			if (payType == 1) {
				payType = 2;
				selectPayType(payType);
			}
			break;
		case R.id.order_cb:

			// The agreed flag and the checkbox drawable are toggled together, so the picture
			// always matches the state the pay button checks.
			if (agreed) {
				orderCheckBox.setBackgroundResource(R.drawable.checkbox_unselect);
				agreed = false;
			} else {
				orderCheckBox.setBackgroundResource(R.drawable.checkbox_select);
				agreed = true;
			}

			break;
		case R.id.tv_xieyi:

			Intent intent = new Intent(this, RefundProtocolActivity.class);
			startActivity(intent);

			break;
		case R.id.btn_back:
			finish();
			break;
		}

	}

	/** 显示优惠券界面 */
	@Override
	public final void onCouponClick(OrderInfoClsChild orderInfoClsChild) {

		if (orderInfoClsChild != null) {
			Intent intent = new Intent(this, CouponsInfoActivity.class);
			intent.putExtra(CouponsInfoActivity.LAUNCH_MODE_KEY,
					CouponsInfoActivity.COUPONS_SELECT_MODE);

			/** 传入需要显示优惠券的班级id */
			selectedClassId = orderInfoClsChild.claId;
			intent.putExtra(CouponsInfoActivity.CLASS_ID_KEY, selectedClassId);

			startActivityForResult(intent, couponRequestCode);
		}

	}

	/** 优惠券请求码 */
	private final int couponRequestCode = 0x12f;

	String couponNum1 = "";
	String couponNum2 = "";

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Results with no data Intent are ignored entirely, including payment results.
		if (data != null) {
			if (requestCode == couponRequestCode) {
				/** 使用优惠券以后返回 */
				ArrayList<CouponItem> couponItems = data
						.getParcelableArrayListExtra(CouponsInfoActivity.COUPONS_SELECT_DATA);

				// An empty or missing list keeps the previous couponNum1/couponNum2, but prices
				// are still re-requested below.
				if (couponItems != null && couponItems.size() > 0) {

					// Slots are filled by position: item 0 goes to couponNum1 and item 1 to
					// couponNum2. A null or empty item leaves its slot empty, and items after the
					// second are ignored.
					couponNum1 = "";
					couponNum2 = "";
					for (int i = 0; i < couponItems.size(); i++) {
						CouponItem couponItem = couponItems.get(i);
						if (couponItem != null
								&& !StringUtil.isNullOrEmpty(couponItem.couponNo)) {

							String couponNo = couponItem.couponNo;
							if (i == 0) {
								couponNum1 = couponNo;
							} else if (i == 1) {
								couponNum2 = couponNo;
								break;
							}
						}
					}
				}

				// Recomputes prices with the new coupons; the update reaches the screen through
				// PriceInfoCallback.
				requestPriceInfo();

			} else {
				// Any other result with data is handed to the UnionPay helper when payType is 1.
				if (payType == 1) {
					/** 银联支付 */
					unionPayHelper.handleResult(data);
				}
			}
		}
	}

	@Override
	public void onLoading() {
	}

	@Override
	public void onResult(BaseDataService.DataServiceResult result) {

		/** 隐藏加载弹出窗 */
		if (loadingDialog != null) {
			Activity activity = loadingDialog.getOwnerActivity();
			if (activity != null && !activity.isFinishing() && loadingDialog.isShowing()) {
				loadingDialog.dismiss();
			}
		}

		/** 处理数据解析失败 */
		if (result.msg.equals(XesConfig.ResponseStatus.STATUSCODE_DATA_ERROR.code)) {
			CommonUtils.myToast(this, "系统开小差，请稍后再试（010）");
		}

		if (result.action.equals("zeroNotify")) {
			/** 0元支付 */

			if (result.msg.equals(XesConfig.ResponseStatus.STATUSCODE_SUCCEED.code)) {
				/** 请求成功，统计支付成功的订单 */

				int total = 0;
				int count = 0;

				String payJsonStr = (String) result.result;

				JSONArray jsonArray;

				try {
					jsonArray = new JSONArray(payJsonStr);

					count = jsonArray.length();
					for (int i = 0; i < count; i++) {
						JSONObject payJsonObj = jsonArray.getJSONObject(i);

						String status = payJsonObj.getString("stutus");
						if (status.equals("1")) {
							/** 成功 */
							total++;
						}

					}
				} catch (JSONException e) {
					e.printStackTrace();
				}

				// Full or partial success opens the success page with an empty message; the last
				// branch re-enables the button and shows 支付失败.
				if (total == count) {
					/** 全部支付成功 */
					openSuccessPage("");
				} else if (total > 0 && total < count) {
					// 有订单支付失败，也进入报名成功界面
					openSuccessPage("");
				} else {
					// 订单全部支付失败
					setPayButtonEnabled(true);
					showMessage("支付失败");

				}

			} else if (result.msg
					.equals(XesConfig.ResponseStatus.STATUSCODE_NETWORK_ERROR.code)
					|| result.msg
							.equals(XesConfig.ResponseStatus.STATUSCODE_NO_DATA.code)) {
				/** 网络异常 */
				setPayButtonEnabled(true);
				CommonUtils.myToast(this, "您的网络出问题了，请重试");
			} else {
				/** 支付失败 */
				setPayButtonEnabled(true);
				showMessage("支付失败");
			}

		} else if (result.action.equals("updateFinancePaySystem")) {

			if (result.msg.equals(XesConfig.ResponseStatus.STATUSCODE_SUCCEED.code)) {
				Logs.logI("updateFinancePaySystem success.", this);
			} else if (result.msg
					.equals(XesConfig.ResponseStatus.STATUSCODE_NETWORK_ERROR.code)) {

				CommonUtils.myToast(this, "您的网络出问题了，请重试");

			} else if (result.msg.equals("91101")) {
				Logs.logI("updateFinancePaySystem 91101 参数为空.", this);
			} else if (result.msg.equals("91102")) {
				Logs.logI("updateFinancePaySystem 91102 参数有误.", this);
			} else if (result.msg.equals("91103")) {
				Logs.logI("updateFinancePaySystem 91103 修改失败.", this);
			}

			Logs.logI("orderId : " + orderId, this);

			// orderId is cleared after every finance-update reply, whatever its status.
			orderId = "";

		}
	}

	/**
	 * Enabling only reattaches the listener; the gray background set in onCreate is not changed
	 * here.
	 */
	final void setPayButtonEnabled(boolean enable) {
		if (enable) {
			payButton.setOnClickListener(this);
		} else {
			payButton.setOnClickListener(null);
		}
	}

	/**
	 * The dialog's confirm button is handled by PayFailDialogListener.
	 */
	final void showMessage(String msg) {
		new AlertDialog.Builder(OrderInfoActivity.this).setTitle("提示")
				.setMessage(msg)
				.setPositiveButton("确定", new PayFailDialogListener(this))
				.create().show();
	}

	/** 支付成功后通知财务系统，发送广播并打开成功页面 */
	final void onPaySucceed(String payOrderId, String msg) {
		// Kept so that the finance-update reply in onResult can log which order it was for.
		orderId = payOrderId;
		String url = XesConfig.getServiceUrl("pay");

		Map<String, Object> params = new HashMap<String, Object>();
		params.put("aliOid", orderId);
		params.put("way", "5");

		// Runs asynchronously, and its result goes to onResult under "updateFinancePaySystem"; the
		// success page opens without waiting for it.
		new UpdateFinancePaySystemService(this, this, url,
				"updateFinancePaySystem", params).executeTask();

		Intent intent = new Intent("com.evrirex.broadcast.xubao.akey");
		// sendBroadcastSync runs the local receivers before returning, so they finish before this
		// activity closes.
		LocalBroadcastManager.getInstance(getApplicationContext())
				.sendBroadcastSync(intent);

		openSuccessPage(msg);
	}

	/** 打开交易成功页面 */
	final void openSuccessPage(String msg) {
		/** 交易成功 */
		Intent intent = new Intent(this, OrderInfoSuccessActivity.class);
		// A non-empty message sets is24H to true. Zero-pay always passes "", so it always opens
		// with is24H false.
		if (TextUtils.isEmpty(msg)) {
			intent.putExtra("is24H", false);
		} else {
			intent.putExtra("is24H", true);
		}
		startActivity(intent);

		// Finishing means Back from the success page does not return to the paid order.
		finish();
	}

}
