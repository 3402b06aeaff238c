/*
 * Phone variant of the seat area: it inflates a phone layout, binds the seat-row child views to
 * the parent's fields and sizes them from the student-seat width given by LayerSizeAdapterUtil.
 * computeItemSize derives one square item size and splits the row into a "my group" item, a list
 * of showCount student seats and a group info area. It pushes the same sizes to the shared
 * SeatDataManager so the list and the manager agree on seat geometry.
 */
package com.garrora.online_new_phone.splitclassroom.seat.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.garrora.online_new_phone.R;
import com.garrora.xol.base.business.utility.DensityUtil;
import com.garrora.xol.base.business.utility.split.LayerSizeAdapterUtil;
import com.garrora.xol.newclass.newclassroom.seat.log.SeatLog;
import com.garrora.xol.newclass.newclassroom.seatnew.SeatDataManager;
import com.garrora.xol.newclass.newclassroom.seatsplit.view.SeatAreaView;

public class SeatAreaPhoneView extends SeatAreaView {

    private static final String TAG = SeatAreaPhoneView.class.getSimpleName();


    public SeatAreaPhoneView(Context context) {
        this(context, null);
    }

    public SeatAreaPhoneView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SeatAreaPhoneView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.online_xolsc_split_phone_view_seat_area_layout;
    }

    /**
     * Each view looked up here is one that computeItemSize later resizes, so these ids must exist
     * in the phone layout.
     */
    @Override
    protected void setupView() {
        seatListContainer = findViewById(R.id.seat_list_container);
        myGroupItemView = findViewById(R.id.seat_list_my_group_item);
        seatGroupItemView = findViewById(R.id.seat_group_info_view);

        stuListLayout = findViewById(R.id.seat_list_layout);
        seatListView = findViewById(R.id.seat_list_view);
        seat_item_student_cover_mask = findViewById(R.id.seat_item_student_cover_mask);

        lottie_group_enter = findViewById(R.id.lottie_group_enter);

        seat_list_page_container = findViewById(R.id.seat_list_page_container);

        seat_list_page_prev = findViewById(R.id.seat_list_page_prev);
        seat_list_page_next = findViewById(R.id.seat_list_page_next);

        // Registers the list view with the shared manager, which later receives its item sizes
        // through updateSeatView in computeItemSize.
        SeatDataManager.get().initSeatView(seatListView);
    }

    /**
     * 实现坐席管理的尺寸管理
     * 根据showCount 动态计算分组和其他学生的宽高
     */
    @Override
    public void computeItemSize() {
        // The gap is 10dp converted to pixels, so it scales with screen density.
        spaceW = DensityUtil.dip2px(getContext(), 10);
        int vWidth = LayerSizeAdapterUtil.getInstance().getStudentSeatWidth();
        int vHeight = LayerSizeAdapterUtil.getInstance().getStudentSeatHeight();

        /*按照 6/7去计算 */
        int itemw = (int) ((vWidth - spaceW * 6) / 7f);
        // The phone's safety area is the board's height (vHeight is below zero): a seat is as high as it is wide, the
        // size the seat list gives a seat it takes back from the stage (SeatDataManager.getSeatItemViewLocation).
        int itemh = itemw;

        this.itemW = itemw;
        this.itemH = itemh;
        // The list spans showCount items plus the gaps between them; e.g. vWidth 760 and spaceW 20
        // give itemw (760-120)/7 = 91, and showCount 5 gives 91*5+20*4 = 535.
        this.otherAreaWidth = itemW * showCount + spaceW * (showCount - 1);
        String log = " computeItemSize  vWidth = " + vWidth + "  vHeight =" + vHeight +
                " itemW =" + itemW + ", itemH =" + itemH + "spaceW = " + spaceW + "spaceH  = " + 0;
        SeatLog.info(TAG, log);

        ViewGroup.LayoutParams containerParams = seatListContainer.getLayoutParams();
        containerParams.height = itemH;
        seatListContainer.setLayoutParams(containerParams);

        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) stuListLayout.getLayoutParams();
        params.width = otherAreaWidth;
        params.height = itemH;
        // With 7 seats the list already uses seven items and six gaps, nearly the whole width, so
        // its side margins are dropped; otherwise one gap is kept on each side.
        if (showCount != 7) {
            params.setMarginStart(spaceW);
            params.setMarginEnd(spaceW);
        } else {
            params.setMarginStart(0);
            params.setMarginEnd(0);
        }
        stuListLayout.setLayoutParams(params);

        // Tells the manager the visible count and item size so the seats it lays out match the
        // container sized above.
        SeatDataManager.get().updateSeatView(showCount, itemW, itemH, spaceW);

        ConstraintLayout.LayoutParams myGroupItemParams = (ConstraintLayout.LayoutParams) myGroupItemView.getLayoutParams();
        this.myAreaWidth = itemW;
        myGroupItemParams.width = myAreaWidth;
        myGroupItemParams.height = itemH;
        myGroupItemView.setLayoutParams(myGroupItemParams);

        ConstraintLayout.LayoutParams params2 = (ConstraintLayout.LayoutParams) seatGroupItemView.getLayoutParams();
        // The group area takes what is left after the list, the my-group item and two gaps;
        // continuing the example, 760-535-91-40 = 94.
        this.groupAreaWidth = vWidth - otherAreaWidth - itemW - 2 * spaceW;
        params2.width = groupAreaWidth;
        params2.height = itemH;
        seatGroupItemView.setLayoutParams(params2);

        // The group-enter animation matches the row height so it lines up with the seat items.
        ViewGroup.LayoutParams groupEntryParams = lottie_group_enter.getLayoutParams();
        groupEntryParams.height = itemH;
        lottie_group_enter.setLayoutParams(groupEntryParams);
    }

}
