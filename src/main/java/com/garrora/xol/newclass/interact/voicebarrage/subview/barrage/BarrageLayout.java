/*
 * Shows queued barrage items as views that fly across this layout, at most one per timer tick.
 * addBarrage and addBarrages fill a FIFO queue. startBarrage runs a CountDownTimer, and each tick
 * polls one item, inflates a view for it at a random row and hands the view to
 * BarrageAnimationHelper. The view is removed when its animation ends. The listener hears when an
 * item starts flying and when it is first clicked. release empties the queue and cancels the
 * timer.
 */
package com.garrora.xol.newclass.interact.voicebarrage.subview.barrage;

import android.animation.Animator;
import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.garrora.xol.base.business.global.AppGlobal;
import com.garrora.xol.base.business.global.DeviceType;
import com.garrora.xol.newclass.interact.R;
import com.garrora.xol.newclass.online.img.ImageManager;

import java.util.Collection;
import java.util.LinkedList;
import java.util.Queue;

public class BarrageLayout extends RelativeLayout {
    /**
     * Both y calculations divide the height by this value, so 0 would throw an ArithmeticException
     * when an item is shown.
     */
    private int mRowNum = 5;// 弹幕总行数
    /**
     * Milliseconds between ticks. It is read only when the timer is first created, so setTerminal
     * has no effect after the first startBarrage.
     */
    private int mTerminal = 3000;// 间隔时长
    /**
     * Milliseconds for one flight across the screen. It is read each time an item is shown, so
     * changes apply to later items.
     */
    private int mDuration = 12000;// 弹幕飞过屏幕时长

    private Queue<BarrageItemBundle> mBarrageQueue;// 弹幕数据
    private CountDownTimer mCountDownTimer;

    private OnBarrageListener mOnBarrageListener;// 弹幕回调

    public BarrageLayout(Context context) {
        this(context, null);
    }

    public BarrageLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BarrageLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        mBarrageQueue = new LinkedList<>();
    }

    public void setRowNum(int rowNum) {
        mRowNum = rowNum;
    }

    public void setTerminal(int duration) {
        mTerminal = duration;
    }

    public void setDuration(int duration) {
        mDuration = duration;
    }

    /**
     * 加入一条弹幕
     */
    public void addBarrage(BarrageItemBundle barrage) {
        // Null entries and entries with null or empty content are dropped here.
        if (barrage != null && barrage.content != null && barrage.content.length() != 0) {
            mBarrageQueue.add(barrage);
        }
    }

    /**
     * 加入弹幕列表
     */
    public void addBarrages(Collection<BarrageItemBundle> barrages) {
        // Unlike addBarrage, this queues the entries without filtering them.
        mBarrageQueue.addAll(barrages);
    }

    /**
     * 开启弹幕队列循环
     */
    public void startBarrage() {
        if (mCountDownTimer == null) {
            // A 60-second countdown that ticks every mTerminal ms. onFinish restarts it, so the
            // loop continues until release cancels it. With 3000 ms ticks, one pass shows at most
            // about 20 items.
            mCountDownTimer = new CountDownTimer(60 * 1000, mTerminal) {
                @Override
                public void onTick(long l) {
                    // An empty queue just skips this tick, and the loop keeps running.
                    BarrageItemBundle itemBundle = mBarrageQueue.poll();
                    if (itemBundle != null) {
                        showBarrage(itemBundle);
                    }
                }

                @Override
                public void onFinish() {
                    mCountDownTimer.start();
                }
            };
        }
        // A second call restarts the same timer rather than creating another one.
        mCountDownTimer.start();
    }

    private void showBarrage(BarrageItemBundle barrage) {
        // Inflated with no parent, so layout params are set explicitly before the view is added.
        View barrageItem = View.inflate(getContext(), R.layout.online_xolsc_business_view_barrage_item, null);

        ImageView iv_head = barrageItem.findViewById(R.id.iv_barrage_item_head);
        TextView tv_name = barrageItem.findViewById(R.id.tv_barrage_item_name);
        TextView tv_content = barrageItem.findViewById(R.id.tv_barrage_item_content);
        ImageView iv_like = barrageItem.findViewById(R.id.iv_barrage_item_like);
        View backgroundLayout = barrageItem.findViewById(R.id.layout_barrage_item_content);
        View headLayout = barrageItem.findViewById(R.id.layout_barrage_item_head);
        FrameLayout frameLayout = barrageItem.findViewById(R.id.layout_barrage_item_like);

        ImageManager.getInstance(getContext())
                .showImage(iv_head, barrage.avatar, R.drawable.online_image_head_icon_default_circle);
        tv_name.setText(barrage.name);
        tv_content.setText(barrage.content);

        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        barrageItem.setLayoutParams(params);
        // Non-phone devices offset the item a third of the way into its row, phones a quarter.
        if (AppGlobal.getInstance().getmDeviceType() != DeviceType.PHONE) {
            barrageItem.setY(getBarrageY());
        } else {
            barrageItem.setY(getPhoneBarrageY());
        }
        addView(barrageItem, params);
        // The view stays invisible until the posted animation starts, so it does not show at its
        // untranslated position.
        barrageItem.setVisibility(View.INVISIBLE);

        // The click handler accepts only the first click, and only when a listener is set. It then
        // clears the flag and switches the content background, head frame and like icon to their
        // liked look.
        barrage.isClicked = true;
        barrageItem.setOnClickListener(view -> {
            if (mOnBarrageListener != null && barrage.isClicked) {
                barrage.isClicked = false;
                mOnBarrageListener.onBarrageClick(barrage);

                backgroundLayout.setBackground(
                        ContextCompat.getDrawable(getContext(), R.drawable.online_business_shape_barrage_content_bg_liked));
                headLayout.setBackground(
                        ContextCompat.getDrawable(getContext(), R.drawable.online_business_shape_barrage_head_frame_liked));
                iv_like.setImageResource(R.drawable.online_business_image_photowall_bscreen_person_thumb_up);
            }
        });

        // onAnimationStart reports the item as shown. onAnimationEnd detaches the view, so each
        // item view lasts for one flight.
        BarrageAnimationHelper.startObjectAnim(barrageItem, mDuration, new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
                if (mOnBarrageListener != null) {
                    mOnBarrageListener.onBarrageShow(barrage);
                }
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                barrageItem.setVisibility(GONE);
                removeView(barrageItem);
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
    }

    // 确定弹幕所在行数，并设定对应的y
    private int getBarrageY() {
        // Read when the item is shown. If the layout has not been measured yet, the height is 0
        // and every item gets y 0.
        int barrageAreaHeight = getHeight();
        int start = 0;
        int end = mRowNum;
        // Row index is 0 to mRowNum - 1. With a height of 500 and mRowNum 5, rows are 100 high and
        // y is row * 100 + 33.
        int result = (int) (Math.random() * (end - start));

        int eachLineHeight = barrageAreaHeight / mRowNum;
        return result * eachLineHeight + eachLineHeight / 3;
    }

    // 确认手机端的弹幕所在行
    private int getPhoneBarrageY() {
        int barrageAreaHeight = getHeight();
        int start = 0;
        int end = mRowNum;
        // Same random row choice as getBarrageY. With a height of 500 and 5 rows, the offset is
        // 100 / 4 = 25, so y = row * 100 + 25.
        int result = (int) (Math.random() * (end - start));
        int eachLineHeight = barrageAreaHeight / mRowNum;
        return result * eachLineHeight + eachLineHeight / 4;
    }

    /**
     * Pending items are discarded and the loop stops, but views already flying are left to finish
     * their animations.
     */
    public void release() {
        if (mBarrageQueue != null) {
            mBarrageQueue.clear();
        }
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
    }

    public void setOnBarrageClickListener(OnBarrageListener listener) {
        mOnBarrageListener = listener;
    }

    /**
     * onBarrageShow fires when an item's animation starts. onBarrageClick fires once per item, on
     * its first click.
     */
    public interface OnBarrageListener {
        void onBarrageClick(BarrageItemBundle itemBundle);

        void onBarrageShow(BarrageItemBundle itemBundle);
    }
}
