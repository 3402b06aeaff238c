package com.elbevio.jazhanghui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.elbevio.jazhanghui.activity.R;
import com.elbevio.jazhanghui.adapter.CrossClassesAdapter;
import com.elbevio.jazhanghui.beans.XESUserInfo;
import com.elbevio.jazhanghui.dto.CrossClassInfoItem;
import com.elbevio.jazhanghui.dto.CrossGroupInfoItem;
import com.elbevio.jazhanghui.dto.CrossGroupInfo;
import com.elbevio.jazhanghui.dto.CrossRegistTerm;
import com.elbevio.jazhanghui.httpTask.GetCrossClassInfoTask;
import com.elbevio.jazhanghui.httpTask.TaskCallback;

/**
 * 一个学期的跨报班级：按学期和年份取可跨报的班级分组，列出来；没有学期或没有班级时显示提示
 */
public class CrossFragment extends BaseFragment {

    private CrossRegistTerm crossTerm;
    private CrossClassesAdapter adapter;
    private ExpandableListView listView;
    private TextView emptyView;

    public void setCrossTerm(CrossRegistTerm crossTerm) {
        boolean changed = this.crossTerm != crossTerm;
        this.crossTerm = crossTerm;
        if (changed && listView != null) {
            loadClasses();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_cross;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        listView = (ExpandableListView) view.findViewById(R.id.elv_cross_classes);
        emptyView = (TextView) view.findViewById(R.id.tv_cross_empty);
        adapter = new CrossClassesAdapter(activity, listView);
        adapter.setRootView(view);
        listView.setAdapter(adapter);
        loadClasses();
    }

    private void loadClasses() {
        if (crossTerm == null) {
            showClasses(null);
            return;
        }
        adapter.setCurTermId(crossTerm.termId);
        final CrossRegistTerm requestTerm = crossTerm;
        new GetCrossClassInfoTask(activity, XESUserInfo.sharedUserInfo().getUserId(), crossTerm.termId, crossTerm.year,
                new TaskCallback<CrossGroupInfo, Object>() {
                    @Override
                    public void onSuccess(CrossGroupInfo info) {
                        if (requestTerm == crossTerm) {
                            showClasses(info);
                        }
                    }

                    @Override
                    public void onFailure(Throwable error, String content) {
                        if (requestTerm == crossTerm) {
                            showClasses(null);
                        }
                    }
                }).executeTask();
    }

    final void showClasses(CrossGroupInfo info) {
        if (adapter == null) {
            return;
        }
        boolean empty = info == null || info.groupItems == null || info.groupItems.isEmpty();
        if (!empty) {
            // each group's countdown from the server's time, and its last row the one-key and search row
            for (CrossGroupInfoItem group : info.groupItems) {
                group.initData(info.serverTime);
                if (group.needAddSelectItem()) {
                    CrossClassInfoItem select = new CrossClassInfoItem();
                    select.childViewType = CrossClassInfoItem.CHILD_VIEW_TYPE_CORSS;
                    group.addChild(select);
                }
            }
        }
        adapter.setGroups(empty ? null : info.groupItems);
        adapter.refreshGroups();
        emptyView.setVisibility(empty ? View.VISIBLE : View.GONE);
    }
}
