/*
 * Binds SubjectsBean entries to a row layout chosen by the caller, showing each name and copying
 * its selected flag to the text view's selected state; that layout must contain a view with id
 * subjectNameTv.
 */
package com.elbevio.quadelix.home.alltask.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elbevio.quadelix.home.alltask.model.SubjectsBean;
import com.elbevio.home.R;

import java.util.List;

public class SubjectPopupAdapter extends BaseQuickAdapter<SubjectsBean, BaseViewHolder> {

    public SubjectPopupAdapter( int layoutResId, List<SubjectsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SubjectsBean item) {
        helper.setText(R.id.subjectNameTv, item.getName());
        helper.getView(R.id.subjectNameTv).setSelected(item.isSelected());
    }
}
