/*
 * Shows an app-update prompt as a full-width activity. It reads the update description from the
 * intent, then either offers to install a package that is already on disk or starts a download and
 * tracks its progress until it finishes or fails. onCreate binds the views and calls
 * initEventAndData, which can close the activity at once through checkPrivacy; otherwise it fills
 * in the texts, sets forced or optional mode and wires the two click handlers. The UpdateStatus
 * singleton holds the download paths, progress, flags and last task name that this activity shares
 * with DownloadApk. After downloadApp, a one-second timer feeds UpdateStatus's download type to
 * handlerUI, and the closing paths post a DialogStatusEvent on EventBus.
 */
package com.garrora.xes.app.common.ktx.update;

import android.app.Activity;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.google.gson.Gson;
import com.garrora.xes.app.common.ktx.R;
import com.garrora.xes.app.common.ktx.constant.CoursePrefKey;
import com.garrora.xes.app.common.ktx.constant.ValueMap;
import com.garrora.xes.app.common.ktx.update.model.AppVersionModel;
import com.garrora.xes.app.common.ktx.update.model.UpdateStatus;
import com.garrora.xes.app.common.ktx.update.util.ApkVersionUtil;
import com.garrora.xes.app.common.ktx.update.util.AppPermissionUtil;
import com.garrora.xes.app.common.ktx.update.util.DialogStatusEvent;
import com.garrora.xes.app.common.ktx.update.util.DownloadApk;
import com.garrora.xes.app.common.ktx.update.util.UpdateBean;
import com.garrora.xes.app.common.utils.NetworkUtil;
import com.garrora.xes.app.common.utils.PreferenceUtil;
import com.garrora.xes.app.common.utils.ScreenUtil;
import com.garrora.xes.app.common.utils.toast.ToastUtil;
import com.garrora.xes.app.resource.PageGrey.XesGrayPageManager;
import com.garrora.xes.app.resource.widget.LoadingDialogBlack;
import com.garrora.xes.app.trackersdk.TrackAgent;
import com.elbevio.basedatasupport.asm.MethodAgent;
import com.elbevio.quadelix.bcmpt.bean.UpdateEventBusBean;
import com.elbevio.quadelix.bcmpt.utils.Rx2Bus;

import io.reactivex.Flowable;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

public class UpdateDialogActivity extends Activity {

	TextView versionTv;
	TextView title;
	TextView updataInfo;
	ProgressBar progressBar;
	TextView progressTv;
	TextView bottomBtn;
	ImageView closeImg;
	View infoGuideView;
	NestedScrollView scrollView;
	RelativeLayout rootLayout;
	RelativeLayout bottomParentRl;
	ConstraintLayout contentRootCl;

	/**
	 * Read from the "setting" extra. When true, the settings tracking events are sent and the
	 * "update" date preference is not written. Sending a running download to the background also
	 * asks for notification permission before closing.
	 */
	private boolean isSetting = false;
	/**
	 * Raw "type" extra, compared only by isFromOnline and isFromCloudLearn. It picks JSON or
	 * Serializable decoding and which model supplies the texts and the forced mode.
	 */
	private String type;
	private boolean fromHome;
	private AppVersionModel mAppVerisonModel;
	private UpdateEventBusBean mUpdateEventBusBean;
	/**
	 * Starts as UpdateStatus.apkPath. precessVersionNull can repoint it at the newest cached APK,
	 * and preProcessApkFile can repoint it at the renamed file.
	 */
	private File apkFile = null;
	/**
	 * Set once by startTimer and never reset in this class, so each activity instance builds at
	 * most one interval subscription.
	 */
	private boolean isStarted = false;
	/**
	 * The progress-polling subscription. It is disposed on completion, on failure, before a new
	 * online or cloud-learn download, and in onDestroy. handlerUI ignores messages while it is
	 * null.
	 */
	private Disposable mDisposable;

	/**
	 * Set from the configuration in initEventAndData. downloadApp and contentSvMargin read it
	 * later to apply the landscape-only adjustments.
	 */
	private boolean isLandScape = false;

	protected LoadingDialogBlack loadingDialog;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		MethodAgent.ActivityManager(this, 0);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_version_update_layout);
		title = (TextView) findViewById(R.id.version_update_txt_title_tv);
		updataInfo = (TextView) findViewById(R.id.version_update_txt_content_tv);
		progressBar = (ProgressBar) findViewById(R.id.query_traffic_call_percenter);
		progressTv = (TextView) findViewById(R.id.version_update_progress_tv);
		bottomBtn = (TextView) findViewById(R.id.version_update_btn);
		closeImg = (ImageView) findViewById(R.id.version_update_close_img);
		infoGuideView = findViewById(R.id.version_update_info_bottom_view);
		scrollView = (NestedScrollView) findViewById(R.id.version_update_content_root_sl);
		versionTv = (TextView) findViewById(R.id.version_update_version_tv);
		rootLayout = (RelativeLayout) findViewById(R.id.version_update_root_layout_rl);
		bottomParentRl = (RelativeLayout) findViewById(R.id.version_update_btn_rl);
		contentRootCl = (ConstraintLayout) findViewById(R.id.version_update_content_rootCl);
		WindowManager.LayoutParams attr = getWindow().getAttributes();
		// Makes the window exactly as wide as the screen.
		attr.width = ScreenUtil.getScreenWidth(this);
		getWindow().setAttributes(attr);
		// Outside touches do not close the activity, and onKeyDown consumes the back key, so the
		// prompt is left through its own buttons.
		setFinishOnTouchOutside(false);
		// Resets the shared progress before initEventAndData runs. The background button and the
		// progress display read this value.
		UpdateStatus.getInstance().process = 0;
		initEventAndData();
		if (XesGrayPageManager.getInstance().homeViewIsNeedSetGray()) {
			XesGrayPageManager.getInstance().setGrayWithTargetWindow(getWindow());
		}
	}

	protected void initEventAndData() {
		isSetting = getIntent().getBooleanExtra("setting", false);
		type = getIntent().getStringExtra("type");
		fromHome = getIntent().getBooleanExtra("fromHome", false);
		// Online and cloud-learn launches carry both models as JSON strings, which are parsed with
		// Gson. Other launches carry Serializable extras. A missing extra leaves the field null
		// either way.
		if (isFromOnline() || isFromCloudLearn()) {
			Gson gson = new Gson();
			mAppVerisonModel = gson.fromJson(getIntent().getStringExtra("update"), AppVersionModel.class);
			mUpdateEventBusBean = gson.fromJson(getIntent().getStringExtra("phoneOnline"), UpdateEventBusBean.class);
		}else {
			mAppVerisonModel = (AppVersionModel) getIntent().getSerializableExtra("update");
			mUpdateEventBusBean = (UpdateEventBusBean) getIntent().getSerializableExtra("phoneOnline");
		}
		// checkPrivacy may call finish() to postpone this prompt. The isFinishing check then stops
		// the rest of the setup from running.
		checkPrivacy();
		if (isFinishing()) {
			return;
		}

		String version = null;
		if (mAppVerisonModel != null && mAppVerisonModel.list != null) {
			version = mAppVerisonModel.list.version;
		}
		// A missing model or list passes a null version to initDownloadPath.
		UpdateStatus.getInstance().initDownloadPath(version);

		// Portrait height. landScapeUI later replaces it with 296dp when the screen is in
		// landscape.
		rootLayout.getLayoutParams().height = ScreenUtil.dip2px(this, 432);
		// Clears the cancel flag so that handlerUI case 3 can install automatically for this
		// dialog.
		UpdateStatus.getInstance().isCancelled = false;
		String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis()));
		// Creates the download directory if it is missing and points apkFile at the expected
		// package path. An exception here is only printed.
		try {
			File file = new File(UpdateStatus.getInstance().filePath);
			if (!file.exists()) {
				file.mkdirs();
			}
			apkFile = new File(UpdateStatus.getInstance().apkPath);
		} catch (Exception e) {
			e.printStackTrace();
		}
		// A cloud-learn launch with no version cannot match a file by name, so precessVersionNull
		// searches the download directory for a usable recent APK instead.
		if (isFromCloudLearn() && TextUtils.isEmpty(mAppVerisonModel.list.version)) {
			precessVersionNull();
		}
		// Shows the "more below" view while the content can still scroll down (direction 1) and
		// hides it once the bottom is reached.
		scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
			@Override
			public void onScrollChange(@NonNull NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
				if (scrollView != null && scrollView.canScrollVertically(1)) {
					if (infoGuideView != null) {
						infoGuideView.setVisibility(View.VISIBLE);
					}
				} else {
					if (infoGuideView != null) {
						infoGuideView.setVisibility(View.GONE);
					}
				}
			}
		});
		// Runs the same check after layout, so the guide is correct before the user scrolls at
		// all.
		scrollView.post(() -> {
			if (scrollView != null && scrollView.canScrollVertically(1)) {
				if (infoGuideView != null) {
					infoGuideView.setVisibility(View.VISIBLE);
				}
			} else {
				if (infoGuideView != null) {
					infoGuideView.setVisibility(View.GONE);
				}
			}
		});

		// The tag records the button's meaning: "1" means a download is needed and "0" means the
		// package can be installed. Tracking and the click handler read it. A running download
		// takes priority; next, a cloud-learn launch with an existing file is treated as
		// installable without a checksum; otherwise the file's md5 is compared with the server's.
		if (UpdateStatus.getInstance().haveDownLoading) {
			bottomBtn.setText(R.string.hk_upgrade_rightnow);
			bottomBtn.setTag("1");
		} else if (apkFile.exists() && isFromCloudLearn()) {
			bottomBtn.setText(getString(R.string.no_down_update));
			bottomBtn.setTag("0");
		} else {
			// The md5 is computed asynchronously, and the non-cancelable loading dialog stays up
			// until the callback arrives.
			showLoadingDialog();
			UpdateStatus.getInstance().getMd5((md5) -> {
				hideLoadingDialog();
				if (apkFile.exists() && !TextUtils.isEmpty(mAppVerisonModel.list.file_md5) && mAppVerisonModel.list.file_md5.equals(md5)) {
					// 安装包已经下载并且下载的版本文件md5值和服务器版本的md5值相同
					bottomBtn.setText(getString(R.string.no_down_update));
					bottomBtn.setTag("0");
				} else {
					bottomBtn.setText(R.string.hk_upgrade_rightnow);
					bottomBtn.setTag("1");
				}
				// Builds pop_type as follows: "3" for a forced update on the non-settings path,
				// "2" when a download is needed, "1" when the package is installable. For example,
				// tag "0" with is_force "0" sends "1".
				if (bottomBtn.getTag() != null) {
					if (isSetting) {
						HashMap<String, String> properties2 = new HashMap<>();
						properties2.put("pop_type", !bottomBtn.getTag().toString().equals("0") ? "2" : "1");
						TrackAgent.getInstance().track("14-015-010$0.0.3", properties2);
					} else {
						HashMap<String, String> properties = new HashMap<>();
						if (mAppVerisonModel.list.is_force.equals("1")) {
							properties.put("pop_type", "3");
						}else {
							properties.put("pop_type", !bottomBtn.getTag().toString().equals("0") ? "2" : "1");
						}
						TrackAgent.getInstance().track("11-001-021$0.0.3", properties);
					}
				}
			});
		}

		if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
			isLandScape = true;
			landScapeUI();
		}
		// Texts, forced mode and both click listeners are set only when a model was decoded. With
		// no model the buttons have no listeners.
		if (mAppVerisonModel != null) {
			// Online launches take the texts from the event bean when one exists and otherwise
			// from the model. The forced mode follows the bean's upgradeType: PromptType makes the
			// update optional and shows the close icon, and any other value forces it. A missing
			// bean or upgradeType leaves isForce and the icon as they were.
			if (isFromOnline()) {
				if (mUpdateEventBusBean == null) {
					title.setText(getString(R.string.hk_upgrade_to_newversion) + mAppVerisonModel.list.version);
					versionTv.setText("v" + mAppVerisonModel.list.version);
					updataInfo.setText(mAppVerisonModel.list.explain);
				} else {
					title.setText(mUpdateEventBusBean.title);
					updataInfo.setText(mUpdateEventBusBean.content);
					versionTv.setText("v" + mUpdateEventBusBean.version);
				}
				versionTv.setVisibility(View.VISIBLE);
				if (mUpdateEventBusBean != null && mUpdateEventBusBean.upgradeType != null) {
					if (ValueMap.UpdateType.PromptType.equals(mUpdateEventBusBean.upgradeType)) {
						UpdateStatus.getInstance().isForce = false;
						closeImg.setVisibility(View.VISIBLE);
					} else {
						closeImg.setVisibility(View.GONE);
						UpdateStatus.getInstance().isForce = true;
					}
				}
			} else {
				// Cloud-learn takes its title from the event bean and hides the version text while
				// keeping its space. Other launches show the version and the explanation. In both
				// cases, is_force equal to PromptType makes the update optional, and any other
				// value, null included, forces it.
				if (isFromCloudLearn()) {
					title.setText(mUpdateEventBusBean.title);
					versionTv.setVisibility(View.INVISIBLE);
				} else {
					versionTv.setVisibility(View.VISIBLE);
					title.setText(getString(R.string.hk_upgrade_to_newversion) + mAppVerisonModel.list.version);
					versionTv.setText("v" + mAppVerisonModel.list.version);
					updataInfo.setText(mAppVerisonModel.list.explain);
				}
				if (ValueMap.UpdateType.PromptType.equals(mAppVerisonModel.list.is_force)) {
					UpdateStatus.getInstance().isForce = false;
					closeImg.setVisibility(View.VISIBLE);
				} else {
					UpdateStatus.getInstance().isForce = true;
					closeImg.setVisibility(View.GONE);
				}
			}
			if (!isSetting) {
				PreferenceUtil.put("update", today);
			}

			// Picks the content text color according to whether the title is showing.
			if (title.getVisibility() == View.VISIBLE) {
				updataInfo.setTextColor(getResources().getColor(R.color.COLOR_60000000));
			} else {
				updataInfo.setTextColor(getResources().getColor(R.color.COLOR_d9000000));
			}
			contentSvMargin();

			// The close icon tracks differently for online, regular and settings launches. For
			// online launches it also posts an UpdateEventBusBean with code 1000 on Rx2Bus. On the
			// regular path it adds one to the "new_update_times" counter, but only when the button
			// tag has been set. Every branch ends in finishAndNotify.
			closeImg.setOnClickListener(v -> {
				MethodAgent.onViewClicked(v);
				if (isFromOnline()) {
					UpdateEventBusBean mUpdateEventBusBean1 = new UpdateEventBusBean();
					mUpdateEventBusBean1.setCode(1000);
					Rx2Bus.getInstance().post(mUpdateEventBusBean1);
					if (bottomBtn.getTag() != null) {
						HashMap<String, String> properties = new HashMap<>();
						properties.put("scene_ID", !bottomBtn.getTag().toString().equals("0") ? "0" : "1");
						TrackAgent.getInstance().track("click", "129-2124", properties);
					}
				} else if (!isSetting) {
					if (bottomBtn.getTag() != null) {
						HashMap<String, String> properties1 = new HashMap<>();
						if (mAppVerisonModel.list.is_force.equals("1")) {
							properties1.put("pop_type", "3");
						}else {
							properties1.put("pop_type", !bottomBtn.getTag().toString().equals("0") ? "2" : "1");
						}
						properties1.put("value", getString(R.string.hk_upgrade_notnow));
						TrackAgent.getInstance().track("11-001-022$0.0.3", properties1);
						PreferenceUtil.put("new_update_times", PreferenceUtil.getInt("new_update_times") + 1);
					}
				} else {
					if (bottomBtn.getTag() != null) {
						HashMap<String, String> properties3 = new HashMap<>();
						properties3.put("pop_type", !bottomBtn.getTag().toString().equals("0") ? "2" : "1");
						properties3.put("value", getString(R.string.hk_upgrade_notnow));
						TrackAgent.getInstance().track("14-015-011$0.0.3", properties3);
					}
				}
				finishAndNotify();
			});

			// The primary button first sends a tracking event chosen by the launch path. It then
			// either installs or goes through checkPermission toward a download.
			bottomBtn.setOnClickListener(view -> {
				MethodAgent.onViewClicked(view);
				if (!isSetting) {
					HashMap<String, String> properties1 = new HashMap<>();
					if (bottomBtn != null && bottomBtn.getTag() != null) {
						if (mAppVerisonModel.list.is_force.equals("1")){
							properties1.put("pop_type", "3");
						}else {
							properties1.put("pop_type", bottomBtn.getTag().toString().equals("0") ? "1" : "2");
						}
					}
					properties1.put("value", bottomBtn.getText().toString());
					TrackAgent.getInstance().track("11-001-022$0.0.3", properties1);
				} else {
					if (bottomBtn.getTag() != null) {
						HashMap<String, String> properties1 = new HashMap<>();
						properties1.put("pop_type", bottomBtn.getTag().toString().equals("0") ? "1" : "2");
						properties1.put("value", bottomBtn.getText().toString());
						TrackAgent.getInstance().track("14-015-011$0.0.3", properties1);
					}
				}
				// Online launches send scene_ID with a mapping that depends on the branch. When
				// installable, ForceType gives "0" and other types give "1". When a download is
				// needed, ForceType gives "1" and other types give "0". A missing upgradeType
				// sends no scene_ID.
				if (isFromOnline() && bottomBtn.getTag() != null) {
					if (bottomBtn.getTag().toString().equals("0")) {
						//新版本可安装
						HashMap<String, String> properties = new HashMap<>();
						if (mUpdateEventBusBean != null && mUpdateEventBusBean.upgradeType != null) {
							if (ValueMap.UpdateType.ForceType.equals(mUpdateEventBusBean.upgradeType)) {
								properties.put("scene_ID", "0");//是否强更新(是0；否1)
							} else {
								properties.put("scene_ID", "1");//是否强更新(是0；否1)
							}
						}
						TrackAgent.getInstance().track("click", "129-2123", properties);
					} else {
						//新版本更新
						HashMap<String, String> properties = new HashMap<>();
						if (mUpdateEventBusBean != null && mUpdateEventBusBean.upgradeType != null) {
							if (ValueMap.UpdateType.ForceType.equals(mUpdateEventBusBean.upgradeType)) {
								properties.put("scene_ID", "1");
							} else {
								properties.put("scene_ID", "0");
							}
						}
						TrackAgent.getInstance().track("click", "129-2125", properties);
					}
				}
				// Action order: a download already running goes to checkPermission and restarts
				// through downloadApp. A cloud-learn file on disk installs directly. Otherwise the
				// md5 is checked again, and a match installs while a mismatch downloads.
				if (UpdateStatus.getInstance().haveDownLoading) {
					checkPermission();
				} else if (apkFile.exists() && isFromCloudLearn()) {
					DownloadApk.getInstance().installApp(UpdateDialogActivity.this);
				} else {
					showLoadingDialog();
					UpdateStatus.getInstance().getMd5((md5) -> {
						hideLoadingDialog();
						if (apkFile.exists() && !TextUtils.isEmpty(mAppVerisonModel.list.file_md5) && mAppVerisonModel.list.file_md5.equals(md5)) {
							// 安装包已经下载并且下载的版本文件md5值和服务器版本的md5值相同
							DownloadApk.getInstance().installApp(UpdateDialogActivity.this);
						} else {
							checkPermission();
						}
					});
				}

			});
		}
	}

	/**
	 * Runs only when the launch did not come from home. A declined privacy policy ("no") re-arms
	 * the policy dialog. While the policy dialog or a pending young-mode dialog is due, the models
	 * are saved in UpdateBean, DialogStatusEvent(true, false) is posted and the activity closes,
	 * so the prompt can be shown later. Otherwise DialogStatusEvent(true, true) announces that the
	 * prompt is showing.
	 */
	private void checkPrivacy() {
		if (!fromHome) {
			String is_app_safe_policy_agreed = PreferenceUtil.getStr("is_app_safe_policy_agreed");
			// 当隐私协议取消时，重新显示隐私协议弹窗
			if ("no".equals(is_app_safe_policy_agreed))
				PreferenceUtil.put("policy_dialog_show", true);
			// 当隐私协议弹窗显示时，升级弹窗延后显示
			if (PreferenceUtil.getBoolFalse("policy_dialog_show")) {
				UpdateBean.INSTANCE.save(mAppVerisonModel, mUpdateEventBusBean, isSetting, type);
				EventBus.getDefault().post(new DialogStatusEvent(true, false));
				finish();
				return;
			}

			// 当青少年弹窗即将显示时，升级弹窗延后显示
			if (PreferenceUtil.getBoolTrue("is_need_show_young_mode") && !CoursePrefKey.INSTANCE.is_shown_young_dialog()) {
				UpdateBean.INSTANCE.save(mAppVerisonModel, mUpdateEventBusBean, isSetting, type);
				EventBus.getDefault().post(new DialogStatusEvent(true, false));
				finish();
				return;
			}

			EventBus.getDefault().post(new DialogStatusEvent(true, true));
		}
	}

	/**
	 * Posts the same closing event as finishAndNotify after the default back handling.
	 */
	@Override
	public void onBackPressed() {
		super.onBackPressed();
		EventBus.getDefault().post(new DialogStatusEvent(false, true));
	}

	/**
	 * Checks the download URLs before downloading. urlNotEmpty and hostNotEmpty are true when
	 * their value is empty or does not begin with "http"; either one shows the service error toast
	 * and closes. An upgrade_url that does not begin with url_host shows the host error and
	 * closes. Only URLs that pass all three checks reach downloadApp.
	 */
	private void checkPermission() {
		String upgrade_url = mAppVerisonModel.list.upgrade_url;
		String url_host = mAppVerisonModel.list.url_host;
		boolean urlNotEmpty = (TextUtils.isEmpty(upgrade_url) || !upgrade_url.startsWith("http"));
		boolean hostNotEmpty = (TextUtils.isEmpty(url_host) || !url_host.startsWith("http"));
		if (urlNotEmpty) {//为空或特殊地址
			ToastUtil.show(this, getString(R.string.network_service_error));
			finishAndNotify();
		} else if (hostNotEmpty) {
			ToastUtil.show(this, getString(R.string.network_service_error));
			finishAndNotify();
		} else if (!upgrade_url.startsWith(url_host)) {
			ToastUtil.show(this, getString(R.string.error_update_host));
			finishAndNotify();
		} else {
			downloadApp();
		}
	}

	/**
	 * Tells EventBus listeners the prompt is gone before finishing. Most close paths in this class
	 * go through here.
	 */
	private void finishAndNotify() {
		EventBus.getDefault().post(new DialogStatusEvent(false, true));
		finish();
	}

	/**
	 * Switches the layout to progress mode, with a 0% progress bar, an "upgrading" title and no
	 * close icon. It then starts the timer and the download and replaces the button's click
	 * listener.
	 */
	private void downloadApp() {
		bottomBtn.setText(getResources().getString(R.string.download_to_backgroud));
		bottomBtn.setBackground(getDrawable(R.drawable.bg_34_ffffff_stroke_ffaa0a));
		bottomBtn.setTextColor(getResources().getColor(R.color.COLOR_FFAA0A));
		bottomBtn.setTypeface(Typeface.DEFAULT);
		title.setText(getResources().getString(R.string.hk_upgrading));
		title.setVisibility(View.VISIBLE);
		updataInfo.setVisibility(View.GONE);
		progressBar.setVisibility(View.VISIBLE);
		progressTv.setVisibility(View.VISIBLE);
		progressBar.setSecondaryProgress(0);
		progressTv.setText("0%");
		if (isLandScape) {
			landScapeDown();
		}
		closeImg.setVisibility(View.GONE);

		DownloadApk instance = DownloadApk.getInstance();
		// Online and cloud-learn launches cancel the previously recorded task by name. They also
		// clear the shared download flags and progress, so the new task starts from 0.
		if (isFromOnline() || isFromCloudLearn()) {
			//手动结束上次的任务
			if (mDisposable != null) {
				mDisposable.dispose();
			}
			Log.i("downloadApk", "取消上次下载任务" + UpdateStatus.getInstance().mLastLoadName);
			if (!Objects.equals(UpdateStatus.getInstance().mLastLoadName, "")) {
				DownloadApk.cancelTask(UpdateStatus.getInstance().mLastLoadName);
				UpdateStatus.getInstance().haveDownLoading = false;
				UpdateStatus.getInstance().isDownloading = false;
				UpdateStatus.getInstance().process = 0;
			}
		}

		// The timer starts before the download call. Its first tick has zero delay, so the display
		// is refreshed at once.
		startTimer();
		Log.i("downloadApk", "开始下载任务" + UpdateStatus.getInstance().mDownLoadName);
		// Stores this task's name so that the next online or cloud-learn download can cancel it.
		UpdateStatus.getInstance().mLastLoadName = UpdateStatus.getInstance().mDownLoadName;
		instance.download(UpdateDialogActivity.this, mAppVerisonModel.list.upgrade_url, mAppVerisonModel.list.url_host, mAppVerisonModel.list.file_md5, true);
		// Both flags are set after download() is called. haveDownLoading makes a later dialog show
		// the download label and go straight to checkPermission.
		UpdateStatus.getInstance().isDownloading = true;
		UpdateStatus.getInstance().haveDownLoading = true;
		// Forced downloads hide the button so the user must wait. Online launches decide by the
		// bean's upgradeType, and other launches by is_force.
		if (isFromOnline()) {
			if (mUpdateEventBusBean != null && mUpdateEventBusBean.upgradeType != null) {
				if (ValueMap.UpdateType.ForceType.equals(mUpdateEventBusBean.upgradeType)) {
					bottomBtn.setVisibility(View.GONE);
				} else {
					bottomBtn.setVisibility(View.VISIBLE);
				}
			}
			HashMap<String, String> properties = new HashMap<>();
			TrackAgent.getInstance().track("view", "129-2121", properties);
		} else {
			if (ValueMap.UpdateType.ForceType.equals(mAppVerisonModel.list.is_force)) {
				bottomBtn.setVisibility(View.GONE);
			} else {
				bottomBtn.setVisibility(View.VISIBLE);
			}
		}
		// Once the download has started, the button installs when progress has reached 100.
		// Otherwise it closes the prompt, marks the download as background so handlerUI will not
		// install automatically, and passes progress reporting to DownloadApk.downloadProgress.
		// Settings launches close only after the notification permission callback runs.
		bottomBtn.setOnClickListener(view -> {
			MethodAgent.onViewClicked(view);
			UpdateEventBusBean mUpdateEventBusBean = new UpdateEventBusBean();
			mUpdateEventBusBean.setCode(1000);
			Rx2Bus.getInstance().post(mUpdateEventBusBean);
			if (UpdateStatus.getInstance().process == 100) {
				//下载完成
				DownloadApk.getInstance().installApp(UpdateDialogActivity.this);
			} else {
				if (isSetting) {
					AppPermissionUtil.getNotification(UpdateDialogActivity.this, getString(R.string.hk_version_upgrade), () -> {
						finishAndNotify();
					});
				} else {
					finishAndNotify();
				}
				UpdateStatus.getInstance().background = true;
				DownloadApk.getInstance().downloadProgress(mAppVerisonModel);
			}
		});
	}

	/**
	 * Polls every second, starting immediately, and sends UpdateStatus.getDownloadType() as
	 * msg.what to handlerUI. The subscription is kept in mDisposable so it can be stopped.
	 */
	private void startTimer() {
		if (isStarted) return;
		isStarted = true;
		mDisposable = Flowable.interval(0, 1, TimeUnit.SECONDS).doOnNext(aLong -> {
			Message message = Message.obtain();
			message.what = UpdateStatus.getInstance().getDownloadType();
			handlerUI.sendMessage(message);
		}).subscribe();
	}

	/**
	 * Built while the activity is constructed, which happens on the main thread, so messages are
	 * handled there. Messages are dropped after the timer is cleared or while the activity is
	 * finishing or destroyed. Values other than 1, 2 and 3 are ignored.
	 */
	public Handler handlerUI = new Handler() {
		@Override
		public void handleMessage(@NonNull Message msg) {
			super.handleMessage(msg);
			if (mDisposable != null && !isFinishing() && !isDestroyed()) {
				switch (msg.what) {
					case 3:
						// 下载完成
						mDisposable.dispose();
						// Auto-install happens only when the user neither sent the download to the
						// background nor cancelled it. Either way the helper is destroyed and the
						// prompt closes.
						if (!UpdateStatus.getInstance().background && !UpdateStatus.getInstance().isCancelled) {
							preProcessApkFile();
							DownloadApk.getInstance().installApp(UpdateDialogActivity.this);
						}
						DownloadApk.getInstance().destroy();
						if (mAppVerisonModel != null && mAppVerisonModel.list != null) {
							// Keeps the server's is_force under "app_is_force_update" once a
							// download completes.
							PreferenceUtil.put("app_is_force_update", mAppVerisonModel.list.is_force);
						}
						finishAndNotify();
						break;
					case 2:
						// 更新下载进度
						if (progressTv != null) {
							// A progress value of 42, for example, shows "42%" and sets the
							// secondary progress to 42.
							progressTv.setText(String.format("%d%%", UpdateStatus.getInstance().process));
							progressBar.setSecondaryProgress((int) UpdateStatus.getInstance().process);
						}
						break;
					case 1:
						// 下载失败
						mDisposable.dispose();
						// Picks the failure toast. With the network up, an empty exception text
						// gives the service error and a non-empty one gives the md5 check error.
						// With no network, the connection error is shown.
						if (NetworkUtil.isNetAvailable(UpdateDialogActivity.this)) {
							if (TextUtils.isEmpty(UpdateStatus.getInstance().exception)) {
								ToastUtil.show(UpdateDialogActivity.this, getString(R.string.network_service_error));
							} else {
								ToastUtil.show(UpdateDialogActivity.this, getResources().getString(R.string.apk_file_md5_check_fail));
							}
						} else {
							ToastUtil.show(UpdateDialogActivity.this, getString(R.string.network_connect_error));
						}
						DownloadApk.getInstance().destroy();
						finishAndNotify();
						break;
				}
			}
		}
	};

	/**
	 * Applies only to a cloud-learn launch with no version. It prefixes the file name with the
	 * package's own version name: versionName "3.2.0" turns "app.apk" into "v3.2.0_app.apk" in
	 * filePath. An existing target is deleted first. If the delete or the rename fails, the method
	 * returns and apkPath is left unchanged. An empty version name skips the rename but still
	 * writes apkPath.
	 */
	private void preProcessApkFile() {
		if (isFromCloudLearn() && TextUtils.isEmpty(mAppVerisonModel.list.version)) {
			if (!apkFile.exists()) {
				return;
			}
			Log.i("downloadApk", "开始APK版本号预处理");
			ApkVersionUtil utils = ApkVersionUtil.INSTANCE;
			String apkVersionName = utils.getApkVersionName(this, apkFile.getAbsolutePath());
			if (!TextUtils.isEmpty(apkVersionName)) {
				String apkNewFileName = "v" + apkVersionName + "_" + apkFile.getName();
				if (!apkNewFileName.equals(apkFile.getName())) {
					File apkNewFile = new File(UpdateStatus.getInstance().filePath, apkNewFileName);
					if (apkNewFile.exists()) {
						Log.i("downloadApk", "目标文件已存在，准备删除: " + apkNewFile.getAbsolutePath());
						if (!apkNewFile.delete()) {
							Log.e("downloadApk", "删除同名文件失败");
							return;
						}
						Log.i("downloadApk", "已删除同名文件");
					}
					if (!apkFile.renameTo(apkNewFile)) {
						Log.e("downloadApk", "版本号重命名失败");
						return;
					}
					apkFile = apkNewFile;
					Log.i("downloadApk", "版本号重命名成功: " + apkNewFileName);
				}
			}
			UpdateStatus.getInstance().apkPath = apkFile.getAbsolutePath();
			Log.i("downloadApk", "版本号预处理完成，路径: " + apkFile.getAbsolutePath());
		}
	}

	/**
	 * Scans filePath for ".apk" files modified within the last two days and keeps the one with the
	 * highest versionCode that is also above the installed app's. For example, installed 100 with
	 * candidates 98, 105 and 103 selects 105. On equal codes the first file listed wins. If
	 * nothing qualifies, or the directory cannot be listed, apkFile and UpdateStatus stay as they
	 * were.
	 */
	private void precessVersionNull() {
		File downloadDir = new File(UpdateStatus.getInstance().filePath);
		File[] apkFiles = downloadDir.listFiles((dir, name) -> name.endsWith(".apk"));

		ApkVersionUtil utils = ApkVersionUtil.INSTANCE;
		int currentVersionCode = utils.getAppVersionCode(UpdateDialogActivity.this, this.getPackageName());
		Log.i("downloadApk", "开始查找APK文件");
		Log.i("downloadApk", "当前版本号: " + currentVersionCode);

		if (apkFiles != null && apkFiles.length > 0) {
			File latestApk = null;
			int maxVersionCode = -1;

			long now = System.currentTimeMillis();

			Log.i("downloadApk", "开始查找最高版本APK文件");
			for (File file : apkFiles) {
				if (now - file.lastModified() <= 172800000) { // 2天 = 2 * 24 * 60 * 60 * 1000 毫秒
					String apkPath = file.getAbsolutePath();
					int versionCode = utils.getApkVersionCode(UpdateDialogActivity.this, apkPath);
					Log.i("downloadApk", "versionCode: " + versionCode);
					if (versionCode > maxVersionCode && versionCode > currentVersionCode) {
						maxVersionCode = versionCode;
						latestApk = file;
					}
				}
			}

			if (latestApk != null) {
				Log.i("downloadApk", "找到最高版本APK文件: " + latestApk.getAbsolutePath());
				apkFile = latestApk;
				Log.i("downloadApk", "最高版本APK文件版本号: " + utils.getApkVersionName(UpdateDialogActivity.this, apkFile.getAbsolutePath()));
				UpdateStatus.getInstance().apkPath = apkFile.getAbsolutePath();
				UpdateStatus.getInstance().downloadApk = apkFile;
				Log.i("downloadApk", "最高版本APK文件名: " + apkFile.getName());
				Log.i("downloadApk", "最高版本APK路径: " + UpdateStatus.getInstance().apkPath);
			}
		}
	}

	/**
	 * Disposing the timer stops further polling messages after the activity is gone.
	 */
	@Override
	protected void onDestroy() {
		super.onDestroy();
		try {
			if (mDisposable != null) {
				mDisposable.dispose();
			}
		} catch (Exception exception) {
			exception.printStackTrace();
		}
	}

	/**
	 * A new dialog is built only when none is showing, which avoids stacking spinners. It cannot
	 * be cancelled, so the user waits for the md5 callback.
	 */
	public void showLoadingDialog() {
		if (isFinishing()) return;
		if (loadingDialog == null || !loadingDialog.isShowing()) {
			loadingDialog = new LoadingDialogBlack(this, R.style.loadingStyle);
			loadingDialog.setCancelable(false);
			if (!isFinishing()) {
				loadingDialog.show();
			}
		}
	}

	/**
	 * Skipped while finishing.
	 */
	public void hideLoadingDialog() {
		if (null != loadingDialog) {
			if (!isFinishing()) {
				loadingDialog.dismiss();
			}
		}
	}

	/**
	 * Landscape sizing: a smaller button (136x34 dp) centred in its bar, and a shorter 296dp root.
	 * landScapeDown later depends on the CENTER_IN_PARENT rule added here.
	 */
	private void landScapeUI() {
		bottomBtn.setTextSize(14);
		RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) bottomBtn.getLayoutParams();
		params.width = ScreenUtil.dip2px(this, 136);
		params.height = ScreenUtil.dip2px(this, 34);
		params.addRule(RelativeLayout.CENTER_IN_PARENT);
		rootLayout.getLayoutParams().height = ScreenUtil.dip2px(this, 296);
	}

	/**
	 * Used when a download starts in landscape. Scrolling is frozen by consuming every touch, and
	 * a forced update hides the whole button bar, adding 20dp of bottom padding in its place. The
	 * title, progress text and button margins are tightened; the button's top margin shrinks by
	 * 13dp and its bottom margin grows by 6dp.
	 */
	private void landScapeDown() {
		infoGuideView.setVisibility(View.GONE);
		scrollView.setNestedScrollingEnabled(false);
		scrollView.setOnTouchListener((view, motionEvent) -> true);

		if (UpdateStatus.getInstance().isForce) {
			bottomParentRl.setVisibility(View.GONE);
			contentRootCl.setPadding(contentRootCl.getPaddingLeft(), contentRootCl.getPaddingTop(), contentRootCl.getPaddingRight(), ScreenUtil.dip2px(this, 20));
		}

		ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) progressTv.getLayoutParams();
		layoutParams.topMargin = ScreenUtil.dip2px(this, 9);

		title.setPadding(title.getPaddingLeft(), ScreenUtil.dip2px(this, 7), title.getPaddingRight(), title.getPaddingBottom() - ScreenUtil.dip2px(this, 8));

		RelativeLayout.LayoutParams btnParam = (RelativeLayout.LayoutParams) bottomBtn.getLayoutParams();
		btnParam.removeRule(RelativeLayout.CENTER_IN_PARENT);
		btnParam.addRule(RelativeLayout.CENTER_HORIZONTAL);
		btnParam.topMargin -= ScreenUtil.dip2px(this, 13);
		btnParam.bottomMargin += ScreenUtil.dip2px(this, 6);

	}

	/**
	 * Gives the content 12dp of top padding when the title is gone, and in landscape also removes
	 * the scroll view's top margin. It is called after the texts are set.
	 */
	private void contentSvMargin() {
		if (title.getVisibility() == View.GONE) {
			scrollView.setPadding(scrollView.getPaddingLeft(), ScreenUtil.dip2px(this, 12), scrollView.getPaddingRight(), scrollView.getPaddingBottom());
			if (isLandScape) {
				ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) scrollView.getLayoutParams();
				layoutParams.topMargin = 0;
			}
		}
	}

	/**
	 * Sends the online forced-update view event on every resume, not just the first.
	 */
	@Override
	protected void onResume() {
		MethodAgent.ActivityManager(this, 2);
		super.onResume();
		if (isFromOnline()) {
			if (mUpdateEventBusBean != null && mUpdateEventBusBean.upgradeType != null) {
				if (ValueMap.UpdateType.ForceType.equals(mUpdateEventBusBean.upgradeType)) {
					HashMap<String, String> properties = new HashMap<>();
					TrackAgent.getInstance().track("view", "129-2122", properties);
				}
			}
		}
	}

	/**
	 * A null type returns false here and from isFromCloudLearn, so such launches use the
	 * Serializable extras and the non-online display path.
	 */
	public boolean isFromOnline() {
		return ValueMap.UpdateFrom.OnlineFrom.equals(type);
	}

	public boolean isFromCloudLearn() {
		return ValueMap.UpdateFrom.CloudLearnFrom.equals(type);
	}

	/**
	 * Reporting the back key as handled keeps back from closing the prompt. Other keys report
	 * unhandled without calling super.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// 屏蔽返回键
		return keyCode == KeyEvent.KEYCODE_BACK;
	}

	@Override
	protected void onStart() {
		MethodAgent.ActivityManager(this, 1);
		super.onStart();
	}

	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		MethodAgent.ActivityManager(this, 3);
		super.onWindowFocusChanged(hasFocus);
	}

}
