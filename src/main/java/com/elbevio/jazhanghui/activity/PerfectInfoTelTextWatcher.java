package com.elbevio.jazhanghui.activity;

import android.text.Editable;
import android.text.TextWatcher;

import com.elbevio.jazhanghui.utils.CommonUtils;

/**
 * 完善信息页改了输入：收起这一栏的错误提示
 */
class PerfectInfoTelTextWatcher implements TextWatcher {

    private final PerfectUserInfoActivity activity;

    PerfectInfoTelTextWatcher(PerfectUserInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        CommonUtils.hideInputErrorHit(activity.telError, activity.telEdt, activity.telTopLine);
    }
}
