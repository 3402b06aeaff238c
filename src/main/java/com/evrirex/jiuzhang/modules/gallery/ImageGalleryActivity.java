/*
 * Shows one image full-screen; its location arrives in the launching intent's extras under
 * KEY_IMAGE_PATH. onCreate makes the status bar transparent and lets the layout draw behind it,
 * then initData loads the image. Strings starting with "http" are fetched through Glide, with a
 * loading indicator shown until the bitmap arrives; other strings are treated as local file paths
 * and decoded directly. Tapping the photo closes the activity, and onDestroy hides the indicator
 * in case a download is still pending.
 */
package com.evrirex.jiuzhang.modules.gallery;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.jiuzhang.picture.lib.photoview.OnViewTapListener;
import com.jiuzhang.picture.lib.photoview.PhotoView;
import com.evrirex.jiuzhang.base.BaseUbiqActivity;
import com.evrirex.jiuzhang.modules.camera.utils.QaLoadingViewHelper;
import com.evrirex.ubiqask.sdk.R;

/**
 * 图片预览Activity
 */
public class ImageGalleryActivity extends BaseUbiqActivity {
    /**
     * Extra key under which callers pass a URL or local path.
     */
    public static final String KEY_IMAGE_PATH = "imagePath";
    private String mPath;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        transparentStatusBar(getWindow());
        setContentView(R.layout.qa_activity_image_gallery);
        initData();
    }

    private void transparentStatusBar(Window window) {
        int flag = window.getDecorView().getSystemUiVisibility();
        // LAYOUT_STABLE and LAYOUT_FULLSCREEN let content extend under the status bar, and
        // clearing LIGHT_STATUS_BAR keeps the bar's icons light.
        flag |= View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        flag = flag & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        window.getDecorView().setSystemUiVisibility(flag);
        window.setStatusBarColor(Color.TRANSPARENT);

        // Cutout modes exist from API 28; SHORT_EDGES lets the window extend into a notch on the
        // short edges.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            getWindow().setAttributes(lp);
        }
    }

    private void initData() {
        PhotoView imgItem = (PhotoView) findViewById(R.id.img_item);

        Bundle intent = getIntent().getExtras();
        // Without extras nothing is loaded and no tap listener is set.
        if (null != intent) {
            mPath = intent.getString(KEY_IMAGE_PATH);
            if (mPath != null) {
                imgItem.setImageURI(Uri.parse(mPath));
            }
            imgItem.setScaleType(ImageView.ScaleType.FIT_CENTER);
            if (!TextUtils.isEmpty(mPath)) {
                if (mPath.startsWith("http") || mPath.startsWith("https")) {
                    QaLoadingViewHelper.showLoading(ImageGalleryActivity.this);
                    Glide.with(ImageGalleryActivity.this)
                            .asBitmap()
                            .load(mPath)
                            .into(new SimpleTarget<Bitmap>() {
                                @Override
                                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                    imgItem.setImageBitmap(resource);
                                    // Only the success callback is overridden, so after a failed
                                    // load the indicator stays until onDestroy.
                                    QaLoadingViewHelper.hideLoading();
                                }

                            });
                } else {
                    imgItem.setImageURI(Uri.parse(mPath));
                    // The decoded bitmap replaces whatever setImageURI displayed just before.
                    Bitmap bitmap = BitmapFactory.decodeFile(mPath);
                    BitmapFactory.decodeFile(mPath);
                    imgItem.setImageBitmap(bitmap);
                }
                // A tap anywhere on the photo finishes the activity.
                imgItem.setOnViewTapListener(new OnViewTapListener() {
                    @Override
                    public void onViewTap(View view, float x, float y) {
                        finish();
                    }
                });
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Covers leaving while a Glide load is still pending.
        QaLoadingViewHelper.hideLoading();
    }
}
