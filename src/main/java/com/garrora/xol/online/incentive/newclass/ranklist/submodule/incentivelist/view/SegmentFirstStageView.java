/*
 * Shows up to six team rows, each with a name, a progress bar scaled against the largest medal
 * count, an animated medal text and a flag. setData fills the rows and schedules onStop 2000 ms
 * later. onStop moves the rows out with staggered animations and calls the registered
 * AnimationEndListener 300 ms after that. Rows without data stay invisible and skip both exit
 * animations.
 */
package com.garrora.xol.online.incentive.newclass.ranklist.submodule.incentivelist.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garrora.xol.base.business.global.AppGlobal;
import com.garrora.xol.newclass.online.ui.widget.DancingTextView;
import com.garrora.xol.newclass.online.ui.widget.SlashProgressBar;
import com.garrora.xol.online.incentive.R;
import com.garrora.xol.online.incentive.newclass.ranklist.submodule.incentivelist.model.CardSegmentListMessageBundle;
import com.garrora.xol.online.incentive.newclass.ranklist.submodule.incentivelist.model.SegmentBundle;

public class SegmentFirstStageView extends FrameLayout {

    /**
     * Read only inside onStop's delayed callback, so setting it after setData still takes effect.
     */
    private AnimationEndListener animationEndListener;

    /**
     * Indexed by groupFlag - 1, one background per flag from 1 to 6. Used only for the row of the
     * local user's own group.
     */
    private static int[] teamBg = {
        R.drawable.online_business_shape_segment_item_bg_0,
        R.drawable.online_business_shape_segment_item_bg_1,
        R.drawable.online_business_shape_segment_item_bg_2,
        R.drawable.online_business_shape_segment_item_bg_3,
        R.drawable.online_business_shape_segment_item_bg_4,
        R.drawable.online_business_shape_segment_item_bg_5};

    /**
     * Fixed at six rows, so segments past index 5 are never shown.
     */
    private ItemViewHolder[] items = new ItemViewHolder[6];
    private CardSegmentListMessageBundle mCardSegmentBundle;


    public SegmentFirstStageView(Context context) {
        super(context);
        initView();
    }

    public SegmentFirstStageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public SegmentFirstStageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        inflate(getContext(), R.layout.online_xolsc_business_view_segment_first_stage, this);
        items[0] = new ItemViewHolder(findViewById(R.id.segment_item_0));
        items[1] = new ItemViewHolder(findViewById(R.id.segment_item_1));
        items[2] = new ItemViewHolder(findViewById(R.id.segment_item_2));
        items[3] = new ItemViewHolder(findViewById(R.id.segment_item_3));
        items[4] = new ItemViewHolder(findViewById(R.id.segment_item_4));
        items[5] = new ItemViewHolder(findViewById(R.id.segment_item_5));
    }

    public void setData(CardSegmentListMessageBundle cardSegmentBundle) {
        // Scheduled on each call before any data is read, so two calls within 2000 ms run onStop
        // twice.
        postDelayed(() -> {
            onStop();
        }, 2000);
        mCardSegmentBundle = cardSegmentBundle;
        for (int i = 0; i < items.length; i++) {
            ItemViewHolder item = items[i];
            // segmentList must not be null. Rows without a matching segment get null, which hides
            // them and clears their stored bundle.
            if (i < mCardSegmentBundle.segmentList.size()) {
                item.setData(mCardSegmentBundle.segmentList.get(i), mCardSegmentBundle.stepListMaxMedalCount);
            } else {
                item.setData(null, mCardSegmentBundle.stepListMaxMedalCount);
            }
        }
    }

    /**
     * Rows 0, 2 and 3 slide right by their own width, starting at 0, 50 and 100 ms. Rows 1, 4 and
     * 5 fade out together at 700 ms. The end callback fires at 300 ms, before those fades begin.
     */
    private void onStop() {
        items[0].animOutTran(0);
        items[2].animOutTran(50);
        items[3].animOutTran(100);
        items[1].animOutAlpha(700);
        items[4].animOutAlpha(700);
        items[5].animOutAlpha(700);
        postDelayed(() -> {
            if (animationEndListener != null) {
                animationEndListener.onAnimationEnd();
            }
        }, 300);

    }

    /**
     * An inner class, so its postDelayed calls go to the enclosing SegmentFirstStageView.
     */
    class ItemViewHolder {
        private View itemView;
        private TextView tvTeamName;
        private LinearLayout llContainer;

        private SegmentBundle segmentBundle;
        private DancingTextView danceText;
        private ImageView teamFlag;
        private SlashProgressBar progress;

        ItemViewHolder(View itemView) {
            this.itemView = itemView;
            initView();
        }

        private void initView() {
            llContainer = itemView.findViewById(R.id.ll_container);
            teamFlag = itemView.findViewById(R.id.segment_team_flag);
            tvTeamName = itemView.findViewById(R.id.tv_team_name);
            progress = itemView.findViewById(R.id.slash_progress);
            danceText = itemView.findViewById(R.id.tv_medal_num);
        }

        /**
         * Moves the row one full width to the right over 200 ms, starting offset ms after the
         * call. fillAfter keeps the row at the end position.
         */
        public void animOutTran(long offset) {
            if(segmentBundle == null){
                return;
            }
            itemView.clearAnimation();
            TranslateAnimation animation = new TranslateAnimation(
                    Animation.RELATIVE_TO_SELF, 0,
                    Animation.RELATIVE_TO_SELF, 1f,
                    Animation.RELATIVE_TO_SELF, 0,
                    Animation.RELATIVE_TO_SELF, 0);
            animation.setDuration(200);
            animation.setFillAfter(true);
            itemView.setAnimation(animation);
            postDelayed(new Runnable() {
                @Override
                public void run() {
                    animation.start();
                }
            }, offset);
        }

        /**
         * Fades the row from opaque to clear while it moves down 1.5 times its own height. The 300
         * ms duration set on the set applies to both parts, and the set shares one interpolator.
         */
        public void animOutAlpha(long offset) {
            if(segmentBundle == null){
                return;
            }
            itemView.clearAnimation();
            AlphaAnimation alphaAnimation = new AlphaAnimation(1.0f, 0f);
            TranslateAnimation animation = new TranslateAnimation(
                    Animation.RELATIVE_TO_SELF, 0,
                    Animation.RELATIVE_TO_SELF, 0,
                    Animation.RELATIVE_TO_SELF, 0,
                    Animation.RELATIVE_TO_SELF, 1.5f);
            AnimationSet set = new AnimationSet(true);
            set.addAnimation(alphaAnimation);
            set.addAnimation(animation);
            set.setDuration(300);
            set.setFillAfter(true);
            itemView.setAnimation(set);
            postDelayed(() -> set.start(), offset);
        }

        /**
         * The stored bundle decides whether the exit animations run for this row.
         */
        public void setData(SegmentBundle segmentBundle, int stepListMaxMedalCount) {
            this.segmentBundle = segmentBundle;
            itemView.setVisibility(segmentBundle == null ? INVISIBLE : VISIBLE);
            if (this.segmentBundle != null) {
                //设置小组名字
                tvTeamName.setText(segmentBundle.groupName);
                // The float cast avoids integer division: 30 medals against a maximum of 120 gives
                // 0.25. A maximum of zero yields Infinity or NaN instead of an exception.
                progress.setProgress((float) segmentBundle.groupMedalCount / stepListMaxMedalCount);
                // 设置奖杯
                String finalMedalNum = "+" + segmentBundle.groupMedalCount;
                // For 42 the text is "+42", so the call receives 1 and 3.
                danceText.setDancingIndex(1, finalMedalNum.length());
                danceText.danceTo(finalMedalNum);
                // 设置队旗和加框
                int[] teamFlagIds = AppGlobal.getInstance().getTeamFlag();
                // groupFlag is 1-based: 1 selects teamFlagIds[0]. Outside the array bounds,
                // neither the flag nor the background changes, and the previous ones stay.
                int teamFlag = segmentBundle.groupFlag - 1;
                if (teamFlag >= 0 && teamFlag < teamFlagIds.length) {
                    this.teamFlag.setImageResource(teamFlagIds[teamFlag]);
                    // Compares the local group id with groupId turned into a string. A match gives
                    // the flag's own background, and any other group gets the default one.
                    if (TextUtils.equals(AppGlobal.getInstance().getmGroupInfo().mGroupId,
                        ""+segmentBundle.groupId)) {
                        llContainer.setBackgroundResource(teamBg[teamFlag]);
                    } else {
                        llContainer.setBackgroundResource(R.drawable.online_business_shape_segment_item_bg_default);
                    }
                }
            }
        }

    }

    /**
     * Pass null to detach, as onAnimateInterrupt does in the card views.
     */
    public void setAnimationEndListener(AnimationEndListener animationEndListener) {
        this.animationEndListener = animationEndListener;
    }

    public interface AnimationEndListener {
        void onAnimationEnd();
    }
}
