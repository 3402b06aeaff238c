/*
 * Shows one picture full screen. A local path is loaded straight into a zoomable PhotoView, while
 * a network URL is first downloaded to a file and then decoded to a bitmap. Callers start the
 * screen through the static helpers, passing the path or URL in the PICTURE_URL extra. Local
 * launches pass a request code, so the cancel, delete and re-photo buttons can return an ACTION
 * code through setResult. For network pictures, a save button fetches the bytes again, writes them
 * to the DCIM location and registers that file with the media store. Each progress and result step
 * is posted to mHandler, whose switch drives button and spinner visibility, and any tap on or
 * outside the photo closes the screen.
 */
package com.garrora.xes.app.picker.photo.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.media.MediaScannerConnection;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.URLUtil;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.garrora.xes.app.common.utils.media.BitmapDecoder;
import com.garrora.xes.app.common.utils.storeage.FileUtil;
import com.garrora.xes.app.picker.R;
import com.elbevio.basedatasupport.asm.MethodAgent;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;

import uk.co.senab.photoview.PhotoView;
import uk.co.senab.photoview.PhotoViewAttacher;

public class WorkPictureDisplayActivity extends Activity implements View.OnClickListener, PhotoViewAttacher.OnPhotoTapListener {
    private final String TAG = WorkPictureDisplayActivity.class.getSimpleName();

    /**
     * Intent extra key holding either a local path or a network URL; initData picks the load route
     * with URLUtil.isNetworkUrl.
     */
    public static final String PICTURE_URL = "PICTURE_URL";
    /**
     * Result extra key; its value is one of the three ACTION_ codes below and is always sent back
     * with RESULT_OK.
     */
    public static final String ACTION = "ACTION";
    public static final int ACTION_CANCEL = 1;
    public static final int ACTION_DELETE = 2;
    public static final int ACTION_RE_PHOTO = 3;


    private View mCancel = null;
    private View mDelete = null;
    private View mRePhoto = null;
    private View mDownLoad = null;
    private View mDownLoadProgress = null;
    private View mDownLoadFromInternetProgress = null;
    private PhotoView mPhotoView = null;

    private String mFileURL = null;


    /**
     * Starts for a result, so the caller's onActivityResult receives the ACTION chosen with
     * cancel, delete or re-photo.
     */
    public static void showLocalPicture(Fragment fragment, int requestCode, String path) {
        Intent intent = new Intent();
        intent.setClass(fragment.getActivity(), WorkPictureDisplayActivity.class);
        intent.putExtra(PICTURE_URL, path);
        fragment.startActivityForResult(intent, requestCode);
    }

    /**
     * Starts without a request code, so a result set by onClick is not delivered back to the
     * fragment.
     */
    public static void showURLPicture(Fragment fragment, String url) {
        Intent intent = new Intent();
        intent.setClass(fragment.getActivity(), WorkPictureDisplayActivity.class);
        intent.putExtra(PICTURE_URL, url);
        fragment.startActivity(intent);
    }

    public static void showLocalPicture(Activity activity, int requestCode, String path) {
        Intent intent = new Intent();
        intent.setClass(activity, WorkPictureDisplayActivity.class);
        intent.putExtra(PICTURE_URL, path);
        activity.startActivityForResult(intent, requestCode);
    }

    public static void showURLPicture(Context context, String url) {
        Intent intent = new Intent();
        intent.setClass(context, WorkPictureDisplayActivity.class);
        intent.putExtra(PICTURE_URL, url);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        MethodAgent.ActivityManager(this, 0);
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to run before setContentView, which is why initView is called
        // only after the window is set up here.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        initView();
        initData();
    }

    private void initView() {
        setContentView(R.layout.photo_work_picture_display);
        mPhotoView = (PhotoView) findViewById(R.id.WorkPictureDisplay_TouchImageView);
        mCancel = findViewById(R.id.WorkPictureDisplay_Cancel);
        mDelete = findViewById(R.id.WorkPictureDisplay_Delete);
        mRePhoto = findViewById(R.id.WorkPictureDisplay_RePhoto);
        mDownLoad = findViewById(R.id.WorkPictureDisplay_DownLoad);
        mDownLoadProgress = findViewById(R.id.WorkPictureDisplay_DownLoadProgress);
        mDownLoadFromInternetProgress = findViewById(R.id.WorkPictureDisplay_DownLoadFromInternet_Progress);
        mCancel.setOnClickListener(this);
        mDelete.setOnClickListener(this);
        mRePhoto.setOnClickListener(this);
        mDownLoad.setOnClickListener(this);
        mPhotoView.setOnPhotoTapListener(this);
        // Taps on the view area outside the drawn image close the screen too, the same as
        // onPhotoTap.
        mPhotoView.setOnViewTapListener((view, x, y) -> onOutsidePhotoTap());
    }

    private void initData() {
        mFileURL = getIntent().getStringExtra(PICTURE_URL);
        // With no extra or an empty string, nothing is loaded and every view keeps the state its
        // layout gives it.
        if (TextUtils.isEmpty(mFileURL)) {
            return;
        }
        if (URLUtil.isNetworkUrl(mFileURL)) {
            // Queued before the download starts, so the buttons are hidden and the internet
            // spinner shown before any result message is handled.
            mHandler.sendEmptyMessage(WHAT_DOWNLOADING_FROM_INTERNET);
            downloadByGlide();
        } else {
            Glide.with(this)
                    .load(mFileURL)
                    .into(mPhotoView);
        }
    }

    private void downloadByGlide() {
        Glide.with(this)
                .downloadOnly()
                .load(mFileURL)
                .into(new CustomTarget<File>() {

                    @Override
                    public void onResourceReady(@NonNull File resource, @Nullable Transition<? super File> transition) {
                        // The downloaded file is decoded by BitmapDecoder with this activity and
                        // the flag true, and the bitmap is set on the view directly rather than
                        // through Glide.
                        Bitmap bitmap = BitmapDecoder.decodeSampledForDisplay(WorkPictureDisplayActivity.this,
                                resource.getAbsolutePath(), true);
                        mPhotoView.setImageBitmap(bitmap);
                        mHandler.sendEmptyMessage(WHAT_DOWNLOAD_FROM_INTERNET_SUCCESS);
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        mHandler.sendEmptyMessage(WHAT_DOWNLOAD_FROM_INTERNET_FAILED);
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                        // Clearing the request is reported the same as a failure, so it too shows
                        // the failure toast and the cancel button.
                        mHandler.sendEmptyMessage(WHAT_DOWNLOAD_FROM_INTERNET_FAILED);
                    }
                });
    }

    /**
     * Goes through setViewVisibility, so a view missing from the layout is skipped rather than
     * throwing.
     */
    private void hideAllButtons() {
        setViewVisibility(mCancel, View.GONE);
        setViewVisibility(mDelete, View.GONE);
        setViewVisibility(mRePhoto, View.GONE);
        setViewVisibility(mDownLoad, View.GONE);
    }

    private void setViewVisibility(View view, int visiblity) {
        if (view != null) {
            view.setVisibility(visiblity);
        }
    }

    @Override
    public void onClick(View v) {
        MethodAgent.onViewClicked(v);
        MethodAgent.visualizedOnViewClicked(v);
        // When MethodAgent.trackSwitch is true, the click has been reported above and stops here,
        // so no button acts.
        if (MethodAgent.trackSwitch) {
            return;
        }
        int id = v.getId();
        // One intent serves all three result branches; the download branch does not use it.
        Intent intent = new Intent();
        if (id == R.id.WorkPictureDisplay_Cancel) {
            intent.putExtra(ACTION, ACTION_CANCEL);
            setResult(RESULT_OK, intent);
            finish();
        } else if (id == R.id.WorkPictureDisplay_Delete) {
            intent.putExtra(ACTION, ACTION_DELETE);
            setResult(RESULT_OK, intent);
            finish();
        } else if (id == R.id.WorkPictureDisplay_RePhoto) {
            intent.putExtra(ACTION, ACTION_RE_PHOTO);
            setResult(RESULT_OK, intent);
            finish();
        } else if (id == R.id.WorkPictureDisplay_DownLoad) {
            downLoadPicture();
        }
    }

    private void onDownLoading() {
        setViewVisibility(mDownLoad, View.GONE);
        setViewVisibility(mDownLoadProgress, View.VISIBLE);
    }

    /**
     * After a successful save, both the save button and its spinner stay hidden, so the picture
     * can be saved only once per screen.
     */
    private void onDownLoadSuccess() {
        Toast.makeText(this, R.string.photo_hk_save_to_ablum, Toast.LENGTH_SHORT).show();
        setViewVisibility(mDownLoadProgress, View.GONE);
        setViewVisibility(mDownLoad, View.GONE);
    }

    /**
     * A failed save brings the save button back so the user can try again.
     */
    private void onDownLoadFailed() {
        Toast.makeText(this, R.string.photo_hk_save_img_fail, Toast.LENGTH_SHORT).show();
        setViewVisibility(mDownLoadProgress, View.GONE);
        setViewVisibility(mDownLoad, View.VISIBLE);
    }

    private void onDownLoadingFromInternet() {
        hideAllButtons();
        setViewVisibility(mDownLoadFromInternetProgress, View.VISIBLE);
    }

    private void onDownLoadingFromInternetSuccess() {
        setViewVisibility(mDownLoadFromInternetProgress, View.GONE);
        setViewVisibility(mDownLoad, View.VISIBLE);
    }

    /**
     * Only cancel is shown again; delete, re-photo and download stay hidden from
     * onDownLoadingFromInternet.
     */
    private void onDownLoadingFromInternetFailed() {
        Toast.makeText(this, R.string.photo_hk_save_img_fail, Toast.LENGTH_SHORT).show();
        setViewVisibility(mDownLoadFromInternetProgress, View.GONE);
        setViewVisibility(mCancel, View.VISIBLE);
    }

    private Thread mDownLoadThread = null;

    /**
     * Saving happens only for network URLs; for a local path, this click does nothing.
     */
    private void downLoadPicture() {
        if (URLUtil.isNetworkUrl(mFileURL)) {
            loadByGlide();
        }
    }

    private void loadByGlide() {
        CustomTarget<byte[]> customTarget = new CustomTarget<byte[]>() {
            @Override
            public void onResourceReady(@NonNull byte[] resource, @Nullable Transition<? super byte[]> transition) {
                // The bytes are written to the File that FileUtil.getDCIMDirectory returns; when
                // it is null, control falls to the failure message at the end.
                File destination = FileUtil.getDCIMDirectory();
                if (destination != null) {
                    FileOutputStream out = null;
                    try {
                        long currentTimeMillis = System.currentTimeMillis();
                        out = new FileOutputStream(destination);
                        out.write(resource);
                        insertImageAndScanFile(destination);
                        mHandler.sendEmptyMessage(WHAT_DOWNLOAD_TO_LOCAL_SUCCESS);
                        // The return skips the failure message below, while finally still closes
                        // the stream.
                        return;
                    } catch (Exception e) {
                        e.printStackTrace();
                    } finally {
                        if (out != null) {
                            try {
                                out.close();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
                mHandler.sendEmptyMessage(WHAT_DOWNLOAD_TO_LOCAL_FAILED);
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                mHandler.sendEmptyMessage(WHAT_DOWNLOAD_TO_LOCAL_FAILED);
            }

            // Unlike downloadByGlide, clearing this request posts nothing.
            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {

            }
        };
        // Posted before the request starts. Because every callback also goes through mHandler in
        // order, the spinner is always shown before the success or failure message is handled.
        mHandler.sendEmptyMessage(WHAT_DOWNLOADING_TO_LOCAL);
        Glide.with(this)
                .as(byte[].class)
                .load(mFileURL)
                .into(customTarget);
    }


    /**
     * Throws FileNotFoundException for a null or missing file, which the caller's catch turns into
     * the failure message. Otherwise the file is inserted into the media store, titled with its
     * file name, and its path is passed to the media scanner.
     */
    private void insertImageAndScanFile(File file) throws FileNotFoundException {
        if (file == null || !file.exists()) {
            throw new FileNotFoundException();
        }
        MediaStore.Images.Media.insertImage(getContentResolver(), file.getAbsolutePath(), file.getName(), null);
        MediaScannerConnection.scanFile(this, new String[]{file.getAbsolutePath()}, null, null);
    }


    /**
     * Codes 100 to 102 drive the save flow, and 103 to 105 drive the first network load.
     */
    private static final int WHAT_DOWNLOADING_TO_LOCAL = 100;
    private static final int WHAT_DOWNLOAD_TO_LOCAL_SUCCESS = 101;
    private static final int WHAT_DOWNLOAD_TO_LOCAL_FAILED = 102;
    private static final int WHAT_DOWNLOADING_FROM_INTERNET = 103;
    private static final int WHAT_DOWNLOAD_FROM_INTERNET_SUCCESS = 104;
    private static final int WHAT_DOWNLOAD_FROM_INTERNET_FAILED = 105;
    /**
     * Built without a Looper argument, this Handler binds to the thread creating the activity, the
     * main thread, so every visibility change runs there; unknown codes are ignored.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case WHAT_DOWNLOADING_TO_LOCAL:
                    onDownLoading();
                    break;
                case WHAT_DOWNLOAD_TO_LOCAL_SUCCESS:
                    onDownLoadSuccess();
                    break;
                case WHAT_DOWNLOAD_TO_LOCAL_FAILED:
                    onDownLoadFailed();
                    break;
                case WHAT_DOWNLOADING_FROM_INTERNET:
                    onDownLoadingFromInternet();
                    break;
                case WHAT_DOWNLOAD_FROM_INTERNET_SUCCESS:
                    onDownLoadingFromInternetSuccess();
                    break;
                case WHAT_DOWNLOAD_FROM_INTERNET_FAILED:
                    onDownLoadingFromInternetFailed();
                    break;
            }
        }
    };

    /**
     * Closes without calling setResult, so a caller waiting for a result gets RESULT_CANCELED and
     * no ACTION extra.
     */
    @Override
    public void onPhotoTap(View view, float x, float y) {
        finish();
    }

    public void onOutsidePhotoTap() {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Interrupts mDownLoadThread only when it is set and still running.
        if (mDownLoadThread != null && mDownLoadThread.isAlive()) {
            mDownLoadThread.interrupt();
        }

    }

    @Override
    protected void onResume() {
        // MethodAgent.ActivityManager gets 0 in onCreate, 1 in onStart, 2 in onResume and 3 on
        // focus change, each time before the super call.
        MethodAgent.ActivityManager(this, 2);
        super.onResume();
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
