/*
 * Centered loading dialog whose text can be changed while it is showing. It cannot be closed by
 * touching outside, and it uses no window animation because getAnimations returns 0.
 */
package com.garrora.xes.business.ucenter.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.garrora.xes.business.ucenter.R;

import java.util.ArrayList;
import java.util.List;

public class LoadingDialog extends BaseDialog {

    private Context mContext;
    TextView dialog_common_title;


    public LoadingDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        mContext = context;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_loading;
    }

    @Override
    public void initView() {
        setCanceledOnTouchOutside(false);
        dialog_common_title = findViewById(R.id.dialog_common_title);
    }

    /**
     * Writes straight to the TextView rather than to the stored title, so getTitle does not
     * reflect the change. The view is found in initView, so this must be called only after the
     * dialog has been created (for example, after show()); otherwise dialog_common_title is still
     * null.
     */
    @Override
    public void setTitle(String title) {
        dialog_common_title.setText(title);
    }

    @Override
    public List<View> getEyeProtectionView() {
        List<View> views = new ArrayList<>();
        views.add(findViewById(R.id.contentView));
        return views;
    }

    @Override
    public int getLayoutWidth() {
        return 1;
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

}
