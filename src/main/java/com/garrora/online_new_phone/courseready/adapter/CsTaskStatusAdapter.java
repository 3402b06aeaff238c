/*
 * Shows one status icon per check result in a single-layout list, with a connector line after
 * every row except the last. hasItemData lets callers skip adding a result whose type is already
 * listed.
 */
package com.garrora.online_new_phone.courseready.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garrora.online_new_phone.R;
import com.garrora.xol.newclass.business.courseready.bean.BaseResult;

import java.util.List;

public class CsTaskStatusAdapter extends BaseQuickAdapter<BaseResult, BaseViewHolder> {


    public CsTaskStatusAdapter(List<BaseResult> list) {
        super(R.layout.online_xolsc_phone_layout_csready_task_status_item, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, BaseResult item) {
        helper.setImageResource(R.id.iv_csready_task_image, item.statusIconResId);
        // Only the last row hides its line; for example, with three results the rows at positions
        // 0 and 1 show it.
        helper.setVisible(R.id.view_csready_task_status_line, helper.getLayoutPosition() != getData().size() - 1);
    }

    public boolean hasItemData(BaseResult t) {
        for (int i = 0; i < getData().size(); i++) {
            if (t.getItemType() == getData().get(i).getItemType()) {
                return true;
            }
        }
        return false;
    }
}
