/*
 * Builds a centered confirmation dialog from layout_common_dialog. Its setters only store fields,
 * and initView later reads those fields and applies them to the bound views. A field left at its
 * sentinel (-1 for resource ids and gravity, 0 for text sizes) keeps whatever the layout defines.
 * The dialog shows either one neutral button or a negative/positive pair, chosen by whether a
 * neutral name was set. Each button click dismisses the dialog and then calls the caller's
 * listener, unless MethodAgent.trackSwitch is set.
 */
package com.garrora.xes.app.resource.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.garrora.xes.app.common.utils.ScreenUtil;
import com.garrora.xes.app.resource.R;
import com.elbevio.basedatasupport.asm.MethodAgent;

import java.util.ArrayList;
import java.util.List;

public class CommonDialog extends BaseDialog {

    private String title;
    private CharSequence content;
    private String posButtonName;
    private String negButtonName;
    private String neutralButtonName;
    private TextView dialog_common_title;
    private TextView dialog_common_msg;
    private TextView dialog_common_nutual;
    LinearLayout layout_makesure;
    private TextView btn_commondialog_neg;
    private TextView btn_commondialog_pos;
    private View.OnClickListener positiveListener;
    private View.OnClickListener negativeListener;
    private View.OnClickListener neutralListener;
    /**
     * Color and background fields hold resource ids, not color values. Colors go through
     * ContextCompat.getColor and backgrounds through setBackgroundResource, and -1 means unset.
     */
    private int titleColor = -1;
    private int contentColor = -1;
    private int posButtonColor = -1;
    private int negButtonColor = -1;
    private int posButtonBg = -1;
    private int negButtonBg = -1;

    private int neutralButtonColor = -1;
    private int neutralButtonBg = -1;


    /**
     * 0 keeps the layout's text size. Any other value goes to TextView.setTextSize, which reads it
     * as sp.
     */
    private float titleTextSize = 0f;

    private float msgTextSize = 0f;

    /**
     * -1 keeps the layout's gravity; any other value is passed as Gravity flags to setGravity.
     */
    private int msgTextGravity = -1;

    /**
     * When true, the message gets LinkMovementMethod, so it scrolls and its link spans are
     * clickable, and its height is capped by msgViewMaxHeight. When false, neither is applied.
     */
    private boolean msgTextScroll = true;

    /**
     * Maximum message height in dp, converted with ScreenUtil.dip2px. It is only read when
     * msgTextScroll is true, and -1 selects a 90 dp cap instead.
     */
    private int msgViewMaxHeight = 200;

    /**
     * Kept so initView can apply the flag again once the views are bound. setCancelable also
     * passes it to the superclass right away.
     */
    private boolean cancelable = true;

    public CommonDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public CommonDialog(Context context) {
        this(context, R.style.dialogStyle);
    }


    @Override
    public int getLayoutId() {
        return R.layout.layout_common_dialog;
    }

    @Override
    public void initView() {
        dialog_common_title = findViewById(R.id.dialog_common_title);
        dialog_common_msg = findViewById(R.id.dialog_common_msg);
        dialog_common_nutual = findViewById(R.id.dialog_common_nutual);
        layout_makesure = findViewById(R.id.layout_makesure);
        btn_commondialog_pos = findViewById(R.id.btn_commondialog_pos);
        btn_commondialog_neg = findViewById(R.id.btn_commondialog_neg);
        // Touches outside never close this dialog; whether back can cancel it follows the
        // cancelable field.
        setCanceledOnTouchOutside(false);
        setCancelable(cancelable);
        // TextUtils.isEmpty treats null and "" alike, so an unset title hides the view rather than
        // leaving a blank line.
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

        // The movement method is set before the height cap; both are skipped together when
        // scrolling is off.
        if (msgTextScroll) {
            dialog_common_msg.setMovementMethod(LinkMovementMethod.getInstance());
            if (msgViewMaxHeight != -1) {
                dialog_common_msg.setMaxHeight(ScreenUtil.dip2px(context, msgViewMaxHeight));
            } else {
                dialog_common_msg.setMaxHeight(ScreenUtil.dip2px(context, 90));
            }
        }

        // A non-empty neutral name switches to single-button mode. The pos/neg container is
        // hidden, and the return below skips wiring those two buttons, so their names and
        // listeners are ignored.
        if (TextUtils.isEmpty(neutralButtonName)) {
            dialog_common_nutual.setVisibility(View.GONE);
            layout_makesure.setVisibility(View.VISIBLE);
        } else {
            dialog_common_nutual.setVisibility(View.VISIBLE);
            dialog_common_nutual.setText(neutralButtonName);
            layout_makesure.setVisibility(View.GONE);
            dialog_common_nutual.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MethodAgent.onViewClicked(v);
                    MethodAgent.visualizedOnViewClicked(v);
                    // When MethodAgent.trackSwitch is set, the click ends here: the dialog stays
                    // open and the listener is not called.
                    if (MethodAgent.trackSwitch) {
                        return;
                    }
                    // The dialog is dismissed before the listener runs, so the listener cannot
                    // keep it open. A null listener just closes it.
                    dismiss();
                    if (neutralListener != null) {
                        neutralListener.onClick(v);
                    }
                }
            });
            return;
        }
        // An empty negative name hides that button. The default cancel text set further down is
        // still written to the hidden view.
        if (TextUtils.isEmpty(negButtonName)) {
            btn_commondialog_neg.setVisibility(View.GONE);
        } else {
            btn_commondialog_neg.setVisibility(View.VISIBLE);
        }
        // An empty positive name falls back to the hk_ok string.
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
                if (MethodAgent.trackSwitch) {
                    return;
                }
                // Same order as the neutral button: dismiss, then the positive listener if one is
                // set.
                dismiss();
                if (positiveListener != null) {
                    positiveListener.onClick(v);
                }
            }
        });
        btn_commondialog_neg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodAgent.onViewClicked(v);
                MethodAgent.visualizedOnViewClicked(v);
                if (MethodAgent.trackSwitch) {
                    return;
                }
                // The negative click follows the same trackSwitch check and dismiss-first order.
                dismiss();
                if (negativeListener != null) {
                    negativeListener.onClick(v);
                }
            }
        });
    }

    /**
     * 设置护眼模式需要的view，必须重写
     */
    @Override
    public List<View> getEyeProtectionView() {
        List<View> views = new ArrayList<>();
        views.add(findViewById(R.id.contentView));
        return views;
    }

    @Override
    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * A CharSequence keeps spans such as links, which the scroll mode's LinkMovementMethod makes
     * clickable.
     */
    public void setContent(CharSequence content) {
        this.content = content;
    }


    public void setContent(String content) {
        this.content = content;
    }


    /**
     * A null or empty name keeps the hk_ok text. A null listener makes the button only dismiss.
     */
    public void setPositiveButton(String name, View.OnClickListener listener) {
        posButtonName = name;
        positiveListener = listener;
    }


    public void setNegativeButton(String name, View.OnClickListener listener) {
        negButtonName = name;
        negativeListener = listener;
    }

    /**
     * A non-empty name here takes over the button area, because initView returns before wiring the
     * positive and negative buttons.
     */
    public void setOneButton(String name, View.OnClickListener listener) {
        neutralButtonName = name;
        neutralListener = listener;
    }


    public void setTitleTextSize(float size) {
        titleTextSize = size;
    }

    public void setMessageTextSize(float size) {
        msgTextSize = size;
    }

    public void setMessageTextGravity(int gravity) {
        msgTextGravity = gravity;
    }


    public void setMessageTextScroll(boolean msgTextScroll) {
        this.msgTextScroll = msgTextScroll;
    }

    /**
     * The value is in dp; -1 means a 90 dp cap.
     */
    public void setMessageTextViewMaxHeight(int msgViewMaxHeight) {
        this.msgViewMaxHeight = msgViewMaxHeight;
    }

    /**
     * Takes a color resource id; -1 keeps the layout color.
     */
    public void setTitleColor(int titleColor) {
        this.titleColor = titleColor;
    }

    public void setContentColor(int contentColor) {
        this.contentColor = contentColor;
    }

    public void setPosButtonColor(int posButtonColor) {
        this.posButtonColor = posButtonColor;
    }

    public void setPosButtonBg(int posButtonBg) {
        this.posButtonBg = posButtonBg;
    }

    public void setNegButtonBg(int negButtonBg) {
        this.negButtonBg = negButtonBg;
    }

    public void setNegButtonColor(int negButtonColor) {
        this.negButtonColor = negButtonColor;
    }

    public void setNeutralButtonColor(int neutralButtonColor) {
        this.neutralButtonColor = neutralButtonColor;
    }

    public void setNeutralButtonBg(int neutralButtonBg) {
        this.neutralButtonBg = neutralButtonBg;
    }

    /**
     * Left is the negative button and right is the positive one. Both return null until initView
     * has bound the views.
     */
    public TextView getLeftBtnView() {
        return btn_commondialog_neg;
    }

    public TextView getRightBtnView() {
        return btn_commondialog_pos;
    }

    /**
     * Stores the flag for initView and also applies it to the dialog immediately.
     */
    @Override
    public void setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        super.setCancelable(cancelable);
    }

    @Override
    public int getAnimations() {
        return 0;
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
}
