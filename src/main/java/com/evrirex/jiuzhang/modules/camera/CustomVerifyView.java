/*
 * A full-screen check view for a captured picture: setImageUri loads it into a zoomable preview
 * and makes the view visible. Rotate taps turn only the preview, and lastAngle keeps the running
 * total. fileRotate applies that total to a picture file and saves a new JPEG. fileCompress
 * downsamples pictures larger than 1080x1920 into the same cache directory. The back button
 * reports onVerifyCancel to the listener. The crop button disables itself and prepares the cache
 * directory for the current uri.
 */
package com.evrirex.jiuzhang.modules.camera;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.jiuzhang.picture.lib.photoview.PhotoView;
import com.elbevio.basedatasupport.asm.MethodAgent;
import com.evrirex.jiuzhang.lib.framework.are.ContextManager;
import com.evrirex.jiuzhang.lib.framework.utils.XesFileUtils;
import com.evrirex.jiuzhang.lib.framework.utils.XesScreenUtils;
import com.evrirex.jiuzhang.lib.log.Loger;
import com.evrirex.jiuzhang.modules.camera.utils.QaThemeUtils;
import com.evrirex.jiuzhang.modules.utils.FileConfig;
import com.evrirex.ubiqask.sdk.R;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 点击拍摄成功后显示，显示抓拍图片和旋转、裁剪按钮
 */
public class CustomVerifyView extends RelativeLayout {
    public static final String TAG = CustomVerifyView.class.getSimpleName();
    private Context mContext;
    private View mRootView;

    private View rotateView = null;
    private View backView = null;
    private PhotoView mPreviewImageView;
    private ImageView mBtnCropImageView;
    private Uri mPictureUri;
    private VerifyListener mVerifyListener;
    /**
     * Degrees added per rotate tap; it is public and static, so a change affects every instance.
     */
    public static int ROTATE_ANGLE = 90;
    /**
     * Running rotation total that is never wrapped: taps give 90, 180, 270, 360, 450 and so on,
     * and fileRotate uses it as is.
     */
    private int lastAngle = 0;
    private TextView mTvCropTips;

    public CustomVerifyView(Context context) {
        this(context, null);
    }

    public CustomVerifyView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomVerifyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        // Inflated with attachToRoot true, so mRootView is this view and hiding it hides the whole
        // view.
        mRootView = LayoutInflater.from(context).inflate(R.layout.camera_verify_view, this, true);
        initViews();
    }

    public void setVerifyListener(VerifyListener verifyListener) {
        mVerifyListener = verifyListener;
    }

    private void initViews() {
        // Starts hidden; only setImageUri or showView make it visible.
        mRootView.setVisibility(GONE);
        mBtnCropImageView = findViewById(R.id.btn_crop);
        mBtnCropImageView.setImageResource(QaThemeUtils.Companion.getConfirmEditPicBg());
        mPreviewImageView = findViewById(R.id.preview_image);
        // Lets the user zoom the preview out to half size.
        mPreviewImageView.setMinimumScale(0.5f);
        mTvCropTips=findViewById(R.id.tv_crop_tip);
        mBtnCropImageView.setOnClickListener(v -> {
            MethodAgent.onViewClicked(v);
            // Disabled at once so repeated taps cannot start the work twice; setImageUri and
            // loadImageWithGlide enable it again.
            mBtnCropImageView.setEnabled(false);
            lubanCompress(mPictureUri);
        });


        //todo 最好改成圆形按钮
        rotateView = findViewById(R.id.btn_rotate);
        rotateView.setOnClickListener(v -> {
            MethodAgent.onViewClicked(v);
            setRotate();
        });
        backView = findViewById(R.id.btn_back);
        backView.setOnClickListener(v -> {
            MethodAgent.onViewClicked(v);
            if (mVerifyListener != null) {
                mVerifyListener.onVerifyCancel();
            }
        });
        XesScreenUtils.isLandscape();
    }

    public void setCropTips(String tips) {
        if (mTvCropTips != null) {
            mTvCropTips.setText(tips);
        }
    }

    public interface VerifyListener {
        void onVerifyCancel();

        void onVerifyConfirm(Uri uri);
    }

    /**
     * The uri must be non-null, because uri.toString() in the log line would throw.
     */
    public void setImageUri(Uri uri) {
        mPictureUri = uri;
        Loger.d(TAG, "setImageUri =" + uri.toString());
        mBtnCropImageView.setEnabled(false);
        //加载抓拍图片，并填充至预览界面
        loadImageWithGlide(uri);
        showView();
    }


    private void loadImageWithGlide(Uri uri) {
        Glide.with(getContext()).load(uri).into(mPreviewImageView);
        // Enabled as soon as the load is started, not when Glide finishes, since Glide loads
        // asynchronously.
        mBtnCropImageView.setEnabled(true);

    }

    public void hideView() {
        mRootView.setVisibility(GONE);
    }

    public void showView() {
        mRootView.setVisibility(VISIBLE);

        XesScreenUtils.isLandscape();
    }

    /**
     * Reports only this view's own visibility, ignoring ancestors, unlike the framework's isShown.
     */
    @Override
    public boolean isShown() {
        return mRootView.getVisibility() == VISIBLE;
    }


    public void onDestroy() {

    }

    //获取内部缓存APP目录
    private String getInternalAppCacheDirPath() {
        // Below API 24 it uses the app's data directory; from API 24 it uses the external cache
        // directory.
        String dirPath;
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) { // API < 24
            dirPath = ContextManager.getApplication().getApplicationInfo().dataDir;
        } else { // API >= 24
            dirPath = ContextManager.getApplication().getExternalCacheDir().getAbsolutePath();
        }
        return dirPath;
    }

    /**
     * 创建图片缓存目录
     *
     * @param mUri
     */
    private void lubanCompress(Uri mUri) {
        // Builds the same cache subdirectory path that fileRotate and fileCompress save into, and
        // makes sure it exists.
        String dirPath = getInternalAppCacheDirPath() + File.separator + FileConfig.savePathImageDir;
        XesFileUtils.createOrExistsDirForFile(dirPath);
    }

    /**
     * 旋转角度
     *
     * @param file
     */
    private File fileRotate(File file) {
            /*1.解码图片*/
        Bitmap b = BitmapFactory.decodeFile(file.getAbsolutePath());
         /*2.创建图片矩阵*/
        Matrix matrix = new Matrix();
        // Applies the running total, e.g. two taps rotate by 180; createBitmap with filter true
        // smooths the rotated pixels.
        matrix.postRotate(lastAngle);
              /*3.根据宽高、矩阵创建新的图片*/
        Bitmap rotaBitmap = Bitmap.createBitmap(b, 0, 0, b.getWidth(), b.getHeight(), matrix, true);
        //保存
        String dirPath = getInternalAppCacheDirPath() + File.separator + FileConfig.savePathImageDir;
        File fileTarget = XesFileUtils.createOrExistsDirForFile(dirPath);
        // The timestamp in the name keeps successive saves from overwriting each other.
        File file1 = new File(fileTarget, "rotate_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream outputStream = new FileOutputStream(file1)) {
            // Quality 100 keeps the rotated copy as close to the decoded pixels as JPEG allows.
            rotaBitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
            outputStream.flush();
            rotaBitmap.recycle();//回收
            return file1;
        } catch (FileNotFoundException e) {
            // Write failures are rethrown unchecked, so the caller gets a RuntimeException instead
            // of a file.
            throw new RuntimeException(e);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }

    }

    /**
     * Reads only the bounds first, so nothing is decoded for pictures that already fit.
     */
    public File fileCompress(File file) {

        try {
            // 获取图片原始尺寸
            final int maxWidth = 1080;
            final int maxHeight = 1920;
            BitmapFactory. Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(file.getAbsolutePath(), options);
            int originalWidth = options.outWidth;
            int originalHeight = options.outHeight;

            // 计算压缩比例
            if (originalWidth > maxWidth || originalHeight > maxHeight) {
                // Integer ratios: 4000x3000 gives 4000/1080 = 3 and 3000/1920 = 1, so sample size
                // 3; 1200x1000 gives 1 and 0, so size 1, which re-encodes at full size.
                int widthRatio = originalWidth / maxWidth;
                int heightRatio = originalHeight / maxHeight;
                int scaleRatio = Math.max(widthRatio, heightRatio);

                // 解码图片并缩小
                BitmapFactory. Options decodeOptions = new BitmapFactory.Options();
                decodeOptions.inSampleSize = scaleRatio;
                Bitmap compressedBitmap = BitmapFactory.decodeFile(file.getAbsolutePath(), decodeOptions);
                //保存
                String dirPath = getInternalAppCacheDirPath() + File.separator + FileConfig.savePathImageDir;
                File fileTarget = XesFileUtils.createOrExistsDirForFile(dirPath);
                File file1 = new File(fileTarget, "compress_" + System.currentTimeMillis() + ".jpg");
                try (FileOutputStream outputStream = new FileOutputStream(file1)) {
                    // Quality 90 for the downsampled copy.
                    compressedBitmap.compress(Bitmap.CompressFormat.JPEG, 90, outputStream);
                    outputStream.flush();
                }
                compressedBitmap.recycle();
                return file1;
            }
        } catch (Exception e) {
            // Any failure, including a failed decode, falls through and returns the original file.
            e.printStackTrace();
        }
        // Pictures within 1080x1920 are returned as the same file, untouched.
        return file;
    }

    /**
     * Rotates only the displayed preview; the picture at mPictureUri is not changed here.
     */
    private void setRotate() {
        int degrees = lastAngle + ROTATE_ANGLE;
        mPreviewImageView.setRotationTo(degrees);
        lastAngle = degrees;
    }
}
