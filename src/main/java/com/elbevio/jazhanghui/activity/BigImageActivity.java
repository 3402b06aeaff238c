/*
 * Shows an image or a comment card full screen, chosen by an integer flag from the launching
 * intent, and closes on any touch. onCreate binds the views and copies the intent extras into
 * fields, then initData picks the branch. Flags 0 and 1 show a large image under a progress bar, 3
 * fills a reward card with an image, name and date, and 4 hands the content and url to a comment
 * view. Any other flag leaves the layout as inflated.
 */
package com.elbevio.jazhanghui.activity;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.umeng.analytics.MobclickAgent;
import com.elbevio.jazhanghui.config.JzhConstants;
import com.elbevio.jazhanghui.utils.CommonUtils;
import com.elbevio.jazhanghui.utils.ImageDownloader;
import com.elbevio.jazhanghui.views.NormalCommentView;

import java.io.File;
import java.util.Date;

public class BigImageActivity extends Activity{
	private ImageView bigImg;
	
	private ProgressBar pb;
	private RelativeLayout viewReward;
	private RelativeLayout jiangzhaung;
	private NormalCommentView viewRewardNormal;
	private ImageView ivReward = null;
	private TextView tvStudentName = null;
	private TextView tvContent = null;
	private TextView tvDate = null;
	private ImageDownloader imageDownloader;
	private int flag;
	private String url;
	private String content;
	private long time;
	private String toName;
	
	/**
	 * Hides the progress bar on message 1. It is given to the downloader only for remote urls, so
	 * the local-file branch hides the bar itself.
	 */
	private Handler handler = new Handler() {
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 1:
				pb.setVisibility(View.GONE);
				break;
			}
		};
	};
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Kept in a field for the flag 3 branch, which downloads into the comment cache directory,
		// while flags 0 and 1 build their own downloaders on the chat directory.
		imageDownloader = new ImageDownloader(this, "jiazhanghui/images/comment");
		setContentView(R.layout.show_big_image);
		// Views must be bound and the extras read into fields before initData branches on them;
		// swapping these calls would leave nulls or default values.
		initView();
		getIntents();
		initData();
	}

	private void initData() {
		// url must be non-null in this branch because contains is called on it.
		if(flag == 0 || flag == 1){
			pb.setVisibility(View.VISIBLE);
			viewRewardNormal.setVisibility(View.GONE);
			viewReward.setVisibility(View.GONE);
			// A url containing "http:" or "https:" is downloaded; anything else is read as a local
			// file path and shown at once.
			if(url.contains("http:") || url.contains("https:")){
				ImageDownloader imageDownloader = new ImageDownloader(this, "jiazhanghui/images/chat", handler);	
				imageDownloader.downloadImg(url, bigImg,0);
			}else{
				ImageDownloader imageDownloader = new ImageDownloader(this, "jiazhanghui/images/chat");	
				// Decodes the local file with 1280 as the size argument, then hides the progress
				// bar at once since no handler message will arrive.
				Bitmap bm = imageDownloader.decodeFile(new File(url), 1280);
				bigImg.setImageBitmap(bm);
				pb.setVisibility(View.GONE);
			}
		}else if(flag == 3){
			viewRewardNormal.setVisibility(View.GONE);
			viewReward.setVisibility(View.VISIBLE);
			
			imageDownloader.download(url, ivReward, 80, -1);
			
			tvStudentName.setText(toName);
			Date d = CommonUtils.longToDate(time);
			String date = CommonUtils.DateToString(d);
			tvDate.setText(date);
			viewReward.setVisibility(View.VISIBLE);
			// Pushes the card down by half the current phone height less 50; for a height of 1280
			// the top padding is 590.
			float dimension =(float)(JzhConstants.phone_height_current/2 - 50);
			jiangzhaung.setPadding(0, (int)dimension, 0, 0);
		}else if(flag == 4){
			viewRewardNormal.setContentValue(content, url);
			viewRewardNormal.setVisibility(View.VISIBLE);
			viewReward.setVisibility(View.GONE);
		}
	}

	private void getIntents() {
		// A missing flag defaults to 1, the large-image view, and a missing time defaults to 0.
		flag = getIntent().getIntExtra(JzhConstants.BIG_IMG_FLAG, 1);
		url = getIntent().getStringExtra(JzhConstants.BIG_IMG_URL);
		content = getIntent().getStringExtra(JzhConstants.BIG_IMG_CONTENT);
		time = getIntent().getLongExtra(JzhConstants.BIG_IMG_TIME, 0);
		toName = getIntent().getStringExtra(JzhConstants.BIG_IMG_TO_NAME);
	}

	private void initView() {
		bigImg = (ImageView) findViewById(R.id.iv_big_image);
		pb = (ProgressBar) findViewById(R.id.pb_big_img);
		viewReward = (RelativeLayout) findViewById(R.id.view_reward);
		jiangzhaung = (RelativeLayout) findViewById(R.id.rl_jiangzhuang);
		viewRewardNormal = (NormalCommentView) findViewById(R.id.view_reward_normal);
		ivReward = (ImageView) findViewById(R.id.iv_reward);
		tvStudentName = (TextView) findViewById(R.id.tv_student_name_comment);
		tvContent = (TextView) findViewById(R.id.tv_content_comment);
		tvDate = (TextView) findViewById(R.id.tv_date_comment);
	}
	
	/**
	 * Any touch that reaches the activity closes it, so a tap anywhere dismisses the viewer.
	 */
	public boolean onTouchEvent(MotionEvent event) {
		finish();
		return super.onTouchEvent(event);
	}
	
	/**
	 * Resume and pause are reported in pairs to the Umeng analytics session.
	 */
	protected void onResume() {
    	super.onResume();
    	MobclickAgent.onResume(this);
    }
    
    protected void onPause() {
    	super.onPause();
    	MobclickAgent.onPause(this);
    }
}
