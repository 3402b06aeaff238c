/*
 * A dialog that cannot be cancelled, centered, showing a caller-supplied title and message with
 * allow and cancel buttons; it reports the choice to a XesPadPermissionDialogClickListener and
 * then closes. Title and content are copied into the text views only in initView, so setmTitle and
 * setmContent must be called before it runs. Both buttons share the same MethodAgent gate: while
 * trackSwitch is on, a tap is only reported and neither the listener nor dismiss runs.
 */
package com.elbevio.app.hd.basecommon.view;

import android.content.Context;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.garrora.xes.app.resource.dialog.BaseDialog;
import com.elbevio.app.hd.basecommon.R;
import com.elbevio.basedatasupport.asm.MethodAgent;

import java.util.ArrayList;
import java.util.List;

public class XesPadPermissionDialog extends BaseDialog {

    TextView sureText;
    TextView cancelText;
    TextView contentText;
    TextView titleText;
    private String mTitle;
    private String mContent;
    private XesPadPermissionDialogClickListener mListener;

    public XesPadPermissionDialog(Context context) {
        super(context, R.style.bc_dialogStyle);
    }

    @Override
    public int getLayoutId() {
        return R.layout.bc_dialog_permission;
    }

    @Override
    public int getAnimations() {
        return R.style.bc_AnimBottom;
    }

    @Override
    public void initView() {
        sureText = findViewById(R.id.bc_pad_permission_allow);
        cancelText = findViewById(R.id.bc_pad_permission_cancel);
        contentText = findViewById(R.id.bc_pad_permission_content);
        titleText = findViewById(R.id.bc_pad_permission_title);
        titleText.setText(mTitle);
        contentText.setText(mContent);
        contentText.setMovementMethod(LinkMovementMethod.getInstance());
        // Back presses and outside touches are ignored, so the two buttons are the user's only way
        // to close the dialog.
        this.setCanceledOnTouchOutside(false);
        this.setCancelable(false);

        initListener();
    }

    private void initListener() {
        sureText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodAgent.onViewClicked(v);
                MethodAgent.visualizedOnViewClicked(v);
                // While trackSwitch is on, the tap stops here: allow is not reported and the
                // dialog stays open.
                if (MethodAgent.trackSwitch) {
                    return;
                }
                if (mListener != null) {
                    mListener.allow();
                }
                dismiss();
            }
        });

        cancelText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodAgent.onViewClicked(v);
                MethodAgent.visualizedOnViewClicked(v);
                if (MethodAgent.trackSwitch) {
                    return;
                }
                // A null listener is allowed; the dialog then just closes.
                if (mListener != null) {
                    mListener.cancel();
                }
                dismiss();
            }
        });
    }

    public String getmTitle() {
        return mTitle;
    }

    /**
     * Setting this after initView has run does not update the visible title, since the title is
     * read only there; setmContent behaves the same.
     */
    public void setmTitle(String mTitle) {
        this.mTitle = mTitle;
    }

    public String getmContent() {
        return mContent;
    }

    public void setmContent(String mContent) {
        this.mContent = mContent;
    }

    @Override
    public List<View> getEyeProtectionView() {
        List<View> list = new ArrayList<>();
        list.add(findViewById(R.id.contentView));
        return list;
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

    public interface XesPadPermissionDialogClickListener {
        void allow();

        void cancel();
    }

    /**
     * Read on each click, so the listener may be set or replaced while the dialog is showing.
     */
    public void setOnXesPadPermissionDialogClickListener(XesPadPermissionDialogClickListener listener) {
        this.mListener = listener;
    }

}
