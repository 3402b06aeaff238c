/*
 * Plays a list of AudioModel entries through the inherited player, keeping the current entry in
 * mCurrentVideoPosition. setAudio loads the list. playCheckOne, skipToNext, skipToPre and
 * autoToNext move the index and call playNext or startPlayAudio. onCompletion either advances or,
 * on the last entry, sets state 9. getAudioModel builds the snapshot passed to notifyNotification
 * after state changes; that method has an empty body in this class.
 */
package com.garrora.xes.app.player.view;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.garrora.xes.app.common.utils.LogUtil;
import com.garrora.xes.app.player.costomize_controller.AudioController;
import com.garrora.xes.app.player.listener.ListMediaPlayerControl;
import com.garrora.xes.app.player.model.AudioModel;

import java.util.List;

public class XesAudioView extends XesVideoView implements ListMediaPlayerControl {

    /**
     * onInfo reacts only to this info code, moving to state 3 and notifying.
     */
    private static final int MEDIA_INFO_AUDIO_RENDERING_START = 10002;
    protected Context context;
    protected List<AudioModel> mVideoModels;

    /**
     * The navigation methods move this index first and undo the move when the new value is out of
     * range.
     */
    protected int mCurrentVideoPosition= 0;

    private boolean mShowDialog = false;

    protected AudioModel mAudioModel;

    public XesAudioView(Context context) {
        this(context, null);
    }

    public XesAudioView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public XesAudioView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
        // context is stored only after initView runs, so initView uses getContext() instead.
        this.context = context;
    }

    @Override
    public void initView() {
        // Replaces the inherited playerContainer with a transparent FrameLayout that fills this
        // view.
        playerContainer = new FrameLayout(getContext());
        playerContainer.setBackgroundColor(Color.TRANSPARENT);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        addView(playerContainer, params);
    }

    /**
     * 播放下一首音乐
     */
    private void playNext() {
        // Copies the entry at the current index into the inherited URL, title and position fields.
        // A null entry skips that copy, but mAudioModel is still set to null and playback still
        // starts.
        if(mCurrentVideoPosition < mVideoModels.size()){
            AudioModel  videoModel = mVideoModels.get(mCurrentVideoPosition);
            if (videoModel != null) {
                mCurrentUrl         = videoModel.url;
                mCurrentTitle       = videoModel.title;
                mCurrentPosition    = mCurrentVideoPosition;
            }
            mAudioModel     = videoModel;
            startPlayAudio();
        }

    }


    /**
     * 设置音频播放数据
     */
    public void setAudio(List<AudioModel> audioDetailsModels) {
        mCurrentVideoPosition = 0;
        mCurrentPosition = 0;
        mVideoModels = audioDetailsModels;
        // The index follows a track already set as current: if mCurrentUrl matches the third
        // entry's url, both indexes become 2, and with no match they stay 0.
        for (int i = 0; i < audioDetailsModels.size(); i++) {

            if (!TextUtils.isEmpty(mCurrentUrl) && audioDetailsModels.get(i) != null
                    && (mCurrentUrl.equals(audioDetailsModels.get(i).url))) {
                mCurrentVideoPosition = i;
                mCurrentPosition = i;
                break;
            }
        }
    }

    /**
     * 音频列表 单个item 点击执行 方法
     */
    public void playCheckOne(int pos) {
        if (pos < 0 || pos >= mVideoModels.size()) {
            return;
        }
        mAudioModel = mVideoModels.get(pos);
        if(null == mAudioModel){
            return;
        }
        if(mVideoController != null){
            ((AudioController) mVideoController).showController();
        }
        for (int i = 0; i < mVideoModels.size(); i++) {
            AudioModel model = mVideoModels.get(i);
            // The search matches by url, so with duplicate urls the index lands on the first
            // match. Clicking position 3 whose url equals position 1's plays with index 1.
            if (model != null && TextUtils.equals(model.url, mAudioModel.url)) {
                mCurrentUrl = mAudioModel.url;
                mCurrentTitle = mAudioModel.title;
                mCurrentPosition = 0;
                mCurrentVideoPosition  = i;
                startPlayAudio();
                break;
            }
        }
    }

    /**
     * 播放下一首
     */
    @Override
    public void skipToNext() {
        // Past the end, or with no list, the increment is undone and nothing plays; onPlayNext
        // fires only when a next entry exists.
        mCurrentVideoPosition++;
        if (mVideoModels != null && mCurrentVideoPosition < mVideoModels.size()) {
            mPlayerStateListener.onPlayNext();
            playNext();
        } else {
            mCurrentVideoPosition--;
        }
    }

    /**
     * Works like skipToNext but without the onPlayNext call, for advancing after completion.
     */
    public void autoToNext(){
        mCurrentVideoPosition++;
        if (mVideoModels != null && mCurrentVideoPosition < mVideoModels.size()) {
            playNext();
        } else {
            mCurrentVideoPosition--;
        }
    }

    /**
     * 播放上一首
     */
    @Override
    public void skipToPre() {
        mCurrentVideoPosition--;
        // A list of one entry or none undoes the decrement and does nothing.
        if (mVideoModels  != null &&  mVideoModels.size() > 1) {
            // With two or more entries, stepping before the first returns with the index kept on
            // the first entry; getAudioModel maps a negative index to the first entry.
            if (mCurrentVideoPosition < 0) {
                mCurrentVideoPosition = 0;
                return;
            }
            playNext();
            startPlayAudio();
        } else {
            mCurrentVideoPosition++;
        }
    }

    @Override
    public void onCompletion() {
        super.onCompletion();
        // On the last entry playback ends in state 9 and the notification is updated; otherwise
        // the next entry plays.
        if(mCurrentVideoPosition == mVideoModels.size() -1){
            setPlayState(9);
            notifyNotification(getAudioModel());
        } else {
            autoToNext();
        }
    }

    public AudioModel getAudioModel() {
        AudioModel audioModel;

        if (mVideoModels == null) {
            // With no list a fresh, empty model is returned, so callers still get the player
            // fields.
            audioModel = new AudioModel();
        } else {
            // The index is clamped: past the end gives the last entry and below zero gives the
            // first. isLastOne is written on the shared list entry itself.
            if (mCurrentVideoPosition >= mVideoModels.size()) {
                audioModel = mVideoModels.get(mVideoModels.size() - 1);
                audioModel.isLastOne = true;
            } else if (mCurrentVideoPosition < 0) {
                audioModel = mVideoModels.get(0);
                audioModel.isLastOne = false;
            } else {
                audioModel = mVideoModels.get(mCurrentVideoPosition);
                if(mCurrentVideoPosition == mVideoModels.size()-1){
                    audioModel.isLastOne = true;
                } else {
                    audioModel.isLastOne = false;
                }
            }
        }

        audioModel.isPlaying = isPlaying();
        // Duration and position are copied only when a player exists; otherwise the model keeps
        // its earlier values.
        if(mMediaPlayer != null){
            audioModel.duration = mMediaPlayer.getDuration();
            audioModel.currentPosition = mMediaPlayer.getCurrentPosition();
        }

        return audioModel;
    }

    @Override
    public void onInfo(int what, int extra) {
        if(what == MEDIA_INFO_AUDIO_RENDERING_START){
            setPlayState(3);
            notifyNotification(getAudioModel());
        }
    }

    public void startPlayAudio() {
        LogUtil.i("play state " , mCurrentPlayState+" ");
        // State 0 starts playback from scratch. A player in any state but 0 or 1 is reset and
        // prepared for the new URL, while state 1 with a player does neither.
        if (mCurrentPlayState == 0) {
            startPlay();
        } else if (isInPlaybackStateAudio()) {
            startPrepare(true);
        }
        // The next button gets false on the last entry and true otherwise.
        if (mCurrentVideoPosition == mVideoModels.size() - 1) {
            ((AudioController) mVideoController).setNextImgNotEnabled(false);
        } else {
            ((AudioController) mVideoController).setNextImgNotEnabled(true);
        }
    }

    @Override
    public void resume() {
        super.resume();
        notifyNotification(getAudioModel());
    }

    @Override
    public void pause() {
        super.pause();
        notifyNotification(getAudioModel());
    }

    /**
     * 通知notification 更新操作按钮
     */
    public void notifyNotification(AudioModel audioModel) {

    }

    protected boolean isInPlaybackStateAudio() {
        // True only with a player present and a state other than 0 or 1.
        return (mMediaPlayer != null &&
                mCurrentPlayState != 0
                && mCurrentPlayState != 1);
    }

    /**
     * 获取当前播放位置
     */
    public int getCurrentAudioPosition() {
        return mCurrentVideoPosition;
    }

    @Override
    public void startPrepare(boolean needReset) {
        super.startPrepare(needReset);
    }
}
