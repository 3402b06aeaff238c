/*
 * Plays a video bundled with the app full screen, then moves the user on to the next screen.
 * onCreate reads the "toTarget" extra and sizes the surface to DensityUtil's width and height. It
 * then loads a fixed android.resource URI, attaches a hidden MediaController, registers
 * completion, touch and error listeners, and starts playback. openTargetActivity sends the user to
 * IndexActivity when the target is "index" and to LoginActivity otherwise, recording
 * saveAnimationPlayer(true) first.
 */
package com.elbevio.jazhanghui.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.MediaController;

import com.elbevio.jazhanghui.beans.XESUserInfo;
import com.elbevio.jazhanghui.utils.DensityUtil;
import com.elbevio.jazhanghui.view.FullScreenVideoView;

public class VideoPlayerActivity extends Activity
{
	private FullScreenVideoView videoView;
	/**
	 * Null when the intent or the "toTarget" extra is missing.
	 */
	private String targetPage;
	MediaController mediaController;
	boolean finishOnComplete;

	public void readTargetFromIntent()
	{
		Intent intent = getIntent();
		if (intent != null)
		{
			this.targetPage = intent.getStringExtra("toTarget");
		}
	}

	public void openTargetActivity()
	{
		Intent intent;
		// Any target other than "index" leads to LoginActivity.
		if (this.targetPage.equals("index"))
		{
			intent = new Intent(this, IndexActivity.class);
		}
		else
		{
			intent = new Intent(this, LoginActivity.class);
		}
		// The flag is saved before the next activity starts, and finish() removes the player from
		// the back stack.
		XESUserInfo.sharedUserInfo().saveAnimationPlayer(true);
		startActivity(intent);
		finish();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_video_player2);
		readTargetFromIntent();
		this.videoView = (FullScreenVideoView) findViewById(R.id.screen_video);
		// Fixes the surface buffer at the size DensityUtil reports, rather than letting it follow
		// the video's own size.
		this.videoView.getHolder().setFixedSize(DensityUtil.getWidth(), DensityUtil.getHeight());
		this.mediaController = new MediaController(this);
		// A failure to set the URI is only printed; the rest of the setup and start() still run.
		try
		{
			this.videoView.setVideoURI(Uri.parse("android.resource://com.elbevio.jazhanghui.activity/2131099648"));
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		this.videoView.setMediaController(this.mediaController);
		// The controller is wired to the video but hidden.
		this.mediaController.setVisibility(View.GONE);
		// Links the controller back to the video view, so both directions of the pairing are set.
		this.mediaController.setMediaPlayer(this.videoView);
		this.videoView.requestFocus();
		this.videoView.setOnCompletionListener(new VideoCompletionListener(this));
		this.videoView.setOnTouchListener(new VideoTouchListener(this));
		this.videoView.setOnErrorListener(new VideoErrorListener(this));
		// Playback begins right away in onCreate, with no wait for user input.
		this.videoView.start();
	}

	@Override
	protected void onDestroy()
	{
		super.onDestroy();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event)
	{
		// Consuming Back keeps it from leaving the video.
		if (keyCode == KeyEvent.KEYCODE_BACK)
		{
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	protected void onPause()
	{
		super.onPause();
	}

	@Override
	protected void onResume()
	{
		super.onResume();
	}

	@Override
	public boolean onTouchEvent(MotionEvent event)
	{
		// Only delegates; touches on the video itself go to VideoTouchListener.
		return super.onTouchEvent(event);
	}
}
