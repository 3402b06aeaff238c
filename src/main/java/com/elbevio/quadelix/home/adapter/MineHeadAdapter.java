/*
 * Shows each string in the list with the head layout that the multi-type adapter uses for its type
 * 0 row; convert binds nothing, so rows stay as inflated.
 */
package com.elbevio.quadelix.home.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garrora.app.core.widget.CircleImageView;
import com.elbevio.home.R;

import java.util.List;

public class MineHeadAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    private CircleImageView roundImageView;

    public MineHeadAdapter(List data) {
        super(R.layout.home_fragment_mine_item_head, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {

    }
}
