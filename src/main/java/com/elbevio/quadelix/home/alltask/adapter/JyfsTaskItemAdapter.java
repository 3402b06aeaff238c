/*
 * Binds the task rows of one course group: each row shows the task name, a practice button whose
 * text, color and background follow the task status, a divider, and three icons lit by the star
 * count. The class id given to the constructor goes back with the tapped item through
 * OnPracticeButtonClickListener, so the owner knows which group the task came from.
 */
package com.elbevio.quadelix.home.alltask.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elbevio.quadelix.home.alltask.model.JyfsTaskItemBean;
import com.elbevio.home.R;

import java.util.List;

public class JyfsTaskItemAdapter extends BaseQuickAdapter<JyfsTaskItemBean, BaseViewHolder> {

    /**
     * Class id of the group this list shows, fixed at construction and sent with every button
     * click.
     */
    private String classId;
    private OnPracticeButtonClickListener listener;

    public interface OnPracticeButtonClickListener {
        void onClick(String classId, JyfsTaskItemBean itemData);
    }

    public JyfsTaskItemAdapter(List<JyfsTaskItemBean> data, String classId) {
        super(R.layout.home_juyifansan_task_child_item, data);
        this.classId = classId;
    }

    @Override
    protected void convert(BaseViewHolder helper, JyfsTaskItemBean item) {
        helper.setText(R.id.tv_task_name, item.getTaskName());

        TextView tvGotoPractice = helper.getView(R.id.tv_goto_practice);
        // 按钮显示：2 去练习，3 或 6 已完成
        if (item.getTaskStatus() == 2) {
            tvGotoPractice.setText("去练习");
            tvGotoPractice.setTextColor(mContext.getResources().getColor(R.color.home_color_white));
            tvGotoPractice.setBackgroundResource(R.drawable.home_bg_juyifansan_task_ongoing);
        } else if (item.getTaskStatus() == 6 || item.getTaskStatus() == 3) {
            tvGotoPractice.setText("已完成");
            tvGotoPractice.setTextColor(mContext.getResources().getColor(R.color.home_color_FFAA0A));
            tvGotoPractice.setBackgroundResource(R.drawable.home_bg_juyifansan_task_finish);
        }

        // A new click listener is set on each bind; the lambda captures this row's item and reads
        // the listener field only when tapped, so setListener may be called after rows are bound.
        tvGotoPractice.setOnClickListener((views) -> {
            if (listener != null) {
                listener.onClick(classId, item);
            }
        });

        View divider = helper.getView(R.id.main_divider);
        // The row whose item equals the first element of the data list hides its divider, so
        // dividers appear only between rows; with three tasks, only the second and third rows show
        // one.
        if (getData().get(0).equals(item)) {
            divider.setVisibility(View.GONE);
        } else {
            divider.setVisibility(View.VISIBLE);
        }

        ImageView suipian1 = helper.getView(R.id.iv_suipian_1);
        ImageView suipian2 = helper.getView(R.id.iv_suipian_2);
        ImageView suipian3 = helper.getView(R.id.iv_suipian_3);
        // The star count sets how many of the three icons use the lit image, filled from the left:
        // 2 gives lit, lit, dark; values outside 0 to 3 show all three dark, the same as 0.
        switch (item.getStar()) {
            case 0:
                suipian1.setImageResource(R.drawable.home_icon_suipian_dark);
                suipian2.setImageResource(R.drawable.home_icon_suipian_dark);
                suipian3.setImageResource(R.drawable.home_icon_suipian_dark);
                break;
            case 1:
                suipian1.setImageResource(R.drawable.home_icon_suipian);
                suipian2.setImageResource(R.drawable.home_icon_suipian_dark);
                suipian3.setImageResource(R.drawable.home_icon_suipian_dark);
                break;
            case 2:
                suipian1.setImageResource(R.drawable.home_icon_suipian);
                suipian2.setImageResource(R.drawable.home_icon_suipian);
                suipian3.setImageResource(R.drawable.home_icon_suipian_dark);
                break;
            case 3:
                suipian1.setImageResource(R.drawable.home_icon_suipian);
                suipian2.setImageResource(R.drawable.home_icon_suipian);
                suipian3.setImageResource(R.drawable.home_icon_suipian);
                break;
            default:
                suipian1.setImageResource(R.drawable.home_icon_suipian_dark);
                suipian2.setImageResource(R.drawable.home_icon_suipian_dark);
                suipian3.setImageResource(R.drawable.home_icon_suipian_dark);
        }
    }

    public void setListener(OnPracticeButtonClickListener listener) {
        this.listener = listener;
    }
}
