/*
 * Shows a centered download dialog whose title and message can be changed while it is open,
 * through notifyDialog or the two setters. The background button is hidden when no listener was
 * given. When it is shown, a tap closes the dialog and then calls the listener. The text views are
 * only looked up in initView, so the setters need initView to have run first; before that their
 * fields are still null.
 */
package com.garrora.xes.app.common.ktx.download.view;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.garrora.xes.app.common.ktx.R;
import com.garrora.xes.app.resource.dialog.BaseDialog;
import com.elbevio.basedatasupport.asm.MethodAgent;

import java.util.ArrayList;
import java.util.List;

public class DownLoadingDialog extends BaseDialog {


    TextView dialog_btn_background;
    TextView dialog_download_title;
    TextView dialog_download_massage;

    private OnBackgroundListener onBackgroundListener;

    public interface OnBackgroundListener {
        void onBackground();
    }

    /**
     * The listener may be null, and then initView hides the background button.
     */
    public DownLoadingDialog(Context context, int themeResId, OnBackgroundListener listener) {
        super(context);
        this.onBackgroundListener = listener;
    }


    @Override
    public int getLayoutId() {
        return R.layout.dialog_down_loading;
    }

    @Override
    public void initView() {
        // Touches outside the dialog do not close it.
        setCanceledOnTouchOutside(false);
        dialog_download_title = findViewById(R.id.dialog_download_title);
        dialog_download_massage = findViewById(R.id.dialog_download_content);
        dialog_btn_background = findViewById(R.id.dialog_background_download);
        if (onBackgroundListener == null) {
            dialog_btn_background.setVisibility(View.GONE);
        }
        // The listener is checked for null again inside the handler. dismiss runs before the
        // callback, so the listener runs after the dialog has been asked to close.
        dialog_btn_background.setOnClickListener(v -> {
            MethodAgent.onViewClicked(v);
            dismiss();
            if (onBackgroundListener != null)
                onBackgroundListener.onBackground();
        });
        // Makes the window background transparent so only the inflated layout is drawn.
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    }

    @Override
    public List<View> getEyeProtectionView() {
        // Only the view with id contentView is returned, so it is the only view handed back for
        // eye protection.
        List<View> views = new ArrayList<View>();
        views.add(findViewById(R.id.contentView));
        return views;
    }

    @Override
    protected boolean canCover() {
        return false;
    }

    @Override
    public int getAnimations() {
        return 0;
    }

    @Override
    public int getLayoutWidth() {
        return 1;
    }

    @Override
    public int getLayoutHeight() {
        return 0;
    }

    /**
     * Sets the title first and then the message; like both setters, it needs initView to have run.
     */
    public void notifyDialog(String title, String msg) {
        setDialogTitle(title);
        setDialogMsg(msg);
    }

    public void setDialogTitle(String title) {
        dialog_download_title.setText(title);
    }

    public void setDialogMsg(String msg) {
        dialog_download_massage.setText(msg);
    }

    @Override
    public int getLayoutPosition() {
        return Gravity.CENTER;
    }

    private String title, message;
}
