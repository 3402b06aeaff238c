/*
 * Lets a signed-in student apply for a class, with a form pre-filled from the class passed in the
 * launching Intent and from the shared user info. Tapping grade, term or subject opens
 * SearchConditionCheckPopupActivity for a result, and onActivityResult writes the choice back into
 * the text views, the id fields and the shared KeepConditionsParameter singleton. Subject lists
 * and address (area and service-center) data are fetched asynchronously, and onResult stores them
 * by action name. On submit, the selections and contact numbers are checked, then sent through
 * ApplySubmitTask. ApplyResponder reports back through onApplySucceed or onApplyFailed.
 */
package com.elbevio.xesspeiyou.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.loopj.android.http.RequestParams;
import com.elbevio.jazhanghui.activity.R;
import com.elbevio.jazhanghui.activity.WrappedActivity;
import com.elbevio.jazhanghui.beans.XESUserInfo;
import com.elbevio.jazhanghui.dataCache.OrmDBHelper;
import com.elbevio.jazhanghui.httpTask.ApplySubmitTask;
import com.elbevio.jazhanghui.utils.CommonUtils;
import com.elbevio.jazhanghui.utils.Constants;
import com.elbevio.jazhanghui.utils.DialogUtils;
import com.elbevio.jazhanghui.utils.Logs;
import com.elbevio.jazhanghui.utils.StringUtil;
import com.elbevio.xesspeiyou.adapter.AreaResultAdapter;
import com.elbevio.xesspeiyou.adapter.ServiceCenterAdapter;
import com.elbevio.xesspeiyou.config.XesConfig;
import com.elbevio.xesspeiyou.entity.XESAreaInfo;
import com.elbevio.xesspeiyou.entity.XESClassInfo;
import com.elbevio.xesspeiyou.entity.XESSearchCondition;
import com.elbevio.xesspeiyou.entity.XESSearchConditionItem;
import com.elbevio.xesspeiyou.entity.XESServiceCenterInfo;
import com.elbevio.xesspeiyou.services.BaseDataService;
import com.elbevio.xesspeiyou.services.GetSubjectListDataService;
import com.elbevio.xesspeiyou.services.SearchClassDataService;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.SortedMap;
import java.util.TreeMap;

public class PrepareSelectedActivity extends WrappedActivity implements View.OnClickListener,
		BaseDataService.DataServiceResponder {

	private TextView titleView;
	private RelativeLayout searchConditionLayout;
	TextView gradeView;
	TextView termView;
	TextView subjectView;
	TextView addressView;
	Button submitButton;
	EditText studentNameInput;
	View studentNameLayout;
	EditText studentIdInput;
	View studentIdLayout;
	EditText phoneInput;
	View phoneLayout;
	EditText phone2Input;
	View phone2Layout;
	/**
	 * Subjects for the current grade; null means they must be fetched again, and both the subject
	 * tap and the picker Intent check for that.
	 */
	private ArrayList<XESSearchConditionItem> subjectList;

	/**
	 * Must arrive as the "intentClassInfo" parcelable extra; onCreate reads its fields without a
	 * null check.
	 */
	private XESClassInfo classInfo; //报名（选择提交）的班级信息
	private String gradeId; //用于报名需要的参数
	private String subjectId; //用于选择完年级后设置当前年级对应的学科
	private String termId; //用于选择完学期后设置当前学期值
	private String year; //用于选择完学期后设置当前年份值
	String areaId; // areaID
	String serviceCenterId; // 服务中心ID

	/**
	 * Index of the item last picked in the popup, returned in the result Intent's "selPosition"
	 * extra.
	 */
	private int selPosition = 0; //标记当前选中项的位置
	/**
	 * Slot 0 holds the grade choice, 1 the term and 2 the subject, so each popup reopens with its
	 * previous item marked.
	 */
	private final int[] selectedPositions = new int[4]; //各项选中状态数组,用于标注选项哪一个项被选中

	//填充地区选项弹窗
	Dialog conditionDialog = null;
	/**
	 * Lists the areas in conditionDialog; middleList is given an item listener when the dialog
	 * opens.
	 */
	private ListView leftList; //areaResultAdapter
	ListView middleList;
	AreaResultAdapter areaAdapter;
	ServiceCenterAdapter serviceCenterAdapter;
	/**
	 * Replaced by a fresh empty list whenever term or subject changes; an empty list is what
	 * triggers a new address request.
	 */
	private List<XESAreaInfo> areaList = new ArrayList<XESAreaInfo>();
	ArrayList<XESServiceCenterInfo> serviceCenterList = new ArrayList<XESServiceCenterInfo>();

	//subject请求中标识，用于网络请求时长内避免再次请求
	private boolean subjectLoading = false;
	//地址（班级）数据请求中标识，用于网络请求时长内避免再次请求
	private boolean classesLoading = false;

	/**
	 * Process-wide singleton, so grade, term and subject choices outlive this screen; onDestroy
	 * clears only area and serviceCenter.
	 */
	public KeepConditionsParameter conditions = KeepConditionsParameter.sharedKP();

	Dialog progressDialog = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		setContentView(R.layout.prepare_entry_exam_activity);

		titleView = (TextView)findViewById(R.id.tv_login_name);
		titleView.setText(getResources().getString(R.string.promptly_title_name));
		Button titleButton = (Button)findViewById(R.id.btn_forget_pass);
		titleButton.setVisibility(View.INVISIBLE);

		((ImageView)findViewById(R.id.btn_back)).setOnClickListener(this);

		// Each condition view sends its taps to onClick, which opens the matching picker or the
		// address dialog.
		gradeView = (TextView)findViewById(R.id.cond_tv_grade);
		gradeView.setOnClickListener(this);
		termView = (TextView)findViewById(R.id.cond_tv_term);
		termView.setOnClickListener(this);
		subjectView = (TextView)findViewById(R.id.cond_tv_subject);
		subjectView.setOnClickListener(this);
		addressView = (TextView)findViewById(R.id.cond_tv_address);
		addressView.setOnClickListener(this);
		addressView.setText("不限");

		submitButton = (Button)findViewById(R.id.prapare);
		submitButton.setOnClickListener(this);

		studentIdInput = (EditText)findViewById(R.id.stu_id);
		studentIdLayout = findViewById(R.id.stu_stu_id_layout);
		studentIdInput.addTextChangedListener(new StudentIdWatcher(this));
		studentNameInput = (EditText)findViewById(R.id.stu_name);
		studentNameLayout = findViewById(R.id.stu_stu_name_layout);
		studentNameInput.addTextChangedListener(new StudentNameWatcher(this));
		phoneInput = (EditText)findViewById(R.id.stu_phone);
		phoneLayout = findViewById(R.id.stu_phone1_layout);
		phone2Input = (EditText)findViewById(R.id.stu_phone2);
		phone2Layout = findViewById(R.id.stu_phone2_layout);
		phoneInput.addTextChangedListener(new PhoneWatcher(this));
		phone2Input.addTextChangedListener(new Phone2Watcher(this));

		///////////////////////////////创建地区选项弹窗////////////////////////////////

		conditionDialog = new Dialog(this,R.style.Dialog_Fullscreen);//创建Dialog并设置样式主题
		// Sets the owner activity so the background-tap handler can check whether that activity is
		// finishing before cancelling.
		conditionDialog.setOwnerActivity(this);
		View conditionContentView;
		conditionContentView = getLayoutInflater().inflate(R.layout.dialog_search_condition_check_popup, null);

		searchConditionLayout = (RelativeLayout)conditionContentView.findViewById(R.id.dialog_rl_search_cond);
		searchConditionLayout.setOnClickListener(this);
		conditionDialog.setContentView(conditionContentView);
		leftList = (ListView)conditionContentView.findViewById(R.id.lv_left);
		middleList = (ListView)conditionContentView.findViewById(R.id.lv_middle);
		leftList.setSelector(new ColorDrawable(Color.TRANSPARENT));
		middleList.setSelector(new ColorDrawable(Color.TRANSPARENT));
		////////////////////////////////////////////////////////////////////////////////////

		progressDialog = CommonUtils.myProgressDialog(PrepareSelectedActivity.this);

		//初始化用户名
		studentIdInput.setText(XESUserInfo.sharedUserInfo().loginName);
		//初始化学生姓名
		studentNameInput.setText(XESUserInfo.sharedUserInfo().name);
		//初始化电话
		if (StringUtil.isNullOrEmpty(XESUserInfo.sharedUserInfo().matherTel) 
				&& StringUtil.isNullOrEmpty(XESUserInfo.sharedUserInfo().fatherTel)) {
			phoneInput.setHint("请输入您的联系电话");
			phone2Layout.setVisibility(View.GONE);
		} else if (!StringUtil.isNullOrEmpty(XESUserInfo.sharedUserInfo().matherTel) 
				&& !StringUtil.isNullOrEmpty(XESUserInfo.sharedUserInfo().fatherTel)) {
			phoneInput.setText(XESUserInfo.sharedUserInfo().matherTel);
			phone2Input.setText(XESUserInfo.sharedUserInfo().fatherTel);
		} else if (!StringUtil.isNullOrEmpty(XESUserInfo.sharedUserInfo().matherTel)) {
			phoneInput.setText(XESUserInfo.sharedUserInfo().matherTel);
			phone2Layout.setVisibility(View.GONE);
		} else if (!StringUtil.isNullOrEmpty(XESUserInfo.sharedUserInfo().fatherTel)) {
			phoneInput.setText(XESUserInfo.sharedUserInfo().fatherTel);
			phone2Layout.setVisibility(View.GONE);
		}
		Intent intent = getIntent();
		if (intent != null) {
			classInfo = intent.getParcelableExtra("intentClassInfo");

			String grade = classInfo.gradeName;
			String term = classInfo.termName;
			String subject = classInfo.subjectName;
			String area = classInfo.areaName;
			String center = classInfo.dept_name;
			String year = classInfo.year;
			gradeView.setText(grade == null ? "请选择年级":grade);
			// Year and term name are joined with no separator, and a missing year adds nothing.
			termView.setText((year == null ? "":year) + (term == null ? "请选择学期":term));
			subjectView.setText(subject == null ? "请选择学科":subject);
			// A null area or center is shown as an empty side, so both missing gives just "-".
			addressView.setText((area == null ? "":area) + "-" + (center == null ? "":center));

			//供后面各选项以及报名网络请求赋值用
			this.gradeId = classInfo.gradeId;
			this.subjectId = classInfo.subjectNameIds;
			this.termId = classInfo.termId;
			this.year = classInfo.year;
			this.areaId = classInfo.cla_area_id;
			this.serviceCenterId = classInfo.dept_id;

			//设置搜索条件所需数据
			conditions.grade = new XESSearchConditionItem();
			conditions.grade.id = gradeId;
			conditions.grade.name = classInfo.gradeName;
			conditions.term = new XESSearchConditionItem();
			conditions.term.id = classInfo.termId;
			conditions.term.name = year + classInfo.termName;
			conditions.subject = new XESSearchConditionItem();
			conditions.subject.id = classInfo.subjectNameIds;
			conditions.subject.name = classInfo.subjectName;
			conditions.area = new XESSearchConditionItem();
			conditions.area.id = areaId;
		}

		// areaList starts empty on a new instance, so the address data for the class's subject,
		// grade and term is requested at once.
		if (areaList.size() <= 0) {
			searchClasses(new String[]{subjectId}, gradeId, termId, year, "long");
		}
	}

	/**
	 * 成功获取RESULT后，更新UI
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {

		super.onActivityResult(requestCode, resultCode, data);

		Logs.logI("resultCode: " + resultCode, this);

		// 2099 is the request code openConditionPopup uses. Result codes 1 to 4 stand for grade,
		// term, subject and place, and all four carry "selPosition".
		switch (requestCode) {
		case 2099:
			switch (resultCode) {
			case 1:
			case 2:
			case 3:
			case 4:
				selPosition = data.getExtras().getInt("selPosition");
				switch (resultCode) {
				case 1: //年级
					gradeView.setText(Constants.conditionList.get(selPosition).name);
					selectedPositions[0] = selPosition;
					//如果更改了年级那么对应的学科，班级也要重置
					if (!gradeId.equals(Constants.conditionList.get(selPosition).id)) {
						subjectView.setText(getResources().getString(R.string.search_hint_subject));
						gradeId = Constants.conditionList.get(selPosition).id;
						conditions.grade = new XESSearchConditionItem();
						conditions.grade.id = gradeId;
						conditions.grade.name = Constants.conditionList.get(selPosition).name;
						//清空子级选中数据,以便标识子级为空，子级选项重新从请求中获取
						subjectList = null;
						subjectId = "";
						//更新学科数据
						loadSubjects(gradeId);
					}
					break;
				case 2: //学期
					termView.setText(Constants.conditionTermList.get(selPosition).name);
					selectedPositions[1] = selPosition;
					// A different term invalidates the loaded address data. termId and year are
					// still overwritten from the chosen item even when the id is unchanged.
					if (!Constants.conditionTermList.get(selPosition).id.equals(termId)) {
						areaList = new ArrayList<XESAreaInfo>();
						addressView.setText("不限");
					}
					termId = Constants.conditionTermList.get(selPosition).id;
					year = Constants.conditionTermList.get(selPosition).yearType;
					break;
				case 3: //学科
					// subjectList can be null if the picker was opened before the fetch finished;
					// the text is then left alone.
					if (subjectList != null) {
						subjectView.setText(subjectList.get(selPosition).name);
						highlightTextView(subjectView, false);
					}
					selectedPositions[2] = selPosition;
					//如果更改了学科那么对应的班级也要重置
					if (subjectList != null && !subjectList.get(selPosition).id.equals(subjectId)) {
						//清空地址数据
						areaList = new ArrayList<XESAreaInfo>();
						subjectId = subjectList.get(selPosition).id;
						//更新地址数据
						searchClasses(new String[]{subjectId}, gradeId, termId, year, "long");
						//设置地址默认为不限
						addressView.setText("不限");
					}
					break;
				case 4: //地点

					break;
				}
				break;
			}
			break;
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.dialog_rl_search_cond:
			// Tapping the dialog's background layout closes it, but only while it is showing and
			// its owner is not finishing.
			if (conditionDialog != null && conditionDialog.isShowing() && !conditionDialog.getOwnerActivity().isFinishing()) {
				conditionDialog.cancel();
			}
			break;
		case R.id.cond_tv_grade:
			openConditionPopup("grade",selectedPositions[0]);
			break;
		case R.id.cond_tv_term:
			openConditionPopup("term", selectedPositions[1]);
			break;
		case R.id.cond_tv_subject:
			// Starts a fetch only when no list is loaded and none is in flight. The popup opens
			// right away, so on a first tap it gets no subject list.
			if (subjectList == null && !subjectLoading) {
				fetchSubjects(gradeId);
			}
			openConditionPopup("subject",selectedPositions[2]);
			break;
		case R.id.cond_tv_address:
			//已选择学科时展示地址选项，地址未初始化完成则请求地址
			if (!StringUtil.isNullOrEmpty(conditions.subject.name) &&
					!subjectView.getText().toString().equals("请选择学科")) {
				if (areaList.size() <= 0 && !classesLoading) {
					searchClasses(new String[]{subjectId}, gradeId, termId, year, "long");
				}
				// The adapter and the item listener are bound to the list held at the moment of
				// the tap.
				List<XESAreaInfo> areaList = this.areaList;
				if (conditionDialog != null && !isFinishing()) {
					if (conditionDialog.isShowing()) {
						conditionDialog.cancel();
					}
					conditionDialog.show();
					areaAdapter = new AreaResultAdapter(this, 1, areaList);
					// Selection is cleared, then the shared conditions are passed to the adapter.
					areaAdapter.clearSelection();
					areaAdapter.setConditions(conditions);
					leftList.setAdapter(areaAdapter);
					leftList.setOnItemClickListener(new AreaItemClickListener(this, areaList));
					middleList.setOnItemClickListener(new MiddleItemClickListener(this));
				}
			} else { //如果还未选择学科，提示用户去选择学科
				subjectView.setText(getResources().getString(R.string.search_hint_subject));
				highlightTextView(subjectView, true);
			}
			break;
		case R.id.prapare:
			if(CommonUtils.isNetWorkAvaiable(this)){
				// Grade, term and subject must all be set. The first empty one gets its hint and a
				// red highlight, and the break stops the submit.
				if (StringUtil.isNullOrEmpty(gradeView.getText().toString())) {
					gradeView.setText(getResources().getString(R.string.search_hint_grade));
					highlightTextView(gradeView, true);
					break;
				}
				if (StringUtil.isNullOrEmpty(termView.getText().toString())) {
					termView.setText(getResources().getString(R.string.search_hint_term));
					highlightTextView(termView, true);
					break;
				}
				if (StringUtil.isNullOrEmpty(subjectView.getText().toString()) 
						|| subjectView.getText().toString().equals(getResources().getString(R.string.search_hint_subject))) {
					subjectView.setText(getResources().getString(R.string.search_hint_subject));
					highlightTextView(subjectView, true);
					break;
				}
				// Contact fields are validated only when a specific area-center is chosen. With
				// "不限" or an empty address, the area and service-center ids are blanked instead
				// and sent as empty strings.
				if (!StringUtil.isNullOrEmpty(addressView.getText().toString())
						&& !addressView.getText().toString().equals("不限")) {
					//判断id，姓名和电话是否填写
					if (StringUtil.isNullOrEmpty(studentNameInput.getText().toString().trim())) {
						studentNameInput.setHint("请输入您的姓名");
						highlightEditText(studentNameInput,studentNameLayout,true);
						break;
					}
					if (StringUtil.isNullOrEmpty(studentIdInput.getText().toString().trim())) {
						studentIdInput.setHint("请输入您的学员编号");
						highlightEditText(studentIdInput,studentIdLayout,true);
						break;
					}

					if (StringUtil.isNullOrEmpty(phoneInput.getText().toString().trim())) {
						phoneInput.setHint("请输入您的联系电话");
						highlightEditText(phoneInput,phoneLayout,true);
						break;
					}

					//判断电话号码位数
					if (phoneInput.getText().toString().trim().length() < 7 ||
							phoneInput.getText().toString().trim().length() > 13) {
						Toast.makeText(this, "联系电话格式不正确", Toast.LENGTH_SHORT).show();
						highlightEditText(phoneInput,phoneLayout,true);
						break;
					}

					//判断电话2位数
					if (phone2Layout.getVisibility() == View.VISIBLE) {
						if (!StringUtil.isNullOrEmpty(phone2Input.getText().toString().trim())) {
							if (phone2Input.getText().toString().trim().length() < 7 ||
									phone2Input.getText().toString().trim().length() > 13) {
								Toast.makeText(this, "联系电话格式不正确", Toast.LENGTH_SHORT).show();
								highlightEditText(phone2Input,phone2Layout,true);
								break;
							}
						}
					}
				} else {
					areaId = "";
					serviceCenterId = "";
				}
				// Removes the click listener so repeated taps cannot send the request twice;
				// onApplyFailed and the offline branch below put it back.
				submitButton.setOnClickListener(null);
				if(CommonUtils.isNetWorkAvaiable(this)){
					String phone2;
					RequestParams params = new RequestParams();
					// The TreeMap keeps the same pairs as params, ordered by key (areaId,
					// contactWay, gradeId, ...), and both are passed to ApplySubmitTask.
					SortedMap<String, String> map = new TreeMap<String, String>();
					params.put("year", year);
					map.put("year", year);
					params.put("termId", termId);
					map.put("termId", termId);
					params.put("gradeId", gradeId);
					map.put("gradeId", gradeId);
					params.put("subjectId", subjectId);
					map.put("subjectId", subjectId);
					params.put("areaId", areaId);
					map.put("areaId", areaId);
					params.put("servicecenterId", serviceCenterId);
					map.put("servicecenterId", serviceCenterId);
					// The studentId sent comes from the shared user info, not from the
					// student-number input field.
					params.put("studentId", XESUserInfo.sharedUserInfo().getUserId());
					map.put("studentId", XESUserInfo.sharedUserInfo().getUserId());
					phone2 = "";
					if (phone2Layout.getVisibility() == View.VISIBLE) {
						if (phone2Input.getText() != null && !StringUtil.isNullOrEmpty(phone2Input.getText().toString())) {
							// Both numbers go into one contactWay value separated by a comma:
							// "1234567" and "7654321" become "1234567,7654321".
							phone2 = "," + phone2Input.getText().toString();
						}
					}
					params.put("contactWay", phoneInput.getText().toString() + phone2);
					map.put("contactWay", phoneInput.getText().toString() + phone2);
					params.put("platform", "1");
					map.put("platform", "1");
					// The outcome arrives through ApplyResponder, and the progress dialog is shown
					// only if the activity is still alive and the dialog is not already up.
					new ApplySubmitTask(this,params,map,new ApplyResponder(this)).execute();
					if (progressDialog != null && !isFinishing() && !progressDialog.isShowing()) {
						progressDialog.show();
					}
				}else{
					CommonUtils.toastPrompt(this, "申请失败 由于网络或其原因导致，请尝试重新预约，为您带来的不便，敬请谅解！");
					submitButton.setOnClickListener(this);
				}

			}else{
				CommonUtils.myToast(this, "申请失败 由于网络或其原因导致，请尝试重新预约，为您带来的不便，敬请谅解！");
			}
			break;
			case R.id.btn_back:
				finish(); //返回
				break;
		}
	}

	//取消输入框的高亮状态
	void clearEditTextHighlight(EditText txtView, View layoutView) {
		highlightEditText(txtView, layoutView, false);
	}

	/**
	 * Highlighting turns the text red and gives the surrounding layout the red-outlined
	 * background. Clearing restores gray66 text and a plain white background.
	 */
	final void highlightEditText(EditText txtView,View layoutView, boolean highlight) {
		if (highlight) {
			txtView.setTextColor(Color.RED);
			layoutView.setBackgroundResource(R.drawable.circle_in_white_out_red);
		} else {
			txtView.setTextColor(getResources().getColor(R.color.gray66));
			layoutView.setBackgroundColor(Color.WHITE);
		}
	}

	//状态展示
	private void highlightTextView(TextView txtView, boolean highlight) {
		if (highlight) {
			txtView.setTextColor(Color.RED);
			txtView.setBackgroundResource(R.drawable.circle_in_white_out_red);
		} else {
			txtView.setTextColor(getResources().getColor(R.color.gray66));
			txtView.setBackgroundColor(Color.WHITE);
		}
	}

	/**
	 * The selected position is passed so the popup can mark it. The result comes back to
	 * onActivityResult under request code 2099.
	 */
	private void openConditionPopup(String conditionType,int position) {
		if(CommonUtils.isNetWorkAvaiable(this)){//弹出选项框前判断网络
			//跳转搜索条件选项列表
			Intent intent = new Intent(this,SearchConditionCheckPopupActivity.class);
			intent.putExtra("type", conditionType); //条件类型：grade, term, subject
			intent.putExtra("selPosition", position); //标记该选单中被选中的选项
			intent.putExtra("intentIsPrepare", true);
			// The subject list is passed only once loaded; otherwise the Intent carries no subject
			// list.
			if (conditionType.equals("subject") && subjectList != null) {
				intent.putParcelableArrayListExtra("intentSubjectList", subjectList); //传递学科列表数据到下个页面进行展示
			}
			startActivityForResult(intent,2099);
			overridePendingTransition(R.anim.from_bottom, 0);//页面动画
		}else{
			CommonUtils.myToast(this, "网络连接失败,请稍后再试");
		}
	}

	//根据选中的地址和服务中心更新地址显示
	void updateAddressText() {
		// Shows "area-center" only when the area is not "不限" and a service center with a non-empty
		// name is set; otherwise it shows "不限".
		if (conditions != null && conditions.area != null) {
			if (!conditions.area.name.equals("不限") && conditions.serviceCenter != null
					&& !StringUtil.isNullOrEmpty(conditions.serviceCenter.name)) {
				addressView.setText(conditions.area.name + "-" + conditions.serviceCenter.name);
			} else {
				addressView.setText("不限");
			}
		}
	}

	/**
	 * 根据年级加载二级条件项
	 */
	private void loadSubjects(String gradeId) {
		// Finds the cached grade entry whose id matches the shared grade. If it holds cascadeData,
		// that is put on the shared search condition and no request is made; a match without
		// cascadeData, or no match, falls through to the network.
		if (Constants.conditionList != null && Constants.conditionList.size() > 0) {
			for (XESSearchConditionItem item : Constants.conditionList) {
				if (conditions.grade != null && conditions.grade.id.equals(item.id)) {
					if (item != null) {
						if (item.cascadeData != null) {
							//use the local cache for data.
							XESSearchCondition.sharedSearchCondition().subjectList = item.cascadeData;
							Logs.logI(">从本地得到(根据年级获取对应学科和班次)数据", this);
							return;
						} else {
							Logs.logI("本地无匹配，从接口中获取(根据年级获取对应学科和班次)数据", this);
						}
					}
					break;
				}
			}
		}
		//use the service for data.
		fetchSubjects(gradeId);
	}

	//subject请求
	private void fetchSubjects(String gradeId) {
		// Cleared in onResult when a "getSubjectById" result arrives, whether it succeeded or
		// failed.
		subjectLoading = true;
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("gradeId", gradeId);
		new GetSubjectListDataService(this, this, params).executeTask();
	}

	//地址（服务中心）
	private void searchClasses(String[] subjectIdStrs, String gradeId, String term, String year, String timeLag) {
		classesLoading = true;
		// The shared search condition's group is set to "address" before the request, matching the
		// "groups" parameter.
		XESSearchCondition.sharedSearchCondition().group = "address";
		Map<String, Object> postParams = new HashMap<String, Object>();
		postParams.put("gradeId", gradeId);
		postParams.put("subjectIds", subjectIdStrs);
		postParams.put("term", term);
		postParams.put("year", year);
		postParams.put("astIds", timeLag);
		postParams.put("groups", "address");
		postParams.put("mode", "1");
		// One page of up to 1000 entries is asked for, so all areas arrive in a single response.
		postParams.put("page", 1);
		postParams.put("limit", 1000);
		postParams.put("uid", XESUserInfo.sharedUserInfo().uid);
		//报班时判断有效限额使用
		postParams.put("isHiddenFull", XESSearchCondition.sharedSearchCondition().getCheckMaxCla(this));
		new SearchClassDataService(this, this, XesConfig.getServiceUrl("classes"), "searchClass", postParams).executeTask();
	}

	//报名成功：记录报名状态和时间并弹出提示
	void onApplySucceed() {
		// Both keys end in the user id, so the applied flag and the time of the last application
		// are kept per user. commit writes synchronously before the dialog is shown.
		PreferenceManager.getDefaultSharedPreferences(this).edit()
				.putBoolean("is_already_apply_for" + XESUserInfo.sharedUserInfo().getUserId(), true)
				.putLong("last_apply_time" + XESUserInfo.sharedUserInfo().getUserId(), System.currentTimeMillis())
				.commit();
		DialogUtils.dialogSingleSure(this, new ApplySuccessDialogListener(this));
	}

	//报名失败：提示并恢复提交按钮
	void onApplyFailed() {
		CommonUtils.toastPrompt(this, "申请失败 由于网络或其原因导致，请尝试重新预约，为您带来的不便，敬请谅解！");
		submitButton.setOnClickListener(this);
	}

	@Override
	public void onLoading() {
	}

	@Override
	public void onResult(BaseDataService.DataServiceResult result) {
		// A network-error or no-data status ends handling here. The loading flag for that action
		// is reset so a later tap can request again.
		if (result.msg.equals(XesConfig.ResponseStatus.STATUSCODE_NETWORK_ERROR.code)
				|| result.msg.equals(XesConfig.ResponseStatus.STATUSCODE_NO_DATA.code)) {
			CommonUtils.myToast(PrepareSelectedActivity.this,"网络连接失败,请稍后再试");
			if (result.action.equals("getSubjectById")) {
				subjectLoading = false;
			} else if (result.action.equals("searchClass")) {
				classesLoading = false;
			}
		} else if (result.action.equals("getGradeList")) { //年级
			if (result.result != null && !StringUtil.isBlankForJson(result.result.toString())) {
				ArrayList<XESSearchConditionItem> items = (ArrayList<XESSearchConditionItem>)result.result;
				// Grade and term lists are kept in static Constants fields and stored in the
				// key-value cache; non-empty lists only.
				Constants.conditionList = items;
				if (Constants.conditionList != null && Constants.conditionList.size() > 0) {
					//缓存年级数据
					OrmDBHelper.getHelper().getKvStoreDao().put(Constants.cacheKeyForSearchCondition(), (Object) Constants.conditionList); 
					Logs.logI("缓存年级数据成功", this);
				} else {
					Logs.logI("缓存年级数据失败或无年级数据可缓存", this);
				}
				// The result's errorMsg is saved as the "dataValidity" value under
				// "searchCondition".
				CommonUtils.setMySP(PrepareSelectedActivity.this, "searchCondition", "dataValidity", result.errorMsg);
			} else {
				Logs.logI("get grade list fail.", this);
			}
		} else if (result.action.equals("getYearTermByJson")) { //学期
			if (result.result != null && !StringUtil.isBlankForJson(result.result.toString())) {
				ArrayList<XESSearchConditionItem> items = (ArrayList<XESSearchConditionItem>)result.result;
				Constants.conditionTermList = items;
				if (Constants.conditionTermList != null && Constants.conditionTermList.size() > 0) {
					//缓存年份学期数据
					OrmDBHelper.getHelper().getKvStoreDao().put(Constants.cacheKeyForSearchConditionTerm(), (Object) Constants.conditionTermList); 
					Logs.logI("缓存年份学期数据成功", this);
				} else {
					Logs.logI("缓存年份学期数据失败或无年份学期数据可缓存", this);
				}
			} else {
				Logs.logI("get term list fail.", this);
			}
		} else if (result.action.equals("getSubjectById")) { //科目&班次
			subjectLoading = false;
			if (result.result != null && !StringUtil.isBlankForJson(result.result.toString())) {
				subjectList = (ArrayList<XESSearchConditionItem>)result.result;
				//缓存筛选条件&学科数据
				Logs.logI("\n window-搜索条件弹出窗", this);
				if (Constants.conditionList != null && Constants.conditionList.size() > 0) {
					// The subjects are attached as cascadeData to the grade matching the shared
					// grade, and the whole grade list is cached again, so a later loadSubjects for
					// that grade needs no request. The return stops the loop after the first
					// match.
					for (XESSearchConditionItem item : Constants.conditionList) {
						if (conditions.grade != null && conditions.grade.id.equals(item.id)) {
							conditions.subjectList = subjectList;
							if (item != null) {
								item.cascadeData = subjectList;
								OrmDBHelper.getHelper().getKvStoreDao().put(Constants.cacheKeyForSearchCondition(), (Object) Constants.conditionList);
								Logs.logI("window-找到年级,更新缓存(这里可能没有缓存过，则是新增缓存)-学科?", this);
								return;
							} else {
								Logs.logI("window-未找到对应年级，无法缓存学科和班次数据", this);
							}
						} else {
							Logs.logI("window-未找到对应年级数据，...", this);
						}
					}
				} 
			} else {
				Logs.logI("get subject&level list fail.", this);
			}
		} else if (result.action.equals("searchClass")) { //地址，班级信息
			classesLoading = false;
			// The area list is replaced only on a success status with a List payload; any other
			// payload leaves the current list.
			if (result.msg.equals(XesConfig.ResponseStatus.STATUSCODE_SUCCEED.code)) {
				if (result.result instanceof List) {
					areaList = (List<XESAreaInfo>)result.result;
				}
			}
		}
	}

	//关闭加载进度框
	void dismissProgressDialog() {
		if (progressDialog != null && !isFinishing() && progressDialog.isShowing()) {
			progressDialog.dismiss();
		}
	}

	@Override
	protected void onDestroy() {
		// Both dialogs are cancelled and dropped so they do not outlive the activity.
		if (conditionDialog != null) {
			conditionDialog.cancel();
			conditionDialog = null;
		}
		if(progressDialog != null){
			progressDialog.cancel();
			progressDialog = null;
		}
		//重置地址和中心参数
		conditions.area = null;
		conditions.serviceCenter = null;

		super.onDestroy();
	}


	//搜索条件参数：年级，学期，学科，地址，服务中心
	public static class KeepConditionsParameter implements Serializable {
		private static final long serialVersionUID = 1L;
		static final Object mLock = new Object();
		/**单例*/
		private static KeepConditionsParameter _instance;

		private KeepConditionsParameter() {
		}

		/**
		 * 获取单例
		 */
		public static KeepConditionsParameter sharedKP() {
			// Double-checked creation: the lock is taken only while no instance exists yet, and
			// the second null check stops two threads from each creating one.
			if (_instance == null) {
				synchronized (mLock) {
					if (_instance == null) {
						_instance = new KeepConditionsParameter();
					}
				}
			}
			return _instance;
		}
		public XESSearchConditionItem grade;
		public XESSearchConditionItem term;
		public XESSearchConditionItem subject;
		public XESSearchConditionItem area;
		public XESSearchConditionItem serviceCenter;
		public ArrayList<XESSearchConditionItem> subjectList;
		public int subjectPosition;
	}
}
