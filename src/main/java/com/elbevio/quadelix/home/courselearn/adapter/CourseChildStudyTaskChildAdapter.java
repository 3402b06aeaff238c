/*
 * Binds the task cards inside one scene row of the study-task list. Each card shows the task name
 * and a right-hand button whose label and colours come from the task's lock flag and status
 * values. A tap that does not follow another too quickly logs an analytics event. It then hands
 * the task's ids, type, award value and both status values to JumpUtils.getJumpTaskData.
 */
package com.elbevio.quadelix.home.courselearn.adapter;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elbevio.quadelix.bcmpt.base.BaseActivity;
import com.elbevio.quadelix.home.courselearn.bean.CourseChildBean;
import com.elbevio.quadelix.home.courselearn.utils.DataBuriedPointUtil;
import com.elbevio.quadelix.home.courselearn.utils.JumpUtils;
import com.elbevio.quadelix.home.utils.FastClickUtil;
import com.elbevio.home.R;

import java.util.List;

public class CourseChildStudyTaskChildAdapter extends BaseQuickAdapter<CourseChildBean.TaskInfoBean.CurrriculumTaskListBean.TaskItemDtoListBean, BaseViewHolder> {

    /**
     * Activity and subjectIPSIds come from the parent task adapter and are passed to JumpUtils on
     * every tap.
     */
    private BaseActivity activity;
    private String subjectIPSIds;

    public CourseChildStudyTaskChildAdapter(List<CourseChildBean.TaskInfoBean.CurrriculumTaskListBean.TaskItemDtoListBean> data, BaseActivity activity, String subjectIPSIds) {
        super(R.layout.home_item_new_courselearn_task_card_child, data);
        this.activity = activity;
        this.subjectIPSIds = subjectIPSIds;
    }

    @Override
    protected void convert(BaseViewHolder helper, CourseChildBean.TaskInfoBean.CurrriculumTaskListBean.TaskItemDtoListBean item) {
        helper.setOnClickListener(R.id.ll_task_item, v -> {
            // FastClickUtil decides what counts as too fast, and a rejected tap sends neither the
            // event nor the jump.
            if(FastClickUtil.isFastClick()){
                return;
            }

            DataBuriedPointUtil.sensorsTaskEvaluate(item.itemName,
                    item.classId, item.curriculumId,
                    item.taskId, String.valueOf(item.taskType));

            JumpUtils jumpUtils = new JumpUtils(activity);
            // item.status and statusData.status are separate values, and both are passed on. The
            // second falls back to 0 when statusData is absent.
            int status = item.statusData != null ? item.statusData.status : 0;
            jumpUtils.getJumpTaskData(item.itemName, item.taskId, item.classId, item.taskType, item.awardValue
                    , item.status, status, subjectIPSIds,item.id3);
        });
        disposeRightButton(helper, item);
    }

    /**
     * 处理右侧button
     */
    private void disposeRightButton(BaseViewHolder helper, CourseChildBean.TaskInfoBean.CurrriculumTaskListBean.TaskItemDtoListBean item) {

        // Precedence runs from the lock flag to item.status 2 and then to statusData.status. After
        // that, a statusData.status of 200 overwrites whatever was chosen for an unlocked item,
        // including the item.status 2 case. For example, item.status 2 with statusData.status 200
        // ends with the analysis label and its own background, not the finish label.
        String rightbuttonName = "";
        int textColor = 0;
        int rightbuttonBackground = 0;

        // A locked task shows the locked label in white on the lock background, whatever its
        // status.
        if (item.isLocked) {
            rightbuttonName = mContext.getString(R.string.home_study_task_box_award_no);
            textColor = ContextCompat.getColor(mContext, R.color.home_color_FFFFFF);
            rightbuttonBackground = R.drawable.home_task_lock_state;
        } else {
            // Status 2 on the item wins over the statusData switch below, unless statusData.status
            // is 200.
            if (item.status == 2) {
                rightbuttonName = mContext.getString(R.string.home_task_finish);
                rightbuttonBackground = R.drawable.home_task_action_item_bg;
                textColor = ContextCompat.getColor(mContext, R.color.home_color_FFAA0A);
            } else {
                // Missing statusData is shown as status 0, as on tap.
                switch (item.statusData != null ? item.statusData.status : 0) {
                    case 6:
                        // statusData cannot be null here, because only a present statusData can
                        // yield 6.
                        if (item.statusData.searchHasCorrect) {
                            //有评语去看评语
                            rightbuttonName = mContext.getString(R.string.home_task_see_comment);
                        } else {
                            rightbuttonName = mContext.getString(R.string.home_task_finish);
                        }
                        rightbuttonBackground = R.drawable.home_task_action_item_bg;
                        textColor = ContextCompat.getColor(mContext, R.color.home_color_FFAA0A);
                        break;
                    case 5:
                        rightbuttonName = mContext.getString(R.string.home_task_corrected);
                        // Status 5 and the 200 case use a plain colour resource as the background,
                        // not a drawable.
                        rightbuttonBackground = R.color.home_color_FFFFFF;
                        textColor = ContextCompat.getColor(mContext, R.color.home_color_40000000);
                        break;
                    case 4:
                        rightbuttonName = mContext.getString(R.string.home_task_correction);
                        rightbuttonBackground = R.drawable.home_task_action_item_bg;
                        textColor = ContextCompat.getColor(mContext, R.color.home_color_FFAA0A);
                        break;
                    case 3:
                        rightbuttonName = mContext.getString(R.string.home_task_go_revision);
                        rightbuttonBackground = R.drawable.home_task_recommend_state;
                        textColor = ContextCompat.getColor(mContext, R.color.home_color_FFFFFF);
                        break;
                    // This branch's choices are always replaced by the block after the switch,
                    // which handles 200 again with a different background and text colour.
                    case 200:
                        rightbuttonName = mContext.getString(R.string.home_look_analysis);
                        rightbuttonBackground = R.color.home_color_FFFFFF;
                        textColor = ContextCompat.getColor(mContext, R.color.home_color_40000000);
                        break;
                    default:
                        //去完成
                        switch (item.scene) {
                            //课前预习
                            case 1:
                                //去完成
                                rightbuttonName = mContext.getString(R.string.home_task_to_complete);
                                break;
                            //课堂练习
                            case 2:
                                //去完成
                                rightbuttonName = mContext.getString(R.string.home_task_to_complete);
                                break;
                            //课堂复习
                            case 3:
                                //去完成
                                rightbuttonName = mContext.getString(R.string.home_task_to_complete);
                                break;
                            default:
                                //去完成
                                rightbuttonName = mContext.getString(R.string.home_task_to_complete);
                                break;
                        }
                        rightbuttonBackground = R.drawable.home_task_recommend_state;
                        textColor = ContextCompat.getColor(mContext, R.color.home_color_FFFFFF);
                        break;
                }

            }

            if(item.statusData!=null){
                if(item.statusData.status == 200){
                    rightbuttonName = mContext.getString(R.string.home_look_analysis);
                    rightbuttonBackground = R.drawable.home_look_analysis_state;
                    textColor = ContextCompat.getColor(mContext, R.color.home_color_FFAA0A);
                }
            }
        }

        // The title is set on every path, so a recycled card never shows a previous task's name.
        helper.setText(R.id.tv_title_text_child, item.itemName);
        helper.setText(R.id.tv_right_button, rightbuttonName);
        if (textColor != 0) {
            helper.setTextColor(R.id.tv_right_button, textColor);
        }

        if (rightbuttonBackground != 0) {
            helper.setBackgroundRes(R.id.tv_right_button, rightbuttonBackground);
        }

    }
}
