package com.elbevio.jazhanghui.activity.base;

/**
 * The full-screen base (tool bar over the page's layout, ButterKnife binding, getLayout and
 * initEventAndData) of this module: the user centre's base of the same name.
 */
public abstract class FullScreenActivity extends com.garrora.xes.business.ucenter.base.FullScreenActivity {
}
