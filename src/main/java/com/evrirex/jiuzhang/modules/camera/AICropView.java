/*
 * Shows a picture in a cropper, asks a recognition service for a suggested crop box, and returns
 * the cropped result as a file Uri. A camera bitmap enters through setImageBitmap, and a path
 * enters through setImageUri, which decodes it in the background. Both reach renderOriginalImage,
 * which waits for the cropper to have a size, scales the bitmap, displays it and calls
 * CameraPresenter.requestOcrRect. That callback places the crop box through setBitmapRect, stores
 * a rotation and turns the crop and rotate buttons back on. Confirming crops the image, rotates it
 * by that stored angle and saves it on a pool thread, then reports the Uri through CropListener on
 * the main handler.
 */
package com.evrirex.jiuzhang.modules.camera;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.elbevio.basedatasupport.asm.MethodAgent;
import com.evrirex.jiuzhang.lib.framework.are.ContextManager;
import com.evrirex.parentsmeeting.module.videoplayer.media.AppMainHandler;
import com.evrirex.jiuzhang.lib.framework.utils.OnUnDoubleClickListener;
import com.evrirex.jiuzhang.lib.framework.utils.ThreadPoolExecutorUtil;
import com.evrirex.jiuzhang.lib.framework.utils.XesScreenUtils;
import com.evrirex.jiuzhang.lib.framework.utils.XesToastUtils;
import com.evrirex.jiuzhang.lib.log.Loger;
import com.evrirex.jiuzhang.modules.TrackDataManager;
import com.evrirex.jiuzhang.modules.camera.utils.PhotoSearchUtil;
import com.evrirex.jiuzhang.modules.camera.utils.PsResult;
import com.evrirex.jiuzhang.modules.camera.utils.QaThemeUtils;
import com.evrirex.jiuzhang.modules.camera.utils.RxSchedulers;
import com.evrirex.jiuzhang.modules.camera.view.TopicBoardDetectListener;
import com.evrirex.jiuzhang.modules.camera.viewmodel.CameraPresenter;
import com.evrirex.jiuzhang.modules.utils.FileCacheUtils;
import com.evrirex.jiuzhang.utils.JzPadAdapterUtils;
import com.evrirex.smart.ai.lib.AISearchSDK;
import com.evrirex.smart.kit_cropper.CropImageView;
import com.evrirex.ubiqask.sdk.R;

import io.reactivex.functions.Consumer;

import java.io.File;

public class AICropView extends RelativeLayout {
    public final static String TAG = AICropView.class.getSimpleName();
    /**
     * Optional. When set, the posted render work and both detection callbacks do nothing unless
     * the lifecycle is at least STARTED; when null, those checks are skipped.
     */
    LifecycleOwner mLifecycleOwner;

    private CropImageView mCropImageView;
    private RelativeLayout mCropParentView;
    ImageView mBtnRotateImageView, mCropBtn;
    private ImageView mBtnBack;
    private View mRootView;
    private Context mContext;
    private CropListener mCropListener;
    private TextView mTvCropTips;
    /**
     * Counts the delayed retries renderOriginalImage makes while the cropper still reports zero
     * size. It is reset to 0 once rendering goes ahead.
     */
    int measureCount = 0;

    public void setCropListener(CropListener mCropListener) {
        this.mCropListener = mCropListener;
    }

    /**
     * Configuration orientation given with the image. It picks portrait clipping in
     * renderOriginalImage and the default crop area in getSelectArea.
     */
    private int mScreenOrientation;

    public static final float ROTATE_ANGLE = -90f;


    public AICropView(Context context) {
        this(context, null);
    }

    public AICropView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AICropView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        // With attachToRoot true, inflate returns the root it was given, so mRootView is this
        // view; showView and hideView toggle the whole editor.
        mRootView = LayoutInflater.from(context).inflate(R.layout.qa_camera_crop_view, this, true);
        initViews();
    }

    private void initViews() {
        mCropParentView = findViewById(R.id.crop_parent);
        // The editor starts hidden and appears only through showView.
        mRootView.setVisibility(GONE);
        mCropBtn = findViewById(R.id.btn_crop);
        mCropBtn.setImageResource(QaThemeUtils.Companion.getConfirmEditPicBg());
        mBtnRotateImageView = findViewById(R.id.btn_rotate);
        mBtnBack = findViewById(R.id.btn_back);
        mTvCropTips = findViewById(R.id.tv_crop_tip);
        mCropBtn.setOnClickListener(new OnUnDoubleClickListener() {
            @Override
            public void onUnDoubleClick(View v) {
                // Both buttons are disabled before cropping so another tap or a rotation cannot
                // change the image while it is cropped and saved. They come back on when
                // getCroppedImage returns null or through resetButtonStatus.
                mCropBtn.setEnabled(false);
                mBtnRotateImageView.setEnabled(false);
                cropAndSaveImage();
            }
        });
        mBtnRotateImageView.setOnClickListener(v -> {
            MethodAgent.onViewClicked(v);
            rotate(ROTATE_ANGLE);
        });
        mBtnBack.setOnClickListener(v -> {
            MethodAgent.onViewClicked(v);
            if (mCropListener != null) {
                mCropListener.onCropCancel();
            }
        });
        // Button sizes and the button panel height follow the current screen orientation at
        // inflation time.
        boolean isLand = XesScreenUtils.isLandscape();

        QaThemeUtils.Companion.fitPhotoEditThemeSize(isLand,mCropBtn,mBtnRotateImageView,mBtnBack);

        ViewGroup cropPanelGroup = (ViewGroup) findViewById(R.id.crop_panel);
        QaThemeUtils.Companion.fitEditButtonPanelHeight(isLand,cropPanelGroup);
    }

    private boolean isFirstOrientation = false;
    private int mCurrentOrientation = -1;
    private ObjectAnimator rightButtonRotateAnimator = null;
    private ObjectAnimator mediumButtonRotateAnimator = null;
    private ObjectAnimator leftButtonRotateAnimator = null;

    /**
     * Animates the rotate, back and crop buttons to the absolute rotation rotateAngle over 350 ms.
     * A single-value ofFloat starts from each view's current rotation. Animators still running
     * from an earlier call are cancelled first, so a fast second change does not leave two
     * animations driving the same property.
     */
    public void setCameraOrientation(int orientation, float rotateAngle) {
        mCurrentOrientation = orientation;
        isFirstOrientation = true;
        if (mCropBtn != null) {
            if (rightButtonRotateAnimator != null && rightButtonRotateAnimator.isRunning()) {
                rightButtonRotateAnimator.cancel();
            }
            if (leftButtonRotateAnimator != null && leftButtonRotateAnimator.isRunning()) {
                leftButtonRotateAnimator.cancel();
            }
            if (mediumButtonRotateAnimator != null && mediumButtonRotateAnimator.isRunning()) {
                mediumButtonRotateAnimator.cancel();
            }
            rightButtonRotateAnimator = ObjectAnimator.ofFloat(mBtnRotateImageView, "rotation", rotateAngle);
            rightButtonRotateAnimator.setDuration(350);
            leftButtonRotateAnimator = ObjectAnimator.ofFloat(mBtnBack, "rotation", rotateAngle);
            leftButtonRotateAnimator.setDuration(350);
            mediumButtonRotateAnimator = ObjectAnimator.ofFloat(mCropBtn, "rotation", rotateAngle);
            mediumButtonRotateAnimator.setDuration(350);
            rightButtonRotateAnimator.start();
            leftButtonRotateAnimator.start();
            mediumButtonRotateAnimator.start();
        }
    }

    public void setLifecycleOwner(LifecycleOwner mLifecycleOwner) {
        this.mLifecycleOwner = mLifecycleOwner;
    }

    /**
     * A null or empty text hides the tip line; anything else shows it.
     */
    public void setCropTips(String cropTips){
        if (mTvCropTips!=null){
            mTvCropTips.setVisibility(TextUtils.isEmpty(cropTips)? GONE : VISIBLE);
            mTvCropTips.setText(cropTips);
        }
    }
    /**
     * A new cropper replaces the previous one each time an image is set, so no image, padding or
     * rotation carries over from the last picture.
     */
    private void addCropView() {
        removeCropView();
        mCropImageView = new CropImageView(getContext());
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        mCropParentView.addView(mCropImageView, lp);
    }

    private void removeCropView() {
        if (mCropImageView != null) {
            mCropParentView.removeView(mCropImageView);
            mCropImageView = null;
        }
    }

    /**
     * Buttons are disabled here and re-enabled by the detection callback that
     * renderOriginalImage starts, or by its catch when rendering fails.
     */
    public void setImageBitmap(final Bitmap bitmap, int screenOrientation, RectF rectF) {
        // The orientation must be stored before rendering, because the portrait clip and the
        // default crop area read it.
        mScreenOrientation = screenOrientation;
        this.mCropBtn.setEnabled(false);
        mBtnRotateImageView.setEnabled(false);
        addCropView();
        showView();
        // isClipScaleBitmap is true here, so portrait camera shots send only the middle band to
        // detection; the bitmap goes through the null-rect path.
        renderOriginalImage(bitmap, null, true );
    }


    public void setImageUri(String imageUri, int screenOrientation) {
        // The cropper must exist before loading starts, since the decoded bitmap is rendered into
        // mCropImageView.
        addCropView();
        mScreenOrientation = screenOrientation;
        setImageResult(imageUri);
    }

    /**
     * The bitmap currently being shown. renderOriginalImage may swap it for a scaled copy, and the
     * detection callback measures the crop box against it.
     */
    volatile Bitmap mBitmap;
    /**
     * When null, the cropper's setImageBitmap gets the flag true; otherwise false.
     */
    RectF mRectF;

    private void setImageResult(String uri) {
        Loger.d(TAG, "setImageResult =" + uri);
        this.mCropBtn.setEnabled(false);
        mBtnRotateImageView.setEnabled(false);
        try {
            // This call only subscribes and returns. Decoding errors go to the error consumer, not
            // to this catch, and showView runs before the picture arrives.
            loadImageWithPhotoSearch(uri);
            showView();
        } catch (Exception e) {
            Loger.e(TAG, e);
            if (getContext() != null) {
                TrackDataManager.getInstance(getContext()).log("pic_image_error", "图片格式错误！" + e.getMessage());
            }
            XesToastUtils.showToast("图片格式错误！");
        }
    }

    @SuppressLint("CheckResult")
    private void loadImageWithPhotoSearch(String path) throws Exception {
        Loger.d(TAG, "loadImageWithPhotoSearch");
        // A null bitmap in the result pair is ignored, and a failed load shows a toast.
        PhotoSearchUtil.getBitmapFromUri(getContext(), path).
                compose(RxSchedulers.compose()).
                subscribe(new Consumer<Pair<Bitmap, PsResult>>() {
                    @Override
                    public void accept(Pair<Bitmap, PsResult> resultPair) {
                        Bitmap result = resultPair.first;
                        Loger.d(TAG, "loadImageWithPhotoSearch bitmap result");
                        if (result != null) {
                            // isClipScaleBitmap is false, so a loaded file is sent to detection
                            // whole, without the portrait band clip.
                            renderOriginalImage(result, null, false);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        Loger.e(TAG, throwable);
                        XesToastUtils.showToast("图片加载失败，请重试！");
                    }
                });
    }

    public View getCropRootView() {
        return mRootView;
    }

    /**
     * This needs a cropper, so it is only valid after setImageBitmap or setImageUri. The overlay's
     * bitmap rect is emptied before the view is hidden.
     */
    public void hideView() {
        mCropImageView.cropOverlayView().setBitmapRect(new Rect());
        mRootView.setVisibility(GONE);
    }

    public void showView() {
        mRootView.setVisibility(VISIBLE);
    }

    @Override
    public boolean isShown() {
        // This checks only this view's own visibility, unlike View.isShown, which also requires
        // every ancestor to be visible.
        return mRootView.getVisibility() == VISIBLE;
    }

    // below API 24 the app data dir is used instead of the cache dir
    private String getInternalAppCacheDirPath() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            return ContextManager.getApplication().getApplicationInfo().dataDir;
        }
        return ContextManager.getApplication().getCacheDir().getAbsolutePath();
    }

    /**
     * 裁剪指定图片
     *
     * @param bitmap            bitmap
     * @param rectF             rectF
     * @param isClipScaleBitmap isClipScaleBitmap
     */
    final void renderOriginalImage(final Bitmap bitmap, final RectF rectF, final boolean isClipScaleBitmap) {
        // These are kept in fields so the delayed retries and the detection callbacks share one
        // bitmap and rect.
        mBitmap = bitmap;
        mRectF = rectF;
        mCropImageView.setVisibility(View.VISIBLE);
        mCropImageView.setGuidelines(0);
        // Posting defers the work until after the pending layout pass, when the cropper may have a
        // size.
        mCropImageView.post(() -> {
            try {
                if (mLifecycleOwner != null && !mLifecycleOwner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
                    return;
                }
                // The cropper's content size is used first, and its measured size fills in any
                // zero.
                int contentWidth = mCropImageView.getContentWidth();
                int contentHeight = mCropImageView.getContentHeight();
                if (contentWidth == 0) {
                    contentWidth = mCropImageView.getMeasuredWidth();
                }
                if (contentHeight == 0) {
                    contentHeight = mCropImageView.getMeasuredHeight();
                }
                // view not measured yet: retry later, at most 3 times
                if ((contentWidth == 0 || contentHeight == 0) && measureCount < 3) {
                    // The retry runs every 500 ms, and measureCount is checked before each one.
                    // Counts 0, 1 and 2 retry, and at 3 rendering goes on even with a zero size,
                    // so the scaling step is skipped.
                    mCropImageView.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            measureCount++;
                            renderOriginalImage(bitmap, rectF, isClipScaleBitmap);
                        }
                    }, 500);
                    return;
                }
                // The counter is reset so the next image gets its own three retries.
                measureCount = 0;
                int bitmapWidth = mBitmap.getWidth();
                int bitmapHeight = mBitmap.getHeight();
                // Scaling happens only when both sides are smaller than the content or both are
                // larger. A mixed case, such as a 2000x500 bitmap in a 1080x1920 area, keeps its
                // size.
                if (contentHeight != 0 && contentWidth != 0) {
                    if (bitmapWidth < contentWidth && bitmapHeight < contentHeight) {
                        mBitmap = CameraDataUtil.scaleBigBitmap(mBitmap, contentWidth, contentHeight);
                    } else if (bitmapWidth > contentWidth && bitmapHeight > contentHeight) {
                        mBitmap = CameraDataUtil.scaleSmallBitmap(mBitmap, contentWidth, contentHeight);
                    }
                }
                try {
                    if (mRectF == null && mCropImageView != null) {
                        mCropImageView.setImageBitmap(mBitmap, true);
                    } else {
                        if (mCropImageView != null) {
                            mCropImageView.setImageBitmap(mBitmap, false);
                        }
                    }
                } finally {
                    Bitmap clipBitmap = mBitmap;
                    Rect clipRect = null;
                    // portrait capture: only the centered 16:10 band is sent for recognition
                    if (isClipScaleBitmap && mScreenOrientation == Configuration.ORIENTATION_PORTRAIT) {
                        clipBitmap = mBitmap;
                        int width = clipBitmap.getWidth();
                        // The band is 16:10 on the full width. For a 1080x1920 bitmap: height 675,
                        // surplus 1245, top 622, bottom 1297. A bitmap shorter than the band gives
                        // a negative top, so createBitmap throws and the outer catch handles it.
                        // When no clip is made, clipRect stays null.
                        int height = width * 10 / 16;
                        int surplusH = clipBitmap.getHeight() - height;
                        int top = surplusH / 2;
                        int bottom = top + height;
                        clipRect = new Rect(0, top, width, bottom);
                        clipBitmap = Bitmap.createBitmap(mBitmap, clipRect.left, clipRect.top, width, height);
                    }
                    CameraPresenter.requestOcrRect(
                            mContext, clipBitmap, clipRect,                             new TopicBoardDetectListener() {
                                        @Override
                                        public void onSuccess(final RectF rectF,int rotateType) {
                                            if (mLifecycleOwner != null && !mLifecycleOwner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
                                                return;
                                            }
                                            // This rotation is kept and applied to the cropped
                                            // bitmap when the crop is confirmed.
                                            mCropImgRotate = rotateType;
                                            Loger.d(TAG, "getAutoBoxAsync() onSuccess");
                                            // The returned box is converted against mBitmap's
                                            // size, the bitmap actually on screen.
                                            setBitmapRect(mBitmap, rectF, true);
                                            mCropBtn.setEnabled(true);
                                            mBtnRotateImageView.setEnabled(true);
                                            if (rectF == null) {
                                                Loger.d(TAG, "getAutoBoxAsync() rectF null");
                                            }
                                        }

                                        @Override
                                        public void onFail(final String s, int status) {
                                            if (mLifecycleOwner != null && !mLifecycleOwner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
                                                return;
                                            }
                                            Loger.d(TAG, "getAutoBoxAsync() onFail s=" + s);
                                            mCropBtn.setEnabled(true);
                                            mBtnRotateImageView.setEnabled(true);
                                            // This uses the bitmap passed in and the stored
                                            // mRectF. In setBitmapRect, a rect with zero width or
                                            // height falls back to getSelectArea.
                                            setBitmapRect(bitmap, mRectF, true);
                                        }
                                    }
                    );
                }
            } catch (Exception e) {
                // errors while rendering are logged and the buttons are enabled again
                Loger.e(TAG, e);
                mCropBtn.setEnabled(true);
                mBtnRotateImageView.setEnabled(true);
                XesToastUtils.showToast("图片加载失败，请重试！");
            }
        });
    }

    /**
     * Turns a pixel rect into crop padding fractions: left and top are offsets from the left and
     * top edges, and right and bottom are distances from the right and bottom edges, each divided
     * by the image size. For a 1000x800 bitmap and rect (100,200,900,600) this gives left 0.1,
     * right 0.1, top 0.25, bottom 0.25. Negative results are clamped to 0.
     */
    final void setBitmapRect( Bitmap bitmap,RectF rectF, boolean isAnim) {
        // The rect is copied, so the caller's rect is not changed.
        RectF imageRect = new RectF(rectF);
        int imageWidth = bitmap.getWidth();
        int imageHeight = bitmap.getHeight();
        if (imageRect.width() != 0 && imageRect.height() != 0) {
            imageRect.left = imageRect.left / imageWidth;
            imageRect.right = (imageWidth - imageRect.right) / imageWidth;
            imageRect.top = imageRect.top / imageHeight;
            imageRect.bottom = (imageHeight - imageRect.bottom) / imageHeight;
            if (imageRect.left < 0) {
                imageRect.left = 0;
            }
            if (imageRect.right < 0) {
                imageRect.right = 0;
            }
            if (imageRect.top < 0) {
                imageRect.top = 0;
            }
            if (imageRect.bottom < 0) {
                imageRect.bottom = 0;
            }
        } else {
            imageRect = getSelectArea();
        }
        if (mCropImageView != null) {
            mCropImageView.setCropPadding(imageRect, isAnim);
        }
    }

    private boolean isPadLand() {
        return JzPadAdapterUtils.Companion.isPageSupportPad(getContext());
    }

    //裁剪框的比列
    private RectF getSelectArea() {
        RectF area;
        if (isPadLand()) {
            // Padding of 0.33 at top and bottom leaves a full-width band of the middle 34% of the
            // height. Pages that support pads always get this, whatever the orientation.
            area = new RectF(0, 0.33f, 0, 0.33f);
        } else {
            if (mScreenOrientation == Configuration.ORIENTATION_LANDSCAPE) {
                // A landscape capture on a phone instead keeps the middle 34% of the width at full
                // height.
                area = new RectF(0.33f, 0, 0.33f, 0);
            } else {
                area = new RectF(0, 0.33f, 0, 0.33f);
            }
        }
        return area;
    }

    /**
     * The rotation reported by the last successful detection. 0 skips rotation on confirm.
     */
    int mCropImgRotate = 0;

    /**
     * Cropping happens on the calling thread, and rotation and saving run on the light pool. The
     * listener is then called through AppMainHandler. The catch covers only the work done before
     * execute returns; failures inside the pooled task are outside it.
     */
    private void cropAndSaveImage() {
        try {
            final Bitmap bitmap = mCropImageView.getCroppedImage();
            if (bitmap != null) {
                Loger.d(TAG, "cropAndSaveImage bitmap != null");
                ThreadPoolExecutorUtil.getLightThreadPoolExecutor().execute(() -> {
                    Bitmap result = bitmap;
                    if (mCropImgRotate != 0) {
                        result = CameraDataUtil.rotateBitmap(bitmap, mCropImgRotate);
                    }
                    final File bitmapCache = FileCacheUtils.saveBitmap(result);

                    Loger.d(TAG, "cropAndSaveImage file = " + bitmapCache.getAbsolutePath());
                    Uri resultUri = Uri.fromFile(bitmapCache);
                    AppMainHandler.post(() -> {
                        if (mCropListener != null) {
                            Loger.d(TAG, "cropAndSaveImage onCropConfirm");
                            mCropListener.onCropConfirm(resultUri);
                        }
                    });
                });
            } else {
                Loger.d(TAG, "cropAndSaveImage bitmap == null");
                mCropBtn.setEnabled(true);
                mBtnRotateImageView.setEnabled(true);
            }
        } catch (Throwable e) {
            Loger.e(TAG, e);
            if (getContext() != null) {
                // A crop failure is logged to tracking, and the buttons keep their current state.
                TrackDataManager.getInstance(getContext()).log("edit_image_error", "图片裁剪失败！" + e.getMessage());
            }
        }
    }

    /**
     * Lets the host turn the crop and rotate buttons back on after a confirm it has handled.
     */
    public void resetButtonStatus() {
        mCropBtn.setEnabled(true);
        mBtnRotateImageView.setEnabled(true);
    }


    public static final Bitmap.CompressFormat DEFAULT_COMPRESS_FORMAT = Bitmap.CompressFormat.JPEG;

    public void onDestroy() {
        AISearchSDK.releaseAutoBoxMode();
    }

    /**
     * Clears the cropper's image and sets its crop padding to zero on all sides.
     */
    public void onStop() {
        if (mCropImageView != null) {
            mCropImageView.setImageResource(-1);
            mCropImageView.setCropPadding(new RectF(0, 0, 0, 0));
        }
    }

    /**
     * onCropConfirm receives the saved file's Uri on the main handler, and onCropCancel comes from
     * the back button.
     */
    public interface CropListener {
        void onCropConfirm(Uri file);

        void onCropCancel();
    }

    /**
     * Reads the current padding, turns the image by rotation, then cycles the padding one side.
     * The new left is the old top, top the old right, right the old bottom and bottom the old
     * left. For example, (0.1, 0.2, 0.3, 0.4) becomes (0.2, 0.3, 0.4, 0.1).
     */
    private void rotate(float rotation) {
        RectF curRectF = this.mCropImageView.getOverlayViewPadding();
        this.mCropImageView.rotateImage((int) rotation);
        float left = curRectF.left;
        curRectF.left = curRectF.top;
        curRectF.top = curRectF.right;
        curRectF.right = curRectF.bottom;
        curRectF.bottom = left;

        this.mCropImageView.setCropPadding(curRectF);
    }

    private void getBitmapRect(Bitmap mBitmap) {
    }
}
