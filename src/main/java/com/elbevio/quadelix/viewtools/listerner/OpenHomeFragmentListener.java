/*
 * ARouter provider that hands out three Fragment instances, for home, discovery and mine, each
 * requested with a tag string.
 */
package com.elbevio.quadelix.viewtools.listerner;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface OpenHomeFragmentListener extends IProvider {

    Fragment getOpenHomeFragment(String tag);

    Fragment getOpenDiscoveryFragment(String tag);

    Fragment getOpenMineFragment(String tag);
}
