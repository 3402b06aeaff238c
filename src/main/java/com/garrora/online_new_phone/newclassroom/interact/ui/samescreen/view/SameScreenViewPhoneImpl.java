/*
 * Phone version of the same-screen answering panel: it binds the base class's views, including the
 * nested answer-result view, and builds a histogram adapter with a fixed item size. It also
 * restyles the status text when answering starts or stops, letting the base class act first and
 * then overriding the text's width and background.
 */
package com.garrora.online_new_phone.newclassroom.interact.ui.samescreen.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import com.garrora.online_new_phone.R;
import com.garrora.online_new_phone.newclassroom.interact.ui.samescreen.adapter.HistogramAdapterPhoneImpl;
import com.garrora.xol.base.business.utility.DensityUtil;
import com.garrora.xol.newclass.interact.ui.samescreen.bean.HistogramBean;
import com.garrora.xol.newclass.interact.ui.samescreen.view.AbstractSameScreenView;

import java.util.List;

public class SameScreenViewPhoneImpl extends AbstractSameScreenView {
    public SameScreenViewPhoneImpl(Context context) {
        super(context);
    }

    public SameScreenViewPhoneImpl(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SameScreenViewPhoneImpl(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int setLayout() {
        return R.layout.online_xolsc_phone_view_same_screen;
    }

    @Override
    protected void initView() {
        recyclerView_histogram = findViewById(R.id.recyclerView_histogram);
        img_light1 = findViewById(R.id.img_light1);
        img_light2 = findViewById(R.id.img_light2);
        txt = findViewById(R.id.txt1);
        answerResultView = findViewById(R.id.answerResultView);
    }

    @Override
    protected void createAdapter(List<HistogramBean> data) {
        // Unlike the answer-result panel, itemSize here is 292 in every screen mode.
        histogramAdapter = new HistogramAdapterPhoneImpl(data,context, 292);
    }


    @Override
    protected void setTextContent(boolean isStop) {
        super.setTextContent(isStop);
        // The params object is edited in place and reassigned at the end, because setLayoutParams
        // is what makes the view lay out again with the new width.
        ViewGroup.LayoutParams layoutParams = txt.getLayoutParams();
        if (isStop) {
            // Stopped uses 256 dp and the stop background, while answering uses 173 dp and the
            // answering background; each width is converted to pixels for the current density.
            layoutParams.width = DensityUtil.dip2px(context, 256);
            txt.setBackgroundResource(R.drawable.online_xolsc_phone_same_screen_stop_answer);
        } else {
            layoutParams.width = DensityUtil.dip2px(context, 173);
            txt.setBackgroundResource(R.drawable.online_xolsc_phone_same_screen_answering);
        }
        txt.setLayoutParams(layoutParams);
    }
}
