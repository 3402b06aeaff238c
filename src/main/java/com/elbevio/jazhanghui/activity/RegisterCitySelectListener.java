package com.elbevio.jazhanghui.activity;

import com.elbevio.jazhanghui.view.dialog.DialogSelector;

/**
 * 注册页城市选择框：记下选中的城市并显示，关闭选择框
 */
class RegisterCitySelectListener implements DialogSelector.ItemClickListener {

    private final RegisterActivity activity;

    RegisterCitySelectListener(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogSelector.SelectorItem item) {
        activity.selectedItem = item;
        activity.showCityView.setText(item.value);
        activity.cityDialog.dismiss();
    }
}
