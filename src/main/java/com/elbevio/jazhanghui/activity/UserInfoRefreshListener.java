package com.elbevio.jazhanghui.activity;

import android.widget.ScrollView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

/**
 * 个人资料页下拉刷新：重新加载资料
 */
class UserInfoRefreshListener implements PullToRefreshBase.OnRefreshListener<ScrollView> {

    private final IMToUserInfoActivity activity;

    UserInfoRefreshListener(IMToUserInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(PullToRefreshBase<ScrollView> refreshView) {
        IMToUserInfoActivity.requestUserInfo(activity);
    }
}
