/*
 * Renders a course's study-task timeline as a multi-type list. View type 0 is a treasure-chest
 * row, and types 1 and 2 are scene rows that each host a nested list of task cards bound by
 * CourseChildStudyTaskChildAdapter. Every row first draws its timeline connectors and point marker
 * from leftLineTop, leftLineBottom and finished, and then its view type decides the rest. On
 * guidance rows the static point is replaced by a looping Lottie animation. The constructor values
 * apply to every row: they decide the scene 4 overdue tip and are handed to each nested adapter.
 */
package com.elbevio.quadelix.home.courselearn.adapter;

import android.animation.ValueAnimator;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elbevio.quadelix.bcmpt.base.BaseActivity;
import com.elbevio.quadelix.home.courselearn.bean.CourseChildBean;
import com.elbevio.quadelix.home.courselearn.utils.DataBuriedPointUtil;
import com.elbevio.quadelix.home.courselearn.utils.JumpUtils;
import com.elbevio.home.R;

import java.util.List;

public class CourseChildStudyTaskAdapter extends BaseMultiItemQuickAdapter<CourseChildBean.TaskInfoBean.CurrriculumTaskListBean, BaseViewHolder> {


    private BaseActivity activity;
    /**
     * Reassigned on each bind of a type 1 or 2 row, so it refers only to the nested adapter
     * created most recently.
     */
    private CourseChildStudyTaskChildAdapter courseChildStudyTaskChildAdapter;
    /**
     * Like the box view below, this holds only the view of the last row bound, not one per row.
     */
    private LottieAnimationView lottieAnimationView;
    private LottieAnimationView lottieAnimationViewBox;
    /**
     * Passed unchanged to every nested task adapter, which hands it to JumpUtils on tap.
     */
    private String subjectIPSIds;
    private String msg;
    /**
     * classDateType, onlineBigClassState and msg together decide whether scene 4 rows show the
     * overdue tip, and msg is the tip's text.
     */
    private int classDateType;
    private int onlineBigClassState;

    public CourseChildStudyTaskAdapter(List<CourseChildBean.TaskInfoBean.CurrriculumTaskListBean> data, BaseActivity activity
            , String subjectIPSIds, int classDateType, int onlineBigClassState, String msg) {
        super(data);

        // BaseMultiItemQuickAdapter picks the layout from each item's item type: 0 uses the chest
        // layout, 1 the task layout and 2 the bottom layout. Types 1 and 2 share one bind path.
        addItemType(0, R.layout.home_item_new_courselearn_task_box_child);
        addItemType(1, R.layout.home_item_new_courselearn_task);
        addItemType(2, R.layout.home_item_new_courselearn_task_bottom);
        this.activity = activity;
        this.subjectIPSIds = subjectIPSIds;
        this.classDateType = classDateType;
        this.onlineBigClassState = onlineBigClassState;
        this.msg = msg;
    }

    @Override
    protected void convert(BaseViewHolder helper, CourseChildBean.TaskInfoBean.CurrriculumTaskListBean item) {
        // Each connector is visible when its value is non-zero. A value of 1 draws the solid line
        // drawable and any other non-zero value draws the alternate one. The point uses the stroke
        // drawable when finished and the alternate drawable otherwise.
        helper.setGone(R.id.tv_left_line_top, item.leftLineTop != 0)
                .setGone(R.id.tv_left_line_bottom, item.leftLineBottom != 0)
                .setBackgroundRes(R.id.tv_left_line_top, item.leftLineTop == 1 ? R.drawable.home_line_vertical : R.drawable.home_line_vertical_false)
                .setBackgroundRes(R.id.tv_left_line_bottom, item.leftLineBottom == 1 ? R.drawable.home_line_vertical : R.drawable.home_line_vertical_false)
                .setBackgroundRes(R.id.iv_point_view, item.finished ? R.drawable.home_cirle_stroke : R.drawable.home_cirle_stroke_false);

        switch (helper.getItemViewType()) {
            case 0:
                lottieAnimationViewBox = helper.getView(R.id.lottie_view_box);
                // Guidance chest rows loop two animations, the ring on the point and the chest
                // itself. ValueAnimator.INFINITE makes both repeat until they are stopped.
                if (item.isGuidance) {
                    helper.setVisible(R.id.iv_point_view, false);
                    helper.setVisible(R.id.tv_point_view, true);
                    lottieAnimationView = helper.getView(R.id.tv_point_view);
                    lottieAnimationView.setImageAssetsFolder("ipone_quan/images/");
                    lottieAnimationView.setAnimation("ipone_quan/ipone_quan.json");
                    lottieAnimationView.setRepeatCount(ValueAnimator.INFINITE);
                    lottieAnimationView.playAnimation();

                    lottieAnimationViewBox.setImageAssetsFolder("ipone_bx/images/");
                    lottieAnimationViewBox.setAnimation("ipone_bx/ipone_bx.json");
                    lottieAnimationViewBox.setRepeatCount(ValueAnimator.INFINITE);
                    lottieAnimationViewBox.playAnimation();

                } else {
                    helper.setVisible(R.id.iv_point_view, true);
                    helper.setVisible(R.id.tv_point_view, false);
                    lottieAnimationViewBox.setBackgroundResource(R.drawable.home_icpn_tongguan);
                }

                // Type 0 rows require a non-null chestInfo, because it is read without a check
                // when binding the chest state and again on tap.
                helper
                        .setText(R.id.tv_title_text_child, mContext.getString(R.string.home_study_task_box_award))
                        .setOnClickListener(R.id.tv_right_button, v -> {

                            // The analytics event sends the chest label, the class and curriculum
                            // ids as strings, and an empty task id and type.
                            DataBuriedPointUtil.sensorsTaskEvaluate(mContext.getString(R.string.home_study_task_box_award),
                                    item.chestInfo.classId + "", item.chestInfo.curriculumId + ""
                                    , "", "");

                            //点击宝箱领取奖励
                            new JumpUtils(activity).getTreasureReward(item.chestInfo.classId,item.chestInfo.curriculumId,item.chestInfo.chestType+"");
                        });
                setBoxNameAndColor(helper, item.chestInfo.chestState);

                break;
            case 1:
            case 2:
                // The tip is hidden first so a recycled view never keeps one from an earlier row.
                // It is shown again only for scene 4 when classDateType and onlineBigClassState
                // are both 0 and msg is non-empty.
                helper.setGone(R.id.taskOverdueTip,false);
                disposeMark(helper, item.scene);
                // 1 课前预习，2 课堂练习，3 课堂复习，4 课堂延习
                if(item.scene==4&&classDateType==0&&onlineBigClassState==0&&!TextUtils.isEmpty(msg)){
                    helper.setText(R.id.taskOverdueTip,msg).setGone(R.id.taskOverdueTip,true);
                }
                helper.setText(R.id.tv_title_text, item.sceneName);
                RecyclerView recyTaskChildView = helper.getView(R.id.recy_task_child_view);
                // A new nested adapter and layout manager are built on every bind, so scrolling
                // back to a row rebuilds its task cards from taskItemDtoList.
                courseChildStudyTaskChildAdapter = new CourseChildStudyTaskChildAdapter(item.taskItemDtoList, activity, subjectIPSIds);
                recyTaskChildView.setLayoutManager(new LinearLayoutManager(mContext));
                recyTaskChildView.setAdapter(courseChildStudyTaskChildAdapter);

                // Same guidance swap as on the chest row, but only the point ring is animated.
                if (item.isGuidance) {
                    helper.setVisible(R.id.iv_point_view, false);
                    helper.setVisible(R.id.tv_point_view, true);
                    lottieAnimationView = helper.getView(R.id.tv_point_view);
                    lottieAnimationView.setImageAssetsFolder("ipone_quan/images/");
                    lottieAnimationView.setAnimation("ipone_quan/ipone_quan.json");
                    lottieAnimationView.setRepeatCount(ValueAnimator.INFINITE);
                    lottieAnimationView.playAnimation();
                } else {
                    helper.setVisible(R.id.iv_point_view, true);
                    helper.setVisible(R.id.tv_point_view, false);
                }
                break;
        }

    }

    /**
     * Maps scenes 1 to 4 to a label and a coloured rounded background. Any other scene yields an
     * empty label, and the tag is set invisible, so it keeps its space in the layout.
     */
    private void disposeMark(BaseViewHolder helper, int scene) {
        int backgroundRes = 0;
        String markStr = "";
        switch (scene) {
            //课前预习
            case 1:
                markStr = mContext.getString(R.string.home_pre);
                backgroundRes = R.drawable.home_bg_radius_2_fe4d4d;
                break;
            //课堂练习
            case 2:
                markStr = mContext.getString(R.string.home_practice);
                backgroundRes = R.drawable.home_bg_radius_2_8d3fba;
                break;
            //课堂复习
            case 3:
                markStr = mContext.getString(R.string.home_review);
                backgroundRes = R.drawable.home_bg_radius_2_1e95f9;
                break;
            //课堂延习
            case 4:
                markStr = mContext.getString(R.string.home_extend);
                backgroundRes = R.drawable.home_bg_radius_2_03c29b;
                break;
        }
        if (!TextUtils.isEmpty(markStr)) {
            helper.setText(R.id.tv_left_mark, markStr).setVisible(R.id.tv_left_mark, true);

            if (backgroundRes != 0) {
                helper.setBackgroundRes(R.id.tv_left_mark, backgroundRes);
            }
        } else {
            helper.setVisible(R.id.tv_left_mark, false);
        }
    }

    /**
     * Chest states 1, 2 and 11 each set a label, a background and a text colour, and state 11 uses
     * a plain colour resource as its background. Any other state sets an empty label and leaves
     * the background and text colour from the view's earlier binding.
     */
    private void setBoxNameAndColor(BaseViewHolder helper, int chestState) {
        String borName = "";
        int textViewBackgroundColor = 0;
        int textViewColor =0;
        switch (chestState) {
            case 1:
                borName = mContext.getString(R.string.home_study_task_box_award_no);
                textViewBackgroundColor = R.drawable.home_task_lock_state;
                textViewColor = ContextCompat.getColor(mContext, R.color.home_color_FFFFFF);
                break;
            case 2:
                borName = mContext.getString(R.string.home_study_task_box_award_go);
                textViewBackgroundColor = R.drawable.home_task_recommend_state;
                textViewColor = ContextCompat.getColor(mContext, R.color.home_color_FFFFFF);
                break;
            case 11:
                borName = mContext.getString(R.string.home_study_task_box_award_over);
                textViewBackgroundColor = R.color.home_color_FFFFFF;
                textViewColor = ContextCompat.getColor(mContext, R.color.home_color_40000000);
                break;
        }

        helper.setText(R.id.tv_right_button, borName);

        if (textViewBackgroundColor != 0) {
            helper.setBackgroundRes(R.id.tv_right_button, textViewBackgroundColor);
        }

        if(textViewColor!=0){
            helper.setTextColor(R.id.tv_right_button,textViewColor);
        }
    }


}
