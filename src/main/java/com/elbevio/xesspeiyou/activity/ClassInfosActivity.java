/*
 * Shows the details of one class, chosen by the cla_id extra, and drives its single action button
 * through the preselect, signup, seat-notify and cancel-notify flows. onCreate binds the views and
 * shows a loading dialog, then loadData starts an asynchronous class query. Every service reply
 * comes back through onResult, which first screens shared error codes and then dispatches on
 * result.action. A successful class query fills the header and starts the registration-time and
 * course queries; the course reply then starts the unpaid-count and status queries and adds a
 * recommendation fragment. The button text decides which flow a click runs, registType remembers
 * that flow, and updateEnrollState with applyEnrollState sets the text, the colors and whether the
 * button listens again.
 */
package com.elbevio.xesspeiyou.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elbevio.jazhanghui.image.ImageLoader;
import com.elbevio.jazhanghui.activity.CashReductionActivity;
import com.elbevio.jazhanghui.activity.R;
import com.elbevio.jazhanghui.activity.TeacherInfoActivity;
import com.elbevio.jazhanghui.activity.TutorInfoActivity;
import com.elbevio.jazhanghui.activity.WrappedFragmentActivity;
import com.elbevio.jazhanghui.business.ClassSignupDialog;
import com.elbevio.jazhanghui.beans.ClassPreParamsInfo;
import com.elbevio.jazhanghui.beans.PreParamsClass;
import com.elbevio.jazhanghui.beans.SisiTeacherInfo;
import com.elbevio.jazhanghui.beans.XESUserInfo;
import com.elbevio.jazhanghui.fragment.LessonRecommandFragment;
import com.elbevio.jazhanghui.httpTask.CancelQuotaNotifyTask;
import com.elbevio.jazhanghui.httpTask.ClassAttentionTask;
import com.elbevio.jazhanghui.httpTask.ActionReportTask;
import com.elbevio.jazhanghui.httpTask.PreselectTask;
import com.elbevio.jazhanghui.httpTask.QuotaNotifyTask;
import com.elbevio.jazhanghui.httpTask.RegistStatusTask;
import com.elbevio.jazhanghui.httpTask.SubmitPreRegistTask;
import com.elbevio.jazhanghui.utils.CommonUtils;
import com.elbevio.jazhanghui.utils.Constants;
import com.elbevio.jazhanghui.utils.DensityUtil;
import com.elbevio.jazhanghui.utils.DialogUtils;
import com.elbevio.jazhanghui.utils.Logs;
import com.elbevio.jazhanghui.utils.StringUtil;
import com.elbevio.jazhanghui.utils.UMengStatisHelper;
import com.elbevio.jazhanghui.views.UnPayAndPreselectionLayout;
import com.elbevio.jazhanghui.views.dialog.LeftTimesDialog;
import com.elbevio.xesspeiyou.adapter.CourseAdapter;
import com.elbevio.xesspeiyou.config.XesConfig;
import com.elbevio.xesspeiyou.config.XesConfig.ResponseStatus;
import com.elbevio.xesspeiyou.entity.ClassInfos;
import com.elbevio.xesspeiyou.entity.CourseInfo;
import com.elbevio.xesspeiyou.entity.PreTimes;
import com.elbevio.xesspeiyou.services.BaseDataService.DataServiceResponder;
import com.elbevio.xesspeiyou.services.BaseDataService.DataServiceResult;
import com.elbevio.xesspeiyou.services.CourseInfoService;
import com.elbevio.xesspeiyou.services.GetClassInfosService;
import com.elbevio.xesspeiyou.services.GetRegistListCountService;
import com.elbevio.xesspeiyou.services.GetRegistTimeByClassIdService;
import com.elbevio.xesspeiyou.view.ClassInfoPopup;
import com.elbevio.xesspeiyou.view.ClassInfoScrollView;
import com.elbevio.xesspeiyou.view.CourseGridview;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Acts as the click listener for its own views and as the responder for every DataService it
 * starts, so all of their asynchronous replies arrive in one onResult keyed by action name.
 */
public class ClassInfosActivity extends WrappedFragmentActivity implements
		OnClickListener, DataServiceResponder, ClassInfoScrollView.ScrollChangeListener {
	/**简单类名*/
	private final String simpleClassName = this.getClass().getSimpleName();
	/**页面标题*/
	private TextView titleText = null;
	/**后退按钮*/
	private ImageView backImage = null;
	/**班级id*/
	private String classId = "";
	/**找回服务密码的按钮*/
	private Button forgetPassButton = null;
	/**进入班级页面的标志*/
	private String entryFlag = "";
	/**班级名称文本*/
	private TextView classNameText = null;
	/**学期名称文本*/
	private TextView termNameText = null;
	/**年级名称文本*/
	private TextView gradeNameText = null;
	/**学科文本*/
	private TextView subjectNameText = null;
	/**上课日期文本*/
	private TextView classDateText = null;
	/**上课时间文本*/
	private TextView classTimeText = null;
	/**地点文本*/
	private TextView venueText = null;
	/**教师名称文本*/
	private TextView teacherNameText = null;
	/**课程费用文本*/
	private TextView priceText = null;
	/**剩余文本*/
	private TextView remainingText = null;
	/** 报名/预选  按钮 */
	Button enrollButton = null;
	/** 是否是从应用外部点链接进来的 */
	private boolean fromH5 = false;
	/** 报名类型（0：预选；1：报名；2：关注名额；3：取消关注） */
	int registType = 0;
	/**报名处理对话框*/
	private ClassSignupDialog enrollDialog = null;
	/**教师图像视图*/
	private ImageView teacherImageView = null;
	/**课程列表*/
	private CourseGridview courseGridView = null;
	/**数据集合*/
	private Map<String,List<CourseInfo>> courseInfoMap = new HashMap<String, List<CourseInfo>>();
	/**班级信息对象*/
	ClassInfos classInfos = null;
	/**课程适配器*/
	private CourseAdapter courseAdapter = null;
	/**弹出提示信息*/
	ClassInfoPopup popupHelper = new ClassInfoPopup();

	/**提示信息对话框*/
	LeftTimesDialog messageDialog;
	/**
	 * 待交费和预选view
	 */
	UnPayAndPreselectionLayout unPayLayout;
	/**
	 * Message.what codes that onRegistSucceed posts to delayHandler: this one after a signup
	 * (registType 1), preMessageWhat after a preselect (registType 0).
	 */
	private final int baomingMessageWhat=3000;
	private final int preMessageWhat=4000;

	/**
	 * 延迟处理报名/预选成功后的消息
	 */
	@SuppressLint("HandlerLeak")
	final Handler delayHandler = new EnrollResultHandler(this);
	/**对话框*/
	private Dialog loadingDialog;
	/**教师区域*/
	private RelativeLayout teacherAreaLayout;
	/**
	 * Class icon, made visible only when the loaded class has two teachers.
	 */
	private ImageView classIconView;
	/**双教师时显示班主任的布局*/
	private LinearLayout mainTeacherLayout;
	/**教师名称*/
	private TextView mainTeacherName;

	/**
	 * Discount block, shown only when the loaded class reports isActivity equal to "1"; otherwise
	 * its visibility stays as the layout sets it.
	 */
	private RelativeLayout subLayout;
	/**优惠信息名称*/
	private TextView subName;
	/**优惠信息*/
	private TextView subInfo;
	/**查看详情*/
	private TextView subMore;
	/**
	 * 占位view
	 */
	private View bottomInvisibleView;
	/**
	 * 缓存的班级信息
	 */
	private ClassInfos cachedClassInfos;
	
	/**
	 * initView must run before the flag checks because they write to enrollButton, and loadData
	 * runs last so that its reply finds every view bound.
	 */
	@Override
	protected void onCreate(Bundle arg0) {
		super.onCreate(arg0);
		setContentView(R.layout.class_total_infos);

		// 初始化控件
		initView();

		// 得到启动这个过程的intent
		Intent intent = getIntent();
		// The launcher is expected to supply extras carrying flag and cla_id; entry_from_h5
		// defaults to false when it is missing, and any flag other than the four below keeps the
		// layout's button text.
		Bundle bundle = intent.getExtras();
		// 获取到标志
		entryFlag = bundle.getString("flag");
		//获取是否从h5进入的标志
		fromH5 = bundle.getBoolean("entry_from_h5", false);
		Logs.logI("classInfos-班级详情-flag: " + entryFlag, this);
		// 获取到班级id
		classId = bundle.getString("cla_id");
		// 根据标志获取到报名页面按钮显示标志
		if (entryFlag.equals("baoming")) {
			enrollButton.setText("报  名");
		} else if (entryFlag.equals("xubao")) {
			// Worked case: flag xubao gives 续  报, which still contains 报, so a click takes the
			// signup branch; the registration-time reply later replaces this text.
			enrollButton.setText("续  报");
		} else if (entryFlag.equals("daijiaofei")) {
			enrollButton.setText("报  名");
		} else if (entryFlag.equals("yijiaofei")) {
			enrollButton.setText("报  名");
		}
		// 加载班级数据（加载过程为异步）
		loadData();
	}
	
	/**
	 * 初始化控件信息
	 */
	@SuppressLint("NewApi")
	private void initView() {
		// 页面标题文本
		titleText = (TextView) this.findViewById(R.id.tv_login_name);
		titleText.setText("班级详情");

		// 初始化后退按钮
		backImage = (ImageView) this.findViewById(R.id.btn_back);
		backImage.setOnClickListener(this);

		// 找回密码按钮
		forgetPassButton = (Button) this.findViewById(R.id.btn_forget_pass);
		// The shared title bar's password-recovery button is hidden but keeps its space, because
		// INVISIBLE is used rather than GONE.
		forgetPassButton.setVisibility(View.INVISIBLE);

		// 班级名称文本
		classNameText = (TextView) this.findViewById(R.id.tv_class_name);
		// 学期名称文本
		termNameText = (TextView) this.findViewById(R.id.tv_term_name);
		// 年级名称文本
		gradeNameText = (TextView) this.findViewById(R.id.tv_grade_name);
		// 科目名称文本
		subjectNameText = (TextView) this.findViewById(R.id.tv_subject_name);
		// 上课日期文本
		classDateText = (TextView) this.findViewById(R.id.tv_classdate_1);
		// 上课时间文本
		classTimeText = (TextView) this.findViewById(R.id.tv_classtime_1);

		// 地点文本
		venueText = (TextView) this.findViewById(R.id.tv_venue_name);
		// 教师名称文本
		teacherNameText = (TextView) this.findViewById(R.id.tv_teacher_name);
		// 班级费用文本
		priceText = (TextView) this.findViewById(R.id.tv_price);
		// 剩余名额文本
		remainingText = (TextView) this.findViewById(R.id.tv_shengyu);
		
		// 报名按钮
		enrollButton = (Button) this.findViewById(R.id.btn_enroll);
		enrollButton.setOnClickListener(this);
		
		// 教师区域布局
		teacherAreaLayout = (RelativeLayout) this.findViewById(R.id.class_info_rl_teacher_quyu);
		teacherAreaLayout.setOnClickListener(this);
		
		//未缴费布局
		unPayLayout = (UnPayAndPreselectionLayout) this.findViewById(R.id.class_info_unpay_pre_bottom);

        // The unpaid/preselect bar starts from its reset state, and the getRegistList reply later
        // decides whether its unpaid part is shown.
        unPayLayout.reset();
		unPayLayout.setOnCanClick(true);
		
		//底部占位视图
		bottomInvisibleView = this.findViewById(R.id.class_info_bottom_invisible);
		// The placeholder starts collapsed; updateBottomVisibility makes it take space only while
		// the unpaid bar is shown.
		bottomInvisibleView.setVisibility(View.GONE);
		
		// 课程列表
		courseGridView = (CourseGridview) this.findViewById(R.id.gv_course);
		// 教师图像
		teacherImageView = (ImageView) this.findViewById(R.id.iv_teacher_img);
		
		// 班级图像视图
		classIconView = (ImageView) this.findViewById(R.id.iv_class_info_icon);
		
		// 班主任姓名
		mainTeacherLayout = (LinearLayout) this.findViewById(R.id.ll_main_teacher);
		// The head-teacher row stays hidden until the class reply says the class has two teachers.
		mainTeacherLayout.setVisibility(View.GONE);
		mainTeacherName = (TextView) this.findViewById(R.id.tv_main_teacher_name);
		
		// 优惠信息
		subLayout = (RelativeLayout) this.findViewById(R.id.sub_relat_lay);
		subName = (TextView) this.findViewById(R.id.sub_name);
		subInfo = (TextView) this.findViewById(R.id.sub_info);
		subMore = (TextView) this.findViewById(R.id.sub_more);
		subMore.setOnClickListener(this);

		// 构造对话框
		loadingDialog = CommonUtils.myProgressDialog(this);
		// 显示对话框
		if (null != loadingDialog && !loadingDialog.getOwnerActivity().isFinishing()) {
			if (!loadingDialog.isShowing()) {
				loadingDialog.show();
			}
		}
	}

	/**
	 * 加载数据
	 */
	private void loadData() {
		// 参数集合
		Map<String, Object> param = new HashMap<String,Object>();
		// 查询模式
		param.put("mode", "0");
		// 班级id
		param.put("id", classId);
		// 需要排课信息
		param.put("isCoordinate", "1");
		param.put("isSatisfied", "1");

		// 获取班级详情的任务
		GetClassInfosService classInfoService = new GetClassInfosService(this, this, XesConfig.getServiceUrl("classes"),
				"getClassInfo", param);
		// The call returns at once; the reply arrives in onResult with action getClassInfo.
		classInfoService.executeTask();
	}

	@Override
	@SuppressLint("NewApi")
	public void onClick(View view) {
		// Teacher-area clicks do nothing until the class reply has set classInfos. A two-teacher
		// class opens the tutor page by tutorTeacherId; any other class opens the teacher page
		// with tea_id and the big image URL.
		switch (view.getId()) {
		case R.id.class_info_rl_teacher_quyu:
			if (classInfos != null) {
				if (classInfos.isDoubleTeacher()) {
					Intent intent = new Intent(this, TutorInfoActivity.class);
					intent.putExtra("tutorId", classInfos.tutorTeacherId);
					this.startActivity(intent);
				} else {
					Intent intent = new Intent(this, TeacherInfoActivity.class);
					intent.putExtra("teacher_id", classInfos.tea_id);
					intent.putExtra("teacherUrl", classInfos.getImageURL("big"));
					this.startActivity(intent);
				}
			}
			break;
		// Branch order matters because the choice is made by a substring of the button text: 预 is
		// tested first, then 报, then 名额, then 取消. The listener is removed so repeat taps are
		// ignored until applyEnrollState with code 0, code 1 for the notify types, or an offline
		// notify branch attaches it again.
		case R.id.btn_enroll:
			Logs.logI("班级详情-点击" + enrollButton.getText(), this);
			// 禁止连续点击
			enrollButton.setOnClickListener(null);
			// 预选
			if (enrollButton.getText().toString().contains("预")) {
				registType = 0;
				// 检查学员id是否为空
				if (StringUtil.isNullOrEmpty(XESUserInfo.sharedUserInfo().getUserId())) {
					// Without a logged-in user no preselect is sent. updateEnrollState(0) restores
					// the clickable 预  选 state because registType is 0, and break skips the
					// processing state below.
					Logs.logI("classInfos-班级详情-学员id为空", this);
					updateEnrollState(0);
					break;
				} else {
					// 提交预选
					new PreselectTask(this, XESUserInfo.sharedUserInfo().getUserId(), classInfos.cla_id,
							new PreselectCallback(this)).request();
				}
			} else if (enrollButton.getText().toString().contains("报")) {// 报名
				registType = 1;
				// Signup discards any cached class snapshot before it opens the dialog.
				if (cachedClassInfos != null) {
					cachedClassInfos = null;
				}
				// The signup dialog is built once and reused; each click gives it the current
				// classInfos and turns preselect mode off before start.
				if (enrollDialog == null) {
					enrollDialog = new ClassSignupDialog(ClassInfosActivity.this, new SignupCallback(this));
				}
				enrollDialog.setClassInfos(classInfos);
				enrollDialog.setPreselect(false);
				// After the dialog starts, an action report tagged cladetails is also sent.
				enrollDialog.start();
				// 构建班级详情服务
				ActionReportTask classDetailsService = new ActionReportTask(this, "cladetails", null);
				// 执行任务
				classDetailsService.execute();
				
			} else if (enrollButton.getText().toString().contains("名额")) {// 关注名额
				registType = 2;
				// Offline, only the attention record with type 1 is sent, the listener is restored
				// at once and break skips the processing state, so the button keeps its 关注名额 text.
				// Online, the quota-notify request is sent with its callback, followed by the same
				// attention record.
				if(!CommonUtils.isNetWorkAvaiable(this)){
					DialogUtils.showNetErrorToast(this);
					new ClassAttentionTask(this, classId, "bjxq_gz", "1").execute();
					enrollButton.setOnClickListener(this);
					break;
				}else{
					QuotaNotifyTask task = new QuotaNotifyTask(this, classInfos.cla_id, new QuotaNotifyCallback(this));
					task.execute();
				}
				new ClassAttentionTask(this, classId, "bjxq_gz", "1").execute();
			} else if(enrollButton.getText().toString().contains("取消")){
				registType = 3;
				// Follows the seat-notify pattern, but with attention type 2 and the cancel
				// request.
				if(!CommonUtils.isNetWorkAvaiable(this)){
					DialogUtils.showNetErrorToast(this);
					new ClassAttentionTask(this, classId, "bjxq_gz", "2").execute();
					enrollButton.setOnClickListener(this);
					break;
				}else{
					CancelQuotaNotifyTask task = new CancelQuotaNotifyTask(this, classInfos.cla_id,
							new CancelQuotaNotifyCallback(this));
					task.execute();
				}
				new ClassAttentionTask(this, classId, "bjxq_gz", "2").execute();
			}
			
			// 更新状态标志
			updateEnrollState(3);
			
			// 如果是从应用外部点链接进来的，使用友盟统计按钮的点击量
			if (fromH5) {
				UMengStatisHelper.statisticsByKey(this, "xes_s_click_register_and_preselect_from_h5_count");
			}
			
			break;
		case R.id.sub_more:
			// Needs classInfos to be loaded; it passes the discount fields plus year, term and
			// grade to the discount page.
			Intent intent = new Intent(this,CashReductionActivity.class);
			intent.putExtra("SUBJECT_ID", classInfos.cla_subject_names);
			intent.putExtra("ACTIVITY_ID", classInfos.activityId);
			intent.putExtra("DISCOUNT_LABEL", classInfos.activityTypeName);
			intent.putExtra("DISCOUNT_CONTENT", classInfos.activityDesc);
			ClassInfos info = classInfos;
		    intent.putExtra("YEAR",info.cla_year);
			intent.putExtra("TERM",classInfos.cla_term_name);
			intent.putExtra("GRADE",classInfos.cla_grade_name);
			startActivity(intent);
			
			break;
		case R.id.btn_back:	
			this.finish();
			break;
		}
	}
	
	@SuppressLint("NewApi")
	@Override
	protected void onPause() {
		super.onPause();

	}

	
	@SuppressLint("NewApi")
	@Override
	protected void onResume() {
		// On each resume the unpaid count is refreshed, but only for a logged-in user and only
		// when the page was not opened with the preSelectClass, tiaokeClass or transferClass flag.
		if (XESUserInfo.sharedUserInfo().getUserId() != null
				&& XESUserInfo.sharedUserInfo().getUserId().length() > 0 &&
				!entryFlag.equals("preSelectClass")
				&& !entryFlag.equals("tiaokeClass")
				&& !entryFlag.equals("transferClass")) {
			loadRegistCount();
		}
		super.onResume();
	}

	
	@Override
	protected void onRestart() {
		// onRestart is followed by onStart and onResume, so both queries run here without the
		// login or flag conditions. For a logged-in user with any other flag, loadRegistCount is
		// sent again from onResume.
		super.onRestart();
		
		// 构建班级注册查询任务
		loadRegistStatus();
		
		loadRegistCount();
	}

	
	@Override
	protected void onDestroy() {

		// 关闭对话框
		if(loadingDialog != null) {
			// The dialog is cancelled before super.onDestroy so it is not left open on a finished
			// activity. The field is cleared so later dismissLoading calls do nothing.
			loadingDialog.cancel();
			loadingDialog = null;
		}
		
		super.onDestroy();
	}

	/**
	 * 获取班级状态
	 */
	final void loadRegistStatus(){
		// Status request for the current user; its reply goes to RegistStatusCallback, not to
		// onResult.
		RegistStatusTask task = new RegistStatusTask(
				ClassInfosActivity.this,XESUserInfo.sharedUserInfo().getUserId(),new RegistStatusCallback(this));
		task.request();
	}
	
	/**
	 * Required by DataServiceResponder. Nothing is done here because initView already shows the
	 * loading dialog.
	 */
	@Override
	public void onLoading() {
	}

	/**
	 * Error codes are checked before the action name, so a network failure, no-data or timeout
	 * from any of the four services only dismisses the dialog and shows a toast; a data error does
	 * the same with code 010. In the class and course branches only the listed status codes are
	 * handled, and any other code is ignored.
	 */
	@SuppressLint("NewApi")
	@Override
	public void onResult(DataServiceResult result) {
		// 依据不同的错误码进行值设置
		if (result.msg.equals(ResponseStatus.STATUSCODE_NETWORK_ERROR.code)
				|| result.msg.equals(ResponseStatus.STATUSCODE_NO_DATA.code)
				|| result.msg.equals(ResponseStatus.STATUSCODE_SOCKET_TIME_OUT.code)) {// 网络超时
			dismissLoading();
			CommonUtils.myToast(this, "网络连接失败，请稍后再试");
		} else if (result.msg.equals(ResponseStatus.STATUSCODE_DATA_ERROR.code)) {
			CommonUtils.myToast(this, "系统开小差，请稍后再试（010）");
			dismissLoading();
		} else if (result.action.equals("getClassInfo")) {// 获取班级详情
			// 设置值
			if (result.msg.equals(ResponseStatus.STATUSCODE_SUCCEED.code)) {
				// The service stores the parsed class under the key classInfo. A null map or a
				// null entry leaves every view as it was.
				Map<String, Object> classMap = (Map<String, Object>) result.result;
				if (classMap != null) {
					classInfos = (ClassInfos) classMap.get("classInfo");
					if (classInfos != null) {
						
						if (classInfos != null) {
							// 更新文本信息
							String teacherImg= "";
							// A two-teacher class shows the tutor name in the main teacher slot,
							// the class teacher names in the head-teacher row, and the small
							// image. A single-teacher class uses the middle image.
							if (classInfos.isDoubleTeacher()) { // 双教师
								classIconView.setVisibility(View.VISIBLE);
								mainTeacherLayout.setVisibility(View.VISIBLE);
								teacherNameText.setText(StringUtil.getFiltedNullStr(classInfos.tutorTeacherName));
								mainTeacherName.setText(String.valueOf(classInfos.cla_teacher_names));
								teacherImg = classInfos.getImageURL("small");
							} else {
								classIconView.setVisibility(View.GONE);
								mainTeacherLayout.setVisibility(View.GONE);
								teacherNameText.setText(StringUtil.getFiltedNullStr(classInfos.cla_teacher_names));
								teacherImg = classInfos.getImageURL("middle");
								// 去掉开头的url前缀
								if (teacherImg.startsWith("url")) {
									// Worked case: urlabc becomes abc once the three-character
									// prefix is dropped; other values go to the loader unchanged.
									teacherImg = teacherImg.substring(3);
								}
							}

							ImageLoader.getInstance().displayImage(teacherImg, teacherImageView, R.drawable.user_image_default);
							
							classNameText.setText(classInfos.cla_name);
							termNameText.setText(classInfos.cla_term_name);
							gradeNameText.setText(classInfos.cla_grade_name);
							subjectNameText.setText(classInfos.cla_subject_names);
							
							String classDate = "";
							// Each date has its dashes turned into slashes, and the two are joined
							// with a dash, so yyyy-mm-dd and yyyy-mm-dd give
							// yyyy/mm/dd-yyyy/mm/dd. An empty start leaves only -yyyy/mm/dd, and
							// an empty end leaves the start alone.
							classDate += StringUtil.isNullOrEmpty(classInfos.cla_start_date) ? "" : classInfos.cla_start_date.replace("-", "/");
							classDate += StringUtil.isNullOrEmpty(classInfos.cla_end_date) ? "" : "-" + classInfos.cla_end_date.replace("-", "/");
							classDateText.setText(classDate);
							classTimeText.setText(classInfos.cla_classtime_names);
							// Classes opened with the yijiaofei flag show getAddr; every other
							// flag shows getPlaceOfClass.
							if(entryFlag.equals("yijiaofei")){
								venueText.setText(classInfos.getAddr());
							}else{
								venueText.setText(classInfos.getPlaceOfClass());
							}
							priceText.setText(classInfos.cla_price);
							
							remainingText.setText("");
							// The remaining text is filled only when both the max and registered
							// counts are non-empty. A numeric cla_number such as 5 shows 剩5人; any
							// other text is styled by setPersonCountState.
							if (!StringUtil.isNullOrEmpty(classInfos.cla_max_persons) 
									&& !StringUtil.isNullOrEmpty(classInfos.crc_regist_count)) {
								String numberS = classInfos.cla_number;
								if(!StringUtil.isNullOrEmpty(numberS)) {
									if(StringUtil.isNum(numberS)) {//数字
										remainingText.setText("剩" + numberS + "人");
									} else {//文字
										CommonUtils.setPersonCountState(ClassInfosActivity.this, remainingText, numberS);
									}
								} else {
									remainingText.setText("");
								}
							}
						}

						// 获取时间安排
						String claId = classInfos.cla_id;
						// Both follow-up queries start here, after classInfos is set; the
						// registration-time branch relies on that for cla_id.
						String serviceUrl = XesConfig.getServiceUrl("classes");
						Map<String, Object> param = new HashMap<String,Object>();
						// 根据班级id和学员id获取报名时间安排
						param.put("mode", "2");
						// stuId is sent only when a user id exists; claId is always sent.
						if(XESUserInfo.sharedUserInfo() != null&& XESUserInfo.sharedUserInfo().getUserId() != null) {
							param.put("stuId", XESUserInfo.sharedUserInfo().getUserId());
						}
						param.put("claId", claId);
						// 构建GetRegistTimeByClassIdService
						GetRegistTimeByClassIdService timeService = new GetRegistTimeByClassIdService(this,
								this, serviceUrl, "getRegistTimeByClassId", param);
						timeService.executeTask();

						// 获取课程信息
						param = new HashMap<String,Object>();
						param.put("mode", "1");
						// The course query uses classId from the intent, while the time query
						// above uses cla_id from the reply.
						param.put("id", classId);

						serviceUrl = XesConfig.getServiceUrl("course");
						// 构建课程信息服务
						CourseInfoService courseService = new CourseInfoService(this, this, serviceUrl,
								"getCourseInfo", param);
						
						courseService.executeTask();
						
						ClassInfos classinfo = classInfos;
						// isActivity为1时显示优惠信息
						if (classinfo.isActivity != null && classinfo.isActivity.equals("1")) {
							subLayout.setVisibility(View.VISIBLE);
							subName.setText(classinfo.activityTypeName);
							subInfo.setText(classinfo.activityDesc);
						}
					}
				}
			} else if (result.msg.equals(ResponseStatus.STATUSCODE_ERROR.code)) {
				// Each of these four status codes shows a toast and dismisses the dialog; the
				// course branch below repeats the same mapping.
				Logs.logI("操作失败。。。"+ ResponseStatus.STATUSCODE_ERROR.code, this);
				CommonUtils.myToast(this, "操作失败");
				dismissLoading();
			} else if (result.msg.equals(ResponseStatus.STATUSCODE_CHECK_ERROR.code)) {// 请求不合法
				CommonUtils.myToast(this, "校验请求不合法");
				dismissLoading();
			} else if (result.msg.equals(ResponseStatus.STATUSCODE_PARAMS_MATCH_ERROR.code)) {// 请求的必要参数缺失
				CommonUtils.myToast(this, "请求的必要参数缺失");
				dismissLoading();
			} else if (result.msg.equals(ResponseStatus.STATUSCODE_PARAMS_LENGTH_ERROR.code)) {// 请求参数长度超出限制
				CommonUtils.myToast(this, "请求参数长度超出限制");
				dismissLoading();
			}
		} else if (result.action.equals("getCourseInfo")) {// 获取课程信息
			if (result.msg.equals(ResponseStatus.STATUSCODE_SUCCEED.code)) {
				// The reply replaces the whole map, and only its data_class_course_info list feeds
				// the adapter.
				courseInfoMap = (Map<String, List<CourseInfo>>) result.result;
				if (courseInfoMap != null) {
					courseGridView.setSelector(new ColorDrawable(Color.TRANSPARENT));
					// GridView中所含列数
					int columns = 5;
					// Worked case: a current width of 480 or less gives 4 columns, and anything
					// wider gives 5. The spacing is 7dp converted to pixels in both cases.
					if(Constants.phone_width_current <= 480) {
						columns = 4;
						Logs.logI("classInfos-班级详情-columns: 4", null);
					}
					courseGridView.setNumColumns(columns);
					courseGridView.setHorizontalSpacing(DensityUtil.dip2px(this, 7));
					courseGridView.setVerticalSpacing(DensityUtil.dip2px(this, 7));
					
					List<CourseInfo> courseList = courseInfoMap.get("data_class_course_info");
					courseAdapter = new CourseAdapter(this, courseList);
					courseGridView.setAdapter(courseAdapter);
					// Course data triggers the unpaid-count and status queries, so they run once
					// for each successful course reply.
					loadRegistCount();
					loadRegistStatus();
					// The recommendation fragment is added only when a class id exists. It is
					// asked to fetch registration times too and reports back through
					// LessonRecommandCallback.
					if (!TextUtils.isEmpty(classId)) {
						Bundle bundle = new Bundle();
						bundle.putString("claId", classId);
						bundle.putBoolean("getRegistTime", true);
						LessonRecommandFragment fragment = new LessonRecommandFragment();
						fragment.setArguments(bundle);
						fragment.setCallback(new LessonRecommandCallback(this));
						FragmentManager manager = getFragmentManager();
						FragmentTransaction ft = manager.beginTransaction();
						ft.add(R.id.lesson_recommand_layout, fragment);
						// commitAllowingStateLoss lets the add go through even if the activity
						// state was already saved when the reply arrives.
						ft.commitAllowingStateLoss();
					}
				} 
				// 提示框消失
				dismissLoading();
			} else if (result.msg.equals(ResponseStatus.STATUSCODE_ERROR.code)) {
				Logs.logI("操作失败。。。"+ ResponseStatus.STATUSCODE_ERROR.code, this);
				CommonUtils.myToast(this, "操作失败");
				dismissLoading();
			} else if (result.msg.equals(ResponseStatus.STATUSCODE_CHECK_ERROR.code)) {// 请求不合法
				CommonUtils.myToast(this, "校验请求不合法");
				dismissLoading();
			} else if (result.msg.equals(ResponseStatus.STATUSCODE_PARAMS_MATCH_ERROR.code)) {// 请求的必要参数缺失
				CommonUtils.myToast(this, "请求的必要参数缺失");
				dismissLoading();
			} else if (result.msg.equals(ResponseStatus.STATUSCODE_PARAMS_LENGTH_ERROR.code)) {// 请求参数长度超出限制
				CommonUtils.myToast(this, "请求参数长度超出限制");
				dismissLoading();
			}
		} else if (result.action.equals("getRegistTimeByClassId")) {// 根据班级id获取时间安排
			// This reply ends loading and reveals the button even when result.result is null, but
			// the text changes only for a non-null result.
			dismissLoading();
			enrollButton.setVisibility(View.VISIBLE);
			if (result.result != null) {
				// During the preselect window the button reads 预  选. Otherwise it reads 报  名,
				// replacing text set in onCreate such as 续  报, and a pre-registration for this
				// class and the current user is submitted at once.
				if(PreTimes.getInstance().isPreDuring()) {
					enrollButton.setText("预  选");
				} else {
					enrollButton.setText("报  名");
					// 设置班级信息
					ClassPreParamsInfo classInfo = new ClassPreParamsInfo();
					ArrayList<PreParamsClass> listPsc = new ArrayList<PreParamsClass>();
					// build userId
					String stuId = XESUserInfo.sharedUserInfo().getUserId();
					// build pre class params
					PreParamsClass pc = new PreParamsClass();
					pc.claId = classInfos.cla_id;
					pc.stuId = stuId;
					// add to pre classes list
					listPsc.add(pc);
					classInfo.claList = listPsc;
					// toString gives the request parameters; the list holds exactly this one
					// class.
					String applyParams = classInfo.toString();
					// 构建提前报名服务
					SubmitPreRegistTask task = new SubmitPreRegistTask(ClassInfosActivity.this, applyParams,
							new PreRegistCallback(this));
					task.execute();
				}
			}
		}  else if (result.action.equals("getRegistList")) {
			if (result.msg.equals(ResponseStatus.STATUSCODE_SUCCEED.code)) {
				int resultCount = 0;
				try {
					// A null or non-Integer result throws inside the try and leaves the count at
					// 0, which hides the unpaid part.
					resultCount=(Integer)result.result;
				} catch (Exception e) {
					e.printStackTrace();
				}
				
				// Worked case: 2 unpaid entries show the bar with 2, and 0 hides it. In both cases
				// the placeholder is then sized to match.
				if (resultCount>0) {
					unPayLayout.setUnPayNum(resultCount);
					unPayLayout.showUnPay();
			}else{
					unPayLayout.hideUnPay();
			}
				updateBottomVisibility();
				

			} else {
				// Any non-success status not caught at the top is reported through toastMsgError.
				CommonUtils.toastMsgError(this, result.msg);
			}
		}
	}

	/**
	 * 加载待缴费数据
	 */
	public final void loadRegistCount() {
		// Requests the current user's registration list with returnCount 1; the reply is handled
		// under getRegistList, where its result is read as the count.
		Map<String, Object> param=new HashMap<String, Object>();
		param.put("mode", "0");
		param.put("stuId", XESUserInfo.sharedUserInfo().getUserId());
		param.put("isCheckRXCE", "1");
		param.put("isSatisfied", "1");
		param.put("returnCount", "1");
		GetRegistListCountService getRegistListService = new GetRegistListCountService(
				ClassInfosActivity.this,
				ClassInfosActivity.this, XesConfig.getServiceUrl("classes"),
				"getRegistList", param);
		getRegistListService.executeTask();
	}

	/**
	 * 按报名类型刷新：预选时重新获取班级状态，报名时重新加载待缴费数据
	 */
	final void refreshAfterRegist() {
		// Types 2 and 3 refresh nothing here.
		if (registType == 0) {
			loadRegistStatus();
		} else if (registType == 1) {
			loadRegistCount();
		}
	}
	
	/**
	 * 根据返回值更新报名状态
	 * 
	 * @param resultCode
	 *            : 返回值定义：1：成功，2：失败，3：请求中
	 */
	final void updateEnrollState(int resultCode) {
		// Seat notify and cancel toggle each other. Success of type 2 sets 取消关注, which the next
		// click treats as a cancel, and success of type 3 sets 关注名额 again. Failures of types 0, 2
		// and 3 share the preselect-failure text.
		Logs.logI("resultCode(1-成功；2-失败；3-处理中): " + resultCode, this);
		if (resultCode == 1) {// 更新状态因为成功
			if (registType == 1) {// 报名
				applyEnrollState(getResources().getString(R.string.regist_baoming_success), resultCode);
			} else if (registType == 0) {// 预选
				applyEnrollState(getResources().getString(R.string.regist_pre_success), resultCode);
			} else if(registType == 2){//关注名额
				applyEnrollState("取消关注", resultCode);
			} else if(registType == 3){//取消关注
				applyEnrollState("关注名额", resultCode);
			}
		} else if (resultCode == 2) {// 更新状态因为失败
			if (registType == 1) {
				applyEnrollState(getResources().getString(R.string.regist_baoming_fail), resultCode);
			} else if (registType == 0) {
				applyEnrollState(getResources().getString(R.string.regist_pre_fail), resultCode);
			} else if(registType == 2){
				applyEnrollState(getResources().getString(R.string.regist_pre_fail), resultCode);
			} else if(registType == 3){
				applyEnrollState(getResources().getString(R.string.regist_pre_fail), resultCode);
			}
		} else if (resultCode == 3) {// 更新状态因为处理中
			applyEnrollState(getResources().getString(R.string.regist_processing), resultCode);
		} else {// 其他状态恢复为报名或预选
			// Codes other than 1, 2 and 3, such as 0, restore the idle text: 报  名 for signup and 预
			// 选 for every other type, including 2 and 3.
			if (registType == 1) {
				applyEnrollState("报  名", resultCode);
			} else {
				applyEnrollState("预  选", resultCode);
			}
		}
	}

	/**
	 * 应用报名状态
	 * 
	 * @param text
	 *            : 按钮上显示的文字
	 * @param resultCode
	 *            : 返回结果状态码
	 */
	private void applyEnrollState(String text, int resultCode) {
		// Code 0 enables the button again. Code 1 enables it again only for the notify types, each
		// with its own background, and greys it out for signup and preselect. Every other code,
		// including failure 2 and processing 3, greys the button and leaves it without a listener.
		enrollButton.setText(text);
		switch (resultCode) {
		case 0:// 返回值为0时，显示状态为未报名或未预选
			enrollButton.setTextColor(Color.WHITE);
			enrollButton.setBackgroundResource(R.drawable.bg_shape_blue_radius_3c9bfc);
			// 重设onClick监听事件
			enrollButton.setOnClickListener(this);
			break;
		case 1:// 返回值为1时，显示状态为报名成功或预选成功
			if (registType == 2) {
				enrollButton.setBackgroundResource(R.drawable.bg_shape_blue_radius_96cbff);
				enrollButton.setTextColor(Color.WHITE);
				enrollButton.setOnClickListener(this);
			} else if(registType == 3){
				enrollButton.setTextColor(Color.WHITE);
				enrollButton.setBackgroundResource(R.drawable.bg_shape_blue_radius_3699ff);
				enrollButton.setOnClickListener(this);
			} else {
				enrollButton.setTextColor(getResources().getColor(R.color.gray66));
				enrollButton.setBackgroundResource(R.drawable.bg_shape_blue_radius_gracc);
				enrollButton.setOnClickListener(null);
			}
			break;
		default: // 非0值和非1值
			enrollButton.setTextColor(getResources().getColor(R.color.gray66));
			enrollButton.setBackgroundResource(R.drawable.bg_shape_blue_radius_gracc);
			// 设置为null，即不响应任何事件
			enrollButton.setOnClickListener(null);
			break;
		}
	}

	/**
	 * 报名或预选成功后更新状态，并延迟发送刷新消息
	 */
	final void onRegistSucceed() {
		// For types 2 and 3 no state is updated and the message keeps what 0. The message reaches
		// delayHandler 100 ms later through the main thread's queue.
		Message message = Message.obtain();
		if (registType == 0) {
			updateEnrollState(1);
			message.what = preMessageWhat;
		} else if (registType == 1) {
			updateEnrollState(1);
			message.what = baomingMessageWhat;
		}
		delayHandler.sendMessageDelayed(message, 100L);
	}

	/**
	 * 关闭加载对话框
	 */
	private void dismissLoading() {
		// 对话框存在且正在展示时
		if (null != loadingDialog && !loadingDialog.getOwnerActivity().isFinishing()) {
			// Repeat calls do nothing once the dialog is hidden or has been cleared in onDestroy.
			if (loadingDialog.isShowing()) {
				loadingDialog.dismiss();
			}
		}
	}

	/**
	 * 根据预选失败的返回码提示用户
	 *
	 * @param code      返回码
	 * @param startTime 开始报名时间
	 * @param maxCount  同类型班级的预选上限
	 */
	final void handlePreselectError(String code, String startTime, String maxCount) {
		// Every code ends with updateEnrollState(2), leaving the button greyed with the failure
		// text; the codes differ only in what they show. The not-reached-entry-test code opens an
		// apply dialog instead of a toast, and an unknown code is logged and shown as a generic
		// failure.
		if (code.equals(ResponseStatus.STATUSCODE_PRE_OPERATE_DATABASE_FAIL.code)) {
			CommonUtils.myToast(this, "预选失败");
			updateEnrollState(2);
		} else if (code.equals(ResponseStatus.STATUSCODE_PRE_CLASS_OUT_OF_THREE.code)) {
			CommonUtils.myToast(this, "预选同类型班级不能超过" + maxCount + "个，请删除其他同类型班级再试");
			updateEnrollState(2);
		} else if (code.equals(ResponseStatus.STATUSCODE_PREED_THIS_CLASS.code)) {
			CommonUtils.myToast(this, "您已经预选了该班级");
			updateEnrollState(2);
		} else if (code.equals(ResponseStatus.STATUSCODE_PRE_NOT_REACHED_ENTER_TEST.code)) {
			DialogUtils.showApplyForDialog(this, SisiTeacherInfo.isValidData(), new ApplyForDialogListener(this));
			updateEnrollState(2);
		} else if (code.equals(ResponseStatus.STATUSCODE_PRE_CLASS_INFO_IS_NULL.code)) {
			CommonUtils.myToast(this, "此班级已取消,请选择其他班级");
			updateEnrollState(2);
		} else if (code.equals(ResponseStatus.STATUSCODE_PRE_CAN_FLOAT_ONE.code)) {
			CommonUtils.myToast(this, "您是" + XESUserInfo.sharedUserInfo().gradeName
					+ "的学员，不能预选" + classInfos.cla_grade_name + "的班级。");
			updateEnrollState(2);
		} else if (code.equals(ResponseStatus.STATUSCODE_PRE_REGIST_ED_SUCCESS.code)) {
			CommonUtils.myToast(this, "已报名班级不能预选");
			updateEnrollState(2);
		} else if (code.equals(ResponseStatus.STATUSCODE_PRE_NOT_REACHED_TO_TIME.code)) {
			// Worked case: with an empty startTime the toast is just 尚未到报名时间; otherwise the start
			// time is appended after a comma.
			CommonUtils.myToast(this, "尚未到报名时间"
					+ (StringUtil.isNullOrEmpty(startTime) ? "" : "," + startTime + "开始报名"));
			updateEnrollState(2);
		} else if (code.equals(ResponseStatus.STATUSCODE_PRE_NOT_SYSTEM_EXCEPTION.code)) {
			CommonUtils.myToast(this, "预选失败");
			updateEnrollState(2);
		} else {
			Logs.logI("这个msg可能是新增code：" + code, this);
			CommonUtils.myToast(this, "预选失败");
			updateEnrollState(2);
		}
	}

	/**
	 * 显示提示信息对话框
	 */
	final void showMessageDialog(String message) {
		// The dialog is built once with only the confirm button visible, then reused with a new
		// message on each call.
		if (messageDialog == null) {
			messageDialog = new LeftTimesDialog(this, false);
			messageDialog.setButtonsVisible(false, true);
			messageDialog.setConfirmText("我知道了");
			messageDialog.setOnConfirmListener(new MessageDialogListener(this));
		}
		messageDialog.setMessage(message);
		messageDialog.show();
	}

	final void updateBottomVisibility(){
		// INVISIBLE keeps the placeholder's space while the unpaid bar is shown; GONE removes that
		// space when the bar is hidden.
		if(unPayLayout.isUnPayShown()){
			bottomInvisibleView.setVisibility(View.INVISIBLE);
		}else{
			bottomInvisibleView.setVisibility(View.GONE);
		}
	}

	/** 页面不随滚动改变什么 */
	@Override
	public void onScrolled() {
	}
}
