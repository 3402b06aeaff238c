/*
 * Hosts the Learn tab, which shows one of two fragments in the same container: the older tab list
 * or the newer class list. A top-bar button (id 102) flips newVersion, and switchFragment then
 * adds the chosen fragment the first time it is needed and hides the other, so each fragment is
 * created once and kept. Switching to the new version also starts a LearnListTask with the user's
 * city, the user id and today's date.
 */
package com.elbevio.jazhanghui.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.TextView;

import com.elbevio.jazhanghui.beans.XESUserInfo;
import com.elbevio.jazhanghui.config.AppConfig;
import com.elbevio.jazhanghui.fragment.LearnTabFragList;
import com.elbevio.jazhanghui.fragment.StudentClassListFragment;
import com.elbevio.jazhanghui.httpTask.LearnListTask;
import com.elbevio.jazhanghui.utils.CommonUtils;

import java.util.Date;

/**
 * 学习.
 * 
 */
public class LearnActivity extends BaseFragActivity {
	
	private LearnTabFragList oldTabFragment; // 旧版本课程Fragment
	private StudentClassListFragment newClassListFragment; // 新版课程Fragment
	private TextView versionToggleButton;
	/**
	 * It starts false, so the older fragment is shown first.
	 */
	private boolean newVersion = false; // 是否 新版
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_learn);
		setTopTitle("学习");
		hideBackButton();
		versionToggleButton = new TextView(this);
		// Unit 2 is TypedValue.COMPLEX_UNIT_SP, and color -1 is opaque white.
		versionToggleButton.setTextSize(2, 16.0F);
		versionToggleButton.setTextColor(-1);
		addTopBarRightView(versionToggleButton, 102);
		switchFragment();
	}
	

	@Override
	public final void onTopBarItemClick(View v, int actionId)
	{
		try
		{
			switch (actionId)
			{
			case 102:
				if (this.newVersion)
				{
					this.newVersion = false;
				}
				else {
					// The list request is sent only when switching to the new version.
					this.newVersion = true;
					new LearnListTask(this, AppConfig.LEARN_LIST_URL, XESUserInfo.sharedUserInfo().getCityCode(), XESUserInfo.sharedUserInfo().getUserId(), 
							CommonUtils.DateToStrings(new Date()), "", "", "", "", new LearnResponder(this)).start();
				}
				
				// 切换 新旧fragment
				switchFragment();
				return;
			default:
				super.onTopBarItemClick(v, actionId);
			}
		}
		catch (Throwable localThrowable)
		{
			// Any failure is logged and swallowed.
			CommonUtils.log(this.tag, "exception happened");
		}
	}
	
	
	// 切换 fragment
	private void switchFragment() {
		// 开启一个Fragment事务
		FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
		
		if (this.newVersion) {
			// The button label names the version currently shown.
			this.versionToggleButton.setText("新版");
			if (this.newClassListFragment == null){
				this.newClassListFragment = new StudentClassListFragment();
			}
			// The isAdded check keeps the fragment from being added to the container twice.
			if (!this.newClassListFragment.isAdded()){
				transaction.add(R.id.ll_learn_body_view, this.newClassListFragment);
			}
			
			if (oldTabFragment != null && oldTabFragment.isAdded()) {
				transaction.hide(oldTabFragment);
			}
		} else {
			this.versionToggleButton.setText("旧版");
			if (this.oldTabFragment == null){
				this.oldTabFragment = new LearnTabFragList();
			}
			if (!this.oldTabFragment.isAdded()){
				transaction.add(R.id.ll_learn_body_view, this.oldTabFragment);
			}
			
			if (newClassListFragment != null && newClassListFragment.isAdded() ){
				transaction.hide(newClassListFragment);
			}
		}
		
		// Show runs after the other fragment is hidden, so only one is visible and neither is
		// destroyed.
		if (this.newVersion){
			transaction.show(this.newClassListFragment);
		} else {
			transaction.show(oldTabFragment);
		}
		transaction.commitAllowingStateLoss();
		
	}
}
