/*
 * Popup with two buttons, pick from album and take photo, reported to OnSelectorBtnListener as
 * positions 0 and 1. The constructor sets the layout, dims the given view, enables focus and
 * outside touches, and calls createPopup before initView because initView finds its buttons
 * through getView. Every call to dismiss notifies the optional PopCancelClickListener before the
 * popup closes.
 */
package com.elbevio.jazhanghui.activity.widget.dialog;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.elbevio.basedatasupport.asm.MethodAgent;
import com.elbevio.jazhanghui.activity.R;
import com.garrora.xes.xeslogin.widget.popupwindow.EasyPopup;

public class PictureSelectorPopup extends EasyPopup {

    private TextView btnSelectPicture;
    private TextView btnTakePicture;


    private OnSelectorBtnListener selectorBtnListener;

    private PopCancelClickListener mCancelClickListener;

    public PictureSelectorPopup(Context context, ViewGroup dimView) {
        super(context);
        // The two numbers are the standard layout constants MATCH_PARENT for width and
        // WRAP_CONTENT for height.
        setContentView(R.layout.dialog_picture_selector, -1, -2);
        setBackgroundDimEnable(true);
        setDimView(dimView);
        setFocusAndOutsideEnable(true);
        createPopup();

        initView();
    }

    private void initView() {
        btnSelectPicture = (TextView) getView(R.id.btn_select_picture);
        btnTakePicture = (TextView) getView(R.id.btn_take_picture);
        btnSelectPicture.setOnClickListener(v -> {
            MethodAgent.onViewClicked(v);
            // setSelectorBtnListener must be called before either button can be clicked, because
            // the listener is used without a null check.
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
         * @param itemPosition 0：从相册选取，1：拍照
         */
        void onSelectClick(int itemPosition);
    }

    @Override
    public void dismiss() {
        // Fires on every dismiss, including one that follows a selection; a null listener is
        // skipped.
        if (mCancelClickListener != null)
            mCancelClickListener.onPopCancelClick();
        super.dismiss();
    }

    public interface PopCancelClickListener {
        void onPopCancelClick();
    }
}
