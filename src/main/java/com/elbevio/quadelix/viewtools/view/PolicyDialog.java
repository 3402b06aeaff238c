/*
 * A non-cancelable privacy-policy dialog built on BaseDialog. The overridden getters supply its
 * layout, style, gravity and animation, and hand the base class the content container. initView
 * marks two phrases in the policy text in a highlight colour and makes them clickable links, each
 * opening its own policy page. The chosen route depends on the stored "privcay_is_local" flag,
 * which the confirm button sets. The confirm and exit buttons report to an optional IPolicy
 * callback and then close the dialog.
 */
package com.elbevio.quadelix.viewtools.view;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.garrora.xes.app.common.utils.PreferenceUtil;
import com.garrora.xes.app.resource.dialog.BaseDialog;
import com.elbevio.basedatasupport.asm.MethodAgent;
import com.elbevio.quadelix.bcmpt.constant.ClConfig;
import com.elbevio.quadelix.viewtools.R;

import java.util.ArrayList;
import java.util.List;

public class PolicyDialog extends BaseDialog {

    TextView sureText;
    TextView exitText;
    TextView contentText;
    private IPolicy mIPolicy;

    public PolicyDialog(Context context) {
        super(context, R.style.viewtools_dialogStyle);
    }

    @Override
    public int getLayoutId() {
        return R.layout.viewtools_dialog_policy;
    }

    @Override
    public List<View> getEyeProtectionView() {
        List<View> views = new ArrayList<>();
        views.add(findViewById(R.id.cl_contentView));
        return views;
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
    public int getAnimations() {
        return R.style.viewtools_AnimBottom;
    }

    @Override
    public void initView() {
        sureText = findViewById(R.id.viewtools_sure_policy);
        exitText = findViewById(R.id.viewtools_exit_policy);
        contentText = findViewById(R.id.viewtools_policy_content);

        String strContent = getContext().getResources().getString(R.string.viewtools_person_info_safe_policy_content);
        //在内容中设置协议字符串链接
        String a = getContext().getResources().getString(R.string.viewtools_person_info_safe_policy_index);
        // The first phrase is found by its last occurrence, and the second by its first. A phrase
        // that is missing gives -1, so setSpan throws and the catch block falls back to plain
        // text.
        int startPosition = strContent.lastIndexOf(a);
        int endPosition = startPosition + a.length();

        String b = getContext().getResources().getString(R.string.viewtools_person_info_safe_policy_index_child);
        int startPositionChild = strContent.indexOf(b);
        int endPositionChild = startPositionChild + b.length();

        try {
            SpannableStringBuilder textSpanBuilder = new SpannableStringBuilder(strContent);
            int color = getContext().getResources().getColor(R.color.viewtools_color_FFAA0A);
            //文字链接需要设置两种效果，一个是协议文字高亮，另一个是响应点击事件
            textSpanBuilder.setSpan(new ForegroundColorSpan(color), startPosition, endPosition, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            //点击协议文字响应事件
            textSpanBuilder.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    MethodAgent.onViewClicked(widget);
                    MethodAgent.visualizedOnViewClicked(widget);
                    // When the tracking switch is on, the click is only recorded and no navigation
                    // happens.
                    if (MethodAgent.trackSwitch) {
                        return;
                    }
                    // Once the flag is stored as true, the phrase opens the policy URL in a web
                    // page route. Otherwise it goes to the policy web view route with "0" for the
                    // main policy.
                    if (PreferenceUtil.getBoolFalse("privcay_is_local")) {
                        ARouter.getInstance().build("/pad/h5/PadWebViewActivity")
                                .withString("url", ClConfig.XesUrlConfig.SAFE_POLICY).navigation();
                    } else {
                        ARouter.getInstance().build("/login/policyWebView").withString("isChild", "0").navigation();
                    }
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    // Turns off the underline that ClickableSpan draws by default. The colour
                    // still comes from the ForegroundColorSpan.
                    ds.setUnderlineText(false);
                }

            }, startPosition, endPosition, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            textSpanBuilder.setSpan(new ForegroundColorSpan(color), startPositionChild, endPositionChild, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            textSpanBuilder.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    MethodAgent.onViewClicked(widget);
                    MethodAgent.visualizedOnViewClicked(widget);
                    if (MethodAgent.trackSwitch) {
                        return;
                    }
                    if (PreferenceUtil.getBoolFalse("privcay_is_local")) {
                        ARouter.getInstance().build("/pad/h5/PadWebViewActivity")
                                .withString("url", ClConfig.XesUrlConfig.SAFE_POLICY_Child).navigation();
                    } else {
                        // The same choice as the first link, but with the child-policy URL, or "1"
                        // passed as isChild.
                        ARouter.getInstance().build("/login/policyWebView").withString("isChild", "1").navigation();
                    }
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    ds.setUnderlineText(false);
                }

            }, startPositionChild, endPositionChild, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            contentText.setText(textSpanBuilder);
        } catch (Exception e) {
            // Any failure while building the spans leaves the full text shown with no links.
            contentText.setText(strContent);
        }

        // Without this movement method, the clickable spans would not receive taps.
        contentText.setMovementMethod(LinkMovementMethod.getInstance());
        sureText.setOnClickListener(v -> {
            MethodAgent.onViewClicked(v);
            if (mIPolicy != null) {
                // The flag is written before the callback runs, and only when a callback is set.
                // The dialog closes in both cases.
                PreferenceUtil.put("privcay_is_local", true, true);
                mIPolicy.sure();
            }
            dismiss();
        });
        exitText.setOnClickListener(v -> {
            MethodAgent.onViewClicked(v);
            if (mIPolicy != null) {
                mIPolicy.notagree();
            }
            dismiss();
        });
        // The dialog can only be closed through its two buttons.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
    }

    public interface IPolicy {
        void sure();

        void notagree();

    }

    public void setIPolicy(IPolicy iPolicy) {
        mIPolicy = iPolicy;
    }
}
