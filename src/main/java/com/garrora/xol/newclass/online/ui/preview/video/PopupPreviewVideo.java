/*
 * Shows a video preview in a dimmed dialog through one shared instance. showVideo creates a
 * VideoContentView, starts preparing the URL, sizes the view to its content and keeps the
 * DialogLayer returned by PopupManager. A background tap in the view or dismiss() closes that
 * layer; unlike the image popup, no corners are clipped.
 */
package com.garrora.xol.newclass.online.ui.preview.video;

import android.app.Activity;
import android.graphics.Color;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.garrora.xol.newclass.online.ui.prompt.PopupManager;

import per.goweii.anylayer.DialogLayer;

/**
 * <p>Description: 视频预览弹窗</p>
 */
public class PopupPreviewVideo {
    private static class PopupPreviewVideoHolder{
        private static final PopupPreviewVideo INSTANCE = new PopupPreviewVideo();
    }

    public static PopupPreviewVideo getInstance(){
        return PopupPreviewVideoHolder.INSTANCE;
    }

    /**
     * Holds only the latest layer; a second showVideo replaces it.
     */
    private DialogLayer mDialogLayer;

    public void showVideo(String param, Activity activity){
        VideoContentView videoContentView = new VideoContentView(activity);
        videoContentView.setContent(param);
        videoContentView.setCallback(new VideoContentView.IVideoContentViewCallback() {
            @Override
            public void clickBackgroud() {
                if(mDialogLayer != null){
                    // Does nothing if no layer is stored; this path passes false to dismiss, while
                    // dismiss() below uses the no-argument form.
                    mDialogLayer.dismiss(false);
                }
            }
        });
        ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT);
        videoContentView.setLayoutParams(params);

        mDialogLayer = PopupManager.getInstance().showDialog(activity, videoContentView, Color.argb(100, 0, 0, 0), true);
    }

    public void dismiss(){
        if(mDialogLayer != null){
            mDialogLayer.dismiss();
        }
    }

}
