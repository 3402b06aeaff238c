/*
 * Base for the sign-in screen shown before class. onCreate builds the content and adds a
 * class-type-specific view to the frame: a SignInXView for one-on-one, small and X classes, or a
 * SignInGroupView for group classes. It then asks the presenter to run processPomelo and arrive.
 * The presenter answers through the SignInViewable callbacks with group or classmate lists; these
 * feed the view and then processLate, which either hides the countdown or starts a ten-second
 * timer that enters class by itself. Avatar uploads flow from HeadPickFragment through a listener
 * to whichever sign-in view exists. Entering class goes through onGotoClass, optionally after the
 * assembly animation, and ends in the subclass's gotoClassRoom.
 */
package com.garrora.xol.newclass.business.signin.view;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garrora.xol.base.business.aliyun.AliyunLogManager;
import com.garrora.xol.base.business.aliyun.AliyunUploadManager;
import com.garrora.xol.base.business.aliyun.model.AliyunLogModel;
import com.garrora.xol.base.business.classdispatch.model.logics.ReportDevicePermissionLogic;
import com.garrora.xol.base.business.global.AppGlobal;
import com.garrora.xol.base.business.utility.LogUtil;
import com.garrora.xol.base.business.utility.Toasty;
import com.garrora.xol.newclass.R;
import com.garrora.xol.newclass.business.base.view.BaseBusinessActivity;
import com.garrora.xol.newclass.business.classroom.submodules.classassembly.view.ClassAssemblyFragment;
import com.garrora.xol.newclass.business.signin.model.XStudentInfoModel;
import com.garrora.xol.newclass.business.signin.model.logics.SignInTrackLogic;
import com.garrora.xol.newclass.business.signin.presenter.SignInPresenter;
import com.garrora.xol.newclass.business.signin.presenter.SignInPresenterable;
import com.garrora.xol.newclass.business.signin.submodel.headpick.view.HeadPickFragment;
import com.garrora.xol.newclass.business.signin.view.subview.SignInGroupListViewModel;
import com.garrora.xol.newclass.business.signin.view.subview.SignInGroupView;
import com.garrora.xol.newclass.business.signin.view.subview.SignInXView;
import com.garrora.xol.newclass.utility.CustomDialog;
import com.elbevio.basedatasupport.asm.MethodAgent;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class SignInBaseActivity extends BaseBusinessActivity<SignInPresenterable>
        implements SignInViewable {
    protected TextView mCountDown;
    protected ImageView mBack;
    protected FrameLayout mFrameLayout;
    protected TextView mTitle;
    protected LinearLayout mLinearLayoutTitleContainer;
    protected HeadPickFragment mHeadPickFragment;
    protected ClassAssemblyFragment classAssembleFragment;
    private ProgressDialog mProgressDialog;
    private CountDownTimer mTimer;
    private SignInGroupView mSignInGroupView;
    private SignInXView mSignInXView;
    private SignInPresenterable mSignInPresenter;
    /**
     * Read and cleared only inside processLate.
     */
    private boolean mIsFirstEnter = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A restored instance is closed at once instead of rebuilt, so the rest of onCreate runs
        // only on a fresh launch.
        if (null != savedInstanceState) {
            finish();
            return;
        }
        AliyunUploadManager.getInstance().getOssConfig(this, null);
        // The layout must be set before initContentView, because the subclass's initViewFindById
        // looks views up in it.
        setContentView(getLayoutId());
        mIsFirstEnter = true;
        // Kept so that later view callbacks, the timer and onDestroy can reach the presenter.
        mSignInPresenter = getPresenter();
        initContentView();
        // Must follow initContentView, since it uses mFrameLayout and mLinearLayoutTitleContainer
        // assigned there.
        processClassType();
        //1.移动组信息上报
        mSignInPresenter.processPomelo();
        //2.移动组 到达上报
        mSignInPresenter.arrive();
    }

    @Override
    public SignInPresenterable createPresenter() {
        return new SignInPresenter();
    }

    /**
     * Relies on initViewFindById having assigned mTitle, classAssembleFragment and
     * mHeadPickFragment; a null fragment would throw on the calls below.
     */
    private void initContentView() {
        initViewFindById();
        if (AppGlobal.getInstance().getmLiveInfo() != null)
            mTitle.setText(AppGlobal.getInstance().getmLiveInfo().liveName);
        classAssembleFragment.setShouldAnswerPomelo(false);//不需要上报pomelo
        //处理上传图片
        mHeadPickFragment.setHeadPickListener(new HeadPickFragment.HeadPickListener() {
            @Override
            public void startUpdateAvatar() {
                startHeadPick();
            }

            @Override
            public void onSuccess(String avatar) {

                // On success, the new avatar reaches the views before their upload state ends; on
                // error, only the state is ended after a toast.
                setHeadPick(avatar);
                endHeadPick();
            }

            @Override
            public void onErr(String errorMsg) {

                Toasty.showToast(SignInBaseActivity.this, "头像上传失败");
                endHeadPick();
            }
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The head pick fragment receives activity results only through this relay.
        if (mHeadPickFragment != null)
            mHeadPickFragment.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public boolean isPickImage() {
        if (mHeadPickFragment != null) {
            return mHeadPickFragment.isShowPick();
        }
        return false;
    }

    /**
     * Like endHeadPick and setHeadPick, this targets whichever view processClassType created. At
     * most one of the two is ever set, and the other stays null.
     */
    private void startHeadPick() {
        if (mSignInXView != null)
            mSignInXView.startUpdateAvatar();
        if (mSignInGroupView != null)
            mSignInGroupView.startUpdateAvatar();
    }

    private void endHeadPick() {
        if (mSignInXView != null)
            mSignInXView.endUpdateAvatar();
        if (mSignInGroupView != null)
            mSignInGroupView.endUpdateAvatar();
    }

    private void setHeadPick(String avatar) {
        if (mSignInXView != null)
            mSignInXView.updateUserAvatar(avatar);
        if (mSignInGroupView != null)
            mSignInGroupView.updateUserAvatar(avatar);
    }

    /**
     * 操作迟到开始倒计时
     */
    private void dealClassLate() {
        if (mSignInXView != null) {
            mSignInXView.dealClassLate();
        }
    }

    @Override
    public View getBackPressView() {
        return mBack;
    }

    /**
     * 加载课堂类型，需要加载不一样的UI
     */
    private void processClassType() {
        // Without live info or a live type, no sign-in view is added, and later callbacks find
        // both views null.
        if (AppGlobal.getInstance().getmLiveInfo() == null || AppGlobal.getInstance().getmLiveInfo().getLiveType() == null)
            return;

        switch (AppGlobal.getInstance().getmLiveInfo().getLiveType()) {
            // One-on-one and small classes share X-class setup through the fall-through, without
            // the self-shield report.
            case ONE_ON_ONE_CLASS:
            case SMALL_CLASS:
                initSignInView();
                break;
            case X_CLASS:
                initSignInView();
                mSignInPresenter.reportSelfShield();
                break;
            case GROUP_CLASS:
                mLinearLayoutTitleContainer.setBackgroundResource(R.drawable.online_business_image_signin_x_background);
                mSignInGroupView = getSignInGroupView();
                // Group view clicks are delegated to the presenter; entering class from here uses
                // gotoClass(false).
                mSignInGroupView.setCallBack(new SignInGroupView.ClickCallBack() {
                    @Override
                    public void onGotoClassClick() {
                        mSignInPresenter.gotoClass(false);
                    }

                    @Override
                    public void onChangeGroup(int chnGid, int subGid, boolean isMustChangeToUser) {
                        mSignInPresenter.changeGroup(chnGid, subGid, isMustChangeToUser);
                    }
                });
                mFrameLayout.addView(mSignInGroupView);
                break;
            default:
                break;
        }
    }


    /**
     * Sets the title background, adds the X view to the frame, then wires its buttons. A head tap
     * opens the picker and tracks the current head type, but only when the fragment exists.
     */
    private void initSignInView() {
        mLinearLayoutTitleContainer.setBackgroundResource(R.drawable.online_business_image_signin_x_background);
        mSignInXView = getSignInXView();
        mFrameLayout.addView(mSignInXView);
        mSignInXView.setGoToClassListener(v -> {
            MethodAgent.onViewClicked(v);
            mSignInPresenter.gotoClass(false);
        });
        mSignInXView.setOnHeadClickListener(v -> {
            MethodAgent.onViewClicked(v);
            if (mHeadPickFragment != null) {
                mHeadPickFragment.showHeadPick();
                SignInTrackLogic.pickHead(mHeadPickFragment.getCurrentHeadType());
            }
        });
    }

    /**
     * 根据课程状态处理迟到：未开始时隐藏倒计时，否则开始迟到倒计时
     */
    private void processLate() {
        // Does nothing while any level of the class status is missing or the live status is empty.
        if (AppGlobal.getInstance().getClassStatus() == null ||
                AppGlobal.getInstance().getClassStatus().classStatus == null ||
                TextUtils.isEmpty(AppGlobal.getInstance().getClassStatus().classStatus.liveStatus)) {
            return;
        }
        // Before class starts, the countdown is hidden unless it holds the text set by
        // onGroupsType, so that message stays visible.
        if (TextUtils.equals(AppGlobal.getInstance().getClassStatus().classStatus.liveStatus, "not_start")) {
            if (!TextUtils.equals("当前学习不能进行选组", mCountDown.getText())) {
                mCountDown.setVisibility(View.GONE);
                if (TextUtils.isEmpty(AppGlobal.getInstance().getUserInfo().avatar) && mIsFirstEnter) {
                    mIsFirstEnter = false;
                }
            }
        } else {
            // Any live status other than "not_start" counts as late.
            startTimer();
            dealClassLate();
            Toasty.showToast(this, "已经迟到了，10s后将自动进入学习");
        }
    }

    @Override
    public void onGroupsList(List<SignInGroupListViewModel.GroupInfoViewModel> list) {
        // Logs the list to the remote log and the debug log before applying it.
        aliyunLog("onGroupsList", list.toString());
        LogUtil.d("signin_debug", list.toString());
        if (mSignInGroupView != null) {
            mSignInGroupView.setData(list);
        }
        // Runs on every group list update. If class has started, a repeated update restarts the
        // ten-second countdown, because startTimer closes the previous timer first.
        processLate();

    }

    @Override
    public void onGroupsType() {
        aliyunLog("onGroupsType", "");
        if (mSignInGroupView != null) {
            // Marks the group view as pre-grouped and shows a fixed message that processLate then
            // leaves in place.
            mSignInGroupView.setIsPreGroup(true);
        }
        mCountDown.setVisibility(View.VISIBLE);
        mCountDown.setText("当前学习不能进行选组");

    }

    @Override
    public void onXClassInfoList(String avatar, String avatarVer, List<XStudentInfoModel> models) {
        aliyunLog("onXClassInfoList", models.toString());
        // Unlike the partner-only overload below, this one runs processLate, and it does so before
        // the data is applied; partner-only refreshes never touch the countdown.
        processLate();
        if (mSignInXView != null) {
            mSignInXView.setMyInfo(avatar, avatarVer);
            mSignInXView.setPartners(models);
        }
    }

    @Override
    public void onXClassInfoList(List<XStudentInfoModel> models) {
        aliyunLog("onXClassInfoList", models.toString());
        if (mSignInXView != null) {
            mSignInXView.setPartners(models);
        }
    }

    /**
     * 接收到上课
     */
    @Override
    public void onGotoClassMessage() {
        // Forwards the class-start message to the head pick fragment when it exists.
        if (mHeadPickFragment != null)
            mHeadPickFragment.receiveClassMessage();

    }

    @Override
    public void onGotoClass(boolean needPlayAnim) {
        // put throws the checked JSONException; a failure only prints the trace and does not stop
        // entering class.
        try {
            JSONObject allDataObject = new JSONObject();
            allDataObject.put("isStart", needPlayAnim);
            aliyunLog("onGotoClass", allDataObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        if (needPlayAnim) {

            // With animation, gotoClassRoom is deferred until the assembly fragment reports that
            // its animation ended; the listener is set before start() is called.
            classAssembleFragment.setmAnimateEndListener(new ClassAssemblyFragment.AnimateEndListener() {
                @Override
                public void onAnimateEnd() {
                    gotoClassRoom();
                }
            });
            classAssembleFragment.start();
        } else {
            gotoClassRoom();
        }
    }

    @Override
    public void showPomeloKickDialog() {
        // The dialog cannot be dismissed by touch or back. The user must choose between exiting,
        // which finishes the activity, and logging in again, which reconnects and re-sends the
        // permission report.
        getCustomDialogBuilder().setTitle("我们发现你的帐号在其他设备上登录，请重新登录").setNegativeButton("退出学习", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                finish();
            }
        }).setPositiveButton("重新登录", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                mSignInPresenter.reconnectPomelo();
                ReportDevicePermissionLogic.reportDevicePermissionLogic();//重连后补充上报权限
            }
        }).setCanceledOnTouchOutside(false).setCancelable(false).create().show();
    }


    /**
     * Subclass hooks: the layout id, the two sign-in views, view lookup, final navigation to the
     * classroom and the dialog builder.
     */
    protected abstract int getLayoutId();

    protected abstract SignInXView getSignInXView();

    protected abstract SignInGroupView getSignInGroupView();

    protected abstract void initViewFindById();

    protected abstract void gotoClassRoom();

    protected abstract CustomDialog.Builder getCustomDialogBuilder();

    /**
     * Marks the group view as late, shows the countdown and cancels any earlier timer, so only one
     * timer runs.
     */
    private void startTimer() {
        if (mSignInGroupView != null) {
            mSignInGroupView.setIsLate(true);
        }
        mCountDown.setVisibility(View.VISIBLE);
        closeTimer();
        // Runs for 10000 ms with 1000 ms ticks. Each tick shows whole seconds left through integer
        // division; for example, 9400 ms left shows 9.
        mTimer = new CountDownTimer(10000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (mCountDown != null)
                    mCountDown.setText(millisUntilFinished / 1000 + "s后自动进入学习");
            }

            @Override
            public void onFinish() {
                // On expiry, enters class through the presenter as the go-to-class button does,
                // then drops the timer reference.
                mSignInPresenter.gotoClass(false);
                closeTimer();
            }
        }.start();
    }

    private void closeTimer() {
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling here stops onFinish from calling gotoClass after the screen has closed,
        // because a CountDownTimer keeps running past onDestroy.
        closeTimer();
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
        // The presenter is null when onCreate returned early for a restored instance.
        if (mSignInPresenter != null)
            mSignInPresenter.removePomeloCallBack();
    }

    @Override
    public void showLoading() {
        super.showLoading();
        // The dialog is created once, on first use, and reused for later loads.
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(this);
            mProgressDialog.setTitle("加载中..");
        }
        mProgressDialog.show();
    }

    @Override
    public void dismissLoading() {
        super.dismissLoading();
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }

    /**
     * Tags every entry with this screen's main module name plus the given sub module and content.
     */
    private void aliyunLog(String subModule, String content) {
        AliyunLogModel logModel = new AliyunLogModel();
        logModel.mainModule = "SignInActivity";
        logModel.subModule = subModule;
        logModel.content = content;
        AliyunLogManager.log(logModel);
    }
}
