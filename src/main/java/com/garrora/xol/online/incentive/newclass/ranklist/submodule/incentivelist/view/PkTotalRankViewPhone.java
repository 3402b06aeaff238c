/*
 * Shows a total ranking of up to six teams: slots 0–2 carry a name, a flag and a medal count, and
 * slots 3–5 carry only a name and a flag. The constructor inflates the layout and hides every
 * slot. Each call to show stores the bundle's list, fills or hides each slot through showTeam,
 * setInfo and dismissTeam, and then builds a bit mask of the top three slots that hold a groupId.
 * setShowAnimation turns that mask into trophy icons, and each trophy it shows hides that slot's
 * medal count.
 */
package com.garrora.xol.online.incentive.newclass.ranklist.submodule.incentivelist.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.garrora.xol.base.business.aliyun.AliyunLogManager;
import com.garrora.xol.base.business.global.AppGlobal;
import com.garrora.xol.base.business.utility.LogUtil;
import com.garrora.xol.online.incentive.R;
import com.garrora.xol.online.incentive.newclass.ranklist.submodule.incentivelist.model.CardTotalListMessageBundle;

import java.util.List;

/**
 * PK匹配 - 匹配到对手 - 总榜的View
 * 用于展示总榜的界面
 */
public class PkTotalRankViewPhone extends FrameLayout {

    // 总榜的根布局
    private View mRootView;

    // 小组名字
    private TextView tv_group_first, tv_group_second, tv_group_third,
            tv_group_four, tv_group_five, tv_group_six;
    // 小组分数
    private TextView tv_group_first_medal_num, tv_group_second_medal_num, tv_group_third_medal_num;
    // 小组旗帜
    private ImageView iv_flag_first, iv_flag_second, iv_flag_third,
            iv_flag_four, iv_flag_five, iv_flag_six;
    // 奖杯队列
    private ImageView mViewFirst, mViewSecond, mViewThird;
    // 3个以上背景
    private ViewGroup otherRankBg;


    /**
     * Set by show and read by setPkTotalListItemVisible and setInfo. Position i in the list is
     * rendered in slot i.
     */
    private List<CardTotalListMessageBundle.TotalListInfo> totalListInfoList;

    /**
     * Delegates through the three-argument constructor, so every path inflates the layout and
     * hides all slots.
     */
    public PkTotalRankViewPhone(Context context) {
        this(context, null);
    }

    public PkTotalRankViewPhone(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * initView must run before initData, because dismissTeam dereferences the views that initView
     * looks up.
     */
    public PkTotalRankViewPhone(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
        initData();
    }

    private void initData() {
        for (int i = 0; i < 6; i++) {
            dismissTeam(i);
        }
    }

    /**
     * The layout is inflated without a parent and attached to this view only by the addView call
     * at the end. Slot 0 is bound to the ids ending in list_m, slot 1 to list_l and slot 2 to
     * list_r. Slots 3–5 are bound to the ids ending in l, m and r.
     */
    private void initView() {
        // 总榜的根布局
        mRootView = View.inflate(getContext(), R.layout.online_xolsc_business_view_pk_rank_total_no_lottile_layout, null);
        // 小组名字
        tv_group_first = mRootView.findViewById(R.id.tv_group_name_list_m);
        tv_group_first_medal_num = mRootView.findViewById(R.id.tv_group_medal_num_list_m);
        tv_group_second = mRootView.findViewById(R.id.tv_group_name_list_l);
        tv_group_second_medal_num = mRootView.findViewById(R.id.tv_group_medal_num_list_l);
        tv_group_third = mRootView.findViewById(R.id.tv_group_name_list_r);
        tv_group_third_medal_num = mRootView.findViewById(R.id.tv_group_medal_num_list_r);
        tv_group_four = mRootView.findViewById(R.id.tv_group_name_l);
        tv_group_five = mRootView.findViewById(R.id.tv_group_name_m);
        tv_group_six = mRootView.findViewById(R.id.tv_group_name_r);

        iv_flag_first = mRootView.findViewById(R.id.iv_group_area_flag_list_m);
        iv_flag_second = mRootView.findViewById(R.id.iv_group_area_flag_list_l);
        iv_flag_third = mRootView.findViewById(R.id.iv_group_area_flag_list_r);
        iv_flag_four = mRootView.findViewById(R.id.iv_group_area_flag_l);
        iv_flag_five = mRootView.findViewById(R.id.iv_group_area_flag_m);
        iv_flag_six = mRootView.findViewById(R.id.iv_group_area_flag_r);

        // 3个以上背景
        otherRankBg = mRootView.findViewById(R.id.rl_other_rank);
        // 奖杯队列
        mViewFirst = mRootView.findViewById(R.id.iv_group_area_flag_list_first);
        mViewSecond = mRootView.findViewById(R.id.iv_group_area_flag_list_second);
        mViewThird = mRootView.findViewById(R.id.iv_group_area_flag_list_third);

        addView(mRootView);
    }

    /**
     * The bundle argument is only null-checked; the entries come from the totalListInfoList field
     * that show assigned. A null list leaves every slot and the background untouched.
     */
    private void setPkTotalListItemVisible(CardTotalListMessageBundle cardTotalListMessageBundle) {
        if (cardTotalListMessageBundle == null) {
            return;
        }
        if (totalListInfoList != null) {
            for (int i = 0; i < totalListInfoList.size(); i++) {
                LogUtil.d("总榜", "setPkTotalListItemVisible");
                // showTeam runs before the groupId check, so an entry with an empty groupId is
                // made visible and then hidden again by dismissTeam.
                showTeam(i);
                if (!TextUtils.isEmpty(totalListInfoList.get(i).groupId)) {
                    setInfo(i);
                } else {
                    dismissTeam(i);
                }
            }

            // Hides the slots that have no entry. For a list of 4, slots 4 and 5 are hidden. When
            // the list has 6 or more entries, this loop does not run.
            for (int i = totalListInfoList.size(); i < 6; i++) {
                dismissTeam(i);
            }

            //超过3个队的时候，才显示背景颜色
            if (totalListInfoList.size() > 3) {
                otherRankBg.setVisibility(View.VISIBLE);
            } else {
                // INVISIBLE, not GONE, so the background keeps its space in the layout.
                otherRankBg.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * 展示每个队伍item的展示内容
     */
    private void setInfo(int i) {
        // Entries past index 5 reach no case in the switch below, so nothing is drawn for them.
        CardTotalListMessageBundle.TotalListInfo bundle = totalListInfoList.get(i);
        // teamFlag is 1-based in the data. For "3" the index is 2. If the string does not parse,
        // the exception is printed and the index stays 0, so the first flag resource is used.
        int teamFlag = 0;
        try {
            teamFlag = Integer.parseInt(bundle.teamFlag) - 1;
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        // Only slots 0–2 have a medal count view. Slots 3–5 get just the name and the flag.
        switch (i) {
            case 0:
                tv_group_first.setText(bundle.groupName);
                tv_group_first_medal_num.setText(String.valueOf(bundle.groupMedalCount));
                // The flag is changed only when the index lies inside the AppGlobal flag array.
                // Otherwise the image from an earlier show stays.
                if (teamFlag >= 0 && AppGlobal.getInstance().getTeamFlag() != null
                        && teamFlag < AppGlobal.getInstance().getTeamFlag().length) {
                    iv_flag_first.setImageResource(AppGlobal.getInstance().getTeamFlag()[teamFlag]);
                }
                break;
            case 1:
                tv_group_second.setText(bundle.groupName);
                tv_group_second_medal_num.setText(String.valueOf(bundle.groupMedalCount));
                if (teamFlag >= 0 && AppGlobal.getInstance().getTeamFlag() != null
                        && teamFlag < AppGlobal.getInstance().getTeamFlag().length) {
                    iv_flag_second.setImageResource(AppGlobal.getInstance().getTeamFlag()[teamFlag]);
                }
                break;
            case 2:
                tv_group_third.setText(bundle.groupName);
                tv_group_third_medal_num.setText(String.valueOf(bundle.groupMedalCount));
                if (teamFlag >= 0 && AppGlobal.getInstance().getTeamFlag() != null
                        && teamFlag < AppGlobal.getInstance().getTeamFlag().length) {
                    iv_flag_third.setImageResource(AppGlobal.getInstance().getTeamFlag()[teamFlag]);
                }
                break;
            case 3:
                tv_group_four.setText(bundle.groupName);
                if (teamFlag >= 0 && AppGlobal.getInstance().getTeamFlag() != null
                        && teamFlag < AppGlobal.getInstance().getTeamFlag().length) {
                    iv_flag_four.setImageResource(AppGlobal.getInstance().getTeamFlag()[teamFlag]);
                }
                break;
            case 4:
                tv_group_five.setText(bundle.groupName);
                if (teamFlag >= 0 && AppGlobal.getInstance().getTeamFlag() != null
                        && teamFlag < AppGlobal.getInstance().getTeamFlag().length) {
                    iv_flag_five.setImageResource(AppGlobal.getInstance().getTeamFlag()[teamFlag]);
                }
                break;
            case 5:
                tv_group_six.setText(bundle.groupName);
                if (teamFlag >= 0 && AppGlobal.getInstance().getTeamFlag() != null
                        && teamFlag < AppGlobal.getInstance().getTeamFlag().length) {
                    iv_flag_six.setImageResource(AppGlobal.getInstance().getTeamFlag()[teamFlag]);
                }
                break;
        }
    }

    /**
     * Restores only the name and the flag. The medal count that dismissTeam set to GONE is not
     * made visible here.
     */
    private void showTeam(int i) {
        LogUtil.d("总榜", "showTeam" + i);
        switch (i) {
            case 0:
                tv_group_first.setVisibility(VISIBLE);
                iv_flag_first.setVisibility(VISIBLE);
                break;
            case 1:
                tv_group_second.setVisibility(VISIBLE);
                iv_flag_second.setVisibility(VISIBLE);
                break;
            case 2:
                tv_group_third.setVisibility(VISIBLE);
                iv_flag_third.setVisibility(VISIBLE);
                break;
            case 3:
                tv_group_four.setVisibility(VISIBLE);
                iv_flag_four.setVisibility(VISIBLE);
                break;
            case 4:
                tv_group_five.setVisibility(VISIBLE);
                iv_flag_five.setVisibility(VISIBLE);
                break;
            case 5:
                tv_group_six.setVisibility(VISIBLE);
                iv_flag_six.setVisibility(VISIBLE);
                break;
        }

    }

    /**
     * Names and flags become INVISIBLE and keep their space in the layout, while the medal counts
     * of slots 0–2 become GONE.
     */
    private void dismissTeam(int i) {
        LogUtil.d("总榜", "dismissTeam");
        switch (i) {
            case 0:
                tv_group_first.setVisibility(INVISIBLE);
                iv_flag_first.setVisibility(INVISIBLE);
                tv_group_first_medal_num.setVisibility(GONE);
                break;
            case 1:
                tv_group_second.setVisibility(INVISIBLE);
                iv_flag_second.setVisibility(INVISIBLE);
                tv_group_second_medal_num.setVisibility(GONE);
                break;
            case 2:
                tv_group_third.setVisibility(INVISIBLE);
                iv_flag_third.setVisibility(INVISIBLE);
                tv_group_third_medal_num.setVisibility(GONE);
                break;
            case 3:
                tv_group_four.setVisibility(INVISIBLE);
                iv_flag_four.setVisibility(INVISIBLE);
                break;
            case 4:
                tv_group_five.setVisibility(INVISIBLE);
                iv_flag_five.setVisibility(INVISIBLE);
                break;
            case 5:
                tv_group_six.setVisibility(INVISIBLE);
                iv_flag_six.setVisibility(INVISIBLE);
                break;
        }

    }

    /***
     * 显示
     */
    public void show(int countTime, CardTotalListMessageBundle cardTotalListMessageBundle) {
        // The view is made visible before the null check, so a bundle with a null list shows the
        // slots in their previous state. The bundle itself must not be null, because its field is
        // read directly.
        setVisibility(VISIBLE);
        totalListInfoList = cardTotalListMessageBundle.totalListInfoList;
        // Sends the raw list to the remote log under the PKModelMatchView module before anything
        // is drawn.
        AliyunLogManager.logger().addMainModule("PKModelMatchView").addSubModule("show").addObjContent(totalListInfoList).log();
        LogUtil.d("总榜", "show");
        if (totalListInfoList == null) {
            return;
        }
        mRootView.setVisibility(VISIBLE);
        //设置各队伍的显示内容
        setPkTotalListItemVisible(cardTotalListMessageBundle);
        //统计前三名中实际存在的队伍
        int realGroupSize = 0;
        // Marks the first three entries that have a groupId, one bit per slot. For example,
        // [A, "", B] lights the first and third trophies.
        for (int i = 0; i < 3 && i < totalListInfoList.size(); i++) {
            if (!TextUtils.isEmpty(totalListInfoList.get(i).groupId)) {
                realGroupSize |= 1 << i;
            }
        }
        // With [A, "", B] the mask is 0b101 = 5, so the first and third trophies appear.
        setShowAnimation(realGroupSize);
    }

    /**
     * 根据前三名中实际存在的队伍 逐个展示奖杯
     * Bit 0 shows the first trophy, bit 1 the second and bit 2 the third.
     */
    private void setShowAnimation(int size) {
        // Trophies are hidden first, then only the marked slots show one.
        LogUtil.d("总榜", "setShowAnimation " + size);
        mViewFirst.setVisibility(INVISIBLE);
        mViewSecond.setVisibility(INVISIBLE);
        mViewThird.setVisibility(INVISIBLE);
        // 一个也没有 不做处理
        if ((size & 1) != 0) {
            showFirstPosition();
        }
        if ((size & 2) != 0) {
            showSecondPosition();
        }
        if ((size & 4) != 0) {
            showThirdPosition();
        }
    }

    /**
     * 第一个位置出现，目前没有动画效果
     */
    private void showFirstPosition() {
        mViewFirst.setVisibility(VISIBLE);
        // A slot that shows a trophy has its medal count hidden.
        tv_group_first_medal_num.setVisibility(GONE);
    }

    /**
     * Shows the second trophy and, as for the first, hides the matching medal count.
     */
    private void showSecondPosition() {
        mViewSecond.setVisibility(VISIBLE);
        tv_group_second_medal_num.setVisibility(GONE);

    }

    /**
     * Shows the third trophy and hides the third medal count.
     */
    private void showThirdPosition() {
        mViewThird.setVisibility(VISIBLE);
        tv_group_third_medal_num.setVisibility(GONE);

    }


}
