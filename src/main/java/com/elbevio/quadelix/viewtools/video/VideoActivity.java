/*
 * Plays one video full screen from the URL in the launching intent and closes when the player's
 * back control is used. It passes the course, chapter and student ids to the player, together with
 * VideoWatchReportRequest.report as the sender of watch-progress reports. It then fetches from the
 * server whether reporting is allowed for that course and chapter. A call-state listener is
 * registered only when READ_PHONE_STATE is granted, and it is removed in onDestroy.
 */
package com.elbevio.quadelix.viewtools.video;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.garrora.xes.app.player.rabbit.DefaultRabbitPlayerView;
import com.garrora.xes.app.player.rabbit.PlayerBusinessModule;
import com.elbevio.quadelix.bcmpt.base.BaseActivity;
import com.elbevio.quadelix.viewtools.R;
import com.elbevio.sdk.rabbitplayer.base.SingleMediaItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class VideoActivity extends BaseActivity {
    //云课堂直播新版播放器
    DefaultRabbitPlayerView videoPlayerNew;

    /**
     * 当前登录用户id
     */
    private String stuId;

    /**
     * 云课课程 ID
     */
    private String goodsId;
    /**
     * 章节 id 字符串形式
     */
    private String cucNo;

    //电话
    private PhoneStateListener phoneListener;
    private TelephonyManager telephonyManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.viewtools_activity_videoplayer);
        // The player view has to be found before init, which configures it straight away.
        videoPlayerNew = findViewById(R.id.cl_video_player);
        initComeTelephoneListener();
        init();
        setIntercept(false);
    }

    /**
     * 是否正在通话----针对回看
     */
    private void initComeTelephoneListener() {
        int permission = checkSelfPermission(Manifest.permission.READ_PHONE_STATE);
        if (permission != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        // The listener's constructor is what assigns telephonyManager, so it must be built before
        // listen is called on the next line.
        phoneListener = new CLPhoneStateListener();
        telephonyManager.listen(phoneListener, PhoneStateListener.LISTEN_CALL_STATE);
    }

    private void init() {
        goodsId = getIntent().getStringExtra("VIDEO_GOODS_ID");
        cucNo = getIntent().getStringExtra("VIDEO_CNUM");
        stuId = getIntent().getStringExtra("VIDEO_STU_ID");
        videoPlayerNew.setWatchReportSender(VideoWatchReportRequest::report);
        // goodsId is the value later sent as classId when the report config is fetched.
        videoPlayerNew.setVideoReportParams(goodsId, cucNo, stuId);
        fetchWatchReportConfig();
        String videoTitle = getIntent().getStringExtra("VIDEO_TITLE");
        // Falls back to the title "视频" when the extra is missing or empty.
        videoTitle = TextUtils.isEmpty(videoTitle) ? "视频" : videoTitle;
        videoPlayerNew.setVideoTitle(videoTitle);
        videoPlayerNew.setBackCloseListener(new Function0<Unit>() {
            @Override
            public Unit invoke() {
                finish();
                // Returning null satisfies the Kotlin Function0<Unit> type from Java.
                return null;
            }
        });
        enablePlay();
    }

    private void fetchWatchReportConfig() {
        // With either id missing no request is made, and the player keeps whatever report-allowed
        // value it already has.
        if (TextUtils.isEmpty(goodsId) || TextUtils.isEmpty(cucNo)) {
            return;
        }
        VideoWatchReportRequest.fetchReportConfig(goodsId, cucNo, reportAllowed -> {
            // The callback runs after a network round trip, so the result is dropped if the
            // activity is already finishing.
            if (!isFinishing() && videoPlayerNew != null) {
                videoPlayerNew.setWatchReportAllowed(reportAllowed);
            }
        });
    }

    private void enablePlay() {
        initTransition();
    }


    /**
     * 全屏播放传入的视频地址
     */
    private void initTransition() {
        videoPlayerNew.startFullScreen();
        String videoUrl = getIntent().getStringExtra("VIDEO_URL");
        // Only the URL is filled in; the other fields get null, empty or zero values.
        SingleMediaItem mediaItem = new SingleMediaItem(videoUrl, null, "", "", 0L, 0L, "", null);
        videoPlayerNew.initPlayerAndSetData(true, mediaItem, PlayerBusinessModule.MODULE_CLOUDLEARN);
    }


    @Override
    public void onBackPressed() {
        // From API 21 up the default back handling runs; below it the activity finishes after a
        // 500 ms delay with a fade transition.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            super.onBackPressed();
        } else {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    finish();
                    overridePendingTransition(androidx.appcompat.R.anim.abc_fade_in, androidx.appcompat.R.anim.abc_fade_out);
                }
            }, 500);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (videoPlayerNew != null) {
            videoPlayerNew.releaseVideo();
        }
        // telephonyManager is set only when the listener was created, so unregistering with
        // LISTEN_NONE happens only in that case.
        if (telephonyManager != null) {
            telephonyManager.listen(phoneListener, PhoneStateListener.LISTEN_NONE);
            telephonyManager = null;
            phoneListener = null;
        }
    }

    // 回看专用电话监听器
    private class CLPhoneStateListener extends PhoneStateListener {

        /**
         * Building this listener also fetches the TelephonyManager into the activity's field.
         */
        CLPhoneStateListener() {
            telephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
        }

        @Override
        public void onCallStateChanged(int state, String ignored) {
        }

    }
}
