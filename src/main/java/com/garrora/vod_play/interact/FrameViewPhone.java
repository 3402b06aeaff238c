/*
 * Phone-style frame view that shows a grid of numbered question circles. It inflates a phone
 * layout into itself and fills the same FrameViewAbstract widget fields as the tablet variant.
 * initRecyclerView builds a two-column vertical grid backed by FrameViewV1Adapter from the base
 * class's list and currentPosition. Item taps are passed to callBack.onItemClick when a callback
 * is set.
 */
package com.garrora.vod_play.interact;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.recyclerview.widget.RecyclerView;

import com.garrora.vod_play.R;
import com.garrora.vod_play.interact.base.view.FrameViewAbstract;
import com.garrora.vod_play.utils.InteractGridItemDecoration;
import com.garrora.xol.base.business.utility.DensityUtil;

public class FrameViewPhone extends FrameViewAbstract {

    /**
     * Passes a null attribute set, so this constructor also ends in the three-argument one.
     */
    public FrameViewPhone(Context context) {
        this(context, null);
    }

    /**
     * Passes 0 as the default style attribute, so every constructor reaches super through the
     * three-argument form.
     */
    public FrameViewPhone(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FrameViewPhone(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void initView() {
        // Attaches the phone layout directly under this view; every findViewById below searches
        // only this inflated tree.
        mRootView = LayoutInflater.from(mContext).inflate(R.layout.online_xolsc_vod_play_view_frame_phone, this, true);
        img_head = mRootView.findViewById(R.id.img_head);
        ll_state1 = mRootView.findViewById(R.id.ll_state1);
        ll_state2 = mRootView.findViewById(R.id.ll_state2);
        txt_accuracy = mRootView.findViewById(R.id.txt_accuracy);
        txt_timer = mRootView.findViewById(R.id.txt_timer);
        recyclerView = mRootView.findViewById(R.id.recyclerView);
        txt_click = mRootView.findViewById(R.id.txt_click);
        txt_xianxiazuoda = mRootView.findViewById(R.id.txt_xianxiazuoda);
        txt_offline_answer = mRootView.findViewById(R.id.txt_offline_answer);
    }

    @Override
    protected void initRecyclerView(FrameViewV1Adapter.Type type) {
        // Spacing is tighter than on the tablet: 14dp and 8dp, converted to pixels for this
        // screen.
        int spaceH = DensityUtil.dip2px(getContext(), 14);
        int spaceV = DensityUtil.dip2px(getContext(), 8);
        // Two columns; unlike the tablet view, the argument order here is 14dp, 8dp, then 14dp
        // again.
        recyclerView.addItemDecoration(new InteractGridItemDecoration(2, spaceH, spaceV, spaceH, true));

        // Built from the base class's current list and position, so the current question is ringed
        // on the first bind.
        mAdapter = new FrameViewV1Adapter(mContext, list, currentPosition, type);
        FrameViewV1Adapter.MyGridLayoutManager gridLayoutManager = new FrameViewV1Adapter.MyGridLayoutManager(mContext, 2);
        gridLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(gridLayoutManager);

        recyclerView.setAdapter(mAdapter);
        // Brings the current question into view as soon as the adapter is set.
        recyclerView.smoothScrollToPosition(currentPosition);
        // The highlight has already moved to the tapped item before this forwards the position; a
        // null callBack only drops the notification.
        mAdapter.setListener(position -> {
            if(callBack != null) {
                callBack.onItemClick(position);
            }
        });
    }

}
