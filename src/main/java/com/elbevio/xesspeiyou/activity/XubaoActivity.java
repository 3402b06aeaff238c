/*
 * Shows the classes a student can renew (续报) in a pull-to-refresh list and turns the checked ones
 * into an order. The class list lives in the shared static Constants.datalist. It is reused if
 * already filled, otherwise fetched through XubaoClassDataService. Every service reply comes back
 * through onResult and is routed by its action string. markUnpaidClasses and the running counters
 * decide which classes count toward the total. Paying first requests price details, then starts
 * OrderInfoActivity with the checked classes. A Timer runs RefreshTimerTask every second, and
 * adapter callbacks trigger class changes, check toggles and cancellations.
 */
package com.elbevio.xesspeiyou.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Paint;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.elbevio.jazhanghui.activity.AboutActivity;
import com.elbevio.jazhanghui.activity.R;
import com.elbevio.jazhanghui.activity.WrappedActivity;
import com.elbevio.jazhanghui.beans.OrderInfoClassList;
import com.elbevio.jazhanghui.beans.OrderInfoClsGroup;
import com.elbevio.jazhanghui.beans.XESUserInfo;
import com.elbevio.jazhanghui.payment.PaymentManager;
import com.elbevio.jazhanghui.utils.CommonUtils;
import com.elbevio.xesspeiyou.utils.Constants;
import com.elbevio.jazhanghui.utils.DialogUtils;
import com.elbevio.jazhanghui.utils.Logs;
import com.elbevio.jazhanghui.utils.StringUtil;
import com.elbevio.jazhanghui.utils.TimeRender;
import com.elbevio.jazhanghui.utils.UMengStatisHelper;
import com.elbevio.xesspeiyou.adapter.XubaoClassAdapter;
import com.elbevio.xesspeiyou.config.XesConfig;
import com.elbevio.xesspeiyou.config.XesConfig.ResponseStatus;
import com.elbevio.xesspeiyou.entity.ClassInfos;
import com.elbevio.xesspeiyou.entity.PayDetail;
import com.elbevio.xesspeiyou.services.BaseDataService.DataServiceResponder;
import com.elbevio.xesspeiyou.services.BaseDataService.DataServiceResult;
import com.elbevio.xesspeiyou.services.CancelRegistService;
import com.elbevio.xesspeiyou.services.GetPayDetailInfoService;
import com.elbevio.xesspeiyou.services.XubaoClassDataService;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;

/** 
 * @ClassName: XubaoActivity
 * @Description: 续报
 */
public class XubaoActivity extends WrappedActivity implements View.OnClickListener,
		XubaoClassAdapter.IDataUpdate, DataServiceResponder {
	private Button payButton = null, editButton = null;
	private ImageView backImageView = null;
	PullToRefreshListView classListView = null;
	XubaoClassAdapter classAdapter = null;

	/**
	 * Number of classes not checked for payment. markUnpaidClasses raises it and modifStatus moves
	 * it by one per toggle. onClick blocks paying once it reaches the size of datalist.
	 */
	private int uncheckedCount = 0;
	/**
	 * Sum of cla_price over the checked classes, shown with the pattern "#0.00". It is rebuilt by
	 * showClassList and adjusted one class at a time by updateTotal.
	 */
	private double totalPrice = 0;
	private int checkedCount = 0;
	private TextView tvLine, totalPriceView, totalClassView;
	private LinearLayout noPaidClassLayout;
	private TextView noDataTitleView, noDataMessageView;
	private RelativeLayout xubaoBottomLayout;
	View backView = null;

	/**
	 * Index of the row whose cancellation was last requested, stored before the request goes out
	 * so the reply can be matched to that row.
	 */
	int cancelPosition;
	/**
	 * Created once by showClassList and cancelled in onDestroy, so no scheduled task outlives the
	 * activity.
	 */
	private Timer refreshTimer = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.xubao);

		payButton = (Button) findViewById(R.id.xubao_now_btn);
		payButton.setOnClickListener(this);

		backImageView = (ImageView) findViewById(R.id.iv_home_xb);
		backImageView.setOnClickListener(this);

		editButton = (Button) findViewById(R.id.btn_edit_xb);
		editButton.setOnClickListener(this);

		classListView = (PullToRefreshListView) findViewById(R.id.xubao_listview);
		classListView
				.getLoadingLayoutProxy()
				.setRefreshingDrawable(
						(AnimationDrawable) this.getResources().getDrawable(
								R.drawable.animation_home_loading));

		ListView actualListView = classListView.getRefreshableView();
		actualListView.setDivider(null);// 不显示分割线
		actualListView.setDividerHeight(20);
		// 添加Footer
		actualListView.addFooterView(LayoutInflater.from(this).inflate(
				R.layout.xubao_bottom_space, null));
		classListView.setOnRefreshListener(new PullRefreshListener(this));

		xubaoBottomLayout = (RelativeLayout) findViewById(R.id.xubao_bottom);
		tvLine = (TextView) findViewById(R.id.tvLine);
		totalPriceView = (TextView) findViewById(R.id.totalPrice);
		totalClassView = (TextView) findViewById(R.id.totalClass);

		// nopaid class hint
		noPaidClassLayout = (LinearLayout) findViewById(R.id.tv_paid_no_class);
		noDataTitleView = (TextView) findViewById(R.id.no_data_tv1);
		noDataTitleView.setText(R.string.nopaid_xubaoclass_title);
		noDataTitleView.setVisibility(View.VISIBLE);
		noDataMessageView = (TextView) findViewById(R.id.no_data_tv2);
		noDataMessageView.setText(R.string.nopaid_xubaoclass_message);
		noDataMessageView.getPaint().setFlags(
				Paint.UNDERLINE_TEXT_FLAG);// 下划线
		noDataMessageView.setVisibility(View.VISIBLE);
		noDataMessageView.setOnClickListener(this);

		backView = findViewById(R.id.xb_back_view);
		// A list already held in the shared static is shown without a network call; an empty or
		// null one triggers a fresh load.
		if (Constants.datalist == null || Constants.datalist.size() <= 0) {
			loadClassList();
		} else {
			showClassList();
		}

		// The flag is written before the about page opens, so the explanation page appears only on
		// the first visit.
		Boolean hasRead = (Boolean) CommonUtils.getMySP(this, "XUBAO",
				"xubaoSM", Boolean.class, false);
		if (hasRead.equals(false)) {
			CommonUtils.setMySP(this, "XUBAO", "xubaoSM", true);
			showAboutPage();
		}
		
		// Paired with unregisterRegistSuccessReceiver in onDestroy, which assumes this
		// registration happened.
		registerRegistSuccessReceiver();
	}

	@Override
	protected void onPause() {
		super.onPause();
	}

	@Override
	protected void onStop() {
		super.onStop();
	}

	@Override
	protected void onDestroy() {
		// Cancelling the timer stops the per-second refresh from touching views after the activity
		// is gone.
		if (refreshTimer != null) {
			refreshTimer.cancel();
			refreshTimer = null;
		}
		unregisterRegistSuccessReceiver();
		super.onDestroy();
	}
	

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.xubao_now_btn:
			UMengStatisHelper.statisticsByKey(
					XubaoActivity.this,
					"xes_s_click_jiesuan_count");
			// When every class is unchecked, nothing can be paid. For example, with 3 classes and
			// uncheckedCount 3, only the toast appears.
			if (uncheckedCount >= Constants.datalist.size()) {
				CommonUtils.myToast(this, "选择符合条件的缴费班级");
			} else {
				if ((CommonUtils.isNetWorkAvaiable(XubaoActivity.this))) {
					// Detaching the listener stops repeated taps while the price request is in
					// flight. It is reattached when the reply arrives, on success or failure.
					payButton.setOnClickListener(null);
					requestPayInfo();
				} else {
					Toast.makeText(this, "网络连接失败，请稍后再试", Toast.LENGTH_SHORT).show();
				}
			}

			break;
		case R.id.no_data_tv2:
			showAboutPage();
			break;
		case R.id.iv_home_xb:
			finish();
			break;
		case R.id.btn_edit_xb:
			toggleEditMode();
			break;

		default:
			break;
		}

	}

	@Override
	public void onResult(DataServiceResult result) {
		// result.msg carries the status code and result.action names the request that produced the
		// reply.
		if (result.msg.equals(ResponseStatus.STATUSCODE_SUCCEED.code)) {
			if (result.action.equals("cancelRegist")) {// 取消报名
				sendHandlerMessage(1001);
			} else if (result.action.equals("refclChange ")) {// 点击续报按钮
				if (result.result != null) {
					// The changed class list is stored in classList, and the handler is told with
					// message 1002.
					classList = (ArrayList<ClassInfos>) result.result;
					sendHandlerMessage(1002);
				}

			} else if (result.action.equals("getPriceInfo")) {// 获取订单信息
				final List<PayDetail> payDetailList = (List<PayDetail>) result.result;
				payButton.setOnClickListener(this);
				Intent intent = new Intent();
				intent.setClass(this, OrderInfoActivity.class);
				intent.putExtra("type", "xubao");
				// 订单页读intentOrderList：勾选缴费的班级和合计的价格
				OrderInfoClsGroup group = new OrderInfoClsGroup();
				// Only classes with isCheckedPay set go into the single order group passed to the
				// order page.
				for (ClassInfos info : Constants.datalist) {
					if (info.isCheckedPay) {
						group.addChild(PaymentManager.orderChild(info));
					}
				}
				OrderInfoClassList order = new OrderInfoClassList();
				order.orderList = new ArrayList<OrderInfoClsGroup>(Collections.singletonList(group));
				// The price shown on the order page comes from the server's pay details, not from
				// the locally summed totalPrice.
				order.priceInfo = PaymentManager.sum(payDetailList);
				intent.putExtra("intentOrderList", order);
				// Request code 9000 is checked in onActivityResult.
				startActivityForResult(intent, 9000);
			} else if (result.action.equals("refclList")) {// 续报班级列表
				// The old list is emptied, then replaced by the returned one. A null result leaves
				// it empty and shows the no-class view.
				Constants.datalist.clear();
				if(result.result != null){
					Constants.datalist = (ArrayList<ClassInfos>) result.result;
					if (Constants.datalist.size() > 0) {
						for (ClassInfos info : Constants.datalist) {
							// Each item's time offset is set up here; refreshVisibleItems later
							// reads timeOffset when redrawing deadlines.
							info.initOffset();
						}
					}
					showClassList();
				}else{
					showNoPaidView();
				}
				
				
			}

		} else {// 请求失败
			// Any failed request makes the adapter rows and the pay button clickable again,
			// undoing the lock taken before the request.
			if (classAdapter != null) {
				classAdapter.setClickable(true);
			}
			payButton.setOnClickListener(this);
			// On a network or no-data failure, a failed list load shows the empty view, while
			// other requests only hide the edit button. The refresh spinner is stopped in both
			// cases.
			if (result.msg.equals(ResponseStatus.STATUSCODE_NETWORK_ERROR.code)
					|| result.msg.equals(ResponseStatus.STATUSCODE_NO_DATA.code)) {
				CommonUtils.myToast(this, "网络连接失败，请稍后再试");
				if (result.action.equals("refclList")) {// 续报列表
					showNoPaidView();
				} else {
					editButton.setVisibility(View.INVISIBLE);
				}

				classListView.onRefreshComplete();// 强制停止刷新
			} else if (result.msg.equals(ResponseStatus.STATUSCODE_PAY_NO_NET.code)) {
				// For business errors, msgText holds the class id. showErrorDialog turns it into
				// the class name plus a numbered message. A status matching none of these branches
				// shows nothing.
				showErrorDialog(result.msgText, "异常(006)，请取消该班级缴费");
			} else if (result.msg
					.equals(ResponseStatus.STATUSCODE_CLASS_PAY_NO_NET_START.code)) {
				showErrorDialog(result.msgText, "异常(007)，请取消该班级缴费");
			} else if (result.msg.equals(ResponseStatus.STATUSCODE_ORDER_CANCEL.code)) {
				showErrorDialog(result.msgText, "异常(008)，请取消该班级缴费");
			} else if (result.msg
					.equals(ResponseStatus.STATUSCODE_CLASS_PAY_NO_START.code)) {
				showErrorDialog(result.msgText, "异常(005)，请取消该班级缴费");
			} else if (result.msg
					.equals(ResponseStatus.STATUSCODE_STUDENT_NO_CLASS.code)) {
				showErrorDialog(result.msgText, "异常(004)，请取消该班级缴费");
			} else if (result.msg
					.equals(ResponseStatus.STATUSCODE_CLASS_FINISH.code)) {
				showErrorDialog(result.msgText, "异常(003)，请取消该班级缴费");
			} else if (result.msg
					.equals(ResponseStatus.STATUSCODE_STUINFO_ISNULL.code)) {
				showErrorDialog(result.msgText, "异常(002)，请取消该班级缴费");
			} else if (result.msg
					.equals(ResponseStatus.STATUSCODE_STUID_NO_EXIST.code)) {
				showErrorDialog(result.msgText, "异常(001)，请取消该班级缴费");
			} else if (result.msg
					.equals(ResponseStatus.STATUSCODE_CLASS_QUIT.code)) {
				showErrorDialog(result.msgText, "异常(009)，请取消该班级缴费");
			} else if (result.msg
					.equals(ResponseStatus.STATUSCODE_PAY_IS_TRUE.code)) {
				showErrorDialog(result.msgText,
						"异常(010)，请取消该班级缴费");
			} else if (result.msg
					.equals(ResponseStatus.STATUSCODE_PAY_WORKING.code)) {
				showErrorDialog(result.msgText, "异常(011)，请取消该班级缴费");
			}
		}

	}
	
	/******************** Handler DEF ***************************/
	@SuppressLint("HandlerLeak")
	Handler messageHandler = new MessageHandler(this);

	/**
	 * The scale runs from 1.0 to 1.0, so the view does not change size. The 700 ms animation
	 * serves to fire ScaleTopListener when it ends, with the pivot at the top centre.
	 */
	private void animateTopScale(View view) {
		Animation alphaAnimation = new ScaleAnimation(1.0f, 1.0f, 1.0f, 1.0f,
				Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF,
				0f);
		alphaAnimation.setAnimationListener(new ScaleTopListener(this));
		alphaAnimation.setDuration(700);
		alphaAnimation.setFillAfter(true);
		view.startAnimation(alphaAnimation);
	}

	/**
	 * Same as animateTopScale, but pivoted at the view centre and finishing into
	 * ScaleCenterListener.
	 */
	private void animateCenterScale(View view) {
		Animation alphaAnimation = new ScaleAnimation(1.0f, 1.0f, 1.0f, 1.0f,
				Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF,
				0.5f);
		alphaAnimation.setAnimationListener(new ScaleCenterListener(this));
		alphaAnimation.setDuration(700);
		alphaAnimation.setFillAfter(true);
		view.startAnimation(alphaAnimation);
	}

	/** 显示错误弹出框 **/
	private void showErrorDialog(String classId, String content) {
		// If the id matches no class, or the name is empty, a generic dialog numbered 030 is shown
		// instead of the class-specific text.
		String claName = getClassNameById(classId);
		if (!StringUtil.isNullOrEmpty(claName)) {
			content = claName + content;
			DialogUtils.dialogSingleSureForNoTitle(XubaoActivity.this, content);
		} else {
			DialogUtils
					.dialogSingleSureForNoTitle(XubaoActivity.this,
							"系统开小差，请稍后再试（030）");
		}
	}

	private String getClassNameById(String classId) {
		// Linear scan of the shared list; the first class with an equal cla_id wins, and null
		// means no match.
		for (ClassInfos info : Constants.datalist) {
			if (info.cla_id.equals(classId)) {
				return info.cla_name;
			}
		}
		return null;
	}

	/*********************** Common Methods******************************/

	public void setEditMode(boolean isEdit) {
		// Sets the edit flag on every item. toggleEditMode then notifies the adapter so the rows
		// redraw.
		for (int i = 0; i < Constants.datalist.size(); i++) {
			Constants.datalist.get(i).isEdit = isEdit;
		}
	}

	private void setPayButtonEnabled(boolean isEnabled, float alpha) {
		payButton.setEnabled(isEnabled);
	}

	final void sendHandlerMessage(final int what) {
		Message message = new Message();
		message.what = what;
		messageHandler.sendMessage(message);
	}

	/**
	 * When offline, posts message 1004 to the handler and returns false; otherwise returns true
	 * and posts nothing.
	 */
	final boolean checkNetwork() {
		boolean hasNet = true;
		if (!(CommonUtils.isNetWorkAvaiable(XubaoActivity.this))) {
			Message message = Message.obtain();
			message.what = 1004;
			messageHandler.sendMessage(message);
			hasNet = false;
		}
		return hasNet;
	}

	private void toggleEditMode() {
		// The edit state is kept only in the button label: "编辑" means not editing, so pressing it
		// switches to editing and relabels it "完成".
		if ("编辑".equals(editButton.getText().toString())) {
			editButton.setText("完成");
			setEditMode(true);
		} else {
			editButton.setText("编辑");
			setEditMode(false);
		}
		if (classAdapter != null) {
			classAdapter.notifyDataSetChanged();
		}
	}

	/******************** Methods for Data ***************************/

	ArrayList<ClassInfos> classList = new ArrayList<ClassInfos>();

	// 请求续报选择的班级
	private void requestRefillChange(int position) {
		// An empty list is skipped. Otherwise position must be a valid index into datalist. The
		// chosen class is kept in classList, and both ids are trimmed before sending.
		if (Constants.datalist.size() != 0) {
			final ClassInfos classInfos = Constants.datalist.get(position);
			classList.add(classInfos);
			final Map<String, Object> params = new HashMap<String, Object>();
			params.put("curClaId", classInfos.cla_id.trim());// 当前班级
			params.put("orgClaId", classInfos.reg_source_class_id.trim());// 原报班级
			new XubaoClassDataService(
					this,
					XubaoActivity.this,
					XesConfig.getUrl("refillRegist"),
					"refclChange ",
					params).executeTask();
		}

	}

	// 加载续报班级列表
	final void loadClassList() {
		// Offline, the refresh spinner is stopped and the empty view shown before anything is
		// requested.
		if (!(CommonUtils.isNetWorkAvaiable(XubaoActivity.this))) {
			classListView.onRefreshComplete();
			showNoPaidView();
			DialogUtils.showToast(XubaoActivity.this, "网络连接失败，请稍后再试");
		} else {
			requestClassList();
		}
	}

	private void requestClassList() {
		final Map<String, Object> params = new HashMap<String, Object>();
		params.put("stuId", XESUserInfo.sharedUserInfo().userId);// 学生ID
		new XubaoClassDataService(
				this,
				XubaoActivity.this,
				XesConfig.getUrl("refillRegist"),
				"refclList",
				params).executeTask();
	}

	// 组织参加缴费班级的数据
	private List<HashMap<String, String>> buildPayClassList() {
		// One map with a single "classId" entry per checked class, in list order; with nothing
		// checked the list is empty.
		List<HashMap<String, String>> list = new ArrayList<HashMap<String, String>>();
		for (int i = 0; i < Constants.datalist.size(); i++) {
			ClassInfos classInfos = Constants.datalist.get(i);
			if (classInfos.isCheckedPay) {
				HashMap<String, String> map = new HashMap<String, String>();
				map.put("classId", classInfos.cla_id);
				list.add(map);
			}
		}
		return list;
	}

	// 获取缴费价格信息
	private void requestPayInfo() {
		// The same mode "0" and trimmed student id are sent by cancelRegistration.
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("mode", "0");
		params.put("stuId", XESUserInfo.sharedUserInfo().userId.trim());
		params.put("classInfo", buildPayClassList());
		new GetPayDetailInfoService(XubaoActivity.this, XubaoActivity.this,
				XesConfig.getUrl("pay"),
				"getPriceInfo", params).executeTask();
	}

	// 请求取消报名
	private void cancelRegistration(int position) {
		// Saved first so the cancel reply can refer back to the row.
		cancelPosition = position;
		ClassInfos classInfos = Constants.datalist.get(position);
		final Map<String, Object> params = new HashMap<String, Object>();
		params.put("mode", "0");
		params.put("stuId", XESUserInfo.sharedUserInfo().userId.trim());// 学生ID
		params.put("claId", classInfos.cla_id);// 课程ID

		new CancelRegistService(
				this,
				XubaoActivity.this,
				XesConfig.getUrl("classes"),
				"cancelRegist",
				params)
				.executeTask();

	}

	/******************** Methods for UI ***************************/
	private void resetCounters() {
		// Cleared so showClassList can recount from scratch instead of adding to stale totals.
		checkedCount = uncheckedCount = 0;
		totalPrice = 0;
	}

	private void markUnpaidClasses() {
		for (int i = 0; i < Constants.datalist.size(); i++) {
			ClassInfos info = Constants.datalist.get(i);
			// A class is unchecked when cla_is_pay is "0" or payTime is empty. It is also
			// unchecked when payTime is later than serverTime. Otherwise its existing isCheckedPay
			// is left as it was.
			if (info.cla_is_pay.equals("0")
					|| StringUtil.isNullOrEmpty(info.payTime)) {
				info.isCheckedPay = false;
				uncheckedCount++;
			} else {// 缴费时间晚于服务器时间，不能续报
				if ((!StringUtil.isNullOrEmpty(info.payTime))
						&& TimeRender.realString2Mills(info.payTime) > TimeRender
								.realString2Mills(info.serverTime)) {

					info.isCheckedPay = false;// 不能续报
					uncheckedCount++;
				}
			}
		}
	}

	private void setupAdapter() {
		// The adapter is backed directly by the shared list, so flag changes appear after
		// notifyDataSetChanged.
		classAdapter = new XubaoClassAdapter(XubaoActivity.this, 0,
				Constants.datalist);
		classAdapter.setIdataUpdate(XubaoActivity.this);
		classListView.setAdapter(classAdapter);
		classListView.setOnItemClickListener(new ClassItemClickListener(this));// 续报列表item的点击
	}

	private void updateTotal(int position) {
		ClassInfos info = Constants.datalist.get(position);
		// Must run after isCheckedPay has been flipped, since the flag decides the direction.
		// Example: with 2 checked classes totalling 300.00, unchecking a 100 class gives 1 class
		// and ¥200.00. An unchecked flag with checkedCount 0 changes nothing.
		double price = Double.parseDouble(info.cla_price);
		if (info.isCheckedPay == false && checkedCount > 0) {
			checkedCount--;
			totalPrice = totalPrice - price;
		} else if (info.isCheckedPay == true) {
			checkedCount++;
			totalPrice = totalPrice + price;
		}
		DecimalFormat df = new DecimalFormat("#0.00");
		totalClassView.setText("总计班级(" + checkedCount + "个): ");
		totalPriceView.setText("￥" + df.format(totalPrice));
	}

	private void showAboutPage() {
		Intent intent = new Intent(XubaoActivity.this, AboutActivity.class);
		intent.putExtra("txt_about",
				XubaoActivity.this.getResources()
						.getString(R.string.xubao_shuoming));
		startActivity(intent);
	}

	/**
	 * 显示续报班级数据
	 */
	private void showClassList() {
		resetCounters();
		markUnpaidClasses();
		setupAdapter();
		// The same Timer is reused across reloads. Tasks start after 1000 ms and repeat every 1000
		// ms.
		if (refreshTimer == null) {
			refreshTimer = new Timer();
		}
		if (Constants.datalist.size() > 0) {
			payButton.setVisibility(View.VISIBLE);// 显示续报列表的按钮-----------立即续报按钮
			xubaoBottomLayout.setVisibility(View.VISIBLE);
			refreshTimer.scheduleAtFixedRate(new RefreshTimerTask(this), 1000,
					1000);
			for (int i = 0; i < Constants.datalist.size(); i++) {
				ClassInfos classInfos = Constants.datalist.get(i);
				// Totals are derived from the flags left by markUnpaidClasses, after resetCounters
				// zeroed them.
				if (classInfos.isCheckedPay) {
					totalPrice += Double
							.parseDouble(classInfos.cla_price);
					checkedCount++;
				}
			}
			totalClassView.setText("总计班级(" + checkedCount + "个): ");
			DecimalFormat df = new DecimalFormat("#0.00");
			totalPriceView.setText("￥" + df.format(totalPrice));

			// 只在classList列表中显示的控件
			tvLine.setVisibility(View.VISIBLE);
			totalPriceView.setVisibility(View.VISIBLE);
			totalClassView.setVisibility(View.VISIBLE);
		} else {
			showNoPaidView();
		}
		// Runs on both branches, so a pull-to-refresh always ends its spinner.
		classListView.onRefreshComplete();
	}

	/**
	 * 显示没有续报班级的提示
	 * */
	final void showNoPaidView() {
		// The empty state hides the list, the edit and pay buttons, and the whole total bar.
		noPaidClassLayout.setVisibility(View.VISIBLE);
		classListView.setVisibility(View.INVISIBLE);
		editButton.setVisibility(View.INVISIBLE);
		payButton.setVisibility(View.GONE);// - 续报列表 - 底部立即续报
		xubaoBottomLayout.setVisibility(View.GONE);

		tvLine.setVisibility(View.GONE);
		totalPriceView.setVisibility(View.GONE);
		totalClassView.setVisibility(View.GONE);
	}

	/**
	 * 刷新当前可见条目的缴费截止时间显示
	 * **/
	final void refreshVisibleItems() {
		// Child 0 and the last two children are skipped, and child i maps to data index firstPos +
		// i - 1. For example, with firstPos 0, child 1 maps to datalist item 0.
		int firstPos = classListView.getRefreshableView()
				.getFirstVisiblePosition();
		int itemCount = classListView.getRefreshableView().getChildCount();

		for (int i = 1; i < itemCount - 2; i++) {

			View itemView = classListView.getRefreshableView().getChildAt(i);
			View deadlineView = null;
			if (itemView != null) {
				deadlineView = itemView
						.findViewById(R.id.xb_rl_reg_pay_enddate);
			}

			int listItemsPos = firstPos + i - 1;
			String deadline = null;

			long timeOffset = 0L;
			// Children past the end of datalist leave deadline null and timeOffset 0, and
			// isMoreDay then decides whether to skip them.
			if (listItemsPos < Constants.datalist.size()) {
				deadline = Constants.datalist.get(listItemsPos).reg_pay_enddate;
				timeOffset = Constants.datalist.get(listItemsPos).timeOffset;
			}

			// Only deadlines for which the adapter's isMoreDay returns false are redrawn, and only
			// when the row has a deadline view.
			if (!classAdapter.isMoreDay(deadline) && deadlineView != null) {
				classAdapter.updateTimeView(deadlineView, deadline,
						timeOffset);
			}

		}
	}

	/**
	 * @see DataServiceResponder#onLoading()
	 */
	@Override
	public void onLoading() {
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		Logs.logI("AGHB resultCode = " + resultCode + ",requestCode = "
				+ requestCode, null);
		switch (resultCode) {
		case Activity.RESULT_OK:
			// Returning with RESULT_OK from request 2000 plays the top animation on backView and
			// unlocks the adapter rows.
			if (requestCode == 2000) {
				animateTopScale(backView);
				classAdapter.setClickable(true);
			}
			break;
		// Result code 0 is Activity.RESULT_CANCELED; for the order page (9000) it is only logged.
		case 0:
			if (requestCode==9000){
				Logs.logI("HHHH这跳转到已缴费班级哦~~~", null);
			}
			break;
		default:
			break;
		}
	}

	/**** 注册报名成功的广播 *****/
	private BroadcastReceiver registSuccessReceiver;
	private void registerRegistSuccessReceiver() {
		// Listens for the broadcast action "action_receive_registed_success" until onDestroy.
		registSuccessReceiver = new RegistSuccessReceiver(this);
		registerReceiver(registSuccessReceiver, new IntentFilter(
				"action_receive_registed_success"));
	}

	private void unregisterRegistSuccessReceiver() {
		unregisterReceiver(registSuccessReceiver);
	}
	
	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
	}

	/******************** Interface Implements ***************************/

	@Override
	public void claChangeData(int position) {
		// 请求续报选班
		requestRefillChange(position);
	}

	@Override
	public void modifStatus(int buttonViewId, int position) {
		// buttonViewId 0 unchecks the row; any other value checks it. The flag is set before
		// updateTotal, which reads it.
		ClassInfos info = Constants.datalist.get(position);
		if (buttonViewId == 0) {
			uncheckedCount++;
			info.isCheckedPay = false;
			Constants.datalist.size();
		} else {
			uncheckedCount--;
			info.isCheckedPay = true;
			setPayButtonEnabled(true, 1.0f);
		}

		updateTotal(position);
		classAdapter.notifyDataSetChanged();
	}

	/**
	 * Adapter callback that starts cancelling the registration at position.
	 */
	@Override
	public void updateData(int position) {
		// 取消报名
		cancelRegistration(position);
	}

}
