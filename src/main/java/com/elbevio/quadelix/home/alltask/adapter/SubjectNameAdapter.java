/*
 * Binds a plain list of subject name strings to rows of home_task_subject_name_item, writing each
 * string into its subjectNameTv text view.
 */
package com.elbevio.quadelix.home.alltask.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elbevio.home.R;

import java.util.List;

/**
 * 学科名称列表适配器。
 */
public class SubjectNameAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public SubjectNameAdapter(List<String> data) {
        super(R.layout.home_task_subject_name_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.subjectNameTv, item);
    }
}
