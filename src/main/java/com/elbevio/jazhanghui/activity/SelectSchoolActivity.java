/*
 * Lets the user pick either one current school (type 2) or three target schools (any other type),
 * starting from the StudentSchools object passed in the intent. State is kept in public fields:
 * the three selection slots, the active slot index, and the district and school lists last loaded.
 * The loadDistricts, loadSchools and saveSchools methods each start an HTTP task with this
 * activity as responder, so every reply arrives in onResult. There, a parsed list is stored in its
 * field before its list fragment is pushed onto the back stack. A successful save copies the slots
 * back into StudentSchools and returns to StudentInfoActivity.
 */
package com.elbevio.jazhanghui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.elbevio.jazhanghui.R;
import com.elbevio.jazhanghui.beans.District;
import com.elbevio.jazhanghui.beans.SchoolBean;
import com.elbevio.jazhanghui.beans.StudentSchools;
import com.elbevio.jazhanghui.beans.XESUserInfo;
import com.elbevio.jazhanghui.fragment.SelectCurrentSchoolFragment;
import com.elbevio.jazhanghui.fragment.SelectSchoolDistrictFragment;
import com.elbevio.jazhanghui.fragment.SelectSchoolFragment;
import com.elbevio.jazhanghui.fragment.SelectTargetSchoolFragment;
import com.elbevio.jazhanghui.httpTask.DistrictListTask;
import com.elbevio.jazhanghui.httpTask.SaveSchoolsTask;
import com.elbevio.jazhanghui.httpTask.SchoolListTask;
import com.elbevio.jazhanghui.utils.CommonUtils;
import com.elbevio.xesspeiyou.config.XesConfig;
import com.elbevio.xesspeiyou.services.BaseDataService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SelectSchoolActivity extends WrappedFragmentActivity implements BaseDataService.DataServiceResponder{
	/**
	 * Only 1 seeds all three slots from target fields, and only 2 shows the current-school
	 * fragment; the default when the extra is absent is 1.
	 */
	public int schoolType; 
	private ImageView backButton;
	/**
	 * Always holds exactly three entries after onCreate, so indexes 0 to 2 are valid; type 2 uses
	 * only index 0.
	 */
	public List<SchoolBean> selectedSchools = new ArrayList<SchoolBean>();
	public List<SchoolBean> schoolList = new ArrayList<SchoolBean>();
	public List<District> districtList = new ArrayList<District>();
	
	public String cityName, cityCode, gradeId, gradeName, userName, userId,cityId,gradeCode;
	private TextView titleView;
	private Dialog progressDialog;
	
	/**
	 * Slot whose district loadSchools sends; it must stay between 0 and 2 or get() throws.
	 */
	public int selectedIndex;
	public StudentSchools studentSchools;
	/**
	 * Kept as a field, though onResult reads the selections from selectedSchools rather than from
	 * this map.
	 */
	private Map<String, Object> saveParams;//保存学校时所传的参数
	@Override
	protected void onCreate(Bundle arg0) {
		super.onCreate(arg0);
		setContentView(R.layout.activity_select_school);
		titleView = (TextView) findViewById(R.id.tv_title);
		backButton = (ImageView) findViewById(R.id.iv_back_action);
		backButton.setOnClickListener(new BackClickListener(this));
		progressDialog = CommonUtils.myProgressDialog(this);
		// Placeholders are created before seeding, because the setters below call get(0) to get(2)
		// on this list.
		for(int i = 0;i<3;i++){
			selectedSchools.add(new SchoolBean());
		}
		titleView.setText(getIntent().getStringExtra("title"));
		schoolType = getIntent().getIntExtra("type", 1);
		cityName = XESUserInfo.sharedUserInfo().cityName;
		cityCode = XESUserInfo.sharedUserInfo().getCityCode();
		gradeId = XESUserInfo.sharedUserInfo().gradeId;
		gradeName = XESUserInfo.sharedUserInfo().gradeName;
		// Requires extras carrying a "schools" object; without it the seeding below throws a
		// NullPointerException.
		studentSchools = (StudentSchools) getIntent().getExtras().getSerializable("schools");
		if(schoolType == 1){
			selectedSchools.get(0).setDistricId(studentSchools.targetSchoolDistrict1);
			selectedSchools.get(1).setDistricId(studentSchools.targetSchoolDistrict2);
			selectedSchools.get(2).setDistricId(studentSchools.targetSchoolDistrict3);
			selectedSchools.get(0).setId(studentSchools.targetSchoolId1);
			selectedSchools.get(1).setId(studentSchools.targetSchoolId2);
			selectedSchools.get(2).setId(studentSchools.targetSchoolId3);
			selectedSchools.get(0).setName(studentSchools.targetSchoolName1);
			selectedSchools.get(1).setName(studentSchools.targetSchoolName2);
			selectedSchools.get(2).setName(studentSchools.targetSchoolName3);
		}else{
			selectedSchools.get(0).setDistricId(studentSchools.inReadingSchoolDistrict);
			selectedSchools.get(0).setId(studentSchools.inReadingSchoolId);
			selectedSchools.get(0).setName(studentSchools.inReadingSchoolName);
		}
		// Added without addToBackStack, so it is the root screen, and onBackPressed finishes the
		// activity once only it remains.
		if(schoolType == 2){
			getSupportFragmentManager().beginTransaction().add(R.id.ll_container2, new SelectCurrentSchoolFragment()).commit();
		}else{
			getSupportFragmentManager().beginTransaction().add(R.id.ll_container2, new SelectTargetSchoolFragment()).commit();
			
		}
		
	}
	/**
	 * 加载区县列表
	 */
	public final void loadDistricts(){
		Map<String, Object> params = new HashMap<String, Object>();
		// The city code is read again from the shared user info rather than taken from the
		// cityCode field.
		params.put("areaCode", XESUserInfo.sharedUserInfo().getCityCode());
		String businessName = XesConfig.getBusinessName("UcenterBussion");
		DistrictListTask task = new DistrictListTask(this, this,businessName,XesConfig.DISTRICT_LIST_ACTION, params);
		task.executeTask();
		
	}
	
	/**
	 * 加载学校列表
	 */
	public final void loadSchools(){
		Map<String, Object> params = new HashMap<String, Object>();
		// Sends the district of the active slot, e.g. with selectedIndex 1 and type 1 this is the
		// seeded targetSchoolDistrict2 unless since changed.
		params.put("districtId",selectedSchools.get(selectedIndex).getDistricId());
		params.put("areaCode", XESUserInfo.sharedUserInfo().getCityCode());
		params.put("gradeId", XESUserInfo.sharedUserInfo().gradeId);
		// Passes the current type along with the district, city and grade.
		params.put("schoolType",schoolType);
		String businessName = XesConfig.getBusinessName("UcenterBussion");
		SchoolListTask task = new SchoolListTask(this, this,businessName,XesConfig.SCHOOL_LIST_ACTION, params);
		task.executeTask();
		
	}
	/**
	 * 保存选择的学校
	 * 
	 */
	public final void saveSchools(int saveType, String inReadingSchoolId,String targetSchoolId1, 
			String targetSchoolId2, String targetSchoolId3){
		// A new map per call, so values from an earlier save never carry over.
		saveParams = new HashMap<String, Object>();
		saveParams.put("stuUid", XESUserInfo.sharedUserInfo().uid);
		saveParams.put("areaCode", XESUserInfo.sharedUserInfo().getCityCode());
		saveParams.put("saveType", saveType);
		saveParams.put("inReadingSchoolId", inReadingSchoolId);
		saveParams.put("targetSchoolId1", targetSchoolId1);
		saveParams.put("targetSchoolId2", targetSchoolId2);
		saveParams.put("targetSchoolId3", targetSchoolId3);
		
		String businessName = XesConfig.getBusinessName("UcenterBussion");
		SaveSchoolsTask task = new SaveSchoolsTask(this, this,businessName,XesConfig.SAVE_SCHOOLS_ACTION, saveParams);
		task.executeTask();
	}
	@Override
	public void onBackPressed() {
		// Pops pushed district or school lists one at a time before leaving the root screen.
		if(getSupportFragmentManager().getBackStackEntryCount()>0){
			getSupportFragmentManager().popBackStack();
		}else{
			finish();
		}
	}
	
	/**
	 * Uses replace, not add, so the root fragment is rebuilt in place rather than stacked.
	 */
	public final void switchFragment(){
		if(schoolType == 2){
			getSupportFragmentManager().beginTransaction().replace(R.id.ll_container2, new SelectCurrentSchoolFragment()).commit();
		}else{
			getSupportFragmentManager().beginTransaction().replace(R.id.ll_container2, new SelectTargetSchoolFragment()).commit();
			
		}
	}

	@Override
	public void onLoading() {
		progressDialog.show();
	}

	@Override
	public void onResult(BaseDataService.DataServiceResult result) {
		// The dialog is dismissed before the finishing check, so it is not left open when the
		// activity is closing.
		progressDialog.dismiss();
		if (isFinishing()) {
			return;
		}
		// The network error check runs before any action dispatch and applies to all three
		// requests; result.msg must be non-null here.
		if (result.msg.equals(XesConfig.ResponseStatus.STATUSCODE_NETWORK_ERROR.code)) {
			CommonUtils.showMyToast(this, "网络连接失败，请稍后再试");
			return;
		}
		if (result.action.equals(XesConfig.SCHOOL_LIST_ACTION)) {
			if (XesConfig.ResponseStatus.STATUSCODE_SUCCEED.code.equals(result.msg)) {
				Gson gson = new Gson();
				try {
					// On a parse error the catch below shows a toast and no list fragment is
					// pushed, so the previous screen stays visible.
					schoolList =  gson.fromJson(result.result.toString(), new SchoolListTypeToken(this).getType());
				// Pushed onto the back stack, so Back pops it and shows the screen underneath.
				getSupportFragmentManager().beginTransaction().add(R.id.ll_container2, new SelectSchoolFragment()).addToBackStack(null).commit();
				
				} catch (Exception e) {
					e.printStackTrace();
					CommonUtils.showMyToast(this, "系统开小差，请稍后再试");
					return;
				}
			}else{
				CommonUtils.showMyToast(this, "系统开小差，请稍后再试");
				
			}
		}
		if (result.action.equals(XesConfig.DISTRICT_LIST_ACTION)) {
			if (XesConfig.ResponseStatus.STATUSCODE_SUCCEED.code.equals(result.msg)) {
				Gson gson = new Gson();
				try {
					// The district list is parsed into its field before the fragment is added,
					// matching the school list branch.
					districtList =  gson.fromJson(result.result.toString(), new DistrictListTypeToken(this).getType());
					getSupportFragmentManager().beginTransaction().add(R.id.ll_container2, new SelectSchoolDistrictFragment()).addToBackStack(null).commit();
				
				} catch (Exception e) {
					e.printStackTrace();
					CommonUtils.showMyToast(this, "系统开小差，请稍后再试");
					return;
				}
			}else{
				CommonUtils.showMyToast(this, "系统开小差，请稍后再试");
				
			}
		}
		if (result.action.equals(XesConfig.SAVE_SCHOOLS_ACTION)) {
			if (XesConfig.ResponseStatus.STATUSCODE_SUCCEED.code.equals(result.msg)) {
				// Slots are copied back only after the server confirms, so a failed save leaves
				// studentSchools unchanged; type 2 copies only slot 0.
				if(schoolType == 1){
					studentSchools.targetSchoolDistrict1 = selectedSchools.get(0).getDistricId();
					studentSchools.targetSchoolDistrict2 = selectedSchools.get(1).getDistricId();
					studentSchools.targetSchoolDistrict3 = selectedSchools.get(2).getDistricId();
					studentSchools.targetSchoolId1 = selectedSchools.get(0).getId();
					studentSchools.targetSchoolId2 = selectedSchools.get(1).getId();
					studentSchools.targetSchoolId3 = selectedSchools.get(2).getId();
					studentSchools.targetSchoolName1 = selectedSchools.get(0).getName();
					studentSchools.targetSchoolName2 = selectedSchools.get(1).getName();
					studentSchools.targetSchoolName3 = selectedSchools.get(2).getName();
				}else{
					studentSchools.inReadingSchoolDistrict = selectedSchools.get(0).getDistricId();
					studentSchools.inReadingSchoolId = selectedSchools.get(0).getId();
					studentSchools.inReadingSchoolName = selectedSchools.get(0).getName();
				}
				Intent i = new Intent(SelectSchoolActivity.this, StudentInfoActivity.class);
				// With CLEAR_TOP, if StudentInfoActivity is already in the task, the activities
				// above it are closed and it receives the updated schools.
				i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				i.putExtra("schools", studentSchools);
				startActivity(i);
				// Closes this screen after the hand-off, so Back from StudentInfoActivity does not
				// return here.
				finish();
				}else{
				CommonUtils.showMyToast(this, "系统开小差，请稍后再试");
				
			}
		}
	}

}
