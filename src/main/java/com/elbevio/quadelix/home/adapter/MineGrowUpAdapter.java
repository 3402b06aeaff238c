/*
 * Fills a multi-type list for a personal growth page. The constructor maps view types 0 to 3 onto
 * four layouts, and convert switches on each holder's type to bind one of four rows: a header from
 * the ClUserInfo singleton, a pair of count cards, a pair of image cards, or a single report card.
 * Types 1 to 3 read lists on MineCenterAdapterBean and return early when a list is too short for
 * the indexes they read. Each click handler reports an event through HomeSensorsBuriedPoint and
 * then opens a page via RouteManager with the adapter's mContext.
 */
package com.elbevio.quadelix.home.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garrora.xes.app.common.utils.ScreenUtil;
import com.elbevio.basedatasupport.asm.MethodAgent;
import com.elbevio.quadelix.bcmpt.base.BcmptInitor;
import com.elbevio.quadelix.bcmpt.bean.ClUserInfo;
import com.elbevio.quadelix.bcmpt.image.ImageManager;
import com.elbevio.quadelix.bcmpt.route.RouteManager;
import com.elbevio.quadelix.bcmpt.utils.CommonUtils;
import com.elbevio.quadelix.home.bean.MineCenterAdapterBean;
import com.elbevio.quadelix.home.utils.HomeSensorsBuriedPoint;
import com.garrora.app.core.widget.CircleImageView;
import com.elbevio.home.R;

import java.util.List;

public class MineGrowUpAdapter extends BaseMultiItemQuickAdapter<MineCenterAdapterBean, BaseViewHolder> {

    /**
     * These numbers must match the item type each MineCenterAdapterBean reports, because
     * BaseMultiItemQuickAdapter picks the layout by that value and convert switches on the same
     * numbers.
     */
    public MineGrowUpAdapter(List<MineCenterAdapterBean> data) {
        super(data);
        addItemType(0, R.layout.home_fragment_mine_item_head);
        addItemType(1, R.layout.home_fragment_mine_item_answer_and_like_child);
        addItemType(2, R.layout.home_fragment_mine_item_achievement_and_production_child);
        addItemType(3, R.layout.home_fragment_mine_item_transcript_child);
    }


    @Override
    protected void convert(BaseViewHolder helper, MineCenterAdapterBean item) {
        switch (helper.getItemViewType()) {
            // Binds from ClUserInfo rather than from item, passing the name through
            // CommonUtils.showStarPhoneNum before display. The avatar image is loaded only when a
            // photo URL exists; otherwise the view is left untouched.
            case 0:
                // 头像名字
                helper.setText(R.id.tv_fragment_mine_stu_name, CommonUtils.showStarPhoneNum(ClUserInfo.getInstance().getName()))
                        // 头像积分
                        .setText(R.id.tv_fragment_mine_stu_integral, ClUserInfo.getInstance().getScore())
                        // 跳转个人信息页
                        .setOnClickListener(R.id.fragment_mine_image_head_avatar_goup, (View v) -> {
                            // Every listener here calls MethodAgent.onViewClicked first, then
                            // logs, then navigates. The avatar and the score text get separate
                            // listeners, so they open different routes.
                            MethodAgent.onViewClicked(v);
                            // 上报点位
                            HomeSensorsBuriedPoint.getInstance().sensorsMineGrowUpCenter("图标", "头像", "点击");
                            RouteManager.build("/mine/mine").navigation(mContext);
                        })
                        // 跳转我的学业
                        .setOnClickListener(R.id.tv_fragment_mine_stu_integral, (View v) -> {
                            MethodAgent.onViewClicked(v);
                            // 上报点位
                            HomeSensorsBuriedPoint.getInstance().sensorsMineGrowUpCenter("图标", "积分", "点击");
                            RouteManager.build("/mine/studentgrow").navigation(mContext);
                        });

                // 头像图片
                if (!TextUtils.isEmpty(ClUserInfo.getInstance().getPhotoUrl()))
                    ImageManager.showImage((CircleImageView) helper.getView(R.id.fragment_mine_image_head_avatar_goup), ClUserInfo.getInstance().getPhotoUrl());

                break;
            case 1:
                // 防止数据不足时崩溃
                if (null == item.mineAnswerAndLikeBeanList || item.mineAnswerAndLikeBeanList.size() <= 1) {
                    return;
                }
                // Entry 0 fills the tv_all_answer views and entry 1 the tv_all_like views. Each
                // count is number followed by unit with no separator, so number 12 and unit 个 give
                // 12个.
                helper.setText(R.id.tv_all_answer_num, new StringBuilder().append(item.mineAnswerAndLikeBeanList.get(0).number).append(item.mineAnswerAndLikeBeanList.get(0).unit))
                        .setText(R.id.tv_all_answer_des, item.mineAnswerAndLikeBeanList.get(0).type)
                        .setText(R.id.tv_all_like_num, new StringBuilder().append(item.mineAnswerAndLikeBeanList.get(1).number).append(item.mineAnswerAndLikeBeanList.get(1).unit))
                        .setText(R.id.tv_all_like_des, item.mineAnswerAndLikeBeanList.get(1).type);
                // 获取icon
                if (!TextUtils.isEmpty(item.mineAnswerAndLikeBeanList.get(0).imgUrl)) {
                    // Each icon is loaded only when its imgUrl is non-empty, with
                    // R.drawable.home_fragment_mine_item_answer_icon passed as the extra drawable
                    // argument.
                    ImageManager.showImage((ImageView) (helper.getView(R.id.iv_home_fragment_mine_item_answer_icon)), item.mineAnswerAndLikeBeanList.get(0).imgUrl, R.drawable.home_fragment_mine_item_answer_icon);
                }
                // 获取icon
                if (!TextUtils.isEmpty(item.mineAnswerAndLikeBeanList.get(1).imgUrl)) {
                    ImageManager.showImage((ImageView) (helper.getView(R.id.iv_home_fragment_mine_item_like_icon)), item.mineAnswerAndLikeBeanList.get(1).imgUrl, R.drawable.home_fragment_mine_item_answer_icon);
                }
                break;
            case 2:
                // 防止数据不足时崩溃
                if (null == item.mineAchievementProductionBeanList || item.mineAchievementProductionBeanList.size() <= 1) {
                    return;
                }
                // Entry 0 names the iv_go_next_page card and entry 1 the iv_go_next_page_des card;
                // those image views are also the click targets.
                helper.setText(R.id.tv_mine_type_name, item.mineAchievementProductionBeanList.get(0).name)
                        .setText(R.id.tv_mine_des_type_name, item.mineAchievementProductionBeanList.get(1).name)
                        // 点击
                        .setOnClickListener(R.id.iv_go_next_page, (View v) -> {
                            MethodAgent.onViewClicked(v);
                            HomeSensorsBuriedPoint.getInstance().sensorsMineGrowUpCenter("按钮", "我的勋章", "点击");
                            // 跳转勋章
                            RouteManager.build("/achievement/house").navigation(mContext);
                        })
                        // 点击
                        .setOnClickListener(R.id.iv_go_next_page_des, (View v) -> {
                            MethodAgent.onViewClicked(v);
                            HomeSensorsBuriedPoint.getInstance().sensorsMineGrowUpCenter("按钮", "我的作品", "点击");
                            // 跳转我的作品
                            RouteManager.build("/mine/minesamplereels").navigation(mContext);
                        });
                // 内容动态调整
                final int dipWithPaddingView = (mContext.getResources().getDisplayMetrics().widthPixels - ScreenUtil.dip2px(BcmptInitor.context, 60)) / 2;

                // Each image is sized to half the width left after 60dp, at a 160:156
                // width-to-height ratio. On a 1080px screen where 60dp is 180px, width is (1080 -
                // 180) / 2 = 450 and height is 450 * 156 / 160 = 438 after integer division.
                // Sizing is skipped when picUrl is empty, and the URL is not loaded here.
                if (!TextUtils.isEmpty(item.mineAchievementProductionBeanList.get(0).picUrl)) {
                    ImageView iv_go_next_page = (ImageView) helper.getView(R.id.iv_go_next_page);
                    ViewGroup.LayoutParams layoutPagelayoutParams = iv_go_next_page.getLayoutParams();
                    layoutPagelayoutParams.width = dipWithPaddingView;
                    layoutPagelayoutParams.height = (dipWithPaddingView * 156) / 160;
                    iv_go_next_page.setLayoutParams(layoutPagelayoutParams);
                }

                if (!TextUtils.isEmpty(item.mineAchievementProductionBeanList.get(1).picUrl)) {
                    ImageView iv_go_next_page_des = (ImageView) helper.getView(R.id.iv_go_next_page_des);
                    ViewGroup.LayoutParams layoutPageDeslayoutParams = iv_go_next_page_des.getLayoutParams();
                    layoutPageDeslayoutParams.width = dipWithPaddingView;
                    layoutPageDeslayoutParams.height = (dipWithPaddingView * 156) / 160;
                    iv_go_next_page_des.setLayoutParams(layoutPageDeslayoutParams);
                }
                break;
            // Only entry 0 of mineCenterCourseAdapterBeanList is used. The size check guarantees
            // it exists, but it may still be null, which is handled further down.
            case 3:
                // 防止数据不足时崩溃
                if (null == item.mineCenterCourseAdapterBeanList || item.mineCenterCourseAdapterBeanList.size() <= 0) {
                    return;
                }
                //动态设置宽高 图片资源
                final int dipWithPaddingViewPh = mContext.getResources().getDisplayMetrics().widthPixels - ScreenUtil.dip2px(BcmptInitor.context, 40); // 375 335
                // The report background spans the screen width minus 40dp at a 335:156 ratio. With
                // a 1080px screen and 40dp as 120px, width is 960 and height is 960 * 156 / 335 =
                // 447.
                final int dipWithPaddingViewphHeight = (dipWithPaddingViewPh * 156) / 335;
                ImageView iv_mygrowthhome_btn_studyreport_normal = ((ImageView) helper.getView(R.id.iv_mygrowthhome_btn_studyreport_normal));
                ViewGroup.LayoutParams layoutStudyReportlayoutParams = iv_mygrowthhome_btn_studyreport_normal.getLayoutParams();
                layoutStudyReportlayoutParams.width = dipWithPaddingViewPh;
                layoutStudyReportlayoutParams.height = dipWithPaddingViewphHeight;
                iv_mygrowthhome_btn_studyreport_normal.setLayoutParams(layoutStudyReportlayoutParams);
                iv_mygrowthhome_btn_studyreport_normal.setImageResource(R.drawable.home_btn_studyreport_normal);

                ImageView iv_des_image = ((ImageView) helper.getView(R.id.iv_des_image));
                ViewGroup.LayoutParams layoutParams = iv_des_image.getLayoutParams();
                // The side image is 15dp shorter than the background and keeps a 116:140
                // width-to-height ratio. Continuing with 15dp as 45px, height is 402 and width is
                // 402 * 116 / 140 = 333.
                layoutParams.height = dipWithPaddingViewphHeight - ScreenUtil.dip2px(BcmptInitor.context, 15);
                layoutParams.width = (layoutParams.height * 116) / 140;
                iv_des_image.setLayoutParams(layoutParams);
                String reportName = "";
                // Sizing runs before this check, so a null first entry still gets its images sized
                // but breaks before any text, visibility or click binding.
                if (null != item.mineCenterCourseAdapterBeanList.get(0)) {
                    reportName = item.mineCenterCourseAdapterBeanList.get(0).getReportName();
                } else {
                    break;
                }
                // An empty report name leaves tv_transcript_des unchanged instead of clearing it.
                if (!TextUtils.isEmpty(reportName)) {
                    helper.setText(R.id.tv_transcript_des, new StringBuilder(reportName).toString());
                }
                // setGone shows a view when its flag is true and sets it to GONE otherwise. The
                // red badge needs redHintShow and a positive count, with its text from getRedount.
                // tv_is_read needs allButtonShow and getIsRead() equal to 0.
                helper.setGone(R.id.tv_all_report_procedure_red_hint,
                        item.mineCenterCourseAdapterBeanList.get(0).redHintShow && item.mineCenterCourseAdapterBeanList.get(0).redHintCount > 0)
                        .setGone(R.id.tv_all_report_procedure,
                                item.mineCenterCourseAdapterBeanList.get(0).allButtonShow)
                        .setText(R.id.tv_all_report_procedure_red_hint
                                , getRedount(item.mineCenterCourseAdapterBeanList.get(0).redHintCount))
                        .setGone(R.id.tv_is_read,
                                (item.mineCenterCourseAdapterBeanList.get(0).allButtonShow && item.mineCenterCourseAdapterBeanList.get(0).getIsRead() == 0));
                // The card navigates only when a planner report id is present. isMathActionReport
                // picks between two routes, and both get the same URL, name, id and read flag
                // extras. The lambda reads entry 0 when tapped.
                helper.setOnClickListener(R.id.mygrowthhome_cons_studyreport_normal, (View v) -> {
                    if (!TextUtils.isEmpty(item.mineCenterCourseAdapterBeanList.get(0).getPlannerReportId())) {
                        // 内容，上报点位
                        HomeSensorsBuriedPoint.getInstance().sensorsMineGrowUpCenter("内容", "最新成绩单", "点击",
                                item.mineCenterCourseAdapterBeanList.get(0).getPlannerReportId(), item.mineCenterCourseAdapterBeanList.get(0).getReportName());
                        //内容，跳转目标页面
                        String actionMineToClass = item.mineCenterCourseAdapterBeanList.get(0).isMathActionReport() ? "/mathCountMatch/MathCountMatchAchievementReportActivity" : "/mine/mineschoolreportweb";
                        RouteManager.build(actionMineToClass).withString("reportH5Url", item.mineCenterCourseAdapterBeanList.get(0).getReportH5Url())
                                .withString("reportName", item.mineCenterCourseAdapterBeanList.get(0).getReportName())
                                .withString("plannerReportId", item.mineCenterCourseAdapterBeanList.get(0).getPlannerReportId())
                                .withInt("isRead", item.mineCenterCourseAdapterBeanList.get(0).getIsRead())
                                // 跳转成绩单
                                .navigation(mContext);
                    }
                })
                        .setOnClickListener(R.id.tv_all_report_procedure, (View v) -> {//查看全部报告
                            MethodAgent.onViewClicked(v);
                            // 按钮，上报点位
                            HomeSensorsBuriedPoint.getInstance().sensorsMineGrowUpCenter("按钮", "查看全部报告", "点击");
                            //按钮 跳转点位
                            RouteManager.build("/mine/mineschoolreport").navigation(mContext);
                        });
                break;
            default:
                break;
        }
    }

    /**
     * Formats the badge count: 1 to 99 as the number, above 99 as 99+, zero or negative as an
     * empty string. For example, 5 gives 5 and 150 gives 99+.
     */
    private String getRedount(int redHintCount) {
        String num = "";
        if (redHintCount > 0 && redHintCount <= 99) {
            num = redHintCount + "";
        } else if (redHintCount > 99) {
            num = "99+";
        }
        return num;
    }
}
