/*
 * Shows up to three group rows of a stage ranking, each with an animated Lottie cup, team flag,
 * group name and member avatars, and brings the rows in one after another. setData binds the first
 * three entries of the segment list to the three ItemViewHolders. getIndex turns medal counts into
 * a rank slot, and that slot chooses the cup animation and the highlight background. Each row's
 * entrance is then scheduled. Rows start transparent, and a row whose group has no medals is
 * hidden and never animated. The own team and the own user are found by comparing against ids held
 * by AppGlobal.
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
import com.garrora.xol.base.business.view.TALLottieAnimationView;
import com.garrora.xol.newclass.online.img.ImageManager;
import com.garrora.xol.newclass.online.ui.imageview.CircleImageView;
import com.garrora.xol.online.incentive.R;
import com.garrora.xol.online.incentive.newclass.ranklist.submodule.incentivelist.model.CardSegmentListMessageBundle;
import com.garrora.xol.online.incentive.newclass.ranklist.submodule.incentivelist.model.SegmentBundle;
import com.garrora.xol.online.incentive.newclass.ranklist.submodule.incentivelist.model.StudentInfoDtoBundle;

import java.util.List;

/**
 * 功能：阶段颁奖 奖牌第二阶段-组成员荣耀榜
 */
public class SegmentSecondStageView extends FrameLayout {

    private CardSegmentListMessageBundle cardSegmentListMessageBundle;

    /**
     * Three holders bound to fixed layout rows; setData fills them in list order and leaves rows
     * without an entry unchanged.
     */
    private ItemViewHolder[] itemHolders = new ItemViewHolder[3];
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


    public SegmentSecondStageView(Context context) {
        super(context);
        initView();
    }

    public SegmentSecondStageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public SegmentSecondStageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * 初始化控件
     */
    private void initView() {
        // Inflates into this view so the row ids below resolve.
        inflate(getContext(), R.layout.online_xolsc_business_view_segment_second_stage, this);

        itemHolders[0] = new ItemViewHolder(findViewById(R.id.item_second_stage_item_1));
        itemHolders[1] = new ItemViewHolder(findViewById(R.id.item_second_stage_item_2));
        itemHolders[2] = new ItemViewHolder(findViewById(R.id.item_second_stage_item_3));

    }


    public void setData(CardSegmentListMessageBundle cardSegmentListMessageBundle) {
        if (cardSegmentListMessageBundle == null) {
            return;
        }
        this.cardSegmentListMessageBundle = cardSegmentListMessageBundle;
        // Only the first three entries are shown, and their animations start at 0, 150 and 300 ms.
        for (int i=0;i<Math.min(3,cardSegmentListMessageBundle.segmentList.size());i++){
            // The second argument is the rank slot, not the list position, so tied groups share a
            // cup and a highlight background.
            itemHolders[i].setData(cardSegmentListMessageBundle.segmentList.get(i),getIndex(cardSegmentListMessageBundle.segmentList,cardSegmentListMessageBundle.segmentList.get(i)));
            itemHolders[i].animateIn(i*150);
        }

    }

    /**
     * Returns the first position whose medal count is not above the given entry's, so on a list
     * sorted by descending medals counts 5, 5, 3 give slots 0, 0 and 2. The entry always passes
     * the test at its own position, so the slot never exceeds that position and, for the first
     * three entries, stays within the three cup animations.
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
     * Binds one ranking row; setData must run first, because animateIn reads the segmentBundle
     * stored there.
     */
    class ItemViewHolder {

        View itemView;
        private final TALLottieAnimationView ivCup;
        private final TextView tvTeamName;
        private final ImageView ivFlag;
        private final RelativeLayout headContainer;
        private final View mContainer;
        private SegmentBundle segmentBundle;
        /**
         * Cup animations by rank slot 0, 1 and 2. lottieImage holds the matching image folder at
         * the same index, so both arrays must stay in the same order.
         */
        private final String[] lottieJson = {"online_lottie_json/online_message_box_segment_gold.json",
                "online_lottie_json/online_message_box_segment_silver.json",
                "online_lottie_json/online_message_box_segment_copper.json"};
        private final String[] lottieImage = {"online_lottie_images/online_message_box_segment_gold",
                "online_lottie_images/online_message_box_segment_silver",
                "online_lottie_images/online_message_box_segment_copper"};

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
            // Image folder and animation file come from the same rank slot so the animation finds
            // its own images.
            ivCup.setImageAssetsFolder(lottieImage[i]);
            ivCup.setAnimation(lottieJson[i]);
            // The cup starts 500 ms after binding, when the third row's slide-in (300 ms delay
            // plus 200 ms) ends; the runnable is posted on the enclosing view.
            postDelayed(() -> ivCup.playAnimation(), 500);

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
         * Runs after the given delay and is skipped for the same empty or zero-medal rows that
         * setData hides.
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

            // With a shared interpolator both the fade and the slide accelerate over the common
            // 200 ms.
            AnimationSet animationSet = new AnimationSet(true);
            animationSet.addAnimation(alphaAnimation);
            Interpolator inter = new AccelerateInterpolator();
            animationSet.setInterpolator(inter);
            animationSet.addAnimation(inAnimation);

            animationSet.setDuration(200);
            // Keeps the end state after the animation finishes instead of snapping back.
            animationSet.setFillAfter(true);

            // View alpha multiplies with the animation's alpha, so it is raised from 0 to 1 first
            // or the fade-in would stay invisible.
            postDelayed(() -> {
                itemView.setAlpha(1f);
                itemView.setAnimation(animationSet);
            }, delay);
        }

        /**
         * 头像的动态添加
         */
        void setHead(List<StudentInfoDtoBundle> students) {
            // Clears earlier avatars so rebinding does not stack them; a null or empty member list
            // leaves the row without avatars.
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
