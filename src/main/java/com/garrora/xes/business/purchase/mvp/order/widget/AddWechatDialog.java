/*
 * Shows a centered dialog built from addwechat_dialog_layout, with a confirm button and a close
 * icon. The confirm button runs the listener set through setOnClickListener, if there is one, and
 * then dismisses; the close icon only dismisses. Touches outside the dialog do not close it. The
 * ll_addwechat container is the single view returned for eye-protection handling.
 */
package com.garrora.xes.business.purchase.mvp.order.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.garrora.xes.app.resource.dialog.BaseDialog;
import com.garrora.xes.business.purchase.R;
import com.elbevio.basedatasupport.asm.MethodAgent;

import java.util.ArrayList;
import java.util.List;

public class AddWechatDialog extends BaseDialog {

    Button bt_iknow;
    ImageView ivClose;
    private String content;
    private View.OnClickListener mOnClickListener;

    public AddWechatDialog(Context context) {
        super(context, R.style.dialogStyle);
    }


    @Override
    public int getLayoutPosition() {
        return Gravity.CENTER;
    }

    @Override
    public int getLayoutWidth() {
        return 1;
    }

    @Override
    public int getLayoutHeight() {
        return 0;
    }

    @Override
    public int getAnimations() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.addwechat_dialog_layout;
    }

    @Override
    public void initView() {
        bt_iknow = (Button) findViewById(R.id.bt_iknow);
        ivClose = (ImageView) findViewById(R.id.iv_close);
        // Each click is first passed to MethodAgent.onViewClicked, then the dialog closes without
        // calling the listener.
        ivClose.setOnClickListener(v -> {
            MethodAgent.onViewClicked(v);
            dismiss();
        });
        // The listener runs before dismiss, so its work happens while the dialog is still showing.
        bt_iknow.setOnClickListener(v -> {
            MethodAgent.onViewClicked(v);
            if (mOnClickListener != null) {
                mOnClickListener.onClick(v);
            }
            dismiss();
        });
        setCanceledOnTouchOutside(false);
    }

    public void setContent(String content) {
        this.content = content;
    }

    @Override
    public List<View> getEyeProtectionView() {
        List<View> views = new ArrayList<>();
        views.add(findViewById(R.id.ll_addwechat));
        return views;
    }

    /**
     * This listener is used only by the confirm button; if it is null, the button just dismisses.
     */
    public void setOnClickListener(View.OnClickListener listener) {
        this.mOnClickListener = listener;
    }
}
