/*
 * Binds a book list row. The row is hidden when it has no resources; otherwise it shows a title, a
 * "more" label and a three-column grid of books filled by CommonBookAdapter. A visibility listener
 * on the grid logs each book as it becomes exposed. The "more" label opens the row's jump target
 * and then logs the click. The class keeps no fields; the listeners capture the bean and its page
 * instead.
 */
package com.elbevio.discover.viewholder;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.garrora.xes.app.resource.utils.RecyclerTrackHelper;
import com.elbevio.quadelix.bcmpt.bean.ClUserInfo;
import com.elbevio.discover.R;
import com.elbevio.discover.adapter.CommonBookAdapter;
import com.elbevio.discover.bean.DiscoverCommonBean;
import com.elbevio.discover.bean.DiscoverResourceBean;
import com.elbevio.discover.bean.DiscoverResourceListBean;
import com.elbevio.discover.utils.DiscoverItemClickUtil;
import com.elbevio.discover.utils.DiscoverTrackManager;
import com.elbevio.discover.utils.ResourceControlManager;

public class CommonBookHolder {
    public CommonBookHolder(Context context, BaseViewHolder helper, DiscoverCommonBean discoverBean) {
        DiscoverResourceListBean resourcePageDto = discoverBean.getResourcePageDto();
        if (resourcePageDto == null || resourcePageDto.getResourceDtoList() == null || resourcePageDto.getResourceDtoList().size() <= 0) {
            //隐藏
            helper.itemView.setVisibility(View.GONE);
            return;
        }
        // Visibility is set on both paths because a recycled item view may have been hidden for an
        // earlier empty row.
        helper.itemView.setVisibility(View.VISIBLE);
        TextView title = helper.getView(R.id.title);
        ResourceControlManager.INSTANCE.resourceTitleControl(discoverBean.getName(), title);
        ResourceControlManager.INSTANCE.setResourceTypeText(discoverBean.getGetResourceType(), (TextView) helper.getView(R.id.commonBookMoreTv));

        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 3, GridLayoutManager.VERTICAL, false);
        RecyclerView recyclerView = helper.getView(R.id.commonBookRecyclerView);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setAdapter(new CommonBookAdapter(context, discoverBean, resourcePageDto.getResourceDtoList()));

        // The callback reads the list again on each exposure, and positions outside it are
        // skipped. For example, with 5 books, exposed positions 3, 4 and 5 log books 3 and 4 and
        // drop 5.
        RecyclerTrackHelper.addRecyclerShowListener(recyclerView, exposedItems -> {
            if (exposedItems == null || resourcePageDto.getResourceDtoList() == null) {
                //未获取到当前屏幕曝光的itemList 或未获取到数据集
                return;
            }
            for (Integer exposedItem : exposedItems) {
                if (exposedItem < 0 || exposedItem >= resourcePageDto.getResourceDtoList().size()) continue;
                DiscoverResourceBean resourceBean = resourcePageDto.getResourceDtoList().get(exposedItem);
                if (resourceBean == null) continue;
                // Each exposed book is logged with the secondary title, module id, its resource id
                // and the current user's grade id.
                DiscoverTrackManager.INSTANCE.generalBookComponentShow( discoverBean.getmSecondTitleName(), discoverBean.getModuleId(), resourceBean.getResourceId(), ClUserInfo.getInstance().getGradeId());
            }
        });

        helper.getView(R.id.commonBookMoreTv).setOnClickListener(v -> {
            // Navigation runs first, then the click is tracked with the row id, module id and row
            // name.
            DiscoverItemClickUtil.handleItemClick(discoverBean.getNeedLoginClick(), discoverBean.getJumpUrl(), discoverBean.getJumpParam());
            DiscoverTrackManager.INSTANCE.generalBookComponentMoreClick( discoverBean.getId(), discoverBean.getModuleId(), discoverBean.getName());
        });
    }
}
