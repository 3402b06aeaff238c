/*
 * Shows a teacher's profile, loaded by TeacherInfoParser and written into the views by
 * setTeacherInfo from a map of string fields. When personalType is "1", the teacher id is the
 * first entry of the comma-separated "teacher_id" extra; otherwise it is the signed-in user's own
 * id. Pull-to-refresh and onCreate both call loadTeacherInfo, whose results arrive through
 * TeacherInfoHandler. A user whose personalType is "2" can tap the header image to pick a new
 * photo, which is rounded, shown and sent with UpdateUserInfoParser.
 */
package com.elbevio.jazhanghui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshBase.OnRefreshListener;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.elbevio.jazhanghui.image.ImageLoader;
import com.elbevio.jazhanghui.beans.XESUserInfo;
import com.elbevio.jazhanghui.parser.TeacherInfoParser;
import com.elbevio.jazhanghui.parser.UpdateUserInfoParser;
import com.elbevio.jazhanghui.utils.BitmapUtil;
import com.elbevio.jazhanghui.utils.CommonUtils;
import com.elbevio.jazhanghui.utils.StringUtil;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class TeacherInfoActivity extends WrappedActivity implements View.OnClickListener{
	
	/**
	 * Set to 0 in onCreate and used both to start ChangeUserImgActivity and to match its result.
	 */
	private int requestCode ;
	/**
	 * Stays null if the id cannot be found, and loadTeacherInfo then sends message 11000 instead
	 * of requesting.
	 */
	private String teacherId;
	PullToRefreshScrollView scrollView;
	private ImageView backButton;
	private String imagePath;   //头像的地址
	
	//所有的布局控件
	ImageView headerImage,genderImage;
	TextView nameText,schoolText,gradeText,resultText,experienceText,featuresText;
	
	/**
	 * Shown before a photo upload starts.
	 */
	Dialog progressDialog;
	
	private final Handler handler = new TeacherInfoHandler(this);
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_teacher_info);
		if(XESUserInfo.sharedUserInfo().personalType.equals("1")){
			// Example: "12,34" gives teacherId "12".
			String[] ids = getIntent().getStringExtra("teacher_id").split(",");
			if(ids.length > 0 ){
				teacherId = ids[0];
			}
		}else{
			teacherId = XESUserInfo.sharedUserInfo().getUserId();
		}
		requestCode = 0;
		scrollView = (PullToRefreshScrollView)findViewById(R.id.im_sv_teacher_info);
		// Each pull reruns the full load, including the network check.
		scrollView.setOnRefreshListener(new OnRefreshListener<ScrollView>() {

			@Override
			public void onRefresh(PullToRefreshBase<ScrollView> refreshView) {
				//重新请求网络数据
				loadTeacherInfo();
			}
			
		});
		scrollView.getLoadingLayoutProxy().setRefreshingDrawable((AnimationDrawable)getResources().getDrawable(R.drawable.animation_home_loading));
		scrollView.setRefreshing();
		
		//初始化控件
		backButton = (ImageView)findViewById(R.id.iv_back_action);
		// Views are bound before loadTeacherInfo, because setTeacherInfo writes into them when the
		// results arrive.
		backButton.setOnClickListener(this);
		headerImage = (ImageView)findViewById(R.id.iv_user_header);
		nameText = (TextView)findViewById(R.id.tv_user_name);
		genderImage = (ImageView)findViewById(R.id.iv_gender);
		schoolText = (TextView)findViewById(R.id.tv_teacher_school);
		gradeText = (TextView)findViewById(R.id.tv_teach_grade);
		resultText = (TextView)findViewById(R.id.tv_teach_result);
		experienceText = (TextView)findViewById(R.id.tv_teach_experience);
		featuresText = (TextView)findViewById(R.id.tv_teach_features);
		
		progressDialog = CommonUtils.myProgressDialog(this);
		
		//读取数据，并设置界面
		loadTeacherInfo();
		
	}
	
	// 将教师信息显示到界面上
	static void setTeacherInfo(TeacherInfoActivity activity, Map map) {
		// Expects String values under iconUrl, name, gender, schoolName, gradeName, teachResult,
		// experience and features. Missing name or gender hides that view, but missing text fields
		// keep their previous contents, so a refresh never clears them.
		if (!StringUtil.isNullOrEmpty((CharSequence) map.get("iconUrl"))) {
			ImageLoader.getTeacherLoader().display((String) map.get("iconUrl"), activity.headerImage, R.drawable.user_image_default);
		} else {
			activity.headerImage.setImageResource(R.drawable.user_image_default);
		}
		if (!StringUtil.isNullOrEmpty((CharSequence) map.get("name"))) {
			activity.nameText.setText((CharSequence) map.get("name"));
			activity.nameText.setVisibility(View.VISIBLE);
		} else {
			activity.nameText.setVisibility(View.GONE);
		}
		if (!StringUtil.isNullOrEmpty((CharSequence) map.get("gender"))) {
			activity.genderImage.setVisibility(View.VISIBLE);
			// "1" shows the boy icon; any other non-empty value shows the girl icon.
			if (((String) map.get("gender")).equals("1")) {
				activity.genderImage.setImageResource(R.drawable.gender_boy);
			} else {
				activity.genderImage.setImageResource(R.drawable.gender_girl);
			}
		} else {
			activity.genderImage.setVisibility(View.GONE);
		}
		if (!StringUtil.isNullOrEmpty((CharSequence) map.get("schoolName"))) {
			activity.schoolText.setText((CharSequence) map.get("schoolName"));
		}
		if (!StringUtil.isNullOrEmpty((CharSequence) map.get("gradeName"))) {
			activity.gradeText.setText((CharSequence) map.get("gradeName"));
		}
		if (!StringUtil.isNullOrEmpty((CharSequence) map.get("teachResult"))) {
			activity.resultText.setText((CharSequence) map.get("teachResult"));
		}
		if (!StringUtil.isNullOrEmpty((CharSequence) map.get("experience"))) {
			activity.experienceText.setText((CharSequence) map.get("experience"));
		}
		if (!StringUtil.isNullOrEmpty((CharSequence) map.get("features"))) {
			activity.featuresText.setText((CharSequence) map.get("features"));
		}
	}
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		
		case R.id.iv_back_action://返回
			finish();//返回上一个页面
			break;
		case R.id.iv_user_header://改变头像
			// Only personalType "2" may change the photo; for other users the tap does nothing.
			if(XESUserInfo.sharedUserInfo().personalType.equals("2")){//只有自己才能修改自己头像
				startActivityForResult(new Intent(this,ChangeUserImgActivity.class), requestCode);
			}
			break;
		default:
			break;
		}
	}

	/**
	 * Offline it shows a toast and ends the refresh; with no teacher id it posts 11000; otherwise
	 * it starts TeacherInfoParser with the handler.
	 */
	final void loadTeacherInfo(){
		
		if (!CommonUtils.isNetWorkAvaiable(this)) {//判断网络
			Toast.makeText(this, "网络连接失败，请稍后再试", Toast.LENGTH_SHORT).show();
			// Ends the refresh here, because no request is made that could end it.
			scrollView.onRefreshComplete();
		} else {
			if (StringUtil.isNullOrEmpty(teacherId)) {
				if(handler != null){
					Message msg = Message.obtain();
					msg.what = 11000;
					handler.sendMessage(msg);
				}
			} else {
				scrollView.setRefreshing();
				new TeacherInfoParser(handler,teacherId).parser();
			}
		}
	}
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent intent) {
		// this.requestCode is needed because the parameter has the same name.
		if (requestCode == this.requestCode && resultCode == RESULT_OK) {
			// 选择后返回
			imagePath = intent.getStringExtra("path");
			if (TextUtils.isEmpty(imagePath)) {
				return;
			}
			Bitmap bitmap = BitmapUtil.decodeFile(new File(imagePath), 70);
			// Unlike the student screen, the rounded bitmap is the one handed to
			// ChangeUserImgActivity.
			Bitmap userImage = BitmapUtil.getRoundCornerImgMe(TeacherInfoActivity.this,bitmap);
			headerImage.setImageBitmap(userImage);
			ChangeUserImgActivity.setBitmap(userImage);
			
			// The photo data is read after setBitmap, so it comes from the rounded image.
			String photoData = ChangeUserImgActivity.getPhotoData();

			if (!CommonUtils.isNetWorkAvaiable(this)) {
				Toast.makeText(this, "网络连接失败，请稍后再试", Toast.LENGTH_SHORT).show();
			} else {
				// Without a signed-in user id, message 11003 goes to the handler and nothing is
				// uploaded.
				if (StringUtil.isNullOrEmpty(XESUserInfo.sharedUserInfo().getUserId())) {
					if (handler != null) {
						Message msg = Message.obtain();
						msg.what = 11003;
						handler.sendMessage(msg);
					}
				} else {

					// 开启进度条
					progressDialog.show();
					Map<String, String> params = new HashMap<String, String>();
					params.put("userId", XESUserInfo.sharedUserInfo().getUserId());
					params.put("photo", photoData);

					// Results of the update come back through the same handler as the profile
					// load.
					new UpdateUserInfoParser(handler, params).parser();
				}
			}
		}
		super.onActivityResult(requestCode, resultCode, intent);
	}
	
}
