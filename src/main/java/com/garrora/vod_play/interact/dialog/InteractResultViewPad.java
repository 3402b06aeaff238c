/*
 * A tablet layout of the result screen. It overrides initView to inflate its own layout into this
 * view and to fill the base class's view fields: the two buttons, the title, the answer time, the
 * accuracy text, the result list and the animation view. It then sets up the result list as a
 * vertical six-column grid, spaced by InteractGridItemDecoration.
 */
package com.garrora.vod_play.interact.dialog;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.recyclerview.widget.RecyclerView;

import com.garrora.vod_play.R;
import com.garrora.xol.base.business.utility.DensityUtil;
import com.garrora.vod_play.interact.FrameViewV1Adapter;
import com.garrora.vod_play.interact.base.view.AbstractInteractResultView;
import com.garrora.vod_play.utils.InteractGridItemDecoration;
import com.garrora.xol.base.business.utility.TextViewExtend;

/**
 *  默认的平板结果展示界面，有课后分析和关闭按钮
 */
public class InteractResultViewPad extends AbstractInteractResultView {

    public InteractResultViewPad(Context context) {
        this(context, null);
    }

    public InteractResultViewPad(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public InteractResultViewPad(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void initView() {
        rootView = LayoutInflater.from(getContext()).inflate(R.layout.vod_play_lattice_pen_result_view, this, true);
        lattice_view_goclass = rootView.findViewById(R.id.lattice_view_goclass);
        lattice_view_analysis = rootView.findViewById(R.id.lattice_view_analysis);
        lattice_view_title = rootView.findViewById(R.id.lattice_view_title);
        answer_time_txv = rootView.findViewById(R.id.answer_time_txv);
        txt_accuracy = rootView.findViewById(R.id.txt_accuracy);
        result_ry = rootView.findViewById(R.id.result_ry);
        fullanimation = rootView.findViewById(R.id.fullanimation);
        // The image assets folder is set first, then the animation JSON is loaded from the same
        // vod_pen assets directory.
        fullanimation.setImageAssetsFolder("vod_pen/images");
        fullanimation.setAnimation("vod_pen/sahua.json");
        // Only the two buttons get setMiddle here; the title is looked up but its text style is
        // left as the layout defines it.
        TextViewExtend.INSTANCE.setMiddle(lattice_view_goclass);
        TextViewExtend.INSTANCE.setMiddle(lattice_view_analysis);
        initRecycleView();
    }

    private void initRecycleView() {
        // The first argument, 6, matches the span count given to the layout manager below, so
        // change both together. The three spacing values are written in dp and converted to pixels
        // for the current display by DensityUtil.
        InteractGridItemDecoration decoration = new InteractGridItemDecoration(6, DensityUtil.dip2px(getContext(), 35f), DensityUtil.dip2px(getContext(), 16f), DensityUtil.dip2px(getContext(), 35f), true);
        result_ry.addItemDecoration(decoration);
        FrameViewV1Adapter.MyGridLayoutManager layoutManager = new FrameViewV1Adapter.MyGridLayoutManager(getContext(), 6);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        result_ry.setLayoutManager(layoutManager);
    }


}
