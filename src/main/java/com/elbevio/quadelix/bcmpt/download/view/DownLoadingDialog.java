/*
 * Shows a centered download-progress dialog that cannot be closed by touching outside it. Its one
 * button dismisses the dialog and then tells the ActionCallBack to carry on in the background. The
 * title and message views are looked up in initView, so notifyDialog, setDialogTitle and
 * setDialogMsg need initView to have run first.
 */
package com.elbevio.quadelix.bcmpt.download.view;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.garrora.xes.app.resource.dialog.BaseDialog;
import com.elbevio.basedatasupport.asm.MethodAgent;
import com.elbevio.quadelix.bcmpt.R;

import java.util.ArrayList;
import java.util.List;

public class DownLoadingDialog extends BaseDialog {
    private ActionCallBack actionCallBack;

    TextView dialog_download_title;
    TextView dialog_download_massage;
    TextView dialog_btn_background;
    private String title;
    private String message;

    public DownLoadingDialog(Context context, int themeResId, ActionCallBack actionCallBack) {
        super(context, themeResId);
        this.actionCallBack = actionCallBack;
    }

    @Override
    public int getLayoutId() {
        return R.layout.bcm_dialog_down_loading;
    }

    @Override
    protected boolean canCover() {
        return false;
    }

    /**
     * Returns only the content view from the layout.
     */
    @Override
    public List<View> getEyeProtectionView() {
        List<View> view = new ArrayList<>();
        view.add(findViewById(R.id.downloading_contentView));
        return view;
    }


    @Override
    public int getLayoutPosition() {
        return Gravity.CENTER;
    }

    @Override
    public int getLayoutHeight() {
        return 0;
    }

    @Override
    public int getLayoutWidth() {
        return 1;
    }

    @Override
    public int getAnimations() {
        return 0;
    }



    @Override
    public void initView() {

        setCanceledOnTouchOutside(false);
        dialog_download_title = findViewById(R.id.dialog_download_title);
        dialog_download_massage = findViewById(R.id.dialog_download_content);
        dialog_btn_background = findViewById(R.id.dialog_background_download);
        // Dismisses first and then calls the callback, which may be null.
        dialog_btn_background.setOnClickListener(v -> {
            MethodAgent.onViewClicked(v);
            dismiss();
            if (actionCallBack != null) {
                actionCallBack.BackgroundDownAction();
            }
        });

    }


    /**
     * Sets both texts in one call.
     */
    public void notifyDialog(String title, String massage) {
        setDialogTitle(title);
        setDialogMsg(massage);

    }

    public void setDialogTitle(String title) {

        dialog_download_title.setText(title);
    }


    public void setDialogMsg(String message) {

        dialog_download_massage.setText(message);
    }


    /**
     * Called after the background button dismisses the dialog.
     */
    public interface ActionCallBack {
        void BackgroundDownAction();
    }
}
