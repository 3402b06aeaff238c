/*
 * Inflates the QR-code layout into a given container and keeps references to its caret, QR image,
 * title and ll_container views. All inflation happens in the constructor, so the getters return
 * the looked-up views as soon as the object exists.
 */
package com.garrora.xol.newclass.business.classroom.submodules.customerservice.view.subview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.garrora.xol.newclass.R;

public class CustomerContentViewView {

    private Context context;
    private View mViewCaret;
    private View mTargetView;
    private ImageView ivQrCode;
    private TextView tvTitle;
    private TextView tvSecondTitle;
    private View mContainer;

    public ImageView getIvQrCode() {
        return ivQrCode;
    }


    public View getmContainer() {
        return mContainer;
    }

    public CustomerContentViewView (Context context, ViewGroup container) {
        this.context = context;
        initView(container);
    }

    private void initView(ViewGroup container) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // Because attachToRoot is true, inflate returns the container itself, so the lookups below
        // search the whole container rather than only the new layout.
        View customRoot = inflater.inflate(R.layout.online_xolsc_business_small_class_layout_custom_qr_code, container, true);
        mViewCaret = customRoot.findViewById(R.id.iv_more_caret);
        ivQrCode = customRoot.findViewById(R.id.iv_qr_code);
        tvTitle = customRoot.findViewById(R.id.tv_title);
        mContainer = customRoot.findViewById(R.id.ll_container);
    }

    public void setmTargetView(View targetView) {
        mTargetView = targetView;

    }

    public void showView (View view) {

    }

}
