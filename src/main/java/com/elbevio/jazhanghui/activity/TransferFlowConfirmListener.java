/*
 * Click handler for the transfer-flow screen that asks before acting. Each click builds a fresh
 * ConfirmDialog and shows it. The activity's onTransferConfirmed runs from the dialog's confirm
 * callback, not from the click itself.
 */
package com.elbevio.jazhanghui.activity;

import android.app.Dialog;
import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.elbevio.jazhanghui.view.dialog.ConfirmDialog;

@NBSInstrumented
class TransferFlowConfirmListener implements View.OnClickListener {
    /**
     * Serves as both the dialog's context and the target of the confirm callback.
     */
    final TransferFlowActivity activity;

    TransferFlowConfirmListener(TransferFlowActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        ConfirmDialog confirmDialog = new ConfirmDialog(activity);
        confirmDialog.setOnConfirmListener(new ConfirmDialog.OnConfirmListener() {
            @Override
            public void onClick(Dialog dialog) {
                activity.onTransferConfirmed();
            }
        });
        confirmDialog.show();
        NBSEventTraceEngine.onClickEventExit();
    }
}
