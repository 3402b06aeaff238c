/*
 * Renders a looping, auto-playing image banner as one row of a list. The constructor fixes the
 * pager height from the screen width. setData then configures the pager, attaches the page-click
 * handler and builds the pages from the given list. A page click records a tracking event and,
 * when the banner has a link, opens that link in the common web view page.
 */
package com.garrora.xes.plugin.zhikang.view.course.viewholder;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.garrora.xes.app.common.utils.ScreenUtil;
import com.garrora.xes.plugin.zhikang.R;
import com.garrora.xes.plugin.zhikang.util.ZKTracker;
import com.garrora.xes.plugin.zhikang.view.common.activity.ZKCommonWebViewActivity;
import com.garrora.xes.plugin.zhikang.view.common.model.ZKBannerListBean;
import com.garrora.xes.plugin.zhikang.view.common.viewholder.ZKCommonBannerHolder;
import com.zhpan.bannerview.BannerViewPager;

import java.util.HashMap;
import java.util.List;

public class ZKDataBannerHolder extends RecyclerView.ViewHolder {

    private static final double RATIO = 2.2866666666666666;
    public BannerViewPager<ZKBannerListBean, ZKCommonBannerHolder> mBvpBanner;

    public ZKDataBannerHolder(View itemView) {
        super(itemView);
        mBvpBanner = (BannerViewPager) itemView.findViewById(R.id.bvp_banner);
        initBannerSettings(itemView);
    }

    /**
     * The height is the width left after 32dp of side padding, divided by RATIO. On a 1080px
     * screen at density 3, 32dp is 96px, so the width is 984 and the height is (int)(984 / 2.2867)
     * = 430.
     */
    private void initBannerSettings(View itemView) {
        int screenWidth = ScreenUtil.getScreenWidth(itemView.getContext());
        int paddingLR = ScreenUtil.dip2px(itemView.getContext(), 32.0F);
        int width = screenWidth - paddingLR;
        int height = (int) (width / RATIO);
        mBvpBanner.getLayoutParams().height = height;
    }

    public void setData(List<ZKBannerListBean> bannerList,String from) {
        mBvpBanner
                .setIndicatorGravity(0)
                .setAutoPlay(true)
                .setCanLoop(true)
                .setIndicatorVisibility(View.VISIBLE)
                .setRoundCorner(itemView.getResources().getDimensionPixelOffset(R.dimen.view_space_6))
                .setIndicatorStyle(2)
                .setPageMargin(itemView.getResources().getDimensionPixelOffset(R.dimen.view_space_10))
                .setIndicatorSliderGap(0)
                .setIndicatorSliderColor(itemView.getResources().getColor(R.color.COLOR_33FFFFFF), itemView.getResources().getColor(R.color.white))
                .setHolderCreator(ZKCommonBannerHolder::new)
                .setOnPageClickListener(position -> {
                    // The position comes from the same list passed to create, so it indexes
                    // bannerList directly.
                    ZKBannerListBean bannerListBean = bannerList.get(position);
                    HashMap eventMap = new HashMap<>();
                    // The from code "10001" selects one source label; any other value, including
                    // null, selects the other.
                    eventMap.put("izk_banner_from", "10001".equals(from)?"1对1推荐列表":"8人班推荐列表");
                    // A null bean is tracked with "-" for its id, name and URL, so the event
                    // always carries all four keys.
                    eventMap.put("izk_banner_id", bannerListBean == null ? "-" : bannerListBean.getId());
                    eventMap.put("izk_banner_name", bannerListBean == null ? "-" : bannerListBean.getBannerTitle());
                    // An empty src is reported as "-", just like a missing bean.
                    eventMap.put("izk_banner_url", TextUtils.isEmpty(bannerListBean == null ? "" : bannerListBean.getSrc()) ? "-" : bannerListBean != null ? bannerListBean.getSrc() : "-");
                    ZKTracker.trackMap("izk_new_banner_view", eventMap);
                    // Only banners with a non-empty src navigate; the others are tracked but leave
                    // the page unchanged.
                    if (bannerListBean != null && !TextUtils.isEmpty(bannerListBean.getSrc())) {
                        ZKCommonWebViewActivity.gotoCommonWebViewActivity(
                                itemView.getContext(),
                                bannerListBean.getSrc(),
                                bannerListBean.getBannerTitle());
                    }
                })
                .create(bannerList);
    }
}
