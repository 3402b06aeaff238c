/*
 * Full-screen player screen that mirrors and drives the shared player held by the AudioPlayManager
 * singleton. It fills the UI from the manager's current AudioModel, then keeps it current through
 * player callbacks (track change, progress, buffering, play state), QuitTimer callbacks and
 * EventBus call events. Speed and timer choices live in static lists in PassiveListenConstant, so
 * a selection survives reopening the screen. The presenter downloads the lyrics file and answers
 * through downLoadLrcSucceed or downloadLrcFailed, which switch between the lyrics view and the
 * cover. setListener needs initView to have run first, because it uses mSeekBar.
 */
package com.elbevio.jazhanghui.activity.mvp.audioplay.view;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.garrora.xes.app.common.utils.ListUtils;
import com.garrora.xes.app.common.utils.LogUtil;
import com.garrora.xes.app.common.utils.NetworkUtil;
import com.garrora.xes.app.common.utils.ScreenUtil;
import com.garrora.xes.app.message.model.AVChatStartEvent;
import com.garrora.xes.app.player.constant.PassiveListenConstant;
import com.garrora.xes.app.player.listener.OnPlayerEventListener;
import com.garrora.xes.app.player.model.AudioModel;
import com.garrora.xes.app.player.model.SpeedBean;
import com.garrora.xes.app.player.model.TimerBean;
import com.garrora.xes.app.player.player.QuitTimer;
import com.garrora.xes.app.resource.dialog.CommonDialog;
import com.garrora.xes.app.resource.utils.CenterToastUtil;
import com.garrora.xes.app.trackersdk.collecter.inter.ICidTracker;
import com.elbevio.jazhanghui.utils.StringUtil;
import com.elbevio.quadelix.bcmpt.utils.StringUtils;
import com.elbevio.jazhanghui.activity.R;
import com.elbevio.jazhanghui.activity.base.MvpActivity;
import com.elbevio.jazhanghui.activity.mvp.audioplay.player.AudioPlayManager;
import com.elbevio.jazhanghui.activity.mvp.audioplay.presenter.AudioPlayContract;
import com.elbevio.jazhanghui.activity.mvp.audioplay.presenter.AudioPlayPresenter;
import com.elbevio.jazhanghui.activity.widget.IndicatorSeekBar;
import com.elbevio.jazhanghui.activity.widget.audiodialog.AudioTimerListDialog;

import java.io.File;
import java.util.Arrays;
import java.util.List;

import jp.wasabeef.glide.transformations.BlurTransformation;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Acts as the listener for player events and for the quit timer, and reports a fixed tracking id
 * through getCid.
 */
public class AudioPlayActivity extends MvpActivity<AudioPlayPresenter> implements AudioPlayContract.IView, OnPlayerEventListener, QuitTimer.OnTimerListener, ICidTracker {

	public final String TAG = getClass().getSimpleName();

	@BindView(R.id.buld_audio_play)
	ImageView ivBc;

	/**
	 * Blurred copy of the cover, drawn as this view's background and stretched in the layout
	 * listener to more than the screen height.
	 */
	@BindView(R.id.blur_audio_play)
	ImageView ivBlur;

	@BindView(R.id.iv_close)
	ImageView mCloseView;

	/**
	 * Assigned in initView with findViewById, not by binding.
	 */
	LrcTextGroup mLrcTextView;

	@BindView(R.id.constraint_root_view)
	ConstraintLayout mRootView;

	private String mAudioId;

	@BindView(R.id.iv_audio_play)
	ImageView mPlayView;

	@BindView(R.id.iv_audio_previous)
	ImageView mPreviousView;

	@BindView(R.id.iv_audio_next)
	ImageView mNextView;

	@BindView(R.id.iv_audio_play_mode)
	ImageView mPlayModeView;

	@BindView(R.id.iv_audio_play_timed_out)
	ImageView mPlayTimeOutView;

	@BindView(R.id.tv_audio_name)
	TextView mAudioNameView;

	@BindView(R.id.tv_play_speed)
	TextView mPlaySpeedView;

	@BindView(R.id.tv_cur_time)
	TextView mTvCurTime;

	@BindView(R.id.tv_total_time)
	TextView mTvTotalTime;

	/**
	 * Also found in initView. Its max is the track duration and its progress the play position, in
	 * the units that formatTime and seekTo use.
	 */
	IndicatorSeekBar mSeekBar;

	private Bitmap mOverlay;
	private String coverImg;

	@BindView(R.id.iv_default)
	ImageView mDefaultPicView;

	@BindView(R.id.scroll_lrc)
	NestedScrollView mNestedScrollView;

	/**
	 * Index into sSpeedBeans of the selected speed. The value 1 matches the entry that initSpeed
	 * flags by default.
	 */
	private int mCurrentSpeedIndex = 1; // 播放速度角标

	/**
	 * Progress last pushed to the lyrics view, used to throttle lyrics updates.
	 */
	private int mLastProgress;

	/**
	 * Scratch list reused by both initSpeed and initTimer.
	 */
	private List<String> mTitles;

	@Override
	protected void initInject() {
		getActivityComponent().inject(this);
	}

	@Override
	protected int getLayout() {
		return R.layout.activity_audio_play_layout;
	}

	@Override
	protected void initEventAndData() {
		setHasToolBar(false);
		setFullScreen(true);
		// Must run before onChangeImpl and the time labels below, which dereference mSeekBar.
		initView();
		mOverlay = getIntent().getParcelableExtra("overlay");
		coverImg = getIntent().getStringExtra("img");
		// Sizes are set once layout has run. The cover is a square of screen width minus 32dp on
		// each side: at 1080px width and density 3 that is 1080 - 2 * 96 = 888px. The blur is made
		// screen height + status bar + 20px tall.
		ivBlur.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
			@Override
			public void onGlobalLayout(){
				ViewGroup.LayoutParams lp = mDefaultPicView.getLayoutParams();
				lp.width = lp.height = ScreenUtil.getScreenWidth(AudioPlayActivity.this) - ScreenUtil.dip2px(AudioPlayActivity.this,32) * 2;
				mDefaultPicView.setLayoutParams(lp);
				ViewGroup.LayoutParams llp=ivBlur.getLayoutParams();
				llp.height=ScreenUtil.getScreenHeight(AudioPlayActivity.this)+ ScreenUtil.getStatusBarHeight(AudioPlayActivity.this)+20;
				ivBlur.setLayoutParams(llp);
				// 用完销毁
				ivBlur.getViewTreeObserver().removeOnGlobalLayoutListener(this);
			}
		});

		Glide.with(this).load(!TextUtils.isEmpty(coverImg) ? coverImg : R.mipmap.xesapp_icon_audio_cover_pic_default).into(mDefaultPicView);
		setMaskBg(coverImg, R.mipmap.xesapp_icon_audio_cover_pic_default);
		// Shows whichever track the shared manager already holds, so opening the screen
		// mid-playback displays the current track.
		onChangeImpl(AudioPlayManager.getInstance().getPlaymanager().getAudioModel());
		QuitTimer.get().init(this);
		// Reads the max that onChangeImpl just set. It is 0 if the manager had no audio model.
		mTvTotalTime.setText(PassiveListenConstant.formatTime(mSeekBar.getMax()));
		mTvCurTime.setText(PassiveListenConstant.formatTime(0));

		initPlayMode();

		initSpeed();

		initTimer();

		// Matched by unregister in onDestroy. Required for onAVChatEvent to be delivered.
		EventBus.getDefault().register(this);

	}

	/**
	 * Loads the image, or the placeholder when the URL is empty, blurs it, and sets the result as
	 * ivBlur's background instead of its source. The null check skips the set when the view
	 * reference is gone.
	 */
	private void setMaskBg(String imgUrl, int placeholder) {
		Glide.with(this)
				.load(TextUtils.isEmpty(imgUrl) ? placeholder : imgUrl)
				.placeholder(placeholder) // 占位符
				.error(placeholder) // 加载图入错误占位符
				.transform(new BlurTransformation(25, 50)) // 毛玻璃效果
				.into(new CustomTarget<Drawable>() {
					@Override
					public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
						if (ivBlur != null) {
							ivBlur.setBackground(resource);
						}
					}

					// Nothing is cleared here, so the last blurred background stays in place.
					@Override
					public void onLoadCleared(Drawable placeholder) {
					}
				});
	}

	private void initView() {
		mSeekBar = findViewById(R.id.isb_audio_progress);
		mLrcTextView = findViewById(R.id.play_lrc);
	}

	/**
	 * Always resets to the cover state first. Lyrics appear only once the presenter reports
	 * success. With a null model or an empty originUrl, the screen stays on the cover.
	 */
	private void showLrcData(AudioModel audioModel) {
		mLrcTextView.removeAllViews();
		mNestedScrollView.setVisibility(View.GONE);
		mDefaultPicView.setVisibility(View.VISIBLE);
		ivBlur.setVisibility(View.VISIBLE);
		setTilteTopMargin(false);
		// Brings the next lyrics back to the top.
		mNestedScrollView.scrollTo(0, 0);
		if (audioModel == null) {
			return;
		}
		if (!StringUtil.isNullOrEmpty(audioModel.originUrl)) {
			mPresenter.downloadLrcFile(audioModel.originUrl);
		}
	}


	@Override
	protected void setListener() {
		mSeekBar.setOnSeekBarChangeListener(new IndicatorSeekBar.OnIndicatorSeekBarChangeListener() {
			@Override
			public void onStartTrackingTouch(SeekBar seekBar) {

			}

			@Override
			public void onStopTrackingTouch(SeekBar seekBar) {
				// A seek is sent only when the player is not idle. Otherwise the thumb snaps back
				// to 0 because nothing is loaded.
				if (!AudioPlayManager.getInstance().getPlaymanager().isIdling()) {
					int progress = seekBar.getProgress();
					AudioPlayManager.getInstance().getPlaymanager().seekTo(progress);
				} else {
					seekBar.setProgress(0);
				}
			}

			@Override
			public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser, float progressFloat) {
				if (seekBar == mSeekBar) {
					// Lyrics move only when progress differs from the last push by at least 1000,
					// in either direction. For example, with a last push of 5000, progress 5600 is
					// skipped and 6000 updates. Backward seeks of 1000 or more also update.
					if (Math.abs(progress - mLastProgress) >= 1000) {
						mLastProgress = progress;
						if (mLrcTextView != null) {
							mLrcTextView.updateTime(progress);
						}
					}
					// The time label is updated on every change, unlike the lyrics.
					mTvCurTime.setText(PassiveListenConstant.formatTime(progress));
				}
			}
		});
		// While paused, the bar is set to the manager's paused position so it does not start at 0.
		if (AudioPlayManager.getInstance().getPlaymanager().isPausing()) {
			mSeekBar.setProgress((int) AudioPlayManager.getInstance().getPlaymanager().getCurrentPosition());
		}
		// Both registrations target singletons. They are undone in onDestroy so the manager and
		// timer stop calling this activity after it is gone.
		AudioPlayManager.getInstance().getPlaymanager().addOnPlayEventListener(this);
		QuitTimer.get().setOnTimerListener(this);
	}

	@OnClick({R.id.iv_close, R.id.iv_audio_play, R.id.iv_audio_previous, R.id.iv_audio_next, R.id.iv_audio_play_mode, R.id.iv_audio_play_timed_out, R.id.tv_play_speed})
	public void onViewClick(View view) {
		int id = view.getId();
		if (id == R.id.iv_close) {
			onBackPressed();
		} else if (id == R.id.iv_audio_play) {
			playPause();
		} else if (id == R.id.iv_audio_previous) {
			AudioPlayManager.getInstance().getPlaymanager().playPrevAudio();
		} else if (id == R.id.iv_audio_next) {
			AudioPlayManager.getInstance().getPlaymanager().playNextAudio();
		} else if (id == R.id.iv_audio_play_mode) {
			switchPlayMode();
		} else if (id == R.id.iv_audio_play_timed_out) {
			popTimerDialog();
		} else if (id == R.id.tv_play_speed) {
			controlPlaySpeed();
		}
	}

	/**
	 * Raw screen Y recorded at ACTION_DOWN, used to measure a downward swipe.
	 */
	private int downY;

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		switch (event.getActionMasked()) {
			case MotionEvent.ACTION_DOWN:
				downY = (int) event.getRawY();
				break;
			case MotionEvent.ACTION_UP:
				int dragY = (int) event.getRawY() - downY;
				if (dragY > 100) {
					onBackPressed();
					return true;
				}
				break;
		}
		return super.onTouchEvent(event);
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		// Applies the bottom-close animation to the finish started by super.onBackPressed.
		overridePendingTransition(R.anim.activity_bottom_close_enter_anim, R.anim.activity_bottom_close_exit_anim);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		AudioPlayManager.getInstance().getPlaymanager().removeOnPlayEventListener(this);
		QuitTimer.get().setOnTimerListener(null);
		EventBus.getDefault().unregister(this);
	}

	/**
	 * Cycles to the next speed with wraparound. With four entries and index 3, (3 + 1) % 4 = 0.
	 * Only the chosen entry keeps its flag, so initSpeed can recover the index on the next open.
	 */
	private void controlPlaySpeed() {

		// 播放速度变化
		mCurrentSpeedIndex = (++mCurrentSpeedIndex) % PassiveListenConstant.sSpeedBeans.size();
		for (int i = 0; i < PassiveListenConstant.sSpeedBeans.size(); i++) {
			PassiveListenConstant.sSpeedBeans.get(i).setIsflag(false);
		}
		PassiveListenConstant.sSpeedBeans.get(mCurrentSpeedIndex).setIsflag(true);
		float speed = PassiveListenConstant.sSpeedBeans.get(mCurrentSpeedIndex).getSpeed();

		setSpeedView(speed);

		// When the player is idle, only the selection and the label change, and no toast is shown.
		if (!AudioPlayManager.getInstance().getPlaymanager().isIdling()) {
			AudioPlayManager.getInstance().getPlaymanager().changePlayerSpeed(speed);
			// 设置文案切换效果
			CenterToastUtil.showSuccess(this, String.format(getString(R.string.audio_play_speed_changed), String.valueOf(speed)));
		}
	}

	/**
	 * The dialog lists the shared sTimerBeans. The clicked entry becomes the only flagged one, so
	 * the dialog reopens with it selected.
	 */
	private void popTimerDialog() {

		// 自定义播放计时
		AudioTimerListDialog timerListDialog = new AudioTimerListDialog(this, PassiveListenConstant.sTimerBeans);
		timerListDialog.setAudioItemClickListener(position -> {

			for (int i = 0; i < PassiveListenConstant.sTimerBeans.size(); i++) {
				PassiveListenConstant.sTimerBeans.get(i).setIsflag(false);
			}
			PassiveListenConstant.sTimerBeans.get(position).setIsflag(true);
            // Positions 1-3 start a countdown in minutes and clear the play count; 4-6 stop after that
            // many plays and stop the countdown; any other position, including 0, clears both. The string stored in
            // sCurrentTimer is what onPlayerComplete reads back.
            switch (position){
				case 1:
					PassiveListenConstant.sCurrentTimer = "15";
					startTimer(15);
					break;
				case 2:
					PassiveListenConstant.sCurrentTimer = "30";
					startTimer(30);

					break;
				case 3:
					PassiveListenConstant.sCurrentTimer = "60";
					startTimer(60);

					break;
				case 4:
					PassiveListenConstant.sCurrentTimer = "1";
					AudioPlayManager.getInstance().getPlaymanager().setPlayCountFinish(true, 1);
					QuitTimer.get().stop();
					break;
				case 5:
					PassiveListenConstant.sCurrentTimer = "2";
					AudioPlayManager.getInstance().getPlaymanager().setPlayCountFinish(true, 2);
					QuitTimer.get().stop();
					break;
				case 6:
					PassiveListenConstant.sCurrentTimer = "3";
					AudioPlayManager.getInstance().getPlaymanager().setPlayCountFinish(true, 3);
					QuitTimer.get().stop();
					break;
				default:
					PassiveListenConstant.sCurrentTimer = "";
					AudioPlayManager.getInstance().getPlaymanager().setPlayCountFinish(false, -1);
					QuitTimer.get().stop();
					break;
			}
		});
		timerListDialog.show();
	}

	/**
	 * The argument is converted as minutes, so 15 gives 15 * 60 * 1000 = 900000 ms.
	 */
	private void startTimer(int seconds) {
		// A countdown replaces an earlier play-count stop.
		AudioPlayManager.getInstance().getPlaymanager().setPlayCountFinish(false, -1);
		QuitTimer.get().start(seconds * 60 * 1000);
	}

	// 切换播放模式：0 -> 1 -> 2 -> 0
	private void switchPlayMode() {
		// Without preferences the mode cannot be read or saved, so the click does nothing.
		if (AudioPlayManager.getInstance().getPlaymanager().getPreferences() == null){
			return;
		}
		int mode = AudioPlayManager.getInstance().getPlaymanager().getPreferences().getPlayMode();
		// Any mode other than 0, 1 or 2 has no case and is saved back unchanged.
		switch (mode) {
			case 0:
				mode = 1;
				CenterToastUtil.showSuccess(this, getString(R.string.audio_play_mode_random));
				break;
			case 1:
				mode = 2;
				CenterToastUtil.showSuccess(this, getString(R.string.audio_play_mode_single_cycle));
				break;
			case 2:
				mode = 0;
				CenterToastUtil.showSuccess(this, getString(R.string.audio_play_mode_repeat));
				break;
		}
		AudioPlayManager.getInstance().getPlaymanager().getPreferences().savePlayMode(mode);
		initPlayMode();

	}

	private void initPlayMode() {
		if (AudioPlayManager.getInstance().getPlaymanager().getPreferences() == null){
			return;
		}
		int mode = AudioPlayManager.getInstance().getPlaymanager().getPreferences().getPlayMode();
		// The image level picks the drawable level for the mode, so the icon tracks the saved
		// mode.
		mPlayModeView.setImageLevel(mode);
	}


	/**
	 * On a later open the shared list already exists, and the index is restored from its flagged
	 * entry. On the first open the list is built from the string array with entry 1 as the
	 * default.
	 */
	private void initSpeed() {

		// 初始化播放速度
		if (PassiveListenConstant.sSpeedBeans.size() > 0) {
			for (int i = 0; i < PassiveListenConstant.sSpeedBeans.size(); i++) {
				boolean isflag = PassiveListenConstant.sSpeedBeans.get(i).isIsflag();
				if (isflag) {
					setSpeedView(PassiveListenConstant.sSpeedBeans.get(i).getSpeed());
					mCurrentSpeedIndex = i;
					break;
				}
			}
		} else {
			mTitles = Arrays.asList(getResources().getStringArray(R.array.audio_play_speed_array));
			for (int i = 0; i < mTitles.size(); i++) {
				// Each array entry is parsed as a float, so every entry must be numeric.
				SpeedBean speedBean = new SpeedBean(Float.valueOf(mTitles.get(i)));
				if (i == 1) {
					speedBean.setIsflag(true);
					mCurrentSpeedIndex = i;
					setSpeedView(speedBean.getSpeed());
				}
				PassiveListenConstant.sSpeedBeans.add(speedBean);
			}
		}
	}

	private void setSpeedView(float speed) {
		// Compares against 1.0 with a tolerance. A speed of 1.0 shows the plain label, and others
		// show a form such as "x1.5".
		if (speed > 0.999f && speed < 1.0001f) {
			mPlaySpeedView.setText("倍速");
		} else {
			mPlaySpeedView.setText("x" + speed);
		}
	}

	/**
	 * Built only once, while the shared list is empty. Entry 0 is flagged and is the entry that
	 * changeAudioStopState returns to.
	 */
	private void initTimer() {
		if (PassiveListenConstant.sTimerBeans.size() <= 0) {
			mTitles = Arrays.asList(getResources().getStringArray(R.array.audio_play_time_out_array));
			for (int i = 0; i < mTitles.size(); i++) {
				TimerBean timerBean = new TimerBean(mTitles.get(i));
				if (i == 0) {
					timerBean.setIsflag(true);
				}
				PassiveListenConstant.sTimerBeans.add(timerBean);
			}
		}
	}

	/**
	 * If playing, the click pauses. Otherwise it acts only with a network connection: on Wi-Fi, or
	 * once mobile data has been accepted, it resumes a paused track or restarts a completed one.
	 * Any other state does nothing.
	 */
	private void playPause() {
		if (AudioPlayManager.getInstance().getPlaymanager().isPlaying()) {
			AudioPlayManager.getInstance().getPlaymanager().pauseAudio();
		} else {
			if (NetworkUtil.getNetworkConnectionStatus(this)) {
				if (NetworkUtil.isWifi(this) || PassiveListenConstant.IS_SHOW_TIPS) {
					// 处于暂停状态继续播放
					if (AudioPlayManager.getInstance().getPlaymanager().isPausing()) {
						AudioPlayManager.getInstance().getPlaymanager().resumeAudio();
					} else {
						if (AudioPlayManager.getInstance().getPlaymanager().isComplete()) {
							AudioPlayManager.getInstance().getPlaymanager().startPlayAudio();
						}
					}
				} else {
					CommonDialog commonDialog = new CommonDialog(this);
					commonDialog.setPositiveButton(getString(R.string.continue_play), view -> {

						// The static flag makes later plays on mobile data skip this dialog.
						PassiveListenConstant.IS_SHOW_TIPS = true;
						// 处于暂停状态继续播放
						if (AudioPlayManager.getInstance().getPlaymanager().isPausing()) {
							AudioPlayManager.getInstance().getPlaymanager().resumeAudio();
						} else {
							if (AudioPlayManager.getInstance().getPlaymanager().isComplete()) {
								AudioPlayManager.getInstance().getPlaymanager().startPlayAudio();
							}
						}
						commonDialog.dismiss();
					});
					commonDialog.setNegativeButton(getString(R.string.hk_i_know), view -> commonDialog.dismiss());
					commonDialog.setContent(getString(R.string.network_status_tips));
					commonDialog.setMessageTextSize(17);
					commonDialog.show();
				}
			}
		}
	}

	/**
	 * A duration of 0 in the model falls back to the manager's duration. Either value is cast to
	 * int for the seek bar.
	 */
	private void onChangeImpl(AudioModel audio) {
		if (audio != null) {
			mAudioId = audio.audioId;
			mAudioNameView.setText(audio.title);
			if (audio.duration == 0){
				mSeekBar.setMax((int) AudioPlayManager.getInstance().getPlaymanager().getDuration());
			} else {
				mSeekBar.setMax((int) audio.duration);
			}

			// 初始化时间
			mTvCurTime.setText(PassiveListenConstant.formatTime(0));
			mTvTotalTime.setText(PassiveListenConstant.formatTime(mSeekBar.getMax()));
		}
		showLrcData(audio);
		// Only sets the selected state. Clearing it is left to the pause, stop and release
		// callbacks.
		if (AudioPlayManager.getInstance().getPlaymanager().isPlaying()){
			mPlayView.setSelected(true);
		}
		// Resets the lyrics throttle so the new track's first lyrics update comes at progress
		// 1000.
		mLastProgress = 0;
	}

	@Override
	public void onChange(AudioModel audio) {
		LogUtil.d(" onChange   AudioModel: " + audio);
		onChangeImpl(audio);
	}


	@Override
	public void onPlayerStart() {
        LogUtil.d(" onPlayerStart");
		mPlayView.setSelected(true);
	}

	@Override
	public void onPlayerResume() {
		LogUtil.d(" onPlayerResume  ");
		mPlayView.setSelected(true);
	}


	@Override
	public void onPlayerPause() {
		LogUtil.d(" onPlayerPause  ");
		mPlayView.setSelected(false);
	}

	@Override
	public void onPublish(int progress) {
        mSeekBar.setProgress(progress);
	}

	@Override
	public void onPlayerComplete() {
		LogUtil.d("onPlayerComplete  ");
        mSeekBar.setProgress(0);
        // 按播放次数定时时，播放完成后重置定时状态
        if (!StringUtils.isNullOrEmpty(PassiveListenConstant.sCurrentTimer) &&
                Integer.valueOf(PassiveListenConstant.sCurrentTimer) < 15) {
            changeAudioStopState();
        }
	}

	@Override
	public void onPlayerRelease() {
		mPlayView.setSelected(false);
	}

	@Override
	public void onBufferingUpdate(int percent) {
		// Maps the buffered percent onto the bar's scale. With max 200000, 40 gives 200000 * 40 /
		// 100 = 80000.
		if (percent > 0) {
			mSeekBar.setSecondaryProgress(mSeekBar.getMax() * percent / 100);
		} else {
			mSeekBar.setSecondaryProgress(0);
		}
	}

	@Override
	public void onPlayerStop() {
		mPlayView.setSelected(false);
	}

	@Override
	public void onTimer(long remain) {
		LogUtil.d("onTimer  " + remain);
	}

	@Override
	public void quitStop() {
		LogUtil.d("停止定时");
		changeAudioStopState();
	}

	/**
	 * Clears the stored timer and flags entry 0 alone, which is the entry that initTimer marks as
	 * the default.
	 */
	private void changeAudioStopState() {
		LogUtil.d("定时初始化");
		PassiveListenConstant.sCurrentTimer = "";
		if (!ListUtils.isEmpty(PassiveListenConstant.sTimerBeans)) {
			for (int i = 0; i < PassiveListenConstant.sTimerBeans.size(); i++) {
				PassiveListenConstant.sTimerBeans.get(i).setIsflag(false);
			}
			PassiveListenConstant.sTimerBeans.get(0).setIsflag(true);
		}


	}

	@Override
	public void downLoadLrcSucceed(String localPath) {
		File lrcFile = new File(localPath);
		mLrcTextView.removeAllViews();
		if (lrcFile.exists()) {
			mLrcTextView.loadLrc(lrcFile);
			// 展示歌词
			setTilteTopMargin(true);
			mDefaultPicView.setVisibility(View.GONE);
			mNestedScrollView.setVisibility(View.VISIBLE);
            ivBlur.setVisibility(View.GONE);
		} else {
			setTilteTopMargin(false);
			mNestedScrollView.setVisibility(View.GONE);
			mDefaultPicView.setVisibility(View.VISIBLE);
            ivBlur.setVisibility(View.VISIBLE);
		}
	}

	private void setTilteTopMargin(boolean hasLrc) {
		// The title's top margin is 21dp when lyrics are shown and 26dp otherwise.
		int topMargin = ScreenUtil.dip2px(this, hasLrc ? 21 : 26);

		ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) mAudioNameView.getLayoutParams();
		layoutParams.topMargin = topMargin;
		mAudioNameView.setLayoutParams(layoutParams);
	}

	@Override
	public void downloadLrcFailed(String reason) {
		mLrcTextView.removeAllViews();
		mNestedScrollView.setVisibility(View.GONE);
		mDefaultPicView.setVisibility(View.VISIBLE);
	}

	@Override
	public void showErrorToast(String msg) {

	}

	@Override
	public void showLoad(boolean requestType) {

	}

	@Subscribe
	public void onAVChatEvent(AVChatStartEvent event) {
		LogUtil.d("有语音来电：" + event.toString());
		// Seeking is disabled while a voice call starts and enabled again when the event reports
		// it has ended.
		mSeekBar.setEnabled(!event.isStart());
	}

	@Override
	public String getCid() {
		return "61_034";
	}

}
