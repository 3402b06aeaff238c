/*
 * A CommonDialog with both back-key cancelling and outside-touch cancelling turned off when it is
 * constructed.
 */
package com.garrora.xes.app.common.ktx.mvp.register.util;

import android.content.Context;

import com.garrora.xes.app.resource.dialog.CommonDialog;

public class UnCancelableDialog extends CommonDialog {
    public UnCancelableDialog(Context context) {
        super(context);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }
}
