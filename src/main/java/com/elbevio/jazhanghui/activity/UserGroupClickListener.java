package com.elbevio.jazhanghui.activity;

import android.view.View;
import android.widget.ExpandableListView;

/**
 * 联系人的分组标题点了不收起（分组总是展开的）
 */
class UserGroupClickListener implements ExpandableListView.OnGroupClickListener {

    private final UserListActivity activity;

    UserGroupClickListener(UserListActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
        return activity.adapter != null;
    }
}
