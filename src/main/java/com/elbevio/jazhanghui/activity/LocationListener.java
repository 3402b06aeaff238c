package com.elbevio.jazhanghui.activity;

import com.elbevio.jazhanghui.dto.City;
import com.elbevio.jazhanghui.utils.BaiduMapHelper;
import com.elbevio.jazhanghui.view.dialog.DialogSelector;

/**
 * 注册页定位结果：显示所在城市；城市在开通列表里时预先选中它
 */
class LocationListener implements BaiduMapHelper.XESLocationListener {

    private final RegisterActivity activity;

    LocationListener(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void setLatitudeAndLongitude(Double latitude, Double longitude, String city) {
        if (city == null || city.length() == 0) {
            activity.cityNameView.setText("定位失败");
            return;
        }
        String name = city.endsWith("市") ? city.substring(0, city.length() - 1) : city;
        activity.selectedCityName = name;
        activity.cityNameView.setText(name);
        City found = RegisterActivity.findSelectedCity(activity);
        if (found != null && activity.selectedItem == null) {
            activity.selectedItem = new DialogSelector.SelectorItem(found.areaCode, found.areaName);
            activity.showCityView.setText(found.areaName);
        }
        activity.locationHelper.stopLoation();
    }

    @Override
    public void setAddress(String province, String city, String district, String street) {
    }
}
