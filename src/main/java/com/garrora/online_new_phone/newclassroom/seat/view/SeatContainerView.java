/*
 * Lays out the phone seat strip. initView inflates the layout into this view group and fills the
 * inherited view fields. computeItemSize then gives the teacher, own-camera and student column one
 * shared 4:3 tile size, taken from the student area that ComponentsSizeAdapterUtil reports.
 * computeItemSize dereferences the fields that initView assigns, so initView has to run first.
 */
package com.garrora.online_new_phone.newclassroom.seat.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;

import com.garrora.online_new_phone.R;
import com.garrora.xol.base.business.utility.ComponentsSizeAdapterUtil;
import com.garrora.xol.base.business.utility.DensityUtil;
import com.garrora.xol.base.business.view.TALLottieAnimationView;
import com.garrora.xol.newclass.newclassroom.seatnew.view.MyItemView;
import com.garrora.xol.newclass.newclassroom.seatnew.view.SeatBaseViewGroup;
import com.garrora.xol.newclass.newclassroom.seatnew.view.SeatListView;
import com.garrora.xol.newclass.newclassroom.seatnew.view.TeacherItemView;

public class SeatContainerView extends SeatBaseViewGroup {

    private final String TAG = SeatContainerView.class.getSimpleName();

    public SeatContainerView(Context context) {
        super(context);
    }

    public SeatContainerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SeatContainerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void initView() {
        // Attaching to this view (true) makes the inflated children descendants, so the
        // findViewById calls below can find them; each cast throws if the layout uses a different
        // view type there.
        LayoutInflater.from(getContext()).inflate(R.layout.online_xolsc_phone_view_seat_layout_new, this, true);
        setBackgroundColor(ContextCompat.getColor(getContext(), R.color.online_business_bg_student_area));
        teacherItemView = (TeacherItemView) findViewById(R.id.teacher_item_view);
        myItemView = (MyItemView) findViewById(R.id.mine_item_view);
        stuLayout = (FrameLayout) findViewById(R.id.seat_list_layout);
        seatListView = (SeatListView) findViewById(R.id.seat_list_view);
        seat_list_page_container = findViewById(R.id.seat_list_page_container);
        seat_list_page_prev = findViewById(R.id.seat_list_page_prev);
        seat_list_page_next = findViewById(R.id.seat_list_page_next);
        seat_item_student_cover_mask = findViewById(R.id.seat_item_student_cover_mask);
        lottie_group_enter = (TALLottieAnimationView) findViewById(R.id.lottie_group_enter);
    }

    @Override
    protected void computeItemSize() {
        spaceW = DensityUtil.dip2px(getContext(), 1);
        final int padding = 4;
        // Four dp of padding, counted once for the top and once for the bottom.
        final int gravityPadding = DensityUtil.dip2px(getContext(), padding) * 2;
        final int itemCount = 8;

        int totalW = ComponentsSizeAdapterUtil.getInstance().getStudentAreaWidth();
        //高度平均分成9等分
        int h = ComponentsSizeAdapterUtil.getInstance().getStudentAreaHeight() - gravityPadding - spaceW * 2 * itemCount;
        teacherRatio = 1.3333334F;
        itemH = (int) (h / (9f));
        // Width follows the 4:3 ratio: 352 / 9 gives itemH 39 after truncation, so itemW is 52.
        itemW = (int) (itemH * 1.3333334F);
        int margin = (totalW - itemW) / 2;
        // 老师
        ViewGroup.LayoutParams layoutParams = teacherItemView.getLayoutParams();
        layoutParams.width = itemW;
        layoutParams.height = itemH;
        teacherItemView.setLayoutParams(layoutParams);
        // 我的摄像头
        ViewGroup.LayoutParams lp = myItemView.getLayoutParams();
        lp.width = itemW;
        lp.height = itemH;
        myItemView.setLayoutParams(lp);

        // 学员
        ViewGroup.LayoutParams layoutParams2 = stuLayout.getLayoutParams();
        // Only the width is set here, so the student column keeps whatever height its layout gives
        // it.
        layoutParams2.width = itemW;
        stuLayout.setLayoutParams(layoutParams2);

        // The cast requires lottie_group_enter's parent to be a FrameLayout; its height is set to
        // one tile.
        FrameLayout.LayoutParams lottieLP = (FrameLayout.LayoutParams) lottie_group_enter.getLayoutParams();
        lottieLP.height = itemH;
        lottie_group_enter.setLayoutParams(lottieLP);
    }
}
