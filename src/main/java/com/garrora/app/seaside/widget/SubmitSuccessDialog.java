/*
 * Success dialog built on BaseDialog: the constructor inflates the layout, binds the inherited
 * dialogBean and sets up a single button. The button closes the dialog and then passes the click
 * to the inherited listener when one is set.
 */
package com.garrora.app.seaside.widget;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.garrora.app.seaside.R;
import com.garrora.app.seaside.databinding.DialogSubmitSuccessBinding;

public class SubmitSuccessDialog extends BaseDialog {
    private DialogSubmitSuccessBinding binding;

    public SubmitSuccessDialog(Context context) {
        super(context);

        // Unlike the dialogs that wait for onCreate, this one builds its view in the constructor,
        // so binding exists as soon as the object does.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_submit_success, null, false);
        setContentView(binding.getRoot());
        binding.setBean(dialogBean);
        initView();
    }

    private void initView() {
        setWindowWidth();
        binding.button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                SubmitSuccessDialog.this.dismiss();
                // The listener is optional; with none set, the tap only dismisses.
                if (onClickListener != null) {
                    onClickListener.onClick(v);
                }
                NBSEventTraceEngine.onClickEventExit();
            }
        });
    }

}
