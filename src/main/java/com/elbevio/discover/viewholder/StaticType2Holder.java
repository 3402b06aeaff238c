/*
 * Binds a titled grid row. It hides the item when the bean has no resources; otherwise it shows
 * the item, sets the title through ResourceControlManager and fills a grid through
 * StaticType2Adapter, which receives the row id and name along with the list.
 */
package com.elbevio.discover.viewholder;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.elbevio.quadelix.bcmpt.constant.ClConfig;
import com.elbevio.discover.R;
import com.elbevio.discover.adapter.StaticType2Adapter;
import com.elbevio.discover.bean.DiscoverCommonBean;
import com.elbevio.discover.bean.DiscoverResourceListBean;
import com.elbevio.discover.utils.ResourceControlManager;

public class StaticType2Holder {

    public StaticType2Holder(Context context, BaseViewHolder helper, DiscoverCommonBean discoverBean) {
        DiscoverResourceListBean resourcePageDto = discoverBean.getResourcePageDto();
        if (resourcePageDto == null || resourcePageDto.getResourceDtoList() == null || resourcePageDto.getResourceDtoList().size() <= 0) {
            //隐藏
            helper.itemView.setVisibility(View.GONE);
            return;
        }
        // Visibility is reset to VISIBLE because the recycled item view may have been hidden for
        // an earlier empty row.
        helper.itemView.setVisibility(View.VISIBLE);

        ResourceControlManager.INSTANCE.resourceTitleControl(discoverBean.getName(), (TextView) helper.getView(R.id.title));
        // Phones get 2 columns and other devices get 4; the two-argument constructor is also
        // vertical. So 8 items form 4 rows on a phone and 2 rows otherwise.
        GridLayoutManager gridLayoutManager = ClConfig.isXesPhone ? new GridLayoutManager(context, 2, GridLayoutManager.VERTICAL, false) : new GridLayoutManager(context, 4);
        RecyclerView recyclerView = helper.getView(R.id.practiceRecyclerView);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setAdapter(new StaticType2Adapter(context, discoverBean.getId(), discoverBean.getName(), resourcePageDto.getResourceDtoList()));
    }
}
