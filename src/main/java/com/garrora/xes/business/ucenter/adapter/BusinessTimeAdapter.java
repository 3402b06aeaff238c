/*
 * Binds each BusinessTimeBean into a fixed row layout. The date goes into tv_month, and the
 * trimmed week text goes into tv_time_desc, which is hidden when that text is empty.
 */
package com.garrora.xes.business.ucenter.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garrora.xes.business.ucenter.R;
import com.garrora.xes.business.ucenter.model.BusinessTimeBean;

import java.util.List;

public class BusinessTimeAdapter extends BaseQuickAdapter<BusinessTimeBean, BaseViewHolder> {

    public BusinessTimeAdapter(List<BusinessTimeBean> data) {
        super(R.layout.item_service_center_business_time_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BusinessTimeBean item) {
        helper.setText(R.id.tv_month, item.getBusinessDate());
        // With this BaseViewHolder the boolean means visible, so false hides the view.
        // TextUtils.isEmpty also catches null, but whitespace-only text passes and shows blank
        // after trim.
        if (TextUtils.isEmpty(item.getBusinessWeek())) {
            helper.setGone(R.id.tv_time_desc, false);
        } else {
            helper.setGone(R.id.tv_time_desc,true);
            helper.setText(R.id.tv_time_desc, item.getBusinessWeek().trim());
        }
    }


}
