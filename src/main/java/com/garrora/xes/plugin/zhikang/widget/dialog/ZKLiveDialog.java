/*
 * Shows a centered dialog with a title, a message, an optional image loaded with Glide, an enter
 * button and a close button. Callers can only build it through the nested builder. The builder's
 * show() creates the dialog, copies the collected values in through private setters, attaches the
 * dismiss listener and shows it. The values reach the views in initView, which runs from onCreate,
 * so they must be set before the dialog is first shown. Enter dismisses and then calls the click
 * listener; close only dismisses, and touches outside the window do not close it.
 */
package com.garrora.xes.plugin.zhikang.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.garrora.xes.plugin.zhikang.R;
import com.elbevio.basedatasupport.asm.MethodAgent;

/**
 * 跳转直播间的dialog
 */
public class ZKLiveDialog extends Dialog implements View.OnClickListener {

    private ImageView live_image;
    private TextView enter;
    private TextView tv_message;
    private TextView tv_title;
    private ImageView close_window;
    private String message;
    private String title;
    private String image_url;
    private EnterClickListener onclickLinstener;
    private boolean isMessageCenter;
    private Context mContext;

    /**
     * Returns null until the dialog has been shown, because the view is looked up in initView
     * during onCreate.
     */
    public TextView getMessageView() {
        return tv_message;
    }

    public interface EnterClickListener {
        void onClick();
    }

    private ZKLiveDialog(Context context) {
        this(context, R.style.dialogStyle);
    }

    private ZKLiveDialog(Context context, int themeResId) {
        super(context, R.style.dialogStyle);
        mContext = context;
    }

    private void initView() {
        // The layout must be set before the findViewById calls below, otherwise they return null.
        setContentView(R.layout.zk_dialog_live);
        getWindow().setGravity(Gravity.CENTER);
        tv_message = findViewById(R.id.tv_message);
        tv_title = findViewById(R.id.tv_title);
        enter = findViewById(R.id.enter);
        close_window = findViewById(R.id.close_window);
        live_image = findViewById(R.id.live_image);
        enter.setOnClickListener(this);
        close_window.setOnClickListener(this);
        // A null message or title leaves whatever text the layout supplies; the image is only
        // requested when the URL is neither null nor empty.
        if (message != null) {
            tv_message.setText(message);
        }
        if (title != null) {
            tv_title.setText(title);
        }
        if (!TextUtils.isEmpty(image_url)) {
            Glide.with(mContext)
                    .load(image_url)
                    .dontAnimate() // 取消 Glide 加载图片时过度的动画效果
                    .into(live_image);
        }
        // Centering is applied only when requested; otherwise the layout's own gravity stays.
        if (isMessageCenter) {
            //居中
            tv_message.setGravity(Gravity.CENTER);
        }
        //不允许点击外部关闭
        setCanceledOnTouchOutside(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    /**
     * Collects the dialog's values so they can be applied in one step; each call to show() builds
     * a fresh dialog, so one builder can show several.
     */
    public static class builder {
        private Context context;
        private String message;
        private String title;
        private String image_url;
        private EnterClickListener onclickLinstener;
        private boolean isMessageCenter;
        private boolean isShowTitle;
        private DialogInterface.OnDismissListener onDismissListener;

        public builder(Context context) {
            this.context = context;
        }

        public builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public builder setMessage(String message, boolean center) {
            this.message = message;
            this.isMessageCenter = center;
            return this;
        }

        public builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public builder setImageUrl(String image_url) {
            this.image_url = image_url;
            return this;
        }

        public builder setOnclickLinstener(EnterClickListener onclickLinstener) {
            this.onclickLinstener = onclickLinstener;
            return this;
        }

        public builder setOndismissLinstener(DialogInterface.OnDismissListener onDismissListener) {
            this.onDismissListener = onDismissListener;
            return this;
        }

        /**
         * The centering flag travels with the message, so setMessage(String) alone leaves it at
         * its last value, false unless set. The dismiss listener uses Dialog's own setter, so no
         * field is needed for it.
         */
        public void show() {
            ZKLiveDialog updateDialog = new ZKLiveDialog(context);
            if (this.isMessageCenter) {
                updateDialog.setMessage(message, true);
            } else {
                updateDialog.setMessage(message, false);
            }
            updateDialog.setTitle(title);
            updateDialog.setImageUrl(image_url);
            updateDialog.setOnclickLinstener(onclickLinstener);
            updateDialog.setOnDismissListener(onDismissListener);
            updateDialog.show();
        }
    }

    private void setMessage(String message, boolean center) {
        this.message = message;
        this.isMessageCenter = center;
    }

    private void setTitle(String title) {
        this.title = title;
    }

    private void setImageUrl(String image_url) {
        this.image_url = image_url;
    }

    private void setOnclickLinstener(EnterClickListener onclickLinstener) {
        this.onclickLinstener = onclickLinstener;
    }

    @Override
    public void onClick(View v) {
        MethodAgent.onViewClicked(v);
        MethodAgent.visualizedOnViewClicked(v);
        // When MethodAgent.trackSwitch is true the method returns after the two MethodAgent calls
        // and neither button acts.
        if (MethodAgent.trackSwitch) {
            return;
        }
        int id = v.getId();
        // Enter dismisses even when no listener is set, and the listener runs only after dismiss()
        // has been called.
        if (id == R.id.enter) {
            dismiss();
            if (onclickLinstener != null)
                onclickLinstener.onClick();
        } else if (id == R.id.close_window) {
            dismiss();
        }
    }
}
