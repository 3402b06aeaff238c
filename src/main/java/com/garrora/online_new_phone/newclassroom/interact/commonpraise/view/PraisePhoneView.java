/*
 * Phone version of the attendance praise panel. initView inflates the phone layout into this view
 * and applies compressed backgrounds to the panel and to the student list. It then binds the
 * title, class, teacher and student grid into the base class fields and attaches the phone adapter
 * through a 10-column grid that does not scroll. The praise animation hook is left empty.
 */
package com.garrora.online_new_phone.newclassroom.interact.commonpraise.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garrora.online_new_phone.R;
import com.garrora.xol.newclass.interact.attendancepraise.view.AbstractAttendancePraiseView;
import com.garrora.xol.newclass.interact.commonpraise.view.GradientTextView;
import com.garrora.xol.newclass.online.img.ImageManager;
import com.garrora.xol.newclass.online.ui.lottie.LottieParentView;

public class PraisePhoneView extends AbstractAttendancePraiseView {
    public PraisePhoneView(Context context) {
        super(context);
    }

    public PraisePhoneView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PraisePhoneView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void initView() {
        // With attachToRoot set to true, inflate adds the layout as children of this view and
        // returns this view, so rootView is the panel itself.
        rootView = LayoutInflater.from(getContext()).inflate(R.layout.online_xolsc_phone_view_praise, this, true);
        setBackgroundResource(R.drawable.online_xolsc_phone_praise_bg);
        ImageManager.getInstance(getContext()).setCompressBackground(rootView, R.drawable.online_xolsc_phone_praise_bg);

        tvTitle = (GradientTextView) rootView.findViewById(R.id.tv_title);
        tvClassInfo = (TextView) rootView.findViewById(R.id.tv_class_info);
        tvTeacherName = (TextView) rootView.findViewById(R.id.tv_teacher);
        recyclerView = (RecyclerView) rootView.findViewById(R.id.student_info);
        clStudentInfo = (ViewGroup) rootView.findViewById(R.id.cl_student_info);
        ImageManager.getInstance(getContext()).setCompressBackground(clStudentInfo, R.drawable.online_xolsc_phone_praise_list_bg);
        mAbstractPraiseAdapter = new AttendancePraisePhoneAdapter(recyclerView, getContext());
        // Ten students fill each row. For example, 23 students make three rows of 10, 10 and 3.
        mGridLayoutManager = new GridLayoutManager(getContext(), 10) {
            @Override
            public boolean canScrollVertically() {
                // Vertical scrolling is switched off, so a drag never scrolls the student grid.
                return false;
            }
        };
        recyclerView.setLayoutManager(mGridLayoutManager);
        recyclerView.setAdapter(mAbstractPraiseAdapter);
        lottieParentView = (LottieParentView) rootView.findViewById(R.id.praise_lottie);
    }


    /**
     * Left empty, so the phone plays no praise animation from this hook, even though
     * lottieParentView is still bound above.
     */
    @Override
    protected void showPraiseLottie() {

    }

}
