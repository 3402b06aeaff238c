/*
 * A dialog built on BaseDialog that is shown while a download runs and lets the user move the
 * download to the background. initView looks up the title, message and button views. The button
 * closes the dialog and then calls the ActionCallBack given to the constructor, if there is one.
 * notifyDialog and the two setters change the text of views that are only assigned in initView, so
 * calling them before initView has run throws a NullPointerException.
 */
package com.elbevio.app.hd.basecommon.download.view;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.garrora.xes.app.resource.dialog.BaseDialog;
import com.elbevio.app.hd.basecommon.R;
import com.elbevio.basedatasupport.asm.MethodAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述： 下载中Dialog  用来提醒用户是否需要后台下载
 */

public class DownLoadingDialog extends BaseDialog {

    private String title;
    private String message;
    TextView dialog_download_title;
    TextView dialog_download_massage;
    TextView dialog_btn_background;

    private ActionCallBack actionCallBack;

    public DownLoadingDialog(Context context, int themeResId,ActionCallBack actionCallBack) {
        super(context, themeResId);
        this.actionCallBack = actionCallBack;
    }

    @Override
    public int getLayoutId() {
        return R.layout.bc_dialog_down_loading;
    }

    @Override
    public void initView() {
        // Touching outside the dialog does not close it.
        setCanceledOnTouchOutside(false);
        dialog_download_title = findViewById(R.id.dialog_download_title);
        dialog_download_massage = findViewById(R.id.dialog_download_content);
        dialog_btn_background = findViewById(R.id.dialog_background_download);
        // The dialog is dismissed before the callback runs, so the callback sees it already
        // closed. With a null callback the tap only closes the dialog.
        dialog_btn_background.setOnClickListener(v -> {
            MethodAgent.onViewClicked(v);
            dismiss();
            if (actionCallBack!=null){
                actionCallBack.BackgroundDownAction();
            }
        });
    }

    @Override
    public List<View> getEyeProtectionView() {
        // Returns a list with one element, the root content view, for BaseDialog's eye-protection
        // handling.
        List<View> arrayList = new ArrayList<>();
        arrayList.add(findViewById(R.id.contentView));
        return arrayList;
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
    public int getLayoutHeight() {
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

    /**
     * Sets the title and then the message, using the setters below.
     */
    public void notifyDialog(String title,String msg){
        //标题
        setDialogTitle(title);
        //描述
        setDialogMsg(msg);
    }

    public void setDialogTitle(String title){
        dialog_download_title.setText(title);
    }

    public void setDialogMsg(String msg){
        dialog_download_massage.setText(msg);
    }

    /**
     * Implemented by the creator of the dialog so it is told when the background-download button
     * is tapped.
     */
    public interface ActionCallBack{
        void BackgroundDownAction();
    }
}
