/*
 * Binds a tools row as a vertical grid sized by the item count, reports item exposure, and can
 * later show a take-photo guide on that row. The constructor stores the item view and the adapter
 * in fields. showTakePhotoGuide then uses them to check the row's on-screen position and to
 * forward the guide request to DiscoverToolsAdapter. A null resource page is tolerated: the
 * adapter then gets a null list and the exposure callback returns early.
 */
package com.elbevio.discover.viewholder;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.garrora.xes.app.common.utils.PreferenceUtil;
import com.garrora.xes.app.resource.utils.RecyclerTrackHelper;
import com.elbevio.discover.R;
import com.elbevio.discover.adapter.DiscoverToolsAdapter;
import com.elbevio.discover.bean.DiscoverCommonBean;
import com.elbevio.discover.bean.DiscoverResourceBean;
import com.elbevio.discover.bean.DiscoverResourceListBean;
import com.elbevio.discover.utils.DiscoverTrackManager;

import java.util.List;

public class ToolsHolder {

    private GridLayoutManager mGridLayoutManager;
    private View viewRoot;
    /**
     * Kept so that showTakePhotoGuide can reach the adapter built for this row.
     */
    private DiscoverToolsAdapter adapter;
    public ToolsHolder(Context context, BaseViewHolder helper, DiscoverCommonBean discoverBean) {
        viewRoot = helper.itemView;
        DiscoverResourceListBean resourcePageDto = discoverBean.getResourcePageDto();
        List<DiscoverResourceBean> resourceDtoList = resourcePageDto == null ? null : resourcePageDto.getResourceDtoList();
        int count = resourceDtoList == null ? 0 : resourceDtoList.size();
        if (mGridLayoutManager == null) {
            // Columns are capped at 4; fewer items give one column per item, e.g. 3 items give 3
            // columns, with at least 1 column.
            mGridLayoutManager = new GridLayoutManager(context, Math.max(1, count > 4 ? 4 : count), GridLayoutManager.VERTICAL, false);
        }

        RecyclerView recyclerView = helper.getView(R.id.disc_rv_diamond);
        recyclerView.setLayoutManager(mGridLayoutManager);
        adapter = new DiscoverToolsAdapter(context, discoverBean.getId(), resourceDtoList);
        recyclerView.setAdapter(adapter);

        RecyclerTrackHelper.addRecyclerShowListener(recyclerView, exposedItems -> {
            // The page is checked for null here too, since the constructor allows it. Positions
            // beyond the list are skipped; for example, position 4 with 4 tools is skipped.
            if (exposedItems == null || resourcePageDto == null || resourcePageDto.getResourceDtoList() == null) {
                //未获取到当前屏幕曝光的itemList 或未获取到数据集
                return;
            }
            for (Integer exposedItem : exposedItems) {
                if (exposedItem < 0 || exposedItem >= resourcePageDto.getResourceDtoList().size()) continue;
                DiscoverResourceBean resourceBean = resourcePageDto.getResourceDtoList().get(exposedItem);
                if (resourceBean == null) continue;
                DiscoverTrackManager.INSTANCE.toolsComponentShow(discoverBean.getModuleId(), resourceBean.getName());

            }
        });
    }

    /**
     * Cached flag. While it is true, the preference is read again on each call. Once the
     * preference reads false, the flag stays false for the life of this holder and the preference
     * is not read again.
     */
    private Boolean isShowGuideTakePhoto = true;
    public void showTakePhotoGuide(){
        if(isShowGuideTakePhoto)
            isShowGuideTakePhoto = PreferenceUtil.getBoolTrue("guide_take_photo_search");
        if (!isShowGuideTakePhoto)
            return;
        Rect rect = new Rect();
        viewRoot.getGlobalVisibleRect(rect);
        //如果view不在当前屏幕内返回
        if(viewRoot != null && rect.top <= 0) {
            return;
        }
        if(adapter != null){
            adapter.showTakePhotoGuide();
        }
    }

}
