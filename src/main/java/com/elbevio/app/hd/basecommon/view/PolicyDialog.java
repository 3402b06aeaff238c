/*
 * A dialog that cannot be cancelled, centered, showing the personal-info policy text with tappable
 * links and two buttons that report the choice through IPolicy and then close. initView finds and
 * wires the views, while the overrides return the layout, animation and placement values
 * BaseDialog works with. The IPolicy is read on click, so setIPolicy can be called at any point
 * before a button is tapped.
 */
package com.elbevio.app.hd.basecommon.view;

import android.content.Context;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.garrora.xes.app.resource.PageGrey.XesGrayPageManager;
import com.garrora.xes.app.resource.dialog.BaseDialog;
import com.elbevio.app.hd.basecommon.R;
import com.elbevio.app.hd.basecommon.utils.PrivacyAgreementHelper;
import com.elbevio.basedatasupport.asm.MethodAgent;

import java.util.ArrayList;
import java.util.List;

public class PolicyDialog extends BaseDialog {

    TextView sureText;
    TextView exitText;
    TextView contentText;
    private PolicyDialog.IPolicy mIPolicy;

    public PolicyDialog(Context context) {
        super(context, R.style.bc_dialogStyle);
    }

    @Override
    public int getLayoutId() {
        return R.layout.bc_dialog_policy;
    }

    @Override
    public int getAnimations() {
        return R.style.bc_AnimBottom;
    }

    @Override
    public void initView() {
        sureText = findViewById(R.id.bc_sure_policy);
        exitText = findViewById(R.id.bc_exit_policy);
        contentText = findViewById(R.id.bc_policy_content);

        // If adding links throws, the plain resource text is shown instead so the dialog still has
        // content; the movement method below makes any link spans tappable.
        String showContent = this.getContext().getResources().getString(R.string.bc_person_info_safe_policy_content);
        try {
            contentText.setText(PrivacyAgreementHelper.addContentLink(getContext(), showContent));
        } catch (Exception e) {
            contentText.setText(showContent);
        }
        contentText.setMovementMethod(LinkMovementMethod.getInstance());

        // Both buttons call their callback first and then dismiss; a null IPolicy just closes the
        // dialog.
        sureText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodAgent.onViewClicked(v);
                if (mIPolicy != null) {
                    mIPolicy.sure();
                }
                dismiss();
            }
        });
        exitText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodAgent.onViewClicked(v);
                if (mIPolicy != null) {
                    mIPolicy.notagree();
                }
                dismiss();
            }
        });
        // With both cancel paths off, back presses and outside touches cannot close the dialog,
        // leaving the two buttons as the user's only way out.
        this.setCanceledOnTouchOutside(false);
        this.setCancelable(false);
    }

    @Override
    public List<View> getEyeProtectionView() {
        List<View> list = new ArrayList<>();
        list.add(findViewById(R.id.contentView));
        return list;
    }

    public void setIPolicy(PolicyDialog.IPolicy mIPolicy) {
        this.mIPolicy = mIPolicy;
    }

    @Override
    public int getLayoutPosition() {
        return Gravity.CENTER;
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
    public void show() {
        // Gray styling is applied to the dialog's window after super.show, on every show.
        super.show();
        XesGrayPageManager.getInstance().setGrayWithHomeOrTab(getWindow());
    }

    public interface IPolicy {
        void sure();

        void notagree();
    }
}
