/*
 * A playback bar view that shows the current audio's title and elapsed/total time, with close,
 * play/pause and list buttons. The host pushes playback state in through notifyNotification, which
 * stores the model, swaps the play/pause icon and its tap handler, and starts or stops the
 * secondTime ticker. While it runs, the ticker advances the stored model's position by one second
 * per tick and rewrites the time text. The close button releases audio through AudioPlayManager,
 * stops the ticker and posts two EventBus events. List and title/time taps go only to the
 * OnViewClick listener. notifyNotification must have received a non-null model before the ticker
 * first runs, because the ticker reads audioModel.
 */
package com.elbevio.jazhanghui.activity.widget.audiodialog;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jakewharton.rxbinding2.view.RxView;
import com.garrora.xes.app.common.utils.NetworkUtil;
import com.garrora.xes.app.common.utils.toast.ToastUtil;
import com.garrora.xes.app.player.model.AudioModel;
import com.elbevio.basedatasupport.asm.MethodAgent;
import com.elbevio.jazhanghui.activity.R;
import com.elbevio.jazhanghui.activity.mvp.audioplay.player.AudioPlayManager;
import com.elbevio.jazhanghui.activity.mvp.navigator.view.activity.ControlAudioDialog;
import com.elbevio.jazhanghui.activity.mvp.navigator.view.activity.RefreshParentClass;

import java.util.Formatter;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

public class AudioDialogController extends LinearLayout{

	@BindView(R.id.iv_player_close)
	ImageView ivPlayerClose;
	@BindView(R.id.tv_audio_name)
	TextView tvAudioName;
	@BindView(R.id.tv_audio_time)
	TextView tvAudioTime;
	@BindView(R.id.iv_player_play_and_pause)
	ImageView ivPlayerPlayAndPause;
	@BindView(R.id.iv_player_list)
	ImageView ivPlayerList;
	@BindView(R.id.rl_audio_dialog)
	RelativeLayout audioDialog;
	@BindView(R.id.ll_audio_name_and_time)
	LinearLayout mAudioInfoView;

	/**
	 * Kept from init and used for drawables, strings and the network check in the play handler.
	 */
	private Context context;
	private boolean isContinue4G = false;
	/**
	 * Backing buffer of mFormatter, shared by every stringForTime call, which clears it before
	 * formatting.
	 */
	protected StringBuilder mFormatBuilder;
	protected Formatter mFormatter;
	/**
	 * Set through setOnViewClick and may be null; both forwarding handlers check it.
	 */
	private OnViewClick mOnViewClick;
	/**
	 * The last non-null model from notifyNotification; secondTime changes its currentPosition in
	 * place.
	 */
	private AudioModel audioModel;

	public AudioDialogController(Context context) {
		super(context);
		init(context);
	}

	public AudioDialogController(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	public AudioDialogController(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		init(context);
	}

	public void setOnViewClick(OnViewClick onViewClick) {
		mOnViewClick = onViewClick;
	}

	/**
	 * Called from every constructor. The layout is inflated with this view as its parent, so
	 * fields bind against this. throttleFirst lets only the first tap in each 1000 ms window
	 * through.
	 */
	public void init(Context context) {
		mFormatBuilder = new StringBuilder();
		mFormatter = new Formatter(mFormatBuilder, Locale.getDefault());
		this.context = context;
		View view = LayoutInflater.from(getContext()).inflate(R.layout.xesapp_layout_aduio_dialog, this);
		ButterKnife.bind(this, view);
		RxView.clicks(ivPlayerClose).throttleFirst(1000, TimeUnit.MILLISECONDS).
				subscribe(unObject ->{
					EventBus.getDefault().post(new ControlAudioDialog());

					AudioPlayManager.getInstance();
					AudioPlayManager.getPlaymanager().releaseAudio();

					// Stopping the ticker here keeps the time text from advancing after the audio
					// is released.
					if(secondTime!=null){
						removeCallbacks(secondTime);
					}

					// The posted RefreshParentClass carries a null model, so subscribers receive
					// no current audio.
					RefreshParentClass rpc = new RefreshParentClass();
					rpc.mAudioModel = null;
					EventBus.getDefault().post(rpc);
				});

		RxView.clicks(ivPlayerList).throttleFirst(1000, TimeUnit.MILLISECONDS).
				subscribe(unObject ->{
					if (mOnViewClick != null) {
						mOnViewClick.onClick(ivPlayerList);
					}
				});

		RxView.clicks(mAudioInfoView).throttleFirst(1000, TimeUnit.MILLISECONDS).
				subscribe(unObject ->{
					if (mOnViewClick != null) {
						mOnViewClick.onClick(mAudioInfoView);
					}
				});
		// A null listener still marks the container clickable, so taps on its empty area stop here
		// instead of reaching views behind it.
		audioDialog.setOnClickListener(null);

	}

	/**
	 * A null model is ignored, which keeps the previous model and UI. The tap handler on the
	 * play/pause icon is replaced on each call, so it always matches the latest isPlaying.
	 */
	public void notifyNotification(AudioModel data) {

		if(data == null){
			return;
		}
		audioModel = data;

		tvAudioName.setText(data.title);
		if (data.isPlaying) {
			ivPlayerPlayAndPause.setBackground(context.getResources().getDrawable(R.mipmap.xesapp_icon_xes_audio_pause));
			ivPlayerPlayAndPause.setOnClickListener(v -> {
				MethodAgent.onViewClicked(v);
				AudioPlayManager.getInstance();
				AudioPlayManager.getPlaymanager().pauseAudio();

				removeCallbacks(secondTime);
			});
			// Removing before posting keeps repeated notifications from queuing several tickers,
			// which would add more than one second per second.
			removeCallbacks(secondTime);
			postDelayed(secondTime, 1000);
		} else {
			ivPlayerPlayAndPause.setBackground(context.getResources().getDrawable(R.mipmap.xesapp_icon_xes_audio_play));
			ivPlayerPlayAndPause.setOnClickListener(v -> {
				MethodAgent.onViewClicked(v);
				// When offline, the toast is shown but resume and the ticker restart still run.
				if(!NetworkUtil.isNetAvailable(context)){ToastUtil.show(context, context.getResources().getString(R.string.network_unuseless));}

				AudioPlayManager.getInstance();
                AudioPlayManager.getPlaymanager().resumeAudio();
				removeCallbacks(secondTime);
				postDelayed(secondTime, 1000);
			});
			removeCallbacks(secondTime);
			// The last item counts as finished within 3000 ms of its end. For example, duration
			// 185000 and position 183500 give 1500 < 3000, so the text becomes "00:00 | 03:05".
			if(data.isLastOne && (data.duration-data.currentPosition<3000)) {
				tvAudioTime.setText(String.format("%s | %s", stringForTime(0), stringForTime(data.duration)));
			}

		}
	}

	/**
	 * Each tick adds 1000 ms, shows the new position and reposts itself while position <=
	 * duration. For example, with duration 5000 and position 4500, the tick shows 00:05, sees 5500
	 * > 5000 and stops, and resets the text to 00:00 if isLastOne is set.
	 */
	protected Runnable secondTime = new Runnable() {
		@Override
		public void run() {
			audioModel.currentPosition = audioModel.currentPosition + 1000;
			tvAudioTime.setText(String.format("%s | %s", stringForTime(audioModel.currentPosition), stringForTime(audioModel.duration)));
			if (audioModel.currentPosition <= audioModel.duration) {
				postDelayed(secondTime, 1000);
			} else {
				if (audioModel.isLastOne) {
					tvAudioTime.setText(String.format("%s | %s", stringForTime(0), stringForTime(audioModel.duration)));
				}
				removeCallbacks(secondTime);
			}
		}
	};

	/**
	 * Truncates to whole seconds. For example, 3725000 ms becomes "1:02:05" and 65000 ms becomes
	 * "01:05". The hours field appears only when hours > 0.
	 */
	protected String stringForTime(long timeMs) {

		long totalSeconds = timeMs / 1000;
		long seconds = totalSeconds % 60;
		long minutes = (totalSeconds / 60) % 60;
		long hours = totalSeconds / 3600;
		// Formatter appends to the shared builder, so it must be emptied first or earlier results
		// would prefix this one.
		mFormatBuilder.setLength(0);
		if (hours > 0) {
			return mFormatter.format("%d:%02d:%02d", hours, minutes, seconds).toString();

		} else {
			return mFormatter.format("%02d:%02d", minutes, seconds).toString();
		}

	}

	/**
	 * The view passed in is ivPlayerList or mAudioInfoView, so a single listener can tell which
	 * was tapped.
	 */
	public interface OnViewClick {
		void onClick(View view);
	}

}
