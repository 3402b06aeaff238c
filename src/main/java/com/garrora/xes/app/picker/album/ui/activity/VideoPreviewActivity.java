/*
 * Plays one picked video full screen and lets the user confirm it back to the caller. Callers
 * launch it through start with a PhotoInfo and an optional button label. onCreate builds a
 * transparent toolbar, then proceedExtras reads both extras and, when a PhotoInfo is present,
 * initUI attaches a controller with a thumbnail to the player and starts playback. The confirm
 * button lives in the options menu and shows the label stored by proceedExtras. Pressing it
 * returns a one-item list through PickerContract while the file still exists, and playback pauses
 * on stop, resumes on resume and is released on destroy.
 */
package com.garrora.xes.app.picker.album.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.garrora.xes.app.common.utils.toast.ToastUtil;
import com.garrora.xes.app.picker.R;
import com.garrora.xes.app.picker.album.helper.ToolBarOptions;
import com.garrora.xes.app.picker.album.model.PhotoInfo;
import com.garrora.xes.app.picker.album.model.PickerContract;
import com.garrora.xes.app.picker.album.ui.widget.VideoReviewController;
import com.garrora.xes.app.player.player.PlayerConfig;
import com.garrora.xes.app.player.view.XesVideoView;
import com.garrora.xes.app.resource.glide.ImageLoaderManager;
import com.garrora.xes.app.resource.statusbar.StatusBarCompat;
import com.elbevio.basedatasupport.asm.MethodAgent;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class VideoPreviewActivity extends AppCompatActivity implements View.OnClickListener {
    public static final int VIDEO_PREVIEW = 9000;
    private PhotoInfo mPhotoInfo;
    private File mFile;
    private Toolbar toolbar;
    private TextView mTvSendButton;
    private List<PhotoInfo> selectVideoList = new ArrayList<>();
    private String tvCompleteName;

    private XesVideoView mXesVideoView;

    /**
     * Sends the PhotoInfo under "previewVideo", which proceedExtras reads back with
     * getSerializableExtra, and the label under "text-name", then starts for a result with request
     * code 2 so the caller receives the confirmed list.
     */
    public static void start(Activity context, PhotoInfo photoInfo, String tvCompletedName) {
        Intent intent = new Intent();
        intent.setClass(context, VideoPreviewActivity.class);
        intent.putExtra("previewVideo", photoInfo);
        intent.putExtra("text-name", tvCompletedName);
        context.startActivityForResult(intent, 2);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        MethodAgent.ActivityManager(this, 0);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.photo_video_preview_activity);
        // Only navigateId is set, so whether the title, logo and back icon branches in setToolBar
        // run depends on the other ToolBarOptions fields' defaults.
        ToolBarOptions options = new ToolBarOptions();
        options.navigateId = R.drawable.photo_iv_back_icon;
        setToolBar(R.id.toolbar, options);
        toolbar.setBackgroundColor(Color.TRANSPARENT);
        StatusBarCompat.setStatusBarTranslucent(VideoPreviewActivity.this);
        proceedExtras();
    }

    @Override
    protected void onResume() {
        MethodAgent.ActivityManager(this, 2);
        super.onResume();
        // mXesVideoView is assigned only in initUI, which is skipped when no PhotoInfo extra
        // arrives, so every lifecycle call checks for null first.
        if (mXesVideoView != null) {
            mXesVideoView.resume();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (mXesVideoView != null) {
            mXesVideoView.pause();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mXesVideoView != null) {
            mXesVideoView.release();
        }
    }

    private void setToolBar(int toolbarId, ToolBarOptions navigateID) {
        toolbar = ((Toolbar) findViewById(toolbarId));
        this.toolbar.setTitle("");
        TextView tvTitle = findViewById(R.id.tv_title);
        // titleString is applied after titleId, so when both are set the string wins.
        if (navigateID.titleId != 0) {
            tvTitle.setText(navigateID.titleId);
        }
        if (!TextUtils.isEmpty(navigateID.titleString)) {
            tvTitle.setText(navigateID.titleString);
        }
        if (navigateID.logoId != 0) {
            toolbar.setLogo(navigateID.logoId);
        }
        // Makes this toolbar the action bar, so the menu inflated in onCreateOptionsMenu,
        // including the send button, appears on it.
        setSupportActionBar(this.toolbar);
        if (navigateID.isNeedNavigate) {
            this.toolbar.setNavigationIcon(navigateID.navigateId);
            // A zero inset puts the title right after the navigation icon instead of at the
            // default start offset.
            this.toolbar.setContentInsetStartWithNavigation(0);
            this.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MethodAgent.onViewClicked(v);
                    MethodAgent.visualizedOnViewClicked(v);
                    // When MethodAgent.trackSwitch is true the click stops here and the screen
                    // does not go back.
                    if (MethodAgent.trackSwitch) return;
                    onBackPressed();
                }
            });
        }
    }

    private void proceedExtras() {
        Intent intent = getIntent();
        // An absent or empty "text-name" extra falls back to the photo_complete_new string as the
        // button label.
        if (TextUtils.isEmpty(intent.getStringExtra("text-name"))) {
            tvCompleteName = getString(R.string.photo_complete_new);
        } else {
            tvCompleteName = intent.getStringExtra("text-name");
        }
        mPhotoInfo = (PhotoInfo) intent.getSerializableExtra("previewVideo");
        // With no PhotoInfo the player is never set up; the screen stays open with only the
        // toolbar working.
        if (mPhotoInfo == null) return;
        mFile = new File(mPhotoInfo.getAbsolutePath());
        // A missing file only shows a toast; the player is still set up, and onClick checks the
        // file again before returning it.
        if (!mFile.exists()) {
            ToastUtil.show(VideoPreviewActivity.this, getString(R.string.photo_video_not_exit));
        }
        initUI();
    }

    private void initUI() {
        mXesVideoView = (XesVideoView) findViewById(R.id.photo_video_view);

        VideoReviewController controller = new VideoReviewController(this);
        controller.getThumb().setScaleType(ImageView.ScaleType.FIT_CENTER);
        // The thumbnail comes from getFilePath, while playback below uses getAbsolutePath.
        ImageLoaderManager.getInstance().loadImage(mPhotoInfo.getFilePath(), R.drawable.photo_xes_image_default, controller.getThumb());

        PlayerConfig playerConfig = new PlayerConfig.Builder().build();
        mXesVideoView.setPlayerConfig(playerConfig);
        mXesVideoView.setScreenScale(0);
        //设置视频的URL
        mXesVideoView.setUrl(mPhotoInfo.getAbsolutePath());
        //这里的controller就是刚刚新建的那个controller, 将视频的工具栏显示在视频上
        mXesVideoView.setVideoOrAudioController(controller);
        // Playback starts as soon as the screen is built, without waiting for a tap.
        mXesVideoView.start();
    }

    @Override
    public void onClick(View v) {
        MethodAgent.onViewClicked(v);
        MethodAgent.visualizedOnViewClicked(v);
        if (MethodAgent.trackSwitch) return;
        if (v.getId() == R.id.nim_tv_send_button) {
            // Checked again at click time because the file may be gone since proceedExtras looked.
            if (mFile.exists()) {
                // Clearing first keeps the result at exactly one entry, this video, even if the
                // list was filled before.
                selectVideoList.clear();
                selectVideoList.add(mPhotoInfo);
                setResult(RESULT_OK, PickerContract.makeDataIntent(selectVideoList, false));
                finish();
            } else {
                ToastUtil.show(VideoPreviewActivity.this, getString(R.string.photo_video_not_exit));
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Finishing without setResult leaves the caller with RESULT_CANCELED.
        finish();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.photo_menu_send, menu);
        // The button is a TextView inside the menu item's action view, so its clicks reach onClick
        // through this listener rather than onOptionsItemSelected.
        mTvSendButton = menu.findItem(R.id.nim_menu_send_button).getActionView().findViewById(R.id.nim_tv_send_button);
        mTvSendButton.setOnClickListener(VideoPreviewActivity.this);
        mTvSendButton.setText(tvCompleteName);
        mTvSendButton.setBackground(getDrawable(R.drawable.photo_btn_selector));
        mTvSendButton.setTextColor(Color.WHITE);
        mTvSendButton.setEnabled(true);
        mTvSendButton.setSelected(true);
        return true;
    }

    @Override
    protected void onStart() {
        MethodAgent.ActivityManager(this, 1);
        super.onStart();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        MethodAgent.ActivityManager(this, 3);
        super.onWindowFocusChanged(hasFocus);
    }

}
