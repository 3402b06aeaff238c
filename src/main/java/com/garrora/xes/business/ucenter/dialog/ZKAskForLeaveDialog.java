/*
 * A bottom dialog with album, photo and cancel buttons, where the photo button's state depends on
 * the count given through setAskTime. initView binds the buttons; if the count is "0" or empty, it
 * disables the photo button, greys it and shows the no-times text. Otherwise it shows the
 * ask-for-leave text. Album and photo taps go to the IAblum and ITakePhoto callbacks, and cancel
 * dismisses.
 */
package com.garrora.xes.business.ucenter.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.garrora.xes.business.ucenter.R;
import com.elbevio.basedatasupport.asm.MethodAgent;

import java.util.ArrayList;
import java.util.List;

public class ZKAskForLeaveDialog extends BaseDialog {
    Button mBtnAlbum;
    Button mBtnphoto, mBtnCancel;
    /**
     * Called from the click listeners without a null check; set both before the buttons can be
     * tapped.
     */
    private ITakePhoto iTakePhoto;
    private IAblum iAblum;
    /**
     * Leave count as text; "0", empty or null means no leave is left.
     */
    private String askTime = "0";//请假次数

    public ZKAskForLeaveDialog(Context context) {
        super(context, R.style.dialogStyle);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_zk_ask;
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
        // For example an askTime of "0" or "" disables the button and shows the no-times text,
        // while "2" keeps it enabled with the ask-for-leave text. A null value also takes the
        // disabled branch, since TextUtils.isEmpty treats null as empty.
        if ("0".equals(askTime) || TextUtils.isEmpty(askTime)) {
            mBtnphoto.setEnabled(false);
            mBtnphoto.setBackgroundColor(getContext().getResources().getColor(R.color.COLOR_CCCCCC));
            mBtnphoto.setText(context.getResources().getString(R.string.no_times_to_use));
        }else {
            mBtnphoto.setText(context.getResources().getString(R.string.ask_for_leave));
        }
    }

    /**
     * Lists just the content container as the eye protection view the base class asks for.
     */
    @Override
    public List<View> getEyeProtectionView() {
        List<View> views = new ArrayList<>();
        views.add(findViewById(R.id.contentView));
        return views;
    }

    public void setiTakePhoto(ITakePhoto iTakePhoto) {
        this.iTakePhoto = iTakePhoto;
    }

    public void setiAblum(IAblum iAblum) {
        this.iAblum = iAblum;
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
            // With MethodAgent.trackSwitch on, the tap is only reported and iTakePhoto is not
            // called.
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

    /**
     * Returns the album button typed as a TextView; it is null until initView has run.
     */
    public TextView getmBtnAlbum() {
        return mBtnAlbum;
    }

    /**
     * Takes effect only if called before initView reads the value.
     */
    public void setAskTime(String askTime) {
        this.askTime = askTime;
    }

    public interface IAblum {
        void ablum();
    }

    public interface ITakePhoto {
        void takPhoto();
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
