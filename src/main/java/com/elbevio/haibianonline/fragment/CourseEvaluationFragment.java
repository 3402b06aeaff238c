/*
 * Shows a course's comments with a header line giving the comment count, filled from either a
 * GetNewCourseDetailResponse or a CourseOnlineCommentBean. Each refresh builds a new adapter from
 * a copy of the comments, sets it on the list and gives it the course id. The header text is the
 * quanbupingjia string with the count inserted as text.
 */
package com.elbevio.haibianonline.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garrora.app.core.base.BaseFragment;
import com.garrora.app.seaside.R;
import com.garrora.app.seaside.SeaApplication;
import com.garrora.app.seaside.bean.CourseCommentBean;
import com.garrora.app.seaside.databinding.FragmentCourseEvaluationBinding;
import com.garrora.app.seaside.net.response.GetNewCourseDetailResponse;
import com.elbevio.haibianonline.adapter.CourseCommentAdapter;
import com.elbevio.haibianonline.adapter.CourseOnlineCommentAdapter;
import com.elbevio.xesspeiyou.entity.CourseOnlineCommentBean;

import java.util.ArrayList;
import java.util.List;

public class CourseEvaluationFragment extends BaseFragment {

    private FragmentCourseEvaluationBinding binding;

    /**
     * 课程id
     */
    private String courseId;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        // The view is inflated from the data-binding layout, and initView sets up the list before
        // the root is returned.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_course_evaluation, container, false);
        initView();


        return binding.getRoot();
    }


    public static CourseEvaluationFragment newInstance() {
        return new CourseEvaluationFragment();
    }


    /**
     * 初始化view
     */
    private void initView() {
        LinearLayoutManager manager = new LinearLayoutManager(context);
        binding.rlCourseComment.setLayoutManager(manager);

        // The comment list can take focus neither from touch nor from keys.
        binding.rlCourseComment.setFocusableInTouchMode(false);
        binding.rlCourseComment.setFocusable(false);
    }


    public void refresh(GetNewCourseDetailResponse response) {
        // Nothing happens until the view is bound; the header view serves as the sign that it is.
        if (binding != null && binding.tvCommentNumShow != null) {
            // Without comments, the header still shows a count of 0.
            if (response != null && response.getData().getComments() != null) {
                List<CourseCommentBean> list = new ArrayList<>();
                list.addAll(response.getData().getComments());
                CourseCommentAdapter adapter =
                        new CourseCommentAdapter(getContext(), list, R.layout.item_course_comment);
                binding.rlCourseComment.setAdapter(adapter);

                binding.tvCommentNumShow.setText(SeaApplication.applicationContext.getResources().getString
                        (R.string.quanbupingjia, "" + response.getData().getCommentsCount()));

                courseId = response.getData().getCourseId();
                // An empty course id is not passed to the adapter.
                if (!TextUtils.isEmpty(courseId)) {
                    adapter.setCourseId(courseId);
                }
                adapter.notifyDataSetChanged();
            } else {
                binding.tvCommentNumShow.setText(SeaApplication.applicationContext.getResources().getString
                        (R.string.quanbupingjia, "0"));
            }
        }
    }

    public void refresh(CourseOnlineCommentBean data) {
        if (binding != null && binding.tvCommentNumShow != null) {
            if (data != null && data.getList() != null) {
                List<CourseOnlineCommentBean.Comment> list = new ArrayList<>();
                // At most the first 10 comments are listed. With 25 comments, the list gets items
                // 0 to 9.
                if (data.getList().size() > 10) {
                    list.addAll(data.getList().subList(0, 10));
                } else {
                    list.addAll(data.getList());
                }

                CourseOnlineCommentAdapter adapter =
                        new CourseOnlineCommentAdapter(getContext(), list, com.elbevio.jazhanghui.activity.R.layout.item_course_online_comment);
                binding.rlCourseComment.setAdapter(adapter);

                // The header uses getCount from the data, not the number of listed rows, so it can
                // show more than 10.
                binding.tvCommentNumShow.setText(SeaApplication.applicationContext.getResources().getString
                        (R.string.quanbupingjia, String.valueOf(data.getCount())));

                courseId = data.getCourseId();
                // Unlike the other refresh, this one passes the course id even when it is empty or
                // null.
                adapter.setCourseId(courseId);
                adapter.notifyDataSetChanged();
            } else {
                // A bean with no comment list still shows its own count; a null bean shows 0.
                binding.tvCommentNumShow.setText(SeaApplication.applicationContext.getResources().getString
                        (R.string.quanbupingjia, data == null ? "0" : String.valueOf(data.getCount())));
            }
        }
    }
}
