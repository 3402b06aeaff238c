/*
 * A BaseQuickAdapter that draws a horizontal row of class-status labels with a single selection
 * and dividers between them. The first selection comes from the "classStaus" preference that
 * StudyPageAdapter seeds. A tap moves the selection between views and reports the CheckStatus to
 * the listener, and the stored preference is not changed here.
 */
package com.elbevio.quadelix.home.coursestudy.adpater;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garrora.xes.app.common.utils.PreferenceUtil;
import com.elbevio.quadelix.home.coursestudy.model.CheckStatus;
import com.elbevio.home.R;

import java.util.ArrayList;

public class StudyPageClassStatusAdapter extends BaseQuickAdapter<CheckStatus, BaseViewHolder> {

    public StudyPageClassStatusAdapter(@Nullable ArrayList<CheckStatus> data) {
        super(R.layout.home_study_page_class_status_item_layout, data);
    }

    /**
     * The label currently shown as selected, so a tap can clear it; it is updated both while
     * binding and on click.
     */
    private TextView mLastTv;

    @Override
    protected void convert(BaseViewHolder helper, CheckStatus item) {
        TextView tvStatus = helper.getView(R.id.home_study_page_class_status_tv);
        ImageView ivLine = helper.getView(R.id.home_study_page_class_status_line);
        tvStatus.setText(item.name);
        // A label is marked selected when its name equals the stored preference value.
        if (PreferenceUtil.getStr("classStaus").equals(item.name)) {
            tvStatus.setSelected(true);
            mLastTv = tvStatus;
        } else {
            tvStatus.setSelected(false);
        }
        // The last position hides its divider: with three items, position 2 has no line.
        if ((getItemCount() - 1) == helper.getLayoutPosition()) {
            ivLine.setVisibility(View.GONE);
        } else {
            ivLine.setVisibility(View.VISIBLE);
        }
        // Taps on the label that is already selected return at once, so the listener fires only
        // when the selection changes.
        tvStatus.setOnClickListener(view -> {
            if (view.isSelected()) {
                return;
            }
            view.setSelected(true);
            if (mLastTv != null) {
                mLastTv.setSelected(false);
            }
            mLastTv = (TextView) view;
            if (mStudyClassStatusClickListener != null) {
                mStudyClassStatusClickListener.setData(item);
            }
        });
    }

    private StudyClassStatusClickListener mStudyClassStatusClickListener;

    public void setClassStatusListener(StudyClassStatusClickListener studyClassStatusClickListener) {
        mStudyClassStatusClickListener = studyClassStatusClickListener;
    }

    public interface StudyClassStatusClickListener {
        void setData(CheckStatus checkStatus);
    }

}
