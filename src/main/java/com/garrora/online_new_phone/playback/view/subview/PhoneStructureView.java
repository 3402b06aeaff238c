/*
 * Phone version of the playback structure panel. The panel holds a mark list and a course
 * key-point list, each with a title, plus an empty-state view. The four constructors pass straight
 * to the base. initView inflates the phone layout into this view and binds the fields the base
 * class declares.
 */
package com.garrora.online_new_phone.playback.view.subview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garrora.online_new_phone.R;
import com.garrora.xol.online.playback.common.video.view.BaseStructureView;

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
        // Attaching with true makes inflate return this view itself, so rootView is this view and
        // the lookups search its new children.
        rootView = LayoutInflater.from(getContext()).inflate(R.layout.online_xolsc_phone_structure_view, this, true);
        // view_outside is bound as the close-on-touch area and cl_content as the panel body.
        viewTouchClose = rootView.findViewById(R.id.view_outside);
        viewContent = rootView.findViewById(R.id.cl_content);
        rvMarkList = (RecyclerView) rootView.findViewById(R.id.rv_mark_list);
        tvMarkTitle = (TextView) rootView.findViewById(R.id.tv_mark_title);
        tvCourseKeyPointTitle = (TextView) rootView.findViewById(R.id.tv_course_keypoint_title);
        rvCourseKeyPointList = (RecyclerView) rootView.findViewById(R.id.rv_course_keypoint_list);
        llEmptyView = (LinearLayout) rootView.findViewById(R.id.ll_empty_view);
    }
}
