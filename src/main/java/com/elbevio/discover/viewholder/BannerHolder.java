/*
 * Configures a header banner row: it picks the banner image size, then hands the auto-scroll view
 * pager, its indicator layout, the row id, the resource list and that size to HeaderBannerManager.
 */
package com.elbevio.discover.viewholder;

import android.content.Context;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseViewHolder;
import com.elbevio.app.hd.basecommon.constant.XESHDConfig;
import com.elbevio.quadelix.bcmpt.utils.StringUtils;
import com.elbevio.quadelix.viewtools.view.AutoScrollViewPager;
import com.elbevio.discover.R;
import com.elbevio.discover.bean.DiscoverCommonBean;
import com.elbevio.discover.bean.DiscoverResourceListBean;
import com.elbevio.discover.manager.HeaderBannerManager;

public class BannerHolder {

    public BannerHolder(Context context, BaseViewHolder helper, DiscoverCommonBean discoverBean) {
        DiscoverResourceListBean resourcePageDto = discoverBean.getResourcePageDto();
        // The default size is 345x72 on phones and 944x108 otherwise. A "width:height" string
        // overrides it, so "750:160" gives width 750 and height 160.
        int width = XESHDConfig.isXesPhone ? 345 : 944;
        int height = XESHDConfig.isXesPhone ? 72 : 108;
        if (!StringUtils.isNullOrEmpty(discoverBean.getPhoneImagSize())) {
            String[] split = discoverBean.getPhoneImagSize().split(":");
            try {
                width = Integer.parseInt(split[0]);
                height = Integer.parseInt(split[1]);
            } catch (Exception e) {
                width = XESHDConfig.isXesPhone ? 345 : 944;
                height = XESHDConfig.isXesPhone ? 72 : 108;
            }

        }
        new HeaderBannerManager(context, (AutoScrollViewPager) helper.getView(R.id.banner_viewpager_subject),
                (LinearLayout) helper.getView(R.id.pointer_layout_subject), discoverBean.getId(), resourcePageDto.getResourceDtoList(), width, height);
    }
}
