/*
 * Phone version of the answer-result panel: it names its layout, binds the base class's fields to
 * views in it, and builds the phone student-list and histogram adapters. Which header texts show
 * depends on the global live type, and the histogram item size depends on the screen aspect mode;
 * both are read only when these hooks run.
 */
package com.garrora.online_new_phone.newclassroom.interact.ui.samescreen.view;

import android.content.Context;
import android.util.AttributeSet;

import com.garrora.online_new_phone.R;
import com.garrora.online_new_phone.newclassroom.interact.ui.samescreen.adapter.HistogramAdapterPhoneImpl;
import com.garrora.online_new_phone.newclassroom.interact.ui.samescreen.adapter.StuListAdapterPhoneImpl;
import com.garrora.xol.base.business.global.AppGlobal;
import com.garrora.xol.base.business.global.LiveInfo;
import com.garrora.xol.base.business.utility.split.LayerSizeAdapterUtil;
import com.garrora.xol.newclass.interact.ui.samescreen.adapter.AbstractStuListAdapter;
import com.garrora.xol.newclass.interact.ui.samescreen.bean.HistogramBean;
import com.garrora.xol.newclass.interact.ui.samescreen.view.AbstractAnswerResultView;

import java.util.List;

public class AnswerResultViewPhoneImpl extends AbstractAnswerResultView {
    public AnswerResultViewPhoneImpl(Context context) {
        super(context);
    }

    public AnswerResultViewPhoneImpl(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AnswerResultViewPhoneImpl(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int setLayout() {
        return R.layout.online_xolsc_phone_view_same_screen_answer_result;
    }

    @Override
    protected void initView() {
        recyclerView_stu = findViewById(R.id.vp_stu);
        recyclerView_histogram = findViewById(R.id.recyclerView_histogram);
        txt_count = findViewById(R.id.txt_count);
        txt_1 = findViewById(R.id.txt1);
        txt_2 = findViewById(R.id.txt2);
        txt_group = findViewById(R.id.txt_group);
        // Compares live-type names, not enum values. In combined small class mode the count line
        // (txt_1, txt_count, txt_2) is hidden and txt_group is shown, otherwise the reverse, so
        // exactly one of the two header variants is visible.
        if (AppGlobal.getInstance().getmLiveInfo().getLiveType().getLiveTypeName().equals(LiveInfo.LiveType.COMBINE_SMALL_CLASS_MODE.getLiveTypeName())) {
            txt_1.setVisibility(GONE);
            txt_count.setVisibility(GONE);
            txt_2.setVisibility(GONE);
            txt_group.setVisibility(VISIBLE);
        } else {
            txt_1.setVisibility(VISIBLE);
            txt_count.setVisibility(VISIBLE);
            txt_2.setVisibility(VISIBLE);
            txt_group.setVisibility(GONE);
        }
        lottieParentView = findViewById(R.id.lottie);
    }

    /**
     * Wraps the given list in the phone student-list adapter.
     */
    @Override
    protected AbstractStuListAdapter createStuListAdapter(List<HistogramBean.StuInfo> list) {
        return new StuListAdapterPhoneImpl(list,context);
    }

    @Override
    protected void createAdapter(List<HistogramBean> data) {
        // itemSize is 166 in sixteen-nine mode and 125 otherwise; the mode is checked each time an
        // adapter is built, so a mode change takes effect on the next call.
        if (!LayerSizeAdapterUtil.getInstance().isSixteenNineMode()) {
            histogramAdapter = new HistogramAdapterPhoneImpl(data,context, 125);
        } else {
            histogramAdapter = new HistogramAdapterPhoneImpl(data,context, 166);
        }
    }
}
