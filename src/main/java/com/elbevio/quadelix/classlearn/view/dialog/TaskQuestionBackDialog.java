/*
 * Shows a dialog that asks for confirmation before leaving a task page. The back key and outside
 * touches cannot close it. The message and the confirm callback are read once in onCreate, which
 * runs on the first show, so set both before showing. Back dismisses the dialog; confirm only runs
 * the callback.
 */
package com.elbevio.quadelix.classlearn.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import com.elbevio.basedatasupport.asm.MethodAgent;
import com.elbevio.quadelix.classlearn.R;

/**
 * 离开任务页提示弹框
 */
public class TaskQuestionBackDialog extends Dialog {

    private String message;
    private Runnable onConfirmListener;

    public TaskQuestionBackDialog(Context context) {
        super(context, R.style.classlearn_dialogStyle);
        this.setCancelable(false);
        this.setCanceledOnTouchOutside(false);
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setOnConfirmListener(Runnable onConfirmListener) {
        this.onConfirmListener = onConfirmListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.classlearn_task_question_back_dialog);

        TextView tvContent = findViewById(R.id.tv_dialog_content);
        TextView tvBack = findViewById(R.id.tv_dialog_back);
        TextView tvConfirm = findViewById(R.id.tv_dialog_confirm);

        // A null or empty message keeps the text that the layout already supplies.
        if (!TextUtils.isEmpty(message)) tvContent.setText(message);

        tvBack.setOnClickListener(v -> {
            MethodAgent.onViewClicked(v);
            dismiss();
        });
        tvConfirm.setOnClickListener(v -> {
            MethodAgent.onViewClicked(v);
            // Confirm does not dismiss the dialog, so the callback must close it if needed.
            if (null != onConfirmListener) onConfirmListener.run();
        });
    }
}
