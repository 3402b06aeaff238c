/*
 * Shows a shared student image, or a photo wall, over the classroom courseware and keeps its name
 * label aligned with the drawn image. setHolderControlContent stores the views and view model,
 * then subscribes to the activity-scoped SynScreenViewModel. Its events then drive the holder:
 * open and close show or hide the container, a show event loads an image by URL, a rotate event
 * redraws the cached bitmap turned, and a switch event toggles between the shared screen and the
 * courseware. Results go back to BaseLayerCourseVM LiveData (image state, room enter and exit,
 * answer id). The image callback and the observers share mBitmap, rotation and isSynScreen.
 */
package com.garrora.xol.newclass.business.smallclassroom.submodules.syncscreen;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.garrora.xol.base.business.aliyun.model.AliyunLogModel;
import com.garrora.xol.base.business.global.AppGlobal;
import com.garrora.xol.base.business.global.LiveInfo;
import com.garrora.xol.base.business.utility.ComponentsSizeAdapterUtil;
import com.garrora.xol.base.business.utility.LogUtil;
import com.garrora.xol.newclass.business.smallclassroom.submodules.syncscreen.photowall.AbsPhotoWallView;
import com.garrora.xol.newclass.business.smallclassroom.submodules.syncscreen.viewmodel.SynScreenViewModel;
import com.garrora.xol.newclass.newclassroom.graffiti.model.SynScreenInItData;
import com.garrora.xol.newclass.newclassroom.vm.BaseLayerCourseVM;
import com.garrora.xol.newclass.online.img.ImageManager;
import com.garrora.xol.newclass.online.synscreen.PhotoWallMessage;
import com.garrora.xol.newclass.online.synscreen.SynScreenStateMessage;
import com.garrora.xol.newclass.online.ui.loading.LoadingView;

import java.util.Objects;

/**
 * 同屏处理类
 */
public class SynScreenHolder implements ISynScreenHolder {

    private static final String TAG = "SynScreenHolder";
    /**
     * Scoped to the activity, so every component that asks the same activity for
     * SynScreenViewModel gets this instance.
     */
    private SynScreenViewModel synScreenViewModel;
    private ImageView imageView;
    private TextView textView;
    private LoadingView loadingView;
    private FragmentActivity fragmentActivity;
    /**
     * URL from the latest show event; the loading view's retry click reloads it.
     */
    private String mUrl;
    /**
     * Last loaded bitmap, kept unrotated. Rotate events always turn this original, and null means
     * nothing is shown yet, so a rotate event only stores its angle.
     */
    private Bitmap mBitmap;
    /**
     * Rotation waiting for the next loaded image. showImage applies any non-zero value, then
     * resets this to 0.
     */
    private int rotation;
    private ConstraintLayout constraintLayout;//放同屏组件
    private AbsPhotoWallView mPhotoWallView;
    private BaseLayerCourseVM baseLayerCourseVM;

    //是否同屏
    private boolean isSynScreen = true;

    //是不是同城直播
    private boolean isIntraCity = false;

    /**
     * Limits the first-picture tracking event to once per sharing session; stopSynScreen resets
     * it.
     */
    private boolean isFirstLoadPic = true;

    /**
     * 显示图片
     *
     * @param url
     */
    public void showImage(String url) {
        // Hides the photo wall so only the single image is shown.
        mPhotoWallView.setVisibility(View.GONE);
        ImageManager.getInstance(fragmentActivity).getImage(url, new ImageManager.BitmapResultListener() {
            @Override
            public void onSuccess(Bitmap bitmap) {
                LogUtil.d(TAG, "加载图片成功 bitmap isFirstLoadPic" + bitmap);
                aliyunLog("showImage", "加载图片成功 bitmap " + bitmap);
                // Only the first successful load after a stop (or after creation) is tracked.
                if (isFirstLoadPic) {
                    SyncScreenLog.trackFirstPicLoadSuccess();
                    isFirstLoadPic = false;
                }
                // Caches the original so later rotations start from it and do not pile up.
                mBitmap = bitmap;
                int iv_X = bitmap.getHeight();
                // A pending angle, from the show event or from a rotate event that came before any
                // bitmap, is applied once and then cleared. The next image therefore loads upright
                // unless its own event sets an angle.
                if (rotation != 0) {
                    imageView.setImageBitmap(rotateBitmap(mBitmap, rotation));
                    processTextView();
                    rotation = 0;
                    loadingView.setLoadingErrorShow(false);
                    loadingView.setLoadingShow(false);
                    // True tells the course view model a shared image is on screen; the failure
                    // path sets false.
                    baseLayerCourseVM.getScreenImageState().setValue(true);
                    return;
                }
                imageView.setImageBitmap(mBitmap);
                processTextView();
                loadingView.setLoadingErrorShow(false);
                loadingView.setLoadingShow(false);
                baseLayerCourseVM.getScreenImageState().setValue(true);
            }

            @Override
            public void onFail(Drawable errorDrawable) {
                aliyunLog("showImage", "加载图片fail");
                // The error view appears, and clicking it runs the retry listener set in initView.
                loadingView.setLoadingErrorShow(true);
                loadingView.setLoadingShow(false);
                baseLayerCourseVM.getScreenImageState().setValue(false);
            }
        });
    }

    /**
     * 开始同屏
     */
    public void startSynScreen() {
        // Returns early until setHolderControlContent has supplied the views.
        if (imageView == null) {
            return;
        }
        constraintLayout.setVisibility(View.VISIBLE);
        imageView.setVisibility(View.VISIBLE);
    }

    /**
     * 处理TextView 的位置
     */
    private void processTextView() {
        if (imageView == null) {
            return;
        }
        // Posted so it runs after layout, when the view has its size and its image matrix reflects
        // the new drawable.
        imageView.post(new Runnable() {
            @Override
            public void run() {
                LogUtil.d(TAG, "iv_W = " + imageView.getWidth() + ", iv_H = " + imageView.getHeight());
                int drawable_X = imageView.getDrawable().getBounds().width();
                int drawable_Y = imageView.getDrawable().getBounds().height();
                LogUtil.d(TAG, "drawable_X = " + drawable_X + ", drawable_Y = " + drawable_Y);
                Matrix matrix = imageView.getImageMatrix();
                float[] values = new float[10];
                matrix.getValues(values);
                // Entries 0 and 4 are the X and Y scale of the image matrix (MSCALE_X, MSCALE_Y).
                float scale_X = values[0];
                float scale_Y = values[4];
                LogUtil.d(TAG, "scale_X = " + scale_X + ", scale_Y = " + scale_Y);
                // Size of the image as drawn; for example a 400x300 drawable at scale 2.0 gives
                // 800x600.
                int caculate_W = (int) (drawable_X *scale_X);
                int caculate_H = (int) (drawable_Y *scale_Y);
                LogUtil.d(TAG, "caculate_W = " + caculate_W + ", caculate_H = " + caculate_H);
                // Example: a view 1000 wide showing an image 800 wide shifts the label right by
                // (1000 - 800) / 2 = 100, the gap beside a centred image.
                if (caculate_W < imageView.getWidth()) {
                    int translation_X = (imageView.getWidth() - caculate_W) / 2;
                    textView.setTranslationX(translation_X);
                } else {
                    textView.setTranslationX(0);
                }
                // The vertical shift is negative, so the label moves up by half the unused height:
                // a view 700 tall with an image 600 tall gives -50.
                if (caculate_H < imageView.getHeight()) {
                    int translation_Y = (imageView.getHeight() - caculate_H) / 2;
                    textView.setTranslationY(-translation_Y);
                } else {
                    textView.setTranslationY(0);
                }
                LogUtil.d(TAG, "processTextView  isSynScreen " + isSynScreen);
                aliyunLog("processTextView", " isSynScreen " + isSynScreen);
                // In intra-city mode the label's visibility is left unchanged.
                if (!isIntraCity) {
                    textView.setVisibility(isSynScreen ? View.VISIBLE : View.INVISIBLE);
                }
            }
        });
    }

    /**
     * 停止同屏
     */
    public void stopSynScreen() {
        if (imageView == null) {
            return;
        }

        // Reset so the first picture of the next session is tracked again.
        isFirstLoadPic = true;
        constraintLayout.setVisibility(View.GONE);
        imageView.setVisibility(View.GONE);
        imageView.setImageBitmap(null);
        textView.setVisibility(View.GONE);
        loadingView.setLoadingShow(false);
    }

    /**
     * 切换同屏和文稿
     * @param isSyncScreen
     */
    public void switchScreen(boolean isSyncScreen) {
        // Stored before the null check so the choice holds even if the views arrive later.
        isSynScreen = isSyncScreen;
        if (imageView == null) {
            return;
        }
        // INVISIBLE rather than GONE keeps the container's layout space while the courseware is
        // shown.
        constraintLayout.setVisibility(isSyncScreen ? View.VISIBLE : View.INVISIBLE);
        imageView.setVisibility(isSyncScreen ? View.VISIBLE : View.INVISIBLE);
        // With no bitmap yet, the label is left alone; processTextView sets it once an image
        // arrives.
        if (mBitmap == null) {
            return;
        }
        if (!isIntraCity) {
            textView.setVisibility(isSyncScreen ? View.VISIBLE : View.INVISIBLE);
        }
    }

    public static ISynScreenHolder createSynScreenHolder() {
        return new SynScreenHolder();
    }


    @Override
    public void setHolderControlContent(AbsPhotoWallView photoWallView, ConstraintLayout constraintLayout, ImageView imageView, TextView textView, LoadingView loadingView, FragmentActivity fragmentActivity, BaseLayerCourseVM baseLayerCourseVM) {
        this.mPhotoWallView = photoWallView;
        this.imageView = imageView;
        this.fragmentActivity = fragmentActivity;
        this.textView = textView;
        this.constraintLayout = constraintLayout;
        this.loadingView = loadingView;
        this.baseLayerCourseVM = baseLayerCourseVM;
        // Read once here, so a later change of live type is not picked up.
        isIntraCity = AppGlobal.getInstance().getmLiveInfo().getLiveType() == LiveInfo.LiveType.LOCAL_CLASS_MODE;
        // Both steps use the fields just assigned, so they must follow them.
        initView();
        initViewModel();
    }


    @Override
    public void updateRectF(RectF rectF) {
        // Only width and height are taken from the rectangle; its position is not used.
        if (constraintLayout != null && rectF != null) {
            ViewGroup.LayoutParams layoutParams = constraintLayout.getLayoutParams();
            layoutParams.width = (int) rectF.width();
            layoutParams.height = (int) rectF.height();
            constraintLayout.setLayoutParams(layoutParams);
        }
    }

    private void initView() {
        LogUtil.d(TAG, "SynScreenHolder 初始化");
        int coursewareWidth = ComponentsSizeAdapterUtil.getInstance().getCoursewareWidth();
        int coursewareHeight = ComponentsSizeAdapterUtil.getInstance().getCoursewareHeight();
        RectF couesewareRectF = ComponentsSizeAdapterUtil.getInstance().getCouesewareRectF();
        // The container starts at the courseware size; updateRectF can resize it later.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(coursewareWidth, coursewareHeight);

        constraintLayout.setLayoutParams(layoutParams);
        // The retry click reloads the last URL from a show event.
        loadingView.setListener(new LoadingView.listener() {
            @Override
            public void Onclick() {
                showImage(mUrl);
            }
        });
    }

    @Override
    public void release() {
        // Observers need no removal here, since LiveData drops them when the activity's lifecycle
        // is destroyed.
        if (loadingView == null) {
            return;
        }
        loadingView.setLoadingShow(false);
        loadingView.setLoadingErrorShow(false);
    }

    private void initViewModel() {
        // Throws NullPointerException at once if no activity was passed.
        synScreenViewModel = ViewModelProviders.of(Objects.requireNonNull(fragmentActivity)).get(SynScreenViewModel.class);
        // Passes the doodle-room entry data on to the course view model.
        synScreenViewModel.getSynScreenInitData().observe(fragmentActivity, new Observer<SynScreenInItData>() {
            @Override
            public void onChanged(SynScreenInItData data) {
                LogUtil.d(TAG, data.toString());
                baseLayerCourseVM.getScreenEnterRoom().setValue(data);
            }
        });

        synScreenViewModel.getActionEventData().observe(fragmentActivity, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                LogUtil.d(TAG, "同屏启动 " + s);
                aliyunLog("initViewModel", "同屏启动 " + s);
                // "open" clears mBitmap so rotate events before the new image only store their
                // angle. Any other value ends sharing and requests exit from the doodle room, with
                // an empty id when there is no state message.
                if ("open".equals(s)) {//开启同屏
                    mBitmap = null;
                    startSynScreen();
                } else {
                    SynScreenStateMessage synScreenModel = synScreenViewModel.getSynScreenModel();
                    String doodleRoomId = synScreenModel != null ? synScreenModel.getDoodleRoomId() : "";
                    baseLayerCourseVM.getScreenExitRoom().setValue(doodleRoomId);
                    stopSynScreen();
                }
            }
        });
        synScreenViewModel.photoWallEvent.observe(fragmentActivity, new Observer<PhotoWallMessage>() {
            @Override
            public void onChanged(PhotoWallMessage photoWallMessage) {
                SyncScreenLog.aliLog(TAG, "照片墙同屏展示:" + photoWallMessage.toString());
                // Passes the answer id on, then hands the photo list to the wall view.
                baseLayerCourseVM.getSynScreenFlip().setValue(photoWallMessage.answerId);
                mPhotoWallView.showPhoto(photoWallMessage.list);
            }
        });
        synScreenViewModel.getShowData().observe(fragmentActivity, new Observer<StudentInfo>() {
            @Override
            public void onChanged(StudentInfo info) {
                if (info == null) {
                    return;
                }
                LogUtil.d(TAG, "同屏展示 " + info.toString());
                aliyunLog("initViewModel", "同屏展示 " + info.toString());

                mUrl = info.contentUrl;
                // The label shows the student's name.
                textView.setText(info.name);
                //如果旋转角度为0 则不需要处理
                if (info.rotation != 0) {
                    // A zero angle does not overwrite one stored earlier by a rotate event that
                    // came before the image.
                    rotation = info.rotation;
                }
                // Stays visible until the load callback hides it.
                loadingView.setLoadingShow(true);
                showImage(mUrl);
                baseLayerCourseVM.getSynScreenFlip().setValue(info.answerId);

            }
        });

        synScreenViewModel.getSwitchEvent().observe(fragmentActivity, new Observer<String>() {
            @Override
            public void onChanged(String type) {
                LogUtil.d(TAG, "同屏切换 "+type);
                // Empty values are ignored. "syncScreen" shows the shared image; any other value
                // shows the courseware and marks the image state false.
                if(TextUtils.isEmpty(type)){
                    return;
                }
                aliyunLog("initViewModel", "同屏切换 " + type);
                if ("syncScreen".equals(type)) {//显示同屏
                    baseLayerCourseVM.getScreenImageState().setValue(true);
                    switchScreen(true);
                } else {
                    baseLayerCourseVM.getScreenImageState().setValue(false);
                    switchScreen(false);
                }
            }
        });
        synScreenViewModel.getRotateEvent().observe(fragmentActivity, new Observer<StudentInfo>() {
            @Override
            public void onChanged(StudentInfo info) {
                if (info == null) {
                    return;
                }
                aliyunLog("initViewModel", "同屏旋转 " + info.toString() + " mBitmap " + mBitmap);
                LogUtil.d(TAG, "同屏旋转 " + info.toString() + " mBitmap " + mBitmap);

                if (imageView == null) {
                    return;
                }
                //如果在显示之前就收到了旋转消息，就保存最后一次结果
                if (mBitmap == null) {
                    rotation = info.rotation;
                    return;
                }
                // Applied directly, so any pending angle is dropped. The rotation starts from the
                // original, so 90 followed by 180 shows 180, not 270.
                rotation = 0;
                if (info.rotation == 0) {
                    LogUtil.d(TAG, "同屏旋转 " + mBitmap);
                    imageView.setImageBitmap(mBitmap);
                } else {
                    Bitmap bitmap = rotateBitmap(mBitmap, info.rotation);
                    LogUtil.d(TAG, "同屏旋转 " + bitmap);
                    imageView.setImageBitmap(bitmap);
                }
                processTextView();
            }
        });
    }

    /**
     * Negative angles are shifted once: -90 becomes 270, while -450 becomes -90 and is returned
     * unrotated. 0 and 360 also return the input.
     */
    private Bitmap rotateBitmap(Bitmap bm, int orientationDegree) {
        if (orientationDegree < 0) {//支持负值旋转
            orientationDegree = orientationDegree + 360;
        }
        int bm_W = bm.getWidth();
        int bm_H = bm.getHeight();
        Matrix m = new Matrix();
        float width = bm_W;
        float height = bm_H;
        // Rotating about the centre leaves the image offset; the translation below moves its
        // top-left corner to the new canvas origin.
        m.setRotate(orientationDegree, width / 2, height / 2);
        float translateX = 0, translateY = 0;
        // A 90-degree turn swaps the output size: a 400x300 bitmap becomes 300x400, with the
        // content shifted right by the old height of 300.
        if (orientationDegree == 90) {
            // 翻转90度
            translateX = height;
            translateY = 0;
            width = bm_H;
            height = bm_W;
        } else if (orientationDegree == 270) {
            // 翻转270度
            translateX = 0;
            translateY = width;
            width = bm_H;
            height = bm_W;
        } else if (orientationDegree != 180) {
            return bm; // 除90,270,180度之外，其他角度都不旋转
        } else {
            // 翻转180度
            translateX = width;
            translateY = height;
        }
        // 创建一个matrix，然后根据旋转角度translateX和translateY移动到正确的位置
        float[] f = new float[9];
        m.getValues(f);
        // f[2] and f[5] hold the rotation's translation; subtracting them sets the final offset to
        // exactly translateX and translateY.
        m.postTranslate(translateX - f[2], translateY - f[5]);
        // 生成相对应的bitmap对象。
        Bitmap resizedBitmap = Bitmap.createBitmap(
                (int) width,
                (int) height,
                Bitmap.Config.ARGB_8888);
        // Draws into a new ARGB_8888 bitmap and leaves the input bitmap as it is.
        Paint paint = new Paint();
        Canvas canvas = new Canvas(resizedBitmap);
        // 根据前面的matrix进行画布绘图。
        canvas.drawBitmap(bm, m, paint);
        return resizedBitmap;
    }

    /**
     * subModule is the calling method's name at each call site.
     */
    private void aliyunLog(String subModule, String extra) {
        AliyunLogModel aliyunLogModel = new AliyunLogModel();
        aliyunLogModel.mainModule = TAG;
        aliyunLogModel.subModule = subModule;
        aliyunLogModel.content = extra;
    }
}
