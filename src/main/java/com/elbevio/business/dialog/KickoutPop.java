/*
 * Shows a non-cancelable Dialog built from layout_kickout_pop, with an optional title, message and
 * up to two buttons. The chained text setters only store strings, and show() copies them into the
 * views, hides each empty part, wires the buttons and builds a fresh Dialog around the one content
 * view. Each button runs its optional listener and then dismisses. The listeners can be set before
 * or after show, since the click handlers read the fields at click time.
 */
package com.elbevio.business.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garrora.xes.app.resource.PageGrey.XesGrayPageManager;
import com.elbevio.basedatasupport.asm.MethodAgent;
import com.elbevio.business.R;

public class KickoutPop {
    private Activity activity;
    private final View contentView;
    private String title;
    private final TextView tvTitle;
    private String msg;
    private final TextView tvMsg;
    private String strN;
    private final TextView tvCancel;
    private String strY;
    private final TextView tvOk;
    private final ImageView iv;
    private final View div;
    private Dialog kickoutPop;
    private View.OnClickListener onOkListener;
    private View.OnClickListener onCancelListener;

    public KickoutPop(Activity activity) {
        this.activity = activity;
        // Inflated once and reused by every show. Inflating with a null root yields no layout
        // params, so match-parent params are set here.
        contentView = View.inflate(activity, R.layout.layout_kickout_pop, null);
        contentView.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
        iv = contentView.findViewById(R.id.iv_kickout_dialog);
        tvTitle = contentView.findViewById(R.id.tv_kickout_dialog_title);
        tvMsg = contentView.findViewById(R.id.tv_kickout_dialog_msg);
        tvCancel = contentView.findViewById(R.id.tv_kickout_dialog_n);
        tvOk = contentView.findViewById(R.id.tv_kickout_dialog_y);
        div = contentView.findViewById(R.id.v_div);
    }

    public KickoutPop setTitle(String title) {
        this.title = title;
        return this;
    }

    public KickoutPop setMsg(String msg) {
        this.msg = msg;
        return this;
    }

    public KickoutPop setStrN(String strN) {
        this.strN = strN;
        return this;
    }

    public KickoutPop setStrY(String strY) {
        this.strY = strY;
        return this;
    }

    /**
     * Unlike the text setters, the image resource is applied at once rather than in show.
     */
    public KickoutPop setImg(int img) {
        this.iv.setImageResource(img);
        return this;
    }

    public void show() {
        // Null or empty text hides the view with GONE, so it takes no space; a null title removes
        // the title row.
        if (TextUtils.isEmpty(title)) {
            tvTitle.setVisibility(View.GONE);
        } else {
            tvTitle.setVisibility(View.VISIBLE);
            tvTitle.setText(title);
        }

        if (TextUtils.isEmpty(msg)) {
            tvMsg.setVisibility(View.GONE);
        } else {
            tvMsg.setVisibility(View.VISIBLE);
            tvMsg.setText(msg);
        }

        if (TextUtils.isEmpty(strN)) {
            tvCancel.setVisibility(View.GONE);
        } else {
            tvCancel.setVisibility(View.VISIBLE);
            tvCancel.setText(strN);
        }

        if (TextUtils.isEmpty(strY)) {
            tvOk.setVisibility(View.GONE);
        } else {
            tvOk.setVisibility(View.VISIBLE);
            tvOk.setText(strY);
        }

        // The divider shows only when both labels are non-empty. With only strY set, the divider
        // and cancel text are gone and the OK text stands alone.
        if (TextUtils.isEmpty(strN) || TextUtils.isEmpty(strY)) {
            div.setVisibility(View.GONE);
        } else {
            div.setVisibility(View.VISIBLE);
        }

        // Handlers are set again on each show. They dismiss whatever Dialog kickoutPop refers to
        // at click time, which is the one created below.
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                MethodAgent.onViewClicked(v);

                if (onCancelListener != null) {
                    onCancelListener.onClick(v);
                }
                kickoutPop.dismiss();
            }
        });
        tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                MethodAgent.onViewClicked(v);

                if (onOkListener != null) {
                    onOkListener.onClick(v);
                }
                kickoutPop.dismiss();
            }
        });

        // A Dialog left from an earlier show is closed, and the content view is detached from its
        // old parent. A view can have only one parent, and setContentView would otherwise throw
        // IllegalStateException.
        dismiss();
        if (contentView.getParent() instanceof ViewGroup) {
            ((ViewGroup) contentView.getParent()).removeView(contentView);
        }
        kickoutPop = new Dialog(activity, R.style.dialogStyle);
        kickoutPop.setContentView(contentView);
        // Not cancelable, so back presses do not close it; only the buttons or dismiss() do.
        kickoutPop.setCancelable(false);
        // When XesGrayPageManager reports the home view needs gray, the same treatment is applied
        // to this dialog's window before it shows.
        if ((XesGrayPageManager.getInstance().homeViewIsNeedSetGray())) {
            XesGrayPageManager.getInstance().setGrayWithTargetWindow(kickoutPop.getWindow());
        }
        kickoutPop.show();
    }

    public void setOnOkListener(View.OnClickListener onOkListener) {
        this.onOkListener = onOkListener;
    }

    public void setOnCancelListener(View.OnClickListener onCancelListener) {
        this.onCancelListener = onCancelListener;
    }

    public void dismiss() {
        // Does nothing before the first show or when the dialog is already hidden.
        if (kickoutPop != null && kickoutPop.isShowing()) {
            kickoutPop.dismiss();
        }
    }

    /**
     * False until show has created a Dialog.
     */
    public boolean isShowing() {
        if (kickoutPop != null) {
            return kickoutPop.isShowing();
        }
        return false;
    }
}
