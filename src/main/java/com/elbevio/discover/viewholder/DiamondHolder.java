/*
 * Lays out a row of icon entries in a vertical grid whose column count follows the number of
 * resources. It binds them through DiscoverDiamondAdapter together with the row id.
 */
package com.elbevio.discover.viewholder;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.elbevio.discover.R;
import com.elbevio.discover.adapter.DiscoverDiamondAdapter;
import com.elbevio.discover.bean.DiscoverCommonBean;
import com.elbevio.discover.bean.DiscoverResourceBean;
import com.elbevio.discover.bean.DiscoverResourceListBean;

import java.util.List;

public class DiamondHolder {
    private GridLayoutManager mGridLayoutManager;

    public DiamondHolder(Context context, BaseViewHolder helper, DiscoverCommonBean discoverBean) {
        DiscoverResourceListBean resourcePageDto = discoverBean.getResourcePageDto();
        List<DiscoverResourceBean> resourceDtoList = resourcePageDto.getResourceDtoList();
        int count = resourceDtoList == null ? 0 : resourceDtoList.size();

        if (mGridLayoutManager == null) {
            // Two to five items get one column each, so 3 items fill a single row of 3. An empty
            // list, a single item, or more than five items all use 5 columns; for example, 7 items
            // wrap into rows of 5 and 2.
            if (count > 1 && count <= 5) {
                mGridLayoutManager = new GridLayoutManager(context, count, GridLayoutManager.VERTICAL, false);
            } else {
                mGridLayoutManager = new GridLayoutManager(context, 5, GridLayoutManager.VERTICAL, false);
            }
        }

        RecyclerView recyclerView = helper.getView(R.id.disc_rv_diamond);
        recyclerView.setLayoutManager(mGridLayoutManager);
        recyclerView.setAdapter(new DiscoverDiamondAdapter(context, discoverBean.getId(), resourcePageDto.getResourceDtoList()));

    }
}
