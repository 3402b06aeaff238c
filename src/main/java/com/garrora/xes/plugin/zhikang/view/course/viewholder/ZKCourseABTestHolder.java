/*
 * Binds one course row of a list to its card views and opens a booking popup from the card's
 * action button. setData fills the card from a CourseListBean, stores the detail URLs and
 * subject/list id in fields, then calls setListener, whose click handlers read those fields when
 * clicked. The action button opens showH5Pop, which builds a fresh popup for the same bean; its
 * campus pickers overwrite the shared schoolName/schoolId fields, and the bottom button hands them
 * to OnOrderClickListener. Closing the popup reports to OnCluClickListener unless the "close_pop"
 * preference holds "1".
 */
package com.garrora.xes.plugin.zhikang.view.course.viewholder;

import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.LeadingMarginSpan;
import android.text.style.StyleSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.garrora.xes.app.common.utils.ScreenUtil;
import com.garrora.xes.plugin.zhikang.R;
import com.garrora.xes.plugin.zhikang.aspect.CheckLoginWithResult;
import com.garrora.xes.plugin.zhikang.constants.ZKABTestConstants;
import com.garrora.xes.plugin.zhikang.track.ZKTrackConstants;
import com.garrora.xes.plugin.zhikang.util.ClickRepeatUtils;
import com.garrora.xes.plugin.zhikang.util.UserInfoUtil;
import com.garrora.xes.plugin.zhikang.util.ZKSPUtil;
import com.garrora.xes.plugin.zhikang.util.ZKTracker;
import com.garrora.xes.plugin.zhikang.view.common.activity.ZKCommonWebViewActivity;
import com.garrora.xes.plugin.zhikang.view.common.model.DistrictSchoolsBean;
import com.garrora.xes.plugin.zhikang.view.common.model.ZKCommonFilterBean;
import com.garrora.xes.plugin.zhikang.view.course.adapter.ZKTeacherHeaderAdapterNew;
import com.garrora.xes.plugin.zhikang.view.course.fragment.ZKCourseListFragment;
import com.garrora.xes.plugin.zhikang.view.course.model.ZKCourseListResponseBean;
import com.garrora.xes.plugin.zhikang.view.course.model.ZKFilterResponseBean;
import com.garrora.xes.plugin.zhikang.widget.HDHeadItemDecoration;
import com.garrora.xes.plugin.zhikang.widget.popupwindow.CustomPopWindow;
import com.garrora.xes.plugin.zhikang.widget.popupwindow.ZKFilterAddressH5Pop;
import com.elbevio.basedatasupport.asm.MethodAgent;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ZKCourseABTestHolder extends RecyclerView.ViewHolder {

    /**
     * Card views, looked up once in the constructor and reused each time the holder is rebound.
     */
    public RelativeLayout mClCourse;
    public TextView mTvHot;
    public TextView mTvTag;
    public LinearLayout mllInterval;
    public TextView mTvTitle;
    public TextView mTvTime;
    public TextView mTvAddress;
    public ImageView mIvTeacherHeader;
    public RecyclerView mRvTeacherHeader;
    public TextView mTvIntroduce;
    public TextView mTvNum;
    public TextView mTvGo;

    /**
     * Set on every setData call and read by the click lambdas when clicked, so a click always
     * opens the URLs of the row most recently bound.
     */
    private String mTeacherDetailUrl;
    private String mCourseDetailUrl;

    public ZKCourseABTestHolder(View itemView) {
        super(itemView);

        // Every lookup must succeed, since setData calls methods on each of these views without
        // null checks.
        mClCourse = itemView.findViewById(R.id.zk_cl_course_ab_test);
        mTvHot = itemView.findViewById(R.id.tv_hot);
        mTvTag = itemView.findViewById(R.id.tv_tag);
        mllInterval = itemView.findViewById(R.id.ll_interval);
        mTvTitle = itemView.findViewById(R.id.tv_title);
        mTvTime = itemView.findViewById(R.id.tv_time);
        mTvAddress = itemView.findViewById(R.id.tv_address);
        mIvTeacherHeader = itemView.findViewById(R.id.iv_teacher_header);
        mRvTeacherHeader = itemView.findViewById(R.id.rv_teacher_header);

        // Teacher avatars in the multi-teacher case scroll horizontally, with HDHeadItemDecoration
        // given a 6dp gap converted to pixels.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(itemView.getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRvTeacherHeader.setLayoutManager(linearLayoutManager);
        mRvTeacherHeader.addItemDecoration(new HDHeadItemDecoration(ScreenUtil.dip2px(itemView.getContext(), 6)));
        mTvIntroduce = itemView.findViewById(R.id.tv_introduce);
        mTvNum = itemView.findViewById(R.id.tv_num);
        mTvGo = itemView.findViewById(R.id.tv_go);
    }

    /**
     * Stays empty in the shown code; it is forwarded as the phone argument of the order callback.
     */
    String new_phone = "";
    /**
     * Subject name and list id from the latest setData, used only to build the "izk_from" tracking
     * value in the popup's campus listeners.
     */
    String mSubJectName;
    String mLid;

    /**
     * Fills every card view from listBean, choosing visibility per field, then wires the click
     * listeners for this position.
     */
    public void setData(ZKCourseListResponseBean.CourseListBean listBean, int position, String subJectName, String lid) {
        mSubJectName = subJectName;
        mLid = lid;
        String courseName = listBean.getCourseName();
        String teachMode = listBean.getTeachMode();

        String hotName = "";
        String teachModeName = "";

        // A non-empty hot icon value is enough to show the hot label; the label text is also kept
        // in hotName so the title can reserve room for it.
        if (!TextUtils.isEmpty(listBean.getHotIcon())) {
            hotName = "热报课";
            mTvHot.setText(hotName);
            mTvHot.setVisibility(View.VISIBLE);
        } else {
            mTvHot.setVisibility(View.GONE);
        }

        // Teach mode "2" gets the online label and background; any other value, including null,
        // falls to the offline branch.
        if ("2".equals(teachMode)) {
            mTvTag.setText(itemView.getContext().getString(R.string.zk_teach_mode_online));
            mTvTag.setBackgroundResource(R.drawable.zk_bg_radius_2_ff8100);
            teachModeName = "线上";
        } else {
            mTvTag.setText(itemView.getContext().getString(R.string.zk_teach_mode_offline));
            mTvTag.setBackgroundResource(R.drawable.zk_bg_radius_2_01c29b);
            teachModeName = "线下";
        }
        mTvTag.setText(teachModeName);

        // The hot and mode labels are repeated as a title prefix painted transparent, so they take
        // up width without showing. Example: hot present, mode "2", course "Math": 3 + 2 + 4 = 9
        // characters, with 0..5 transparent and "Math" visible.
        SpannableString schoolNameSpannable = new SpannableString(hotName + teachModeName + courseName);
        ForegroundColorSpan teachModeSpannable = new ForegroundColorSpan(Color.TRANSPARENT);//设置span颜色
        schoolNameSpannable.setSpan(teachModeSpannable, 0, (hotName + teachModeName).length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        // The first-line indent is 7dp with the hot label and 3dp without;
        // LeadingMarginSpan.Standard(first, 0) indents only the first line, so wrapped lines start
        // at the left edge.
        if (!TextUtils.isEmpty(hotName)) {
            LeadingMarginSpan.Standard me = new LeadingMarginSpan.Standard(ScreenUtil.dip2px(itemView.getContext(), 7), 0);
            schoolNameSpannable.setSpan(me, 0, (hotName + teachModeName + courseName).length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        } else {
            LeadingMarginSpan.Standard me = new LeadingMarginSpan.Standard(ScreenUtil.dip2px(itemView.getContext(), 3), 0);
            schoolNameSpannable.setSpan(me, 0, (hotName + teachModeName + courseName).length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }

        mTvTitle.setText(schoolNameSpannable);

        String courseTime = listBean.getCourseTime();
        String courseNum = listBean.getCourseNum();

        // Time is hidden when empty; the lesson count is appended only if present. Example: "Sat
        // 9:00" and "10" give "Sat 9:00 · 10次", while an empty count leaves "Sat 9:00".
        if (TextUtils.isEmpty(courseTime)) {
            mTvTime.setVisibility(View.GONE);
        } else {
            mTvTime.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(courseNum)) {
                courseTime = courseTime + " · " + courseNum + "次";
            }

            mTvTime.setText(courseTime);
        }
        ZKCourseListResponseBean.CourseListBean.SchoolInfoBean schoolInfo = listBean.getSchoolInfo();
        if (schoolInfo != null) {
            String schoolInfoName = schoolInfo.getName();
            String schoolDistance = schoolInfo.getDistanceMsg();

            // Distance is appended after the school name only when it is non-empty; an empty
            // school name hides the row.
            if (!TextUtils.isEmpty(schoolInfoName)) {
                mTvAddress.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(schoolDistance)) {
                    String schoolName = schoolInfoName + " · 距您" + schoolDistance;
                    mTvAddress.setText(schoolName);
                } else {
                    mTvAddress.setText(schoolInfoName);
                }
            } else {
                mTvAddress.setVisibility(View.GONE);
            }

            // This runs after the name checks and overrides them: teach mode "2" always makes the
            // address INVISIBLE, so the row keeps its height but shows nothing.
            if ("2".equals(teachMode)) {
                mTvAddress.setVisibility(View.INVISIBLE);
            }
        } else {
            mTvAddress.setVisibility(View.GONE);
        }

        mTeacherDetailUrl = listBean.getTeacherDetailUrl();
        mCourseDetailUrl = listBean.getDetailUrl();

        String teacherAvatarUrl = listBean.getTeacherAvatarUrl();
        String teacherAvatarUrlNew = listBean.getTeacherAvatarUrlNew();
        // Category "1" shows a single avatar image; any other category shows the horizontal avatar
        // list. The hidden one is INVISIBLE rather than GONE, so both keep their space.
        if ("1".equals(listBean.getCategoryType())) {
            mIvTeacherHeader.setVisibility(View.VISIBLE);
            mRvTeacherHeader.setVisibility(View.INVISIBLE);

            // The AB-test flag decides which avatar URL is loaded; both paths use the same
            // placeholder and error image and skip animation and transforms.
            if (ZKABTestConstants.ZK_AB_TEST_BEAN_COURSE_LIST_STYLE.isCourseListTest()) {
                Glide.with(itemView.getContext()).load(teacherAvatarUrlNew)
                        .placeholder(R.mipmap.zk_default_three_teacher_icon)
                        .error(R.mipmap.zk_default_three_teacher_icon)
                        .dontAnimate().dontTransform().into(mIvTeacherHeader);
            } else {
                Glide.with(itemView.getContext()).load(teacherAvatarUrl)
                        .placeholder(R.mipmap.zk_default_three_teacher_icon)
                        .error(R.mipmap.zk_default_three_teacher_icon)
                        .dontAnimate().dontTransform().into(mIvTeacherHeader);
            }


        } else {
            mIvTeacherHeader.setVisibility(View.INVISIBLE);
            mRvTeacherHeader.setVisibility(View.VISIBLE);

            // A new adapter is created on every bind from the bean's teacher list, replacing
            // whatever the recycled holder showed before.
            ZKTeacherHeaderAdapterNew zkTeacherHeaderAdapter = new ZKTeacherHeaderAdapterNew(itemView.getContext(), listBean.getTeacherList());
            mRvTeacherHeader.setAdapter(zkTeacherHeaderAdapter);
            zkTeacherHeaderAdapter.notifyDataSetChanged();
        }

        mTvIntroduce.setText(listBean.getTeacherNameNew());

        String mSubscribedStatus = listBean.getSubscribedStatus();

        // Any status other than "0", null included, shows the booked count. subscribedNumReal must
        // then be non-null, as its length is read. Example: "25" gives "25人已预约", with red and bold
        // over 0..3, the digits and the next character.
        if (!"0".equals(mSubscribedStatus)) {
            String subscribedNumReal = listBean.getSubscribedNumReal();
            SpannableString spannableString = new SpannableString(subscribedNumReal + "人已预约");
            ForegroundColorSpan span = new ForegroundColorSpan(itemView.getResources().getColor(R.color.COLOR_e02727));
            spannableString.setSpan(span, 0, subscribedNumReal.length() + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new StyleSpan(Typeface.BOLD), 0, subscribedNumReal.length() + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            mTvNum.setText(spannableString);
        } else {
            String subscribedStartDate = listBean.getSubscribedStartDate();
            String subscribedStartTime = listBean.getSubscribedStartTime();

            // Status "0" shows date, time and a start-order suffix, coloring only the time.
            // Example: a 4-character date and "10:00" give a span of 4..9. Both values must be
            // non-null because their lengths are read.
            String tvStartOrder = subscribedStartDate + subscribedStartTime + itemView.getResources().getString(R.string.zk_start_order);
            SpannableString spannableString = new SpannableString(tvStartOrder);
            ForegroundColorSpan span = new ForegroundColorSpan(itemView.getResources().getColor(R.color.COLOR_D0021B));

            spannableString.setSpan(span, subscribedStartDate.length(), subscribedStartDate.length() + subscribedStartTime.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            mTvNum.setText(spannableString);
        }

        // The go button is enabled with the active style only for status "1"; any other status
        // disables it and applies the grey style.
        if ("1".equals(mSubscribedStatus)) {
            mTvGo.setEnabled(true);
            mTvGo.setBackground(itemView.getResources().getDrawable(R.drawable.zk_bg_solid_ff5c43_f43838_4));
            mTvGo.setTextColor(itemView.getResources().getColor(R.color.COLOR_FFFFFF));
        } else {
            mTvGo.setEnabled(false);
            mTvGo.setBackground(itemView.getResources().getDrawable(R.drawable.zk_bg_solid_e7e8ea_4));
            mTvGo.setTextColor(itemView.getResources().getColor(R.color.COLOR_AFB6BF));
        }

        mTvGo.setText(listBean.getSubscribedName());

        // Listeners are set again on every bind, so the go button's lambda captures this bean and
        // position.
        setListener(listBean, position);
    }

    /**
     * Teacher avatar and introduction text both open the teacher URL; the whole card opens the
     * course URL. Each checks the field at click time and does nothing if it is empty.
     */
    private void setListener(ZKCourseListResponseBean.CourseListBean listBean, int position) {

        mIvTeacherHeader.setOnClickListener(v -> {
            MethodAgent.onViewClicked(v);
            if (!TextUtils.isEmpty(mTeacherDetailUrl)) {
                ZKCommonWebViewActivity.gotoCommonWebViewActivity(itemView.getContext(), mTeacherDetailUrl, 0);
            }
        });
        mTvIntroduce.setOnClickListener(v -> {
            MethodAgent.onViewClicked(v);
            if (!TextUtils.isEmpty(mTeacherDetailUrl)) {
                ZKCommonWebViewActivity.gotoCommonWebViewActivity(itemView.getContext(), mTeacherDetailUrl, 0);
            }
        });

        mClCourse.setOnClickListener(v -> {
            MethodAgent.onViewClicked(v);
            if (!TextUtils.isEmpty(mCourseDetailUrl)) {
                ZKCommonWebViewActivity.gotoCommonWebViewActivity(itemView.getContext(), mCourseDetailUrl, 0);
            }
        });

        // Unlike the others, this click is not passed to MethodAgent here; it goes straight to the
        // popup.
        mTvGo.setOnClickListener(view -> {
            showH5Pop(listBean, position);
        });
    }

    OnOrderClickListener mOnOrderClickListener;
    OnCluClickListener mOnCluClickListener;

    /**
     * Builds and shows a new popup on every call, then fills its views after it is already on
     * screen. Local views are captured by the nested listeners, so each popup updates only its own
     * fields.
     */
    @CheckLoginWithResult
    private void showH5Pop(ZKCourseListResponseBean.CourseListBean listBean, int position) {
        View popView = LayoutInflater.from(itemView.getContext()).inflate(R.layout.zk_course_h5_pop_ab_test, null);

        CustomPopWindow popWindow = new CustomPopWindow.PopupWindowBuilder(itemView.getContext())
                .setView(popView)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setAnimationStyle(R.style.mypopwindow_anim_style)
                .enableBackgroundDark(true)
                .setBgDarkAlpha(0.8f)
                .create()
                .showAtLocation(mTvGo, Gravity.BOTTOM, 0, 0);

        RelativeLayout rlTop = popView.findViewById(R.id.rl_top);
        ImageView ivTips = popView.findViewById(R.id.iv_tips);

        RelativeLayout rlContent = popView.findViewById(R.id.rl_content);
        TextView mTvTagPop = popView.findViewById(R.id.tv_tag_pop);
        TextView mTvTitlePop = popView.findViewById(R.id.tv_title_pop);

        String courseName = listBean.getCourseName();

        // Teach mode "2" hides the top bar and tips and sets the content top margin to 0 on the
        // existing params object. Other modes show the tips, which need non-null tipFront and
        // tipBack because their lengths are read.
        if ("2".equals(listBean.getTeachMode())) {
            rlTop.setVisibility(View.GONE);
            ivTips.setVisibility(View.GONE);
            RelativeLayout.LayoutParams mRlLayout = (RelativeLayout.LayoutParams) rlContent.getLayoutParams();
            mRlLayout.topMargin = 0;

            mTvTagPop.setText(itemView.getContext().getString(R.string.zk_teach_mode_online));
            mTvTagPop.setBackgroundResource(R.drawable.zk_bg_radius_2_ff8100);
            // As in the card title, the 2-character mode prefix is transparent and reduced to 10sp
            // so the tag view can cover it; the first line is indented by 14dp.
            SpannableString courseNameSpannable = new SpannableString("线上" + courseName);
            ForegroundColorSpan teachModeSpannable = new ForegroundColorSpan(Color.TRANSPARENT);//设置span颜色
            courseNameSpannable.setSpan(teachModeSpannable, 0, "线上".length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(10, true);//设置span字体大小
            courseNameSpannable.setSpan(sizeSpan, 0, "线上".length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            LeadingMarginSpan.Standard me = new LeadingMarginSpan.Standard(ScreenUtil.dip2px(itemView.getContext(), 14), 0);
            courseNameSpannable.setSpan(me, 0, ("线上" + courseName).length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            mTvTitlePop.setText(courseNameSpannable);

        } else {
            rlTop.setVisibility(View.VISIBLE);
            ivTips.setVisibility(View.VISIBLE);
            TextView mTvTipsPop = popView.findViewById(R.id.tv_tips);

            String tipFront = listBean.getTipFront();
            String tipBack = listBean.getTipBack();
            // Only the back part is bold. Example: a 5-character tipFront makes the bold span run
            // from 5 to the end of the joined string.
            String tipInfo = tipFront + tipBack;
            SpannableString tipInfoSpannable = new SpannableString(tipInfo);
            tipInfoSpannable.setSpan(new StyleSpan(Typeface.BOLD), tipFront.length(), tipInfo.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            mTvTipsPop.setText(tipInfoSpannable);

            mTvTagPop.setText(itemView.getContext().getString(R.string.zk_teach_mode_offline));
            mTvTagPop.setBackgroundResource(R.drawable.zk_bg_radius_2_01c29b);
            SpannableString courseNameSpannable = new SpannableString("线下" + courseName);
            ForegroundColorSpan teachModeSpannable = new ForegroundColorSpan(Color.TRANSPARENT);//设置span颜色
            courseNameSpannable.setSpan(teachModeSpannable, 0, "线下".length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(10, true);//设置span字体大小
            courseNameSpannable.setSpan(sizeSpan, 0, "线下".length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            LeadingMarginSpan.Standard me = new LeadingMarginSpan.Standard(ScreenUtil.dip2px(itemView.getContext(), 14), 0);
            // The margin span's end is the length of the 2-character prefix plus courseName, which
            // matches the full "线下" string because both prefixes have the same length.
            courseNameSpannable.setSpan(me, 0, ("线上" + courseName).length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            mTvTitlePop.setText(courseNameSpannable);
        }

        ImageView ivClosePop = popView.findViewById(R.id.iv_close_pop);
        // When MethodAgent.trackSwitch is set, the click is only reported and the popup stays
        // open; the same guard ends every popup listener below.
        ivClosePop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MethodAgent.onViewClicked(view);
                MethodAgent.visualizedOnViewClicked(view);
                if (MethodAgent.trackSwitch) {
                    return;
                }
                popWindow.dissmiss();
            }
        });

        TextView tvTimePop = popView.findViewById(R.id.tv_time_pop);
        // Time and count are joined without emptiness checks, unlike the card, so the " · "
        // separator and count suffix always appear.
        String timePop = listBean.getCourseTime() + " · " + listBean.getCourseNum() + "次";
        tvTimePop.setText(timePop);

        ZKCourseListResponseBean.CourseListBean.SchoolInfoBean popSchoolInfo = listBean.getSchoolInfo();
        // The popup starts with the bean's school; these holder fields are later replaced by a
        // campus pick and finally sent to the order callback. Null school info gives a null name
        // and id.
        schoolName = popSchoolInfo == null ? null : popSchoolInfo.getName();
        schoolId = popSchoolInfo == null ? null : popSchoolInfo.getId();
        TextView tvAddressPop = popView.findViewById(R.id.tv_address_pop);
        tvAddressPop.setText(schoolName);

        TextView tvAddressDisPop = popView.findViewById(R.id.tv_address_dis_pop);
        // Distance follows the card's rules: hidden for teach mode "2" or an empty distance,
        // otherwise shown as a suffix.
        if ("2".equals(listBean.getTeachMode())) {
            tvAddressDisPop.setVisibility(View.GONE);
        } else {
            if (popSchoolInfo != null && !TextUtils.isEmpty(popSchoolInfo.getDistanceMsg())) {
                tvAddressDisPop.setVisibility(View.VISIBLE);
                tvAddressDisPop.setText(" · 距您" + popSchoolInfo.getDistanceMsg());
            } else {
                tvAddressDisPop.setVisibility(View.GONE);
            }
        }

        TextView tvAddressDetailsPop = popView.findViewById(R.id.tv_address_details_pop);
        tvAddressDetailsPop.setText(popSchoolInfo == null ? null : popSchoolInfo.getAddress());

        RelativeLayout relativeLayoutModify = popView.findViewById(R.id.rl_modify_school);
        // Tapping the campus row logs a "校区" click and opens the campus picker.
        // ClickRepeatUtils.clickRepeat returns early on rapid repeats, so one tap yields one
        // picker.
        relativeLayoutModify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MethodAgent.onViewClicked(view);
                MethodAgent.visualizedOnViewClicked(view);
                if (MethodAgent.trackSwitch) {
                    return;
                }
                if (ClickRepeatUtils.clickRepeat()) {
                    return;
                }
                Map<String, Object> mTrackParams = new HashMap<>();
                // "izk_from" is the subject list name, or "推荐列表" when the subject is null or
                // empty. Example: subject "Math" gives "Math列表". It becomes "空列表推荐" when the
                // static flag is on, mLid is "10002" and the category name is "1对1"; mLid is read
                // only after the flag passes.
                if (mSubJectName != null && !"".equals(mSubJectName)) {
                    if (ZKCourseListFragment.mShowEightToEight && mLid.equals("10002") && "1对1".equals(listBean.getCategoryTypeName())) {
                        mTrackParams.put("izk_from", "空列表推荐");
                    } else {
                        mTrackParams.put("izk_from", mSubJectName + "列表");
                    }
                } else {
                    mTrackParams.put("izk_from", "推荐列表");
                }
                mTrackParams.put("click_area", "校区");
                ZKTracker.trackMap("izk_new_course_popup", mTrackParams);

                ZKFilterResponseBean mFilterBean = ZKCommonFilterBean.mFilterBean;
                ZKFilterAddressH5Pop addressPop = new ZKFilterAddressH5Pop();
                List<DistrictSchoolsBean> schoolInfoList;
                // Category "1" picks from the shared filter data: inquiry schools for teach mode
                // "2", district schools otherwise. This needs ZKCommonFilterBean.mFilterBean and
                // its address to be non-null. Other categories use the bean's own school list.
                if ("1".equals(listBean.getCategoryType())) {
                    boolean isOnline = "2".equals(listBean.getTeachMode());
                    ZKFilterResponseBean.AdressBean adress = mFilterBean.getAdress();
                    schoolInfoList = isOnline ? adress.getInquirySchools() : adress.getDistrictSchools();
                } else {
                    schoolInfoList = listBean.getSchoolInfoList();
                }

                // The current schoolId is passed in, so the picker opens on the last chosen
                // campus.
                addressPop.showSelectCampusPop(itemView.getContext(), mTvGo, schoolInfoList, schoolId);
                // On a pick, the holder fields and this popup's address views are updated
                // together, so the next order click sends the picked campus.
                addressPop.setOnClickListener((areaId, campusId, cityCenterText, studyCenterText, distance) -> {
                    schoolId = campusId;
                    schoolName = cityCenterText;
                    tvAddressPop.setText(cityCenterText);
                    tvAddressDetailsPop.setText(studyCenterText);
                    if ("2".equals(listBean.getTeachMode())) {
                        tvAddressDisPop.setVisibility(View.GONE);
                    } else {
                        if (!TextUtils.isEmpty(distance)) {
                            tvAddressDisPop.setVisibility(View.VISIBLE);
                            tvAddressDisPop.setText(" · 距您" + distance);
                        } else {
                            tvAddressDisPop.setVisibility(View.GONE);
                        }
                    }
                });
            }
        });

        TextView tvModifySchool = popView.findViewById(R.id.tv_modify_school);
        // Same flow as the campus row above, except the click is logged with area "修改校区"; both
        // open the picker and update the same fields and views.
        tvModifySchool.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MethodAgent.onViewClicked(view);
                MethodAgent.visualizedOnViewClicked(view);
                if (MethodAgent.trackSwitch) {
                    return;
                }
                if (ClickRepeatUtils.clickRepeat()) {
                    return;
                }
                Map<String, Object> mTrackParams = new HashMap<>();
                if (mSubJectName != null && !"".equals(mSubJectName)) {
                    if (ZKCourseListFragment.mShowEightToEight && mLid.equals("10002") && "1对1".equals(listBean.getCategoryTypeName())) {
                        mTrackParams.put("izk_from", "空列表推荐");
                    } else {
                        mTrackParams.put("izk_from", mSubJectName + "列表");
                    }
                } else {
                    mTrackParams.put("izk_from", "推荐列表");
                }
                mTrackParams.put("click_area", "修改校区");
                ZKTracker.trackMap("izk_new_course_popup", mTrackParams);

                ZKFilterResponseBean mFilterBean = ZKCommonFilterBean.mFilterBean;
                ZKFilterAddressH5Pop chooseMultiSubjectPop = new ZKFilterAddressH5Pop();

                List<DistrictSchoolsBean> schoolInfoList;
                if ("1".equals(listBean.getCategoryType())) {
                    boolean isOnline = "2".equals(listBean.getTeachMode());
                    ZKFilterResponseBean.AdressBean adress = mFilterBean.getAdress();
                    schoolInfoList = isOnline ? adress.getInquirySchools() : adress.getDistrictSchools();
                } else {
                    schoolInfoList = listBean.getSchoolInfoList();
                }

                chooseMultiSubjectPop.showSelectCampusPop(itemView.getContext(), mTvGo, schoolInfoList, schoolId);
                chooseMultiSubjectPop.setOnClickListener((areaId, campusId, cityCenterText, studyCenterText, distance) -> {
                    schoolId = campusId;
                    schoolName = cityCenterText;
                    tvAddressPop.setText(cityCenterText);
                    tvAddressDetailsPop.setText(studyCenterText);

                    if ("2".equals(listBean.getTeachMode())) {
                        tvAddressDisPop.setVisibility(View.GONE);
                    } else {
                        if (!TextUtils.isEmpty(distance)) {
                            tvAddressDisPop.setVisibility(View.VISIBLE);
                            tvAddressDisPop.setText(" · 距您" + distance);
                        } else {
                            tvAddressDisPop.setVisibility(View.GONE);
                        }
                    }
                });
            }
        });

        TextView textView = popView.findViewById(R.id.tv_nums_pop);
        String subscribedNumReal = listBean.getSubscribedNumReal();
        SpannableString spannableString = new SpannableString(subscribedNumReal + "人已预约");
        // Bold covers the count plus one character, as on the card, without the red color.
        // subscribedNumReal must be non-null here even for status "0", because its length is read.
        spannableString.setSpan(new StyleSpan(Typeface.BOLD), 0, subscribedNumReal.length() + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(spannableString);

        RelativeLayout mRlBottom = popView.findViewById(R.id.rl_bottom);
        // The bottom button logs a booking event and then, for a non-guest user, calls the order
        // callback.
        mRlBottom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MethodAgent.onViewClicked(view);
                MethodAgent.visualizedOnViewClicked(view);
                if (MethodAgent.trackSwitch) {
                    return;
                }
                if (ClickRepeatUtils.clickRepeat()) {
                    return;
                }
                Map<String, Object> mTrackParams = new HashMap<>();
                // "izk_from" depends on ZKTrackConstants.TAB_PAGE. If it equals this bean's
                // category name, the list name comes from OO_SUBJECT_PAGE when TAB_PAGE is "1对1"
                // and from OE_SUBJECT_PAGE otherwise. If not, it is "空列表推荐".
                if (ZKTrackConstants.TAB_PAGE.equals(listBean.getCategoryTypeName())) {
                    if ("1对1".equals(ZKTrackConstants.TAB_PAGE)) {
                        mTrackParams.put("izk_from", ZKTrackConstants.OO_SUBJECT_PAGE + "列表");
                    } else {
                        mTrackParams.put("izk_from", ZKTrackConstants.OE_SUBJECT_PAGE + "列表");
                    }
                } else {
                    mTrackParams.put("izk_from", "空列表推荐");
                }
                mTrackParams.put("izk_product_type", listBean.getCategoryTypeName());
                mTrackParams.put("izk_study_type", listBean.getTeachModeName());
                mTrackParams.put("izk_course_type", listBean.getCourseTypeName());
                mTrackParams.put("izk_course_id", listBean.getCourseId());
                mTrackParams.put("izk_course_name", listBean.getCourseName());
                mTrackParams.put("izk_course_grade", listBean.getGradeName());
                mTrackParams.put("izk_course_subject", listBean.getSubjectName());
                mTrackParams.put("izk_course_term", listBean.getTermName());
                // Null school info is logged as an empty school name; the reserve count is turned
                // into a String.
                mTrackParams.put("izk_course_school", listBean.getSchoolInfo() == null ? "" : listBean.getSchoolInfo().getName());
                mTrackParams.put("izk_quota", String.valueOf(listBean.getReserveNum()));

                ZKTracker.trackMap("izk_new_course_resn", mTrackParams);

                // Guests get only the tracking event. Logged-in users' listeners receive the popup
                // so they can close it, plus the current school name and id, which a pick may have
                // changed.
                if (!UserInfoUtil.isGuest()) {
                    if (mOnOrderClickListener != null) {
                        mOnOrderClickListener.onClick(popWindow, schoolName, schoolId, new_phone, position);
                    }
                }
            }
        });

        // The listener is attached to the underlying PopupWindow, so it runs however the popup
        // closes, whether from the close icon or some other path.
        popWindow.getPopupWindow().setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {

                // The clue callback is skipped when the "close_pop" flag was set to "1"; the flag is cleared afterwards
                if (!"1".equals(ZKSPUtil.get("close_pop", "").toString())) {
                    if (mOnCluClickListener != null) {
                        mOnCluClickListener.onClick(listBean, position);
                    }
                }

                // Clearing is unconditional, so a "1" blocks the clue callback for one dismissal
                // only.
                ZKSPUtil.put("close_pop", "");

                // After the underlying window reports it has closed, the wrapper's dissmiss is
                // also called.
                if (popWindow != null) {
                    popWindow.dissmiss();
                }

            }
        });
    }

    /**
     * At most one listener is kept; a later call replaces it, and null turns booking callbacks
     * off.
     */
    public void setOnOrderClickListener(ZKCourseABTestHolder.OnOrderClickListener onOrderClickListener) {
        mOnOrderClickListener = onOrderClickListener;
    }

    /**
     * At most one listener is kept; it is called from each popup's dismiss handler unless
     * "close_pop" holds "1".
     */
    public void setOnCluClickListener(ZKCourseABTestHolder.OnCluClickListener onCluClickListener) {
        mOnCluClickListener = onCluClickListener;
    }

    /**
     * Receives the open popup, the currently selected school name and id, the phone value and the
     * row position.
     */
    public interface OnOrderClickListener {
        void onClick(CustomPopWindow customPopWindow, String setSchoolName, String setSchoolId, String ptPhone, int position);
    }

    /**
     * Receives the bean and position the popup was opened for.
     */
    public interface OnCluClickListener {
        void onClick(ZKCourseListResponseBean.CourseListBean bean, int position);
    }

    /**
     * Current school name and id for the latest popup, shared by its picker callbacks and bottom
     * button; a new popup resets them from its own bean.
     */
    String schoolName;
    String schoolId;
    int width;
}
