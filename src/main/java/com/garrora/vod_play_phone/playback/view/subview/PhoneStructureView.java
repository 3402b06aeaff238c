/*
 * Phone layout for the structured key-point panel. initView inflates it into this view and assigns
 * the base class's fields: the outside-touch area, content box, mark list and title, course
 * key-point list and title, and empty-state view.
 */
package com.garrora.vod_play_phone.playback.view.subview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garrora.vod_play.playback.video.view.BaseStructureView;
import com.garrora.vod_play_phone.R;

/**
 * @Description 结构化点摘view
 */
public class PhoneStructureView extends BaseStructureView {

    public PhoneStructureView(Context context) {
        super(context);
    }

    public PhoneStructureView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PhoneStructureView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public PhoneStructureView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }


    @Override
    protected void initView() {
        // With attachToRoot true, inflate returns the parent, so rootView is this view itself and
        // the lookups below search the whole inflated layout.
        rootView = LayoutInflater.from(getContext()).inflate(R.layout.online_xolsc_phone_structure_view, this, true);
        viewTouchClose = rootView.findViewById(R.id.view_outside);
        viewContent = rootView.findViewById(R.id.cl_content);
        // These casts throw ClassCastException if the layout's ids hold other widget types.
        rvMarkList= (RecyclerView) rootView.findViewById(R.id.rv_mark_list);
        tvMarkTitle = (TextView) rootView.findViewById(R.id.tv_mark_title);
        tvCourseKeyPointTitle = (TextView) rootView.findViewById(R.id.tv_course_keypoint_title);
        rvCourseKeyPointList = (RecyclerView) rootView.findViewById(R.id.rv_course_keypoint_list);
        llEmptyView = (LinearLayout) rootView.findViewById(R.id.ll_empty_view);

    }
}
