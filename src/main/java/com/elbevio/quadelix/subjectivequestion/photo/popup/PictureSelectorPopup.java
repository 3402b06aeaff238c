/*
 * Builds a dimmed, full-width popup with two buttons, choose from gallery and take photo, and
 * turns taps into onSelectClick with flag 0 or 1 on the registered listener. Overriding dismiss
 * lets a separate cancel listener hear about each close before the popup goes away.
 */
package com.elbevio.quadelix.subjectivequestion.photo.popup;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import com.elbevio.basedatasupport.asm.MethodAgent;
import com.elbevio.quadelix.subjectivequestion.R;
import com.garrora.xes.xeslogin.widget.popupwindow.EasyPopup;
/**
 * 说明：拍照/从相册选择 自定义弹窗
 */
public class PictureSelectorPopup extends EasyPopup {

    private TextView btnSelectPicture;
    private TextView btnTakePicture;
    private OnSelectorBtnListener selectorBtnListener;
    private PopCancelClickListener mCancelClickListener;

    public PictureSelectorPopup(Context context, ViewGroup viewGroup) {
        super(context);
        setContentView(R.layout.dialog_picture_selector, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDimEnable(true);//弹窗后背景变暗
        setDimView(viewGroup);
        setFocusAndOutsideEnable(true);
        // initView comes after createPopup so the button lookups run against the built popup
        // content.
        createPopup();
        initView();
    }

    private void initView() {
        btnSelectPicture = (TextView) getView(R.id.btn_select_picture);
        btnTakePicture = (TextView) getView(R.id.btn_take_picture);

        btnSelectPicture.setOnClickListener(v -> {
            MethodAgent.onViewClicked(v);
            // There is no null check here, so setSelectorBtnListener must be called before either
            // button can be tapped.
            selectorBtnListener.onSelectClick(0);
        });
        btnTakePicture.setOnClickListener(v -> {
            MethodAgent.onViewClicked(v);
            selectorBtnListener.onSelectClick(1);
        });
    }

    public void setSelectorBtnListener(OnSelectorBtnListener selectorBtnListener) {
        this.selectorBtnListener = selectorBtnListener;
    }

    public void setCancelClickListener(PopCancelClickListener cancelClickListener) {
        mCancelClickListener = cancelClickListener;
    }

    public interface OnSelectorBtnListener {
        /**
         * 0相册 ， 1拍照
         *
         * @param flag
         */
        void onSelectClick(int flag);
    }

    public interface PopCancelClickListener {
        void onPopCancelClick();
    }

    @Override
    public void dismiss() {
        // Runs on every dismiss call, whatever triggered it, and before super.dismiss; with no
        // cancel listener set the popup just closes.
        if (mCancelClickListener != null) {
            mCancelClickListener.onPopCancelClick();
        }

        super.dismiss();
    }
}
