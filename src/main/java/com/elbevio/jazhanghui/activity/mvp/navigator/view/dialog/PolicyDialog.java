/*
 * Shows a privacy policy dialog that cannot be cancelled; its body text carries clickable links
 * and its title depends on a stored agreement flag. initView binds the views, wires the two
 * buttons and picks the title. Each button reports the choice to the IPolicy listener set through
 * setIPolicy, if there is one, and then dismisses the dialog.
 */
package com.elbevio.jazhanghui.activity.mvp.navigator.view.dialog;

import android.content.Context;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garrora.xes.app.common.ktx.constant.XesApplicationUtil;
import com.garrora.xes.app.common.utils.PreferenceUtil;
import com.garrora.xes.xeslogin.util.PrivacyAgreementHelper;
import com.elbevio.basedatasupport.asm.MethodAgent;
import com.elbevio.jazhanghui.activity.R;
import com.garrora.xes.app.resource.dialog.BaseDialog;

import java.util.ArrayList;
import java.util.List;

public class PolicyDialog extends BaseDialog {
    @BindView(R.id.sure_policy)
    TextView sureText;
    @BindView(R.id.exit_policy)
    TextView exitText;
    @BindView(R.id.policy_content)
    TextView contentText;
    @BindView(R.id.policy_title)
    TextView tvTitle;
    private IPolicy mIPolicy;
    public PolicyDialog(Context context) {
        super(context, R.style.dialogStyle);
    }
    @Override
    public int getLayoutId() {
        return R.layout.dialog_policy;
    }

    @Override
    public int getAnimations() {
        return R.style.AnimBottom;
    }

    @Override
    public void initView() {
        // Binding must run first, because every later step in this method uses the bound
        // TextViews.
        ButterKnife.bind(this);
        String policyDesc = getContext().getResources().getString(R.string.setting_policy_desc);
        contentText.setText(PrivacyAgreementHelper.addContentLink(getContext(), policyDesc));
        // Without LinkMovementMethod the link spans would still be drawn, but tapping them would
        // do nothing.
        contentText.setMovementMethod(LinkMovementMethod.getInstance());

        sureText.setOnClickListener(v -> {
            MethodAgent.onViewClicked(v);
            if(mIPolicy != null){
                mIPolicy.sure();
            }
            dismiss();
        });
        exitText.setOnClickListener(v -> {
            MethodAgent.onViewClicked(v);
            if(mIPolicy != null){
                mIPolicy.notagree();
            }
            dismiss();
        });

        // Outside touches and the back key are both blocked, so a user can close the dialog only
        // through one of the two buttons.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        //查看是否同意过新政策
        String hasAgreePolicy = PreferenceUtil.getStr("is_app_safe_policy_agreed");
        // Only the exact stored value "yes" picks the new-policy title; a missing or different
        // value falls back to the default title.
        if ("yes".equals(hasAgreePolicy)){
            tvTitle.setText(XesApplicationUtil.INSTANCE.getApplication().getString(R.string.user_hidden_policy_new));
        }else {
            tvTitle.setText(XesApplicationUtil.INSTANCE.getApplication().getString(R.string.user_hidden_policy));
        }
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
    public List<View> getEyeProtectionView() {
        List<View> views = new ArrayList<>();
        views.add(findViewById(R.id.contentView));
        return views;
    }
    public void setIPolicy(IPolicy IPolicy) {
        mIPolicy = IPolicy;
    }
    /**
     * Callback for the two buttons: sure for the confirm button, notagree for the exit button.
     */
    public interface IPolicy {
        void sure();

        void notagree();

    }
}
