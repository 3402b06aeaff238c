/*
 * Card that shows the tutor's avatar and name, plays a like animation and then reports completion
 * to its listeners. initView inflates the layout and binds the three child views. onAnimateIn
 * fills those views from the global teacher info rather than from the LikeMessageBundle, starts
 * the animation after 500 ms and notifies the listeners with entity after 4000 ms. animatedIn and
 * animatedOut both return false, and onAnimateInterrupt does nothing.
 */
package com.garrora.xol.online.incentive.newclass.ranklist.submodule.like.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.widget.TextView;

import com.garrora.xol.base.business.global.AppGlobal;
import com.garrora.xol.base.business.view.TALLottieAnimationView;
import com.garrora.xol.newclass.online.img.ImageManager;
import com.garrora.xol.newclass.online.ui.imageview.RoundedImageView;
import com.garrora.xol.online.incentive.R;
import com.garrora.xol.online.incentive.newclass.ranklist.submodule.like.model.LikeMessageBundle;
import com.garrora.xol.online.incentive.newclass.ranklist.view.ICardView;
import com.garrora.xol.online.incentive.newclass.ranklist.view.RankListManagerView;

public class LikeCardView extends ICardView<LikeMessageBundle> {

    private TALLottieAnimationView lavLike;
    private RoundedImageView headImage;
    private TextView tvName;

    public LikeCardView(Context context) {
        super(context);
    }

    public LikeCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LikeCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void initView() {
        // Inflating with this view as the root attaches the layout to it, which the findViewById
        // calls below need.
        inflate(getContext(), R.layout.online_xolsc_business_view_card_like, this);
        lavLike = findViewById(R.id.lav_like);
        headImage = findViewById(R.id.iv_normal_head);
        tvName = findViewById(R.id.tv_tutor_name);
    }

    @Override
    public boolean animatedIn(RankListManagerView view) {
        return false;
    }

    @Override
    public boolean animatedOut(RankListManagerView view, Animation.AnimationListener listener) {
        return false;
    }

    @Override
    public void onAnimateIn() {
        ImageManager.getInstance(getContext()).showImage(headImage,
                AppGlobal.getInstance().getmTeacherInfo().tutorAvatar,
                R.drawable.online_image_head_icon_default_tutor_rect);
        tvName.setText(AppGlobal.getInstance().getmTeacherInfo().tutorName);
        // The images folder is set before the animation JSON so the frames referenced by the JSON
        // can be resolved.
        lavLike.setImageAssetsFolder("online_lottie_images/online_message_like");
        lavLike.setAnimation("online_lottie_json/online_message_like.json");

        // Both delays count from the onAnimateIn call and run on this view's message queue.
        postDelayed(() -> lavLike.playAnimation(), 500);

        // Completion is signalled on a fixed 4000 ms timer, whether or not the animation has
        // finished by then.
        postDelayed(() -> {
            for (AnimatedListener listener : listeners) {
                listener.onAnimatedEnd(entity);
            }
        }, 4000);

    }

    @Override
    public void onAnimateInterrupt() {

    }

}
