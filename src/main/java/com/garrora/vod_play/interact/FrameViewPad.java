/*
 * Tablet-style frame view that shows a grid of numbered question circles. initView inflates this
 * class's own layout into itself and fills the widget fields that FrameViewAbstract declares.
 * initRecyclerView reads the base class's list, currentPosition and callBack to build a
 * four-column vertical grid backed by FrameViewV1Adapter. A tap on an item reaches
 * callBack.onItemClick with that item's position.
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

public class FrameViewPad extends FrameViewAbstract {
    /**
     * Passes a null attribute set, so this constructor also ends in the three-argument one.
     */
    public FrameViewPad(Context context) {
        this(context, null);
    }

    /**
     * Passes 0 as the default style attribute, so every constructor reaches super through the
     * three-argument form.
     */
    public FrameViewPad(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FrameViewPad(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void initView() {
        // Passing this as parent with attach true adds the inflated tree under this view, so
        // mRootView holds the inflated hierarchy.
        mRootView = LayoutInflater.from(mContext).inflate(R.layout.online_xolsc_vod_play_view_frame, this, true);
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
        // Converts 17dp and 25dp to pixels for the current screen density before they go to the
        // decoration.
        int spaceH = DensityUtil.dip2px(getContext(), 17);
        int spaceV = DensityUtil.dip2px(getContext(), 25);
        // Four columns; the 17dp value is passed in both of the first two spacing slots and the
        // 25dp value in the third.
        recyclerView.addItemDecoration(new InteractGridItemDecoration(4, spaceH, spaceH, spaceV, true));

        // The adapter gets the base class's list and currentPosition as they are at this moment,
        // so the current item is drawn with its ring from the first bind.
        mAdapter = new FrameViewV1Adapter(mContext, list, currentPosition, type);
        FrameViewV1Adapter.MyGridLayoutManager gridLayoutManager = new FrameViewV1Adapter.MyGridLayoutManager(mContext, 4);
        gridLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(gridLayoutManager);

        recyclerView.setAdapter(mAdapter);
        // Scrolls the grid so the current question is brought into view right away.
        recyclerView.smoothScrollToPosition(currentPosition);
        // The adapter has already refreshed its highlight to the tapped position by the time this
        // runs; callBack may be null, and then the tap only moves the highlight.
        mAdapter.setListener(position -> {
            if(callBack != null) {
                callBack.onItemClick(position);
            }
        });
    }

    /**
     * Checking stages for this view, from the initial state through answering to checking and
     * checked.
     */
    public enum State {
        INIT,
        ANSWER,
        /**
         * 判题中
         */
        ANALYSIS_CHECK_ING,
        /**
         * 判题完成
         */
        ANALYSIS_CHECK_END;
    }

}
