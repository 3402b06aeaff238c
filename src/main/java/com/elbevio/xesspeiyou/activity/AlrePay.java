/*
 * Lists the classes the student has paid for, with pull-to-refresh and an empty message when there
 * are none. onCreate binds the views, requests "getRegistList" from the "classes" URL for the
 * stored student id, and then reads fromType. onResult builds the animated list only for a
 * successful, non-empty result; every other case shows the empty message, and each branch ends the
 * refresh. A fromType of 1 adds a done button and makes Back return to IndexActivity; any other
 * value makes Back simply finish.
 */
package com.elbevio.xesspeiyou.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.LayoutAnimationController;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.elbevio.jazhanghui.activity.IndexActivity;
import com.elbevio.jazhanghui.activity.R;
import com.elbevio.jazhanghui.activity.WrappedActivity;
import com.elbevio.jazhanghui.beans.XESUserInfo;
import com.elbevio.jazhanghui.utils.ActivityManager;
import com.elbevio.jazhanghui.utils.CommonUtils;
import com.elbevio.jazhanghui.utils.StringUtil;
import com.elbevio.xesspeiyou.adapter.ClassInfoAdapter;
import com.elbevio.xesspeiyou.adapter.ClassItemListener;
import com.elbevio.xesspeiyou.config.XesConfig;
import com.elbevio.xesspeiyou.entity.ClassInfos;
import com.elbevio.xesspeiyou.services.BaseDataService;
import com.elbevio.xesspeiyou.services.GetRegistListService;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AlrePay extends WrappedActivity implements View.OnClickListener,ClassItemListener,BaseDataService.DataServiceResponder{

	PullToRefreshListView classListView;
	private TextView titleText,paidEmptyText,enterButtonText;
	private List<ClassInfos> classInfos;
	private ClassInfoAdapter classAdapter;
	private ImageView backButton;
	private int resultCount = 0;
	/**
	 * Defaults to 0 when the extra is absent. onCreate and onNewIntent both set it, and only the
	 * value 1 changes behaviour.
	 */
	private int fromType;
	private TextView titleLabel;
	
	/**
	 * checkNetwork posts what = 3 here when the device is offline.
	 */
	private final Handler handler = new AlrePayHandler(this);
	
	// 重置当前计算的结果数量。
	private void resetResultCount(List<ClassInfos> results) {
		this.resultCount = 0;
	}
	
	
	private void readFromTypeExtra() {
		// 读取传递过来的fromType来源信息。
		Intent intent = getIntent();
		if(intent != null) {
			this.fromType = intent.getIntExtra("fromType", 0);
		}
	}
	
	
	private void setupEnterButton() {
		// fromType为1时显示“完成”按钮并隐藏返回按钮，否则隐藏“完成”按钮和标题。
		Intent intent = this.getIntent();
		if(this.fromType == 1) {
			titleLabel.setVisibility(View.VISIBLE);
			backButton.setVisibility(View.GONE);
			enterButtonText.setText("完成");
			enterButtonText.setVisibility(View.VISIBLE);
			enterButtonText.setOnClickListener(new AlrePayDoneClickListener(this));
		} else {
			enterButtonText.setVisibility(View.GONE);
			titleLabel.setVisibility(View.GONE);
		}
	}
	
	
	private void setupClassList() {

		// The variable TranslateAni holds the 30 ms fade-in, and alphaAnimation holds the 60 ms
		// slide; the set shares one interpolator.
		AnimationSet aniSet = new AnimationSet(true);  
		Animation TranslateAni = new AlphaAnimation(0,1);
		TranslateAni.setDuration(30);
		aniSet.addAnimation(TranslateAni);  
		
		// Each row slides up from one full row-height below its final place (Y from 1.0 to 0.0 of
		// its own height).
		Animation alphaAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f,
				Animation.RELATIVE_TO_SELF, 0.0f,
				Animation.RELATIVE_TO_SELF, 1.0f,
				Animation.RELATIVE_TO_SELF, 0.0f);
		alphaAnimation.setDuration(60);
		aniSet.addAnimation(alphaAnimation);
		
		// The set lasts 60 ms, its longest child, so a delay of 0.5 starts each row 30 ms after
		// the previous one (row 3 at 90 ms).
		LayoutAnimationController controller = new LayoutAnimationController(aniSet, 0.5f);
		classListView.setLayoutAnimation(controller);

		// A new adapter is built for every non-empty result and replaces the previous one.
		classAdapter = new ClassInfoAdapter(this, 0,classInfos, this,1);
		classListView.setAdapter(classAdapter);
		// Runs only on non-empty results; otherwise the done button stays hidden as onCreate left
		// it.
		setupEnterButton();
	}
	
	
	final void exitToIndex() {
		// ActivityManager receives IndexActivity as the one activity to keep.
		ActivityManager.getInstance().popAllActivityExceptOne(IndexActivity.class);
	}
	
	
	private void showNoPaidClasses() {
		paidEmptyText.setVisibility(View.VISIBLE);
		paidEmptyText.setText("您还没有已缴费班级，缴费成功后会显示在这里哦~");
	}
	
	/**
	 * Returns false and posts what = 3 to the handler when offline; callers should go on only when
	 * it returns true.
	 */
	final boolean checkNetwork() {
		if (!CommonUtils.isNetWorkAvaiable(this)) {
			Message msg = Message.obtain();
			msg.what = 3;
			handler.sendMessage(msg);
			return false;
		}
		return true;
	}
	
	
	public void requestRegistList() {
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("mode", "1");
		// The student id is trimmed, and an empty string is sent when none is stored.
		params.put(
				"stuId",
				StringUtil.isNullOrEmpty(XESUserInfo.sharedUserInfo().userId) ? ""
						: XESUserInfo.sharedUserInfo().userId.trim());
		params.put("isCheckRXCE", "1");
		params.put("isSatisfied", "1");
		GetRegistListService saveFastRegisiterService = new GetRegistListService(
				this, this, XesConfig.getUrl("classes"),
				"getRegistList", params);
		saveFastRegisiterService.setMode(1);
		saveFastRegisiterService.executeTask();
	}

	/**
	 * List item actions are ignored.
	 */
	@Override
	public void onItemAction(int itemPosition, int itemViewId) {
		
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		// Only the back image is handled, and it finishes this activity alone, whatever fromType
		// holds.
		case R.id.alre_btn_back:
			super.finish();
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.pay_alre);
		classListView = (PullToRefreshListView) findViewById(R.id.lv_pay_class);
		
		classListView.setOnRefreshListener(new AlrePayRefreshListener(this));
		paidEmptyText = (TextView) findViewById(R.id.alre_tv_paid_no_class);
		titleText = (TextView) findViewById(R.id.alre_tv_titile_name);
		titleText.setText(getResources().getString(R.string.pay_class_title));
		
		enterButtonText = (TextView) findViewById(R.id.alre_iv_enter);
		// Hidden until setupEnterButton runs after a non-empty result.
		enterButtonText.setVisibility(View.GONE);
		
		this.titleLabel = (TextView) findViewById(R.id.titleTextView);
		
		backButton = (ImageView) findViewById(R.id.alre_btn_back);
		backButton.setOnClickListener(this);
		// The request is issued before readFromTypeExtra runs; fromType is only read later, in
		// setupEnterButton and onKeyDown.
		this.requestRegistList();
		
		
		this.readFromTypeExtra();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back is consumed in both branches.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// With fromType 1, Back clears the stack down to IndexActivity instead of only closing
			// this screen.
			if (this.fromType == 1) {
				this.exitToIndex();
			} else {
				this.finish();
			}

		} else {
			return super.onKeyDown(keyCode, event);
		}
		return true;
	}
	
	@Override
	public void onLoading() {
		
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// Only the field is updated; the done button is not rebuilt until the next non-empty
		// result.
		if(intent != null) {
			this.fromType = intent.getIntExtra("fromType", 0);
		}
	}


	@Override
	public void onResult(BaseDataService.DataServiceResult result) {
		// Results for other actions are ignored. On success, a list of 3 classes hides the empty
		// text and rebuilds the list, while a null or empty list shows the empty message. A
		// non-success code also shows the empty message.
		if (result.action.equals("getRegistList")) {
			if (result.msg.equals(XesConfig.ResponseStatus.STATUSCODE_SUCCEED.code)) {
				List<ClassInfos> classAfterPayInfos = (List<ClassInfos>) result.result;
				if (classAfterPayInfos!=null) {
					classInfos = classAfterPayInfos;
					this.resetResultCount(classInfos);
					if (classAfterPayInfos.size()>0) {
						paidEmptyText.setVisibility(View.GONE);
						this.setupClassList();
						// The refresh must be completed on every branch, or the pull-to-refresh
						// header stays in its loading state.
						classListView.onRefreshComplete();
					}else{
						this.showNoPaidClasses();
						classListView.onRefreshComplete();
					}
				}else{
					this.showNoPaidClasses();
					classListView.onRefreshComplete();
				}
			}else {
				this.showNoPaidClasses();
				classListView.onRefreshComplete();
			}
		}
	}

}
