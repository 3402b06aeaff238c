/*
 * Shows a course's detail entries as a divided list that takes no focus. The list is filled either
 * from a GetNewCourseDetailResponse or from a list of CourseOnlineInfo.CourseInfoBean. Each
 * refresh copies its input into a new list and sets a new adapter, so the two sources never share
 * an adapter. For the response form it also shows or hides a link that opens the course
 * description in a web page.
 */
package com.elbevio.haibianonline.fragment;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garrora.app.core.base.BaseFragment;
import com.garrora.app.core.widget.DividerLineDecoration;
import com.garrora.app.core.widget.FullyLinearLayoutManager;
import com.garrora.app.seaside.R;
import com.garrora.app.seaside.adapter.course.CourseDetailAdapter;
import com.garrora.app.seaside.bean.NewCourseDetailBean;
import com.garrora.app.seaside.databinding.FragmentCourseDetailBinding;
import com.garrora.app.seaside.net.response.GetNewCourseDetailResponse;
import com.garrora.app.seaside.util.ResUtil;
import com.garrora.app.seaside.util.UmengUtil;
import com.elbevio.haibianonline.ActivityResultHelper;
import com.elbevio.xesspeiyou.adapter.CourseOnlineInfoAdapter;
import com.elbevio.xesspeiyou.entity.CourseOnlineInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.functions.Action1;

public class CourseDetailFragment extends BaseFragment {
    private FragmentCourseDetailBinding binding;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_course_detail, container, false);
        initView();


        return binding.getRoot();
    }


    public void initView() {
        binding.recyclerView.setLayoutManager(new FullyLinearLayoutManager(context));
        // Rows are divided by a line drawn in the stroke_line colour.
        int color = ResUtil.getColor(com.elbevio.jazhanghui.activity.R.color.stroke_line);

        DividerLineDecoration dividerLineDecoration = new DividerLineDecoration(0, 0, 0, 1, color);
        binding.recyclerView.addItemDecoration(dividerLineDecoration);

        // The list can take focus neither from touch nor from keys.
        binding.recyclerView.setFocusableInTouchMode(false);
        binding.recyclerView.setFocusable(false);

    }

    public static CourseDetailFragment newInstance() {
        return new CourseDetailFragment();
    }


    public void refresh(final GetNewCourseDetailResponse response) {
        // Calls made before onCreateView has bound the views are ignored, not queued, so the
        // caller must refresh again once the view exists.
        if (binding != null && binding.recyclerView != null) {
            if (response != null && response.getData().getCourseDetailList() != null) {
                List<NewCourseDetailBean> list = new ArrayList<>();
                list.addAll(response.getData().getCourseDetailList());
                CourseDetailAdapter adapter = new CourseDetailAdapter(context, list, R.layout.item_course_detail);
                binding.recyclerView.setAdapter(adapter);
                adapter.notifyDataSetChanged();

                dealDescLink(response);
            }
        }
    }

    /**
     * A null list is ignored, and the current adapter stays in place.
     */
    public void refresh(List<CourseOnlineInfo.CourseInfoBean> data) {
        if (binding != null && binding.recyclerView != null && data != null) {
            List<CourseOnlineInfo.CourseInfoBean> list = new ArrayList<>();
            list.clear();
            list.addAll(data);
            CourseOnlineInfoAdapter adapter = new CourseOnlineInfoAdapter(context, list, R.layout.item_course_detail);
            binding.recyclerView.setAdapter(adapter);
            adapter.notifyDataSetChanged();

        }
    }


    private void dealDescLink(final GetNewCourseDetailResponse response) {
        // The link shows only when showDescLink is exactly 1 and descLink is non-empty. For
        // example, showDescLink 1 with an empty link hides it.
        if (response.getData().getShowDescLink() != 1 || TextUtils.isEmpty(response.getData().getDescLink())) {
            binding.tvViewCourseDetail.setVisibility(View.GONE);
        } else {
            binding.tvViewCourseDetail.setVisibility(View.VISIBLE);
            // throttleFirst drops clicks that come within 1000 ms after a passed one. Taps at 0,
            // 400 and 1200 ms open the page at 0 and 1200 ms only.
            com.jakewharton.rxbinding.view.RxView.clicks(binding.tvViewCourseDetail).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Action1<Void>() {
                @Override
                public void call(Void aVoid) {
                    // Counts an analytics event, then passes the link as the url extra to the web
                    // page opener.
                    UmengUtil.countEvent("2020206");
                    Intent intent = new Intent();
                    intent.putExtra("url", response.getData().getDescLink());
                    ActivityResultHelper.openWebPage(getActivity(), intent);
                }
            });
        }
    }

}
