/*
 * Builds a centred dialog whose body is a caller-supplied view, with an optional title and either
 * one button or a positive and negative pair. Setters only store fields; initView, run from
 * BaseDialog's onCreate, reads them once, so they must be set before the dialog is first created.
 * Colour and background fields use -1 for unset and a title size of 0 keeps the layout size. A
 * non-empty single-button name selects single-button mode; otherwise the pair shows with default
 * captions. Each click, unless MethodAgent.trackSwitch is set, dismisses the dialog and then calls
 * its listener.
 */
package com.garrora.xes.app.resource.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.core.content.ContextCompat;

import com.garrora.xes.app.resource.R;
import com.elbevio.basedatasupport.asm.MethodAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * 通用自定义弹窗 提供可自定义内容view
 */
public class CommonCustomDialog extends BaseDialog {

    private TextView dialog_common_title;
    private FrameLayout content_container;
    private TextView btn_commondialog_pos;
    private TextView btn_commondialog_neg;
    private TextView btn_common_single;
    private Group layout_makesure;

    private String title;
    private View customView;
    private String posButtonName;
    private String negButtonName;
    private String singleButtonName;
    private View.OnClickListener positiveListener;
    private View.OnClickListener negativeListener;
    private View.OnClickListener singleListener;
    /**
     * Colour fields hold colour resource ids, resolved through ContextCompat.getColor in initView;
     * -1 keeps the layout's colour.
     */
    private int titleColor = -1;
    private int posButtonColor = -1;
    private int negButtonColor = -1;
    /**
     * Background fields hold resource ids passed to setBackgroundResource; -1 keeps the layout
     * background.
     */
    private int posButtonBg = -1;
    private int negButtonBg = -1;
    private int singleButtonColor = -1;
    private int singleButtonBg = -1;

    private float titleTextSize = 0f;
    private boolean msgTextScroll = true;
    private int msgViewMaxHeight = 200;


    @Override
    public int getLayoutId() {
        return R.layout.layout_common_custom_dialog;
    }

    @Override
    public void initView() {
        dialog_common_title = (TextView) findViewById(R.id.dialog_common_custom_title);
        content_container = (FrameLayout) findViewById(R.id.fl_dialog_common_content);
        btn_common_single = (TextView) findViewById(R.id.btn_common_single);
        layout_makesure = (Group) findViewById(R.id.layout_makesure);
        btn_commondialog_pos = (TextView) findViewById(R.id.btn_commondialog_pos);
        btn_commondialog_neg = (TextView) findViewById(R.id.btn_commondialog_neg);
        // Taps outside the window do not cancel the dialog.
        setCanceledOnTouchOutside(false);

        if (TextUtils.isEmpty(title)) {
            dialog_common_title.setVisibility(View.GONE);
        } else {
            dialog_common_title.setVisibility(View.VISIBLE);
            dialog_common_title.setText(title);
        }

        if (null != customView) {
            content_container.setVisibility(View.VISIBLE);
            // The custom view becomes the container's child here; a view that already has a parent
            // makes addView throw IllegalStateException.
            content_container.addView(customView);
        } else {
            content_container.setVisibility(View.GONE);
        }

        if (titleColor != -1) {
            dialog_common_title.setTextColor(ContextCompat.getColor(context, titleColor));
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

        if (singleButtonColor != -1) {
            btn_common_single.setTextColor(ContextCompat.getColor(context, singleButtonColor));
        }

        if (singleButtonBg != -1) {
            btn_common_single.setBackgroundResource(singleButtonBg);
        }

        // A size of 0 keeps the layout's title size; any other value goes to setTextSize in scaled
        // pixels.
        if (titleTextSize != 0f) {
            dialog_common_title.setTextSize(titleTextSize);
        }

        // singleButtonName alone picks the mode: non-empty shows only the single button and hides
        // the pair group, empty shows the pair even if neither pair button was configured.
        if (TextUtils.isEmpty(singleButtonName)) {
            btn_common_single.setVisibility(View.GONE);
            layout_makesure.setVisibility(View.VISIBLE);
            //默认文案

            if (TextUtils.isEmpty(posButtonName)) {
                // Without a caller caption the positive button falls back to the hk_ok string, as
                // the negative one does to hk_to_cancel.
                btn_commondialog_pos.setText(context.getString(R.string.hk_ok));
            } else {
                btn_commondialog_pos.setText(posButtonName);
            }

            if (TextUtils.isEmpty(negButtonName)) {
                btn_commondialog_neg.setText(context.getString(R.string.hk_to_cancel));
            } else {
                btn_commondialog_neg.setText(negButtonName);
            }
            //绑定默认点击事件
            btn_commondialog_pos.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tracking is reported first; while MethodAgent.trackSwitch is true the
                    // handler returns here, so the dialog stays open and the caller's listener
                    // does not run.
                    MethodAgent.onViewClicked(v);
                    MethodAgent.visualizedOnViewClicked(v);
                    if(MethodAgent.trackSwitch){
                        return;
                    }
                    // The dialog is dismissed before the caller's listener runs; with a null
                    // listener the click only closes it.
                    CommonCustomDialog.this.dismiss();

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
                    if(MethodAgent.trackSwitch){
                        return;
                    }
                    CommonCustomDialog.this.dismiss();
                    if (negativeListener != null) {
                        negativeListener.onClick(v);
                    }
                }
            });
        } else {
            btn_common_single.setVisibility(View.VISIBLE);
            btn_common_single.setText(singleButtonName);
            layout_makesure.setVisibility(View.GONE);
            //绑定默认点击事件
            btn_common_single.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MethodAgent.onViewClicked(v);
                    MethodAgent.visualizedOnViewClicked(v);
                    if(MethodAgent.trackSwitch){
                        return;
                    }
                    // Same order as the pair: report, stop if trackSwitch is set, dismiss, then
                    // run singleListener if present.
                    CommonCustomDialog.this.dismiss();
                    if (singleListener != null) {
                        singleListener.onClick(v);
                    }
                }
            });
        }
    }

    @Override
    public List<View> getEyeProtectionView() {
        ArrayList<View> views = new ArrayList<>();
        View view = findViewById(R.id.contentView);
        views.add(view);
        return views;
    }

    @Override
    public int getLayoutWidth() {
        // 1 makes BaseDialog size the window to the full display width.
        return 1;
    }

    @Override
    public int getLayoutHeight() {
        return 0;
    }

    @Override
    public int getAnimations() {
        return 0;
    }

    @Override
    public int getLayoutPosition() {
        return Gravity.CENTER;
    }

    public CommonCustomDialog(Context context, int theme) {
        super(context, theme);
    }

    public CommonCustomDialog(Context context) {
        // Uses the shared dialogStyle theme when no theme is given.
        this(context, R.style.dialogStyle);
    }


    @Override
    public void setTitle(String title) {
        this.title = title;
    }

    public void setCustomView(View customView) {
        this.customView = customView;
    }

    public void setPositiveButton(String name, View.OnClickListener listener) {
        this.posButtonName = name;
        this.positiveListener = listener;
    }

    public void setNegativeButton(String name, View.OnClickListener listener) {
        this.negButtonName = name;
        this.negativeListener = listener;
    }

    public void setSingleButton(String name, View.OnClickListener listener) {
        this.singleButtonName = name;
        this.singleListener = listener;
    }

    public void setTitleTextSize(float size) {
        this.titleTextSize = size;
    }

    public void setMessageTextScroll(boolean isScroll) {
        this.msgTextScroll = isScroll;
    }

    public void setMessageTextViewMaxHeight(int maxHeight) {
        this.msgViewMaxHeight = maxHeight;
    }

    public void setTitleColor(int colorRes) {
        this.titleColor = colorRes;
    }

    /**
     * The value is used as a colour resource id in initView, not as a raw colour, as with the
     * negative and single button colours.
     */
    public void setPosButtonColor(int color) {
        this.posButtonColor = color;
    }

    public void setPosButtonBg(int colorRes) {
        this.posButtonBg = colorRes;
    }

    public void setNegButtonBg(int colorRes) {
        this.negButtonBg = colorRes;
    }

    public void setNegButtonColor(int color) {
        this.negButtonColor = color;
    }

    public void setSingleButtonColor(int color) {
        this.singleButtonColor = color;
    }

    public void setSingleButtonBg(int colorRes) {
        this.singleButtonBg = colorRes;
    }

    /**
     * Returns the negative button; null until initView has run.
     */
    public TextView getLeftBtnView() {
        return btn_commondialog_neg;
    }

    /**
     * Returns the positive button; null until initView has run.
     */
    public TextView getRightBtnView() {
        return btn_commondialog_pos;
    }


}
