/*
 * Plays one video full screen from a URL and title passed as intent extras, and pauses it when the
 * phone starts ringing. onCreate binds the player view, registers the call-state listener, then
 * configures the controller and starts playback. onPause pauses the player, and onDestroy releases
 * it and unregisters the listener. The TelephonyManager field is assigned inside the listener's
 * constructor, so it is set before it is first used to register.
 */
package com.elbevio.app.hd.basecommon.video;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.garrora.xes.app.player.costomize_controller.DefinitionController;
import com.garrora.xes.app.player.view.DefinitionIjkVideoView;
import com.elbevio.app.hd.basecommon.R;
import com.elbevio.quadelix.bcmpt.base.BaseActivity;
import com.elbevio.basedatasupport.asm.MethodAgent;

public class VideoActivity extends BaseActivity {

    public static final String VIDEO_URL_KEY = "VIDEO_URL";

    public static final String VIDEO_TITLE_KEY = "VIDEO_TITLE";

    DefinitionIjkVideoView videoPlayerNew;
    private TelephonyManager telephonyManager;
    private PhoneStateListener phoneListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bc_activity_videoplayer);

        videoPlayerNew = findViewById(R.id.cl_video_player);
        initComeTelephoneListener();
        init();

        setIntercept(false);
    }

    private void initComeTelephoneListener() {
        // Constructing the listener is what fills telephonyManager; the listen call below depends
        // on this order, since nothing else assigns that field.
        phoneListener = new CLPhoneStateListener();
        //获取电话服务
        telephonyManager.listen(phoneListener, PhoneStateListener.LISTEN_CALL_STATE);
    }

    //获取电话状态的监听器
    private class CLPhoneStateListener extends PhoneStateListener {

        CLPhoneStateListener() {
            telephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
        }
        @Override
        public void onCallStateChanged(int state, String incomingNumber) {
            // Only the ringing state is handled. Going off-hook or back to idle leaves the player
            // as it is, so playback does not resume by itself after a call.
            switch (state) {
                case TelephonyManager.CALL_STATE_RINGING: {
                    videoPlayerNew.pause();
                    break;
                }
            }
        }
    }

    private void init() {
        String url = getIntent().getStringExtra(VIDEO_URL_KEY);
        String title = getIntent().getStringExtra(VIDEO_TITLE_KEY);
        // A null or empty title extra falls back to a default label, while the URL is passed on as
        // given.
        if (TextUtils.isEmpty(title))
            title = "视频";
        DefinitionController controller = new DefinitionController(this);
        controller.setPlayCompletedUnchangeStatus(true);
        controller.setPlayCompletedShowBack(true);
        videoPlayerNew.setUrl(url);
        controller.setVideoTitleText(title);
        controller.setGoBackListener(v -> {
            MethodAgent.onViewClicked(v);
            finish();
        });
        videoPlayerNew.setVideoOrAudioController(controller);
        enablePlay();
    }

    private void enablePlay() {
        initTransition();
    }

    private void initTransition() {
        videoPlayerNew.start();
        videoPlayerNew.startFullScreen();
    }

    @Override
    public void onBackPressed() {
        // From Lollipop on, the default back handling is used. On older versions the activity
        // finishes after a 500 ms delay with a fade transition.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            super.onBackPressed();
        } else {
            new Handler().postDelayed(() -> {
                finish();
                overridePendingTransition(R.anim.abc_fade_in, R.anim.abc_fade_out);
            }, 500L);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        videoPlayerNew.pause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (videoPlayerNew != null)
            videoPlayerNew.release();
        // Passing LISTEN_NONE with the same listener object stops call-state callbacks, which
        // would otherwise keep reaching a destroyed activity and its released player.
        if (telephonyManager != null) {
            telephonyManager.listen(phoneListener, PhoneStateListener.LISTEN_NONE);
            telephonyManager = null;
            phoneListener = null;
        }
    }
}
