/*
 * Shows up to three group rows of a stage ranking, each with a rank cup, team flag, group name and
 * member avatars, and slides the rows in one after another. setData takes the first three entries
 * of the bundle's segment list and asks getIndex for each entry's rank slot. It hands the entry
 * and slot to the matching ItemViewHolder, which binds the row and then schedules the row's
 * entrance animation. Rows start fully transparent, and a row whose group has no medals stays
 * invisible and is never animated. The own team and the own user are highlighted by comparing
 * against ids held by AppGlobal.
 */
package com.garrora.xol.online.incentive.newclass.ranklist.submodule.incentivelist.view;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.Interpolator;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garrora.xol.base.business.global.AppGlobal;
import com.garrora.xol.base.business.utility.DensityUtil;
import com.garrora.xol.newclass.online.img.ImageManager;
import com.garrora.xol.newclass.online.ui.imageview.CircleImageView;
import com.garrora.xol.online.incentive.R;
import com.garrora.xol.online.incentive.newclass.ranklist.submodule.incentivelist.model.CardSegmentListMessageBundle;
import com.garrora.xol.online.incentive.newclass.ranklist.submodule.incentivelist.model.SegmentBundle;
import com.garrora.xol.online.incentive.newclass.ranklist.submodule.incentivelist.model.StudentInfoDtoBundle;

import java.util.List;

/**
 * 阶段奖励徽章赛事模块  第二阶段-组成员荣耀榜
 */
public class SegmentSecondStagePhoneView extends FrameLayout {
    /**
     * One holder per fixed row of the inflated layout, filled in list order by setData; rows
     * without a matching entry are not touched.
     */
    private ItemViewHolder[] itemHolders = new ItemViewHolder[3];
    private CardSegmentListMessageBundle cardSegmentListMessageBundle;

    //第一名 第二名 第三名的奖杯图片背景
    private int[] cups = {R.drawable.online_business_icon_group_rank_first,
            R.drawable.online_business_icon_group_rank_second,
            R.drawable.online_business_icon_group_rank_third};
    //组队颜色
    private int[] teamColor = {R.color.online_message_team_flag_1_color,
            R.color.online_message_team_flag_2_color,
            R.color.online_message_team_flag_3_color,
            R.color.online_message_team_flag_4_color,
            R.color.online_message_team_flag_5_color,
            R.color.online_message_team_flag_6_color};
    //组队阴影效果
    private static int[] teamBg = {R.drawable.online_business_bg_card_segment_shadow_1,
            R.drawable.online_business_bg_card_segment_shadow_2,
            R.drawable.online_business_bg_card_segment_shadow_3,
            R.drawable.online_business_bg_card_segment_shadow_4,
            R.drawable.online_business_bg_card_segment_shadow_5,
            R.drawable.online_business_bg_card_segment_shadow_6};

    public SegmentSecondStagePhoneView(Context context) {
        super(context);
        initView();
    }

    public SegmentSecondStagePhoneView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public SegmentSecondStagePhoneView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        // Inflating with this view as root attaches the layout, so the findViewById calls below
        // can reach the three row views.
        inflate(getContext(), R.layout.online_xolsc_business_view_segment_second_stage_phone, this);
        itemHolders[0] = new ItemViewHolder(findViewById(R.id.item_second_stage_item_1));
        itemHolders[1] = new ItemViewHolder(findViewById(R.id.item_second_stage_item_2));
        itemHolders[2] = new ItemViewHolder(findViewById(R.id.item_second_stage_item_3));

    }


    public void setData(CardSegmentListMessageBundle cardSegmentListMessageBundle) {
        if (cardSegmentListMessageBundle == null) {
            return;
        }
        this.cardSegmentListMessageBundle = cardSegmentListMessageBundle;
        // At most three entries are shown. A longer list is cut off, and a shorter one leaves the
        // remaining rows untouched, still transparent if they were never bound.
        for (int i=0;i<Math.min(3,cardSegmentListMessageBundle.segmentList.size());i++){
            itemHolders[i].setData(cardSegmentListMessageBundle.segmentList.get(i),getIndex(cardSegmentListMessageBundle.segmentList,cardSegmentListMessageBundle.segmentList.get(i)));
            // Start delays are 0, 150 and 300 ms, so with the 200 ms animation the rows finish at
            // 200, 350 and 500 ms.
            itemHolders[i].animateIn(i*150);
        }

    }

    /**
     * Returns the first position whose medal count is not above the given entry's, so on a list
     * sorted by descending medals tied groups get the same slot: counts 5, 5, 3 map to slots 0, 0
     * and 2. The entry always passes the test at its own position, so the slot never exceeds that
     * position and stays within the three cups for the first three entries.
     */
    private int getIndex(List<SegmentBundle> segmentList, SegmentBundle segmentBundle) {


        for (int i = 0; i < segmentList.size(); i++) {
            if (segmentList.get(i).groupMedalCount <= segmentBundle.groupMedalCount) {
                return i;
            }
        }
        return 0;
    }

    /**
     * Binds one ranking row; setData must run before animateIn, which reads the segmentBundle
     * stored there to decide whether to animate.
     */
    class ItemViewHolder {

        View itemView;
        private final ImageView ivCup;
        private final TextView tvTeamName;
        private final ImageView ivFlag;
        private final RelativeLayout headContainer;
        private final View mContainer;
        private SegmentBundle segmentBundle;

        ItemViewHolder(View itemView) {
            this.itemView = itemView;
            // Rows begin transparent so nothing shows before the staggered entrance; animateIn
            // restores full alpha.
            itemView.setAlpha(0f);
            ivCup = itemView.findViewById(R.id.iv_cup);
            mContainer = itemView.findViewById(R.id.ll_container);
            ivFlag = itemView.findViewById(R.id.iv_flag);
            tvTeamName = itemView.findViewById(R.id.tv_team_name);
            headContainer = itemView.findViewById(R.id.ll_head_Container);
        }

        public void setData(SegmentBundle segmentBundle, int i) {
            this.segmentBundle = segmentBundle;
            // INVISIBLE rather than GONE keeps the row's space, so the other rows stay in place
            // when a group has zero medals.
            itemView.setVisibility(segmentBundle != null && segmentBundle.groupMedalCount != 0 ? View.VISIBLE : View.INVISIBLE);
            if (segmentBundle == null || segmentBundle.groupMedalCount == 0) {
                return;
            }
            // The slot from getIndex picks the cup, so tied groups show the same cup.
            ivCup.setBackgroundResource(cups[i]);

            setHead(segmentBundle.groupMembers);
            tvTeamName.setText(segmentBundle.groupName);
            int[] teamFlag = AppGlobal.getInstance().getTeamFlag();
            // groupFlag is 1-based, so flag 1 maps to teamFlag[0]; values outside the array leave
            // the flag image and container background as they were.
            int index = segmentBundle.groupFlag - 1;

            if (index >= 0 && index < teamFlag.length) {
                ivFlag.setImageResource(teamFlag[index]);
                //判断是不是自己的队伍
                if (TextUtils.equals(AppGlobal.getInstance().getmGroupInfo().mGroupId, segmentBundle.groupId + "")) {
                    // The own team gets the shadow background chosen by rank slot, not by team
                    // flag.
                    mContainer.setBackgroundResource(teamBg[i]);
                } else {
                    mContainer.setBackgroundResource(R.drawable.online_business_shape_segment_item_bg_default);
                }
            }
        }

        /**
         * Runs after the given delay in milliseconds and is skipped for the same empty or
         * zero-medal rows that setData hides.
         */
        void animateIn(long delay) {
            if (segmentBundle == null || segmentBundle.groupMedalCount == 0) {
                return;
            }
            itemView.clearAnimation();
            Animation alphaAnimation = new AlphaAnimation(0, 1f);
            // Slides the row up from 70% of its own height below its place to its final position.
            Animation inAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f,
                    Animation.RELATIVE_TO_SELF, 0f,
                    Animation.RELATIVE_TO_SELF, 0.7f,
                    Animation.RELATIVE_TO_SELF, 0f);

            // Sharing the interpolator makes both the fade and the slide accelerate over the
            // common 200 ms.
            AnimationSet animationSet = new AnimationSet(true);
            animationSet.addAnimation(alphaAnimation);
            Interpolator inter = new AccelerateInterpolator();
            animationSet.setInterpolator(inter);
            animationSet.addAnimation(inAnimation);

            animationSet.setDuration(200);
            // Keeps the end state after the animation finishes instead of snapping back.
            animationSet.setFillAfter(true);

            // Posted through the enclosing view. View alpha multiplies with the animation's alpha,
            // so it must be raised from 0 to 1 first or the fade-in would stay invisible.
            postDelayed(() -> {
                itemView.setAlpha(1f);
                itemView.setAnimation(animationSet);
            }, delay);
        }

        void setHead(List<StudentInfoDtoBundle> students) {
            // Clears earlier avatars first so rebinding does not stack them; a null or empty
            // member list leaves the row without avatars.
            headContainer.removeAllViews();
            if (students == null || students.size() == 0) {
                return;
            } else {
                // Up to six avatars, each 21 dp square, with a start margin of 5 dp plus 14 dp per
                // position, so each overlaps the previous one by 7 dp; the third (i = 2) starts at
                // 33 dp.
                for (int i = 0; i < Math.min(6, students.size()); i++) {
                    CircleImageView avatar = new CircleImageView(itemView.getContext());
                    int px = DensityUtil.dip2px(itemView.getContext(), 21);
                    RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(px, px);
                    params.addRule(RelativeLayout.CENTER_VERTICAL);
                    params.setMarginStart(DensityUtil.dip2px(itemView.getContext(), 5) + DensityUtil.dip2px(itemView.getContext(), 14) * i);
                    avatar.setLayoutParams(params);

                    StudentInfoDtoBundle student = students.get(i);
                    // The current user is matched by comparing puUid with stuId as a string and
                    // gets a highlight border colour; everyone else gets white.
                    if (TextUtils.equals(student.puUid, AppGlobal.getInstance().getUserInfo().stuId + "")) {
                        avatar.setBorderColor(Color.parseColor("#00FFF3"));
                    } else {
                        avatar.setBorderColor(itemView.getContext().getResources().getColor(R.color.online_white));
                    }
                    avatar.setBorderWidth(DensityUtil.dip2px(itemView.getContext(), 1));
                    // Loads the avatar URL into the view, with the default head icon as
                    // placeholder.
                    ImageManager.getInstance(itemView.getContext()).showImage(avatar, student.puPicUrl, R.drawable.online_image_head_icon_default_rect);
                    headContainer.addView(avatar);
                }
            }
        }

    }


}
