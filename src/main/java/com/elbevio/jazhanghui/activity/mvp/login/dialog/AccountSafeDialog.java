/*
 * Shows an account-security dialog that offers to bind a phone number. The positive button runs
 * the optional callback, opens ChangeCellphoneNewActivity with 1 and tracks event "10-001-007"
 * with Y/N=Y. The negative button runs its optional callback and tracks the same event with N.
 */
package com.elbevio.jazhanghui.activity.mvp.login.dialog;

import android.app.Activity;
import android.view.View;

import com.garrora.xes.app.resource.dialog.CommonDialog;
import com.garrora.xes.xeslogin.view.activity.ChangeCellphoneNewActivity;
import com.elbevio.basedatasupport.asm.MethodAgent;
import com.elbevio.jazhanghui.activity.R;
import com.elbevio.jazhanghui.activity.utils.TrackUtil;

import java.util.HashMap;

public class AccountSafeDialog {

    public static void showAccountSafeDialog(final Activity activity) {
        showAccountSafeDialog(activity,null,null);
    }


    public static void showAccountSafeDialog(final Activity activity,
                                             final IAccountSafeDialogClick positionClick,
                                             final IAccountSafeDialogClick negClick) {

        // No dialog is shown for a null or finishing activity.
        if (activity == null || activity.isFinishing()) {
            return;
        }

        CommonDialog commonDialog = new CommonDialog(activity);
        commonDialog.setTitle(activity.getResources().getString(R.string.account_safe_hint));
        commonDialog.setContent(activity.getResources().getString(R.string.bind_tips));
        commonDialog.setPositiveButton(activity.getResources().getString(R.string.dire_bind),new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodAgent.onViewClicked(v);
                MethodAgent.visualizedOnViewClicked(v);
                // When trackSwitch is set, the handler stops after the MethodAgent calls and skips
                // the callback, the navigation and the tracking.
                if(MethodAgent.trackSwitch){
                    return;
                }

                if (positionClick != null) {
                    positionClick.onClick();
                }

                ChangeCellphoneNewActivity.start(activity,1);

                HashMap<String,String> statMap = new HashMap<>();
                statMap.put("Y/N","Y");
                // Both buttons report the same event id, told apart by the "Y/N" value.
                TrackUtil.track("10-001-007", statMap);
            }
        });
        // This handler makes no MethodAgent calls and has no trackSwitch check, so its callback
        // and tracking always run.
        commonDialog.setNegativeButton(activity.getResources().getString(R.string.close), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (negClick != null)
                    negClick.onClick();
                HashMap<String,String> statMap = new HashMap<>();
                statMap.put("Y/N","N");
                TrackUtil.track("10-001-007", statMap);
            }
        });
        commonDialog.show();
    }

    public interface IAccountSafeDialogClick {
        void onClick();
    }
}
