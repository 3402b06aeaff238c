/*
 * Fragment pager over a caller-supplied list, which is kept by reference rather than copied.
 */
package com.garrora.app.seaside.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

public class SeaFragmentPagerAdapter<T extends Fragment> extends FragmentPagerAdapter {

	private List<T> list;

	public SeaFragmentPagerAdapter(FragmentManager fm, List<T> list) {
		super(fm);
		this.list = list;
	}


	@Override
	public Fragment getItem(int position) {
		// A null or empty list gives null, and getCount then returns 0, so the pager asks for no
		// pages.
		return list == null ? null : list.size() == 0 ? null : list.get(position);
	}

	@Override
	public int getCount() {
		return list == null ? 0 : list.size();
	}

}
