/*
 * Holds the shared state for the app's dialogs: a DialogBean that subclass layouts bind to, plus
 * three click listeners that subclasses attach to their buttons. Callers fill the bean and
 * listeners through the setters before showing. Subclasses call setWindowWidth once their content
 * view is set. Both the width change and show print any exception instead of throwing it.
 */
package com.garrora.app.seaside.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.WindowManager;

import com.garrora.app.core.utils.AndroidScreenUtil;
import com.garrora.app.seaside.R;
import com.garrora.app.seaside.widget.bean.DialogBean;

public class BaseDialog extends Dialog {
    /**
     * Resource id of the default style, used by the one-argument constructors here and in
     * subclasses.
     */
    protected static final int theme = R.style.CustomDialogStyle;
    /**
     * Starts with an empty bean so setMessage and setShowRefuse work without first calling
     * setDialogBean.
     */
    protected       DialogBean          dialogBean      = new DialogBean();
    protected       View.OnClickListener onClickListener;
    protected       View.OnClickListener refuseListener;
    protected       View.OnClickListener acceptListener;

    public BaseDialog(Context context) {
        super(context, theme);
    }

    public BaseDialog(Context context, int theme) {
        super(context, theme);
    }

    protected int getWidth() {
        // Window width is the screen metrics' x value minus 200, so a 1080 wide screen gives 880.
        return AndroidScreenUtil.getScreenMetrics(getContext()).x - 200;
    }

    protected void setWindowWidth() {
        // Any exception from the window or width lookup is printed and the window keeps its
        // current layout.
        try {
            getWindow().setLayout(getWidth(), WindowManager.LayoutParams.WRAP_CONTENT);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setMessage(CharSequence title, CharSequence message) {
        dialogBean.setMessage(message);
        dialogBean.setTitle(title);
    }

    public void setDialogBean(DialogBean bean) {
        // Only swaps the reference; views already bound to the old bean are not updated here.
        this.dialogBean = bean;
    }

    public void setOnClickListener(View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public void setRefuseListener(View.OnClickListener refuseListener) {
        this.refuseListener = refuseListener;
    }

    public void setAcceptListener(View.OnClickListener acceptListener) {
        this.acceptListener = acceptListener;
    }

    public void setShowRefuse(boolean showRefuse) {
        dialogBean.setShowRefuse(showRefuse);
    }

    @Override
    public void show() {
        try {
            // Any exception raised while showing, such as one from a window token that is no
            // longer valid, is printed rather than passed to the caller.
            super.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
