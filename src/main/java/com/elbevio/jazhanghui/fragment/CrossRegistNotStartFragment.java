package com.elbevio.jazhanghui.fragment;

import com.elbevio.jazhanghui.activity.R;

/**
 * 跨报还没有开放时的提示页
 */
public class CrossRegistNotStartFragment extends BaseFragment {

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_cross_not_start;
    }
}
