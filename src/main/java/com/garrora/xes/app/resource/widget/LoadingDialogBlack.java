/*
 * A loading dialog that shows an optional text message. setMessage stores text that initView
 * applies when the dialog view is set up, and notifyDialogMessageNow changes the text afterwards,
 * because the TextView field is only assigned inside initView.
 */
package com.garrora.xes.app.resource.widget;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.garrora.xes.app.resource.R;
import com.garrora.xes.app.resource.dialog.BaseDialog;

import java.util.ArrayList;
import java.util.List;

public class LoadingDialogBlack extends BaseDialog {

    private String message;

    public LoadingDialogBlack(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_loading_layout;
    }


    @Override
    public void initView() {
        setCanceledOnTouchOutside(false);
        // The message view is made visible only for non-empty text; otherwise it keeps the
        // visibility the layout gives it.
        dialog_common_title = (TextView) findViewById(R.id.dialog_loading_msg);
        if (!TextUtils.isEmpty(message)) {
            dialog_common_title.setVisibility(View.VISIBLE);
            dialog_common_title.setText(message);
        }
    }

    /**
     * Must be called before initView runs for the text to appear, since later calls only store the
     * value and never touch the view.
     */
    public void setMessage(String message) {
        this.message = message;
    }

    @Override
    public List<View> getEyeProtectionView() {
        List<View> list = new ArrayList<>();
        list.add(findViewById(R.id.contentView));
        return list;
    }

    /**
     * Depends on dialog_common_title, which initView assigns; null or empty text leaves the
     * current message and visibility unchanged.
     */
    public void notifyDialogMessageNow(String dialogMsg) {
        if (!TextUtils.isEmpty(dialogMsg)) {
            dialog_common_title.setVisibility(View.VISIBLE);
            dialog_common_title.setText(dialogMsg);
        }
    }

    @Override
    public boolean canCover() {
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

    TextView dialog_common_title;

}
