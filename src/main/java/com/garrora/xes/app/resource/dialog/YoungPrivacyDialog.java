/*
 * Builds a centered dialog with an optional title and message and either a two-button row or a
 * single button, with per-element colours, backgrounds, text sizes and message gravity. Every
 * setter only stores a value, and initView reads them all once. It applies each style only when it
 * differs from its unset sentinel, so later setter calls never reach the views. Click listeners
 * are the exception, because they are read at click time. The message accepts styled CharSequence
 * text and by default becomes scrollable within a capped height. Each handler reports the click to
 * MethodAgent, stops if MethodAgent.trackSwitch is set, and otherwise dismisses the dialog before
 * calling the stored listener.
 */
package com.garrora.xes.app.resource.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;

import com.garrora.xes.app.common.utils.ScreenUtil;
import com.garrora.xes.app.resource.R;
import com.elbevio.basedatasupport.asm.MethodAgent;

import java.util.ArrayList;
import java.util.List;

public class YoungPrivacyDialog extends BaseDialog {

    private TextView dialog_common_title;
    private TextView dialog_common_msg;

    private String title;// 标题
    /**
     * A CharSequence, so spans such as clickable links survive into the TextView; both setContent
     * overloads write to this field.
     */
    private CharSequence content;// 内容

    private String posButtonName;// 右
    private View.OnClickListener positiveListener;
    private TextView btn_commondialog_pos;

    private String negButtonName;// 左
    private View.OnClickListener negativeListener;
    private TextView btn_commondialog_neg;

    private TextView dialog_common_nutual;// 单个
    private String neutralButtonName;
    private View.OnClickListener neutralListener;
    LinearLayout layout_makesure;

    /**
     * -1 means unset for all colour and background fields. A set value is a resource id, resolved
     * in initView through ContextCompat.getColor for colours or setBackgroundResource for
     * backgrounds.
     */
    private int titleColor = -1;// 标题字体颜色
    private int contentColor = -1;// 内容字体颜色

    private int posButtonColor = -1;// 右
    private int negButtonColor = -1;// 左
    private int posButtonBg = -1;// 右
    private int negButtonBg = -1;// 左

    private int neutralButtonColor = -1;// 单个
    private int neutralButtonBg = -1;// 单个


    /**
     * 0 means keep the layout's text size, so a requested size of exactly 0 is never applied.
     */
    private float titleTextSize = 0;// 标题
    private float msgTextSize = 0;// 内容

    /**
     * -1 keeps the layout's gravity; any other value is passed unchanged to setGravity.
     */
    private int msgTextGravity = -1;
    /**
     * On by default; while it is on, initView gives the message LinkMovementMethod and a maximum
     * height, and while it is off msgViewMaxHeight is ignored.
     */
    private boolean msgTextScroll = true;
    /**
     * A height in dp, converted with ScreenUtil.dip2px; -1 falls back to 90 dp.
     */
    private int msgViewMaxHeight = 200;

    public YoungPrivacyDialog(Context context, int layout) {
        super(context, layout);
    }

    public YoungPrivacyDialog(Context context) {
        this(context, R.style.dialogStyle);
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_young_privacy_dialog;
    }

    @Override
    public void initView() {
        dialog_common_title = findViewById(R.id.dialog_common_title);
        dialog_common_msg = findViewById(R.id.dialog_common_msg);
        dialog_common_nutual = findViewById(R.id.dialog_common_nutual);

        layout_makesure = findViewById(R.id.layout_makesure);
        btn_commondialog_pos = findViewById(R.id.btn_commondialog_pos);
        btn_commondialog_neg = findViewById(R.id.btn_commondialog_neg);

        // Taps outside the dialog do not dismiss it.
        setCanceledOnTouchOutside(false);

        if (TextUtils.isEmpty(title)) {
            dialog_common_title.setVisibility(View.GONE);
        } else {
            dialog_common_title.setVisibility(View.VISIBLE);
            dialog_common_title.setText(title);
        }
        if (TextUtils.isEmpty(content)) {
            dialog_common_msg.setVisibility(View.GONE);
        } else {
            dialog_common_msg.setVisibility(View.VISIBLE);
            dialog_common_msg.setText(content);
        }

        // Each styling step below is skipped while its field still holds its sentinel, so the
        // layout's own look remains.
        if (titleColor != -1) {
            dialog_common_title.setTextColor(ContextCompat.getColor(context, titleColor));
        }

        if (contentColor != -1) {
            dialog_common_msg.setTextColor(ContextCompat.getColor(context, contentColor));
        }

        if (posButtonColor != -1) {
            btn_commondialog_pos.setTextColor(ContextCompat.getColor(context, posButtonColor));
        }

        if (posButtonBg != -1) {
            btn_commondialog_pos.setBackgroundResource(posButtonBg);
        }

        if (negButtonColor != -1) {
            btn_commondialog_neg.setTextColor(ContextCompat.getColor(context, negButtonColor));
        }

        if (negButtonBg != -1) {
            btn_commondialog_neg.setBackgroundResource(negButtonBg);
        }

        if (neutralButtonColor != -1) {
            dialog_common_nutual.setTextColor(ContextCompat.getColor(context, neutralButtonColor));
        }

        if (neutralButtonBg != -1) {
            dialog_common_nutual.setBackgroundResource(neutralButtonBg);
        }

        if (titleTextSize != 0) {
            dialog_common_title.setTextSize(titleTextSize);
        }
        if (msgTextSize != 0) {
            dialog_common_msg.setTextSize(msgTextSize);
        }
        if (msgTextGravity != -1) {
            dialog_common_msg.setGravity(msgTextGravity);
        }

        // LinkMovementMethod lets the message scroll within its capped height and makes clickable
        // spans respond to taps. For example, the default 200 caps the message at 200 dp, and
        // setMessageTextViewMaxHeight(-1) caps it at 90 dp.
        if (msgTextScroll) {
            dialog_common_msg.setMovementMethod(LinkMovementMethod.getInstance());
            if (msgViewMaxHeight != -1) {
                dialog_common_msg.setMaxHeight(ScreenUtil.dip2px(context, msgViewMaxHeight));
            } else {
                dialog_common_msg.setMaxHeight(ScreenUtil.dip2px(context, 90));
            }
        }

        // The single button takes priority: with a neutral name set, the positive and negative
        // settings are ignored and those buttons get no click handlers.
        if (TextUtils.isEmpty(neutralButtonName)) {
            dialog_common_nutual.setVisibility(View.GONE);
            layout_makesure.setVisibility(View.VISIBLE);
            // Unlike the positive button, the negative one is hidden when no name is given, which
            // leaves the positive button alone; its fallback text is still set below but is not
            // seen.
            btn_commondialog_neg.setVisibility(TextUtils.isEmpty(negButtonName)?View.GONE:View.VISIBLE);
            if (TextUtils.isEmpty(posButtonName)) {
                btn_commondialog_pos.setText(context.getString(R.string.hk_ok));
            } else {
                btn_commondialog_pos.setText(posButtonName);
            }
            if (TextUtils.isEmpty(negButtonName)) {
                btn_commondialog_neg.setText(context.getString(R.string.hk_to_cancel));
            } else {
                btn_commondialog_neg.setText(negButtonName);
            }
            btn_commondialog_pos.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MethodAgent.onViewClicked(v);
                    MethodAgent.visualizedOnViewClicked(v);
                    // When MethodAgent.trackSwitch is true, the click is only reported: the dialog
                    // stays open and no listener runs.
                    if (MethodAgent.trackSwitch) return;
                    // Dismissal comes before the listener, which is read here at click time, so
                    // setting it after initView still takes effect.
                    dismiss();
                    if (null != positiveListener) {
                        positiveListener.onClick(v);
                    }
                }
            });
            btn_commondialog_neg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MethodAgent.onViewClicked(v);
                    MethodAgent.visualizedOnViewClicked(v);
                    if (MethodAgent.trackSwitch) return;
                    dismiss();
                    if (null != negativeListener) {
                        negativeListener.onClick(v);
                    }
                }
            });
        } else {
            dialog_common_nutual.setVisibility(View.VISIBLE);
            dialog_common_nutual.setText(neutralButtonName);
            layout_makesure.setVisibility(View.GONE);
            dialog_common_nutual.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MethodAgent.onViewClicked(v);
                    MethodAgent.visualizedOnViewClicked(v);
                    if (MethodAgent.trackSwitch) return;
                    dismiss();
                    if (null != neutralListener) {
                        neutralListener.onClick(v);
                    }
                }
            });
        }
    }

    @Override
    public List<View> getEyeProtectionView() {
        List<View> list = new ArrayList<>();
        list.add(findViewById(R.id.contentView));
        return list;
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
        return 0;
    }

    @Override
    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Keeps spans in the text, so links stay tappable while message scrolling is left on.
     */
    public void setContent(CharSequence content) {
        this.content = content;
    }
    public void setContent(String content) {
        this.content = content;
    }

    public void setPositiveButton(String buttonName, View.OnClickListener listener) {
        posButtonName = buttonName;
        positiveListener = listener;
    }

    public void setNegativeButton(String buttonName, View.OnClickListener listener) {
        negButtonName = buttonName;
        negativeListener = listener;
    }

    public void setOneButton(String buttonName, View.OnClickListener listener) {
        neutralButtonName = buttonName;
        neutralListener = listener;
    }

    public void setTitleTextSize(float size) {
        this.titleTextSize = size;
    }
    public void setMessageTextSize(float size) {
        this.msgTextSize=size;
    }

    /**
     * Stored only; initView applies it unless the value is -1.
     */
    public void setMessageTextGravity(int gravtiy) {
        this.msgTextGravity=gravtiy;
    }
    public void setMessageTextScroll(boolean scroll) {
        this.msgTextScroll=scroll;
    }
    /**
     * Takes dp, not pixels; -1 selects the 90 dp fallback, and the value has effect only while
     * message scrolling is on.
     */
    public void setMessageTextViewMaxHeight(int maxHeight) {
        this.msgViewMaxHeight=maxHeight;
    }

    /**
     * Expects a colour resource id, not an ARGB value, because initView passes it to
     * ContextCompat.getColor; the other colour setters follow the same rule.
     */
    public void setTitleColor(@ColorRes int color) {
        this.titleColor = color;
    }

    public void setContentColor(@ColorRes int color) {
        this.contentColor = color;
    }

    public void setPosButtonColor(@ColorRes int color) {
        this.posButtonColor = color;
    }

    /**
     * Expects a drawable resource id, applied with setBackgroundResource; the other background
     * setters work the same way.
     */
    public void setPosButtonBg(@DrawableRes int bgRes) {
        this.posButtonBg = bgRes;
    }

    public void setNegButtonBg(@DrawableRes int bgRes) {
        this.negButtonBg = bgRes;
    }

    public void setNegButtonColor(@ColorRes int color) {
        this.negButtonColor = color;
    }

    public void setNeutralButtonColor(@ColorRes int color) {
        this.neutralButtonColor = color;
    }

    public void setNeutralButtonBg(@DrawableRes int bgRes) {
        this.neutralButtonBg = bgRes;
    }

    /**
     * Returns null until initView has looked up the views; the left button is the negative one and
     * the right button the positive one.
     */
    public TextView getLeftBtnView() {
        return btn_commondialog_neg;
    }
    public TextView getRightBtnView() {
        return btn_commondialog_pos;
    }
}
