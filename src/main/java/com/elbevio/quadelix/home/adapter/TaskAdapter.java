/*
 * Binds each HomePageItemBean to a home_task_item card. It sets the first card's left margin, the
 * lesson number, background, task image, status, lock and score, then hides the score and
 * lesson-number views by task type. Background and status styling are delegated to HomePageUtils,
 * which is passed the task type and status.
 */
package com.elbevio.quadelix.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elbevio.quadelix.bcmpt.image.ImageManager;
import com.elbevio.quadelix.bcmpt.utils.DisplayUtil;
import com.elbevio.quadelix.bcmpt.utils.StringUtils;
import com.elbevio.quadelix.home.bean.HomePageItemBean;
import com.elbevio.quadelix.home.utils.HomePageUtils;
import com.elbevio.home.R;

import java.util.List;

public class TaskAdapter extends BaseQuickAdapter<HomePageItemBean, BaseViewHolder> {


    public TaskAdapter(List data) {
        super(R.layout.home_task_item, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final HomePageItemBean item) {
        // Keeps this holder out of RecyclerView's recycled pool, so views changed here, such as a
        // lock shown for a locked task, are not handed to another task's row.
        helper.setIsRecyclable(false);
        int postion = helper.getLayoutPosition();
        RelativeLayout relativeLayout = helper.getView(R.id.rl_home_task);
        // The margin is written in both branches: 20dp at position 0 and zero elsewhere.
        if (postion == 0) {
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) relativeLayout.getLayoutParams();
            params.leftMargin = DisplayUtil.dipToPx(mContext, 20);
            relativeLayout.setLayoutParams(params);
        } else {
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) relativeLayout.getLayoutParams();
            params.leftMargin = 0;
            relativeLayout.setLayoutParams(params);
        }
        ImageView bgImg = helper.getView(R.id.home_task_item_bg);
        ImageView personImg = helper.getView(R.id.home_task_item_persion);
        TextView status = helper.getView(R.id.home_task_item_status);
        TextView score = helper.getView(R.id.home_task_item_score);
        TextView classNum = helper.getView(R.id.home_task_item_class_num);
        TextView name = helper.getView(R.id.home_task_item_name);
        ImageView lock = helper.getView(R.id.home_task_item_lock);
        // The curriculum number is wrapped as 第N课, so 3 gives 第3课.
        classNum.setText(String.valueOf("第"  + item.getCurriculumNo() + "课"));
        HomePageUtils.setLongImageBG(bgImg, score, item.getTaskType());
        ImageManager.showImageNoPlaceHolder(personImg, item.getTaskImage(), com.elbevio.quadelix.viewtools.R.drawable.viewtools_img_system_error);
        // Without status data, the status view is hidden rather than given a default state.
        if (item.getStatusData() != null) {
            HomePageUtils.setTextViewState(status, item.getStatusData().getStatus());
        } else {
            status.setVisibility(View.GONE);
        }
        if (item.isIsLocked()) {
            lock.setVisibility(View.VISIBLE);
        }
        // Types 8, 43, 48, 28, 51 and 52 hide only the score, type 2 hides only the lesson number,
        // types 9, 26 and 27 hide both, and any other type shows both. Non-default cases set only
        // the views they hide, so the other view keeps its earlier visibility.
        switch (item.getTaskType()){
            case 8:
            case 43:
            case 48:
                score.setVisibility(View.GONE);
                break;
            case 28:
                score.setVisibility(View.GONE);
                break;
            case 2:
                classNum.setVisibility(View.GONE);
                break;
            case 9:
                score.setVisibility(View.GONE);
                classNum.setVisibility(View.GONE);
                break;
            case 52:
            case 51:
                score.setVisibility(View.GONE);
                break;
            case 26:
            case 27:
                score.setVisibility(View.GONE);
                classNum.setVisibility(View.GONE);
                break;
                default:
                    score.setVisibility(View.VISIBLE);
                    classNum.setVisibility(View.VISIBLE);
                    break;
        }
        // The award value is written even when the score view has just been hidden.
        score.setText(String.valueOf(item.getAwardValue()));
        // When StringUtils.isNullOrEmpty reports the item name empty, the name view is left
        // unchanged.
        if (!StringUtils.isNullOrEmpty(item.getItemName())) {
            name.setText(item.getItemName());
        }
    }
}
