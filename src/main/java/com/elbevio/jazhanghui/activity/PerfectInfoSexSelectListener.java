package com.elbevio.jazhanghui.activity;

import com.elbevio.jazhanghui.utils.CommonUtils;
import com.elbevio.jazhanghui.view.dialog.DialogSelector;

/**
 * 完善信息页选定一项：记下并显示，收起错误提示，关闭选择框
 */
class PerfectInfoSexSelectListener implements DialogSelector.ItemClickListener {

    private final PerfectUserInfoActivity activity;
    private final DialogSelector dialog;

    PerfectInfoSexSelectListener(PerfectUserInfoActivity activity, DialogSelector dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(DialogSelector.SelectorItem item) {
        activity.selectedSex = item;
        activity.sexTxt.setText(item.value);
        CommonUtils.hideInputErrorHit(activity.sexError, activity.sexLayout, activity.sexTopLine);
        dialog.dismiss();
    }
}
