/*
 * Shows the signed-in user's profile, lets some users replace their avatar, and logs the user out.
 * onCreate binds the views and calls getUserInfo. Each network step (profile load, avatar upload,
 * logout) shows progressDialog and builds a parser with the shared handler. The handler dismisses
 * the dialog and reacts by message code: 10008/10009 for logout, 11000/11001 for loading the
 * profile, and 11002/11003 for the avatar update. Profile data comes from the XESUserInfo
 * singleton, and its personalType decides which controls appear and which data source is rendered.
 */
package com.elbevio.jazhanghui.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.elbevio.jazhanghui.R;
import com.elbevio.jazhanghui.beans.XESUserInfo;
import com.elbevio.jazhanghui.bitmap.ImageWorkFactory;
import com.elbevio.jazhanghui.parser.LogoutParser;
import com.elbevio.jazhanghui.parser.StudentInfoParser;
import com.elbevio.jazhanghui.parser.UpdateUserInfoParser;
import com.elbevio.jazhanghui.utils.BitmapUtil;
import com.elbevio.jazhanghui.utils.CommonUtils;
import com.elbevio.jazhanghui.utils.Logs;
import com.elbevio.jazhanghui.utils.StringUtil;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class UserInfoActivity extends Activity implements View.OnClickListener{

	public static final String USER_ID = "user_id";
	private static final String TAG = UserInfoActivity.class.getSimpleName();
	
	private ImageView ivBackAction;
	private ImageView ivUserHeader;
	private ImageView ivGender;
	private EditText etUserEmail;
	private EditText etUserPraise;
	private TextView tvUserName;
	private TextView tvUserCity;
	private TextView tvUserSchool;
	private TextView tvUserGrade;
    private Button btnLogout;
	
    private ProgressDialog progressDialog;

    private String userHeadImagePath;
	
	/**
	 * Request code used to start ChangeUserImgActivity and to match its result in
	 * onActivityResult; it is set to 0 in onCreate.
	 */
	private int CHANGE_PHOTO_FINISH;
	
	/**
	 * Built without a Looper argument, so it is bound to the main thread that creates the activity
	 * and can touch views. Every message dismisses progressDialog first, including codes posted
	 * directly with no network call, when the dialog was never shown.
	 */
	private final Handler handler = new Handler() {
		public void handleMessage(Message msg) {
			progressDialog.dismiss();
			switch (msg.what) {
			// logout succeeded
			case 10008:
			    // Only the "password" key of the "user" preferences is removed; other stored keys
			    // remain.
			    CommonUtils.delKeyMySP(getApplicationContext(), "user", "password", String.class);
			    XESUserInfo.sharedUserInfo().clear();
			    userLogoutNotifaction();
			    
			    // finish() removes this screen, so Back from the login screen does not return to
			    // the cleared profile.
			    CommonUtils.standardIntent(UserInfoActivity.this, LoginActivity.class);
				finish();
				break;
			// logout failed
			case 10009:
				Toast.makeText(UserInfoActivity.this, "网络连接失败，请稍后再试", Toast.LENGTH_SHORT).show();
				break;
			// user info loaded
			case 11000:
			    // For personalType "2", a non-null msg.obj is the Map<String, String> produced by
			    // StudentInfoParser. Otherwise render from the shared XESUserInfo instead.
			    // personalType must not be null here.
			    if (XESUserInfo.sharedUserInfo().personalType.equals("2") && msg.obj != null) {
			        // Unchecked cast; it holds only while StudentInfoParser sends a Map<String,
			        // String> with code 11000.
			        Map<String, String> studentMap = (Map<String, String>) msg.obj;
			        initUserInfo(studentMap);
			    } else {
			        initUserInfo();
			    }
				break;
			// loading user info failed
			case 11001:
				Toast.makeText(UserInfoActivity.this, "网络连接失败，请稍后再试", Toast.LENGTH_SHORT).show();
				break;
			// header image updated
			case 11002:
				Toast.makeText(UserInfoActivity.this, "头像更新成功", Toast.LENGTH_SHORT).show();
				updateUserImgNotifaction();
				break;
			// header image update failed
			case 11003:
				Toast.makeText(UserInfoActivity.this, "头像更新失败", Toast.LENGTH_SHORT).show();
				break;
			}
		}
	};
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_user_info);
		
		// A non-negative request code is needed for the framework to deliver onActivityResult at
		// all.
		CHANGE_PHOTO_FINISH = 0;
		
		findViews();
		
		getUserInfo();
	}
	
	private void findViews() {
		ivBackAction = (ImageView)findViewById(R.id.iv_back_action);
		ivBackAction.setOnClickListener(this);
		
		ivUserHeader = (ImageView)findViewById(R.id.iv_user_header);
		ivUserHeader.setOnClickListener(this);
		
		tvUserName = (TextView)findViewById(R.id.tv_user_name);
		
		ivGender = (ImageView)findViewById(R.id.iv_gender);
		
		tvUserCity = (TextView)findViewById(R.id.tv_user_city);
		
		tvUserSchool = (TextView)findViewById(R.id.tv_user_school);
		
		tvUserGrade = (TextView)findViewById(R.id.tv_user_grade);
		
		etUserEmail = (EditText)findViewById(R.id.et_user_email);
		// Email and honour fields start read-only; emailOnClick and honourOnClick make them
		// focusable again.
		etUserEmail.setFocusable(false);
		
		etUserPraise = (EditText)findViewById(R.id.et_user_honour);
		etUserPraise.setFocusable(false);
		
		btnLogout = (Button) findViewById(R.id.btn_logout);
		btnLogout.setOnClickListener(this);
        // personalType must be non-null here or this throws. Users of type "2" get no visible
        // logout button, but it still takes space (INVISIBLE, not GONE).
        if (XESUserInfo.sharedUserInfo().personalType.equals("2")) {
            btnLogout.setVisibility(View.INVISIBLE);
        }
		
		// Created once and reused by every network call in this screen.
		progressDialog = CommonUtils.myProgressDialogLoading(this);
	}
	
	/**
	 * Renders from the shared singleton. Name and gender are hidden when empty. Gender "1" shows
	 * the boy icon and any other non-empty value shows the girl icon. City, school, grade, email
	 * and honour are only overwritten when non-empty, so the existing text stays otherwise.
	 */
	private void initUserInfo() {
		if (!StringUtil.isNullOrEmpty(XESUserInfo.sharedUserInfo().iconUrl)) {
		    ImageWorkFactory.getCircleFetcher().loadImage(XESUserInfo.sharedUserInfo().iconUrl, ivUserHeader, R.drawable.user_image_default);
		} else {
		    ivUserHeader.setImageResource(R.drawable.user_image_default);
		}
		
        if (!StringUtil.isNullOrEmpty(XESUserInfo.sharedUserInfo().name)) {
            tvUserName.setText(XESUserInfo.sharedUserInfo().name);
            tvUserName.setVisibility(View.VISIBLE);
        } else {
            tvUserName.setVisibility(View.GONE);
        }
        
		if (!StringUtil.isNullOrEmpty(XESUserInfo.sharedUserInfo().gender)) {
			ivGender.setVisibility(View.VISIBLE);
			if (XESUserInfo.sharedUserInfo().gender.equals("1")) {
				ivGender.setImageResource(R.drawable.gender_boy);
			} else {
				ivGender.setImageResource(R.drawable.gender_girl);
			}
		} else {
		    ivGender.setVisibility(View.GONE);
		}
		
        if (!StringUtil.isNullOrEmpty(XESUserInfo.sharedUserInfo().cityName)) {
            tvUserCity.setText(XESUserInfo.sharedUserInfo().cityName);
        }
        
        if (!StringUtil.isNullOrEmpty(XESUserInfo.sharedUserInfo().schoolName)) {
            tvUserSchool.setText(XESUserInfo.sharedUserInfo().schoolName);
        }
        
        if (!StringUtil.isNullOrEmpty(XESUserInfo.sharedUserInfo().gradeName)) {
            tvUserGrade.setText(XESUserInfo.sharedUserInfo().gradeName);
        }
        
        if (!StringUtil.isNullOrEmpty(XESUserInfo.sharedUserInfo().email)) {
            etUserEmail.setText(XESUserInfo.sharedUserInfo().email);
        }
        
        if (!StringUtil.isNullOrEmpty(XESUserInfo.sharedUserInfo().priseIntroduction)) {
            etUserPraise.setText(XESUserInfo.sharedUserInfo().priseIntroduction);
        }
	}
	
    /**
     * Same display rules as initUserInfo(), but reading the keys "iconUrl", "name", "gender",
     * "cityName", "schoolName", "gradeName", "email" and "priseIntroduction" from the parsed map.
     * A missing key gives null and is treated like an empty value.
     */
    private void initUserInfo(Map<String, String> studentMap) {
        if (!StringUtil.isNullOrEmpty(studentMap.get("iconUrl"))) {
            ImageWorkFactory.getCircleFetcher().loadImage(studentMap.get("iconUrl"), ivUserHeader, R.drawable.user_image_default);
        } else {
            ivUserHeader.setImageResource(R.drawable.user_image_default);
        }
        
        if (!StringUtil.isNullOrEmpty(studentMap.get("name"))) {
            tvUserName.setText(studentMap.get("name"));
            tvUserName.setVisibility(View.VISIBLE);
        } else {
            tvUserName.setVisibility(View.GONE);
        }
        
        if (!StringUtil.isNullOrEmpty(studentMap.get("gender"))) {
            ivGender.setVisibility(View.VISIBLE);
            if (studentMap.get("gender").equals("1")) {
                ivGender.setImageResource(R.drawable.gender_boy);
            } else {
                ivGender.setImageResource(R.drawable.gender_girl);
            }
        } else {
            ivGender.setVisibility(View.GONE);
        }
        
        if (!StringUtil.isNullOrEmpty(studentMap.get("cityName"))) {
            tvUserCity.setText(studentMap.get("cityName"));
        }
        
        if (!StringUtil.isNullOrEmpty(studentMap.get("schoolName"))) {
            tvUserSchool.setText(studentMap.get("schoolName"));
        }
        
        if (!StringUtil.isNullOrEmpty(studentMap.get("gradeName"))) {
            tvUserGrade.setText(studentMap.get("gradeName"));
        }
        
        if (!StringUtil.isNullOrEmpty(studentMap.get("email"))) {
            etUserEmail.setText(studentMap.get("email"));
        }
        
        if (!StringUtil.isNullOrEmpty(studentMap.get("priseIntroduction"))) {
            etUserPraise.setText(studentMap.get("priseIntroduction"));
        }
    }
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.iv_back_action:
			finish();
			break;
		case R.id.iv_user_header:
		    // Only personalType "1" opens the avatar picker; a tap from other types does nothing.
		    if (XESUserInfo.sharedUserInfo().personalType.equals("1")) {
		        Intent intent = new Intent(this, ChangeUserImgActivity.class);
		        startActivityForResult(intent, CHANGE_PHOTO_FINISH);
		    }
			break;
		case R.id.btn_logout:
		    showLogoutDialog();
			break;
		// These two cases only fire once setEditState has registered this activity on the fields.
		case R.id.et_user_email:
			emailOnClick();
			break;
		case R.id.et_user_honour:
			honourOnClick();
			break;
		}
	}
	
	/**
	 * Has three outcomes. With no network, it shows a toast and posts nothing. With an empty
	 * userId, it posts 11000 with no obj, so the handler renders from the singleton. Otherwise it
	 * shows the dialog and starts StudentInfoParser.
	 */
	private void getUserInfo() {
		if (!CommonUtils.isNetWorkAvaiable(this)) {
			Toast.makeText(this, "网络连接失败，请稍后再试", Toast.LENGTH_SHORT).show();
		} else if (StringUtil.isNullOrEmpty(XESUserInfo.sharedUserInfo().userId)){
			
			if (handler != null) {
				Message msg = Message.obtain();
				msg.what = 11000;
				handler.sendMessage(msg);
			}
			
		} else {
			progressDialog.show();
			StudentInfoParser studentInfoParser = new StudentInfoParser(handler, XESUserInfo.sharedUserInfo().userId);
			studentInfoParser.parser();
		}
	}
	
	/**
	 * Mirrors getUserInfo. With an empty userId, 10008 is posted directly, so local state is
	 * cleared and the login screen opens without contacting the server.
	 */
	private void logout() {
        if (!CommonUtils.isNetWorkAvaiable(this)) {
            Toast.makeText(this, "网络连接失败，请稍后再试", Toast.LENGTH_SHORT).show();
        } else if (StringUtil.isNullOrEmpty(XESUserInfo.sharedUserInfo().userId)){
            
            if (handler != null) {
                Message msg = Message.obtain();
                msg.what = 10008;
                handler.sendMessage(msg);
            }
            
        } else {
            progressDialog.show();
            LogoutParser logoutParser = new LogoutParser(handler, XESUserInfo.sharedUserInfo().userId);
            logoutParser.parser();
        }
	}
	
	
	/**
	 * Re-registers the header click and adds click handling for the two read-only fields, which
	 * onClick routes to emailOnClick and honourOnClick.
	 */
	private void setEditState() {
		ivUserHeader.setOnClickListener(this);
		etUserEmail.setOnClickListener(this);
		etUserPraise.setOnClickListener(this);
	}
	
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
	    // Any other request code or a cancelled result falls straight through to super.
	    if (requestCode == CHANGE_PHOTO_FINISH && resultCode == RESULT_OK) {
	        userHeadImagePath = data.getStringExtra("path");
	        
	        // The picker may return no path; the avatar is then left unchanged and nothing is
	        // uploaded.
	        if (TextUtils.isEmpty(userHeadImagePath)) {
	            return;
	        }
	        
	        Bitmap bm = BitmapUtil.decodeFile(new File(userHeadImagePath), 70);
	        // The displayed and uploaded image is this rounded bitmap, not the raw picked file.
	        Bitmap rltBm = BitmapUtil.getRoundCornerImgMe(this, bm);
	        
	        ivUserHeader.setImageBitmap(rltBm);
	        
	        // The upload uses the path ChangeUserImgActivity reports after saving rltBm, not
	        // userHeadImagePath. It therefore sends the processed image, and the save must come
	        // first.
	        ChangeUserImgActivity.saveLocalUserImg(rltBm);
	        updateUserInfo(ChangeUserImgActivity.getLocalUserImgPath());
	    }
	    
	    super.onActivityResult(requestCode, resultCode, data);
	}
	
	/**
	 * Sent after local logout state is cleared, so other components can react to the
	 * "com.elbevio.jzh.Logout" action.
	 */
	private void userLogoutNotifaction() {
	    Logs.logV(TAG, "userLogoutNotifaction", this);
	    Intent intent  = new Intent();
        intent.setAction("com.elbevio.jzh.Logout");
        intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        sendBroadcast(intent);
	}
	
	/**
	 * Requesting focus only works after both focus flags are set back to true, because findViews
	 * disabled focus.
	 */
	private void emailOnClick() {
		etUserEmail.setFocusable(true);
		etUserEmail.setFocusableInTouchMode(true);
		etUserEmail.requestFocus();
	}
	
	private void honourOnClick() {
		etUserPraise.setFocusable(true);
		etUserPraise.setFocusableInTouchMode(true);
		etUserPraise.requestFocus();
	}
	
	/**
	 * Hides the keyboard only when some view has focus and is attached to a window, since
	 * hideSoftInputFromWindow needs that view's token.
	 */
	private void collapseSoftInputMethod() {
		InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        //隐藏软键盘
        View view = getCurrentFocus();
        if (view != null && view.getWindowToken() != null) {
			imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
		}
	}
	
	/**
	 * Forces the keyboard up for the given field, then toggles soft input.
	 */
	public void showPan(EditText edittext) {
	    InputMethodManager imm =   (InputMethodManager)getSystemService(INPUT_METHOD_SERVICE);    
	    imm.showSoftInput(edittext, InputMethodManager.SHOW_FORCED);    
	    imm.toggleSoftInput(2, InputMethodManager.HIDE_IMPLICIT_ONLY);    
	}
	
	/**
	 * Shared by both dialog buttons and told apart by which. The negative button just closes the
	 * dialog; the positive button closes it and starts logout.
	 */
	private final DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {

        @Override
        public void onClick(DialogInterface dialog, int which) {
            switch(which) {
                case DialogInterface.BUTTON_NEGATIVE:
                    dialog.dismiss();
                    break;
                case DialogInterface.BUTTON_POSITIVE:
                    dialog.dismiss();
                    logout();
                    break;
            }
        }};
	private void showLogoutDialog() {
	    AlertDialog.Builder builder = new AlertDialog.Builder(this);
	       // An empty title string leaves only the confirmation message visible.
	       builder.setTitle("");
	       builder.setMessage("确认退出家长汇？");
	       builder.setPositiveButton("确定",listener);
	       builder.setNegativeButton("取消",listener);
	       AlertDialog dialog = builder.create();
	       dialog.show();
	}
	
	/**
	 * Same network and userId checks as getUserInfo. Here an empty userId is reported as upload
	 * failure 11003. The server receives the userId and the local photo path in params.
	 */
	private void updateUserInfo(String path) {
		if (!CommonUtils.isNetWorkAvaiable(this)) {
			Toast.makeText(this, "网络连接失败，请稍后再试", Toast.LENGTH_SHORT).show();
		} else if (StringUtil.isNullOrEmpty(XESUserInfo.sharedUserInfo().userId)) {
			if (handler != null) {
				Message msg = Message.obtain();
				msg.what = 11003;
				handler.sendMessage(msg);
			}
		} else {
			progressDialog.show();
			
			Map<String, String> params = new HashMap<String, String>();
			params.put("userId", XESUserInfo.sharedUserInfo().userId);
			params.put("photo", path);
			
			UpdateUserInfoParser updateParser = new UpdateUserInfoParser(handler, params);
			updateParser.parser();
		}
	}
	
	/**
	 * Broadcasts the "com.elbevio.jzh.UpdateUserImg" action only after the handler reports 11002,
	 * so listeners refresh only after a successful upload.
	 */
	private void updateUserImgNotifaction() {
	    Logs.logV(TAG, "updateUserImgNotifaction", this);
	    Intent intent  = new Intent();
        intent.setAction("com.elbevio.jzh.UpdateUserImg");
        intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        sendBroadcast(intent);
    }
}
