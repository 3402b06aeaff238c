/*
 * Shows an audio attachment in a group-chat session with its name, formatted size and a play/stop
 * icon. Tapping the icon controls playback through an AudioPlayListener that the adapter supplies.
 * Playback state is kept in audioStatus. The onPlayListener callbacks update it and call
 * notifyDataSetChanged, so the next fill redraws the icon. Taps do nothing until
 * setAudioPlayListener has been called.
 */
package com.elbevio.jazhanghui.im.rowView;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.easemob.chat.EMMessage;
import com.easemob.chat.MessageBody;
import com.easemob.chat.VoiceMessageBody;
import com.elbevio.jazhanghui.activity.R;
import com.elbevio.jazhanghui.adapter.ChatAdapter;
import com.elbevio.jazhanghui.utils.FileUtil;
import com.elbevio.jazhanghui.utils.StringUtil;
import com.elbevio.jazhanghui.utils.UMengStatisHelper;

public class SessionAudioRow extends SessionGroupRow {
	private View viewGroupAudio;
	private ImageView ivIcon;
	private TextView tvName;
	private TextView tvSize;
	
	private ChatAdapter.AudioPlayListener audioPlayListener;
	
	/**
	 * Playback state of this row: none and pause both start playback on tap, and playing pauses
	 * it.
	 */
	private AudioStatus audioStatus = AudioStatus.none; 
	
	public SessionAudioRow(Context context, ChatAdapter chatAdapter) {
		super(context, chatAdapter);
		initView();
	}

	private void initView() {
		viewGroupAudio = inflater.inflate(R.layout.chat_item_audio, null);
		ivIcon = (ImageView)viewGroupAudio.findViewById(R.id.iv_icon);
		tvName = (TextView)viewGroupAudio.findViewById(R.id.tv_name);
		tvSize = (TextView)viewGroupAudio.findViewById(R.id.tv_size);
		
		ivIcon.setOnClickListener(this);
	}

	public void fill(EMMessage message) {
		if (message != null) {
			super.fill(message);
			// The view is tagged with the current message so code holding the view can find the
			// message it shows.
			viewGroupAudio.setTag(this.message);
			tvName.setText(fileName);
			
			tvSize.setText("");
			try {
				// A non-numeric audioSize is swallowed and tvSize stays empty.
				if (!StringUtil.isNullOrEmpty(audioSize)) {
					long size = Long.parseLong(audioSize);
					String sizeDes = FileUtil.getFileSize(size);
					tvSize.setText(sizeDes);
				}
			} catch (Exception e) {
				
			}
			
			// The icons are crossed: while playing the stop icon is shown, and in any other state
			// the play icon is shown.
			if (audioStatus == AudioStatus.playing) {
				ivIcon.setImageDrawable(resource.getDrawable(R.drawable.icon_audio_stop));
			} else {
				ivIcon.setImageDrawable(resource.getDrawable(R.drawable.icon_audio_playing));
			}
		}
	}

	@Override
	public void onClick(View v) {
		switch(v.getId()) {
		case R.id.iv_icon:
			MessageBody msgBody = message.getBody();
			if (msgBody instanceof VoiceMessageBody) {
				VoiceMessageBody voiceMsgBody = (VoiceMessageBody)msgBody;
				String path = voiceMsgBody.getLocalUrl();
				// Playback needs a local file path; a voice body with an empty local URL ignores
				// the tap. Each start, from none or from pause, is counted in UMeng statistics.
				if (!StringUtil.isNullOrEmpty(path) && audioPlayListener != null) {
					if (audioStatus == AudioStatus.none) {
						audioPlayListener.start(path, onPlayListener);
						UMengStatisHelper.statisticsByKey(context,
								"xes_s_chat_click_audio_count");
					} else if (audioStatus == AudioStatus.playing) {
						audioPlayListener.pause();
					} else if (audioStatus == AudioStatus.pause) {
						audioPlayListener.start(path, onPlayListener);
						UMengStatisHelper.statisticsByKey(context,
								"xes_s_chat_click_audio_count");
					}
				}
			}
			break;
		default:
			super.onClick(v);
			break;
		}
	}

	/**
	 * The player calls these methods to report state changes. getAudionId lets it match the
	 * playing audio to this message's id, and returns null when no message is set.
	 */
	private final AudioOnPlayListener onPlayListener = new AudioOnPlayListener() {

		@Override
		public void onCompletion() {
			audioStatus = AudioStatus.none;
			chatAdapter.notifyDataSetChanged();
		}

		@Override
		public void onPlaying() {
			audioStatus = AudioStatus.playing;
			chatAdapter.notifyDataSetChanged();
		}

		@Override
		public void onPause() {
			audioStatus = AudioStatus.pause;
			chatAdapter.notifyDataSetChanged();
		}

		@Override
		public void onStop() {
			audioStatus = AudioStatus.none;
			chatAdapter.notifyDataSetChanged();
		}

		@Override
		public String getAudionId() {
			return message != null ? message.getMsgId() : null;
		}
	};
	
	public void setAudioPlayListener(ChatAdapter.AudioPlayListener listener) {
		this.audioPlayListener = listener;
	}

	@Override
	protected View getGroupChatChildView() {
		return viewGroupAudio;
	}

	@Override
	protected LinearLayout.LayoutParams getGroupChatChildLayoutParams() {
		// Layout params already set on the view are reused; match-parent width and wrap-content
		// height are used only when none are set.
		LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) viewGroupAudio.getLayoutParams();
		if (params == null) {
			params = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		}
		return params;
	}
	
	private static enum AudioStatus {
		none,
		playing,
		pause;
	}

	public static interface AudioOnPlayListener {
		public void onCompletion();
		public void onPlaying();
		public void onPause();
		public void onStop();
		public String getAudionId();
	}
}
