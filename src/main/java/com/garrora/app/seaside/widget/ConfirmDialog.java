/*
 * Shows a two-button dialog bound to the inherited DialogBean, with a refuse button and an accept
 * button. Each button first dismisses the dialog, then calls the matching listener from BaseDialog
 * if one was set. Unlike the base setter, setDialogBean here also pushes a new bean into the
 * layout once the binding exists. A bean set before creation is picked up in onCreate.
 */
package com.garrora.app.seaside.widget;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.garrora.app.seaside.R;
import com.garrora.app.seaside.databinding.DialogConfirmBinding;
import com.garrora.app.seaside.widget.bean.DialogBean;

public class ConfirmDialog extends BaseDialog {
    private DialogConfirmBinding confirmBinding;

    public ConfirmDialog(Context context, int theme) {
        super(context, theme);
    }

    public ConfirmDialog(Context context) {
        super(context, theme);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        confirmBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                                                 R.layout.dialog_confirm, null, false);
        setContentView(confirmBinding.getRoot());
        setWindowWidth();
        // Binds whichever bean is current at creation, so a bean set earlier through setDialogBean
        // is the one shown.
        confirmBinding.setBean(dialogBean);
        initview();
    }

    private void initview() {
        confirmBinding.refuse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tracing enter and exit wrap the handler, with this being the anonymous listener.
                NBSEventTraceEngine.onClickEventEnter(view, this);
                // Closes before notifying, so refuseListener runs after the dialog starts
                // dismissing; without one the button only closes it.
                dismiss();
                if (refuseListener != null) {
                    refuseListener.onClick(view);
                }
                NBSEventTraceEngine.onClickEventExit();
            }
        });
        confirmBinding.accepts.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSEventTraceEngine.onClickEventEnter(view, this);
                // Same order for accept: dismiss, then acceptListener if it is not null.
                dismiss();
                if (acceptListener != null) {
                    acceptListener.onClick(view);
                }
                NBSEventTraceEngine.onClickEventExit();
            }
        });
        setWindowWidth();
    }

    @Override
    public void setDialogBean(DialogBean bean) {
        // The field is set even before creation so onCreate binds this bean.
        this.dialogBean = bean;
        // The binding only exists once the dialog has been created
        if (confirmBinding != null) {
            confirmBinding.setBean(bean);
        }
    }

}
