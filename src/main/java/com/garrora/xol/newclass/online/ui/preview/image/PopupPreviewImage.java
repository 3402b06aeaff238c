/*
 * Shows an image preview in a dimmed dialog through one shared instance. show builds a fresh
 * ImageContentView for the URL, rounds its corners, makes it fill its parent and passes it to
 * PopupManager. The returned DialogLayer is kept so that a tap inside the view or a later
 * dismiss() can close it.
 */
package com.garrora.xol.newclass.online.ui.preview.image;

import android.graphics.Color;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.garrora.xol.newclass.online.ui.prompt.PopupManager;
import com.garrora.xol.newclass.online.ui.rclayout.CornerUtil;

import per.goweii.anylayer.DialogLayer;

/**
 * <p>Description: 图片预览弹窗</p>
 */
public class PopupPreviewImage {
    /**
     * Holder idiom: INSTANCE is created on the first getInstance call, and class initialisation
     * makes that happen once.
     */
    private static class PopupPreviewImageHolder{
        private static final PopupPreviewImage INSTANCE = new PopupPreviewImage();
    }

    public static PopupPreviewImage getInstance(){
        return PopupPreviewImageHolder.INSTANCE;
    }

    /**
     * Holds only the latest layer; each show overwrites it, so dismiss() closes only the last one
     * shown.
     */
    private DialogLayer mDialogLayer;

    public void show(String param, AppCompatActivity activity){
        ImageContentView imageContentView = new ImageContentView(activity);
        imageContentView.setContent(param);
        imageContentView.setCallback(new ImageContentView.IImageContentViewCallback() {
            @Override
            public void clickBackgroud() {
                mDialogLayer.dismiss();
            }
        });
        CornerUtil.clipViewCornerByDp(imageContentView,6);
        ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_PARENT);
        imageContentView.setLayoutParams(params);

        // Alpha 100 of 255 gives a partly transparent black backdrop.
        mDialogLayer = PopupManager.getInstance().showDialog(activity, imageContentView, Color.argb(100, 0, 0, 0), true);
    }

    public void dismiss(){
        if(mDialogLayer != null){
            mDialogLayer.dismiss();
        }
    }
}
