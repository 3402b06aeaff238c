/*
 * Shows a single-button alert dialog whose layout is bound to the DialogBean inherited from
 * BaseDialog. The view is inflated and bound when the dialog is first created. Pressing submit
 * closes the dialog, then runs the listener set through setOnClickListener, if any.
 */
package com.garrora.app.seaside.widget;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.garrora.app.seaside.R;
import com.garrora.app.seaside.databinding.DialogAlertBinding;

public class AlertDialog extends BaseDialog {
    private DialogAlertBinding alertBinding;

    public AlertDialog(Context context) {
        // Uses BaseDialog's static default style.
        super(context, theme);
    }

    public AlertDialog(Context context, int theme) {
        super(context, theme);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        alertBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                                               R.layout.dialog_alert, null, false);
        setContentView(alertBinding.getRoot());
        setWindowWidth();
        // The bean is bound only here and this class does not rebind it, so a bean swapped through
        // setDialogBean takes effect only if set before creation.
        alertBinding.setBean(dialogBean);
        initview();
    }

    private void initview() {
        alertBinding.submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The tracing enter and exit calls bracket the handler, and this is the anonymous
                // listener, not the dialog.
                NBSEventTraceEngine.onClickEventEnter(view, this);
                // Dismissing first means the caller's listener runs while the dialog is already
                // closing; with no listener the button just closes it.
                dismiss();
                if (onClickListener != null) {
                    onClickListener.onClick(view);
                }
                NBSEventTraceEngine.onClickEventExit();
            }
        });
    }
}
