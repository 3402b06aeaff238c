/*
 * Hosts the pre-class preparation screen, holding a camera/record preview view, a task fragment
 * and an avatar-pick fragment from the inflated layout. A CourseReadyViewModel supplies the camera
 * status check and pomelo kick events. initData wires views, observers and tracked click handlers,
 * then requests camera status, and onResume and onPause start and stop the preview. Closing paths
 * stop the WebServerManager server. onDestroy releases the preview and the task view model, and
 * drops pomelo sessions and template loading unless the task fragment reports the user is going to
 * class.
 */
package com.garrora.online_new_phone.courseready;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProviders;

import com.garrora.online_new_phone.R;
import com.garrora.online_new_phone.databinding.OnlineXolscPhoneActivityCourseReadyBinding;
import com.garrora.online_new_phone.newclassroom.wiget.PhoneCustomDialog;
import com.garrora.xol.base.business.classdispatch.model.logics.ReportDevicePermissionLogic;
import com.garrora.xol.base.business.pomelo.LecturerPomeloManager;
import com.garrora.xol.base.business.pomelo.TutorPomeloManager;
import com.garrora.xol.base.business.pomelo.TutorSoloPomeloManager;
import com.garrora.xol.base.business.templatedata.TemplateDataManager;
import com.garrora.xol.base.business.utility.LogUtil;
import com.garrora.xol.base.business.utility.Toasty;
import com.garrora.xol.base.business.webserver.WebServerManager;
import com.garrora.xol.newclass.business.classroom.model.logics.ReportCourseReadyLogic;
import com.garrora.xol.newclass.business.classroom.submodules.customerservice.view.CustomServiceManager;
import com.garrora.xol.newclass.business.courseready.ICourseReadyProtocol;
import com.garrora.xol.newclass.business.courseready.viewmodel.CourseReadyViewModel;
import com.garrora.xol.newclass.business.signin.submodel.headpick.view.HeadPickFragment;
import com.garrora.xol.newclass.online.ui.activity.BaseActivity;
import com.elbevio.basedatasupport.asm.MethodAgent;

import java.util.HashMap;

public class CourseReadyActivity extends BaseActivity<OnlineXolscPhoneActivityCourseReadyBinding,
        CourseReadyViewModel> implements ICourseReadyProtocol {

    private HeadPickFragment mHeadPickFragment;
    private CourseReadyTaskFragment mCourseReadyTaskFragment;

    private static final String HELP_URL = "https://help.example/#/CourseGuide";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A non-null saved state means the system is recreating this activity, so the screen is
        // closed instead of rebuilt, and the web server is stopped too.
        if (savedInstanceState != null) {
            wrapClose();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Back navigation also stops the web server, after the default back handling has run.
        WebServerManager.getInstance().stopServer();
    }

    /**
     * Shared close path for restore, the kick dialog's exit button and the back icon: it finishes
     * first, then stops the server.
     */
    private void wrapClose() {
        finish();
        WebServerManager.getInstance().stopServer();
    }

    @Override
    protected void initData() {
        // The fragments are looked up first so the click handlers registered below find them
        // assigned.
        initView();

        initObserve();
        initClickListener();
        // 课件预览埋点
        ReportCourseReadyLogic.previewTrack();
        // 设备校验
        mViewModel.requestCameraStatus();
    }

    private void initObserve() {
        // Every kick emission opens the re-login dialog, whatever its value; observing with this
        // ties delivery to the activity lifecycle.
        mViewModel.getPomeloKick().observe(this,
                s -> dealKickAction());
    }

    private void dealKickAction() {
        // The dialog cannot be cancelled or dismissed by an outside touch, so the user must pick
        // exit, which closes the screen, or re-login, which reconnects pomelo and reports device
        // permissions.
        new PhoneCustomDialog.Builder(this)
                .setTitle("我们发现你的帐号在其他设备上登录，请重新登录")
                .setNegativeButton("退出学习", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        wrapClose();
                    }
                })
                .setPositiveButton("重新登录", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        mViewModel.reconnectPomelo();
                        ReportDevicePermissionLogic.reportDevicePermissionLogic();
                    }
                })
                .setCanceledOnTouchOutside(false)
                .setCancelable(false)
                .create()
                .show();
    }

    private void initClickListener() {
        bindIng.cravCourseReadyAvatar.
                setOnClickListener(v -> {
                    MethodAgent.onViewClicked(v);
                    ReportCourseReadyLogic.avatarTrack("146-2741", "click_change_avatarstate");
                    showAvatarFragment();
                });

        bindIng.ivCourseReadyBack.
                setOnClickListener(v -> {
                    MethodAgent.onViewClicked(v);
                    try {
                        HashMap<String, String> formatMap = new HashMap<>();
                        // Sends 0 when the task adapter holds no items and 1 otherwise. Any
                        // exception in this tracking block is printed, so wrapClose below still
                        // runs.
                        formatMap.put("prepare_clickexit_state", mCourseReadyTaskFragment.mCsTaskReadyAdapter.getData().size() == 0 ? "0" : "1");
                        ReportCourseReadyLogic.track("146-2739", formatMap);
                        mCourseReadyTaskFragment.getViewModel().coursewareTrack("146-2738");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    wrapClose();
                });

        bindIng.tvCourseReadyContactService
                .setOnClickListener(v -> {
                    MethodAgent.onViewClicked(v);
                    CustomServiceManager.getInstance().
                            showCsReadyCustomer(CustomServiceManager.EntryType.VIDEO, CourseReadyActivity.this);
                    ReportCourseReadyLogic.track("146-2740", null);
                });
    }

    @Override
    public void initView() {
        // Both fragments are declared in the layout and fetched by id, and the casts rely on those
        // ids holding these fragment types.
        mCourseReadyTaskFragment = (CourseReadyTaskFragment) getSupportFragmentManager()
                .findFragmentById(R.id.fragment_course_ready_task_enter);

        mHeadPickFragment = (HeadPickFragment) getSupportFragmentManager().
                findFragmentById(R.id.fragment_head_pick);

        // Only an upload failure gets feedback, a toast; the start and success callbacks do
        // nothing here.
        if (mHeadPickFragment != null) {
            mHeadPickFragment.setHeadPickListener(new HeadPickFragment.HeadPickListener() {
                @Override
                public void startUpdateAvatar() {

                }

                @Override
                public void onSuccess(String fileUrl) {

                }

                @Override
                public void onErr(String errInfo) {
                    Toasty.showToast(CourseReadyActivity.this, "头像上传失败");
                }
            });
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Preview and recording restart on every resume, while pause stops only the camera
        // preview.
        startPreviewCamera();
        startPreviewRecord();
    }

    @Override
    protected void onPause() {
        super.onPause();

        bindIng
                .viewCourseReadyVideoAvatar.stopPreviewCamera();
    }

    @Override
    protected void onDestroy() {
        // Preview, task view model and pomelo cleanup are all released before super.onDestroy
        // runs.
        bindIng.viewCourseReadyVideoAvatar.release();
        mCourseReadyTaskFragment.getViewModel().release();
        dealDismissPomelo();
        super.onDestroy();
    }

    public void dealDismissPomelo() {
        // When the user is heading into class, the lecturer, tutor and tutor-solo pomelo sessions
        // and template loading are left running. Otherwise all four are stopped here.
        if (!mCourseReadyTaskFragment.isGoToClass()) {
            LogUtil.d("Course Ready dismiss pomelo");
            LecturerPomeloManager.getInstance().dismissPomelo();
            TutorPomeloManager.getInstance().dismissPomelo();
            TutorSoloPomeloManager.getInstance().dismissPomelo();
            TemplateDataManager.getInstance().stopLoadTemplateFile();
        }
    }

    @Override
    protected void initViewModel() {
        mViewModel = ViewModelProviders.of(this).get(CourseReadyViewModel.class);
    }

    @Override
    protected OnlineXolscPhoneActivityCourseReadyBinding getViewBinding() {
        return OnlineXolscPhoneActivityCourseReadyBinding.
                inflate(getLayoutInflater());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are forwarded to the avatar-pick fragment when the layout provides one.
        if (mHeadPickFragment != null) {
            mHeadPickFragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void showAvatarFragment() {
        mHeadPickFragment.showHeadPick();
    }

    /**
     * A public method taking a View matches the shape used for XML onClick handlers. A failure to
     * open HELP_URL in a viewer is printed rather than crashing the screen.
     */
    public void openHelp(View view) {
        try {
            Uri uri = Uri.parse(HELP_URL);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void startPreviewCamera() {
        bindIng
                .viewCourseReadyVideoAvatar.startPreviewCamera();
    }

    @Override
    public void startPreviewRecord() {
        bindIng
                .viewCourseReadyVideoAvatar.startPreviewRecord();
    }

    @Override
    public void showHardwareNoSupport() {
        // 显示设备不支持
        ViewGroup root = findViewById(R.id.fl_hardware_not_support);
        // The notice is inflated without a parent and then added to its placeholder container, so
        // each call adds one more copy.
        View view = View.inflate(this, R.layout.online_xolsc_phone_hardware_not_support, null);
        root.addView(view);


        ReportCourseReadyLogic.track("146-2754", null);
    }

}
