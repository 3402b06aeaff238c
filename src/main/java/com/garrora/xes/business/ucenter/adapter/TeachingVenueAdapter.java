/*
 * Binds TeachingVenueBean items into venue rows through BaseQuickAdapter's convert callback. Each
 * row shows the name, the address and an optional distance. It also has a button that opens a map
 * for the venue when coordinates are present and otherwise shows a toast.
 */
package com.garrora.xes.business.ucenter.adapter;

import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garrora.xes.app.common.utils.toast.ToastUtil;
import com.garrora.xes.app.message.utils.TrackUtil;
import com.garrora.xes.business.ucenter.R;
import com.garrora.xes.business.ucenter.model.TeachingVenueBean;
import com.garrora.xes.business.ucenter.utils.UiUtil;
import com.garrora.xes.business.ucenter.view.activity.SpecialTeacherActivity;

import java.util.List;

public class TeachingVenueAdapter extends BaseQuickAdapter<TeachingVenueBean, BaseViewHolder> {

    public TeachingVenueAdapter(List<TeachingVenueBean> data) {
        super(R.layout.item_service_center_teaching_venue_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TeachingVenueBean item) {
        helper.setText(R.id.tv_venue_name, item.getName());
        helper.setText(R.id.tv_address, item.getAddress());
        // The distance view is hidden when getFormatDistance is empty; BaseQuickAdapter's setGone
        // takes true to show the view.
        if (TextUtils.isEmpty(item.getFormatDistance())) {
            helper.setGone(R.id.tv_distance, false);
        } else {
            helper.setGone(R.id.tv_distance, true);
            helper.setText(R.id.tv_distance, item.getFormatDistance());
        }
        helper.itemView.findViewById(R.id.tv_go_to_venue).setOnClickListener((view) -> {
            //  埋点  【进入教学点】
            TrackUtil.track("12-023-002$0.0.6");

            // Both coordinates must be non-empty. Double.valueOf throws NumberFormatException for
            // non-numeric strings, and that exception is not caught here.
            if (!TextUtils.isEmpty(item.getLat()) && !TextUtils.isEmpty(item.getLng())) {
                // mContext is cast to SpecialTeacherActivity, so the adapter's context must be
                // that activity, or the tap throws ClassCastException.
                UiUtil.JumpToMapPage((SpecialTeacherActivity) mContext, item.getAddress(), item.getName(),
                        Double.valueOf(item.getLat()), Double.valueOf(item.getLng()));
            } else {
                ToastUtil.show(mContext, mContext.getResources().getString(R.string.no_navigation_data));
            }
        });
    }
}
