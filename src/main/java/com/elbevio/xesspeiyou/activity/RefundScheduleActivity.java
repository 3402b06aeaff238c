/*
 * Shows the progress of a refund that has already been applied for. onCreate reads the ClassInfos
 * and the "from" source from the Intent, hides the content and starts the pull-to-refresh view
 * refreshing. Refreshes go through updateData, which sends RefundProcessingTask with the class
 * reg_id and the user id. showRefundProcessing fills the header from classInfo and fills the
 * timeline and fee rows from the response, then reveals the content; showLoadError shows an error
 * view instead. The back key and the title bar back both use goBack, whose behavior depends on the
 * "from" source.
 */
package com.elbevio.xesspeiyou.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.elbevio.jazhanghui.activity.BaseActivity;
import com.elbevio.jazhanghui.activity.IndexActivity;
import com.elbevio.jazhanghui.activity.R;
import com.elbevio.jazhanghui.beans.RefundProcessing;
import com.elbevio.jazhanghui.beans.XESUserInfo;
import com.elbevio.jazhanghui.httpTask.RefundProcessingTask;
import com.elbevio.jazhanghui.image.ImageLoader;
import com.elbevio.jazhanghui.utils.ActivityManager;
import com.elbevio.jazhanghui.utils.CommonUtils;
import com.elbevio.jazhanghui.utils.DensityUtil;
import com.elbevio.jazhanghui.utils.DialogUtils;
import com.elbevio.jazhanghui.utils.StringUtil;
import com.elbevio.xesspeiyou.entity.ClassInfos;

/** 
 * 	退课进度HomeActivity
 */
public class RefundScheduleActivity extends BaseActivity{
	ImageView areaImage;								// 区域图片
	TextView teacherName;								// 老师姓名
	ImageView onlineIcon;								// 直播icon
	TextView money;										// 价格
	TextView className;									// 班级名
	TextView classTime;									// 上课时间
	TextView address;									// 上课地点
	TextView counselor;									// 辅导老师
	TextView payMode;									// 支付方式
	TextView refundTime;								// 退课时间
	TextView refundMoneyUp;								// 退款金额
	ImageView applyIcon;								// 申请退课icon
	TextView applyTime;									// 申请退课时间
	ImageView expectIcon;								// 预计到账icon
	TextView expectTime;								// 预计到账时间
	TextView payNumber;									// 父母缴费单号	
	TextView serialNumber;								// 交易流水号
	TextView refundMode;								// 退款方式
	TextView totalClasses;								// 总课次
	TextView currentClass;								// 已上课次
	
	TextView payClassMoney;								// 已缴课款
	TextView tuition;									// 可退课款
	TextView bookMoney;									// 已扣教材费
	TextView taxMoney;									// 扣除税款
	TextView refundMoney;								// 实退课款
	
	Context context;									// 上下文
	Typeface typeface;									// 字体Typeface
	LinearLayout contentLayout;							// 内容layout
	PullToRefreshScrollView refreshScrollView;			// 刷新控件
	/**
	 * Read from the "classInFo" extra; updateData and showRefundProcessing read its fields without
	 * a null check.
	 */
	ClassInfos classInfo;
	/**
	 * Only the value "unnormal" changes what goBack does.
	 */
	private String fromSource;							// 数据来源
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_refund_schedule_layout);
		typeface = Typeface.createFromAsset(getAssets(), "Georgia Bold.ttf");
		initTitleBar();
		setTitleText("退费进度");
		
		context = this;
		
		Intent intent = getIntent();
		classInfo = (ClassInfos) intent.getSerializableExtra("classInFo");
		fromSource = intent.getStringExtra("from");
		
		// errorContainer is the parent of rl_root; updateData removes the error view from it before
		// each new request.
		errorContainer = (ViewGroup) findViewById(R.id.rl_root).getParent();
		refreshScrollView = (PullToRefreshScrollView) findViewById(R.id.pull_refresh_sv);
		contentLayout = (LinearLayout) findViewById(R.id.ll_all_view);
		// Stays hidden until showRefundProcessing runs, so empty fields are not shown before the
		// first response.
		contentLayout.setVisibility(View.GONE);

		/*头部UI初始化*/
		areaImage = (ImageView) findViewById(R.id.iv_area);
		teacherName = (TextView) findViewById(R.id.tv_teacher_name);
		onlineIcon = (ImageView) findViewById(R.id.iv_online);
		money = (TextView) findViewById(R.id.tv_money);
		className = (TextView) findViewById(R.id.tv_class_name);
		classTime = (TextView) findViewById(R.id.tv_class_time);
		address = (TextView) findViewById(R.id.tv_address);
		counselor = (TextView) findViewById(R.id.tv_counselor);
		
		payMode = (TextView) findViewById(R.id.tv_pay_mode);
		refundTime = (TextView) findViewById(R.id.tv_refund_time);
		refundMoneyUp = (TextView) findViewById(R.id.tv_refund_money_up);
		applyIcon = (ImageView) findViewById(R.id.iv_apply);
		applyTime = (TextView) findViewById(R.id.tv_apply_time);
		expectIcon = (ImageView) findViewById(R.id.iv_expect);
		expectTime = (TextView) findViewById(R.id.tv_expect_time);
		
		payNumber = (TextView) findViewById(R.id.tv_pay_number);
		serialNumber = (TextView) findViewById(R.id.tv_serial_number);
		refundMode = (TextView) findViewById(R.id.tv_refund_mode);
		totalClasses = (TextView) findViewById(R.id.tv_total_classes);
		currentClass = (TextView) findViewById(R.id.tv_current_class);
		
		payClassMoney = (TextView) findViewById(R.id.tv_pay_class_money);
		tuition = (TextView) findViewById(R.id.tv_tuition);
		bookMoney = (TextView) findViewById(R.id.tv_book_money);
		taxMoney = (TextView) findViewById(R.id.tv_tax_money);
		refundMoney = (TextView) findViewById(R.id.tv_refund_money);
		// The cast requires animation_home_loading to be an animation-list drawable; any other
		// drawable type throws ClassCastException.
		refreshScrollView.getLoadingLayoutProxy().setRefreshingDrawable(
				(AnimationDrawable) getResources().getDrawable(
						R.drawable.animation_home_loading));
		refreshScrollView.setOnRefreshListener(new refreshListener(this));
		// Called after the listener is attached, so the view is in its refreshing state as soon as
		// the screen opens.
		refreshScrollView.setRefreshing();

	}
	
	/**
	 * 有网络时请求退费进度数据，否则结束刷新并提示
	 */
	static void updateData(RefundScheduleActivity activity){
		// Without a network the refresh indicator is stopped and a toast is shown; the error view
		// and the content are left as they were.
		if (!CommonUtils.isNetWorkAvaiable(activity)) {
			activity.refreshScrollView.onRefreshComplete();
			DialogUtils.showToast(activity.context, activity.getString(R.string.net_fail_toast));
		} else {
			// 移除之前的错误页
			if (activity.errorContainer != null && activity.errorView != null) {
				activity.errorContainer.removeView(activity.errorView);
			}
			// reg_id identifies the registration whose refund progress is requested.
			String regId = activity.classInfo.reg_id;
			String userId = XESUserInfo.sharedUserInfo().getUserId();
			RefundProcessingTask task = new RefundProcessingTask(activity.context, regId, userId, new RefundScheduleCallback(activity));
			task.request();
		}
	}
	
	/**
	 * 显示获取数据失败的页面
	 */
	static void showLoadError(RefundScheduleActivity activity) {
		// Inflated without a parent and handed to setErrorView; the second text line is hidden and
		// the first tells the user to pull down to retry.
		View view = View.inflate(activity, R.layout.all_activity_no_data, null);
		TextView tipView = (TextView) view.findViewById(R.id.no_data_tv1);
		((TextView) view.findViewById(R.id.no_data_tv2)).setVisibility(View.GONE);
		tipView.setText("获取数据失败，下拉刷新再试试");
		activity.setErrorView(view);
	}
	
	/**
	 * 刷新UI界面的数据
	 */
	static void showRefundProcessing(RefundScheduleActivity activity, RefundProcessing refundProcessing) {
		// The content becomes visible on the first successful load; no code here hides it again.
		activity.contentLayout.setVisibility(View.VISIBLE);
		String studentName = "";
		String tutorOrTeacherName = "";
		RelativeLayout.LayoutParams moneyParams = (RelativeLayout.LayoutParams) activity.money.getLayoutParams();
		// Uses the same header rules as RefundActivity. Live class: online icon shown, counselor
		// shows the tutor, address hidden. Double-teacher: double icon shown and names swapped.
		// Ordinary class: icon and counselor hidden. The double-teacher branch does not set
		// counselor visibility, so the counselor keeps its current state.
		if (!activity.classInfo.isLiveCls) {		// 非直播课 //
			activity.address.setVisibility(View.VISIBLE);
			if (activity.classInfo.isDoubleTeacherLiveClass) {		// 双师课 //
				activity.onlineIcon.setVisibility(View.VISIBLE);
				activity.onlineIcon.setBackgroundResource(R.drawable.course_tab_double);	// 双师直播icon
				moneyParams.rightMargin = DensityUtil.dip2px(40);	// 价格距右屏幕距离
				studentName = StringUtil.getFiltedNullStr(activity.classInfo.tutorTeacherName);
				tutorOrTeacherName = StringUtil.isNullOrEmpty(activity.classInfo.cla_teacher_names) ? "主讲老师：无" : "主讲老师：" + activity.classInfo.cla_teacher_names;
			} else {	// 普通课 //
				activity.onlineIcon.setVisibility(View.GONE);	// 直播icon
				moneyParams.rightMargin = DensityUtil.dip2px(8);	// 价格距右屏幕距离
				activity.counselor.setVisibility(View.GONE);
				studentName = StringUtil.getFiltedNullStr(activity.classInfo.cla_teacher_names);
			}
		} else {			// 直播课
			activity.onlineIcon.setVisibility(View.VISIBLE);
			activity.onlineIcon.setBackgroundResource(R.drawable.course_tab_online);
			moneyParams.rightMargin = DensityUtil.dip2px(40);
			activity.counselor.setVisibility(View.VISIBLE);
			activity.address.setVisibility(View.GONE);
			studentName = StringUtil.getFiltedNullStr(activity.classInfo.cla_teacher_names);
			tutorOrTeacherName = StringUtil.isNullOrEmpty(activity.classInfo.tutorTeacherName) ? "辅导老师：无" : "辅导老师：" + activity.classInfo.tutorTeacherName;
			
		}
		
		activity.teacherName.setText(studentName);										// 老师名标准化
		activity.counselor.setText(tutorOrTeacherName);
		activity.money.setLayoutParams(moneyParams);										// 设置价格
		activity.money.setTypeface(activity.typeface);
		activity.refundMoney.setTypeface(activity.typeface);
		
		// 区域大图设置
		String image_url = activity.classInfo.getImageURL("small");
		if (!StringUtil.isNullOrEmpty(image_url)) {
			ImageLoader.getInstance().displayImage(image_url, activity.areaImage, R.drawable.new_user_image_default);
		} else {
			activity.areaImage.setImageResource(R.drawable.new_user_image_default);
		}
		
		// 上课地点
		String placeStr = StringUtil.isNullOrEmpty(activity.classInfo.getPlaceOfClass()) ? ""
				: activity.classInfo.getPlaceOfClass();
		activity.address.setText(placeStr);
		
		// 设置价格
		activity.money.setText("￥" + activity.classInfo.cla_price);
		// 设置班级名
		activity.className.setText(activity.classInfo.cla_name);
		// 设置上课时间
		String classTimeStr;
		// Each '-' in both dates becomes '/', the dates are joined with '-', and the session names
		// go on the next line; both dates must be non-null.
		classTimeStr = activity.classInfo.cla_start_date.replace("-", "/") + "-" + activity.classInfo.cla_end_date.replace("-", "/");
		classTimeStr += "\n" + activity.classInfo.cla_classtime_names;
		activity.classTime.setText(classTimeStr);
		
		activity.payNumber.setText(refundProcessing.paymentOrderNo);
		activity.serialNumber.setText(refundProcessing.tradeNo);
		String refundModeStr = "";
		// "1" maps to 银联在线, "2" maps to 支付宝, and any other value maps to blank; the same string
		// fills both the refund mode row and the payment mode row.
		if ("1".equals(refundProcessing.refundType)) {
			refundModeStr = "银联在线";
		} else if ("2".equals(refundProcessing.refundType)) {
			refundModeStr = "支付宝";
		}
		activity.refundMode.setText(refundModeStr);
		activity.payMode.setText(refundModeStr);
		activity.totalClasses.setText(refundProcessing.curriculumCount + "次课");
		activity.currentClass.setText(refundProcessing.absentCurriculumCount + "次课");
		
		activity.payClassMoney.setText("￥" + refundProcessing.actualPayableAmount);
		activity.tuition.setText("￥" + refundProcessing.tuitionRefundFee);
		activity.bookMoney.setText("￥" + refundProcessing.deductedTextbookFee);
		activity.taxMoney.setText("￥" + refundProcessing.deductedTaxs);
		activity.refundMoney.setText("￥" + refundProcessing.actualRefundAmount);
		
		// The apply time fills both the top refund time and the apply step of the timeline, and
		// actualRefundAmount is also repeated in the top amount.
		activity.refundTime.setText(refundProcessing.applyRefundTime);
		activity.applyTime.setText(refundProcessing.applyRefundTime);
		activity.refundMoneyUp.setText("￥" + refundProcessing.actualRefundAmount);
		activity.expectTime.setText(refundProcessing.refundDoneTime);
		// 预计到账icon状态
		if ("1".equals(refundProcessing.refundStatus)) {
			activity.expectIcon.setSelected(false);
		} else {
			activity.expectIcon.setSelected(true);
		}
		activity.applyIcon.setSelected(true);
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// The back key is consumed and routed to goBack; every other key goes to the base class.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			this.goBack();
			return true;
		} else {
			return super.onKeyDown(keyCode, event);
		}
	}

	@Override
	public final void onTitleBarSelect(View v, int what) {
		// Only what == 1 is handled; any Throwable from goBack is caught and dropped here, so it
		// does not propagate out of the title bar click.
		switch (what) {
		case 1:
			try {
				this.goBack();
			} catch (Throwable e) {
				// 忽略异常
			}
			break;
		default:
			break;
		}

	}
	
	/**
	 * 返回上一个Activity，或转入起始页(收费异常)
	 */
	private void goBack(){
		// When the source is "unnormal", it sets IndexActivity's initial tab index to 4 and pops
		// every activity except IndexActivity, instead of finishing only this one. For any other
		// source, including null, it just finishes.
		if("unnormal".equals(fromSource)){		// 收费异常	
			IndexActivity.setInitTabIndex(4);
			ActivityManager.getInstance().popAllActivityExceptOne(IndexActivity.class);
		} else {
			this.finish();
		}
	}

}
