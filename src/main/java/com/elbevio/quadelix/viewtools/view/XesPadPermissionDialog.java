/*
 * Shows a modal permission prompt with a title, a body whose links can be tapped, and allow and
 * cancel buttons. The caller sets the title, content and listener, and the base class builds the
 * dialog from the layout and calls initView. initView copies the stored text into the views and
 * wires the buttons. Each button reports the click to MethodAgent, then, unless tracking mode is
 * on, notifies the listener and closes the dialog.
 */
package com.elbevio.quadelix.viewtools.view;

import android.content.Context;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.garrora.xes.app.resource.dialog.BaseDialog;
import com.elbevio.basedatasupport.asm.MethodAgent;
import com.elbevio.quadelix.viewtools.R;

import java.util.ArrayList;
import java.util.List;

/**
 * @desc:权限提示窗口
 */
public class XesPadPermissionDialog extends BaseDialog {

    TextView sureText;
    TextView cancelText ;
    TextView contentText;
    TextView titleText;

    private String mTitle;
    private String mContent;
    private XesPadPermissionDialogClickListener mListener;


    public XesPadPermissionDialog(Context context) {
        super(context, R.style.viewtools_dialogStyle);
    }

    @Override
    public int getLayoutId() {
        return R.layout.viewtools_dialog_permission;
    }

    @Override
    public List<View> getEyeProtectionView() {
        List<View> list = new ArrayList<>();
        list.add(findViewById(R.id.cl_permission_contentView));
        return list;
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
    public int getLayoutPosition() {
        return Gravity.CENTER;
    }

    @Override
    public int getAnimations() {
        return R.style.viewtools_AnimBottom;
    }

    @Override
    public void initView() {
        // Title and content are read from the fields only once here, so setmTitle and setmContent
        // take effect only if called before this runs.
        sureText = findViewById(R.id.viewtools_pad_permission_allow);
        cancelText = findViewById(R.id.viewtools_pad_permission_cancel);
        contentText = findViewById(R.id.viewtools_pad_permission_content);
        titleText = findViewById(R.id.viewtools_pad_permission_title);
        titleText.setText(mTitle);
        contentText.setText(mContent);
        // Lets links in the content text respond to taps.
        contentText.setMovementMethod(LinkMovementMethod.getInstance());
        // Together these keep the dialog open until a button is pressed, since neither the back
        // key nor a touch outside closes it.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        initListener();
    }

    private void initListener() {
        sureText.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                MethodAgent.onViewClicked(view);
                MethodAgent.visualizedOnViewClicked(view);
                // click tracking mode: record only, skip the real action
                if (MethodAgent.trackSwitch) {
                    return;
                }
                // The listener is optional; the dialog is dismissed after allow whether or not one
                // is set.
                if (mListener != null) {
                    mListener.allow();
                }
                dismiss();
            }
        });
        cancelText.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                MethodAgent.onViewClicked(view);
                MethodAgent.visualizedOnViewClicked(view);
                // click tracking mode: record only, skip the real action
                if (MethodAgent.trackSwitch) {
                    return;
                }
                    // Same order as the allow button: cancel is reported to the listener, if any,
                    // before the dismiss.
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

    public void setmTitle(String mTitle) {
        this.mTitle = mTitle;
    }

    public String getmContent() {
        return mContent;
    }

    public void setmContent(String mContent) {
        this.mContent = mContent;
    }

    /**
     * Only one listener is kept; a later call replaces the earlier one, and null removes it.
     */
    public void setOnXesPadPermissionDialogClickListener(XesPadPermissionDialogClickListener listener) {
        mListener = listener;
    }


    /**
     * 权限弹窗的回调事件
     */
    public interface XesPadPermissionDialogClickListener {
        /**
         * 允许按钮点击回调事件
         */
        void allow();

        /**
         * 取消按钮点击回调事件
         */
        void cancel();
    }
}
