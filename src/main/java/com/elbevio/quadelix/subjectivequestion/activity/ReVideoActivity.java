/*
 * Plays one video, either full screen or embedded in the layout, and tells the caller through the
 * activity result whether it was completed. onCreate inflates the layout and binds the player and
 * the skip button. init then reads the "videoUrl", "videoTitle" and "newUi" extras, starts loading
 * through enablePlay and initTransition, and wires the back, skip and end-of-playback callbacks.
 * RESULT_OK is set only by the skip button or by a playback that reaches STATE_ENDED without
 * error; back navigation finishes with no result set. onDestroy releases the player and
 * unregisters any phone-state listener.
 */
package com.elbevio.quadelix.subjectivequestion.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garrora.camera.util.Utils;
import com.garrora.xes.app.player.rabbit.DefaultRabbitPlayerView;
import com.garrora.xes.app.player.rabbit.PlayerBusinessModule;
import com.elbevio.basedatasupport.asm.MethodAgent;
import com.elbevio.quadelix.bcmpt.base.BaseActivity;
import com.elbevio.quadelix.bcmpt.route.RouteManager;
import com.elbevio.quadelix.bcmpt.utils.CommonUtils;
import com.elbevio.quadelix.subjectivequestion.R;
import com.elbevio.quadelix.subjectivequestion.bean.LibBookIntroBean;
import com.elbevio.quadelix.subjectivequestion.util.AudioBroadcastUtil;
import com.elbevio.sdk.rabbitplayer.RabbitPlayer;
import com.elbevio.sdk.rabbitplayer.base.PlaybackState;
import com.elbevio.sdk.rabbitplayer.base.SingleMediaItem;

/**
 * 重听视频播放
 */
public class ReVideoActivity extends BaseActivity {

    private long mReadEndTime;
    private long mReadStartTime;
    private String mVideoUrl;
    DefaultRabbitPlayerView videoPlayer;
    private TextView btnSkip;
    /**
     * Read from the "newUi" extra, false when absent; when true the player stays embedded and the
     * skip button is shown instead of going full screen.
     */
    private boolean misNewUi;
    private String mVideoTitle;

    // 电话状态
    private TelephonyManager telephonyManager;
    private PhoneStateListener phoneListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.subjective_envue_activity_videoplayer);
        videoPlayer = (DefaultRabbitPlayerView) findViewById(R.id.cl_video_player);
        btnSkip = (TextView) findViewById(R.id.btn_skip);
        AudioBroadcastUtil.sendMediaBeginPlayBroadcast();
        init();
    }

    private void initComeTelephoneListener() {
        // Without READ_PHONE_STATE granted the method returns silently: no listener is created and
        // telephonyManager stays null.
        if (checkSelfPermission(Manifest.permission.READ_PHONE_STATE)
                != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        // the listener's constructor obtains the TelephonyManager
        phoneListener = new CLPhoneStateListener();
        // Must come after the constructor call, because telephonyManager is null until
        // CLPhoneStateListener's constructor assigns it.
        telephonyManager.listen(phoneListener, PhoneStateListener.LISTEN_CALL_STATE);
    }

    private void init() {
        mVideoUrl = getIntent().getStringExtra("videoUrl");
        mVideoTitle = getIntent().getStringExtra("videoTitle");
        misNewUi = getIntent().getBooleanExtra("newUi",false);
        // An empty or missing title falls back to the default label before setVideoTitle hands it
        // to the player.
        if(TextUtils.isEmpty(mVideoTitle)) {
            mVideoTitle = "视频";
        }
        // enablePlay only delegates to initTransition, which reads misNewUi, so the "newUi" extra
        // must be read before this call.
        enablePlay();
        // The lambda returns null to satisfy the callback's return type; closing this way leaves
        // the result unset, as the back key does.
        videoPlayer.setBackCloseListener(() -> {
            finish();
            return null;
        });
        if(misNewUi){
            videoPlayer.showSwitchScreenBtn(false);
            btnSkip.setVisibility(View.VISIBLE);
            btnSkip.setOnClickListener(view -> {
                MethodAgent.onViewClicked(view);
                // Skipping counts as completion: the caller receives RESULT_OK just as when the
                // video ends.
                setResult(Activity.RESULT_OK);
                finish();
            });
            // On a pad the skip button becomes 52 dp square with a 28 dp top and 32 dp right
            // margin; the params are edited in place during onCreate, before the view is first
            // laid out.
            if(CommonUtils.isPad(this)){
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) btnSkip.getLayoutParams();
                params.width = Utils.dp2px(this, 52f);
                params.height = Utils.dp2px(this, 52f);
                params.topMargin = Utils.dp2px(this, 28f);
                params.rightMargin = Utils.dp2px(this, 32f);
            }
        }
        videoPlayer.setVideoTitle(mVideoTitle);
        videoPlayer.addEventListener(new RabbitPlayer.Listener() {
            @Override
            public void onEvents(RabbitPlayer player, RabbitPlayer.Events events, RabbitPlayer.EventState eventState) {
                // All three checks must hold: a playback-state change event, the ENDED state and
                // no playback error; an errored playback that ends leaves the activity open.
                if (events.contains(RabbitPlayer.Event.EVENT_PLAYBACK_STATE_CHANGED) && eventState.getPlaybackState() == PlaybackState.STATE_ENDED && !player.isPlaybackError()) {
                    mReadEndTime = System.currentTimeMillis();
                    setResult(Activity.RESULT_OK);
                    finish();
                }
            }
        });
    }

    private void enablePlay() {
        initTransition();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (videoPlayer != null) {
            videoPlayer.releaseVideo();
        }
        // telephonyManager is assigned only inside CLPhoneStateListener's constructor, so this
        // branch runs only after a listener was created; LISTEN_NONE stops its callbacks before
        // both references are cleared.
        if (telephonyManager != null) {
            telephonyManager.listen(phoneListener, PhoneStateListener.LISTEN_NONE);
            telephonyManager = null;
            phoneListener = null;
        }

    }

    @Override
    public void onBackPressed() {
        // Finishing without setResult leaves the default RESULT_CANCELED for the caller; the fade
        // pair replaces the exit animation and must follow finish.
        finish();
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    private class CLPhoneStateListener extends PhoneStateListener {
        CLPhoneStateListener() {
            telephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
        }

        @Override
        public void onCallStateChanged(int state, String phoneNumber) {
        }
    }

    private void initTransition() {
        mReadStartTime = System.currentTimeMillis();
        // In the old UI the player enters full screen before its data is set; in the new UI it
        // stays in the layout.
        if(!misNewUi){
            videoPlayer.startFullScreen();
        }
        SingleMediaItem singleMediaItem = new SingleMediaItem(mVideoUrl, null, "", "", 0L , 0L, "" , null);
        videoPlayer.initPlayerAndSetData(true, singleMediaItem, PlayerBusinessModule.MODULE_CLOUDLEARN);
    }

    public static void startREVideoActivity(Context context, String videoName, LibBookIntroBean libBookIntroBean) {
        RouteManager.build("/englishVue/EngVideoPicbookPlay").
                withSerializable("videoUrl", libBookIntroBean).
                withString("videoTitle", videoName).
                navigation(context);
    }

}
