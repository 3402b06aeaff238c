/*
 * Renders subject tabs as radio buttons through BaseQuickAdapter, with one selected index held in
 * mCheckIndex. setCheckIndex changes that index and rebinds all rows, and each bind checks only
 * the row whose adapter position equals it. Taps on the tab are reported through the base
 * adapter's child click listener.
 */
package com.garrora.xes.business.ucenter.adapter;

import android.widget.RadioButton;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garrora.xes.business.ucenter.R;
import com.garrora.xes.business.ucenter.model.PackageSubjectResponse;

import java.util.List;

public class NewChooseClassHeadAdapter extends BaseQuickAdapter<PackageSubjectResponse, BaseViewHolder> {
    /**
     * 选中的位置
     */
    private int mCheckIndex = 0;

    public NewChooseClassHeadAdapter(List<PackageSubjectResponse> data) {
        super(R.layout.item_choose_class_head_view, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PackageSubjectResponse item) {
        final RadioButton textView = helper.getView(R.id.tab_1);
        // The listener is set before setChecked below, so a change of checked state during bind
        // resizes the text to 18 when checked and 16 otherwise.
        textView.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                textView.setTextSize(18);
            } else {
                textView.setTextSize(16f);
            }
        });
        helper.setText(R.id.tab_1, item.subjectName)
                .setChecked(R.id.tab_1, mCheckIndex == helper.getAdapterPosition())
                .addOnClickListener(R.id.tab_1);
    }

    public void setCheckIndex(int checkIndex) {
        mCheckIndex = checkIndex;
        notifyDataSetChanged();
    }
}
