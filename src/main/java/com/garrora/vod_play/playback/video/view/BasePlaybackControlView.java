/*
 * Base controller overlay for video playback: a play button, a definition label, progress and
 * total-time labels, and a seek bar with a thumb image that follows progress. The constructor runs
 * initView (subclass), then initData, then initListener. initListener wires clicks to bus posts or
 * to a PlaybackPlayControlCallback, and forwards seek bar events to an optional external listener.
 * onWindowFocusChanged caches the view's top and the seek bar's global rectangle. setLineOnSeekBar
 * and showLightPoint need those cached values to place markers over the bar. The InteractTagView
 * relays taps to a ControlXLocationCallBack and relays scrolls into the seek bar.
 */
package com.garrora.vod_play.playback.video.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.garrora.vod_play.R;
import com.garrora.xol.base.business.utility.DensityUtil;
import com.garrora.vod_play.playback.model.PlaybackVideoTimeModel;
import com.garrora.vod_play.playback.view.InteractTagView;
import com.garrora.xol.base.business.databus.LiveDataBus;
import com.garrora.xol.base.business.player.PLAYERSTATE;
import com.garrora.xol.base.business.utility.OnlineToastUtil;
import com.garrora.xol.newclass.utility.MarkAndStructureDataCloudConfigUtil;
import com.elbevio.basedatasupport.asm.MethodAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * 视频播放器控制器
 */

public abstract class BasePlaybackControlView extends FrameLayout {

    protected  ImageView ivPlaybackMark,ivPlaybackMarkList;

    protected  ImageView mIvPlay,seekImg;

    protected TextView mTvProgress, mTvTotalTime, mTvDefination;
    protected SeekBar mSeekBar;
    protected InteractTagView tagView;
    /**
     * View top cached in onWindowFocusChanged. While it is 0, showLightPoint adds nothing.
     */
    private int mTop = 0;
    private String TAG = "BasePlaybackContronlView";
    private SeekBar.OnSeekBarChangeListener mOnSeekBarChangeListener;


    public BasePlaybackControlView(Context context) {
        this(context, null);
    }

    public BasePlaybackControlView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BasePlaybackControlView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Once set by setMarkVisible it is never cleared in this class, so handleMarkEntry has no
     * effect from then on.
     */
    private boolean isVisible;
    /**
     * 标记禁用状态
     */
    public  void setMarkVisible(){
        isVisible =true;
        if (ivPlaybackMark != null){
            ivPlaybackMark.setVisibility(GONE);
        }
        if (ivPlaybackMarkList != null){
            ivPlaybackMarkList.setVisibility(GONE);
        }
    }

    /**
     * The mark button follows isOpenMark. The list button is shown if either the key-point entry
     * or the structure entry is open.
     */
    public  void handleMarkEntry(boolean isOpenMark, boolean isOpenKeyPointEntry, boolean isOpenStructure){
        if (isVisible){
            return;
        }
        if (ivPlaybackMark != null){
            ivPlaybackMark.setVisibility(isOpenMark ?VISIBLE:GONE);
        }
        if (ivPlaybackMarkList != null){
            boolean isShow = isOpenKeyPointEntry || isOpenStructure;
            ivPlaybackMarkList.setVisibility(isShow?VISIBLE:GONE);
        }
    }

    /**
     * initView is abstract and called from the superclass constructor, so it runs before any
     * subclass field initializers. initListener uses the views without null checks, so initView
     * must assign ivPlaybackMark, ivPlaybackMarkList, mIvPlay, mTvDefination, mSeekBar and
     * tagView.
     */
    private void init() {
        initView();
        initData();
        initListener();
    }
    private long lastMarkClickTime;
    private void initListener() {
        ivPlaybackMark.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                MethodAgent.onViewClicked(view);
                MethodAgent.visualizedOnViewClicked(view);
                // When trackSwitch is set, the click stops after the two agent calls and the
                // handler does nothing else.
                if (MethodAgent.trackSwitch) {
                    return;
                }

                long currentTimeMillis = System.currentTimeMillis();
                // Throttles marks to one every 5 seconds. Example: a mark at t posts; a click at
                // t+3000 only shows the toast and does not move lastMarkClickTime, so the next
                // post can happen after t+5000.
                if (currentTimeMillis > lastMarkClickTime+ 5000) {
                    LiveDataBus.get().with("playback_learning_mark_vod_report",String.class).postValue("1");
                    lastMarkClickTime = currentTimeMillis;
                } else {
                    OnlineToastUtil.toastShortBack("不要频繁标记哦！");
                }
            }
        });
        ivPlaybackMarkList.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                MethodAgent.onViewClicked(view);
                MethodAgent.visualizedOnViewClicked(view);
                if (MethodAgent.trackSwitch) {
                    return;
                }
                // The two config lookups run before the bus post that opens the list.
                MarkAndStructureDataCloudConfigUtil.getMarkListShowCloudConfig();
                MarkAndStructureDataCloudConfigUtil.getStructureListShowCloudConfig();
                LiveDataBus.get().with("open_mark_or_course_keypoint_list_view_vod",String.class).postValue("1");
            }
        });

        mIvPlay.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                MethodAgent.onViewClicked(view);
                MethodAgent.visualizedOnViewClicked(view);
                if (MethodAgent.trackSwitch) {
                    return;
                }
                if (mPlayControlCallback != null) {
                    mPlayControlCallback.onPlay();
                }
            }
        });
        mTvDefination.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                MethodAgent.onViewClicked(view);
                MethodAgent.visualizedOnViewClicked(view);
                if (MethodAgent.trackSwitch) {
                    return;
                }
                if (mPlayControlCallback != null) {
                    mPlayControlCallback.onDefination();
                }
            }
        });


        mSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if(mOnSeekBarChangeListener != null) {
                    mOnSeekBarChangeListener.onProgressChanged(seekBar, progress, fromUser);
                }

                // Uses the bar's current progress rather than the progress argument. For example,
                // progress 250 of max 1000 gives 0.25, and the thumb image is placed a quarter of
                // the way along the track.
                double progressPercent = seekBar.getProgress()/(getSeekBarMax()*1.0);

                showProgressImg(mSeekBar, progressPercent);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                if(mOnSeekBarChangeListener != null) {
                    mOnSeekBarChangeListener.onStartTrackingTouch(seekBar);
                }
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if(mOnSeekBarChangeListener != null) {
                    mOnSeekBarChangeListener.onStopTrackingTouch(seekBar);
                }

            }
        });

        tagView.setxLocationCallBack(new InteractTagView.InteractXLocationCallBack() {
            @Override
            public void callback(int xLocation, String type) {
                if (locationCallBack != null) {
                    locationCallBack.callback(xLocation, type);
                }
            }

            @Override
            public void doubleTap(int xLocation, String type) {
                if (locationCallBack != null) {
                    locationCallBack.doubleTap(xLocation, type);
                }
            }

            @Override
            public void onScroll(MotionEvent event) {
                // Passes the raw touch event to the seek bar, so a drag over the tag view scrubs
                // the bar as well.
                mSeekBar.onTouchEvent(event);
            }
        });
    }

    public abstract void initView();

    public abstract void setPlayButton(PLAYERSTATE currentState);

    public void setDefinition(String definition) {
        mTvDefination.setText(definition);
    }

    private Rect mSeekBarRect;

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        mTop = getTop();
        mSeekBarRect = new Rect();
        mSeekBar.getGlobalVisibleRect(mSeekBarRect);
    }


    public interface PlaybackPlayControlCallback {
        //播放
        void onPlay();

        void onDefination();
    }

    private PlaybackPlayControlCallback mPlayControlCallback;

    public void setPlaybackPlayControlCallback(PlaybackPlayControlCallback playControlCallback) {
        this.mPlayControlCallback = playControlCallback;
    }

    //当前播放时间
    public void setProgressTime(String time) {
        mTvProgress.setText(time);
    }

    public void setSeekBarChangeListener(SeekBar.OnSeekBarChangeListener onSeekBarChangeListener) {
        this.mOnSeekBarChangeListener = onSeekBarChangeListener;
    }

    public int getSeekBarMax() {
        return mSeekBar.getMax();
    }

    public int getSeekBarProgress() {
        return mSeekBar.getProgress();
    }

    public void setSeekBarSecondaryProgress(int b) {
        mSeekBar.setSecondaryProgress(b);
    }

    public void setSeekBarProgress(int progress) {
        mSeekBar.setProgress(progress);
    }

    public SeekBar getmSeekBar() {
        return mSeekBar;
    }


    public void setDefinationShow(boolean isShow) {

        if (mTvDefination == null) {
            return;
        }

        if (isShow) {
            mTvDefination.setVisibility(VISIBLE);
        } else {
            mTvDefination.setVisibility(GONE);
        }
    }

    public String getTotalTime() {
        return mTvTotalTime.getText().toString();
    }

    //总时长
    public void setTotalTime(String totalTime) {
        mTvTotalTime.setText(totalTime);
    }



    /**
     * Shows the total time as the current time, sets the play icon and fills the bar to its max.
     */
    public void setPlayEnd() {
        setProgressTime(getTotalTime());
        mIvPlay.setImageResource(R.drawable.online_business_image_playback_play);
        mSeekBar.setProgress(mSeekBar.getMax());
    }

    /**
     * 显示缓冲进度
     */
    public void setSeekBarProgressPercent(double progressPercent) {
        double progressInt = progressPercent / 100 * mSeekBar.getMax();
        if (progressInt < mSeekBar.getProgress()) {
            return;
        }

        mSeekBar.setSecondaryProgress((int) (progressInt));
    }

    /**
     * The title goes into the total-time label. The icon shows pause while playing and play
     * otherwise.
     */
    public void setPlay(String title, boolean isPlaying) {
        mTvTotalTime.setText(title);
        mIvPlay.setImageResource(isPlaying ? R.drawable.online_business_image_playback_pause : R.drawable.online_business_image_playback_play);
        mIvPlay.setVisibility(VISIBLE);
    }


    private int seekBarTotalWidth, seekBarPaddingStart, seekBarPaddingEnd;

    /**
     * For each model, places a point at startOffset / duration of the usable track width, measured
     * from the start padding. Example: width 600, paddings 20 and 20, startOffset 30 of duration
     * 120: the track is 560, so x = 20 + 140 = 160. The vertical offset centres a 5dp point on the
     * bar, relative to the cached top.
     */
    public void setLineOnSeekBar(  List<? extends PlaybackVideoTimeModel> lineOnPoistionBeans, int duration) {
        if (mSeekBarRect == null) {
            return;
        }
        seekBarTotalWidth = mSeekBar.getWidth();
        seekBarPaddingStart = mSeekBar.getPaddingStart();
        seekBarPaddingEnd = mSeekBar.getPaddingEnd();

        int lineWidth = seekBarTotalWidth - seekBarPaddingStart - seekBarPaddingEnd;
        int initY = DensityUtil.dip2px(getContext(), 5);
        int offsetY = mSeekBarRect.top - mTop + (mSeekBar.getHeight() - initY) / 2;

        for (int i = 0; i < lineOnPoistionBeans.size(); i++) {
            PlaybackVideoTimeModel lineOnPoistionBean = lineOnPoistionBeans.get(i);
            int offsetX = (int) (lineWidth * (lineOnPoistionBean.getStartOffset() * 1.0F / duration));
            offsetX = mSeekBar.getPaddingStart() + offsetX;

            tagView.showLightPoint(offsetX, offsetY,lineOnPoistionBean.getActId());
        }
    }

    /**
     * Adds a 5dp dot at endOffset (a 0–1 fraction, clamped to 1) along the track, measured from
     * the bar's left edge plus its start padding. An offset of 0 adds nothing. Example: width 600
     * with paddings 20 and 20 gives initX 560, so 0.5 puts the left margin at getLeft() + 20 +
     * 280.
     */
    public void showLightPoint(float endOffset) {
        if (endOffset == 0) {
            return;
        }
        if (endOffset>1){
            endOffset=1;
        }
        int initX, initY = DensityUtil.dip2px(getContext(), 5);
        View tempView = new View(getContext());
        Drawable drawable = ResourcesCompat.getDrawable(getContext().getResources(), R.drawable.online_xolsc_phone_playback_progress_point_bg, null);
        tempView.setBackground(drawable);
        initX = mSeekBar.getWidth() - mSeekBar.getPaddingStart() - mSeekBar.getPaddingEnd();
        LayoutParams layoutParams = new LayoutParams(initY, initY);
        if (mTop == 0) {
            return;
        }
        if (mSeekBarRect == null) {
            return;
        }

        int offsetY = mSeekBarRect.top - mTop + (mSeekBar.getHeight() - initY) / 2;
        layoutParams.setMargins(mSeekBar.getLeft() + mSeekBar.getPaddingStart() + (int) (initX * endOffset), offsetY, 0, 0);
        tempView.setLayoutParams(layoutParams);
        addView(tempView);
    }

    public interface ControlXLocationCallBack {

        void callback(int xLocation, String type);

        void doubleTap(int xLocation, String type);
    }

    private ControlXLocationCallBack locationCallBack;

    public void setLocationCallBack(ControlXLocationCallBack locationCallBack) {
        this.locationCallBack = locationCallBack;
    }

    private ArrayList<Rect> rectList = null;

    /**
     * Builds a 5dp-tall band that starts at startOffset and is progressWidth × endOffset wide,
     * with both fractions clamped to 1. The band is appended to rectList and also returned. Its
     * left edge uses the window x position, shifted back by the status bar height when the window
     * and screen x match on a notched screen. Its top comes from the bar's own top.
     */
    private Rect setSectionOffset( float startOffset, float endOffset) {
        // 到这里认为进度条的值不会大于1
        if (startOffset > 1) {
            startOffset = 1;
        }

        if (endOffset > 1) {
            endOffset = 1;
        }

        int[] btLocWin = new int[2];
        int[] position = new int[2];

        mSeekBar.getLocationInWindow(btLocWin); // 在窗口上的绝对位置
        mSeekBar.getLocationOnScreen(position); //屏幕上的绝对位置
        // 进度条到屏幕左边的距离为0, 并且有刘海屏的 需要偏移一个刘海宽度

        if (btLocWin[0] == position[0] && DensityUtil.hasNotchInScreen((Activity) (mSeekBar.getContext()))) {
            int statusHeight = DensityUtil.getStatusBarHeight(mSeekBar.getContext());
            btLocWin[0] = btLocWin[0] - statusHeight;
        }

        int standardWidth = DensityUtil.dip2px(getContext(), 5);
        int progressWidth = mSeekBar.getWidth() - mSeekBar.getPaddingStart() - mSeekBar.getPaddingEnd()- 0;

        float rectTop = (mSeekBar.getHeight() - standardWidth)/2 + mSeekBar.getTop();

        Rect rect = new Rect();
        rect.left = btLocWin[0] + mSeekBar.getPaddingStart() + (int) (progressWidth * startOffset) + 0;
        rect.top = (int) (rectTop);
        rect.right = rect.left + (int) (progressWidth * endOffset);
        rect.bottom = rect.top + standardWidth;

        if (rectList == null) {
            rectList = new ArrayList<>();
        }
        rectList.add(rect);

        return rect;
    }

    private void initData() {
    }


    /**
     * Centres seekImg over the fraction offset of the view's padded track. Example: measured width
     * 600, paddings 20 and 20, offset 0.25, window x 50, image width 40 gives 50 + 140 + 20 − 20 =
     * 190. The notch correction works as in setSectionOffset, except that it subtracts nothing
     * when DensityUtil.isFlyme() is true.
     */
    private void showProgressImg(View v, double offset) {


        int[] btLocWin = new int[2];
        int[] position = new int[2];

        v.getLocationInWindow(btLocWin); // 在窗口上的绝对位置
        v.getLocationOnScreen(position); //屏幕上的绝对位置
        // 进度条到屏幕左边的距离为0, 并且有刘海屏的 需要偏移一个刘海宽度

        if (btLocWin[0] == position[0] && DensityUtil.hasNotchInScreen((Activity) (v.getContext()))) {
            int statusHeight = 0;
            if (!DensityUtil.isFlyme()) {
                statusHeight = DensityUtil.getStatusBarHeight(v.getContext());
            }
            btLocWin[0] = btLocWin[0] - statusHeight;
        }


        float s = v.getPaddingStart();
        float e = v.getPaddingEnd();
        float x = (float) ((v.getMeasuredWidth() - s- e)* offset);
        float adjustX =  btLocWin[0] + x +s  - seekImg.getMeasuredWidth()*1.0f/2.0f;


        seekImg.setX(adjustX);
    }
}
