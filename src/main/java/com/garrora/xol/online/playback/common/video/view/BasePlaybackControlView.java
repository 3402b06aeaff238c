/*
 * Base playback control bar that wires the play, definition, speed and mark-list buttons and the
 * seek bar to callbacks, and draws time markers over the seek track. The constructor calls init,
 * which runs the subclass initView and then initListener. initListener dereferences the views, so
 * initView must assign them all. Clicks go to PlaybackPlayControlCallback. Seek events are
 * forwarded to an external listener and also move seekImg by horizontal bias. Markers are drawn
 * three ways: showLightPoint adds dots to this FrameLayout using positions cached in
 * onWindowFocusChanged, addAllTimeModelPoint adds dots inside constraint_points by bias, and
 * setLineOnSeekBar builds section rectangles for multiStepView.
 */
package com.garrora.xol.online.playback.common.video.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.res.ResourcesCompat;

import com.garrora.xol.base.business.databus.LiveDataBus;
import com.garrora.xol.base.business.player.PLAYERSTATE;
import com.garrora.xol.base.business.utility.DensityUtil;
import com.garrora.xol.base.business.utility.LogUtil;
import com.garrora.xol.newclass.utility.MarkAndStructureDataCloudConfigUtil;
import com.garrora.xol.online.playback.R;
import com.garrora.xol.online.playback.common.model.PlaybackVideoTimeModel;
import com.garrora.xol.online.playback.common.view.MultiStepView;
import com.elbevio.basedatasupport.asm.MethodAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description 回放控制条
 */
public abstract class BasePlaybackControlView extends FrameLayout {

    protected TextView mTvDefination;
    protected ImageView mIvPlay;
    protected SeekBar mSeekBar;
    protected TextView mTvProgress;
    protected TextView mTvTotalTime;
    /**
     * Receives play, definition and speed clicks; when it is null those clicks are ignored.
     */
    private PlaybackPlayControlCallback mPlayControlCallback;
    /**
     * External seek listener; the internal seek listener forwards all three seek events to it when
     * it is set.
     */
    private SeekBar.OnSeekBarChangeListener mOnSeekBarChangeListener;
    protected MultiStepView multiStepView;
    protected ConstraintLayout constraint_points;
    /**
     * Section rectangles collected by setSectionOffset. Nothing in this class clears the list, so
     * repeated setLineOnSeekBar calls append to it.
     */
    private ArrayList<Rect> rectList;
    /**
     * This view's top and the seek bar's global visible rect are cached on each window focus
     * change; showLightPoint draws only after mTop becomes non-zero.
     */
    private int mTop = 0;
    private Rect mSeekBarRect;
    private String TAG = "BasePlaybackContronlView";
    private ArrayList<Rect> points_f = new ArrayList<Rect>();
    protected TextView ivPlaybackMarkList;
    private long lastMarkClickTime;
    public TextView tv_speed_bottom;
    protected ImageView seekImg;

    public BasePlaybackControlView(@NonNull Context context) {
        this(context, null);
    }

    public BasePlaybackControlView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }


    /**
     * Because init runs inside this constructor, initView executes before any subclass field
     * initializers. Fields a subclass sets in its own declarations are therefore still default
     * when initView runs.
     */
    public BasePlaybackControlView(@NonNull Context context, @Nullable AttributeSet attrs,
                                   int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }


    /**
     * The order matters: initListener attaches listeners to the views created in initView, so
     * swapping the two calls would dereference nulls.
     */
    private void init() {

        initView();
        initData();
        initListener();
    }

    public abstract void initView();

    private void initData() {

    }

    private void initListener() {

        tv_speed_bottom.setOnClickListener(v -> {
            MethodAgent.onViewClicked(v);
            if (null != mPlayControlCallback) {
                mPlayControlCallback.onSpeed();
            }
        });


        // The play click, like the definition and mark-list clicks, returns early when
        // MethodAgent.trackSwitch is set.
        mIvPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodAgent.onViewClicked(v);
                MethodAgent.visualizedOnViewClicked(v);
                if (MethodAgent.trackSwitch) {
                    return;
                }
                if (mPlayControlCallback != null) {
                    mPlayControlCallback.onPlay();
                }
            }
        });
        mTvDefination.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodAgent.onViewClicked(v);
                MethodAgent.visualizedOnViewClicked(v);
                if (MethodAgent.trackSwitch) {
                    return;
                }
                if (mPlayControlCallback != null) {
                    mPlayControlCallback.onDefination();
                }
            }
        });
        ivPlaybackMarkList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodAgent.onViewClicked(v);
                MethodAgent.visualizedOnViewClicked(v);
                if (MethodAgent.trackSwitch) {
                    return;
                }
                // Calls the two cloud-config getters, then posts "1" on the
                // "open_mark_or_course_keypoint_list_view" bus channel for whoever observes it.
                MarkAndStructureDataCloudConfigUtil.getMarkListShowCloudConfig();
                MarkAndStructureDataCloudConfigUtil.getStructureListShowCloudConfig();
                LiveDataBus.get().with("open_mark_or_course_keypoint_list_view", String.class).postValue("1");
            }
        });
        //拖动滑动条
        mSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (mOnSeekBarChangeListener != null) {
                    mOnSeekBarChangeListener.onProgressChanged(seekBar, progress, fromUser);
                }

                // The ratio is progress over max; for example, progress 250 of max 1000 gives
                // 0.25, which becomes seekImg's horizontal bias.
                float offset = 1.0f * getSeekBarMax();
                float leftRatio = (seekBar.getProgress()) / offset;
                showProgressImg(mSeekBar, leftRatio);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                if (mOnSeekBarChangeListener != null) {
                    mOnSeekBarChangeListener.onStartTrackingTouch(seekBar);
                }
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (mOnSeekBarChangeListener != null) {
                    mOnSeekBarChangeListener.onStopTrackingTouch(seekBar);
                }
            }
        });
    }

    public abstract void setPlayButton(PLAYERSTATE status);

    /**
     * Visibility depends only on isMarkOpen or isStructureOpen; the view is shown if either is
     * true.
     */
    public void handleMarkEntry(boolean entryOn, boolean isMarkOpen, boolean isStructureOpen) {
        if (ivPlaybackMarkList != null) {
            ivPlaybackMarkList.setVisibility(isMarkOpen || isStructureOpen ? View.VISIBLE : View.GONE);
        }
    }

    public void setDefinition(String definition) {
        mTvDefination.setText(definition);
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        mTop = getTop();
        mSeekBarRect = new Rect();
        mSeekBar.getGlobalVisibleRect(mSeekBarRect);
    }

    public void setPlaybackPlayControlCallback(PlaybackPlayControlCallback playControlCallback) {
        this.mPlayControlCallback = playControlCallback;
    }

    public void setProgressTime(String progressTime) {
        mTvProgress.setText(progressTime);
    }

    public void setSeekBarChangeListener(SeekBar.OnSeekBarChangeListener seekBarChangeListener) {
        this.mOnSeekBarChangeListener = seekBarChangeListener;
    }


    public int getSeekBarMax() {
        return mSeekBar.getMax();
    }

    public int getSeekBarProgress() {
        return mSeekBar.getProgress();
    }


    /**
     * Called setSeekBarSecondaryProgress, unlike setSeekBarProgressPercent it sets the value
     * directly, without any check against current progress.
     */
    public void setSeekBarSecondaryProgress(int progress) {
        mSeekBar.setSecondaryProgress(progress);
    }

    public void setSeekBarProgress(int progress) {
        mSeekBar.setProgress(progress);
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


    /**
     * 是否可拖动
     */
    public void setCanTouch(boolean canTouch) {
        mIvPlay.setClickable(canTouch);
        mSeekBar.setClickable(canTouch);
    }


    /**
     * A ratio of 0 is ignored and values above 1 are clamped to 1. The x position is the seek
     * bar's left plus paddingStart plus ratio times the track width, so with a 500 px track and
     * ratio 0.4 the dot sits 200 px past the track start. The y position, seek bar global top
     * minus this view's top plus (height − dot)/2, centres the 5 dp dot vertically.
     */
    public void showLightPoint(float ratio) {
        if (ratio == 0) {
            return;
        }
        if (ratio > 1) {
            ratio = 1;
        }
        View view = new View(getContext());
        view.setBackground(ResourcesCompat.getDrawable(getContext().getResources(),
                R.drawable.online_xolsc_phone_playback_progress_point_bg, null));
        int defaultW = DensityUtil.dip2px(getContext(), 5f);
        LayoutParams layoutParams = new LayoutParams(defaultW, defaultW);
        int w = mSeekBar.getWidth() - mSeekBar.getPaddingStart() - mSeekBar.getPaddingEnd()
                - 0;
        // The one-element array only carries the top margin.
        final int[] mSeekBarLeft = new int[1];
        if (mTop != 0 && mSeekBarRect != null) {
            mSeekBarLeft[0] = (mSeekBarRect.top - mTop) + (mSeekBar.getHeight() - defaultW) / 2;
            layoutParams.setMargins(mSeekBar.getLeft() + mSeekBar.getPaddingStart() + (int) (ratio
                    * w), mSeekBarLeft[0], 0, 0);
            addView(view, layoutParams);
        }

    }


    public String getTotalTime() {
        return mTvTotalTime.getText().toString();
    }

    public void setTotalTime(String totalTime) {
        mTvTotalTime.setText(totalTime);
    }

    /**
     * 播放结束
     */
    public void setPlayEnd() {
        // Copies the total-time text into the progress text and moves the seek bar to its max.
        setProgressTime(getTotalTime());
        mIvPlay.setImageResource(R.drawable.online_business_image_playback_play_new);
        mSeekBar.setProgress(mSeekBar.getMax());
    }

    /**
     * percent runs from 0 to 100 and is scaled to the bar's max; for example, 40 with max 1000
     * gives 400. Values below the current progress are dropped, so the secondary bar is never set
     * behind the played position.
     */
    public void setSeekBarProgressPercent(double percent) {
        double progress = percent / 100 * mSeekBar.getMax();
        if (progress < mSeekBar.getProgress()) {
            return;
        }
        mSeekBar.setSecondaryProgress((int) progress);
    }

    public void setPlay(String totalTime, boolean isPlaying) {
        mTvTotalTime.setText(totalTime);
        mIvPlay.setImageResource(isPlaying ? R.drawable.online_business_image_playback_pause : R.drawable.online_business_image_playback_play);
        mIvPlay.setVisibility(View.VISIBLE);
    }


    /**
     * section is the start fraction and offder is the length fraction of the track, each clamped
     * above at 1. When window and screen x coincide on a notched, non-Flyme device, the status bar
     * height is subtracted from x. The seek bar's context must be an Activity for that cast.
     */
    private void setSectionOffset(float section, float offder) {
        if (section > 1) {
            section = 1;
        }
        if (offder > 1) {
            offder = 1;
        }
        int[] viewPosition = new int[2];
        mSeekBar.getLocationInWindow(viewPosition);
        int[] seekPositionOnScreen = new int[2];
        mSeekBar.getLocationOnScreen(seekPositionOnScreen);
        if (viewPosition[0] == seekPositionOnScreen[0]) {
            if (DensityUtil.hasNotchInScreen((Activity) mSeekBar.getContext())) {
                if (!DensityUtil.isFlyme()) {
                    int statusbarHeight = DensityUtil.getStatusBarHeight(mSeekBar.getContext());
                    viewPosition[0] = viewPosition[0] - statusbarHeight;
                }
            }
        }
        int defaultW = DensityUtil.dip2px(getContext(), 5f);
        //可拖动的所有距离
        int maxWidth = mSeekBar.getWidth() - mSeekBar.getPaddingStart() - mSeekBar.getPaddingEnd()
                - 0;
        // getTop is relative to the parent, while left uses the window position, so the two axes
        // use different origins.
        int viewTop = mSeekBar.getTop() + (mSeekBar.getHeight() - defaultW) / 2;
        Rect rect = new Rect();
        // For example, with x 0, padding 20, width 600, section 0.5 and offder 0.1, the rect spans
        // 320 to 380 and is 5 dp tall.
        rect.left = viewPosition[0] + mSeekBar.getPaddingStart() + (int) (maxWidth * section);
        rect.top = viewTop;
        rect.right = rect.left + (int) (maxWidth * offder);
        rect.bottom = rect.top + defaultW;
        if (rectList == null) {
            rectList = new ArrayList<>();
        }
        rectList.add(rect);
    }

    /**
     * Moves seekImg along its constraints, where bias 0 is the start and 1 is the end; seekImg
     * must have ConstraintLayout params or the cast fails.
     */
    private void showProgressImg(View seekBar, float progress) {
     LogUtil.i_class("showProgressImg ==- progress："+progress);

        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) seekImg.getLayoutParams();
        params.horizontalBias = progress;
        seekImg.setLayoutParams(params);

    }

    public interface PlaybackPlayControlCallback {
        void onDefination();

        void onPlay();

        void onSpeed();
    }

    /**
     * Does nothing when constraint_points is null. Models starting after playDuration, or giving a
     * negative ratio, are skipped. Others get a dot at start/playDuration; for example, 30 of 120
     * gives bias 0.25.
     */
    public void addAllTimeModelPoint(List<? extends PlaybackVideoTimeModel> models, int playDuration) {
        if (constraint_points != null) {

            for (int i = 0; i < models.size(); i++) {
                PlaybackVideoTimeModel model = models.get(i);

                if (model.getStartOffset() > playDuration) {
                    continue;
                }
                float ratio = model.getStartOffset() * 1.0f / playDuration;
                if (ratio < 0f) {
                    continue;
                }

                addViewToCenter(model.getStartOffset() * 1.0f / playDuration);

            }

        }

    }

    /**
     * A section that ends past playDuration is clipped to it: with duration 100, start 80 and
     * finish 120, the length is (100−80)/100 = 0.2 and the start is 0.8. The whole accumulated
     * rectList is then handed to multiStepView.
     */
    public void setLineOnSeekBar(List<? extends PlaybackVideoTimeModel> models, int playDuration) {
        LogUtil.d_class("互动打点Interact models："+models.size());
        for (int i = 0; i < models.size(); i++) {
            PlaybackVideoTimeModel model = models.get(i);
            if (model.getStartOffset() > playDuration) {
                LogUtil.d(TAG, " setSectionRect startOffset is extend return startOffset " + model.getStartOffset());
                continue;
            }
            float offset = model.getFinishOffset() > playDuration ? (playDuration - model.getStartOffset()) * 1.0f / playDuration :
                    (model.getFinishOffset() - model.getStartOffset()) * 1.0f / playDuration;
            setSectionOffset(model.getStartOffset() * 1.0f / playDuration, offset);
        }
        multiStepView.setRectList(rectList);

    }


    /**
     * Constraining the 5 dp dot to all four edges of constraint_points centres it vertically, and
     * horizontalBias places it along the width.
     */
    private void addViewToCenter(float horizontalBias) {
        ConstraintLayout.LayoutParams params =
                new ConstraintLayout.LayoutParams(DensityUtil.dip2px(getContext(),
                        5f),
                        DensityUtil.dip2px(getContext(), 5f));
        params.topToTop = constraint_points.getId();
        params.bottomToBottom = constraint_points.getId();
        params.startToStart = constraint_points.getId();
        params.endToEnd = constraint_points.getId();
        params.horizontalBias = horizontalBias;
        View view = new View(getContext());
        view.setBackground(getContext().getDrawable(R.drawable.online_xolsc_phone_playback_progress_point_bg));
        view.setLayoutParams(params);
        constraint_points.addView(view);
    }

}
