/*
 * Hosts the picture library's gallery fragment for choosing images and returns the chosen items to
 * the caller. The selection mode and maximum count come from intent extras. onCreate sets up the
 * window, reads those extras, wires the back button, then builds and adds the fragment. The
 * library reports back through onSelectFinish, which packs the selected LocalMedia list into the
 * activity result and closes the activity.
 */
package com.evrirex.jiuzhang.modules.camera;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;

import com.jiuzhang.picture.lib.PictureSelectorFragment;
import com.jiuzhang.picture.lib.app.PictureAppMaster;
import com.jiuzhang.picture.lib.basic.IBridgePictureBehavior;
import com.jiuzhang.picture.lib.basic.PictureCommonFragment;
import com.jiuzhang.picture.lib.basic.PictureSelector;
import com.jiuzhang.picture.lib.config.PictureMimeType;
import com.jiuzhang.picture.lib.config.SelectMimeType;
import com.jiuzhang.picture.lib.entity.LocalMedia;
import com.jiuzhang.picture.lib.entity.MediaExtraInfo;
import com.jiuzhang.picture.lib.interfaces.OnInjectLayoutResourceListener;
import com.jiuzhang.picture.lib.style.PictureSelectorStyle;
import com.jiuzhang.picture.lib.style.SelectMainStyle;
import com.jiuzhang.picture.lib.style.TitleBarStyle;
import com.jiuzhang.picture.lib.utils.MediaUtils;
import com.elbevio.basedatasupport.asm.MethodAgent;
import com.evrirex.jiuzhang.base.BaseUbiqActivity;
import com.evrirex.jiuzhang.lib.framework.utils.XesDensityUtils;
import com.evrirex.jiuzhang.modules.http.upload.MultiFileCompress;
import com.evrirex.jiuzhang.modules.utils.NavigationBarUtils;
import com.evrirex.jiuzhang.utils.JzPadAdapterUtils;
import com.evrirex.ubiqask.sdk.R;

import java.util.ArrayList;

public class PictureSelectorActivity extends BaseUbiqActivity implements IBridgePictureBehavior {
    private static final String TAG = PictureSelectorActivity.class.getSimpleName();
    
    public static final String KEY_SCHEME = "scheme";
    public static final String KEY_SELECT_MODEL = "SelectMode";
    public static final String KEY_MAX_NUM = "maxNum";

    boolean isMultiplePic = false;
    // 1: single selection, 2: multiple selection
    private int mSelectMode = 1;
    private int mMaxNum = 1;

    private MultiFileCompress mMultiFileCompress;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        NavigationBarUtils.setStatusBarFullScreenAndTranslate(this, true, true);
        NavigationBarUtils.transparentNavigationBar(getWindow(), getResources().getColor(R.color.qa_white, getTheme()), false);
        setContentView(R.layout.qa_activity_picture_selector);

        // initData must run before addPictureSelector, because the builder reads mMaxNum and
        // mSelectMode.
        initData();
        initView();
        addPictureSelector();
    }
    
    private void initData(){
        // Missing extras default to single selection of one picture; only mode 2 counts as
        // multiple.
        mSelectMode = getIntent().getIntExtra(KEY_SELECT_MODEL, 1);
        mMaxNum = getIntent().getIntExtra(KEY_MAX_NUM, 1);
        isMultiplePic = mSelectMode == 2;

        mMultiFileCompress = new MultiFileCompress();
    }

    private void initView() {
        findViewById(R.id.img_btn_login_title_back).setOnClickListener(v -> {
            MethodAgent.onViewClicked(v);
            finish();
        });
    }
    
    private void addPictureSelector(){
        PictureSelectorStyle mSelectorUIStyle = new PictureSelectorStyle();

        TitleBarStyle mTitleBarStyle = new TitleBarStyle();
        // The library's title bar is hidden; the activity layout supplies its own back button,
        // wired in initView.
        mTitleBarStyle.setHideTitleBar(true);
        
        SelectMainStyle mMainStyle = new SelectMainStyle();
        mMainStyle.setMainListBackgroundColor(getColor(R.color.qa_white));
        mMainStyle.setAdapterItemSpacingSize(XesDensityUtils.dp2px(2));
        mMainStyle.setSelectNumberStyle(true);
        mMainStyle.setSelectBackground(R.drawable.qa_bg_picture_selector);
        mMainStyle.setAdapterSelectTextColor(getResources().getColor(R.color.qa_white));
        
        mSelectorUIStyle.setTitleBarStyle(mTitleBarStyle);
        mSelectorUIStyle.setSelectMainStyle(mMainStyle);
        
        // Phones get 3 columns and pad-capable pages get 6; the same pad check also picks
        // landscape over portrait in the builder below.
        int imageSpanCount = 3;
        if (JzPadAdapterUtils.Companion.isPageSupportPad(this)) {
            imageSpanCount = 6;
        }
        // The gallery shows images only and no camera entry, and uses the custom layout supplied
        // by MeOnInjectLayoutResourceListener.
        PictureSelectorFragment pictureSelectorFragment = PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(GalleryImageEngine.createGlideEngine())
                .setMaxSelectNum(mMaxNum)
                .setImageSpanCount(imageSpanCount)
                .setSelectionMode(mSelectMode)
                .setSelectorUIStyle(mSelectorUIStyle)
                .isPreviewFullScreenMode(false)
                .isDisplayCamera(false)
                .setRequestedOrientation(((JzPadAdapterUtils.Companion.isPageSupportPad(this)) ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT))
                .isPreviewImage(true)
                .isDirectReturnSingle(true)
                .setInjectLayoutResourceListener(new MeOnInjectLayoutResourceListener())
                .build();

        // commitAllowingStateLoss adds the fragment even if the activity's state has already been
        // saved, instead of throwing.
        getSupportFragmentManager()
                .beginTransaction()
                .add(R.id.fragment_container, pictureSelectorFragment, pictureSelectorFragment.getFragmentTag())
                .commitAllowingStateLoss();
    }

    @Override
    public void onSelectFinish(PictureCommonFragment.SelectorResult result) {
        if (result.mResultCode == RESULT_OK) {
            ArrayList<LocalMedia> selectedList = PictureSelector.obtainSelectorList(result.mResultData);
            Intent intent = new Intent();
            intent.putExtra("pictureselector", selectedList);
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    /**
     * A zero width or height is filled in by reading the file's real size, choosing the image or
     * video probe by MIME type; other types keep their zero size. Each item's paths, flags and
     * sizes are then logged.
     */
    private void analyticalSelectResults(ArrayList<LocalMedia> result) {
        StringBuilder sb = new StringBuilder();
        sb.append("Result").append("\n");
        for (LocalMedia media : result) {
            if (media.getWidth() == 0 || media.getHeight() == 0) {
                if (PictureMimeType.isHasImage(media.getMimeType())) {
                    MediaExtraInfo imageExtraInfo = MediaUtils.getImageSize(this, media.getPath());
                    media.setWidth(imageExtraInfo.getWidth());
                    media.setHeight(imageExtraInfo.getHeight());
                } else if (PictureMimeType.isHasVideo(media.getMimeType())) {
                    MediaExtraInfo videoExtraInfo = MediaUtils.getVideoSize(PictureAppMaster.getInstance().getAppContext(), media.getPath());
                    media.setWidth(videoExtraInfo.getWidth());
                    media.setHeight(videoExtraInfo.getHeight());
                }
            }
            sb.append(media.getAvailablePath()).append("\n");
            Log.i(TAG, "文件名: " + media.getFileName());
            Log.i(TAG, "是否压缩:" + media.isCompressed());
            Log.i(TAG, "压缩:" + media.getCompressPath());
            Log.i(TAG, "原图:" + media.getPath());
            Log.i(TAG, "绝对路径:" + media.getRealPath());
            Log.i(TAG, "是否裁剪:" + media.isCut());
            Log.i(TAG, "裁剪:" + media.getCutPath());
            Log.i(TAG, "是否开启原图:" + media.isOriginal());
            Log.i(TAG, "原图路径:" + media.getOriginalPath());
            Log.i(TAG, "沙盒路径:" + media.getSandboxPath());
            Log.i(TAG, "原始宽高: " + media.getWidth() + "x" + media.getHeight());
            Log.i(TAG, "裁剪宽高: " + media.getCropImageWidth() + "x" + media.getCropImageHeight());
            Log.i(TAG, "文件大小: " + media.getSize());
        }
    }

    private class MeOnInjectLayoutResourceListener implements OnInjectLayoutResourceListener {

        @Override
        public int getLayoutResourceId(Context context, int resourceSource) {
            // 1: main selector content layout
            switch (resourceSource) {
                case 1:
                    return R.layout.ps_custom_fragment_selector_override;
                default:
                    return 0;
            }
        }
    }
    
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back always closes the whole activity without calling setResult, so the caller gets
        // RESULT_CANCELED. The event still goes on to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }
}
