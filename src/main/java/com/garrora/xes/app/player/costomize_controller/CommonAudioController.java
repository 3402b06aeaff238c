/*
 * A compact audio bar view that shows the current track's title and "position / duration" text,
 * with close, playlist, info and play/pause buttons. It registers as a PlayerManager event
 * listener and as the QuitTimer listener. Player callbacks mostly funnel into notifyNotification,
 * which rereads the manager's current AudioModel and refreshes the title, time and icon. Close,
 * list and info clicks go to a host-supplied OnViewClick, while play/pause drives PlayerManager
 * directly. When the sleep timer ends, or a track completes while the shared timer value is below
 * 15, the timer selection held in PassiveListenConstant is reset to its first entry.
 */
package com.garrora.xes.app.player.costomize_controller;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garrora.xes.app.common.utils.ListUtils;
import com.garrora.xes.app.common.utils.NetworkUtil;
import com.garrora.xes.app.common.utils.toast.ToastUtil;
import com.garrora.xes.app.player.R;
import com.garrora.xes.app.player.constant.PassiveListenConstant;
import com.garrora.xes.app.player.listener.OnPlayerEventListener;
import com.garrora.xes.app.player.model.AudioModel;
import com.garrora.xes.app.player.player.PlayerManager;
import com.garrora.xes.app.player.player.QuitTimer;
import com.garrora.xes.app.player.util.StringUtils;
import com.elbevio.basedatasupport.asm.MethodAgent;

import java.util.Formatter;
import java.util.Locale;

public class CommonAudioController extends LinearLayout implements OnPlayerEventListener, QuitTimer.OnTimerListener {

    private TextView tvAudioName;
    private TextView tvAudioTime;
    private ImageView ivPlayerList;
    private ImageView ivPlayerPlayAndPause;
    private ImageView ivPlayerClose;

    protected Context mContext;
    /**
     * One buffer and formatter serve every stringForTime call; stringForTime empties the buffer
     * first so earlier output is not carried into the result.
     */
    protected StringBuilder mFormatBuilder;
    protected Formatter mFormatter;
    /**
     * The last non-null model shown; until it is set, play/pause clicks do nothing and
     * updateProgress draws nothing.
     */
    private AudioModel audioModel;

    private OnViewClick mOnViewClick;
    private LinearLayout mAudioInfoView;//专辑信息点击

    public CommonAudioController(Context context) {
        this(context, null);
    }

    public CommonAudioController(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommonAudioController(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        initView();
    }

    private void initView() {
        // Inflating with this as the root places the layout's children inside this LinearLayout,
        // so the lookups below search this view's own children.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.xesplayer_layout_common_audio_contoller, this);

        mFormatBuilder = new StringBuilder();
        mFormatter = new Formatter(mFormatBuilder, Locale.getDefault());

        ivPlayerClose = view.findViewById(R.id.iv_player_close);
        tvAudioName = view.findViewById(R.id.tv_audio_name);
        tvAudioTime = view.findViewById(R.id.tv_audio_time);
        ivPlayerPlayAndPause = view.findViewById(R.id.iv_player_play_and_pause);
        ivPlayerList = view.findViewById(R.id.iv_player_list);
        mAudioInfoView = view.findViewById(R.id.ll_audio_name_and_time);

        ivPlayerClose.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodAgent.onViewClicked(v);
                MethodAgent.visualizedOnViewClicked(v);
                // When trackSwitch is set, the click is only recorded by the two calls above and
                // never reaches the controller logic; the same check guards every button.
                if(MethodAgent.trackSwitch){
                    return;
                }
                // Close first unhooks this controller from QuitTimer, so a later timer finish no
                // longer resets the timer selection through it, then hands the click to the host.
                QuitTimer.get().setOnTimerListener(null);
                if(mOnViewClick!=null){
                    mOnViewClick.onClick(ivPlayerClose);
                }
            }
        });

        ivPlayerList.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodAgent.onViewClicked(v);
                MethodAgent.visualizedOnViewClicked(v);
                if(MethodAgent.trackSwitch){
                    return;
                }
                if(mOnViewClick!=null){
                    mOnViewClick.onClick(ivPlayerList);
                }
            }
        });

        mAudioInfoView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodAgent.onViewClicked(v);
                MethodAgent.visualizedOnViewClicked(v);
                if(MethodAgent.trackSwitch){
                    return;
                }
                if(mOnViewClick != null){
                    mOnViewClick.onClick(mAudioInfoView);
                }
            }
        });

        ivPlayerPlayAndPause.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodAgent.onViewClicked(v);
                MethodAgent.visualizedOnViewClicked(v);
                if(MethodAgent.trackSwitch){
                    return;
                }
                // With no track shown yet there is nothing to resume or restart.
                if(audioModel == null){
                    return;
                }
                if(PlayerManager.getInstance().isPlaying()){
                    PlayerManager.getInstance().pauseAudio();
                }else{
                    // Being offline only raises a toast; the resume or restart below still runs.
                    if (!NetworkUtil.isNetAvailable(mContext)){
                        ToastUtil.show(mContext, mContext.getResources().getString(R.string.xesplayer_internet_null));
                    }
                    // Only the pausing state (resume) and the completed state (start over) act
                    // here; any other non-playing state, such as preparing, leaves the click with
                    // no effect.
                    if (PlayerManager.getInstance().isPausing()){
                        PlayerManager.getInstance().resumeAudio();
                    }else if(PlayerManager.getInstance().isComplete()){
                        PlayerManager.getInstance().startPlayAudio();
                    }
                }
            }
        });

        // Registration also happens in onAttachedToWindow, and QuitTimer is initialised with this
        // view's context.
        PlayerManager.getInstance().addOnPlayEventListener(this);
        QuitTimer.get().init(mContext);
        QuitTimer.get().setOnTimerListener(this);

    }

    /**
     * Re-registers so a controller that was detached and attached again resumes getting player
     * events.
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        PlayerManager.getInstance().addOnPlayEventListener(this);
    }

    /**
     * A controller taken off its screen stops taking player events until it is attached again.
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        PlayerManager.getInstance().removeOnPlayEventListener(this);
    }

    public void setOnViewClick(OnViewClick onViewClick) {
        this.mOnViewClick = onViewClick;
    }

    public interface OnViewClick{
        void onClick(View view);
    }

    /**
     * A null model is ignored and the previous display stays. The time shows the real position
     * only while paused; otherwise it starts from 0. The pause icon is shown while the model
     * reports playing or the manager is still preparing, so a tap during loading reads as "pause".
     */
    public void notifyNotification(AudioModel audioModel){
        if(audioModel == null){
            return;
        }
        this.audioModel = audioModel;
        tvAudioName.setText(audioModel.title);
        if(PlayerManager.getInstance().isPausing()){
            updateProgress((int) PlayerManager.getInstance().getCurrentPosition());
        }else{
            updateProgress(0);
        }
        if(audioModel.isPlaying || PlayerManager.getInstance().isPreparing()){
            ivPlayerPlayAndPause.setImageResource(R.mipmap.xesplayer_common_controller_audio_pause);
        }else{
            ivPlayerPlayAndPause.setImageResource(R.mipmap.xesplayer_common_controller_audio_play);
        }
    }

    private void updateProgress(int currentPosition){
        if(tvAudioTime == null || audioModel == null){
            return;
        }
        // For example, position 65000 with duration 3725000 gives "01:05 / 1:02:05".
        tvAudioTime.setText(String.format("%s / %s", stringForTime(currentPosition), stringForTime(audioModel.duration)));
    }

    /**
     * Worked example: 3725000 ms is 3725 s, giving 1 hour, 2 minutes and 5 seconds, so "1:02:05".
     * 65000 ms has no hours and takes the short form "01:05". Fractions of a second are dropped by
     * integer division.
     */
    protected String stringForTime(long timeMs) {
        long totalSeconds = timeMs / 1000;
        long seconds = totalSeconds % 60;
        long minutes = (totalSeconds / 60) % 60;
        long hours = totalSeconds / 3600;
        mFormatBuilder.setLength(0);
        return hours > 0 ? mFormatter.format("%d:%02d:%02d", hours, minutes, seconds).toString()
                : mFormatter.format("%02d:%02d", minutes, seconds).toString();
    }

    @Override
    public void onChange(AudioModel audio) {
        // The passed audio is not used; the manager's current model is read instead, as in the
        // other state callbacks.
        notifyNotification(PlayerManager.getInstance().getAudioModel());
    }

    @Override
    public void onPlayerStart() {
        notifyNotification(PlayerManager.getInstance().getAudioModel());
    }

    @Override
    public void onPlayerResume() {
        notifyNotification(PlayerManager.getInstance().getAudioModel());
    }

    @Override
    public void onPlayerPause() {
        notifyNotification(PlayerManager.getInstance().getAudioModel());
    }

    @Override
    public void onPublish(int currentPosition) {
        // Positions beyond the duration are dropped, so the text never shows a position larger
        // than the total.
        if(audioModel != null && currentPosition <= audioModel.duration){
            updateProgress(currentPosition);
        }
    }

    @Override
    public void onBufferingUpdate(int percent) {

    }

    @Override
    public void onPlayerComplete() {
        updateProgress(0);
        // The timer value is parsed as an integer, so it must be a numeric string whenever it is
        // non-empty. A value below 15 ends the timer once the track completes.
        if (!StringUtils.isNullOrEmpty(PassiveListenConstant.sCurrentTimer) && Integer.valueOf(PassiveListenConstant.sCurrentTimer) < 15) {
            // 直接到清除计时任务
            changeAudioStopState();
        }
    }

    @Override
    public void onPlayerStop() {
        notifyNotification(PlayerManager.getInstance().getAudioModel());
    }

    @Override
    public void onPlayerRelease() {

    }

    /**
     * Called by QuitTimer when its countdown finishes; it performs the same reset as a short-timer
     * completion.
     */
    @Override
    public void quitStop() {
        // 直接到清除计时任务
        changeAudioStopState();
    }

    /**
     * The remaining time is not displayed by this bar.
     */
    @Override
    public void onTimer(long remain) {

    }

    /**
     * Clears the shared timer value and marks only the first entry of sTimerBeans as selected,
     * with all others unselected. An empty list is left untouched, which also keeps get(0) from
     * running on it.
     */
    private void changeAudioStopState() {
        PassiveListenConstant.sCurrentTimer = "";
        if (!ListUtils.isEmpty(PassiveListenConstant.sTimerBeans)) {
            for (int i = 0; i < PassiveListenConstant.sTimerBeans.size(); i++) {
                PassiveListenConstant.sTimerBeans.get(i).setIsflag(false);
            }
            PassiveListenConstant.sTimerBeans.get(0).setIsflag(true);
        }
    }

    /**
     * Errors and loading state are not shown by this bar.
     */
    @Override
    public void showErrorToast(String message) {

    }

    @Override
    public void showLoad(boolean show) {

    }
}
