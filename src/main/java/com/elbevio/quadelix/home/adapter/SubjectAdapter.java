/*
 * Binds each SubjectListBean to a home_subject_item row. The first row gets a 20dp left margin and
 * all others none. The background comes from HomePageUtils.setSubjectBg, keyed by the subject's
 * ips value, or is a fixed color when that value is empty. The name is set, or cleared when empty.
 */
package com.elbevio.quadelix.home.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elbevio.quadelix.bcmpt.utils.DisplayUtil;
import com.elbevio.quadelix.bcmpt.utils.StringUtils;
import com.elbevio.quadelix.home.bean.SubjectListBean;
import com.elbevio.quadelix.home.utils.HomePageUtils;
import com.elbevio.home.R;

import java.util.List;

public class SubjectAdapter extends BaseQuickAdapter<SubjectListBean, BaseViewHolder> {


    public SubjectAdapter(List data) {
        super(R.layout.home_subject_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SubjectListBean item) {
        ConstraintLayout constraintLayout = (ConstraintLayout) helper.getView(R.id.home_subject_item);
        // Both branches write the margin because holders are reused across positions; without the
        // reset, a holder first bound at position 0 would carry its 20dp margin to later rows.
        int postion = helper.getLayoutPosition();
        if (postion == 0) {
            // The cast expects the row root to sit directly in a RecyclerView, whose LayoutParams
            // carry the margin.
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) constraintLayout.getLayoutParams();
            params.leftMargin = DisplayUtil.dipToPx(mContext, 20);
            constraintLayout.setLayoutParams(params);
        } else {
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) constraintLayout.getLayoutParams();
            params.leftMargin = 0;
            constraintLayout.setLayoutParams(params);
        }

        ImageView imageView = helper.getView(R.id.iv_main_bg);
        ImageView persionImage = helper.getView(R.id.home_subject_item_peison);
        TextView subjectName = helper.getView(R.id.home_subject_name);
        if(!StringUtils.isNullOrEmpty(item.getIpsSubject())){
            HomePageUtils.setSubjectBg(imageView,item.getIpsSubject());
        } else {
            imageView.setBackgroundResource(R.color.home_color_408FFE);
        }
        // An empty name clears the text view.
        if (!StringUtils.isNullOrEmpty(item.getName())) {
            subjectName.setText(item.getName());
        } else {
            subjectName.setText("");
        }
    }
}
