/*
 * Reads one service center from the launching intent and opens a bottom popup that offers route
 * planning to it in an installed third-party map app. The center comes either as a Serializable
 * extra or as a JSON string extra. The activity finishes when the popup is dismissed, or at once
 * if no map app is installed or no center could be read.
 */
package com.elbevio.jazhanghui.activity.mvp.servicecenter.view;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.garrora.xes.app.common.utils.GsonUtil;
import com.garrora.xes.app.common.utils.LogUtil;
import com.garrora.xes.app.common.utils.toast.ToastUtil;
import com.elbevio.jazhanghui.activity.R;
import com.elbevio.jazhanghui.activity.base.XesBaseActivity;
import com.elbevio.jazhanghui.activity.mvp.servicecenter.helper.LocationUtil;
import com.elbevio.jazhanghui.activity.mvp.servicecenter.model.RouteTypeBean;
import com.garrora.xes.app.common.ktx.entity.ServiceCenterBean;
import com.elbevio.jazhanghui.activity.mvp.servicecenter.widget.Popup.ThirdMapPopup;

import java.io.Serializable;

public class ServiceCenterMapDetailActivity extends XesBaseActivity {

    @Autowired
    public Object obj;

    private ServiceCenterBean mServiceCenterBean = null;

    @Override
    protected int getLayout() {
        return R.layout.activity_service_center_map_detail;
    }

    @Override
    protected void initEventAndData() {

    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This replaces any value injection put in obj. The typed extra is tried first, and the
        // JSON extra only if that one is missing or of another type.
        obj = getIntent().getSerializableExtra("ServiceCenterBean");
        if (obj != null && obj instanceof ServiceCenterBean) {
            mServiceCenterBean = (ServiceCenterBean) obj;
        } else {
            obj = getIntent().getStringExtra("ZKServiceCenterBean");
            if (obj != null) {
                mServiceCenterBean = GsonUtil.gson().fromJson((String) obj, ServiceCenterBean.class);
            }
        }

        if (mServiceCenterBean != null) {
            ThirdMapPopup popup = new ThirdMapPopup(mServiceCenterBean.getLatLng(), mServiceCenterBean.getName());
            // The popup still lists all three apps; this count only decides whether it is shown at
            // all.
            int count = popup.getThirdMapCount(this);
            if (count > 0) {
                popup.setLatLngStart(LocationUtil.getStartLatLng());
                popup.setRouteType(RouteTypeBean.Type.car);
                popup.show(getSupportFragmentManager(), "");
                // Any dismissal, whether by cancel or after a map link was started, also ends this
                // activity.
                popup.setOnFragmentDialogDismissListener(() -> ServiceCenterMapDetailActivity.this.finish());
            } else {
                ToastUtil.show(this, getResources().getString(R.string.no_third_map_app));
                finish();
            }
        } else {
            LogUtil.e("错误坐标数据.");
            finish();
        }
    }
}
