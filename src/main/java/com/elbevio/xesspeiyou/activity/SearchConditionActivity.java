/*
 * Lets the user pick a grade, term, subject and class level, plus a checkbox flag, then opens the
 * search results screen. All choices live on the shared XESSearchCondition singleton, and each
 * pick is also saved under "SEARCHCONDITION" so a later visit can restore it. onCreate fills the
 * static grade and term lists in Constants from the key-value cache, or asks the network services,
 * whose replies arrive in onResult to be cached; a grade reply then triggers loadSubjects. Picker
 * popups opened by openPicker come back through onActivityResult into onPickerResult, which
 * updates the labels and saves the pick. onDestroy drops subject, class level and subject list
 * from the singleton, but grade and term stay.
 */
package com.elbevio.xesspeiyou.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.elbevio.jazhanghui.activity.R;
import com.elbevio.jazhanghui.activity.WrappedActivity;
import com.elbevio.jazhanghui.beans.XESUserInfo;
import com.elbevio.jazhanghui.dataCache.OrmDBHelper;
import com.elbevio.jazhanghui.httpTask.ActionReportTask;
import com.elbevio.jazhanghui.utils.CommonUtils;
import com.elbevio.jazhanghui.utils.Constants;
import com.elbevio.jazhanghui.utils.Logs;
import com.elbevio.jazhanghui.utils.StringUtil;
import com.elbevio.xesspeiyou.config.XesConfig;
import com.elbevio.xesspeiyou.entity.XESSearchCondition;
import com.elbevio.xesspeiyou.entity.XESSearchConditionItem;
import com.elbevio.xesspeiyou.services.BaseDataService;
import com.elbevio.xesspeiyou.services.GetGradeListDataService;
import com.elbevio.xesspeiyou.services.GetSubjectListDataService;
import com.elbevio.xesspeiyou.services.GetTermService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Acts as the click listener for every control and as the responder that each data service created
 * here calls back through onResult.
 */
public class SearchConditionActivity extends WrappedActivity implements View.OnClickListener, BaseDataService.DataServiceResponder {

	private TextView titleView;
	private TextView gradeView;
	private TextView termView;
	private TextView subjectView;
	private TextView classLevelView;
	private TextView checkMaxView;

	private ImageView backButton = null;
	private Button startSearchButton = null;
	private Button forgetPassButton = null;

	private Drawable checkedDrawable;
	private Drawable uncheckedDrawable;

	/**
	 * Mirrors the drawable shown on checkMaxView and is written back to XESSearchCondition on
	 * every toggle.
	 */
	private boolean checkMax;

	/**
	 * Holds the latest subject list from a getSubjectById reply; the same list is also put on the
	 * singleton's subjectList.
	 */
	private ArrayList<XESSearchConditionItem> subjectItems;

	private int selPosition = 0;

	/**
	 * Picker start positions: index 0 is grade, 1 term, 2 subject and 3 class level. They start at
	 * 0 for each new instance because they are not persisted.
	 */
	private final int selectedPositions[] = new int[4];

	/**
	 * Read from the "flag" extra. When it is "kuabao", saved selections are not restored in
	 * onCreate.
	 */
	private String entryFlag;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.search_condition);
		titleView = (TextView)findViewById(R.id.tv_login_name);
		titleView.setText(getResources().getString(R.string.search_start1));

		forgetPassButton = (Button) findViewById(R.id.btn_forget_pass);
		// INVISIBLE hides the button but keeps its space in the layout.
		forgetPassButton.setVisibility(View.INVISIBLE);

		backButton = (ImageView) findViewById(R.id.btn_back);
		backButton.setOnClickListener(this);

		gradeView = (TextView) findViewById(R.id.cond_tv_grade);
		gradeView.setOnClickListener(this);

		termView = (TextView) findViewById(R.id.cond_tv_term);
		termView.setOnClickListener(this);

		subjectView = (TextView) findViewById(R.id.cond_tv_subject);
		subjectView.setOnClickListener(this);

		classLevelView = (TextView) findViewById(R.id.cond_tv_level);
		classLevelView.setOnClickListener(this);

		startSearchButton = (Button) findViewById(R.id.cond_btn_start_search);
		startSearchButton.setOnClickListener(this);

		checkMaxView = (TextView)findViewById(R.id.search_condition_check_max);
		checkedDrawable = getResources().getDrawable(R.drawable.check_square_blue);
		// setCompoundDrawables draws nothing for a drawable without bounds, so both drawables are
		// sized to their minimum size here.
		checkedDrawable.setBounds(0, 0, checkedDrawable.getMinimumWidth(), checkedDrawable.getMinimumHeight());

		uncheckedDrawable = getResources().getDrawable(R.drawable.uncheck_square_blue);
		uncheckedDrawable.setBounds(0, 0, uncheckedDrawable.getMinimumWidth(), uncheckedDrawable.getMinimumHeight());

		// A stored value of 0 means checked and any other value means unchecked. The derived
		// boolean is then saved back straight away.
		if(XESSearchCondition.sharedSearchCondition().getCheckMaxCla(this)==0) {
			checkMax = true;
			checkMaxView.setCompoundDrawables(checkedDrawable, null, null, null);
		}else {
			checkMax = false;
			checkMaxView.setCompoundDrawables(uncheckedDrawable, null, null, null);
		}
        XESSearchCondition.sharedSearchCondition().saveCheckMaxCla(this,checkMax);
		checkMaxView.setOnClickListener(this);

		Bundle bundle = getIntent().getExtras();
		// Without extras, entryFlag stays null, and null never equals "kuabao", so saved
		// selections are restored.
		if(bundle!=null){
			entryFlag = bundle.getString("flag");
		}


		/*****************************************数据缓存-start-****************************************/

		//年级数据，取本地/接口
		Constants.conditionList = (ArrayList<XESSearchConditionItem>) OrmDBHelper.getHelper().getKvStoreDao().get(Constants.cacheKeyForSearchCondition());
		if(Constants.conditionList != null && Constants.conditionList.size()>0){
			Logs.logI("本地已缓存年级相关数据,直接使用,判断数据是否过期？", this);
			//判断数据是否过期？
			String dateHistory = (String)CommonUtils.getMySP(this, "searchCondition", "dataValidity", String.class, null);
			Logs.logI("历史时间：" + dateHistory, this);
			if(!StringUtil.isNullOrEmpty(dateHistory)){
				// A stale result deletes both the grade and the term entries. The term entry is
				// read again only below, so expired grades also force a term refetch. The old
				// grade list stays in Constants.conditionList until the new reply replaces it.
				if(CommonUtils.isDataUpdate(dateHistory)){//过期了，重新获取
					Logs.logI("过期？过期了,先清除数据：", this);
					//先清除数据,再更新数据
					OrmDBHelper.getHelper().getKvStoreDao().deleteByKey(Constants.cacheKeyForSearchCondition());
					OrmDBHelper.getHelper().getKvStoreDao().deleteByKey(Constants.cacheKeyForSearchConditionTerm());
					Logs.logI("，再更新数据", this);
					loadGrades();
				}else{
					Logs.logI("过期？未过期，，继续使用本地数据", this);
				}
			}else{
				// A missing timestamp is treated like stale data, but the cached entries are not
				// deleted first; the reply simply overwrites them.
				Logs.logI("(未获取到历史时间)本地-无-年级相关数据，从接口中获取", this);
				loadGrades();
			}
		}else{
			Logs.logI("本地-无-年级相关数据，从接口中获取", this);
			loadGrades();
		}

		//年份学期数据
		Constants.conditionTermList = (ArrayList<XESSearchConditionItem>) OrmDBHelper.getHelper().getKvStoreDao().get(Constants.cacheKeyForSearchConditionTerm());
		if(Constants.conditionTermList != null && Constants.conditionTermList.size()>0){
			Logs.logI("本地已缓存年份学期相关数据,直接使用", this);
		} else {
			Logs.logI("本地-无-年份学期相关数据，从接口中获取", this);
			// The term request sends no parameters; its reply is handled in onResult under
			// "getYearTermByJson", the method name passed here.
			final HashMap<String, Object> map = new HashMap<String, Object>();
			final GetTermService gets = new GetTermService(this,
					this, XesConfig.b("baseInfo"), "getYearTermByJson", map);
			gets.executeTask();
		}

		/*****************************************数据缓存-end-****************************************/

        XESSearchConditionItem grade = CommonUtils.getObject(this, "SEARCHCONDITION", "grade", XESSearchConditionItem.class);
        if (grade != null && !"kuabao".equals(entryFlag)){
            XESSearchCondition.sharedSearchCondition().grade = grade;
        }

        XESSearchConditionItem term = CommonUtils.getObject(this, "SEARCHCONDITION", "term", XESSearchConditionItem.class);
        if (term != null && !"kuabao".equals(entryFlag)){
            XESSearchCondition.sharedSearchCondition().term = term;
        }

        XESSearchConditionItem subject = CommonUtils.getObject(this, "SEARCHCONDITION", "subject", XESSearchConditionItem.class);
        if (subject != null && !"kuabao".equals(entryFlag)){
            XESSearchCondition.sharedSearchCondition().subject = subject;
        }

        XESSearchConditionItem classLevel = CommonUtils.getObject(this, "SEARCHCONDITION", "classLevel", XESSearchConditionItem.class);
        if (classLevel != null && !"kuabao".equals(entryFlag)){
            XESSearchCondition.sharedSearchCondition().classLevel = classLevel;
        }

		// When no grade is set, an item is built from the user profile, so grade is non-null after
		// this even if the profile fields are null.
		if(XESSearchCondition.sharedSearchCondition().grade != null){
	        gradeView.setText(XESSearchCondition.sharedSearchCondition().grade.name);
		} else {
			// 未选年级时取用户资料中的年级
			XESSearchConditionItem item = new XESSearchConditionItem();
			item.id = XESUserInfo.sharedUserInfo().gradeId;
			item.name = XESUserInfo.sharedUserInfo().gradeName;
			XESSearchCondition.sharedSearchCondition().grade = item;
			gradeView.setText(XESSearchCondition.sharedSearchCondition().grade.name);
		}

		// The year prefix is dropped when the name already contains it. For example, yearType "Y1"
		// with name "Y1 spring" shows "Y1 spring", and with name "spring" it shows "Y1spring".
		if(XESSearchCondition.sharedSearchCondition().term != null){
			String termYear = XESSearchCondition.sharedSearchCondition().term.yearType;
			String termName = XESSearchCondition.sharedSearchCondition().term.name;

			if (!TextUtils.isEmpty(termYear) && !TextUtils.isEmpty(termName)) {
				termYear = termName.contains(termYear) ? "" : termYear;
				termView.setText(termYear + termName);
			}else {
				termView.setText((termYear == null ? "" : termYear) + termName);
			}
		}

		if(XESSearchCondition.sharedSearchCondition().subject != null){
			subjectView.setText(XESSearchCondition.sharedSearchCondition().subject.name);
		}

		if(XESSearchCondition.sharedSearchCondition().classLevel != null){
			classLevelView.setText(XESSearchCondition.sharedSearchCondition().classLevel.name);
		}



		// 在初始时如果没有选定“班次”，将“班次”定为“不限”
		ensureDefaultClassLevel();

		// This runs after the grade has been settled above. If the grade list has not loaded yet
		// it returns at once, and the grade reply in onResult calls it again.
		loadSubjects();
	}

	/**
	 * Finds the selected grade in Constants.conditionList by id and uses its cascadeData as the
	 * singleton's subjectList. If that grade has no cascadeData, it requests subjects for the
	 * grade id. The getSubjectById branch of onResult stores a returned list into the matching
	 * grade's cascadeData and re-caches it, so later calls find it locally. Only the first match
	 * is used, and no match leaves subjectList unchanged.
	 */
	private void loadSubjects() {
        if(Constants.conditionList == null || Constants.conditionList.size() <= 0) {
            return;
        }

		int len = Constants.conditionList.size();
		for (int i = 0; i < len; i++) {
		    XESSearchConditionItem gradeItem = Constants.conditionList.get(i);
		    if (XESSearchCondition.sharedSearchCondition().grade != null
		            && gradeItem != null && TextUtils.equals(XESSearchCondition.sharedSearchCondition().grade.id, gradeItem.id)) {
                if (gradeItem.cascadeData != null) {
                    XESSearchCondition.sharedSearchCondition().subjectList = gradeItem.cascadeData;
                    Logs.logI(">从本地得到(根据年级获取对应学科和班次)数据", this);
                } else {
                    Logs.logI("本地无匹配，从接口中获取(根据年级获取对应学科和班次)数据", this);

                    Map<String, Object> map = new HashMap<String, Object>();
                    map.put("gradeId", XESSearchCondition.sharedSearchCondition().grade.id);

                    GetSubjectListDataService subjectDataService = new GetSubjectListDataService(this, this, map);
                    subjectDataService.executeTask();
                }
                break;
			}
        }
	}

	/**
	 * Requests the grade list with no parameters; "getGradeList" is the same action string
	 * onResult matches.
	 */
	private void loadGrades(){
		HashMap<String, Object> map = new HashMap<String, Object>();
		final GetGradeListDataService getg = new GetGradeListDataService(this,
				this, XesConfig.b("baseInfo"), "getGradeList", map);
		getg.executeTask();
	}

	@Override
	protected void onResume() {
		super.onResume();
		Logs.logI("onResume", this);
		// Each time the screen becomes visible, time type, service center and area are cleared
		// from the shared condition. The class level label is also refreshed and saved. Any
		// exception is only printed.
		try{
			XESSearchCondition.sharedSearchCondition().timeType = null;
			XESSearchCondition.sharedSearchCondition().serviceCenter = null;
			XESSearchCondition.sharedSearchCondition().area = null;


			refreshClassLevelText();
		}catch(Exception e){
			e.printStackTrace();
		}
	}

	/**
	 * The picker's choice is read from the shared condition, not from the Intent; the Intent
	 * supplies only the list position. It must carry extras, or this line throws.
	 */
	private void onPickerResult(int resultCode, Intent data) {
		selPosition = data.getExtras().getInt("selPosition");
		if(resultCode == 1) {
				// A new grade does not clear the chosen subject. It saves the grade and reloads
				// subjectList for that grade.
				gradeView.setText(XESSearchCondition.sharedSearchCondition().grade.name);
				selectedPositions[0] = selPosition;
				if(XESSearchCondition.sharedSearchCondition().subject == null) {
					subjectView.setText(getResources().getString(R.string.search_hint_subject));
				}
                CommonUtils.setObject(this, "SEARCHCONDITION", "grade", XESSearchCondition.sharedSearchCondition().grade);
				loadSubjects();
		} else if(resultCode == 2) {
			// Only the term name is shown here, without the year prefix logic used in onCreate.
			termView.setText(XESSearchCondition.sharedSearchCondition().term.name);
			selectedPositions[1] = selPosition;
			highlightField(termView, false);
            CommonUtils.setObject(this, "SEARCHCONDITION", "term", XESSearchCondition.sharedSearchCondition().term);
		} else if(resultCode == 3) {
			if(XESSearchCondition.sharedSearchCondition().subject != null) {
				subjectView.setText(XESSearchCondition.sharedSearchCondition().subject.name);
			}
			// ensureDefaultClassLevel runs right after, so when no class level is set this hint is
			// replaced by the default label at once.
			if(XESSearchCondition.sharedSearchCondition().classLevel == null) {
				classLevelView.setText(getResources().getString(R.string.search_hint_class_level));
			}
			selectedPositions[2] = selPosition;
			ensureDefaultClassLevel();
			highlightField(subjectView, false);
            CommonUtils.setObject(this, "SEARCHCONDITION", "subject", XESSearchCondition.sharedSearchCondition().subject);
		} else if(resultCode == 4) {
			// Refreshing also saves the chosen class level under "SEARCHCONDITION".
			refreshClassLevelText();
			selectedPositions[3] = selPosition;
			highlightField(classLevelView, false);
		}
	}

	// 在初始时如果没有选定“班次”，将“班次”定为“不限”
	private void ensureDefaultClassLevel() {
		XESSearchConditionItem defaultLevel = new XESSearchConditionItem();
		defaultLevel.id = "0";
		defaultLevel.name = "不限";
		// The default item is built on every call but assigned only when no class level is set, so
		// an existing choice is never overwritten.
		if(XESSearchCondition.sharedSearchCondition().classLevel == null) {
			XESSearchCondition.sharedSearchCondition().classLevel = defaultLevel;
			classLevelView.setText("班次" + XESSearchCondition.sharedSearchCondition().classLevel.name);
		}
	}

	/**
	 * Only the "不限" entry gets the "班次" prefix, so the default reads "班次不限"; other levels show
	 * their bare name. The level is saved each time it is set.
	 */
	private void refreshClassLevelText() {
		if(XESSearchCondition.sharedSearchCondition().classLevel != null) {
			if (XESSearchCondition.sharedSearchCondition().classLevel.name.equals("不限")) {
				classLevelView.setText("班次" + XESSearchCondition.sharedSearchCondition().classLevel.name);
			} else {
				classLevelView.setText(XESSearchCondition.sharedSearchCondition().classLevel.name);
			}
            CommonUtils.setObject(this, "SEARCHCONDITION", "classLevel", XESSearchCondition.sharedSearchCondition().classLevel);
		}
	}

	@Override
	public void onLoading() {

	}

	@Override
	public void onResult(BaseDataService.DataServiceResult result) {
		// The network-error and no-data codes are checked before the action, so such a reply for
		// any request only shows a toast and caches nothing.
		if(result.msg.equals(XesConfig.ResponseStatus.STATUSCODE_NETWORK_ERROR.code) || result.msg.equals(XesConfig.ResponseStatus.STATUSCODE_NO_DATA.code)) {
			Logs.logI("网络连接失败,请稍后再试(搜索条件页)", this);
            CommonUtils.myToast(this, "网络连接失败,请稍后再试");
		} else if(result.action.equals("getGradeList")){
            if(result.result != null && !StringUtil.isBlankForJson(result.result.toString())
                    && result.result instanceof ArrayList<?>) {
                // The cast is unchecked; only the ArrayList type is verified above.
                Constants.conditionList = (ArrayList<XESSearchConditionItem>)result.result;

                if(Constants.conditionList != null && Constants.conditionList.size() > 0){
                	//缓存到本地OrmLite
                    OrmDBHelper.getHelper().getKvStoreDao().put(Constants.cacheKeyForSearchCondition(), (Object) Constants.conditionList);
                    Logs.logI("缓存年级数据成功", this);
                }else{
                    Logs.logI("缓存年级数据失败或无年级数据可缓存", this);
                }

                //记录数据获取时间
                CommonUtils.setMySP(this, "searchCondition", "dataValidity", result.errorMsg);
                // Subjects depend on the grade list, so they are resolved only once it has
                // arrived.
                loadSubjects();
            } else {
                Logs.logI("get grade list fail.", this);
            }

		} else if(result.action.equals("getYearTermByJson")){
			if(result.result != null && !StringUtil.isBlankForJson(result.result.toString())
					&& result.result instanceof ArrayList<?>) {
				Constants.conditionTermList = (ArrayList<XESSearchConditionItem>)result.result;

				if(Constants.conditionTermList != null && Constants.conditionTermList.size() > 0){
					//缓存到本地OrmLite
					OrmDBHelper.getHelper().getKvStoreDao().put(Constants.cacheKeyForSearchConditionTerm(), (Object) Constants.conditionTermList);
					Logs.logI("缓存年份学期数据成功", this);
				}else{
					Logs.logI("缓存年份学期数据失败或无年份学期数据可缓存", this);
				}
			}else {
                Logs.logI("get term list fail.", this);
            }

		} else if(result.action.equals("getSubjectById")){
			if(result.result != null && !StringUtil.isBlankForJson(result.result.toString())
                    && result.result instanceof ArrayList<?>) {
                subjectItems = (ArrayList<XESSearchConditionItem>)result.result;
                XESSearchCondition.sharedSearchCondition().subjectList = subjectItems;

                Logs.logI("\n搜索条件页", this);
                // With no grade list loaded, the subjects are not cached.
                if(Constants.conditionList != null && Constants.conditionList.size() > 0){
                	int len = Constants.conditionList.size();
                	for (int i = 0; i < len; i++) {
                		XESSearchConditionItem gradeItem = Constants.conditionList.get(i);
                		// After a match, the whole grade list is written back so the new
                		// cascadeData survives in the cache.
                		if(gradeItem != null && XESSearchCondition.sharedSearchCondition().grade != null && XESSearchCondition.sharedSearchCondition().grade.id.equals(gradeItem.id)){
                			gradeItem.cascadeData = subjectItems;
                			OrmDBHelper.getHelper().getKvStoreDao().put(Constants.cacheKeyForSearchCondition(), (Object) Constants.conditionList);
                			Logs.logI("找到年级,更新缓存(这里可能没有缓存过，则是新增缓存)-学科?", this);
        	                break;
                		}
					}
                }
            } else {
                Logs.logI("get subject&level list fail.", this);
            }
		}
	}

	@Override
	public void onClick(View v) {
		switch(v.getId()) {
		case R.id.cond_tv_grade:
			openPicker("grade", selectedPositions[0]);
			 break;
		case R.id.cond_tv_term:
			openPicker("term", selectedPositions[1]);

			break;
		case R.id.cond_tv_subject:
			openPicker("subject", selectedPositions[2]);
			break;
		case R.id.cond_tv_level:
			// A class level can be picked only after a subject. Without one, the subject field is
			// marked instead of opening the picker.
			if(XESSearchCondition.sharedSearchCondition().subject == null) {
				subjectView.setText(getResources().getString(R.string.search_hint_subject));
				highlightField(subjectView, true);
			} else {
				openPicker("level", selectedPositions[3]);
			}
			break;
		case R.id.search_condition_check_max:
			// The flag flips on each tap, the drawable swaps with it, and the new value is saved
			// at once.
			if(checkMax) {
				checkMax = false;
				checkMaxView.setCompoundDrawables(uncheckedDrawable, null, null, null);
			}else {
				checkMax = true;
				checkMaxView.setCompoundDrawables(checkedDrawable, null, null, null);
			}
            XESSearchCondition.sharedSearchCondition().saveCheckMaxCla(this,checkMax);
			break;
		case R.id.cond_btn_start_search:
			// Fields are checked in the order grade, term, subject, class level, and only the
			// first missing one is marked. For example, with grade and term set but no subject,
			// the subject label shows its hint in red and the search does not start.
			if(CommonUtils.isNetWorkAvaiable(this)){
				if(XESSearchCondition.sharedSearchCondition().grade == null) {
					gradeView.setText(getResources().getString(R.string.search_hint_grade));
					highlightField(gradeView, true);
				} else if(XESSearchCondition.sharedSearchCondition().term == null) {
					termView.setText(getResources().getString(R.string.search_hint_term));
					highlightField(termView, true);
				}else if(XESSearchCondition.sharedSearchCondition().subject == null) {
					subjectView.setText(getResources().getString(R.string.search_hint_subject));
					highlightField(subjectView, true);
				}else if(XESSearchCondition.sharedSearchCondition().classLevel == null) {
					classLevelView.setText(getResources().getString(R.string.search_hint_class_level));
					highlightField(classLevelView, true);
				}else {
					Intent it = new Intent(this,SearchResultActivity.class);
					it.putExtra("flag", "searchCondition");
					startActivity(it);
					// The action is reported only after the results screen has been started.
					new ActionReportTask(this, "startsouke", null).send();
				}
			}else{
				CommonUtils.myToast(this, "网络连接失败,请稍后再试");
			}
			break;
		case R.id.btn_back:
			finish();
			break;
		}
	}

	/**
	 * true paints the label red with a red-outlined background to flag a missing field. false
	 * restores gray text on white and is called after a successful pick to undo an earlier mark.
	 */
	private void highlightField(TextView label, boolean highlight) {
		Logs.logI("年级：" + R.id.cond_tv_grade, this);
		Logs.logI("学期：" + R.id.cond_tv_term, this);
		Logs.logI("学科：" + R.id.cond_tv_subject, this);
		Logs.logI("班次：" + R.id.cond_tv_level, this);
		Logs.logI("this is " + label.getId() + " , " +label.getText().toString(), this);
		if(highlight) {
			label.setTextColor(Color.RED);
			label.setBackgroundResource(R.drawable.circle_in_white_out_red);
		} else {
			label.setTextColor(getResources().getColor(R.color.gray33));
			label.setBackgroundColor(Color.WHITE);
		}
	}

	/**
	 * Needs a network connection. It passes the field type and the last chosen position so the
	 * popup can preselect it, and the popup slides in from the bottom.
	 */
	private void openPicker(String pickerType, int selectedPos) {
		if(CommonUtils.isNetWorkAvaiable(this)){
			Intent it = new Intent(SearchConditionActivity.this, SearchConditionCheckPopupActivity.class);
	    	it.putExtra("type", pickerType);
	    	it.putExtra("selPosition", selectedPos);
			startActivityForResult(it, SEARCH_PICKER_REQUEST);
			overridePendingTransition(R.anim.from_bottom, 0);
		}else{
			CommonUtils.myToast(this, "网络连接失败,请稍后再试");
		}
	}

	/**
	 * Only results with this request code and result codes 1 to 4 reach onPickerResult.
	 */
	private static final int SEARCH_PICKER_REQUEST = 2099;

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
	    super.onActivityResult(requestCode, resultCode, data);
	    Logs.logI("resultCode: " + resultCode, this);
		if(requestCode == SEARCH_PICKER_REQUEST) {
			if(resultCode == 1 || resultCode == 2
			 || resultCode == 3 || resultCode == 4) {
				onPickerResult(resultCode, data);
			}
		}
	}

	@Override
	protected void onDestroy() {
		// Subject and class level are dropped from the singleton, but their saved copies under
		// "SEARCHCONDITION" remain, so the next onCreate restores them unless the entry flag is
		// "kuabao".
		super.onDestroy();
		//清掉数据
		XESSearchCondition.sharedSearchCondition().subject = null;
		XESSearchCondition.sharedSearchCondition().classLevel = null;
		if (XESSearchCondition.sharedSearchCondition().subjectList != null){
			XESSearchCondition.sharedSearchCondition().subjectList = null;
		}
	}

}
