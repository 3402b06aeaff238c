/*
 * Creates a CommonDialog that can be closed neither by the back key nor by a touch outside it.
 */
package com.garrora.xes.business.purchase.widget;

import android.content.Context;

import com.garrora.xes.app.resource.dialog.CommonDialog;

public class UnCancelableDialog extends CommonDialog {

    public UnCancelableDialog(Context context) {
        super(context);

        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

}
