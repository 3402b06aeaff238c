/*
 * Bottom sheet offering switch account, log out and cancel. Each button sends the same tracking
 * event with its label as the "value" argument, so only that argument tells the three taps apart.
 * Logging out is delegated to the IExit listener set through setIExit.
 */
package com.garrora.xes.business.ucenter.dialog;

import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.garrora.xes.app.trackersdk.TrackAgent;
import com.garrora.xes.business.ucenter.R;
import com.garrora.xes.business.ucenter.view.activity.StudentCardActivity;
import com.elbevio.basedatasupport.asm.MethodAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DialogExit extends BaseDialog{

    TextView mTvChange;
    TextView mTvExit;
    TextView mTvCancel;

    private IExit IExit;


    public DialogExit(@NonNull Context context) {
        super(context, R.style.dialogStyle);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_exit;
    }

    @Override
    public int getAnimations() {
        return R.style.bottomMenuAnimation;
    }

    @Override
    public void initView() {
        mTvChange = findViewById(R.id.change_student);
        mTvExit = findViewById(R.id.exit_sure);
        mTvCancel = findViewById(R.id.cancel);
        mTvChange.setOnClickListener(v -> {
            MethodAgent.onViewClicked(v);
            // 切换账号
            Intent intent = new Intent(getContext(), StudentCardActivity.class);
            getContext().startActivity(intent);
            dismiss();
            Map<String, String> args = new HashMap<>();
            args.put("value", "切换账号");
            TrackAgent.getInstance().track("14-015-007",args);
        });
        mTvExit.setOnClickListener(v -> {
            MethodAgent.onViewClicked(v);
            //主动退出
            if (IExit != null) {
                IExit.exit();
                Map<String, String> args = new HashMap<>();
                args.put("value", "退出登录");
                TrackAgent.getInstance().track("14-015-007",args);
            }
        });
        // Closes the sheet without any account change; only the tracking event records the tap.
        mTvCancel.setOnClickListener(v -> {
            MethodAgent.onViewClicked(v);
            //取消
            dismiss();
            Map<String, String> args = new HashMap<>();
            args.put("value", "取消");
            TrackAgent.getInstance().track("14-015-007",args);
        });
    }

    @Override
    public List<View> getEyeProtectionView() {
        List<View> views = new ArrayList<>();
        views.add(findViewById(R.id.contentView));
        return views;
    }

    /**
     * Must be called before the user taps exit for the tap to have any effect.
     */
    public void setIExit(IExit IExit) {
        this.IExit = IExit;
    }

    @Override
    public int getLayoutHeight() {
        return 0;
    }

    @Override
    public int getLayoutPosition() {
        return Gravity.BOTTOM;
    }

    @Override
    public int getLayoutWidth() {
        return 1;
    }

    public interface IExit {
        void exit();
    }
}
