/*
 * Shows the phone system alert layer and reacts when the class view model reports that this
 * account was kicked. setupView gets the activity-scoped ClassViewModel and then subscribes to its
 * kick event. Each event leaves the live room without releasing the connection and opens a dialog
 * that either closes the activity or logs back in, reconnects and re-reports device state.
 * getCustomDialogBuilder gives the base controller a phone-styled dialog builder.
 */
package com.garrora.online_new_phone.splitclassroom.layer.system;

import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProviders;

import com.garrora.online_new_phone.R;
import com.garrora.online_new_phone.databinding.OnlineXolscSplitPhoneViewAlertControllerBinding;
import com.garrora.online_new_phone.newclassroom.wiget.PhoneCustomDialog;
import com.garrora.xol.base.business.aliyun.fulllink.common.CommonBusLogManager;
import com.garrora.xol.base.business.classdispatch.model.logics.ReportDevicePermissionLogic;
import com.garrora.xol.base.business.utility.ActivityFrontBackHelper;
import com.garrora.xol.newclass.online.mars.vm.ChannelViewModel;
import com.garrora.xol.newclass.splitclassroom.ClassViewModel;
import com.garrora.xol.newclass.splitclassroom.layer.system.sub.BaseAlertViewController;
import com.garrora.xol.newclass.utility.CustomDialog;

public class PhoneAlertViewController extends BaseAlertViewController<OnlineXolscSplitPhoneViewAlertControllerBinding> {

    /**
     * This is scoped to the activity, so other controllers in the same activity that ask
     * ViewModelProviders for ClassViewModel get this same instance.
     */
    protected ClassViewModel baseClassVM;

    public PhoneAlertViewController(ViewGroup parent) {
        super(parent);
    }

    @NonNull
    @Override
    public OnlineXolscSplitPhoneViewAlertControllerBinding getViewBinding(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return OnlineXolscSplitPhoneViewAlertControllerBinding.inflate(inflater, parent, true);
    }

    @Override
    public void setupView(View rootView) {
        // This must run before initListener, which uses baseClassVM without a null check.
        baseClassVM = ViewModelProviders.of(activity).get(ClassViewModel.class);
        viewContent = rootView.findViewById(R.id.view_content);
        initListener();
    }

    @Override
    protected CustomDialog.Builder getCustomDialogBuilder() {
        return new PhoneCustomDialog.Builder(view.getContext());
    }

    private void initListener() {
        // The observer is bound to mLifecycleOwner, so it stops receiving events once that owner
        // is destroyed. The event value is ignored, and every emission opens a new dialog.
        baseClassVM.getPomeloKick().observe(mLifecycleOwner, sliderEvent -> {
            dealKickUser();
        });
    }

    private void dealKickUser() {
        // 被踢掉后，退出直播间，但是不释放连接resource。
        baseClassVM.leaveLiveRoomNoRelease();
        // Both ways of cancelling are turned off, so the user can only leave the dialog through
        // one of its two buttons.
        new PhoneCustomDialog.Builder(activity)
                .setTitle("我们发现你的帐号在其他设备上登录，请重新登录")
                .setNegativeButton("退出学习", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The exit button only closes the activity. The room was already left
                        // above, and nothing in this handler releases the connection.
                        activity.finish();
                    }
                })
                .setPositiveButton("重新登录", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Logging back in reconnects the class view model first. It then
                        // re-reports device permissions, base log info and the frontend class
                        // mode, and last asks the activity's ChannelViewModel to reconnect.
                        if (baseClassVM != null) {
                            baseClassVM.reconnectPomelo();
                        }
                        ReportDevicePermissionLogic.reportDevicePermissionLogic();
                        CommonBusLogManager.logBaseInfo();
                        ActivityFrontBackHelper.getInstance().reportClassMode("frontend");
                        // 被踢后重新登录主动调用mars连接
                        ViewModelProviders.of(activity).get(ChannelViewModel.class).reConnectMars();
                    }
                })
                .setCanceledOnTouchOutside(false)
                .setCancelable(false)
                .create()
                .show();
    }
}
