/*
 * Shows a refund application screen for one class and submits it. onCreate reads the
 * RefundInfoData and ClassInfos passed in the Intent, fills the class header and the fee breakdown
 * once, and attaches the listeners; the header layout depends on whether the class is live,
 * double-teacher or ordinary. The reason is chosen in ReasonActivity and comes back through
 * onActivityResult with request code 100. The submit button's enabled state is set by
 * updateRefundButtonState, which needs a reason, an SMS code, a checked notice box and a phone
 * number. Clicks then send ApplyRefundTask or GetRefundMsgCodeTask.
 */
package com.elbevio.xesspeiyou.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elbevio.jazhanghui.activity.BaseActivity;
import com.elbevio.jazhanghui.activity.R;
import com.elbevio.jazhanghui.beans.RefundInfo;
import com.elbevio.jazhanghui.beans.RefundInfoData;
import com.elbevio.jazhanghui.beans.XESUserInfo;
import com.elbevio.jazhanghui.httpTask.ApplyRefundTask;
import com.elbevio.jazhanghui.httpTask.GetRefundMsgCodeTask;
import com.elbevio.jazhanghui.image.ImageLoader;
import com.elbevio.jazhanghui.utils.DensityUtil;
import com.elbevio.jazhanghui.utils.StringUtil;
import com.elbevio.xesspeiyou.entity.ClassInfos;

import java.io.Serializable;

/** 
 * 	申请退课HomeActivity
 */
public class RefundActivity extends BaseActivity implements View.OnClickListener{
	/**
	 * Set to 60 each time a code is requested, just before countdownRunnable runs; nothing else in
	 * this class writes it.
	 */
	int countdown;										// 验证码倒计时秒数
	private ImageView areaImage;						// 区域图片
	private TextView teacherName;						// 老师姓名
	private ImageView onlineIcon;						// 直播icon
	private TextView money;								// 价格
	private TextView className;							// 班级名
	private TextView classTime;							// 上课时间
	private TextView address;							// 上课地点
	private TextView counselor;							// 辅导老师
	private TextView payNumber;							// 父母缴费单号	
	private TextView serialNumber;						// 交易流水号
	private TextView refundMode;						// 退款方式
	private TextView totalClasses;						// 总课次
	private TextView currentClass;						// 已上课次
	
	private TextView payClassMoney;						// 已缴课款
	private TextView tuition;							// 可退课款
	private TextView bookMoney;							// 已扣教材费
	private TextView taxMoney;							// 扣除税款
	private TextView refundMoney;						// 实退课款
	
	private Typeface typeface;							// 字体Typeface
	
	private RelativeLayout reasonLayout;				// 退课原因Layout
	/**
	 * Left package-private, like the other fields without a modifier, so that code in this package
	 * holding the activity can read it, as the static updateRefundButtonState does.
	 */
	TextView reasonContent;								// 退课原因content
	
	private LinearLayout payedInfoLayout;				// 已退费用信息layout
	
	private TextView phoneNumber;						// 手机号码
	EditText numberInput;								// 数字input
	TextView msgCodeButton;											// 获取短信验证码
	private TextView informationView;					// 退费须知textView
	CheckBox informationCheckBox;						// 退费须知checkBox
	
	/**
	 * Its enabled state is set only by updateRefundButtonState.
	 */
	TextView refundButton;							// 立即退费button
	
	/**
	 * Starts empty and is sent to ReasonActivity together with reasonName, so that screen receives
	 * the current choice; both are replaced from the result in onActivityResult, and reasonId goes
	 * into ApplyRefundTask.
	 */
	private String reasonId = "";						// 原因Id
	private String reasonName = "";						// 原因Name
	Context context;
	private RefundInfoData refundInfoData;				// 退费界面数据model
	/**
	 * Read from the "classInfo" extra; onCreate reads its fields with no null check, so the caller
	 * must supply it.
	 */
	ClassInfos classInfos;
	/**
	 * Same object as refundInfoData.refundInfo, set in onCreate; updateRefundButtonState reads its
	 * phoneNo and the refund click sends its fee fields.
	 */
	RefundInfo refundInfo;								// 已退费用信息model
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_refund_layout);
		context = this;
		initTitleBar();
		setTitleText("申请退费");
		
		// Loaded from the app assets and applied only to the price and to the actual refund
		// amount.
		typeface = Typeface.createFromAsset(getAssets(), "Georgia Bold.ttf");
		
		/*头部UI初始化*/
		areaImage = (ImageView) findViewById(R.id.iv_area);
		teacherName = (TextView) findViewById(R.id.tv_teacher_name);
		onlineIcon = (ImageView) findViewById(R.id.iv_online);
		money = (TextView) findViewById(R.id.tv_money);
		className = (TextView) findViewById(R.id.tv_class_name);
		classTime = (TextView) findViewById(R.id.tv_class_time);
		address = (TextView) findViewById(R.id.tv_address);
		counselor = (TextView) findViewById(R.id.tv_counselor);
		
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
		
		/*退课原因需要初始化*/
		reasonContent = (TextView) findViewById(R.id.tv_reason_content);
		reasonLayout = (RelativeLayout) findViewById(R.id.rl_reason);
		
		payedInfoLayout = (LinearLayout) findViewById(R.id.ll_payed_info);
		
		phoneNumber = (TextView) findViewById(R.id.tv_phone_number);
		msgCodeButton = (TextView) findViewById(R.id.tv_get_msg_code);
		numberInput = (EditText) findViewById(R.id.et_number);
		informationView = (TextView) findViewById(R.id.tv_information);
		informationCheckBox = (CheckBox) findViewById(R.id.cb_information);
		
		refundButton = (TextView) findViewById(R.id.tv_refund);
		
		// 获取上个Activity传来的数据（退费界面数据model和classInfos model）
		Intent intent = getIntent();
		// Both extras must be read before the header code below, which dereferences classInfos and
		// refundInfoData without checks.
		refundInfoData = (RefundInfoData) intent.getSerializableExtra("refundInfoData");
		classInfos = (ClassInfos) intent.getSerializableExtra("classInfo");
		
		// 事件监听
		reasonLayout.setOnClickListener(this);
		msgCodeButton.setOnClickListener(this);
		refundButton.setOnClickListener(this);
		informationView.setOnClickListener(this);
		// The reason text, the SMS code and the notice checkbox are the three inputs
		// updateRefundButtonState checks; a listener is attached to each, and each listener is
		// given this activity.
		reasonContent.addTextChangedListener(new reasonTextWatcher(this));
		numberInput.addTextChangedListener(new numberTextWatcher(this));
		informationCheckBox.setOnCheckedChangeListener(new informationCheckListener(this));
		
		
		String studentName = "";
		String tutorOrTeacherName = "";
		RelativeLayout.LayoutParams moneyParams = (RelativeLayout.LayoutParams) money.getLayoutParams();
		// Live class: the address is hidden and the online icon and counselor line show the tutor
		// name. Double-teacher: the double icon is shown, tutorTeacherName goes in the main name
		// field and the lecturer list goes in the counselor line. Ordinary class: the icon and the
		// counselor line are hidden. The price's right margin is 40dp whenever the icon shows and
		// 8dp when it is hidden.
		if (!classInfos.isLiveCls) {		// 非直播课 //
			address.setVisibility(View.VISIBLE);
			if (classInfos.isDoubleTeacherLiveClass) {		// 双师课 //
				onlineIcon.setVisibility(View.VISIBLE);
				onlineIcon.setBackgroundResource(R.drawable.course_tab_double);	// 双师直播icon
				moneyParams.rightMargin = DensityUtil.dip2px(40);	// 价格距右屏幕距离
				counselor.setVisibility(View.VISIBLE);			// 辅导老师
				studentName = StringUtil.getFiltedNullStr(classInfos.tutorTeacherName);
				tutorOrTeacherName = StringUtil.isNullOrEmpty(classInfos.cla_teacher_names) ? "主讲老师：无" : "主讲老师：" + classInfos.cla_teacher_names;
			} else {	// 普通课 //
				onlineIcon.setVisibility(View.GONE);	// 直播icon
				moneyParams.rightMargin = DensityUtil.dip2px(8);	// 价格距右屏幕距离
				counselor.setVisibility(View.GONE);
				studentName = StringUtil.getFiltedNullStr(classInfos.cla_teacher_names);
			}
		} else {			// 直播课  //
			onlineIcon.setVisibility(View.VISIBLE);
			onlineIcon.setBackgroundResource(R.drawable.course_tab_online);
			address.setVisibility(View.GONE);
			moneyParams.rightMargin = DensityUtil.dip2px(40);	// 价格距右屏幕距离
			counselor.setVisibility(View.VISIBLE);
			studentName = StringUtil.getFiltedNullStr(classInfos.cla_teacher_names);
			tutorOrTeacherName = StringUtil.isNullOrEmpty(classInfos.tutorTeacherName) ? "辅导老师：无" : "辅导老师：" + classInfos.tutorTeacherName;
			
		}
		
		// In the ordinary branch tutorOrTeacherName stays empty, so the hidden counselor view is
		// given "".
		teacherName.setText(studentName);										// 老师名标准化
		counselor.setText(tutorOrTeacherName);
		money.setLayoutParams(moneyParams);										// 设置价格
		money.setTypeface(typeface);
		
		// 初始化实退课款字体
		refundMoney.setTypeface(typeface);
		// 区域大图设置
		String image_url = classInfos.getImageURL("small");
		// With no URL the default drawable is set directly; when a URL exists, the loader also
		// gets the default as its placeholder.
		if (!StringUtil.isNullOrEmpty(image_url)) {
			ImageLoader.getInstance().displayImage(image_url, areaImage, R.drawable.new_user_image_default);
		} else {
			areaImage.setImageResource(R.drawable.new_user_image_default);
		}
		
		// 上课地点
		String placeStr = StringUtil.isNullOrEmpty(classInfos.getPlaceOfClass()) ? ""
				: classInfos.getPlaceOfClass();
		address.setText(placeStr);
		
		// 设置价格
		money.setText("￥" + classInfos.cla_price);
		// 设置班级名
		className.setText(classInfos.cla_name);
		// 设置上课时间
		String classTimeStr;
		// Each '-' in both dates becomes '/', the two dates are joined with '-', and the session
		// names go on a second line. For example, start "a-b" and end "c-d" give "a/b-c/d"
		// followed by a newline. Both dates must be non-null, or replace throws.
		classTimeStr = classInfos.cla_start_date.replace("-", "/") + "-" + classInfos.cla_end_date.replace("-", "/");
		classTimeStr += "\n" + classInfos.cla_classtime_names;
		classTime.setText(classTimeStr);
		
		refundInfo = refundInfoData.refundInfo;
		
		// 父母缴费单号
		payNumber.setText(refundInfo.paymentOrderNo);
		// 交易流水号
		serialNumber.setText(refundInfo.tradeNo);
		// 退款方式
		String refundTypeStr = "";
		String refundTypeValue = refundInfo.refundType;
		// "1" shows 银联在线 and "2" shows 支付宝. Any other value, including null, leaves the field
		// blank, because the constant is on the left of equals.
		if ("1".equals(refundTypeValue)) {
			refundTypeStr = "银联在线";
		} else if ("2".equals(refundTypeValue)) {
			refundTypeStr = "支付宝";
		}
		refundMode.setText(refundTypeStr);
		// 总课次
		totalClasses.setText(refundInfo.curriculumCount + "次课");
		// 已上课次
		currentClass.setText(refundInfo.absentCurriculumCount + "次课");
		// 已缴课款
		payClassMoney.setText("￥" + refundInfo.actualPayableAmount);
		// 可退课款
		tuition.setText("￥" + refundInfo.tuitionRefundFee);
		// 已扣教材费
		bookMoney.setText("￥" + refundInfo.deductedTextbookFee);
		// 扣除税款
		taxMoney.setText("￥" + refundInfo.deductedTaxs);
		// 实退课款
		refundMoney.setText("￥" + refundInfo.actualRefundAmount);
		
		// 电话号码
		if (StringUtil.isNullOrEmpty(refundInfo.phoneNo)) {
			// With no phone number the SMS button is disabled here, and updateRefundButtonState
			// also keeps the submit button off, so no refund can be sent from this screen.
			msgCodeButton.setEnabled(false);
			phoneNumber.setText("");
		} else {
			msgCodeButton.setEnabled(true);
			phoneNumber.setText(refundInfo.phoneNo);
		}
		
		
	}
	
	/**
	 * 退课原因、验证码、手机号均不为空且已勾选退费须知时，立即退费按钮才可用
	 */
	static void updateRefundButtonState(RefundActivity activity) {
		// The reason and the code are trimmed, so input that is only whitespace counts as empty.
		// For example, a reason is set, the code is "  " and the box is checked: msgCode becomes
		// "" and the button stays disabled.
		String reasonStr = activity.reasonContent.getText().toString().trim();
		String msgCode = activity.numberInput.getText().toString().trim();
		boolean checked = activity.informationCheckBox.isChecked();
		boolean noPhone = StringUtil.isNullOrEmpty(activity.refundInfo.phoneNo);
		// All four conditions must hold; if any one of them fails, the button is disabled.
		if (!StringUtil.isNullOrEmpty(reasonStr) && !StringUtil.isNullOrEmpty(msgCode) && checked && !noPhone) {
			activity.refundButton.setEnabled(true);
		} else {
			activity.refundButton.setEnabled(false);
		}
	}
	
	@Override
	public void onClick(View v) {
		// Dispatches on the id of the four views registered in onCreate; any other id does
		// nothing.
		int id = v.getId();
		Intent intent;
		switch (id) {
		case R.id.rl_reason:		// 推课原因layout //
			intent = new Intent(RefundActivity.this, ReasonActivity.class);
			intent.putExtra("reason", (Serializable) refundInfoData.refundReason);
			intent.putExtra("reasonId", reasonId);
			intent.putExtra("reasonName", reasonName);
			// Request code 100 is the value onActivityResult checks before it accepts the chosen
			// reason.
			startActivityForResult(intent, 100);
			break;
		case R.id.tv_refund:		// 立即退费 //
			String reasonStr = reasonContent.getText().toString().trim();
			String msgCode = numberInput.getText().toString().trim();
			// The loading dialog is shown before the request is built; nothing in this class
			// dismisses it.
			showLoadingDialog();
			String registId = refundInfoData.refundInfo.registId;
			String userId = XESUserInfo.sharedUserInfo().getUserId();
			String absentCurriculumCount = refundInfo.absentCurriculumCount;
			String tuitionRefundFee = refundInfo.tuitionRefundFee;
			String deductedTextbookFee = refundInfo.deductedTextbookFee;
			String deductedTaxs = refundInfo.deductedTaxs;
			String actualRefundAmount = refundInfo.actualRefundAmount;
			// Sends the reason id (empty if none was chosen), the reason text, the trimmed code
			// and the fee figures from refundInfo exactly as shown on screen; nothing is
			// recomputed here.
			ApplyRefundTask task = new ApplyRefundTask(this, registId, userId, reasonId, reasonStr, msgCode, absentCurriculumCount, tuitionRefundFee, deductedTextbookFee, deductedTaxs, actualRefundAmount, new refundCallback(this));
			task.request();
			break;
		case R.id.tv_get_msg_code:	// 获取手机验证码 //
			// Disabled before the request so repeated taps do not send more codes. The countdown
			// starts at 60, and countdownRunnable's run() is called directly on this thread before
			// the code request goes out.
			msgCodeButton.setEnabled(false);
			String registId1 = refundInfoData.refundInfo.registId;
			String userId1 = XESUserInfo.sharedUserInfo().getUserId();
			countdown = 60;
			new countdownRunnable(this).run();
			GetRefundMsgCodeTask task1 = new GetRefundMsgCodeTask(this, registId1, userId1, new msgCodeCallback(this));
			task1.request();
			break;
		case R.id.tv_information:
			startActivity(new Intent(context, RefundInfomationActivity.class));
			break;
		default:
			break;
		}
	}
	
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only request code 100 is handled, and only when data is present; the result code is not
		// checked. It reads the extras "reason" and "reasonid", and setText on reasonContent
		// notifies the watcher added in onCreate.
		if (requestCode == 100) {
			if (data != null) {
				reasonName = data.getStringExtra("reason");
				reasonId = data.getStringExtra("reasonid");
				reasonContent.setText(reasonName);
			}
			
		}
		
	}

}
