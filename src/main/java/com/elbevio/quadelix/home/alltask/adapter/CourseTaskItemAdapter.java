/*
 * Binds the task cells inside a course group's grid, choosing for each item between an ordinary
 * task cell and a treasure box cell. Both kinds share one layout. Ordinary tasks show a status
 * pill and hide the image, while box tasks hide the pill and show an image chosen by status.
 * refreshBoxTaskItem changes one item's status in place and redraws only that cell.
 */
package com.elbevio.quadelix.home.alltask.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elbevio.quadelix.home.alltask.model.TaskItem;
import com.elbevio.quadelix.home.utils.HomePageUtils;
import com.elbevio.home.R;

import java.util.List;

public class CourseTaskItemAdapter extends BaseQuickAdapter<TaskItem, BaseViewHolder>
{

    public CourseTaskItemAdapter(List<TaskItem> data)
    {
        super(R.layout.home_course_task_item, data);
    }

    @Override
    protected void convert(BaseViewHolder serviceViewHolder, TaskItem bean)
    {
        if (bean.isTreasureBoxTask())
            treasureBoxTask(serviceViewHolder, bean);
        else
            realTask(serviceViewHolder, bean);
    }

    private void realTask(BaseViewHolder serviceViewHolder, TaskItem bean)
    {
        TextView view = serviceViewHolder.getView(R.id.taskNameTv);
        view.setSingleLine();
        // The status pill is shown only when the status text is non-empty. The image view is
        // always hidden for ordinary tasks.
        serviceViewHolder.setText(R.id.taskStateTv, bean.getTaskStatus()).setText(R.id.taskNameTv, bean.getItemName()).setGone(R.id.taskImageIv, false)
                .setGone(R.id.taskStateTv, !TextUtils.isEmpty(bean.getTaskStatus()));
        // Locked tasks use the F2F3F7 background with C3C7D0 text. Unlocked tasks use the FFF9DE
        // background with B37012 text, which are the same pairs the box cell uses.
        if (bean.isLocked())
        {
            serviceViewHolder.setBackgroundColor(R.id.taskParent, mContext.getResources().getColor(R.color.home_color_F2F3F7));
            serviceViewHolder.setTextColor(R.id.taskNameTv, mContext.getResources().getColor(R.color.home_color_C3C7D0));
        }
        else
        {
            serviceViewHolder.setBackgroundColor(R.id.taskParent, mContext.getResources().getColor(R.color.home_color_FFF9DE));
            serviceViewHolder.setTextColor(R.id.taskNameTv, mContext.getResources().getColor(R.color.home_color_B37012));
        }
        // The pill's rounded background is rebuilt on every bind. It is C3C7D0 with white text
        // when grey status is requested, and FEDA02 with 333333 text otherwise.
        if (bean.isShowGrayStatus())
        {
            serviceViewHolder.getView(R.id.taskStateTv).setBackground(HomePageUtils.getRoundRectDrawable(mContext.getResources().getColor(R.color.home_color_C3C7D0)));
            serviceViewHolder.setTextColor(R.id.taskStateTv, mContext.getResources().getColor(R.color.home_color_FFFFFF));
        }
        else
        {
            serviceViewHolder.getView(R.id.taskStateTv).setBackground(HomePageUtils.getRoundRectDrawable(mContext.getResources().getColor(R.color.home_color_FEDA02)));
            serviceViewHolder.setTextColor(R.id.taskStateTv, mContext.getResources().getColor(R.color.home_color_333333));
        }

    }

    private void treasureBoxTask(BaseViewHolder serviceViewHolder, TaskItem bean)
    {
        TextView view = serviceViewHolder.getView(R.id.taskNameTv);
        view.setSingleLine();
        serviceViewHolder.setGone(R.id.taskStateTv, false).setText(R.id.taskNameTv, bean.getItemName()).setGone(R.id.taskImageIv, true); //status 1未打开   2有效奖励  其余无效奖励

        // Status 1 and any unknown status share the muted colours and differ only in the image.
        // Only status 2 gets the highlighted colours.
        if (1 == bean.getStatus())
        {
            serviceViewHolder.setBackgroundColor(R.id.taskParent, mContext.getResources().getColor(R.color.home_color_F2F3F7));
            serviceViewHolder.setTextColor(R.id.taskNameTv, mContext.getResources().getColor(R.color.home_color_C3C7D0));
            serviceViewHolder.setImageResource(R.id.taskImageIv, R.drawable.home_reward_unopen);
        }
        else if (2 == bean.getStatus())
        {
            serviceViewHolder.setBackgroundColor(R.id.taskParent, mContext.getResources().getColor(R.color.home_color_FFF9DE));
            serviceViewHolder.setTextColor(R.id.taskNameTv, mContext.getResources().getColor(R.color.home_color_B37012));
            serviceViewHolder.setImageResource(R.id.taskImageIv, R.drawable.home_reward_valid);
        }
        else
        {
            serviceViewHolder.setBackgroundColor(R.id.taskParent, mContext.getResources().getColor(R.color.home_color_F2F3F7));
            serviceViewHolder.setTextColor(R.id.taskNameTv, mContext.getResources().getColor(R.color.home_color_C3C7D0));
            serviceViewHolder.setImageResource(R.id.taskImageIv, R.drawable.home_reward_invalid);
        }
    }

    /**
     * 刷新宝箱任务状态
     */
    public void refreshBoxTaskItem(int position, Integer status)
    {
        // A position at or past the end is ignored, and a null status leaves the item untouched.
        // Otherwise the item object in the list is changed in place, stored back and its cell
        // redrawn.
        if (getData().size() > position)
        {
            if(status==null){
                return;
            }
            TaskItem item = getData().get(position);
            item.setStatus(status);
            setData(position, item);
            notifyItemChanged(position);
        }
    }

}
