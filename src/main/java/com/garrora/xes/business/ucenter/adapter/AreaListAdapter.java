/*
 * Fills each filter option row with an area's name, through the convert hook of FilterListAdapter.
 */
package com.garrora.xes.business.ucenter.adapter;

import android.content.Context;
import android.widget.TextView;

import com.garrora.xes.business.ucenter.R;
import com.garrora.xes.business.ucenter.model.AreaBean;

import java.util.List;

public class AreaListAdapter extends FilterListAdapter<AreaBean> {

    public AreaListAdapter(Context mContext, List<AreaBean> data) {
        super(mContext, data);
    }

    @Override
    public void convert(ViewHolder holder, AreaBean item) {
        // An item named "切换" is shown with the near string resource instead of its own name.
        if ("切换".equals(item.getName())) {
            ((TextView)holder.getView(R.id.SCenterOptionItem_Name)).setText(mContext.getResources().getString(R.string.near));
        } else {
            ((TextView)holder.getView(R.id.SCenterOptionItem_Name)).setText(item.getName());
        }
    }

}
