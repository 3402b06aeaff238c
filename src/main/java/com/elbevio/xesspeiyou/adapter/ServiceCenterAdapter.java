/*
 * Supplies fragment pages to a ViewPager from a list set after construction, with titles from a
 * fixed two-entry array.
 */
package com.elbevio.xesspeiyou.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class ServiceCenterAdapter extends FragmentPagerAdapter {
	/**
	 * Only two titles exist, so the fragment list may hold at most two pages.
	 */
	private String[] titles = new String[] { "离我最近", "全部" };
	private List<Fragment> fragments = new ArrayList<Fragment>();

	public ServiceCenterAdapter(FragmentManager fm) {
		super(fm);
	}

	public void setFragments(List<Fragment> fragments) {
		this.fragments = fragments;
	}

	@Override
	public Fragment getItem(int position) {
		return fragments.get(position);
	}

	@Override
	public int getCount() {
		// A null list counts as zero pages.
		return fragments == null ? 0 : fragments.size();
	}

	@Override
	public CharSequence getPageTitle(int position) {
		return titles[position];
	}
}
