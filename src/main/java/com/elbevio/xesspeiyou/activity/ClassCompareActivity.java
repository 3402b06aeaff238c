/*
 * Shows two class cards, the class being left and the class being moved to, and lets the user
 * confirm or abandon the change. onCreate reads both ClassInfos from the Intent and puts them into
 * classList in a fixed order. It reads an int flag compared against ClassCompareActivity$fromFlags
 * ordinals, which decides which buttons and labels appear. showCompareInfo then fills both cards,
 * and that same flag also drives its highlighting and image loading. Confirming finishes with
 * result code 909. onResult maps failed response codes to toasts and dismisses the progress dialog
 * if it is showing.
 */
package com.elbevio.xesspeiyou.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.elbevio.jazhanghui.activity.R;
import com.elbevio.jazhanghui.activity.WrappedActivity;
import com.elbevio.jazhanghui.image.ImageDownloader;
import com.elbevio.jazhanghui.utils.StringUtil;
import com.elbevio.xesspeiyou.config.XesConfig;
import com.elbevio.xesspeiyou.entity.ClassInfos;
import com.elbevio.xesspeiyou.services.BaseDataService;
import com.elbevio.xesspeiyou.view.TeacherPhotoGraphView;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

//弹出转班对比界面

public class ClassCompareActivity extends WrappedActivity implements
		View.OnClickListener, BaseDataService.DataServiceResponder {
	private final String className = ClassCompareActivity.class.getName();

	private View originalView = null;

	private View currentView = null;

	private View originalYinyView = null;
	private View currentYinyView = null;

	/**
	 * Both come from the Intent extras "oriClass" and "curClass"; showCompareInfo reads them back
	 * through classList rather than from these fields.
	 */
	private ClassInfos originalClass, currentClass;

	private ImageView arrowImage = null;
	View bottomView = null;
	/**
	 * Holds exactly two entries once onCreate has run: index 0 is the original class, index 1 the
	 * target; showCompareInfo depends on that order.
	 */
	private final List<ClassInfos> classList = new ArrayList<ClassInfos>();
	Button bottomButton = null;
	private Button returnButton = null;
	Button confirmButton = null;
	private TextView prePromptText, preLabel, baomingLabel;
	
	/**
	 * Holds an ordinal of ClassCompareActivity$fromFlags; stays -1 when the extra is absent, which
	 * matches no branch, so the buttons keep whatever visibility the layout gives them.
	 */
	private int fromFlag = -1;

	Handler handler = new Handler();

	private void startArrowAnimation() {
		// Moves the arrow 15 pixels down and back over 1000 ms each way, reversing for 1000
		// repeats, so it bobs in place; animateViewOut calls this again after its collapse
		// finishes.
		TranslateAnimation anim = new TranslateAnimation(0, 0, 0, 15);
		anim.setDuration(1000);// 设置动画持续时间
		anim.setRepeatCount(1000);
		// 动画的反复次数
		anim.setRepeatMode(Animation.REVERSE);
		// 设置反复模式
		arrowImage.startAnimation(anim);
	}

	private ProgressDialog progressDialog;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.class_compare);
		// Any exception here, including a failed cast of an extra or a null field read in
		// showCompareInfo, is printed and the screen stays as far as it got.
		try {
			TextView xb_bottom_title = (TextView) findViewById(R.id.xb_bottom_title);
			arrowImage = (ImageView) findViewById(R.id.xb_arrow_image);
			bottomView = findViewById(R.id.view);

			prePromptText = (TextView) findViewById(R.id.tv_pre_prompt);
			preLabel = (TextView) findViewById(R.id.tv_pre_label);
			baomingLabel = (TextView) findViewById(R.id.tv_baoming_label);

			bottomButton = (Button) findViewById(R.id.xb_bottom_btn);
			bottomButton.setOnClickListener(this);
			returnButton = (Button) findViewById(R.id.tk_bottom_btn_return);
			returnButton.setOnClickListener(this);
			confirmButton = (Button) findViewById(R.id.tk_bottom_btn_confirmed);
			confirmButton.setOnClickListener(this);

			progressDialog = new ProgressDialog(this);
			progressDialog.setMessage("转班处理中......");
			progressDialog.setCancelable(false);

			Intent intent = getIntent();
			originalClass = (ClassInfos) intent.getSerializableExtra("oriClass");// 原始班级
			currentClass = (ClassInfos) intent.getSerializableExtra("curClass");// 转到的班级

			// Add order is the contract with showCompareInfo: original first, target second.
			classList.add(originalClass);
			classList.add(currentClass);
			
			// The key is the enum constant's name, "FROM_FLAG", while the value is matched against
			// ordinals, so reordering the enum constants changes what every caller's number means.
			fromFlag = intent.getIntExtra(ClassCompareActivity$fromFlags.FROM_FLAG.name(), -1);
			if (fromFlag == ClassCompareActivity$fromFlags.XUBAO_ACTIVITY.ordinal()) {
				// Renewal mode leaves only the bottom button, which collapses the panel instead of
				// finishing.
				returnButton.setVisibility(View.GONE);
				confirmButton.setVisibility(View.GONE);
			} else if (fromFlag == ClassCompareActivity$fromFlags.ZHUANBAN_TARGET_ACTIVITY.ordinal()) {
				// Target mode drops the collapse button and keeps return and confirm, with confirm
				// relabelled.
				bottomButton.setVisibility(View.GONE);
				confirmButton.setText("确定转班");
				xb_bottom_title.setText("班级对比");
			} else if (fromFlag == ClassCompareActivity$fromFlags.BAOMING_ZHUANBAN.ordinal()) {
				// The signup, cross and pre-change branches set exactly the same views and texts,
				// so the three modes look identical on screen.
				xb_bottom_title.setText("友情提醒");
				arrowImage.setVisibility(View.GONE);
				bottomButton.setVisibility(View.GONE);
				preLabel.setVisibility(View.VISIBLE);
				baomingLabel.setVisibility(View.VISIBLE);
				returnButton.setVisibility(View.VISIBLE);
				returnButton.setText("放弃转班");
				confirmButton.setVisibility(View.VISIBLE);
				confirmButton.setText("确认转班");
				prePromptText.setVisibility(View.VISIBLE);
			} else if (fromFlag == ClassCompareActivity$fromFlags.CROSS_ACTIVITY.ordinal()) {
				xb_bottom_title.setText("友情提醒");
				arrowImage.setVisibility(View.GONE);
				bottomButton.setVisibility(View.GONE);
				preLabel.setVisibility(View.VISIBLE);
				baomingLabel.setVisibility(View.VISIBLE);
				returnButton.setVisibility(View.VISIBLE);
				returnButton.setText("放弃转班");
				confirmButton.setVisibility(View.VISIBLE);
				confirmButton.setText("确认转班");
				prePromptText.setVisibility(View.VISIBLE);
			} else if (fromFlag == ClassCompareActivity$fromFlags.PRE_ZHUANBAN.ordinal()) {
				xb_bottom_title.setText("友情提醒");
				arrowImage.setVisibility(View.GONE);
				bottomButton.setVisibility(View.GONE);
				preLabel.setVisibility(View.VISIBLE);
				baomingLabel.setVisibility(View.VISIBLE);
				returnButton.setVisibility(View.VISIBLE);
				returnButton.setText("放弃转班");
				confirmButton.setVisibility(View.VISIBLE);
				confirmButton.setText("确认转班");
				prePromptText.setVisibility(View.VISIBLE);
			}

			// Runs in every mode, even those that hid the arrow, so the animation then plays on a
			// gone view.
			startArrowAnimation();
			showCompareInfo();// 比较信息
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Both cards reuse the same child ids, so each lookup is scoped to its card's root view to get
	 * that card's own TextViews and image view.
	 */
	private void showCompareInfo() {
		ClassInfos originalinfo = classList.get(0); // 原班级;
		ClassInfos targetInfo = classList.get(1); // 转到的班级
		originalView = findViewById(R.id.xb_orignal_cla);

		TextView originalClaDescption = (TextView) originalView
				.findViewById(R.id.xb_tv_class_descption);
		TextView originalClaClassdateName = (TextView) originalView
				.findViewById(R.id.xb_tv_cla_classdate_name);
		TextView originalClaClassTimeNames = (TextView) originalView
				.findViewById(R.id.xb_tv_cla_classtime_names);
		TextView originalVenue = (TextView) originalView
				.findViewById(R.id.xb_tv_venue_1);
		TeacherPhotoGraphView teacherPhotoGraphView = (TeacherPhotoGraphView) originalView
				.findViewById(R.id.xb_iv_teacher_img);
		TextView teacherNames = (TextView) originalView
				.findViewById(R.id.xb_tv_teacher_name);

		// Selection mark, price, remaining-price area, left line and bottom info are hidden on
		// each card, leaving only name, dates, times, venue and teacher.
		originalView.findViewById(R.id.xb_iv_ischeck).setVisibility(View.GONE);
		originalView.findViewById(R.id.xb_tv_class_price).setVisibility(
				View.GONE);
		originalView.findViewById(R.id.xb_ll_price_shengyu_area)
				.setVisibility(View.GONE);
		if(fromFlag == ClassCompareActivity$fromFlags.ZHUANBAN_TARGET_ACTIVITY.ordinal()){
			// Only the visibility is set; the original card's tag shows whatever image the layout
			// gives it, while the target card below gets the mubiao drawable.
			originalView.findViewById(R.id.iv_class_tag).setVisibility(View.VISIBLE);
		}
		
		originalView.findViewById(R.id.xb_left_line_class).setVisibility(
				View.GONE);
		originalView.findViewById(R.id.xb_bottom_info)
				.setVisibility(View.GONE);

		currentView = findViewById(R.id.xb_cur_cla);
		TextView currentClaDescption = (TextView) currentView
				.findViewById(R.id.xb_tv_class_descption);
		TextView currentClaClassdateName = (TextView) currentView
				.findViewById(R.id.xb_tv_cla_classdate_name);
		TextView currentClaClassTimeNames = (TextView) currentView
				.findViewById(R.id.xb_tv_cla_classtime_names);
		TextView currentVenue = (TextView) currentView.findViewById(R.id.xb_tv_venue_1);
		TeacherPhotoGraphView teacherPhotoGraphView2 = (TeacherPhotoGraphView) currentView
				.findViewById(R.id.xb_iv_teacher_img);
		TextView teacherNames2 = (TextView) currentView
				.findViewById(R.id.xb_tv_teacher_name);

		currentView.findViewById(R.id.xb_iv_ischeck).setVisibility(View.GONE);
		currentView.findViewById(R.id.xb_tv_class_price).setVisibility(
				View.GONE);
		currentView.findViewById(R.id.xb_ll_price_shengyu_area).setVisibility(
				View.GONE);
		ImageView claImageView2 = (ImageView) currentView
				.findViewById(R.id.iv_class_tag);
		if(fromFlag == ClassCompareActivity$fromFlags.ZHUANBAN_TARGET_ACTIVITY.ordinal()){
			claImageView2.setVisibility(View.VISIBLE);
			claImageView2.setImageResource(R.drawable.mubiao);
		}
		
		currentView.findViewById(R.id.xb_left_line_class).setVisibility(
				View.GONE);
		currentView.findViewById(R.id.xb_bottom_info)
				.setVisibility(View.GONE);

		// 文字颜色
		// 属性不同时，原班级显示蓝色，新班级显示红色
		if(fromFlag == ClassCompareActivity$fromFlags.XUBAO_ACTIVITY.ordinal()){
			// Highlighting happens only in renewal mode: each differing field turns blue on the
			// original card and red on the target. Name, class times, venue and teachers call
			// equals on the original's value, so those must be non-null; the date name uses
			// TextUtils.equals, which accepts null.
			if (!originalinfo.cla_name.equals(targetInfo.cla_name)) {
				originalClaDescption.setTextColor(getResources().getColor(R.color.blue_00acf8));
				currentClaDescption.setTextColor(Color.RED);
			}
			if (!TextUtils.equals(originalinfo.cla_classdate_name, targetInfo.cla_classdate_name)) {
				originalClaClassdateName.setTextColor(getResources().getColor(R.color.blue_00acf8));
				currentClaClassdateName.setTextColor(Color.RED);
			}
			if (!originalinfo.cla_classtime_names
					.equals(targetInfo.cla_classtime_names)) {
				originalClaClassTimeNames.setTextColor(getResources().getColor(R.color.blue_00acf8));
				currentClaClassTimeNames.setTextColor(Color.RED);
			}
			if (!originalinfo.cla_venue_name
					.equals(targetInfo.cla_venue_name)) {
				originalVenue.setTextColor(getResources().getColor(R.color.blue_00acf8));
				currentVenue.setTextColor(Color.RED);
			}
			if (!originalinfo.cla_teacher_names
					.equals(targetInfo.cla_teacher_names)) {
				teacherNames.setTextColor(getResources().getColor(R.color.blue_00acf8));
				teacherNames2.setTextColor(Color.RED);
			}
		}

		if(fromFlag == ClassCompareActivity$fromFlags.BAOMING_ZHUANBAN.ordinal()){
			// Signup mode builds the photo URL from domain plus path; Java string concatenation
			// turns a null part into the text null, so the empty check skips loading only when
			// both parts are empty strings.
			String imageURL = originalinfo.tea_picture_domain + originalinfo.tea_picture_url;
			if (!StringUtil.isNullOrEmpty(imageURL)) {
	    		ImageDownloader.getInstance().loadImage(imageURL,
						teacherPhotoGraphView,
	    				R.drawable.user_image_default);
	    	}
		}else{
			// Every other mode, including -1, loads the small image URL, falling back to the
			// default user drawable.
			if (!StringUtil.isNullOrEmpty(originalinfo.getImageURL("small"))) {
	    		ImageDownloader.getInstance().loadImage(originalinfo.getImageURL("small"),
						teacherPhotoGraphView,
						R.drawable.user_image_default);
	    	}
		}

		// Dashes become slashes and the two ends are joined by a dash: start "A-B" and end "C-D"
		// give "A/B-C/D"; an empty start gives "-C/D"; an empty end gives just "A/B".
		String originalClassDate = "";
		originalClassDate = originalClassDate
				+ (StringUtil.isNullOrEmpty(originalinfo.cla_start_date) ? ""
						: originalinfo.cla_start_date.replace("-", "/"));
		originalClassDate = originalClassDate
				+ (StringUtil.isNullOrEmpty(originalinfo.cla_end_date) ? ""
						: "-"
								+ originalinfo.cla_end_date.replace(
										"-", "/"));
		originalClaDescption.setText(originalinfo.cla_name);
		originalClaClassdateName.setText(originalClassDate);
		// A class-time value holding the literal text "null" is shown as blank instead.
		if ("null".equals(originalinfo.cla_classtime_names)) {
			originalClaClassTimeNames.setText("");
		} else {
			originalClaClassTimeNames
					.setText(originalinfo.cla_classtime_names);
		}
		originalVenue.setText(originalinfo.cla_venue_name);
		teacherNames.setText(originalinfo.cla_teacher_names);

		if(fromFlag == ClassCompareActivity$fromFlags.BAOMING_ZHUANBAN.ordinal()){
			String imageURL1 = targetInfo.tea_picture_domain + targetInfo.tea_picture_url;
			if (!StringUtil.isNullOrEmpty(imageURL1)) {
	    		ImageDownloader.getInstance().loadImage(imageURL1,
	    				teacherPhotoGraphView2,
						R.drawable.user_image_default);
	    	}
		}else{
			if (!StringUtil.isNullOrEmpty(targetInfo.getImageURL("small"))) {
	    		ImageDownloader.getInstance().loadImage(targetInfo.getImageURL("small"),
	    				teacherPhotoGraphView2,
						R.drawable.user_image_default);
	    	}
		}
		

		String targetClassDate = "";
		targetClassDate = targetClassDate
				+ (StringUtil.isNullOrEmpty(targetInfo.cla_start_date) ? ""
						: targetInfo.cla_start_date.replace("-", "/"));
		targetClassDate = targetClassDate
				+ (StringUtil.isNullOrEmpty(targetInfo.cla_end_date) ? ""
						: "-"
								+ targetInfo.cla_end_date.replace("-", "/"));
		currentClaDescption.setText(targetInfo.cla_name);
		currentClaClassdateName.setText(targetClassDate);
		if ("null".equals(targetInfo.cla_classtime_names)) {
			currentClaClassTimeNames.setText("");
		} else {
			currentClaClassTimeNames
					.setText(targetInfo.cla_classtime_names);
		}
		currentVenue.setText(targetInfo.cla_venue_name);
		teacherNames2.setText(targetInfo.cla_teacher_names);

		// The viewYiny overlay is hidden on both cards after their contents are filled.
		originalYinyView = originalView.findViewById(R.id.viewYiny);
		originalYinyView.setVisibility(View.GONE);
		currentYinyView = currentView.findViewById(R.id.viewYiny);
		currentYinyView.setVisibility(View.GONE);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean result = false;
		switch (keyCode) {
		// Back is consumed; it plays the collapse animation and closes the screen.
		// Confirm, return and back call finish.
		case KeyEvent.KEYCODE_BACK:
			// No result code is set here, unlike the confirm button, so the caller sees a plain
			// cancel; finish runs without waiting for the 200 ms collapse to end.
			animateViewOut(bottomView);
			bottomButton.setClickable(false);
			finish();
			result = true;
			break;
		default:
			result = super.onKeyDown(keyCode, event);
		}
		return result;
	}

	private void animateViewOut(View view) {
		// Scales the view's height from full to zero, pivoting on its bottom centre (x 0.5, y 1.0
		// of itself), so it shrinks downward.
		Animation anim = new ScaleAnimation(1.0f, 1.0f, 1.0f, 0.0f,
				Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF,
				1.0f);
		anim.setAnimationListener(new Animation.AnimationListener() {

			@Override
			public void onAnimationStart(Animation animation) {
			}

			@Override
			public void onAnimationRepeat(Animation animation) {
			}

			@Override
			public void onAnimationEnd(Animation animation) {
				// Once collapsed, the arrow switches to the menu_dowm image, starts bobbing again
				// and is tagged "close".
				arrowImage.setImageResource(R.drawable.menu_dowm);
				startArrowAnimation();
				arrowImage.setTag("close");
			}
		});

		anim.setDuration(200);
		anim.setInterpolator(new AccelerateInterpolator());// 设置插入器
		view.startAnimation(anim);
	}

	private void showToast(String message) {
		// Shown centred for Toast.LENGTH_LONG.
		Toast toast = Toast.makeText(this, message, Toast.LENGTH_LONG);
		toast.setGravity(Gravity.CENTER, 0, 0);
		toast.show();

		// The timer task only cancels its own Timer after 3000 ms; it does not touch the toast.
		final Timer timer = new Timer();
		TimerTask task = new TimerTask() {
			@Override
			public void run() {
				timer.cancel();
			}
		};
		timer.schedule(task, 3000);
	}

	@Override
	public void onResult(BaseDataService.DataServiceResult result) {
		// A success code shows nothing. Network-error and no-data codes share one message; a
		// full-class code has its own; any other code gets the busy message. result.msg must be
		// non-null because equals is called on it.
		if (!result.msg.equals(XesConfig.ResponseStatus.STATUSCODE_SUCCEED.code)) {
			if (result.msg.equals(XesConfig.ResponseStatus.STATUSCODE_NETWORK_ERROR.code)
					|| result.msg.equals(XesConfig.ResponseStatus.STATUSCODE_NO_DATA.code)) {
				showToast("网络不给力，转班失败");
			} else if (result.msg
					.equals(XesConfig.ResponseStatus.STATUSCODE_TRANSEFER_CLASS_REST_COUNT_FULL.code)) {
				showToast("该班级名额已被抢光");
			} else {
				showToast("系统繁忙，请稍后再试！");
			}
		}

		// Runs for success and failure alike, and only when the dialog is actually showing.
		if (progressDialog.isShowing())
			progressDialog.dismiss();
	}

	@Override
	public void onLoading() {
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.xb_bottom_btn:
			// Collapses the panel but keeps the screen open; disabling the button stops a second
			// tap from restarting the collapse.
			animateViewOut(bottomView);
			bottomButton.setClickable(false);
			break;
		case R.id.tk_bottom_btn_confirmed:
			// 确认转班
			confirmButton.setClickable(false);
			setResult(909);
			finish();
			break;
		case R.id.tk_bottom_btn_return:
			// 放弃转班
			animateViewOut(bottomView);
			returnButton.setClickable(false);
			finish();
			break;
		}
	}
}
