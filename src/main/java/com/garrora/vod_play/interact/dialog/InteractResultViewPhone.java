/*
 * The phone counterpart of the tablet result screen. initView inflates the phone layout and fills
 * the same base class fields: the buttons, title, answer time, accuracy text, result list and
 * animation view. It then sets up the result list as a vertical grid of five columns instead of
 * six, with a second spacing value of 12dp rather than 16dp.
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
 *  默认的手机结果展示界面，有课后分析和关闭按钮
 */
public class InteractResultViewPhone extends AbstractInteractResultView {

    public InteractResultViewPhone(Context context) {
        this(context, null);
    }

    public InteractResultViewPhone(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public InteractResultViewPhone(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void initView() {
        rootView = LayoutInflater.from(getContext()).inflate(R.layout.vod_play_lattice_pen_result_view_phone, this, true);
        lattice_view_goclass = rootView.findViewById(R.id.lattice_view_goclass);
        lattice_view_analysis = rootView.findViewById(R.id.lattice_view_analysis);
        lattice_view_title = rootView.findViewById(R.id.lattice_view_title);
        answer_time_txv = rootView.findViewById(R.id.answer_time_txv);
        txt_accuracy = rootView.findViewById(R.id.txt_accuracy);
        result_ry = rootView.findViewById(R.id.result_ry);
        fullanimation = rootView.findViewById(R.id.fullanimation);
        // Sets the image folder before loading the animation JSON, in the same order and with the
        // same assets as the tablet view.
        fullanimation.setImageAssetsFolder("vod_pen/images");
        fullanimation.setAnimation("vod_pen/sahua.json");
        // As in the tablet view, only the two buttons get setMiddle; the title keeps the text
        // style from the layout.
        TextViewExtend.INSTANCE.setMiddle(lattice_view_goclass);
        TextViewExtend.INSTANCE.setMiddle(lattice_view_analysis);
        initRecycleView();
    }

    private void initRecycleView() {
        // The column count of 5 is repeated as the layout manager's span count, so the two must
        // change in step. The spacing values are converted from dp to pixels for the current
        // display by DensityUtil.
        InteractGridItemDecoration decoration = new InteractGridItemDecoration(5, DensityUtil.dip2px(getContext(), 34f), DensityUtil.dip2px(getContext(), 12f), DensityUtil.dip2px(getContext(), 34f), true);
        result_ry.addItemDecoration(decoration);
        FrameViewV1Adapter.MyGridLayoutManager layoutManager = new FrameViewV1Adapter.MyGridLayoutManager(getContext(), 5);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        result_ry.setLayoutManager(layoutManager);
    }


}
