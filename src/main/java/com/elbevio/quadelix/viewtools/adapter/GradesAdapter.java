/*
 * Binds each GradeBean to one grade cell through BaseQuickAdapter, which inflates the layout given
 * to super and calls convert once per item.
 */
package com.elbevio.quadelix.viewtools.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elbevio.quadelix.viewtools.R;
import com.elbevio.quadelix.viewtools.bean.GradeBean;

import java.util.List;

public class GradesAdapter extends BaseQuickAdapter<GradeBean, BaseViewHolder> {

    public GradesAdapter(List<GradeBean> data) {
        super(R.layout.viewtools_dialog_adapter_grade_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GradeBean item) {
        // A checked item shows white text on viewtools_shape_round_bule_all_view, and an unchecked
        // one shows #333333 text on the other drawable.
        helper.setText(R.id.tv_grade_name, item.questionNum)
                .setTextColor(R.id.tv_grade_name, Color.parseColor(item.isCheck ? "#FFFFFF" : "#333333"))
                .setBackgroundRes(R.id.tv_grade_name, item.isCheck ? R.drawable.viewtools_shape_round_bule_all_view : R.drawable.viewtools_shape_round_white_black_all_view);
    }
}
