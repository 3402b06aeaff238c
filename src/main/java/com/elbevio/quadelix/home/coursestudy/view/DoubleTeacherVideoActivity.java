/*
 * Plays a list of videos passed in the launching intent. It reads the title and video extras,
 * builds one player media item per video URL and hands the list to the player view. It loads the
 * first video's thumbnail and releases the player when the activity is destroyed. The player's
 * back or close action finishes the activity.
 */
package com.elbevio.quadelix.home.coursestudy.view;

import android.os.Bundle;

import com.alibaba.android.arouter.utils.TextUtils;
import com.garrora.xes.app.player.model.VideoPointModel;
import com.garrora.xes.app.player.model.VideoSelectModel;
import com.garrora.xes.app.player.rabbit.DefaultRabbitPlayerView;
import com.garrora.xes.app.player.rabbit.PlayerBusinessModule;
import com.garrora.xes.app.resource.glide.ImageLoaderManager;
import com.elbevio.quadelix.bcmpt.base.BaseActivity;
import com.elbevio.quadelix.classlearn.bean.HighLights;
import com.elbevio.home.R;
import com.elbevio.sdk.rabbitplayer.base.CombinedMediaItem;
import com.elbevio.sdk.rabbitplayer.base.SingleMediaItem;

import java.util.ArrayList;
import java.util.List;

public class DoubleTeacherVideoActivity extends BaseActivity {
    private DefaultRabbitPlayerView rabbitPlayerView;
    private String title;
    private ArrayList<VideoSelectModel> videoSelectList;
    private ArrayList<VideoPointModel> videoPointModels;
    private List<HighLights> trackList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.home_activity_video_double_teacher);
        // Must run before initVideo, which reads the fields filled here.
        getData();
        initVideo();

        setIntercept(false);
    }

    private void getData() {
        title = getIntent().getStringExtra("title");
        // Each list is null when its extra is missing. Only videoSelectList is null-checked in
        // initVideo.
        videoSelectList = (ArrayList<VideoSelectModel>) getIntent().getSerializableExtra("videoList");
        videoPointModels = (ArrayList<VideoPointModel>) getIntent().getSerializableExtra("videoPointList");
        trackList = (ArrayList<HighLights>) getIntent().getSerializableExtra("videoPointTrack");
    }

    private void initVideo() {
        rabbitPlayerView = findViewById(R.id.double_teacher_video_player);
        String videoTitle = title;
        // An empty or null title leaves the player's own title unchanged.
        if (!TextUtils.isEmpty(videoTitle)) {
            rabbitPlayerView.setVideoTitle(videoTitle);
        }

        List<SingleMediaItem> singleList = new ArrayList<>();
        // Each item carries only the video URL, kept in list order. A null list gives the player
        // an empty list.
        if (videoSelectList != null) {
            for (int i = 0; i < videoSelectList.size(); i++) {
                VideoSelectModel model = videoSelectList.get(i);
                SingleMediaItem smi = new SingleMediaItem(model.videoUrl, "", "", "",
                        0, 0, "", null);
                singleList.add(smi);
            }
            new CombinedMediaItem(singleList, 0, 0, "", null);
        }
        rabbitPlayerView.initPlayerAndSetData(true, singleList, PlayerBusinessModule.MODULE_CLOUDLEARN);
        // The player's back or close action ends this activity.
        rabbitPlayerView.setBackCloseListener(() -> {
            finish();
            return null;
        });
        //显示图片
        if (videoSelectList != null && videoSelectList.size() > 0 && videoSelectList.get(0).videoThumb != null) {
            ImageLoaderManager.getInstance().loadImage(videoSelectList.get(0).videoThumb, rabbitPlayerView.getThumb());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy, and the player view found in initVideo is released here.
        rabbitPlayerView.releaseVideo();
    }
}
