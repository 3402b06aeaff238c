/*
 * A dialog that cannot be cancelled, centered, showing the personal-info warning text with links;
 * its confirm and exit buttons report through IPolicy and then close. Exiting also clears three
 * stored privacy-policy version keys through PreferenceUtil, but only when an IPolicy is set.
 * Sizing uses the width and height fractions instead of fixed layout values, and the window is
 * grayed after each show.
 */
package com.elbevio.app.hd.basecommon.view;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.garrora.xes.app.common.utils.PreferenceUtil;
import com.garrora.xes.app.common.utils.toast.ToastUtil;
import com.garrora.xes.app.resource.PageGrey.XesGrayPageManager;
import com.garrora.xes.app.resource.dialog.BaseDialog;
import com.elbevio.app.hd.basecommon.R;
import com.elbevio.app.hd.basecommon.utils.PrivacyAgreementHelper;
import com.elbevio.basedatasupport.asm.MethodAgent;

import java.util.ArrayList;
import java.util.List;

public class SafePolicyDialog extends BaseDialog {

    TextView sureText;
    TextView exitText;
    TextView contentText;
    private IPolicy mIPolicy;
    /**
     * Kept for toBrowser, which needs it for the package manager and to start the activity.
     */
    Context context;
    private String type;

    public SafePolicyDialog(Context context) {
        super(context, R.style.bc_dialogStyle);
        this.context = context;
    }

    public SafePolicyDialog(Context context, String type) {
        super(context, R.style.bc_dialogStyle);
        this.context = context;
        this.type = type;
    }

    @Override
    public int getLayoutId() {
        return R.layout.bc_safe_dialog_policy;
    }

    @Override
    public void initView() {
        sureText = findViewById(R.id.login_safe_dialog_policy_sure);
        exitText = findViewById(R.id.login_safe_dialog_policy_exit);
        contentText = findViewById(R.id.login_safe_dialog_policy_content);

        // Same fallback as PolicyDialog: a failure while adding links leaves the plain warning
        // text.
        String showContent = this.getContext().getResources().getString(R.string.bc_person_info_safe_warn_content);
        try {
            contentText.setText(PrivacyAgreementHelper.addContentLink(getContext(), showContent));
        } catch (Exception e) {
            contentText.setText(showContent);
        }
        contentText.setMovementMethod(LinkMovementMethod.getInstance());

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
        // The keys are cleared before notagree runs, so the callback already sees them gone; with
        // no IPolicy set the keys stay and the dialog only closes.
        exitText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodAgent.onViewClicked(v);
                if (mIPolicy != null) {
                    PreferenceUtil.clearKey("config_privacy_policy_version",
                            "config_children_privacy_policy_version",
                            "config_personal_information_collection_version");
                    mIPolicy.notagree();
                }
                dismiss();
            }
        });
        this.setCanceledOnTouchOutside(false);
        this.setCancelable(false);
    }

    public void setIPolicy(IPolicy mIPolicy) {
        this.mIPolicy = mIPolicy;
    }

    @Override
    public List<View> getEyeProtectionView() {
        List<View> list = new ArrayList<>();
        list.add(findViewById(R.id.contentView));
        return list;
    }

    /**
     * Builds a VIEW intent with FLAG_ACTIVITY_NEW_TASK, which is needed when context is not an
     * Activity. It checks resolveActivity first, so a device with no app for the URL gets a toast
     * instead of an exception.
     */
    private void toBrowser(String url) {
        Intent intent = new Intent();
        intent.setAction("android.intent.action.VIEW");
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setData(Uri.parse(url));
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(intent);
        } else {//如果连浏览器都没有
            ToastUtil.show(context, "请下载浏览器");
        }
    }


    /**
     * Width and height fractions, 0.4 and 0.6, returned to BaseDialog for sizing.
     */
    @Override
    protected float setWidthPercent() {
        return 0.4f;
    }

    @Override
    protected float setHeightPercent() {
        return 0.6f;
    }

    @Override
    public void show() {
        super.show();
        XesGrayPageManager.getInstance().setGrayWithHomeOrTab(getWindow());
    }

    public interface IPolicy {
        void sure();

        void notagree();
    }

    @Override
    public int getLayoutPosition() {
        return Gravity.CENTER;
    }

    @Override
    public int getAnimations() {
        return 0;
    }

    @Override
    public int getLayoutWidth() {
        return 0;
    }

    @Override
    public int getLayoutHeight() {
        return 0;
    }
}
