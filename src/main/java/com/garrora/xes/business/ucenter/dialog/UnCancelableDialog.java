/*
 * A CommonDialog that neither the back key nor a touch outside its window can close.
 */
package com.garrora.xes.business.ucenter.dialog;

import android.content.Context;

import com.garrora.xes.app.resource.dialog.CommonDialog;

/**
 * 不可取消的dialog
 */
public class UnCancelableDialog extends CommonDialog {

    public UnCancelableDialog(Context context) {
        super(context);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }
}
