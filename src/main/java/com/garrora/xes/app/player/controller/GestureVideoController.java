/*
 * Adds touch gestures to the player controller: a GestureDetector with the inner listener reads
 * each drag and sorts it once, on its first scroll step, into a horizontal seek, a right-half
 * vertical brightness change or a left-half vertical volume change, with feedback shown in a
 * CenterView. onDown records the starting volume and window brightness that the vertical slides
 * add to. The seek slide only stores mPosition and sets mNeedSeek, and onTouchEvent performs the
 * seek once when the finger lifts or the touch is cancelled. initView must run first, because it
 * creates the detector, the center view and the audio manager.
 */
package com.garrora.xes.app.player.controller;

import android.content.Context;
import android.media.AudioManager;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import com.garrora.xes.app.common.utils.ScreenUtil;
import com.garrora.xes.app.common.utils.toast.ToastCompat;
import com.garrora.xes.app.player.R;
import com.garrora.xes.app.player.util.WindowUtil;
import com.garrora.xes.app.player.widget.CenterView;

/**
 * 手势操作
 */

public abstract class GestureVideoController extends BaseVideoController {
    /**
     * Built in initView; both the touch listener and onTouchEvent feed it events.
     */
    protected GestureDetector mGestureDetector;

    protected AudioManager mAudioManager;
    protected CenterView mCenterView;

    /**
     * Baselines taken in onDown; each slide adds the whole drag distance to these rather than to
     * the live values.
     */
    protected int streamVolume;
    protected float mBrightness;
    /**
     * Target of a pending seek; it is applied, and mNeedSeek is cleared, only in onTouchEvent on
     * ACTION_UP or ACTION_CANCEL.
     */
    protected long mPosition;
    protected boolean mNeedSeek;
    protected boolean gestureEnabled;

    public GestureVideoController(Context context) {
        super(context);
    }

    public GestureVideoController(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GestureVideoController(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    @Override
    protected void initView() {
        super.initView();
        mCenterView = new CenterView(getContext());
        mCenterView.setVisibility(GONE);
        addView(mCenterView);
        mAudioManager = (AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE);
        mGestureDetector = new GestureDetector(getContext(), new MyGestureListener());
        // Android skips onTouchEvent for events this listener reports as consumed, so onTouchEvent
        // runs only when the detector returns false for an event.
        setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return mGestureDetector.onTouchEvent(event);
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Up and cancel end a gesture; the pending seek and the center view are dealt with only
        // then.
        boolean outsideIntercept = (event.getAction() == MotionEvent.ACTION_UP);
        boolean cancelIntercept = (event.getAction() == MotionEvent.ACTION_CANCEL);

        boolean isGestureIntercept = mGestureDetector.onTouchEvent(event);
        if (!isGestureIntercept) {
            if (outsideIntercept || cancelIntercept) {
                if (mCenterView.getVisibility() == VISIBLE) {
                    mCenterView.setVisibility(GONE);
                }
                // Clearing the flag after seeking keeps a later up event from seeking to the same
                // position again.
                if (mNeedSeek) {
                    mediaPlayer.seekTo(mPosition);
                    mNeedSeek = false;
                }
            }
        }
        return super.onTouchEvent(event);
    }


    protected class MyGestureListener extends GestureDetector.SimpleOnGestureListener {
        private boolean firstTouch;
        private boolean mChangePosition;
        private boolean mChangeBrightness;
        private boolean mChangeVolume;

        @Override
        public boolean onDown(MotionEvent e) {
            // Gestures are off, or the touch starts at a screen edge as judged by WindowUtil, so
            // the default false is returned and no baselines are reset.
            if (!gestureEnabled || WindowUtil.isEdge(getContext(), e)) {
                return super.onDown(e);
            }
            streamVolume = mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
            // -1.0f here means the window follows the system brightness; slideToChangeBrightness
            // replaces it with 0.5.
            mBrightness = WindowUtil.scanForActivity(getContext()).getWindow().getAttributes().screenBrightness;
            // Marks that the next onScroll must choose which of the three slides this drag drives.
            firstTouch = true;
            mChangePosition = false;
            mChangeBrightness = false;
            mChangeVolume = false;
            // Returning true reports the down as handled by the detector.
            return true;
        }

        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {
            // A confirmed single tap toggles the controls; with a double tap pending, the detector
            // does not deliver it.
            if (mShowing) {
                hide();
            } else {
                show();
            }
            return true;
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            if (!gestureEnabled || WindowUtil.isEdge(getContext(), e1)) {
                return super.onScroll(e1, e2, distanceX, distanceY);
            }

            // e1 is the down event, so these deltas cover the whole drag from where it started,
            // while distanceX and distanceY cover only the last step.
            float deltaX = e1.getX() - e2.getX();
            float deltaY = e1.getY() - e2.getY();

            if (firstTouch) {
                // The direction of the first step fixes the mode for the whole drag, for example
                // distanceX -12 and distanceY 3 give a seek even if the finger later moves
                // vertically.
                mChangePosition = Math.abs(distanceX) >= Math.abs(distanceY);
                if (!mChangePosition) {
                    // Screen width is halved with integer division; a start right of the middle
                    // controls brightness, otherwise volume.
                    if (e1.getX() > ScreenUtil.getScreenWidth(getContext()) / 2) {
                        mChangeBrightness = true;
                    } else {
                        mChangeVolume = true;
                    }
                }
                firstTouch = false;
            }

            // Seeking also needs the player config to allow gesture progress; brightness and
            // volume act only in full screen, so in other cases the drag is consumed and ignored.
            if (mChangePosition && mediaPlayer.getConfig() != null && mediaPlayer.getConfig().isGestureControlProgress) {
                slideToChangePosition(deltaX);
            } else if (mChangeBrightness && mediaPlayer.isFullScreen()) {
                slideToChangeBrightness(deltaY);
            } else if (mChangeVolume && mediaPlayer.isFullScreen()) {
                slideToChangeVolume(deltaY);
            }
            return true;
        }

        @Override
        public boolean onDoubleTap(MotionEvent e) {
            // While locked, a double tap is still consumed but does not toggle playback.
            if(isLocked){
                return true;
            }
            //选择暂停播放
            doPauseResume();
            // 4: paused, 11: full screen
            if (currentPlayState == 4 && playerState == 11) {
                final int confirmFlag = Toast.LENGTH_SHORT;
                ToastCompat compat = ToastCompat.makeText(mContext.getApplicationContext(), "", confirmFlag);
                View pauseView = LayoutInflater.from(mContext).inflate(R.layout.xesplayer_layout_paused_prompt,
                        null);
                pauseView.findViewById(R.id.iv_pause_icon).setVisibility(View.VISIBLE);
                ((TextView) pauseView.findViewById(R.id.tv_pause_text))
                        .setText(getResources().getString(R.string.xesplayer_paused_prompt));
                compat.setView(pauseView);
                compat.setGravity(Gravity.CENTER, 0, 0);
                compat.show();
            }
            return true;
        }

    }

    /**
     * 滑动改变播放进度
     *
     * @param deltaX
     */
    protected void slideToChangePosition(float deltaX) {
        // Shows the percent area of the center view instead of the progress bar and hides the main
        // controls while sliding.
        mCenterView.setVisibility(VISIBLE);
        hide();
        mCenterView.setProVisibility(GONE);
        mCenterView.setPerVisibility(VISIBLE);
        int width = ScreenUtil.getScreenWidth(getContext());
        long duration = mediaPlayer.getDuration();
        long currentPosition = mediaPlayer.getCurrentPosition();
        // The full screen width maps to the whole duration; for example width 1080, duration
        // 600000, current 100000 and a 270 px drag to the right (deltaX -270) give 150000 + 100000
        // = 250000.
        float position = -deltaX / width * duration + currentPosition;
        // The icon is chosen before clamping, so a drag past either end still shows the direction.
        if (position > currentPosition) {
            mCenterView.setIcon(R.mipmap.xesplayer_ic_action_fast_forward);
        } else {
            mCenterView.setIcon(R.mipmap.xesplayer_ic_action_fast_rewind);
        }
        // Clamped to 0..duration and stored for the seek done on finger-up; nothing is seeked
        // here.
        position = position > duration ? duration : position;
        mPosition = (long) (position < 0 ? 0 : position);
        String stringFor = stringForTime((int) mPosition, true) + "/" + stringForTime((int) duration, true);
        mCenterView.setTextView(stringFor);
        mNeedSeek = true;
    }

    /**
     * 滑动改变亮度
     *
     * @param deltaY
     */
    protected void slideToChangeBrightness(float deltaY) {
        mCenterView.setVisibility(VISIBLE);
        hide();
        mCenterView.setProVisibility(VISIBLE);
        mCenterView.setPerVisibility(GONE);
        Window window = WindowUtil.scanForActivity(getContext()).getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        mCenterView.setIcon(R.mipmap.xesplayer_ic_action_brightness);
        // The controller's measured height is used here, not the screen's, so a swipe over half of
        // it changes brightness by the whole 0..1 range.
        int height = getMeasuredHeight();
        if (mBrightness == -1.0f) mBrightness = 0.5f;
        // For example height 800, baseline 0.5 and a 200 px upward drag (deltaY 200) give 0.5 +
        // 0.5 = 1.0.
        float percent = (deltaY * 2 / height) * 1.0f;
        float brightness = mBrightness + percent;
        if (brightness < 0) {
            brightness = 0f;
        }
        if (brightness > 1.0f) {
            brightness = 1.0f;
        }
        int brightnessPercent = (int) (brightness * 100);
        mCenterView.setProPercent(brightnessPercent);
        // Writing the window attributes overrides brightness for this activity's window only.
        attributes.screenBrightness = brightness;
        window.setAttributes(attributes);
    }

    /**
     * 滑动改变音量
     *
     * @param deltaY
     */
    protected void slideToChangeVolume(float deltaY) {
        mCenterView.setVisibility(VISIBLE);
        hide();
        mCenterView.setProVisibility(VISIBLE);
        mCenterView.setPerVisibility(GONE);
        int streamMaxVolume = mAudioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        // A swipe over half the view height spans the full volume range; for example height 800,
        // max 15, baseline 5 and a 200 px upward drag give 5 + 7.5 = 12.5.
        float deltaV = deltaY * 2 / getMeasuredHeight() * streamMaxVolume;
        float index = streamVolume + deltaV;
        // Clamped to 0..max, then truncated when set, so 12.5 becomes index 12 while the shown
        // percent is 83.
        if (index > streamMaxVolume)
            index = streamMaxVolume;
        if (index < 0) {
            index = 0;
            mCenterView.setIcon(R.mipmap.xesplayer_ic_action_volume_indicator_off);
        } else {
            mCenterView.setIcon(R.mipmap.xesplayer_ic_action_volume_indicator_up);
        }
        int percent = (int) (index / streamMaxVolume * 100);
        mCenterView.setProPercent(percent);
        // Flags 0 sets the volume without showing the system volume UI.
        mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, (int) index, 0);
        mediaPlayer.setMute(false);
    }
}
