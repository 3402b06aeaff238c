/*
 * Shows an app-update dialog that offers a new version, downloads the package and hands it to the
 * installer. On create, initEventAndData reads a version model, an optional online event bean, a
 * settings flag and a source type from the intent. It then chooses the visible buttons by
 * comparing the md5 of a cached package with the expected one. A download click goes through
 * downAndInstallApp, which checks the URL against its host, and then downloadApp starts the
 * download and a one-second ticker. Each tick posts the shared UpdateStatus download type to
 * handlerUI, which refreshes the progress bar or ends the dialog on failure or completion.
 */
package com.elbevio.quadelix.viewtools.update.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.garrora.xes.app.common.utils.NetworkUtil;
import com.garrora.xes.app.common.utils.PreferenceUtil;
import com.garrora.xes.app.common.utils.toast.ToastUtil;
import com.garrora.xes.app.permission.XesPermissionGrantedCallback;
import com.garrora.xes.app.resource.widget.LoadingDialogBlack;
import com.elbevio.basedatasupport.asm.MethodAgent;
import com.elbevio.quadelix.bcmpt.bean.UpdateEventBusBean;
import com.elbevio.quadelix.bcmpt.utils.Rx2Bus;
import com.elbevio.quadelix.bcmpt.utils.TrackUtil;
import com.elbevio.quadelix.viewtools.R;
import com.elbevio.quadelix.viewtools.R2;
import com.elbevio.quadelix.viewtools.update.downloadutil.DownloadApk;
import com.elbevio.quadelix.viewtools.update.downloadutil.UpdateValueMap;
import com.elbevio.quadelix.viewtools.update.model.AppVersionModel;
import com.elbevio.quadelix.viewtools.update.model.UpdateStatus;
import com.garrora.xes.app.common.ktx.update.util.AppPermissionUtil;
import com.elbevio.quadelix.viewtools.util.XesPadPermissionRequestUitl;

import io.reactivex.Flowable;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

public class UpdateDialogActivity extends Activity {
    @BindView(R2.id.viewtools_update_head_iv)
    ImageView viewtoolsUpdateHeadIv;
    @BindView(R2.id.tv_dialog_title)
    TextView tvDialogTitle;
    @BindView(R2.id.update_progress)
    ProgressBar updateProgress;
    @BindView(R2.id.update_progress_tv)
    TextView updateProgressTv;
    @BindView(R2.id.update_progress_rl)
    RelativeLayout updateProgressRl;
    @BindView(R2.id.tv_dialog_info)
    TextView tvDialogInfo;
    @BindView(R2.id.immediately_update_btn)
    TextView immediatelyUpdateBtn;
    @BindView(R2.id.no_flow_update_btn)
    TextView noFlowUpdateBtn;
    @BindView(R2.id.backstage_download_btn)
    TextView backstageDownloadBtn;
    @BindView(R2.id.update_close_cancle)
    ImageView updateCloseCancle;
    @BindView(R2.id.tv_dialog_info_iv)
    ImageView tvDialogInfoIv;
    @BindView(R2.id.viewtools_update_version_tv)
    TextView updateVersionTv;
    @BindView(R2.id.tv_dialog_info_rl)
    RelativeLayout mInfoRl;
    /**
     * Version model from the "update" extra; its list supplies the version, release text, force
     * flag, URLs and expected md5, and most paths read list without a null check, so callers are
     * expected to pass it.
     */
    private AppVersionModel mAppVerisonModel;
    /**
     * From the "setting" extra; when false, opening records today's date and closing increments
     * "new_update_times", and when true the background button checks notifications before closing.
     */
    private boolean isSetting = false;
    protected LoadingDialogBlack loadingDialog;
    /**
     * Source marker from the "type" extra; isFromOnline compares it with OnlineFrom, which decides
     * which texts, force flag and tracking events are used.
     */
    private String type;
    /**
     * Subscription of the ticker created by startTimer; handlerUI ignores messages until it is
     * set, and it is disposed on failure, completion or destroy.
     */
    private Disposable mDisposable;
    /**
     * Keeps startTimer from building a second ticker if downloadApp runs again; it is never reset,
     * so each activity has at most one ticker.
     */
    private boolean isStarted = false;
    /**
     * Set to 1 only when an md5 check finds that the cached package matches; the close button
     * reports it as scene_ID.
     */
    private int isFree = 0;  //免流量安装标识（0，非免流量  1，免流量）
    private Unbinder bind;
    /**
     * Optional bean from the "padOnline" extra; for online sources its title, content, version and
     * upgradeType take precedence over the version model.
     */
    private UpdateEventBusBean mUpdateEventBusBean;

    /**
     * Built while the activity is constructed on the main thread, so it handles messages on the
     * main looper; ticks sent from the interval's thread can therefore touch views here.
     */
    public Handler handlerUI = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // No message is acted on before startTimer has assigned the ticker.
            if (mDisposable == null) {
                return;
            }
            switch (msg.what) {
                // Failure: stop ticking, tell the user whether the network is down or the server
                // failed, release the downloader and close.
                case 1:
                    mDisposable.dispose();
                    if (NetworkUtil.isNetAvailable(UpdateDialogActivity.this)) {
                        ToastUtil.show(UpdateDialogActivity.this, getString(R.string.viewtools_network_service_error));
                    } else {
                        ToastUtil.show(UpdateDialogActivity.this, getString(R.string.viewtools_network_connect_error));
                    }
                    DownloadApk.getInstance().destroy();
                    finish();
                    break;
                case 2:
                    // The view fields are null once the bindings are cleared, so late ticks skip
                    // the update; a process of 42 shows "42% ".
                    if (updateProgressTv != null) {
                        updateProgressTv.setText(String.format("%d%% ", UpdateStatus.getInstance().process));
                        updateProgress.setProgress((int) UpdateStatus.getInstance().process);
                    }
                    break;
                case 3:
                    mDisposable.dispose();
                    // The package is installed here only when the user stayed in the foreground
                    // and did not cancel; in every case the downloader is released and the dialog
                    // closes.
                    if (!UpdateStatus.getInstance().background && !UpdateStatus.getInstance().isCancelled) {
                        DownloadApk.getInstance().installApp(UpdateDialogActivity.this);
                    }
                    DownloadApk.getInstance().destroy();
                    finish();
                    break;
            }
        }
    };
    /**
     * Expected package location, set from UpdateStatus.apkPath in initEventAndData and read by
     * every md5 comparison.
     */
    private File apkFile = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        MethodAgent.ActivityManager(this, 0);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.viewtools_activity_update_dialog);
        bind = ButterKnife.bind(this);
        // Touches outside the window do not close the dialog; onKeyDown also swallows Back, so
        // only the buttons or handlerUI end it.
        setFinishOnTouchOutside(false);
        // UpdateStatus is shared, so progress is reset here so that this dialog starts from 0%.
        UpdateStatus.getInstance().process = 0;
        initEventAndData();
    }

    @Override
    protected void onResume() {
        MethodAgent.ActivityManager(this, 2);
        super.onResume();
        TrackUtil.track("view", "14-001-030$0.0.6", new HashMap<>());
        // An extra view event is logged only for online-sourced upgrades whose upgradeType is
        // ForceType.
        if (isFromOnline() && mUpdateEventBusBean != null && mUpdateEventBusBean.upgradeType != null && UpdateValueMap.UpdateType.ForceType.equals(mUpdateEventBusBean.upgradeType)) {
            TrackUtil.track("view", "129-2122", new HashMap<>());
        }
    }

    @SuppressLint("CheckResult")
    protected void initEventAndData() {

        mAppVerisonModel = (AppVersionModel) getIntent().getSerializableExtra("update");
        mUpdateEventBusBean = (UpdateEventBusBean) getIntent().getSerializableExtra("padOnline");
        isSetting = getIntent().getBooleanExtra("setting", false);
        type = getIntent().getStringExtra("type");
        // Paths must be initialised before filePath and apkPath are read below.
        UpdateStatus.getInstance().initDownloadPath();
        // Clears a cancel flag left on the shared status, so a finished download can install.
        UpdateStatus.getInstance().isCancelled = false;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        // Day-level string that is stored under "update" further down when the dialog is not
        // opened from settings.
        String today = simpleDateFormat.format(new Date(System.currentTimeMillis()));
        // Starts in the info layout; downloadApp later swaps it for the progress layout.
        tvDialogInfo.setVisibility(View.VISIBLE);
        mInfoRl.setVisibility(View.VISIBLE);
        updateProgressRl.setVisibility(View.GONE);
        // Makes links in the release text tappable.
        tvDialogInfo.setMovementMethod(LinkMovementMethod.getInstance());
        try {
            // Creates the download directory before the package path is built; any exception is
            // only printed.
            File file = new File(UpdateStatus.getInstance().filePath);
            if (!file.exists()) {
                file.mkdirs();
            }
            apkFile = new File(UpdateStatus.getInstance().apkPath);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // While a download is already under way the md5 check is skipped and only the plain update
        // button is offered.
        if (UpdateStatus.getInstance().haveDownLoading) {
            immediatelyUpdateBtn.setVisibility(View.VISIBLE);
            noFlowUpdateBtn.setVisibility(View.GONE);
            backstageDownloadBtn.setVisibility(View.GONE);
            isFree = 0;
        } else {
            // getMd5 reports through a callback; the non-cancelable loading dialog covers the wait
            // until the callback hides it.
            showLoadingDialog();
            //计算md5，通过md5的值来跟后台的值做对比，来判断需不需要重新下载
            UpdateStatus.getInstance().getMd5(md5 -> {
                hideLoadingDialog();
                // A cached package counts only if the file exists, the server md5 is non-empty and
                // it equals the computed hash; an empty file_md5 therefore always leads to a fresh
                // download.
                if (apkFile.exists() && !TextUtils.isEmpty(mAppVerisonModel.list.file_md5) && mAppVerisonModel.list.file_md5.equals(md5)) {
                    isFree = 1;
                    immediatelyUpdateBtn.setVisibility(View.GONE);
                    noFlowUpdateBtn.setVisibility(View.VISIBLE);
                    backstageDownloadBtn.setVisibility(View.GONE);
                } else {
                    isFree = 0;
                    immediatelyUpdateBtn.setVisibility(View.VISIBLE);
                    noFlowUpdateBtn.setVisibility(View.GONE);
                    backstageDownloadBtn.setVisibility(View.GONE);
                }
            });
        }

        // Texts and click listeners are set up only when a version model was passed; without one
        // the buttons have no handlers.
        if (mAppVerisonModel != null) {
            if (isFromOnline() && mUpdateEventBusBean != null) {
                //如果是pad服务端的数据,优先mUpdateEventBusBean数据
                tvDialogTitle.setText(mUpdateEventBusBean.title);
                tvDialogInfo.setText(mUpdateEventBusBean.content);
                String mVersionText = "v" + mUpdateEventBusBean.version;
                updateVersionTv.setText(mVersionText);
            } else {
                tvDialogTitle.setText(getString(R.string.viewtools_hk_upgrade_to_newversion) + mAppVerisonModel.list.version);
                tvDialogInfo.setText(mAppVerisonModel.list.explain);
                String mVersionText = "v" + mAppVerisonModel.list.version;
                updateVersionTv.setText(mVersionText);
            }
            // For online data with an upgradeType, or for offline data, only PromptType counts as
            // optional and any other value is forced, which hides the close button; online data
            // without a bean or upgradeType leaves isForce and the close button unchanged.
            if (isFromOnline() && mUpdateEventBusBean != null && mUpdateEventBusBean.upgradeType != null) {
                if (UpdateValueMap.UpdateType.PromptType.equals(mUpdateEventBusBean.upgradeType)) {
                    UpdateStatus.getInstance().isForce = false;
                    updateCloseCancle.setVisibility(View.VISIBLE);
                } else {
                    updateCloseCancle.setVisibility(View.GONE);
                    UpdateStatus.getInstance().isForce = true;
                }
            } else if (!isFromOnline()) {
                if (UpdateValueMap.UpdateType.PromptType.equals(mAppVerisonModel.list.is_force)) {
                    UpdateStatus.getInstance().isForce = false;
                    updateCloseCancle.setVisibility(View.VISIBLE);
                } else {
                    updateCloseCancle.setVisibility(View.GONE);
                    UpdateStatus.getInstance().isForce = true;
                }
            }

            tvDialogTitle.setVisibility(View.VISIBLE);

            // The line count is known only after layout, so the check is posted; more than 8 lines
            // shows the overflow image.
            tvDialogInfo.post(new Runnable() {
                @Override
                public void run() {
                    if (tvDialogInfo.getLineCount() > 8) {
                        tvDialogInfoIv.setVisibility(View.VISIBLE);
                    } else {
                        tvDialogInfoIv.setVisibility(View.GONE);
                    }
                }
            });

            if (isFromOnline()) {
                tvDialogInfo.setGravity(Gravity.CENTER);
            } else {
                tvDialogInfo.setGravity(Gravity.CENTER_VERTICAL);
            }

            // Only dialogs not opened from settings record the date they were shown.
            if (!isSetting) {
                PreferenceUtil.put("update", today);//记录更新时间
            }


            //取消更新的情况
            updateCloseCancle.setOnClickListener(view -> {
                MethodAgent.onViewClicked(view);
                if (isFromOnline()) {
                    UpdateEventBusBean mUpdateEventBusBean = new UpdateEventBusBean();
                    mUpdateEventBusBean.setCode(1000);
                    Rx2Bus.getInstance().post(mUpdateEventBusBean);
                    HashMap<String, String> mMap = new HashMap<>();
                    mMap.put("scene_ID", isFree == 1 ? "1" : "0"); //1可用 0，不可用
                    TrackUtil.track("click", "129-2124", mMap);
                } else if (!isSetting) {
                    HashMap<String, String> map = new HashMap<>();
                    map.put("button_name", "暂不升级(2)");
                    TrackUtil.track("14-001-031$0.0.6", map);
                    PreferenceUtil.put("new_update_times", PreferenceUtil.getInt("new_update_times") + 1);
                } else {
                    HashMap<String, String> map = new HashMap<>();
                    map.put("button_name", "暂不升级(2)");
                    TrackUtil.track("14-001-031$0.0.6", map);
                }
                finish();
            });
            // Online sources track scene_ID 1 for ForceType and 0 otherwise, and when upgradeType
            // is missing the map is sent empty.
            immediatelyUpdateBtn.setOnClickListener(view -> { //点击安装
                MethodAgent.onViewClicked(view);
                HashMap<String, String> mMap = new HashMap<>();
                mMap.put("button_name", "立即升级(1)");
                TrackUtil.track("14-001-031$0.0.6", mMap);
                if (isFromOnline()) {
                    HashMap<String, String> mHashMap = new HashMap<>();
                    if (mUpdateEventBusBean != null && mUpdateEventBusBean.upgradeType != null) {
                        if (UpdateValueMap.UpdateType.ForceType.equals(mUpdateEventBusBean.upgradeType)) {
                            mHashMap.put("scene_ID", "1"); //1强制 0非强制
                        } else {
                            mHashMap.put("scene_ID", "0"); //1强制 0非强制
                        }
                    }

                    TrackUtil.track("click", "129-2125", mHashMap);
                }

                // Instead of reusing isFree, the md5 is computed again at click time; a match
                // installs the cached package and closes without downloading.
                if (UpdateStatus.getInstance().haveDownLoading) {
                    downAndInstallApp();
                } else {
                    showLoadingDialog();
                    UpdateStatus.getInstance().getMd5(md5 -> {
                        hideLoadingDialog();
                        if (apkFile.exists() && !TextUtils.isEmpty(mAppVerisonModel.list.file_md5) && mAppVerisonModel.list.file_md5.equals(md5)) {
                            //跳过本次下载，直接提示安装
                            DownloadApk.getInstance().installApp(UpdateDialogActivity.this);
                            finish();
                        } else {
                            downAndInstallApp();
                        }
                    });

                }

            });
            // Follows the same flow as the update button, but with the scene_ID values swapped and
            // an extra code 1002 posted on Rx2Bus for online sources.
            noFlowUpdateBtn.setOnClickListener(view -> {
                MethodAgent.onViewClicked(view);
                //提示安装或者安装
                HashMap<String, String> mMap = new HashMap<>();
                mMap.put("button_name", "免流量安装（0）");
                TrackUtil.track("14-001-031$0.0.6", mMap);
                if (isFromOnline()) {
                    HashMap<String, String> mHashMap = new HashMap<>();
                    if (mUpdateEventBusBean != null && mUpdateEventBusBean.upgradeType != null) {
                        if (UpdateValueMap.UpdateType.ForceType.equals(mUpdateEventBusBean.upgradeType)) {
                            mHashMap.put("scene_ID", "0");
                        } else {
                            mHashMap.put("scene_ID", "1");
                        }
                    }

                    TrackUtil.track("click", "129-2123", mHashMap);
                    UpdateEventBusBean mUpdateEventBusBean = new UpdateEventBusBean();
                    mUpdateEventBusBean.setCode(1002);
                    Rx2Bus.getInstance().post(mUpdateEventBusBean);
                }
                if (UpdateStatus.getInstance().haveDownLoading) {
                    downAndInstallApp();
                } else {
                    showLoadingDialog();
                    UpdateStatus.getInstance().getMd5(md5 -> {
                        hideLoadingDialog();
                        if (apkFile.exists() && !TextUtils.isEmpty(mAppVerisonModel.list.file_md5) && mAppVerisonModel.list.file_md5.equals(md5)) {
                            //跳过本次下载，直接提示安装
                            DownloadApk.getInstance().installApp(UpdateDialogActivity.this);
                            // Online dialogs stay open after the install is started; offline ones
                            // close.
                            if (!isFromOnline()) {
                                finish();
                            }
                        } else {
                            downAndInstallApp();
                        }
                    });

                }
            });

        }

    }

    /**
     * Before downloading, both upgrade_url and url_host must be non-empty and begin with "http",
     * and the URL must begin with the host; a URL on another host fails the prefix test and shows
     * the host error, and every failure shows a toast and closes.
     */
    private void downAndInstallApp() {
        String downloadUrl = mAppVerisonModel.list.upgrade_url;
        String url_host = mAppVerisonModel.list.url_host;
        if (TextUtils.isEmpty(downloadUrl) || !downloadUrl.startsWith("http")) {
            ToastUtil.show(UpdateDialogActivity.this, getString(R.string.viewtools_network_service_error));
            finish();
        } else {
            if (TextUtils.isEmpty(url_host) || !url_host.startsWith("http")) {
                ToastUtil.show(UpdateDialogActivity.this, getString(R.string.viewtools_network_service_error));
                finish();
            } else {
                if (!downloadUrl.startsWith(url_host)) {
                    ToastUtil.show(UpdateDialogActivity.this, getString(R.string.viewtools_error_update_host));
                    finish();
                } else {
                    downloadApp();
                }
            }
        }

    }

    private void checkPermission() {
        XesPermissionGrantedCallback callback = new XesPermissionGrantedCallback() {
            @Override
            public void call() {
            }
        };

        String[] permission = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE};
        XesPadPermissionRequestUitl.request(UpdateDialogActivity.this,
                getResources().getString(R.string.viewtools_permission_write_external_storage),
                getResources().getString(R.string.viewtools_permission_write_external_storage_intro),
                permission,
                getResources().getString(R.string.viewtools_permission_write_external_storage),
                callback, null, true, true, 0);
    }

    /**
     * The timer starts before the download so the progress ticks begin at once. download() sets
     * haveDownLoading when it starts, which keeps later dialogs from rerunning the md5 check.
     */
    private void downloadApp() {
        TrackUtil.track("view", "14-001-032$0.0.6", new HashMap<>());
        DownloadApk instance = DownloadApk.getInstance();
        startTimer();
        instance.download(UpdateDialogActivity.this, mAppVerisonModel.list.upgrade_url, mAppVerisonModel.list.url_host, mAppVerisonModel.list.file_md5, true);

        // The shared status is marked as downloading right after the download call.
        UpdateStatus.getInstance().isDownloading = true;
        tvDialogTitle.setText(getString(R.string.viewtools_update_upgrading));
        tvDialogTitle.setVisibility(View.VISIBLE);
        // The buttons kept during download follow the same force-flag source as initEventAndData:
        // upgradeType for online data, is_force otherwise.
        if (isFromOnline()) {
            if (mUpdateEventBusBean != null && mUpdateEventBusBean.upgradeType != null) {
                UpdateStatueVisible(mUpdateEventBusBean.upgradeType);
            }
            TrackUtil.track("view", "129-2121", new HashMap<>());
        } else {
            UpdateStatueVisible(mAppVerisonModel.list.is_force);
        }
        //显示下载进度条
        updateProgressTv.setText(String.format("%d%% ", UpdateStatus.getInstance().process));
        tvDialogInfo.setVisibility(View.GONE);
        mInfoRl.setVisibility(View.GONE);
        updateProgressRl.setVisibility(View.VISIBLE);
        updateProgress.setProgress((int) UpdateStatus.getInstance().process);

        //后台下载
        backstageDownloadBtn.setOnClickListener(view -> {
            MethodAgent.onViewClicked(view);
            UpdateEventBusBean mUpdateEventBusBean = new UpdateEventBusBean();
            mUpdateEventBusBean.setCode(1001);
            Rx2Bus.getInstance().post(mUpdateEventBusBean);
            HashMap<String, String> maps = new HashMap<>();
            maps.put("button_name", "切换到后台（0）");
            TrackUtil.track("14-001-033$0.0.6", maps);
            if (UpdateStatus.getInstance().process == 100) {
                DownloadApk.getInstance().installApp(UpdateDialogActivity.this);
            } else {
                if (isSetting) {
                    //判断通知状态是否为开启状态
                    AppPermissionUtil.getNotification(UpdateDialogActivity.this, getString(R.string.viewtools_hk_version_upgrade), () -> finish());
                } else {
                    finish();
                }
                UpdateStatus.getInstance().background = true;
                DownloadApk.getInstance().downloadProgress(mAppVerisonModel);
            }
        });

    }

    /**
     * 下载中状态的按钮显示
     */
    private void UpdateStatueVisible(String isForce) {
        // During download only a PromptType upgrade keeps a button, the background one; a forced
        // upgrade shows none, so only handlerUI can end the dialog.
        if (UpdateValueMap.UpdateType.PromptType.equals(isForce)) {
            updateCloseCancle.setVisibility(View.GONE);
            immediatelyUpdateBtn.setVisibility(View.GONE);
            noFlowUpdateBtn.setVisibility(View.GONE);
            backstageDownloadBtn.setVisibility(View.VISIBLE);
        } else {
            updateCloseCancle.setVisibility(View.GONE);
            immediatelyUpdateBtn.setVisibility(View.GONE);
            noFlowUpdateBtn.setVisibility(View.GONE);
            backstageDownloadBtn.setVisibility(View.GONE);
        }
    }

    @SuppressLint("CheckResult")
    private void startTimer() {
        // A second call returns at once, so the ticker is created no more than once.
        if (isStarted) {
            return;
        }
        isStarted = true;
        // Flowable.interval fires immediately and then every second on RxJava's computation
        // scheduler; each tick only forwards getDownloadType() to handlerUI, which does all view
        // work.
        mDisposable = Flowable.interval(0, 1, TimeUnit.SECONDS)
                .doOnNext(aLong -> {
                    Message message = Message.obtain();
                    message.what = UpdateStatus.getInstance().getDownloadType();
                    handlerUI.sendMessage(message);
                }).subscribe();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Ticks are stopped and queued messages are dropped before unbind clears the view fields.
        if (mDisposable != null) {
            mDisposable.dispose();
        }
        handlerUI.removeCallbacksAndMessages(null);
        bind.unbind();
    }

    /**
     * 显示dialog
     */
    public void showLoadingDialog() {

        if (isFinishing()) {
            return;
        }
        // Returns when a dialog is already showing, so a second md5 check does not stack a second
        // dialog.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            return;
        }
        loadingDialog = new LoadingDialogBlack(this, R.style.viewtools_loadingStyle);
        loadingDialog.setCancelable(false);
        if (!isFinishing()) {
            loadingDialog.show();
        }
    }

    /**
     * 隐藏dialog
     */
    public void hideLoadingDialog() {
        // Once the activity is finishing, the dialog is not dismissed here.
        if (loadingDialog != null && !isFinishing()) {
            loadingDialog.dismiss();
        }
    }

    public boolean isFromOnline() {
        // A null type gives false, which selects the offline paths.
        return UpdateValueMap.UpdateFrom.OnlineFrom.equals(type);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed, and every other key returns false without reaching the default
        // Activity handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return false;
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
