package com.garrora.xes.app.resource.base;

/**
 * The base of the app's simple content fragments (photos, videos, banners, tabs): a BaseFragment
 * under the name those fragments use.
 */
public abstract class BaseBKFragment extends BaseFragment {
}
