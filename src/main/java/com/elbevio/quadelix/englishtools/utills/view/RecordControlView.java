/*
 * A recording control panel: it inflates its own layout, binds the child views in onFinishInflate,
 * and then shows or hides the record, playback and next buttons, the score, points and badge
 * views, and one of two level views. mLineType is set through setVoiceViewRectOrLine and decides
 * which level view setRecordState shows, which view the reset methods hide and which view
 * setVolume feeds. mSoundAnimDrawable is captured by playMySoundAnim and is then read by
 * isMySoundAnimating and cancelMySoundAnim. Clicks arrive at onViewClicked and are passed on to
 * the two listener interfaces, each held in its own field. Call setVoiceViewRectOrLine before
 * setRecordState, so that the reset methods later hide the same level view that was shown.
 */
package com.elbevio.quadelix.englishtools.utills.view;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elbevio.quadelix.bcmpt.utils.Logger;
import com.elbevio.quadelix.englishtools.R;
import com.elbevio.quadelix.englishtools.R2;
import com.garrora.xes.business.course.widget.StrokeTextView;
public class RecordControlView extends ConstraintLayout {

    /**
     * These are the values of mLineType: RECT selects btnControlVoiceLine and LINE selects
     * btnControlWaveLine in setRecordState, both reset methods and setVolume.
     */
    public static final int LINE = 0;
    public static final int RECT = 1;

    @BindView(R2.id.btn_control_my_sound)
    ImageView btnControlMySound;
    @BindView(R2.id.userScore)
    TextView userScore;
    @BindView(R2.id.userBadge)
    StrokeTextView userPoints;
    @BindView(R2.id.ll_add_integral)
    RelativeLayout rlAddIntegral;
    @BindView(R2.id.btn_control_record)
    ImageView btnControlRecord;
    @BindView(R2.id.btn_control_voicLine)
    VoiceLineView btnControlVoiceLine;
    @BindView(R2.id.btn_control_waveLine)
    WaveLineView btnControlWaveLine;
    @BindView(R2.id.ivBadge)
    ImageView ivBadge;
    @BindView(R2.id.iv_next)
    ImageView ivNext;

    /**
     * This stays null until playMySoundAnim runs for the first time, which is why
     * isMySoundAnimating and cancelMySoundAnim check it for null.
     */
    private AnimationDrawable mSoundAnimDrawable;
    private OnRecordControlListener mOnRecordControlListener;
    private OnNextButtonClickListener mOnNextButtonClickListener;
    private int mLineType = LINE;
    /**
     * getAnimator creates this on first use and reuses it afterwards, so setUserPoints restarts
     * the same slide each time.
     */
    private ObjectAnimator mTranslateAnimator;

    /**
     * Only this constructor is declared, so the view can be created from layout XML but not from a
     * Context alone. Inflating with attachToRoot true adds the layout's views directly under this
     * ConstraintLayout.
     */
    public RecordControlView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.ent_record_control_layout, this, true);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Binding has to run before initAnimation, because initAnimation dereferences the bound
        // buttons and they are still null until bind fills them.
        ButterKnife.bind(this);
        initAnimation();
    }

    /**
     * Puts the default images back on both buttons. If an AnimationDrawable was showing before, it
     * is replaced, although mSoundAnimDrawable still refers to it.
     */
    public void initAnimation() {
        btnControlRecord.setImageResource(R.drawable.ent_btn_record);
        btnControlMySound.setImageResource(R.drawable.ent_btn_my_sound);
    }

    public boolean isMySoundAnimating() {
        if (null != mSoundAnimDrawable)
            return mSoundAnimDrawable.isRunning();
        else
            return false;
    }

    public void cancelMySoundAnim() {
        // The wave line animation is stopped only in LINE mode; in RECT mode the voice line view
        // is left untouched.
        if (mLineType == LINE) {
            btnControlWaveLine.stopAnim();
        }

        if (null != mSoundAnimDrawable && mSoundAnimDrawable.isRunning()) {
            // Selecting frame 0 before stopping makes the icon rest on its first frame rather than
            // on whichever frame was showing.
            mSoundAnimDrawable.selectDrawable(0);
            mSoundAnimDrawable.stop();
        }
    }


    /**
     * 播放录音动画
     */
    public void playMySoundAnim() {
        // The cast throws ClassCastException unless the image currently set on btnControlMySound
        // is an AnimationDrawable. That image is chosen by initAnimation, setMySoundState and
        // setMySoundEnabled.
        mSoundAnimDrawable = (AnimationDrawable) btnControlMySound.getDrawable();
        // This check stops a repeated call from restarting an animation that is already running.
        if (!mSoundAnimDrawable.isRunning()) {
            mSoundAnimDrawable.start();
        }
    }

    public void setMySoundState(boolean isStart) {
        // This method changes clickability, while setMySoundEnabled picks the same two images but
        // changes the enabled state instead.
        btnControlMySound.setImageResource(isStart ? R.drawable.ent_my_sound_play : R.drawable.ent_btn_my_sound);
        btnControlMySound.setClickable(isStart);
    }

    /**
     * 是否可以点击录音
     *
     * @param isTrue
     */
    public void canBtnControlRecordClick(boolean isTrue) {
        // setClickable only controls whether clicks are accepted; it leaves the image and the
        // enabled state as they are.
        btnControlRecord.setClickable(isTrue);
    }

    /**
     * 是否可以点击播放录音
     *
     * @param isTrue
     */
    public void canBtnControlMySoundClick(boolean isTrue) {
        btnControlMySound.setClickable(isTrue);
    }

    /**
     * 显示隐藏绿色积分框
     *
     * @param visibility View.GONE View.INVISIBLE View.VISIBLE
     */
    public void showOrHidePointView(int visibility) {
        rlAddIntegral.setVisibility(visibility);
    }


    /**
     * 显示隐藏成绩框
     *
     * @param visibility View.GONE View.INVISIBLE View.VISIBLE
     */
    public void showOrHideScoreView(int visibility) {
        userScore.setVisibility(visibility);
    }

    /**
     * 显示隐藏等级icon
     *
     * @param visibility View.GONE View.INVISIBLE View.VISIBLE
     */
    public void showOrHideLevelView(int visibility) {
        ivBadge.setVisibility(visibility);
    }

    /**
     * 显示隐藏播放录音icon
     *
     * @param visibility View.GONE View.INVISIBLE View.VISIBLE
     */
    public void showOrHideMySound(int visibility) {
        btnControlMySound.setVisibility(visibility);
    }

    /**
     * 显示隐藏录音icon
     *
     * @param visibility View.GONE View.INVISIBLE View.VISIBLE
     */
    public void showOrHideRecord(int visibility) {
        btnControlRecord.setVisibility(visibility);
    }

    /**
     * 显示隐藏下一题icon
     *
     * @param visibility View.GONE View.INVISIBLE View.VISIBLE
     */
    public void showOrHideNext(int visibility) {
        ivNext.setVisibility(visibility);
    }

    /**
     * The images chosen here match setMySoundState, but this method toggles setEnabled rather than
     * setClickable.
     */
    public void setMySoundEnabled(boolean isStart) {
        btnControlMySound.setEnabled(isStart);
        if (isStart) {
            btnControlMySound.setImageResource(R.drawable.ent_my_sound_play);
        } else {
            btnControlMySound.setImageResource(R.drawable.ent_btn_my_sound);
        }
    }

    /**
     * A disabled record button switches to the grey image and an enabled one goes back to the
     * normal image; setNextEnabled follows the same pattern.
     */
    public void setRecordEnabled(boolean enabled) {
        btnControlRecord.setEnabled(enabled);
        if (enabled) {
            btnControlRecord.setImageResource(R.drawable.ent_btn_record);
        } else {
            btnControlRecord.setImageResource(R.drawable.ent_btn_record_gray);
        }
    }

    public void setNextEnabled(boolean enabled) {
        ivNext.setEnabled(enabled);
        if (enabled) {
            ivNext.setImageResource(R.drawable.ent_btn_next);
        } else {
            ivNext.setImageResource(R.drawable.ent_btn_next_gray);
        }
    }

    private ObjectAnimator getAnimator() {
        if (mTranslateAnimator == null)
            mTranslateAnimator = ObjectAnimator.ofFloat(rlAddIntegral, "translationY", new float[]{50.0f, 0});
        return mTranslateAnimator;
    }


    public void setUserPoints(String point) {
        userPoints.setText(point);
        // Each call sets the duration to 300 ms and starts the slide again from 50.
        getAnimator().setDuration(300).start();
    }


    public void setUserScore(String point) {
        userScore.setText(point);
    }

    public void setUserLevel(String level) {

        // Uppercasing means "s" and "S" both give the S badge. Any other value, including an empty
        // string, falls through to the C badge, and a null level throws NullPointerException.
        switch (level.toUpperCase()) {
            case "S":
                ivBadge.setImageResource(R.drawable.ent_badge_s_icon);
                break;
            case "A":
                ivBadge.setImageResource(R.drawable.ent_badge_a_icon);
                break;
            case "B":
                ivBadge.setImageResource(R.drawable.ent_badge_b_icon);
                break;
            default:
                ivBadge.setImageResource(R.drawable.ent_badge_c_icon);
                break;
        }


    }


    /**
     * The badge, score and both buttons are hidden, and only the level view selected by mLineType
     * is shown. The points view keeps whatever visibility it had.
     */
    public void setRecordState() {
        ivBadge.setVisibility(GONE);
        userScore.setVisibility(GONE);
        btnControlMySound.setVisibility(GONE);
        btnControlRecord.setVisibility(GONE);
        if (mLineType == RECT) {
            btnControlVoiceLine.setVisibility(VISIBLE);
        } else {
            btnControlWaveLine.setVisibility(VISIBLE);
        }

    }

    /**
     * This undoes setRecordState for the two buttons and the level view, but it leaves the badge
     * and score hidden. It stops the playback animation first.
     */
    public void resetBtnRecordState() {
        cancelMySoundAnim();
        btnControlMySound.setVisibility(VISIBLE);
        btnControlRecord.setVisibility(VISIBLE);
        if (mLineType == RECT) {
            btnControlVoiceLine.setVisibility(GONE);
        } else {
            btnControlWaveLine.setVisibility(GONE);
        }
    }

    /**
     * Same as resetBtnRecordState, except that the playback button keeps its current visibility.
     */
    public void resetBtnRecordOnly() {
        cancelMySoundAnim();
        btnControlRecord.setVisibility(VISIBLE);
        if (mLineType == RECT) {
            btnControlVoiceLine.setVisibility(GONE);
        } else {
            btnControlWaveLine.setVisibility(GONE);
        }
    }

    public void setVoiceViewRectOrLine(int view) {
        // The type is stored even when it is not LINE or RECT. Only RECT is passed on to setMode;
        // any other value keeps the voice line view in its current mode.
        mLineType = view;
        if (view == RECT) {
            btnControlVoiceLine.setMode(view);
        }
    }

    public void setVolume(int db) {
        Logger.e("db=" + db);
        // Values above 1 are multiplied by 6: 5 becomes 30, while 1, 0 and negative values are
        // passed on unchanged.
        if (db > 1) {
            db = db * 6;
        }
        if (mLineType == RECT) {
            double volume = 0.0;
            // In RECT mode the level becomes 20·log10(db). For example, 30 gives about 29.5, which
            // the cast truncates to 29. A db of 1 gives 0, and a db of 0 or less skips the log and
            // stays 0.0.
            if (db > 0) {
                volume = 20 * Math.log10(db);
            }
            Logger.e("volume=" + volume);
            btnControlVoiceLine.setVolume((int) volume);
        } else {
            // In LINE mode the scaled value is passed on directly, so an input of 5 reaches the
            // wave line view as 30.
            btnControlWaveLine.setVolume(db);
        }
    }


    @OnClick({R2.id.btn_control_my_sound, R2.id.btn_control_record, R2.id.btn_control_voicLine, R2.id.iv_next, R2.id.btn_control_waveLine})
    public void onViewClicked(View view) {
        int id = view.getId();
        // Each branch checks its listener for null, so clicks that happen before a listener is set
        // are dropped. Both level views report the same onVoiceLineClick.
        if (id == R.id.btn_control_my_sound) {
            if (mOnRecordControlListener != null) {
                mOnRecordControlListener.onBtnMySoundClick();
            }
        } else if (id == R.id.btn_control_record) {
            if (mOnRecordControlListener != null) {
                mOnRecordControlListener.onBtnRecordClick();
            }
        } else if (id == R.id.btn_control_waveLine || id == R.id.btn_control_voicLine) {
            if (mOnRecordControlListener != null) {
                mOnRecordControlListener.onVoiceLineClick();
            }
        } else if (id == R.id.iv_next) {
            if (mOnNextButtonClickListener != null) {
                mOnNextButtonClickListener.onNextButtonClick();
            }
        }
    }

    public void clearRecordAnim() {
        // This just delegates to cancelMySoundAnim.
        cancelMySoundAnim();
    }


    public void setOnRecordControlListener(OnRecordControlListener onRecordControlListener) {
        // Only one listener is kept: a later call replaces it, and null stops these callbacks.
        mOnRecordControlListener = onRecordControlListener;
    }

    public void setOnNextButtonClickListener(OnNextButtonClickListener onNextButtonClickListener) {
        mOnNextButtonClickListener = onNextButtonClickListener;
    }

    /**
     * Receives the playback, record and level view clicks from onViewClicked; the next button
     * reports through OnNextButtonClickListener instead.
     */
    public interface OnRecordControlListener {

        /**
         * 点击录音播放
         */
        void onBtnMySoundClick();

        /**
         * 点击录音
         */
        void onBtnRecordClick();

        /**
         * 点击声波线
         */
        void onVoiceLineClick();

    }

    /**
     * Set through setOnNextButtonClickListener and called only for the iv_next click.
     */
    public interface OnNextButtonClickListener {

        /**
         * 点击下一题
         */
        void onNextButtonClick();
    }


}
