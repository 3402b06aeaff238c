package com.elbevio.jazhanghui.activity;

import android.content.DialogInterface;

/**
 * “还有作业未完成”的确认：确认提交就交，继续做题只关闭提示
 */
class SubmitDialogListener implements DialogInterface.OnClickListener {

    private final HomeworkSubmitActivity activity;

    SubmitDialogListener(HomeworkSubmitActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        if (which == DialogInterface.BUTTON_POSITIVE) {
            activity.submitHomework();
        }
    }
}
