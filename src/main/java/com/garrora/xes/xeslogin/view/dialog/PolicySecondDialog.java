/*
 * Shows the user-terms dialog from dialog_policy_second and passes the user's choice to an IPolicy
 * callback. Its body text gets clickable links from PrivacyAgreementHelper. It cannot be closed by
 * the back key or an outside touch, so one of the two text buttons must be tapped to close it.
 */
package com.garrora.xes.xeslogin.view.dialog;

import android.content.Context;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.garrora.xes.app.resource.dialog.BaseDialog;
import com.garrora.xes.xeslogin.R;
import com.garrora.xes.xeslogin.util.PrivacyAgreementHelper;
import com.elbevio.basedatasupport.asm.MethodAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * 用户使用条款
 */
public class PolicySecondDialog extends BaseDialog{

    TextView sureText;
    TextView exitText;
    TextView contentText;

    private IPolicy mIPolicy;

    public PolicySecondDialog(Context context) {
        super(context, R.style.dialogStyle);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_policy_second;
    }

    @Override
    public int getAnimations() {
        return R.style.AnimBottom;
    }

    @Override
    public int getLayoutWidth() {
        return 1;
    }

    @Override
    public int getLayoutHeight() {
        return 1;
    }

    @Override
    public int getLayoutPosition() {
        return Gravity.CENTER;
    }

    @Override
    public void initView() {

        sureText = (TextView) findViewById(R.id.sure_policy);
        exitText = (TextView) findViewById(R.id.exit_policy);
        contentText = (TextView) findViewById(R.id.policy_content);

        contentText.setText(PrivacyAgreementHelper.addContentLink(context,context.getString(R.string.user_policy_content)));
        // LinkMovementMethod is what lets the link spans react to taps; without it the links would
        // render but stay inert.
        contentText.setMovementMethod(LinkMovementMethod.getInstance());

        sureText.setOnClickListener(view -> {
            MethodAgent.onViewClicked(view);
            if (mIPolicy != null) {
                mIPolicy.sure();
            }
            dismiss();
        });
        // Exit dismisses before calling IPolicy.exit(), the reverse of the sure button, so the
        // dialog is already closing when the callback runs.
        exitText.setOnClickListener(view -> {
            MethodAgent.onViewClicked(view);
            dismiss();
            if (mIPolicy != null) {
                mIPolicy.exit();
            }
        });

        // Both outside-touch and back-key cancel are turned off here so the choice cannot be
        // skipped.
        setCanceledOnTouchOutside(false);
        setCancelable(false);

    }


    @Override
    public List<View> getEyeProtectionView() {
        List<View> view = new ArrayList<>();
        view.add(findViewById(R.id.contentView));
        return view;
    }


    public void setIPolicy(IPolicy iPolicy) {
        mIPolicy = iPolicy;
    }

    public interface IPolicy {
        void sure();

        void exit();
    }


}
