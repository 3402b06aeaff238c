/*
 * Builds a centered dialog with a picture, an optional title and message, a close icon, and either
 * a two-button row or one single button. The text and button-name setters only store values, and
 * initView reads them once to show or hide each view and set button text. The styling and picture
 * setters instead change the views directly, so they do nothing until initView has looked those
 * views up. Every click handler first reports the click to MethodAgent and stops there if
 * MethodAgent.trackSwitch is set. Otherwise it dismisses the dialog and then calls the stored
 * listener, which is read at click time, so a listener may be set after initView.
 */
package com.garrora.xes.app.resource.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garrora.xes.app.resource.R;
import com.elbevio.basedatasupport.asm.MethodAgent;

import java.util.ArrayList;
import java.util.List;

public class CommonPictureDialog extends BaseDialog {

    private TextView dialog_common_title;
    private TextView dialog_common_msg;

    /**
     * Read only in initView, where a null or empty title hides the title view instead of showing
     * blank text; content follows the same rule.
     */
    private String title;// 标题
    private String content;// 内容

    private String posButtonName;// 右
    private View.OnClickListener positiveListener;
    private TextView btn_commondialog_pos;

    private String negButtonName;// 左
    private View.OnClickListener negativeListener;
    private TextView btn_commondialog_neg;

    /**
     * A non-empty neutralButtonName switches the dialog to single-button mode, hiding
     * layout_makesure and both of its buttons.
     */
    private TextView dialog_common_nutual;// 单个
    private String neutralButtonName;
    private View.OnClickListener neutralListener;
    LinearLayout layout_makesure;

    private ImageView dialog_common_picture;
    private ImageView dialog_common_close;

    public CommonPictureDialog(Context context, int layout) {
        super(context, layout);
    }

    public CommonPictureDialog(Context context) {
        this(context, R.style.dialogStyle);
    }

    @Override
    public int getLayoutId() {
        return R.layout.common_picture__dialog;
    }

    @Override
    public void initView() {
        dialog_common_title = findViewById(R.id.dialog_common_title);
        dialog_common_msg = findViewById(R.id.dialog_common_msg);
        dialog_common_nutual = findViewById(R.id.dialog_common_nutual);

        layout_makesure = findViewById(R.id.layout_makesure);
        btn_commondialog_pos = findViewById(R.id.btn_commondialog_pos);
        btn_commondialog_neg = findViewById(R.id.btn_commondialog_neg);

        dialog_common_picture = findViewById(R.id.dialog_common_picture);
        dialog_common_close = findViewById(R.id.dialog_common_close);

        // Taps outside the dialog do not close it, so the buttons or the close icon are the only
        // ways shown here to dismiss it.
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
        // The single button takes priority: when a neutral name is set, the positive and negative
        // names and listeners are ignored and those buttons never get click handlers.
        if (TextUtils.isEmpty(neutralButtonName)) {
            dialog_common_nutual.setVisibility(View.GONE);
            layout_makesure.setVisibility(View.VISIBLE);
            if (TextUtils.isEmpty(posButtonName)) {
                // A null or empty name falls back to the string resource hk_ok; the negative
                // button falls back to hk_to_cancel in the same way, and both buttons stay
                // visible.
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
                    // Dismissal happens before the caller's listener, so the listener runs with
                    // the dialog already closed; with a null listener the click just closes the
                    // dialog.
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
        // The close icon gets its listener with either button layout.
        dialog_common_close.setOnClickListener(new View.OnClickListener() {//设置取消按钮的点击事件
            @Override
            public void onClick(View v) {
                MethodAgent.onViewClicked(v);
                MethodAgent.visualizedOnViewClicked(v);
                if (MethodAgent.trackSwitch) return;
                dismiss();
                // closeimgListener is read here at click time, so setImageClose works whether it
                // is called before or after initView.
                if (null != closeimgListener) {
                    closeimgListener.onClick(v);
                }
            }
        });
    }


    @Override
    public List<View> getEyeProtectionView() {

        List<View> list = new ArrayList<>();
        // Holds only the view with id contentView, looked up again on each call.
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

    /**
     * Acts on the view immediately; before initView the field is still null and the call is
     * silently dropped, and the same holds for the colour, close-visibility and image setters
     * below.
     */
    public void setMessageTextSize(float size) {
        if (null != dialog_common_msg) {
            dialog_common_msg.setTextSize(size);
        }
    }

    public void setNegativeButtonColor(int color) {
        if (null != btn_commondialog_neg) {
            btn_commondialog_neg.setTextColor(color);
        }
    }

    public void setPositiveButtonColor(int color) {
        if (null != btn_commondialog_pos) {
            btn_commondialog_pos.setTextColor(color);
        }
    }

    public void setCloseVisibility(int visibility) {
        if (null != dialog_common_close) {
            dialog_common_close.setVisibility(visibility);
        }
    }

    public void setImageResource(int resId) {
        if (null != dialog_common_picture) {
            dialog_common_picture.setImageResource(resId);
        }
    }

    /**
     * Optional callback for the close icon, which runs after the dialog has been dismissed.
     */
    private View.OnClickListener closeimgListener;

    public void setImageClose(View.OnClickListener listener) {
        closeimgListener = listener;
    }

    /**
     * A width of 0 means MATCH_PARENT and a height of 0 means WRAP_CONTENT, for example
     * setImageWH(0, 300) gives a full-width picture 300 px tall, stretched by FIT_XY. The cast
     * requires the picture's parent to be a RelativeLayout, and any top margin is reset to 0.
     */
    public void setImageWH(int w, int h) {
        if (null != dialog_common_picture) {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) dialog_common_picture.getLayoutParams();
            layoutParams.width = w == 0 ? RelativeLayout.LayoutParams.MATCH_PARENT : w;
            layoutParams.height = h == 0 ? RelativeLayout.LayoutParams.WRAP_CONTENT : h;
            layoutParams.topMargin = 0;
            dialog_common_picture.setLayoutParams(layoutParams);
            dialog_common_picture.setScaleType(ImageView.ScaleType.FIT_XY);
            dialog_common_picture.requestLayout();
        }
    }
}
