/*
 * Shows the signed-in student's profile and lets them change their avatar and open the
 * current-school and target-school pickers. Name, login, grade, city, grade id and avatar URL come
 * from the shared XESUserInfo object, and school data comes from the "schools" intent extra.
 * Picking an avatar starts ChangeUserImgActivity with request code 0; onActivityResult shows the
 * rounded image and uploads the photo data with UploadPhotoTask, which reports to the handler.
 * Leaving by the back key or by the back icon stores an "isinfocomplete" flag through
 * CommonUtils.setMySP and hands tab index 4 to IndexActivity.
 */
package com.elbevio.jazhanghui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.elbevio.jazhanghui.image.ImageLoader;
import com.elbevio.jazhanghui.image.ImageProcessor;
import com.elbevio.jazhanghui.beans.StudentSchools;
import com.elbevio.jazhanghui.beans.XESUserInfo;
import com.elbevio.jazhanghui.task.UploadPhotoTask;
import com.elbevio.jazhanghui.utils.BitmapUtil;
import com.elbevio.jazhanghui.utils.CommonUtils;
import com.elbevio.jazhanghui.utils.DensityUtil;
import com.elbevio.jazhanghui.utils.StringUtil;
import com.elbevio.xesspeiyou.entity.XesGradeEnum;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * 个人信息页面
 */
public class StudentInfoActivity extends WrappedActivity implements View.OnClickListener {

	private static final String TAG = StudentInfoActivity.class.getSimpleName();

	private ImageView userImageView;
	private TextView nameText, cityText, numberText, gradeText, schoolText,
			targetSchoolText, targetText;
	/**
	 * Built only in onCreate and only when the target-school row stays visible; it joins the
	 * non-empty target school names with "、".
	 */
	private StringBuilder targetSchoolNames;
	private RelativeLayout userImageLayout, currentSchoolLayout,
			targetSchoolLayout;
	private ImageView backButton;
	private String imagePath;

	private String cityName;
	private String realName, loginName, gradeName, iconUrl, gradeId;

	/**
	 * Read from the "schools" extra and null when that extra is absent; passed unchanged to
	 * SelectSchoolActivity by both school rows.
	 */
	private StudentSchools schools;
	/**
	 * 5 dp converted to pixels once, when the class loads; used to round the avatar after a new
	 * photo is picked.
	 */
	private static final float cornerRadius = DensityUtil.dip2px(5);

	/**
	 * Receives the upload task's messages and the local 11003 message sent when there is no user
	 * id.
	 */
	private final Handler handler = new StudentInfoHandler(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Views are bound before any data is read, because every setText below needs them.
		setContentView(R.layout.activity_studentinfo);
		userImageView = (ImageView) findViewById(R.id.iv_user_image);
		nameText = (TextView) findViewById(R.id.tv_name);
		 cityText = (TextView) findViewById(R.id.tv_city_name);
		userImageLayout = (RelativeLayout) findViewById(R.id.rl_user_image);
		numberText = (TextView) findViewById(R.id.tv_number);
		gradeText = (TextView) findViewById(R.id.tv_grade);
		schoolText = (TextView) findViewById(R.id.tv_school);
		targetSchoolText = (TextView) findViewById(R.id.tv_target_school);
		currentSchoolLayout = (RelativeLayout) findViewById(R.id.rl_current_school);
		targetSchoolLayout = (RelativeLayout) findViewById(R.id.rl_target_school);
		targetText = (TextView) findViewById(R.id.tv_target);
		backButton = (ImageView) findViewById(R.id.iv_back_action);

		// Profile values are copied once at creation, so later changes to the shared user info are
		// not shown until the activity is recreated.
		cityName = XESUserInfo.sharedUserInfo().cityName;
		schools = (StudentSchools) getIntent().getSerializableExtra("schools");

		realName = XESUserInfo.sharedUserInfo().realName;
		iconUrl = XESUserInfo.sharedUserInfo().iconUrl;
		loginName = XESUserInfo.sharedUserInfo().loginName;
		gradeName = XESUserInfo.sharedUserInfo().gradeName;
		gradeId = XESUserInfo.sharedUserInfo().gradeId;

		// 显示基本信息
		nameText.setText(StringUtil.isNullOrEmpty(realName) ? "" : realName);
		// Null or empty values show as blank text rather than a placeholder.
		numberText.setText(StringUtil.isNullOrEmpty(loginName) ? "" : loginName);
		gradeText.setText(StringUtil.isNullOrEmpty(gradeName) ? "" : gradeName);
		cityText.setText(StringUtil.isNullOrEmpty(cityName) ? "" : cityName);
		// With no URL the default drawable is shown directly; otherwise the loader gets the URL
		// and the same default drawable.
		if(StringUtil.isNullOrEmpty(iconUrl))
			ImageLoader.getStudentLoader().showDefault(userImageView, R.drawable.new_user_image_default);
		else
			ImageLoader.getStudentLoader().display(iconUrl, userImageView, R.drawable.new_user_image_default);
		//显示学校信息
		if(schools == null){
			// With no school data both texts are cleared and the target list is hidden, but the
			// target row stays visible and clickable.
			schoolText.setText("");
			targetText.setText("");
			targetSchoolText.setVisibility(View.GONE);
		}else{
			//判断是否输数据为空
			if(!TextUtils.isEmpty(schools.inReadingSchoolName))
				schoolText.setText(schools.inReadingSchoolName);
			else if(TextUtils.isEmpty(schools.inReadingSchoolName))
				schoolText.setText("未完善");
			// Senior grades (first, second and third senior, and the senior group) hide the whole
			// target row, so the completeness check on back ignores target schools for them.
			if(gradeId != null && (gradeId.equals(XesGradeEnum.FIRSTGRADE_SENIOR.getGradeId()) || gradeId.equals(XesGradeEnum.TWOGRADE_SENIOR.getGradeId())
					||gradeId.equals(XesGradeEnum.THREEGRADE_SENIOR.getGradeId()) || gradeId.equals(XesGradeEnum.SENIOR_GROUP.getGradeId())))
				targetSchoolLayout.setVisibility(View.GONE);
			else{
				// Example: names "A", empty, "C" give "A、C"; the isEmpty checks keep a separator
				// from leading when name 1 or name 2 is blank.
				targetSchoolNames = new StringBuilder();
				if( !TextUtils.isEmpty(schools.targetSchoolName1))
					targetSchoolNames.append(schools.targetSchoolName1);
				if(!TextUtils.isEmpty(schools.targetSchoolName2)){
					if(targetSchoolNames.toString().isEmpty())
						targetSchoolNames.append(schools.targetSchoolName2);
					else targetSchoolNames.append("、").append(schools.targetSchoolName2);
				}
				if(!TextUtils.isEmpty(schools.targetSchoolName3)){
					if(targetSchoolNames.toString().isEmpty())
						targetSchoolNames.append(schools.targetSchoolName3);
					else targetSchoolNames.append("、").append(schools.targetSchoolName3);
				}
				// INVISIBLE rather than GONE keeps the label's space in the layout while the
				// joined names are shown.
				if(!targetSchoolNames.toString().isEmpty()){
					targetText.setVisibility(View.INVISIBLE);
					targetSchoolText.setVisibility(View.VISIBLE);
					targetSchoolText.setText(targetSchoolNames.toString());
				}else if(targetSchoolNames.toString().isEmpty()){
					// targetSchoolText keeps its layout visibility here and its text is never set,
					// so the back check treats the target as missing.
					targetText.setText("未完善");
				}
			}
		}
	
		// Clicks are wired only after the texts are filled, so a click never reaches a half-built
		// screen.
		userImageLayout.setOnClickListener(this);
		currentSchoolLayout.setOnClickListener(this);
		targetSchoolLayout.setOnClickListener(this);
		backButton.setOnClickListener(this);

	}

	/**
	 * The completeness flag is false when the current school is missing, or when the target-school
	 * row is shown and its text view is empty.
	 */
	@Override
	public void onBackPressed() {
		// 记录信息是否已完善
		if(schools == null || TextUtils.isEmpty(schools.inReadingSchoolName)
				|| (targetSchoolLayout.getVisibility() != View.GONE && targetSchoolText.getText().toString().isEmpty()))
			CommonUtils.setMySP(this, "user", "isinfocomplete", false);
		else CommonUtils.setMySP(this, "user", "isinfocomplete", true);
		// 4 is handed to IndexActivity.setInitTabIndex before super.onBackPressed finishes the
		// activity.
		IndexActivity.setInitTabIndex(4);
		super.onBackPressed();
	}
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.iv_back_action:
			// Same completeness check as onBackPressed; both copies must change together or the
			// two exits would store different flags.
			if(schools == null || TextUtils.isEmpty(schools.inReadingSchoolName)
					|| (targetSchoolLayout.getVisibility() != View.GONE && targetSchoolText.getText().toString().isEmpty()))
				CommonUtils.setMySP(this, "user", "isinfocomplete", false);
			else CommonUtils.setMySP(this, "user", "isinfocomplete", true);
			IndexActivity.setInitTabIndex(4);
			// finish() replaces onBackPressed here, so the flag and tab index are set on this path
			// as well.
			finish();
			break;
		case R.id.rl_user_image:
			// Request code 0 is the only code onActivityResult acts on.
			startActivityForResult(new Intent(this,ChangeUserImgActivity.class),0);
			overridePendingTransition(R.anim.from_bottom_to_top_full, R.anim.from_top_to_bottom_full);
			break;
		case R.id.rl_current_school:
			Intent currentSchoolIntent = new Intent(this,SelectSchoolActivity.class);
			// Type 2 opens the current-school picker and type 1 the target picker; both are
			// started without a result, so this screen keeps the values it showed at creation.
			currentSchoolIntent.putExtra("type", 2);
			currentSchoolIntent.putExtra("title", "请选择在读学校");
			currentSchoolIntent.putExtra("schools", schools);
			startActivity(currentSchoolIntent);
			break;
		case R.id.rl_target_school:
			Intent targetSchoolIntent = new Intent(this,SelectSchoolActivity.class);
			targetSchoolIntent.putExtra("type", 1);
			targetSchoolIntent.putExtra("title", "请选择目标学校");
			targetSchoolIntent.putExtra("schools", schools);
			startActivity(targetSchoolIntent);
			break;
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent intent) {
		// Any other request code or a cancelled pick falls straight through to super.
		if (requestCode == 0 && resultCode == RESULT_OK) {
			// 选择后返回
			imagePath = intent.getStringExtra("path");
			// An empty path returns before super.onActivityResult is called.
			if (TextUtils.isEmpty(imagePath)) {
				return;
			}
			// The shared iconUrl now holds the local file path, set before any upload is
			// attempted.
			XESUserInfo.sharedUserInfo().iconUrl = imagePath;
			Bitmap bitmap = BitmapUtil.decodeFile(new File(imagePath), 70);
			ImageLoader.getStudentLoader();
			// Only the shown copy is rounded; ChangeUserImgActivity gets the unrounded bitmap.
			Bitmap userImage = ImageProcessor.toRoundCorner(bitmap, cornerRadius);
			userImageView.setImageBitmap(userImage);
			ChangeUserImgActivity.setBitmap(bitmap);
			
			// The photo data is read after the bitmap has been handed to ChangeUserImgActivity.
			String photoData = ChangeUserImgActivity.getPhotoData();

			// Offline, the new avatar is already shown and stored locally, but no upload is made.
			if (!CommonUtils.isNetWorkAvaiable(this)) {
				Toast.makeText(this, "网络连接失败，请稍后再试", Toast.LENGTH_SHORT).show();
			} else {
				// Without a user id, message 11003 goes to the handler instead of an upload.
				if (StringUtil.isNullOrEmpty(XESUserInfo.sharedUserInfo()
						.getUserId())) {
					if (handler != null) {
						Message msg = Message.obtain();
						msg.what = 11003;
						handler.sendMessage(msg);
					}
				} else {

					// 开启进度条
					loadingDialog.show();
					// The request carries the user id and the photo data under "userId" and
					// "photo".
					Map<String, String> params = new HashMap<String, String>();
					params.put("userId", XESUserInfo.sharedUserInfo()
							.getUserId());
					params.put("photo", photoData);

					// The task gets the handler, so its results come back as messages on this
					// activity's handler.
					new UploadPhotoTask(handler, params).start();
				}
			}
		}
		super.onActivityResult(requestCode, resultCode, intent);
	}
}
