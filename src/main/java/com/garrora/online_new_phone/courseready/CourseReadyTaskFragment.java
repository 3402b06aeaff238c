/*
 * Runs the pre-class readiness screen, which sorts check results for permissions, avatar,
 * hardware, network and courseware into two lists: a horizontal list of passed items and a
 * vertical list of items the user still has to act on. The activity-scoped view model publishes
 * each result through LiveData, and the observers here add items to one list or move them between
 * the two. A data observer on the action list recomputes the enter button's all-pass state.
 * Pressing enter leads to an attendance call that is retried on error, then to the classroom
 * dispatch, and then finishes the activity. Microphone and camera permission prompts are chained
 * from initData.
 */
package com.garrora.online_new_phone.courseready;

import android.Manifest;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.garrora.online_new_phone.R;
import com.garrora.online_new_phone.classdispatch.view.DispatchHelp;
import com.garrora.online_new_phone.courseready.adapter.CsTaskReadyAdapter;
import com.garrora.online_new_phone.courseready.adapter.CsTaskStatusAdapter;
import com.garrora.online_new_phone.databinding.OnlineXolscPhoneFragmentCsreadyTaskBinding;
import com.garrora.online_new_phone.newclassroom.wiget.PhoneCustomDialog;
import com.garrora.xol.base.business.CourseReadyLogic;
import com.garrora.xol.base.business.OnlineApplication;
import com.garrora.xol.base.business.classdispatch.model.logics.ReportDevicePermissionLogic;
import com.garrora.xol.base.business.dialog.PermissionRequestDialog;
import com.garrora.xol.base.business.global.AppGlobal;
import com.garrora.xol.base.business.listener.FastClickListener;
import com.garrora.xol.base.business.utility.Toasty;
import com.garrora.xol.base.business.utility.XesPermissionUtils;
import com.garrora.xol.base.business.view.TryExceptionLinearLayoutManager;
import com.garrora.xol.newclass.business.classroom.model.logics.ReportCourseReadyLogic;
import com.garrora.xol.newclass.business.courseready.CourseReadyDataUtil;
import com.garrora.xol.newclass.business.courseready.ICourseReadyProtocol;
import com.garrora.xol.newclass.business.courseready.PermissionUtil;
import com.garrora.xol.newclass.business.courseready.bean.BaseResult;
import com.garrora.xol.newclass.business.courseready.bean.CheckResult;
import com.garrora.xol.newclass.business.courseready.viewmodel.CourseReadyTaskViewModel;
import com.garrora.xol.newclass.business.signin.model.ArriveModel;
import com.garrora.xol.newclass.business.signin.model.logics.SignInNetWorkLogic;
import com.garrora.vod_play.base.view.BaseFragment;
import com.garrora.xol.newclass.online.ui.prompt.dialog.DialogManager;
import com.garrora.xol.newclass.utility.XesGuardianPermissionUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Uses the fragment's own view binding, with the shared CourseReadyTaskViewModel as its view model
 * type.
 */
public class CourseReadyTaskFragment extends BaseFragment<OnlineXolscPhoneFragmentCsreadyTaskBinding, CourseReadyTaskViewModel> {

    /**
     * Obtained with the activity as its scope in initViewModel, so the host activity and this
     * fragment share one instance.
     */
    private CourseReadyTaskViewModel mCourseReadyTaskViewModel;
    /**
     * Holds the CheckResult items that still need user action; an empty list is one of the two
     * conditions for the all-pass state.
     */
    public CsTaskReadyAdapter mCsTaskReadyAdapter;
    /**
     * Holds the CheckResult items that have passed; items that become passing are usually inserted
     * at index 0, so newer ones show first.
     */
    private CsTaskStatusAdapter mCsTaskStatusAdapter;
    /**
     * Set in onAttach only when the host context implements the protocol; the calls below use it
     * without null checks, so the host is expected to implement it.
     */
    private ICourseReadyProtocol mICourseReadyProtocol;
    /**
     * Becomes true only in gotoClass, just before the activity finishes, so the host can tell
     * entering class apart from other exits.
     */
    private boolean isGoToClass = false;

    /**
     * Registered in initClick and unregistered in onDestroy; on each full change of the action
     * list it refreshes the enter button's all-pass state.
     */
    private final RecyclerView.AdapterDataObserver adapterDataObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            super.onChanged();
            checkGotoClassAllPass();
        }
    };

    /**
     * Time in milliseconds of the last accepted item-child click; it drives the 2000 ms click
     * throttle in initClick.
     */
    private long checkItemClickTime = 0;

    @Override
    protected void initData() {
        // Starts the permission chain: microphone first, then camera.
        checkRecordPermission();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The enter view is bound to the view model before checkDevice runs, so it can react to
        // the results that the check publishes.
        binding.cevCsreadyEnter.bindViewModel(mCourseReadyTaskViewModel);
        mCourseReadyTaskViewModel.checkDevice();

        binding.rvCsreadyCheckStatus.setLayoutManager(new TryExceptionLinearLayoutManager(getContext(),
                RecyclerView.HORIZONTAL, false));
        // Both adapters start empty; the LiveData observers in initViewModel fill them once
        // results arrive.
        mCsTaskStatusAdapter = new CsTaskStatusAdapter(new ArrayList<>());
        binding.rvCsreadyCheckStatus.setAdapter(mCsTaskStatusAdapter);

        binding.rvCsreadyReady.setLayoutManager(new TryExceptionLinearLayoutManager(getContext()));
        mCsTaskReadyAdapter = new CsTaskReadyAdapter(new ArrayList<>());
        mCsTaskReadyAdapter.bindToRecyclerView(binding.rvCsreadyReady);
        binding.rvCsreadyReady.setAdapter(mCsTaskReadyAdapter);
        // Shown in the action list when no items remain, which is the state where every check has
        // passed.
        mCsTaskReadyAdapter.setEmptyView(View.inflate(getContext(), R.layout.online_xolsc_phone_csready_task_empty, null));
        // Must run after both adapters exist, because it sets listeners on mCsTaskReadyAdapter and
        // registers the data observer.
        initClick();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof ICourseReadyProtocol) {
            mICourseReadyProtocol = (ICourseReadyProtocol) context;
        }
    }

    private void initClick() {
        mCsTaskReadyAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Ignores a click that comes within 2000 ms of the last accepted one; if the last
            // click was at 10000, a click at 11500 is dropped and a click at 12100 is handled.
            if (System.currentTimeMillis() - checkItemClickTime > 2000) {
                // Guards against a stale position after the list has shrunk; the timestamp is only
                // updated once this check passes.
                if (position >= adapter.getData().size()) {
                    return;
                }
                checkItemClickTime = System.currentTimeMillis();
                CheckResult result = (CheckResult) adapter.getData().get(position);

                if (view.getId() == R.id.tv_csready_task_start) {
                    // The item's type picks the action: permission items open an explain dialog
                    // that can lead to the system settings, avatar items ask the host to show the
                    // avatar screen, and network items run the network check again.
                    if (result.getItemType() == BaseResult.ItemType.PERMISSION.value) {
                        PermissionRequestDialog.PermissionType permissionType = XesPermissionUtils
                                .getPermissionType(result.permissionResult.permissionName);
                        XesPermissionUtils.showPermissionExplainDialog(getActivity(), permissionType,
                                PermissionUtil::gotoSetActivity);
                        ReportCourseReadyLogic.requestPermissionTrack(result);
                    } else if (result.getItemType() == BaseResult.ItemType.AVAATOR.value) {
                        mICourseReadyProtocol.showAvatarFragment();
                        ReportCourseReadyLogic.track("146-2745", null);
                    } else if (result.getItemType() == BaseResult.ItemType.NETWORK.value) {
                        mCourseReadyTaskViewModel.checkNetwork();
                        ReportCourseReadyLogic.track("146-2746", null);
                    }
                } else if (view.getId() == R.id.tv_csready_task_restart) {
                    // The restart button restarts the courseware download whatever the item type.
                    mCourseReadyTaskViewModel.coursewareRestartDownload();
                }
            }
        });

        binding.cevCsreadyEnter.getEnterClassView().setOnClickListener(new FastClickListener() {
            @Override
            public void onViewClick() {
                // One-to-one lessons skip every readiness check and go straight to sign-in.
                if (binding.cevCsreadyEnter.is1V1Lesson()) {
                    gotoSign();
                    return;
                }
                // Before the time limit, entry is blocked with a hint while courseware exists, has
                // not failed and has not passed, which means it is still downloading.
                if (!binding.cevCsreadyEnter.isPassTimeLimit()) {
                    CheckResult courseResult = mCourseReadyTaskViewModel.getCourseWareLiveData().getValue();
                    if (courseResult != null && courseResult.courseWareResult.exist
                            && !courseResult.courseWareResult.downloadFail
                            && !courseResult.isPass()) {
                        Toasty.showToast(OnlineApplication.APPLICATION, getString(R.string.online_xolsc_csready_course_hint));
                        return;
                    }
                }
                // Cloud course checks must pass. If courseware exists but is unfinished, a dialog
                // offers the choice between entering and downloading; otherwise sign-in starts
                // right away.
                if (mCourseReadyTaskViewModel.isCloudCoursePass()) {
                    CheckResult courseResult = mCourseReadyTaskViewModel.getCourseWareLiveData().getValue();
                    if (courseResult != null && courseResult.courseWareResult != null
                            && courseResult.courseWareResult.exist
                            && !courseResult.courseWareResult.isPass()) {
                        showCourseDownloadDialog(courseResult.courseWareResult.downloadFail);
                    } else {
                        gotoSign();
                    }
                } else {
                    Toasty.showToast(OnlineApplication.APPLICATION, getString(R.string.online_xolsc_ready_course_undone));
                }
            }
        });
        // Registered last, after the click listeners, on the adapter created in onActivityCreated.
        mCsTaskReadyAdapter.registerAdapterDataObserver(adapterDataObserver);
    }

    /**
     * Reports all-pass only when the action list is empty and the user info has a non-empty
     * avatar; missing user info counts as having no avatar.
     */
    private void checkGotoClassAllPass() {
        boolean isAvatar = false;
        if (AppGlobal.getInstance().getUserInfo() != null && !TextUtils.isEmpty(AppGlobal.getInstance().getUserInfo().avatar)) {
            isAvatar = true;
        }
        if (mCsTaskReadyAdapter.getData().size() == 0 && isAvatar) {
            binding.cevCsreadyEnter.setGotoClassPassAllStatus(true);
        } else {
            binding.cevCsreadyEnter.setGotoClassPassAllStatus(false);
        }
    }

    private void gotoSign() {
        // The loading state stays on until the callback either succeeds or runs out of retries.
        binding.cevCsreadyEnter.showLoading(true);
        SignInNetWorkLogic.arriveAttend(callBack);
    }

    /**
     * Retry budget for the attendance call: the first call plus up to 3 retries gives 4 attempts.
     * The count is never reset, so it is shared by every sign-in attempt made by this fragment
     * instance.
     */
    private int arriveRepeatCount = 3;
    /**
     * The isFail flag selects the failed or the unfinished wording for the title and the retry
     * button, and it selects which events are tracked.
     */
    private void showCourseDownloadDialog(boolean isFail) {
        DialogManager dialogManager = new DialogManager(getContext());
        String title = "学习材料下载未完成", btnRetry = "继续下载";
        if (isFail) {
            title = "学习材料下载失败"; btnRetry = "重新下载";
        }
        // The enter button signs in whatever the download state; the retry button restarts the
        // download only when the download failed, and otherwise it just closes the dialog while
        // the download goes on.
        dialogManager.show(title, "提前下载完学习材料，体验更流畅", "进入学习",
                v -> {
                    dialogManager.dismiss();
                    gotoSign();
                    ReportCourseReadyLogic.track(isFail ? "146-3493" : "146-3490");
                }, btnRetry,
                v -> {
                    dialogManager.dismiss();
                    if (isFail) {
                        mCourseReadyTaskViewModel.coursewareRestartDownload();
                        ReportCourseReadyLogic.track("146-3494");
                    } else {
                        ReportCourseReadyLogic.track("146-3491");
                    }
                });

        // Tracked when the dialog is shown, separately from the tracking done on each button
        // press.
        ReportCourseReadyLogic.track(isFail ? "146-3492" : "146-3489");
    }


    /**
     * Receives the result of arriveAttend; both branches return early when the view binding has
     * already been released.
     */
    private SignInNetWorkLogic.ArriveNetWorkCallBack callBack = new SignInNetWorkLogic.ArriveNetWorkCallBack() {
        @Override
        public void onSuccess(ArriveModel arriveModel) {
            if (binding == null || binding.cevCsreadyEnter == null) {
                return;
            }
            binding.cevCsreadyEnter.showLoading(false);
            // A successful attendance call hides loading and enters class.
            gotoClass();
        }

        @Override
        public void onError(String error) {
            if (binding == null || binding.cevCsreadyEnter == null) {
                return;
            }
            // Retries with the same callback while the budget lasts. With a count of 3, the errors
            // go 3→2→1→0, and the fourth error then enters class anyway.
            if (arriveRepeatCount > 0) {
                SignInNetWorkLogic.arriveAttend(callBack);
                arriveRepeatCount--;
            } else {
                binding.cevCsreadyEnter.showLoading(false);
                // Once the retries run out, the error does not block entry; the user still enters
                // class.
                gotoClass();
            }
        }
    };

    private void gotoClass() {
        // Reports whether every readiness item had passed, judged by the action list being empty,
        // at the moment of entry.
        ReportCourseReadyLogic.enterClassTrack(mCsTaskReadyAdapter.getData().size() == 0);
        mCourseReadyTaskViewModel.coursewareTrack("146-2736");
        DispatchHelp.dispatchClassRoom(getActivity(), true);
        CourseReadyLogic.setLocalSignRecord();
        isGoToClass = true;
        // Finishes the host activity after the classroom dispatch, so this screen does not stay in
        // the back stack.
        getActivity().finish();
    }

    private void permissionCallback(CheckResult result) {
        // Only a granted permission moves in the lists; a denied one stays in the action list, but
        // both cases are reported.
        if (result.permissionResult.hasPermisson) {
            // Insertion at index 0 puts the newly granted permission at the front of the passed
            // list.
            mCsTaskStatusAdapter.addData(0, result);
            // The position is looked up before removal; the item is removed from the action list
            // by its current index.
            mCsTaskReadyAdapter.remove(mCsTaskReadyAdapter.getItemPosition(result));
            // 添加预览
            dealGrantedPermission(result);
        }
        ReportCourseReadyLogic.resultPermissionTrack(result);
    }

    @Override
    protected void initViewModel() {
        // Using the activity as the scope gives the fragment the same view model the host uses;
        // requireNonNull throws if the fragment is not attached.
        mCourseReadyTaskViewModel = ViewModelProviders.of(Objects.requireNonNull(getActivity()))
                .get(CourseReadyTaskViewModel.class);
        // Initial batches: granted permissions are appended to the passed list and denied ones to
        // the action list, and each batch is reported.
        mCourseReadyTaskViewModel.getGrantedPermissionLiveData().observe(this, items -> {
            mCsTaskStatusAdapter.addData(items);
            ReportCourseReadyLogic.reports(items);
        });
        mCourseReadyTaskViewModel.getDeniedPermissionLiveData().observe(this, items -> {
            mCsTaskReadyAdapter.addData(items);
            ReportCourseReadyLogic.reports(items);
        });

        // Results of the permission re-check started in onResume.
        mCourseReadyTaskViewModel.getResumePermissionLiveData().observe(this, checkResult -> {
            permissionCallback(checkResult);
        });

        mCourseReadyTaskViewModel.getAvatarLiveData().observe(this, result -> {
            // After the avatar is set again, a result with an avatar moves to the front of the
            // passed list, with duplicate checks on both lists; without an avatar nothing changes.
            if (result.avatarResult.resetSetAvatar) {
                if (result.avatarResult.hasAvatar) {
                    if (!mCsTaskStatusAdapter.hasItemData(result)) {
                        mCsTaskStatusAdapter.addData(0, result);
                    }
                    if (mCsTaskReadyAdapter.hasItemData(result)) {
                        mCsTaskReadyAdapter.remove(mCsTaskReadyAdapter.getItemPosition(result));
                    }
                }
            } else {
                // The first avatar result goes to the passed list or the action list with no
                // duplicate check.
                if (result.avatarResult.hasAvatar) {
                    mCsTaskStatusAdapter.addData(result);
                } else {
                    mCsTaskReadyAdapter.addData(result);
                }
            }
        });

        mCourseReadyTaskViewModel.getHardwareLiveData().observe(this, result -> {
            // A passing result is listed as passed and a warning needs action; anything else makes
            // the host show its not-supported screen. Every case is reported.
            if (result.hardwareResult.isPass()) {
                mCsTaskStatusAdapter.addData(result);
            } else if (result.hardwareResult.isWarnning()) {
                mCsTaskReadyAdapter.addData(result);
            } else {
                mICourseReadyProtocol.showHardwareNoSupport();
            }
            ReportCourseReadyLogic.report(result);
        });

        mCourseReadyTaskViewModel.getNetworkLiveData().observe(this, result -> {
            if (result.isPass()) {
                // A passing network result is added, reported and tracked only the first time,
                // which stops repeated checks from creating duplicates or tracking the event
                // again.
                if (!mCsTaskStatusAdapter.hasItemData(result)) {
                    mCsTaskStatusAdapter.addData(0, result);
                    if (mCsTaskReadyAdapter.hasItemData(result)) {
                        mCsTaskReadyAdapter.remove(mCsTaskReadyAdapter.getItemPosition(result));
                    }
                    ReportCourseReadyLogic.report(result);
                    HashMap<String, String> params = new HashMap<>();
                    params.put("prepare_pageopen_isnetworkgood", "1");
                    params.put("prepare_pageopen_networkspeed", CourseReadyDataUtil.getNetworkSpeedText(result.netWorkResult.downloadSpeedByte));
                    ReportCourseReadyLogic.track("146-2727", params);
                }
            } else {
                // A failing network result is added and tracked only once; after that the existing
                // row is refreshed with a payload, so only a partial rebind happens.
                if (!mCsTaskReadyAdapter.hasItemData(result)) {
                    mCsTaskReadyAdapter.addData(result);
                    ReportCourseReadyLogic.report(result);
                    HashMap<String, String> params = new HashMap<>();
                    params.put("prepare_pageopen_isnetworkgood", "0");
                    params.put("prepare_pageopen_networkspeed", CourseReadyDataUtil.getNetworkSpeedText(result.netWorkResult.downloadSpeedByte));
                    ReportCourseReadyLogic.track("146-2727", params);
                } else {
                    mCsTaskReadyAdapter.notifyItemChanged(mCsTaskReadyAdapter.getItemPosition(result), "CourseReadyTaskFragment");
                }
            }
        });

        mCourseReadyTaskViewModel.getCourseWareLiveData().observe(this, result -> {
            // Courseware that does not exist never appears in either list.
            if (!result.courseWareResult.exist) {
                return;
            }
            // A passing result moves to the front of the passed list; a failing one is added once
            // and then refreshed in place, the same as for network results, but with no reporting.
            if (result.isPass()) {
                if (!mCsTaskStatusAdapter.hasItemData(result)) {
                    mCsTaskStatusAdapter.addData(0, result);
                }
                if (mCsTaskReadyAdapter.hasItemData(result)) {
                    mCsTaskReadyAdapter.remove(mCsTaskReadyAdapter.getItemPosition(result));
                }
            } else {
                if (!mCsTaskReadyAdapter.hasItemData(result)) {
                    mCsTaskReadyAdapter.addData(result);
                } else {
                    mCsTaskReadyAdapter.notifyItemChanged(mCsTaskReadyAdapter.getItemPosition(result), "CourseReadyTaskFragment");
                }
            }
        });
    }

    @Nullable
    @Override
    protected OnlineXolscPhoneFragmentCsreadyTaskBinding
    getViewBinding(LayoutInflater inflater, @Nullable ViewGroup container) {
        // Inflates the layout without attaching it; the base class is expected to attach the
        // returned root.
        return OnlineXolscPhoneFragmentCsreadyTaskBinding.inflate(inflater, container, false);
    }


    /**
     * 处理已授予的权限，开启对应的预览
     *
     * @param result 权限检测结果
     */
    private void dealGrantedPermission(CheckResult result) {
        // Starts the preview that matches the granted permission: camera or microphone. Other
        // permission names are ignored.
        if (result.permissionResult != null && result.permissionResult.hasPermisson) {
            // 摄像头
            if (Manifest.permission.CAMERA.equals(result.permissionResult.permissionName)) {
                mICourseReadyProtocol.startPreviewCamera();
            } else if (Manifest.permission.RECORD_AUDIO.equals(result.permissionResult.permissionName)) {
                mICourseReadyProtocol.startPreviewRecord();
            }
        }
    }

    /**
     * Gives callers outside the fragment the activity-scoped view model, which is null until
     * initViewModel runs.
     */
    public CourseReadyTaskViewModel getViewModel() {
        return mCourseReadyTaskViewModel;
    }

    public boolean isGoToClass() {
        return isGoToClass;
    }


    /**
     * 检查录音权限
     */

    public void checkRecordPermission() {
        // Asks for the microphone first; whether it is granted or not, the camera check follows,
        // so the two prompts never show at the same time.
        if (!PermissionUtil.hasPermission(Manifest.permission.RECORD_AUDIO)) {
            PhoneCustomDialog.Builder builder1 = new PhoneCustomDialog.Builder(getActivity());
            XesGuardianPermissionUtils.requestGuardianPmsDialog(getActivity(), builder1,
                    PermissionRequestDialog.PermissionType.MIKE, authState -> {
                        if (authState) {
                            mICourseReadyProtocol.startPreviewRecord();
                            ReportDevicePermissionLogic.reportDevicePermissionLogic();
                        }
                        checkCameraPermission();
                    });
        } else {
            checkCameraPermission();
        }
    }


    /**
     * 检查相机权限
     */

    public void checkCameraPermission() {
        // The last step in the chain; a camera permission that is already granted needs no further
        // action here.
        if (!PermissionUtil.hasPermission(Manifest.permission.CAMERA)) {
            PhoneCustomDialog.Builder builder = new PhoneCustomDialog.Builder(getActivity());
            XesGuardianPermissionUtils.requestGuardianPmsDialog(getActivity(),
                    builder, PermissionRequestDialog.PermissionType.CAMERA, authState -> {
                        if (authState) {
                            mICourseReadyProtocol.startPreviewCamera();
                            ReportDevicePermissionLogic.reportDevicePermissionLogic();
                        }
                    });
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Passes a copy of the current action list, so the view model can walk through it while
        // later permission results change the adapter.
        mCourseReadyTaskViewModel.onResumeCheckPermissions(new CopyOnWriteArrayList<>(mCsTaskReadyAdapter.getData()));
    }

    @Override
    public void onDestroy() {
        // Removes the observer registered in initClick before the fragment goes away.
        if (mCsTaskReadyAdapter != null && adapterDataObserver != null) {
            mCsTaskReadyAdapter.unregisterAdapterDataObserver(adapterDataObserver);
        }
        super.onDestroy();
    }

}
