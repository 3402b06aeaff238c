/*
 * Binds each harvest entry of a course to one row. The row shows a name, a count on the right-hand
 * button, an arrow that is visible only when jumpState is 1, and a left icon chosen by type.
 * Tapping the row builds a new JumpUtils for the stored activity and routes by type to a web view,
 * a report, a live or replay room, a video page, class notes or course resources. Type 2 first
 * parses itemParams as JSON of the same bean type and copies videoStatus and ClassType onto the
 * bound item before it picks a route.
 */
package com.elbevio.quadelix.home.courselearn.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.elbevio.quadelix.bcmpt.base.BaseActivity;
import com.elbevio.quadelix.home.courselearn.bean.CourseChildBean;
import com.elbevio.quadelix.home.courselearn.utils.JumpUtils;
import com.elbevio.home.R;

import java.util.List;

public class CourseChildClassroomHarvestAdapter extends BaseQuickAdapter<CourseChildBean.HarvestInfoBean.HarvestItemListBean, BaseViewHolder> {

    /**
     * Host activity given to each JumpUtils that a tap creates.
     */
    private BaseActivity activity;
    /**
     * Compared with the ClassType parsed from itemParams on type 2 taps: a match routes to
     * goToLive, and any other value routes to jumpToDispatch.
     */
    public static final int CLASSTYPE_DOUBLE_TEACHER = 2;

    public CourseChildClassroomHarvestAdapter(List<CourseChildBean.HarvestInfoBean.HarvestItemListBean> data, BaseActivity activity) {
        super(R.layout.home_item_new_courselearn_harvest, data);
        this.activity = activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, CourseChildBean.HarvestInfoBean.HarvestItemListBean item) {
        // Zero means no icon was chosen. Types without a case below, such as 3 or 7, leave the
        // icon view showing whatever it held before.
        int result = 0;

        TextView tvRightButton = helper.getView(R.id.tv_right_button);
        // Only the button's enabled state follows jumpState. The click listener sits on
        // ll_gain_item, so taps still route for every handled type, and only type 8 checks
        // jumpState again.
        tvRightButton.setEnabled(item.jumpState == 1);

        helper.setText(R.id.tv_desc_name, !TextUtils.isEmpty(item.itemName) ? item.itemName : "")
                .setText(R.id.tv_right_button, item.itemNumber)
                .setGone(R.id.iv_right_image, item.jumpState == 1)
                .setOnClickListener(R.id.ll_gain_item, v -> {
                    JumpUtils jumpUtils = new JumpUtils(activity);
                    switch (item.type) {
                        case 0://讲义
                            // For types 0 and 1 a null or empty itemUrl turns the tap into a
                            // no-op.
                            if (!TextUtils.isEmpty(item.itemUrl)) {
                                jumpUtils.jumoToWebView(item.type, item.itemName, item.itemUrl);
                            }
                            break;
                        case 1:
                            //课堂学习报告
                            if (!TextUtils.isEmpty(item.itemUrl)) {
                                jumpUtils.jumpToReport(item.itemName, item.itemUrl);
                            }
                            break;

                        case 2://课堂回放
                            // Gson returns null for a null or empty itemParams string, which ends
                            // the tap without navigating. Malformed JSON is caught below and also
                            // ends it without navigating.
                            try {
                                Gson gson = new Gson();
                                CourseChildBean.HarvestInfoBean.HarvestItemListBean harvestItemListBean =
                                        gson.fromJson(item.itemParams, CourseChildBean.HarvestInfoBean.HarvestItemListBean.class);
                                if (harvestItemListBean == null) {
                                    return;
                                }
                                // These writes change the list's own item, so the copied values
                                // stay on it after the tap.
                                item.videoStatus = harvestItemListBean.videoStatus;
                                item.ClassType = harvestItemListBean.ClassType;
                                if (CLASSTYPE_DOUBLE_TEACHER == harvestItemListBean.ClassType) {//双师课跳转直播
                                    jumpUtils.goToLive(item.classId, item.videoStatus, item.curriculumNo, item.curriculumId, "");
                                } else {
                                    //跳转直播间
                                    jumpUtils.jumpToDispatch(item.classCouseId, item.liveId, item.videoStatus, "", "", item.curriculumNo);
                                }

                            } catch (JsonSyntaxException e) {
                                e.printStackTrace();
                            }
                            break;

                        case 4://班级作品
                        case 5://查看全部数据
                            //班级作品
                            if (!TextUtils.isEmpty(item.itemUrl)) {//Type为4或者5的时候，itemUrl跳转h5非必传
                                jumpUtils.jumpToVideo(item.itemUrl, item.itemParams);
                            }

                            break;
                        case 6: //课堂笔记

                            // Unlike types 0 and 1, nothing is checked here, and null or empty
                            // values are passed on as they are.
                            jumpUtils.jumpToClassNote(0, item.itemName, item.itemUrl, item.itemParams, item.classId, item.curriculumId, "");
                            break;
                        case 8: //课件
                            if (item.jumpState == 1) {
                                jumpUtils.jumpToCourseResource(item.classId, item.curriculumId);
                            }
                            break;
                    }
                });


        switch (item.type) {
            case 0://讲义
                result = R.drawable.home_icon_jiangyi;
                break;
            case 1:
                //课堂学习报告
                result = R.drawable.home_icon_study_report;
                break;

            case 2://课堂回放
                result = R.drawable.home_icon_classroom_playback;
                break;

            case 4://班级作品
                //班级作品
                result = R.drawable.home_icon_banjizuopin;

                break;
            case 8://课件
                result = R.drawable.home_icon_jiangyi;
                break;
            case 5://查看全部数据
                //查看全部数据
                result = R.drawable.home_icon_all_task;

                break;
            case 6: //课堂笔记
                int r1 = R.drawable.home_icon_class_note;
                result = R.drawable.home_icon_jiangyi;
                break;
        }

        // Skipped when no case matched, so the view keeps its previous image.
        if (result != 0) {
            helper.setImageResource(R.id.iv_left_icon, result);
        }
    }
}
