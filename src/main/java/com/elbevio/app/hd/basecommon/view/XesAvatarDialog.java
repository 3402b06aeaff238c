/*
 * A bottom-anchored menu dialog offering take-photo, album and cancel buttons, each sent to its
 * own single-method listener interface. initView binds the three click listeners to the buttons.
 * The photo button's text, background and enabled state can be changed afterwards through setters,
 * which do nothing until initView has found that view. Every dismiss, whether from the cancel
 * button or any other caller, first notifies ICancel.
 */
package com.elbevio.app.hd.basecommon.view;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.garrora.xes.app.resource.dialog.BaseDialog;
import com.elbevio.app.hd.basecommon.R;
import com.elbevio.basedatasupport.asm.MethodAgent;

import java.util.ArrayList;
import java.util.List;

public class XesAvatarDialog extends BaseDialog {

    TextView mBtnAlbum;
    TextView mBtnphoto;
    TextView mBtnCancel;
    private ITakePhoto iTakePhoto;
    private IAblum iAblum;
    private ICancel iCancel;

    public XesAvatarDialog(Context context) {
        super(context, R.style.dialogStyle);
    }

    @Override
    public int getLayoutId() {
        return R.layout.bc_xes_avatar_layout;
    }

    @Override
    public int getAnimations() {
        return R.style.bcm_bottomMenuAnimation;
    }

    /**
     * Cancel only dismisses; the ICancel callback comes from the dismiss override, so it fires
     * once per dismiss.
     */
    private View.OnClickListener mCancelListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            MethodAgent.onViewClicked(v);
            dismiss();
        }
    };

    /**
     * When MethodAgent.trackSwitch is on, the click is only handed to MethodAgent and takPhoto is
     * not called. Otherwise iTakePhoto is used directly, so setiTakePhoto must come before the
     * button can be tapped.
     */
    private View.OnClickListener mTakePhotoListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            MethodAgent.onViewClicked(v);
            MethodAgent.visualizedOnViewClicked(v);
            if (MethodAgent.trackSwitch) {
                return;
            }
            iTakePhoto.takPhoto();
        }
    };

    /**
     * Same trackSwitch gate as the photo button; iAblum must be set before the album button can be
     * tapped.
     */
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


    @Override
    public void initView() {
        mBtnAlbum = (TextView) findViewById(R.id.xes_avatar_album);
        mBtnphoto = (TextView) findViewById(R.id.xes_avatar_photo);
        mBtnCancel = (TextView) findViewById(R.id.xes_cancel);
        mBtnCancel.setOnClickListener(mCancelListener);
        mBtnphoto.setOnClickListener(mTakePhotoListener);
        mBtnAlbum.setOnClickListener(mAlbumListener);
    }

    /**
     * Lists both the content and cancel containers to BaseDialog.
     */
    @Override
    public List<View> getEyeProtectionView() {
        List<View> list = new ArrayList<>();
        list.add(findViewById(R.id.contentView));
        list.add(findViewById(R.id.cancelView));
        return list;
    }

    @Override
    public int getLayoutPosition() {
        return Gravity.BOTTOM;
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

    /**
     * The null check makes this and the next two setters do nothing before initView has bound
     * mBtnphoto.
     */
    public void setBtnPhotoText(String photoText) {
        if (mBtnphoto != null) {
            mBtnphoto.setText(photoText);
        }
    }

    /**
     * The value goes to setBackgroundResource, so it must be a drawable or color resource id, not
     * an ARGB value.
     */
    public void setBtnPhotoBgColor(int bgColor) {
        if (mBtnphoto != null) {
            mBtnphoto.setBackgroundResource(bgColor);
        }
    }

    public void setBtnPhotoEnabled(boolean enabled) {
        if (mBtnphoto != null) {
            mBtnphoto.setEnabled(enabled);
        }
    }

    /**
     * ICancel runs before super.dismiss, so the dialog is still showing while the callback
     * executes.
     */
    @Override
    public void dismiss() {
        if (this.iCancel != null) {
            this.iCancel.cancel();
        }
        super.dismiss();
    }

    @Override
    public int getLayoutWidth() {
        return 1;
    }

    @Override
    public int getLayoutHeight() {
        return 0;
    }

    public interface ITakePhoto {
        void takPhoto();
    }

    public interface IAblum {
        void ablum();
    }

    public interface ICancel {
        void cancel();
    }
}
