/*
 * Fragment with no behaviour of its own beyond returning its layout resource id from getLayoutId.
 */
package com.elbevio.jazhanghui.fragment;

import com.elbevio.jazhanghui.activity.R;

public class ActionFragment extends BaseFragment {
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_action;
    }
}
