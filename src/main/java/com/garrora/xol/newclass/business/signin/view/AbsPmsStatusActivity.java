/*
 * Base activity for a device check screen. initView looks up a back button, an enter hint and a
 * camera preview view in the binding's root, wires their clicks and sizes the preview. initData
 * then checks microphone permission first and camera permission second. Each permission that is
 * held or granted starts the matching preview on the CsReadyCameraView, and onDestroy releases
 * that view. Subclasses supply the binding type and the dialog builder used for permission
 * prompts.
 */
package com.garrora.xol.newclass.business.signin.view;

import android.Manifest;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.alibaba.android.arouter.launcher.ARouter;
import com.garrora.xol.base.business.classdispatch.model.logics.ReportDevicePermissionLogic;
import com.garrora.xol.base.business.dialog.PermissionRequestDialog;
import com.garrora.xol.base.business.utility.DensityUtil;
import com.garrora.xol.newclass.R;
import com.garrora.xol.newclass.business.courseready.PermissionUtil;
import com.garrora.xol.newclass.business.courseready.view.CsReadyCameraView;
import com.garrora.xol.newclass.online.ui.activity.BaseActivity;
import com.garrora.xol.newclass.utility.CustomDialog;
import com.garrora.xol.newclass.utility.XesGuardianPermissionUtils;
import com.elbevio.basedatasupport.asm.MethodAgent;

public abstract class AbsPmsStatusActivity<T extends ViewBinding> extends BaseActivity<T,PmsStatusViewModel> {
    /**
     * Views are found by id rather than through the typed binding, so every subclass layout has to
     * contain these ids.
     */
    protected AbsPmsStatusActivity.ViewHolder viewHolder = new AbsPmsStatusActivity.ViewHolder();

    @Override
    protected void initView() {
        viewHolder.ivBack = bindIng.getRoot().findViewById(R.id.online_iv_pms_group_back);
        viewHolder.tvGoToGroup = bindIng.getRoot().findViewById(R.id.online_tv_pms_group_hint_enter);
        viewHolder.ccvCameraView = bindIng.getRoot().findViewById(R.id.online_ccv_pms_group_avator);
        viewHolder.tvGoToGroup.setOnClickListener(v -> {
            MethodAgent.onViewClicked(v);
            // Navigates by route path and then finishes this screen, which removes it from the
            // back stack.
            ARouter.getInstance().build("/online/singActivity").navigation();
            finish();
        });
        viewHolder.ivBack.setOnClickListener(v -> {
            MethodAgent.onViewClicked(v);
            finish();
        });
        ViewGroup.LayoutParams layoutParams = viewHolder.ccvCameraView.getLayoutParams();
        // Makes the preview square, sized from the screen height scaled by 236/640. Multiplying
        // before dividing keeps integer precision; for example, a height of 1280 gives 1280 * 236
        // / 640 = 472 px.
        layoutParams.width = layoutParams.height = DensityUtil.getScreenHeight(this) * 236 / 640;
        viewHolder.ccvCameraView.setLayoutParams(layoutParams);
    }

    @Override
    protected void initData() {
        checkRecordPermission();
    }

    /**
     * The camera check runs in both branches. When a dialog is shown, it runs only from the
     * dialog's result callback, so the camera request waits for the microphone answer and happens
     * whether or not the microphone was granted.
     */
    public void checkRecordPermission() {
         /*麦克风权限检测*/
        if (PermissionUtil.hasPermission(Manifest.permission.RECORD_AUDIO)) {
            viewHolder.ccvCameraView.startPreviewRecord();
            checkCameraPermission();
        } else {
            XesGuardianPermissionUtils.requestGuardianPmsDialog(this, getCustomDialogBuilder(), PermissionRequestDialog.PermissionType.MIKE, isSuccessful -> {
                if (isSuccessful) {
                    viewHolder.ccvCameraView.startPreviewRecord();
                    // The permission report is sent only when a permission was just granted
                    // through the dialog, not when it was already held.
                    ReportDevicePermissionLogic.reportDevicePermissionLogic();
                }
                checkCameraPermission();
            });
        }
    }

    /*摄像头权限监测*/
    public void checkCameraPermission() {
        if (PermissionUtil.hasPermission(Manifest.permission.CAMERA)) {
            viewHolder.ccvCameraView.startPreviewCamera();
        } else {
            // A refusal here is final for this flow and leaves the camera preview unstarted.
            XesGuardianPermissionUtils.requestGuardianPmsDialog(this, getCustomDialogBuilder(), PermissionRequestDialog.PermissionType.CAMERA, isSuccessful -> {
                if (isSuccessful) {
                    viewHolder.ccvCameraView.startPreviewCamera();
                    ReportDevicePermissionLogic.reportDevicePermissionLogic();
                }
            });
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Guards against a null view, since findViewById returns null when the layout lacks the
        // id.
        if (viewHolder.ccvCameraView != null) {
            viewHolder.ccvCameraView.release();
        }
    }

    /**
     * Supplies the builder passed to the guardian permission dialog helper for both prompts.
     */
    protected abstract CustomDialog.Builder getCustomDialogBuilder();

    public static class ViewHolder {
        CsReadyCameraView ccvCameraView;
        ImageView ivBack;
        TextView tvGoToGroup;
    }
}
