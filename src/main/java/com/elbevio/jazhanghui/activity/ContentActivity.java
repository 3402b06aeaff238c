/*
 * Hosts the main screen: a sliding menu behind a content frame whose fragment is picked by the
 * number passed to enterContentFragment. The starting number comes from the FRAG_INDEX extra, or
 * defaults to 4 for personalType "1" and 7 for "2"; any other type shows no content fragment at
 * start. A broadcast receiver lives from onCreate to onDestroy; it finishes the activity on logout
 * and passes avatar updates to the SlidingMenuOpenListener. A quiet version check runs when the
 * first instance is created, and index 9 runs it again with a progress dialog. Both checks store
 * the reply in downloadResponse before handling it.
 */
package com.elbevio.jazhanghui.activity;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.RemoteViews;
import android.widget.Toast;

import com.jeremyfeinstein.slidingmenu.lib.SlidingMenu;
import com.jeremyfeinstein.slidingmenu.lib.app.SlidingFragmentActivity;
import com.umeng.analytics.MobclickAgent;
import com.elbevio.jazhanghui.beans.XESUserInfo;
import com.elbevio.jazhanghui.config.JzhConstants;
import com.elbevio.jazhanghui.dto.DownloadResponse;
import com.elbevio.jazhanghui.fragment.FeedBackFragment;
import com.elbevio.jazhanghui.fragment.MenuFragment;
import com.elbevio.jazhanghui.fragment.MessageFragment;
import com.elbevio.jazhanghui.fragment.StudentClassFragment;
import com.elbevio.jazhanghui.fragment.StudentsPointsFragment;
import com.elbevio.jazhanghui.fragment.SysSettingFragment;
import com.elbevio.jazhanghui.fragment.TeacherClassFragment;
import com.elbevio.jazhanghui.fragment.TeacherPointFragment;
import com.elbevio.jazhanghui.fragment.VersionUpdateFragment;
import com.elbevio.jazhanghui.fragment.WelfareFragment;
import com.elbevio.jazhanghui.httpTask.GetVersionInfoTask;
import com.elbevio.jazhanghui.httpTask.TaskCallback;
import com.elbevio.jazhanghui.utils.CommonUtils;
import com.elbevio.jazhanghui.utils.Logs;
import com.elbevio.jazhanghui.utils.StringUtil;

import java.io.File;

public class ContentActivity extends SlidingFragmentActivity {
	private static final String TAG = ContentActivity.class.getSimpleName();
	private SlidingMenu sm;
	private MenuFragment menuFragment;
	/**
	 * Only one listener is held, and a later setSlidingMenuOpenListener call replaces it; it may
	 * be null, so both uses check it first.
	 */
	private SlidingMenuOpenListener listener;

	/**
	 * Intent extra keys for a class to open directly and its lesson number, which is sent as a
	 * decimal string and parsed in onCreate.
	 */
	public static final String APPOINTED_CLASSID = "appointed_classid";
	public static final String APPOINTED_LESSON_INDEX="appointed_lesson_index";

	/**
	 * When non-empty, index 4 for a student opens this class, and the quiet version check at start
	 * is skipped.
	 */
	private String appointedClassId;

	/**
	 * Last version reply; both update handlers read this field rather than a parameter, so each
	 * callback stores it before calling them.
	 */
	private DownloadResponse downloadResponse;
	private ProgressDialog progressDialog;

	/**
	 * Built by notifInit before each update dialog and passed to CommonUtils.myAlertDialog along
	 * with the download url.
	 */
	private NotificationManager notifManager = null;
	private Notification notif = null;

	/**
	 * Pending index applied in onResume; only 3 and 4 are acted on, and it is reset to -1 after
	 * use so the switch happens once.
	 */
	private int itemIndex = -1;
	/**
	 * Index last passed to enterContentFragment; 8 makes the close listener reopen the keyboard in
	 * the feedback fragment.
	 */
	private int curIndex = -1;
	/**
	 * Created on the first visit to index 8 and reused after that, so the same fragment instance
	 * comes back each time.
	 */
	private FeedBackFragment feedBackFragment;

	/**
	 * Static, so it outlives one instance: onDestroy sets none, and onCreate runs the start-up
	 * check only while it is none.
	 */
	private static AppStatus appStatus = AppStatus.none;

	private enum AppStatus {
		none, foreground, background
	};

	/**
	 * Stays 0 when the lesson extra is missing or empty.
	 */
	private int appointedlessonIndex = 0;

	/**
	 * Intent extra key for the first content index.
	 */
	public static final String FRAG_INDEX = "frag_index";



	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.content_frame);

		appointedClassId = getIntent().getStringExtra(APPOINTED_CLASSID);

		String lessonNum = getIntent().getStringExtra(APPOINTED_LESSON_INDEX);
		if (!StringUtil.isNullOrEmpty(lessonNum)) {
			// Integer.parseInt turns "3" into 3 and throws NumberFormatException on text that is
			// not a whole number.
			appointedlessonIndex = Integer.parseInt(lessonNum);
		}

		setBehindContentView(R.layout.menu_frame);
		// On first creation the menu fragment is added; after a restore the fragment manager has
		// already recreated it, so it is looked up rather than added twice.
		if (savedInstanceState == null) {
			FragmentTransaction t = this.getSupportFragmentManager()
					.beginTransaction();
			menuFragment = new MenuFragment();
			t.replace(R.id.menu_frame, menuFragment);
			t.commit();
		} else {
			menuFragment = (MenuFragment) this.getSupportFragmentManager()
					.findFragmentById(R.id.menu_frame);
		}

		// Only types "1" and "2" pick a starting fragment; a null or other type leaves the content
		// frame as the layout defines it.
		if (XESUserInfo.sharedUserInfo().personalType != null
				&& XESUserInfo.sharedUserInfo().personalType.equals("1")) {
			enterContentFragment(getIntent().getIntExtra(FRAG_INDEX, 4));
		} else if (XESUserInfo.sharedUserInfo().personalType != null
				&& XESUserInfo.sharedUserInfo().personalType.equals("2")) {
			enterContentFragment(getIntent().getIntExtra(FRAG_INDEX, 7));
		}

		sm = getSlidingMenu();
		sm.setShadowWidthRes(R.dimen.slidingMenu_shadow_width);
		sm.setShadowDrawable(R.drawable.sliding_menu_shadow);
		sm.setBehindOffsetRes(R.dimen.slidingMenu_behind_offset);
		sm.setFadeDegree(0.35f);
		sm.setTouchModeAbove(SlidingMenu.TOUCHMODE_FULLSCREEN);
		// Opening the menu hides the soft keyboard first, then lets the listener react.
		sm.setOnOpenListener(new SlidingMenu.OnOpenListener() {
			@Override
			public void onOpen() {
				Logs.logV(TAG, "open menu...", null);
				closeKey();
				if (listener != null) {
					listener.executeOnMenuOpen();
				}
			}
		});

		// When the menu closes over the feedback page (index 8), the keyboard is brought back for
		// that fragment.
		sm.setOnClosedListener(new SlidingMenu.OnClosedListener() {
			@Override
			public void onClosed() {
				if (curIndex == 8) {
					feedBackFragment.popUpKeybord();
				}
			}
		});

		// Registered here and unregistered in onDestroy, so the receiver lasts exactly as long as
		// this instance.
		mIntentFilter = new IntentFilter();
		mIntentFilter.addAction("com.elbevio.jzh.Login");
		mIntentFilter.addAction("com.elbevio.jzh.Logout");
		mIntentFilter.addAction("com.elbevio.jzh.UpdateUserImg");
		registerReceiver(mReceiver, mIntentFilter);

		// For example, starting with an appointed class id, or while another instance is still
		// alive, skips the quiet check.
		if (appStatus == AppStatus.none && StringUtil.isNullOrEmpty(appointedClassId)) {
			checkVersion();
		}
		appStatus = AppStatus.foreground;
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Only 3 and 4 are re-entered; any other value is left untouched.
		if (itemIndex == 4) {
			enterContentFragment(itemIndex);
			itemIndex = -1;
		} else if (itemIndex == 3) {
			enterContentFragment(itemIndex);
			itemIndex = -1;
		}

		appStatus = AppStatus.foreground;
		MobclickAgent.onResume(this);
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Paused screens count as background; only onDestroy returns the flag to none.
		appStatus = AppStatus.background;
		MobclickAgent.onPause(this);
	}

	@Override
	protected void onDestroy() {
		// Pairs with the registerReceiver call in onCreate and runs before super.onDestroy.
		unregisterReceiver(mReceiver);
		appStatus = AppStatus.none;
		super.onDestroy();
	}

	@Override
	public void onStart() {
		super.onStart();
	}

	@Override
	public void onStop() {
		super.onStop();
	}

	public void setSlidingEnabled(boolean b) {
		sm.setSlidingEnabled(b);
	}

	/**
	 * Records the index and marks it in the menu, then replaces the content frame with the
	 * matching fragment. After that the menu slides closed. Index 9 runs the version check and
	 * returns before the menu is touched. An index with no branch, such as 0, only updates the
	 * menu and closes it.
	 */
	public void enterContentFragment(final int index) {
		curIndex = index;
		if (menuFragment != null) {
			menuFragment.setEntryIndex(index);
		}
		if (index == 1) {
			getSupportFragmentManager().beginTransaction()
					.replace(R.id.content_frame, new VersionUpdateFragment())
					.commit();
		} else if (index == 2) {
			getSupportFragmentManager().beginTransaction()
					.replace(R.id.content_frame, new VersionUpdateFragment())
					.commit();
		} else if (index == 3) {
			getSupportFragmentManager().beginTransaction()
					.replace(R.id.content_frame, new WelfareFragment())
					.commit();
		} else if (index == 4) {
			// Students get their class list, with the appointed class and lesson when a class id
			// was passed in; every other type gets the teacher class list.
			if (XESUserInfo.sharedUserInfo().personalType.equals("1")) {
				StudentClassFragment frag = new StudentClassFragment();
				if (!StringUtil.isNullOrEmpty(appointedClassId)) {
					frag.setAppointedClassId(appointedClassId);
					frag.setAppointedLessonIndex(appointedlessonIndex);
				}
				getSupportFragmentManager().beginTransaction()
						.replace(R.id.content_frame, frag).commit();
			} else {
				getSupportFragmentManager()
						.beginTransaction()
						.replace(R.id.content_frame, new TeacherClassFragment())
						.commit();
			}
		} else if (index == 5) {
			getSupportFragmentManager().beginTransaction()
					.replace(R.id.content_frame, new VersionUpdateFragment())
					.commit();
		} else if (index == 6) {
			// For index 6, a type other than "1" or "2" leaves the content frame unchanged but
			// still closes the menu.
			String type = XESUserInfo.sharedUserInfo().personalType;
			if (type != null && type.equals("1")) {
				getSupportFragmentManager()
						.beginTransaction()
						.replace(R.id.content_frame, new StudentsPointsFragment())
						.commit();
			} else if (type != null && type.equals("2")) {
				getSupportFragmentManager()
						.beginTransaction()
						.replace(R.id.content_frame, new TeacherPointFragment())
						.commit();
			}
		} else if (index == 7) {
			getSupportFragmentManager()
					.beginTransaction()
					.replace(R.id.content_frame, new MessageFragment())
					.commit();
		} else if (index == 8) {
			if (feedBackFragment == null) {
				feedBackFragment = new FeedBackFragment();
			}
			getSupportFragmentManager()
					.beginTransaction()
					.replace(R.id.content_frame,feedBackFragment)
					.commit();

		} else if (index == 9){
			// the version check shows its own dialog; the menu stays as it is
			clickVersionUpdate();
			return;
		}else if (index == 10){
			getSupportFragmentManager()
					.beginTransaction()
					.replace(R.id.content_frame,new SysSettingFragment())
					.commit();
		}

		// showContent runs 50 ms later through this thread's looper, after enterContentFragment
		// has returned.
		Handler h = new Handler();
		h.postDelayed(new Runnable() {
			@Override
			public void run() {
				getSlidingMenu().showContent();
			}
		}, 50);

	}

	public void setSlidingMenuOpenListener(SlidingMenuOpenListener listener) {
		this.listener = listener;
	}

	/**
	 * Implemented by screens that react to the menu opening and to avatar changes.
	 */
	public interface SlidingMenuOpenListener {
		void executeOnMenuOpen();

		void updateUserImg();
	}

	private IntentFilter mIntentFilter;

	/**
	 * Login is ignored. Logout finishes this activity unless it is already finishing.
	 * UpdateUserImg is passed to the listener when one is set. Any other action has no effect.
	 */
	private final BroadcastReceiver mReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			String action = intent.getAction();
			Logs.logV(TAG, action, context);
			if (action == null) {
				return;
			} else if (action
					.equals("com.elbevio.jzh.Login")) {
				// nothing to do on login
			} else if (action
					.equals("com.elbevio.jzh.Logout")) {
				if (!ContentActivity.this.isFinishing()) {
					ContentActivity.this.finish();
				}
			} else if (action
					.equals("com.elbevio.jzh.UpdateUserImg")) {
				if (listener != null) {
					listener.updateUserImg();
				}
			}
		}
	};

	/**
	 * Builds a notification that is removed when tapped and opens the file at
	 * JzhConstants.PACKAGE_PATH as an Android package. Its custom view has a progress bar that
	 * starts at 0 of 100.
	 */
	private void notifInit() {
		notifManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
		notif = new Notification();
		notif.flags = Notification.FLAG_AUTO_CANCEL;
		Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.setDataAndType(
				Uri.fromFile(new File(JzhConstants.PACKAGE_PATH)),
				"application/vnd.android.package-archive");
		PendingIntent pi = PendingIntent.getActivity(this, 0, intent, 0);

		notif.icon = R.drawable.ic_launcher;
		notif.tickerText = this.getResources().getString(
				R.string.app_download_begin);
		notif.contentIntent = pi;
		notif.contentView = new RemoteViews(this.getPackageName(),
				R.layout.download_progress_notify);
		notif.contentView.setProgressBar(R.id.pb_download, 100, 0, false);
	}

	/**
	 * Manual check: a non-empty url always offers the optional update dialog, whatever isForce is,
	 * and an empty url shows a toast instead. A null reply does nothing.
	 */
	private void handleClickUpdate() {
		if (downloadResponse != null) {
			if (!StringUtil.isNullOrEmpty(downloadResponse.url)) {
				notifInit();
				CommonUtils
						.myAlertDialog(
								CommonUtils.FORCE_UPDATE_NO,
								ContentActivity.this,
								downloadResponse.log,
								this.getResources().getString(
										R.string.app_version_prompt),
								this.getResources().getString(
										R.string.app_version_yes_update),
								this.getResources().getString(
										R.string.app_version_no_update),
								notifManager, notif, downloadResponse.url).show();
			} else {
				Toast.makeText(this, "当前已是最新版本", Toast.LENGTH_SHORT).show();
			}
		}
	}

	/**
	 * Start-up check with a url: isForce "1" opens the forced dialog; otherwise isAlert "1" opens
	 * the optional one; otherwise only JzhApplication.hasNewVersionNotify is set. For example,
	 * isForce "0" and isAlert "0" show no dialog. An empty url does nothing.
	 */
	private void handleVersionUpdate() {
		if (downloadResponse != null) {
			if (!StringUtil.isNullOrEmpty(downloadResponse.url)) {
				notifInit();

				if (!StringUtil.isNullOrEmpty(downloadResponse.isForce)
						&& downloadResponse.isForce.equals("1")) {
					CommonUtils
							.myAlertDialog(
									CommonUtils.FORCE_UPDATE_YES,
									ContentActivity.this,
									downloadResponse.log,
									this.getResources().getString(
											R.string.app_version_prompt),
									this.getResources().getString(
											R.string.app_version_update),
									this.getResources().getString(
											R.string.app_version_no_update),
									notifManager, notif, downloadResponse.url)
							.show();
				} else if (!StringUtil.isNullOrEmpty(downloadResponse.isAlert)
						&& downloadResponse.isAlert.equals("1")) {
					CommonUtils
							.myAlertDialog(
									CommonUtils.FORCE_UPDATE_NO,
									ContentActivity.this,
									downloadResponse.log,
									this.getResources().getString(
											R.string.app_version_prompt),
									this.getResources().getString(
											R.string.app_version_yes_update),
									this.getResources().getString(
											R.string.app_version_no_update),
									notifManager, notif, downloadResponse.url)
							.show();
				} else {
					JzhApplication.hasNewVersionNotify = true;
				}
			}
		}
	}

	/**
	 * Sends "v" followed by the version name; the failure callback is empty, so start-up shows
	 * nothing when the request fails.
	 */
	private void checkVersion() {
		GetVersionInfoTask task = new GetVersionInfoTask(this, "v"
				+ JzhConstants.APP_VERSION_NAME,
				new TaskCallback<DownloadResponse, Object>() {

					@Override
					public void onSuccess(DownloadResponse content) {
						if (content != null) {
							downloadResponse = content;
							handleVersionUpdate();
						}
					}

					@Override
					public void onFailure(Throwable error, String failture) {

					}
				});
		task.execute();
	}

	/**
	 * One progress dialog is created and reused across calls. It is shown before execute and
	 * dismissed in both callbacks, and a failure adds a toast.
	 */
	public void clickVersionUpdate() {
		if (progressDialog == null) {
			progressDialog = CommonUtils.myProgressDialogLoading(this);
		}

		GetVersionInfoTask task = new GetVersionInfoTask(this, "v"
				+ JzhConstants.APP_VERSION_NAME,
				new TaskCallback<DownloadResponse, Object>() {

					@Override
					public void onSuccess(DownloadResponse content) {
						progressDialog.dismiss();
						if (content != null) {
							downloadResponse = content;
							handleClickUpdate();
						}
					}

					@Override
					public void onFailure(Throwable error, String failture) {
						progressDialog.dismiss();
						Toast.makeText(ContentActivity.this, "网络连接失败，请稍后再试",
								Toast.LENGTH_SHORT).show();
					}
				});
		progressDialog.show();
		task.execute();
	}

	/**
	 * Hides the keyboard for the focused view's window; with no focused view or no window token it
	 * does nothing.
	 */
	public void closeKey() {
		InputMethodManager im = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		View view = getCurrentFocus();
		if (view != null) {
			IBinder binder = view.getApplicationWindowToken();
			if (binder != null && im != null && view != null) {
				im.hideSoftInputFromWindow(binder,
						InputMethodManager.HIDE_NOT_ALWAYS);
			}
		}
	}
}
