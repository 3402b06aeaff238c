package com.elbevio.jazhanghui.activity;

import android.app.Dialog;

import com.elbevio.jazhanghui.utils.DialogUtils;

/**
 * “删除选中的班级？”：确定就删，取消只关闭
 */
class DeleteConfirmListener implements DialogUtils.SetDoubleDataForNoTitleListener {

    private final JiaoFeiActivity activity;

    DeleteConfirmListener(JiaoFeiActivity activity) {
        this.activity = activity;
    }

    @Override
    public void setCancelButton(Dialog dialog) {
        dialog.dismiss();
    }

    @Override
    public void setPositiveButton(Dialog dialog) {
        dialog.dismiss();
        activity.deleteSelectedClasses();
    }

    @Override
    public CharSequence setMessage() {
        return "确定删除选中的班级吗？";
    }
}
