/*
 * Runs the course-ready device checks (permissions, hardware, courseware download and network
 * speed) and publishes each result to its own LiveData for the screen to observe. checkDevice
 * starts them in order. The network check pauses the courseware downloads while it samples speed,
 * and restarts them once the speed passes or the 5-second window closes, so the two checks share
 * mCourseWareLoadCheck. Courseware callbacks mutate one CheckResult and repost it, while they fill
 * a track-data object that coursewareTrack reports. A download start time and a shown flag let
 * setShowDialogTips raise a one-time timeout tip when the courseware is still unfinished after the
 * time limit.
 */
package com.garrora.xol.newclass.business.courseready.viewmodel;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.garrora.xol.base.business.OnlineApplication;
import com.garrora.xol.base.business.global.AppGlobal;
import com.garrora.xol.base.business.utility.LogUtil;
import com.garrora.xol.newclass.R;
import com.garrora.xol.newclass.business.classroom.model.logics.ReportCourseReadyLogic;
import com.garrora.xol.newclass.business.courseready.CourseReadyDataUtil;
import com.garrora.xol.newclass.business.courseready.PermissionUtil;
import com.garrora.xol.newclass.business.courseready.bean.CheckResult;
import com.garrora.xol.newclass.business.courseready.bean.CourseWareResult;
import com.garrora.xol.newclass.newclassroom.courseware.load.CourseWareLoadCheck;
import com.garrora.xol.newclass.newclassroom.courseware.load.ICourseWareLoadCheck;
import com.garrora.xol.newclass.online.netspeed.INetworkSpeedCallBack;
import com.garrora.xol.newclass.online.netspeed.NetWorkSpeedManager;
import com.garrora.xol.newclass.online.viewmodel.BaseViewModel;

import java.util.ArrayList;
import java.util.List;

public class CourseReadyTaskViewModel extends BaseViewModel {

    private static final String TAG = "CourseReadyTaskViewModel";

    private static final String SPEED_URL = "https://oss.example/classroom/netSpeed.zip";

    /**
     * Granted and denied lists are always set together from one permission scan, so each
     * permission appears in exactly one of them.
     */
    private MutableLiveData<List<CheckResult>> grantedPermissionLiveData = new MutableLiveData<>();
    private MutableLiveData<List<CheckResult>> deniedPermissionLiveData = new MutableLiveData<>();
    /**
     * Carries one result at a time, once for each permission found granted when the screen
     * resumes.
     */
    private MutableLiveData<CheckResult> resumePermissionLiveData = new MutableLiveData<>();
    private MutableLiveData<CheckResult> avatarLiveData = new MutableLiveData<>();
    private MutableLiveData<CheckResult> hardwareLiveData = new MutableLiveData<>();
    public MutableLiveData<String> bannerLiveDate = new MutableLiveData<>();
    private MutableLiveData<CheckResult> netWorkLiveData = new MutableLiveData<>();
    private MutableLiveData<CheckResult> coursewareLiveData = new MutableLiveData<>();

    private CourseWareLoadCheck mCourseWareLoadCheck;
    private ReportCourseReadyLogic.CourseWareTrackData mCourseWareTrackData;
    /**
     * Time of the last progress post, used to throttle posts to one per second; onLoadFail also
     * sets it, which holds back the next progress post for a second.
     */
    private long lastLoadProgressDuration = 0;
    /**
     * Set once the timeout tip has been posted and cleared only by resetDownloadTimeoutFlags, so
     * the tip shows at most once per timing run.
     */
    private boolean hasShownDownloadTimeoutDialog = false;
    private long TIME_LIMIT = 5 * 60 * 1000; // 5分钟
    /**
     * Zero means no download is being timed; markDownloadStartIfNeeded sets it and
     * resetDownloadTimeoutFlags clears it.
     */
    private long downloadStartTime = 0;
    /**
     * Gate set by setShowDialogTips; while false the timeout tip never shows, however long the
     * download runs.
     */
    private boolean showDialogTips = false;
    private boolean isFirstInitTrack = true; //首次获取课件大小时上报曝光打点

    public CourseReadyTaskViewModel(Application application) {
        super(application);
    }

    /**
     * 检测体验设备，权限检测、硬件检测、网络检测、课件下载
     */
    public void checkDevice() {
        // checkCourseWare must run before checkNetwork, so that mCourseWareLoadCheck exists when
        // checkNetwork pauses downloads; in the reverse order the pause would be skipped.
        checkPermissions();
        checkHardware();
        checkCourseWare();
        checkNetwork();
    }

    private void checkPermissions() {
        List<CheckResult> results = PermissionUtil.checkPermissions();

        List<CheckResult> granted = new ArrayList<>();
        List<CheckResult> denied = new ArrayList<>();
        for (CheckResult result : results) {
            if (result.permissionResult.hasPermisson) {
                granted.add(result);
            } else {
                denied.add(result);
            }
        }

        // Both lists are published even when empty, with setValue, so this must run on the main
        // thread.
        grantedPermissionLiveData.setValue(granted);
        deniedPermissionLiveData.setValue(denied);
    }

    /**
     * Re-queries each passed-in result's permission and, if it is now granted, flips its flag in
     * place and publishes it; results still denied are left untouched, and a null or empty list
     * does nothing.
     */
    public void onResumeCheckPermissions(List<CheckResult> list) {
        if (list != null && list.size() > 0) {
            for (CheckResult result : list) {
                if (result.permissionResult != null && PermissionUtil.hasPermission(result.permissionResult.permissionName)) {
                    result.permissionResult.hasPermisson = true;
                    // setValue delivers to active observers at once, so several newly granted
                    // permissions reach them one after another.
                    resumePermissionLiveData.setValue(result);
                }
            }
        }

    }

    private NetWorkSpeedManager netWorkSpeedManager;
    /**
     * Created once per ViewModel and mutated by every sample; a later checkNetwork resets the
     * title and isChecking but keeps the previous desc and downloadSpeedByte.
     */
    private CheckResult networkCheckResult = CourseReadyDataUtil.getNetworkCheckResult();
    private long checkNetStartTime;

    /**
     * 网速检测，检测期间暂停课件下载
     */
    public void checkNetwork() {

        // Downloads are paused so that they don't share bandwidth with the speed sample; each exit
        // path of onSpeed restarts them.
        if (mCourseWareLoadCheck != null) {
            LogUtil.e(TAG, "网络检测中，课件暂停下载....");
            mCourseWareLoadCheck.pauseAll();
        }
        // Start of the 5-second window that onSpeed measures each sample against.
        checkNetStartTime = System.currentTimeMillis();
        networkCheckResult.title = getApplication().getString(R.string.online_business_set_network_checking);
        networkCheckResult.netWorkResult.isChecking = true;
        // Results are published with postValue, which may be called from any thread.
        netWorkSpeedManager = new NetWorkSpeedManager(new INetworkSpeedCallBack() {
            @Override
            public void onSpeed(long speed) {
                if (System.currentTimeMillis() - checkNetStartTime < 5000) { // 如果过了 5 s 就不检测了
                    LogUtil.e(TAG, "NetWorkSpeedManager 网络检测中... 速度：" + speed);
                    networkCheckResult.netWorkResult.downloadSpeedByte = speed;
                    // A passing sample ends the check at once: the test stops, isChecking clears
                    // and downloads resume, so later samples within the window are not handled
                    // here.
                    if (networkCheckResult.isPass()) { //网络检测通过，停止网速检测
                        netWorkSpeedManager.stop();
                        networkCheckResult.netWorkResult.isChecking = false;
                        netWorkLiveData.postValue(networkCheckResult);
                        LogUtil.e(TAG, "网络检测通过，恢复下载...");
                        if (mCourseWareLoadCheck != null)
                        {
                            mCourseWareLoadCheck.reStartAll();
                        }

                    } else {
                        networkCheckResult.netWorkResult.isChecking = true;
                        // One dot is appended per slow sample, so after three slow samples the
                        // checking title ends with "...".
                        networkCheckResult.title = networkCheckResult.title + ".";
                        networkCheckResult.desc = "网速：" + CourseReadyDataUtil.getNetworkSpeedText(speed) + " 尝试更换网络或减少使用";
                        netWorkLiveData.postValue(networkCheckResult);
                    }
                } else {
                    LogUtil.e(TAG, "NetWorkSpeedManager 网络检测结束... 速度：" + speed);
                    // isChecking is cleared below, so only the first late sample reports a low
                    // network and further late samples do nothing. If the check passed early,
                    // isChecking was cleared there and this branch is skipped.
                    if (networkCheckResult.netWorkResult.isChecking) {
                        netWorkSpeedManager.stop();
                        // The check ends as failed with the low-network title, yet downloads still
                        // resume, so the courseware keeps loading on a slow network.
                        networkCheckResult.title = getApplication().getString(R.string.online_business_set_network_low);
                        networkCheckResult.netWorkResult.isChecking = false;
                        netWorkLiveData.postValue(networkCheckResult);
                        if (mCourseWareLoadCheck != null)
                        {
                            LogUtil.e(TAG, "网络检测结束，恢复下载...");
                            mCourseWareLoadCheck.reStartAll();
                        }
                    }
                }
            }

            @Override
            public void onFinish(long totalSpeed) {
                LogUtil.e(TAG, "NetWorkSpeedManager onFinish()");
            }
        });
        // Starts sampling by downloading the fixed speed-test file.
        netWorkSpeedManager.startSpeed(SPEED_URL);
    }

    /**
     * 课件检测，下载课件
     */
    private void checkCourseWare() {
        // Records the start only if no timing is running, so a repeat check doesn't restart the
        // timeout clock.
        markDownloadStartIfNeeded();
        // Fresh track data for each check, so coursewareTrack reports this run's values only.
        mCourseWareTrackData = new ReportCourseReadyLogic.CourseWareTrackData();
        // This one result object is mutated by every callback below and reposted, so observers
        // always receive the same instance.
        CheckResult coursewareCheckResult = CourseReadyDataUtil.getCourseWareCheckResult();
        coursewareCheckResult.courseWareResult = new CourseWareResult();

        mCourseWareLoadCheck = new CourseWareLoadCheck();
        // The loader is keyed by the student id (as a string) and the current live id.
        mCourseWareLoadCheck.getCourseWareLoad(AppGlobal.getInstance().getUserInfo().stuId + "", AppGlobal.getInstance().getmLiveInfo().liveId);
        mCourseWareLoadCheck.setICourseWareLoadCheck(new ICourseWareLoadCheck() {

            @Override
            public void onCourseExist(boolean isExist) {
                LogUtil.e(TAG, "CourseWareLoadCheck onCourseExist exist = " + isExist);
                coursewareCheckResult.courseWareResult.exist = isExist;
                mCourseWareTrackData.hasCourseWare = isExist;
                coursewareLiveData.setValue(coursewareCheckResult);
                // With no courseware there is nothing to time, so the timeout clock and tip flag
                // are cleared.
                if (!isExist) {
                    resetDownloadTimeoutFlags();
                }
            }

            @Override
            public void onLoadDataSize(long total) {
                LogUtil.e(TAG, "CourseWareLoadCheck onLoadDataSize total = " + total);
                coursewareCheckResult.courseWareResult.fileTotalSize = total;
                // isFirstInitTrack is never set back to true, so the exposure track is sent once
                // per ViewModel even if the courseware check runs again.
                if (isFirstInitTrack) { //发送课件检测曝光打点
                    isFirstInitTrack = false;
                    coursewareTrack("146-2718");
                }
            }

            @Override
            public void onLoadProgress(int percent) {
                LogUtil.i(TAG, "CourseWareLoadCheck onLoadProgress percent = " + percent);
                coursewareCheckResult.courseWareResult.percent = percent;
                // Percent is stored on every call but posted only when more than 1000 ms have
                // passed since the last post; with the last post at 0 ms, calls at 400 and 1200 ms
                // post only at 1200.
                if (System.currentTimeMillis() - lastLoadProgressDuration > 1000) {
                    coursewareLiveData.postValue(coursewareCheckResult);
                    lastLoadProgressDuration = System.currentTimeMillis();
                }
                // "1" once the result passes, else "0"; a "-1" written by onLoadFail is
                // overwritten by the next progress call.
                mCourseWareTrackData.downloadResult = coursewareCheckResult.courseWareResult.isPass() ? "1" : "0";
                mCourseWareTrackData.progress = percent;
            }

            @Override
            public void onLoadData(int totalCount, int allCount) {
                LogUtil.e(TAG, "CourseWareLoadCheck onLoadData current = " + totalCount + " total=" + allCount);
                coursewareCheckResult.courseWareResult.downloadCurrentCount = totalCount;
                coursewareCheckResult.courseWareResult.downloadTotalCount = allCount;
                coursewareLiveData.postValue(coursewareCheckResult);
            }

            @Override
            public void onLoadFail() {
                LogUtil.e(TAG, "CourseWareLoadCheck onLoadFail");
                // The title and desc are replaced here, and coursewareRestartDownload restores
                // only the title.
                coursewareCheckResult.title = "学习材料下载失败";
                coursewareCheckResult.desc = "预先下载，体验更流畅";
                coursewareCheckResult.courseWareResult.downloadFail = true;
                coursewareLiveData.postValue(coursewareCheckResult);
                lastLoadProgressDuration = System.currentTimeMillis();
                mCourseWareTrackData.downloadResult = "-1";
            }

            @Override
            public void onLoadFinished() {
                LogUtil.e(TAG, "CourseWareLoadCheck onLoadFinished");
                resetDownloadTimeoutFlags();
                // The fail flag is derived from isPass, so a finish that doesn't pass still counts
                // as a failed download.
                coursewareCheckResult.courseWareResult.downloadFail = !coursewareCheckResult.courseWareResult.isPass();
                coursewareLiveData.postValue(coursewareCheckResult);
            }

            @Override
            public void onCourseWareLoad(int type, int resultCode, long coursewareDownloadTime) {
                LogUtil.e(TAG, "CourseWareLoadCheck onCourseWareLoad type = " + type + " state = " + resultCode + " remainingSize = " + coursewareDownloadTime);
                if (type == 1) {
                    mCourseWareTrackData.baseCommonPacketResult = "" + resultCode;
                    mCourseWareTrackData.baseCommonPacketLeaveSize = coursewareDownloadTime;
                } else if (type == 2) {
                    mCourseWareTrackData.picTextPacketResult = "" + resultCode;
                    mCourseWareTrackData.picTextPacketLeaveSize = coursewareDownloadTime;
                } else if (type == 3) {
                    mCourseWareTrackData.videoPacketResult = "" + resultCode;
                    mCourseWareTrackData.videoPacketLeaveSize = coursewareDownloadTime;
                }
            }

            @Override
            public void onAudioAndVideoPackageLoadedNumber(int i) {

            }

            @Override
            public void onCourseWareCheckFinish() {

            }
        });
    }

    /**
     * Retries the failed sources, then clears the fail flag and restores the default title on the
     * current value; does nothing before checkCourseWare has created the loader, and uses
     * setValue, so it needs the main thread.
     */
    public void coursewareRestartDownload() { //点击课件重新下载
        if (mCourseWareLoadCheck != null) {
            LogUtil.e(TAG, "点击课件重新下载");
            mCourseWareLoadCheck.reloadFailCourseWareSource();
            CheckResult coursewareCheckResult = coursewareLiveData.getValue();
            coursewareCheckResult.title = OnlineApplication.APPLICATION.getString(R.string.online_business_set_courseware_title);
            coursewareCheckResult.courseWareResult.downloadFail = false;
            coursewareLiveData.setValue(coursewareCheckResult);
        }
    }

    public void checkAvatar(boolean resetSetAvatar) {
        CheckResult avatarCheckResult = CourseReadyDataUtil.getAvatarResult();
        // Fetches a new avatar result on each call and sets only the reset flag from the caller.
        avatarCheckResult.avatarResult.resetSetAvatar = resetSetAvatar;
        avatarLiveData.setValue(avatarCheckResult);
    }

    /**
     * Either object may still be null if its check never ran, hence the guards.
     */
    public void release() {
        if (netWorkSpeedManager != null) {
            netWorkSpeedManager.stop();
        }
        if (mCourseWareLoadCheck != null) {
            mCourseWareLoadCheck.release();
        }
    }


    private void markDownloadStartIfNeeded() {
        if (downloadStartTime == 0) {
            downloadStartTime = System.currentTimeMillis();
        }
    }

    /**
     * 下载超时且课件未下载完成时，提示一次
     */
    private void checkDownloadTimeoutAndTips() {
        // A zero start time means timing never began or was reset by a finish or by missing
        // courseware, so no tip is possible.
        if (downloadStartTime == 0) {
            return;
        }
        if (!hasShownDownloadTimeoutDialog) {
            // With a start 6 minutes ago, 360000 ms exceeds the 300000 ms limit; the flag is set
            // only when the tip is actually posted, so a later call can still show it.
            if (showDialogTips(System.currentTimeMillis() - downloadStartTime)) {
                CheckResult coursewareCheckResult = coursewareLiveData.getValue();
                if (coursewareCheckResult != null && coursewareCheckResult.courseWareResult != null &&
                        !coursewareCheckResult.courseWareResult.isPass()) {// 只有当课件未下载完成时才显示弹窗
                    coursewareCheckResult.courseWareResult.showDialogTips = true;
                    coursewareLiveData.postValue(coursewareCheckResult);
                    hasShownDownloadTimeoutDialog = true; // 防止重复弹窗
                }
            }
        }
    }

    private boolean showDialogTips(long dur) {
        // Strictly greater, and only while the caller has enabled tips.
        return showDialogTips && dur > TIME_LIMIT;
    }

    private void resetDownloadTimeoutFlags() {
        // Zeroing the start time lets the next checkCourseWare begin a new clock.
        downloadStartTime = 0;
        hasShownDownloadTimeoutDialog = false;
    }

    /**
     * 硬件检测
     */
    public void checkHardware() {
        CheckResult hardwareCheckResult = CourseReadyDataUtil.getHardwareCheckResult();
        hardwareLiveData.setValue(hardwareCheckResult);
    }

    /**
     * 日志打点上报
     */
    public void coursewareTrack(String trackID) {
        if (mCourseWareTrackData != null) {
            if ("146-2718".equals(trackID)) {
                ReportCourseReadyLogic.coursewarePrepareTrack(trackID, mCourseWareTrackData);
                //根据进入的课程就绪还是进入教室 打点
                ReportCourseReadyLogic.coureseFullLinkTrack("prepare_preload_enter", mCourseWareTrackData.progress == 100);
            } else if ("146-2736".equals(trackID)) {
                ReportCourseReadyLogic.coursewareEnterTrack(trackID, mCourseWareTrackData);
                ReportCourseReadyLogic.coureseFullLinkTrack("prepare_preload_final", mCourseWareTrackData.progress == 100);
            } else if ("146-2738".equals(trackID)) {
                ReportCourseReadyLogic.coursewareExitTrack(trackID, mCourseWareTrackData);
            }
        }
    }

    /**
     * 云课件判断是否就绪
     */
    public boolean isCloudCoursePass() {
        try {
            CheckResult coursewareCheck = getCourseWareLiveData().getValue();
            boolean isPass = true;
            if (coursewareCheck != null && coursewareCheck.courseWareResult != null) {
                boolean forceLives = AppGlobal.getInstance().getServerConfig().mClassConfig.courseReady.coursewareDownloadConfig.forceLives
                        .contains(AppGlobal.getInstance().getmLiveInfo().liveId);
                boolean exist = coursewareCheck.courseWareResult.exist;
                boolean dataFailed = !coursewareCheck.courseWareResult.isPass(); //是否加载失败
                //课件不存在直接就绪
                if (forceLives) {
                    //课件存在的情况下，课件下载失败，提示失败
                    if (exist && dataFailed) {
                        isPass = false;
                    }
                }
            }
            return isPass;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }

    /**
     * 检测设备、课件下载，true：时间大于5分钟。否则不提示。
     */
    public void setShowDialogTips(boolean showDialogTips) {
        // The timeout check runs only here, right after the flag is set, so the tip shows on the
        // first call made after the limit rather than on a timer.
        this.showDialogTips = showDialogTips;
        // 检查下载是否超时并提示
        checkDownloadTimeoutAndTips();
    }

    public MutableLiveData<List<CheckResult>> getGrantedPermissionLiveData() {
        return grantedPermissionLiveData;
    }

    public MutableLiveData<List<CheckResult>> getDeniedPermissionLiveData() {
        return deniedPermissionLiveData;
    }

    public MutableLiveData<CheckResult> getResumePermissionLiveData() {
        return resumePermissionLiveData;
    }

    public MutableLiveData<CheckResult> getAvatarLiveData() {
        return avatarLiveData;
    }

    public MutableLiveData<CheckResult> getHardwareLiveData() {
        return hardwareLiveData;
    }

    public MutableLiveData<CheckResult> getNetworkLiveData() {
        return netWorkLiveData;
    }

    public MutableLiveData<CheckResult> getCourseWareLiveData() {
        return coursewareLiveData;
    }
}
