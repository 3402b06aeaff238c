/*
 * Serves a fixed list of views supplied by the caller to a ViewPager. The page at each position is
 * the view at that position in the list. It is added to the container when the page is created,
 * removed when the page is destroyed, and returned as the page's key object.
 */
package com.elbevio.english.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

public class CompositeChannelPagerAdapter extends PagerAdapter {

    private List<View> mViews;

    public CompositeChannelPagerAdapter(List<View> views) {
        super();
        mViews = views;
    }

    @Override
    public int getCount() {
        return mViews.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = mViews.get(position);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView(mViews.get(position));
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Identity comparison works because instantiateItem returns the view itself as the page
        // object.
        return view == object;
    }

}
