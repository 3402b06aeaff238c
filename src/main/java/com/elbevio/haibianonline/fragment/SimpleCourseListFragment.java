/*
 * Shows a vertical course list, with a "no course" text when it is empty. Callers push data
 * through one of two refresh overloads: one takes a course detail response, the other a list of
 * CourseTableBean. Each call copies the items into a new list, sets the empty text's visibility
 * and installs a fresh adapter on the RecyclerView. The view must be created first, or the data is
 * dropped. Each resume sends an analytics event.
 */
package com.elbevio.haibianonline.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garrora.app.core.base.BaseFragment;
import com.garrora.app.seaside.R;
import com.garrora.app.seaside.adapter.course.SimpleCourseAdapter;
import com.garrora.app.seaside.bean.course.LiveBean;
import com.garrora.app.seaside.databinding.FragmentSimpleCourseListBinding;
import com.garrora.app.seaside.net.response.GetNewCourseDetailResponse;
import com.garrora.app.seaside.util.UmengUtil;
import com.elbevio.xesspeiyou.adapter.l;
import com.elbevio.xesspeiyou.entity.CourseOnlineInfo;

import java.util.ArrayList;
import java.util.List;

public class SimpleCourseListFragment extends BaseFragment {
    private FragmentSimpleCourseListBinding binding;

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_simple_course_list, container, false);
        initView();
        return binding.getRoot();
    }

    private void initView() {
        LinearLayoutManager manager = new LinearLayoutManager(context);
        binding.rlSimpleCourseList.setLayoutManager(manager);
        // Makes the list non-focusable, so it does not take focus inside its parent.
        binding.rlSimpleCourseList.setFocusableInTouchMode(false);
        binding.rlSimpleCourseList.setFocusable(false);
    }

    public static SimpleCourseListFragment newInstance() {
        SimpleCourseListFragment f = new SimpleCourseListFragment();
        return f;
    }

    public void refresh(GetNewCourseDetailResponse courseDetailBeanResult) {
        // Called before onCreateView, the data is dropped silently, not kept for later.
        if (binding == null || binding.tvNoCourse == null || binding.rlSimpleCourseList == null) {
            return;
        }
        // A null response or null live list shows the empty text and leaves the current adapter in
        // place; a non-null response must return non-null data.
        if (courseDetailBeanResult == null || courseDetailBeanResult.getData().getLiveList() == null) {
            binding.tvNoCourse.setVisibility(View.VISIBLE);
        } else {
            List<LiveBean> liveList = new ArrayList<>();
            liveList.addAll(courseDetailBeanResult.getData().getLiveList());
            // An empty list still gets an adapter, which clears any items shown before.
            if (liveList.isEmpty()) {
                binding.tvNoCourse.setVisibility(View.VISIBLE);
            } else {
                binding.tvNoCourse.setVisibility(View.GONE);
            }
            SimpleCourseAdapter adapter = new SimpleCourseAdapter(context, liveList, R.layout.item_simple_course);
            binding.rlSimpleCourseList.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        }

    }

    public void refresh(List<CourseOnlineInfo.CourseTableBean> liveList) {
        if (binding == null || binding.tvNoCourse == null || binding.rlSimpleCourseList == null) {
            return;
        }
        // Same rules as the other overload: null keeps the old adapter, and an empty list replaces
        // it with an empty one.
        if (liveList == null) {
            binding.tvNoCourse.setVisibility(View.VISIBLE);
        } else {
            List<CourseOnlineInfo.CourseTableBean> list = new ArrayList<>();
            list.addAll(liveList);
            if (list.isEmpty()) {
                binding.tvNoCourse.setVisibility(View.VISIBLE);
            } else {
                binding.tvNoCourse.setVisibility(View.GONE);
            }
            // The item layout comes from a different package's R class.
            l adapter = new l(context, list, com.elbevio.jazhanghui.activity.R.layout.item_simple_online_course);
            binding.rlSimpleCourseList.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // Sends the analytics event each time the fragment resumes.
        UmengUtil.countEvent("2020203");
    }
}
