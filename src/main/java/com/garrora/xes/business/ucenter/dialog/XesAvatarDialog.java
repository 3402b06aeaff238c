/*
 * A dialog pinned to the bottom of the screen with album, photo and cancel buttons. initView finds
 * the buttons and attaches the listeners; album and photo taps call the IAblum and ITakePhoto
 * callbacks, and cancel dismisses. Every call to dismiss first calls the ICancel callback when one
 * is set. The photo button's text, background and enabled state can be changed through setters
 * once initView has run.
 */
package com.garrora.xes.business.ucenter.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.garrora.xes.business.ucenter.R;
import com.elbevio.basedatasupport.asm.MethodAgent;

import java.util.ArrayList;
import java.util.List;

public class XesAvatarDialog extends BaseDialog {


    TextView mBtnAlbum;
    TextView mBtnphoto, mBtnCancel;

    /**
     * The photo and album listeners call these without a null check, so set them before the
     * buttons can be tapped.
     */
    private ITakePhoto iTakePhoto;
    private IAblum iAblum;
    private ICancel iCancel;

    public XesAvatarDialog(Context context) {
        super(context, R.style.dialogStyle);
    }

    @Override
    public int getLayoutId() {
        return R.layout.xes_avatar_layout;
    }

    @Override
    public int getAnimations() {
        return R.style.bottomMenuAnimation;
    }

    @Override
    public void initView() {
        mBtnAlbum = findViewById(R.id.xes_avatar_album);
        mBtnphoto = findViewById(R.id.xes_avatar_photo);
        mBtnCancel = findViewById(R.id.xes_cancel);
        mBtnCancel.setOnClickListener(mCancelListener);
        mBtnphoto.setOnClickListener(mTakePhotoListener);
        mBtnAlbum.setOnClickListener(mAlbumListener);
    }

    /**
     * Lists the content and cancel containers of this layout as the eye protection views the base
     * class asks for.
     */
    @Override
    public List<View> getEyeProtectionView() {
        List<View> views = new ArrayList<>();
        views.add(findViewById(R.id.contentView));
        views.add(findViewById(R.id.cancelView));
        return views;
    }

    public void setiTakePhoto(ITakePhoto iTakePhoto) {
        this.iTakePhoto = iTakePhoto;
    }

    public void setiAblum(IAblum iAblum) {
        this.iAblum = iAblum;
    }

    public void setiCancel(ICancel iCancel) {
        this.iCancel = iCancel;
    }

    private View.OnClickListener mCancelListener = v -> {
        MethodAgent.onViewClicked(v);
        dismiss();
    };

    private View.OnClickListener mTakePhotoListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            MethodAgent.onViewClicked(v);
            MethodAgent.visualizedOnViewClicked(v);
            // When MethodAgent.trackSwitch is on, the tap is only reported and the callback is
            // skipped.
            if (MethodAgent.trackSwitch) {
                return;
            }
            iTakePhoto.takPhoto();
        }
    };

    private View.OnClickListener mAlbumListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            MethodAgent.onViewClicked(v);
            MethodAgent.visualizedOnViewClicked(v);
            if (MethodAgent.trackSwitch) {
                return;
            }
            iAblum.ablum();
        }
    };
    
    public void setBtnPhotoText(String text){
        // mBtnphoto is assigned only in initView, so calls made before that are silently ignored.
        if (mBtnphoto != null) {
            mBtnphoto.setText(text);
        }
    }

    /**
     * bgColor goes to setBackgroundResource, so it must be a resource id, not a color value.
     */
    public void setBtnPhotoBgColor(int bgColor){
        if (mBtnphoto != null) {
            mBtnphoto.setBackgroundResource(bgColor);
        }
    }

    public void setBtnPhotoEnabled(boolean isEnabled){
        if (mBtnphoto != null) {
            mBtnphoto.setEnabled(isEnabled);
        }
    }
    
    public interface IAblum {
        void ablum();
    }

    public interface ITakePhoto {
        void takPhoto();
    }

    /**
     * Any call to dismiss, including the one from the cancel button, runs iCancel first.
     */
    @Override
    public void dismiss() {
        if (iCancel != null) {
            iCancel.cancel();
        }
        super.dismiss();
    }

    public interface ICancel {
        void cancel();
    }

    @Override
    public int getLayoutPosition() {
        return Gravity.BOTTOM;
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
