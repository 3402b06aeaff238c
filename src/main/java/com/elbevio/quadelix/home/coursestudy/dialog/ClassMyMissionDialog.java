/*
 * Shows a centered dialog built from the home_dialog_schedule_mission layout, with a title view, a
 * description view and a sure button. The overridden getters return the layout id, size values,
 * center gravity and animation value. initView looks up the three text views and attaches the
 * click handler that closes the dialog.
 */
package com.elbevio.quadelix.home.coursestudy.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.garrora.xes.app.resource.dialog.BaseDialog;
import com.elbevio.basedatasupport.asm.MethodAgent;
import com.elbevio.home.R;

import java.util.ArrayList;
import java.util.List;

public class ClassMyMissionDialog extends BaseDialog {
    TextView homeMymissionTitle;
    TextView homeMymissionDesc;
    TextView homeMymissionSure;
    private String logindesc;

    public ClassMyMissionDialog(Context context) {
        super(context, R.style.home_dialogStyle);

    }

    public String getLogindesc() {
        return logindesc;
    }

    public void setLogindesc(String logindesc) {
        this.logindesc = logindesc;
    }
    @Override
    public int getAnimations() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.home_dialog_schedule_mission;
    }

    @Override
    public List<View> getEyeProtectionView() {
        List<View> eyeList = new ArrayList<>();
        // Only the root content view is handed over for eye protection; no other view is added to
        // the list.
        eyeList.add(findViewById(R.id.rl_home_contentView));
        return eyeList;
    }

    @Override
    public int getLayoutWidth() {
        return 1;
    }

    @Override
    public int getLayoutHeight() {
        return 0;
    }

    @Override
    public int getLayoutPosition() {
        return Gravity.CENTER;
    }

    @Override
    public void initView() {
        // Outside taps are ignored, which leaves the sure button's dismiss() as the way to close
        // the dialog that is set up here.
        setCanceledOnTouchOutside(false);
        homeMymissionTitle = findViewById(R.id.home_mymission_title);
        homeMymissionDesc = findViewById(R.id.home_mymission_desc);
        homeMymissionSure = findViewById(R.id.home_mymission_sure);
        homeMymissionSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both tracking hooks run on every click before the switch is checked; when
                // MethodAgent.trackSwitch is true the handler returns and the dialog stays open.
                MethodAgent.onViewClicked(view);
                MethodAgent.visualizedOnViewClicked(view);
                if (MethodAgent.trackSwitch) {
                    return;
                }
                dismiss();
            }
        });
    }

    public ClassMyMissionDialog(Context context, int themeResId) {
        super(context, themeResId);
    }
}
