/*
 * Shows filter option names as selectable text in BaseQuickAdapter rows. The text view is
 * registered as a child-click target, so taps arrive through the adapter's item-child click
 * listener rather than as item clicks.
 */
package com.garrora.xes.business.ucenter.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garrora.xes.business.ucenter.R;
import com.garrora.xes.business.ucenter.model.ScFilterBean;

import java.util.List;

public class ServiceCenterChooseClassAdapter extends BaseQuickAdapter<ScFilterBean,BaseViewHolder>
{
    public ServiceCenterChooseClassAdapter(List<ScFilterBean> data)
    {
        super(R.layout.item_class_select_layout_new,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ScFilterBean item)
    {
        TextView gradeName = helper.getView(R.id.class_item_tv);
        gradeName.setText(item.name);
        // The selected state comes from isSelected; this adapter never changes it.
        gradeName.setSelected(item.isSelected);

        helper.addOnClickListener(R.id.class_item_tv);
    }
}
