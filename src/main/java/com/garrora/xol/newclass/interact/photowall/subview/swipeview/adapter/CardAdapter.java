/*
 * Feeds a swipe-card RecyclerView of student answers. Each item becomes either a placeholder card
 * or a real answer card, depending on its viewStyle, with a phone or pad layout depending on the
 * device type. Each real card loads its avatar and picture through ImageManager. A main-looper
 * Handler turns any picture load still pending after ten seconds into a failure state with a retry
 * button. Tapping like or dislike reports the student id, plays a Lottie animation and then a
 * fling-out animation, and only when that ends removes the card from the list and rebinds
 * everything, with isOnAnimation blocking taps in between.
 */
package com.garrora.xol.newclass.interact.photowall.subview.swipeview.adapter;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garrora.xol.base.business.global.AppGlobal;
import com.garrora.xol.base.business.global.DeviceType;
import com.garrora.xol.base.business.utility.DensityUtil;
import com.garrora.xol.base.business.view.TALLottieAnimationView;
import com.garrora.xol.newclass.interact.R;
import com.garrora.xol.newclass.interact.photowall.subview.model.StudentAnswersBean;
import com.garrora.xol.newclass.online.img.ImageManager;
import com.garrora.xol.newclass.online.ui.rclayout.CornerUtil;
import com.elbevio.basedatasupport.asm.MethodAgent;

import java.util.List;
import java.util.Random;

/**
 * 滑动卡片的adapter
 */
public class CardAdapter extends RecyclerView.Adapter {

    /**
     * 是否点击过喜欢或不喜欢
     */
    private boolean isClicked = false;
    /**
     * Context used for ImageManager lookups and for dp-to-px conversion in the view holders.
     */
    private Context mContext;
    /**
     * Held by reference, so the removals made after each swipe also change the list the caller
     * passed in.
     */
    private List<StudentAnswersBean> list;
    /**
     * Optional; every use below checks it for null before reporting like, dislike or last-page
     * events.
     */
    private ICardAdapterListener studentStatesListener;

    /**
     * List size recorded at the latest bind of a real card; the placeholder bind compares against
     * it to spot the list dropping from two items to one.
     */
    private int lastListSize;

    //是否有动画
    private boolean isOnAnimation = false;

    /**
     * 基础答案view资源
     */
    private int[] mBaseAnswerViewIds;

    /**
     * 基础答案对应的toast显示内容
     */
    private String[] mBaseAnswerToastMsgs;

    /**
     * Besides keeping the data, builds the paired placeholder resources and the Handler that
     * applies picture-load timeouts on the main thread.
     */
    public CardAdapter(Context context, List<StudentAnswersBean> data) {
        this.mContext = context;
        this.list = data;
        // 基础答案资源
        mBaseAnswerViewIds = new int[]{
                R.drawable.online_business_image_photowall_bscreen_rv_empty_photo0,
                R.drawable.online_business_image_photowall_bscreen_rv_empty_photo1,
                R.drawable.online_business_image_photowall_bscreen_rv_empty_photo2};

        // 基础答案内容资源
        mBaseAnswerToastMsgs = new String[]{"为优秀的作品点赞，让我们在相互学习中共同进步",
                "作品越优秀，被老师点评的机会就越多哦~", "你推荐的内容将有机会出现在老师的黑板上\n" +
                "快来把好的作品分享给大家吧"};

        // 加载图片失败消息
        mHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                // Only timeout messages posted by bindPicFromNet are handled; a successful load
                // removes its message first, so arriving here means the picture did not come
                // within ten seconds.
                if (msg.what == LOADFAIL_MSG) {
                    LoadPicBean bean = (LoadPicBean) msg.obj;
                    final CardViewHolder holder = bean.holder;
                    if (holder != null) {
                        // (true, false) selects the failure layout: failure image, failure text,
                        // and the retry and change buttons.
                        holder.setLoadReminderVisible(true, false);
                        holder.tvTryAgain.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Retry restarts the whole load for the same url, which replaces
                                // the holder's pending request and arms a fresh timeout.
                                bindPicFromNet(holder, bean.picUrl);
                            }
                        });
                    }
                }
            }
        };
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The device type picks the phone or pad layout, while the view type picks placeholder or
        // real card.
        DeviceType deviceType = AppGlobal.getInstance().getmDeviceType();
        // Type 0 is what getItemViewType returns for BASE_VIEW items.
        if (viewType == 0) {
            // 基础图片内容
            if (deviceType == DeviceType.PHONE) {
                return new BasePhotoViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout
                        .online_xolsc_business_view_photo_wall_b_screen_swipe_base_photo_item_phone, parent, false));
            }
            return new BasePhotoViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout
                    .online_xolsc_business_view_photo_wall_b_screen_swipe_base_photo_item_pad, parent, false));
        }

        // 真实作品
        if (deviceType == DeviceType.PHONE) {
            return new CardViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout
                    .online_xolsc_business_view_photo_wall_b_screen_normal_swipe_item_phone, parent, false));
        }
        return new CardViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout
                .online_xolsc_business_view_photo_wall_b_screen_normal_swipe_item_pad, parent, false));
    }

    /**
     * Created in the constructor; bindPicFromNet checks it for null before posting or removing
     * messages.
     */
    public Handler mHandler;
    /**
     * Message what-code for the picture-load timeout; posting and removal both key on it together
     * with the LoadPicBean object.
     */
    private int LOADFAIL_MSG = 100;

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof BasePhotoViewHolder) {
            // 基础答案
            int index = new Random().nextInt(3);

            BasePhotoViewHolder basePhotoViewHolder = (BasePhotoViewHolder) holder;
            basePhotoViewHolder.avatarImageView.setBackgroundResource(mBaseAnswerViewIds[index]);
            basePhotoViewHolder.toastMsg.setText(mBaseAnswerToastMsgs[index]);
            // lastListSize is only written by real-card binds, so this fires when the list held
            // two items at the last real-card bind and now holds only this placeholder, e.g. one
            // real card plus the placeholder after the real card is swiped away.
            if (list.size() == 1 && lastListSize == 2) {
                if (studentStatesListener != null) {
                    studentStatesListener.onLastPageListener();
                }
            }
            // Closing only hides the placeholder's view; the item stays in the list and in
            // getItemCount.
            basePhotoViewHolder.iv_close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((BasePhotoViewHolder) holder).mItemView.setVisibility(View.GONE);
                }
            });
        } else if (holder instanceof CardViewHolder) {
            final CardViewHolder cardViewHolder = (CardViewHolder) holder;

            // 显示答案
            cardViewHolder.itemView.setAlpha(1);
            // Rewritten on every real-card bind, including the full rebind after each swipe.
            lastListSize = list.size();
            // The swipe hint shows only on the card at position 0, and only until the first like
            // or dislike tap, because isClicked is never reset.
            if (isClicked || position != 0) {//当点击过左右后，立即隐藏提示文字，或是滑动到第二个就会隐藏
                cardViewHolder.tip.setVisibility(View.GONE);
            } else {
                cardViewHolder.tip.setVisibility(View.VISIBLE);
            }

            final ImageView headIcon = cardViewHolder.headIcon;
            final TextView name = cardViewHolder.name;

            // position is captured here and reused by both click handlers, so the removal after
            // the animation uses the index from this bind.
            final StudentAnswersBean bean = list.get(position);

            // 绑定头像
            bindAvatarFromNet(headIcon, bean.avatar);

            // 设置姓名
            name.setText(bean.stuName);

            // 绑定图片
            bindPicFromNet(cardViewHolder, bean.picUrl);

            // 设置学生id
            cardViewHolder.stuId = bean.stuId;

            //不喜欢
            cardViewHolder.studentDislike.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Set before the animation guard, so even a tap dropped during a running swipe
                    // hides the hint on later binds.
                    isClicked = true;
                    // Drops taps while a swipe animation runs, so one card is reported and removed
                    // only once.
                    if (isOnAnimation) {
                        return;
                    }
                    //上送点击数据
                    if (studentStatesListener != null) {
                        // The listener hears about the choice before the animation starts; the
                        // card leaves the list only when the animation ends.
                        studentStatesListener.dislike(bean.stuId);
                    }
                    setSwipe((CardViewHolder) holder, position, false);
                }
            });

            //喜欢
            cardViewHolder.studentLike.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    isClicked = true;
                    if (isOnAnimation) {
                        return;
                    }
                    //上送点击数据
                    if (studentStatesListener != null) {
                        // Same order as dislike: report first, then animate, then remove at the
                        // end.
                        studentStatesListener.like(bean.stuId);
                    }
                    setSwipe((CardViewHolder) holder, position, true);
                }
            });

        }
    }

    /**
     * On a failed load the avatar view is left as it was.
     */
    private void bindAvatarFromNet(final ImageView headIcon, String avatar) {
        if (headIcon != null) {
            ImageManager.getInstance(mContext).getImage(avatar, new ImageManager.BitmapResultListener() {
                @Override
                public void onSuccess(Bitmap bitmap) {
                    headIcon.setImageBitmap(bitmap);
                }

                @Override
                public void onFail(Drawable defaultBitmap) {
                }
            });
        }
    }

    /**
     * 设置图片，并开启加载中提醒动画
     */
    private void bindPicFromNet(final CardViewHolder holder, final String picUrl) {
        // Each call shows the loading state, arms a ten-second timeout and starts the fetch; a
        // newer call for the same holder supersedes any older one.
        if (holder.picImageView != null) {
            holder.setLoadReminderVisible(true, true);
            final LoadPicBean bean = new LoadPicBean();
            bean.holder = holder;
            bean.picUrl = picUrl;
            // removeMessages matches the obj by identity, so only this holder's previous timeout
            // is cancelled while other cards keep their timers.
            if (mHandler != null && holder.loadPicBean != null) {
                mHandler.removeMessages(LOADFAIL_MSG, holder.loadPicBean);
            }
            // Marks this as the holder's latest request; the success callback compares against it
            // so results for an older url are ignored after the holder is rebound.
            holder.loadPicBean = bean;
            if (mHandler != null) {
                Message message = Message.obtain();
                message.what = LOADFAIL_MSG;
                message.obj = bean;
                // Timeout of 10000 ms; if no success removes the message by then, the Handler
                // shows the failure layout.
                mHandler.sendMessageDelayed(message, 10000);
            }
            ImageManager.getInstance(mContext).getImage(picUrl, new ImageManager.BitmapResultListener() {
                @Override
                public void onSuccess(Bitmap bitmap) {
                    // A result for a superseded request is dropped, so an old picture never
                    // replaces the current card's picture.
                    if (holder.loadPicBean != bean) {
                        return;
                    }
                    // Cancels this request's timeout so the failure layout does not appear after
                    // the picture has been shown.
                    mHandler.removeMessages(LOADFAIL_MSG, bean);
                    holder.setLoadReminderVisible(false, true);
                    holder.picImageView.setImageBitmap(bitmap);
                    // Stored only on success, so the rotate button has a url to refetch only once
                    // a picture has loaded.
                    holder.picUrl = picUrl;
                }

                @Override
                public void onFail(Drawable defaultBitmap) {
                }
            });
        }
    }

    /**
     * 左右滑动
     */
    private void setSwipe(final CardViewHolder cardViewHolder, final int position, boolean isLike) {
        // Cleared only in dealLikeOrDisLikeAnimationEnd, after the whole animation sequence has
        // finished.
        isOnAnimation = true;
        if (isLike) {
            dealLikeAnimation(cardViewHolder, position);
        } else {
            dealDisLikeAnimation(cardViewHolder, position);
        }
    }

    /**
     * 左边的不喜欢
     */
    private void dealDisLikeAnimation(final CardViewHolder viewHolder, final int position) {
        // Two stages: the Lottie cross plays, then the card turns and fades together with the
        // cross.
        final View itemView = viewHolder.itemView;
        viewHolder.dislikeAnimationView.setVisibility(View.VISIBLE);
        viewHolder.dislikeAnimationView.playAnimation();
        viewHolder.dislikeAnimationView.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Listeners are cleared as soon as the cross finishes, so a later play of the same
                // view does not re-trigger this second stage.
                viewHolder.dislikeAnimationView.removeAllAnimatorListeners();
                // 创建一个叉叉消失的属性动画(alpha)
                ObjectAnimator setAlpha = ObjectAnimator.ofFloat(viewHolder.dislikeAnimationView, "alpha", 1f, 0f);
                setAlpha.setDuration(200);
                // 创建一个旋转的属性动画
                ObjectAnimator rotation = ObjectAnimator.ofFloat(itemView, "rotation", 0, -90);
                // Pivot at the right edge and 100 px below the bottom, so the -90 degree turn
                // swings the card around a point just below its lower right corner.
                itemView.setPivotX(itemView.getWidth());
                itemView.setPivotY(itemView.getHeight() + 100);
                rotation.setDuration(500);
                // 创建一个移动的透明的属性动画
                ObjectAnimator translationAlpha = ObjectAnimator.ofFloat(itemView, "alpha", 1f, 0f);
                translationAlpha.setDuration(500);
                AnimatorSet animatorSet = new AnimatorSet();
                // The 200 ms cross fade and the 500 ms turn and card fade all start at the same
                // moment.
                animatorSet.playTogether(setAlpha, rotation, translationAlpha);
                animatorSet.start();
                animatorSet.addListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // Restores alpha, rotation and visibility before the rebind, because this
                        // holder is reused for another card.
                        viewHolder.dislikeAnimationView.setAlpha(1);
                        viewHolder.dislikeAnimationView.setVisibility(View.GONE);
                        itemView.setAlpha(1);
                        itemView.setRotation(0);
                        // 动画完成后的动作
                        dealLikeOrDisLikeAnimationEnd(position);
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {
                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {
                    }
                });
            }

            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
    }

    /**
     * 右边的喜欢
     */
    private void dealLikeAnimation(final CardViewHolder viewHolder, final int position) {
        // The Lottie like animation and a 300 ms scale to 110% around the card centre start
        // together; the fling waits for Lottie to end.
        viewHolder.likeAnimationView.setVisibility(View.VISIBLE);
        viewHolder.likeAnimationView.playAnimation();

        // 点赞以后做一些View的变化，先放大
        final View itemView = viewHolder.itemView;
        ScaleAnimation followScaleAnimation = new ScaleAnimation(1.0f, 1.1f, 1.0f, 1.1f,
                itemView.getWidth() / 2.0f, itemView.getHeight() / 2.0f);

        followScaleAnimation.setDuration(300);
        // fillAfter keeps the 110% scale on screen until clearAnimation runs at the end of the
        // fling.
        followScaleAnimation.setFillAfter(true);
        followScaleAnimation.setRepeatCount(0);
        itemView.startAnimation(followScaleAnimation);

        // 记录当前位置，有可能在飞行中做赞叉动画，影响到了itemview位置
        final float curX = itemView.getX();
        final float curY = itemView.getY();
        final float curAlpha = itemView.getAlpha();

        // 然后斜着飞出去并消失
        viewHolder.likeAnimationView.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                ObjectAnimator rotationAnimator = ObjectAnimator.ofFloat(itemView, "rotation", 0, 20);
                rotationAnimator.setDuration(200);

                // 创建一个移动的属性动画
                ObjectAnimator translationX = ObjectAnimator.ofFloat(itemView, "translationX", 0, 2000);
                translationX.setDuration(500);

                // 创建一个移动的透明的属性动画
                ObjectAnimator translationAlpha = ObjectAnimator.ofFloat(itemView, "alpha", 1f, 0f);
                translationAlpha.setDuration(500);
                AnimatorSet animatorSet = new AnimatorSet();
                // The 0 to 20 degree tilt runs first for 200 ms, then the card slides 2000 px
                // right while fading over 500 ms, 700 ms in total.
                animatorSet.play(rotationAnimator).before(translationX);
                animatorSet.play(translationX).with(translationAlpha);
                animatorSet.start();
                animatorSet.addListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // The Lottie listeners are removed only here, after the fling has ended.
                        viewHolder.likeAnimationView.removeAllAnimatorListeners();
                        viewHolder.likeAnimationView.setVisibility(View.GONE);
                        // setX and setY undo the 2000 px translation, and clearAnimation drops the
                        // retained 110% scale, so the recycled holder starts clean.
                        itemView.setX(curX);
                        itemView.setY(curY);
                        itemView.setAlpha(curAlpha);
                        itemView.setRotation(0);
                        itemView.clearAnimation();
                        itemView.setScaleX(1);
                        itemView.setScaleY(1);
                        // 动画完成后的动作
                        dealLikeOrDisLikeAnimationEnd(position);
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {

                    }
                });
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
    }

    /**
     * 点赞、点叉动画完成后的动作
     */
    private void dealLikeOrDisLikeAnimationEnd(int position) {
        // 如果只有一个了，不要删除，否则点了以后，会消失，
        if (list.size() > 1) {
            // The position from the tapped card's bind still matches its index, because taps stay
            // blocked until this method clears the flag and rebinds.
            list.remove(position);
        }
        // Cleared before the rebind so the freshly bound cards accept taps again.
        isOnAnimation = false;
        // A full rebind gives every card fresh positions and click handlers, refreshes
        // lastListSize, and may fire the last-page callback from the placeholder bind.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Any viewStyle other than BASE_VIEW is treated as a real answer card.
        if (list.get(position).viewStyle == StudentAnswersBean.AnswerViewStyle.BASE_VIEW) {
            return 0;
        }
        return 1;
    }

    /**
     * Events raised before a listener is set are dropped by the null checks.
     */
    public void setstudentStatesListener(ICardAdapterListener listener) {
        this.studentStatesListener = listener;
    }

    /**
     * 用于点击左右的监听
     */
    public interface ICardAdapterListener {
        void like(String stuId);

        void dislike(String stuId);

        /**
         * Raised from the placeholder bind when the list shrinks from two items to one.
         */
        void onLastPageListener();
    }

    /**
     * Views of one real answer card, plus per-card state: the pending load request, the loaded url
     * and the picture's rotation.
     */
    public class CardViewHolder extends RecyclerView.ViewHolder {

        /**
         * False while a picture is loading or has failed, so the rotate button only acts on a
         * shown picture.
         */
        boolean rollingOverClickable = true;
        /**
         * Rotation in degrees, cycling 90, 180, 270, 0 with each tap on the rotate button.
         */
        int picDegrees = 0;
        ImageView picImageView;
        TextView tip;
        ImageView headIcon;
        TextView name;
        ImageView studentDislike;
        ImageView studentLike;
        ImageView rollingOver;

        ImageView ivLoadingCircle;
        TextView tvLoadReminderText;

        TextView tvTryAgain;
        TextView tvChangeOne;
        String picUrl;
        /**
         * The pending request from bindPicFromNet; compared by identity to reject stale results.
         */
        LoadPicBean loadPicBean;

        public String stuId;

        TALLottieAnimationView likeAnimationView;
        TALLottieAnimationView dislikeAnimationView;

        CardViewHolder(View itemView) {
            super(itemView);
            picImageView = (ImageView) itemView.findViewById(R.id.iv_avatar);
            CornerUtil.clipViewCornerByDp(picImageView, DensityUtil.dip2px(mContext, 5));
            tip = (TextView) itemView.findViewById(R.id.tv_tip);
            headIcon = (ImageView) itemView.findViewById(R.id.head_icon);
            CornerUtil.clipViewCircle(headIcon);
            name = (TextView) itemView.findViewById(R.id.tv_name);
            studentDislike = (ImageView) itemView.findViewById(R.id.student_dislike);
            studentLike = (ImageView) itemView.findViewById(R.id.student_like);
            rollingOver = (ImageView) itemView.findViewById(R.id.iv_rolling_over);
            ivLoadingCircle = (ImageView) itemView.findViewById(R.id.iv_loading_circle);
            tvLoadReminderText = (TextView) itemView.findViewById(R.id.tv_load_reminder_text);
            tvTryAgain = (TextView) itemView.findViewById(R.id.tv_try_again);
            CornerUtil.clipViewCornerByDp(tvTryAgain, DensityUtil.dip2px(mContext, 5));
            tvChangeOne = (TextView) itemView.findViewById(R.id.tv_change_one);
            likeAnimationView = (TALLottieAnimationView) itemView.findViewById(R.id.like_animation_view);
            dislikeAnimationView = (TALLottieAnimationView) itemView.findViewById(R.id.dislike_animation_view);
            setListener();
        }

        private void setListener() {
            rollingOver.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MethodAgent.onViewClicked(v);
                    if (!rollingOverClickable) {
                        return;
                    }
                    // The picture is fetched again and rotated from that bitmap, not from the one
                    // on screen.
                    if (picUrl != null) {
                        ImageManager.getInstance(mContext).getImage(picUrl, new RotatePicListener(CardViewHolder.this));
                    }
                }
            });
        }

        /**
         * (true, true) shows the loading layout, (true, false) shows the failure layout, and
         * isLoading false shows the loaded layout whatever the second flag is.
         */
        void setLoadReminderVisible(boolean isLoading, boolean loadLongYi) {
            if (isLoading) {
                rollingOverClickable = false;
                tvLoadReminderText.setVisibility(View.VISIBLE);
                rollingOver.setImageResource(R.drawable
                        .online_business_image_photowall_bscreen_rv_rolling_over_gray);
                if (loadLongYi) {
                    tvTryAgain.setVisibility(View.GONE);
                    tvChangeOne.setVisibility(View.GONE);
                    picImageView.setImageResource(R.drawable.online_business_image_photowall_bscreen_loading);
                    ivLoadingCircle.setVisibility(View.VISIBLE);
                    tvLoadReminderText.setText("答案加载中...");
                } else {
                    picImageView.setImageResource(R.drawable
                            .online_business_image_photowall_bscreen_load_fail);
                    tvLoadReminderText.setText("加载失败");
                    ivLoadingCircle.setVisibility(View.GONE);
                    tvTryAgain.setVisibility(View.VISIBLE);
                    tvChangeOne.setVisibility(View.VISIBLE);
                }
            } else {
                rollingOver.setImageResource(R.drawable.online_business_image_photowall_bscreen_rv_rolling_over);
                rollingOverClickable = true;
                ivLoadingCircle.setVisibility(View.GONE);
                tvLoadReminderText.setVisibility(View.GONE);
                tvTryAgain.setVisibility(View.GONE);
                tvChangeOne.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Placeholder card showing one of the three built-in images with its matching message, plus a
     * close button.
     */
    public class BasePhotoViewHolder extends RecyclerView.ViewHolder {

        View iv_close;
        View mItemView;
        View avatarImageView;
        TextView toastMsg;

        BasePhotoViewHolder(View itemView) {
            super(itemView);
            avatarImageView = itemView.findViewById(R.id.iv_avatar);
            toastMsg = (TextView) itemView.findViewById(R.id.tv_toast_msg);
            iv_close = itemView.findViewById(R.id.iv_close);
            mItemView = itemView;
        }
    }

    /**
     * One object per picture request: it is both the Handler message obj and holder.loadPicBean,
     * which ties the timeout and the result to that request.
     */
    class LoadPicBean {
        String picUrl; //图片url
        CardViewHolder holder;
    }
}
