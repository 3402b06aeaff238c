/*
 * Draws a six-slot total ranking from a CardTotalListMessageBundle and animates the top three. The
 * constructor inflates one layout, caches its views and hides every slot. show then stores the
 * bundle's list and lets setPkTotalListItemVisible fill or hide each slot by whether its entry has
 * a groupId. It also builds a bitmask of the filled entries among the first three for
 * setShowAnimation, and each animated slot gets a Lottie view chosen by the entry's groupRank and
 * flashes its medal count for two seconds. The stored list is shared state that every fill and
 * animation step reads, so show must set it before them.
 */
package com.garrora.xol.online.incentive.newclass.ranklist.submodule.incentivelist.view;

import android.animation.Animator;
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
import com.garrora.xol.base.business.view.TALLottieAnimationView;
import com.garrora.xol.newclass.online.ui.lottie.LottieParentView;
import com.garrora.xol.online.incentive.R;
import com.garrora.xol.online.incentive.newclass.ranklist.submodule.incentivelist.model.CardTotalListMessageBundle;

import java.util.List;

public class PkTotalRankView extends FrameLayout {

    //第1名小组
    private TextView tv_group_first;
    //第一小组头像
    private ImageView iv_flag_first;
    //第2名小组
    private TextView tv_group_second;
    //第2小组头像
    private ImageView iv_flag_second;
    //第3名小组
    private TextView tv_group_third;
    //第3小组头像
    private ImageView iv_flag_third;
    //第3小组勋章数量
    private TextView tv_group_third_medal_num;

    private ImageView iv_flag_four;
    private ImageView iv_flag_five;
    private ImageView iv_flag_six;
    private TextView tv_group_four;
    private TextView tv_group_five;
    private TextView tv_group_six;

    /**
     * Medal-count texts for slots 0 and 1; like the slot-2 one, dismissTeam hides them, only the
     * show*Position methods make them visible, and showTeam never touches them.
     */
    private TextView tv_group_first_medal_num;
    private TextView tv_group_second_medal_num;
    /**
     * Background behind the lower ranks; visible only when the list has more than three entries,
     * otherwise INVISIBLE.
     */
    private ViewGroup otherRankBg;

    /**
     * Set from the bundle on each show and read by index in setPkTotalListItemVisible, setInfo and
     * the show*Position methods; it is null until the first show.
     */
    private List<CardTotalListMessageBundle.TotalListInfo> totalListInfoList;
    /**
     * Containers for the rank animations of slots 0, 1 and 2; animation views added during show
     * are cleared only when this view is detached.
     */
    private LottieParentView mAnimationViewFirst;
    private LottieParentView mAnimationViewSecond;
    private LottieParentView mAnimationViewThird;

    /**
     * Kept so the Lottie builders can create animation views after construction.
     */
    private Context context;
    /**
     * Inflated without a parent and then added as a child of this FrameLayout, so its visibility
     * is set separately in show.
     */
    private View mRootView;

    public PkTotalRankView(Context context) {
        this(context, null);
    }


    public PkTotalRankView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Both shorter constructors chain here, so every instance inflates its views and starts with
     * all six slots hidden.
     */
    public PkTotalRankView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView();
        initData();
    }

    private void initData() {
        // Hides slots 0 to 5 so no slot is visible before a show call supplies data.
        for (int i = 0; i < 6; i++) {
            dismissTeam(i);
        }
    }

    /**
     * 找View
     */
    private void initView() {
        // Slot 0 uses the _list_m ids, slot 1 the _list_l ids and slot 2 the _list_r ids, while
        // slots 3, 4 and 5 use _l, _m and _r; setInfo, showTeam and dismissTeam all depend on this
        // slot order.
        mRootView = View.inflate(getContext(), R.layout.online_xolsc_business_view_pk_rank_total_layout, null);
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
        otherRankBg = mRootView.findViewById(R.id.rl_other_rank);
        mAnimationViewFirst = mRootView. findViewById(R.id.iv_group_area_flag_list_first);
        mAnimationViewSecond = mRootView. findViewById(R.id.iv_group_area_flag_list_second);
        mAnimationViewThird = mRootView. findViewById(R.id.iv_group_area_flag_list_third);
        addView(mRootView);
    }

    /**
     * 设置pk总榜的显示状态
     * 有小组id的名次显示小组信息，没有的隐藏；超过3名时显示其他名次的背景
     */
    private void setPkTotalListItemVisible(CardTotalListMessageBundle bundle) {
        // Returns early on a null bundle, but otherwise reads the stored list rather than the
        // bundle's own, so show must have set it first.
        if (bundle == null) {
            return;
        }
        if (totalListInfoList != null) {
            // Only indices 0 to 5 match a case, so entries past the sixth are ignored. Slots
            // beyond the list size are hidden below.
            for (int i = 0; i < totalListInfoList.size(); i++) {
                // showTeam reveals only the name and flag, and an entry with an empty groupId is
                // hidden again straight away. Example: with four entries where entry 2 has no
                // groupId, slots 0, 1 and 3 are filled, slot 2 is hidden, slots 4 and 5 are hidden
                // by the next loop, and otherRankBg shows because 4 > 3.
                showTeam(i);
                if (!TextUtils.isEmpty(totalListInfoList.get(i).groupId)) {
                    setInfo(i);
                } else {
                    dismissTeam(i);
                }
            }

            for (int i = totalListInfoList.size(); i < 6; i++) {
                dismissTeam(i);
            }

            if (totalListInfoList.size() > 3) {
                otherRankBg.setVisibility(View.VISIBLE);
            } else {
                otherRankBg.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * 显示相应的位置上的数据
     * 解析小组的标识的值，得到对应的小组图片，设置展示信息，以及小组名字
     * @param i 要显示的索引位置
     */
    private void setInfo(int i) {
        // The only caller passes an index below the list size, so this entry exists.
        CardTotalListMessageBundle.TotalListInfo totalListInfo = totalListInfoList.get(i);
        int colorIndex = 0;//组队标识值
        try {
            // teamFlag is one-based, so "3" gives index 2 into the AppGlobal flag array. If
            // parsing throws NumberFormatException, which includes a null teamFlag, the index
            // stays 0 and the first flag is used. "0" or a negative value gives a negative index,
            // and the flag image is left unchanged.
            colorIndex = Integer.parseInt(totalListInfo.teamFlag) - 1;
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        switch (i){
            case 0:
                tv_group_first.setText(totalListInfo.groupName);
                tv_group_first_medal_num.setText(String.valueOf(totalListInfo.groupMedalCount));
                // The image is skipped when the flag array is null or the index falls outside it,
                // so the slot keeps whatever image it showed before.
                if (colorIndex >= 0 && AppGlobal.getInstance().getTeamFlag() != null && colorIndex < AppGlobal.getInstance().getTeamFlag().length) {
                    iv_flag_first.setImageResource(AppGlobal.getInstance().getTeamFlag()[colorIndex]);
                }
                break;
            case 1:
                tv_group_second.setText(totalListInfo.groupName);
                tv_group_second_medal_num.setText(String.valueOf(totalListInfo.groupMedalCount));
                if (colorIndex >= 0 && AppGlobal.getInstance().getTeamFlag() != null && colorIndex < AppGlobal.getInstance().getTeamFlag().length) {
                    iv_flag_second.setImageResource(AppGlobal.getInstance().getTeamFlag()[colorIndex]);
                }
                break;
            case 2:
                tv_group_third.setText(totalListInfo.groupName);
                tv_group_third_medal_num.setText(String.valueOf(totalListInfo.groupMedalCount));
                if (colorIndex >= 0 && AppGlobal.getInstance().getTeamFlag() != null && colorIndex < AppGlobal.getInstance().getTeamFlag().length) {
                    iv_flag_third.setImageResource(AppGlobal.getInstance().getTeamFlag()[colorIndex]);
                }
                break;
            // Slots 3 to 5 get a name and a flag only; they have no medal count.
            case 3:
                tv_group_four.setText(totalListInfo.groupName);
                if (colorIndex >= 0 && AppGlobal.getInstance().getTeamFlag() != null && colorIndex < AppGlobal.getInstance().getTeamFlag().length) {
                    iv_flag_four.setImageResource(AppGlobal.getInstance().getTeamFlag()[colorIndex]);
                }
                break;
            case 4:
                tv_group_five.setText(totalListInfo.groupName);
                if (colorIndex >= 0 && AppGlobal.getInstance().getTeamFlag() != null && colorIndex < AppGlobal.getInstance().getTeamFlag().length) {
                    iv_flag_five.setImageResource(AppGlobal.getInstance().getTeamFlag()[colorIndex]);
                }
                break;
            case 5:
                tv_group_six.setText(totalListInfo.groupName);
                if (colorIndex >= 0 && AppGlobal.getInstance().getTeamFlag() != null && colorIndex < AppGlobal.getInstance().getTeamFlag().length) {
                    iv_flag_six.setImageResource(AppGlobal.getInstance().getTeamFlag()[colorIndex]);
                }
                break;
        }
    }

    /**
     * 显示对应的组索引上的view
     *
     * @param position 组索引值 0~5
     */
    private void showTeam(int position) {
        // Positions outside 0 to 5 match no case and change nothing. Medal-count texts are left
        // alone here; only the show*Position methods make them visible.
        switch (position) {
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
     * 隐藏对应的组索引上的view
     *
     * @param position 组索引值 0~5
     */
    private void dismissTeam(int position) {
        // INVISIBLE keeps each view's space in the layout, so hiding a slot does not shift the
        // others. For slots 0 to 2 it also hides the medal count.
        switch (position) {
            case 0:
                tv_group_first.setVisibility(INVISIBLE);
                iv_flag_first.setVisibility(INVISIBLE);
                tv_group_first_medal_num.setVisibility(View.INVISIBLE);
                break;
            case 1:
                tv_group_second.setVisibility(INVISIBLE);
                iv_flag_second.setVisibility(INVISIBLE);
                tv_group_second_medal_num.setVisibility(View.INVISIBLE);
                break;
            case 2:
                tv_group_third.setVisibility(INVISIBLE);
                iv_flag_third.setVisibility(INVISIBLE);
                tv_group_third_medal_num.setVisibility(View.INVISIBLE);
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


    /**
     * 展示总榜数据，并为前3名中有效的小组播放名次动画
     */
    public void show(int status, CardTotalListMessageBundle bundle) {
        // The bundle must not be null, because its list is read without a check. This view is made
        // visible before the null-list check, so a bundle without a list leaves it visible with no
        // slots filled.
        setVisibility(VISIBLE);
        totalListInfoList = bundle.totalListInfoList;
        AliyunLogManager.logger().addMainModule("PKModelMatchView").addSubModule("show")
                .addObjContent(totalListInfoList)
                .log();
        LogUtil.d("YH", "show");
        if (totalListInfoList == null) return;
        mRootView.setVisibility(VISIBLE);
        setPkTotalListItemVisible(bundle);
        // Marks entries with a groupId among the first three, one bit per slot, so only those
        // slots animate.
        int validData = 0;
        // Example: groupIds "a", "" and "c" set bits 0 and 2, so validData is 5 and only the first
        // and third slots animate. A bit is set only for an index below the size, which keeps the
        // get(1) and get(2) calls in the show*Position methods in range.
        for (int i = 0; i < 3 && i < totalListInfoList.size(); i++) {
            if (!TextUtils.isEmpty(totalListInfoList.get(i).groupId)) {
                validData |= 1 << i;
            }
        }
        setShowAnimation(validData);

    }

    /**
     * Bit 0 animates the first podium slot, bit 1 the second and bit 2 the third. 0 animates
     * none.
     */
    private void setShowAnimation(int validData) {
        //这里只要求前3名动画
        if ((validData & 1) != 0) {
            // Each bit is tested on its own, so any mix of the three slots can animate in one
            // call.
            showFirstPosition();
        }
        if ((validData & 2) != 0) {
            showSecondPosition();
        }
        if ((validData & 4) != 0) {
            showThirdPosition();
        }
    }

    /**
     * The animation is chosen by the entry's groupRank, not by its slot. So slot 0 holding rank 2
     * plays the second-place animation, and a rank outside 1 to 3 plays none. The medal count is
     * shown in every case.
     */
    private void showFirstPosition() {
        TALLottieAnimationView rankLottieAnimationView = getRankLottieAnimationView(totalListInfoList.get(0).groupRank);
        if (rankLottieAnimationView != null) {
            mAnimationViewFirst.addAndPlay(rankLottieAnimationView);
        }
        tv_group_first_medal_num.setVisibility(VISIBLE);
        // getHandler is null while the view is not attached, and then no hide is posted and the
        // medal count stays visible. Otherwise it becomes GONE after 2000 ms, which, unlike
        // INVISIBLE, frees its layout space.
        if (getHandler()!=null) {
            getHandler().postDelayed(() -> {
                tv_group_first_medal_num.setVisibility(GONE);
            },2000);
        }



    }

    private void showSecondPosition() {
        // Same steps as showFirstPosition, for slot 1, using entry 1's groupRank and the second
        // animation container.
        TALLottieAnimationView rankLottieAnimationView = getRankLottieAnimationView(totalListInfoList.get(1).groupRank);
        if (rankLottieAnimationView != null) {
            mAnimationViewSecond.addAndPlay(rankLottieAnimationView);
        }
        tv_group_second_medal_num.setVisibility(VISIBLE);
        if (getHandler()!=null) {
            getHandler().postDelayed(() -> {
                tv_group_second_medal_num.setVisibility(GONE);
            },2000);
        }
    }

    private void showThirdPosition() {
        // Same steps again, for slot 2, using entry 2's groupRank and the third animation
        // container.
        TALLottieAnimationView rankLottieAnimationView = getRankLottieAnimationView(totalListInfoList.get(2).groupRank);
        if (rankLottieAnimationView != null) {
            mAnimationViewThird.addAndPlay(rankLottieAnimationView);
        }
        tv_group_third_medal_num.setVisibility(VISIBLE);
        if (getHandler()!=null) {
            getHandler().postDelayed(() -> {
                tv_group_third_medal_num.setVisibility(GONE);
            },2000);
        }
    }

    /**
     * 得到不同的名次所对应的TALLottieAnimationView类型对象
     *
     * @param groupRank 名次
     */
    private TALLottieAnimationView getRankLottieAnimationView(int groupRank) {
        // Returns null for any rank other than 1, 2 or 3; all three callers check for null before
        // adding the view.
        TALLottieAnimationView animationView = null;
        switch (groupRank) {
            case 1:
                animationView = getFirstRankAnimationView();
                break;
            case 2:
                animationView = getSecondRankAnimationView();
                break;
            case 3:
                animationView = getThirdRankAnimationView();
                break;
        }
        return animationView;
    }

    /**
     * 获取第三名的过度动画
     */
    private TALLottieAnimationView getThirdRankAnimationView() {
        // Builds a new view on each call from the third-place JSON file and image folder.
        TALLottieAnimationView animationView = LottieParentView.SubViewBuilder.create(context)
                .setLottieFileName("online_lottie_json/total_list_third.json")
                .setLottieImageAssetsFolder("online_lottie_images/total_list_third")//资源图片 根据json 中的 images 标签的 u的字段内容决定 指定图片的文件夹地址
                .build();
        // Only the end callback acts: it calls cancelAnimation on this same view once playback
        // finishes.
        animationView.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                //动画播放结束后
                animationView.cancelAnimation();
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
        return animationView;
    }

    /**
     * 获取第二名的过度动画
     */
    private TALLottieAnimationView getSecondRankAnimationView() {
        // Same as the third-place builder, but with the second-place JSON file and image folder.
        TALLottieAnimationView animationView = LottieParentView.SubViewBuilder.create(context)
                .setLottieFileName("online_lottie_json/total_list_second.json")
                .setLottieImageAssetsFolder("online_lottie_images/total_list_second")//资源图片 根据json 中的 images 标签的 u的字段内容决定 指定图片的文件夹地址
                .build();
        animationView.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                //动画播放结束后
                animationView.cancelAnimation();
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
        return animationView;
    }

    /**
     * 获取第一名的过度动画
     */
    private TALLottieAnimationView getFirstRankAnimationView() {
        // Same again, with the first-place JSON file and image folder.
        TALLottieAnimationView animationView = LottieParentView.SubViewBuilder.create(context)
                .setLottieFileName("online_lottie_json/total_list_first.json")
                .setLottieImageAssetsFolder("online_lottie_images/total_list_first")//资源图片 根据json 中的 images 标签的 u的字段内容决定 指定图片的文件夹地址
                .build();
        animationView.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                //动画播放结束后
                animationView.cancelAnimation();
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
        return animationView;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Clears the animation views added by show from all three containers when this view leaves
        // the window; a later show adds new ones.
        mAnimationViewFirst.removeAllSubViews();
        mAnimationViewSecond.removeAllSubViews();
        mAnimationViewThird.removeAllSubViews();
    }
}
