/*
 * Floats student avatar bubbles up the view, each followed by a few small stars, for every live
 * type except COMBINE_SMALL_CLASS_MODE. Other students' bubbles wait in stuList until the local
 * user's own bubble arrives. That bubble goes to the front of the list and starts PlayTask, which
 * shows one stored bubble every 500 ms, and bubbles arriving after that are shown at once. Showing
 * a bubble adds a hidden BubbleItemView, loads its avatar with Glide and, whether the load
 * succeeds or fails, starts its path animation and the stars 100 ms later. stopBubble and
 * clearData run on detach, cancel all of this and reset the state.
 */
package com.garrora.xol.newclass.online.ui.bubbles;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.garrora.xol.base.business.global.AppGlobal;
import com.garrora.xol.base.business.global.LiveInfo;
import com.garrora.xol.base.business.utility.LogUtil;
import com.garrora.xol.base.business.utility.RandomUtil;
import com.garrora.xol.newclass.online.R;
import com.garrora.xol.newclass.online.ui.bubbles.model.BubbleBean;
import com.cytato.commonutils.display.DisplayUtils;

import java.util.ArrayList;
import java.util.Iterator;

public class BubbleView extends FrameLayout {

    private String TAG = "BubbleView";
    /**
     * New bubbles are dropped once the view has more than maxCount * 4 = 200 children; star views
     * are added without this check.
     */
    private int maxCount = 50;
    /**
     * Main-looper handler used to post avatar views and delayed stars; stopBubble clears
     * everything posted to it.
     */
    private Handler mHandler;

    private int avatarSize;
    private int starSize;

    private final int[] mStarResource = new int[]{
            R.drawable.online_image_bubble_view_star1,
            R.drawable.online_image_bubble_view_star2,
            R.drawable.online_image_bubble_view_star3,
            R.drawable.online_image_bubble_view_star4,
            R.drawable.online_image_bubble_view_star5,
    };

    private PlayTask mPlayTask;
    private ArrayList<BubbleBean> stuList = new ArrayList<>();
    /**
     * Set by the local user's first bubble; until then other bubbles are only stored.
     */
    private boolean isMySelfAnswered = false;
    /**
     * Counts avatar animations so their start alternates between a quarter and a half of the
     * width.
     */
    private int diffPath = 0;

    public BubbleView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initBubble();
    }

    public BubbleView(@NonNull Context context) {
        this(context, null);
    }

    public BubbleView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private void initBubble() {
        mHandler = new Handler(Looper.getMainLooper());
        avatarSize = (int) DisplayUtils.dpToPixel(66);
        starSize = (int) DisplayUtils.dpToPixel(15);
        setLayerType(LAYER_TYPE_SOFTWARE, null);

        mPlayTask = new PlayTask();
        isMySelfAnswered = false;
        stuList.clear();
    }

    private boolean isAvailable() {
        return AppGlobal.getInstance().getmLiveInfo().getLiveType() != LiveInfo.LiveType.COMBINE_SMALL_CLASS_MODE;
    }

    public void startOrStoreBubble(final BubbleBean bubbleBean) {
        if (bubbleBean == null) {
            return;
        }
        if (!isAvailable()) {
            return;
        }
        // The id is truncated through Double, so 12.7 is compared as 12 with the user's stuId.
        int stuId = Double.valueOf(bubbleBean.stuId).intValue();
        bubbleBean.isMyself = AppGlobal.getInstance().getUserInfo().stuId == stuId;
        if (isMySelfAnswered) {
            if (bubbleBean.isMyself) {
                // 自己已经发过言，忽略重复
                return;
            }
            // 自己已经发言，需要添加气泡
            showItemAvatar(bubbleBean);
        } else {
            if (bubbleBean.isMyself) {
                // 自己还没发言，自己第一次发言
                isMySelfAnswered = true;
                // Index 0 makes the user's own bubble the first one PlayTask shows.
                stuList.add(0, bubbleBean);
                addTask();
            } else {
                // 自己还没发言，同学发言
                stuList.add(bubbleBean);
            }

        }
    }

    private void showItemAvatar(final BubbleBean bubbleBean) {
        if (getChildCount() > maxCount * 4) {
            return;
        }
        mHandler.post(() -> addUserAvatarView(bubbleBean));
    }

    private void addTask() {
        // getHandler() is null while the view is detached, and then no playback is scheduled;
        // removing before posting leaves only one PlayTask pending.
        if (this.getHandler() != null) {
            this.getHandler().removeCallbacks(mPlayTask);
            this.getHandler().postDelayed(mPlayTask, 500);
        }
    }

    private void removeTask() {
        if (this.getHandler() != null) {
            this.getHandler().removeCallbacks(mPlayTask);
        }
    }

    private View addUserAvatarView(BubbleBean bubbleBean) {
        BubbleItemView circleImageView = new BubbleItemView(getContext());

        LayoutParams layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(0, 0, 0, -210);
        circleImageView.setLayoutParams(layoutParams);
        circleImageView.setFlagText(bubbleBean.name);
        circleImageView.isMySelf(bubbleBean.isMyself);
        addView(circleImageView);
        circleImageView.setVisibility(GONE);

        // A null URL becomes an empty string, and a failed load still ends in onLoadFailed, which
        // starts the animation.
        String url = bubbleBean.pathUrl == null ? "" : bubbleBean.pathUrl;

        Glide.with(getContext())
                .asBitmap()
                .load(url)
                .placeholder(R.drawable.online_image_head_icon_default_circle)
                .error(R.drawable.online_image_head_icon_default_circle)
                .addListener(new RequestListener<Bitmap>() {
                    // Both callbacks return false, so Glide still puts the bitmap or the error
                    // drawable into the avatar image.
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target,
                                                boolean isFirstResource) {
                        LogUtil.d(TAG, "Glide onLoadFailed");
                        handleAvatarSourceReady(circleImageView);
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target,
                                                   DataSource dataSource, boolean isFirstResource) {
                        LogUtil.d(TAG, "Glide onResourceReady");
                        handleAvatarSourceReady(circleImageView);
                        return false;
                    }
                })
                .into(circleImageView.getCircle_head_img());
        return circleImageView;
    }

    private void handleAvatarSourceReady(BubbleItemView itemView) {
        startAvatarAnimaiton(itemView);
        mHandler.postDelayed(() -> {
            addAndStartStarAnimation();
        }, 100);
    }

    private void startAvatarAnimaiton(BubbleItemView itemView) {
        int mHalfHeight = 0;
        // Example with width 800: the first avatar (diffPath 0) passes 200, the second 400, the
        // third 200 again.
        if (diffPath % 2 == 0) {
            mHalfHeight = getWidth() / 4;
        } else {
            mHalfHeight = getWidth() / 2;
        }
        diffPath++;
        // mwidth holds the view's height and is passed as the second and fourth argument.
        int mwidth = getHeight();

        PathAnimator mAnimator = new PathAnimator(mHalfHeight, mwidth, mHalfHeight, mwidth);
        mAnimator.startAnimation(itemView, this);
    }

    private void addAndStartStarAnimation() {
        // A null or empty index array adds no stars; each index picks one of the five drawables in
        // mStarResource.
        int[] randomStarIndex = RandomUtil.randomArray(0, 4, 3);
        if (randomStarIndex != null && randomStarIndex.length > 0) {
            int count = randomStarIndex.length;
            for (int i = 0; i < count; i++) {
                View starView = addStarView(mStarResource[randomStarIndex[i]]);
                startStarAnimaiton(starView);
            }
        }
    }

    private View addStarView(int res) {
        ImageView starView = new ImageView(getContext());
        LayoutParams layoutParams = new LayoutParams(starSize, starSize);
        starView.setImageResource(res);
        starView.setLayoutParams(layoutParams);
        starView.setVisibility(GONE);
        addView(starView);
        return starView;
    }

    private void startStarAnimaiton(View child) {
        int mHalfHeight = 0;
        // The avatar has already incremented diffPath, so when no other avatar starts during the
        // 100 ms gap the stars take the other value: for width 800, an avatar at 200 gives stars
        // at 400.
        if (diffPath % 2 == 0) {
            mHalfHeight = getWidth() / 4;
        } else {
            mHalfHeight = getWidth() / 2;
        }
        int mwidth = getHeight();

        PathAnimator mAnimator = new PathAnimator(mHalfHeight, mwidth, mHalfHeight, mwidth);
        mAnimator.startAnimation(child, this);
    }

    public void clearData() {
        // Only resets state; cancelling callbacks and removing views is left to stopBubble.
        diffPath = 0;
        isMySelfAnswered = false;
        if (stuList != null) {
            stuList.clear();
        }
    }

    /**
     * 停止气泡
     */
    public void stopBubble() {
        try {
            if (mHandler != null) {
                // Main-handler posts are cleared first so no avatar or star view is added after
                // the children are removed; any exception is swallowed.
                mHandler.removeCallbacksAndMessages(null);
            }
            removeTask();
            int count = getChildCount();
            if (count > 0) {
                for (int i = 0; i < count; i++) {
                    View currentImageView = this.getChildAt(i);
                    currentImageView.clearAnimation();
                    currentImageView.destroyDrawingCache();
                }
            }
            this.destroyDrawingCache();
            this.removeAllViews();
        } catch (Exception e) {
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopBubble();
        clearData();
    }

    public void startBubble(BubbleBean danmuRequestBean) {
    }

    public class PlayTask implements Runnable {
        @Override
        public void run() {
            // Each tick shows and removes the head of stuList; with an empty list it does nothing
            // but still reschedules itself every 500 ms until removeTask or stopBubble cancels it.
            Iterator<BubbleBean> it = stuList.iterator();
            if (it.hasNext()) {
                BubbleBean bubbleBean = it.next();
                showItemAvatar(bubbleBean);
                it.remove();
            }

            BubbleView.this.postDelayed(this, 500);
        }
    }
}
