package com.elbevio.jazhanghui.activity;

import android.view.View;
import android.widget.ExpandableListView;

/**
 * 待缴费班级的分组标题点了不收起（分组总是展开的）
 */
class GroupClickListener implements ExpandableListView.OnGroupClickListener {

    private final JiaoFeiActivity activity;

    GroupClickListener(JiaoFeiActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
        return !activity.isFinishing();
    }
}
