package com.elbevio.jazhanghui.activity;

import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.RemoteViews;
import android.widget.TextView;
import android.widget.Toast;

import com.easemob.EMEventListener;
import com.easemob.EMNotifierEvent;
import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMMessage;
import com.elbevio.jazhanghui.config.AppConfig2;
import com.elbevio.jazhanghui.dto.DownloadResponse;
import com.elbevio.jazhanghui.fragment.FeedFragList;
import com.elbevio.jazhanghui.fragment.BusinessFragment;
import com.elbevio.jazhanghui.fragment.MsgListFragment;
import com.elbevio.jazhanghui.fragment.UserInfoFragment;
import com.elbevio.jazhanghui.httpTask.TabReportTask;
import com.elbevio.jazhanghui.httpTask.GetVersionInfoTask;
import com.elbevio.jazhanghui.im.IMHelper;
import com.elbevio.jazhanghui.utils.CommonUtils;
import com.elbevio.jazhanghui.utils.StringUtil;
import com.elbevio.jazhanghui.utils.UMengStatisHelper;
import com.elbevio.jazhanghui.utils.UpLogsHelper;

import java.io.File;

/**
 * 功能描述：app 主入口
 */
public class IndexActivity extends BaseFragActivity implements
		View.OnClickListener, EMEventListener {

	private final static String KEY_FLAG_INIT_TAB_INDEX = "key_flag_init_tab_index";

	private static int initTabIndex = 1;

	private RelativeLayout actionTab, msgTab, businessTab, personTab;

	private TextView msgPromptView;
	TextView versionPromptView;

	private FeedFragList feedFragment;
	private MsgListFragment msgListFragment;
	private BusinessFragment homeFragment;
	private UserInfoFragment userInfoFragment;

	DownloadResponse downloadResponse;
	NotificationManager notificationManager = null;
	Notification downloadNotification = null;
	Dialog progressDialog;
	private BroadcastReceiver loginReceiver;
	private TabReportTask checkUpdateTask;
	private long lastBackPressTime;

	private int currentTab = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_index);
		int index = getIntent().getIntExtra(KEY_FLAG_INIT_TAB_INDEX, 1);
		if (index == 1)
			initTabIndex = 1;

		TextView addIconView = new TextView(this);
		addIconView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
		addIconView.setTextColor(Color.WHITE);
		addIconView.setText("联系人");
		addActionView(addIconView, 101);
		actionTab = (RelativeLayout) findViewById(R.id.rl_action);
		actionTab.setOnClickListener(this);
		businessTab = (RelativeLayout) findViewById(R.id.rl_business);
		businessTab.setOnClickListener(this);
		msgTab = (RelativeLayout) findViewById(R.id.rl_msg);
		msgTab.setOnClickListener(this);
		personTab = (RelativeLayout) findViewById(R.id.rl_person);
		personTab.setOnClickListener(this);
		msgPromptView = (TextView) findViewById(R.id.tv_msg_prompt);
		versionPromptView = (TextView) findViewById(R.id.tv_version_prompt);

		loginReceiver = new LoginSuccessReceiver(this);
		IntentFilter loginSuccessFilter = new IntentFilter(
				"action_receive_login_success");
		loginSuccessFilter.setPriority(1);
		registerReceiver(loginReceiver, loginSuccessFilter);

		// 注册新消息监听
		EMChatManager.getInstance().registerEventListener(this,
				new EMNotifierEvent.Event[] { EMNotifierEvent.Event.EventNewMessage });


		//检查是否自动更新
		GetVersionInfoTask updateTask = new GetVersionInfoTask(this, "v"+AppConfig2.versionName,
				new VersionCheckCallback(this));
		updateTask.executeTask();

		UpLogsHelper.appOnlineStartTime = System.currentTimeMillis();
	}

	@Override
	public void onStart() {
		super.onStart();
		switchTab(initTabIndex);
	}

	@Override
	protected void onResume() {
		super.onResume();
		refreshUnreadPrompt();
	}

	@Override
	protected void onPause() {
		super.onPause();
	}

	@Override
	public void onStop() {
		super.onStop();
	}

	@Override
	protected void onDestroy() {
		unregisterReceiver(loginReceiver);
		try{
			EMChatManager.getInstance()
					.unregisterEventListener(this);
		}catch(Exception e){
			e.printStackTrace();
		}
		JzhApplication.mainActivity = null;
		JzhApplication.appStatus = JzhApplication.AppStatus.none;
		IMHelper.connectStatus = IMHelper.ConnectStatus.none;
		initTabIndex = 0;
		currentTab = 0;
		super.onDestroy();
	}

	@Override
	public final void handleToolbarAction(View view, int actionTag) {
		try {
			switch (actionTag) {
			case 101:
				Intent intent = new Intent(this, UserListActivity.class);
				startActivity(intent);
				break;
			default:
				super.handleToolbarAction(view, actionTag);
				break;
			}
		} catch (Throwable e) {
			CommonUtils.log(tag, "exception happened");
		}
	}

	@Override
	public void onEvent(EMNotifierEvent event) {
		switch (event.getEvent()) {
		case EventNewMessage: {
			// 获取消息
			// 刷新bottom bar消息数
			runOnUiThread(new NewMessageRunnable(this));
			IMHelper.countReceivedMessage(this,(EMMessage) event.getData());
			break;
		}
		default:
			break;
		}
	}

	public static void setInitTabIndex(int index) {
		initTabIndex = index;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.rl_action:
			switchTab(1);
			break;
		case R.id.rl_msg:
			switchTab(2);
			break;
		case R.id.rl_business:
			switchTab(3);
			break;
		case R.id.rl_person:
			switchTab(4);
			break;
		default:
			break;
		}
	}

	/**
	 * <pre>
	 * functional description:
	 * 四个tab间切换
	 * 
	 * @param index
	 * </pre>
	 */
	private void switchTab(int index) {
		if (currentTab != index) {
			currentTab = index;
			initTabIndex = currentTab;
			FragmentManager fm = getSupportFragmentManager();
			FragmentTransaction ft = fm.beginTransaction();
			actionTab.setSelected(false);
			msgTab.setSelected(false);
			businessTab.setSelected(false);
			personTab.setSelected(false);
			showTitleBar();
			hideActionView(101);
			hideActionView(102);

			switch (index) {
			case 1: {
				setTitleText("动态");

				if (feedFragment == null) {
					feedFragment = new FeedFragList();
				}
				if (!feedFragment.isAdded()) {
					ft.add(R.id.ll_body_view, feedFragment);
				}
				if (msgListFragment != null && msgListFragment.isAdded()) {
					ft.hide(msgListFragment);
				}
				if (homeFragment != null && homeFragment.isAdded()) {
					ft.hide(homeFragment);
				}
				if (userInfoFragment != null && userInfoFragment.isAdded()) {
					ft.hide(userInfoFragment);
				}

				actionTab.setSelected(true);
				ft.show(feedFragment);
				ft.commitAllowingStateLoss();
			}
				break;
			case 2: {
				setTitleText("消息");

				showActionView(101);
				// 进入消息列表统计
				UMengStatisHelper.statisticsByKey(this,
						"jzh_s_entry_msglist_count");

				if (msgListFragment == null) {
					msgListFragment = new MsgListFragment();
				}
				if (!msgListFragment.isAdded()) {
					ft.add(R.id.ll_body_view, msgListFragment);
				}
				if (feedFragment != null && feedFragment.isAdded()) {
					ft.hide(feedFragment);
				}
				if (homeFragment != null && homeFragment.isAdded()) {
					ft.hide(homeFragment);
				}
				if (userInfoFragment != null && userInfoFragment.isAdded()) {
					ft.hide(userInfoFragment);
				}

				msgTab.setSelected(true);
				ft.show(msgListFragment);
				ft.commitAllowingStateLoss();
			}
				break;
			case 3: {
				setTitleText("营业厅");

				if (homeFragment == null) {
					homeFragment = new BusinessFragment();
				}
				if (!homeFragment.isAdded()) {
					ft.add(R.id.ll_body_view, homeFragment);
				}
				if (feedFragment != null && feedFragment.isAdded()) {
					ft.hide(feedFragment);
				}
				if (msgListFragment != null && msgListFragment.isAdded()) {
					ft.hide(msgListFragment);
				}
				if (userInfoFragment != null && userInfoFragment.isAdded()) {
					ft.hide(userInfoFragment);
				}

				businessTab.setSelected(true);
				ft.show(homeFragment);
				ft.commitAllowingStateLoss();
			}
				break;
			case 4: {
				setTitleText("我的");

				if (userInfoFragment == null) {
					userInfoFragment = new UserInfoFragment();
				}
				if (!userInfoFragment.isAdded()) {
					ft.add(R.id.ll_body_view, userInfoFragment);
				}
				if (feedFragment != null && feedFragment.isAdded()) {
					ft.hide(feedFragment);
				}
				if (msgListFragment != null && msgListFragment.isAdded()) {
					ft.hide(msgListFragment);
				}
				if (homeFragment != null && homeFragment.isAdded()) {
					ft.hide(homeFragment);
				}

				personTab.setSelected(true);
				ft.show(userInfoFragment);
				ft.commitAllowingStateLoss();
			}
				break;
			default:
				break;
			}

			if (checkUpdateTask == null) {
				checkUpdateTask = new TabReportTask(this,
						new TabReportCallback(this));
			}

			switch (index) {
			case 2:
				checkUpdateTask.setPageName("dynamic");
				checkUpdateTask.start();
				break;
			case 3:
				checkUpdateTask.setPageName("home");
				checkUpdateTask.start();
				break;
			case 4:
				checkUpdateTask.setPageName("profile");
				checkUpdateTask.start();
				break;
			}
		}
	}

	final void prepareDownloadNotification() {
		notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

		downloadNotification = new Notification();
		// 点击后自动清除
		downloadNotification.flags = Notification.FLAG_AUTO_CANCEL;

		String path = AppConfig2.apkSavePath;
		Intent notificationIntent = new Intent(Intent.ACTION_VIEW);
		notificationIntent.setDataAndType(Uri.fromFile(new File(path)),
				"application/vnd.android.package-archive");
		PendingIntent pi = PendingIntent.getActivity(this, 0, notificationIntent, 0);
		downloadNotification.icon = R.drawable.ic_launcher;
		downloadNotification.tickerText = getResources().getString(
				R.string.app_download_begin);
		downloadNotification.contentIntent = pi;
		RemoteViews views = new RemoteViews(getPackageName(),
				R.layout.download_progress_notify);
		downloadNotification.contentView = views;
		downloadNotification.contentView.setProgressBar(
				R.id.pb_download, 100, 0, false);
	}

	/**
	 * 自动检查更新的结果：强制更新、提示更新或仅标记有新版本
	 */
	static void showAutoUpdateResult(IndexActivity activity) {
		if (activity.downloadResponse != null) {
			activity.versionPromptView.setVisibility(View.GONE);
			if (!StringUtil.isNullOrEmpty(activity.downloadResponse.url)) {
				activity.versionPromptView.setVisibility(View.VISIBLE);
				activity.prepareDownloadNotification();
				String message = activity.downloadResponse.log + "\r\n当前版本："
						+ AppConfig2.versionName;
				if (!StringUtil.isNullOrEmpty(activity.downloadResponse.isForce)
						&& activity.downloadResponse.isForce.equals("1")) {
					CommonUtils.myAlertDialog(CommonUtils.FORCE_UPDATE_YES, activity, message,
							activity.getResources().getString(R.string.app_version_prompt),
							activity.getResources().getString(R.string.app_version_update),
							activity.getResources().getString(R.string.app_version_no_update),
							activity.notificationManager, activity.downloadNotification,
							activity.downloadResponse.url).show();
				} else if (!StringUtil.isNullOrEmpty(activity.downloadResponse.isAlert)
						&& activity.downloadResponse.isAlert.equals("1")) {
					CommonUtils.myAlertDialog(CommonUtils.FORCE_UPDATE_NO, activity, message,
							activity.getResources().getString(R.string.app_version_prompt),
							activity.getResources().getString(R.string.app_version_yes_update),
							activity.getResources().getString(R.string.app_version_no_update),
							activity.notificationManager, activity.downloadNotification,
							activity.downloadResponse.url).show();
				} else {
					JzhApplication.hasNewVersion = true;
				}
			}
		}
	}

	/**
	 * 手动检查更新的结果：有新版本则提示更新，否则提示已是最新版本
	 */
	static void showManualUpdateResult(IndexActivity activity) {
		if (activity.downloadResponse != null) {
			activity.versionPromptView.setVisibility(View.GONE);
			if (!StringUtil.isNullOrEmpty(activity.downloadResponse.url)) {
				activity.prepareDownloadNotification();
				String message = activity.downloadResponse.log + "\r\n当前版本："
						+ AppConfig2.versionName;
				CommonUtils.myAlertDialog(CommonUtils.FORCE_UPDATE_NO, activity, message,
						activity.getResources().getString(R.string.app_version_prompt),
						activity.getResources().getString(R.string.app_version_yes_update),
						activity.getResources().getString(R.string.app_version_no_update),
						activity.notificationManager, activity.downloadNotification,
						activity.downloadResponse.url).show();
				activity.versionPromptView.setVisibility(View.VISIBLE);
			} else {
				Toast.makeText(activity, "当前已是最新版本", Toast.LENGTH_SHORT).show();
			}
		}
	}

	public final void checkUpdate() {
		if (progressDialog == null) {
			progressDialog = CommonUtils.myProgressDialog(this);
		}
		GetVersionInfoTask updateTask = new GetVersionInfoTask(this, "v" + AppConfig2.versionName,
                new ManualUpdateCallback(this));
		progressDialog.show();
		updateTask.executeTask();
	}

	public final void refreshUnreadPrompt() {
		if (IMHelper.isLoginStatusValid()) {
			msgPromptView.setVisibility(View.VISIBLE);
			int unreadCount = EMChatManager.getInstance()
					.getUnreadMsgsCount();
			StringUtil.setCountView(this, msgPromptView, unreadCount);
		} else {
			msgPromptView.setVisibility(View.GONE);
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			if ((System.currentTimeMillis() - lastBackPressTime) > 2000) {
				Toast.makeText(this, "再按一次退出程序", Toast.LENGTH_SHORT).show();
				lastBackPressTime = System.currentTimeMillis();
			} else {
				finish();
			}
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

}
