/*
 * Supplies MineBannerFragment pages to a ViewPager, each one built fresh with a single banner bean
 * in its arguments under "bannerBean". With two or more beans the page count is inflated so the
 * pages wrap around the list and form a looping carousel.
 */
package com.garrora.xes.business.ucenter.adapter;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.garrora.xes.business.ucenter.model.UserCardFlowBean;
import com.garrora.xes.business.ucenter.view.fragment.MineBannerFragment;

import java.util.List;

public class MineBannerAdapter extends FragmentStatePagerAdapter {

    List<UserCardFlowBean.SubModuleBean> bannerBeanList;

    public MineBannerAdapter(FragmentManager fm, List<UserCardFlowBean.SubModuleBean> bannerBeanList) {
        super(fm);
        this.bannerBeanList = bannerBeanList;
    }

    @Override
    public Fragment getItem(int position) {
        MineBannerFragment mineBannerFragment = new MineBannerFragment();
        Bundle bundle = new Bundle();
        // The position is taken modulo the list size, so with 3 beans position 7 shows bean 1, and
        // the large count from getCount never indexes past the list.
        bundle.putSerializable("bannerBean", bannerBeanList.get(position % bannerBeanList.size()));
        mineBannerFragment.setArguments(bundle);
        return mineBannerFragment;
    }

    @Override
    public int getCount() {

        if (bannerBeanList == null || bannerBeanList.isEmpty()) {
            return 0;
        } else if (bannerBeanList.size() == 1) {
            return 1;
        } else {
            // 多于一项时用较大的数量实现循环轮播
            return 32767;
        }
    }

}
